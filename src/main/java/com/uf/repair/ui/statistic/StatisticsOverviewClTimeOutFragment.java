/*
 * Shows repair-order timeout statistics: a pie chart and two summary cards that split the total
 * into timed-out and not-timed-out orders, plus a per-period stacked bar chart with a timeout-rate
 * line. Data come from viewModel.getOrderStatistics with "zonglan" and "2", requested from
 * lazyInit, from onResume and from the "statistic_overview_refresh" bus event, and onDataLoaded
 * hands each result to the pie and bar setup. Each request removes this fragment's observers from
 * the returned LiveData before observing again. Tapping a bar opens a pop-up with that period's
 * split, and tapping a card opens the order manager route filtered by timeout state and the
 * current date range.
 */
package com.uf.repair.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

import repair.binding.StatisticOverviewTimeOutBinding;
import app.util.StatisticUtils;
import app.util.StringUtils2;

/**
 * 描述 : 维修统计会超率界面
 */
public class StatisticsOverviewClTimeOutFragment extends StatisticsBaseFragment<StatisticOverviewTimeOutBinding> {

    /**
     * These are resource ids, not resolved colors: they go to PieItem unchanged, unlike the bar
     * and line colors below, which are resolved through ContextCompat.
     */
    private int[] pieColors = new int[]{R.color.color_4a81fa, R.color.color_ff875b};

    private void setupBarChart(OrderStatisticEntity.DataEntity entity) {
        List<OrderStatisticEntity.DataEntity.ListsEntity> orderList = entity.getLists();

        // The order matches the stacked Float[] built in the loop: the first color is the
        // timed-out segment and the second is the remainder.
        int[] bar_color = new int[]{
                ContextCompat.getColor(requireContext(), R.color.color_ff8d7d),
                ContextCompat.getColor(requireContext(), R.color.color_4191ff),
        };

        int[] line_color = new int[]{ContextCompat.getColor(requireContext(), R.color.color_fd5f51),};
        List<BarChartEntry> mBarChartDataList = new ArrayList<>();
        List<List<Float>> mLineDataList = new ArrayList<>();
        List<Float> lineDataList = new ArrayList<>();

        // Builds one bar and one line point per period; for example, total 10 and timeout 3 give
        // the stack {3, 7}, and a timeout_rate of 0.3 gives the line point 30.
        for (int i = 0; i < orderList.size(); i++) {
            OrderStatisticEntity.DataEntity.ListsEntity timeEntity = orderList.get(i);
            float total = StatisticUtils.getFloatNum(timeEntity.getTotal().getNum());
            float timeOut = StatisticUtils.getFloatNum(timeEntity.getTimeout().getNum());
            mBarChartDataList.add(new BarChartEntry(timeEntity.getX_time(), new Float[]{timeOut, total - timeOut}, bar_color));
            // The rate is multiplied by 100 so the line is plotted as a percentage.
            lineDataList.add(StatisticUtils.getFloatNum(timeEntity.getTimeout().getTimeout_rate()) * 100);
        }

        // setData takes a list of line series; only this single series is built.
        mLineDataList.add(lineDataList);
        mBinding.barChart.setData(
                mBarChartDataList,
                bar_color,
                "",
                mLineDataList,
                line_color,
                new int[]{100, 0});

        //点击某个柱状图时的监听
        mBinding.barChart.setOnItemBarClickListener(position -> showBarDetailPopup(orderList, position));
    }

