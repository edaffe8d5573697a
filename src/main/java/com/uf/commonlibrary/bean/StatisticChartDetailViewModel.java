/*
 * Holds one labelled number for display, with an optional id and icon value, in public fields that
 * callers may change directly.
 */
package com.uf.commonlibrary.bean;

public class StatisticChartDetailViewModel {
    public String id;
    public String title;
    public String num;
    public int iconResId;

    /**
     * Leaves id null and iconResId 0.
     */
    public StatisticChartDetailViewModel(String title, String num) {
        this.title = title;
        this.num = num;
    }

    /**
     * Leaves id null.
     */
    public StatisticChartDetailViewModel(String title, String num, int iconResId) {
        this.title = title;
        this.num = num;
        this.iconResId = iconResId;
    }

    public StatisticChartDetailViewModel(String id, String title, String num, int iconResId) {
        this.id = id;
        this.title = title;
        this.num = num;
        this.iconResId = iconResId;
    }
}
