/*
 * The base for a paged order list. initView builds the RecyclerView with an OrderListAdapter, and
 * loadData subscribes to ParkingListViewModel's result before asking it to fetch one page.
 * Subclasses move pageIndex: they reset or advance it before calling loadData, and the result
 * handler steps it back when a later page brings nothing or fails. Return code "0" replaces or
 * appends rows, "002" means no data, and any other code ends the refresh and shows returnmsg in a
 * toast.
 */
package com.uf.parking.ui.list;

import com.uf.parking.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.parking.entity.ListEntity;
import com.uf.parking.viewmodel.ParkingListViewModel;

import parking.detail.OrderListAdapter;
import app.parking.ui.FrgOrderListBinding;

import java.util.ArrayList;
import java.util.WeakHashMap;

abstract public class MyParkingListBaseFragment extends BaseFragment<FrgOrderListBinding> {

    /**
     * 1-based. Page 1 replaces the list and ends the pull-to-refresh; higher pages append.
     */
    protected int pageIndex = 1;
    protected OrderListAdapter adapter;

    @Override
    protected void initLoadService(View targetView) {
        // The load states are attached to refreshLayout rather than the given view, so empty and
        // error views cover the list area.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    public void initView() {
        adapter = new OrderListAdapter(R.layout.parking_item_order_list, new ArrayList(), 1);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);

    }

    @Override
    protected FrgOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FrgOrderListBinding.inflate(inflater, container, false);
    }

    protected void loadData(WeakHashMap queryParams) {
        ParkingListViewModel viewModel = getViewModel(ParkingListViewModel.class);
        viewModel.getData().observe(this, new Observer<ListEntity>() {
            @Override
            public void onChanged(ListEntity orderSearch) {
                if ("0".equals(orderSearch.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(orderSearch.getData());
                    } else {
                        adapter.addData(orderSearch.getData());
                    }
                    // A short page is the last one. Example with pageSize 10: a first page of 3
                    // rows calls loadMoreEnd(true), which hides the end footer; a second page of 3
                    // rows calls loadMoreEnd(false), which shows it.
                    if (orderSearch.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageIndex == 1 && orderSearch.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(orderSearch.getReturncode())) {
                    // "002" on page 1 clears the list and shows the empty view; on a later page
                    // it ends paging.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(orderSearch.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        // The caller had already advanced pageIndex, so stepping back keeps it on
                        // the last page that had data.
                        pageIndex--;
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    // On page 1 only the refresh stops. On later pages the index steps back and
                    // the adapter marks the load as failed, so the same page is requested again.
                    if (pageIndex > 1) {
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils2.show(getActivityContext(), orderSearch.getReturnmsg());
                }
            }
        });

        viewModel.loadData(getBaseLoadService(), pageIndex, pageSize, queryParams);
        // Set back after the request is issued, so a false set by a caller for one load does not
        // carry over to later loads.
        isShowProgressBar = true;
    }
}
