// Stands in for LiveEventBus 1.5 (JeremyLiao), com.jeremyliao.liveeventbus.utils.AppUtils: the running
// application's context (the process's current Application, else the one given by
// LiveEventBus.get().config().supportBroadcast(context)).
package com.jeremyliao.liveeventbus.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import java.lang.reflect.Method;

public final class AppUtils {

    private static Context sApplicationContext;

    private AppUtils() {
    }

    public static void init(Context context) {
        if (context != null) {
            sApplicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    @SuppressLint("PrivateApi")
    public static Context getApplicationContext() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentApplication = activityThread.getMethod("currentApplication");
            Object application = currentApplication.invoke(null);
            if (application != null) {
                return (Context) application;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return sApplicationContext;
    }
}
