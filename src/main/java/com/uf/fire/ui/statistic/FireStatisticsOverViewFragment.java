/*
 * Shows fire alarm overview statistics for one alarm class. The alarm type list is requested
 * first: its callback builds the class filter popup and then starts the overview request for the
 * current class. Each overview response fills four blocks (state pie with ratio labels, trend
 * chart, handling pie, close-reason pie) or shows the server message. classId is shared by every
 * request and every detail-list launch, and each launch also passes a cycle text built from the
 * view model's dateType, date and weekText. Picking a date cycle rewrites those view model fields
 * and posts them on the event bus.
 */
package com.uf.fire.ui.statistic;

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

import app.fire.FireStatisticsOverViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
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
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.fire.R;
import com.uf.fire.entity.FireStatisticOverViewEntity;
import com.uf.fire.entity.FireTypeEntity;
import com.uf.fire.ui.FireStatisticPopup;
import com.uf.fire.viewmodule.FireStatisticViewModel;

import app.common.Constants2;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.StatisticUtils;
import app.util.StringUtils2;

//消防工况总览统计
public class FireStatisticsOverViewFragment extends StatisticBaseFragment<FireStatisticsOverViewBinding> {

    /**
     * An empty id means no class filter. It is also the id of the first "全部报警分类" filter entry, and
     * it is sent with the overview request and every detail-list launch.
     */
    private String classId = "";
    /**
     * Shown in tvAllType; loadData replaces an empty name with "全部报警分类" before showing it.
     */
    private String className = "";
    /**
     * Stays null until the fire types load with return code "0", so taps on the class row do
     * nothing before then.
     */
    private EnergyCustomPop classPopup;
    private ListBottomPopup dateTypePopup;
    /**
     * Rebuilt on each loadFireTypes call with the all-classes entry first, so popup positions
     * follow the server order shifted by one.
     */
    List filterList;

