/*
 * Shows maintenance order lists in a ViewPager, with a header bar for going back, filtering and
 * searching. The pager is built from a single tab title, so it holds one MaintenanceListFragmentR
 * page. Each header action first calls dismissAll on every fragment in the list. Filter and search
 * then post the current page index on the "filter_click" or "search_click" LiveEventBus channel,
 * so fragments can respond before the filter screen opens or the search overlay appears. The
 * search overlay is tagged "close" and is removed by a "close" bus event or by the back key.
 */
package com.uf.maintenance.ui.list;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.maintenance.R;

import app.ui.binding.ListTopBarTabBinding;
import maintenance.binding.ActMaintenanceListBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/maintenance/OrderListActivity")
public class MaintenanceListActivity extends BaseActivity<ActMaintenanceListBinding> {

    /**
     * Kept in tab order, because getItem indexes into it. instantiateItem overwrites each entry
     * with the instance the FragmentManager actually attaches.
     */
    private List<BaseMaintenanceListFragment> fragments = new ArrayList<>();
    private String[] tabTitles;

    private int fromSource;

    /**
     * Starts at 0 and is updated only by onPageSelected. It is sent as the payload of the filter
     * and search events.
     */
    private int currentPage;//当前的page

    private ListTopBarTabBinding headerBinding;

    /**
     * Despite its name, the parameter is an Intent. Null (from initView) means the launch intent
     * is read, and onNewIntent passes in the new intent.
     */
    private void initTabs(Intent savedInstanceState) {
        headerBinding.tabSelector.setIndicatorHeight(0);
        headerBinding.ivFilter.setVisibility(View.GONE);
        // getCount returns this array's length, so the number of titles sets the number of pages.
        tabTitles = new String[] {"任务池"};
        if (savedInstanceState == null) {
            fromSource = getIntent().getIntExtra("from", 0);
            getIntent().getStringExtra("state");
        } else {
            fromSource = savedInstanceState.getIntExtra("from", 0);
        }
        // The list must be filled before the adapter is set, because getItem reads it by position.
        fragments.add(MaintenanceListFragmentR.newInstance(1));//任务池
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(adapter);
        headerBinding.tabSelector.setViewPager(mBinding.vpContent);
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Calls dismissAll on every fragment whenever the user lands on another page.
                dismissAllFragments();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if(fromSource == 1) {
            mBinding.vpContent.setCurrentItem(1);
        }
    }

    private void dismissAllFragments() {
        for (BaseMaintenanceListFragment fragment : fragments) {
            fragment.dismissAll();
        }
    }

    private void bindHeaderClicks() {
        headerBinding.rlBack.setOnClickListener(this::onBackClick);
        headerBinding.ivFilter.setOnClickListener(this::onFilterClick);
        headerBinding.ivSearch.setOnClickListener(this::onSearchClick);
    }

    private void onBackClick(View v) {
        dismissAllFragments();
        finish();
    }

    private void onFilterClick(View v) {
        dismissAllFragments();
        // Posted before the filter screen starts, with the index of the page being viewed as
        // payload.
        LiveEventBus.get().with("filter_click").post(currentPage);
        startActivity(MaintenanceFilterActivity.class);
    }

    private void onSearchClick(View v) {
        dismissAllFragments();
        LiveEventBus.get().with("search_click").post(currentPage);
        // The "close" tag is what onBackPressed and the "close" event observer use to find this
        // overlay again.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close")
                .commit();
    }

    @Override
    public void initListener() {
        bindHeaderClicks();

        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the exact payload "close" removes the overlay. Any other string on the
                // channel is ignored.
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
    public void initData() {

    }

    @Override
    public void initView() {
        headerBinding = ListTopBarTabBinding.bind(mBinding.getRoot());
        initTabs(null);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search overlay. Only when none is found does the activity
        // handle back normally.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clearing first lets initTabs rebuild the list with only the new fragment, under a fresh
        // adapter.
        fragments.clear();
        initTabs(intent);
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fm) {
            // 1: only the current fragment is resumed
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Super returns either the fragment the FragmentManager already holds for this
            // position (such as after recreation) or the result of getItem. Storing it keeps
            // dismissAllFragments aimed at the attached instance.
            BaseMaintenanceListFragment fragment = (BaseMaintenanceListFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public ActMaintenanceListBinding getViewBinding() {
        return ActMaintenanceListBinding.inflate(getLayoutInflater());
    }
}
