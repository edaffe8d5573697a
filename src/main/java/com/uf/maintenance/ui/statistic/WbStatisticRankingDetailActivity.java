/*
 * Shows the detail screen for one ranking entry. initView copies the launch extras (date type,
 * date, ranking type, filter ids, names and week text) into the view model, and initData loads the
 * detail data into showData. showData fills the title, three summary items, a bar-and-line chart
 * per period and an optional sub-ranking list. Pull-to-refresh and the date picker both call
 * initData again. A bar click opens a pie popup for that period. When mType is 3, a ranking row
 * click starts another instance of this activity with type 2.
 */
package com.uf.maintenance.ui.statistic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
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
import com.uf.maintenance.R;
import com.uf.maintenance.entity.WbStatisticRankingDetailEntity;
import com.uf.maintenance.viewmodule.WbStatisticRankingDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import maintenance.binding.RankingDetailBinding;
import app.datepicker.DateSelectPopupHelper;
import listeners.ResultListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.util.DrawableUtils;
import app.util.StatisticUtils;

public class WbStatisticRankingDetailActivity extends BaseActivity<RankingDetailBinding> {

    /**
     * Shared filter state for this screen. It is filled from the intent, changed by the date
     * picker and by updateSubName, and read again when launching the next screen and building the
     * pie popup.
     */
    WbStatisticRankingDetailViewModel viewModel;
    /**
     * The key_name extra. It is used as the label of all three ItemFilter objects in the pie
     * popup.
     */
    private String itemName;

    @Override
    public void initData() {
        // Relies on viewModel having been assigned in initView. Refresh and date changes call this
        // again, and each result goes to showData, which also ends the refresh animation.
        viewModel.getRankingDetailData(loadService).observe(this, this::showData);
    }

    @Override
    public void initListener() {
        // Pull-to-refresh only; there is no paging.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(this::onRefresh);
        mBinding.titleBar.rlRight.setOnClickListener(this::showDatePicker);
    }

