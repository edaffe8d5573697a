/*
 * One tab of orders, created by newInstance with an origin flag and a state key stored as fragment
 * arguments. initView turns these into the query map: the state, plus either my_uid or
 * approval_uid read from the "clean_info" preferences. lazyInit then sends the first request.
 * Pull-to-refresh, load-more, search results, "order_refresh" events and reload each set or
 * advance pageIndex and call loadData with the same map. Tapping a row opens the detail screen
 * with that row's id.
 */
package com.uf.checkingin.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.checkingin.entity.ListEntity;
import com.uf.checkingin.ui.CheckinginDetailActivity;
import com.uf.commonlibrary.bean.OrderSearch;

import java.util.WeakHashMap;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class OrderListFragment extends BaseOrderListFragment {

    private String orderFrom = "0"; // 0表示我的申请，否则为待我审批
    private String orderState = "";
    /**
     * Filled once in initView and reused for every request. Only pageIndex changes between pages.
     */
    WeakHashMap queryParams = new WeakHashMap();

    /**
     * Values go into the arguments bundle, which the fragment keeps across re-creation and which
     * initView reads back.
     */
    public static OrderListFragment newInstance(String orderFrom, String orderState) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("from", orderFrom);
        args.putString("order_state", orderState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Sends page 1 with the map that initView filled.
        loadData(queryParams);
    }


    @Override
    public void initListener() {
        // The refresh layout's own load-more is turned off. Paging is driven by the adapter's
        // load-more listener instead.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                isShowProgressBar = false;
                loadData(queryParams);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so the response is appended rather than
                // replacing the list.
                pageIndex++;
                isShowProgressBar = false;
                loadData(queryParams);
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads from the fragment's adapter field, which the callback parameter of the
                // same name shadows, and casts the row to ListEntity.DataEntity.
                bundle.putString("id", ((ListEntity.DataEntity) OrderListFragment.this.adapter.getData().get(position)).getId());
                startActivity(CheckinginDetailActivity.class, bundle);
            }
        });

        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 1 is the value the activity posts when its search icon is tapped.
                if (integer == 1) {
                    LiveEventBus.get().with("stick_search").post(new OrderSearch(1, ""));
                    dismissAll();
                }

            }
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                // The search result does not change queryParams, so a type-1 result reloads page 1
                // with the existing filters.
                if (orderSearch.getType() == 1) {
                    pageIndex = 1;
                    loadData(queryParams);
                }
            }
        });
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if (flag) {
                    pageIndex = 1;
                    loadData(queryParams);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // The filter pop is hidden on this list.
        mBinding.popFilter.setVisibility(View.GONE);
        orderFrom = getArguments().getString("from");
        orderState = getArguments().getString("order_state");
        // "0" queries orders the user created (my_uid). Any other value queries orders awaiting
        // the user's approval (approval_uid).
        if (orderFrom.equals("0")) {
            queryParams.put("state", orderState);
            queryParams.put("my_uid", SPUtils.getInstance("clean_info").getString("user_id"));
        } else {
            queryParams.put("state", orderState);
            queryParams.put("approval_uid", SPUtils.getInstance("clean_info").getString("user_id"));
        }
    }


    @Override
    protected void onReload2(View v) {
        // Retries with the current pageIndex rather than resetting to page 1.
        loadData(queryParams);
    }

    @Override
    public void initData() {
    }


}
