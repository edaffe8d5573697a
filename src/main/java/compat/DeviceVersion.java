package compat;

import android.os.Build;

/** Which Android version the phone runs. */
public final class DeviceVersion {

    private DeviceVersion() {
    }

    /** Android 6 and later ask for dangerous permissions at run time. */
    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
