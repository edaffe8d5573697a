// Stands in for the Umeng share SDK's com.umeng.socialize.UMShareAPI (not served). It keeps the
// application context for ContextUtil and says whether a platform's app is installed; nothing is
// shared or authorised, since no vendor service stands behind it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {

    /** The served umeng common SDK looks this field up to tell a share SDK it works with. */
    private static boolean isZyb = true;

    /** Set by the served UMConfigure (by reflection) to the app key it was given. */
    public static String APPKEY;

    private static UMShareAPI instance;

    private UMShareAPI(Context context) {
        ContextUtil.setContext(context);
    }

    /** Called by the served UMConfigure.init (by reflection) when the share SDK is present. */
    private static void init(Context context, String appKey) {
        APPKEY = appKey;
        get(context);
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        } else if (ContextUtil.getContext() == null) {
            ContextUtil.setContext(context);
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
