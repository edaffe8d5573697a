// Stands in for the Umeng share SDK's com.umeng.socialize.utils.ContextUtil (not served): the
// application context and package that the share SDK was started with. It is set when UMConfigure
// starts the share SDK (UMShareAPI.init), when UMShareAPI.get(Context) is first called, or by the
// push stand-in's PushManager.initialize, whichever comes first on the start path.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {

    private static Context context;

    public static void setContext(Context value) {
        if (value != null) {
            context = value.getApplicationContext() != null ? value.getApplicationContext() : value;
        }
    }

    public static Context getContext() {
        return context;
    }

    public static String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }
}
