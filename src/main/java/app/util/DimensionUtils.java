/*
 * Converts dp to whole pixels, rounded to nearest: 3dp at density 2.625 gives 8.
 */
package app.util;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels.
 */
public class DimensionUtils {

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
