/*
 * Shows a month calendar with a dot on each day that has alarm entries, and under it the alarm
 * list for the selected day. initView builds the shared filter and fills it with today's day
 * window. When the calendar reports a date change, its listener writes that day's start and end
 * stamps into the filter and works out the month's bounds. loadCalendarData then fetches that
 * month's per-day entries; on success showCalendarPoints draws the dots and chains into
 * loadFireList, which fetches the day's list with the filter. A "002" return code is handled as an
 * empty month: the dots are cleared and the no-event panel is shown.
 */
package com.uf.fire.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.fire.FireCalendarBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.StatisticType;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.fire.R;
import com.uf.fire.entity.CalendarEntity;
import com.uf.fire.entity.FireFilterRes;
import com.uf.fire.entity.FireListEntity;
import com.uf.fire.viewmodule.FireViewModule;

import app.repair.adapter.FireListAdapter;

import app.common.PermissionCodes;
import app.common.PrefsCache;

import painter.PointPainter;

import datetime.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

import app.util.StatisticUtils;

import com.necer.listener.OnCalendarChangedListener;

public class FireCalendarFragment extends BaseFragment<FireCalendarBinding> {

    /**
     * Taken when the fragment is constructed and read only for the first title, so the title
     * starts at the month the fragment was created in.
     */
    private Calendar calendar;
    private String selectedDate = "";
    protected FireListAdapter fireListAdapter;
    /**
     * Only compared against 1 in loadFireList, where page 1 replaces the list and any other page
     * appends to it.
     */
    protected int pageIndex = 1; // 当前页码

    /**
     * Written by the calendar listener, the date picker and the arrow buttons.
     */
    int currentYear;
    int currentMonth;
    private FireFilterRes filterParams;
    /**
     * Raw list whose items are cast to CalendarEntity.DataEntity in showCalendarPoints.
     */
    private List calendarEntities;
    private List pointDates;
    /**
     * Keyed by each entry's getTimes() value; a repeated key keeps the later entry in the map,
     * while pointDates keeps both.
     */
    private Map pointDataMap;
    /**
     * All four stamps are Unix seconds held as strings; onReload2 reuses the last month pair, so
     * before the first calendar change it sends empty strings.
     */
    private String startTimeStamp = "";
    private String endTimeStamp = "";
    private String monthBeginStamp = "";
    private String monthEndStamp = "";

    public FireCalendarFragment() {
        calendar = Calendar.getInstance();
    }

