/*
 * Receives the date picker's result on the ranking-detail screen. It writes the date type, date
 * and, for a range, the end date into the activity's view model. It then calls initData to reload
 * the detail and rebuilds the period label from those same fields. Unlike DateResultHandler, it
 * posts no event.
 */
package com.uf.patrol.ui.statistic;

import listeners.ResultListener;

import app.util.StatisticUtils;

class RankingDetailDateResultHandler implements ResultListener {
    private final PatrolStatisticRankingDetailActivity detailActivity;

    RankingDetailDateResultHandler(PatrolStatisticRankingDetailActivity activity){
        this.detailActivity = activity;
    }
    @Override
    public void result(int tag, String date) {
        detailActivity.viewModel.dateType = tag;
        detailActivity.viewModel.date = date;
        // The single-date result reloads before updating the label. The range result below does
        // the same.
        detailActivity.initData();
        detailActivity.mBinding.statisticTop.tvTime.setText(StatisticUtils.getStatisticCycle(detailActivity.getApplicationContext(), detailActivity.viewModel.dateType,detailActivity.viewModel.date,detailActivity.viewModel.weekText));
    }

    @Override
    public void result(int tag, String startDate, String endDate) {
        detailActivity.viewModel.dateType = tag;
        detailActivity.viewModel.date = startDate;
        // The range's end date is stored in weekText, which getStatisticCycle reads when building
        // the label below.
        detailActivity.viewModel.weekText = endDate;
        detailActivity.initData();
        detailActivity.mBinding.statisticTop.tvTime.setText(StatisticUtils.getStatisticCycle(detailActivity.getApplicationContext(), detailActivity.viewModel.dateType,detailActivity.viewModel.date,detailActivity.viewModel.weekText));
    }
}
