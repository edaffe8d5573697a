/*
 * Bottom sheet that lets the user pick a year, a month, a week of a year, or a custom start-to-end
 * day range, and reports the choice through ResultListener. The tab position sets selectMode (0
 * year, 1 month, 2 week, 3 custom), which decides which wheels show and which result type confirm
 * sends. Wheel change listeners keep year, month and day in sync and rebuild the day and week
 * wheels when their bounds change. In custom mode they copy the date into whichever of start or
 * end is active. Confirm checks custom ranges before calling back and dismissing.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.TopTabView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.timeWheelView.WheelView;

import app.util.StatisticUtils;

import week.WeekInfo;
import week.WeekProvider;
import week.WeekUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import wheel.AbstractWheelAdapter;
import wheel.ListWheelAdapter;
import wheel.NumericWheelAdapter;

import listeners.OnWheelChangedListener;
import listeners.ResultListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description 自定义时间选择
 */
public class CustomDateSelect extends BasePopupWindow {

    private WheelView yearWheel, monthWheel, weekWheel, dayWheel;
    private TextView confirmButton, cancelButton;
    private TopTabView tabView;
    private ResultListener callback;

    /**
     * Tab position last chosen; it stays 0 until a tab is tapped, which matches resultType's
     * default of 1.
     */
    private int selectMode;
    /**
     * Written by initWeekWheel and onWeekChanged as year.weekNum and sent on confirm in week mode.
     */
    private String selectedWeek;
    /**
     * Start and end of the chosen week, each prefixed with the year and built from the week item's
     * text.
     */
    private String selectedRange;
    private int resultType = 1;

    private TextView startTimeView, endTimeView;
    private LinearLayout timeLayout;
    private NumericWheelAdapter dayAdapter;
    /**
     * weekList, weekAdapter and weekYear are replaced together in initWeekWheel, so the week
     * listener always reads a list, adapter and year that belong together.
     */
    private List<WeekInfo> weekList;
    private ListWheelAdapter weekAdapter;
    private int weekYear;

    /**
     * Current wheel values, with month and day 1-based; custom-mode dates are built from these.
     */
    private int year, month, day;
    /**
     * Both ends start as today's date string and are later rewritten as yyyy.MM.dd, the pattern
     * the range checks parse.
     */
    private String startDate = StatisticUtils.getDatePatternDay();
    private String endDate = StatisticUtils.getDatePatternDay();
    /**
     * Decides whether wheel changes in custom mode write startDate or endDate.
     */
    private boolean isStartSelected = true;

    public CustomDateSelect(Context context, final ResultListener callback) {
        super(context);
        setContentView(R.layout.dialog_bottom_date);
        initWindow();
        this.callback = callback;
        yearWheel = findViewById(R.id.wl_year);
        monthWheel = findViewById(R.id.wl_month);
        weekWheel = findViewById(R.id.wl_week);
        dayWheel = findViewById(R.id.wl_day);
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton = findViewById(R.id.tv_cancel);
        tabView = findViewById(R.id.top_view);
        startTimeView = findViewById(R.id.tv_start_time);
        endTimeView = findViewById(R.id.tv_end_time);
        timeLayout = findViewById(R.id.ll_time);


        // Must run before initYearMonthWheels, whose starting items come from these fields;
        // Calendar.MONTH is 0-based, hence the +1.
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);
        initYearMonthWheels();
        bindClicks();

