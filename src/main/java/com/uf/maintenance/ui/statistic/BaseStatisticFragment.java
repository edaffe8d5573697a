/*
 * Shared base for the statistic screens. Each instance takes its WbStatisticViewModel from
 * getViewModel with the host activity passed in, so subclasses read dateType, date and weekText
 * from it. Each instance also listens for the "statistic_date_change" bus event. When that event
 * arrives, data is reloaded through lazyInit only if the lazy load has already happened, and then
 * updateTimeText runs. Subclasses override updateTimeText to show the text from buildCycleText.
 */
package com.uf.maintenance.ui.statistic;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.maintenance.R;
import com.uf.maintenance.viewmodule.WbStatisticViewModel;

import app.util.StatisticUtils;

abstract class BaseStatisticFragment extends BaseFragment {

    protected WbStatisticViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (WbStatisticViewModel) getViewModel(requireActivity(), WbStatisticViewModel.class);
        LiveEventBus.get().with("statistic_date_change", StatisticDate.class)
                .observe(this, this::dateChangeRefresh);

    }


    public void dateChangeRefresh(StatisticDate date) {

        // A fragment whose lazy load has not run yet is not reloaded here, but its time text is
        // still refreshed below.
        if (lazyLoaded) {
            //刷新view
            lazyInit();
        }

        //刷新日期
        updateTimeText();

    }

    public String getBarChartXText() {
        int dateType = viewModel.dateType;
        String text = "";
        // A dateType of 1 labels the bar chart x axis with months, and 2, 3 or 4 label it with
        // days; any other value returns the empty string.
        switch (dateType) {
            case 1:
                text = getString(R.string.month);
                break;
            case 2:
            case 3:
            case 4:
                text = getString(R.string.day);
                break;
        }
        return text;
    }

    /**
     * Empty hook called on every date change; subclasses override it to redraw their period label.
     */
    protected void updateTimeText() {

    }

    String buildCycleText() {
        return StatisticUtils.getStatisticCycle(requireContext(), viewModel.dateType, viewModel.date, viewModel.weekText);

    }

    FragmentTransaction beginChildTransaction() {
        return getChildFragmentManager().beginTransaction();
    }
}
