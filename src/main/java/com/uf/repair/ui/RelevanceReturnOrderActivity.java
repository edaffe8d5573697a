/*
 * Lists candidate orders from which the user picks one to link as the return order of the order in
 * the "id" extra. initView builds the list filter, passing in the "return_workorder_id" extra and
 * setting close state "1", and sets up a single-choice adapter. initData loads page 1,
 * pull-to-refresh reloads from page 1, and the adapter's load-more moves to the next page. Each
 * load goes through loadData, which observes the result and then requests the page. pageNum is
 * shared state read by the result handler to decide between replacing and appending. Confirm binds
 * the selected order through RelationButtonViewModel; on success it posts "order_refresh" and
 * finishes.
 */
package com.uf.repair.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.ListEntity;
import com.uf.repair.ui.list.filter.FilterDataStore;
import com.uf.repair.viewmodel.OrderListViewModel;
import com.uf.repair.viewmodel.RelationButtonViewModel;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.common.Constants2;
import app.repair.orderdetail.OrderListAdapter;
import app.repair.orderdetail.RepairListAdapter;

import repair.binding.RelevanceReturnOrderListBinding;

/**
 * description: 关联返修工单
 */
public class RelevanceReturnOrderActivity extends BaseActivity<RelevanceReturnOrderListBinding> {

    /**
     * The page index is 1-based. It is set to 1 on refresh, incremented on load-more, and
     * decremented when a later page fails.
     */
    protected int pageNum = 1;

    private RepairListAdapter adapter;
    private FilterRes filter;
    private FilterDataStore filterStore = new FilterDataStore();

    private ListEntity.DataEntity selectedOrder;
    private String orderId;
    private String returnWorkorderId = "";

    @Override
    public void initListener() {

        // The refresh layout's own load-more is turned off because paging is driven by the
        // adapter's load-more listener.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Cleared before this reload; loadData sets it back to true after issuing the
                // request.
                mIsShowProgressBar = false;
                loadData(filter);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. If the request fails, the result
                // handler steps it back.
                RelevanceReturnOrderActivity.this.pageNum++;
                mIsShowProgressBar = false;
                loadData(filter);
            }
        }, mBinding.recyclerview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the row in radio mode and keeps its entity, which bindOrRelieve later
                // reads for the id.
                RelevanceReturnOrderActivity.this.adapter.setSelection(position);
                selectedOrder = RelevanceReturnOrderActivity.this.adapter.getData().get(position);
            }
        });
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        bindOrRelieve();
    }

    @Override
    public void initData() {
        loadData(filter);
    }

    @Override
    public void initView() {
        mBinding.topView.tvTitle.setText("选择关联返修工单");
        orderId = getIntent().getStringExtra("id");
        returnWorkorderId = getIntent().getStringExtra("return_workorder_id");
        // The filter comes from a fresh FilterDataStore and is then narrowed by the two setters
        // below before any load runs.
        filter = filterStore.getRes();
        filter.setNotReturnWorkorderId(returnWorkorderId);
        filter.setCloseState("1");
        adapter = new RepairListAdapter(R.layout.repair_item_relevance_list, new ArrayList(), SelectType.RADIO);
        // This callback opens the order's detail screen with its id, separately from the row click
        // that selects it.
        adapter.setCallBack(new OrderListAdapter.OnOrderClickListener() {
            @Override
            public void onItemClick(String id) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startActivity(OrderDetailActivity.class, bundle);
            }
        });
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerview.setAdapter(adapter);
    }


    /**
     * Registers an observer on the view model's LiveData, then requests page pageNum of size
     * pageSize with the given filter.
     */
    private void loadData(FilterRes res) {
        OrderListViewModel viewModel = getViewModel(OrderListViewModel.class);
        viewModel.getData().observe(this, new Observer<ListEntity>() {
            @Override
            public void onChanged(ListEntity listEntity) {

                if (Constants2.SUCCESS.equals(listEntity.getReturncode())) {
                    // Page 1 replaces the list and ends the refresh spinner; later pages are
                    // appended.
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(listEntity.getData());
                    } else {
                        adapter.addData(listEntity.getData());
                    }

                    // A short page means no more data. For example, with a page size of 10, 3 rows
                    // on page 1 call loadMoreEnd(true), which hides the end footer. 7 rows on page
                    // 1 or any short later page call loadMoreEnd(false). A full 10 rows call
                    // loadMoreComplete.
                    if (listEntity.getData().size() < pageSize) {
                        if (pageNum == 1 && listEntity.getData().size() < 4) {
                            adapter.loadMoreEnd(true);
                        } else {
                            adapter.loadMoreEnd(false);
                        }
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if (Constants2.NODATA.equals(listEntity.getReturncode())) {
                    if (pageNum == 1) {
                        adapter.setNewData(listEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils2.show(RelevanceReturnOrderActivity.this, listEntity.getReturnmsg());
                    // Rolling pageNum back means the next load-more retries the same page; a page
                    // 1 error only shows the toast.
                    if (pageNum > 1) {
                        pageNum--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });

        // The 0 argument is passed as-is to the view model alongside the page, page size and
        // filter.
        viewModel.loadData(getBaseLoadService(), 0, pageNum, pageSize, res);
        mIsShowProgressBar = true;
    }


    @Override
    public RelevanceReturnOrderListBinding getViewBinding() {
        return RelevanceReturnOrderListBinding.inflate(getLayoutInflater());
    }

    private void bindOrRelieve() {
        // Without a selected row no request is made; the user gets a prompt to choose an order.
        if (ObjectUtils.isEmpty(selectedOrder)) {
            ToastUtils2.show(RelevanceReturnOrderActivity.this, "请选择工单");
            return;
        }
        RelationButtonViewModel viewModel = getViewModel(RelationButtonViewModel.class);
        // Sends 1 with the current order id and the selected order's id; handleBindResult handles
        // the reply.
        viewModel.bindOrRelieveData(this, 1, orderId, selectedOrder.getId()).observe(this, this::handleBindResult);
    }

    private void handleBindResult(BaseResponse baseResponse) {
        if (Constants2.SUCCESS.equals(baseResponse.getReturncode())) {
            // Posts true on "order_refresh" before closing, so observers of that channel can
            // reload.
            LiveEventBus.get().with("order_refresh").post(true);
            finish();
        } else {
            ToastUtils2.show(this, baseResponse.getReturnmsg());
        }
    }

}
