/*
 * Shows timeout statistics for orders: a pie of on-time and timed-out totals with percentages, and
 * a bar chart of the same split per period, overlaid with a timeout-rate line. Data is requested
 * in lazyInit and again in onResume, and each result goes through onDataLoaded to both charts.
 * Tapping a bar opens StatisticPiePop for that period. Tapping either summary view opens
 * OrderManagerActivity with timeoutState "2" for on-time orders or "1" for timed-out ones, and a
 * date range built from the view model's current date.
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

import app.util.StatisticUtils;
import app.util.StringUtils2;

import repair.binding.StatisticOverviewTimeOutBinding;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 总览 超时 Fragment
 */

public class StatisticsOverviewTimeOutFragment extends StatisticsBaseFragment{
    /**
     * Pie colour resource ids: index 0 is the on-time slice, index 1 the timed-out slice.
     */
    private int[] colors = new int[]{R.color.color_4a81fa,R.color.color_ff875b};

    /**
     * 构造函数
     * @return StatisticsOverviewTimeOutFragment 总览(统计)-超时 Fragment
     */
    public static StatisticsOverviewTimeOutFragment newInstance() {
        Bundle args = new Bundle();
        StatisticsOverviewTimeOutFragment fragment = new StatisticsOverviewTimeOutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * EventBus 接收 - 刷新事件
     * @param event 事件类型(String)
     */
    private void onRefreshEvent(String event){
        if(event.equals("statistic_overview_refresh"))
            lazyInit();
    }

    /**
     * 点击事件 - 准时
     * @param view 准时按钮
     */
    private void onNoTimeoutClick(View view){
        // For dateType 4 the range comes from weekText rather than date. weekText is split on "-":
        // the first part is the start, and the second part, cut before its "(", is the end. For
        // "A-B(x)" that gives "A" and "B". weekText must therefore contain a "-", and its second
        // part a "(".
        if(viewModel.dateType==4){

            String []weeks=viewModel.weekText.split("-");
            ARouter.getInstance().build("/repair/OrderManagerActivity")
                    .withString("timeoutState","2")
                    .withString("filterDateStart",StatisticUtils.getFilterDate(viewModel.dateType,weeks[0],true))
                    .withString("filterDateEnd",StatisticUtils.getFilterDate(viewModel.dateType,weeks[1].substring(0,weeks[1].indexOf("(")),false))
                    .navigation();
        } else {
            // Other date types pass the same viewModel.date for both bounds. The boolean picks
            // whether getFilterDate yields the start or the end.
            ARouter.getInstance().build("/repair/OrderManagerActivity")
                    .withString("timeoutState","2")
                    .withString("filterDateStart",StatisticUtils.getFilterDate(viewModel.dateType,viewModel.date,true))
                    .withString("filterDateEnd",StatisticUtils.getFilterDate(viewModel.dateType,viewModel.date,false))
                    .navigation();
        }
    }

    /**
     * 点击事件 - 超时
     * @param view 超时按钮
     */
    private void onTimeoutClick(View view){
        // Same range logic as onNoTimeoutClick, with timeoutState "1" so the list shows timed-out
        // orders.
        if(viewModel.dateType==4){
            String []weeks=viewModel.weekText.split("-");
            ARouter.getInstance().build("/repair/OrderManagerActivity")
                    .withString("timeoutState","1")
                    .withString("filterDateStart",StatisticUtils.getFilterDate(viewModel.dateType,weeks[0],true))
                    .withString("filterDateEnd",StatisticUtils.getFilterDate(viewModel.dateType,weeks[1].substring(0,weeks[1].indexOf("(")),false))
                    .navigation();
        } else {
            ARouter.getInstance().build("/repair/OrderManagerActivity")
                    .withString("timeoutState","1")
                    .withString("filterDateStart",StatisticUtils.getFilterDate(viewModel.dateType,viewModel.date,true))
                    .withString("filterDateEnd",StatisticUtils.getFilterDate(viewModel.dateType,viewModel.date,false))
                    .navigation();
        }

    }


    private void onDataLoaded(OrderStatisticEntity entity) {
        OrderStatisticEntity.DataEntity data = entity.getData();
        // Null data skips both charts, and whatever they last showed stays on screen.
        if (data != null) {
            setupPieChart(data);
            setupBarChart(data);
        }
    }


    /**
     * 设置柱状图选择器
     */
    private void setupBarChart(OrderStatisticEntity.DataEntity data) {
        List<OrderStatisticEntity.DataEntity.ListsEntity> datas = data.getLists();
        // Bar colours are resolved to colour values, unlike the pie's resource ids. The same array
        // is passed with every entry and again to setData.
        int[] colors = new int[]{ContextCompat.getColor(requireContext(), R.color.color_ff8d7d),
                ContextCompat.getColor(requireContext(), R.color.color_4191ff)};


        int[] pointColors = new int[]{ContextCompat.getColor(requireContext(), R.color.color_fd5f51)};
        List<BarChartEntry> list = new ArrayList<>();
        List<List<Float>> linesData = new ArrayList<>();
        List<Float> linePoint = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            OrderStatisticEntity.DataEntity.ListsEntity entity = datas.get(i);
            float timeOutData = StatisticUtils.getFloatNum(entity.getTotal().getNum());
            float noTimeOutData = StatisticUtils.getFloatNum(entity.getTimeout().getNum());
            // Despite the names, timeOutData holds the total and noTimeOutData the timed-out
            // count. Each bar stacks timed-out and then the rest. For a total of 10 with 3 timed
            // out, the bar gets {3, 7}.
            list.add(new BarChartEntry(entity.getX_time(), new Float[]{noTimeOutData,timeOutData - noTimeOutData}, colors));

            //百分比处理 *100
            linePoint.add(StatisticUtils.getFloatNum(entity.getTimeout().getTimeout_rate()) * 100);
        }
        // Only one line series is drawn, with one point per bar and in the same order.
        linesData.add(linePoint);
        ((StatisticOverviewTimeOutBinding) mBinding).barChart.setData(list, colors, "", linesData, pointColors, new int[]{100, 0});
        ((StatisticOverviewTimeOutBinding) mBinding).barChart.setOnItemBarClickListener(i -> {
                // The tapped index refers to datas, the same list the bars were built from.
                showBarDetailPopup(datas, i);
        });
    }

