/*
 * Hosts the "my orders" screen, a title bar with search and filter buttons over a ViewPager of
 * order-list tabs. initView picks the starting category from the intent. When "from" is 0, the
 * title becomes a dropdown, and picking an entry calls resetTabs, which rebuilds the tab titles
 * and fragments for that category. The title-bar buttons talk to the tab fragments through
 * LiveEventBus: they post "filter_click", "search_click" or "filter_close" before opening the
 * filter screen, the search overlay or the dropdown. The search overlay is added under the tag
 * "close", and both the back key and the "close" event remove it through that tag.
 */
package com.uf.repair.ui.list;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.repair.R;
import com.uf.repair.ui.list.filter.OrderFilterActivity;

import repair.binding.MyOrderBinding;

import app.dialog.DialogCallbackAdapter;

import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/repair/MyOrderListActivity")
public class MyOrderListActivity extends BaseActivity<MyOrderBinding> {

    /**
     * Built once on the first title tap and reused afterwards.
     */
    private OrderFilterPop popMine;
    private String[] filterTitles;
    /**
     * Raw lists shared by index with TabPagerAdapter; tabTitles.get(i) is the title of
     * tabFragments.get(i), so both must be cleared and filled together.
     */
    private List filterItems = new ArrayList<ItemFilter>();


    /**
     * Index into filterTitles and the category chosen in setupPages (0 to 4); source is the
     * intent's "from" extra, and only 0 enables the title dropdown.
     */
    private int tabIndex;
    private int source;
    private List tabTitles = new ArrayList<String>();
    private List tabFragments = new ArrayList<Fragment>();

    /**
     * Both lists are cleared before setupPages appends to them, otherwise the new category's pages
     * would follow the old ones.
     */
    private void resetTabs() {
        tabTitles.clear();
        tabFragments.clear();
        mBinding.tlTab.setVisibility(View.VISIBLE);
        mBinding.titleBar.ivSearch.setVisibility(View.VISIBLE);
        // The filter button is shown only for categories 1 and 2, the ones whose setupPages branch
        // also shows it.
        if (tabIndex == 0) {
            mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        } else if (tabIndex == 1) {
            mBinding.titleBar.ivFilter.setVisibility(View.VISIBLE);
        } else if (tabIndex == 2) {
            mBinding.titleBar.ivFilter.setVisibility(View.VISIBLE);

        } else if (tabIndex == 3) {
            mBinding.titleBar.ivFilter.setVisibility(View.GONE);

        } else if (tabIndex == 4) {
            mBinding.titleBar.ivFilter.setVisibility(View.GONE);

        }
        setupPages();
    }

