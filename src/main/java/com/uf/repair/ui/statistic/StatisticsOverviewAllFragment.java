/*
 * Shows overall order statistics: the total count, completion and pause rates, and a bar-plus-line
 * chart with one point per period. lazyInit requests data with the "zonglan" key and observes it,
 * and a "statistic_overview_refresh" event from the parent overview runs lazyInit again. Tapping a
 * bar opens a StatisticPiePop with eight status counts for that period, plus its rates and date
 * range.
 */
package com.uf.repair.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.popupwindow.StatisticPiePop;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.repair.R;
import com.uf.repair.entity.OrderStatisticEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.StatisticUtils;

import repair.binding.StatisticOverviewAllBinding;

/**
 * Description ：维修综览全部Fragment
 */
public class StatisticsOverviewAllFragment extends StatisticsBaseFragment<StatisticOverviewAllBinding> {

    public static StatisticsOverviewAllFragment newInstance() {

        Bundle args = new Bundle();

        StatisticsOverviewAllFragment fragment = new StatisticsOverviewAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // The legend uses the same colour as the single bar series in setChart.
        StatisticUtils.setTextDrawable(requireContext(), mBinding.tvLegendEnergy, R.color.energy_bar_chart_left);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The removeObservers call below acts on the object just returned, so it clears only
        // observers already attached to that same LiveData instance.
        LiveData<OrderStatisticEntity> liveData = viewModel.getOrderStatistics(loadService, "zonglan", "");
        liveData.removeObservers(this);
        liveData.observe(this, this::renderOverview);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The observer is tied to this fragment's lifecycle, so events stop when the fragment is
        // destroyed.
        LiveEventBus.get()
                .with("statistic_overview_refresh", String.class)
                .observe(this, this::onRefreshEvent);
    }

    private void onRefreshEvent(String tag) {
        // The parent posts the channel name itself as the value, so this match is what triggers
        // the reload.
        if (tag.equals("statistic_overview_refresh")) {
            lazyInit();
        }
    }

