/*
 * Renders one energy tab: the total for the selected level, year-on-year and period-on-period
 * comparisons, a percentage gauge, and a bar chart with a temperature or humidity line. It also
 * hosts three child fragments for custom, store and holiday statistics. The view model is
 * activity-scoped, so every tab shares one data LiveData and one date LiveData. Each tab therefore
 * ignores results whose rankId is not its own. Date changes, level picks from SelectLevelActivity
 * (delivered over LiveEventBus) and line-type picks all end in lazyInit, which re-requests by
 * rankId.
 */
package com.uf.energy.ui.statistic;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.commonlibrary.bean.StatisticType;
import com.uf.commonlibrary.ui.SelectLevelActivity;
import com.uf.commonlibrary.ui.entity.EnergyLevel;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyStatisticDetail;
import com.uf.energy.viewmodel.EnergyStatisticDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.datepicker.DateSelectPopupHelper;

import app.energy.binding.EnergyStatisticDetailBinding2;

import app.util.StatisticUtils;
import app.util.DrawableUtils;

public class EnergyStatisticDetailFragment extends BaseFragment<EnergyStatisticDetailBinding2> {

    /**
     * Pager index 0–3. Adding 1 gives the root level for level selection and the energy type
     * handed to the child fragments.
     */
    private int currentTab;
    /**
     * Chooses the chart line: 1 (the default) draws temperature and any other value draws
     * humidity. Set by onTypeSelected.
     */
    private int dateType = 1;
    /**
     * String form of the selected level id. It is both the request key and the filter for results
     * on the shared LiveData.
     */
    private String rankId = "";
    EnergyStatisticDetailViewModel viewModel;
    /**
     * Read from the view model in initView, then replaced only by date changes that arrive after
     * the first lazy load.
     */
    private StatisticDate date;
    private String tabName = "";
    private int energyType;
    private String formula = "";
    private List detailLists;

    public static EnergyStatisticDetailFragment newInstance(int tab, int rankId, String tabName) {
        EnergyStatisticDetailFragment fragment = new EnergyStatisticDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("current_tab", tab);
        bundle.putInt("rank_id", rankId);
        bundle.putString("current_tab_name", tabName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected EnergyStatisticDetailBinding2 getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return EnergyStatisticDetailBinding2.inflate(inflater, parent, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        //分项详情
        mBinding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // energyType and formula hold the last loaded result, or 0 and "" if nothing has
                // loaded yet.
                bundle.putString("time", StatisticUtils.getTimeCycle(getActivityContext(), date.getDateType(),
                        date.getDate(), date.getWeekText()));
                bundle.putInt("energyType", energyType);
                bundle.putInt("dateType", date.getDateType());
                bundle.putString("date", date.getDate());
                bundle.putString("formula", formula);
                startActivity(EnergyExpendDetailActivity.class, bundle);

            }
        });

        //选择能源等级
        mBinding.tvEnergyLevel.setOnClickListener(this::onLevelClick);

        mBinding.tvTmHm.setOnClickListener(this::onTypeClick);

        //选择日期
        mBinding.tvRightText.setOnClickListener(this::onRightTextClick);

        // Every tab receives each level pick, and onLevelSelected keeps only those for its own
        // root level.
        LiveEventBus.get()
                .with("energy_select_level_back", EnergyLevel.DataEntity.class)
                .observe(this, this::onLevelSelected);

        //获取数据
        viewModel.getData().observe(requireActivity(), this::onDetailLoaded);

