/*
 * Shows approval statistics for one period: a state pie chart, a bar chart of approval counts, a
 * type pie chart, a trend bar chart and a ranked place list, filled from two view-model requests.
 * initData starts both requests. Their LiveData callbacks check the return code, then hand each
 * non-empty list to its chart setter. cycleType and cycleDate hold the selected period:
 * DatePickListener overwrites them and calls initData again, and the place, state and type taps
 * format them into the "date" extra. Chart and legend taps open ApprovalStatisticListActivity or
 * ApprovalStatisticQrcodeStatusActivity with filter extras.
 */
package com.uf.approval.ui.statistic;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalStatisticEntity;
import com.uf.approval.entity.ApprovalStatisticPassRecordEntity;
import com.uf.approval.viewmodule.ApprovalStatisticModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.StatisticChartDetailViewModel;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.commonlibrary.widget.StatisticChartDetailView;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.commonlibrary.widget.chart.PieItem;
import approval.popup.ApprovalPopup;
import approval.binding.ApprovalActStatisticDetailBinding;
import app.datepicker.DateSelectPopupHelper;
import app.util.DrawableUtils;
import app.util.StatisticUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/approval/ApprovalStatisticActivity")
public class ApprovalStatisticActivity extends BaseActivity<ApprovalActStatisticDetailBinding> {
    /**
     * Created in initPositionList during initView; setPositionView calls setNewData on it, so
     * initView must have run before place data arrives.
     */
    private BaseQuickAdapter positionAdapter;

    /**
     * The period sent with both requests and formatted for drill-down extras. These fields are
     * package-private so DatePickListener can overwrite them, and their start values match the
     * ones initView uses for the time label.
     */
    int cycleType = 2;
    String cycleDate = StatisticUtils.getDatePatternMonth();

    /**
     * Replaced by a new popup on every tap on a trend bar.
     */
    ApprovalPopup trendPopup = null;

    /**
     * Colour resource ids, not resolved colour ints. The state pie always takes the first three in
     * a fixed order, and the type pie cycles through all eight.
     */
    private int[] chartColors = {R.color.color_4a81fa, R.color.color_fd5f51, R.color.color_01c390,
            R.color.color_42a8ff, R.color.color_36cfc9, R.color.color_b7deff, R.color.color_ffb470, R.color.color_4191ff};
    /**
     * Initial backing list of positionAdapter; later data replaces it through setNewData.
     */
    private List placeList = new ArrayList<>();
    /**
     * Largest place count in the current list, read by the row binder to scale each PercentView.
     */
    private long maxPlaceNum = 0;


    /**
     * 设置场所位置列表
     */
    public void setPositionView(List<ApprovalStatisticPassRecordEntity.DataEntity.PlaceListsEntity> list) {
        // Each count is parsed as a whole number, so a non-integer num string throws
        // NumberFormatException here.
        Long[] values = new Long[ list.size()];
        for (int i = 0; i < list.size(); i++) {
            values[i] = Long.parseLong(list.get(i).getNum());
        }
        maxPlaceNum = maxOf(values);
        // The maximum is set before the new data, so rows bound by setNewData already scale
        // against it.
        positionAdapter.setNewData(list);
    }

    /**
     * 设置趋势图表
     */
    public void setTrendChart(List<ApprovalStatisticPassRecordEntity.DataEntity.UserListsEntity> list) {

        // These are resolved colour ints: transparent on top and the bar colour at the bottom of
        // the single series.
        int[] topColorRes = {ContextCompat.getColor(this, R.color.transparent)};
        int[] bottomColorRes = {ContextCompat.getColor(this, R.color.energy_bar_chart_left)};

        List<BarChartEntry> barChartModel = new ArrayList<>();
        List<List<Float>> waterData = new ArrayList<>();
        List<Float> water = new ArrayList<>();
        // Each user entry gives one bar labelled with its date, and the same value goes into the
        // one series collected in water.
        for (int i = 0; i < list.size(); i++) {
            ApprovalStatisticPassRecordEntity.DataEntity.UserListsEntity entity = list.get(i);
            barChartModel.add(new BarChartEntry(entity.getDate(), new Float[]{StatisticUtils.getFloatNum(entity.getNum())}));
            water.add(StatisticUtils.getFloatNum(entity.getNum()));
        }
        // waterData always holds exactly one series.
        waterData.add(water);

        mBinding.chart.setData(barChartModel, topColorRes, "",waterData, bottomColorRes);

        // The lambda captures list, so the popup reads the entry at the tapped bar index.
        mBinding.chart.setOnItemBarClickListener((position) -> showTrendPopup(list, position));
    }

