/*
 * Hosts two timeout statistics pages in a ViewPager with fixed tabs above it. initView first
 * builds the titles, the page fragments and the pager adapter, then styles the TabLayout and links
 * it to the pager. The adapter takes its count and titles from titles and its pages from
 * fragments, and the two lists are kept in the same order.
 */
package com.uf.repair.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.uf.event.R;

import java.util.ArrayList;
import java.util.List;

import repair.binding.StatisticsFrgTimeoutBinding;

/**
 *
 * 统计分析-超时分析
 */
public class StatisticsTimeOutTwoFragment extends StatisticsBaseFragment {
    /**
     * Parallel to fragments: the title at each index labels the page at that index.
     */
    private List<String> titles;
    private List fragments = new ArrayList<>();
    private StatisticsPagerAdapter pagerAdapter;

    public static StatisticsTimeOutTwoFragment newInstance() {
        StatisticsTimeOutTwoFragment fragment = new StatisticsTimeOutTwoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    private void initTabs() {
        titles = new ArrayList<>();
        // The first title, for order-acceptance timeout statistics, pairs with
        // StatisticsOverviewTimeOutFragment. The second, for handling timeout statistics, pairs
        // with StatisticsOverviewClTimeOutFragment.
        titles.add("接单超时工单统计");
        titles.add("处理超时工单统计");

        // Rebuilt on each initView, so a recreated view gets fresh page instances and not the old
        // ones.
        fragments = new ArrayList<>();

            fragments.add(StatisticsOverviewTimeOutFragment.newInstance());
            fragments.add(StatisticsOverviewClTimeOutFragment.newInstance());


        ((StatisticsFrgTimeoutBinding) mBinding).vpContent.setOffscreenPageLimit(1);
        // The child fragment manager keeps the pages nested inside this fragment's lifecycle.
        pagerAdapter = new StatisticsPagerAdapter(getChildFragmentManager());
        ((StatisticsFrgTimeoutBinding) mBinding).vpContent.setAdapter(pagerAdapter);
    }

    private void initTabLayout() {
        ((StatisticsFrgTimeoutBinding) mBinding).tlTab.setTabMode(TabLayout.MODE_FIXED);
        ((StatisticsFrgTimeoutBinding) mBinding).tlTab.setTabTextColors(ContextCompat.getColor(getActivityContext(), R.color.home_item_text1), ContextCompat.getColor(getActivityContext(), R.color.tab_color_blue));
        ((StatisticsFrgTimeoutBinding) mBinding).tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivityContext(), R.color.tab_color_blue));
        ((StatisticsFrgTimeoutBinding) mBinding).tlTab.setupWithViewPager(((StatisticsFrgTimeoutBinding) mBinding).vpContent);

    }
    @Override
    protected void lazyInit() {
        // Nothing is requested here, because each page loads its own data.
        super.lazyInit();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initTabs();
        initTabLayout();
    }

    class StatisticsPagerAdapter extends FragmentStatePagerAdapter{


        public StatisticsPagerAdapter(FragmentManager fm) {
            // The second argument is passed to FragmentStatePagerAdapter unchanged.
            super(fm,1);
        }

        @Override
        public int getCount() {
            // The count comes from titles, so fragments must hold at least as many entries, or
            // getItem fails on a missing index.
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    protected StatisticsFrgTimeoutBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticsFrgTimeoutBinding.inflate(inflater,container,false);
    }
}
