/*
 * Base for the repair statistics fragments. In onCreate it gets StatisticOverViewViewModel from
 * getViewModel with the host activity, and it subscribes to the "statistic_date_change" bus event.
 * Each date change reruns lazyInit, but only once the fragment has loaded, and then calls the
 * onDateChanged hook. Subclasses read dateType, date and weekText from the view model to build
 * requests and labels.
 */
package com.uf.repair.ui.statistic;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.repair.R;
import com.uf.repair.viewmodel.StatisticOverViewViewModel;

import app.util.StatisticUtils;

abstract class StatisticsBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /**
     * Assigned in onCreate, so it is null before then; every subclass reads it from lazyInit,
     * click handlers and chart setup.
     */
    protected StatisticOverViewViewModel viewModel;

    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        lazyInit();
    }

    FragmentTransaction beginChildTransaction() {
        return getChildFragmentManager().beginTransaction();
    }

    /**
     * 日期变更，加载数据
     */
    public void dateChangeRefresh(StatisticDate event) {
        // Fragments whose lazyLoaded flag is still false are not reloaded here, because their
        // first lazy load will request data for the current date anyway.
        if (lazyLoaded) {
            lazyInit();
        }
        // The hook runs whether or not a reload happened.
        onDateChanged();
    }

    String getCycleText() {
        return StatisticUtils.getStatisticCycle(requireContext(), viewModel.dateType, viewModel.date,viewModel.weekText);
    }

    /**
     * 日期变更回调
     */
    protected void onDateChanged(){}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel(requireActivity(), StatisticOverViewViewModel.class);
        // The observer is tied to this fragment's lifecycle, so date events stop arriving once it
        // is destroyed.
        LiveEventBus.get().with("statistic_date_change", StatisticDate.class).observe(this,this::dateChangeRefresh);
    }


    public String getBarChartXText(){
        // dateType 1 labels the x axis in months and types 2 to 4 in days. Any other value falls
        // through to an empty label.
        switch (viewModel.dateType){
            case 1:
                return getString(R.string.repair_month);
            case 2:
            case 3:
            case 4:
                return getString(R.string.repair_day);
            default:
                break;
        }
        return "";
    }


}
