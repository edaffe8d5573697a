/*
 * Builds a per-account, per-shop directory tree for cache and download files and hands out its
 * paths through one lazily created shared instance. The constructor reads the account and shop id
 * from the clean_info preferences once and fixes the root, cache and download bases. Each sub-path
 * getter then appends a folder name to one of those bases on first use and keeps the result, while
 * init() fills most sub-paths at once. Values are read only at construction, so clearCache() must
 * run before get() for a new account or shop to show up.
 */
package app.common;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.umeng.socialize.utils.ContextUtil;

/**
 * des:缓存目录（app/cache/）和下载目录（app/download/）需要区分账号和区域，因为区域需要登录时才知道，所以统一在登录完成后根据账号和区域赋值。赋值完成后退出登录不需要清空，下次登录完成需要在分配值
 */
public class CachePaths {
    /**
     * Volatile so a thread in get() that skips the lock still sees a fully constructed instance
     * published by another thread.
     */
    private static volatile CachePaths instance;
    private String rootPath;//   /storage/emulated/0/sampleapp/acount/shopid/
    private String cachePath;//   /storage/emulated/0/sampleapp/acount/shopid/cache/
    private String downloadPath;//   /storage/emulated/0/sampleapp/acount/shopid/download/
    private String ossRecordPath;// app/cache/BXTOssRecord/(.txt文件)
    private String imageHeadPath;// app/cache/BXTImageHead/(用户头像、店铺logo)

    private String imageShopLogoPath;// app/cache/BXTImageShopLogo/(用户头像、店铺logo)

    private String imageCompressPath;// app/cache/BXTImageCompress/（图片压缩）
    private String videoCompressPath;// app/cache/BXTVideoCompress/（视频压缩）
    private String patrolCachePath;// app/cache/patrolCache/（巡检编辑页面）
    private String shopManagerCachePath;// app/cache/shopManagerCache/（巡检编辑页面）
    private String eventCachePath;// app/cache/eventCache/(保润事件 保养/维修/整改)
    private String orderCachePath;// app/cache/orderCache/（订单列表id）
    private String deviceCachePath;// app/cache/deviceCache/（设备巡检编辑页面 关联巡检项 消防）
    private String energyCachePath;// app/cache/energyCache/（能耗关联巡检项）
    private String approvalPath;// app/download/approval/
    private String announcementPath;// app/download/announcement/
    private String patrolPath;// app/download/patrol/
    private String qrCodePath;// app/download/qrcode/

    private String homeCachePath;// app/cache/home_cache/
    private String aliyunDebugPath;// app/cache/aliyundebug/

    /**
     * Paths are plain strings and nothing in this class creates the directories. On Android Q and
     * later the root sits in the app-specific external files dir; earlier it sits under sampleapp
     * in shared external storage. Example: account u1 and shop s9 before Q give
     * <external>/sampleapp/u1/s9, then cache <external>/sampleapp/u1/s9/cache/ and download
     * <external>/sampleapp/u1/s9/download/.
     */
    private CachePaths() {
        String endRootPath = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            endRootPath = ContextUtil.getContext().getExternalFilesDir(null) + "/" + SPUtils.getInstance("clean_info").getString("my_account") + "/" + SPUtils.getInstance("clean_info").getString("shop_id");
        } else {
            // app/内部存储/sampleapp/用户名/shopid
            endRootPath = Environment.getExternalStorageDirectory() + "/sampleapp/" + SPUtils.getInstance("clean_info").getString("my_account") + "/" + SPUtils.getInstance("clean_info").getString("shop_id");
        }
        // The root has no trailing slash, while the cache and download bases end in one, so the
        // sub-folder names below are appended without a separator.
        rootPath = endRootPath;

