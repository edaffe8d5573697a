/*
 * Hosts two tabs, the single-reminder list and the reminder-record list, in a ViewPager linked to
 * a TabLayout, with back, search and add buttons. Search posts 0 on the "search_click" event
 * channel and adds a search fragment tagged "close" into the search container. That fragment is
 * removed when "close" arrives on the "close" channel or when back is pressed, so back closes
 * search before leaving the screen. The add button opens the notice editor with type "1" and no
 * entity.
 */
package com.uf.gothrough.ui.list;

import android.os.Bundle;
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
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.gothrough.ui.OpenNoticeActivity;
import app.databinding.OpenDoorBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/gothrough/OpenDoorListActivity")
public class OpenDoorListActivity extends BaseActivity<OpenDoorBinding> {

    /**
     * Parallel lists: titles.get(i) labels fragments.get(i). The pager count comes from titles, so
     * both lists must grow together.
     */
    private List titles = new ArrayList<>();
    private List fragments = new ArrayList<>();
    private String state;

    @Override
    public void initListener() {
        bindClickListeners();

        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String state) {
                if ("close".equals(state)) {
                    // Only the fragment tagged "close", which onSearchClick adds, is removed. If
                    // search is not open, nothing happens.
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

        // The pager must have its adapter before setupTabs links the TabLayout to it, because the
        // tabs are built from the adapter's page titles.
        setupViewPager();

        setupTabs();
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        mBinding.titleBar.rlBack.setOnClickListener(this::onBackClick);
        mBinding.titleBar.ivSearch.setOnClickListener(this::onSearchClick);
        mBinding.tvAdd.setOnClickListener(this::onAddClick);
    }

    /**
     * 设置 ViewPager
     */
    private void setupViewPager() {
        // A limit of 3 is more than the two pages, so both tab fragments stay in memory while
        // switching.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.titleBar.ivSearch.setVisibility(View.VISIBLE);
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        mBinding.titleBar.tvTitle.setText("开门提醒");

        titles.add("单次开门提醒");
        titles.add("提醒记录");

        // Both tabs receive an empty state argument.
        fragments.add(OpenDoorListFragment.newInstance(""));
        fragments.add(OpenDoorRecordListFragment.newInstance(""));

        // 设置适配器
        TabPagerAdapter tabFragmentPager = new TabPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(tabFragmentPager);
    }

    /**
     * 设置 TabLayout
     */
    private void setupTabs() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1),
                ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        // Posting 0 lets OpenDoorListFragment answer on "stick_search" with its current search
        // text. The "close" tag lets the close event and onBackPressed find this search fragment
        // again.
        LiveEventBus.get().with("search_click").post(0);
        getSupportFragmentManager().beginTransaction().add(com.uf.gothrough.R.id.fl_search,
                OrderListSearchFragment.newInstance(), "close").commit();
    }

    private void onAddClick(View view) {
        Bundle data = new Bundle();
        // Type "1" carries no entity. OpenDoorListFragment opens the same screen with type "2"
        // plus the tapped entity.
        data.putString("type", "1");
        startActivity(OpenNoticeActivity.class, data);
    }

    @Override
    public OpenDoorBinding getViewBinding() {
        return OpenDoorBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // While search is open, back only removes the search fragment. The activity finishes only
        // on a later press.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {

    }

    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            // 1 is the library's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible tab is
            // resumed.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The lists are raw, so items are cast back to Fragment and CharSequence.
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }
    }
}
