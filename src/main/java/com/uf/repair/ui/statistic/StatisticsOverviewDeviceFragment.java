/*
 * Shows device repair statistics: a pie chart that splits all orders among device, meter and
 * facility repairs, a summary item with totals and year-on-year and chain ratios, and a bar chart
 * of counts per period. lazyInit, which the refresh event also runs, fetches through
 * getOrderStatisticsDevice. onDataLoaded stores the data in dataEntity, draws the total view and
 * resets the top tabs. Tab clicks redraw the summary and bars from the stored dataEntity, and
 * tapping a bar opens a pop-up with that period's orders by status.
 */
package com.uf.repair.ui.statistic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.popupwindow.StatisticPiePop;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.OrderStatisticDeviceEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.StatisticUtils;

import repair.binding.StatisticOverviewDeviceBinding;

/**
 * 描述 : 设备维修
 */
public class StatisticsOverviewDeviceFragment extends StatisticsBaseFragment<StatisticOverviewDeviceBinding> {

    /**
     * The order is the pie slice order used in onDataLoaded: device, meter, facility.
     */
    private int[] pieColors = new int[]{R.color.color_36cfc9, R.color.color_597ef7, R.color.color_42a8ff};
    /**
     * This is null until the first load; tab clicks before then only show the empty-data toast.
     */
    private OrderStatisticDeviceEntity.DataEntity dataEntity;

    public static StatisticsOverviewDeviceFragment newInstance() {
        Bundle args = new Bundle();
        StatisticsOverviewDeviceFragment fragment = new StatisticsOverviewDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected StatisticOverviewDeviceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticOverviewDeviceBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.topView.setOnItemClickListener(this::onTopViewItemClick);
        LiveEventBus.get().with("statistic_overview_refresh", String.class).observe(this, this::onRefreshEvent);
    }

    // 顶部选择
    private void onTopViewItemClick(int position) {
        if (dataEntity != null) {
            // Tabs map to total, device, facilities and meter, which differs from the pie order;
            // positions outside 0 to 3 do nothing.
            switch (position) {
                case 0:
                    setupStatisticItem(dataEntity.getTotal());
                    setupBarChart(dataEntity.getTotal());
                    break;
                case 1:
                    setupStatisticItem(dataEntity.getDevice());
                    setupBarChart(dataEntity.getDevice());
                    break;
                case 2:
                    setupStatisticItem(dataEntity.getFacilities());
                    setupBarChart(dataEntity.getFacilities());
                    break;
                case 3:
                    setupStatisticItem(dataEntity.getMeter());
                    setupBarChart(dataEntity.getMeter());
                    break;
            }
        } else {
            ToastUtils2.show(requireContext(), getString(R.string.repair_empty_data));
        }
    }

    @Override
    public void initView() {
        // The legend uses the same color resource as the bars drawn in setupBarChart.
        StatisticUtils.setTextDrawable(requireContext(), mBinding.tvLegend, R.color.energy_bar_chart_left);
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
        // The refresh event re-runs this, so the observer of the last run is removed first.
        LiveData<OrderStatisticDeviceEntity> liveData = viewModel.getOrderStatisticsDevice(loadService);
        liveData.removeObservers(this);
        liveData.observe(this, entity -> {
            onDataLoaded(entity);
        });
    }

    // 数据加载完成
    private void onDataLoaded(OrderStatisticDeviceEntity entity) {
        // Stored first, so tab clicks after this load read the new data; the total is then drawn
        // and the tabs are reset so the selected tab matches what is shown.
        dataEntity = entity.getData();

        // 更新饼状图
        OrderStatisticDeviceEntity.DataEntity.TotalEntity rateEntity = entity.getData().getTotal();
        List<PieItem> itemList = new ArrayList<>();
        // Each slice is its rate times all_num; for example, all_num 200 and device_rate 0.25 give
        // a device slice of 50.
        float all_num = StatisticUtils.getFloatNum(rateEntity.getAll_num());
        itemList.add(new PieItem(getString(R.string.repair_device_rapair), StatisticUtils.getFloatNum(rateEntity.getDevice_rate()) * all_num, pieColors[0]));
        itemList.add(new PieItem(getString(R.string.repair_meter_rapair), StatisticUtils.getFloatNum(rateEntity.getMeter_rate()) * all_num, pieColors[1]));
        itemList.add(new PieItem(getString(R.string.repair_facility_rapair), StatisticUtils.getFloatNum(rateEntity.getFacilities_rate()) * all_num, pieColors[2]));
        mBinding.pieChart.setDataList(itemList);

        // 更新统计内容区域
        mBinding.statisticItemAll.setContent(requireContext().getString(R.string.all_num), rateEntity.getAll_num(), "", rateEntity.getYear_on_year(), rateEntity.getChain_ratio());

        // 更新柱状图
        setupBarChart(rateEntity);

        // 切换tab到全部
        mBinding.topView.reset();
    }

