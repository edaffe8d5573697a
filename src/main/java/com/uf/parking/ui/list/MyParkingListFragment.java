/*
 * One tab of the parking order list. newInstance stores a state filter in the arguments, and
 * initView copies it, together with the current user id, into queryParams, which every load sends.
 * Loads start from lazy init, pull-to-refresh (page 1), the adapter's load-more (next page), a
 * reload after an error view, and LiveEventBus events for search and refresh. The refresh layout's
 * own load-more is turned off because the adapter handles paging.
 */
package com.uf.parking.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.parking.ui.ParkingDetailActivity;

import app.common.PrefsCache;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.WeakHashMap;

public class MyParkingListFragment extends MyParkingListBaseFragment {
    /**
     * The keys are string literals, which stay strongly reachable, so the weak map does not drop
     * these entries.
     */
    private WeakHashMap queryParams;
    private String state = "";

    public static MyParkingListFragment newInstance(String state) {
        MyParkingListFragment fragment = new MyParkingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadData(queryParams);
    }

    @Override
    public void initListener() {
        // Paging comes from the adapter's load-more listener, so the layout's pull-up load is
        // disabled to avoid two triggers.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and relies on the layout's own indicator instead of
                // the progress bar.
                pageIndex = 1;
                isShowProgressBar = false;
                loadData(queryParams);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before loading; the base result handler steps it back if this page
                // brings nothing or fails.
                pageIndex++;
                isShowProgressBar = false;
                loadData(queryParams);
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // Reads the id from the adapter's current data, so position must index the rows as
                // they are now displayed.
                bundle.putString("id", MyParkingListFragment.this.adapter.getData().get(position).getId());
                startActivity(ParkingDetailActivity.class, bundle);
            }
        });

        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 comes from MyParkingListActivity.onSearchClick. The reply uses type 7 and the
                // current search_name, which is null before any search has run.
                if (integer == 0 || integer == 6) {
                    LiveEventBus.get().with("stick_search").post(new OrderSearch(7, (String) queryParams.get("search_name")));
                }

            }
        });

        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                // Only type-7 results apply here. A new search term restarts from page 1.
                if (orderSearch.getType() == 7) {
                    queryParams.put("search_name", orderSearch.getSearchName());
                    pageIndex = 1;
                    loadData(queryParams);
                }
            }
        });

        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // Only true triggers a reload, starting again from page 1.
                if (result) {
                    pageIndex = 1;
                    loadData(queryParams);
                }
            }
        });

    }

    @Override
    public void initView() {
        super.initView();
        // The filter popup is hidden; filtering for this list comes only from the state and the
        // search text.
        mBinding.popFilter.setVisibility(View.GONE);
        queryParams = new WeakHashMap();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // state stays "" when no arguments are present, and that empty string is sent as
            // "states".
            state = bundle.getString("state");
        }
        queryParams.put("states", state);
        queryParams.put("self_app_user_id", PrefsCache.get().getsUserId());

    }

    @Override
    protected void onReload2(View view) {
        loadData(queryParams);
    }

    @Override
    public void initData() {

    }
}
