/*
 * Receives the period chosen in the date picker, shows its label, stores the type and cycle name
 * on the fragment, and reloads data for the fragment's current room.
 */
package com.uf.partsmodule.ui.statistics;

import listeners.ResultListener;

import app.util.StatisticUtils;

// Applies the chosen statistic cycle and reloads the fragment's data
class CycleCallback implements ResultListener {
    private final CRKTypeFragment crkFragment;

    CycleCallback(CRKTypeFragment crkFragment) {
        this.crkFragment = crkFragment;
    }

    @Override
    public void result(int selectType, String cycleName) {
        // The type becomes the request's statistic type and the cycle name becomes its date
        // pattern.
        crkFragment.mBinding.tvTimeCycle.setText(StatisticUtils.getStatisticCycle(crkFragment.getActivity(), selectType, cycleName, ""));
        crkFragment.statisticType = String.valueOf(selectType);
        crkFragment.datePattern = cycleName;
        crkFragment.loadData(crkFragment.roomId, crkFragment.roomName);
    }

    @Override
    public void result(int selectType, String cycleName, String cycleDate) {
        // cycleDate only changes the label; the request still uses just the type and cycle name.
        crkFragment.mBinding.tvTimeCycle.setText(StatisticUtils.getStatisticCycle(crkFragment.getActivity(), selectType, cycleName, cycleDate));
        crkFragment.statisticType = String.valueOf(selectType);
        crkFragment.datePattern = cycleName;
        crkFragment.loadData(crkFragment.roomId, crkFragment.roomName);
    }
}
