/*
 * Shows short toasts from a string resource or a text. It can also check by class name whether a
 * service is running.
 */
package com.uf.ptt.util;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;

import java.util.List;

/**
 * Toasts of the intercom screens, and whether a service of the app is running.
 */
public class AppToastUtil {

    /**
     * Always uses Toast.LENGTH_SHORT; resId must be a string resource.
     */
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * className must be the fully qualified class name, because getClassName on the service's
     * ComponentName returns the full name.
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on how many running services come back.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // The null check skips entries with no component, so the loop does not throw on them.
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
