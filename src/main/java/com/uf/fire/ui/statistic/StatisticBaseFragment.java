/*
 * Base for the statistic fragments. It gives each one the FireStatisticViewModel obtained for the
 * hosting activity and listens for statistic_date_change events. On each event it repeats lazyInit
 * once lazyLoaded is set, then calls the refreshStatistics hook that subclasses override to
 * redraw.
 */
package com.uf.fire.ui.statistic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.fire.R;
import com.uf.fire.viewmodule.FireStatisticViewModel;

import app.util.StatisticUtils;

/**
 * 统计模块基础Fragment
 */
abstract class StatisticBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    protected FireStatisticViewModel viewModel;

    /**
     * 24 chart colours; callers index the array with a position modulo 24, so any number of
     * entries wraps around the palette.
     */
    public int[] mPieColors = {R.color.color_42a8ff, R.color.color_36cfc9, R.color.color_51d79e, R.color.color_ffe660, R.color.color_ffb470,
            R.color.color_f86b65, R.color.color_f67ac0, R.color.color_ac83f7, R.color.color_d456d4, R.color.color_ffce76,
            R.color.color_81c7fc, R.color.color_00aed7, R.color.color_00add4, R.color.color_4fc5e1, R.color.color_04b49c,
            R.color.color_62d256, R.color.color_b7ecb1, R.color.color_f54f45, R.color.color_ff7f3d, R.color.color_ff9b3d,
            R.color.color_ceb2fa, R.color.color_ac83f7, R.color.color_9932ff, R.color.color_008aff};

    /**
     * refreshStatistics runs whether or not the lazy load has happened; only the data request
     * depends on lazyLoaded.
     */
    public void dateChangeRefresh(StatisticDate event) {
        if (lazyLoaded) {
            lazyInit();
        }
        refreshStatistics();
    }

    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        lazyInit();
    }

    String buildCycleText() {
        return StatisticUtils.getStatisticCycle(requireContext(), viewModel.dateType, viewModel.date, viewModel.weekText);
    }

    protected void refreshStatistics() {
        // 子类实现刷新逻辑
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel(requireActivity(), FireStatisticViewModel.class);

        // Bound to this fragment's lifecycle, so it stops receiving date events once the fragment
        // is destroyed.
        LiveEventBus.get().with("statistic_date_change", StatisticDate.class).observe(this, this::dateChangeRefresh);
    }
}