    /**
     * The not-timed-out count is derived as total minus timeout; for example, total 12 and timeout
     * 5 give slices of 7 and 5.
     */
    private void setupPieChart(OrderStatisticEntity.DataEntity entity) {
        List<PieItem> itemList = new ArrayList<>();
        float total = StatisticUtils.getFloatNum(entity.getTotal().getNum());
        float timeOut = StatisticUtils.getFloatNum(entity.getTimeout().getNum());
        float noTimeOut = total - timeOut;

        itemList.add(new PieItem(getString(R.string.repair_no_timeout_order), noTimeOut, pieColors[0]));
        itemList.add(new PieItem(getString(R.string.repair_timeout_order), timeOut, pieColors[1]));
        mBinding.pieChart.setDataList(itemList);
        // 非超时单
        mBinding.scdNoTimeout.setContent(String.valueOf((int) noTimeOut));
        // 超时单
        mBinding.scdTimeout.setContent(String.valueOf((int) timeOut));
        // Both counts are set before this block, so if getPercent throws, the counts stay on
        // screen and only the remaining percent labels are skipped.
        try {
            // 及时率
            mBinding.scdNoTimeout.setPercent("及时率：", StringUtils2.getPercent(noTimeOut, total));
            mBinding.scdTimeout.setPercent("超时率：", StringUtils2.getPercent(timeOut, total));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Bundle is empty; no arguments are read back by this fragment.
     */
    public static StatisticsOverviewClTimeOutFragment newInstance() {
        Bundle args = new Bundle();
        StatisticsOverviewClTimeOutFragment fragment = new StatisticsOverviewClTimeOutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected StatisticOverviewTimeOutBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticOverviewTimeOutBinding.inflate(inflater, container, false);
    }

    // 订阅刷新的事件
    private void onRefreshEvent(String event) {
        // Only a payload equal to the channel name triggers a reload; other payloads on the
        // channel are ignored.
        if (event.equals("statistic_overview_refresh")) {
            // lazyInit reloads the statistics, as onResume does.
            lazyInit();
        }
    }

    // 及时
    private void onNoTimeoutClick(View v) {
        // When dateType is 4, the range comes from weekText: the part before the first "-" is the
        // start, and the second part, cut before "(", is the end; for example, "x-y(z)" gives "x"
        // and "y". Other types pass viewModel.date for both bounds, with the boolean choosing
        // start or end.
        if (viewModel.dateType == 4) {
            String[] split = viewModel.weekText.split("-");
            // This card passes timeoutState "4", while the timeout card passes "3"; the two routes
            // are otherwise the same.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/repair/OrderManagerActivity")
                    .withString("timeoutState", "4")
                    .withString("filterDateStart", StatisticUtils.getFilterDate(viewModel.dateType, split[0], true))
                    .withString("filterDateEnd", StatisticUtils.getFilterDate(viewModel.dateType, split[1].substring(0, split[1].indexOf("(")), false))
                    .navigation();
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/repair/OrderManagerActivity")
                    .withString("timeoutState", "4")
                    .withString("filterDateStart", StatisticUtils.getFilterDate(viewModel.dateType, viewModel.date, true))
                    .withString("filterDateEnd", StatisticUtils.getFilterDate(viewModel.dateType, viewModel.date, false))
                    .navigation();
        }
    }

    // 超时
    private void onTimeoutClick(View v) {
        // Same date handling as onNoTimeoutClick, but with timeoutState "3".
        if (viewModel.dateType == 4) {
            String[] split = viewModel.weekText.split("-");
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/repair/OrderManagerActivity")
                    .withString("timeoutState", "3")
                    .withString("filterDateStart", StatisticUtils.getFilterDate(viewModel.dateType, split[0], true))
                    .withString("filterDateEnd", StatisticUtils.getFilterDate(viewModel.dateType, split[1].substring(0, split[1].indexOf("(")), false))
                    .navigation();
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/repair/OrderManagerActivity")
                    .withString("timeoutState", "3")
                    .withString("filterDateStart", StatisticUtils.getFilterDate(viewModel.dateType, viewModel.date, true))
                    .withString("filterDateEnd", StatisticUtils.getFilterDate(viewModel.dateType, viewModel.date, false))
                    .navigation();
        }
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Removing observers first keeps repeated calls from adding another observer to the
        // returned LiveData each time.
        LiveData<OrderStatisticEntity> liveData = viewModel.getOrderStatistics(loadService,"zonglan","2");
        liveData.removeObservers(this);
        liveData.observe(this, this::onDataLoaded);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        LiveEventBus.get().with("statistic_overview_refresh", String.class).observe(this, this::onRefreshEvent);
        mBinding.scdNoTimeout.setOnClickListener(this::onNoTimeoutClick);
        mBinding.scdTimeout.setOnClickListener(this::onTimeoutClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This repeats the lazyInit request, so the statistics are fetched again on every resume.
        LiveData<OrderStatisticEntity> liveData = viewModel.getOrderStatistics(loadService,"zonglan","2");
        liveData.removeObservers(this);
        liveData.observe(this, this::onDataLoaded);
    }

    private void onDataLoaded(OrderStatisticEntity entity) {
        OrderStatisticEntity.DataEntity data = entity.getData();
        // A response without data leaves both charts as they were.
        if (data != null) {
            setupPieChart(data);
            setupBarChart(data);
        }
    }

    /**
     * 展示柱状图点击时详情
     */
    private void showBarDetailPopup(List<OrderStatisticEntity.DataEntity.ListsEntity> orderList, int position) {
        // position comes from the bar listener set in setupBarChart with this same orderList, so
        // it indexes the period that was tapped.
        OrderStatisticEntity.DataEntity.TotalEntity total = orderList.get(position).getTotal();
        OrderStatisticEntity.DataEntity.TotalEntity timeout = orderList.get(position).getTimeout();
        List<PieItem> entryList = new ArrayList<>();
        // The slice colors are the same resources as the bar segments, so the pop-up matches the
        // colors of the tapped bar.
        entryList.add(new PieItem(getString(R.string.repair_no_timeout_order), StatisticUtils.getFloatNum(total.getNum()) - StatisticUtils.getFloatNum(timeout.getNum()), R.color.color_4191ff));
        entryList.add(new PieItem(getString(R.string.repair_timeout_order), StatisticUtils.getFloatNum(timeout.getNum()), R.color.color_ff8d7d));
        // If the first getPercent throws, both labels end as "0%". If only the second throws,
        // onTimePercent keeps its computed value.
        String onTimePercent = "0%";
        String timeoutPercent;
        try {
            onTimePercent = StringUtils2.getPercent(StatisticUtils.getFloatNum(total.getNum()) - StatisticUtils.getFloatNum(timeout.getNum()), StatisticUtils.getFloatNum(total.getNum()));
            timeoutPercent = StringUtils2.getPercent(StatisticUtils.getFloatNum(timeout.getNum()), StatisticUtils.getFloatNum(total.getNum()));
        } catch (Exception e) {
            e.printStackTrace();
            timeoutPercent = "0%";
        }
        // The pop-up gets the timeout percent before the on-time percent, and its title date and
        // filter range come from the entry's start_time.
        StatisticPiePop piePop = new StatisticPiePop(requireActivity(), entryList, timeoutPercent, onTimePercent, StatisticUtils.getStatisticDate(viewModel.dateType, orderList.get(position).getStart_time()),
                StatisticUtils.getFilterDate(viewModel.dateType, orderList.get(position).getStart_time(), true), StatisticUtils.getFilterDate(viewModel.dateType, orderList.get(position).getStart_time(), false), 109);
        piePop.showPopupWindow();
    }
}
