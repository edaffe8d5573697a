/*
 * Hosts two tabs of visitor lists, chosen by the "state" extra, plus an overlay search fragment.
 * initView puts titles and VisitorListFragment instances into parallel lists, which the inner
 * pager adapter reads by position, then ties the tab strip to the pager. The search icon adds an
 * OrderListSearchFragment tagged "close" into fl_search. That overlay is removed by the back key
 * or by a "close" event, and back leaves the activity only when no overlay is showing.
 */
package com.uf.visitor.ui;

import com.uf.visitor.R;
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

import app.visitor.binding.VisitorActListBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/visitor/VisitorListActivity")
public class VisitorListActivity extends BaseActivity<VisitorActListBinding> {
    /**
     * Parallel to fragments: index i holds the tab title for page i, so both lists must keep the
     * same length for getCount, getItem and getPageTitle to agree.
     */
    private List titles = new ArrayList<>();
    private List fragments = new ArrayList<>();
    /**
     * Read once from the "state" extra in initView and used only to pick the mode.
     */
    private String state;


    @Override
    public VisitorActListBinding getViewBinding() {
        return VisitorActListBinding.inflate(getLayoutInflater());

    }

    @Override
    public void initView() {
        state = getIntent().getStringExtra("state");
        setupViewPager();
        setupTabLayout();
    }

    private void setupViewPager() {
        // A limit of 3 exceeds the two pages added, so neither page's fragment view is torn down
        // while swiping.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        // Only an empty-string state selects approval mode. A null or any other value, such as a
        // missing extra, selects the invitations mode, which also hides the search icon. Each
        // fragment gets a mode code ("11"/"12" or "21"/"22") and "0".
        if ("".equals(state)) {
            mBinding.titleBar.tvTitle.setText("访客审批");
            titles.add("待我审批");
            titles.add("我已审批");
            fragments.add(VisitorListFragment.newInstance("11", "0"));
            fragments.add(VisitorListFragment.newInstance("12", "0"));
        } else {
            mBinding.titleBar.tvTitle.setText("我邀请的");
            mBinding.titleBar.ivSearch.setVisibility(View.GONE);
            titles.add("进行中");
            titles.add("已失效");
            fragments.add(VisitorListFragment.newInstance("21", "0"));
            fragments.add(VisitorListFragment.newInstance("22", "0"));
        }
        VisitorPagerAdapter mAdapter = new VisitorPagerAdapter(
                getSupportFragmentManager());

        mBinding.viewPager.setAdapter(mAdapter);

    }

    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(
                ContextCompat.getColor(VisitorListActivity.this,
                        R.color.home_item_text1),
                ContextCompat.getColor(VisitorListActivity.this,
                        R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(
                VisitorListActivity.this,
                R.color.tab_color_blue));
        // Tabs take their text from the adapter's getPageTitle, that is, from titles.
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        bindTitleBarListeners();
        // A "close" event with payload "close" removes the search overlay if one is showing; any
        // other payload is ignored.
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("close".equals(s)) {
                    Fragment close = getSupportFragmentManager()
                            .findFragmentByTag("close");
                    if (close != null) {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .remove(close)
                                .commit();
                    }
                }
            }
        });
    }

    private void bindTitleBarListeners() {
        mBinding.titleBar.rlBack.setOnClickListener(this::onBackClick);
        mBinding.titleBar.ivSearch.setOnClickListener(this::onSearchClick);
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * Back first dismisses the search overlay; only without one does it perform the default back
     * action.
     */
    @Override
    public void onBackPressed() {
        Fragment close = getSupportFragmentManager().findFragmentByTag("close");
        if (close != null) {
            getSupportFragmentManager().beginTransaction().remove(close).commit();
        } else {
            super.onBackPressed();
        }
    }

    private void onSearchClick(View view) {
        // Posts 0 on "search_click" before adding the overlay. The "close" tag is what the back
        // handler and the close event look up.
        LiveEventBus.get().with("search_click").post(0);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();
    }


    private class VisitorPagerAdapter extends FragmentPagerAdapter {

        public VisitorPagerAdapter(FragmentManager fm) {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
            // state; the other page stops at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }


    }
}
