/*
 * Receives the date picked in the statistics date popup and stores its type and date on the
 * activity's shared view model; the three-argument form also stores the week text. It then posts
 * the same values as a StatisticDate on "statistic_date_change", so observers of that channel get
 * the new choice.
 */
package com.uf.maintenance.ui.statistic;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.StatisticDate;

import listeners.ResultListener;

class DateResultCallback implements ResultListener {
    final MaintenanceStatisticActivity activity;

    DateResultCallback(MaintenanceStatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void result(int type, String date) {
        activity.viewModel.dateType = type;
        activity.viewModel.date = date;
        LiveEventBus.get().with("statistic_date_change").post(new StatisticDate(type, date));
    }

    @Override
    public void result(int type, String date, String weekText) {
        activity.viewModel.dateType = type;
        activity.viewModel.date = date;
        activity.viewModel.weekText = weekText;
        LiveEventBus.get().with("statistic_date_change").post(new StatisticDate(type, date, weekText));
    }
}
