/*
 * Turns date-picker results into StatisticDate events on the "statistic_date_change" LiveEventBus
 * channel, which WorkloadPatrolStatisticFragment observes to relabel its period and reload.
 */
package com.uf.bxt.home.statistic;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.StatisticDate;

import listeners.ResultListener;

class StatisticDateCallback implements ResultListener {
    final WorkloadStatisticActivity activity;

    StatisticDateCallback(WorkloadStatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void result(int dateType, String date) {
        // Two-argument form, so the posted StatisticDate carries no week text.
        LiveEventBus.get().with("statistic_date_change")
                .post(new StatisticDate(dateType, date));
    }

    @Override
    public void result(int dateType, String date, String weekText) {
        // Carries the week text as well; the fragment passes it to
        // StatisticUtils.getStatisticCycle to build the period label.
        LiveEventBus.get().with("statistic_date_change")
                .post(new StatisticDate(dateType, date, weekText));
    }
}