    /**
     * 设置饼图 选择器
     */
    private void setupPieChart(OrderStatisticEntity.DataEntity data) {
        List<PieItem> list = new ArrayList<>();
        float totalNum = StatisticUtils.getFloatNum(data.getTotal().getNum());
        float expiredNum = StatisticUtils.getFloatNum(data.getTimeout().getNum());

        // timeOutNum is the on-time count, the total minus the timed-out count. For example, 10
        // total and 3 expired gives slices of 7 and 3.
        float timeOutNum = totalNum - expiredNum;
        list.add(new PieItem(getString(R.string.repair_no_timeout_order), timeOutNum, colors[0]));
        list.add(new PieItem(getString(R.string.repair_timeout_order), expiredNum, colors[1]));
        ((StatisticOverviewTimeOutBinding) mBinding).pieChart.setDataList(list);
        ((StatisticOverviewTimeOutBinding) mBinding).scdNoTimeout.setContent(String.valueOf((int) timeOutNum));
        ((StatisticOverviewTimeOutBinding) mBinding).scdTimeout.setContent(String.valueOf((int) expiredNum));

        // If getPercent throws, the exception is printed and the percent labels after the failing
        // call are not set.
        try {
            //超时率
            ((StatisticOverviewTimeOutBinding) mBinding).scdNoTimeout.setPercent("及时率：", StringUtils2.getPercent(timeOutNum, totalNum));
            ((StatisticOverviewTimeOutBinding) mBinding).scdTimeout.setPercent("超时率：", StringUtils2.getPercent(expiredNum, totalNum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBarDetailPopup(List<OrderStatisticEntity.DataEntity.ListsEntity> list,int position){
        OrderStatisticEntity.DataEntity.TotalEntity total =
                list.get(position).getTotal();
        OrderStatisticEntity.DataEntity.TotalEntity timeOut =
                list.get(position).getTimeout();

        //总工单和超时工单
        List<PieItem> pieItems=new ArrayList<>();
        // The slice colours here are fixed resource ids, not the fragment's colors field.
        pieItems.add(new PieItem(
                getString(R.string.repair_no_timeout_order),StatisticUtils.getFloatNum(total.getNum())-StatisticUtils.getFloatNum(timeOut.getNum())
                , R.color.color_4191ff
        ));
        pieItems.add(new PieItem(
                getString(R.string.repair_timeout_order),StatisticUtils.getFloatNum(timeOut.getNum())
                , R.color.color_ff8d7d
        ));

        // The on-time rate keeps "0%" only if the first getPercent call throws. If only the second
        // call throws, the on-time rate keeps its computed value and the timeout rate becomes
        // "0%".
        String notimeoutRateStr = "0%";
        String timeoutRateStr;
        try {
           notimeoutRateStr = StringUtils2.getPercent(StatisticUtils.getFloatNum(total.getNum())-StatisticUtils.getFloatNum(timeOut.getNum())
                    ,StatisticUtils.getFloatNum(total.getNum()));
           timeoutRateStr = StringUtils2.getPercent(StatisticUtils.getFloatNum(timeOut.getNum())
                   ,StatisticUtils.getFloatNum(total.getNum()));
        } catch (Exception e) {
            e.printStackTrace();
            timeoutRateStr = "0%";
        }
        // The popup's date label and both filter bounds all come from the tapped period's
        // start_time.
        new StatisticPiePop(requireActivity(),pieItems,
                timeoutRateStr
                ,notimeoutRateStr
                ,StatisticUtils.getStatisticDate(viewModel.dateType,list.get(position).getStart_time())
                ,StatisticUtils.getFilterDate(viewModel.dateType,list.get(position).getStart_time(),true)
                ,StatisticUtils.getFilterDate(viewModel.dateType,list.get(position).getStart_time(),false)
                ,100
        ).showPopupWindow();




    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Reloads the statistics, for example when the overview refresh event is posted.
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The same request is made in onResume, so the charts also reload whenever the fragment
        // resumes.
        LiveData<OrderStatisticEntity> liveData = viewModel.getOrderStatistics(loadService,"zonglan","1");
        liveData.removeObservers(this);
        liveData.observe(this, data->onDataLoaded(data));
    }

    @Override
    public void initListener() {
        LiveEventBus
                .get()
                .with("statistic_overview_refresh", String.class)
                .observe(this,event -> onRefreshEvent(event));
        ((StatisticOverviewTimeOutBinding) mBinding).scdNoTimeout.setOnClickListener(v-> onNoTimeoutClick(v));
        ((StatisticOverviewTimeOutBinding) mBinding).scdTimeout.setOnClickListener(v-> onTimeoutClick(v));
    }

    @Override
    public void onResume() {
        super.onResume();
        LiveData<OrderStatisticEntity> liveData = viewModel.getOrderStatistics(loadService,"zonglan","1");
        // As in lazyInit, old observers from this fragment are removed first, so repeated resumes
        // do not bind the same emission more than once.
        liveData.removeObservers(this);
        liveData.observe(this, data->onDataLoaded(data));
    }

    @Override
    protected StatisticOverviewTimeOutBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticOverviewTimeOutBinding.inflate(inflater,container,false);
    }
}
