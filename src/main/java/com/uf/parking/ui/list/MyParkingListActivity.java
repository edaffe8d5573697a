/*
 * A screen with three tabs of parking orders. Each tab is a MyParkingListFragment filtered by a
 * state string: "2", "5", or "1,3,4,6,7,8". initView reads the "state" extra and builds the pager
 * before the tabs, so the TabLayout takes its labels from an adapter that is already set. A search
 * fragment can be added over the list under the tag "close". Both a back press and a "close" event
 * on LiveEventBus remove that fragment first, before the activity is allowed to finish.
 */
package com.uf.parking.ui.list;

import com.uf.parking.R;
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

import app.parking.ui.ActMylistBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/parking/MyParkingListActivity")
public class MyParkingListActivity extends BaseActivity<ActMylistBinding> {

    /**
     * Parallel lists: titles[i] labels fragments[i], and the adapter count comes from titles, so
     * both lists must grow together.
     */
    private List titles = new ArrayList();
    private List fragments = new ArrayList();
    private String state;

    @Override
    public void initListener() {
        initClickListeners();
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the exact string "close" removes the search overlay; other values on this
                // channel are ignored.
                if ("close" .equals(s)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }
            }
        });

    }

    private void initClickListeners() {
        mBinding.titleBar.rlBack.setOnClickListener(this::onBackClick);
        mBinding.titleBar.ivSearch.setOnClickListener(this::onSearchClick);
    }

    @Override
    public void initView() {
        // Callers must pass a "state" extra, because initViewPager calls equals on it.
        state = getIntent().getStringExtra("state");
        initViewPager();
        initTabs();
    }

    private void initTabs() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1), ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));

        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    private void initViewPager() {
        // A limit of 3 covers all three pages, so once created, none of the tab fragments is
        // destroyed by paging.
        mBinding.viewPager.setOffscreenPageLimit(3);
        // The search icon is hidden here, so onSearchClick cannot be reached unless the icon is
        // shown again.
        mBinding.titleBar.ivSearch.setVisibility(View.GONE);
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        mBinding.titleBar.tvTitle.setText("我的泊车单");
        titles.add("已接车");
        titles.add("待提车");
        titles.add("其他状态");

        fragments.add(MyParkingListFragment.newInstance("2"));
        fragments.add(MyParkingListFragment.newInstance("5"));
        fragments.add(MyParkingListFragment.newInstance("1,3,4,6,7,8"));

        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
        // State "1" opens on index 1, the tab whose fragment filters on state "5"; any other value
        // stays on the first tab.
        if (state.equals("1")) {
            mBinding.viewPager.setCurrentItem(1);
        }


    }

    @Override
    public void initData() {
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        // Posting 0 makes each list fragment listening on "search_click" reply on "stick_search"
        // with its current search text.
        LiveEventBus.get().with("search_click").post(0);
        // The tag "close" is what onBackPressed and the "close" event use to find and remove this
        // fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();
    }

    @Override
    public ActMylistBinding getViewBinding() {
        return ActMylistBinding.inflate(getLayoutInflater());
    }


    private class TabsPagerAdapter extends FragmentStatePagerAdapter {

        public TabsPagerAdapter(FragmentManager fm) {
            // only the current fragment is resumed
            super(fm, 1);
        }


        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initViewPager, not a new one, so arguments set there
            // are preserved.
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }
    }

    @Override
    public void onBackPressed() {
        // While the search overlay is present, back removes only the overlay; a second back then
        // closes the screen.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }


}