        //时间变化
        viewModel.getDate().observe(requireActivity(), this::onDateChanged);
    }

    private void onLevelSelected(EnergyLevel.DataEntity entity) {
        // Level roots are 1-based, so tab 1 accepts only entities whose currentLevel is 2.
        if (currentTab + 1 == entity.getCurrentLevel()) {
            mBinding.tvEnergyLevel.setText(entity.getName());
            rankId = entity.getId();
            lazyInit();
        }
    }

    private void onDetailLoaded(EnergyStatisticDetail detail) {
        // Shared results from other tabs are dropped here. For example, tab 0 with rankId "11"
        // ignores a result whose rankId is "21".
        if (rankId.equals(detail.getRankId())) {
            EnergyStatisticDetail.DataEntity dataEntity = detail.getData();
            if (dataEntity != null) {
                energyType = dataEntity.getEnergy_type();
                formula = dataEntity.getFormula();
                detailLists = dataEntity.getLists();
                // Each dataEntity is assumed to have a non-null rank_per. The text view always
                // shows the raw value, including "-".
                mBinding.tvEnergyTitle.setText(getString(R.string.energy_level_energy, dataEntity.getUnit()));
                mBinding.tvLevelEnergy.setText(dataEntity.getRank_num());
                mBinding.tvTopAn.setText(StatisticUtils.getCompareText(AppUtils.getApplicationContext(), R.string.energy_energy_compare_an, dataEntity.getAn_per(), dataEntity.getAn_sign()));
                mBinding.tvTopMom.setText(StatisticUtils.getCompareText(AppUtils.getApplicationContext(), R.string.energy_energy_compare_mom, dataEntity.getMom_per(), dataEntity.getMom_sign()));
                String energyPercent = dataEntity.getRank_per();
                if (!"-".equals(energyPercent)) {
                    // Strips the trailing percent sign and scales to 0–1: "37.5%" becomes 37.5 /
                    // 100 = 0.375. The value must contain '%', otherwise lastIndexOf returns -1
                    // and substring throws.
                    float percent = Float.parseFloat(energyPercent.substring(0, energyPercent.lastIndexOf("%"))) / 100f;
                    mBinding.percent.setScales(percent);
                }
                mBinding.tvPercent.setText(energyPercent);
                drawCharts(dataEntity);//绘制图表
            }
        }
    }

    private void onDateChanged(StatisticDate statisticDate) {
        // Ignored until the first lazy load, since initView already applied the starting date.
        if (lazyLoaded) {
            date = statisticDate;
            lazyInit();
            mBinding.statisticTop.tvTime.setText(StatisticUtils.getStatisticCycle(AppUtils.getApplicationContext(), statisticDate.getDateType(),
                    statisticDate.getDate(), statisticDate.getWeekText()));
        }
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Re-requests the data for the current rankId. The answer arrives through the shared data
        // LiveData.
        viewModel.getDataFromNet(loadService, rankId);
        // Commits with commitAllowingStateLoss are asynchronous. Flushing them first lets
        // findFragmentByTag see children added by an earlier lazyInit, so repeated reloads never
        // add a second copy.
        getChildFragmentManager().executePendingTransactions();
        if (getChildFragmentManager().findFragmentByTag("EnergyCustomFragment") == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_custom_statistic, EnergyCustomFragment.newInstance(currentTab+1), "EnergyCustomFragment")
                    .commitAllowingStateLoss();
        }
        if (getChildFragmentManager().findFragmentByTag("EnergyStoresFragment") == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_stores_statistic, EnergyStoresFragment.newInstance(String.valueOf(currentTab+1)), "EnergyStoresFragment")
                    .commitAllowingStateLoss();
        }
        if (getChildFragmentManager().findFragmentByTag("EnergyHolidayFragment") == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_holiday_statistic, EnergyHolidayFragment.newInstance(String.valueOf(currentTab+1)), "EnergyHolidayFragment")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void initView() {
        // The int argument becomes a string to match detail.getRankId(). With no arguments the
        // fields become "" and tab 0.
        rankId = getArguments() != null ? String.valueOf(getArguments().getInt("rank_id")) : "";
        currentTab = getArguments() != null ? getArguments().getInt("current_tab") : 0;
        tabName = getArguments() != null ? getArguments().getString("current_tab_name") : "";
        String energyLevel = "";
        // Default level label per tab. An index outside 0–3 leaves the label empty.
        if (currentTab == 0) {
            energyLevel = "电能总消耗";
        } else if (currentTab == 1) {
            energyLevel = "水能总消耗";
        } else if (currentTab == 2) {
            energyLevel = "燃气总消耗";
        } else if (currentTab == 3) {
            energyLevel = "热能总消耗";
        }
        mBinding.tvEnergyLevel.setText(energyLevel);

        // 图例设置
        mBinding.tvLegendEnergy.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getEnergyDrawable(requireActivity(),
                R.color.energy_bar_chart_left), null, null, null);
        mBinding.tvLegendEnergy.setCompoundDrawablePadding(SizeUtils.dp2px(3));


        // Uses the activity-scoped instance, so the date the activity seeded is visible here.
        viewModel = getViewModel(requireActivity(), EnergyStatisticDetailViewModel.class);
        //顶部时间
        date = viewModel.getDate().getValue();
        mBinding.statisticTop.tvTime.setText(StatisticUtils.getStatisticCycle(AppUtils.getApplicationContext(), date.getDateType(),
                date.getDate(), date.getWeekText()));
    }

    @Override
    protected void onReload2(View v) {
        // A reload re-runs the full lazy initialisation, which re-requests the data and re-checks
        // the children.
        lazyInit();
    }

    //绘制图表
    private void drawCharts(EnergyStatisticDetail.DataEntity dataEntity) {
        List<BarChartEntry> barChartEntryList = new ArrayList<>();
        List<Float> tempList = new ArrayList<>();
        List<Float> humList = new ArrayList<>();
        List<EnergyStatisticDetail.DataEntity.ListsEntity> entityList = dataEntity.getLists();
        if (entityList != null && !entityList.isEmpty()) {
            for (int i = 0; i < entityList.size(); i++) {
                EnergyStatisticDetail.DataEntity.ListsEntity entity = entityList.get(i);
                // Bars are labelled 1, 2, 3… by position. num must parse as a float, while
                // temperature and humidity map "-" to 0.
                barChartEntryList.add(new BarChartEntry(String.valueOf(i + 1),
                        new Float[]{
                                Float.parseFloat(entity.getNum()),
                        }));
                tempList.add("-".equals(entity.getTemperature()) ? 0 : Float.parseFloat(entity.getTemperature()));
                humList.add("-".equals(entity.getHumidity()) ? 0 : Float.parseFloat(entity.getHumidity()));
            }
        }

        mBinding.barLineChart.setOnItemBarClickListener(this::onChartBarClick);

        List<List<Float>> lineList = new ArrayList<>();
        // Only one line series is passed, chosen by dateType.
        lineList.add(dateType != 1 ? humList : tempList);
        mBinding.barLineChart.setData(barChartEntryList,
                new int[]{ContextCompat.getColor(requireContext(),
                        R.color.energy_bar_chart_left)},
                dataEntity.getUnit(),
                lineList,
                new int[]{ContextCompat.getColor(requireContext(),
                        R.color.energy_line_chart_path)});
        mBinding.barLineChart.startAnimation();
    }

    private void onChartBarClick(int position) {
        if (detailLists != null) {
            StatisticDate statisticDate = viewModel.getDate().getValue();
            // Bar positions match the order of detailLists because drawCharts iterates the same
            // list.
            EnergyStatisticDetail.DataEntity.ListsEntity listsEntity = (EnergyStatisticDetail.DataEntity.ListsEntity) detailLists.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("from", "EnergyStatisticDetailFragment");
            bundle.putString("temp", listsEntity.getTemperature());
            bundle.putString("humidity", listsEntity.getHumidity());
            // Formats the time with the view model's current date type, whereas the next dateType
            // value is derived from the local date field.
            bundle.putString("time", StatisticUtils.getStatisticDate(statisticDate.getDateType(), listsEntity.getDate_detail(), true));
            bundle.putInt("energyType", energyType);
            // Period type 1 maps to 2 for the detail screen and every other type maps to 5.
            bundle.putInt("dateType", date.getDateType() == 1 ? 2 : 5);
            bundle.putString("date", listsEntity.getDate_detail());
            bundle.putString("formula", formula);
            startActivity(EnergyExpendDetailActivity.class, bundle);
        }

    }

    private void onRightTextClick(View v) {
        // FragmentDateCallback writes the pick into the shared view model, so the activity and
        // every tab observe it.
        DateSelectPopupHelper.show(this.getActivity(), new FragmentDateCallback(this));
    }

    private void onTypeClick(View v) {
        StatisticUtils.showTmOrHmPop(requireContext(), this::onTypeSelected);
    }

    private void onTypeSelected(StatisticType statisticType) {
        mBinding.tvTmHm.setText(statisticType.getDataTypeName());
        dateType = statisticType.getDateType();
        // A new line type re-runs lazyInit, which re-requests the data so the chart is redrawn
        // with the chosen series.
        lazyInit();
    }

    private void onLevelClick(View v) {
        // Posts an empty list to the sticky channel, then opens single-choice level selection
        // rooted at this tab's level. The result returns over "energy_select_level_back".
        LiveEventBus.get().with("sticky_select_level").post(new ArrayList<EnergyLevel>());
        Intent intent = new Intent(requireContext(), SelectLevelActivity.class);
        intent.putExtra("selectType", SelectType.RADIO);
        intent.putExtra("RootLevel", currentTab + 1);
        startActivity(intent);
    }
}
