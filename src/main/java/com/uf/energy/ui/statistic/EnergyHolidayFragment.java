/*
 * Shows one bar per holiday with that holiday's total consumption for one year and one energy
 * type, inside the detail tab fragment. initView fills energyType from the arguments and sets the
 * date to the current year, then initData requests the data and renderStatistic draws it. Picking
 * a year stores the new date, shows it and calls initData again to re-fetch. Tapping a bar opens
 * the stores screen with the holiday entity at that position.
 */
package com.uf.energy.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.StatisticType;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.commonlibrary.widget.chart.OnItemBarClickListener;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyHolidayStatistic;
import com.uf.energy.viewmodel.EnergyStatisticViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.energy.binding.EnergyHolidayBinding;

import app.util.StatisticUtils;
import app.util.DrawableUtils;

public class EnergyHolidayFragment extends BaseFragment<EnergyHolidayBinding> {

    private int statisticType = 1;

    private String date;
    private String energyType;

    private List tempList = new ArrayList<String>();
    /**
     * Set only by a successful renderStatistic. Bar click positions index into this list, which
     * works because the bars are built in the same order as the list.
     */
    List holidayEntities;

    /**
     * The energy type travels as a string argument and is read back in initView. The parent passes
     * currentTab+1, so tab 0 gives "1".
     */
    public static EnergyHolidayFragment newInstance(String energyType) {
        EnergyHolidayFragment fragment = new EnergyHolidayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("energyType", energyType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected EnergyHolidayBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return EnergyHolidayBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initData() {
        //获取节日消耗数据
        EnergyStatisticViewModel energyStatisticViewModel = getViewModel(EnergyStatisticViewModel.class);
        // Uses whatever date and energyType are current, so it must run after initView has set
        // them. Each date pick calls this again.
        energyStatisticViewModel.getHoliday(loadService, date, energyType)
                .observe(this, this::renderStatistic);
    }

    private void renderStatistic(EnergyHolidayStatistic num) {
        // Only return code "0" redraws the chart. "002" and any other code leave the previous
        // chart as it is.
        if ("0".equals(num.getReturncode())) {
            holidayEntities = num.getData();
            List<BarChartEntry> barChartEntryList = new ArrayList<>();
            // The bar label is the holiday name and its single value is total_amount converted to
            // a float by StatisticUtils.
            for (int i = 0; i < num.getData().size(); i++) {
                barChartEntryList.add(new BarChartEntry(num.getData().get(i).getName(),
                        new Float[]{
                                StatisticUtils.getFloatNum(num.getData().get(i).getTotal_amount())
                        }));
            }
            // A single series drawn in the legend colour, with both text arguments left empty.
            mBinding.barChart.setData(barChartEntryList, new int[]{R.color.energy_bar_chart_left}, "", "");
        } else if ("002".equals(num.getReturncode())) {

        }

    }

    @Override
    public void initListener() {
        //选择日期
        mBinding.tvDate.setOnClickListener(this::onDateClick);
        mBinding.barChart.setOnItemBarClickListener(new OnItemBarClickListener() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                // The position comes straight from the chart. A click before any successful load
                // finds holidayEntities null.
                bundle.putSerializable("entity", (Serializable) holidayEntities.get(position));
                startActivity(EnergyExpendStoresActivity.class, bundle);
            }
        });
    }


    private void onDateClick(View view) {
        StatisticUtils.showDatePop(requireContext(), 1,
                false, this::onDateSelected);
    }


    /**
     * The picked year replaces date, the label is updated, and initData re-requests with the new
     * value.
     */
    private void onDateSelected(StatisticType statisticType) {
        date = statisticType.getDate();
        mBinding.tvDate.setText(date);
        initData();
    }


    @Override
    public void initView() {
        Bundle bundle = getArguments();
        energyType = bundle.getString("energyType");
        // The default period is the current year in four-digit "yyyy" form, matching what the year
        // picker returns.
        date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy");
        mBinding.tvDate.setText(date);
        // The legend icon uses the same colour resource as the bars so the two match.
        mBinding.tvRealCost.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getEnergyDrawable(requireActivity(), R.color.energy_bar_chart_left), null, null, null);
        mBinding.tvRealCost.setCompoundDrawablePadding(SizeUtils.dp2px(5));
    }

}
