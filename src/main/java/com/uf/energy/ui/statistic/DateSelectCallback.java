/*
 * Receives a date choice from the date picker and pushes it into the owning EnergyExpendFragment
 * by writing its package-visible date fields, calling initData to reload, and then rewriting the
 * date-range label from the new values.
 */
package com.uf.energy.ui.statistic;

import listeners.ResultListener;

import app.util.StatisticUtils;

class DateSelectCallback implements ResultListener {
    final EnergyExpendFragment expendFragment;

    DateSelectCallback(EnergyExpendFragment expendFragment) {
        this.expendFragment = expendFragment;
    }

    @Override
    public void result(int dateType, String date) {
        // The two-argument form leaves dateTypeName as it was, so the label still uses the last
        // week text received.
        expendFragment.dateType = dateType;
        expendFragment.date = date;
        expendFragment.initData();
        expendFragment.mBinding.tvDateRange.setText(StatisticUtils.getStatisticCycle(expendFragment.requireContext(), expendFragment.dateType, expendFragment.date, expendFragment.dateTypeName));
    }

    @Override
    public void result(int dateType, String date, String weekText) {
        expendFragment.dateType = dateType;
        expendFragment.date = date;
        expendFragment.dateTypeName = weekText;
        expendFragment.initData();
        expendFragment.mBinding.tvDateRange.setText(StatisticUtils.getStatisticCycle(expendFragment.requireContext(), expendFragment.dateType, expendFragment.date, expendFragment.dateTypeName));
    }
}
