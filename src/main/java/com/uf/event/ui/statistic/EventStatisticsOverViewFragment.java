/*
 * Renders the event statistics overview: on lazy init it fetches the event types once, builds a
 * type filter popup from them, then requests overview data for the chosen type and draws four
 * sections (a state pie, a trend chart, a turn-in pie and a close reason pie). The selected type
 * id and name are kept in fields so that pull-to-refresh and each drill-down reuse them. Tapping a
 * slice, the timeout label or a trend bar opens a list screen or popup. That target receives the
 * type, a section-specific filter key and the cycle text built from the inherited viewModel's
 * dateType, date and weekText. The overview is first requested only after the type list arrives,
 * and the type row does nothing until then.
 */
package com.uf.event.ui.statistic;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.StatisticChartDetailViewModel;
import com.uf.commonlibrary.popupwindow.EnergyCustomPop;
import com.uf.commonlibrary.widget.StatisticChartDetailView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.event.R;
import com.uf.event.entity.EventStatisticOverViewEntity;
import com.uf.event.entity.EventTypeEntity;
import com.uf.event.ui.EventTrendPopup;
import com.uf.event.viewmodule.EventViewModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.StatisticUtils;
import app.util.StringUtils2;

import event.binding.StatisticsOverviewBinding;

/**
 * 功能描述:事件统计-概览
 */

public class EventStatisticsOverViewFragment extends StatisticBaseFragment<StatisticsOverviewBinding> {

    /**
     * Raw list that handleEventTypes fills with every DataEntity of a successful response; nothing
     * in this class removes entries, and items are cast back to EventTypeEntity.DataEntity when
     * read.
     */
    private ArrayList eventTypes = new ArrayList();
    /**
     * Color resource ids, not resolved colors, indexed by slice position in handleEventStateChart,
     * so their order must follow the four state slices.
     */
    private int[]     stateColors = new int[]{R.color.color_42a8ff, R.color.color_36cfc9, R.color.color_b7deff, R.color.color_ffb470};
    /**
     * Colors for the two turn-in slices, in the order setTurnInChart adds them.
     */
    private int[]     turnColors = new int[]{R.color.color_4191ff, R.color.color_36cfc9};
    /**
     * Colors for the five close reason slices, in the order setCloseReasonChart adds them.
     */
    private int[]     closeColors = new int[]{R.color.color_ff875b, R.color.color_ff6e6e, R.color.color_9079ff, R.color.color_4A81fb, R.color.color_01c390};

    /**
     * Id of the selected event type; the empty string is the all-types choice and is still sent
     * as-is with the overview request and every list-screen bundle.
     */
    private String eventType = "";
    /**
     * loadOverView replaces an empty name with the all-types label before showing it.
     */
    private String     eventTypeName=""; //事务类型名称
    /**
     * Filter list for the type popup: created empty in initView, then given an all-types entry
     * followed by one entry per event type.
     */
    List typeFilters;
    /**
     * Stays null until a successful type response builds it.
     */
    private EnergyCustomPop typePopup;

    /**
     * Replaced by a new popup on every trend bar click.
     */
    EventTrendPopup trendPopup = null;
    
    /**
     * Taps before the type list has loaded are ignored because the popup does not exist yet.
     */
    private void showTypePopup(View v) {
        if (typePopup == null) {
            return;
        }
        typePopup.showPopupWindow();
    }

    /**
     * Only the filter's id and name matter; the position is unused.
     */
    private void onTypeSelected(ItemFilter itemFilter, int position) {
        loadOverView(itemFilter.getId(),itemFilter.getName());
    }

    public static EventStatisticsOverViewFragment newInstance() {
        EventStatisticsOverViewFragment fragment = new EventStatisticsOverViewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads with the stored selection, so a refresh keeps the chosen type.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadOverView(eventType,eventTypeName);
    }

