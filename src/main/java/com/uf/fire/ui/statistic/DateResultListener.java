/*
 * Records a date choice from the picker in the statistics activity's view model, then broadcasts
 * it on the "statistic_date_change" LiveEventBus channel as a StatisticDate, so subscribers that
 * read the view model see the new values.
 */
package com.uf.fire.ui.statistic;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.StatisticDate;

import listeners.ResultListener;

class DateResultListener implements ResultListener {
    final FireStatisticActivity activity;

    DateResultListener(FireStatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void result(int dateType, String date) {
        activity.viewModel.dateType = dateType;
        activity.viewModel.date = date;
        LiveEventBus.get().with("statistic_date_change").post(new StatisticDate(dateType, date));
    }

    /**
     * Unlike the two-argument overload, this one also overwrites weekText; the other leaves the
     * previous weekText in place.
     */
    @Override
    public void result(int dateType, String date, String weekText) {
        activity.viewModel.dateType = dateType;
        activity.viewModel.date = date;
        activity.viewModel.weekText = weekText;
        LiveEventBus.get().with("statistic_date_change").post(new StatisticDate(dateType, date, weekText));
    }
}
