/*
 * Shows overview counts in three categories (device, place and other): as a pie chart with a
 * two-column legend, and as a stacked bar chart over time. Data is requested through the shared
 * view model each time lazyInit runs. That happens on the lazy load, on a date change handled by
 * the base class, and on the "statistic_overview_refresh" bus event. With a success return code
 * both charts are rebuilt from the response; otherwise the server message is shown as a toast.
 * Tapping a bar opens a pie popup for that period, using the same three categories and colours.
 */
package com.uf.maintenance.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.uf.commonlibrary.bean.StatisticChartDetailViewModel;
import com.uf.commonlibrary.popupwindow.StatisticPiePop;
import com.uf.commonlibrary.widget.StatisticChartDetailView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.WbOverviewStatisticObject;

import java.util.ArrayList;
import java.util.List;

import maintenance.binding.StatisticOverviewBinding2;

import app.common.Constants2;
import app.util.StringUtils2;
import app.util.StatisticUtils;

public class WbStatisticsOverviewObjectFragment extends BaseStatisticFragment {


    public static WbStatisticsOverviewObjectFragment newInstance() {

        Bundle args = new Bundle();
        WbStatisticsOverviewObjectFragment fragment = new WbStatisticsOverviewObjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The index order matches the category order used by every chart here: 0 is device, 1 is place
     * and 2 is other.
     */
    private int[] chartColors = new int[]{R.color.color_36cfc9, R.color.color_597ef7, R.color.color_42a8ff};


    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }


    /**
     * Every lazyInit calls this again, so each reload adds another observe call with this fragment
     * as owner.
     */
    private void observeData() {
        //数据绑定
        viewModel.getObectData(loadService).observe(this, this::onDataLoaded);
    }

    private void onDataLoaded(WbOverviewStatisticObject object) {


        String returncode = object.getReturncode();
        // With the constant on the left of equals, a null return code takes the toast branch
        // instead of throwing.
        if (Constants2.SUCCESS.equals(returncode)) {
            //获取数据成功


            WbOverviewStatisticObject.DataEntity data = object.getData();
            // A success response with null data leaves both charts as they were.
            if (data != null) {

                setupPieChart(data);
                setupBarChart(data);

            }

        } else {
            ToastUtils2.show(getActivity(), object.getReturnmsg());

        }
    }

    @Override
    public void initListener() {
        LiveEventBus.get().with("statistic_overview_refresh", String.class)
                .observe(this, this::onRefreshEvent);
    }

    private void onRefreshEvent(String event) {
        // The payload is checked as well; the overview screen's refresh posts this exact string.
        if (event.equals("statistic_overview_refresh")) {
            lazyInit();
        }
    }


    //显示详情弹窗
    private void showDetailPopup(List datas, int position) {

        // An empty list opens nothing. The bar index equals the index into datas, because
        // setupBarChart built the bars from datas in the same order.
        if (datas.size() > 0) {

            WbOverviewStatisticObject.DataEntity.ListsEntity item = (WbOverviewStatisticObject.DataEntity.ListsEntity) datas.get(position);

            if (item != null) {

                List<PieItem> pieList = new ArrayList<>();
                pieList.add(new PieItem(getString(R.string.wb_device_wb), StatisticUtils.getFloatNum(item.getDevice_num()), chartColors[0]));
                pieList.add(new PieItem(getString(R.string.wb_place_wb), StatisticUtils.getFloatNum(item.getPlace_num()), chartColors[1]));
                pieList.add(new PieItem(getString(R.string.other), StatisticUtils.getFloatNum(item.getOther_num()), chartColors[2]));


                // Every date text passed to the popup is derived from viewModel.dateType and this
                // period's start_time.
                new StatisticPiePop(getActivity(), pieList, "", "", StatisticUtils.getStatisticDate(viewModel.dateType, item.getStart_time()),
                        StatisticUtils.getFilterDate(viewModel.dateType, item.getStart_time(), true),
                        StatisticUtils.getFilterDate(viewModel.dateType, item.getStart_time(), false), 106).showPopupWindow();

            }

        }
    }


