/*
 * Shows a paged list of repair orders waiting for a response; the filter bar is hidden and only
 * search narrows the list. The "type" argument picks the query: 1 filters by dispatch type
 * "1,2,3,4", any other value limits the list to the current user as employee and order state "5".
 * Search uses type 6 on the shared "search_click"/"search_result" channels, and every query change
 * restarts from page one. Paging follows the same rules as the approval list: page 1 replaces the
 * list, later pages append, and a failed later page steps pageIndex back.
 */
package com.uf.repair.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.repair.R;
import com.uf.repair.entity.ListEntity;
import com.uf.repair.ui.OrderDetailActivity;
import com.uf.repair.ui.list.filter.FilterDataStore;
import com.uf.repair.viewmodel.OrderListViewModel;

import app.common.Constants2;
import app.common.PrefsCache;

import java.util.ArrayList;

import repair.binding.FrgMyOrderBinding;
import repairlist.RepairOrderAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WaitMyResponseFragment extends BaseFragment<FrgMyOrderBinding> {

    protected RepairOrderAdapter adapter;
    protected int pageIndex = 1;
    /**
     * Holds the FilterRes that serves as the query for every request.
     */
    private FilterDataStore filterStore = new FilterDataStore();
    private FilterRes filterRes;
    /**
     * Stays 1 when no arguments are set.
     */
    private int type = 1;

    public static WaitMyResponseFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        WaitMyResponseFragment fragment = new WaitMyResponseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pull-to-refresh always restarts from page one with the progress flag cleared only around the
     * call.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        isShowProgressBar = false;
        loadData();
        isShowProgressBar = true;
    }

    /**
     * Raises the page before the request; the failure branch in loadData lowers it again.
     */
    private void loadNextPage() {
        pageIndex = pageIndex + 1;
        isShowProgressBar = false;
        loadData();
        isShowProgressBar = true;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", this.adapter.getData().get(position).getId());
        startActivity(OrderDetailActivity.class, bundle);
    }

    private void onSearchClick(Integer index) {
        if (index == 1) {
            // Search type 6 marks this list, so onSearchResult applies only results tagged 6.
            LiveEventBus.get().with("stick_search").post(new OrderSearch(6, filterRes.getSearchName()));
        }
    }

    private void onSearchResult(OrderSearch index) {
        if (index.getType() == 6) {
            filterRes.setSearchName(index.getSearchName());
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    public void initData() {
        // Needs filterRes, which initView sets.
        loadData();
    }

    @Override
    public void initListener() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::loadNextPage, mBinding.recycleview);
        adapter.setOnItemClickListener(this::onItemClick);
        LiveEventBus.get().with("search_click", Integer.class).observe(this, this::onSearchClick);
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, this::onSearchResult);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // The filter bar is hidden for this list.
        mBinding.popFilter.setVisibility(View.GONE);
        adapter = new RepairOrderAdapter(R.layout.repair_item_order_list, new ArrayList<>(), 2);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(requireContext()));
        mBinding.recycleview.setAdapter(adapter);
        // 请求数据
        filterRes = filterStore.getRes();
        // 初始选中
        filterRes.setCloseState("1");
        // Both branches also keep closeState "1". The else branch uses the stored current user id
        // as employee.
        if (type == 1) {
            filterRes.setDispatchType("1,2,3,4");
        } else {
            filterRes.setEmployeeId(PrefsCache.get().getsUserId()); // 处理人
            filterRes.setOrderStateId("5");
        }
        // Registered after filterRes is set, so a reload never sends a null query.
        onViewBound(mBinding.refreshLayout);
    }

    @Override
    protected void onReload2(View view) {
        super.onReload2(view);
        loadData();
    }

    @Override
    protected FrgMyOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FrgMyOrderBinding.inflate(inflater, container, false);
    }

    /**
     * 请求数据
     */
    protected void loadData() {
        // ViewModelProviders.of(this) gives the same view model for this fragment each time, so
        // every call adds another observer to the same LiveData.
        final OrderListViewModel viewModel = ViewModelProviders.of(this).get(OrderListViewModel.class);
        viewModel.getData().observe(this, new Observer<ListEntity>() {
            @Override
            public void onChanged(ListEntity entity) {

                if (Constants2.SUCCESS.equals(entity.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());

                    } else {
                        adapter.addData(entity.getData());

                    }
                    // A page shorter than pageSize ends paging; the flag passed to loadMoreEnd is
                    // true only for a first page with fewer than 4 items, for example 2 items on
                    // page 1.
                    if (entity.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageIndex == 1 && entity.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }

                } else if (Constants2.NODATA.equals(entity.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                        loadService.showCallback(EmptyCallback.class); //加载空布局
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils2.show(AppUtils.getApplicationContext(), entity.getReturnmsg());
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        // Stepping back lets the next load-more request the failed page again, for
                        // example 3 after a failed page 3.
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        // Sends the current page, pageSize and the filterRes built in initView.
        viewModel.loadData(getBaseLoadService(), 3, pageIndex, pageSize, filterRes);
    }

}