    @Override
    protected FireCalendarBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FireCalendarBinding.inflate(inflater, container, false);
    }

    public void changeTime(int year, int month) {
        String viewYear = String.valueOf(year);
        String viewMonth = String.valueOf(month);
        // Months 1 to 9 get a leading zero, so 3 becomes "03"; 10 to 12 stay as they are.
        if (month > 0 && month < 10) {
            viewMonth = "0" + viewMonth;
        }
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();

    }

    @Override
    public void initListener() {

        fireListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, so the id passed to
                // DalreNexActivity is the tapped row's.
                bundle.putString("id", fireListAdapter.getData().get(position).getId());
                startActivity(DalreNexActivity.class, bundle);
            }
        });

        //日历切换
        mBinding.calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                currentYear = year;
                currentMonth = month;
                mBinding.tvTitle.setText(year + "年" + month + "月");
                // Joda's LocalDate prints as yyyy-MM-dd, which is the pattern both stamp
                // conversions below parse.
                selectedDate = String.valueOf(localDate);
                startTimeStamp = DateUtils.date2TimeStamp(selectedDate, "yyyy-MM-dd");
                // Both stamps are in local time and bound the whole day, 86399 seconds apart on a
                // day with no clock shift.
                endTimeStamp = String.valueOf(TimeUtils.string2Millis(selectedDate + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000);

                // filterParams is created in initView, so this listener relies on initView having
                // run first.
                filterParams.setStartTime(startTimeStamp);
                filterParams.setEndTime(endTimeStamp);
                try {
                    // Millisecond month bounds are divided by 1000 to match the seconds used
                    // elsewhere; on ParseException the previous month stamps stay and are still
                    // sent below.
                    monthBeginStamp = String.valueOf(DateUtils.getMonthBegin(selectedDate) / 1000);
                    monthEndStamp = String.valueOf(DateUtils.getMonthEnd(selectedDate) / 1000);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Any date change, even a day tap inside the same month, reloads the whole month's
                // dots and then the day's list.
                loadCalendarData(monthBeginStamp, monthEndStamp);
            }
        });

        mBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtils.showDatePop(getActivity(), 1, true, (StatisticType statisticType) -> {
                    // The picked date is split on the dot into year and month, so a month part of
                    // "07" gives currentMonth 7, and jumpDate receives the year with "-07-01", the
                    // first day of that month.
                    String[] split = statisticType.getDate().split("\\.");
                    currentYear = Integer.parseInt(split[0]);
                    if (split[1].startsWith("0")) {
                        String substring = split[1].substring(1);
                        currentMonth = Integer.parseInt(substring);
                    } else {
                        currentMonth = Integer.parseInt(split[1]);
                    }
                    mBinding.calendar.jumpDate(split[0] + "-" + split[1] + "-" + "01");
                });

            }
        });
        //左移
        mBinding.tvLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the calendar one page back; currentMonth is adjusted here by hand as well.
                mBinding.calendar.toLastPager();
                currentMonth -= 1;

            }
        });
        //右移
        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.calendar.toNextPager();
                currentMonth += 1;

            }
        });

    }

    @Override
    public void initView() {

        filterParams = new FireFilterRes();
        // The filter is built once and then only its start and end times change.
        filterParams.setSortId("1");
        filterParams.setState("");
        // Holding the permission for this code leaves the manager id empty; anyone else is limited
        // to their own user id from PrefsCache.
        if (PermissionCodes.hasPermission("521502")) {
            filterParams.setManageUserId("");
        } else {
            filterParams.setManageUserId(PrefsCache.get().getsUserId());
        }

        fireListAdapter = new FireListAdapter(R.layout.fire_item_list, new ArrayList<FireListEntity.DataEntity>());
        mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recyclerView2.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recyclerView2.setAdapter(fireListAdapter);

        // Today's date in the default time zone, so the filter has a day window before any
        // calendar change arrives.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        startTimeStamp = DateUtils.date2TimeStamp(selectedDate, "yyyy-MM-dd");
        endTimeStamp = String.valueOf(TimeUtils.string2Millis(selectedDate + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000);
        filterParams.setStartTime(startTimeStamp);
        filterParams.setEndTime(endTimeStamp);

        // Calendar.MONTH counts from 0, hence the +1.
        mBinding.tvTitle.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");


    }

    @Override
    public void initData() {

    }

    public static FireCalendarFragment newInstance() {
        FireCalendarFragment fragment = new FireCalendarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each call gets a new LiveData from getCalendarData and observes it with the fragment as
     * owner: "0" stores and draws the entries, "002" draws an empty month, and any other code
     * shows the server message.
     */
    private void loadCalendarData(String startDate, String endDate) {
        getViewModel(FireViewModule.class).
                getCalendarData(getActivityContext(), startDate, endDate).
                observe(FireCalendarFragment.this, calendarEntity -> {
                    if ("0".equals(calendarEntity.getReturncode())) {
                        calendarEntities = calendarEntity.getData();
                        showCalendarPoints(calendarEntities);

                    } else if ("002".equals(calendarEntity.getReturncode())) {
                        // Same painter setup as showCalendarPoints but with empty collections;
                        // loadFireList is not called, so the zero count is written directly.
                        pointDataMap = new HashMap<>();
                        pointDates = new ArrayList();
                        // Holiday and workday marks are turned off and swiping is disabled before
                        // the painter is attached.
                        mBinding.calendar.getAttrs().showHolidayWorkday = false;
                        mBinding.calendar.setScrollEnable(false);
                        PointPainter pointPainter = new PointPainter(getContext(), mBinding.calendar);
                        mBinding.calendar.setCalendarPainter(pointPainter);
                        pointPainter.setPointList(pointDates, pointDataMap);

                        mBinding.llRecyclerView.setVisibility(View.GONE);
                        mBinding.llNoEvent.setVisibility(View.VISIBLE);

                        mBinding.tvKey.setText(selectedDate);
                        mBinding.tvKey2.setText("当日报警数：0");
                    } else {
                        ToastUtils2.show(getActivity(), calendarEntity.getReturnmsg());
                    }
                });
    }

    private void loadFireList() {
        FireViewModule viewModule = getViewModel(FireViewModule.class);
        // A new observer is registered on every call, before the request below is started.
        viewModule.getFireListData().observe(this, new Observer<FireListEntity>() {
            @Override
            public void onChanged(FireListEntity fireListEntity) {
                if ("0".equals(fireListEntity.getReturncode())) {
                    mBinding.llRecyclerView.setVisibility(View.VISIBLE);
                    mBinding.llNoEvent.setVisibility(View.GONE);

                    mBinding.tvKey.setText(selectedDate);
                    mBinding.tvKey2.setText("当日报警数：" + fireListEntity.getTotal_number());

                    // Page 1 replaces the list; later pages append.
                    if (pageIndex == 1) {
                        fireListAdapter.setNewData(fireListEntity.getData());
                    } else {
                        fireListAdapter.addData(fireListEntity.getData());
                    }
                    // A page shorter than pageSize is the last one; loadMoreEnd gets true only for
                    // a first page under 4 items, so 3 items pass true and 5 items pass false.
                    if (fireListEntity.getData().size() < pageSize) {
                        fireListAdapter.loadMoreEnd(pageIndex == 1 && fireListEntity.getData().size() < 4);
                    } else {
                        fireListAdapter.loadMoreComplete();
                    }
                } else if ("002".equals(fireListEntity.getReturncode())) {

                    mBinding.llRecyclerView.setVisibility(View.GONE);
                    mBinding.llNoEvent.setVisibility(View.VISIBLE);

                    mBinding.tvKey.setText(selectedDate);
                    mBinding.tvKey2.setText("当日报警数：0");
                } else {
                    ToastUtils2.show(getActivity(), fireListEntity.getReturnmsg());
                }
            }
        });
        // Sends the day window and manager filter currently held in filterParams.
        viewModule.loadFireData(getBaseLoadService(), pageIndex, pageSize, filterParams);
    }

    private void showCalendarPoints(List calendarEntities) {

        pointDataMap = new HashMap<>();
        pointDates = new ArrayList();
        mBinding.calendar.getAttrs().showHolidayWorkday = false;
        mBinding.calendar.setScrollEnable(false);
        // Each entry adds its getTimes() value to the dot list and to the map.
        for (int i = 0; i < calendarEntities.size(); i++) {
            pointDates.add(((CalendarEntity.DataEntity) calendarEntities.get(i)).getTimes());
            pointDataMap.put(((CalendarEntity.DataEntity) calendarEntities.get(i)).getTimes(), ((CalendarEntity.DataEntity) calendarEntities.get(i)));
        }
        PointPainter pointPainter = new PointPainter(getContext(), mBinding.calendar);
        mBinding.calendar.setCalendarPainter(pointPainter);
        pointPainter.setPointList(pointDates, pointDataMap);

        // The day list is loaded only after the month's dots are drawn, so both reflect the same
        // date change.
        loadFireList();
    }

    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        // Reloads the month last requested, which then chains into the day list as usual.
        loadCalendarData(monthBeginStamp, monthEndStamp);
    }
}
