/*
 * Shows the reinforce statistics: a two-slice pie of reinforced and not-reinforced counts, two
 * count labels and a list of per-item rows. initView builds the empty list adapter. lazyInit
 * requests the data from the shared view model and binds it through bindStatistics, which fills
 * the pie chart, the labels and then the adapter. The "statistic_overview_refresh" bus event
 * reruns lazyInit, and so does a date change handled by the base class.
 */
package com.uf.repair.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.repair.R;
import com.uf.repair.entity.OrderStatisticReinforceEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.StatisticUtils;

import repair.binding.StatisticOverviewReinforceBinding;

public class StatisticsOverviewReinforceFragment
    extends StatisticsBaseFragment {
    private BaseQuickAdapter adapter;
    /**
     * Colour resource ids, not resolved colours, passed straight into PieItem. Index 0 colours the
     * reinforced slice and index 1 the not-reinforced slice.
     */
    private int[] colors = new int[]{R.color.color_4191ff, R.color.color_9cc6ff};

    public static StatisticsOverviewReinforceFragment newInstance() {
        Bundle args = new Bundle();
        StatisticsOverviewReinforceFragment fragment = new StatisticsOverviewReinforceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void handleRefreshEvent(String event) {
        // The event name doubles as the payload, so only a "statistic_overview_refresh" string
        // triggers a reload.
        if (event.equals("statistic_overview_refresh")) {
            lazyInit();
        }
    }


    private void bindStatistics(OrderStatisticReinforceEntity entity) {
        OrderStatisticReinforceEntity.DataEntity data = entity.getData();
        // The chart is bound before the labels and list, all from the same DataEntity.
        bindPieChart(data);
        ((StatisticOverviewReinforceBinding) mBinding).tvHasReinforce.setContent(data.getHave_reinforce_num());
        ((StatisticOverviewReinforceBinding) mBinding).tvNoReinforce.setContent(data.getNo_reinforce_num());
        bindAdapterData(data);
    }

    private void bindPieChart(OrderStatisticReinforceEntity.DataEntity data) {

        float haveReinforceNum = StatisticUtils.getFloatNum(data.getHave_reinforce_num());
        float noReinforceNum = StatisticUtils.getFloatNum(data.getNo_reinforce_num());
        List<PieItem> list = new ArrayList<>();
        list.add(new PieItem(getString(R.string.repair_has_reinforce), haveReinforceNum,
            colors[0]));
        list.add(new PieItem(getString(R.string.repair_no_reinforce), noReinforceNum, colors[1]));
        ((StatisticOverviewReinforceBinding) mBinding).pieChart.setDataList(list);
        ((StatisticOverviewReinforceBinding) mBinding).formTop.setVisibility(haveReinforceNum ==0?View.GONE:View.VISIBLE);
    }


    private void bindAdapterData(OrderStatisticReinforceEntity.DataEntity data) {
        List<OrderStatisticReinforceEntity.DataEntity.ListsEntity> lists = data.getLists();
        // setNewData replaces the whole list. The adapter exists only after initView has run, so
        // data must not be bound before it.
        adapter.setNewData(lists);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        LiveData<OrderStatisticReinforceEntity> liveData = viewModel.getOrderStatisticsReinforce(loadService);
        // When the view model hands back the same LiveData again, this fragment's earlier
        // observers are dropped first, so one emission calls bindStatistics once.
        liveData.removeObservers(this);
        liveData.observe(this, orderStatisticReinforceEntity -> bindStatistics(orderStatisticReinforceEntity));
    }

    @Override
    public void initListener() {
        LiveEventBus.get().with("statistic_overview_refresh", String.class)
            .observe(this, event -> handleRefreshEvent(event));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ((StatisticOverviewReinforceBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter starts with an empty list, and rows appear only when bindAdapterData
        // supplies data.
        adapter = new BaseQuickAdapter<OrderStatisticReinforceEntity.DataEntity.ListsEntity, BaseViewHolder>(
            R.layout.repair_item_statistic_reinforce_list,
            new ArrayList<OrderStatisticReinforceEntity.DataEntity.ListsEntity>()) {
            @Override
            protected void convert(BaseViewHolder helper, OrderStatisticReinforceEntity.DataEntity.ListsEntity item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder helper, OrderStatisticReinforceEntity.DataEntity.ListsEntity item) {
                // The people number is formatted into the repair_people string resource.
                helper.setText(R.id.people_num, mContext
                    .getString(R.string.repair_people, item.getPeople_number()));
                helper.setText(R.id.order_num, item.getNum());
                // The rate is turned into an integer by getIntDecimal100, and "%" is appended to
                // it. If that returns 35, the row shows "35%".
                helper.setText(R.id.rate_num, String
                    .format("%s%s", String.valueOf(StatisticUtils.getIntDecimal100(item.getRate())), "%"));

            }
        };
        ((StatisticOverviewReinforceBinding) mBinding).recyclerView.setAdapter(adapter);
    }

    @Override
    protected StatisticOverviewReinforceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticOverviewReinforceBinding.inflate(inflater,container,false);
    }


}
