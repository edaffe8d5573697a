/*
 * Hosts the top-level energy consumption screen, a tabbed pager with one detail fragment per title
 * in the string array. initView seeds the activity-scoped detail view model with a month-pattern
 * date. Each fragment reads that date in its own initView, so the value must be set before the
 * fragments are created. initData fills the per-tab rank ids and attaches the adapter, which
 * builds each fragment from its title and the rank id at the same index.
 */
package com.uf.energy.ui.statistic;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.energy.R;
import com.uf.energy.viewmodel.EnergyStatisticDetailViewModel;

import app.energy.binding.EnergyStatisticDetailBinding;

import app.util.StatisticUtils;

/**
 * 能源消耗统计
 */
@Route(path = "/energy/EnergyStatisticActivity")
public class EnergyStatisticActivity extends BaseActivity<EnergyStatisticDetailBinding> {

    private String[] statisticTitles;

    private String defaultDate;
    /**
     * Default period type paired with the month-pattern date in initView.
     */
    private int dateType = 2;
    /**
     * Never assigned in this class, so the third StatisticDate argument is null.
     */
    private String currentDate;
    // 各能耗类型的energy_level_id
    private int[] rankIds = new int[4];

    private EnergyStatisticDetailViewModel detailViewModel;

    @Override
    public EnergyStatisticDetailBinding getViewBinding() {
        return EnergyStatisticDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // One rank id per tab index. getItem indexes this four-slot array by position, so the
        // title array must not have more than four entries.
        rankIds[0] = 11;
        rankIds[1] = 21;
        rankIds[2] = 31;
        rankIds[3] = 41;
        StatisticPagerAdapter pagerAdapter = new StatisticPagerAdapter(getSupportFragmentManager());
        // A limit of 3 with four tabs keeps every page alive, so each tab's observers and loaded
        // data survive switching tabs.
        mBinding.vpContent.setOffscreenPageLimit(3);
        mBinding.vpContent.setAdapter(pagerAdapter);
        mBinding.tabSelector.setViewPager(mBinding.vpContent);
        mBinding.vpContent.setCurrentItem(0);//默认打开第一个tab
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.energy_statistics));
        //这里是标题
        statisticTitles = getResources().getStringArray(R.array.energy_statistic_detail_title);
        defaultDate = StatisticUtils.getDatePatternMonth();
        // Scoped to this activity, so fragments that request the view model with requireActivity()
        // get the same instance and the same date LiveData.
        detailViewModel = getViewModel(this, EnergyStatisticDetailViewModel.class);
        detailViewModel.getDate().setValue(new StatisticDate(dateType, defaultDate, currentDate));
    }

    @Override
    protected void reload(View view) {
        super.reload(view);
    }

    private class StatisticPagerAdapter extends FragmentPagerAdapter {
        StatisticPagerAdapter(FragmentManager fm) {
            // Flag 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page is resumed.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return statisticTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // The tab index, its rank id and its title become the fragment's arguments.
            return EnergyStatisticDetailFragment.newInstance(position, rankIds[position], statisticTitles[position]);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return statisticTitles[position];
        }
    }
}