    private void showTrendPopup(List<ApprovalStatisticPassRecordEntity.DataEntity.UserListsEntity> list, int position) {
        // The popup gets only the tapped entry's num and date_detail; the remaining arguments are
        // empty strings and null.
        trendPopup = new ApprovalPopup(this, list.get(position).getNum(), list.get(position).getDate_detail(), "", "",
                "", null);
        // Offsets the popup right by half the chart width and up by half its height from the
        // drop-down position below the chart.
        PopupWindowCompat.showAsDropDown(trendPopup, mBinding.chart, mBinding.chart.getWidth() / 2,
                -mBinding.chart.getHeight() / 2, Gravity.CENTER);
    }

    @Override
    protected void reload(View reloadView) {
        super.reload(reloadView);
    }

    @Override
    public void initData() {
        // The two requests are independent, and each reads cycleType and cycleDate at call time,
        // so a new period must be stored before this runs.
        loadData();
        loadPassRecordData();
    }

    @Override
    public void initListener() {
        // Load-more is off; the layout is used only for pull-to-refresh.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(this::onRefresh);
        mBinding.titleBar.tvRightText.setOnClickListener(this::onSelectDateClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("审批统计");
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.ic_select_date);
        mBinding.tvApprovalNum.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils
                        .getEnergyDrawable(this, R.color.energy_bar_chart_left),
                null, null, null);
        mBinding.tvApprovalNum.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        // Uses the same starting period as the cycleType and cycleDate fields; DatePickListener
        // rewrites this label later.
        mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(
                this, 2, StatisticUtils.getDatePatternMonth(), ""));
        // Must run here so positionAdapter exists before onPassRecordLoaded can call
        // setPositionView.
        initPositionList();
    }


    /**
     * 取数组中的最大值
     */
    private long maxOf(Long[] a) {
        // Starting from 0 means an empty array, or one with no positive counts, yields 0, which
        // the row binder treats as scale 0. Example: {5, 20, 10} gives 20.
        Long m = 0L;
        for (Long x : a) {
            if (x > m) {
                m = x;
            }
        }
        return m;
    }

    /**
     * 初始化场所排行列表
     */
    private void initPositionList() {
        positionAdapter = new BaseQuickAdapter<ApprovalStatisticPassRecordEntity.DataEntity.PlaceListsEntity,
                BaseViewHolder>(R.layout.approval_item_position_rank, placeList) {
            @Override
            protected void convert(BaseViewHolder helper, ApprovalStatisticPassRecordEntity.DataEntity.PlaceListsEntity item) {

                // The rank is the row's adapter position plus one, so the order of the received
                // list decides the ranking.
                helper.setText(R.id.tv_rank, String.valueOf(helper.getAbsoluteAdapterPosition() + 1))
                        .setText(R.id.tv_name, item.getPlace())
                        .setText(R.id.tv_right_text, item.getNum());
                PercentView percent = helper.getView(R.id.percent);
                // The row's share of the largest count, e.g. max 20 and num 5 give 0.25, and the
                // top row gives 1.0. When the max is 0 the scale is 0 instead of a division by
                // zero.
                percent.setScales(maxPlaceNum == 0 ? 0f : Float.parseFloat(item.getNum()) / maxPlaceNum);
            }
        };
        mBinding.recycleviewPosition.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleviewPosition.setAdapter(positionAdapter);

        positionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The place id is read from the adapter's current data at the tapped position.
                bundle.putString("place_id", ((ApprovalStatisticPassRecordEntity.DataEntity.PlaceListsEntity) positionAdapter.getData().get(position)).getId());
                // The date extra is the current period formatted by StatisticUtils, which the list
                // screen parses back into a range.
                bundle.putString("date", StatisticUtils.getStatisticCycle(ApprovalStatisticActivity.this, cycleType, cycleDate, ""));
                ActivityUtils.startActivity(bundle, ApprovalStatisticQrcodeStatusActivity.class,
                        R.anim.popwindow_enter, 0);
            }
        });

    }


    /**
     * Reloads both requests; onStatisticLoaded ends the refresh indicator.
     */
    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        initData();
    }

    private void onSelectDateClick(View v) {
        // The listener keeps this activity so it can write the chosen period back and reload.
        DateSelectPopupHelper.show(this, new DatePickListener(this));
    }

    /**
     * 设置审批状态饼图
     */
    private void setStateChart(List list) {
        List<PieItem> pieChartDataModels = new ArrayList<>();
        // Counts default to 0, so a state missing from the response still shows as a zero slice.
        float passNum = 0;
        float reject = 0;
        float waitProcess = 0;
        for (int i = 0; i < list.size(); i++) {
            // State "1" is in progress, "2" passed and "3" rejected. Other codes are ignored, and
            // a repeated code keeps the last value.
            if (((ApprovalStatisticEntity.DataEntity.StateListsEntity) list.get(i)).getState().equals("1")) {
                waitProcess = StatisticUtils.getFloatNum(((ApprovalStatisticEntity.DataEntity.StateListsEntity) list.get(i)).getNum());
            } else if (((ApprovalStatisticEntity.DataEntity.StateListsEntity) list.get(i)).getState().equals("2")) {
                passNum = StatisticUtils.getFloatNum(((ApprovalStatisticEntity.DataEntity.StateListsEntity) list.get(i)).getNum());
            } else if (((ApprovalStatisticEntity.DataEntity.StateListsEntity) list.get(i)).getState().equals("3")) {
                reject = StatisticUtils.getFloatNum(((ApprovalStatisticEntity.DataEntity.StateListsEntity) list.get(i)).getNum());
            }
        }
        // The fixed order here (in progress, rejected, passed) is what onStateItemClick relies on
        // to map a legend index back to a state code.
        pieChartDataModels.add(new PieItem("审批中", waitProcess, chartColors[0]));
        pieChartDataModels.add(new PieItem("审核未通过", reject, chartColors[1]));
        pieChartDataModels.add(new PieItem("审批通过", passNum, chartColors[2]));

        mBinding.pieChartState.setScale(1);
        mBinding.pieChartState.setDataList(pieChartDataModels);

        // The legend is built from the same items in the same order, so legend positions equal
        // slice positions.
        List<StatisticChartDetailViewModel> pieList = new ArrayList<>();
        for (PieItem model : pieChartDataModels) {
            pieList.add(new StatisticChartDetailViewModel(model.getName(),
                    String.valueOf(model.getValue()),
                    model.getColor()));
        }

        // The legend is laid out as a two-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mBinding.pieRecyclerView.setLayoutManager(layoutManager);
        // setStateChart runs on every load, so the spacing decoration is added only once;
        // otherwise the gaps would pile up with each refresh.
        if (mBinding.pieRecyclerView.getItemDecorationCount() == 0)
            mBinding.pieRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));

        // A new adapter is built on each load and replaces the previous one.
        BaseQuickAdapter adapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, pieList) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                StatisticChartDetailView view = helper.getView(R.id.chart_item_view);
                view.setContentAllArrow(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);
            }
        };
        mBinding.pieRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) ->
                onStateItemClick(adapter1, view, position));
    }

    private void onStateItemClick(BaseQuickAdapter adapter1, View view, int position) {
        Bundle bundle = new Bundle();
        String state1 = "";
        // Maps the legend index to a state code in line with the slice order: 0 gives "1", 1 gives
        // "3", 2 gives "2", and any other index leaves it empty.
        if (position == 0) state1 = "1";//审批中
        else if (position == 1) {
            state1 = "3";//未通过
        } else if (position == 2) state1 = "2";//通过
        bundle.putString("state", state1);
        bundle.putString("date", StatisticUtils.getStatisticCycle(
                this, cycleType, cycleDate, ""));
        ActivityUtils.startActivity(bundle, ApprovalStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

    /**
     * 设置审批数量柱状图
     */
    private void setBarChart(List entities) {
        List<BarChartEntry> barChartEntries = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            // Unlike the other charts this uses Float.valueOf, so a num that is not a number
            // throws NumberFormatException.
            barChartEntries.add(new BarChartEntry(((ApprovalStatisticEntity.DataEntity.ListsEntity) entities.get(i)).getDate(), new Float[]{Float.valueOf(((ApprovalStatisticEntity.DataEntity.ListsEntity) entities.get(i)).getNum())}));
        }

        // The bar colour is passed as a resource id, unlike the resolved ints used for the trend
        // chart.
        mBinding.barChart.setData(barChartEntries, new int[]{R.color.energy_bar_chart_left}, "", "");

        mBinding.barChart.setOnItemBarClickListener(position -> {
            Bundle bundle = new Bundle();
            // The tapped bar's date_detail, with dots turned into hyphens, becomes both start and
            // end, e.g. "a.b" gives "a-b". The "date_month" marker tells the list screen to read
            // these two extras instead of parsing a period label.
            String date = ((ApprovalStatisticEntity.DataEntity.ListsEntity) entities.get(position)).getDate_detail();
            String start = date.replace(".", "-");
            String end = date.replace(".", "-");
            bundle.putString("date", "date_month");
            bundle.putString("start", start);
            bundle.putString("end", end);
            ActivityUtils.startActivity(bundle, ApprovalStatisticListActivity.class, R.anim.popwindow_enter, 0);
        });
    }

    /**
     * 设置审批类型饼图
     */
    private void setTypeChart(List entities) {

        List<PieItem> pieChartDataModels = new ArrayList<>();

        // Each type entry gives one slice named by its type_name with its count.
        for (int i = 0; i < entities.size(); i++) {
            // Colours are taken by index from the eight in chartColors, starting over after the
            // eighth type.
            pieChartDataModels.add(new PieItem(((ApprovalStatisticEntity.DataEntity.TypeListsEntity) entities.get(i)).getType_name(),
                    StatisticUtils.getFloatNum(((ApprovalStatisticEntity.DataEntity.TypeListsEntity) entities.get(i)).getNum()), chartColors[i % chartColors.length]));
        }

        mBinding.pieChartType.setScale(1);
        mBinding.pieChartType.setDataList(pieChartDataModels);

        List<StatisticChartDetailViewModel> pieList = new ArrayList<>();
        for (PieItem model : pieChartDataModels) {
            pieList.add(new StatisticChartDetailViewModel(model.getName(),
                    String.valueOf(model.getValue()),
                    model.getColor()));
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mBinding.pieTypeRecyclerView.setLayoutManager(layoutManager);
        // Added only once for the same reason as in setStateChart, since this method runs on every
        // load.
        if (mBinding.pieTypeRecyclerView.getItemDecorationCount() == 0)
            mBinding.pieTypeRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        BaseQuickAdapter adapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, pieList) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                StatisticChartDetailView view = helper.getView(R.id.chart_item_view);
                view.setContentAllArrow(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);
            }
        };
        mBinding.pieTypeRecyclerView.setAdapter(adapter);
        // The source entities are passed on so a legend index maps back to its entity; this holds
        // because the legend keeps the entities' order.
        adapter.setOnItemClickListener((adapter1, view, position) ->
                onTypeItemClick(entities, adapter1, view, position));
    }

    private void onTypeItemClick(List entities, BaseQuickAdapter adapter1, View view, int position) {
        Bundle bundle = new Bundle();
        // The type id is taken from the entity at the tapped index.
        bundle.putString("type_id", ((ApprovalStatisticEntity.DataEntity.TypeListsEntity) entities.get(position)).getId());
        bundle.putString("date", StatisticUtils.getStatisticCycle(
                this, cycleType, cycleDate, ""));
        ActivityUtils.startActivity(bundle, ApprovalStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

    /**
     * 加载统计数据
     */
    private void loadData() {
        // The period type is sent as a string together with the current cycleDate.
        LiveData<ApprovalStatisticEntity> liveData = getViewModel(ApprovalStatisticModel.class)
                .getStatisticData(this, String.valueOf(cycleType), cycleDate);
        // An observer is added only when the returned LiveData has none, so if the view model
        // returns the same instance on each reload, one callback serves every refresh.
        if (!liveData.hasObservers())
            liveData.observe(this, this::onStatisticLoaded);
    }

    private void loadPassRecordData() {
        LiveData<ApprovalStatisticPassRecordEntity> liveData = getViewModel(ApprovalStatisticModel.class)
                .getStatisticPassRecordData(this, String.valueOf(cycleType), cycleDate);
        // Uses the same single-observer guard as loadData.
        if (!liveData.hasObservers())
            liveData.observe(this, this::onPassRecordLoaded);
    }

    private void onStatisticLoaded(ApprovalStatisticEntity statisticEntity) {
        // The refresh indicator is stopped before the return-code check, so it also stops when the
        // request reports an error.
        mBinding.refresh.finishRefresh();
        // Any code other than "0" leaves the charts as they were.
        if (!"0".equals(statisticEntity.getReturncode())) {
            return;
        }
        // ObjectUtils.isNotEmpty is false for null or empty lists, so a missing section keeps its
        // previous chart.
        if (ObjectUtils.isNotEmpty(statisticEntity.getData().getState_lists()))
            setStateChart(statisticEntity.getData().getState_lists());
        if (ObjectUtils.isNotEmpty(statisticEntity.getData().getLists()))
            setBarChart(statisticEntity.getData().getLists());
        if (ObjectUtils.isNotEmpty(statisticEntity.getData().getType_lists()))
            setTypeChart(statisticEntity.getData().getType_lists());
    }

    /**
     * 设置趋势图和场所排行列表
     */
    private void onPassRecordLoaded(ApprovalStatisticPassRecordEntity passRecordEntity) {
        // Same return-code rule as onStatisticLoaded, but the refresh indicator is not touched
        // here.
        if (!"0".equals(passRecordEntity.getReturncode())) {
            return;
        }
        if (ObjectUtils.isNotEmpty(passRecordEntity.getData().getUser_lists()))
            setTrendChart(passRecordEntity.getData().getUser_lists());
        if (ObjectUtils.isNotEmpty(passRecordEntity.getData().getPlace_lists()))
            setPositionView(passRecordEntity.getData().getPlace_lists());
    }

    @Override
    public ApprovalActStatisticDetailBinding getViewBinding() {
        return ApprovalActStatisticDetailBinding.inflate(getLayoutInflater());
    }
}
