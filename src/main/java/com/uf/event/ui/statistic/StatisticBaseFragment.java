/*
 * Base for the statistic pages. It fetches EventStatisticViewModel with the host activity and, for
 * this fragment's lifetime, listens on the "statistic_date_change" bus key, calling
 * dateChangeRefresh for each StatisticDate posted there. Subclasses supply lazyInit and may
 * override refreshTimeText; both of those hooks, and onReload2, are marked @CallSuper.
 */
package com.uf.event.ui.statistic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.event.viewmodule.EventStatisticViewModel;

import app.util.StatisticUtils;

abstract class StatisticBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    protected EventStatisticViewModel viewModel;

    @CallSuper
    public void dateChangeRefresh(StatisticDate date) {
        // A page that has not lazily loaded yet skips the reload and fetches on first display; the
        // time text is refreshed either way.
        if(lazyLoaded){
            lazyInit();
        }
        refreshTimeText();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel(requireActivity(), EventStatisticViewModel.class);
        LiveEventBus.get()
                .with("statistic_date_change", StatisticDate.class)
                .observe(this,
                        this::dateChangeRefresh);
    }

    @CallSuper
    protected void refreshTimeText(){

    }

    @CallSuper
    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        // A reload after an error repeats the whole lazy initialisation, including a new request.
        lazyInit();
    }

    String getStatisticCycleText(){
        return StatisticUtils.getStatisticCycle(requireContext(), viewModel.dateType, viewModel.date,viewModel.weekText);
    }

}
