/*
 * Builds a three-tab statistics screen: a TabLayout is bound to a ViewPager whose adapter serves
 * three fragments, with tab titles taken from string resources. The title bar's right text opens a
 * date picker. Its DateResultListener writes the chosen date into this activity's
 * FireStatisticViewModel and broadcasts it. The viewModel field is package-visible so that
 * listener can reach it, and it is set only in initListener.
 */
package com.uf.fire.ui.statistic;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fire.StatisticBinding;
import app.datepicker.DateSelectPopupHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.BaseActivity;
import com.uf.fire.R;
import com.uf.fire.viewmodule.FireStatisticViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fire/FireStatisticActivity")
public class FireStatisticActivity extends BaseActivity<StatisticBinding> {

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Raw list of tab title strings; getPageTitle casts its entries to CharSequence and getCount
     * reads its size, so it must stay the same length as fragments.
     */
    private List tabTitles;
    private StatisticPagerAdapter pagerAdapter;
    FireStatisticViewModel viewModel;

    private void setupViewPager() {

        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.fire_overview));
        tabTitles.add(getString(R.string.fire_component));
        tabTitles.add(getString(R.string.fire_more_statistic));

        fragments = new ArrayList<>();
        fragments.add(FireStatisticsOverViewFragment.newInstance());
        fragments.add(FireStatisticsPartsFragment.newInstance());
        fragments.add(FireStatisticsMoreFragment.newInstance());

        // A limit of 3 with three pages keeps every tab's fragment alive while the user switches
        // tabs.
        mBinding.vpContent.setOffscreenPageLimit(3);
        pagerAdapter = new StatisticPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(pagerAdapter);
    }

    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1),
                ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        // Binding after the adapter is set lets the TabLayout take its tab labels from
        // getPageTitle.
        mBinding.tlTab.setupWithViewPager(mBinding.vpContent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewModel = getViewModel(FireStatisticViewModel.class);
        // viewModel is assigned just above, before any click can build a DateResultListener that
        // writes to it.
        mBinding.titleBar.tvRightText.setOnClickListener(view -> showDatePicker(view));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.uf_statistic_fire);
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.ic_select_date);
        setupViewPager();
        setupTabLayout();
    }

    @Override
    public StatisticBinding getViewBinding() {
        return StatisticBinding.inflate(getLayoutInflater());
    }

    class StatisticPagerAdapter extends FragmentStatePagerAdapter {

        public StatisticPagerAdapter(FragmentManager fm) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen
            // reaches the resumed state.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }

    private void showDatePicker(View view) {
        DateSelectPopupHelper.show(this, new DateResultListener(this));
    }

}