    @Override
    protected StatisticOverviewAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticOverviewAllBinding.inflate(inflater, container, false);
    }

    private void renderOverview(OrderStatisticEntity orderStatisticEntity) {
        OrderStatisticEntity.DataEntity dataEntity = orderStatisticEntity.getData();
        if (dataEntity != null) {
            OrderStatisticEntity.DataEntity.TotalEntity total = dataEntity.getTotal();
            // The count item has no rate, so an empty string fills that slot.
            mBinding.statisticItemAll.setContent(
                    getString(R.string.all_num),
                    total.getNum(),
                    "",
                    total.getYear_on_year(),
                    total.getChain_ratio()
            );
            OrderStatisticEntity.DataEntity.TotalEntity complete = dataEntity.getComplete();
            // Rate items use the four-argument setContent, which takes a rate value in place of a
            // count.
            mBinding.statisticItemComplete.setContent(
                    getString(R.string.complete_percent),
                    complete.getComplete_rate(),
                    complete.getYear_on_year(),
                    complete.getChain_ratio()
            );
            OrderStatisticEntity.DataEntity.TotalEntity pause = dataEntity.getPause();
            mBinding.statisticItemPause.setContent(
                    getString(R.string.pause_percent),
                    pause.getPause_rate(),
                    pause.getYear_on_year(),
                    pause.getChain_ratio()
            );
            setChart(dataEntity.getLists());
        }
    }


    /**
     * The bars show each period's total count, and the two lines show the completion and pause
     * rates.
     */
    public void setChart(List<OrderStatisticEntity.DataEntity.ListsEntity> dataList) {
        int[] barColors = new int[]{
                ContextCompat.getColor(requireContext(), R.color.energy_bar_chart_left),
        };
        int[] lineColors = new int[]{
                ContextCompat.getColor(requireContext(), R.color.color_59ddda),
                ContextCompat.getColor(requireContext(), R.color.color_fd5f51),
        };
        List<BarChartEntry> barChartEntryList = new ArrayList<>();
        List<List<Float>> floatList = new ArrayList<>();
        List<Float> lineOneList = new ArrayList<>();
        List<Float> lineTwoList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            OrderStatisticEntity.DataEntity.ListsEntity entity = dataList.get(i);
            // One bar value per period, matching the single colour in barColors.
            Float[] bars = new Float[1];
            bars[0] = StatisticUtils.getFloatNum(entity.getTotal().getNum());
            BarChartEntry item = new BarChartEntry(
                    entity.getX_time(),
                    bars
            );
            barChartEntryList.add(item);
            // Rates are multiplied by 100: if getFloatNum gives 0.85, the line point is 85.
            lineOneList.add(StatisticUtils.getFloatNum(entity.getComplete().getComplete_rate()) * 100);
            lineTwoList.add(StatisticUtils.getFloatNum(entity.getPause().getPause_rate()) * 100);
        }
        // The line order, completion then pause, must match lineColors: color_59ddda then
        // color_fd5f51.
        floatList.add(lineOneList);
        floatList.add(lineTwoList);
        mBinding.chart.setData(
                barChartEntryList, barColors, "",
                floatList, lineColors, new int[]{100, 0}
        );
        // Chart entries are built in dataList order, so the clicked index addresses the same
        // period's entity.
        mBinding.chart.setOnItemBarClickListener(index -> StatisticsOverviewAllFragment.this.showStatusPop(dataList, index));
    }

    private void showStatusPop(List<OrderStatisticEntity.DataEntity.ListsEntity> lists, int index) {
        OrderStatisticEntity.DataEntity.ListsEntity entity = lists.get(index);
        List<PieItem> chartList = new ArrayList<>();
        // Eight colours, one for each status slice in the order they are added below. They are
        // passed as resource ids, not resolved colours.
        int[] colors = new int[]{
                R.color.repair_order_statistic_green,
                R.color.repair_statistic_light_green,
                R.color.repair_statistic_yellow,
                R.color.repair_statistic_orange,
                R.color.repair_statistic_purple,
                R.color.repair_statistic_blue,
                R.color.repair_statistic_light_blue,
                R.color.repair_statistic_gray,
        };
        chartList.add(new PieItem(getString(R.string.repair_order_wait_receive), StatisticUtils.getFloatNum(entity.getReceipt().getNum()), colors[0]));
        chartList.add(new PieItem(getString(R.string.repair_order_already_receive), StatisticUtils.getFloatNum(entity.getReceipt_over().getNum()), colors[1]));
        chartList.add(new PieItem(getString(R.string.repair_order_start_work), StatisticUtils.getFloatNum(entity.getHandle().getNum()), colors[2]));
        chartList.add(new PieItem(getString(R.string.repair_order_wait_approval), StatisticUtils.getFloatNum(entity.getExamine().getNum()), colors[3]));
        chartList.add(new PieItem(getString(R.string.repair_order_pause), StatisticUtils.getFloatNum(entity.getPausing().getNum()), colors[4]));
        chartList.add(new PieItem(getString(R.string.repair_order_has_paused), StatisticUtils.getFloatNum(entity.getPause().getNum()), colors[5]));
        chartList.add(new PieItem(getString(R.string.repair_order_wait_evaluate), StatisticUtils.getFloatNum(entity.getEvaluate().getNum()), colors[6]));
        chartList.add(new PieItem(getString(R.string.repair_order_has_evaluated), StatisticUtils.getFloatNum(entity.getEvaluate_over().getNum()), colors[7]));
        // The rates are passed as raw strings. The date text and filter range come from the
        // period's start time, as in the cost popup.
        new StatisticPiePop(requireActivity(), chartList,
                entity.getPause().getPause_rate(),
                entity.getComplete().getComplete_rate(),
                StatisticUtils.getStatisticDate(viewModel.dateType, entity.getStart_time()),
                StatisticUtils.getFilterDate(viewModel.dateType, entity.getStart_time(), true),
                StatisticUtils.getFilterDate(viewModel.dateType, entity.getStart_time(), false)
        ).showPopupWindow();
    }
}
