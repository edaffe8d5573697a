/*
 * Shows three tabs for choosing a visit target (customer organization, residence, or other), each
 * backed by a fragment in a ViewPager. titles and fragments are parallel lists filled in the same
 * order in setupViewPager, and the pager adapter reads both by index. initView builds the pager
 * before it links the TabLayout to it. Back first removes a fragment tagged "close" when one is
 * present.
 */
package com.uf.commonlibrary.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.binding.InstitutionChooseBinding;

import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 访问对象
 */
public class ChooseVisitObjActivity extends BaseActivity<InstitutionChooseBinding> {

    /**
     * Tab labels, index-aligned with fragments; getPageTitle casts each one to CharSequence.
     */
    private List titles = new ArrayList();
    private List<Fragment> fragments = new ArrayList<>();
    private String sectionFlag1 = "1";
    private String sectionFlag2 = "1";
    private String sectionFlag3 = "1";

    @Override
    public InstitutionChooseBinding getViewBinding() {
        return InstitutionChooseBinding.inflate(getLayoutInflater());
    }

    private void bindTitleListener() {
        mBinding.titleBar.rlBack.setOnClickListener((view) -> {onBackClick(view);});
    }

    private void setupTabs() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(
                ContextCompat.getColor(this, R.color.home_item_text1),
                ContextCompat.getColor(this, R.color.tab_color_blue)
        );
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(
                this, R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    private void setupViewPager() {
        // With three pages, a limit of 2 keeps every page alive, so switching tabs does not
        // rebuild one.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        titles.add("访问客户机构");
        // Each fragment is created once here, and getItem hands back these same instances.
        fragments.add(SelectCustomerOrganizationFragment.newInstance(this));
        titles.add("访问住宅");
        fragments.add(SelectHouseFragment.newInstance(this));
        titles.add("访问其他");
        fragments.add(SelectObjOtherFragment.newInstance(this));
        ChooseVisitObjActivity.VisitObjPagerAdapter adapter = new ChooseVisitObjActivity.VisitObjPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initListener() {
        bindTitleListener();
    }

    private class VisitObjPagerAdapter extends FragmentStatePagerAdapter {

        public VisitObjPagerAdapter(FragmentManager fm) {
            // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches the
            // resumed state.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("选择机构");
        mBinding.titleBar.ivSearch.setVisibility(View.GONE);
        setupViewPager();
        // The tabs are linked after the adapter is set, so they take their labels from
        // getPageTitle.
        setupTabs();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back removes a fragment tagged "close" instead of leaving the screen; the activity
        // closes only when no such fragment exists.
        Fragment f = getSupportFragmentManager().findFragmentByTag("close");
        if (f != null) {
            getSupportFragmentManager().beginTransaction().remove(f).commit();
        } else {
            super.onBackPressed();
        }
    }
}
