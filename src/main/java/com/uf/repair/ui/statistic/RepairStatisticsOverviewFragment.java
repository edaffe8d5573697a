/*
 * Hosts the repair overview screen: a period label and five child fragments, each placed in its
 * own container. Its pull-to-refresh loads nothing itself. Instead it posts on the
 * "statistic_overview_refresh" channel, and child fragments listening there, such as
 * StatisticsOverviewAllFragment, fetch their own data again.
 */
package com.uf.repair.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.repair.R;

import repair.binding.StatisticOverviewBinding;

/**
 * Description ：维修综览Fragment
 */
public class RepairStatisticsOverviewFragment extends StatisticsBaseFragment<StatisticOverviewBinding> {

    public static RepairStatisticsOverviewFragment newInstance() {

        Bundle args = new Bundle();

        RepairStatisticsOverviewFragment fragment = new RepairStatisticsOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListener() {
        mBinding.refresh.setEnableLoadMore(false);
        // Refresh only broadcasts; load-more is turned off.
        mBinding.refresh.setOnRefreshListener(this::refreshOverview);
    }

    private void refreshOverview(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // 刷新综览 通知所有模块刷新数据
        LiveEventBus.get()
                .with("statistic_overview_refresh")
                .post("statistic_overview_refresh");
        // The spinner is stopped right after posting, without waiting for the children to finish
        // loading.
        mBinding.refresh.finishRefresh();
    }

    @Override
    public void initView() {
        onDateChanged();
        // When the view is created again, children already held by the child fragment manager are
        // found by tag and not added a second time. Only the first tag is checked, because all
        // five are always added together.
        if (getChildFragmentManager().findFragmentByTag(StatisticsOverviewAllFragment.class.getSimpleName()) != null) {
            return;
        }
        // Each child is tagged with its class simple name, which is the key looked up in the check
        // above.
        beginChildTransaction().add(R.id.fl_all, StatisticsOverviewAllFragment.newInstance(), StatisticsOverviewAllFragment.class.getSimpleName()).commit();
        beginChildTransaction().add(R.id.fl_device, StatisticsOverviewDeviceFragment.newInstance(), StatisticsOverviewDeviceFragment.class.getSimpleName()).commit();
        beginChildTransaction().add(R.id.fl_time_out, StatisticsTimeOutTwoFragment.newInstance(), StatisticsTimeOutTwoFragment.class.getSimpleName()).commit();
        beginChildTransaction().add(R.id.fl_reinforce, StatisticsOverviewReinforceFragment.newInstance(), StatisticsOverviewReinforceFragment.class.getSimpleName()).commit();
        beginChildTransaction().add(R.id.fl_reason, StatisticsOverviewReasonFragment.newInstance(), StatisticsOverviewReasonFragment.class.getSimpleName()).commit();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDateChanged() {
        super.onDateChanged();
        // Keeps the header label in step with the period chosen in the base class.
        mBinding.tvTime.setText(getCycleText());
    }

    @Override
    protected StatisticOverviewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticOverviewBinding.inflate(inflater, container, false);
    }
}
