package app.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

/**
 * Backgrounds drawn in code: solid or two-colour shapes with some corners rounded, and small
 * colour marks for legends. Colours are colour resources; sizes and radii are in dp.
 */
public class DrawableUtils {

    private static float dp(Context context, float value) {
        return value * context.getResources().getDisplayMetrics().density;
    }

    private static GradientDrawable solid(Context context, int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    private static GradientDrawable gradient(Context context, int startColorRes, int endColorRes) {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                ContextCompat.getColor(context, startColorRes), ContextCompat.getColor(context, endColorRes)});
    }

    /** Corner radii in the order top-left, top-right, bottom-right, bottom-left. */
    private static float[] corners(float tl, float tr, float br, float bl) {
        return new float[]{tl, tl, tr, tr, br, br, bl, bl};
    }

    /** A left-to-right gradient with the left corners rounded. */
    public static GradientDrawable getGradientDrawableLeftRadius(Context context, int startColorRes, int endColorRes, float radius) {
        GradientDrawable drawable = gradient(context, startColorRes, endColorRes);
        float r = dp(context, radius);
        drawable.setCornerRadii(corners(r, 0, 0, r));
        return drawable;
    }

    /** A solid colour with the left corners rounded. */
    public static GradientDrawable getDrawableLeftRadius(Context context, int colorRes, float radius) {
        GradientDrawable drawable = solid(context, colorRes);
        float r = dp(context, radius);
        drawable.setCornerRadii(corners(r, 0, 0, r));
        return drawable;
    }

    /** A solid colour with the right corners rounded. */
    public static GradientDrawable getDrawableRightRadius(Context context, int colorRes, float radius) {
        GradientDrawable drawable = solid(context, colorRes);
        float r = dp(context, radius);
        drawable.setCornerRadii(corners(0, r, r, 0));
        return drawable;
    }

    /** A solid colour with the top corners rounded. */
    public static GradientDrawable getDrawableTop(Context context, int colorRes, float radius) {
        GradientDrawable drawable = solid(context, colorRes);
        float r = dp(context, radius);
        drawable.setCornerRadii(corners(r, r, 0, 0));
        return drawable;
    }

    /** A solid colour with the bottom corners rounded. */
    public static GradientDrawable getDrawableBottom(Context context, int colorRes, float radius) {
        GradientDrawable drawable = solid(context, colorRes);
        float r = dp(context, radius);
        drawable.setCornerRadii(corners(0, 0, r, r));
        return drawable;
    }

    /** A left-to-right gradient with the bottom corners rounded. */
    public static GradientDrawable getDrawableBottom(Context context, int startColorRes, int endColorRes, float radius) {
        GradientDrawable drawable = gradient(context, startColorRes, endColorRes);
        float r = dp(context, radius);
        drawable.setCornerRadii(corners(0, 0, r, r));
        return drawable;
    }

    /** A solid colour with all corners rounded. */
    public static GradientDrawable getRoundDrawable(Context context, int colorRes, int radius) {
        GradientDrawable drawable = solid(context, colorRes);
        drawable.setCornerRadius(dp(context, radius));
        return drawable;
    }

    /** A square mark of the given size with all corners rounded, for a text's compound drawable. */
    public static GradientDrawable getRoundDrawable(Context context, int colorRes, int radius, int size) {
        GradientDrawable drawable = getRoundDrawable(context, colorRes, radius);
        int px = (int) dp(context, size);
        drawable.setSize(px, px);
        return drawable;
    }

    /** A colour value (not a resource) with all corners rounded. */
    public static GradientDrawable getRoundDrawable2(Context context, int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(context, radius));
        return drawable;
    }

    /** A square mark of a colour value, of the given size, with all corners rounded. */
    public static GradientDrawable getRoundDrawable2(Context context, int color, int radius, int size) {
        GradientDrawable drawable = getRoundDrawable2(context, color, radius);
        int px = (int) dp(context, size);
        drawable.setSize(px, px);
        return drawable;
    }

    /** A filled shape with a stroke of another colour, all corners rounded. */
    public static GradientDrawable getRoundStrokeDrawable(Context context, int colorRes, int strokeColorRes, int radius, float strokeWidth) {
        GradientDrawable drawable = solid(context, colorRes);
        drawable.setCornerRadius(dp(context, radius));
        drawable.setStroke((int) Math.max(1, dp(context, strokeWidth)), ContextCompat.getColor(context, strokeColorRes));
        return drawable;
    }

    /** A filled shape with a stroke, the left corners rounded (the left half of a toggle). */
    public static GradientDrawable getLeftRoundStrokeDrawable(Context context, int colorRes, int strokeColorRes, int radius, float strokeWidth) {
        GradientDrawable drawable = getRoundStrokeDrawable(context, colorRes, strokeColorRes, radius, strokeWidth);
        float r = dp(context, radius);
        drawable.setCornerRadii(corners(r, 0, 0, r));
        return drawable;
    }

    /** A filled shape with a stroke, the right corners rounded (the right half of a toggle). */
    public static GradientDrawable getRightRoundStrokeDrawable(Context context, int colorRes, int strokeColorRes, int radius, float strokeWidth) {
        GradientDrawable drawable = getRoundStrokeDrawable(context, colorRes, strokeColorRes, radius, strokeWidth);
        float r = dp(context, radius);
        drawable.setCornerRadii(corners(0, r, r, 0));
        return drawable;
    }

    /** A small square legend mark of an energy chart colour. */
    public static GradientDrawable getEnergyDrawable(Context context, int colorRes) {
        GradientDrawable drawable = solid(context, colorRes);
        int px = (int) dp(context, 8);
        drawable.setSize(px, px);
        drawable.setCornerRadius(dp(context, 1));
        return drawable;
    }
}
