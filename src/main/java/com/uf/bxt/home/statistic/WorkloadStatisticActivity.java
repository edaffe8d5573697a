/*
 * Hosts the workload statistics pages in a ViewPager with a tab strip, titled from the
 * workload_tabs string array. The title-bar right button opens the date picker. Its result is
 * broadcast by StatisticDateCallback, and each fragment listening on that channel reloads itself.
 */
package com.uf.bxt.home.statistic;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.commonlibrary.BaseActivity;
import com.uf.bxt.R;

import app.ui.binding2.TabPagerBinding2;

import app.datepicker.DateSelectPopupHelper;

/**
 * 功能实现：工作量统计主页面
 */
@Route(path = "/uf/WorkloadStatisticActivity")
public class WorkloadStatisticActivity extends BaseActivity<TabPagerBinding2> {
    /**
     * Sets the adapter's page count and tab titles, so its length must not exceed the positions
     * getItem can build meaningfully.
     */
    private String[] titles;

    @Override
    public TabPagerBinding2 getViewBinding() {
        return TabPagerBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(2131822399);
        titles = getResources().getStringArray(R.array.workload_tabs);
        mBinding.titleBar.tvRightText.setBackground(ContextCompat.getDrawable(WorkloadStatisticActivity.this
                , R.mipmap.ic_select_date));
        WorkloadPagerAdapter adapter = new WorkloadPagerAdapter(getSupportFragmentManager());
        // Keeps neighbouring pages alive when swiping, so fragments that are not visible stay
        // subscribed to the date channel and keep their state.
        mBinding.vpContent.setOffscreenPageLimit(3);
        mBinding.vpContent.setAdapter(adapter);
        // Bound after the adapter is set, because the tab strip reads pages and titles from it.
        mBinding.tabSelector.setViewPager(mBinding.vpContent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.titleBar.rlRight.setOnClickListener(this::showDatePicker);
    }

    /**
     * 日期选择器
     */
    private void showDatePicker(View view) {
        // Each pick creates a new callback, which only forwards the result to the bus.
        DateSelectPopupHelper.show(this, new StatisticDateCallback(this));
    }

    private class WorkloadPagerAdapter extends FragmentPagerAdapter {

        WorkloadPagerAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so
            // off-screen pages stay in STARTED rather than RESUMED.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 and any position past 2 give the order page; 1 gives tend, 2 gives
            // patrol.
            switch (position) {
                case 0:
                default:
                    return WorkloadStatisticFragment.newInstance(1);
                case 1:
                    return WorkloadTendStatisticFragment.newInstance(2);
                case 2:
                    return WorkloadPatrolStatisticFragment.newInstance(3);

            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
