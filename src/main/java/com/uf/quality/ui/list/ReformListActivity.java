/*
 * Hosts two tabs of rectification orders, "需整改" and "已结束", each a ReformListFragment built with
 * the intent's state and a fixed state list. The search icon posts 0 on "search_click" and adds an
 * OrderListSearchFragment tagged "close" into fl_search. Both system back and a "close" event on
 * the bus remove that overlay, and system back finishes the activity only when no overlay is open.
 */
package com.uf.quality.ui.list;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.quality.R;

import java.util.ArrayList;
import java.util.List;

import quality.RectificationListBinding;

/**
 * Description：整改单列表
 */
@Route(path = "/quality/ReformListActivity")
public class ReformListActivity extends BaseActivity<RectificationListBinding> {

    /**
     * Parallel to fragments: the title at index i labels the fragment at index i.
     */
    private List titles = new ArrayList();
    private List fragments = new ArrayList();

    private String type = "";
    /**
     * Passed to each fragment as its type argument, not as its state.
     */
    private String state;

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        bindClickListeners();
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String entity) {
                // Only the exact value "close" removes the overlay; any other string on this
                // channel is ignored.
                if ("close".equals(entity)) {
                    Fragment orderListSearchFragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (orderListSearchFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(orderListSearchFragment).commit();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        state = getIntent().getStringExtra("state");
        type = getIntent().getStringExtra("type");

        // Pages come first so the pager already has its adapter when the tab layout is bound to
        // it.
        setupPages();
        setupTabs();
    }

    @Override
    public void onBackPressed() {
        // System back closes an open search overlay before it would leave the activity.
        Fragment orderListSearchFragment = getSupportFragmentManager().findFragmentByTag("close");
        if (orderListSearchFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(orderListSearchFragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public RectificationListBinding getViewBinding() {
        return RectificationListBinding.inflate(getLayoutInflater());
    }

    private void bindClickListeners() {
        // This title-bar back finishes straight away, without first closing the search overlay as
        // onBackPressed does.
        mBinding.titleBar.rlBack.setOnClickListener(this::onBackClick);
        mBinding.titleBar.ivSearch.setOnClickListener(this::onSearchClick);
    }

    private void setupTabs() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(
                ContextCompat.getColor(this, com.uf.commonlibrary.R.color.home_item_text1),
                ContextCompat.getColor(this, com.uf.commonlibrary.R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, com.uf.commonlibrary.R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    private void setupPages() {
        // With only two pages, a limit of 3 keeps both fragments alive while switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        mBinding.titleBar.tvTitle.setText("整改单");
        titles.add("需整改");
        titles.add("已结束");
        // The first tab queries state "1" and the second "2,3"; the fragment hides its filter
        // chips for "1" and shows them otherwise.
        fragments.add(ReformListFragment.newInstance(state, "1"));
        fragments.add(ReformListFragment.newInstance(state, "2,3"));
        ReformListPagerAdapter adapter = new ReformListPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        // Posted before the overlay is added; fragments answer 0 by posting their current search
        // text on "stick_search".
        LiveEventBus.get().with("search_click").post(0);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();
    }

    private class ReformListPagerAdapter extends FragmentStatePagerAdapter {

        public ReformListPagerAdapter(FragmentManager fm) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
            // resumed.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int i) {
            return (Fragment) fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }
    }
}
