/*
 * Shows a tabbed institution picker whose department, customer and supplier fragments sit in a
 * ViewPager linked to a TabLayout. Each non-empty flag field adds a title and a fragment at the
 * same index. All three flags are "1", so three tabs appear. The pager gets its adapter before
 * setupWithViewPager, so the tabs take their titles from getPageTitle. Back removes a fragment
 * tagged "close" if one is attached, and otherwise leaves.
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

import app.ui.binding.InstitutionChooseBinding;

import java.util.ArrayList;
import java.util.List;

public class ChooseInstitutionActivity extends BaseActivity<InstitutionChooseBinding> {

    /**
     * Parallel to fragments: index i of each list forms one tab, and the adapter reads both by
     * position.
     */
    private List titles = new ArrayList();
    private List fragments = new ArrayList();
    private String departmentFlag = "1";
    private String customerFlag = "1";
    private String supplierFlag = "1";


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        bindBackClick();
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("选择机构");
        mBinding.titleBar.ivSearch.setVisibility(View.GONE);
        // setupPager runs first because setupTabs links the tabs to a pager that must already have
        // its adapter.
        setupPager();
        setupTabs();
    }

    private void bindBackClick() {
        mBinding.titleBar.rlBack.setOnClickListener(this::onBackClick);
    }

    private void setupTabs() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1), ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    private void setupPager() {
        // With three pages, a limit of 2 keeps every page alive whichever one is shown.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(departmentFlag)) {
            titles.add("部门");
            fragments.add(SelectDepartmentFragment.newInstance(this));
        }
        if (!TextUtils.isEmpty(customerFlag)) {
            titles.add("客户");
            fragments.add(SelectCustomersFragment.newInstance(this));
        }
        if (!TextUtils.isEmpty(supplierFlag)) {
            titles.add("供应商");
            fragments.add(SelectSupplierFragment.newInstance(this));
        }
        InstitutionPagerAdapter adapter = new InstitutionPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private class InstitutionPagerAdapter extends FragmentStatePagerAdapter {
        public InstitutionPagerAdapter(FragmentManager fragmentManager) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is
            // resumed.
            super(fragmentManager, 1);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instances created in setupPager rather than making new ones.
            return (Fragment) fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return (String) titles.get(i);
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as in the content-class chooser: a "close" fragment is removed before the
        // activity handles back.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public InstitutionChooseBinding getViewBinding() {
        return InstitutionChooseBinding.inflate(getLayoutInflater());
    }
}
