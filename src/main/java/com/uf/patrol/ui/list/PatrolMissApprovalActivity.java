/*
 * Hosts two tabbed lists of missed-patrol approvals, built as PatrolMissApprovalFragment and both
 * sorted by "5": a pending tab with state "8" and a reviewed tab with states "6,7". The pager is
 * set up before the TabLayout is linked, so the tab titles come from the adapter. The search icon
 * posts the current tab index on "search_click" and overlays an OrderListSearchFragment tagged
 * "close". A "close" event or the back key removes that overlay, and back only leaves the screen
 * when no overlay is found.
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

import patrol.MissApprovalBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/patrol/PatrolMissApprovalActivity")
public class PatrolMissApprovalActivity extends BaseActivity<MissApprovalBinding> {

    private PatrolMissApprovalPagerAdapter pagerAdapter;
    /**
     * The number of titles is the page count, so it must equal the number of fragments.
     */
    private List<String> tabTitles;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Last selected tab index, which stays 0 until the user changes page.
     */
    private int currentPage;

    @Override
    public MissApprovalBinding getViewBinding() {
        return MissApprovalBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    private void setupViewPager() {
        // 初始化tab的title
        tabTitles = new ArrayList<>();
        tabTitles.add("待审核");
        tabTitles.add("已审核");
        fragments = new ArrayList<>();
        // The third argument differs per tab: true for the pending tab and false for the reviewed
        // tab.
        fragments.add(PatrolMissApprovalFragment.newInstance("8", "5", true));
        fragments.add(PatrolMissApprovalFragment.newInstance("6,7", "5", false));
        // 初始化viewpager
        mBinding.vpContent.setOffscreenPageLimit(2);
        pagerAdapter = new PatrolMissApprovalPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(pagerAdapter);
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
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
        // Needs the adapter already set so the tab titles come from getPageTitle.
        mBinding.tlTab.setupWithViewPager(mBinding.vpContent);
    }

    /**
     * 搜索框
     */
    private void onSearchClick(View view) {
        // Posted first so listeners learn which tab was showing when search opened.
        LiveEventBus.get().with("search_click").post(currentPage);
        // The tag "close" lets the close observer and onBackPressed find the overlay.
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
                // A null result means no overlay is present, so the event is ignored.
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
        // The title comes from a string resource rather than a literal.
        mBinding.titleBar.tvTitle.setText(getString(R.string.patrol_miss_approval));
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        setupViewPager();
        setupTabLayout();
    }

    @Override
    public void onBackPressed() {
        // Removes the search overlay if it is shown; otherwise back behaves as usual.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commit();
        } else {
            super.onBackPressed();
        }
    }

    class PatrolMissApprovalPagerAdapter extends FragmentStatePagerAdapter {

        public PatrolMissApprovalPagerAdapter(@NonNull FragmentManager fm) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
            // resumed.
            super(fm, 1);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Hands back the prebuilt instances in the order they were added.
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
}
