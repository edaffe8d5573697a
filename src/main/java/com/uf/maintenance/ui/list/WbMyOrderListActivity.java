/*
 * Shows the user's orders in three tabs, each a MaintenanceListFragmentL built with its own first
 * argument, in a ViewPager linked to a TabLayout. initView fills the pager before
 * setupWithViewPager, so the tabs take their titles from the adapter. The search icon adds an
 * OrderListSearchFragment tagged "close" over the list, and both the "close" event and the back
 * key remove it. The filter icon would open MaintenanceFilterActivity, but setupViewPager hides
 * it.
 */
package com.uf.maintenance.ui.list;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.maintenance.R;
import maintenance.binding.ActMyOrderBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/maintenance/MaintenanceListActivityL")
public class WbMyOrderListActivity extends BaseActivity<ActMyOrderBinding> {
    /**
     * Raw lists kept in step: index i of tabTitles titles the fragment at index i of tabFragments,
     * and the page count comes from tabTitles, so both need the same length.
     */
    private List tabTitles = new ArrayList();
    private List tabFragments = new ArrayList();

    @Override
    public void initData() {

    }

    /**
     * 绑定标题栏点击事件
     */
    private void bindTitleClicks() {
        // ivFilter still gets its listener, even though setupViewPager hides it.
        mBinding.titleBar.rlBack.setOnClickListener(this::onBackClick);
        mBinding.titleBar.ivSearch.setOnClickListener(this::onSearchClick);
        mBinding.titleBar.ivFilter.setOnClickListener(this::onFilterClick);
    }

    @Override
    public void initListener() {
        bindTitleClicks();

        // Removes the search fragment when "close" is posted with the text "close"; other values
        // are ignored.
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("close".equals(s)) {
                    Fragment f = getSupportFragmentManager().findFragmentByTag("close");
                    if (f != null)
                        getSupportFragmentManager().beginTransaction().remove(f).commit();
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("我的接单");
        setupViewPager();
        setupTabLayout();
    }

    /**
     * 设置ViewPager及适配器
     */
    private void setupViewPager() {
        // A limit of 3 covers the other two pages, so all three fragments stay alive while
        // switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);


        tabTitles.add("进行中");
        tabTitles.add("已完成");
        tabTitles.add("未完成");

        // Apart from the first argument, all three tabs pass the same values: empty strings, nulls
        // and a trailing 1.
        tabFragments.add(MaintenanceListFragmentL.newInstance("2,3", "", null, null, null, "", "", "", 1));
        tabFragments.add(MaintenanceListFragmentL.newInstance("4,5", "", null, null, null, "", "", "", 1));
        tabFragments.add(MaintenanceListFragmentL.newInstance("6", "", null, null, null, "", "", "", 1));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
    }

    /**
     * 设置TabLayout样式并关联ViewPager
     */
    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, com.uf.commonlibrary.R.color.home_item_text1),
                ContextCompat.getColor(this, com.uf.commonlibrary.R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, com.uf.commonlibrary.R.color.tab_color_blue));
        // Builds the tabs from the adapter's page titles, so it must follow setAdapter in
        // setupViewPager.
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        // Posts 0 on "search_click" before adding the search fragment over the list.
        LiveEventBus.get().with("search_click").post(0);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();
    }

    private void onFilterClick(View view) {
        LiveEventBus.get().with("filter_click").post(0);
        startActivity(MaintenanceFilterActivity.class);
    }


    @Override
    public void onBackPressed() {
        // Back closes an open search fragment first; the activity finishes only when none is
        // shown.
        Fragment f = getSupportFragmentManager().findFragmentByTag("close");
        if (f != null) {
            getSupportFragmentManager().beginTransaction().remove(f).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ActMyOrderBinding getViewBinding() {
        return ActMyOrderBinding.inflate(getLayoutInflater());
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page's fragment is resumed; the other pages stop
            // at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The cast is needed because the lists are raw; a title that is not a CharSequence
            // would throw ClassCastException here.
            return (CharSequence) tabTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) tabFragments.get(position);
        }
    }
}
