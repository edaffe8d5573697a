/*
 * Shows maintenance statistics as tabbed pages, an overview and a ranking, with titles from a
 * string array. The title-bar date button opens a date popup whose DateResultCallback writes into
 * viewModel and broadcasts the change. viewModel is assigned in initListener, before any click can
 * create that callback.
 */
package com.uf.maintenance.ui.statistic;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.commonlibrary.BaseActivity;
import com.uf.maintenance.R;
import com.uf.maintenance.viewmodule.WbStatisticViewModel;

import app.datepicker.DateSelectPopupHelper;

import maintenance.binding.StatisticBinding;

/**
 * 功能描述：统计页面
 */
@Route(path = "/maintenance/MaintenanceStatisticActivity")
public class MaintenanceStatisticActivity extends BaseActivity<StatisticBinding> {

    private String[] titles;
    /**
     * Package-private so DateResultCallback, in the same package, can write the chosen date into
     * it.
     */
    WbStatisticViewModel viewModel;

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.wb_statistic));
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.ic_select_date);
        titles = this.getResources().getStringArray(R.array.statistic_title);
        StatisticPagerAdapter adapter = new StatisticPagerAdapter(getSupportFragmentManager());
        // Keeps up to three pages on each side of the current one alive, so with only a few tabs
        // no page is destroyed when switching.
        mBinding.vpContent.setOffscreenPageLimit(3);
        mBinding.vpContent.setAdapter(adapter);
        mBinding.tabSelector.setViewPager(mBinding.vpContent);
    }

    @Override
    public StatisticBinding getViewBinding() {
        return StatisticBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        viewModel = getViewModel(WbStatisticViewModel.class);
        mBinding.titleBar.tvRightText.setOnClickListener(MaintenanceStatisticActivity.this::onDateSelectClick);
    }

    @Override
    public void initData() {
    }


    private void onDateSelectClick(View v) {
        DateSelectPopupHelper.show(this, new DateResultCallback(this));
    }

    private class StatisticPagerAdapter extends FragmentPagerAdapter {

        StatisticPagerAdapter(FragmentManager fm) {
            // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page reaches the resumed state.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 gets the ranking page; 0 and any further position the title array allows
            // get a new overview page.
            switch (position) {
                case 0:
                    return WbStatisticsOverviewFragment.newInstance();
                case 1:
                    return WbStatisticRankingFragment.newInstance();
                default:
                    return WbStatisticsOverviewFragment.newInstance();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
