/*
 * Shows a month calendar with dots on the days that have alarms and, below it, the alarm list for
 * the selected day. A calendar date change writes the day's start and end timestamps into the
 * shared filter and works out the month's bounds. loadCalendarData then fetches the month's day
 * data, and only on success does showCalendarPoints paint the dots and call loadFireList, which
 * queries alarms with that filter. Both steps treat return code "002" as an empty result and swap
 * the list for the no-event view. initListener uses the adapter and filter that initView creates,
 * so initView must run first.
 */
package com.uf.firenew.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.StatisticType;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.firenew.R;
import com.uf.firenew.entity.CalendarEntity;
import com.uf.firenew.entity.FireFilterRes;
import com.uf.firenew.entity.FireListEntity;
import com.uf.firenew.viewmodule.FireViewModule;

import app.common.PermissionCodes;

import app.common.PrefsCache;

import app.firenew.binding.FireCalendarBinding;

import dalrenex.AlarmListAdapter;

import app.util.StatisticUtils;

import datetime.util.DateUtils;

import com.necer.listener.OnCalendarChangedListener;

import painter.PointPainter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * 描述:日历报警List
 */
public class FireCalendarFragment extends BaseFragment<FireCalendarBinding> {
    /**
     * Used only by initView to print the current year and month in the title before the calendar
     * reports a change.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Hold the visible year and month. The calendar callback and the month picker set them, and
     * the previous and next buttons step the month.
     */
    int year, month;


    /**
     * 拼接年月字符串，结果未使用
     */
    public void changeTime(int year, int month) {
        String y = String.valueOf(year);
        String m = String.valueOf(month);
        if (month > 0 && month < 10) {
            m = "0" + String.valueOf(month);
        }
    }


    /**
     * Page 1 replaces the list in loadFireList; any other page appends.
     */
    protected int page = 1;
    /**
     * Selected day as yyyy-MM-dd text. It is shown in the list header and is the source of all
     * four timestamp fields.
     */
    private String selectedDate = "";
    private FireFilterRes filter;
    protected AlarmListAdapter fireListAdapter;
    private List calendarData;
    /**
     * Epoch strings for the selected day, copied into filter for the alarm list query.
     */
    private String startTimeStamp = "", endTimeStamp = "";
    /**
     * Second-based bounds of the selected month for the calendar query. They stay empty until the
     * first calendar change, so a reload before then sends empty bounds.
     */
    private String monthStartStamp = "", monthEndStamp = "";
    /**
     * pointDates holds each day's time value for drawing dots, and entityByDate maps that value to
     * its day entry. A repeated value keeps only the last entry in the map but is listed twice in
     * pointDates.
     */
    private List pointDates;
    private Map entityByDate;

