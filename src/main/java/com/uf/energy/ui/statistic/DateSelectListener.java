/*
 * Carries the period picked in the date popup back into the stores fragment. Each callback writes
 * the formatted cycle into the time label, copies the date type and start date into the fragment's
 * fields, and calls initData to request the stores again.
 */
package com.uf.energy.ui.statistic;

import app.util.StatisticUtils;

import listeners.ResultListener;

class DateSelectListener implements ResultListener {

    final EnergyStoresFragment fragment;

    DateSelectListener(EnergyStoresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void result(int dateType, String date) {
        fragment.mBinding.statisticStores.tvTime.setText(StatisticUtils.getStatisticCycle(fragment.requireContext(), dateType, date, ""));
        fragment.dateType = dateType;
        fragment.date = date;
        fragment.initData();
    }

    @Override
    public void result(int dateType, String date, String endDate) {
        // The end date only shapes the label text, and initData queries with dateType and the
        // start date alone.
        fragment.mBinding.statisticStores.tvTime.setText(StatisticUtils.getStatisticCycle(fragment.requireContext(), dateType, date, endDate));
        fragment.dateType = dateType;
        fragment.date = date;
        fragment.initData();
    }
}
