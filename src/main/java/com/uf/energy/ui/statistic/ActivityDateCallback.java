/*
 * Carries a date chosen in the picker popup into the detail activity's shared view model. Both
 * overloads wrap their arguments in a StatisticDate, with or without display text, and set it on
 * the date LiveData, which every tab fragment observes.
 */
package com.uf.energy.ui.statistic;

import com.uf.commonlibrary.bean.StatisticDate;

import listeners.ResultListener;

class ActivityDateCallback implements ResultListener {
    final EnergyStatisticDetailActivity activity;

    ActivityDateCallback(EnergyStatisticDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void result(int type, String date) {
        StatisticDate statisticDate = new StatisticDate(type, date);
        activity.detailViewModel.getDate().setValue(statisticDate);
    }

    @Override
    public void result(int type, String date, String dateText) {
        StatisticDate statisticDate = new StatisticDate(type, date, dateText);
        activity.detailViewModel.getDate().setValue(statisticDate);
    }
}
