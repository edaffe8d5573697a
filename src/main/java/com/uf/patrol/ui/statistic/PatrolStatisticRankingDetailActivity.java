/*
 * Shows one patrol type's statistics: summary figures, a bar chart per time slot, and a pie popup
 * for a tapped bar. The type id and name come from the intent, along with the date type, date and
 * week text, which are stored in the view model. initData requests the detail for detailId, and
 * showDetail fills the summary and chart. Refresh, a new miss-type choice or a date result from
 * RankingDetailDateResultHandler call initData again with the view model's current fields. The
 * view model is set in initView, so initData relies on initView having run first.
 */
package com.uf.patrol.ui.statistic;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.popupwindow.StatisticPiePop;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolRankStatisticDetail;
import com.uf.patrol.viewmodel.PatrolStatisticViewModel;

import patrol.RankingDetailBinding;

import app.datepicker.DateSelectPopupHelper;
import app.util.DrawableUtils;
import app.util.StatisticUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PatrolStatisticRankingDetailActivity extends BaseActivity<RankingDetailBinding> {
    /**
     * Read from the "id" extra; it serves as the request key and, with typeName, as the pie
     * popup's filter.
     */
    private String detailId;
    private String typeName;

    /**
     * Package-visible so RankingDetailDateResultHandler can write the date fields and trigger a
     * reload.
     */
    PatrolStatisticViewModel viewModel;

    @Override
    public void initData() {
        // Refresh, miss-type change and date change all call this, and each call adds another
        // observer.
        viewModel.getRankDetailData(loadService,detailId).observe(this, rankDetail -> showDetail(rankDetail));
    }

    private void showDetail(PatrolRankStatisticDetail rankDetail) {
        // The refresh spinner is stopped before the null check, so it also ends when the response
        // carries no data. The previous figures then stay on screen.
        mBinding.refresh.finishRefresh();
        if (rankDetail == null || rankDetail.getData() == null)
            return;
        PatrolRankStatisticDetail.DataEntity data = rankDetail.getData();
        mBinding.tvName.setText(data.getPatrol_type_name());
        mBinding.statisticItemAll.setContent(this.getString(R.string.patrol_task_num), data.getNum(), data.getNum_rate(),"", "");
        mBinding.statisticItemComplete.setContent("完成率", data.getComplete_rate(), "", "");
        mBinding.statisticItemPause.setContent("漏检率", data.getMissed_rate(),  "", "");
        showBarChart(data.getLists());

    }

    @Override
    public void initListener() {
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mBinding.titleBar.tvRightText1.setOnClickListener(v -> onSettingClick(v));
        mBinding.titleBar.tvRightText.setOnClickListener(v -> onDateClick(v));
    }
    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    private void onSettingClick(View v) {
        missTypePopup.showPopupWindow();
    }
    private void onDateClick(View v) {
        DateSelectPopupHelper.show(this,new RankingDetailDateResultHandler(this));
    }

    private ListBottomPopup missTypePopup;
    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.patrol_type_statistic);
        // initData dereferences this, so it must be obtained before any reload.
        viewModel = getViewModel(PatrolStatisticViewModel.class);
        mBinding.titleBar.tvRightText1.setBackgroundResource(R.mipmap.ic_setting);//右边图标
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.ic_select_date);//右边日期
        mBinding.llWrap.setBackground(DrawableUtils.getDrawableTop(PatrolStatisticRankingDetailActivity.this, R.color.white, 6.0F));
        StatisticUtils.setTextDrawable(this,mBinding.tvLegendEnergy, R.color.energy_bar_chart_left);

        detailId = getIntent().getStringExtra("id");
        typeName = getIntent().getStringExtra("name");
        // Without a "dateType" extra, the date type defaults to 2.
        viewModel.dateType = getIntent().getIntExtra("dateType", 2);
        viewModel.date =  getIntent().getStringExtra("date");
        viewModel.weekText =  getIntent().getStringExtra("week_text");
        // The period label is built from the same three fields the date handler later overwrites,
        // so the label follows each new choice.
        mBinding.statisticTop.tvTime.setText(StatisticUtils.getStatisticCycle(getApplicationContext(), viewModel.dateType,viewModel.date,viewModel.weekText));

        // Type 1 shows the finish label, type 2 the together label, and any other value the self
        // label.
        String  missTypeName = viewModel.missType == 1 ? getString(R.string.patrol_miss_finish)
                : viewModel.missType == 2 ? getString(R.string.patrol_miss_together) :
                getString(R.string.patrol_miss_self) ;
        mBinding.tvMissType.setText("设置："+missTypeName);

        List<String> listItem = new ArrayList<>();
        listItem.add(getString(R.string.patrol_miss_finish));
        listItem.add(getString(R.string.patrol_miss_together));
        listItem.add(getString(R.string.patrol_miss_self));
        missTypePopup = new ListBottomPopup(this,listItem, (position) -> onMissTypeSelected(listItem, position));
    }
    /**
     * Same label-to-type mapping as the statistics screen. Here the choice also updates the label
     * and reloads the detail at once instead of posting an event.
     */
    private void onMissTypeSelected( List<String> listItem,  int position) {
        if (getString(R.string.patrol_miss_finish).equals(listItem.get(position))) {
            viewModel.missType = 1;
        } else if (getString(R.string.patrol_miss_together).equals(listItem.get(position))) {
            viewModel.missType = 2;
        } else {
            viewModel.missType = 3;
        }
        mBinding.tvMissType.setText("设置："+listItem.get(position));
        initData();
        missTypePopup.dismiss();
    }


    /**
     * Builds slices from state2 to state5 of the tapped slot, with one colour each. A fifth slice
     * from state6, in the fifth colour, is added only when missType is 3. So types 1 and 2 give
     * four slices and type 3 gives five.
     */
    private void showStatisticPie(List<PatrolRankStatisticDetail.DataEntity.ListsEntity> lists, int position) {
        PatrolRankStatisticDetail.DataEntity.ListsEntity item =lists.get(position);
        List<PieItem> pieItems = new ArrayList<>();
        int[] color = {R.color.color_42a8ff, R.color.color_36cfc9, R.color.color_597ef7, R.color.color_ff6e6e,R.color.color_9154dd};
        pieItems.add(new PieItem(getString(R.string.patrol_new_task), StatisticUtils.getFloatNum(item.getState2()),color[0]));
        pieItems.add(new PieItem(getString(R.string.patrol_task_start), StatisticUtils.getFloatNum(item.getState3()),color[1]));
        pieItems.add(new PieItem(getString(R.string.patrol_task_complete),  StatisticUtils.getFloatNum(item.getState4()),color[2]));
        pieItems.add(new PieItem(getString(R.string.patrol_task_miss_complete), StatisticUtils.getFloatNum(item.getState5()),color[3]));
        if (viewModel.missType == 3){
            pieItems.add(new PieItem(getString(R.string.patrol_miss_no_problem), StatisticUtils.getFloatNum(item.getState6()),color[4]));
        }
        // getFilterDate is called twice on the slot's start time, once with true and once with
        // false, and both results go to the popup along with the slot's rates.
        StatisticPiePop statisticPiePop = new StatisticPiePop(this, pieItems, item.getLeak_over_per(), item.getOver_per(),StatisticUtils.getStatisticDate(viewModel.dateType,
                item.getStart_time()),StatisticUtils.getFilterDate(viewModel.dateType,item.getStart_time(),true),StatisticUtils.getFilterDate(viewModel.dateType,item.getStart_time(),false), 103
        );
        // Passes typeName and detailId on to the popup through an ItemFilter.
        statisticPiePop.setFaultType(new ItemFilter(typeName,detailId));
        statisticPiePop.showPopupWindow();
    }

    private void showBarChart(List<PatrolRankStatisticDetail.DataEntity.ListsEntity> lists) {
        int[] colorLine = {ContextCompat.getColor(this, R.color.energy_bar_chart_left)};
        int[] colorBackground = {ContextCompat.getColor(this, R.color.color_59ddda),
                ContextCompat.getColor(this, R.color.color_fd5f51)};
        List<BarChartEntry> list = new ArrayList<>();
        List<List<Float>> dataLine = new ArrayList<>();
        List<Float> energyData = new ArrayList<>();
        List<Float> powerData = new ArrayList<>();
        // Each slot adds one bar from its total and one point to each of two line series. The
        // series are completion rate and leak-completion rate.
        for (int i=0;i<lists.size();i++){
            PatrolRankStatisticDetail.DataEntity.ListsEntity item =lists.get(i);
            list.add(new BarChartEntry(item.getX_time(), new Float[]{
                    StatisticUtils.getFloatNum(item.getTotal())
            }));
            // Rates are scaled by 100, so an over_per of 0.85 becomes 85.
            energyData.add(StatisticUtils.getFloatNum(item.getOver_per())*100.0F);
            powerData.add(StatisticUtils.getFloatNum(item.getLeak_over_per())*100.0F);
        }
        dataLine.add(energyData);
        dataLine.add(powerData);
        mBinding.chart.setData(list, colorLine, "", dataLine, colorBackground,   new int[] { 100, 0});
        // Bars are built in the same order as lists, so the clicked index selects the matching
        // slot.
        mBinding.chart.setOnItemBarClickListener(itemIndex -> showStatisticPie(lists,itemIndex));
    }

    @Override
    public RankingDetailBinding getViewBinding() {
        return RankingDetailBinding.inflate(getLayoutInflater());
    }

}