    private void setupBarChart(WbOverviewStatisticObject.DataEntity data) {


        List<BarChartEntry> chartList = new ArrayList<>();
        // One bar per list entry, labelled with x_time and stacked from device, place and other in
        // chartColors order.
        List datas = data.getLists();
        for (int i = 0; i < datas.size(); i++) {

            WbOverviewStatisticObject.DataEntity.ListsEntity item = (WbOverviewStatisticObject.DataEntity.ListsEntity) datas.get(i);
            chartList.add(new BarChartEntry(item.getX_time(), new Float[]{StatisticUtils.getFloatNum(item.getDevice_num()),
                    StatisticUtils.getFloatNum(item.getPlace_num()),
                    StatisticUtils.getFloatNum(item.getOther_num())
            }));

        }

        ((StatisticOverviewBinding2) mBinding).barChart.setData(chartList, chartColors, getBarChartXText(), "");

        ((StatisticOverviewBinding2) mBinding).barChart.startAnimation();

        ((StatisticOverviewBinding2) mBinding).barChart.setOnItemBarClickListener(position -> {
            // The listener captures the datas list from this response, so a tap opens the period
            // of the bar that was tapped.
            showDetailPopup(datas, position);
        });

    }


    private void setupPieChart(WbOverviewStatisticObject.DataEntity data) {


        List<PieItem> pieList = new ArrayList<>();

        float value1 = StatisticUtils.getFloatNum(data.getDevice_num());
        float value2 = StatisticUtils.getFloatNum(data.getPlace_num());
        float value3 = StatisticUtils.getFloatNum(data.getOther_num());


        pieList.add(new PieItem(getString(R.string.wb_device_wb), value1, chartColors[0]));
        pieList.add(new PieItem(getString(R.string.wb_place_wb), value2, chartColors[1]));
        pieList.add(new PieItem(getString(R.string.other), value3, chartColors[2]));

        ((StatisticOverviewBinding2) mBinding).pieChart.setDataList(pieList);

        List<StatisticChartDetailViewModel> detailList = new ArrayList<>();


        for (PieItem pieItem : pieList) {
            // The legend number is the float as text, such as "3.0" for three. bindDetailItem
            // passes it through StringUtils2.subZeroAndDot before it is shown.
            detailList.add(new StatisticChartDetailViewModel(pieItem.getName(), String.valueOf(pieItem.getValue()), pieItem.getColor()));
        }


        // Each load sets a new two-column layout manager, and a new adapter below, in place of the
        // previous ones.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        ((StatisticOverviewBinding2) mBinding).recyclerView.setLayoutManager(gridLayoutManager);

        // Without this count check each reload would add another spacing decoration, and the gaps
        // would keep growing.
        if (((StatisticOverviewBinding2) mBinding).recyclerView.getItemDecorationCount() == 0) {
            ((StatisticOverviewBinding2) mBinding).recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        }

        // Raw BaseQuickAdapter holding this load's legend entries; convert hands each entry to
        // bindDetailItem.
        BaseQuickAdapter chartDetailAdapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, detailList) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                bindDetailItem(helper, item);

            }


            protected void bindDetailItem(BaseViewHolder helper, StatisticChartDetailViewModel item) {

                StatisticChartDetailView detailView = helper.getView(R.id.chart_item_view);

                detailView.setContent(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);

            }


        };


        ((StatisticOverviewBinding2) mBinding).recyclerView.setAdapter(chartDetailAdapter);


    }

    /**
     * The base class's lazyInit runs first, then the data request starts.
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        observeData();
    }

    @Override
    protected StatisticOverviewBinding2 getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticOverviewBinding2.inflate(inflater, container, false);
    }
}
