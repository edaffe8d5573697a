/*
 * Shows the event statistics of one month as a single row, using RecordAdapter. initData requests
 * the current month in "yyyy.MM" form with type 2. When the adapter reports a new year and month,
 * the same request is made for that month. Each successful response is wrapped in one RecordItem
 * that replaces the adapter's data.
 */
package com.uf.patrol.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.patrol.databinding.FragmentEventRecordBinding;
import com.uf.patrol.model.EventStatisticService;
import com.uf.patrol.entity.EventStatisticEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 事件统计-事件记录
 */
public class EventRecordFragment extends BaseFragment<FragmentEventRecordBinding> implements RecordAdapter.DateChangeListener {


    RecordAdapter recordAdapter;

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<RecordItem> mDatas = new ArrayList<>();
        recordAdapter = new RecordAdapter(mDatas);
        // The adapter calls back into onDateChanged when the user picks another month.
        recordAdapter.setDateChangeListener(this);

        mBinding.recyclerView.setAdapter(recordAdapter);
    }

    @Override
    public void initData() {
        String date = new SimpleDateFormat("yyyy.MM").format(new Date(System.currentTimeMillis()));
        loadRecords("2", date);
    }

    private void onRecordsLoaded(EventStatisticEntity response) {
        String returnCode = response.getReturncode();
        if ("0".equals(returnCode)) {
            List<RecordItem> data = new ArrayList<>();
            // The adapter receives a single item that carries the whole response, not one item per
            // record.
            data.add(new RecordItem(256, response));
            recordAdapter.setNewData(data);
        } else {
            // A non-"0" return code shows the server message and keeps the previous data.
            ToastUtils2.show(getActivity(), response.getReturnmsg());
        }
    }

    public static EventRecordFragment newInstance() {
        EventRecordFragment fragment = new EventRecordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDateChanged(int year, int month) {
        String currentYear = String.valueOf(year);
        String currentMonth = String.valueOf(month);
        String requestTime = currentYear+".";

        // Months 1 to 9 get a leading zero to match "yyyy.MM": month 3 gives "<year>.03", while
        // month 11 stays "11". Values outside 1 to 9 are used unpadded.
        if (month>0 && month<10) {
            currentMonth = "0"+String.valueOf(month);
        }
        requestTime+=currentMonth;

        // The type stays "2" here; only the time changes.
        loadRecords("2",requestTime);
    }

    private void loadRecords(String type, String requestTime) {
        getViewModel(EventStatisticService.class).getEventStatistic(getActivityContext(), type, requestTime).observe(this, this::onRecordsLoaded);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        lazyInit();
    }

    @Override
    protected FragmentEventRecordBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEventRecordBinding.inflate(inflater, container, false);
    }
}
