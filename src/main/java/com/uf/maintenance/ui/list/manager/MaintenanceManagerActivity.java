/*
 * Hosts a two-page order list in a ViewPager with tabs, plus back, filter and search buttons.
 * initView reads filter extras from the intent and builds page 0 (MaintenanceListFragmentR) and
 * page 1 (MaintenanceListFragmentL, given those filters) into fragments, and the pager adapter
 * hands out those prebuilt instances. Changing page, filtering, searching or going back first
 * calls dismissAll on each page fragment. Search opens an overlay fragment tagged "close", which
 * is removed by the back key or by a "close" message on the event bus. onNewIntent rebuilds the
 * pages from the new intent.
 */
package com.uf.maintenance.ui.list.manager;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.maintenance.R;
import com.uf.maintenance.ui.list.BaseMaintenanceListFragment;
import com.uf.maintenance.ui.list.MaintenanceFilterActivity;
import com.uf.maintenance.ui.list.MaintenanceListFragmentL;
import com.uf.maintenance.ui.list.MaintenanceListFragmentR;

import app.ui.binding.ListTopBarTabBinding;

import maintenance.binding.ActMaintenanceListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：  维护列表
 */
@Route(path = "/maintenance/MaintenanceManagerActivity")
public class MaintenanceManagerActivity extends BaseActivity<ActMaintenanceListBinding> {


    /**
     * Intent extra "from": 1 opens the second page, and any other value stays on the first.
     */
    private int from;
    private ListTopBarTabBinding titleBinding;
    private String[] titles;
    //fragment集合
    private List fragments = new ArrayList();
    /**
     * Selected page index used by the filter and search events; starts at 0.
     */
    private int currentPage;


    @Override
    public void initView() {
        titleBinding = ListTopBarTabBinding.bind(mBinding.getRoot());
        titles = this.getResources().getStringArray(R.array.wb_order_manager_title);
        from = getIntent().getIntExtra("from", 0);
        String state = getIntent().getStringExtra("state");
        String object = getIntent().getStringExtra("object");
        ItemFilter faultType = (ItemFilter) getIntent().getSerializableExtra("faultType");
        ItemFilter deviceSystem = (ItemFilter) getIntent().getSerializableExtra("deviceSystem");
        ItemFilter subgroup = (ItemFilter) getIntent().getSerializableExtra("subgroup");
        String timeoutState = getIntent().getStringExtra("timeoutState");
        String filterDateStart = getIntent().getStringExtra("filterDateStart");
        String filterDateEnd = getIntent().getStringExtra("filterDateEnd");
        // Both fragments get the argument 2. Page 0 takes no filters, while page 1 gets every
        // value read above, any of which is null when its extra is absent.
        fragments.add(MaintenanceListFragmentR.newInstance(2));
        fragments.add(MaintenanceListFragmentL.newInstance(state, object, faultType, deviceSystem, subgroup, timeoutState, filterDateStart, filterDateEnd, 2));
        MaintenancePagerAdapter adapter = new MaintenancePagerAdapter(getSupportFragmentManager());
        // getCount comes from titles, so the title array must not have more entries than
        // fragments, or getItem would read past the list.
        mBinding.vpContent.setAdapter(adapter);
        titleBinding.tabSelector.setViewPager(mBinding.vpContent);
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                dismissAllFragments();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the listener is added, so onPageSelected fires and currentPage becomes 1.
        if (from == 1) {
            mBinding.vpContent.setCurrentItem(1);
        }
    }

    @Override
    public ActMaintenanceListBinding getViewBinding() {
        return ActMaintenanceListBinding.inflate(getLayoutInflater());
    }

    //隐藏所有Fragment
    private void dismissAllFragments() {
        for (BaseMaintenanceListFragment baseMaintenanceListFragment : (List<BaseMaintenanceListFragment>) fragments) {
            baseMaintenanceListFragment.dismissAll();
        }
    }

    @Override
    public void initListener() {
        //点击事件
        bindClickListeners();

        // Observed with this activity as lifecycle owner, so the observer is dropped when the
        // activity is destroyed.
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the payload "close" removes the overlay; if no fragment has that tag,
                // nothing happens.
                if ("close".equals(s)) {
                    Fragment searchFragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (searchFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(searchFragment).commit();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initView so it reads the new extras; clearing the list keeps
        // it at two entries instead of four.
        setIntent(intent);
        fragments.clear();
        initView();
    }

    @Override
    public void onBackPressed() {
        // While the search overlay is attached, back removes it instead of leaving the activity.
        Fragment searchFragment = getSupportFragmentManager().findFragmentByTag("close");
        if (searchFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(searchFragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    private void bindClickListeners() {
        titleBinding.rlBack.setOnClickListener(MaintenanceManagerActivity.this::onBackClick);
        titleBinding.ivFilter.setOnClickListener(MaintenanceManagerActivity.this::onFilterClick);
        titleBinding.ivSearch.setOnClickListener(MaintenanceManagerActivity.this::onSearchClick);
    }

    //返回
    private void onBackClick(View v) {
        dismissAllFragments();
        finish();
    }

    //筛选
    private void onFilterClick(View v) {
        dismissAllFragments();
        // Posts the page index plus 5, so 5 for the first page and 6 for the second, before the
        // filter screen starts.
        LiveEventBus.get().with("filter_click").post(currentPage + 5);
        startActivity(MaintenanceFilterActivity.class);
    }

    //搜索
    private void onSearchClick(View v) {
        dismissAllFragments();
        // Posts the same page-plus-5 code, then adds the overlay into fl_search under the tag
        // "close" that the back handling and the bus observer look up.
        LiveEventBus.get().with("search_click").post(currentPage + 5);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();
    }

    /**
     * @描述 fragment管理
     */
    private class MaintenancePagerAdapter extends FragmentStatePagerAdapter {

        public MaintenancePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance from fragments; the adapter creates no fragments
            // itself.
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }
}
