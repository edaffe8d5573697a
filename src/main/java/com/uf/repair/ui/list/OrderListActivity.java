/*
 * Shows a single order-list page whose content depends on the "from" intent extra, and drives it
 * from the top bar. initView picks one of two list fragments and wraps it in a pager. The back,
 * filter and search buttons first call dismissAll on every fragment, then act. The filter and
 * search clicks post filterType on the bus, so that only the matching fragment (1 or 2) answers. A
 * search fragment added under the tag "close" is removed again by the "close" bus event or by the
 * back key before the activity itself is allowed to close.
 */
package com.uf.repair.ui.list;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.repair.R;
import com.uf.repair.ui.list.filter.OrderFilterActivity;

import app.ui.binding.ListTopBarTabBinding;

import java.util.ArrayList;
import java.util.List;

import repair.binding.ActOrderListBinding;

@Route(path = "/repair/RobBillActivity")
public class OrderListActivity extends BaseActivity<ActOrderListBinding> {
    /**
     * Raw list of page fragments. dismissFragments casts each element to BaseOrderListFragment and
     * getItem casts it to Fragment, so only fragments of that kind may be added.
     */
    private List fragments = new ArrayList<>();
    private String[] titles;
    /**
     * Set to 1 for the "我的接单" page and 2 for the "工单池" page. It is posted with filter and search
     * clicks, and each list fragment reacts only to its own number.
     */
    private int filterType = 1;
    private int fromType;
    private ListTopBarTabBinding headerBinding;

    private void dismissFragments() {
        for (Object fragment : fragments) {
            ((BaseOrderListFragment) fragment).dismissAll();
        }
    }

    private void bindClickListeners() {
        // Method references tie each header button to its handler below; each handler dismisses
        // open fragment pop-ups before doing its own work.
        headerBinding.rlBack.setOnClickListener(this::onBackClicked);
        headerBinding.ivFilter.setOnClickListener(this::onFilterClicked);
        headerBinding.ivSearch.setOnClickListener(this::onSearchClicked);
    }

    private void onBackClicked(View view) {
        dismissFragments();
        finish();
    }

    private void onFilterClicked(View view) {
        // The filter type is posted before the filter screen starts, so the matching fragment can
        // publish its current filter store first.
        LiveEventBus.get().with("filter_click").post(filterType);
        dismissFragments();
        startActivity(OrderFilterActivity.class);
    }

    private void onSearchClicked(View view) {

        dismissFragments();
        LiveEventBus.get().with("search_click").post(filterType);
        // The search fragment is added into fl_search under the tag "close". That tag is how the
        // "close" observer and onBackPressed find it and remove it.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close")
                .commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        bindClickListeners();
        LiveEventBus
                .get()
                .with("close", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Only the payload "close" removes the search fragment; other strings on
                        // this channel are ignored, and nothing happens if no fragment holds that
                        // tag.
                        if ("close".equals(s)) {
                            Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                            if (fragment != null) {
                                getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                            }
                        }
                    }
                });
    }


    private class OrderPagerAdapter extends FragmentPagerAdapter {
        OrderPagerAdapter(FragmentManager manager) {
            // Mode 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
            // visible page is moved to the resumed state.
            super(manager, 1);
        }

        @Override
        public Fragment getItem(int pos) {
            return (Fragment) fragments.get(pos);
        }

        @Override
        public int getCount() {
            // The page count comes from titles, not from fragments, so fragments must hold at
            // least as many entries as titles for getItem to succeed.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            return titles[pos];
        }
    }

    @Override
    public void initView() {
        // The top bar is bound from the activity layout's own root, so its views belong to the
        // act_order_list layout.
        headerBinding = ListTopBarTabBinding.bind(mBinding.getRoot());
        headerBinding.tabSelector.setIndicatorHeight(0f);
        headerBinding.ivFilter.setVisibility(View.GONE);
        // Exactly one title and one fragment are created. For example, "from"=0 gives
        // OrderListFragmentL with filterType 1, and any other value gives OrderListFragmentR with
        // filterType 2.
        titles = new String[1];
        fromType = getIntent().getIntExtra("from", 0);
        String orderState = getIntent().getStringExtra("state");
        int position = getIntent().getIntExtra("position", 0);
        if (fromType == 0) {
            titles[0] = "我的接单";
            fragments.add(OrderListFragmentL.newInstance(orderState, position));
            filterType = 1;
        } else {
            titles[0] = "工单池";
            fragments.add(OrderListFragmentR.newInstance(orderState, position));
            filterType = 2;
        }
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(adapter);
        headerBinding.tabSelector.setViewPager(mBinding.vpContent);
        if (fromType == 1) {
            mBinding.vpContent.setCurrentItem(1);
        }
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open search fragment and keeps the activity open; the activity
        // closes only when no "close"-tagged fragment exists.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ActOrderListBinding getViewBinding() {
        return ActOrderListBinding.inflate(getLayoutInflater());
    }
}
