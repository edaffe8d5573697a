/*
 * Adapts date-picker callbacks for the ranking detail screen. Each callback writes the chosen
 * period into the activity's view model, reloads the data and rewrites the period label.
 */
package com.uf.repair.ui.statistic;

import listeners.ResultListener;

import app.util.StatisticUtils;

// 日期选择回调
class DateSelectListener implements ResultListener {

    /**
     * Reaches into the activity's package-private viewModel and mBinding, so this class must stay
     * in the same package.
     */
    final RepairStatisticRankingDetailActivity activity;

    DateSelectListener(RepairStatisticRankingDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The two-argument callback leaves viewModel.weekText as it was, so the label still uses the
     * previous week text.
     */
    @Override
    public void result(int dateType, String dateString) {
        activity.viewModel.dateType = dateType;
        activity.viewModel.date = dateString;
        activity.initData();
        activity.mBinding.topView.tvTime.setText(
                StatisticUtils.getStatisticCycle(activity.getApplicationContext(),
                        activity.viewModel.dateType, activity.viewModel.date, activity.viewModel.weekText));
    }

    /**
     * This variant also stores weekText, reloads data and updates the label.
     */
    @Override
    public void result(int dateType, String date, String weekText) {
        activity.viewModel.dateType = dateType;
        activity.viewModel.date = date;
        activity.viewModel.weekText = weekText;
        activity.initData();
        activity.mBinding.topView.tvTime
                .setText(StatisticUtils.getStatisticCycle(
                        activity.getApplicationContext(), activity.viewModel.dateType, activity.viewModel.date, activity.viewModel.weekText));
    }
}
