package com.uf.ptt;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.belletor.pttlib.service.InterpttService;
import com.blankj.utilcode.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.common.PrefsCache;

/**
 * What the intercom tests share: the intercom account a login leaves stored, the microphone the
 * user allowed, and the system's part in binding the intercom service.
 */
public final class Intercom {

    private Intercom() {
    }

    /** The intercom account of the logged-in user, where the login stores it. */
    public static void account(String intercomUid, String pttUserName) {
        SPUtils.getInstance("login").put("ptt_intercom_uid", intercomUid);
        SPUtils.getInstance("login").put("ptt_user_name", pttUserName);
        PrefsCache.get().clearCache();
    }

    /** The shop permissions of the logged-in user, where the project choice stores them. */
    public static void permissions(String codes) {
        SPUtils.getInstance("clean_info").put("shop_permission", codes);
        PrefsCache.get().clearCache();
    }

    /** The user allowed the microphone (which the app declares) at an earlier start. */
    public static void microphoneAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The system's part: the intercom service is created and its binder is what a bind to it
     * receives.
     */
    public static InterpttService serviceRunning() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, InterpttService.class);
        InterpttService service = Robolectric.buildService(InterpttService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, InterpttService.class), service.onBind(intent));
        return service;
    }
}
