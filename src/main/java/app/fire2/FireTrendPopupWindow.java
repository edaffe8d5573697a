/*
 * Shows a small pop-up with two text values. Tapping its content opens the statistics list
 * activity with the class id and time range passed to the constructor. The constructor builds and
 * fills the view, and openStatisticList only packs the Bundle and starts the activity.
 */
package app.fire2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.uf.firenew.R;
import com.uf.firenew.ui.statistic.FireStatisticListActivity;
import com.uf.firenew.viewmodule.FireStatisticViewModel;

public class FireTrendPopupWindow extends PopupWindow {

    public FireTrendPopupWindow(Context activity, String value1, String value2, String startTime,
                                String endTime, String fireClassId, FireStatisticViewModel mViewModel) {
        super(activity);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // The background is fully transparent, but a non-null background is still set because
        // PopupWindow needs one for outside touches to dismiss it on older Android versions.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        View view = LayoutInflater.from(activity).inflate(R.layout.firenew_pop, null, false);
        setContentView(view);
        TextView value1TV = view.findViewById(R.id.tvNum);
        TextView value2TV = view.findViewById(R.id.tvDate);
        value1TV.setText(value1);
        value2TV.setText(value2);
        view.setOnClickListener(v -> {
            openStatisticList(fireClassId, startTime, endTime, v);
        });
    }

    private static void openStatisticList(String fireClassId, String startTime, String endTime , View v){
        Bundle bundle = new Bundle();
        bundle.putString("fireClassId",fireClassId);
        // The date key carries the fixed string "trendpop" rather than an actual date.
        bundle.putString("date","trendpop");
        bundle.putString("startTime",startTime);
        bundle.putString("endTime",endTime);
        // Starts the activity with an enter animation and no exit animation (0).
        ActivityUtils.startActivity(bundle, FireStatisticListActivity.class,R.anim.popwindow_enter, 0);
    }
}
