/*
 * Hosts two tabs of submitted applications, each a MySubmitListFragment created with a
 * comma-separated code list, in a ViewPager linked to a TabLayout. initViewPager fills tabTitles
 * and tabFragments in the same order, and TabPagerAdapter reads them by index. A back press and a
 * "close" message on LiveEventBus both remove a fragment tagged "close" when one is attached. A
 * back press only leaves the screen when no such fragment exists.
 */
package com.uf.shopmanager.ui.list;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;

import app.layout.binding.MyOrderBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shopmanager/MySubmitActivity")
public class MySubmitActivity extends BaseActivity<MyOrderBinding> {

    /**
     * Raw lists kept in matching order; getCount uses tabTitles, so tabFragments needs an entry
     * for every title.
     */
    private List tabTitles = new ArrayList();
    private List tabFragments = new ArrayList();

    private void initTitleBar() {
        mBinding.titleBar.rlBack.setOnClickListener(this::onBackClicked);
    }

    private void initTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1), ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    //tab
    private void initViewPager() {
        // With two pages, a limit of 2 keeps both fragments alive when switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        tabTitles.add("进行中");
        tabTitles.add("已完成");

        // These codes match the state ids in ApplyShopListActivity's filter, where 1, 2 and 4 are
        // 提交中, 审批中 and 已驳回, and 3 and 5 are 已通过 and 已超时.
        tabFragments.add(MySubmitListFragment.newInstance("1,2,4"));
        tabFragments.add(MySubmitListFragment.newInstance("3,5"));
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        initTitleBar();

        // Removes the fragment tagged "close" when the string "close" is posted under the "close"
        // key; other values are ignored.
        LiveEventBus.get().with("close", String.class).observe(this, value -> {
            if ("close".equals(value)) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("我提交的");
        mBinding.titleBar.ivSearch.setVisibility(View.GONE);
        // initViewPager runs first, so the pager already has its adapter when setupWithViewPager
        // builds tabs from getPageTitle.
        initViewPager();
        initTabLayout();
    }

    @Override
    public void onBackPressed() {
        // Back removes the "close" fragment first; only when none is attached does the activity
        // handle back normally.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");

        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public MyOrderBinding getViewBinding() {
        return MyOrderBinding.inflate(getLayoutInflater());
    }

    //tab
    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            // behavior 1: only the current fragment is resumed
            super(fm, 1);

        }

        @Override
        public int getCount() {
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
