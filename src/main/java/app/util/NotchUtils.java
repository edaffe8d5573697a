/*
 * Reports a notch only on API 28 and later, and only when the decor view's root insets list at
 * least one cutout rectangle.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Whether the screen has a notch (a display cutout).
 */
public class NotchUtils {

    public static boolean hasNotch(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Null insets, as before the decor view is attached, count as no notch.
        if (insets == null) {
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }
}
