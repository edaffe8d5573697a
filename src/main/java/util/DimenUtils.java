package util;

import android.content.Context;

/**
 * Converts scaled (font) sizes to pixels.
 */
public class DimenUtils {

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