    /**
     * 展示柱状图点击时详情
     */
    private void showBarDetailPopup(OrderStatisticDeviceEntity.DataEntity.TotalEntity dataSource, int position) {
        // position comes from the bar listener, which captures the same dataSource whose lists
        // built the bars.
        OrderStatisticDeviceEntity.DataEntity.TotalEntity.ListsEntity entity = dataSource.getLists().get(position);
        List<PieItem> entryList = new ArrayList<>();
        // The eight colors pair by index with the eight order-status slices added below.
        int[] pieColor = new int[]{
                R.color.repair_order_statistic_green,
                R.color.repair_statistic_light_green,
                R.color.repair_statistic_yellow,
                R.color.repair_statistic_orange,
                R.color.repair_statistic_purple,
                R.color.repair_statistic_blue,
                R.color.repair_statistic_light_blue,
                R.color.repair_statistic_gray
        };

        entryList.add(new PieItem(getString(R.string.repair_order_wait_receive), StatisticUtils.getFloatNum(entity.getReceipt()), pieColor[0]));
        entryList.add(new PieItem(getString(R.string.repair_order_already_receive), StatisticUtils.getFloatNum(entity.getReceipt_over()), pieColor[1]));
        entryList.add(new PieItem(getString(R.string.repair_order_start_work), StatisticUtils.getFloatNum(entity.getHandle()), pieColor[2]));
        entryList.add(new PieItem(getString(R.string.repair_order_wait_approval), StatisticUtils.getFloatNum(entity.getExamine()), pieColor[3]));
        entryList.add(new PieItem(getString(R.string.repair_order_pause), StatisticUtils.getFloatNum(entity.getPausing()), pieColor[4]));
        entryList.add(new PieItem(getString(R.string.repair_order_has_paused), StatisticUtils.getFloatNum(entity.getPause()), pieColor[5]));
        entryList.add(new PieItem(getString(R.string.repair_order_wait_evaluate), StatisticUtils.getFloatNum(entity.getEvaluate()), pieColor[6]));
        entryList.add(new PieItem(getString(R.string.repair_order_has_evaluated), StatisticUtils.getFloatNum(entity.getEvaluate_over()), pieColor[7]));

        // Empty strings are passed for both percent labels, so this pop-up shows only the status
        // breakdown.
        StatisticPiePop piePop = new StatisticPiePop(requireActivity(), entryList, "", "", StatisticUtils.getStatisticDate(viewModel.dateType, entity.getStart_time()), StatisticUtils.getFilterDate(viewModel.dateType, entity.getStart_time(), true), StatisticUtils.getFilterDate(viewModel.dateType, entity.getStart_time(), false), 108);
        piePop.showPopupWindow();
    }

    // 更新柱状图
    private void setupBarChart(OrderStatisticDeviceEntity.DataEntity.TotalEntity dataSource) {
        List<BarChartEntry> mBarChartDataList = new ArrayList<>();
        // Each period becomes a bar with a single value, its num.
        for (int i = 0; i < dataSource.getLists().size(); i++) {
            OrderStatisticDeviceEntity.DataEntity.TotalEntity.ListsEntity listsEntity = dataSource.getLists().get(i);
            mBarChartDataList.add(new BarChartEntry(listsEntity.getX_time(), new Float[]{StatisticUtils.getFloatNum(listsEntity.getNum())}));
        }
        // The bar color is passed as a resource id, and the x-axis text comes from
        // getBarChartXText.
        mBinding.barChart.setData(
                mBarChartDataList,
                new int[]{R.color.energy_bar_chart_left},
                getBarChartXText(),
                "");
        // The listener is replaced on each call and captures the current dataSource, so the pop-up
        // follows the tab that is selected.
        mBinding.barChart.setOnItemBarClickListener(position -> {
            showBarDetailPopup(dataSource, position);
        });
    }

    // 更新统计内容区域
    private void setupStatisticItem(OrderStatisticDeviceEntity.DataEntity.TotalEntity entity) {
        // When all_num is null or empty, the entry's num is shown instead; the category entries
        // under the tabs may carry only num.
        mBinding.statisticItemAll.setContent(requireContext().getString(R.string.all_num), TextUtils.isEmpty(entity.getAll_num()) ? entity.getNum() : entity.getAll_num(), "", entity.getYear_on_year(), entity.getChain_ratio());
    }
}
