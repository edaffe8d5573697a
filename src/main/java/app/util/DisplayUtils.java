package app.util;

import android.content.Context;

/**
 * The size of the area an app draws in, in pixels.
 */
public class DisplayUtils {

    /** The display height available to the app (without the navigation bar). */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
