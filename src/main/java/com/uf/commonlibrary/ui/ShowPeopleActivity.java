/*
 * Shows the check-person scope as read-only tabs. initView reads the "user_ids", "stores_user_ids"
 * and "factory_user_ids" extras. setupViewPager then adds one ShowPeopleFragment for each
 * non-empty string, with user type "1", "3" or "7", and setupTabs binds the tab strip to the
 * pager. pageTitles and pageFragments are filled in step, so PeoplePagerAdapter can read both by
 * position. A back press first removes a fragment tagged "close" if there is one.
 */
package com.uf.commonlibrary.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;

import app.ui.binding.ShowPeopleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 检查人范围
 */

public class ShowPeopleActivity extends BaseActivity<ShowPeopleBinding> {
    /**
     * Raw lists kept index-aligned: title i belongs to fragment i.
     */
    private List pageTitles = new ArrayList<>();
    private List pageFragments = new ArrayList<>();
    private String userIds = "";//员工ids
    private String storeUserIds = "";//客户
    private String factoryUserIds = "";//供应商

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("检查人范围");
        mBinding.titleBar.ivSearch.setVisibility(View.GONE);
        userIds = getIntent().getStringExtra("user_ids");
        storeUserIds = getIntent().getStringExtra("stores_user_ids");
        factoryUserIds = getIntent().getStringExtra("factory_user_ids");
        // The pager needs its adapter before setupWithViewPager, so the tabs take their titles
        // from getPageTitle.
        setupViewPager();
        setupTabs();
    }

    private void setupTabs() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this,R.color.home_item_text1), ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    private void setupViewPager() {
        // With at most three pages, a limit of 2 keeps every page alive once it has been created.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        //添加Fragment
        if (!TextUtils.isEmpty(userIds)) {
            // Empty id strings skip their tab: with only user and supplier ids, the pages are 员工
            // at 0 and 供应商 at 1.
            pageTitles.add("员工");
            pageFragments.add(ShowPeopleFragment.newInstance(userIds, "1"));//员工
        }
        if (!TextUtils.isEmpty(storeUserIds)) {
            pageTitles.add("客户");
            pageFragments.add(ShowPeopleFragment.newInstance(storeUserIds, "3"));//客户
        }
        if (!TextUtils.isEmpty(factoryUserIds)) {
            pageTitles.add("供应商");
            pageFragments.add(ShowPeopleFragment.newInstance(factoryUserIds, "7"));//供应商
        }
        PeoplePagerAdapter peoplePagerAdapter = new PeoplePagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(peoplePagerAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.titleBar.rlBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public ShowPeopleBinding getViewBinding() {
        return ShowPeopleBinding.inflate(getLayoutInflater());
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // When a fragment tagged "close" exists, back removes it and the activity stays open; only
        // without it does back close the screen.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment == null) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    private class PeoplePagerAdapter extends FragmentStatePagerAdapter {

        public PeoplePagerAdapter(FragmentManager fm) {
            // 1：只有当前页进入 resumed 状态
            super(fm, 1);
        }

        @Override
        public int getCount() {
            // Zero when all three id strings are empty, which leaves the pager empty.
            return pageTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) pageFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) pageTitles.get(position);
        }
    }

}
