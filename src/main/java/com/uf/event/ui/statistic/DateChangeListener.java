/*
 * Receives the date chosen in the statistics date picker, stores the date type, date and, when
 * given, the week label on the activity's view model, and posts a matching StatisticDate on the
 * "statistic_date_change" bus channel for any subscriber of that channel.
 */
package com.uf.event.ui.statistic;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.StatisticDate;

import listeners.ResultListener;

class DateChangeListener implements ResultListener {
    final EventStatisticActivity activity;

    DateChangeListener(EventStatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void result(int dateType, String date) {
        activity.viewModel.dateType = dateType;
        activity.viewModel.date = date;
        LiveEventBus.get().with("statistic_date_change").post(new StatisticDate(dateType, date));
    }

    @Override
    public void result(int dateType, String date, String weekText) {
        activity.viewModel.dateType = dateType;
        activity.viewModel.date = date;
        activity.viewModel.weekText = weekText;

        LiveEventBus.get().with("statistic_date_change").post(new StatisticDate(dateType, date, weekText));
    }
}
