/*
 * Hosts the event statistics screens as ViewPager tabs. The tab titles come from a string array,
 * and the page count follows that array's length. Position 0 shows EventRecordFragment, position 1
 * shows EventRankFragment, and any other position falls back to a new EventRecordFragment.
 */
package com.uf.patrol.ui.statistic;

import com.uf.patrol.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.uf.commonlibrary.BaseActivity;
import com.uf.patrol.databinding.ActivityEventStatisticBinding;

/**
 * 事件统计
 */
public class EventStatisticActivity extends BaseActivity<ActivityEventStatisticBinding> {
    private String[] titles;



    @Override
    public void initView() {
        mBinding.titleBar.title.setText(getString(R.string.patrol_event_statistic));
        // titles must be set before setAdapter, because getCount and getPageTitle read it.
        titles = getResources().getStringArray(R.array.event_statistic_title);
        EventPagerAdapter adapter = new EventPagerAdapter(getSupportFragmentManager());
        // Allows up to three pages on each side of the current one to stay created instead of
        // being rebuilt when the user swipes back.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {

    }

    @Override
    public ActivityEventStatisticBinding getViewBinding() {
        return ActivityEventStatisticBinding.inflate(getLayoutInflater());
    }

    private class EventPagerAdapter extends FragmentPagerAdapter {
        EventPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return EventRecordFragment.newInstance();
                case 1:
                    return EventRankFragment.newInstance();
                default:
                    // Positions past 1 appear only if the title array has more than two entries;
                    // they reuse the record screen.
                    return  EventRecordFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
