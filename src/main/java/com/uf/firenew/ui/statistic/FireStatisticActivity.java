/*
 * Shows a statistics screen with two pages: an overview fragment and a more-statistics fragment,
 * hosted in a ViewPager and mirrored by a TabLayout. The title bar's right button opens a
 * date-range popup. Each chosen range is written into the shared FireStatisticViewModel and then
 * posted on the LiveEventBus channel "statistic_date_change", so listening code can reload for the
 * new period.
 */
package com.uf.firenew.ui.statistic;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.firenew.R;
import com.uf.firenew.viewmodule.FireStatisticViewModel;

import app.datepicker.DateSelectPopupHelper;
import app.firenew.binding.ActStatisticBinding;
import listeners.ResultListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/firenew/FireStatisticActivity")
public class FireStatisticActivity extends BaseActivity<ActStatisticBinding> {

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Raw list of String titles in page order; its size drives getCount, and getPageTitle casts
     * each entry back to CharSequence.
     */
    private List titles;
    private FireStatisticPagerAdapter pagerAdapter;
    FireStatisticViewModel viewModel;

    class FireStatisticPagerAdapter extends FragmentStatePagerAdapter {
        public FireStatisticPagerAdapter(FragmentManager fm) {
            // The 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the visible page's fragment is resumed.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            // The page count comes from titles while pages come from fragments, so both lists must
            // keep the same length and order.
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }
    }

    @Override
    public void initListener() {
        // The view model is fetched before the click listener is installed, so showDatePicker
        // never reaches a null viewModel.
        viewModel = getViewModel(FireStatisticViewModel.class);

        mBinding.titleBar.tvRightText.setOnClickListener((v) -> {
            showDatePicker(v);
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.uf_statistic_firenew);
        // 右上角选择区间
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.ic_select_date);
        setupViewPager();
        setupTabLayout();
    }

    private void setupViewPager() {
        titles = new ArrayList<>();
        titles.add(getString(R.string.firenew_overview));
        titles.add(getString(R.string.firenew_more_statistic));
        fragments = new ArrayList<>();
        fragments.add(FireStatisticsOverViewFragment.newInstance());
        fragments.add(FireStatisticsMoreFragment.newInstance());
        // The limit of 3 is above the two pages, so neither fragment is dropped when the user
        // switches tabs.
        mBinding.vpContent.setOffscreenPageLimit(3);
        pagerAdapter = new FireStatisticPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(pagerAdapter);
    }

    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1), ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white));
        // Tab labels are pulled from the adapter's getPageTitle, so the pager must already have
        // its adapter, which setupViewPager sets before this runs.
        mBinding.tlTab.setupWithViewPager(mBinding.vpContent);
    }

    /**
     * 点击选择日期
     */
    private void showDatePicker(View view) {
        // The popup reports through one of two callbacks; the three-argument one also carries a
        // week label for week ranges.
        DateSelectPopupHelper.show(this, new ResultListener() {
            @Override
            public void result(int dateType, String tempText) {

                // The view model is updated before the event is posted, so a subscriber that reads
                // viewModel when the event arrives sees the new range.
                viewModel.dateType = dateType;
                viewModel.date = tempText;
                LiveEventBus.get().with("statistic_date_change").post(new StatisticDate(dateType, tempText));
            }

            @Override
            public void result(int dateType, String tempText, String weekText) {
                // weekText is set only on this path; a plain result leaves whatever weekText an
                // earlier week pick stored.
                viewModel.dateType = dateType;
                viewModel.date = tempText;
                viewModel.weekText = weekText;
                LiveEventBus.get().with("statistic_date_change").post(new StatisticDate(dateType, tempText, weekText));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public ActStatisticBinding getViewBinding() {
        return ActStatisticBinding.inflate(getLayoutInflater());
    }
}
