/*
 * Shows a tabbed list of fire records. The "state" intent extra decides the title, the tabs and
 * whether the select button appears. Toolbar actions reach the list fragments through
 * LiveEventBus. initView reads the extra, builds the fragments and the pager adapter, and then
 * ties the TabLayout to the pager. initListener attaches the click handlers and the bus observers.
 * The select, cancel and confirm buttons post show_edit and event_submit events that each fragment
 * acts on. The search button adds a search fragment under the tag "close", which back presses and
 * the "close" event remove.
 */
package com.uf.fire.ui.list;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.fire.ListBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.fire.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fire/FireListActivity")
public class FireListActivity extends BaseActivity<ListBinding> {

    /**
     * Index of the selected pager page, starting at 0. onPageSelected keeps it current and the
     * search_click event carries it.
     */
    private int pageIndex;
    /**
     * Value of the "state" intent extra. It picks the title, the tab set and whether selection is
     * offered, and each fragment receives it as its first newInstance argument.
     */
    private String state;
    private TabPagerAdapter pagerAdapter;
    /**
     * Tab titles and their fragments, kept as parallel raw lists. Every branch of setupFragments
     * adds the same number of entries to both, and getCount uses the title count, so a title
     * without a fragment would make getItem fail.
     */
    private List titles = new ArrayList();
    private List fragments = new ArrayList();

    /**
     * 初始化Fragment列表
     */
    private void setupFragments() {
        // 根据state显示不同tab标题
        if ("1".equals(state)) {
            titles.add("进行中");
            titles.add("已完成");
            // newInstance takes (from, state, sort), so the activity's state becomes the
            // fragment's from and the status list becomes its state; this tab gets from "1" and
            // state "2,3".
            fragments.add(FireListFragment.newInstance(state, "2,3", "1"));
            // This tab gets from "1" and state "4", the one combination for which the fragment
            // ignores show_edit and event_submit.
            fragments.add(FireListFragment.newInstance(state, "4", "1"));
            mBinding.titleBar.ivSelect.setVisibility(View.VISIBLE);
            mBinding.tlTab.setVisibility(View.VISIBLE);
        } else if ("2".equals(state)) {
            titles.add("待审核");
            titles.add("已审核");
            fragments.add(FireListFragment.newInstance(state, "3", "1"));
            fragments.add(FireListFragment.newInstance(state, "4", "1"));
            // Approval lists offer no multi-select, so the select button stays hidden.
            mBinding.titleBar.ivSelect.setVisibility(View.GONE);
            mBinding.tlTab.setVisibility(View.VISIBLE);
        } else if ("3".equals(state)) {
            // A single untitled page: the tab strip is hidden and the one fragment lists status
            // "1".
            titles.add("");
            mBinding.tlTab.setVisibility(View.GONE);
            mBinding.titleBar.ivSelect.setVisibility(View.VISIBLE);
            fragments.add(FireListFragment.newInstance(state, "1", "1"));
        } else if ("4".equals(state)) {
            titles.add("进行中");
            titles.add("已完成");
            mBinding.tlTab.setVisibility(View.VISIBLE);
            mBinding.titleBar.ivSelect.setVisibility(View.GONE);
            fragments.add(FireListFragment.newInstance(state, "1,2,3", "1"));
            fragments.add(FireListFragment.newInstance(state, "4", "1"));
        } else {
            // Any other state, including a missing extra, gets the same single-page layout as
            // state "3".
            titles.add("");
            mBinding.tlTab.setVisibility(View.GONE);
            mBinding.titleBar.ivSelect.setVisibility(View.VISIBLE);
            fragments.add(FireListFragment.newInstance(state, "1", "1"));
        }
        // There are at most two pages, so once created both fragments stay alive.
        mBinding.vpContent.setOffscreenPageLimit(2);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(pagerAdapter);
    }

    /**
     * 绑定点击监听器
     */
    private void bindClickListeners() {
        mBinding.titleBar.ivSelect.setOnClickListener(this::onSelectClick);
        mBinding.titleBar.ivSearch.setOnClickListener(this::onSearchClick);
        mBinding.tvCancel.setOnClickListener(this::onCancelClick);
        mBinding.tvConfirm.setOnClickListener(view -> onConfirmClick(view));
    }

    /**
     * 设置TabLayout样式
     */
    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(
                ContextCompat.getColor(this, R.color.home_item_text1),
                ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(
                ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.vpContent);
    }

    @Override
    public ListBinding getViewBinding() {
        return ListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        state = getIntent().getStringExtra("state");

        // A null or unknown state gets the dispatch-to-me title, which matches the fallback branch
        // in setupFragments.
        String titleShow = "1".equals(state) ? getString(R.string.uf_fire_get) :
                "2".equals(state) ? getString(R.string.uf_my_approval) :
                        "3".equals(state) ? getString(R.string.uf_fire_wait_get) :
                            "4".equals(state) ? getString(R.string.uf_copy_to_me) :
                        getString(R.string.uf_dispatch_to_me);

        mBinding.titleBar.tvTitle.setText(titleShow);

        // setupFragments sets the pager adapter, and setupWithViewPager then builds one tab per
        // adapter page from getPageTitle.
        setupFragments();
        setupTabLayout();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        bindClickListeners();

        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                pageIndex = position;
                // Only state "1" has a page where selection does not apply. Moving to page 1 hides
                // the select button and the bottom bar and posts show_edit false so the fragments
                // leave edit mode; going back to page 0 only shows the button again.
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

            public void onPageScrollStateChanged(int state) {
            }
        });
        // A "close" event with the text "close" removes the search fragment that onSearchClick
        // added under that tag.
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("close".equals(s)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }
            }
        });
        LiveEventBus.get()
                .with("order_refresh", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // A refresh hides the bottom action bar and switches edit mode off in
                        // every fragment; the fragments reload their own lists on the same event.
                        if (aBoolean) {
                            mBinding.llBottom.setVisibility(View.GONE);
                            LiveEventBus.get().with("show_edit").post(false);
                        }
                    }
                });
    }

    /**
     * Leaves edit mode by hiding the bottom bar and telling the fragments to hide their selection
     * marks.
     */
    private void onCancelClick(View view) {

        mBinding.llBottom.setVisibility(View.GONE);
        LiveEventBus.get().with("show_edit").post(false);
    }

    /**
     * 确认按钮点击处理
     */
    private static void onConfirmClick(View view) {
        // Fragments answer event_submit by collecting their selected rows; the activity keeps no
        // selection of its own.
        LiveEventBus.get().with("event_submit").post(true);
    }

    private void onSearchClick(View view) {
        // Posts the page index, then adds the search fragment into fl_search under the tag
        // "close". onBackPressed and the "close" bus event find it by that tag, so all three must
        // use the same string.
        LiveEventBus.get().with("search_click").post(pageIndex);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search,
                OrderListSearchFragment.newInstance(), "close").commit();

    }

    /**
     * Enters edit mode: shows the bottom bar with cancel and confirm and posts show_edit true,
     * which makes the fragments show selection marks and turns item taps into selection.
     */
    private void onSelectClick(View view) {
        mBinding.llBottom.setVisibility(View.VISIBLE);
        LiveEventBus.get().with("show_edit").post(true);
    }

    /**
     * Serves pages straight from the activity's titles and fragments lists, so both must be filled
     * before it is set on the pager.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            // 仅当前页面的Fragment进入resumed状态
            super(fm, 1);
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

    /**
     * Back first closes an open search fragment; the default back handling runs only when none is
     * attached.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment =
                getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }
}
