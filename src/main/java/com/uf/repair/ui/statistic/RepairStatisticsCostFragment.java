/*
 * Shows repair cost statistics for the selected period. A pull-to-refresh or an error reload calls
 * lazyInit, which asks the view model for cost data and observes it. renderCost then spreads the
 * result over the summary items, a two-slice pie chart, a two-row detail list and a double bar
 * chart. Tapping a bar opens a StatisticCostPop built from that period's list entry and chart
 * value at the same index. The barColors field is shared by the pie slices and the detail rows, so
 * both must keep the order labour first, parts second.
 */
package com.uf.repair.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.chart.ChartValue;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.repair.R;
import com.uf.repair.entity.CostStatisticEntity;
import com.uf.repair.entity.PieChartDetail;

import java.util.ArrayList;
import java.util.List;

import app.util.DrawableUtils;
import app.util.StatisticUtils;

import repair.binding.StatisticCostBinding;

/**
 * Description ：维修统计费用统计Fragment
 */
public class RepairStatisticsCostFragment extends StatisticsBaseFragment<StatisticCostBinding> {

    /**
     * Index 0 colours the labour-hour entries and index 1 the parts entries. The detail list
     * indexes this array by adapter position, so it must hold at least as many colours as there
     * are rows, which is two.
     */
    private int[] barColors = {R.color.color_36cfc9, R.color.color_42a8ff};

    /**
     * Held so that observers registered by an earlier lazyInit can be removed before the next
     * request is observed.
     */
    private LiveData<CostStatisticEntity> costData;


    /**
     * The arguments bundle is empty; the fragment takes all its inputs from the shared view model.
     */
    public static RepairStatisticsCostFragment newInstance() {
        Bundle args = new Bundle();
        RepairStatisticsCostFragment fragment = new RepairStatisticsCostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        if (costData != null) {
            costData.removeObservers(this);
        }
        // The request is issued on every call, which is how both pull-to-refresh and error reload
        // fetch fresh data.
        costData = viewModel.getCost(loadService);
        costData.observe(this, this::renderCost);
    }

    @Override
    public void initListener() {
        // The cost screen is a single page, so only pull-to-refresh is enabled.
        mBinding.refresh.setEnableLoadMore(false);
        // The refresh spinner is stopped in renderCost, not here, once the new data is delivered.
        mBinding.refresh.setOnRefreshListener(this::onRefreshCost);
    }

    private void onRefreshCost(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        lazyInit();
    }

    @Override
    public void initView() {
        // Fills the period label before any data arrives.
        onDateChanged();
        mBinding.rlChartDetail.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The legend colours match setBarChart: parts pair with energy_bar_chart_left, the first
        // colour passed, and labour pairs with energy_bar_chart_right.
        StatisticUtils.setTextDrawable(requireContext(), mBinding.tvTimeCost, R.color.energy_bar_chart_right);
        StatisticUtils.setTextDrawable(requireContext(), mBinding.tvPartsCost, R.color.energy_bar_chart_left);

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        // After the error view's reload, the same request path as a refresh runs again.
        lazyInit();
    }

