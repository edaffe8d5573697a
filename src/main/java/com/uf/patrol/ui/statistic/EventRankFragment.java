/*
 * Shows a ranking of event types for a chosen period, with a position number, count, percentage
 * and bar for each. initData requests the current month with type 2. Pull-to-refresh repeats the
 * last request, and the date picker changes the type and date before loading again. Each
 * successful response replaces the whole list.
 */
package com.uf.patrol.ui.statistic;

import com.uf.patrol.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.patrol.databinding.FragmentEventRankBinding;
import com.uf.patrol.model.EventStatisticService;
import com.uf.patrol.entity.EventRankEntity;

import java.util.ArrayList;
import java.util.List;

import app.datepicker.DateSelectPopupHelper;
import app.util.StatisticUtils;
import listeners.ResultListener;

/**
 * 事件统计-事件排行
 */
public class EventRankFragment extends BaseFragment<FragmentEventRankBinding> {
    /**
     * Event ranking tab. statisticType and currentDate hold the last values passed to loadRank
     * from initData, onRefresh or the date picker.
     */
    private BaseQuickAdapter<EventRankEntity.DataEntity.ListsEntity, BaseViewHolder> rankAdapter;
    private String statisticType = "";
    private String currentDate = "";

    @Override
    public void initListener() {
        // Load-more is off because one request returns the full ranking.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.dateLayout.setOnClickListener(this::showDatePicker);
    }

    @Override
    public void initView() {
        // The initial label uses type 2 and the current month, matching the request made in
        // initData.
        mBinding.dateText.setText(StatisticUtils.getTimeCycle(getActivity(), 2, StatisticUtils.getDatePatternMonth(), ""));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(getActivity()));
        rankAdapter = new BaseQuickAdapter<EventRankEntity.DataEntity.ListsEntity, BaseViewHolder>(R.layout.patrol_item_statistics_event_rank, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, EventRankEntity.DataEntity.ListsEntity entity) {
                // The rank shown is the row's adapter position plus one, so it relies on the
                // server returning rows already in rank order.
                helper.setText(R.id.tv_num, String.valueOf(helper.getAdapterPosition() + 1));
                helper.setText(R.id.tv_name, entity.getName());
                helper.setText(R.id.tv_count, entity.getCount_num());
                // The percentage comes from StatisticUtils.getIntDecimal100 applied to the rate,
                // and "%%" adds a literal percent sign.
                helper.setText(R.id.tv_percent, String.format("%s%%", StatisticUtils.getIntDecimal100(entity.getRate())));
                PercentView percentView = helper.getView(R.id.percent);
                percentView.setScales(StatisticUtils.getFloatDecimal(entity.getRate()));
            }
        };
        mBinding.recyclerView.setAdapter(rankAdapter);
    }

    @Override
    public void initData() {
        statisticType = String.valueOf(2);
        currentDate = StatisticUtils.getDatePatternMonth();
        loadRank(statisticType, currentDate);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh reloads the type and date last requested, including what the picker last
        // chose.
        loadRank(statisticType, currentDate);
    }

    private void onRankLoaded(EventRankEntity response) {
        // The refresh indicator is stopped before the return code is checked, so it also stops
        // when the request fails.
        mBinding.refreshLayout.finishRefresh();
        String returnCode = response.getReturncode();
        // Only return code "0" counts as success; any other code shows the server message and
        // leaves the current list as it is.
        if ("0".equals(returnCode)) {
            List<EventRankEntity.DataEntity.ListsEntity> data = new ArrayList<>();
            // Each row is rebuilt as a new ListsEntity from its count, name, rate and event type
            // id before the list is handed to the adapter.
            for (int i = 0; i < response.getData().getLists().size(); i++) {
                EventRankEntity.DataEntity.ListsEntity listsEntity = response.getData().getLists().get(i);
                data.add(new EventRankEntity.DataEntity.ListsEntity(listsEntity.getCount_num(), listsEntity.getName(), listsEntity.getRate(), listsEntity.getPatrol_event_type_id()));
            }
            rankAdapter.setNewData(data);
        } else {
            ToastUtils2.show(getActivity(), response.getReturnmsg());
        }
    }

    /**
     * Takes no parameters, so the arguments bundle is empty.
     */
    public static EventRankFragment newInstance() {
        EventRankFragment fragment = new EventRankFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void showDatePicker(View view) {
        // The picker reports either one position or a start and end. Both callbacks store the type
        // and start position and request the same way.
        DateSelectPopupHelper.show(getActivity(), new ResultListener() {
            @Override
            public void result(int type, String currentPos) {
                mBinding.dateText.setText(StatisticUtils.getTimeCycle(getActivity(), type, currentPos, ""));
                statisticType = String.valueOf(type);
                currentDate = currentPos;
                loadRank(statisticType, currentDate);
            }

            @Override
            public void result(int type, String currentPos, String nextPos) {
                // The end position only affects the label; loadRank is sent currentPos alone.
                mBinding.dateText.setText(StatisticUtils.getTimeCycle(getActivity(), type, currentPos, nextPos));
                statisticType = String.valueOf(type);
                currentDate = currentPos;
                loadRank(statisticType, currentDate);
            }
        });
    }

    private void loadRank(String type, String requestTime) {
        // The service result is observed with this fragment as lifecycle owner, and each emission
        // goes to onRankLoaded.
        getViewModel(EventStatisticService.class).getEventRank(getActivityContext(), type, requestTime).observe(this, this::onRankLoaded);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Calls lazyInit as soon as the view is bound, in addition to whatever the base class
        // does.
        lazyInit();
    }

    @Override
    protected FragmentEventRankBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEventRankBinding.inflate(inflater, container, false);
    }
}
