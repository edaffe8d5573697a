/*
 * Application entry point that sets global refresh-layout defaults at class load, installs
 * multidex before anything else, and records itself as a static singleton in onCreate. Third-party
 * SDKs start only once the user's consent flag in the yszc preferences is true, by queuing
 * initializer tasks on a dispatcher and starting it. The memory callbacks release the image
 * loader's memory cache.
 */
package app.common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.uf.commonlibrary.R;

import app.routing.ArouterNavigator;
import app.startup.ArouterInitializer;
import app.startup.CrashReportInitializer;
import app.startup.HttpInitializer;
import app.startup.LiveEventBusInitializer;
import app.startup.LogInitializer;
import app.startup.MapInitializer;
import app.startup.OssInitializer;
import app.startup.PushInitializer;
import app.startup.UmengInitializer;
import app.startup.UmengShareInitializer;

import config.DebugConfig;

import dispatch.TaskDispatcher;

import imageloader.GlideManager;

import androidx.multidex.MultiDex;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MainApplication extends Application {
    private static MainApplication instance;

    static {
        /**
         * 全局设置默认的刷新头和加载尾
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs for each refresh layout that has no header of its own; the classic header
                // gets the library's arrow image.
                return new ClassicsHeader(context).setArrowResource(R.mipmap.recyclerview_header_arrow);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // The footer's arrow drawable is cleared, so the loading footer shows no arrow.
                return new ClassicsFooter(context).setArrowDrawable(null);
            }
        });
    }

    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * Matches this process's pid against the running process list and returns null when no entry
     * matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so classes in secondary dex files can be loaded during
        // startup.
        MultiDex.install(this);
    }

    public void initSDK() {
        // With the flag missing or false nothing below runs and the SDKs stay uninitialized.
        // onCreate calls this once, so a later start needs another call.
        boolean isAgreeYsAndXy = SPUtils.getInstance("yszc").getBoolean("is_agree_ys_and_xy", false);
        if (isAgreeYsAndXy) {
            TaskDispatcher.init(this);
            TaskDispatcher taskDispatcher = TaskDispatcher.createInstance();
            // Debug mode is switched off before the tasks start.
            DebugConfig.setDebug(false);
            taskDispatcher
                    .addTask(new ArouterInitializer())
                    .addTask(new LiveEventBusInitializer())
                    .addTask(new HttpInitializer())
                    .addTask(new PushInitializer())
                    .addTask(new UmengInitializer())
                    .addTask(new UmengShareInitializer())
                    .addTask(new CrashReportInitializer())
                    .addTask(new LogInitializer())
                    .addTask(new OssInitializer())
                    .addTask(new MapInitializer());
            taskDispatcher.start();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initSDK so initializer tasks can already reach getInstance().
        instance = this;
        initSDK();
    }

    @Override
    public void onLowMemory() {
        // 清除图片运存内存缓存
        super.onLowMemory();
        GlideManager.clearMemoryCache(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The platform calls onTerminate only in emulated process environments, so this teardown
        // does not run on real devices.
        ArouterNavigator.destroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 清除图片运存内存缓存
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // UI_HIDDEN means the app's UI has gone to the background, and the memory cache is
            // emptied fully at that point.
            GlideManager.clearMemoryCache(this);
        }
        //回收内存
        GlideManager.trimMemory(this,level);
    }
}
