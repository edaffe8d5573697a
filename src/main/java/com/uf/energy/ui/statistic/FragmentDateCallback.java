/*
 * Carries a date chosen in the picker popup from a detail tab into that fragment's view model. The
 * view model is activity-scoped, so setting its date LiveData notifies every tab. Both overloads
 * build a StatisticDate, with or without the text argument, and set it.
 */
package com.uf.energy.ui.statistic;

import com.uf.commonlibrary.bean.StatisticDate;

import listeners.ResultListener;

class FragmentDateCallback implements ResultListener {
    final EnergyStatisticDetailFragment fragment;

    FragmentDateCallback(EnergyStatisticDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void result(int dateType, String date) {
        StatisticDate statisticDate = new StatisticDate(dateType, date);
        fragment.viewModel.getDate().setValue(statisticDate);
    }

    @Override
    public void result(int dateType, String date, String text) {
        StatisticDate statisticDate = new StatisticDate(dateType, date, text);
        fragment.viewModel.getDate().setValue(statisticDate);
    }
}
