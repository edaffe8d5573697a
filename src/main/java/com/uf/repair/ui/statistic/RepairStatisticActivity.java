/*
 * Builds the repair statistics screen: a title bar with a date button, and a ViewPager of
 * statistic fragments linked to a tab selector. Tab titles and the page count come from a string
 * array. Positions 0 to 3 map to the overview, ranking, cost and source fragments. Tapping the
 * title bar's right area opens DateSelectPopupHelper with a DateSelectCallback, which writes the
 * chosen date into this activity's view model and broadcasts it.
 */
package com.uf.repair.ui.statistic;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.commonlibrary.BaseActivity;
import com.uf.repair.R;
import com.uf.repair.viewmodel.StatisticOverViewViewModel;

import app.datepicker.DateSelectPopupHelper;

import repair.binding.ActStatisticBinding;

/**
 * @describe 报修统计
 */
@Route(path = "/repair/RepairStatisticActivity")
public class RepairStatisticActivity extends BaseActivity<ActStatisticBinding> {
    /**
     * Protected so that DateSelectCallback, in the same package, can write dateType, date and
     * weekText into it.
     */
    protected StatisticOverViewViewModel viewModel;
    /**
     * Filled in initView; the adapter reads it for both the page count and the page titles.
     */
    private String[] titles;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewModel = getViewModel(this, StatisticOverViewViewModel.class);

        mBinding.titleBar.rlRight.setOnClickListener(v -> showDatePicker(v));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_statistics));
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.ic_select_date);

        titles = getResources()
                .getStringArray(R.array.repair_statistic_kind);
        StatisticPagerAdapter pagerAdapter = new StatisticPagerAdapter(getSupportFragmentManager());
        // With four pages, a limit of 3 keeps every page alive from any position. For example, at
        // position 0, pages 1, 2 and 3 all stay within the limit.
        mBinding.vpContent.setOffscreenPageLimit(3);
        mBinding.vpContent.setAdapter(pagerAdapter);
        // Bound after setAdapter so the selector can read page titles from the adapter.
        mBinding.tabSelector.setViewPager(mBinding.vpContent);
    }

    @Override
    public ActStatisticBinding getViewBinding() {
        return ActStatisticBinding.inflate(getLayoutInflater());
    }

    private void showDatePicker(View v) {
        DateSelectPopupHelper.show(this, new DateSelectCallback(this));
    }

    private class StatisticPagerAdapter extends FragmentPagerAdapter {
        StatisticPagerAdapter(@NonNull FragmentManager fm) {
            // 1: only the current fragment is resumed
            super(fm, 1);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return RepairStatisticsOverviewFragment.newInstance();
                case 1:
                    return RepairStatisticRankingFragment.newInstance();
                case 2:
                    return RepairStatisticsCostFragment.newInstance();
                case 3:
                    return RepairStatisticSourceFragment.newInstance();
                // Any position past 3 falls back to the overview fragment.
                default:
                    return RepairStatisticsOverviewFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            // The count follows the string array, not the switch; extra entries beyond four would
            // each show an overview page.
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
