/*
 * Shows the fire-alarm overview statistics: alarm state, trend, in-process and closing pies,
 * device-type pie, and year-on-year and period-on-period ratios. On first load it fetches the
 * alarm categories, builds the category popup from them, then requests the overview, so the
 * category list always comes before the first overview render. The selected category
 * (fireClassId/typeName) and the period held in viewModel are shared state: refresh, category
 * choice and every chart tap read them. Taps on legends, the overtime count and trend bars open
 * FireStatisticListActivity or a trend popup with that filter and the current period.
 */
package com.uf.firenew.ui.statistic;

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
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.StatisticChartDetailViewModel;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.commonlibrary.popupwindow.EnergyCustomPop;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.widget.StatisticChartDetailView;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.firenew.R;
import com.uf.firenew.entity.FireStatisticOverViewEntity;
import com.uf.firenew.entity.FireTypeEntity;
import com.uf.firenew.viewmodule.FireStatisticViewModel;

import app.common.Constants2;

import app.firenew.binding.StatisticsOverviewBinding;

import app.fire2.FireTrendPopupWindow;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.StatisticUtils;
import app.util.StringUtils2;

/**
 * Description: 火情总览
 */
public class FireStatisticsOverViewFragment extends StatisticBaseFragment<StatisticsOverviewBinding> {

    /**
     * Colors for the alarm-state and in-process pies, picked by item position, so the first list
     * entry always gets the first color.
     */
    private int[] statePieColors = new int[]{R.color.color_42a8ff, R.color.color_36cfc9, R.color.color_b7deff,
            R.color.color_ffb470};
    private int[] legendColors = new int[]{R.color.color_4191ff, R.color.color_36cfc9};
    /**
     * Ten colors for the close-result and device-type pies, indexed by each list item's position.
     */
    private int[] closePieColors = new int[]{R.color.color_ff875b, R.color.color_ff6e6e, R.color.color_9079ff, R.color.color_4A81fb,
            R.color.color_01c390, R.color.color_42a8ff, R.color.color_36cfc9, R.color.color_b7deff,
            R.color.color_ffb470, R.color.color_4191ff};

    /**
     * Created once in initTimePopup, which initView calls, so it is non-null by the time the
     * switch button can be tapped.
     */
    private ListBottomPopup timePopup;
    /**
     * Stays null until the category request returns returncode "0"; showTypePopup relies on this
     * to ignore taps before then.
     */
    private EnergyCustomPop typePopup;

    /**
     * Rebuilt by each loadFireTypes call; entry 0 is always the "全部报警分类" item with an empty id,
     * and server categories follow in response order.
     */
    List filterItems;
    /**
     * An empty id means no category filter; this value goes into the overview request and into
     * every bundle sent to the list screen.
     */
    private String fireClassId = "";//分类id
    private String typeName = "";//分类name

    public FireStatisticsOverViewFragment() {
    }