        startTimeView.setText(getContext().getString(R.string.dialog_time_start,StatisticUtils.getDatePatternDay()));
        endTimeView.setText(getContext().getString(R.string.dialog_time_end,StatisticUtils.getDatePatternDay()));

    }

    private boolean isDateRangeValid() {
        // Uses end >= start, so a range that starts and ends on the same day is allowed.
        long start = TimeUtils.string2Millis(startDate, "yyyy.MM.dd");
        long end = TimeUtils.string2Millis(endDate, "yyyy.MM.dd");
        return end >= start;
    }
    private boolean isWithinOneMonth() {
        // 31 days in milliseconds; the L makes the last multiply a long one. The check is strict,
        // so 2024.01.01 to 2024.01.31 (30 days) passes while 2024.01.01 to 2024.02.01 (31 days) is
        // refused.
        long oneMonthMillis = 60 * 60 * 24 * 31 * 1000L;
        long start = TimeUtils.string2Millis(startDate, "yyyy.MM.dd");
        long end = TimeUtils.string2Millis(endDate, "yyyy.MM.dd");
        return (end - start) < oneMonthMillis;
    }

    /**
     * Maps the tab position to the result type sent on confirm, e.g. the week tab, 2, gives 4; any
     * unknown position falls back to the year type.
     */
    private int toResultType(int mode) {
        switch (mode) {
            case 1:
                return 2;  // Month → resultType 2
            case 2:
                return 4;  // Week → resultType 4
            case 3:
                return 3;  // Custom → resultType 3
            case 0:
            default:
                return 1;  // Year → resultType 1
        }
    }

    /**
     * Reads the year and month wheels directly rather than the fields, e.g. items 24 and 2 give
     * "2024.03" in month mode; custom mode gets an empty string, but onConfirm never calls this
     * for it.
     */
    private String buildSelectedText() {
        int year = yearWheel.getCurrentItem() + 2000;
        int month = monthWheel.getCurrentItem() + 1;

        switch (selectMode) {
            case 1: // Month
                return year + "." + String.format(Locale.getDefault(), "%02d", month);
            case 2: // Week
                return selectedWeek;
            case 0: // Year
                return String.valueOf(year);
            default:
                return "";
        }
    }

    /**
     * Returns the index of the week that contains the current time, making a fresh Calendar on
     * each pass; for a year that doesn't contain today, the first week, 0, is chosen.
     */
    private int findCurrentWeekIndex(List<WeekInfo> weeks) {
        for (int i = 0; i < weeks.size(); i++) {
            WeekInfo weekInfo = weeks.get(i);
            if (WeekUtils.isEffectiveDate(Calendar.getInstance().getTime(), weekInfo.getWeekBeginDate(), weekInfo.getWeekEndDate())) {
                return i;
            }
        }
        return 0; // Default to 0 if current date is not found
    }

    private void initWindow() {
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
        // Caps the height at three quarters of the display, e.g. 2400px gives 1800px.
        int height = getContext().getResources().getDisplayMetrics().heightPixels * 3 / 4;
        setMaxHeight(height);
        setWidth(ScreenUtils.getAppScreenWidth());

    }


    private void initYearMonthWheels() {
        // Item index into 2000..2100, e.g. 2024 gives 24; year is set from the calendar before
        // this call, so the 100 branch only applies if year were 0.
        int yearOffset = (year != 0) ? year - 2000 : 100;
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(getContext(), 2000, 2100, yearOffset);
        yearAdapter.setLabel("年");
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCurrentItem(yearOffset);
        yearWheel.setCyclic(false);
        yearWheel.addChangingListener((wheel, oldValue, newValue) -> onYearChanged(yearAdapter, wheel, oldValue, newValue));

        // Items 0..11 stand for months 1..12.
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(getContext(), 1, 12, month - 1);
        monthAdapter.setLabel("月");
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCurrentItem(month - 1);
        monthWheel.setCyclic(false);
        monthWheel.addChangingListener((wheel, oldValue, newValue) -> onMonthChanged(monthAdapter, wheel, oldValue, newValue));

        // The week list is built for the starting year and rebuilt on every year change.
        initWeekWheel();
        // Attached once. It reads the current week list, adapter and year fields.
        weekWheel.addChangingListener((wheel, oldVal, newVal) -> onWeekChanged(weekYear, weekList, weekAdapter, wheel, oldVal, newVal));
        refreshDayWheel();
        // dayChangeListener is set by a field initializer, so it already exists when the
        // constructor reaches this line.
        dayWheel.addChangingListener(dayChangeListener);
    }

    private void bindClicks() {
        confirmButton.setOnClickListener(this::onConfirm);
        cancelButton.setOnClickListener(this::onCancel);
        tabView.setOnItemClickListener(this::onTabSelected);
        startTimeView.setOnClickListener(this::onStartTimeClick);
        endTimeView.setOnClickListener(this::onEndTimeClick);
    }

    private void onYearChanged(NumericWheelAdapter yearAdapter, WheelView wheel, int oldValue, int newValue) {
        // Clamps the day to the month's length in the new year before the day wheel is rebuilt,
        // e.g. 29 Feb 2024 becomes the 28th when moving to 2023; the week wheel is then rebuilt
        // for the new year.
        year = newValue + 2000;
        day = Math.min(day, getDay(year, month));
        refreshDayWheel();
        initWeekWheel();

        yearAdapter.setCurrentIndex(wheel.getCurrentItem());
        // The label must match the item text exactly for setTextViewSize to find and highlight it.
        setTextViewSize(year + "年", yearAdapter);
        updateDateText();
    }

    private void onMonthChanged(NumericWheelAdapter monthAdapter, WheelView wheel, int oldValue, int newValue) {
        month = newValue + 1;
        refreshDayWheel();

        monthAdapter.setCurrentIndex(wheel.getCurrentItem());
        setTextViewSize(String.format(Locale.getDefault(), "%d月", month), monthAdapter);

        // Moves the day wheel to its first item, the 1st, after the month changes.
        dayWheel.setCurrentItem(0);
        updateDateText();
    }

    private void onConfirm(View view) {
        if (callback != null) {
            // Year and month results are the wheel text. Custom ranges must be in order and
            // shorter than 31 days, or a toast is shown and the popup stays open. Week mode sends
            // the week and its range. With no callback nothing happens and the popup stays open.
            if (resultType == 1 || resultType == 2) {
                callback.result(resultType, buildSelectedText());
                dismiss();
            } else if (resultType == 3) {
                if (isDateRangeValid()) {
                    if (isWithinOneMonth()){
                        callback.result(resultType, String.format("%s,%s", startDate, endDate));
                        dismiss();
                    }else {
                        ToastUtils2.show(getContext(), getContext().getString(R.string.time_range_toast));
                    }
                } else {
                    ToastUtils2.show(getContext(), getContext().getString(R.string.time_compare_toast));
                }
            } else {
                callback.result(resultType, selectedWeek, selectedRange);
                dismiss();
            }
        }
    }

    private void onCancel(View view) {
        dismiss();
    }

    private void onTabSelected(int position) {
        selectMode = position;
        resultType = toResultType(position);
        // The year wheel always shows; the month wheel shows in month and custom mode, the week
        // wheel only in week mode, and the day wheel and start/end row only in custom mode.
        timeLayout.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        monthWheel.setVisibility((position == 1 || position == 3) ? View.VISIBLE : View.GONE);
        weekWheel.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        dayWheel.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
    }

    private void onStartTimeClick(View view) {
        // Passing 1 selects the start date; any other value selects the end date.
        switchTimeTab(1);
    }

    private void onEndTimeClick(View view) {
        switchTimeTab(2);
    }

    private void onWeekChanged(int year, List<WeekInfo> weeks, ListWheelAdapter adapter, WheelView wheel, int oldValue, int newValue) {
        // year here is weekYear, the year the week list was built for.
        selectedWeek = String.format(Locale.getDefault(), "%d.%s", year, weeks.get(wheel.getCurrentItem()).getWeekNum());
        String itemText = adapter.getItemText(wheel.getCurrentItem()).toString();
        // The item text must contain '-'; e.g. with year 2024 and the text 01.01-01.07, the range
        // becomes 2024.01.01-2024.01.07.
        String[] parts = String.format(Locale.getDefault(), "%d.%s", year, itemText).split("-");
        selectedRange = parts[0].trim() + "-" + year + "." + parts[1].trim();
        adapter.setCurrentIndex(wheel.getCurrentItem());
        setTextViewSize(itemText, adapter);
    }

    private void refreshDayWheel() {
        int maxDays = getDay(year, month);
        // A fresh adapter each time makes the day count follow the month, e.g. 29 items for
        // February 2024; day must already lie within it.
        dayAdapter = new NumericWheelAdapter(getContext(), 1, maxDays, day - 1);
        dayAdapter.setLabel("日");
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setCurrentItem(day - 1);
        dayWheel.setCyclic(false);
    }

    private final OnWheelChangedListener dayChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Day is 1-based, so item 0 is the 1st.
            day = newValue + 1;
            String itemText = dayAdapter.getItemText(wheel.getCurrentItem()).toString();
            dayAdapter.setCurrentIndex(wheel.getCurrentItem());
            setTextViewSize(itemText + "日", dayAdapter);
            updateDateText();
        }
    };

    private void updateDateText() {
        // Only custom mode keeps start and end dates; in other modes day changes write nothing
        // here.
        if (selectMode == 3) {
            String monthStr = String.format(Locale.getDefault(), "%02d", month);
            String dayStr = String.format(Locale.getDefault(), "%02d", day);
            if (isStartSelected) {
                startDate = String.format(Locale.getDefault(), "%d.%s.%s", year, monthStr, dayStr);
                startTimeView.setText(getContext().getString(R.string.dialog_time_start, startDate));
            } else {
                endDate = String.format(Locale.getDefault(), "%d.%s.%s", year, monthStr, dayStr);
                endTimeView.setText(getContext().getString(R.string.dialog_time_end, endDate));
            }
        }
    }

    private void switchTimeTab(int type) {
        // Only changes which field later wheel changes write and recolours the two labels; the
        // wheels aren't moved to the newly active date.
        isStartSelected = type == 1;

        startTimeView.setBackgroundColor(ContextCompat.getColor(getContext(), isStartSelected ? R.color.color_f7f7f7 : R.color.white));
        endTimeView.setBackgroundColor(ContextCompat.getColor(getContext(), isStartSelected ? R.color.white : R.color.color_f7f7f7));
        startTimeView.setTextColor(ContextCompat.getColor(getContext(), isStartSelected ? R.color.tab_color_blue : R.color.home_item_text4));
        endTimeView.setTextColor(ContextCompat.getColor(getContext(), isStartSelected ? R.color.home_item_text4 : R.color.tab_color_blue));


    }

    private void initWeekWheel() {
        // Called at start and on each year change; afterwards the wheel, weekList, weekAdapter and
        // weekYear all refer to the same year.
        List<WeekInfo> weeks = WeekProvider.getWeeksByYear(year);
        int initialIndex = findCurrentWeekIndex(weeks);
        ListWheelAdapter adapter = new ListWheelAdapter(getContext(), weeks, initialIndex);
        weekList = weeks;
        weekAdapter = adapter;
        weekYear = year;
        weekWheel.setViewAdapter(adapter);
        weekWheel.setCurrentItem(initialIndex);
        weekWheel.setCyclic(false);

        // Takes the year from the year wheel's item rather than the year field to prefix the week
        // and range; the split works as in onWeekChanged.
        int selectedYear = yearWheel.getCurrentItem() + 2000;
        selectedWeek = String.format(Locale.getDefault(), "%d.%s", selectedYear, weeks.get(initialIndex).getWeekNum());
        String itemText = adapter.getItemText(initialIndex).toString();
        String[] parts = String.format(Locale.getDefault(), "%d.%s", selectedYear, itemText).split("-");
        selectedRange = parts[0].trim() + "-" + selectedYear + "." + parts[1].trim();
    }

    /**
     * month is 1-based. Leap years follow the Gregorian rule, and any month outside 1–12
     * gives 30.
     */
    public static int getDay(int year, int month) {
        // E.g. 1900 divides by 100 but not by 400, so February 1900 gives 28, while 2000 gives 29.
        boolean isLeap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return isLeap ? 29 : 28;
            default:
                return 30;
        }
    }

    public void setCurrentSelectMonthType() {
        // Position 1 is the month tab in onTabSelected's mapping.
        tabView.setCurrentSelectedItem(1);
    }



    public void setTextViewSize(String currentItemText, AbstractWheelAdapter adapter) {
        // Compares each view's text with the given string: the exact match becomes size 18 in the
        // dark colour, and every other view size 14 in gray.
        ArrayList<View> arrayList= adapter.getTestViews();
        int size =arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            String currentText = textvew.getText().toString();
            if (currentItemText.equals(currentText)) {
                textvew.setTextSize(18);
                textvew.setTextColor(ContextCompat.getColor(getContext(), R.color.home_item_text1));
            } else {
                textvew.setTextSize(14);
                textvew.setTextColor(ContextCompat.getColor(getContext(), R.color.order_gray));
            }
        }
    }
}
