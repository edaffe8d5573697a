/*
 * Holds one stacked bar: its axis label, its segment values and optional per-segment colours, with
 * getSum giving the bar's total height.
 */
package com.uf.commonlibrary.widget.chart;

/**
 * 柱状图的一根柱子：横轴文字，以及从下往上堆叠的各段数值（可带各段颜色）
 */
public class BarChartEntry {
    private final String xLabel;
    private final Float[] yValue;
    private final int[] colors;

    public BarChartEntry(String xLabel, Float[] yValue) {
        this(xLabel, yValue, null);
    }

    public BarChartEntry(String xLabel, Float[] yValue, int[] colors) {
        this.xLabel = xLabel;
        // The arrays are kept as passed, so later changes to the caller's array show through here;
        // colors is null when the two-argument constructor is used.
        this.yValue = yValue;
        this.colors = colors;
    }

    public String getxLabel() {
        return xLabel;
    }

    public Float[] getyValue() {
        return yValue;
    }

    public int[] getColors() {
        return colors;
    }

    /**
     * 各段之和，即柱子的总高
     */
    public float getSum() {
        float sum = 0;
        // A null array and null segments count as zero, e.g. {2, null, 3} sums to 5.
        if (yValue != null) {
            for (Float v : yValue) {
                if (v != null) {
                    sum += v;
                }
            }
        }
        return sum;
    }
}
