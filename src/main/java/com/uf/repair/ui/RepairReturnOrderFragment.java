/*
 * Shows a paged list of repair-return orders linked to one order, which is passed in through
 * newInstance, and lets the user link or unlink them. initView reads the arguments, sets up
 * filterRes, and creates the adapter that initListener later attaches listeners to, so initView
 * has to run first. initData loads the first page only when the order's return-order id is not
 * "0". Refresh, load-more, the "order_refresh" event and a successful unlink all reload through
 * loadOrders. They share the page counter and filterRes, and every path except load-more resets
 * page to 1 first.
 */
package com.uf.repair.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.ListEntity;
import com.uf.repair.entity.OrderDetailEntity;
import com.uf.repair.ui.list.filter.FilterDataStore;
import com.uf.repair.viewmodel.OrderListViewModel;
import com.uf.repair.viewmodel.RelationButtonViewModel;

import java.util.ArrayList;

import app.common.Constants2;
import app.repair.orderdetail.OrderListAdapter;

import repair.binding.ReturnOrderListBinding;

import ui.dialog.DetailDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Function: 返修列表
 */
public class RepairReturnOrderFragment extends BaseFragment<ReturnOrderListBinding> {

    /**
     * Created in initView with the current orderId; initListener attaches the load-more and
     * item-click listeners to it.
     */
    private OrderListAdapter adapter;
    /**
     * 1-based page index: reset to 1 for a full reload, incremented by load-more, and decremented
     * again when a later page fails.
     */
    protected int page = 1;

    /**
     * Query conditions taken from filterDataStore; initView sets their return-order id and sort,
     * and the "order_refresh" handler replaces the id.
     */
    private FilterRes filterRes;

    private FilterDataStore filterDataStore = new FilterDataStore();
    /**
     * Order read from the "data" argument; its return-order id decides whether the list or the
     * empty "add" layout is shown.
     */
    private OrderDetailEntity.DataEntity orderDetail;
    /**
     * Read from the "id" argument; item clicks on this same order are ignored.
     */
    private String orderId;

