/*
 * Sets up the fire list screen. The "state" intent extra picks the title and which
 * FireListFragment tabs to show, each built with that state and a code string. A ViewPager with a
 * TabLayout holds the tabs, and LiveEventBus carries the screen's actions to the fragments:
 * "show_edit" toggles selection mode, "event_submit" confirms it and "search_click" starts a
 * search. The search screen is a fragment tagged "close" laid over the list, and it is removed
 * either by a "close" event or by the back key. initView reads state before initTabs, and
 * setupTabLayout needs the pager adapter that initTabs sets.
 */
package com.uf.firenew.ui.list;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.firenew.R;

import app.firenew.binding.ActListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 火警列表页面
 */
@Route(path = "/firenew/FireListActivity")
public class FireListActivity extends BaseActivity<ActListBinding> {

    /**
     * Titles and fragments are parallel lists: getCount reads titles and getItem reads fragments,
     * so every branch of initTabs adds the same number to each.
     */
    private List tabTitles = new ArrayList();
    private List tabFragments = new ArrayList();
    private String state;
    /**
     * The index of the visible tab, sent with "search_click".
     */
    private int currentPage;
    private TabPagerAdapter pagerAdapter;

    private void initTabs() {
        //初始化tab标题和fragment
        if ("1".equals(state)) {
            tabTitles.add("进行中");
            tabTitles.add("已完成");
            // The second argument differs per tab. Under state "1", for example, it is "2,3" for
            // the in-progress tab and "4" for the done tab.
            tabFragments.add(FireListFragment.newInstance(state, "2,3", "1"));
            tabFragments.add(FireListFragment.newInstance(state, "4", "1"));
            mBinding.titleBar.ivSelect.setVisibility(View.VISIBLE);
            mBinding.tlTab.setVisibility(View.VISIBLE);
        } else if ("2".equals(state)) {
            tabTitles.add("待审核");
            tabTitles.add("已审核");
            tabFragments.add(FireListFragment.newInstance(state, "3", "1"));
            tabFragments.add(FireListFragment.newInstance(state, "4", "1"));
            mBinding.titleBar.ivSelect.setVisibility(View.GONE);
            mBinding.tlTab.setVisibility(View.VISIBLE);
        }else if ("3".equals(state)) {
            // An empty title with the tab bar hidden gives a single page with no visible tab.
            tabTitles.add("");
            mBinding.tlTab.setVisibility(View.GONE);
            mBinding.titleBar.ivSelect.setVisibility(View.VISIBLE);
            tabFragments.add(FireListFragment.newInstance(state, "1", "1"));
        }
        else if ("4".equals(state)) {
            //抄送给我的不显示待审核
            tabTitles.add("进行中");
            tabTitles.add("已完成");
            mBinding.tlTab.setVisibility(View.VISIBLE);
            mBinding.titleBar.ivSelect.setVisibility(View.GONE);
            tabFragments.add(FireListFragment.newInstance(state, "1,2,3", "1"));
            tabFragments.add(FireListFragment.newInstance(state, "4", "1"));


        } else {
            //派单进入 待派单到我的页面
            tabTitles.add("");
            mBinding.tlTab.setVisibility(View.GONE);
            mBinding.titleBar.ivSelect.setVisibility(View.VISIBLE);
            tabFragments.add(FireListFragment.newInstance(state, "1", "1"));
        }
        // Since there are at most two tabs, a limit of 2 keeps every page alive when switching.
        mBinding.vpContent.setOffscreenPageLimit(2);
        pagerAdapter = new FireListActivity.TabPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(pagerAdapter);


    }

    class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            // The value 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
            // resumed.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment made in initTabs rather than creating a new one.
            return (Fragment) tabFragments.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        mBinding.titleBar.ivSelect.setOnClickListener(v -> onSelectClick(v));
        mBinding.titleBar.ivSearch.setOnClickListener(v -> onSearchClick(v));
        mBinding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        mBinding.tvConfirm.setOnClickListener(v -> postSubmitEvent(v));
    }

    /**
     * 配置 TabLayout
     */
    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(
                ContextCompat.getColor(this, R.color.home_item_text1),
                ContextCompat.getColor(this, R.color.tab_color_blue)
        );
        mBinding.tlTab.setSelectedTabIndicatorColor(
                ContextCompat.getColor(this, R.color.tab_color_blue)
        );
        // Tab titles come from getPageTitle, so the adapter has to be on the pager before this
        // call.
        mBinding.tlTab.setupWithViewPager(mBinding.vpContent);
    }

    /**
     * 处理选择按钮点击事件
     * @param view 点击的 View
     */
    private void onSelectClick(View view) {
        // Shows the bottom cancel and confirm bar and tells the fragments to enter selection mode.
        mBinding.llBottom.setVisibility(View.VISIBLE);
        LiveEventBus.get().with("show_edit").post(true);
    }

    /**
     * 处理搜索按钮点击事件
     * @param view 点击的 View
     */
    private void onSearchClick(View view) {
        // The current tab index goes out first. Then the search fragment is added under the tag
        // "close", which is the tag that back and the "close" event look for.
        LiveEventBus.get().with("search_click").post(currentPage);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close")
                .commit();
    }

    /**
     * 处理取消按钮点击事件
     * @param view 点击的 View
     */
    private void onCancelClick(View view) {
        mBinding.llBottom.setVisibility(View.GONE);
        LiveEventBus.get().with("show_edit").post(false);
    }

    /**
     * 发布提交事件
     * @param view 点击的 View
     */
    private static void postSubmitEvent(View view) {
        // Reads no screen state and only posts true on "event_submit" for the fragments to act on.
        LiveEventBus.get().with("event_submit").post(true);
    }
    @Override
    public void initListener() {

        bindClickListeners();

        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Only state "1" limits selection to the first tab. Leaving that tab hides the
                // button with INVISIBLE, which keeps its space, and ends selection mode.
                if ("1".equals(state)) {
                    if (position == 0) {
                        //只有第一页显示选择按钮
                        mBinding.titleBar.ivSelect.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.titleBar.ivSelect.setVisibility(View.INVISIBLE);
                        mBinding.llBottom.setVisibility(View.GONE);
                        LiveEventBus.get().with("show_edit").post(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });

        // 搜索页关闭时移除搜索fragment
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the value "close" removes the search fragment, and a missing fragment is
                // ignored.
                if ("close".equals(s)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .remove(fragment)
                                .commit();
                    }
                }
            }
        });

        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After a true refresh the bottom bar hides and selection mode ends.
                if (aBoolean) {
                    mBinding.llBottom.setVisibility(View.GONE);
                    LiveEventBus.get().with("show_edit").post(false);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // This is read first because both the title and initTabs depend on it.
        state = getIntent().getStringExtra("state");

        String title = "";
        if ("1".equals(state)) {
            title = getString(R.string.uf_fire_get);
        } else if ("2".equals(state)) {
            title = getString(R.string.uf_my_approval);
        } else if ("3".equals(state)) {
            title = getString(R.string.uf_fire_wait_get);
        } else if ("4".equals(state)) {
            title = getString(R.string.uf_copy_to_me);
        } else {
            //待派单
            title = getString(R.string.uf_dispatch_to_me);
        }
        mBinding.titleBar.tvTitle.setText(title);
        initTabs();
        setupTabLayout();

    }

    @Override
    public ActListBinding getViewBinding() {
        return ActListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {

        // Back closes the search fragment if it is showing, and only otherwise leaves the screen.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");

        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
        }else {
            super.onBackPressed();
        }

    }
}
