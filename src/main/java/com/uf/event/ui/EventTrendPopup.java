/*
 * Builds a small popup from the approval_pop layout that shows a count and a date. Tapping the
 * content opens EventStatisticListActivity, passing the event type and the period's start and end
 * times in a Bundle.
 */
package com.uf.event.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.uf.event.R;
import com.uf.event.ui.statistic.EventStatisticListActivity;
import com.uf.event.viewmodule.EventStatisticViewModel;

/**
 * 事务趋势图的点选弹窗：显示该时段的数量和日期，点击打开同一时段、同一事务类型的事务列表
 */
public class EventTrendPopup extends PopupWindow {

    public EventTrendPopup(Context context, String num, String date, String startTime, String endTime, String eventType,
                           EventStatisticViewModel model) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches combined with focus let a tap outside dismiss the popup, and a
        // background drawable of color 0 (transparent) keeps the content's own look.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // Inflating with a null parent and false means the layout is not attached here;
        // setContentView hands it to the popup.
        View contentView = LayoutInflater.from(context).inflate(R.layout.approval_pop, null, false);
        setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.tvNum)).setText(num);
        ((TextView) contentView.findViewById(R.id.tvDate)).setText(date);
        // The lambda captures the constructor arguments, so the list opens for the values the
        // popup was built with, even if the chart changes later.
        contentView.setOnClickListener(v -> openStatisticList(eventType, startTime, endTime));
    }

    /**
     * This method is static, so it keeps no reference to the popup and only needs the three
     * Strings.
     */
    private static void openStatisticList(String eventType, String startTime, String endTime) {
        Bundle bundle = new Bundle();
        bundle.putString("eventType", eventType);
        // The date key carries the fixed value trendpop, not the date shown in the popup; the
        // actual range travels in startTime and endTime.
        bundle.putString("date", "trendpop");
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        // An exit animation id of 0 means no custom exit animation is applied.
        ActivityUtils.startActivity(bundle, EventStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }
}
