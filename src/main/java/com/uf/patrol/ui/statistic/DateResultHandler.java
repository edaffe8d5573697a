/*
 * Takes the date picker's result for the statistics screen and copies it into the given activity's
 * shared view model. It then posts the result as a StatisticDate on the "statistic_date_change"
 * event channel for other screens to use.
 */
package com.uf.patrol.ui.statistic;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.StatisticDate;

import listeners.ResultListener;

class DateResultHandler implements ResultListener {
    private final PatrolStatisticActivity activity;

    DateResultHandler(PatrolStatisticActivity patrolStatisticActivity){
        this.activity = patrolStatisticActivity;
    }
    @Override
    public void result(int tag, String date) {
        activity.viewModel.dateType = tag;
        activity.viewModel.date = date;
        LiveEventBus.get().with("statistic_date_change").post(new StatisticDate(tag, date));
    }

    @Override
    public void result(int tag, String startDate, String endDate) {
        activity.viewModel.dateType = tag;
        activity.viewModel.date = startDate;
        // For a range, the end date goes into weekText, not a separate field.
        activity.viewModel.weekText = endDate;
        LiveEventBus.get().with("statistic_date_change").post(new StatisticDate(tag, startDate, endDate));
    }
}
