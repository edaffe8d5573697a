/*
 * Shows the statistics for one ranked item (a group, device system or fault type) over a chosen
 * period. initView reads the filters and period that start() packed into the intent and copies
 * them to the view model. initData asks the view model for the detail, and bindData fills the
 * header, summary items, bar chart and sub-ranking list. Tapping a bar opens a pie popup of order
 * statuses for that period slot. Tapping a ranking row opens this same activity one level down:
 * the type is reduced by one, and the chosen row's id is added to the current filters.
 */
package com.uf.repair.ui.statistic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.popupwindow.StatisticPiePop;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.repair.R;
import com.uf.repair.entity.OrderStatisticRankingDetailEntity;
import com.uf.repair.viewmodel.StatisticRankingDetailViewModel;

import repair.binding.ActRankingDetailBinding;
import app.datepicker.DateSelectPopupHelper;
import app.util.DrawableUtils;
import app.util.StatisticUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RepairStatisticRankingDetailActivity extends BaseActivity<ActRankingDetailBinding> {

    /**
     * Package-private so DateSelectListener can write dateType, date and weekText before calling
     * initData.
     */
    StatisticRankingDetailViewModel viewModel;
    /**
     * Name passed in by the caller, used only as the label of the three filters in the pie popup;
     * the on-screen title comes from buildItemName instead.
     */
    private String itemName;

    @Override
    public void initData() {
        // Pull-to-refresh and date changes both come through here, and each call re-reads the view
        // model's current filters.
        LiveData<OrderStatisticRankingDetailEntity> liveData = viewModel.getRankingDetailData(loadService);
        // Clears this activity's earlier observers on this LiveData before adding one, so repeated
        // calls leave a single bindData observer on it.
        liveData.removeObservers(this);
        liveData.observe(this, this::bindData);
    }

    /**
     * Joins the non-empty names in the order subgroup, device system, fault type, using "-"
     * between them. Example: "A", "", "B" builds "A-B-" and then drops the trailing dash to give
     * "A-B". If all are null or empty, or data is null, the result is "".
     */
    private String buildItemName(OrderStatisticRankingDetailEntity.DataEntity data) {
        if (data == null) return "";
        String subgroupName = data.getSubgroup_name() == null ? "" : data.getSubgroup_name();
        String deviceSystemName = data.getDevice_system_name() == null ? "" : data.getDevice_system_name();
        String faultTypeName = data.getFaulttype_name() == null ? "" : data.getFaulttype_name();
        StringBuilder itemNameBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(subgroupName)) {
            itemNameBuilder.append(subgroupName).append("-");
        }
        if (!TextUtils.isEmpty(deviceSystemName)) {
            itemNameBuilder.append(deviceSystemName).append("-");
        }
        if (!TextUtils.isEmpty(faultTypeName)) {
            itemNameBuilder.append(faultTypeName).append("-");
        }
        String itemName = itemNameBuilder.toString();
        if (itemName.endsWith("-")) {
            itemName = itemName.substring(0, itemName.length()-1);
        }
        return itemName;
    }

    private void bindData(OrderStatisticRankingDetailEntity data) {
        // Stops the refresh indicator before the null check, so it also stops when the response
        // has no data.
        mBinding.refresh.finishRefresh();
        if (data == null || data.getData() == null) {
            return;
        }
        OrderStatisticRankingDetailEntity.DataEntity entryData = data.getData();
        mBinding.tvName.setText(buildItemName(entryData));
        // All three summary items get the same year-on-year and chain values from the entity; only
        // the headline value differs (num with rate, complete_rate, pause_rate).
        mBinding.statisticItemAll.setContent(getString(R.string.repair_bill_num),
                entryData.getNum(), entryData.getRate(), entryData.getYear_on_year(), entryData.getChain_ratio());
        mBinding.statisticItemComplete.setContent(getString(R.string.repair_complete_rate),
                entryData.getComplete_rate(), entryData.getYear_on_year(), entryData.getChain_ratio());
        mBinding.statisticItemPause.setContent(getString(R.string.repair_pause_rate),
                entryData.getPause_rate(), entryData.getYear_on_year(), entryData.getChain_ratio());
        setupChart(entryData.getLists());
        if (entryData.getRanking() != null) {
            setupRankingList(entryData.getRanking());
        } else {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.tvSubRanking.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // The screen refreshes but never pages, so load-more is switched off.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(this::onRefresh);
        mBinding.titleBar.rlRight.setOnClickListener(this::showDatePicker);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    private void showDatePicker(View view) {
        DateSelectPopupHelper.show(this, new DateSelectListener(this));
    }

    @Override
    public void initView() {
        viewModel = getViewModel(StatisticRankingDetailViewModel.class);
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.ic_select_date);
        mBinding.llWrap.setBackground(DrawableUtils.getDrawableTop(this, R.color.white, 6f));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this));
        StatisticUtils.setTextDrawable(this, mBinding.tvLegendEnergy, R.color.energy_bar_chart_left);
        // Defaults apply when the caller left an extra out: date type 2 and type 3.
        viewModel.dateType = getIntent().getIntExtra("key_date_type", 2);
        viewModel.date = getIntent().getStringExtra("key_date");
        viewModel.mType = getIntent().getIntExtra("key_type", 3);
        itemName = getIntent().getStringExtra("key_name");
        viewModel.faultTypeId = getIntent().getStringExtra("key_fault_di");
        viewModel.deviceSystemId = getIntent().getStringExtra("key_device_di");
        viewModel.subgroupId = getIntent().getStringExtra("key_group_di");
        viewModel.subName = getIntent().getStringExtra("key_sub_name");
        viewModel.weekText = getIntent().getStringExtra("key_week_text");
        String titleName = getIntent().getStringExtra("key_title_name");
        // The list and its heading are hidden for good when the title equals one of these two
        // strings. These are the same strings that applyRankingSelection and the fragment's
        // updateTitleNames assign as the next screen's title.
        if (titleName.equals(getString(R.string.repair_system_rapair_case))
                || titleName.equals(getString(R.string.repair_group_rapair_case))) {
             mBinding.tvSubRanking.setVisibility(View.GONE);
             mBinding.recyclerView.setVisibility(View.GONE);
        }
        mBinding.titleBar.tvTitle.setText(titleName);
        mBinding.tvSubRanking.setText(viewModel.subName);
        // Sets the period label from the intent values now; DateSelectListener sets it again after
        // each date change.
        mBinding.topView.tvTime.setText(
                StatisticUtils.getStatisticCycle(getApplicationContext(), viewModel.dateType,
                        viewModel.date, viewModel.weekText));
    }

    @Override
    public ActRankingDetailBinding getViewBinding() {
        return ActRankingDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * index is a 0-based position in lists, as given by the chart's bar click.
     */
    private void showPiePopup(final List<OrderStatisticRankingDetailEntity.DataEntity.ListsEntity> lists,
                              int index) {
        OrderStatisticRankingDetailEntity.DataEntity.ListsEntity listsEntity = lists.get(index);
        List<PieItem> pieItems = new ArrayList<>();
        // Colour resource ids, matched one by one to the eight status slices below. They are not
        // resolved colour values, unlike the ids in setupChart.
        int[] colors = new int[] {
                R.color.repair_order_statistic_green,
                R.color.repair_statistic_light_green,
                R.color.repair_statistic_yellow,
                R.color.repair_statistic_orange,
                R.color.repair_statistic_purple,
                R.color.repair_statistic_blue,
                R.color.repair_statistic_light_blue,
                R.color.repair_statistic_gray
        };
        // Slice order is wait receive, received, working, wait approval, pausing, paused, wait
        // evaluate, evaluated; each count is converted with getFloatNum.
        pieItems.add(new PieItem(getString(R.string.repair_order_wait_receive),
                StatisticUtils.getFloatNum(listsEntity.getReceipt()), colors[0]));
        pieItems.add(new PieItem(getString(R.string.repair_order_already_receive),
                StatisticUtils.getFloatNum(listsEntity.getReceipt_over()), colors[1]));
        pieItems.add(new PieItem(getString(R.string.repair_order_start_work),
                StatisticUtils.getFloatNum(listsEntity.getHandle()), colors[2]));
        pieItems.add(new PieItem(getString(R.string.repair_order_wait_approval),
                StatisticUtils.getFloatNum(listsEntity.getExamine()), colors[3]));
        pieItems.add(new PieItem(getString(R.string.repair_order_pause),
                StatisticUtils.getFloatNum(listsEntity.getPausing()), colors[4]));
        pieItems.add(new PieItem(getString(R.string.repair_order_has_paused),
                StatisticUtils.getFloatNum(listsEntity.getPause()), colors[5]));
        pieItems.add(new PieItem(getString(R.string.repair_order_wait_evaluate),
                StatisticUtils.getFloatNum(listsEntity.getEvaluate()), colors[6]));
        pieItems.add(new PieItem(getString(R.string.repair_order_has_evaluated),
                StatisticUtils.getFloatNum(listsEntity.getEvaluate_over()), colors[7]));
        // The period label and the two filter dates all come from the slot's start_time, read by
        // the current dateType; the true and false flags pick the two filter dates.
        StatisticPiePop StatisticPiePop = new StatisticPiePop(this, pieItems, listsEntity.getPause_rate(),
                listsEntity.getComplete_rate(),
                StatisticUtils.getStatisticDate(viewModel.dateType, listsEntity.getStart_time()),
                StatisticUtils.getFilterDate(viewModel.dateType, listsEntity.getStart_time(), true),
                StatisticUtils.getFilterDate(viewModel.dateType, listsEntity.getStart_time(), false));
        // All three filters share the same itemName label and differ only in the id from the view
        // model.
        StatisticPiePop.setFaultType(new ItemFilter(itemName, viewModel.faultTypeId));
        StatisticPiePop.setDeviceSystem(new ItemFilter(itemName, viewModel.deviceSystemId));
        StatisticPiePop.setSubgroup(new ItemFilter(itemName, viewModel.subgroupId));
        StatisticPiePop.showPopupWindow();
    }

    /**
     * Packs every argument under the extra keys that initView reads back, so a key renamed here
     * must be renamed there too.
     */
    public static void start(Context context,
                             int type,
                             String name,
                             String faultDi,
                             String deviceDi,
                             String groupDi,
                             String subName,
                             String titleName,
                             int dateType,
                             String dateString,
                             String weekText) {
        Intent intent = new Intent(context, RepairStatisticRankingDetailActivity.class);
        intent.putExtra("key_type", type);
        intent.putExtra("key_name", name);
        intent.putExtra("key_fault_di", faultDi);
        intent.putExtra("key_device_di", deviceDi);
        intent.putExtra("key_group_di", groupDi);
        intent.putExtra("key_sub_name", subName);
        intent.putExtra("key_title_name", titleName);
        intent.putExtra("key_date_type", dateType);
        intent.putExtra("key_date", dateString);
        intent.putExtra("key_week_text", weekText);
        context.startActivity(intent);
    }

    /**
     * applyRankingSelection must run before start(), because start() reads the ids and next names
     * it writes. The ids are restored afterwards, so this screen keeps its own filters after
     * returning.
     */
    private void onRankingItemClick(BaseQuickAdapter rankingAdapter, BaseQuickAdapter clickedAdapter, View view, int position) {
        // position indexes the ranking adapter's data, the same list that setupRankingList bound.
        OrderStatisticRankingDetailEntity.DataEntity.RankingEntity rankingEntity =
                (OrderStatisticRankingDetailEntity.DataEntity.RankingEntity) rankingAdapter.getData().get(position);
        String ownFaultTypeId = viewModel.faultTypeId;
        String ownDeviceSystemId = viewModel.deviceSystemId;
        applyRankingSelection(rankingEntity);
        int type = viewModel.mType;
        // Type 0 or below opens nothing. Otherwise the child screen gets type - 1, e.g. 3 (device
        // systems listed) opens a type 2 screen.
        if (type > 0) {
            // nextSubName and nextTitleName keep their old values when mType is not 2 or 3, since
            // applyRankingSelection sets them only in those cases.
            start(this, type - 1,
                    rankingEntity.getName(),
                    viewModel.faultTypeId, viewModel.deviceSystemId, viewModel.subgroupId, viewModel.nextSubName, viewModel.nextTitleName,
                    viewModel.dateType, viewModel.date, viewModel.weekText);
        }
        viewModel.faultTypeId = ownFaultTypeId;
        viewModel.deviceSystemId = ownDeviceSystemId;
    }

    /**
     * Builds one bar per period slot, labelled with its 1-based position and valued by total. Two
     * line series hold the complete and pause rates, scaled from fractions to percent (0.25
     * becomes 25).
     */
    private void setupChart(final List<OrderStatisticRankingDetailEntity.DataEntity.ListsEntity> list) {
        // Unlike showPiePopup, these are resolved colour values from ContextCompat, not resource
        // ids.
        int[] barColor = new int[]{ContextCompat.getColor(getApplicationContext(), R.color.energy_bar_chart_left)};
        int[] scaleColor = new int[] {ContextCompat.getColor(getApplicationContext(), R.color.color_59ddda),
                ContextCompat.getColor(getApplicationContext(), R.color.color_fd5f51)};
        List<BarChartEntry> barChartEntries = new ArrayList<>();
        List<List<Float>> scaleData = new ArrayList<>();
        List<Float> completeRates = new ArrayList<>();
        List<Float> pauseRates = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OrderStatisticRankingDetailEntity.DataEntity.ListsEntity listsEntity = list.get(i);
            barChartEntries.add(
                    new BarChartEntry(String.valueOf(i+1),
                            new Float[]{StatisticUtils.getFloatNum(listsEntity.getTotal())}));
            completeRates.add(StatisticUtils.getFloatNum(listsEntity.getComplete_rate()) * 100f);
            pauseRates.add(StatisticUtils.getFloatNum(listsEntity.getPause_rate()) * 100f);
        }
        scaleData.add(completeRates);
        scaleData.add(pauseRates);
        mBinding.chart.setData(barChartEntries, barColor, "", scaleData, scaleColor, new int[]{100, 0});
        // The click handler holds on to this list, so the popup indexes the data that drew the
        // chart.
        mBinding.chart.setOnItemBarClickListener(pos -> showPiePopup(list, pos));
    }

    /**
     * Writes the clicked row's id into the view model filter for the current level, and sets the
     * title and sub-ranking heading for the next screen; other mType values change nothing.
     */
    private void applyRankingSelection(OrderStatisticRankingDetailEntity.DataEntity.RankingEntity item) {
        // type 2 lists fault types, type 3 lists device systems
        switch (viewModel.mType) {
            case 2:
                viewModel.faultTypeId = item.getFaulttype_id();
                viewModel.nextTitleName = getString(R.string.repair_fault_type_case);
                break;
            case 3:
                viewModel.deviceSystemId = item.getDevice_system_id();
                // An empty device system id becomes the literal "deviceSystemId"; a null id stays
                // null.
                if (viewModel.deviceSystemId != null && viewModel.deviceSystemId.equals("")) {
                    viewModel.deviceSystemId = "deviceSystemId";
                }
                viewModel.nextTitleName = getString(R.string.repair_system_rapair_case);
                viewModel.nextSubName = getString(R.string.repair_fault_type_repair_ranking);
                break;
        }
    }

    /**
     * A new adapter is created on every bindData, so each response or refresh replaces the list
     * and its click handler.
     */
    private void setupRankingList(List<OrderStatisticRankingDetailEntity.DataEntity.RankingEntity> list) {
        BaseQuickAdapter<OrderStatisticRankingDetailEntity.DataEntity.RankingEntity, BaseViewHolder> adapter;
        adapter = new BaseQuickAdapter<OrderStatisticRankingDetailEntity.DataEntity.RankingEntity, BaseViewHolder>(
                R.layout.repair_item_statistics_ranking, list
        ) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder,
                                   OrderStatisticRankingDetailEntity.DataEntity.RankingEntity rankingEntity) {
                // The rank shown is the row's adapter position plus one, not a value from the
                // entity.
                baseViewHolder.setText(R.id.tv_num, String.valueOf(baseViewHolder.getAdapterPosition() + 1));
                baseViewHolder.setText(R.id.tv_name, rankingEntity.getName());
                baseViewHolder.setText(R.id.tv_count, rankingEntity.getNum());
                float rate = StatisticUtils.getFloatNum(rankingEntity.getRate());
                // The same rate feeds two places: getIntDecimal100 turns it into percent text with
                // a "%" appended, and its float value sets the bar width.
                baseViewHolder.setText(R.id.tv_percent, String.format("%s%%", StatisticUtils.getIntDecimal100(rankingEntity.getRate())));
                PercentView percentView = baseViewHolder.getView(R.id.percent);
                percentView.setScales(rate);
            }
        };
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(((baseQuickAdapter, view, i) -> {
            onRankingItemClick(adapter, baseQuickAdapter, view, i);
        }));
    }
}