    /**
     * The arguments bundle is empty, and nothing in this class reads it back.
     */
    public static FireStatisticsOverViewFragment newInstance() {
        FireStatisticsOverViewFragment fragment = new FireStatisticsOverViewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FireStatisticsOverViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FireStatisticsOverViewBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {

    }

    /**
     * Only the types are requested here, because their callback is what issues the first overview
     * request.
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadFireTypes();
    }

    @Override
    public void initListener() {
        // Only pull-to-refresh is used, and it reloads the overview for the class currently
        // selected.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(this::onRefresh);
        mBinding.rlAllType.setOnClickListener(this::showClassPopup);
        mBinding.tvSwitch.setOnClickListener(this::showDatePopup);
    }

    @Override
    public void initView() {
        // The label follows the view model's date type and date, so a recreated view keeps the cycle.
        mBinding.tvTime.setText(buildCycleText());
        initDatePopup();
    }

    /**
     * After the base refresh, re-renders the cycle label so it matches the view model's current
     * date type and date.
     */
    @Override
    protected void refreshStatistics() {
        super.refreshStatistics();
        mBinding.tvTime.setText(buildCycleText());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(classId, className);
    }

    private void showClassPopup(View v) {
        // the class popup only exists once the fire types have been loaded successfully
        if (classPopup != null)
            classPopup.showPopupWindow();
    }

    /**
     * dateTypePopup is created in initView, so this relies on the view being initialised before
     * the switch is tapped.
     */
    private void showDatePopup(View v) {
        dateTypePopup.showPopupWindow();
    }

    //初始化时间周期选择弹框
    private void initDatePopup() {
        // The order of these labels is the position contract read by onDateTypeSelected: 0 is
        // year, 1 is month and 2 is day.
        List<String> list = new ArrayList<>();
        list.add("本年");
        list.add("本月");
        list.add("本日");
        // Kept when the view is recreated, so the popup is built once per fragment instance.
        if (dateTypePopup == null)
            dateTypePopup = new ListBottomPopup(getActivityContext(), list, this::onDateTypeSelected);
    }

    //请求数据
    private void loadData(String classId, String typename) {
        // Stored before the request so that later refreshes and detail-list launches reuse the
        // same class.
        this.classId = classId;
        this.className = typename;
        if (TextUtils.isEmpty(className)) className = "全部报警分类";
        mBinding.tvAllType.setText(className);
        // Each call observes a new result with this fragment as lifecycle owner, and applyOverView
        // handles every emission.
        viewModel.getOverViewData(loadService, this.classId).observe(this, this::applyOverView);
    }

    private void applyOverView(FireStatisticOverViewEntity fireStatisticOverViewEntity) {
        // Finished before the code check, so a failed response does not leave the refresh spinner
        // running.
        mBinding.refresh.finishRefresh();
        // Only return code "0" renders the charts. Any other code leaves the previous charts
        // untouched and toasts the server message.
        if ("0".equals(fireStatisticOverViewEntity.getReturncode())) {
            setupStateChart(fireStatisticOverViewEntity.getData().getFire_state());
            setTrendChart(fireStatisticOverViewEntity.getData().getFire_trend_lists());
            setupTurnChart(fireStatisticOverViewEntity.getData().getTurn_in_process());
            setupCloseReasonChart(fireStatisticOverViewEntity.getData().getClose_reason());
        } else {
            ToastUtils2.show(getActivity(), fireStatisticOverViewEntity.getReturnmsg());
        }
    }

    private void loadFireTypes() {
        // Reset on each call so that reloading the types does not duplicate entries; the empty id
        // of the first entry stands for all classes.
        filterList = new ArrayList();
        ItemFilter item = new ItemFilter("全部报警分类", "");
        filterList.add(item);
        getViewModel(FireStatisticViewModel.class).getFireTypeData(getActivityContext())
                .observe(this, this::onFireTypesLoaded);
    }

    private void onFireTypesLoaded(FireTypeEntity fireTypeEntity) {
        if ("0".equals(fireTypeEntity.getReturncode())) {
            for (FireTypeEntity.DataEntity.FireTypeListsEntity typeEntity : fireTypeEntity.getData().getFire_type_lists()) {
                ItemFilter item = new ItemFilter(typeEntity.getFire_classify_name(), typeEntity.getFire_classify_id());
                filterList.add(item);
            }
            // Created only on success; on failure classPopup keeps whatever value it had before.
            classPopup = new EnergyCustomPop(requireActivity(), "选择分类", filterList,
                    (pop, position) -> onClassSelected(pop, position));
        } else {
            ToastUtils2.show(getActivity(), fireTypeEntity.getReturnmsg());
        }
        // Runs on success and on failure alike, so the overview still loads for the current class
        // (initially empty, meaning all) even when the types fail.
        loadData(classId, className);
    }

    /**
     * The chosen ItemFilter supplies both the id and the name, and position is not used. Choosing
     * the first entry sends an empty id.
     */
    private void onClassSelected(ItemFilter pop, int position) {
        ItemFilter item = pop;
        loadData(item.getId(), item.getName());
    }

    /**
     * Maps the popup position to dateType 1, 2 or 3 with a matching date string. For the year
     * choice, only the part of the now string before the first '-' is kept. For the day choice,
     * today's formatted date is stored twice, joined by a comma.
     */
    private void onDateTypeSelected(int chosenDatePosi) {
        if (chosenDatePosi == 0) {
            String[] v = TimeUtils.getNowString(Constants2.DATE_FORMAT_YMD).split("-");
            viewModel.dateType = 1;
            viewModel.date = v[0];
        } else if (chosenDatePosi == 1) {
            String v = TimeUtils.getNowString(Constants2.DATE_FORMAT_YM1);
            viewModel.dateType = 2;
            viewModel.date = v;
        } else {
            String v = TimeUtils.getNowString(Constants2.DATE_FORMAT_YMD1);
            viewModel.dateType = 3;
            viewModel.date = v + "," + v;
        }
        // Listeners on "statistic_date_change" receive the new type and date; this method does not
        // reload the overview itself.
        LiveEventBus.get().with("statistic_date_change")
                .post(new StatisticDate(viewModel.dateType, viewModel.date));
        dateTypePopup.dismiss();
    }

    /**
     * Holds colour resource ids, passed unchanged to PieItem and later to each detail row as its
     * icon argument.
     */
    private int[] closeColors = {R.color.color_ff875b, R.color.color_ff6e6e, R.color.color_9079ff,
            R.color.color_4A81fb, R.color.color_01c390, R.color.color_42a8ff, R.color.color_36cfc9, R.color.color_b7deff, R.color.color_ffb470, R.color.color_4191ff};
    /**
     * One colour per fire state, in the order setupStateChart adds the states.
     */
    private int[] stateColors = {R.color.color_42a8ff, R.color.color_36cfc9, R.color.color_b7deff, R.color.color_ffb470};
    /**
     * Index 0 is for work-order transfers and index 1 for approval transfers.
     */
    private int[] handleColors = {R.color.color_4191ff, R.color.color_36cfc9};

    //设置关闭原因
    private void setupCloseReasonChart(List<FireStatisticOverViewEntity.DataEntity.CloseReasonEntity> closeReason) {

        List<PieItem> mEntries = new ArrayList<>();
        // Each reason takes the color at its own index in closeColors, which holds ten colors;
        // the colors repeat from the start after the tenth reason.
        for (int i = 0; i < closeReason.size(); i++) {
            // Each reason's num text is converted to a float by StatisticUtils.getFloatNum before
            // it is charted.
            float num = StatisticUtils.getFloatNum(closeReason.get(i).getNum());
            mEntries.add(new PieItem(closeReason.get(i).getClose_result_name(), num,
                    closeColors[i % closeColors.length]));
        }
        mBinding.pieChatColse.setScale(1);
        mBinding.pieChatColse.setDataList(mEntries);//添加数据


        // One row per pie entry, in the same order, so an adapter position equals the index in
        // closeReason.
        List<StatisticChartDetailViewModel> dataList = new ArrayList<>();

        for (PieItem pieItem : mEntries) {
            // value + "" yields float text such as "3.0", which convert then passes through
            // StringUtils2.subZeroAndDot.
            dataList.add(new StatisticChartDetailViewModel(pieItem.getName(), pieItem.getValue() + "",
                    pieItem.getColor()));
        }
        // A new layout manager and adapter are set on every response, replacing the previous ones.
        GridLayoutManager mManager = new GridLayoutManager(getActivity(), 2);
        mBinding.pieCloseRecyclerView.setLayoutManager(mManager);

        // add the spacing only once, this method runs on every refresh
        if (mBinding.pieCloseRecyclerView.getItemDecorationCount() == 0)
            mBinding.pieCloseRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        BaseQuickAdapter adapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                StatisticChartDetailView chartItemView = helper.getView(R.id.chart_item_view);
                chartItemView.setContentAllArrow(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);
            }
        };
        mBinding.pieCloseRecyclerView.setAdapter(adapter);
        // position indexes closeReason directly, which holds because the rows were built one per
        // reason in order.
        adapter.setOnItemClickListener((mAdapter, view, position) -> openCloseReasonList(closeReason, mAdapter, view, position));
    }

    private void openCloseReasonList(List<FireStatisticOverViewEntity.DataEntity.CloseReasonEntity> closeReason, BaseQuickAdapter mAdapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("fireClassId", classId);
        // The whole reason entity goes to the list screen as a Serializable extra.
        bundle.putSerializable("closeState", closeReason.get(position));
        // The cycle text is rebuilt from the view model at click time, so it reflects the cycle
        // chosen most recently.
        bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
        ActivityUtils.startActivity(bundle, FireStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

    //设置处理情况
    private void setupTurnChart(FireStatisticOverViewEntity.DataEntity.TurnInProcessEntity turn_in_process) {
        List<PieItem> mEntries = new ArrayList<>();
        // Both counts arrive as text and are converted the same way as the other charts' values.
        float workorder = StatisticUtils.getFloatNum(turn_in_process.getTurn_workorder());
        float approval = StatisticUtils.getFloatNum(turn_in_process.getTurn_approval());
        // This entry order fixes the click mapping in openTurnList: row 0 is work orders and row 1
        // is approvals.
        mEntries.add(new PieItem("转报单", workorder, handleColors[0]));
        mEntries.add(new PieItem("转审批", approval, handleColors[1]));
        mBinding.pieChatHandle.setScale(1);
        mBinding.pieChatHandle.setDataList(mEntries);//添加数据

        List<StatisticChartDetailViewModel> dataList = new ArrayList<>();

        for (PieItem pieItem : mEntries) {
            dataList.add(new StatisticChartDetailViewModel(pieItem.getName(), pieItem.getValue() + "",
                    pieItem.getColor()));
        }
        GridLayoutManager mManager = new GridLayoutManager(getActivity(), 2);
        mBinding.pieHandleRecyclerView.setLayoutManager(mManager);
        // add the spacing only once, this method runs on every refresh
        if (mBinding.pieHandleRecyclerView.getItemDecorationCount() == 0)
            mBinding.pieHandleRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        BaseQuickAdapter adapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                StatisticChartDetailView chartItemView = helper.getView(R.id.chart_item_view);
                chartItemView.setContentAllArrow(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);
            }
        };
        mBinding.pieHandleRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((mAdapter, view, position) -> openTurnList(mAdapter, view, position));
    }

    private void openTurnList(BaseQuickAdapter mAdapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Any position other than 0 counts as the approval row, so exactly one of the two flags is
        // put.
        if (position == 0)
            bundle.putString("turnWorkorder", "1");
        else
            bundle.putString("turnApproval", "1");

        bundle.putString("fireClassId", classId);
        bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
        ActivityUtils.startActivity(bundle, FireStatisticListActivity.class, R.anim.popwindow_enter, 0);

    }

    //设置消防各状态信息
    private void setupStateChart(FireStatisticOverViewEntity.DataEntity.FireStateEntity state) {
        List<PieItem> mEntries = new ArrayList<>();
        float in_process = StatisticUtils.getFloatNum(state.getIn_process());
        float under_review = StatisticUtils.getFloatNum(state.getUnder_review());
        float closed = StatisticUtils.getFloatNum(state.getClosed());
        float unclaimed = StatisticUtils.getFloatNum(state.getUnclaimed());

        // This order (处理中, 审核中, 已处理, 待领取) is the row order that openStateList uses to pick a state
        // code.
        mEntries.add(new PieItem("处理中", in_process, stateColors[0]));
        mEntries.add(new PieItem("审核中", under_review, stateColors[1]));
        mEntries.add(new PieItem("已处理", closed, stateColors[2]));
        mEntries.add(new PieItem("待领取", unclaimed, stateColors[3]));
        mBinding.pieChatState.setScale(1);
        mBinding.pieChatState.setDataList(mEntries);//添加数据

        // "超时：" is three characters long, so the span starting at index 3 colours only the timeout
        // value, in #0065FF.
        SpannableString ss = new SpannableString("超时：" + state.getTimeout());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0065FF"));
        ss.setSpan(colorSpan, 3, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.tvOverNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        mBinding.tvOverNum.setText(ss);
        // The listener is set again on every response, and each tap opens the overtime list for
        // the current class.
        mBinding.tvOverNum.setOnClickListener(v -> openOvertimeList(v));
        List<StatisticChartDetailViewModel> dataList = new ArrayList<>();

        for (PieItem pieItem : mEntries) {
            dataList.add(new StatisticChartDetailViewModel(pieItem.getName(), pieItem.getValue() + "",
                    pieItem.getColor()));
        }
        GridLayoutManager mManager = new GridLayoutManager(getActivity(), 2);
        mBinding.pieRecyclerView.setLayoutManager(mManager);

        // add the spacing only once, this method runs on every refresh
        if (mBinding.pieRecyclerView.getItemDecorationCount() == 0)
            mBinding.pieRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        BaseQuickAdapter adapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                StatisticChartDetailView chartItemView = helper.getView(R.id.chart_item_view);
                chartItemView.setContentAllArrow(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);
            }
        };
        mBinding.pieRecyclerView.setAdapter(adapter);
        // Clicks go to openStateList, which turns the row position into the state code sent to the
        // list screen.
        adapter.setOnItemClickListener((mAdapter, view, position) -> openStateList(mAdapter, view, position));


        // The percent format multiplies by 100. Setting a minimum of one fraction digit also
        // raises the maximum to one, so "0.1234" shows as 12.3% and "-0.05" as -5.0%.
        NumberFormat percent = NumberFormat.getPercentInstance();
        percent.setMinimumFractionDigits(1);//後面幾位小數點
        // A lone "-" means there is no comparison value: show a dash and remove the arrow. Any
        // other text must parse as a double, or parseDouble throws.
        if (state.getYear_on_year().equals("-")) {
            mBinding.tvTb.setText("同比  -");
            mBinding.tvTb.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            double tb = Double.parseDouble(state.getYear_on_year());
            mBinding.tvTb.setText("同比" + percent.format(tb));
            // A minus sign anywhere in the text selects the down arrow; zero and positive values
            // get the up arrow.
            if (state.getYear_on_year().contains("-")) {
                mBinding.tvTb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_down, 0, 0, 0);
                mBinding.tvTb.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            } else {
                mBinding.tvTb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_up, 0, 0, 0);
                mBinding.tvTb.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            }
        }

        // Applies the same rules as the year-on-year label to the chain ratio and tvHb.
        if (state.getChain_ratio().equals("-")) {
            mBinding.tvHb.setText("环比  -");
            mBinding.tvHb.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            double hb = Double.parseDouble(state.getChain_ratio());
            mBinding.tvHb.setText("环比" + percent.format(hb));
            if (state.getChain_ratio().contains("-")) {
                mBinding.tvHb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_down, 0, 0, 0);
                mBinding.tvHb.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            } else {
                mBinding.tvHb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.energy_compare_up, 0, 0, 0);
                mBinding.tvHb.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            }
        }

    }

    /**
     * Opens the list for the current class with isOvertime set to "1" and the current cycle text.
     */
    private void openOvertimeList(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("fireClassId", classId);
        bundle.putString("isOvertime", "1");
        bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
        ActivityUtils.startActivity(bundle, FireStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

    private void openStateList(BaseQuickAdapter mAdapter, View view, int position) {
        Bundle bundle = new Bundle();
        String s = "";
        // Maps the row position to the state code sent to the list: 0 gives "2", 1 gives "3", 2
        // gives "4" and 3 gives "1". Any other position sends an empty code.
        if (position == 0)
            s = "2";
        else if (position == 1)
            s = "3";
        else if (position == 2)
            s = "4";
        else if (position == 3)
            s = "1";
        bundle.putString("fireClassId", classId);
        bundle.putString("state", s);
        bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));

        ActivityUtils.startActivity(bundle, FireStatisticListActivity.class, R.anim.popwindow_enter, 0);
    }

    /**
     * Holds the last trend popup shown and is replaced on each bar click.
     */
    FireStatisticPopup trendPopup = null;

    //设置趋势图
    public void setTrendChart(List<FireStatisticOverViewEntity.DataEntity.FireTrendListsEntity> data) {
        // Bars get a transparent fill colour, and the single line series is drawn in color_ff5b34.
        int[] fillColors = {ContextCompat.getColor(requireContext(), R.color.transparent),};
        int[] colors1 = {ContextCompat.getColor(requireContext(), R.color.color_ff5b34)};
        List<BarChartEntry> barGroupList = new ArrayList<>();
        List<List<Float>> line = new ArrayList<>();
        List<Float> line1 = new ArrayList<>();

        // Each trend item adds one bar labelled by its x_time holding its count, and the same
        // count as the next point of the one line.
        for (int i = 0; i < data.size(); i++) {
            FireStatisticOverViewEntity.DataEntity.FireTrendListsEntity item = data.get(i);
            Float[] floats = {StatisticUtils.getFloatNum(item.getNum())};
            barGroupList.add(new BarChartEntry(item.getX_time(), floats));
            line1.add(StatisticUtils.getFloatNum(item.getNum()));
        }
        line.add(line1);

        mBinding.chart.setData(barGroupList, fillColors, "", line, colors1);

        // The bar index equals the index in data, because one bar is added per item in order.
        mBinding.chart.setOnItemBarClickListener(index -> showTrendDetail(data, index));

    }

    private void showTrendDetail(List<FireStatisticOverViewEntity.DataEntity.FireTrendListsEntity> data, int index) {
        // The popup receives the item's count, its show, start and end times, the current class
        // and the view model.
        trendPopup = new FireStatisticPopup(getActivity(), data.get(index).getNum(), data.get(index).getShow_time(),
                data.get(index).getStart_time(), data.get(index).getEnd_time(), classId, viewModel);
        // Anchored to the chart and shifted right by half the chart's width and up by half its
        // height, with centre gravity.
        PopupWindowCompat.showAsDropDown(trendPopup, mBinding.chart, mBinding.chart.getWidth() / 2, -mBinding.chart.getHeight() / 2, Gravity.CENTER);
    }

}
