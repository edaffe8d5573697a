/*
 * Receives the period chosen in the date popup and applies it to QualityStatisticActivity. It
 * updates the period label, stores the date type and search value in the activity's fields and
 * query map, then reloads the statistics through initData.
 */
package com.uf.quality.ui.statistic;

import listeners.ResultListener;
import app.util.StatisticUtils;

class DateResultListener implements ResultListener {
    final QualityStatisticActivity activity;

    DateResultListener(QualityStatisticActivity qualitystatisticactivity) {
        activity = qualitystatisticactivity;
    }

    @Override
    public void result(int datetype, String datetime) {
        activity.mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(activity, datetype, datetime, ""));
        activity.dateType = datetype;
        activity.dateSearch = datetime;
        activity.queryParams.put("date_type", String.valueOf(activity.dateType));
        activity.queryParams.put("date_search", activity.dateSearch);
        activity.initData();
    }

    /**
     * The custom end date only changes the label text. The query map still carries just date_type
     * and date_search.
     */
    @Override
    public void result(int datetype, String datetime, String customenddate) {

        activity.mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(activity, datetype, datetime, customenddate));
        activity.dateType = datetype;
        activity.dateSearch = datetime;
        activity.queryParams.put("date_type", String.valueOf(activity.dateType));
        activity.queryParams.put("date_search", activity.dateSearch);

        activity.initData();
    }
}