    @Override
    protected StatisticCostBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticCostBinding.inflate(inflater, container, false);
    }

    @Override
    protected void onDateChanged() {
        super.onDateChanged();
        mBinding.tvTime.setText(getCycleText());
    }

    /**
     * 渲染费用统计
     *
     * @param costStatisticEntity 费用统计数据
     */
    private void renderCost(CostStatisticEntity costStatisticEntity) {
        // Called before the null check, so the refresh indicator stops even when the response
        // carries no data.
        mBinding.refresh.finishRefresh();
        CostStatisticEntity.DataEntity dataEntity = costStatisticEntity.getData();
        // With no data, the previously rendered charts and items stay on screen unchanged.
        if (dataEntity != null) {
            CostStatisticEntity.DataEntity.TotalSaleEntity allSaleEntity = dataEntity.getTotal_sale();
            // The count item gets the rate but empty year-on-year and chain values; the money item
            // below gets all four figures.
            mBinding.statisticAllNum.setContent(getString(R.string.cost_all_num), allSaleEntity.getNum(), allSaleEntity.getRate(), "", "");
            mBinding.statisticAllMoney.setContent(getString(R.string.repair_all_cost_money), allSaleEntity.getMoney(), allSaleEntity.getRate(), allSaleEntity.getYear_on_year(), allSaleEntity.getChain_ratio());
            // The pie uses the money of the labour and parts totals, in the same order as the
            // barColors entries.
            setPieChart(dataEntity.getMan_hour(), dataEntity.getParts_sale());
            setDetailList(dataEntity);
            setBarChart(dataEntity.getLists());
        }
    }

    /**
     * The index comes from a bar click. dataList and chartList are filled in the same loop in
     * setBarChart, so one index refers to the same period in both.
     */
    private void showCostDetailPop(List<CostStatisticEntity.DataEntity.ListsEntity> dataList, List<ChartValue> chartList, int index) {
        CostStatisticEntity.DataEntity.ListsEntity data = dataList.get(index);
        // Type 2 selects the cost layout of the popup. The total is the float sum of the labour
        // and parts strings: for example, "120.5" and "30" give 150.5, shown as "150.5". The
        // filter start and end come from the bar's start time through getFilterDate with true and
        // false.
        StatisticCostPop pop = new StatisticCostPop(requireContext(), 2,
                new StatisticCostPop.CostPopParams(
                        StatisticUtils.getStatisticDate(viewModel.dateType, chartList.get(index).getStartTime()),
                        StatisticUtils.getFilterDate(viewModel.dateType, chartList.get(index).getStartTime(), true),
                        StatisticUtils.getFilterDate(viewModel.dateType, chartList.get(index).getStartTime(), false),
                        String.valueOf(StatisticUtils.getFloatNum(data.getMan_hour()) + StatisticUtils.getFloatNum(data.getParts_sale())),
                        data.getMan_hour(),
                        data.getParts_sale(),
                        data.getYear_on_year(),
                        data.getChain_ratio()
                )
        );

        pop.showPopupWindow();
    }

    /**
     * 设置柱状图
     *
     * @param dataList 用来显示的数据集
     */
    private void setBarChart(List<CostStatisticEntity.DataEntity.ListsEntity> dataList) {
        // 保存用来展示的数据
        List<ChartValue> showDataList = new ArrayList<>();
        // One chart value is made per list entry, in the same order, so bar positions match list
        // indexes.
        for (int i = 0; i < dataList.size(); i++) {
            CostStatisticEntity.DataEntity.ListsEntity entity = dataList.get(i);
            // The parts value comes before the labour value, so in setData it takes the first
            // colour (left) and labour takes the second (right).
            ChartValue value = new ChartValue(
                    entity.getX_time(),
                    entity.getStart_time(),
                    StatisticUtils.getFloatNum(entity.getParts_sale()),
                    StatisticUtils.getFloatNum(entity.getMan_hour())
            );
            showDataList.add(value);
        }
        mBinding.doubleBarChart.setData(showDataList, ContextCompat.getColor(requireContext(), R.color.energy_bar_chart_left),
                ContextCompat.getColor(requireContext(), R.color.energy_bar_chart_right), getBarChartXText());

        // 展示费用统计弹窗
        mBinding.doubleBarChart.setOnItemBarClickListener(index -> RepairStatisticsCostFragment.this.showCostDetailPop(dataList, showDataList, index));
    }

    /**
     * 设置饼图
     *
     * @param manHourTotal 工时总计
     * @param partsTotal   配件总计
     */
    private void setPieChart(CostStatisticEntity.DataEntity.TotalSaleEntity manHourTotal,
                             CostStatisticEntity.DataEntity.TotalSaleEntity partsTotal) {
        List<PieItem> chartList = new ArrayList<>();
        // Money strings are turned into floats by getFloatNum, and each slice is tagged with its
        // barColors entry.
        chartList.add(new PieItem(getString(R.string.repair_time_cost), StatisticUtils.getFloatNum(manHourTotal.getMoney()), barColors[0]));
        chartList.add(new PieItem(getString(R.string.repair_parts_cost), StatisticUtils.getFloatNum(partsTotal.getMoney()), barColors[1]));
        mBinding.pieChart.setDataList(chartList);
    }

    /**
     * 设置饼图将要显示的 详情列表
     *
     * @param dataEntity 统计数据
     */
    private void setDetailList(CostStatisticEntity.DataEntity dataEntity) {
        // These are the same two totals the pie uses, in the same order, so each row's colour dot
        // matches its slice.
        CostStatisticEntity.DataEntity.TotalSaleEntity manHourTotal = dataEntity.getMan_hour();
        CostStatisticEntity.DataEntity.TotalSaleEntity partsTotal = dataEntity.getParts_sale();
        List<PieChartDetail> detailList = new ArrayList<>();
        detailList.add(new PieChartDetail(
                getString(R.string.repair_time_cost_money),
                manHourTotal.getYear_on_year(),
                manHourTotal.getChain_ratio(),
                manHourTotal.getMoney())
        );
        detailList.add(new PieChartDetail(
                getString(R.string.repair_patrs_cost_money),
                partsTotal.getYear_on_year(),
                partsTotal.getChain_ratio(),
                partsTotal.getMoney())
        );
        // A new adapter is built on every render, which replaces the rows from the previous
        // response.
        final BaseQuickAdapter<PieChartDetail, BaseViewHolder> adapter = new BaseQuickAdapter<PieChartDetail, BaseViewHolder>(R.layout.repair_item_piechart_detai, detailList) {

            @Override
            protected void convert(BaseViewHolder helper, PieChartDetail item) {
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.name);
                // The round colour dot is chosen by the row position. Row 0 (labour) gets
                // color_36cfc9 and row 1 (parts) gets color_42a8ff, matching the pie.
                tvName.setCompoundDrawablesWithIntrinsicBounds(
                        DrawableUtils.getRoundDrawable(requireContext(),
                                barColors[helper.getAdapterPosition()],
                                10, 8), null, null, null);
                tvName.setCompoundDrawablePadding(SizeUtils.dp2px(6));
                TextView tvAn = helper.getView(R.id.tv_an);
                TextView tvMom = helper.getView(R.id.tv_mom);
                // The "an" value is the year-on-year figure and "mom" is the chain ratio, as
                // filled in above.
                StatisticUtils.setAnOrMom(requireContext(), tvAn, R.string.energy_energy_compare_an, item.an);
                StatisticUtils.setAnOrMom(requireContext(), tvMom, R.string.energy_energy_compare_mom, item.mom);
                // The money string is shown as received, without float conversion.
                helper.setText(R.id.tv_num, item.num);
            }
        };
        mBinding.rlChartDetail.setAdapter(adapter);
    }
}