    /**
     * 加载返回列表数据
     *
     * @param filterRes 查询条件
     */
    private void loadOrders(FilterRes filterRes) {
        // Registers an observer on the view model's list data, then requests the current page with
        // the given filter; the observer decides between replace, append or end-of-list.
        OrderListViewModel listViewModel = getViewModel(OrderListViewModel.class);
        listViewModel.getData().observe(this, new Observer<ListEntity>() {
            @Override
            public void onChanged(ListEntity result) {
                // On success, page 1 replaces the list and stops the refresh animation, while any
                // later page is appended.
                if (Constants2.SUCCESS.equals(result.getReturncode())) {//code=0操作成功
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(result.getData());
                    } else {
                        adapter.addData(result.getData());
                    }
                    // A page shorter than pageSize means nothing follows. The end footer is hidden
                    // only when page 1 has under 4 rows. For example, 3 rows on page 1 give
                    // loadMoreEnd(true), while 3 rows on page 2 give loadMoreEnd(false).
                    if (result.getData().size() < pageSize) {
                        adapter.loadMoreEnd(page == 1 && result.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if (Constants2.NODATA.equals(result.getReturncode())) {//code=002没有更多数据
                    if (page == 1) {
                        adapter.setNewData(result.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {//其他错误
                    ToastUtils2.show(getActivityContext(), result.getReturnmsg());
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        listViewModel.loadData(getBaseLoadService(), 0, page, pageSize, filterRes);
        // Callers that want no progress bar clear this flag just before calling; setting it back
        // here limits that to one request.
        isShowProgressBar = true;
    }

    /**
     * 解除关联
     *
     * @param returnOrderId 返修工单ID
     */
    private void relieveRelation(String returnOrderId) {
        // Sends the unlink request for one return order; the response goes to
        // handleRelieveResponse, which reloads on success.
        RelationButtonViewModel relationButtonViewModel = getViewModel(RelationButtonViewModel.class);
        relationButtonViewModel.bindOrRelieveData(getActivity(), 2, returnOrderId, "").observe(this, response -> {
            handleRelieveResponse(response);
        });
    }

    /**
     * Packs the order id under "id" and the serializable order under "data"; initView reads both
     * keys back.
     */
    public static RepairReturnOrderFragment newInstance(String orderID, OrderDetailEntity.DataEntity orderDetail) {
        RepairReturnOrderFragment fragment = new RepairReturnOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", orderID);
        bundle.putSerializable("data", orderDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 点击添加，跳转关联返修工单页面
     */
    private void onAddClick(View view) {
        //传递参数
        Bundle bundle = new Bundle();
        // Passes the current order's id and its existing return-order id to the linking screen.
        bundle.putString("id", orderDetail.getId());
        bundle.putString("return_workorder_id", orderDetail.getReturn_workorder_id());
        startActivity(RelevanceReturnOrderActivity.class, bundle);
    }

    /**
     * 处理解除关联的响应
     *
     * @param response 解除关联表单
     */
    private void handleRelieveResponse(BaseResponse response) {
        // After a successful unlink, reloads from page 1 without the progress bar; on failure,
        // only the server message is shown.
        if (Constants2.SUCCESS.equals(response.getReturncode())) {
            page = 1;
            isShowProgressBar = false;
            loadOrders(filterRes);
        } else {
            ToastUtils2.show(getActivity(), response.getReturnmsg());
        }
    }

    @Override
    protected void initLoadService(View view) {
        // Attaches the load service to the refresh layout instead of the passed view, so loading
        // and empty states cover only the list area.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    public void initData() {

        // "0" means no return order is linked yet; in that case nothing is loaded and initView
        // shows the add layout.
        if (!orderDetail.getReturn_workorder_id().equals("0")) {
            loadOrders(filterRes);
        }
    }

    @Override
    public void initListener() {
        // Pull-to-refresh starts disabled and is enabled only by the "order_refresh" event; paging
        // is driven by the adapter's own load-more listener, not by the refresh layout.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isShowProgressBar = false;
                RepairReturnOrderFragment.this.loadOrders(filterRes);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isShowProgressBar = false;
                RepairReturnOrderFragment.this.loadOrders(filterRes);
            }
        }, mBinding.recyclerview);

        // A true value on "order_refresh" hides the empty layout, enables refresh, points the
        // filter at this order's own id and reloads page 1. The progress bar is shown because the
        // flag is not cleared.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {//重新关联刷新关联列表
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mBinding.refreshLayout.setEnableRefresh(true);
                    filterRes.setReturnWorkorderId(orderDetail.getId());
                    page = 1;
                    loadOrders(filterRes);
                }


            }
        });
        mBinding.tvAdd.setOnClickListener(this::onAddClick);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // 点击的工单不是当前工单时，跳转工单详情
                if (!orderId.equals(((ListEntity.DataEntity) adapter.getData().get(position)).getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", ((ListEntity.DataEntity) adapter.getData().get(position)).getId());
                    startActivity(OrderDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Reads the arguments set by newInstance; both must be present before the view checks
        // below run.
        orderId = getArguments().getString("id");
        orderDetail = (OrderDetailEntity.DataEntity) getArguments().getSerializable("data");
        filterRes = filterDataStore.getRes();

        // The add layout is visible only when the return-order id is "0"; otherwise the list area
        // is left visible.
        if (!orderDetail.getReturn_workorder_id().equals("0")) {
            mBinding.llEmpty.setVisibility(View.GONE);
        } else {//如果返修工单id 为0 显示添加布局
            mBinding.llEmpty.setVisibility(View.VISIBLE);
        }

        //设置默认查询条件并初始化
        filterRes.setReturnWorkorderId(orderDetail.getReturn_workorder_id());
        // The filter targets the current return-order id; the sort value is passed through as
        // given.
        filterRes.setSort("13");

        //初始化适配器
        adapter = new OrderListAdapter(R.layout.repair_item_return_list, new ArrayList<>(), orderId);

        // The adapter reports the return-order id of the tapped unlink control. Unlinking runs
        // only if the dialog is confirmed, and the dialog is dismissed in both cases.
        adapter.setCallBack(new OrderListAdapter.OnOrderClickListener() {
            @Override
            public void onItemClick(String returnOrderId) {
                new DetailDialog(getActivity(), "确定要解除该工单的返修工单关联吗？", (dialog, isSure) -> {
                    if (isSure) {
                        //解除关联
                        relieveRelation(returnOrderId);
                    }
                    dialog.dismiss();
                }).setTitle("提示").setNegativeButton(getString(R.string.cancel)).show();
            }
        });
        // Vertical list with dividers, bound to the adapter built above.
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected ReturnOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflates the binding without attaching it to the parent.
        return ReturnOrderListBinding.inflate(inflater, parent, false);
    }
}
