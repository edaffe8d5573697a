/*
 * Shows each store's energy total for one period, with a bar scaled against the largest total in
 * the response. initView reads the energy type, labels the default period and builds the adapter.
 * initData then asks the view model for the stores, and handleStatistic feeds the result to the
 * adapter. Picking a new period goes through DateSelectListener, which rewrites dateType and date
 * and calls initData again. Tapping a row opens EnergyExpendStoresActivity for that store.
 */
package com.uf.energy.ui.statistic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.datepicker.DateSelectPopupHelper;
import app.energy.binding.EnergyStoresBinding;
import app.util.StatisticUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyStoresStatistic;
import com.uf.energy.viewmodel.EnergyStatisticViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 能耗统计-支出-门店能耗统计
 */
public class EnergyStoresFragment extends BaseFragment<EnergyStoresBinding> {

    /**
     * Package-visible so DateSelectListener can write them. Type 2 starts paired with the current
     * month's date pattern, the same pair the detail view model falls back to.
     */
    int dateType = 2;
    String date = StatisticUtils.getDatePatternMonth();
    private BaseQuickAdapter adapter;
    /**
     * Largest store total from the last "0" response; bindStore divides every row's total by it.
     */
    private float maxTotal = 0.f;
    private String energyType;
    /**
     * Handed to the adapter at construction; later responses replace the adapter's data through
     * setNewData.
     */
    private List stores = new ArrayList();

    /**
     * The energy type travels in the arguments Bundle, so initView must run on an instance built
     * here or getArguments returns null.
     */
    public static EnergyStoresFragment newInstance(String energyType) {
        EnergyStoresFragment energyStatisticsFragment = new EnergyStoresFragment();
        Bundle bundle = new Bundle();
        bundle.putString("energyType", energyType);
        energyStatisticsFragment.setArguments(bundle);
        return energyStatisticsFragment;
    }

    /**
     * An empty or missing total counts as 0.
     */
    private static float totalOf(EnergyStoresStatistic.DataEntity item) {
        return TextUtils.isEmpty(item.getTotal_amount()) ? 0f : StatisticUtils.getFloatNum(item.getTotal_amount());
    }

    /**
     * Starts from 0, so an empty array or all-negative totals give 0; e.g. {3, 8, 5} gives 8.
     */
    private Float findMax(Float[] total_amount) {
        float maxVal = 0.f;
        for (float value : total_amount) {
            if (value > maxVal) {
                maxVal = value;
            }
        }
        return maxVal;
    }

    private void handleStatistic(EnergyStoresStatistic energyStoresStatistic) {
        // maxTotal is updated before setNewData, so the rows that setNewData rebinds scale against
        // the new maximum.
        if ("0".equals(energyStoresStatistic.getReturncode())) {
            List<EnergyStoresStatistic.DataEntity> data = energyStoresStatistic.getData();
            Float[] total_amount = new Float[data.size()];
            for (int i = 0; i < data.size(); i++) {
                total_amount[i] = totalOf(data.get(i));
            }
            maxTotal = findMax(total_amount);

            adapter.setNewData(data);
        } else if ("002".equals(energyStoresStatistic.getReturncode())) {
            // This branch hands the data over without recomputing maxTotal, so the bars keep
            // scaling against the previous maximum.
            adapter.setNewData((List) energyStoresStatistic.getData());
        }
    }

    @Override
    public void initData() {
        EnergyStatisticViewModel energyStatisticViewModel = getViewModel(EnergyStatisticViewModel.class);
        // getStores sends a new request and returns the view model's shared stores LiveData;
        // handleStatistic runs when a response is posted into it.
        energyStatisticViewModel.getStores(loadService, dateType, date, energyType).observe(this, this::handleStatistic);
    }

    @Override
    public void initListener() {
        mBinding.ivSelectDate.setOnClickListener(this::showDatePicker);
    }

    private void showDatePicker(View v) {
        DateSelectPopupHelper.show(requireContext(), new DateSelectListener(this));
    }

    @Override
    public void initView() {
        energyType = getArguments().getString("energyType");
        // Labels the default period before the first response arrives.
        mBinding.statisticStores.tvTime.setText(StatisticUtils.getStatisticCycle(requireContext(), dateType, date, ""));
        adapter = new BaseQuickAdapter<EnergyStoresStatistic.DataEntity, BaseViewHolder>(R.layout.energy_item_stores, stores) {

            @Override
            protected void convert(BaseViewHolder helper, EnergyStoresStatistic.DataEntity item) {
                bindStore(helper, item);
            }

            protected void bindStore(BaseViewHolder helper, EnergyStoresStatistic.DataEntity item) {
                helper.setText(R.id.tv_name, item.getStores_name());
                // Shows the raw total string plus the unit, even when the total is empty and
                // counts as 0 for the bar.
                helper.setText(R.id.tv_right_text, item.getTotal_amount() + item.getUnit());
                PercentView percentView = helper.getView(R.id.percent);
                // The bar is this store's share of the largest total; e.g. totals 2 and 8 with
                // maxTotal 8 give 0.25 and 1.0. A zero maximum gives 0 instead of dividing by
                // zero.
                percentView.setScales(maxTotal > 0 ? totalOf(item) / maxTotal : 0f);
            }
        };
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // The entity is taken from the fragment's adapter by the clicked position and sent
                // along with type 1.
                bundle.putSerializable("entity", (EnergyStoresStatistic.DataEntity) EnergyStoresFragment.this.adapter.getData().get(position));
                startActivity(EnergyExpendStoresActivity.class, bundle);
            }
        });
    }

    @Override
    protected EnergyStoresBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return EnergyStoresBinding.inflate(inflater, container, false);
    }
}