    /**
     * Only the type list is fetched here; handleEventTypes triggers the first overview load once
     * it arrives.
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadEventTypes();
    }

    @Override
    public void initListener() {
        // The overview is a single page, so only pull-to-refresh is enabled.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(this::onRefresh);
        mBinding.rlAllType.setOnClickListener(this::showTypePopup);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Initial period label built with dateType 2 and the month pattern; refreshTimeText later
        // replaces it with the base class's cycle text.
        mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(getActivity(), 2, StatisticUtils.getDatePatternMonth(), ""));
        // Must exist before handleEventTypes appends the filters to it.
        typeFilters = new ArrayList();
    }

    @Override
    protected void refreshTimeText() {
        super.refreshTimeText();
        mBinding.tvTime.setText(getStatisticCycleText());
    }

    @Override
    protected StatisticsOverviewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticsOverviewBinding.inflate(inflater, container, false);
    }


    /**
     * 获取事务类型
     */
    private void loadEventTypes() {
        // This local view model shadows the inherited viewModel field used for the overview and
        // date values.
        EventViewModel viewModel = getViewModel(EventViewModel.class);
        viewModel.getData(getActivityContext(),0,0,0)
                .observe(this, this::handleEventTypes);
    }

    private void handleEventTypes(EventTypeEntity eventTypesEntity) {
        // Return code "0" is the success path; any other code only shows returnmsg, leaving the
        // popup null and loading no overview.
        if ("0".equals(eventTypesEntity.getReturncode())) {
            eventTypes.addAll(eventTypesEntity.getData());

            // The all-types filter has an empty id, matching the initial eventType, and
            // loadOverView maps its name to the same label.
            typeFilters.add(new ItemFilter("全部事务类型",""));

            for (Object obj : eventTypes) {
                EventTypeEntity.DataEntity dataEntity = (EventTypeEntity.DataEntity) obj;
                ItemFilter itemFilter=new ItemFilter(dataEntity.getName(),dataEntity.getId());
                typeFilters.add(itemFilter);
            }

            // The popup reports selections to onTypeSelected, which reloads the overview for that
            // type.
            typePopup = new EnergyCustomPop(requireActivity(), "选择类型", typeFilters, this::onTypeSelected);

            // First load uses the current fields, which are empty on first run, so it shows all
            // types.
            loadOverView(eventType,eventTypeName);
        } else {
            ToastUtils2.show(getActivity(), eventTypesEntity.getReturnmsg());
        }
    }

    /**
     * Saves the selection so refresh and the list screens reuse it. Then the overview is requested
     * for the view model's current date type.
     */
    private void loadOverView(String id,String name) {
        // Stored first so refresh, click handlers and trend popups all use this selection.
        this.eventType = id;
        this.eventTypeName = name;
        if (TextUtils.isEmpty(eventTypeName)) {
            eventTypeName = "全部事务类型";
        }
        mBinding.tvAllType.setText(eventTypeName);
        // Each call attaches handleOverView to the result object returned for this request.
        viewModel.getOverViewData(loadService, eventType)
                .observe(this, this::handleOverView);
    }
    private void handleOverView(EventStatisticOverViewEntity overViewEntity) {
        // Ends the refresh animation on both success and failure.
        mBinding.refresh.finishRefresh();
        if ("0".equals(overViewEntity.getReturncode())) {
            // All four sections are redrawn from the same response on every load.
            handleEventStateChart(overViewEntity.getData().getEvent_state());
            setTrendChart(overViewEntity.getData().getEvent_trend_lists());
            setTurnInChart(overViewEntity.getData().getTurn_in_process());
            setCloseReasonChart(overViewEntity.getData().getClose_reason());
        } else {
            ToastUtils2.show(getActivity(), overViewEntity.getReturnmsg());
        }
    }

