/*
 * Receives the period chosen in the date picker and applies it to ApprovalStatisticActivity: it
 * updates the time label, stores the new cycleType and cycleDate, then reloads both statistics
 * requests through initData. The fields are set before initData because the loads read them at
 * call time.
 */
package com.uf.approval.ui.statistic;

import listeners.ResultListener;

import app.util.StatisticUtils;

/**
 * 日期选择结果回调：更新统计周期并重新加载数据
 */
class DatePickListener implements ResultListener {

    /**
     * The screen whose label, period fields and data this listener updates.
     */
    final ApprovalStatisticActivity statisticActivity;

    DatePickListener(ApprovalStatisticActivity statisticActivity) {
        this.statisticActivity = statisticActivity;
    }

    @Override
    public void result(int cycleType, String cycleDate) {
        statisticActivity.mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(
                statisticActivity, cycleType, cycleDate, ""));
        statisticActivity.cycleType = cycleType;
        statisticActivity.cycleDate = cycleDate;
        statisticActivity.initData();
    }

    @Override
    public void result(int cycleType, String startTime, String endTime) {
        statisticActivity.mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(
                statisticActivity, cycleType, startTime, endTime));
        statisticActivity.cycleType = cycleType;
        statisticActivity.cycleDate = startTime;
        statisticActivity.initData();
    }
}
