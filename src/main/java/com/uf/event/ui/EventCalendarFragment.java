/*
 * Shows a month calendar with a mark on each day that has events, and below it the events of the
 * selected day. Selecting a date writes a day range into the shared filter and works out a month
 * range. It then loads the month's calendar data; on success it draws the marks and then loads the
 * day's events with that filter. A "002" return code from either load is treated as no events and
 * shows the empty view. initView must run before initListener, because the listeners use the
 * adapter and filter that initView creates.
 */
package com.uf.event.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.StatisticType;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.event.R;
import com.uf.event.entity.CalendarEntity;
import com.uf.event.entity.EventFilterRes;
import com.uf.event.entity.EventList;
import com.uf.event.viewmodule.EventViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

import app.event.EventOrderAdapter;
import app.util.StatisticUtils;
import calendar.listener.CalendarChangeListener;
import painter.PointPainter;
import datetime.util.DateUtils;
import event.binding.EventCalendarBinding;

public class EventCalendarFragment extends BaseFragment<EventCalendarBinding> {

    /**
     * Read only in initView, to set the first year and month title.
     */
    private Calendar calendar = Calendar.getInstance();
    private String selectedDate = "";

    private List<CalendarEntity.DataEntity> calendarEntries;


    /**
     * Dates from the calendar data in response order, paired with pointEntries keyed by the same
     * date string. Both are rebuilt on every response and handed to PointPainter.
     */
    private List pointDates;
    private Map pointEntries;

    protected EventOrderAdapter eventAdapter;


    private EventFilterRes filter;

    /**
     * Current page of the event list. Page 1 replaces the adapter data; any other page appends to
     * it.
     */
    protected int page = 1;

    /**
     * Start and end of the selected day as timestamp strings, copied into filter for the event
     * list request.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Bounds of the selected date's month in seconds. They are used for the calendar request and
     * again by onReload2.
     */
    private String monthBegin = "";
    private String monthEnd = "";
    int year, month;

    private void onCalendarResponse(CalendarEntity response) {

        // On "0" the marks are drawn and the event list load follows. On "002" an empty painter
        // replaces the marks and the empty view shows a count of zero. Any other code only shows
        // the server message.
        if ("0".equals(response.getReturncode())) {
            calendarEntries = response.getData();
            showCalendarPoints(calendarEntries);
        } else if ("002".equals(response.getReturncode())) {
            pointEntries = new HashMap<String, CalendarEntity.DataEntity>();
            pointDates = new ArrayList();
            // Holiday and workday labels are hidden and swiping is turned off, so months change
            // only through the title, previous and next controls.
            mBinding.calendar.getAttrs().showHolidayWorkday = false;
            mBinding.calendar.setScrollEnable(false);
            PointPainter detailItemEntity = new PointPainter(getContext(), mBinding.calendar);
            mBinding.calendar.setCalendarPainter(detailItemEntity);
            detailItemEntity.setPointList(pointDates, pointEntries);

            mBinding.llRecyclerView.setVisibility(View.GONE);
            mBinding.llNoEvent.setVisibility(View.VISIBLE);
            mBinding.tvKey.setText(selectedDate);
            mBinding.tvKey2.setText("当日事件数：" + 0);
        } else {
            ToastUtils2.show(getActivity(), response.getReturnmsg());
        }
    }


    private void loadCalendarEvents(String startDateTime, String endDateTime) {
        getViewModel(EventViewModel.class)
                .getCalendarData(getActivityContext(), startDateTime, endDateTime)
                .observe(this, response -> onCalendarResponse(response));

    }


    private void loadEventList() {
        EventViewModel eventViewModel = getViewModel(EventViewModel.class);


        eventViewModel.getEventListData().observe(this, new Observer<EventList>() {

            @Override
            public void onChanged(EventList eventList) {
                if ("0".equals(eventList.getReturncode())) {

                    mBinding.llRecyclerView.setVisibility(View.VISIBLE);
                    mBinding.llNoEvent.setVisibility(View.GONE);
                    mBinding.tvKey.setText(selectedDate);
                    mBinding.tvKey2.setText("当日事件数：" + eventList.getTotal_number());

                    // Page 1 replaces the list and later pages append. A page shorter than
                    // pageSize ends paging. If it is the first page with fewer than four items,
                    // loadMoreEnd(true) hides the load-more footer; otherwise the footer says
                    // nothing more is left. A first page of 3 items hides the footer, while a
                    // first page of 5 still shows it when pageSize is larger than 5.
                    if (page == 1) {
                        eventAdapter.setNewData(eventList.getData());
                    } else {
                        eventAdapter.addData(eventList.getData());
                    }
                    if (eventList.getData().size() < pageSize) {
                        boolean isEnd = page == 1 && eventList.getData().size() < 4;
                        eventAdapter.loadMoreEnd(isEnd);
                    } else {
                        eventAdapter.loadMoreComplete();
                    }
                } else if ("002".equals(eventList.getReturncode())) {
                    mBinding.llRecyclerView.setVisibility(View.GONE);
                    mBinding.llNoEvent.setVisibility(View.VISIBLE);
                    mBinding.tvKey.setText(selectedDate);
                    mBinding.tvKey2.setText("当日事件数：" + 0);
                } else {
                    ToastUtils2.show(getActivity(), eventList.getReturnmsg());
                }
            }
        });

        // The request is made after the observer is attached, so its result reaches the handler
        // above.
        eventViewModel.loadEventData(getBaseLoadService(), page, pageSize, filter);
    }

