/*
 * Keeps session values in memory, loading them lazily from two SPUtils preference files,
 * "clean_info" and "login". Each string getter except getsCacheUserId rereads its key only while
 * the field is empty, so a loaded value is served from memory until clearCache nulls it or
 * setsToken replaces the token. Only setsSoundType and setHasIn write preferences; other changes
 * stay in memory. Instance methods are reached through get, while the static helpers use
 * preferences directly.
 */
package app.common;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class PrefsCache {
    private static PrefsCache instance;

    private PrefsCache() {
    }

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner one stops a thread that waited on the lock from replacing the instance another thread
     * made.
     */
    public static PrefsCache get() {
        if (instance == null) {
            synchronized (PrefsCache.class) {
                if (instance == null) {
                    instance = new PrefsCache();
                }
            }
        }
        return instance;
    }

    public static boolean isOpenNewOrderSound() {
        return SPUtils.getInstance("clean_info").getBoolean("switch_new_order", true);
    }

    public static boolean isVibration() {
        return SPUtils.getInstance("clean_info").getBoolean("vibration", true);
    }

    /**
     * Writes only the preference; since the firstIn field stays true until read as false, the next
     * isFirstIn call rereads it and returns false.
     */
    public static void setHasIn() {
        SPUtils.getInstance("login").put("is_first_in", false);
    }

    /**
     * Clears memory only: stored preferences remain, so each cleared field reloads from them on
     * its next get. deviceToken, cid, soundType and firstIn are not reset here.
     */
    public void clearCache() {
        shopPermission = null;
        userId = null;
        userName = null;
        department = null;
        pttUserName = null;
        pttIntercomUid = null;
        shopId = null;
        cacheUserId = null;
        pushId = null;
        token = null;
    }

    private String shopPermission;
    private String userId;
    private String userName;
    private String department;
    private String pttUserName;
    private String pttIntercomUid;
    private String shopId;
    private String cacheUserId;

    public String getsCacheUserId() {
        return cacheUserId;
    }

    public void setsCacheUserId(String cacheUserId) {
        this.cacheUserId = cacheUserId;
    }

    private String pushId;

    /**
     * With a default of "", a missing key leaves the field empty, so each call rereads until a
     * token is stored.
     */
    public String getsDeviceToken() {
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = SPUtils.getInstance("login")
                    .getString("push_device_token", "");
        }
        return deviceToken;
    }

    private String deviceToken;

    public String getsCid() {
        if (TextUtils.isEmpty(cid)) {
            cid = SPUtils.getInstance("login")
                    .getString("cid", "");
        }
        return cid;
    }

    private String cid;

    private String token;

    public String getsPttIntercomUid() {
        if (TextUtils.isEmpty(pttIntercomUid)) {
            pttIntercomUid = SPUtils.getInstance("login").getString("ptt_intercom_uid");
        }
        return pttIntercomUid;
    }

    public String getsUserId() {
        if (TextUtils.isEmpty(userId)) {
            userId = SPUtils.getInstance("clean_info").getString("user_id");
        }
        return userId;
    }

    public String getsRid() {
        if (TextUtils.isEmpty(pushId)) {
            pushId = SPUtils.getInstance("login").
                    getString("push_id", "");
        }
        return pushId;
    }

    public String getsShopId() {
        if (TextUtils.isEmpty(shopId)) {
            shopId = SPUtils.getInstance("clean_info").getString("shop_id");
        }
        return shopId;
    }

    public String getsShopPermission() {

        if (TextUtils.isEmpty(shopPermission)) {
            shopPermission = SPUtils.getInstance("clean_info").getString("shop_permission");
        }
        return shopPermission;
    }

    public String getsMyDepartment() {
        if (TextUtils.isEmpty(department)) {
            department = SPUtils.getInstance("clean_info").getString("my_department");
        }
        return department;
    }

    private int soundType = -1;

    /**
     * Always answers from the preference, default 1, not from the field.
     */
    public int getsSoundType() {
        soundType = SPUtils.getInstance("clean_info").getInt("sound", 1);
        return soundType;

    }

    public String getsToken() {
        if (TextUtils.isEmpty(token)) {
            token = SPUtils.getInstance("clean_info").getString("token",
                    "");
        }
        return token;
    }

    public void setsSoundType(int type) {
        soundType = type;
        SPUtils.getInstance("clean_info").put("sound", type);
    }

    /**
     * Not persisted; passing null or "" makes the next getsToken fall back to the stored "token"
     * preference.
     */
    public void setsToken(String token) {
        this.token = token;
    }

    private boolean soundOn = true;

    public String getsUserName() {
        if (TextUtils.isEmpty(userName)) {
            userName = SPUtils.getInstance("clean_info").getString("my_name");
        }
        return userName;
    }

    public String getPttUserName() {
        if (TextUtils.isEmpty(pttUserName)) {
            pttUserName = SPUtils.getInstance("login").getString("ptt_user_name");
        }
        return pttUserName;
    }

    private boolean firstIn = true;

    /**
     * Rereads only while the field is true; once it reads false it stays false for this instance.
     */
    public boolean isFirstIn() {
        if (firstIn) {
            firstIn = SPUtils.getInstance("login").getBoolean("is_first_in", true);
        }
        return firstIn;
    }
}
