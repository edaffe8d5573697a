/*
 * Shows an event list whose title and tabs depend on the "state" intent extra. setupTabs fills two
 * parallel lists of tab titles and EventListFragment pages, and the inner adapter feeds them to a
 * ViewPager that the TabLayout is linked to. The activity talks to its pages over LiveEventBus:
 * "show_edit" turns multi-select mode on or off, "event_submit" confirms it, and "search_click"
 * sends the current page. It listens on "close" and "order_refresh". When opened with from=0, the
 * title becomes a filter dropdown that swaps the state and rebuilds the tabs through resetTabs.
 */
package com.uf.event.ui.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.event.R;

import app.dialog.DialogCallbackAdapter;
import event.binding.EventListBinding;
import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题：事件清单
 */
@Route(path = "/event/EventListActivity")
public class EventListActivity extends BaseActivity<EventListBinding> {
    /**
     * Index of the selected pager page. onPageSelected updates it, resetTabs sets it back to 0,
     * and onSearchClick posts it.
     */
    private int currentPage;

    /**
     * titles and fragments are parallel lists kept at the same index. getCount uses titles.size(),
     * so every title needs a fragment at the same position.
     */
    private List titles = new ArrayList();
    private List fragments = new ArrayList();
    /**
     * The codes "1" to "4" pick a branch in initView and setupTabs. Any other value, including
     * null, falls to the event pool branch. A filter choice replaces it.
     */
    private String state;
    private EventPagerAdapter pagerAdapter;

    private OrderFilterPop filterPop;
    private String[] filterTitles;
    /**
     * Filled only when fromType is 0, then handed to the OrderFilterPop.
     */
    private List<ItemFilter> filterItems = new ArrayList<>();
    /**
     * Defaults to 1 when the "from" extra is missing. Only 0 turns on the title filter.
     */
    private int fromType;