    @Override
    public void initView() {
        // Must come before the intent reads below, because they write into this view model.
        viewModel = getViewModel(WbStatisticRankingDetailViewModel.class);
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.ic_select_date);
        mBinding.llWrap.setBackground(DrawableUtils.getDrawableTop(this, R.color.white, 6.0F));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this));
        // legend
        StatisticUtils.setTextDrawable(this, mBinding.tvLegendEnergy, R.color.energy_bar_chart_left);

        // When extras are missing, dateType falls back to 2 and mType to 3. The string extras stay
        // null.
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

        mBinding.titleBar.tvTitle.setText(titleName);
        mBinding.tvSubRanking.setText(viewModel.subName);
        // The period text is derived from dateType, date and weekText. showDatePicker recomputes
        // it after each choice.
        mBinding.statisticTop.tvTime.setText(StatisticUtils.getStatisticCycle(getApplicationContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
    }

    /**
     * Joins the subgroup name, device system name and tend type name with "-", skipping null or
     * empty parts. For example, "A", null and "C" give "A-C". A null entity or all-empty parts
     * give "".
     */
    private String buildTitle(WbStatisticRankingDetailEntity.DataEntity data) {
        String title = "";
        if (data == null) {
            return title;
        }

        String subName = data.getSubgroup_name() == null ? "" : data.getSubgroup_name();
        String deviceName = data.getDevice_system_name() == null ? "" : data.getDevice_system_name();
        title = data.getTend_type_name() == null ? "" : data.getTend_type_name();

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(subName)) {
            builder.append(subName).append("-");
        }
        if (!TextUtils.isEmpty(deviceName)) {
            builder.append(deviceName).append("-");
        }
        if (!TextUtils.isEmpty(title)) {
            builder.append(title).append("-");
        }

        String result = builder.toString();
        // Each appended part adds exactly one trailing dash, so removing one character is enough.
        if (result.endsWith("-")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    private void showData(WbStatisticRankingDetailEntity entity) {
        // Runs before the null check so the refresh spinner stops even when no data arrives.
        mBinding.refresh.finishRefresh();
        // A missing entity or data leaves the previous content on screen unchanged.
        if (entity == null || entity.getData() == null) {
            return;
        }
        WbStatisticRankingDetailEntity.DataEntity data = entity.getData();

        mBinding.tvName.setText(buildTitle(data));
        // Only the order count item gets both a value and a rate; the other two get only a rate.
        mBinding.statisticItemAll.setContent(getString(R.string.order_num), data.getNum(), data.getNum_rate(), "", "");
        mBinding.statisticItemComplete.setContent(getString(R.string.complete_percent), data.getComplete_rate(), "", "");
        mBinding.statisticItemPause.setContent(getString(R.string.repair_time_out_percent), data.getOvertime_rate(), "", "");

        // Rebuilds the chart and replaces its bar click listener with one bound to this new list.
        drawChart(data.getLists());

        // A null ranking list hides both the list and its header text. An empty list still shows
        // them.
        if (data.getRanking_lists() != null) {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.tvSubRanking.setVisibility(View.VISIBLE);
            setupRankingList(data.getRanking_lists());
        } else {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.tvSubRanking.setVisibility(View.GONE);
        }
    }

    /**
     * The first adapter is the ranking adapter and position is the clicked row. updateSubName runs
     * first so nextSubName and deviceSystemId are ready. Only type 3 opens a new screen, as type 2
     * with the clicked name. Other types only update that state.
     */
    private void onRankingItemClick(BaseQuickAdapter rankingAdapter, BaseQuickAdapter clickedAdapter, View view, int position) {
        // 点击items跳转到到更下级的排行界面
        WbStatisticRankingDetailEntity.DataEntity.RankingListsEntity rankingListsEntity = (WbStatisticRankingDetailEntity.DataEntity.RankingListsEntity) rankingAdapter.getData().get(position);
        updateSubName(rankingListsEntity);
        if (viewModel.mType == 3) {
            // sub -> device 设备台账
            String name = rankingListsEntity.getName();
            // These values come from updateSubName, which has just run, not from the clicked row
            // directly.
            String deviceSystemId = viewModel.deviceSystemId;
            String subName = viewModel.nextSubName;
            String deviceName = getString(R.string.wb_device_statistic);
            // The next screen gets type 2, the clicked row's name as key_name, and empty fault and
            // group ids, so only the device filter carries over. Its title is the device statistic
            // string, and its sub name is the extended path, such as "X-Y".
            start(WbStatisticRankingDetailActivity.this, 2, name, "",
                    deviceSystemId, "", subName, deviceName,
                    viewModel.dateType, viewModel.date, viewModel.weekText);
        }
    }

    /**
     * Reloads using the current filters; dates and ids are not reset.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    /**
     * Builds one bar per entry from its total, plus two line series, complete rate and overtime
     * rate, in the same index order as the bars. The first line colour goes with complete rates
     * and the second with overtime rates.
     */
    private void drawChart(List<WbStatisticRankingDetailEntity.DataEntity.ListsEntity> data) {
        int[] colors = {ContextCompat.getColor(getApplicationContext(), R.color.energy_bar_chart_left)};
        int[] lineColors = {ContextCompat.getColor(getApplicationContext(), R.color.color_59ddda),
                ContextCompat.getColor(getApplicationContext(), R.color.color_fd5f51)};

        List<BarChartEntry> barChartEntries = new ArrayList<>();
        List<List<Float>> lineList = new ArrayList<>();
        List<Float> completeRates = new ArrayList<>(), overtimeRates = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            WbStatisticRankingDetailEntity.DataEntity.ListsEntity listsEntity = data.get(i);
            barChartEntries.add(new BarChartEntry(listsEntity.getX_time(), new Float[]{StatisticUtils.getFloatNum(listsEntity.getTotal())}));
            completeRates.add(StatisticUtils.getFloatNum(listsEntity.getComplete_rate()));
            overtimeRates.add(StatisticUtils.getFloatNum(listsEntity.getOvertime_rate()));
        }

        lineList.add(completeRates);
        lineList.add(overtimeRates);

        mBinding.chart.setData(barChartEntries, colors, "", lineList, lineColors, new int[]{100, 0});
        // The lambda keeps this same list, so a bar position indexes the entry that produced that
        // bar.
        mBinding.chart.setOnItemBarClickListener(position -> showStatisticPie(data, position));
    }

    /**
     * The two-argument callback keeps the previous weekText, while the three-argument one replaces
     * it. Both reload the data and then refresh the period text.
     */
    private void showDatePicker(View view) {
        DateSelectPopupHelper.show(WbStatisticRankingDetailActivity.this, new ResultListener() {
            @Override
            public void result(int type, String date) {
                viewModel.dateType = type;
                viewModel.date = date;
                initData();
                mBinding.statisticTop.tvTime.setText(StatisticUtils.getStatisticCycle(getApplicationContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
            }

            @Override
            public void result(int type, String date, String weekText) {
                viewModel.dateType = type;
                viewModel.date = date;
                viewModel.weekText = weekText;
                initData();
                mBinding.statisticTop.tvTime.setText(StatisticUtils.getStatisticCycle(getApplicationContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
            }
        });
    }

    /**
     * The pie shows five state counts, state1, state2, state3, state9 and state6 in that order,
     * with one colour each. The popup also gets the entry's overtime and complete rates and the
     * period dates derived from its start_time and dateType.
     */
    private void showStatisticPie(List<WbStatisticRankingDetailEntity.DataEntity.ListsEntity> list, int position) {
        WbStatisticRankingDetailEntity.DataEntity.ListsEntity entity = list.get(position);

        List<PieItem> pieItems = new ArrayList<>();
        int[] colors = {R.color.color_36cfc9, R.color.color_40a8ff, R.color.color_587ef7,
                R.color.color_9154dd, R.color.color_fd776b};
        pieItems.add(new PieItem(getString(R.string.wb_order_wait_receive), StatisticUtils.getFloatNum(entity.getState1()), colors[0]));
        pieItems.add(new PieItem(getString(R.string.wb_order_already_receive), StatisticUtils.getFloatNum(entity.getState2()), colors[1]));
        pieItems.add(new PieItem(getString(R.string.wb_order_start_work), StatisticUtils.getFloatNum(entity.getState3()), colors[2]));
        pieItems.add(new PieItem(getString(R.string.wb_order_finish), StatisticUtils.getFloatNum(entity.getState9()), colors[3]));
        pieItems.add(new PieItem(getString(R.string.wb_order_not_finish), StatisticUtils.getFloatNum(entity.getState6()), colors[4]));
        StatisticPiePop statisticPiePop = new StatisticPiePop(this, pieItems,
                entity.getOvertime_rate(), entity.getComplete_rate(), StatisticUtils.getStatisticDate(viewModel.dateType, entity.getStart_time())
                , StatisticUtils.getFilterDate(viewModel.dateType, entity.getStart_time(), true)
                , StatisticUtils.getFilterDate(viewModel.dateType, entity.getStart_time(), false)
                , 107);
        // All three filters share itemName as their label but carry different ids, any of which
        // may be null or empty.
        statisticPiePop.setFaultType(new ItemFilter(itemName, viewModel.faultTypeId));
        statisticPiePop.setDeviceSystem(new ItemFilter(itemName, viewModel.deviceSystemId));
        statisticPiePop.setSubgroup(new ItemFilter(itemName, viewModel.subgroupId));
        statisticPiePop.showPopupWindow();
    }

    /**
     * Writes every extra that initView reads back; the key strings must match on both sides.
     * groutId is stored under key_group_di.
     */
    public static void start(Context context, int type, String name, String faultId, String deviceId
            , String groutId, String subName, String titleName, int dateType, String date, String weekText) {
        Intent intent = new Intent(context, WbStatisticRankingDetailActivity.class);
        intent.putExtra("key_type", type);
        intent.putExtra("key_name", name);
        intent.putExtra("key_fault_di", faultId);
        intent.putExtra("key_device_di", deviceId);
        intent.putExtra("key_group_di", groutId);
        intent.putExtra("key_sub_name", subName);
        intent.putExtra("key_title_name", titleName);
        intent.putExtra("key_date_type", dateType);
        intent.putExtra("key_date", date);
        intent.putExtra("key_week_text", weekText);

        context.startActivity(intent);
    }

    @Override
    public RankingDetailBinding getViewBinding() {
        return RankingDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Only when mType is 3 is the device id taken from the clicked row. An empty id becomes the
     * literal "deviceSystemId", while null stays null. nextSubName is always rebuilt; for example,
     * subName "X" and row "Y" give "X-Y", and a null subName yields "null-Y".
     */
    private void updateSubName(WbStatisticRankingDetailEntity.DataEntity.RankingListsEntity rankingListsEntity) {
        if (viewModel.mType == 3) {
            viewModel.deviceSystemId = rankingListsEntity.getDevice_system_id();
            // 空的 deviceSystemId 改为占位值
            if (viewModel.deviceSystemId != null && viewModel.deviceSystemId.equals("")) {
                viewModel.deviceSystemId = "deviceSystemId";
            }
        }

        viewModel.nextSubName = viewModel.subName + "-" + rankingListsEntity.getName();
    }

    /**
     * Binds each row to its rank number, name, count and rate. The rate is shown with a percent
     * sign, so 12.5 gives "12.5%", and the same value sets the PercentView scale.
     */
    private void setupRankingList(List<WbStatisticRankingDetailEntity.DataEntity.RankingListsEntity> analysis_lists) {
        BaseQuickAdapter quickAdapter = new BaseQuickAdapter<WbStatisticRankingDetailEntity.DataEntity.RankingListsEntity, BaseViewHolder>(
                R.layout.wb_item_statistics_ranking,
                analysis_lists) {
            @Override
            protected void convert(BaseViewHolder helper, WbStatisticRankingDetailEntity.DataEntity.RankingListsEntity item) {
                // Rank numbers come from the adapter position plus one, so they follow list order
                // rather than any field in the row.
                helper.setText(R.id.tv_num, String.valueOf(helper.getAdapterPosition() + 1));
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_count, item.getCount_num());
                float rate = StatisticUtils.getFloatNum(item.getRate());

                helper.setText(R.id.tv_percent, String.format("%s%%", rate));
                ((PercentView) helper.getView(R.id.percent)).setScales(rate);
            }
        };

        mBinding.recyclerView.setAdapter(quickAdapter);
        // Passes the typed ranking adapter first so onRankingItemClick reads rows from the list it
        // bound.
        quickAdapter.setOnItemClickListener(((adapter, view, position) -> {
            onRankingItemClick(quickAdapter, adapter, view, position);
        }));
    }
}
