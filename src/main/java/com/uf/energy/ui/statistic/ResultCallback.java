/*
 * Forwards date-picker results to "energy_statistic_custom" as a StatisticDate. The two-argument
 * form sends no week text.
 */
package com.uf.energy.ui.statistic;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.StatisticDate;

import listeners.ResultListener;

class ResultCallback implements ResultListener {
    final EnergyCustomFragment owner;

    ResultCallback(EnergyCustomFragment owner) {
        this.owner = owner;
    }

    @Override
    public void result(int dateType, String date) {
        LiveEventBus.get().with("energy_statistic_custom").post(new StatisticDate(dateType, date));
    }

    @Override
    public void result(int dateType, String date, String weekText) {
        LiveEventBus.get().with("energy_statistic_custom").post(new StatisticDate(dateType, date, weekText));
    }
}