        cachePath = rootPath + "/cache/";
        downloadPath = rootPath + "/download/";
    }

    /**
     * Double-checked locking: the unsynchronized first check avoids the lock once the instance
     * exists, and the second check inside the lock stops two threads that both passed the first
     * check from each constructing one.
     */
    public static CachePaths get() {
        if (instance == null) {
            synchronized (CachePaths.class) {
                if (instance == null) {
                    instance = new CachePaths();
                }
            }
        }
        return instance;
    }

    /**
     * Only drops the shared reference; path strings already handed out keep their old values, and
     * the next get() rebuilds everything from the current preferences. Call it whenever the
     * account or shop changes.
     */
    public void clearCache() {
        instance = null;
    }

    /**
     * @return /storage/emulated/0/sampleapp/账号/shopId/
     */
    public String getBXT_ROOT() {
        // The fallback rebuild uses the shared-storage sampleapp form whatever the Android
        // version.
        if (TextUtils.isEmpty(rootPath)) {
            // app/内部存储/sampleapp/用户名
            rootPath = Environment.getExternalStorageDirectory() + "/sampleapp/" + SPUtils.getInstance("clean_info").getString("my_account") + "/" + SPUtils.getInstance("clean_info").getString("shop_id");
        }

        return rootPath;
    }

    /**
     * @return cache/
     */
    public String getBXT_CACHE() {
        // Derived from the current rootPath, so it carries the same account and shop as the root.
        if (TextUtils.isEmpty(cachePath)) {
            cachePath = rootPath + "/cache/";
        }
        return cachePath;
    }

    /**
     * @return download/
     */
    public String getBXT_DOWNLOAD() {
        // Like the cache base, rebuilt from rootPath only when empty.
        if (TextUtils.isEmpty(downloadPath)) {
            downloadPath = rootPath + "/download/";
        }
        return downloadPath;
    }

    /**
     * @return cache/BXTImageCompress/
     */
    public String getBXT_IMAGE_COMPRESS() {
        // Each sub-path getter follows this pattern: compute once from its base when empty, then
        // return the stored string. With shop s9 this yields .../s9/cache/BXTImageCompress/.
        if (TextUtils.isEmpty(imageCompressPath)) {
            imageCompressPath = cachePath + "BXTImageCompress/";
        }
        return imageCompressPath;
    }

    /**
     * @return cache/BXTVideoCompress/
     */
    public String getBXT_VIDEO_COMPRESS() {
        if (TextUtils.isEmpty(videoCompressPath)) {
            videoCompressPath = cachePath + "BXTVideoCompress/";
        }
        return videoCompressPath;
    }

    /**
     * @return cache/BXTOssRecord/
     */
    public String getBXT_OSS_RECORD() {
        if (TextUtils.isEmpty(ossRecordPath)) {
            ossRecordPath = cachePath + "BXTOssRecord/";
        }
        return ossRecordPath;
    }

    /**
     * @return cache/BXTImageHead/
     */
    public String getBXT_IMAGE_HEAD() {
        if (TextUtils.isEmpty(imageHeadPath)) {
            imageHeadPath = cachePath + "BXTImageHead/";
        }
        return imageHeadPath;
    }

    /**
     * @return cache/BXTImageShopLogo/
     */
    public String getBXT_IMAGE_SHOPLOGO() {
        if (TextUtils.isEmpty(imageShopLogoPath)) {
            imageShopLogoPath = cachePath + "BXTImageShopLogo/";
        }
        return imageShopLogoPath;
    }

    /**
     * @return cache/orderCache/
     */
    public String getBXT_ORDER_CACHE() {
        if (TextUtils.isEmpty(orderCachePath)) {
            orderCachePath = cachePath + "orderCache/";
        }
        return orderCachePath;
    }

    /**
     * @return app/cache/patrolCache/
     */
    public String getBXT_PATROL_CACHE() {
        if (TextUtils.isEmpty(patrolCachePath)) {
            patrolCachePath = cachePath + "patrolCache/";
        }
        return patrolCachePath;
    }

    /**
     * @return app/cache/shopManagerCache/
     */
    public String getBXT_SHOPMANAGER_CACHE() {
        if (TextUtils.isEmpty(shopManagerCachePath)) {
            shopManagerCachePath = cachePath + "shopManagerCache/";
        }
        return shopManagerCachePath;
    }

    /**
     * @return app/cache/eventCache/
     */
    public String getBXT_EVENT_CACHE() {
        if (TextUtils.isEmpty(eventCachePath)) {
            eventCachePath = cachePath + "eventCache/";
        }
        return eventCachePath;
    }

    /**
     * @return cache/deviceCache/
     */
    public String getBXT_DEVICE_CACHE() {
        if (TextUtils.isEmpty(deviceCachePath)) {
            deviceCachePath = cachePath + "deviceCache/";
        }
        return deviceCachePath;
    }

    /**
     * @return cache/energyCache/
     */
    public String getBXT_ENERGY_CACHE() {
        if (TextUtils.isEmpty(energyCachePath)) {
            energyCachePath = cachePath + "energyCache/";
        }
        return energyCachePath;
    }

    /**
     * @return download/approval/
     */
    public String getBXT_DOWNLOAD_APPROVAL() {
        // init() never sets this path or the QR code path, so both are built only here on first
        // call, from downloadPath.
        if (TextUtils.isEmpty(approvalPath)) {
            approvalPath = downloadPath + "approval/";
        }
        return approvalPath;
    }

    /**
     * @return download/announcement/
     */
    public String getBXT_DOWNLOAD_ANNOUNCEMENT() {
        if (TextUtils.isEmpty(announcementPath)) {
            announcementPath = downloadPath + "announcement/";
        }
        return announcementPath;
    }

    /**
     * @return download/patrol/
     */
    public String getBXT_DOWNLOAD_PATROL() {
        if (TextUtils.isEmpty(patrolPath)) {
            patrolPath = downloadPath + "patrol/";
        }
        return patrolPath;
    }

    /**
     * @return download/qrcode/
     */
    public String getBXT_QR_CODE() {
        if (TextUtils.isEmpty(qrCodePath)) {
            qrCodePath = downloadPath + "qrcode/";
        }
        return qrCodePath;
    }

    /**
     * @return cache/home_cache/
     */
    public String getBXT_HOME_NUM() {
        if (TextUtils.isEmpty(homeCachePath)) {
            homeCachePath = cachePath + "home_cache/";
        }
        return homeCachePath;
    }

    /**
     * @return app/cache/aliyundebug/
     */
    public String getALIYUN_DEBUG_PATH() {
        if (TextUtils.isEmpty(aliyunDebugPath)) {
            aliyunDebugPath = cachePath + "aliyundebug/";
        }
        return aliyunDebugPath;
    }

    /**
     * Eagerly sets the cache and download sub-paths from the bases fixed at construction and
     * overwrites any lazily stored values with the same strings. It can run any time after get().
     */
    public void init() {
        // 图片压缩
        imageCompressPath = cachePath + "BXTImageCompress/";

        // 视频压缩
        videoCompressPath = cachePath + "BXTVideoCompress/";

        // 阿里云oss监控
        ossRecordPath = cachePath + "BXTOssRecord/";

        // 用户头像
        imageHeadPath = cachePath + "BXTImageHead/";

        // 店铺头像
        imageShopLogoPath = cachePath + "BXTImageShopLogo/";

        // 订单列表id
        orderCachePath = cachePath + "orderCache/";

        // 巡检PatrolEditActivity
        patrolCachePath = cachePath + "patrolCache/";

        // 保润事件 保养/维修/整改
        eventCachePath = cachePath + "eventCache/";

        // 设备巡检
        shopManagerCachePath = cachePath + "shopManagerCache/";

        // 设备巡检
        deviceCachePath = cachePath + "deviceCache/";

        // 能耗巡检
        energyCachePath = cachePath + "energyCache/";

        // 工作流附件
        announcementPath = downloadPath + "announcement/";

        // 工作流附件
        patrolPath = downloadPath + "patrol/";

        // 零时文件缓存 个人中心 app proof 公告置顶
        homeCachePath = cachePath + "home_cache/";

        aliyunDebugPath = cachePath + "aliyundebug/";
    }

}
