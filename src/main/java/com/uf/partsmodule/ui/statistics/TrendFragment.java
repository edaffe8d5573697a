/*
 * Shows a yearly stock-cost trend for one storeroom or for all of them. loadTrend observes the
 * statistics view model, fills the two totals and a bar chart with one bar per returned row, and
 * then sends the request. initView sets the default year and reads the storeroom list from the
 * arguments. initListener builds the room picker from that list and wires taps on the room name,
 * the year and the chart bars. Picking a year reloads for all storerooms, while picking a room
 * reloads that room with the current year.
 */
package com.uf.partsmodule.ui.statistics;

import parts.binding.TrendBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.StatisticType;
import com.uf.commonlibrary.popupwindow.EnergyCustomPop;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.commonlibrary.widget.chart.OnItemBarClickListener;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.TrendEntity;
import com.uf.partsmodule.viewmodel.PartsStatisticViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.StatisticUtils;
import app.util.DrawableUtils;

public class TrendFragment extends BaseFragment<TrendBinding> {

    /**
     * Storeroom choices read back from the "roomLists" argument in initView. The room picker is
     * built from this list, so it has to be filled before initListener runs.
     */
    List roomLists;
    /**
     * 弹窗
     */
    private EnergyCustomPop roomPop;               //选择库房
    private PartsCustomPop barPop;                 //柱状图弹窗
    /**
     * Rows from the latest successful trend reply. A bar tap hands this list and the tapped index
     * to PartsCustomPop, and until a load succeeds the list is still null.
     */
    private List trendLists;

    /**
     * Year text in "yyyy" form, sent with every trend request.
     */
    private String selectedDate;//被选择的日期

    private void loadTrend(String roomId, final String roomName) {
        PartsStatisticViewModel viewModel = getViewModel(PartsStatisticViewModel.class);
        // Only a returncode of "0" updates the screen; writing "0".equals this way also copes with
        // a null code. Any other reply leaves the previous values on screen.
        viewModel.getData().observe(this, trendEntity -> {
            if ("0".equals(trendEntity.getReturncode())) {
                mBinding.tvShopOrBuildingName.setText(roomName);
                mBinding.tvNum.setText(trendEntity.getData().getTotal().getParts_type_num());
                mBinding.tvNum2.setText(trendEntity.getData().getTotal().getParts_num());
                trendLists = trendEntity.getData().getLists();
                //柱状图
                List<BarChartEntry> barChartEntries = new ArrayList<>();
                // Bars are labelled by index, not by a field of the row. With three rows the
                // labels are "1", "2" and "3", and each bar's height is that row's stock cost.
                for (int i = 0; i < trendEntity.getData().getLists().size(); i++) {
                    barChartEntries.add(new BarChartEntry(String.valueOf(i + 1), new Float[]{Float.valueOf(trendEntity.getData()
                            .getLists().get(i).getStock_cost())}));
                }
                // One colour is used for every bar, the axis unit is "月", and the reply's total
                // stock cost is passed alongside the entries.
                mBinding.barChart.setData(barChartEntries, new int[]{R.color.energy_bar_chart_left},
                        "月", trendEntity.getData().getTotal().getStock_cost());

            }
        });
        // Sends the room id and the selected year. The reply is handled by the observer registered
        // above.
        viewModel.trendStatistic(getActivity(), roomId, selectedDate,"");
    }



    /**
     * Stores the filter list as a Serializable under "roomLists", the key initView reads back. The
     * list object passed in must really be serializable, or the cast fails.
     */
    public static TrendFragment newInstance(List<ItemFilter> data) {
        TrendFragment trendFragment = new TrendFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomLists", (Serializable) data);
        trendFragment.setArguments(bundle);
        return trendFragment;
    }

    private void bindClickListeners() {
        mBinding.tvShopOrBuildingName.setOnClickListener(view -> showRoomPicker(view));
        mBinding.tvDate.setOnClickListener(view -> showDatePicker(view));
    }

    private void showRoomPicker(View view) {
        roomPop.showPopupWindow();
    }

    /**
     * A year change goes through initData, so the room filter also resets to all storerooms
     * ("所有库房") and the header shows that name.
     */
    private void onDateChanged(StatisticType item) {
        selectedDate = item.getDate();
        mBinding.tvDate.setText(selectedDate);
        initData();
    }

    private void showDatePicker(View view) {
        StatisticUtils.showDatePop(requireContext(),1,false,item -> onDateChanged(item));
    }

    /**
     * The position is ignored; only the chosen room's id and name are used, together with the
     * current year.
     */
    private void onRoomPicked(ItemFilter item, int position) {
        loadTrend(item.getId(),item.getName());
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    @Override
    public void initData() {
        loadTrend("","所有库房");
    }

    @Override
    public void initListener() {
        bindClickListeners();
        //库房选择
        roomPop = new EnergyCustomPop(requireActivity(), "选择库房", roomLists, (item, position) -> onRoomPicked(item, position));

        mBinding.barChart.setOnItemBarClickListener(new OnItemBarClickListener() {
            @Override
            public void onClick(int position) {
                // A new popup is built on every tap, using the tapped bar's zero-based index into
                // trendLists.
                barPop = new PartsCustomPop(requireActivity(),trendLists,position);
                barPop.showPopupWindow();
            }
        });
    }

    @Override
    public void initView() {
        mBinding.tvRealCost.setCompoundDrawablesWithIntrinsicBounds(
                DrawableUtils.getEnergyDrawable(requireActivity(),R.color.energy_bar_chart_left),
                null, null,null);
        mBinding.tvRealCost.setCompoundDrawablePadding(SizeUtils.dp2px(5));

        // Defaults the filter to the current year, formatted as four digits.
        selectedDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy");
        mBinding.tvDate.setText(selectedDate);
        roomLists = (List) getArguments().getSerializable("roomLists");
    }

    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        // Reload only calls lazyInit, which here just defers to the base class.
        lazyInit();
    }

    @Override
    protected TrendBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return TrendBinding.inflate(inflater,container,false);
    }
}
