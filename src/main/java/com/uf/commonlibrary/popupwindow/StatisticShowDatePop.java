/*
 * Lets the user pick a year from 2016 to the current year, and optionally a month, on two
 * WheelViews in a bottom popup, then passes the result as a string to OnDateConfirmListener.
 * initDatas fills yearList and monthList and sets the selected indexes. bindView must run after
 * it, because the adapters are built from those lists and indexes. When a year scroll ends,
 * monthList is refilled so that the current year offers only months up to the current one, and the
 * wheel listeners recolor the visible item texts. Confirm reads both lists at the wheels' current
 * positions.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.timeWheelView.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

import listeners.OnWheelChangedListener;
import listeners.OnWheelScrollListener;

import razerdp.basepopup.BasePopupWindow;

import wheel.AbstractWheelAdapter;
import wheel.TimeWheelAdapter;
import wheel.TimeWheelListAdapter;
import wheel.TimeWheelUpdatableAdapter;

/**
 * 可选择2016年至今的年月
 */
public class StatisticShowDatePop extends BasePopupWindow implements View.OnClickListener {
    public static final int TYPE_YEAR_MOUTH_BAR = 0;
    public static final int TYPE_YEAR_MOUTH_DOT = 1;

    private TimeWheelListAdapter yearAdapter;
    private TimeWheelUpdatableAdapter monthAdapter;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private OnDateConfirmListener listener;

    /**
     * monthList is handed to monthAdapter, later cleared and refilled in place followed by
     * monthAdapter.update(), and indexed by onClick with the month wheel position, so the list and
     * the wheel must stay in step.
     */
    private ArrayList yearList = new ArrayList();
    private ArrayList monthList = new ArrayList();
    private Context context;
    private int currentYearIndex;
    private int currentMonthIndex;
    /**
     * The current month counted from 1: Calendar.MONTH 4 gives 5. It bounds the month list for the
     * current year.
     */
    private int currentMonth;
    private String monthFormat = "%02d";
    //年月分隔样式：TYPE_YEAR_MOUTH_BAR为“-”，其他为“.”
    private int dateType = TYPE_YEAR_MOUTH_BAR;
    private boolean showMonth = true;

