/*
 * Shows a small wrap-content popup with a count and a date label, and opens the statistic list
 * screen when its content is tapped. The constructor inflates the layout, fills the two text views
 * and attaches the click handler; openStatisticList packs the filter into a Bundle and starts
 * FireStatisticListActivity.
 */
package com.uf.fire.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.uf.fire.R;
import com.uf.fire.ui.statistic.FireStatisticListActivity;
import com.uf.fire.viewmodule.FireStatisticViewModel;

public class FireStatisticPopup extends PopupWindow {

    public FireStatisticPopup(Context context, String num, String date, String startTime, String endTime, String fireClassId, FireStatisticViewModel model) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable and focusable together let a tap outside the popup dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);

        // A background must be set for outside taps to dismiss the popup on older Android
        // releases; color 0 keeps it fully transparent.
        setBackgroundDrawable(new ColorDrawable(0));

        View contentView = LayoutInflater.from(context).inflate(R.layout.fire_pop, null, false);
        setContentView(contentView);
        TextView tvNum = contentView.findViewById(R.id.tvNum);
        TextView tvDate = contentView.findViewById(R.id.tvDate);
        tvNum.setText(num);
        tvDate.setText(date);

        contentView.setOnClickListener(v->{
           openStatisticList(fireClassId, startTime, endTime, v);
        });
    }

    private static void openStatisticList(String fireClassId, String startTime, String endTime, View v) {
        Bundle bundle=new Bundle();
        bundle.putString("fireClassId", fireClassId);
        // The date argument is only displayed in the popup; the bundle's "date" key carries the
        // fixed marker "trendpop".
        bundle.putString("date", "trendpop");
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        // Enters with popwindow_enter; the 0 means no exit animation for the current screen.
        ActivityUtils.startActivity(bundle, FireStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

}
