/*
 * Shows repair-reason statistics: a pie chart with one slice per reason and a two-column grid
 * listing each slice's name, count and color. lazyInit, which the refresh event also runs, fetches
 * through getOrderStatisticsReason, and onDataLoaded keeps the data in dataEntity and rebuilds
 * both views from it. Tapping a grid item opens OrderManagerActivity filtered by that reason's id
 * and, for dateType 1 or 2, by a time range in seconds. initListener attaches its listener to the
 * adapter created in initView, so initView must run first.
 */
package com.uf.repair.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.uf.commonlibrary.bean.StatisticChartDetailViewModel;
import com.uf.commonlibrary.widget.StatisticChartDetailView;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.repair.R;
import com.uf.repair.entity.OrderStatisticReasonEntity;
import com.uf.repair.ui.list.manager.OrderManagerActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateUtils;
import app.util.StatisticUtils;

import repair.binding.StatisticOverviewReasonBinding;

/**
 * 描述 : 维修原因
 */
public class StatisticsOverviewReasonFragment extends StatisticsBaseFragment<StatisticOverviewReasonBinding> {

    /**
     * Five colors; reasons after the fifth reuse the first color.
     */
    private int[] pieColors = new int[]{R.color.color_ff875b, R.color.color_ff6e6e, R.color.color_9079ff, R.color.color_4A81fb, R.color.color_01c390};
    private BaseQuickAdapter adapter;
    /**
     * Replaced on each load; the grid click handler indexes its lists by grid position.
     */
    OrderStatisticReasonEntity.DataEntity dataEntity;

    public static StatisticsOverviewReasonFragment newInstance() {
        Bundle args = new Bundle();
        StatisticsOverviewReasonFragment fragment = new StatisticsOverviewReasonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected StatisticOverviewReasonBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticOverviewReasonBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
    }

    // 订阅刷新的事件
    private void onRefreshEvent(String event) {
        if (event.equals("statistic_overview_refresh")) {
            lazyInit();
        }
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        LiveData<OrderStatisticReasonEntity> liveData = viewModel.getOrderStatisticsReason(loadService);
        liveData.removeObservers(this);
        liveData.observe(this, entity -> {
            onDataLoaded(entity);
        });
    }

    // 数据加载完成
    private void onDataLoaded(OrderStatisticReasonEntity entity) {
        dataEntity = entity.getData();
        // 更新饼状图
        updatePieChart(entity.getData());
    }

    // 更新饼状图
    private void updatePieChart(OrderStatisticReasonEntity.DataEntity rateDepartmentEntity) {
        // A null result leaves the pie and the grid unchanged.
        if (rateDepartmentEntity != null) {
            List<PieItem> itemList = new ArrayList<>();
            List<OrderStatisticReasonEntity.DataEntity.ListsEntity> rateRankList = rateDepartmentEntity.getLists();
            for (int i = 0; i < rateRankList.size(); i++) {
                OrderStatisticReasonEntity.DataEntity.ListsEntity rateRankEntity = rateRankList.get(i);
                // For example, the seventh reason (i = 6) falls back to pieColors[0].
                int icon = i < pieColors.length ? pieColors[i] : pieColors[0];
                itemList.add(new PieItem(rateRankEntity.getName(), StatisticUtils.getFloatNum(rateRankEntity.getNum()), icon));
            }
            mBinding.pieChart.setDataList(itemList);
            List<Object> viewModelList = new ArrayList<>();
            for (PieItem pieItem : itemList) {
                // The count text is String.valueOf of the slice value, so the grid shows the same
                // number the pie uses.
                viewModelList.add(new StatisticChartDetailViewModel(pieItem.getName(), String.valueOf(pieItem.getValue()), pieItem.getColor()));
            }
            // Grid positions follow the order of the lists, which lets onItemClick map a position
            // back to dataEntity.getLists().
            adapter.setNewData(viewModelList);
        }
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("reasonId", dataEntity.getLists().get(position).getId());
                if (viewModel.dateType == 1) {
                    // For dateType 1, date is parsed as a year, and the range runs from the start
                    // of month 1 to the end of month 12, which is the whole year.
                    Date start = DateUtils.getSupportBeginDayofMonth(Integer.parseInt(viewModel.date), 1);
                    Date end = DateUtils.getSupportEndDayofMonth(Integer.parseInt(viewModel.date), 12);
                    // Milliseconds divided by 1000 give epoch seconds, which are passed as
                    // strings.
                    long startTime = (TimeUtils.date2Millis(start)) / 1000;
                    long endTime = (TimeUtils.date2Millis(end)) / 1000;
                    bundle.putString("timeStart", String.valueOf(startTime));
                    bundle.putString("timeEnd", String.valueOf(endTime));
                } else if (viewModel.dateType == 2) {
                    // For dateType 2, date is split on a literal dot (escaped for the regex) into
                    // year and month, and the range covers that month; other types pass only
                    // reasonId.
                    String[] split = viewModel.date.split("\\.");
                    Date start = DateUtils.getSupportBeginDayofMonth(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    Date end = DateUtils.getSupportEndDayofMonth(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    long startTime = (TimeUtils.date2Millis(start)) / 1000;
                    long endTime = (TimeUtils.date2Millis(end)) / 1000;
                    bundle.putString("timeStart", String.valueOf(startTime));
                    bundle.putString("timeEnd", String.valueOf(endTime));
                }
                startActivity(OrderManagerActivity.class, bundle);
            }
        });
        LiveEventBus.get().with("statistic_overview_refresh", String.class).observe(this, this::onRefreshEvent);
    }

    @Override
    public void initView() {
        // Two columns with 5dp spacing; the false argument leaves out spacing at the outer edges.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));

        // The adapter starts empty and is filled by updatePieChart on each load.
        adapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                StatisticChartDetailView statisticChartDetailView = helper.getView(R.id.chart_item_view);
                // Each cell shows the item's title, num and iconResId, which come from the pie
                // slice's name, value and color.
                statisticChartDetailView.setContent(item.title, item.num, item.iconResId);
            }
        };

        mBinding.recyclerView.setAdapter(adapter);
    }
}
