/*
 * Shows the recorded history of one IoT parameter of one device: a month calendar with dots on the
 * days that have data, and a paged list of readings for the selected day. initView reads the
 * device id and the parameter from the intent, then sets today's date and the current month's
 * start and end timestamps; initData asks only for the month's marked days. Each calendar change
 * sets the selected day and requests its records; it requests the month's dots again only when the
 * first-of-month timestamp differs from the stored one. Both requests go through DeviceViewModel,
 * and the results arrive in showHistory or showCalendar. Each of these branches on return code "0"
 * (data), "002" (no data) or anything else, which shows the server message.
 */
package com.uf.device.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.StatisticType;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.R;
import com.uf.device.entity.IotParamsHistoryCalendarEntity;
import com.uf.device.entity.IotParamsHistoryEntity;
import com.uf.device.entity.LookIotParamsEntity;
import com.uf.device.viewmodel.DeviceViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

import app.device.databinding.IotHistoryCalendarBinding;
import app.util.StatisticUtils;
import com.necer.listener.OnCalendarChangedListener;
import painter.PointPainter;
import datetime.util.DateUtils;

public class IotHistoryCalendarActivity extends BaseActivity<IotHistoryCalendarBinding> {


    /**
     * Read from the intent extra "id" and sent with both the day request and the month request.
     */
    private String deviceId;
    /**
     * Read from the intent extra "entity"; its param code, and for the day request also its name,
     * go into every request, so that extra must be present.
     */
    private LookIotParamsEntity.DataEntity.IotParamsEntity deviceParam;
    /**
     * The full day list from the last month response, including days whose have_data is not 1.
     */
    private List<IotParamsHistoryCalendarEntity.DataEntity> calendarEntities;
    /**
     * Rebuilt on every month response and handed to the PointPainter together with pointEntities,
     * which maps each of these dates to its entry.
     */
    private List<String> pointDates;
    private Map<String, IotParamsHistoryCalendarEntity.DataEntity> pointEntities;
    private Calendar calendar = Calendar.getInstance();
    private BaseQuickAdapter adapter;

    /**
     * Day in yyyy-MM-dd form; it starts as today and is replaced on every calendar change.
     */
    private String selectedDate = "";
    /**
     * Timestamp of the displayed month's first day; the change listener compares against it to
     * tell a change of month from a change of day.
     */
    private String selectedTimestamp = "";
    /**
     * Last second of the displayed month, in seconds (milliseconds divided by 1000).
     */
    private String dayEndTimestamp = "";
    int year;
    int month;

    /**
     * On page 1 showHistory replaces the list; on any other page it appends to it.
     */
    protected int page = 1;

    /**
     * 请求一天内的历史记录
     */
    private void fetchData() {

        DeviceViewModel deviceViewModel = getViewModel(DeviceViewModel.class);
        // Each call registers a new observer on the LiveData this activity gets back, and the
        // result goes to showHistory.
        deviceViewModel.getIotParamsHistoryData(IotHistoryCalendarActivity.this, deviceId, selectedDate, deviceParam.getIot_param_code(), deviceParam.getParam_name()).observe(IotHistoryCalendarActivity.this, entity -> showHistory(entity));
    }

    /**
     * 请求所显示月份中有物联数据的日期
     */
    private void fetchCalendarData() {

        DeviceViewModel deviceViewModel = getViewModel(DeviceViewModel.class);
        // Requests the marked days between the month-start and month-end timestamps for this
        // parameter; the result goes to showCalendar.
        deviceViewModel.getIotParamsHistoryCalendarData(IotHistoryCalendarActivity.this, deviceId, selectedTimestamp, dayEndTimestamp, deviceParam.getIot_param_code()).observe(IotHistoryCalendarActivity.this, entity -> showCalendar(entity));
    }

