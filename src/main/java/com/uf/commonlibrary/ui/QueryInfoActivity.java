/*
 * Shows a three-tab query screen whose pages each receive the "type" and "result" values read from
 * the launching intent. initView reads the extras and then builds the pager and the tab strip. The
 * pager's page fragments are created up front, and TabPagerAdapter only hands out those instances
 * and their titles.
 */
package com.uf.commonlibrary.ui;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;

import app.ui.binding.QueryInfoActBinding;

import java.util.ArrayList;
import java.util.List;

public class QueryInfoActivity extends BaseActivity<QueryInfoActBinding> {

    private List tabTitles;
    private List tabFragments;
    private TabPagerAdapter pagerAdapter;

    private int type;
    private String result;

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.query_info);
        // If the intent has no extras, type stays 0 and result stays null, and the fragments
        // receive those defaults.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            type = getIntent().getExtras().getInt("type");
            result = getIntent().getExtras().getString("result");
        }
        // setupViewPager must run after the extras are read, because it copies type and result
        // into the fragments' bundle. It must also run before setupTabLayout, which builds its
        // tabs from the adapter set here.
        setupViewPager();
        setupTabLayout();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public QueryInfoActBinding getViewBinding() {
        return QueryInfoActBinding.inflate(getLayoutInflater());
    }

    private void setupViewPager() {
        tabTitles = new ArrayList();
        tabTitles.add("绑定对象");
        tabTitles.add("巡检计划");
        tabTitles.add("维保计划");
        tabFragments = new ArrayList();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("result", result);
        tabFragments.add(QueryBaseInfoFragment.newInstance(bundle));
        tabFragments.add(QueryPatrolPlanFragment.newInstance(bundle));
        tabFragments.add(QueryWbPlanFragment.newInstance(bundle));
        // A limit of 3 with only three pages keeps every page alive while the user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
    }

    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1),
                ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            // Flag 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the page on screen is resumed.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            // The page count follows tabTitles, so tabTitles and tabFragments must keep the same
            // length and order.
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) tabFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }
}