    @Override
    public void onBackPressed() {
        // An open search overlay is closed first, so the back key does not leave the activity
        // while it is showing.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("close");
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(currentFragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Pages come from the tab lists at the time each item is asked for, so a new adapter is set
     * after every rebuild.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode, so only
            // the visible tab is resumed.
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

    @Override
    public MyOrderBinding getViewBinding() {
        return MyOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }


    /**
     * 绑定各点击事件
    */
    private void bindClickListeners() {
        mBinding.titleBar.rlBack.setOnClickListener(view -> onBackClicked(view));
        mBinding.titleBar.ivSearch.setOnClickListener(view -> onSearchClicked(view));
        mBinding.titleBar.ivFilter.setOnClickListener(view -> onFilterClicked(view));
        mBinding.titleBar.tvTitle.setOnClickListener(view -> onTitleClicked(view));
    }

    /**
     * 配置 TabLayout 样式
     */
    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(
                ContextCompat.getColor(this, com.uf.commonlibrary.R.color.home_item_text1),
                ContextCompat.getColor(this, com.uf.commonlibrary.R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(
                ContextCompat.getColor(this, com.uf.commonlibrary.R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }


    /**
     * 标题栏按钮点击处理
     */
    private void onBackClicked(View view) {
        finish();
    }

    private void onSearchClicked(View view) {
        // Tells the tab fragments to post their search state before the search overlay opens.
        LiveEventBus.get().with("search_click").post(1);
        Fragment newFragment = OrderListSearchFragment.newInstance();
        // The "close" tag is the handle that onBackPressed and the "close" event use to remove the
        // overlay.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, newFragment, "close").commit();
    }

    private void onFilterClicked(View view) {
        // Lets the tab fragments post their filter store to the filter screen before it opens.
        LiveEventBus.get().with("filter_click").post(1);
        // Category 2 has its own filter screen; every other category uses OrderFilterActivity.
        if (tabIndex == 2) {
            // 待我审核
            startActivity(WaitFilterActivity.class);
        } else {
            startActivity(OrderFilterActivity.class);
        }
    }

    private void onTitleClicked(View view) {
        if (source == 0) {
            // Asks the tab fragments to close their filter popups before the dropdown opens.
            LiveEventBus.get().with("filter_close", Boolean.class).post(true);
            showFilterPop(view);
        }
    }

    /**
     * 配置顶部筛选popup
     */
    private void showFilterPop(View view) {
        if (popMine == null) {
            popMine = new PopFactory.PopBuilder(MyOrderListActivity.this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String text) {
                            super.setItemText(position, text);
                            mBinding.titleBar.tvTitle.setText(filterTitles[position]);
                            // The picked entry index becomes the category, so it must stay in step
                            // with the branches in setupPages.
                            MyOrderListActivity.this.tabIndex = position;
                            resetTabs();
                        }

                        @Override
                        public void onDismiss() {
                            // Resets the title's look when the dropdown closes; setTextColor below
                            // sets it when the dropdown opens.
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.titleBar.tvTitle);
                        }
                    })
                    .asCustom(new OrderFilterPop(MyOrderListActivity.this, filterItems));
        }
        // The same call either opens or closes the popup, so a second title tap closes it.
        FilterUtils.showOrDismiss(popMine, null, null, null);
        FilterUtils.setTextColor(this, mBinding.titleBar.tvTitle);

    }


    /**
     * 配置tab页面 tab页
     */
    private void setupPages() {
        // No category has more than 3 pages, so with a limit of 3 every page of the current
        // category stays attached.
        mBinding.viewPager.setOffscreenPageLimit(3);
        if (tabIndex == 0) {
            mBinding.titleBar.ivFilter.setVisibility(View.GONE);
            tabTitles.add("进行中");
            tabTitles.add("已评价");
            tabTitles.add("已取消");
            // Each fragment gets an order-state list and a close-state value that become its query
            // filters; the third tab uses an empty order state.
            tabFragments.add(MyOrderFragment.newInstance("1,2,3,4,5,7,8", "1"));
            tabFragments.add(MyOrderFragment.newInstance("6", "1"));
            tabFragments.add(MyOrderFragment.newInstance("", "2"));

        }else if(tabIndex == 1){
            mBinding.titleBar.ivFilter.setVisibility(View.VISIBLE);
            tabTitles.add("进行中");
            tabTitles.add("已完成");
            tabFragments.add(OrderListFragmentL.newInstance("2,3,4,7,8",1));
            tabFragments.add(OrderListFragmentL.newInstance("5,6",1));
        } else if(tabIndex == 2){
            mBinding.titleBar.ivFilter.setVisibility(View.VISIBLE);
            tabTitles.add("待我审核");
            tabTitles.add("我已审核");
            tabFragments.add(WaitMyApprovalFragment.newInstance(1));
            tabFragments.add(WaitMyApprovalFragment.newInstance(2));
        } else if (tabIndex == 3) {
            // Single-page categories still add one empty title so both lists have the same size
            // for the adapter, and the tab strip is hidden.
            tabTitles.add("");
            mBinding.tlTab.setVisibility(View.GONE);
            mBinding.titleBar.ivSearch.setVisibility(View.GONE);
            mBinding.titleBar.ivFilter.setVisibility(View.GONE);
            tabFragments.add(WaitMyResponseFragment.newInstance(1));
        } else if(tabIndex == 4){
            tabTitles.add("");
            mBinding.tlTab.setVisibility(View.GONE);
            mBinding.titleBar.ivSearch.setVisibility(View.GONE);
            mBinding.titleBar.ivFilter.setVisibility(View.GONE);
            tabFragments.add(WaitMyResponseFragment.newInstance(2));
        }

        // A fresh adapter makes the ViewPager drop the pages of the previous category and read the
        // rebuilt lists.
        MyOrderListActivity.TabPagerAdapter adapter =
                new MyOrderListActivity.TabPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
    }


    @Override
    public void initListener() {
        bindClickListeners();

        // Lets another screen close the search overlay by posting "close".
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String tag) {
                if ("close".equals(tag)) {
                    Fragment closeFragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (closeFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(closeFragment).commit();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        filterTitles = getResources().getStringArray(R.array.repair_my_order_top_filter);
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_my_order));
        // The "position" extra is shifted by one, so position 0 maps to category 1; for example,
        // position 2 from a non-zero source opens category 3, a single untitled page.
        tabIndex = getIntent().getIntExtra("position", 0) + 1;
        source = getIntent().getIntExtra("from", 0);
        // With source 0, the screen always opens on category 0 and the dropdown list is built,
        // with ids "0" to "4" and the first entry preselected.
        if (source == 0) {
            tabIndex = 0;
            FilterUtils.setCustomOrderList(filterTitles, new String[]{"0", "1", "2", "3", "4"}, filterItems);
            ((ItemFilter) filterItems.get(0)).setSelected(true);
            mBinding.titleBar.tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            mBinding.titleBar.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
        }
        // The title shows the category name, replacing the generic title set above.
        mBinding.titleBar.tvTitle.setText(filterTitles[tabIndex]);
        setupPages();
        setupTabLayout();
    }

}
