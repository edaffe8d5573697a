/*
 * Opens the detail screen on a tab, rank ids and date passed in intent extras. It builds the same
 * per-title fragment pager as the main statistics screen and seeds the shared view model's date
 * once. The title-bar date button shows the picker popup. Its result goes through
 * ActivityDateCallback into detailViewModel's date LiveData, which each tab fragment observes to
 * reload.
 */
package com.uf.energy.ui.statistic;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.energy.R;
import com.uf.energy.viewmodel.EnergyStatisticDetailViewModel;

import app.datepicker.DateSelectPopupHelper;

import app.energy.binding.EnergyStatisticDetailBinding;

/**
 * 分项能耗详情页
 */

public class EnergyStatisticDetailActivity extends BaseActivity<EnergyStatisticDetailBinding> {

    private String[] statisticTitles;

    private int[] rankIds;
    /**
     * Package-private so ActivityDateCallback can set the date on it directly.
     */
    EnergyStatisticDetailViewModel detailViewModel;

    @Override
    public EnergyStatisticDetailBinding getViewBinding() {
        return EnergyStatisticDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        //选择日期
        mBinding.titleBar.tvRightText.setOnClickListener(this::onSelectDateClick);
    }

    private void onSelectDateClick(View view) {
        DateSelectPopupHelper.show(this, new ActivityDateCallback(this));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.energy_statistics_detail));
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.ic_select_date);

        statisticTitles = getResources().getStringArray(R.array.energy_statistic_detail_title);
        int currentTab = getIntent().getIntExtra("position", 0);
        // getItem indexes this array by tab position, so the extra must hold at least one id per
        // title. If the extra is missing the array is null.
        rankIds = getIntent().getIntArrayExtra("rank_ids");
        // Falls back to 0 when the caller sends no date type.
        int dateType = getIntent().getIntExtra("date_type", 0);
        String currentDate = getIntent().getStringExtra("date");
        String currentDateName = getIntent().getStringExtra("date_type_name");
        StatisticPagerAdapter pagerAdapter = new StatisticPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setOffscreenPageLimit(3);
        mBinding.vpContent.setAdapter(pagerAdapter);
        mBinding.tabSelector.setViewPager(mBinding.vpContent);
        // Opens the tab that the caller named in "position", or the first tab by default.
        mBinding.vpContent.setCurrentItem(currentTab);
        // Guarded so that only the first initView creates the view model and seeds it from the
        // intent. A later call keeps a date the user has already picked.
        if (detailViewModel == null){
            detailViewModel = getViewModel(this, EnergyStatisticDetailViewModel.class);
            // The fragments read this value in their initView, so it must be set before the pager
            // creates them.
            detailViewModel.getDate().setValue(new StatisticDate(dateType, currentDate, currentDateName));
        }
    }

    private class StatisticPagerAdapter extends FragmentPagerAdapter {
        StatisticPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return statisticTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return EnergyStatisticDetailFragment.newInstance(position, rankIds[position], statisticTitles[position]);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return statisticTitles[position];
        }
    }
}
