/*
 * Hosts three tabbed lists of accepted patrol tasks. Each tab is a PatrolListFragment built with
 * its own state filter ("3,9", "4" or "6,7,8") and sort "5". initView builds the pager before
 * wiring the TabLayout, so the tabs take their titles from the adapter. The selected page index is
 * kept in currentPage and posted on "search_click" when the search icon is tapped, and the same
 * tap overlays an OrderListSearchFragment tagged "close". That overlay is removed by a "close"
 * event carrying "close" or by the back key, and back only leaves the screen when no overlay is
 * found.
 */
package com.uf.patrol.ui.list;

import com.uf.patrol.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.OrderListSearchFragment;

import patrol.OrderListBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/patrol/PatrolListActivity")
public class PatrolListActivity extends BaseActivity<OrderListBinding> {

    // view pager
    private PatrolListPagerAdapter pagerAdapter;
    /**
     * Tab titles, whose count drives getCount, so the count must match the size of fragments or
     * getItem would index past the end.
     */
    private List<String> tabTitles;
    /**
     * Fragment instances handed out by the pager adapter; setupViewPager replaces this list with a
     * fresh one.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the last selected tab; it stays 0 (the first tab) until onPageSelected fires.
     */
    private int currentPage;

    @Override
    public void initData() {
    }

    private void setupViewPager() {
        // 初始化tab的title
        tabTitles = new ArrayList<>();
        tabTitles.add("进行中");
        tabTitles.add("正常完成");
        tabTitles.add("有漏检");
        fragments = new ArrayList<>();
        // Each fragment gets a comma-separated state list and sort "5"; in PatrolListFragment,
        // "3,9" and "6,7,8" also switch on a row of state chips, and "4" does not.
        fragments.add(PatrolListFragment.newInstance("3,9", "5"));
        fragments.add(PatrolListFragment.newInstance("4", "5"));
        fragments.add(PatrolListFragment.newInstance("6,7,8", "5"));
        // 初始化viewpager
        mBinding.vpContent.setOffscreenPageLimit(3);
        pagerAdapter = new PatrolListPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(pagerAdapter);
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so the search click can report which tab was showing.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupSearch() {
        mBinding.titleBar.ivSearch.setOnClickListener(this::onSearchClick);
    }

    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1),
                ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        // Must run after setupViewPager has set the adapter, because the tabs are created from the
        // adapter's page titles.
        mBinding.tlTab.setupWithViewPager(mBinding.vpContent);
    }

    /**
     * 搜索框
     */
    private void onSearchClick(View view) {
        // Posted before the overlay is added; PatrolListFragment listens for this and answers on
        // "stick_search" with its current search name.
        LiveEventBus.get().with("search_click").post(currentPage);
        // The tag "close" is how the close event and onBackPressed find this overlay again.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close")
                .commit();
    }

    @Override
    public void initListener() {
        setupSearch();
        // 关闭fragment
        LiveEventBus.get().with("close", String.class).observe(this, s -> {
            if ("close".equals(s)) {
                // A null result means no overlay is showing, and the event does nothing.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction()
                            .remove(fragment)
                            .commit();
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("已接任务");
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        setupViewPager();
        setupTabLayout();
    }

    @Override
    public void onBackPressed() {
        // Back closes the search overlay first, and the default back handling runs only when no
        // overlay is present.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commit();
        } else {
            super.onBackPressed();
        }
    }

    class PatrolListPagerAdapter extends FragmentStatePagerAdapter {

        public PatrolListPagerAdapter(@NonNull FragmentManager fm) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
            // moved to the resumed state.
            super(fm, 1);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance instead of creating one, so position indexes fragments
            // in the order they were added.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    @Override
    public OrderListBinding getViewBinding() {
        // Inflates the binding whose vpContent, tlTab and titleBar views this activity configures.
        return OrderListBinding.inflate(getLayoutInflater());
    }

}