    @Override
    public EventListBinding getViewBinding() {
        return EventListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        fromType = getIntent().getIntExtra("from", 1);
        state = getIntent().getStringExtra("state");
        // A null state matches none of the equals checks, so it gets the event_pool title.
        String title = "1".equals(state) ? getString(R.string.event_get) :
                "2".equals(state) ? getString(R.string.event_my_approval) :
                        "3".equals(state) ? getString(R.string.event_wait_me) :
                                "4".equals(state) ? getString(R.string.my_event) : getString(R.string.event_pool);
        mBinding.titleBar.tvTitle.setText(title);
        if (fromType == 0) {
            mBinding.titleBar.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.uf.commonlibrary.R.mipmap.filter_arrow_down, 0);
            mBinding.titleBar.tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(5));
            filterTitles = getResources().getStringArray(R.array.event_top_filter);
            // The filter titles are passed with the codes 4, 1, 2 and 3. The popup callback later
            // returns the picked code as text and the title index as position.
            FilterUtils.setCustomOrderList(filterTitles, new String[]{"4", "1", "2", "3"}, filterItems);
            // Marks the first filter entry as selected. This assumes the string array produced at
            // least one item.
            ItemFilter filter = filterItems.get(0);
            filter.setSelected(true);
        }
        // setupTabs must run first so the pager already has its adapter when setupWithViewPager
        // links the tabs.
        setupTabs();
        setupTabLayout();
    }

    @Override
    public void initData() {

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
                // Only state "1" has the select icon. Leaving page 0 hides it, closes the bottom
                // bar and tells the pages to leave edit mode.
                if ("1".equals(state)) {
                    if (position == 0) {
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
        // Removes the search overlay when a page posts "close". The tag "close" is the one
        // onSearchClick adds it under.
        LiveEventBus.get()
                .with("close", String.class)
                .observe(this, s -> {
                    if ("close".equals(s)) {
                        Fragment search_fragment = getSupportFragmentManager().findFragmentByTag("close");
                        if (search_fragment != null) {
                            getSupportFragmentManager().beginTransaction()
                                    .remove(search_fragment).commit();
                        }
                    }
                });
        // A refresh that carries true also ends multi-select mode, so the bottom bar does not stay
        // open over the reloaded list.
        LiveEventBus.get()
                .with("order_refresh", Boolean.class)
                .observe(this, s -> {
                    if (s) {
                        mBinding.llBottom.setVisibility(View.GONE);
                        LiveEventBus.get().with("show_edit").post(false);
                    }
                });
    }

    /**
     * Reads the outer titles and fragments lists directly, so rebuilding those lists changes what
     * it serves.
     */
    class EventPagerAdapter extends FragmentPagerAdapter {

        public EventPagerAdapter(@NonNull FragmentManager fm) {
            // Only the visible page is moved to the resumed state; the other cached pages stay
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter finds existing fragments by item id. Identity-based ids give
            // the new instances from resetTabs new ids, so old fragments with matching positions
            // are not reused.
            return System.identityHashCode(fragments.get(position));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }
    }

    private void bindClickListeners() {
        mBinding.titleBar.tvTitle.setOnClickListener(this::onTitleClick);
        mBinding.titleBar.ivSelect.setOnClickListener(this::onSelectClick);
        mBinding.titleBar.ivSearch.setOnClickListener(this::onSearchClick);
        mBinding.tvCancel.setOnClickListener(this::onCancelClick);
        // A static reference works here because confirming only posts an event and touches no
        // activity state.
        mBinding.tvConfirm.setOnClickListener(EventListActivity::onConfirmClick);
    }

    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1),
                ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.vpContent);
    }

    private void onTitleClick(View view) {
        if (fromType == 0) {
            showFilterPop(view);
        }
    }

    private void onSearchClick(View view) {
        // The current page index is posted before the search overlay is added, so listeners know
        // which page the search belongs to.
        LiveEventBus.get().with("search_click").post(currentPage);
        // Added into fl_search under the tag "close". The "close" observer and onBackPressed look
        // it up by that tag.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close")
                .commit();
    }


    private void onSelectClick(View view) {
        // Showing the cancel/confirm bar and posting true puts the pages into multi-select mode.
        mBinding.llBottom.setVisibility(View.VISIBLE);
        LiveEventBus.get().with("show_edit").post(true);
    }

    private void onCancelClick(View view) {
        // Cancelling hides the bar and posts false so the pages leave multi-select mode.
        mBinding.llBottom.setVisibility(View.GONE);
        LiveEventBus.get().with("show_edit").post(false);
    }

    private static void onConfirmClick(View view) {
        LiveEventBus.get().with("event_submit").post(true);
    }

    private void setupTabs() {
        // Each branch adds titles and fragments in the same order, with a comma-separated status
        // string for each page. It also sets which header controls are visible for that state.
        if ("1".equals(state)) {
            titles.add(getString(R.string.event_going_on));
            titles.add(getString(R.string.event_finish));
            fragments.add(EventListFragment.newInstance(state, "20,30", "1"));
            fragments.add(EventListFragment.newInstance(state, "40", "1"));

            mBinding.titleBar.ivSelect.setVisibility(View.VISIBLE);
            mBinding.tlTab.setVisibility(View.VISIBLE);
        } else if ("2".equals(state)) {
            titles.add(getString(R.string.event_on_approval));
            titles.add(getString(R.string.event_approval));
            fragments.add(EventListFragment.newInstance(state, "20,30", "1"));
            fragments.add(EventListFragment.newInstance(state, "40", "1"));

            mBinding.titleBar.ivSelect.setVisibility(View.GONE);
            mBinding.tlTab.setVisibility(View.VISIBLE);
        } else if ("3".equals(state)) {
            // The single-page states use one blank title and hide the tab strip.
            titles.add("");
            mBinding.tlTab.setVisibility(View.GONE);
            mBinding.titleBar.ivSelect.setVisibility(View.GONE);
            mBinding.titleBar.ivSearch.setVisibility(View.GONE);
            fragments.add(EventListFragment.newInstance(state, "10,20", "1"));
        } else if ("4".equals(state)) {
            titles.add(getString(R.string.event_going_on));
            titles.add(getString(R.string.event_finish));
            titles.add(getString(R.string.event_cancel));
            fragments.add(EventListFragment.newInstance(state, "10,20,30,40,60", "1"));
            fragments.add(EventListFragment.newInstance(state, "40", "1"));
            fragments.add(EventListFragment.newInstance(state, "50", "1"));

            mBinding.titleBar.ivSelect.setVisibility(View.GONE);
            mBinding.tlTab.setVisibility(View.VISIBLE);
        } else {
            titles.add("");
            mBinding.tlTab.setVisibility(View.GONE);
            fragments.add(EventListFragment.newInstance(state, "10", "1"));
            mBinding.titleBar.ivSelect.setVisibility(View.VISIBLE);
        }
        //缓存fragment
        mBinding.vpContent.setOffscreenPageLimit(3);
        // A new adapter is made on every call, so resetTabs replaces the pager's content instead
        // of updating the old adapter.
        pagerAdapter = new EventPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(pagerAdapter);
    }

    private void showFilterPop(View view) {
        // The popup is built once on first click and reused; later clicks only show or dismiss it.
        if (filterPop == null) {
            filterPop = new PopFactory.PopBuilder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {

                        @Override
                        public void id(int position, String text) {
                            super.id(position, text);
                            // position indexes filterTitles, and text is the state code that
                            // drives setupTabs.
                            mBinding.titleBar.tvTitle.setText(filterTitles[position]);
                            state = text;
                            resetTabs();
                        }

                        @Override
                        public void onDismiss() {
                            // Restores the title's look when the popup closes; setTextColor below
                            // styles it while the popup is open.
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.titleBar.tvTitle);
                        }
                    })
                    .asCustom(new OrderFilterPop(this, filterItems));
        }
        // Toggles the popup: it opens if hidden and closes if shown.
        FilterUtils.showOrDismiss(filterPop, null, null,
                null);
        FilterUtils.setTextColor(this, mBinding.titleBar.tvTitle);
    }

    private void resetTabs() {
        // The lists must be emptied first, because setupTabs only appends and would otherwise
        // stack old pages before the new ones.
        titles.clear();
        fragments.clear();
        currentPage = 0;
        mBinding.llBottom.setVisibility(View.GONE);
        LiveEventBus.get().with("show_edit").post(false);
        // The search icon is shown again because the state "3" branch hides it and no other branch
        // restores it.
        mBinding.titleBar.ivSearch.setVisibility(View.VISIBLE);
        setupTabs();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search overlay and leaves the activity only when no overlay is
        // showing.
        Fragment search_fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (search_fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(search_fragment).commit();
            return;
        }
        super.onBackPressed();
    }

}
