/*
 * Hosts the event statistics screen: a title bar with a date button, and a tab strip over a view
 * pager of four statistic pages. Picking a date goes through DateChangeListener, which writes into
 * viewModel and posts a bus event, so viewModel must be set before the picker can open. initView
 * builds the pager first and then links the tabs to it.
 */
package com.uf.event.ui.statistic;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.BaseActivity;
import com.uf.event.R;
import com.uf.event.viewmodule.EventStatisticViewModel;

import java.util.ArrayList;
import java.util.List;

import app.datepicker.DateSelectPopupHelper;

import event.binding.StatisticBinding;

//事件 - 事件统计
@Route(path = "/event/EventStatisticActivity")
public class EventStatisticActivity extends BaseActivity<StatisticBinding> {
    private List titles;
    private List fragments = new ArrayList();
    private TabPagerAdapter pagerAdapter;
    EventStatisticViewModel viewModel;
    @Override
    public void initData() {
    }
    /**
     * titles and fragments are parallel lists: the tab at index i shows titles[i] and pages
     * fragments[i]. Both must keep the same order and length, because getCount reads only titles.
     */
    private void setupViewPager() {
        titles = new ArrayList();
        titles.add(getString(R.string.event_overview));
        titles.add(getString(R.string.event_complaints));
        titles.add(getString(R.string.event_work_abnormal));
        titles.add(getString(R.string.event_tag_abnormal));

        fragments = new ArrayList();
        fragments.add(EventStatisticsOverViewFragment.newInstance());
        fragments.add(EventStatisticsComplaintFragment.newInstance());
        fragments.add(EventStatisticsAbnormalFragment.newInstance());
        fragments.add(EventStatisticsTagFragment.newInstance());
        // With four pages, a limit of 4 keeps every page that is not shown alive instead of
        // recreating it when switching tabs.
        mBinding.vpContent.setOffscreenPageLimit(4);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        //绑定ViewPager
        mBinding.vpContent.setAdapter(pagerAdapter);

    }

    class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            // Mode 1 is FragmentStatePagerAdapter's resume-only-current-fragment behavior, so only
            // the visible page reaches the resumed state.
            super(fm, 1);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }
    }

    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        //设置文本颜色: 默认, 选中
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1), ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        //绑定ViewPager
        mBinding.tlTab.setupWithViewPager(mBinding.vpContent);
    }

    private void showDatePicker(View view){
        //时间选择器
        DateSelectPopupHelper.show(EventStatisticActivity.this, new DateChangeListener(this));

    }



    @Override
    public void initListener() {
        viewModel = getViewModel(EventStatisticViewModel.class);
        // viewModel is assigned before the click listener exists, so DateChangeListener always
        // finds it set.
        mBinding.titleBar.tvRightText.setOnClickListener(this::showDatePicker);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.uf_statistic_event);
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.ic_select_date);


        setupViewPager();
        setupTabLayout();

    }

    @Override
    public StatisticBinding getViewBinding() {
        return StatisticBinding.inflate(getLayoutInflater());
    }
}
