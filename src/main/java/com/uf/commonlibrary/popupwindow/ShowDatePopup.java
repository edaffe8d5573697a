/*
 * Shows a bottom year-month picker made of two wheels and reports the choice as a "yyyy-MM"
 * string. fillDateData builds the lists of years and months from the current date, and bindWheels
 * attaches them to the wheels. Wheel listeners recolour the centred item and rebuild the month
 * list whenever the year wheel stops. Confirm reads both wheel positions back into a date, and
 * cancel dismisses.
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
import wheel.AbstractWheelAdapter;
import wheel.TimeWheelListAdapter;
import wheel.TimeWheelUpdatableAdapter;

import razerdp.basepopup.BasePopupWindow;

/**
 * 年月选择底部弹窗
 */
public class ShowDatePopup extends BasePopupWindow implements View.OnClickListener {
    private Context context;
    private DateSelectListener listener;
    /**
     * Rebuilt from the wheel positions on each confirm.
     */
    private String selectedDate = "";
    private TimeWheelUpdatableAdapter monthAdapter;
    private TimeWheelListAdapter yearAdapter;
    private WheelView monthWheel;
    private WheelView yearWheel;
    /**
     * Calendar month counted from 1. It caps the months offered for the current year.
     */
    private int currentMonth;
    private int selectedMonth;
    private int selectedYear;
    /**
     * Wheel index of the current month (currentMonth - 1). The month wheel returns here whenever
     * the current year is selected again.
     */
    private int monthIndex;
    /**
     * Index of the current year, the last entry in years, so the picker opens on today's year.
     */
    private int yearIndex;
    /**
     * Raw lists of strings. months is cleared and refilled in place when the year changes.
     */
    private ArrayList years = new ArrayList();
    private ArrayList months = new ArrayList();
    /**
     * Zero-pads single digits: 3 becomes "03".
     */
    private String dateFormat = "%02d";

    public interface DateSelectListener {
        void onClick(String date);
    }


    public ShowDatePopup(Context context, DateSelectListener listener) {
        super(context);
        setContentView(R.layout.pop_time_select);
        setWidth(ScreenUtils.getAppScreenWidth());
        this.context = context;
        this.listener = listener;
        //底部弹出
        setPopupGravity(Gravity.BOTTOM);

        // Must run after setContentView. bindWheels looks up wv_year and wv_month in that layout.
        initPickers();
    }

    private void initPickers() {
        /*
           填充选择器内容
         */
        fillDateData();
        // The order matters: fillDateData must fill years, months and both indexes before
        // bindWheels builds the adapters from them.
        bindWheels(this);

        TextView confirmTxt = findViewById(R.id.tv_confirm);
        TextView cancelTxt = findViewById(R.id.tv_cancel);

        cancelTxt.setOnClickListener(this);
        confirmTxt.setOnClickListener(this);
    }

    private void fillDateData() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        // The year list starts at 2016, and onClick assumes this same base when it turns a wheel
        // index back into a year.
        int startYear = 2016;
        // Example: if the current year is 2019, years holds "2016" to "2019" and yearIndex is 3.
        for (int i = startYear; i <= currentYear; i++) {
            years.add(String.valueOf(i));
        }
        yearIndex = years.size() - 1;
        // Only months up to the current one are offered. In March, for example, the list is "01",
        // "02", "03" and monthIndex is 2.
        for (int i = 1; i <= currentMonth; i++) {
            // Values up to 10 go through "%02d". Since 10 formats as "10", the output is the same
            // two-digit text either way.
            if (i > 10) {
                months.add(String.valueOf(i));
            } else {
                months.add(String.format(dateFormat, i));
            }
        }
        monthIndex = currentMonth - 1;
    }


    private void bindWheels(BasePopupWindow popupWindow) {
        yearWheel = popupWindow.findViewById(R.id.wv_year);
        monthWheel = popupWindow.findViewById(R.id.wv_month);

        yearAdapter = new TimeWheelListAdapter(context, years, yearIndex, 17, 17);
        yearWheel.setVisibleItems(3);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCurrentItem(yearIndex);
        yearWheel.setCyclic(false);

        monthAdapter = new TimeWheelUpdatableAdapter(context, months, monthIndex, 17, 17);
        monthWheel.setVisibleItems(3);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCurrentItem(monthIndex);
        monthWheel.setCyclic(false);

        // Fires while the wheel moves, so the highlighted text follows the item under the centre
        // line.
        yearWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, yearAdapter);

            }
        });

        yearWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) yearAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, yearAdapter);

                // Clears the list handed to monthAdapter before refilling it, so the months never
                // pile up across repeated scrolls.
                months.clear();
                // 当前年份只取到当前月份，其余年份取全年12个月
                if (wheel.getCurrentItem() == years.size() - 1) {
                    for (int i = 1; i <= currentMonth; i++) {
                        if (i > 10) {
                            months.add(String.valueOf(i));
                        } else {
                            months.add(String.format(dateFormat, i));
                        }
                    }
                    monthWheel.setCurrentItem(monthIndex);
                } else {
                    // For past years all twelve months are listed and the month wheel keeps its
                    // current position.
                    for (int i = 1; i <= 12; i++) {
                        if (i > 10) {
                            months.add(String.valueOf(i));
                        } else {
                            months.add(String.format(dateFormat, i));
                        }
                    }
                }
                // Refreshes the month wheel after its list has changed.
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

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, monthAdapter);

            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_confirm) {
            // Turns wheel positions back into values. For example, year index 2 gives 2018 and
            // month index 4 gives month 5, so the result is "2018-05".
            selectedYear = yearWheel.getCurrentItem() + 2016;
            selectedMonth = monthWheel.getCurrentItem() + 1;
            selectedDate = selectedYear + "-" + String.format("%02d", selectedMonth) ;
            // The listener is called, but the popup is not dismissed. Only cancel closes it.
            listener.onClick(selectedDate);
        } else if (viewId == R.id.tv_cancel) {
            dismiss();
        }

    }

    /**
     * 设置选中效果
     *
     * @param curriteItemText 选中项文本
     * @param adapter         滚轮adapter
     */
    public void setTextViewSize(String curriteItemText, AbstractWheelAdapter adapter) {
        // Walks the adapter's item views and compares each one's text with the centred text. Text
        // size is 17 in both branches, so colour alone marks the selected item.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            // Matching is by text, so every view showing the same string receives the selected
            // colour.
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(17);
                textvew.setTextColor(ContextCompat.getColor(context,R.color.home_item_text1));
            } else {
                textvew.setTextSize(17);
                textvew.setTextColor(ContextCompat.getColor(context,R.color.order_gray));
            }
        }
    }
}