    private void showCalendarPoints(List<CalendarEntity.DataEntity> Calendars) {

        pointEntries = new HashMap<String, CalendarEntity.DataEntity>();
        pointDates = new ArrayList();
        mBinding.calendar.getAttrs().showHolidayWorkday = false;
        mBinding.calendar.setScrollEnable(false);
        // A date that appears twice is listed twice in pointDates, while pointEntries keeps only
        // the last entry for that date.
        for (int i = 0; i < Calendars.size(); i++) {
            pointDates.add(Calendars.get(i).getTimes());
            pointEntries.put(Calendars.get(i).getTimes(), Calendars.get(i));
        }

        PointPainter detailItemEntity = new PointPainter(getContext(), mBinding.calendar);
        mBinding.calendar.setCalendarPainter(detailItemEntity);
        detailItemEntity.setPointList(pointDates, pointEntries);

        // The day's event list loads only on this success path, after the marks are drawn.
        loadEventList();
    }

    public static EventCalendarFragment newInstance() {
        EventCalendarFragment fragment = new EventCalendarFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    public void changeTime(int year, int month){

        String showyear = String.valueOf(year);
        String showmonth = String.valueOf(month);;
        if (month > 0 && month < 10) {
            showmonth = "0" + String.valueOf(month);

        }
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
        eventAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", eventAdapter.getData().get(position).getId());
                startActivity(EventDetailActivity.class, bundle);

            }
        });
        mBinding.calendar.setOnCalendarChangedListener(new CalendarChangeListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {

                // Records the shown year and month, then works out the day range. The end is the
                // selected date at 23:59:59, with its milliseconds divided by 1000, so 86,399,000
                // ms past midnight becomes 86,399 s.
                EventCalendarFragment.this.year = year;
                EventCalendarFragment.this.month = month;
                mBinding.tvTitle.setText(year + "年" + month + "月");
                selectedDate = String.valueOf(localDate);
                startTime = DateUtils.date2TimeStamp(selectedDate, "yyyy-MM-dd");
                endTime = String.valueOf(TimeUtils.string2Millis(selectedDate + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000);

                filter.setStartTime(startTime);
                filter.setEndTime(endTime);

                // If the month bounds cannot be parsed, the stack trace is printed and the
                // previous month range is kept. The calendar load still runs with that range.
                try {
                    monthBegin = String.valueOf(DateUtils.getMonthBegin(selectedDate) / 1000);
                    monthEnd = String.valueOf(DateUtils.getMonthEnd(selectedDate) / 1000);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                loadCalendarEvents(monthBegin, monthEnd);
            }

        });

        mBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            private void selectDate(StatisticType statisticType) {
                // The date picker returns a dotted year.month string. The year comes from the
                // first part and the month from the second, so "YYYY.05" gives month 5 and jumps
                // to "YYYY-05-01".
                String[] result = statisticType.getDate().split("\\.");
                year = Integer.parseInt(result[0]);

                // drop the leading zero of a padded month such as "05"
                if (result[1].startsWith("0")) {
                    String temp = result[1].substring(1);
                    month = Integer.parseInt(temp);

                } else {
                    month = Integer.parseInt(result[1]);

                }
                mBinding.calendar.jumpDate(result[0] + "-" + result[1] + "-01");
            }

            @Override
            public void onClick(View v) {
                StatisticUtils.showDatePop(getActivity(), 1, true,
                        (StatisticType statisticType) -> selectDate(statisticType));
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
        // The filter keeps sort id "1" and states "10,20,30,40" for every request; only its time
        // range changes later.
        filter = new EventFilterRes();
        filter.setSortId("1");
        filter.setState("10,20,30,40");

        // Starts with an empty list; rows arrive from the event list response.
        eventAdapter = new EventOrderAdapter(R.layout.event_item_list, new ArrayList());
        mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recyclerView2.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recyclerView2.setAdapter(eventAdapter);

        // Until a date is picked, the range covers today, from its start through 23:59:59.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        selectedDate = dateFormat.format(new Date(System.currentTimeMillis()));
        startTime = DateUtils.date2TimeStamp(selectedDate, "yyyy-MM-dd");
        endTime = String.valueOf(TimeUtils.string2Millis(selectedDate + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000);

        filter.setStartTime(startTime);
        filter.setEndTime(endTime);

        mBinding.tvTitle.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");

    }


    @Override
    protected void onReload2(View view) {
        super.onReload2(view);
        // Reloads with the month range from the most recent date change, which restarts the
        // calendar-then-list sequence.
        loadCalendarEvents(monthBegin, monthEnd);
    }


    @Override
    protected EventCalendarBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return EventCalendarBinding.inflate(inflater, container, false);
    }
}
