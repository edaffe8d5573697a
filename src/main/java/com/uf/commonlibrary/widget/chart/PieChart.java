package com.uf.commonlibrary.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 饼图：与 PieChartFetchColor 画法相同，颜色取各扇区 PieItem 自带的颜色
 */
public class PieChart extends PieChartFetchColor {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