    @Override
    protected StatisticsOverviewBinding getViewBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToParent is false so the fragment framework attaches the root view itself.
        return StatisticsOverviewBinding.inflate(inflater, group, false);
    }

    //首次加载
    @Override
    protected void lazyInit() {
        // Only the category request starts here; the overview is requested from onFireTypeLoaded
        // once categories have answered.
        super.lazyInit();
        loadFireTypes();
    }

    @Override
    public void initListener() {
        // Load-more is disabled because the overview is a single page; pulling down reloads with
        // the stored category.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(this::onRefresh);

        mBinding.rlAllType.setOnClickListener(this::showTypePopup);
        mBinding.tvSwitch.setOnClickListener(this::showTimePopup);
    }

    @Override
    public void initView() {
        // The first label is built with cycle type 2 and the month pattern, the same type
        // onDateTypeSelected assigns for "本月".
        mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(getActivity(), 2, StatisticUtils.getDatePatternMonth(), ""));
        initTimePopup();
    }

    @Override
    protected void onDataRefresh() {
        super.onDataRefresh();
        // After a data refresh the label is rebuilt from the current period via getCycleText.
        mBinding.tvTime.setText(getCycleText());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Passes the stored fields back in, so a pull keeps the category the user already chose.
        loadData(fireClassId, typeName);
    }

    private void showTypePopup(View view) {
        //分类未加载成功时没有弹窗
        if (typePopup != null) {
            typePopup.showPopupWindow();
        }
    }

    private void showTimePopup(View view) {
        timePopup.showPopupWindow();
    }

    public static FireStatisticsOverViewFragment newInstance() {
        // Arguments are set to an empty bundle; this fragment reads nothing from them.
        FireStatisticsOverViewFragment fragment = new FireStatisticsOverViewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //加载火情总览数据
    private void loadData(String fireClassId, String typeName) {
        // Stores the filter first so later chart taps and refreshes reuse it; a blank name is
        // shown as "全部报警分类", e.g. choosing entry 0 gives id "" and that label.
        this.fireClassId = fireClassId;
        this.typeName = typeName;
        if (TextUtils.isEmpty(typeName)) {
            this.typeName = "全部报警分类";
        }
        mBinding.tvAllType.setText(this.typeName);
        // The category id is the only filter argument sent; the two trailing strings are passed
        // empty. The result is observed with the fragment as owner and rendered by renderOverview.
        viewModel.getOverViewData(loadService, this.fireClassId, "", "")
                .observe(FireStatisticsOverViewFragment.this,
                        this::renderOverview);
    }

    //加载火情类型
    private void loadFireTypes() {
        // A fresh list is made on each call so repeated loads do not duplicate the "all
        // categories" entry.
        filterItems = new ArrayList<>();
        //全部报警分类
        filterItems.add(new ItemFilter("全部报警分类", ""));
        getViewModel(FireStatisticViewModel.class).getFireTypeData(getActivityContext())
                .observe(this,
                        this::onFireTypeLoaded);
    }

    private void onFireTypeLoaded(FireTypeEntity fireTypeEntity) {
        // returncode "0" marks success; only then are categories appended and the popup built.
        if ("0".equals(fireTypeEntity.getReturncode())) {
            List<FireTypeEntity.DataEntity.AlarmTypeListsEntity> list = fireTypeEntity.getData().getAlarm_type_lists();
            for (FireTypeEntity.DataEntity.AlarmTypeListsEntity item : list) {
                ItemFilter itemFilter = new ItemFilter(item.getAlarm_type_name(), item.getAlarm_type_id());
                filterItems.add(itemFilter);
            }
            // The popup reports the chosen ItemFilter to onTypeSelected, which reloads the
            // overview with that item's id and name.
            typePopup = new EnergyCustomPop(requireActivity(), "选择分类", filterItems, this::onTypeSelected);
        } else {
            // On failure only a toast is shown and typePopup stays null. The overview is still
            // requested just below in both branches, using the still-empty filter, i.e. all
            // categories.
            ToastUtils2.show(getActivity(), fireTypeEntity.getReturnmsg());
        }
        //加载火情总览数据
        loadData(fireClassId, typeName);
    }

    //火情分类选项选择
    private void onTypeSelected(ItemFilter item, int position) {
        //根据选择的类型重新加载数据
        loadData(item.getId(), item.getName());
    }

    //渲染火情总览数据
    private void renderOverview(FireStatisticOverViewEntity entity) {
        // Stopping the refresh spinner before checking the result ensures it stops on error
        // responses too.
        mBinding.refresh.finishRefresh();
        if ("0".equals(entity.getReturncode())) {
            //返回成功
            renderAlarmState(entity.getData().getAlarm_state());
            // Each section is rendered from its own part of data; every render rebuilds its chart
            // data and legend adapter from scratch.
            setTrendChart(entity.getData().getAlarm_trend_lists());
            renderTurnInProcess(entity.getData().getTurn_in_process());
            renderCloseResult(entity.getData().getClose_result());
            renderDeviceType(entity.getData().getDevcie_type());
        } else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
        }
    }

    //设备报警类型
    private void renderDeviceType(FireStatisticOverViewEntity.DataEntity.DevcieTypeEntity devcieType) {
        // A null or empty device list leaves items empty, so the pie is cleared rather than
        // keeping old slices.
        List<PieItem> items = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(devcieType.getLists())) {
            for (int i = 0; i < devcieType.getLists().size(); i++) {
                float v = StatisticUtils.getFloatNum(devcieType.getLists().get(i).getNum());
                // Device items are built without an id, and no click handler is attached to this
                // pie.
                items.add(new PieItem(devcieType.getLists().get(i).getName(), v, closePieColors[i]));
            }
        }
        mBinding.pieDevice.setScale(1);
        mBinding.pieDevice.setDataList(items);
    }

    //关闭原因
    private void renderCloseResult(FireStatisticOverViewEntity.DataEntity.CloseResultEntity closeResult) {
        // Close-result items keep the server id, which onCloseItemClick later sends as closeState.
        List<PieItem> items = new ArrayList<>();
        for (int i = 0; i < closeResult.getLists().size(); i++) {
            float v = StatisticUtils.getFloatNum(closeResult.getLists().get(i).getNum());
            items.add(new PieItem(closeResult.getLists().get(i).getId(), closeResult.getLists().get(i).getName(), v, closePieColors[i]));
        }

        mBinding.pieChatColse.setScale(1);
        mBinding.pieChatColse.setDataList(items);

        List<StatisticChartDetailViewModel> statisticsBi = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // The value goes through String.valueOf(float), e.g. 3f becomes "3.0", and is passed
            // to StringUtils2.subZeroAndDot in convert before display.
            statisticsBi.add(new StatisticChartDetailViewModel(items.get(i).getId(), items.get(i).getName(), String.valueOf(items.get(i).getValue()), items.get(i).getColor()));
        }
        // Two-column legend grid; the layout manager and adapter are replaced on each render.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.pieCloseRecyclerView.setLayoutManager(mLayoutManager);
        // Renders repeat on every refresh or filter change, so spacing is added only when none
        // exists, keeping it from stacking up.
        if (mBinding.pieCloseRecyclerView.getItemDecorationCount() == 0) {
            mBinding.pieCloseRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        }
        BaseQuickAdapter statisticItemBiAdapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, statisticsBi) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                ((StatisticChartDetailView) helper.getView(R.id.chart_item_view)).setContentAllArrow(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);
            }
        };
        mBinding.pieCloseRecyclerView.setAdapter(statisticItemBiAdapter);
        statisticItemBiAdapter.setOnItemClickListener(this::onCloseItemClick);
    }

    //关闭原因详情点击
    private void onCloseItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Reads the id from the adapter's current data, which matches the pie item at the same
        // position.
        String closeStateId = ((StatisticChartDetailViewModel) adapter.getData().get(position)).id;
        bundle.putString("fireClassId", fireClassId);
        bundle.putString("closeState", closeStateId);
        // The period text is computed at tap time from viewModel's dateType, date and weekText, so
        // it follows the latest period switch.
        bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
        ActivityUtils.startActivity(bundle, FireStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

    //处理中的火情
    private void renderTurnInProcess(FireStatisticOverViewEntity.DataEntity.TurnInProcessEntity turnInProcess) {
        List<PieItem> items = new ArrayList<>();
        for (int i = 0; i < turnInProcess.getLists().size(); i++) {
            float v = StatisticUtils.getFloatNum(turnInProcess.getLists().get(i).getNum());
            // In-process items use the three-argument PieItem with no id, so the click handler can
            // only tell entries apart by position.
            items.add(new PieItem(turnInProcess.getLists().get(i).getName(), v, statePieColors[i]));
        }

        mBinding.pieChatHandle.setScale(1);
        mBinding.pieChatHandle.setDataList(items);

        List<StatisticChartDetailViewModel> statisticsBi = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // No id is passed here, matching the id-less pie items above.
            statisticsBi.add(new StatisticChartDetailViewModel(items.get(i).getName(), String.valueOf(items.get(i).getValue()), items.get(i).getColor()));
        }
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.pieHandleRecyclerView.setLayoutManager(mLayoutManager);
        if (mBinding.pieHandleRecyclerView.getItemDecorationCount() == 0) {
            mBinding.pieHandleRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        }


        BaseQuickAdapter statisticItemBiAdapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, statisticsBi) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                ((StatisticChartDetailView) helper.getView(R.id.chart_item_view)).setContentAllArrow(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);
            }
        };
        mBinding.pieHandleRecyclerView.setAdapter(statisticItemBiAdapter);
        statisticItemBiAdapter.setOnItemClickListener(this::onHandleItemClick);
    }

    //处理中工单点击事件
    private void onHandleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Position 0 opens the list with turnWorkorder=1; every other position uses
        // turnApproval=1, so the mapping depends on the server's list order.
        if (position == 0) {
            bundle.putString("turnWorkorder", "1");
        } else {
            bundle.putString("turnApproval", "1");
        }
        bundle.putString("fireClassId", fireClassId);
        bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
        ActivityUtils.startActivity(bundle, FireStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

    //火警状态
    private void renderAlarmState(FireStatisticOverViewEntity.DataEntity.AlarmStateEntity alarmStateEntity) {

        List<PieItem> items = new ArrayList<>();
        for (int i = 0; i < alarmStateEntity.getLists().size(); i++) {
            float v = StatisticUtils.getFloatNum(alarmStateEntity.getLists().get(i).getNum());
            // State items carry ids, which onStateItemClick forwards as the state filter.
            items.add(new PieItem(alarmStateEntity.getLists().get(i).getId(), alarmStateEntity.getLists().get(i).getName(), v, statePieColors[i]));
        }

        mBinding.pieChatState.setScale(1);
        mBinding.pieChatState.setDataList(items);

        //超时数
        SpannableString sp = new SpannableString("超时：" + alarmStateEntity.getTimeout());
        // "超时：" is three characters, so the span from index 3 to the end colors only the number,
        // e.g. "超时：5" colors just "5".
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#0065FF")), 3, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Clears any compound drawables so the overtime text shows no icon.
        mBinding.tvOverNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mBinding.tvOverNum.setText(sp);
        // Tapping the count opens the list filtered to overtime alarms for the current category
        // and period.
        mBinding.tvOverNum.setOnClickListener(this::onOvertimeClick);

        List<StatisticChartDetailViewModel> statisticsBi = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            statisticsBi.add(new StatisticChartDetailViewModel(items.get(i).getId(), items.get(i).getName(), String.valueOf(items.get(i).getValue()), items.get(i).getColor()));
        }
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.pieRecyclerView.setLayoutManager(mLayoutManager);
        if (mBinding.pieRecyclerView.getItemDecorationCount() == 0) {
            mBinding.pieRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        }
        BaseQuickAdapter statisticItemBiAdapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, statisticsBi) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                ((StatisticChartDetailView) helper.getView(R.id.chart_item_view)).setContentAllArrow(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);
            }
        };
        mBinding.pieRecyclerView.setAdapter(statisticItemBiAdapter);
        statisticItemBiAdapter.setOnItemClickListener(this::onStateItemClick);

        // The percent formatter multiplies by 100 and keeps at least one decimal, e.g. 0.125 gives
        // "12.5%" and 0.2 gives "20.0%".
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(1);

        // "-" means no comparison value: a dash is shown with no arrow; otherwise the string is
        // parsed as a fraction.
        if (alarmStateEntity.getYear_on_year().equals("-")) {
            mBinding.tvTb.setText("同比  -");
            mBinding.tvTb.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            double dd = Double.parseDouble(alarmStateEntity.getYear_on_year());
            mBinding.tvTb.setText("同比" + numberFormat.format(dd));
            // A minus sign in the raw string marks a fall, e.g. "-0.05" shows "同比-5.0%" with the
            // down arrow; other values get the up arrow.
            if (alarmStateEntity.getYear_on_year().contains("-")) {
                mBinding.tvTb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_down, 0, 0, 0);
                mBinding.tvTb.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            } else {
                mBinding.tvTb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_up, 0, 0, 0);
                mBinding.tvTb.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            }
        }
        // Same handling as the year-on-year field: "-" shows a bare dash, a negative value the
        // down arrow, anything else the up arrow.
        if (alarmStateEntity.getChain_ratio().equals("-")) {
            mBinding.tvHb.setText("环比  -");
            mBinding.tvHb.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            double dd = Double.parseDouble(alarmStateEntity.getChain_ratio());
            mBinding.tvHb.setText("环比" + numberFormat.format(dd));
            if (alarmStateEntity.getChain_ratio().contains("-")) {
                mBinding.tvHb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_down, 0, 0, 0);
                mBinding.tvHb.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            } else {
                mBinding.tvHb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_up, 0, 0, 0);
                mBinding.tvHb.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            }
        }
    }

    private void onStateItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Sends the tapped state's server id together with the current category and period.
        String stateId = ((StatisticChartDetailViewModel) adapter.getData().get(position)).id;
        bundle.putString("fireClassId", fireClassId);
        bundle.putString("state", stateId);
        bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
        ActivityUtils.startActivity(bundle, FireStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

    //超时数点击，跳转超时列表
    private void onOvertimeClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("fireClassId", fireClassId);
        // isOvertime=1 is the only extra filter; no state id is sent.
        bundle.putString("isOvertime", "1");
        bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
        ActivityUtils.startActivity(bundle, FireStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

    private void initTimePopup() {
        // List order matters: onDateTypeSelected maps positions 0, 1 and 2 to year, month and day.
        List<String> list = new ArrayList<>();
        list.add("本年");
        list.add("本月");
        list.add("本日");
        // The guard keeps one popup instance even if initView runs again.
        if (timePopup == null) {
            timePopup = new ListBottomPopup(getActivityContext(), list, this::onDateTypeSelected);
        }
    }

    //切换时间段
    private void onDateTypeSelected(int position) {
        // Year: keeps only the text before the first "-" of today's date in DATE_FORMAT_YMD, with
        // dateType 1.
        if (position == 0) {
            String currentDate = TimeUtils.getNowString(Constants2.DATE_FORMAT_YMD);
            String[] split = currentDate.split("-");
            viewModel.dateType = 1;
            viewModel.date = split[0];
        } else if (position == 1) {
            // Month: today's date in DATE_FORMAT_YM1 with dateType 2.
            String currentDate = TimeUtils.getNowString(Constants2.DATE_FORMAT_YM1);
            viewModel.dateType = 2;
            viewModel.date = currentDate;
        } else {
            String currentDate = TimeUtils.getNowString(Constants2.DATE_FORMAT_YMD1);
            viewModel.dateType = 3;
            // Day: start and end are both today, joined as "date,date", with dateType 3.
            viewModel.date = currentDate + "," + currentDate;
        }
        // No reload happens here directly; the new dateType and date are published under
        // "statistic_date_change".
        LiveEventBus.get()
                .with("statistic_date_change")
                .post(new StatisticDate(viewModel.dateType, viewModel.date));
        timePopup.dismiss();
    }

    /**
     * Replaced by a new popup on every bar tap.
     */
    FireTrendPopupWindow trendPop = null;

    /**
     * 设置报警趋势图表，点击柱子弹出该时段详情
     */
    public void setTrendChart(List<FireStatisticOverViewEntity.DataEntity.AlarmTrendListsEntity> data) {
        // The transparent fill and the orange array are the two color sets passed to chart.setData
        // alongside the entries.
        int[] filledColors = new int[]{
                ContextCompat.getColor(requireContext(), R.color.transparent)
        };
        int[] orangeColors = new int[]{
                ContextCompat.getColor(requireContext(), R.color.color_ff5b34)
        };

        List<com.uf.commonlibrary.widget.chart.BarChartEntry> entries = new ArrayList<>();
        List<List<Float>> xValues = new ArrayList<>();
        List<Float> y1Values = new ArrayList<>();

        // Each trend item becomes one bar labelled with x_time and one value, and the same value
        // is added to y1Values.
        for (int i = 0; i < data.size(); i++) {
            FireStatisticOverViewEntity.DataEntity.AlarmTrendListsEntity item = data.get(i);
            entries.add(new com.uf.commonlibrary.widget.chart.BarChartEntry(item.getX_time(),
                    new Float[]{
                            StatisticUtils.getFloatNum(item.getNum())
                    }));
            y1Values.add(StatisticUtils.getFloatNum(item.getNum()));//y轴的值
        }
        // xValues holds one series, the per-bar values in trend order.
        xValues.add(y1Values);


        mBinding.chart.setData(entries, filledColors, "", xValues, orangeColors);

        // The listener captures this render's data, so a tapped position indexes into the list the
        // bars were drawn from.
        mBinding.chart.setOnItemBarClickListener(position -> {
            showTrendPop(data, position);
        });
    }

    private void showTrendPop(List<FireStatisticOverViewEntity.DataEntity.AlarmTrendListsEntity> data, int position) {
        // The popup gets the bar's count, display time and start/end times plus the current
        // category and the viewModel.
        trendPop = new FireTrendPopupWindow(getActivity(),
                data.get(position).getNum(),
                data.get(position).getShow_time(),
                data.get(position).getStart_time(),
                data.get(position).getEnd_time(),
                fireClassId,
                viewModel);
        // Anchored to the chart, shifted half its width right and half its height up, e.g. a
        // 600x400 chart gives offsets 300 and -200.
        PopupWindowCompat.showAsDropDown(trendPop, mBinding.chart, mBinding.chart.getWidth() / 2, -mBinding.chart.getHeight() / 2,
                Gravity.CENTER);
    }

    /**
     * Left empty because loading is driven by lazyInit and pull-to-refresh.
     */
    @Override
    public void initData() {}

}
