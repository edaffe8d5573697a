/*
 * Shows one building's energy bill against its budget for a chosen year, as two totals and a
 * month-by-month double bar chart. initView picks the current year, shows the saved shop name and
 * hooks the chart's bar taps. initListener wires the building picker, the date picker and the
 * date-type selector. Each of these updates dateType, year or buildingId and then calls initData.
 * initData asks the view model for data, and the reply comes back through the observed
 * getEnergyMoney stream into onStatisticLoaded, which fills in the totals, keeps the month list
 * and redraws the chart. initListener and initData both use statisticViewModel, which only
 * initView assigns, so initView has to run first.
 */
package com.uf.energy.ui.statistic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.StatisticType;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.SelectBuildingActivity;
import com.uf.commonlibrary.ui.entity.EnergyBuildingTree;
import com.uf.commonlibrary.widget.chart.ChartValue;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyMoneyStatistic;
import com.uf.energy.viewmodel.EnergyStatisticViewModel;
import app.energy.binding.CostBinding;
import app.util.DrawableUtils;
import app.util.StatisticUtils;

import java.util.ArrayList;
import java.util.List;

public class EnergyCostFragment extends BaseFragment<CostBinding> {
    /**
     * Date granularity sent with every request. onDateTypeSelected sets it to the tab position
     * plus one, so tab 0 sends 1.
     */
    private int dateType = 1;
    private String year;
    /**
     * Building sent with every request. It stays "0" until the picker returns a building.
     */
    private String buildingId = "0";
    /**
     * Raw list of ListsEntity items from the last reply. A tapped bar's index is used directly as
     * a position in it, so the chart and this list must come from the same reply.
     */
    private List statisticLists;
    private EnergyStatisticViewModel statisticViewModel;

