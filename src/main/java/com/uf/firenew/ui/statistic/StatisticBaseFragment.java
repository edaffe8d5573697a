/*
 * Serves as the base for statistics fragments that all share one FireStatisticViewModel scoped to
 * the host activity, so the period held in dateType, date and weekText is common to all of them.
 * Each fragment listens for the statistic_date_change bus event and reloads, then calls the
 * onDataRefresh hook that subclasses override.
 */
package com.uf.firenew.ui.statistic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.firenew.R;
import com.uf.firenew.viewmodule.FireStatisticViewModel;

import app.util.StatisticUtils;

abstract class StatisticBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    protected FireStatisticViewModel viewModel;
    public int[] mPieColors = new int[]{R.color.color_42a8ff, R.color.color_36cfc9, R.color.color_51d79e, R.color.color_ffe660, R.color.color_ffb470, R.color.color_f86b65, R.color.color_f67ac0, R.color.color_ac83f7, R.color.color_d456d4, R.color.color_ffce76, R.color.color_81c7fc, R.color.color_00aed7, R.color.color_00add4, R.color.color_4fc5e1, R.color.color_04b49c, R.color.color_62d256, R.color.color_b7ecb1, R.color.color_f54f45, R.color.color_ff7f3d, R.color.color_ff9b3d, R.color.color_ceb2fa, R.color.color_ac83f7, R.color.color_9932ff, R.color.color_008aff};

    /**
     * The event payload is not read; reloads take the period from the shared view model instead.
     * lazyInit runs only after the first lazy load, so fragments not yet shown don't fetch early,
     * while onDataRefresh runs either way.
     */
    public void dateChangeRefresh(StatisticDate statisticDate) {
        if (lazyLoaded) {
            lazyInit();
        }
        onDataRefresh();
    }

    @Override
    protected void onReload2(View view) {
        super.onReload2(view);
        lazyInit();
    }

    protected void onDataRefresh() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using the activity as the owner gives every fragment in that activity the same instance.
        viewModel = getViewModel(requireActivity(), FireStatisticViewModel.class);
        LiveEventBus.get().with("statistic_date_change", StatisticDate.class).observe(this, this::dateChangeRefresh);
    }

    String getCycleText() {
        return StatisticUtils.getStatisticCycle(requireContext(), viewModel.dateType, viewModel.date, viewModel.weekText);
    }
}
