/*
 * Shows one paged tab of the current user's repair orders, selected by the order-state and
 * close-state values passed to newInstance. initData builds the filter option lists in a
 * FilterDataStore, seeds a FilterRes query from it, and fills the in-page filter popup. Any change
 * to filterRes, whether from the popup, the full filter screen, search, refresh or an external
 * refresh event, resets page to 1 and calls loadOrderList, which posts the query to
 * OrderListViewModel. Load-more raises page instead, and the error branch lowers it again. The
 * fragment hands its store and search text to other screens over LiveEventBus and applies what
 * comes back on the reply channels.
 */
package com.uf.repair.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.ListEntity;
import com.uf.repair.ui.OrderDetailActivity;
import com.uf.repair.ui.list.filter.FilterDataStore;
import com.uf.repair.viewmodel.OrderListViewModel;

import repair.binding.FrgMyOrderBinding;
import repairlist.RepairOrderAdapter;

import app.common.Constants2;
import app.common.PrefsCache;

import app.filter2.FilterGroup;

import order.filter.FilterUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment<FrgMyOrderBinding> {

    private RepairOrderAdapter adapter;
    private String repairState;
    private String closeState;
    protected int page = 1;
    private FilterRes filterRes;
    /**
     * Holds every filter option list and the FilterRes query object; applyFilterStore replaces it
     * with the store sent back by the filter screen.
     */
    private FilterDataStore filterDataStore = new FilterDataStore();

    /**
     * 筛选弹窗监听
     */
    private void setupFilterListener() {
        mBinding.popFilter.setOnSelectedListener((menuIndex, subIndex, item) -> {
            // menuIndex follows the order of the groups that initData adds to the popup: 0
            // relation, 1 urgency, 2 sort.
            switch (menuIndex) {
                case 0:
                    filterRes.setIsRelation(item);
                    break;
                case 1:
                    filterRes.setUrgency(item);
                    break;
                case 2:
                    filterRes.setSort(item);
                    break;
            }
            // A changed filter means a new result set, so paging restarts from the first page.
            page = 1;
            loadOrderList();
        });
    }

    /**
     * Marks each major option as selected when an entry with the same id is present in the chosen
     * major list, so the option list shows the current choice.
     */
    private void markSelectedFilters() {
        for (ItemFilter itemFilter : filterDataStore.getMajorAllData()) {
            itemFilter.setSelected(isInMajorData(itemFilter));
        }

    }

    /**
     * 判断当前id是否在数组中
     */
    private boolean isInMajorData(ItemFilter itemFilter) {
        // Matching is by id, not by object identity, because the chosen entries may be separate
        // objects from those in the full list.
        boolean flag = false;
        for (ItemFilter item : filterDataStore.getMajorData()) {
            if (itemFilter.getId().equals(item.getId())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Both states are stored in the arguments bundle and read back in initView, then copied into
     * filterRes in initData.
     */
    public static MyOrderFragment newInstance(String repairState, String closeState) {
        Bundle bundle = new Bundle();
        bundle.putString("repairState", repairState);
        bundle.putString("closeState", closeState);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void dismissFilterPop() {
        if (mBinding != null) {
            mBinding.popFilter.dismissAll();
        }
    }

    private void applyFilterStore(FilterDataStore store) {
        page = 1;
        filterDataStore = store;
        filterRes = store.getRes();
        loadOrderList();
        // Selection marks are set after loadOrderList is started, so the request does not wait for
        // the list to be updated.
        markSelectedFilters();
        // Only the account and urgency lists are pushed back into the popup.
        mBinding.popFilter.sync(filterDataStore.getAccountData(), filterDataStore.getUrgencyData());

    }

    protected void loadOrderList() {
        OrderListViewModel orderListViewModel = getViewModel(OrderListViewModel.class);
        // Same response handling as BaseOrderListFragment.loadOrders, but the error toast uses the
        // application context and the query always uses filter order 3.
        orderListViewModel.getData().observe(this, new Observer<ListEntity>() {
            @Override
            public void onChanged(ListEntity entity) {
                //加载成功
                if (Constants2.SUCCESS.equals(entity.getReturncode())) {
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                    } else {
                        adapter.addData(entity.getData());
                    }
                    // A short page ends load-more; on page 1 with fewer than 4 rows, the end
                    // footer is hidden as well.
                    if (entity.getData().size() < pageSize) {
                        adapter.loadMoreEnd(page == 1
                                && entity.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                    //没有更多数据了
                } else if (Constants2.NODATA.equals(entity.getReturncode())) {
                    //第一页就没有数据
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils2.show(AppUtils.getApplicationContext(), entity.getReturnmsg());
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        // Undoes the page++ done by onLoadMoreRequested, so a later load-more
                        // retries the page that failed.
                        page--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        orderListViewModel.loadData(getBaseLoadService(), 3, page, pageSize, filterRes);
    }


    @Override
    protected void initLoadService(View view) {
        super.initLoadService(mBinding.refreshLayout);
        this.includeViewBinding = true;
    }

    @Override
    public void initData() {
        // The state list is filled only while it is empty, so a store that already holds state
        // options keeps them.
        if (filterDataStore.getStateData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.repair_order_state_arr),
                    new String[]{"", "1", "2", "3", "4", "5", "6", "2", "3", "2"}, filterDataStore.getStateData());

        }
        FilterUtils.setOutOrderList(getResources().getStringArray(R.array.repair_urgency), filterDataStore.getUrgencyData());
        FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.repair_sort_left), new String[]{"6", "5", "6"}, filterDataStore.getSortData());
        FilterUtils.setOutOrderList(getResources().getStringArray(R.array.repair_account), filterDataStore.getAccountData());
        // The query object is shared with the store, so later edits to filterRes also change the
        // store that is posted to the filter screen.
        filterRes = filterDataStore.getRes();
        filterRes.setEmployeeId(PrefsCache.get().getsUserId());
        // The sort starts at "6", the id given to the first entry of the sort list above.
        filterRes.setSort("6");
        filterRes.setOrderStateId(repairState);
        filterRes.setCloseState(closeState);
        // The first load starts before the popup groups are built, since the request needs only
        // filterRes.
        loadOrderList();
        // The group order here sets the menuIndex values handled in setupFilterListener.
        List<FilterGroup> groups = new ArrayList<>();
        groups.add(new FilterGroup(getString(R.string.repair_filter_relation), false, filterDataStore.getAccountData(), true));
        groups.add(new FilterGroup(getString(R.string.repair_filter_urgency), false, filterDataStore.getUrgencyData(), true));
        groups.add(new FilterGroup(getString(R.string.repair_filter_order), false, filterDataStore.getSortData()));
        mBinding.popFilter.setData(groups);
        setupFilterListener();

    }

    @Override
    public void initListener() {
        // The refresh layout handles only pull-to-refresh; paging is driven by the adapter's
        // load-more listener registered below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh and load-more clear isShowProgressBar, because the refresh header and
                // the load-more footer already show progress.
                page = 1;
                isShowProgressBar = false;
                loadOrderList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isShowProgressBar = false;
                loadOrderList();
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // MyOrderFragment.this is needed because the callback's adapter parameter hides
                // the field of the same name.
                bundle.putString("id", MyOrderFragment.this.adapter.getData().get(position).getId());
                startActivity(OrderDetailActivity.class, bundle);
            }
        });

        LiveEventBus.get().with("filter_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {
                    // A filter-button tap from the activity (value 1) sends the current store to
                    // the filter screen on the sticky channel; the edited store comes back on
                    // "order_mine".
                    LiveEventBus.get().with("sticky_order_mine").post(filterDataStore);
                    dismissFilterPop();
                }

            }
        });

        // The activity posts this before opening its title dropdown, so this fragment's popup does
        // not stay open under it.
        LiveEventBus.get().with("filter_close", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissFilterPop();
            }
        });


        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {
                    // Sends the current search text tagged with type 5; results come back on
                    // "search_result" and only those with type 5 are applied.
                    LiveEventBus.get().with("stick_search").post(new OrderSearch(5, filterRes.getSearchName()));
                    dismissFilterPop();
                }

            }
        });

        // A store returned from the filter screen replaces the local one and reloads from page 1.
        LiveEventBus.get().with("order_mine", FilterDataStore.class).observe(this, this::applyFilterStore);

        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                if (orderSearch.getType() == 5) {
                    filterRes.setSearchName(orderSearch.getSearchName());
                    page = 1;
                    loadOrderList();
                }
            }
        });
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // Only a true value triggers a reload from the first page.
                if (refresh) {
                    page = 1;
                    loadOrderList();
                }
            }
        });
    }


    @Override
    public void initView() {
        // getArguments() is set only by newInstance, so the fragment must be created through it.
        repairState = getArguments().getString("repairState");
        closeState = getArguments().getString("closeState");
        // 指定RecyclerView的排列方式，这里是竖向排列
        adapter = new RepairOrderAdapter(R.layout.repair_item_order_list, new ArrayList<>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recycleview.addItemDecoration(
                new DividerItemDecoration2(requireContext()));
        mBinding.recycleview.setAdapter(adapter);
    }


    //重新加载数据
    @Override
    protected void onReload2(View v) {
        // Retry from the error or empty view reloads the current page with the current filterRes.
        super.onReload2(v);
        loadOrderList();
    }




    @Override
    protected FrgMyOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FrgMyOrderBinding.inflate(inflater, container, false);
    }

    @Override
    public void onStop() {
        // Closes the filter popup so it is not left open while the fragment is stopped.
        dismissFilterPop();
        super.onStop();
    }
}
