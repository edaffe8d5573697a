/*
 * Stores the date picked in the date picker into the owning activity's view model: type, date text
 * and, in the second overload, week text. It then posts a StatisticDate with the same values on
 * the "statistic_date_change" LiveEventBus channel for any subscriber.
 */
package com.uf.repair.ui.statistic;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.StatisticDate;

import listeners.ResultListener;

// 日期选择回调
class DateSelectCallback implements ResultListener {

    final RepairStatisticActivity activity;

    DateSelectCallback(RepairStatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void result(int type, String dateText) {
        activity.viewModel.dateType = type;
        activity.viewModel.date = dateText;
        LiveEventBus.get().with("statistic_date_change")
                .post(new StatisticDate(type, dateText));
    }

    /**
     * Week variant of the callback. The view model is updated before posting, so a subscriber that
     * reads the view model on receipt sees the new values.
     */
    @Override
    public void result(int type, String dateText, String weekText) {
        activity.viewModel.dateType = type;
        activity.viewModel.date = dateText;
        activity.viewModel.weekText = weekText;
        LiveEventBus.get().with("statistic_date_change")
                .post(new StatisticDate(type, dateText, weekText));
    }
}