    //显示年月，需要回调
    public StatisticShowDatePop(Context context, int dateType, boolean showMonth, OnDateConfirmListener listener) {
        super(context);
        setContentView(R.layout.pop_time_select);
        setWidth(ScreenUtils.getAppScreenWidth());
        this.context = context;
        this.listener = listener;
        this.dateType = dateType;
        this.showMonth = showMonth;
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        initDatas();
        bindView(this);
        TextView mTvConfirm = findViewById(R.id.tv_confirm);
        TextView mTvCancel = findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    private void initDatas() {
        Calendar calendar = Calendar.getInstance();
        int endYear = calendar.get(Calendar.YEAR);//当前年份
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        // Adds one entry per year from 2016 up to and including endYear. The selected index is the
        // last entry, so three years give index 2. If the clock reads a year before 2016, the list
        // stays empty and the index is -1.
        for (int i = 2016; i <= endYear; i++) {
            yearList.add(String.valueOf(i));
        }
        currentYearIndex = yearList.size() - 1;
        // Months up to 10 go through "%02d", so 5 becomes "05"; 11 and 12 are added as plain text.
        // For the initially selected current year, only months up to currentMonth are listed.
        for (int i = 1; i <= currentMonth; i++) {
            if (i > 10) {
                monthList.add(String.valueOf(i));
            } else {
                monthList.add(String.format(monthFormat, i));
            }
        }
        //默认为当前月份
        currentMonthIndex = currentMonth - 1;
    }

    /**
     * The month label, hidden together with the month wheel when showMonth is false.
     */
    private TextView pop_month;

    private void bindView(BasePopupWindow dialog) {
        yearWheel = dialog.findViewById(R.id.wv_year);
        monthWheel = dialog.findViewById(R.id.wv_month);
        pop_month  = dialog.findViewById(R.id.tv_month);

        // Both wheels start on the last year and the current month, matching the indexes set by
        // initDatas.
        yearAdapter = new TimeWheelListAdapter(context, yearList, currentYearIndex, 17, 17);
        yearWheel.setVisibleItems(3);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCurrentItem(currentYearIndex);
        yearWheel.setCyclic(false);

        monthAdapter = new TimeWheelUpdatableAdapter(context, monthList, currentMonthIndex,
                17, 17);
        monthWheel.setVisibleItems(3);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCurrentItem(currentMonthIndex);
        monthWheel.setCyclic(false);

        // Hiding the month wheel only changes the display. onClick still reads monthList but
        // leaves the month out of the result.
        if (!showMonth) {
            monthWheel.setVisibility(View.GONE);
            pop_month.setVisibility(View.GONE);
        }else {
            monthWheel.setVisibility(View.VISIBLE);
            pop_month.setVisibility(View.VISIBLE);
        }

        yearWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, yearAdapter);
            }
        });

        yearWheel.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            }

            // Runs once the year wheel stops rather than on every change, so monthList is rebuilt
            // only for the settled year.
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, yearAdapter);

                monthList.clear();
                // The last entry is the current year, so only months up to currentMonth are
                // offered. The month wheel is reset to the current month because its old position
                // from an earlier year can be past the end of the shorter list: with currentMonth
                // 5, an old index of 10 would have no entry.
                if (wheel.getCurrentItem() == yearList.size() - 1) {
                    for (int i = 1; i <= currentMonth; i++) {
                        if (i > 10) {
                            monthList.add(String.valueOf(i));
                        } else {
                            monthList.add(String.format(monthFormat, i));
                        }
                    }
                    monthWheel.setCurrentItem(currentMonthIndex);
                } else {
                    // Earlier years get all twelve months. The month wheel keeps its position,
                    // which is always in range for twelve entries.
                    for (int i = 1; i <= 12; i++) {
                        if (i > 10) {
                            monthList.add(String.valueOf(i));
                        } else {
                            monthList.add(String.format(monthFormat, i));
                        }
                    }
                }
                // Called after the refill so that the wheel redraws from the new entries.
                monthAdapter.update();
            }
        });
        monthWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, monthAdapter);
            }
        });

        monthWheel.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, monthAdapter);

            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_confirm) {
            // Indexes both lists with the wheels' current items. When showMonth is false, a month
            // is still looked up, but the result is the year alone.
            String year = (String) yearList.get(yearWheel.getCurrentItem());
            String month = (String) monthList.get(monthWheel.getCurrentItem());
            String time = "";
            if (showMonth) {
                if (dateType == TYPE_YEAR_MOUTH_BAR) {
                    time = year + "-" + month;//例：2019-05
                } else {
                    time = year + "." + month;//例：2019.05
                }
            } else {
                time = String.valueOf(year);//例：2019
            }
            listener.onClick(time);
            dismiss();
        } else if (i == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * Walks the adapter's item views, coloring the one whose text equals the selected text with
     * home_item_text1 and the others with order_gray. Every view gets size 17, so only the color
     * marks the selection. Matching is by text, so two items with equal text would both be
     * highlighted.
     */
    public void setTextViewSize(String currentItemText, AbstractWheelAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView itemText = (TextView) arrayList.get(i);
            currentText = itemText.getText().toString();
            if (currentItemText.equals(currentText)) {
                itemText.setTextSize(17);
                itemText.setTextColor(ContextCompat.getColor(context, R.color.home_item_text1));
            } else {
                itemText.setTextSize(17);
                itemText.setTextColor(ContextCompat.getColor(context, R.color.order_gray));
            }
        }
    }

    /**
     * 时间选择确认回调
     */
    public interface OnDateConfirmListener {
        void onClick(String date);
    }
}