    public static FireCalendarFragment newInstance() {
        FireCalendarFragment fragment = new FireCalendarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Opens the detail screen for the tapped alarm by its id.
        fireListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", fireListAdapter.getData().get(position).getId());
                startActivity(DalreNexActivity.class, bundle);
            }
        });
        mBinding.calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int theYear, int theMonth, LocalDate localDate, DateChangeBehavior behavior) {
                //显示年月 日历跟着改变
                year = theYear;
                month = theMonth;
                mBinding.tvTitle.setText(theYear + "年" + theMonth + "月");
                selectedDate = String.valueOf(localDate);
                startTimeStamp = DateUtils.date2TimeStamp(selectedDate, "yyyy-MM-dd");
                // The end bound is the selected day's 23:59:59 in milliseconds divided by 1000,
                // giving whole seconds, so the query reaches the end of the day.
                endTimeStamp = String.valueOf(com.blankj.utilcode.util.TimeUtils.string2Millis(selectedDate + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000);
                filter.setStartTime(startTimeStamp);
                filter.setEndTime(endTimeStamp);
                // If parsing fails, the month bounds keep their previous values and the reload
                // below uses them.
                try {
                    monthStartStamp = String.valueOf(DateUtils.getMonthBegin(selectedDate) / 1000);
                    monthEndStamp = String.valueOf(DateUtils.getMonthEnd(selectedDate) / 1000);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Every date change refetches the whole month, and on success that also reloads
                // the day list.
                loadCalendarData(monthStartStamp, monthEndStamp);
            }
        });

        mBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticUtils.showDatePop(getActivity(), 1, true, (StatisticType type) -> {
                    // The picked value is split on a literal dot, escaped because split takes a
                    // regex. A month part such as "07" becomes 7, while "11" is parsed as is.
                    String[] date = type.getDate().split("\\.");
                    year = Integer.parseInt(date[0]);
                    if (date[1].startsWith("0")) {
                        String month = date[1].substring(1);
                        FireCalendarFragment.this.month = Integer.parseInt(month);
                    } else {
                        month = Integer.parseInt(date[1]);
                    }
                    // The day part is fixed at 01, so the jump lands on the first of the picked
                    // month.
                    mBinding.calendar.jumpDate(date[0] + "-" + date[1] + "-" + "01");
                });
            }
        });
        mBinding.tvLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pages the calendar one month back and keeps the month field in step.
                mBinding.calendar.toLastPager();
                month--;
            }
        });
        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pages the calendar one month forward and keeps the month field in step.
                mBinding.calendar.toNextPager();
                month++;
            }
        });

    }

    @Override
    public void initView() {
        // Sort id "1" and an empty state go into every list query built from this filter.
        filter = new FireFilterRes();
        filter.setSortId("1");
        filter.setState("");
        // Users holding this permission code query with an empty manager id. Everyone else is
        // limited to their own cached user id.
        if (PermissionCodes.hasPermission("521502")) {
            filter.setManageUserId("");
        } else {
            filter.setManageUserId(PrefsCache.get().getsUserId());
        }

        fireListAdapter = new AlarmListAdapter(R.layout.firenew_item_list, new ArrayList());
        mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recyclerView2.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recyclerView2.setAdapter(fireListAdapter);
        //默认当天时间范围
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Defaults the list range to today, from midnight to 23:59:59, until the calendar reports
        // a selection.
        selectedDate = format.format(new Date(System.currentTimeMillis()));
        startTimeStamp = DateUtils.date2TimeStamp(selectedDate, "yyyy-MM-dd");
        endTimeStamp = String.valueOf(com.blankj.utilcode.util.TimeUtils.string2Millis(selectedDate + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000);
        filter.setStartTime(startTimeStamp);
        filter.setEndTime(endTimeStamp);
        // Calendar.MONTH is zero-based, hence the +1 for the title.
        mBinding.tvTitle.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
    }

    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        // Reloads with the last month bounds, which also reloads the day list on success.
        loadCalendarData(monthStartStamp, monthEndStamp);
    }

    @Override
    protected FireCalendarBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FireCalendarBinding.inflate(inflater, container, false);
    }

    private void loadCalendarData(String start_time, String end_time) {
        FireViewModule viewModel = getViewModel(FireViewModule.class);
        // Return code "0" paints the month's dots and goes on to the day list. "002" resets to an
        // empty painter and shows the no-event view with a zero count. Any other code only shows
        // the server message and leaves the screen as it was.
        viewModel.getCalendarData(getActivityContext(), start_time, end_time).observe(this, new Observer<CalendarEntity>() {
            @Override
            public void onChanged(CalendarEntity calendarBean) {
                if ("0".equals(calendarBean.getReturncode())) {
                    calendarData = calendarBean.getData();
                    showCalendarPoints(calendarData);
                } else if ("002".equals(calendarBean.getReturncode())) {
                    // Fresh empty collections clear any dots left from a previously shown month.
                    entityByDate = new HashMap();
                    pointDates = new ArrayList();
                    mBinding
                            .calendar
                            .getAttrs()
                            .showHolidayWorkday = false;
                    mBinding.calendar.setScrollEnable(false);
                    PointPainter calendarPainter = new PointPainter(getContext(), mBinding.calendar);
                    mBinding.calendar.setCalendarPainter(calendarPainter);
                    calendarPainter.setPointList(pointDates, entityByDate);
                    mBinding.llRecyclerView.setVisibility(View.GONE);
                    mBinding.llNoEvent.setVisibility(View.VISIBLE);
                    mBinding.tvKey.setText(selectedDate);
                    mBinding.tvKey2.setText("当日报警数：0");
                } else {
                    ToastUtils2.show(getActivity(), calendarBean.getReturnmsg());
                }
            }
        });
    }

    /**
     * 根据所得时间显示小圆点
     *
     * @param timeList 时间信息
     */
    private void showCalendarPoints(List timeList) {
        // Recreated on each call so the previous month's dots do not carry over. A new painter is
        // then attached with these collections.
        entityByDate = new HashMap();
        pointDates = new ArrayList();
        mBinding
                .calendar
                .getAttrs()
                .showHolidayWorkday = false;
        // With swiping off, month changes come from the title picker and the previous and next
        // buttons.
        mBinding.calendar.setScrollEnable(false);
        //添加小圆点
        for (int i = 0; i < timeList.size(); i++) {
            pointDates.add(((CalendarEntity.DataEntity) timeList.get(i)).getTimes());
            entityByDate.put(((CalendarEntity.DataEntity) timeList.get(i)).getTimes(), (CalendarEntity.DataEntity) timeList.get(i));
        }
        PointPainter calendarPainter = new PointPainter(getContext(), mBinding.calendar);
        mBinding.calendar.setCalendarPainter(calendarPainter);
        calendarPainter.setPointList(pointDates, entityByDate);
        //初始化报警List
        loadFireList();
    }

    /**
     * 获取列表数据
     */
    private void loadFireList() {
        FireViewModule viewModel = getViewModel(FireViewModule.class);
        viewModel.getFireListData().observe(this, new Observer<FireListEntity>() {
            @Override
            public void onChanged(FireListEntity fireListEntity) {
                if ("0".equals(fireListEntity.getReturncode())) {
                    mBinding.llRecyclerView.setVisibility(View.VISIBLE);
                    mBinding.llNoEvent.setVisibility(View.GONE);
                    mBinding.tvKey.setText(selectedDate);
                    mBinding.tvKey2.setText("当日报警数：" + fireListEntity.getTotal_number());
                    // Page 1 replaces the rows from a previously selected day; later pages append.
                    if (page == 1) {
                        fireListAdapter.setNewData(fireListEntity.getData());
                    } else {
                        fireListAdapter.addData(fireListEntity.getData());
                    }
                    // A page shorter than pageSize means no more data. The loadMoreEnd flag hides
                    // the end footer when page 1 holds fewer than 4 rows, e.g. 3 rows on page 1
                    // hides it.
                    if (fireListEntity.getData().size() < pageSize) {
                        fireListAdapter.loadMoreEnd(page == 1 && fireListEntity.getData().size() < 4);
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
        // Starts the query with the current page, pageSize and the filter holding the selected
        // day's bounds; results arrive through the observer above.
        viewModel.loadFireData(getBaseLoadService(), page, pageSize, filter);
    }
}
