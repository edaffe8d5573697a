package com.uf.commonlibrary.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图：与 PieChartFetchColor 画法相同，但各扇区 PieItem 的颜色是颜色资源 id（R.color.x，图例也这样读），
 * 画前取出它所指的颜色；PieChartFetchColor 则直接画传入的颜色值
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

    /** Each slice is drawn as the caller's item with its colour id resolved; the caller's items keep their ids. */
    @Override
    public void setDataList(List<PieItem> dataList) {
        List<PieItem> resolved = new ArrayList<>();
        for (PieItem item : dataList) {
            resolved.add(new PieItem(item.getName(), item.getValue(), ContextCompat.getColor(getContext(), item.getColor())));
        }
        super.setDataList(resolved);
    }
}
