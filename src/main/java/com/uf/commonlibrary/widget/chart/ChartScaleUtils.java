/*
 * Static helpers that split a chart maximum into a power of ten and a neat top value, plus decimal
 * rounding.
 */
package com.uf.commonlibrary.widget.chart;

/**
 * 坐标轴刻度：数值的量级，以及 1-10 之间的数向上取到的整齐刻度顶
 */
public class ChartScaleUtils {

    /**
     * Ascending, so the loop returns the smallest entry not below the value: 3.45 becomes 4, 1.2
     * becomes 1.5.
     */
    private static final float[] TOPS = {1f, 1.5f, 2f, 2.5f, 3f, 4f, 5f, 6f, 8f, 10f};

    /**
     * 10 的几次方：345 为 2，0.5 为 -1，0 为 0
     */
    public static int getScale(double value) {
        if (value <= 0) {
            return 0;
        }
        return (int) Math.floor(Math.log10(value));
    }

    /**
     * 把 1-10 之间的数向上取到刻度顶；小于等于 0 时为 1
     */
    public static float getRangeTop(float value) {
        for (float top : TOPS) {
            if (value <= top) {
                return top;
            }
        }
        // Reached only above 10, where the value is rounded up to a whole number.
        return (float) Math.ceil(value);
    }

    /**
     * 四舍五入到 scale 位小数
     */
    public static double round(double value, int scale) {
        // Going through Double.toString rounds the printed decimal, so 2.345 at scale 2 gives
        // 2.35; a negative scale is treated as 0.
        return new java.math.BigDecimal(Double.toString(value)).setScale(Math.max(0, scale), java.math.RoundingMode.HALF_UP).doubleValue();
    }
}