    private void showHistory(IotParamsHistoryEntity entity) {

        if ("0".equals(entity.getReturncode())) {
            mBinding.llRecyclerView.setVisibility(View.VISIBLE);
            mBinding.llNoEvent.setVisibility(View.GONE);

            mBinding.tvKey.setText(selectedDate);
            if (page == 1) {
                adapter.setNewData(entity.getData());
            } else {
                adapter.addData(entity.getData());
            }
            // A page shorter than pageSize is treated as the last one. The flag passed to
            // loadMoreEnd hides the end footer only for a first page with fewer than 4 rows: 3
            // rows on page 1 hide it, while 3 rows on page 2 still show it.
            if (entity.getData().size() < pageSize) {
                adapter.loadMoreEnd(page == 1 && entity.getData().size() < 4);
            } else {
                adapter.loadMoreComplete();
            }
        } else if ("002".equals(entity.getReturncode())) {
            mBinding.llRecyclerView.setVisibility(View.GONE);
            mBinding.llNoEvent.setVisibility(View.VISIBLE);
            mBinding.tvKey.setText(selectedDate);
        } else {
            // Any other code leaves the list and the calendar as they are and only shows the
            // server's message.
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    private void showCalendar(IotParamsHistoryCalendarEntity entity) {

        if ("0".equals(entity.getReturncode())) {

            calendarEntities = entity.getData();
            List<IotParamsHistoryCalendarEntity.DataEntity> dataEntities = new ArrayList<>();

            /**
             * have_data "have_data": 1 表示有历史参数数据
             */
            for (int i = 0; i < calendarEntities.size(); i++) {
                // Only days whose have_data is 1 get a dot; every other day in the response is
                // dropped here.
                if (calendarEntities.get(i).getHave_data() == 1) {
                    dataEntities.add(calendarEntities.get(i));
                }
            }
            drawCalendarPoints(dataEntities);
        } else if ("002".equals(entity.getReturncode())) {

            // With no data for the month, a painter is still installed with an empty list and map,
            // which clears the dots of the previous month.
            pointEntities = new HashMap<>();
            pointDates = new ArrayList<>();
            // Holiday and workday marks are turned off and swiping is disabled, so the month only
            // changes through the arrows or the date picker.
            mBinding.calendar.getAttrs().showHolidayWorkday = false;
            mBinding.calendar.setScrollEnable(false);
            PointPainter calendarPointPainter = new PointPainter(this, mBinding.calendar);
            mBinding.calendar.setCalendarPainter(calendarPointPainter);
            calendarPointPainter.setPointList(pointDates, pointEntities);
            mBinding.llRecyclerView.setVisibility(View.GONE);
            mBinding.llNoEvent.setVisibility(View.VISIBLE);
            mBinding.tvKey.setText(selectedDate);
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    private void drawCalendarPoints(List<IotParamsHistoryCalendarEntity.DataEntity> dataEntities) {

        pointEntities = new HashMap<>();
        pointDates = new ArrayList<>();
        mBinding.calendar.getAttrs().showHolidayWorkday = false;
        mBinding.calendar.setScrollEnable(false);
        // If a date appears twice, the list holds it twice but the map keeps only the later entry
        // for it.
        for (int i = 0; i < dataEntities.size(); i++) {

            pointDates.add(dataEntities.get(i).getDate());
            pointEntities.put(dataEntities.get(i).getDate(), dataEntities.get(i));
        }
        // A new painter is created for each response and replaces the one installed before.
        PointPainter calendarPointPainter = new PointPainter(this, mBinding.calendar);
        mBinding.calendar.setCalendarPainter(calendarPointPainter);
        calendarPointPainter.setPointList(pointDates, pointEntities);
    }

    @Override
    public void initData() {

        // Only the month's dots are requested here; the records for a day are requested from the
        // calendar change listener.
        fetchCalendarData();
    }

    @Override
    public void initListener() {

        mBinding.calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {

                mBinding.tvTitleClandar.setText(year + "年" + month + "月");
                // Joda's LocalDate.toString gives ISO yyyy-MM-dd, the same form that initView
                // produces with SimpleDateFormat.
                selectedDate = String.valueOf(localDate);
                mBinding.tvKey.setText(selectedDate);
                fetchData();
                // 换月时重新请求该月有数据的日期
                String monthStart = DateUtils.date2TimeStamp(localDate.withDayOfMonth(1).toString(), "yyyy-MM-dd");
                // Moving from the 5th to the 20th of the same month gives the same first-of-month
                // timestamp, so the month's dots are not requested again; moving into another
                // month changes it and triggers a new request.
                if (!monthStart.equals(selectedTimestamp)) {
                    selectedTimestamp = monthStart;
                    // For a 30-day month this builds the string for the 30th at 23:59:59, parses
                    // it to milliseconds and divides by 1000 to get seconds.
                    dayEndTimestamp = String.valueOf(TimeUtils.string2Millis(localDate.dayOfMonth().withMaximumValue() + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000);
                    fetchCalendarData();
                }
            }
        });

        mBinding.tvTitleClandar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StatisticUtils.showDatePop(IotHistoryCalendarActivity.this, 1, true, (StatisticType type) -> {

                    // The picker returns the date as "year.month", so the text is split on a
                    // literal dot; the backslash escape is needed because split takes a regular
                    // expression.
                    String[] s = type.getDate().split("\\.");
                    year = Integer.parseInt(s[0]);
                    // 去掉月份前导的 0
                    if (s[1].startsWith("0")) {
                        // A month like "09" becomes "9" before it is parsed; single-digit and
                        // two-digit months without a leading zero are parsed as they are.
                        String substring = s[1].substring(1, s[1].length());
                        month = Integer.parseInt(substring);
                    } else {
                        month = Integer.parseInt(s[1]);
                    }

                    // The jump uses the original, possibly zero-padded, month text, so the target
                    // keeps the yyyy-MM-dd form on the first day of that month.
                    mBinding.calendar.jumpDate(s[0] + "-" + s[1] + "-" + "01");
                });
            }
        });

        mBinding.tvLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBinding.calendar.toLastPager();
                month--;
            }
        });

        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBinding.calendar.toNextPager();
                month++;
            }
        });
    }


    @Override
    public void initView() {

        mBinding.titleBar.tvTitle.setText("历史记录");

        deviceParam = (LookIotParamsEntity.DataEntity.IotParamsEntity) getIntent().getSerializableExtra("entity");
        deviceId = getIntent().getStringExtra("id");

        // Today is formatted in the device's default time zone, the same zone that the LocalDate
        // calls below use.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        long timeStampNow = System.currentTimeMillis();
        String timeStampDate = fmt.format(new Date(timeStampNow));
        selectedDate = timeStampDate;
        // Start and end of the current month, worked out the same way as in the change listener,
        // so the first month change is compared against the right value.
        selectedTimestamp = DateUtils.date2TimeStamp(new LocalDate().withDayOfMonth(1).toString(), "yyyy-MM-dd");
        dayEndTimestamp = String.valueOf(TimeUtils.string2Millis(new LocalDate().dayOfMonth().withMaximumValue() + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000);
        // Calendar.MONTH counts from 0, so 1 is added to show the month the way people number it.
        mBinding.tvTitleClandar.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
        adapter = new BaseQuickAdapter<IotParamsHistoryEntity.DataEntity, BaseViewHolder>(R.layout.device_item_iot_history, new ArrayList()) {

            @Override
            protected void convert(BaseViewHolder helper, IotParamsHistoryEntity.DataEntity item) {
                convertEntity(helper, item);
            }

            protected void convertEntity(BaseViewHolder helper, IotParamsHistoryEntity.DataEntity item) {

                helper.setText(R.id.tv_time, item.getDatetime());
                helper.setText(R.id.tv_name, item.getParam_name());

                helper.setText(R.id.tv_value, item.getValue());
                // In BaseQuickAdapter, setGone(id, false) hides a view. The first row hides its
                // top connector line and the last row hides its bottom one, so the timeline has no
                // loose ends.
                if (helper.getAbsoluteAdapterPosition() == 0) {
                    helper.setGone(R.id.tvTopLine, false);
                } else {
                    helper.setGone(R.id.tvTopLine, true);
                }

                // The last row is found by comparing against the adapter's current data size,
                // which grows when a later page is appended.
                if (helper.getAbsoluteAdapterPosition() == IotHistoryCalendarActivity.this.adapter.getData().size() - 1) {
                    helper.setGone(R.id.tvBottomLine, false);
                } else {
                    helper.setGone(R.id.tvBottomLine, true);
                }
            }
        };
        mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView2.setAdapter(adapter);
    }

    @Override
    public IotHistoryCalendarBinding getViewBinding() {
        return IotHistoryCalendarBinding.inflate(getLayoutInflater());
    }
}
