package com.belletor.pttlib.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;
import android.os.Build;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.security.SecureRandom;
import java.util.List;

/**
 * Helpers of the intercom library.
 */
public class LibCommonUtil {

    /** Permissions the user denied for good: the app's settings page lets them be granted there. */
    public static void procPermDenied(Activity activity, List<String> permissions) {
        XXPermissions.startPermissionActivity(activity, permissions);
    }

    /** A nick a user can be shown by: not empty nor only blanks. */
    public static boolean validNick(String nick) {
        return nick != null && !nick.trim().isEmpty();
    }

    public static boolean isHuaweiPhone() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** An enterprise id is a number. */
    public static boolean validEntId(String entId) {
        return entId != null && entId.matches("\\d+");
    }

    /** The bytes of an AT command as the serial port takes them. */
    public static byte[] strToByteArray(String str) {
        return str == null ? null : str.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Letters and digits at random, e.g. for a stream's or a file's name. */
    public static String getRandomStr(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /** The app's own folder for its files, with a trailing slash. */
    public static String getAppDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getPath() + "/";
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager == null ? null : manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (info.service != null && className.equals(info.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Sends calls' sound to the phone's device of this type (AudioDeviceInfo.TYPE_*), API 31 on. */
    @android.annotation.TargetApi(Build.VERSION_CODES.S)
    public static void setCommunicationDevice(Context context, int type) {
        android.media.AudioManager audioManager = (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        for (android.media.AudioDeviceInfo device : audioManager.getAvailableCommunicationDevices()) {
            if (device.getType() == type) {
                audioManager.setCommunicationDevice(device);
                return;
            }
        }
    }

    /** Whether the text holds a full-width character (as a Chinese keyboard types them). */
    public static boolean hasQuanjiao(String text) {
        for (char c : text.toCharArray()) {
            if (c == '\u3000' || (c >= '\uFF01' && c <= '\uFF5E')) {
                return true;
            }
        }
        return false;
    }

    /** The blinking of what shows that someone talks or casts, for as long as it shows. */
    public static Animation createTalkingAnimation() {
        AlphaAnimation animation = new AlphaAnimation(1f, 0.3f);
        animation.setDuration(500);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }
}
