/*
 * Shared base for paged order lists: it sets up a recycler list inside a pull-to-refresh layout
 * and turns each server page into adapter updates. Subclasses set pageIndex and call loadData with
 * their query map. When the response arrives, the observer reads pageIndex to decide whether to
 * replace or append rows and whether more pages may follow. Return code "0" carries rows, "002"
 * means no rows, and any other code shows the server message as a toast.
 */
package com.uf.checkingin.ui.list;

import com.uf.checkingin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import checkingin.databinding.OrderListBinding;

import com.uf.checkingin.entity.ListEntity;
import com.uf.checkingin.viewmodule.CheckinginViewModel;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.order.ApplyListAdapter;

import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class BaseOrderListFragment extends BaseFragment<OrderListBinding> {

    /**
     * One-based page number. Page 1 replaces the list and finishes the refresh spinner, while any
     * higher page appends to the list.
     */
    protected int pageIndex = 1;
    protected ApplyListAdapter adapter;


    public void dismissAll() {
        if (mBinding != null) {
            mBinding.popFilter.dismissAll();
        }
    }

    @Override
    protected void initLoadService(View view) {
        // Passes the refresh layout instead of the given view, so the load-state views are
        // attached to the list container.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }


    @Override
    public void initView() {
        adapter = new ApplyListAdapter(R.layout.checkingin_item_order_list, new ArrayList<>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    protected OrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OrderListBinding.inflate(inflater, container, false);
    }

    /**
     * Registers the observer before sending the request, so the response to this request reaches
     * the branches below.
     */
    protected void loadData(WeakHashMap weakHashMap) {
        CheckinginViewModel viewModel = getViewModel(CheckinginViewModel.class);
        viewModel.getData().observe(this, new Observer<ListEntity>() {
            @Override
            public void onChanged(ListEntity listEntity) {
                if ("0".equals(listEntity.getReturncode())) {
                    // pageIndex is read when the response arrives, not when the request was sent.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(listEntity.getData());
                    } else {
                        adapter.addData(listEntity.getData());
                    }
                    // A page shorter than pageSize is treated as the last one. The flag is true
                    // only for a first page under 4 rows: with pageSize 10, 3 rows on page 1 pass
                    // true, but 3 rows on page 2 pass false. In BaseQuickAdapter, true hides the
                    // end-of-list footer.
                    if (listEntity.getData().size() < pageSize) {
                        adapter.loadMoreEnd((pageIndex == 1) && (listEntity.getData().size() < 4));
                    } else {
                        adapter.loadMoreComplete();
                    }

                } else if ("002".equals(listEntity.getReturncode())) {
                    // On the first page the list is cleared and the empty view is shown. On later
                    // pages, "002" only ends load-more.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(listEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils2.show(getActivityContext(), listEntity.getReturnmsg());
                }
            }
        });
        // pageSize comes from the base class and is the same value compared against the page size
        // above.
        viewModel.loadData(getBaseLoadService(), pageIndex, pageSize, weakHashMap);
        // Restored to true after the request is sent, so the false set by the refresh and
        // load-more handlers does not carry over to later loads.
        isShowProgressBar = true;
    }
}
