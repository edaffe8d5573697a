/*
 * Two-tab screen of orders, one tab for in-progress orders and one for completed ones, opened with
 * a "state" extra. initView reads the extra and picks the title and the two state keys. It then
 * builds the fragments and the pager before linking the tab strip, because setupWithViewPager
 * takes its labels from the pager adapter. The search icon broadcasts "search_click" and overlays
 * a search fragment tagged "close". That fragment is removed on a "close" event, or by back before
 * back finishes the activity.
 */
package com.uf.checkingin.ui.list;

import com.uf.checkingin.R;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import checkingin.databinding.MyOrderBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.OrderListSearchFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/checkingin/MyOrderListActivity")
public class MyOrderListActivity extends BaseActivity<MyOrderBinding> {
    /**
     * Parallel lists: title i labels fragment i. The pager adapter casts their raw elements to
     * CharSequence and Fragment.
     */
    private List tabTitles = new ArrayList();
    private List tabFragments = new ArrayList();
    private String state;
    private String firstTabKey;
    private String secondTabKey;

    @Override
    public void initData() {
    }


    private void bindClickListeners() {
        mBinding.titleBar.rlBack.setOnClickListener(this::onBackClick);
        mBinding.titleBar.ivSearch.setOnClickListener(this::onSearchClick);


    }

    private void setupTabLayout() {
        //viewpager 和tabLayout 关联
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        // The first colour is for unselected tab text and the second is for the selected tab.
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1), ContextCompat.getColor(this, com.uf.checkingin.R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        // Needs the adapter set in setupViewPager first, which is why initView calls
        // setupViewPager before this method.
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    private void setupViewPager() {
        // With only two tabs, a limit of 2 keeps both list fragments alive while switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.titleBar.ivSearch.setVisibility(View.VISIBLE);
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        // Tab labels are "in progress" and "completed", matching the first and second fragments
        // added below.
        tabTitles.add("进行中");
        tabTitles.add("已完成");
        // The screen's state becomes the fragment's "from" value. The first tab uses key "1" and
        // the second uses "23".
        tabFragments.add(OrderListFragment.newInstance(state, firstTabKey));
        tabFragments.add(OrderListFragment.newInstance(state, secondTabKey));

        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
    }

    private class OrderPagerAdapter extends FragmentPagerAdapter {
        public OrderPagerAdapter(FragmentManager fm) {
            // Only the visible tab's fragment reaches the resumed state. The other fragment is
            // held at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        // Posting 1 makes each observing list fragment send "stick_search" and dismiss its filter
        // pop. The overlay is added under tag "close", which is the tag the close handler and
        // onBackPressed look it up by.
        LiveEventBus.get().with("search_click").post(1);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close")
                .commit();
    }


    @Override
    public MyOrderBinding getViewBinding() {
        return MyOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // Removes the search overlay only when the payload is "close" and the fragment is still
        // attached.
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("close".equals(s)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        state = getIntent().getStringExtra("state");
        // "0" shows "my applications" and any other value shows "awaiting my approval". Both
        // branches set the same keys, so only the title and the value passed on as "from" differ.
        if (state.equals("0")) {
            mBinding.titleBar.tvTitle.setText("我的申请");
            firstTabKey = "1";
            secondTabKey = "23";

        } else {
            mBinding.titleBar.tvTitle.setText("待我审批");
            firstTabKey = "1";
            secondTabKey = "23";
        }
        setupViewPager();
        setupTabLayout();
    }

    @Override
    public void onBackPressed() {
        // While the search overlay is present, back closes the overlay instead of leaving the
        // screen.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }
}
