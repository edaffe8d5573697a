/*
 * Container for the overview statistics. initView shows the current cycle text and adds two child
 * fragments, into fl_all and fl_reinforce. A pull-to-refresh loads nothing here: it posts
 * "statistic_overview_refresh" on the event bus, where WbStatisticsOverviewObjectFragment listens
 * for it, and ends the refresh animation straight away. Date changes reach this screen through the
 * base class, which calls the overridden updateTimeText.
 */
package com.uf.maintenance.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.maintenance.R;

import maintenance.binding.StatisticOverviewBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WbStatisticsOverviewFragment extends BaseStatisticFragment {

    public static WbStatisticsOverviewFragment newInstance() {

        Bundle args = new Bundle();

        WbStatisticsOverviewFragment fragment = new WbStatisticsOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        //时间
        updateTimeText();
        //概览数据
        beginChildTransaction().add(R.id.fl_all, WbStatisticsOverviewAllFragment.newInstance(),
                "WbStatisticsOverviewAllFragment").commit();
        // Each child goes in its own committed transaction, and its tag lets findFragmentByTag
        // look it up later.
        beginChildTransaction().add(R.id.fl_reinforce, WbStatisticsOverviewObjectFragment.newInstance(),
                "WbStatisticsOverviewObjectFragment").commit();
    }

    @Override
    protected void updateTimeText() {
        super.updateTimeText();
        ((StatisticOverviewBinding) mBinding).tvTime.setText(buildCycleText());
    }

    @Override
    public void initData() {

    }


    /**
     * Only pull-down refreshing stays enabled; load-more is switched off.
     */
    @Override
    public void initListener() {
        ((StatisticOverviewBinding) mBinding).refresh.setEnableLoadMore(false);
        //下拉刷新
        ((StatisticOverviewBinding) mBinding).refresh.setOnRefreshListener(this::onRefreshRequested);

    }

    /**
     * finishRefresh runs right after the post, so the spinner closes without waiting for the
     * children's reloads.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        LiveEventBus.get().with("statistic_overview_refresh").post("statistic_overview_refresh");
        ((StatisticOverviewBinding) mBinding).refresh.finishRefresh();
    }


    @Override
    protected StatisticOverviewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticOverviewBinding.inflate(inflater, container, false);
    }


}
