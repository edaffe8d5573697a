/*
 * Provides a shared base for paged repair-order list screens that show results in a RecyclerView
 * inside a pull-to-refresh layout. initView must run before loadOrders, because the response
 * observer writes into the adapter it creates. Each loadOrders call asks OrderListViewModel for
 * the current page and observes its LiveData. The response code decides whether rows replace or
 * extend the list, whether the empty-state callback is shown, and whether a failed page number is
 * rolled back. The page field is shared with subclasses, which advance or reset it before calling
 * loadOrders.
 */
package com.uf.repair.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.ListEntity;
import com.uf.repair.viewmodel.OrderListViewModel;

import java.util.ArrayList;

import repair.binding.OrderListBinding;
import repairlist.RepairOrderAdapter;
import app.common.Constants2;

public abstract class BaseOrderListFragment extends BaseFragment<OrderListBinding> {


    protected RepairOrderAdapter adapter;
    protected BaseQuickAdapter loadMoreListener;
    /**
     * Page sent with the next request; 1 means a fresh list that replaces the rows, and higher
     * values append.
     */
    protected int page = 1;




    public void dismissAll() {
        if (mBinding != null) {
            mBinding.popFilter.dismissAll();
        }
    }

    @Override
    protected void initLoadService(View view) {
        // Registers the refresh layout instead of the given view, so the empty and error states
        // cover only the list area.
        super.initLoadService(mBinding.refreshLayout);
        this.includeViewBinding = true;
    }

    @Override
    public void initView() {
        adapter = new RepairOrderAdapter(R.layout.repair_item_order_list, new ArrayList<>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(
                new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    protected OrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OrderListBinding.inflate(inflater, container, false);
    }


    // 获取列表数据
    protected void loadOrders(FilterRes filterRes, int filterOrder) {
        OrderListViewModel orderListViewModel = getViewModel(OrderListViewModel.class);
        orderListViewModel.getData().observe(this, new Observer<ListEntity>() {
            @Override
            public void onChanged(ListEntity entity) {
                //加载成功
                if (Constants2.SUCCESS.equals(entity.getReturncode())) {
                    // Page 1 comes from an initial load or a pull-to-refresh, so the refresh
                    // header is closed and the rows are replaced rather than appended.
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                    } else {
                        adapter.addData(entity.getData());
                    }
                    // A page shorter than pageSize is the last one. On page 1 with fewer than 4
                    // rows, the end footer is hidden (the adapter's "gone" flag); for example, 3
                    // rows hide it, while 5 rows out of a larger pageSize still show it.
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
                        // An empty first page swaps the list for the empty-state view; on later
                        // pages the no-data code only ends load-more.
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils2.show(getActivityContext(), entity.getReturnmsg());
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        // Steps back the page that load-more had advanced, so the next load-more
                        // asks for the same page again; for example, a failed page 3 leaves page
                        // at 2.
                        page--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        orderListViewModel.loadData(getBaseLoadService(), filterOrder, page, pageSize, filterRes);
        // Set back to true only after loadData has been called, so a subclass that cleared the
        // flag before calling loadOrders affects just that request.
        isShowProgressBar = true;
    }



}
