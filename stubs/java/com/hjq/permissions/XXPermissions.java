// Stands in for XXPermissions' com.hjq.permissions.XXPermissions (not served in a fitting version):
// a small request builder over ContextCompat / ActivityCompat. Permissions that are already granted
// are reported at once; the others are asked for through the activity's result registry, and the
// answer comes back through the activity's onRequestPermissionsResult.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(context, permission)) {
                granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(granted, true);
            }
            return;
        }
        Activity activity = findActivity(context);
        // A special permission is granted in the settings only: it cannot be asked for here.
        List<String> askable = new ArrayList<>();
        List<String> special = new ArrayList<>();
        for (String permission : missing) {
            if (isSpecial(permission)) {
                special.add(permission);
            } else {
                askable.add(permission);
            }
        }
        // A missing special permission is reported as denied without opening any settings page,
        // unlike XXPermissions, which sends the user to that permission's settings page and
        // reports when they return.
        if (activity == null || askable.isEmpty()) {
            report(activity, callback, granted, missing);
            return;
        }
        // Only a ComponentActivity gets its answer back here; for any other activity the callback
        // is never called, unlike XXPermissions, which reports through its own fragment in either
        // case.
        if (activity instanceof ComponentActivity) {
            final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "xxpermissions#" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        holder[0].unregister();
                        List<String> nowGranted = new ArrayList<>(granted);
                        List<String> denied = new ArrayList<>(special);
                        for (String permission : askable) {
                            Boolean ok = result.get(permission);
                            if ((ok != null && ok) || isGranted(activity, permission)) {
                                nowGranted.add(permission);
                            } else {
                                denied.add(permission);
                            }
                        }
                        report(activity, callback, nowGranted, denied);
                    });
            holder[0].launch(askable.toArray(new String[0]));
        } else {
            // A plain Activity gets the system prompt; its answer goes to the activity alone.
            ActivityCompat.requestPermissions(activity, askable.toArray(new String[0]), 1025);
        }
    }

    /**
     * Opens the app's page in the system settings, where denied permissions can be granted.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permissions argument is ignored and the app's details page always opens, whereas
        // XXPermissions picks the settings page that fits the listed permissions, such as the
        // all-files access page for MANAGE_EXTERNAL_STORAGE.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private static void report(Activity activity, OnPermissionCallback callback,
                               List<String> granted, List<String> denied) {
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        boolean never = false;
        for (String permission : denied) {
            if (!isSpecial(permission) && activity != null
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                never = true;
            }
        }
        callback.onDenied(denied, never);
    }

    private static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            // Before Android 11 the storage permissions stand for it.
            return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