    public static EnergyCostFragment newInstance() {
        EnergyCostFragment fragment = new EnergyCostFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Takes a 1-based month. For example, tapping the first bar gives index 0, which becomes month
     * 1 and is formatted together with the current year string.
     */
    private String getCurrentDateText(int month) {
        return getString(R.string.energy_current_date_ym, year, month);
    }

    /**
     * Enlarges (1.5x) and colours the amount inside the formatted resource text. The span starts
     * two characters before the amount and ends before the last character. For example, a
     * 12-character text holding "350" gives start 12-3-2=7 and end 11. This lines up only when the
     * template puts exactly one character after the amount.
     */
    private SpannableString buildCostText(String money, int resId, int colorId) {
        String moneyText = getString(resId, money);
        int startPosition = moneyText.length() - money.length() - 2;
        int endPosition = moneyText.length() - 1;
        SpannableString spannableString = new SpannableString(moneyText);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireActivity(), colorId));
        spannableString.setSpan(foregroundColorSpan, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void bindClickListeners() {
        mBinding.tvShopOrBuildingName.setOnClickListener(this::selectBuilding);

        mBinding.ivSelectDate.setOnClickListener(this::showDatePicker);
    }

    /**
     * Position 0 maps to dateType 1, position 1 to 2, and so on. The data is then reloaded at
     * once.
     */
    private void onDateTypeSelected(int position) {
        dateType = position + 1;
        initData();
    }

    /**
     * A null pick is ignored, so the shown name and buildingId keep their old values.
     */
    private void onBuildingSelected(EnergyBuildingTree.DataEntity selectedBuilding) {
        if (selectedBuilding != null) {
            mBinding.tvShopOrBuildingName.setText(selectedBuilding.getName());
            buildingId = selectedBuilding.getId();
            initData();
        }
    }

    /**
     * Totals and chart are updated before the return code is checked. On "002" the empty-state
     * callback is shown over whatever the reply held.
     */
    private void onStatisticLoaded(EnergyMoneyStatistic energyMoneyStatistic) {
        EnergyMoneyStatistic.DataEntity data = energyMoneyStatistic.getData();
        mBinding.tvCostAll.setText(buildCostText(data.getTotal_bill_money(), R.string.energy_energy_money_all, R.color.home_item_text1));
        mBinding.tvBudgetAll.setText(buildCostText(data.getTotal_budget_money(), R.string.energy_energy_money_budget, R.color.home_item_text1));
        statisticLists = data.getLists();
        showBarChart(data.getLists());

        if ("002".equals(energyMoneyStatistic.getReturncode())) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * Hides the month detail panel so it doesn't show an old month next to freshly loaded totals.
     * The reply arrives asynchronously in onStatisticLoaded.
     */
    @Override
    public void initData() {
        mBinding.clDetail.setVisibility(View.GONE);
        statisticViewModel.getEnergyMoneyStatistic(loadService, dateType, year, buildingId);
    }

    @Override
    public void initListener() {
        bindClickListeners();

        // The selector reports a zero-based position, which onDateTypeSelected turns into
        // dateType.
        mBinding.selectType.setOnItemClickListener(this::onDateTypeSelected);
        //选择楼栋回调
        LiveEventBus.get().with("energy_select_building_back", EnergyBuildingTree.DataEntity.class).observe(this, this::onBuildingSelected);
        //获取某建筑某年的能源费用
        statisticViewModel.getEnergyMoney().observe(this, this::onStatisticLoaded);
    }

    private void selectBuilding(View v) {
        // Posts an empty list on the sticky selection channel, then opens the picker in
        // single-choice mode. The chosen building comes back on "energy_select_building_back",
        // which initListener observes.
        LiveEventBus.get().with("sticky_select_building").post(new ArrayList<EnergyBuildingTree.DataEntity>());
        Intent intent = new Intent(this.requireContext(), SelectBuildingActivity.class);
        intent.putExtra("selectType", SelectType.RADIO);
        startActivity(intent);
    }

    private void onDateSelected(StatisticType statisticType) {
        // The picker's date string replaces year as-is and is sent as the year of the next
        // request.
        year = statisticType.getDate();
        initData();
    }

    private void showDatePicker(View view) {
        StatisticUtils.showDatePop(requireContext(), 1, false, this::onDateSelected);
    }

    private void showItemDetail(int index) {
        // The panel is hidden by each initData call and reappears on the first bar tap after it.
        if (mBinding.clDetail.getVisibility() == View.GONE) {
            mBinding.clDetail.setVisibility(View.VISIBLE);
        }

        // statisticLists is null until the first reply arrives. The label month comes from the bar
        // position (index + 1), not from the entry's own month field.
        if (statisticLists != null) {
            EnergyMoneyStatistic.DataEntity.ListsEntity listsEntity = (EnergyMoneyStatistic.DataEntity.ListsEntity) statisticLists.get(index);
            mBinding.tvCurrentItemDate.setText(getCurrentDateText(index + 1));
            mBinding.tvItemRealCostDes.setText(getString(R.string.energy_money, listsEntity.getBill_money()));
            mBinding.tvItemBudgetCostDes.setText(getString(R.string.energy_money, listsEntity.getBudget_money()));
            mBinding.tvAnDes.setText(StatisticUtils.getCompareText(requireContext(), listsEntity.getAn_per(), listsEntity.getAn_sign()));
            mBinding.tvMomDes.setText(StatisticUtils.getCompareText(requireContext(), listsEntity.getMom_per(), listsEntity.getMom_sign()));
        }
    }

    /**
     * A null list yields an empty chart. Bill and budget strings are parsed with Float.parseFloat,
     * so a non-numeric value throws NumberFormatException. Real and budget bars use the same two
     * colours as the legend icons set in initView.
     */
    private void showBarChart(List list) {
        List<ChartValue> chartValues = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                EnergyMoneyStatistic.DataEntity.ListsEntity listsEntity = (EnergyMoneyStatistic.DataEntity.ListsEntity) item;
                ChartValue chartValue = new ChartValue(listsEntity.getMonth(), Float.parseFloat(listsEntity.getBill_money()), Float.parseFloat(listsEntity.getBudget_money()));
                chartValues.add(chartValue);
            }
        }

        int realColor = ContextCompat.getColor(requireActivity(), R.color.energy_bar_chart_left);
        int budgetColor = ContextCompat.getColor(requireActivity(), R.color.energy_bar_chart_right);
        mBinding.doubleBarChart.setData(chartValues, realColor, budgetColor, "月");
    }

    @Override
    public void initView() {
        statisticViewModel = getViewModel(EnergyStatisticViewModel.class);

        // Four-digit current year, for example "2024" style text, used until the date picker
        // changes it.
        year = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy");
        SPUtils spUtils = SPUtils.getInstance("clean_info");
        // The label shows the name saved in "clean_info", while buildingId stays "0" until a
        // building is picked.
        String buildName = spUtils.getString("shop_name");
        mBinding.tvShopOrBuildingName.setText(buildName);

        // Legend icons are tinted with the same colour resources as the bars, so each legend entry
        // matches its series.
        mBinding.tvRealCost.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getEnergyDrawable(requireActivity(), R.color.energy_bar_chart_left), null, null, null);
        mBinding.tvBudgetCost.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getEnergyDrawable(requireActivity(), R.color.energy_bar_chart_right), null, null, null);
        mBinding.tvRealCost.setCompoundDrawablePadding(SizeUtils.dp2px(3));
        mBinding.tvBudgetCost.setCompoundDrawablePadding(SizeUtils.dp2px(3));

        mBinding.doubleBarChart.setOnItemBarClickListener(this::showItemDetail);
    }

    @Override
    protected CostBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {

        return CostBinding.inflate(inflater, container, false);
    }
}