    /**
     * 事件状态
     */
    private void handleEventStateChart(EventStatisticOverViewEntity.DataEntity.EventStateEntity eventState) {
        List<PieItem> pieItemList = new ArrayList<>();

        // Each server count is converted to a float slice value by StatisticUtils.getFloatNum.
        float kzlNum = StatisticUtils.getFloatNum(eventState.getIn_process());
        float dhrNum = StatisticUtils.getFloatNum(eventState.getUnder_review());
        float ycsNum = StatisticUtils.getFloatNum(eventState.getClosed());
        float dzqNum =StatisticUtils.getFloatNum(eventState.getUnclaimed());
        // The order of these four slices fixes the adapter positions that onStateItemClick maps to
        // state codes.
        pieItemList.add(new PieItem("处理中", kzlNum, stateColors[0]));
        pieItemList.add(new PieItem("审核中", dhrNum, stateColors[1]));
        pieItemList.add(new PieItem("已处理", ycsNum, stateColors[2]));
        pieItemList.add(new PieItem("待领取", dzqNum, stateColors[3]));
        mBinding.pieChatState.setScale(1);
        mBinding.pieChatState.setDataList(pieItemList);

        // The span starts at index 3, the length of the prefix "超时：", so only the count is
        // colored; for timeout "7" the text is 4 chars and the span covers 3..4.
        SpannableString spannableString = new SpannableString("超时：" + eventState.getTimeout());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0065FF"));
        spannableString.setSpan(colorSpan, 3, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Removes any compound drawables so the label shows text only.
        mBinding.tvOverNum.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        mBinding.tvOverNum.setText(spannableString);
        mBinding.tvOverNum.setOnClickListener(this::onOvertimeClick);
        List<StatisticChartDetailViewModel> viewModels = new ArrayList<>();
        // Values become text like "12.0" via String.valueOf(float); binding passes them through
        // StringUtils2.subZeroAndDot.
        for (PieItem item : pieItemList) {
            viewModels.add(new StatisticChartDetailViewModel(item.getName(), String.valueOf(item.getValue()), item.getColor()));
        }
        // A new layout manager and adapter are set on each load, replacing the previous ones.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mBinding.pieRecyclerView.setLayoutManager(manager);
        // 刷新时不重复添加间距
        if (mBinding.pieRecyclerView.getItemDecorationCount() == 0) {
            mBinding.pieRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        }
        // Each grid cell binds title, number text and the slice color resource to a
        // StatisticChartDetailView.
        BaseQuickAdapter statisticDetailAdapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, viewModels) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                StatisticChartDetailView chartDetail = helper.getView(R.id.chart_item_view);
                chartDetail.setContentAllArrow(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);
            }
        };
        mBinding.pieRecyclerView.setAdapter(statisticDetailAdapter);
        statisticDetailAdapter.setOnItemClickListener(this::onStateItemClick);


        // Percent format multiplies by 100 and keeps at least one decimal, so "0.125" shows as
        // 12.5% (default locale format).
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(1);

        // "-" is the no-data marker and gets no arrow; any other text goes to Double.parseDouble,
        // which throws if it is not numeric.
        if (eventState.getYear_on_year().equals("-")) {//无数据
            mBinding.tvTb.setText("同比  -");
            mBinding.tvTb.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        } else {
            double percent_tb = Double.parseDouble(eventState.getYear_on_year());
             mBinding.tvTb.setText("同比"+ percentFormat.format(percent_tb));
            // Direction is read from the text: "-0.05" gets the down arrow, while "0.05" or "0"
            // gets the up arrow.
            if (eventState.getYear_on_year().contains("-")) {
                mBinding.tvTb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_down, 0, 0, 0);
                mBinding.tvTb.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            } else {
                mBinding.tvTb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_up, 0, 0, 0);
                mBinding.tvTb.setCompoundDrawablePadding(SizeUtils.dp2px(5));

            }
        }

        // Same rules as the year-on-year label, applied to the chain ratio.
        if (eventState.getChain_ratio().equals("-")) {//无数据
            mBinding.tvHb.setText("环比  -");
            mBinding.tvHb.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        } else {
            double percent_hb = Double.parseDouble(eventState.getChain_ratio());
            mBinding.tvHb.setText("环比"+percentFormat.format(percent_hb));
            if (eventState.getChain_ratio().contains("-")) {
                mBinding.tvHb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_down, 0, 0, 0);
                mBinding.tvHb.setCompoundDrawablePadding(SizeUtils.dp2px(5));

            } else {
                mBinding.tvHb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_up, 0, 0, 0);
                mBinding.tvHb.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            }
        }
    }

    /**
     * Opens the list filtered to overtime events ("isOvertime" = "1") for the current type.
     */
    private void onOvertimeClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("eventType", eventType);
        bundle.putString("isOvertime", "1");
        // The cycle text is rebuilt from the view model at click time, so it matches the period
        // currently selected.
        bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
        ActivityUtils.startActivity(bundle, EventStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

    /**
     * 事件状态列表点击
     */
    private void onStateItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions follow the slice order in handleEventStateChart: 0→"20", 1→"30", 2→"40",
        // 3→"10"; any other position sends an empty state.
        Bundle bundle = new Bundle();
        String stateText = "";
        if (position == 0) {//处理中
            stateText = "20";
        } else if (position == 1) {//审核中
            stateText = "30";
        } else if (position == 2) {//已处理
            stateText = "40";
        }else if (position == 3) {//待领取
            stateText = "10";
        }
        bundle.putString("eventType", eventType);
        bundle.putString("eventState", stateText);
        bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
        ActivityUtils.startActivity(bundle, EventStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

    /**
     * 转呈流转
     */
    private void setTurnInChart(EventStatisticOverViewEntity.DataEntity.TurnInProcessEntity inProcessEntity) {
        List<PieItem> pieItemList = new ArrayList<>();
        float kzlNum = StatisticUtils.getFloatNum(inProcessEntity.getTurn_workorder());
        float dhrNum = StatisticUtils.getFloatNum(inProcessEntity.getTurn_approval());

        // Two slices; adapter position 0 is the work-order slice, which onTurnItemClick relies on.
        pieItemList.add(new PieItem("转报单", kzlNum, turnColors[0]));
        pieItemList.add(new PieItem("转审批", dhrNum, turnColors[1]));
        mBinding.pieChatHandle.setScale(1);
        mBinding.pieChatHandle.setDataList(pieItemList);

        List<StatisticChartDetailViewModel> viewModels = new ArrayList<>();
        for (PieItem item : pieItemList) {
            viewModels.add(new StatisticChartDetailViewModel(item.getName(),
                    String.valueOf(item.getValue()), item.getColor()));
        }
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mBinding.pieHandleRecyclerView.setLayoutManager(manager);
        // Decoration is added once; later loads would otherwise stack extra spacing.
        if (mBinding.pieHandleRecyclerView.getItemDecorationCount() == 0) {
            mBinding.pieHandleRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        }
        BaseQuickAdapter statisticDetailAdapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, viewModels) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                StatisticChartDetailView chartDetail = helper.getView(R.id.chart_item_view);
                chartDetail.setContentAllArrow(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);
            }
        };
        mBinding.pieHandleRecyclerView.setAdapter(statisticDetailAdapter);
        // The listener is set on the new adapter each load, since the old adapter is replaced.
        statisticDetailAdapter.setOnItemClickListener(this::onTurnItemClick);
    }

    private void onTurnItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Position 0 flags work-order transfers, and every other position flags approval
        // transfers.
        if (position == 0) {
            bundle.putString("turnWorkorder", "1");
        } else {
            bundle.putString("turnApproval", "1");
        }
        bundle.putString("eventType", eventType);
        bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
        ActivityUtils.startActivity(bundle, EventStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

    /**
     * 关闭原因
     */
    private void setCloseReasonChart(EventStatisticOverViewEntity.DataEntity.CloseReasonEntity closeReason) {
        List<PieItem> pieItemList = new ArrayList<>();

        float yjjNum = StatisticUtils.getFloatNum(closeReason.getResolved());
        float wjjNum = StatisticUtils.getFloatNum(closeReason.getUnresolved());
        float wbNum = StatisticUtils.getFloatNum(closeReason.getMisinformation());
        float cfbdNum = StatisticUtils.getFloatNum(closeReason.getRepeat_event());
        float qtNum = StatisticUtils.getFloatNum(closeReason.getOther());

        // Order here defines the positions onCloseReasonClick maps to close-state codes.
        pieItemList.add(new PieItem("已解决", yjjNum, closeColors[0]));
        pieItemList.add(new PieItem("未解决", wjjNum, closeColors[1]));
        pieItemList.add(new PieItem("误报", wbNum, closeColors[2]));
        pieItemList.add(new PieItem("重复报单", cfbdNum, closeColors[3]));
        pieItemList.add(new PieItem("其他", qtNum, closeColors[4]));

        mBinding.pieChatColse.setScale(1);
        mBinding.pieChatColse.setDataList(pieItemList);

        List<StatisticChartDetailViewModel> viewModels = new ArrayList<>();
        for (PieItem item : pieItemList) {
            viewModels.add(new StatisticChartDetailViewModel(item.getName(),
                    String.valueOf(item.getValue()), item.getColor()));
        }
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mBinding.pieCloseRecyclerView.setLayoutManager(manager);
        // Decoration is added once, as in the other two grids.
        if (mBinding.pieCloseRecyclerView.getItemDecorationCount() == 0) {
            mBinding.pieCloseRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        }
        BaseQuickAdapter statisticDetailAdapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, viewModels) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                StatisticChartDetailView chartDetail = helper.getView(R.id.chart_item_view);
                chartDetail.setContentAllArrow(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);
            }
        };
        mBinding.pieCloseRecyclerView.setAdapter(statisticDetailAdapter);
        statisticDetailAdapter.setOnItemClickListener(this::onCloseReasonClick);
    }

    private void onCloseReasonClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();

        // Codes are not in slice order: 0→"3", 1→"4", 2→"5", 3→"1", 4→"2"; other positions send an
        // empty string.
        String stateText = "";
        if (position == 0) {//已解决
            stateText = "3";
        } else if (position == 1) {//未解决
            stateText = "4";
        } else if (position == 2) {//误报
            stateText = "5";
        }else if (position == 3) {//重复报单
            stateText = "1";
        }else if (position == 4) {//其他
            stateText = "2";
        }
        bundle.putString("eventType", eventType);
        bundle.putString("closeState", stateText);
        bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
        ActivityUtils.startActivity(bundle, EventStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

    /**
     * Builds one bar entry per trend point plus one line series from the same counts; for counts 3
     * and 5 the bars hold {3} and {5} and the line is [3, 5].
     */
    public void setTrendChart(List<EventStatisticOverViewEntity.DataEntity.EventTrendListsEntity> eventTrendLists) {
        // The only bar color is transparent, while the line uses the cross-line color.
        int[] eventTrendColors = new int[]{ContextCompat.getColor(requireContext(), R.color.transparent)};
        int[] crossLineColors = new int[]{ContextCompat.getColor(requireContext(), R.color.energy_bar_chart_left)};
        List<BarChartEntry> barChartList = new ArrayList<>();
        List<Float> leftTopList = new ArrayList<>();
        List<List<Float>> lineList = new ArrayList<>();
        for (int i = 0; i < eventTrendLists.size(); i++) {
            EventStatisticOverViewEntity.DataEntity.EventTrendListsEntity eventTrend = eventTrendLists.get(i);
            barChartList.add(new BarChartEntry(eventTrend.getX_time(), new Float[]{StatisticUtils.getFloatNum(eventTrend.getNum())}));
            leftTopList.add(StatisticUtils.getFloatNum(eventTrend.getNum()));

        }
        lineList.add(leftTopList);
        mBinding.chart.setData(barChartList, eventTrendColors, "", lineList, crossLineColors);

        // The listener captures this response's list, so the position indexes the same points
        // shown in the chart.
        mBinding.chart.setOnItemBarClickListener(position -> showTrendPopup(eventTrendLists, position));

    }

    /**
     * 显示趋势弹框
     */
    private void showTrendPopup(List<EventStatisticOverViewEntity.DataEntity.EventTrendListsEntity> eventTrend,int position) {

        // The popup gets the point's count, display time, start and end times, plus the current
        // type and the shared view model.
        trendPopup = new EventTrendPopup(getActivity(),
                eventTrend.get(position).getNum(),
                eventTrend.get(position).getShow_time(),
                eventTrend.get(position).getStart_time(),
                eventTrend.get(position).getEnd_time(),eventType,viewModel);
        // Anchored to the chart, shifted half its width right and half its height up, with center
        // gravity.
        PopupWindowCompat.showAsDropDown(trendPopup, mBinding.chart, mBinding.chart.getWidth() / 2, -mBinding.chart.getHeight() / 2, Gravity.CENTER);

    }
}
