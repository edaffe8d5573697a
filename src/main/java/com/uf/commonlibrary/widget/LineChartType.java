package com.uf.commonlibrary.widget;

/**
 * Kind of a device's parameter chart: a running state (two levels, 0 and 1) or a working value
 * with its upper and lower limits.
 */
public enum LineChartType {
    STATE,
    WORK
}
