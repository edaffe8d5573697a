/*
 * Hosts the patrol statistics screen: a tabbed pager of overview and ranking fragments, and two
 * title-bar buttons. One button picks the miss-type setting and the other picks a date. Neither
 * choice reloads anything here. The miss type is posted on "statistic_miss_type", and
 * DateResultHandler writes the date into this activity's viewModel and posts
 * "statistic_date_change". The viewModel field is package-visible so that handler can write it. It
 * is assigned in initListener, so a date result relies on that having run.
 */
package com.uf.patrol.ui.statistic;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.patrol.R;
import com.uf.patrol.viewmodel.PatrolStatisticViewModel;

import patrol.StatisticBinding;

import app.datepicker.DateSelectPopupHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path ="/patrol/PatrolStatisticActivity" )
public class PatrolStatisticActivity extends BaseActivity<StatisticBinding> {
    private ListBottomPopup missTypePopup;
    private String[] statisticTitles;
    @Override
    public void initData() {

    }

    PatrolStatisticViewModel viewModel;
    @Override
    public void initListener() {
        // Both the miss-type handler and DateResultHandler write into this instance, so it must be
        // set before either button is used.
        viewModel = getViewModel(PatrolStatisticViewModel.class);
        List<String> listItem = new ArrayList<>();
        listItem.add(getString(R.string.patrol_miss_finish));
        listItem.add(getString(R.string.patrol_miss_together));
        listItem.add(getString(R.string.patrol_miss_self));
        // The popup reports a position, which onMissTypeSelected maps back to a label in this same
        // list.
        missTypePopup = new ListBottomPopup(this,listItem, (position) -> onMissTypeSelected(listItem, position));
        mBinding.titleBar.tvRightText1.setOnClickListener(v -> onSettingClick(v));
        mBinding.titleBar.tvRightText.setOnClickListener(v -> onDateClick(v));
    }

    /**
     * Maps by comparing the chosen label with the string resources, not by index. For example,
     * position 1 matches patrol_miss_together and gives 2. Any label matching neither of the first
     * two strings gives 3.
     */
    private void onMissTypeSelected( List<String> listItem,  int position) {
        if (getString(R.string.patrol_miss_finish).equals(listItem.get(position))) {
            viewModel.missType = 1;
        } else if (getString(R.string.patrol_miss_together).equals(listItem.get(position))) {
            viewModel.missType = 2;
        } else {
            viewModel.missType = 3;
        }
        // Posts the new type so pages that observe "statistic_miss_type" can react. The popup
        // closes only after the post.
        LiveEventBus.get().with("statistic_miss_type").post(viewModel.missType);
        missTypePopup.dismiss();
    }

    private void onSettingClick(View v) {
        missTypePopup.showPopupWindow();
    }
    private void onDateClick(View v) {
        DateSelectPopupHelper.show(this,new DateResultHandler(this));
    }


    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.patrol_statistic));
        mBinding.titleBar.tvRightText1.setBackgroundResource(R.mipmap.ic_setting);//右边图标
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.ic_select_date);//右边日期
        // The length of this array sets the page count in getCount and supplies each tab title, so
        // it must be loaded before the adapter is attached.
        statisticTitles = getResources().getStringArray(R.array.statistic_title);
        StatisticPagerAdapter pagerAdapter = new StatisticPagerAdapter(getSupportFragmentManager());
        // With a limit of 3, neighbouring pages stay alive while the user switches tabs.
        mBinding.vpContent.setOffscreenPageLimit(3);
        mBinding.vpContent.setAdapter(pagerAdapter);
        mBinding.tabSelector.setViewPager(mBinding.vpContent);
    }

    @Override
    public StatisticBinding getViewBinding() {
        return StatisticBinding.inflate(getLayoutInflater());
    }

    private class StatisticPagerAdapter extends FragmentPagerAdapter {

        StatisticPagerAdapter( FragmentManager fm) {
            // Behaviour 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
            // visible page reaches the resumed state.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return statisticTitles.length;
        }

        @Override
        public Fragment getItem( int position) {
            // Page 0 is the overview and page 1 is the ranking. Any further position, such as 2
            // when the title array has three entries, falls back to another overview.
            switch (position) {
                case 0:
                    return PatrolStatisticsOverviewFragment.newInstance();
                case 1:
                    return PatrolStatisticsRankFragment.newInstance();
                default:
                    return PatrolStatisticsOverviewFragment.newInstance();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return statisticTitles[position];
        }
    }
}
