/*
 * Shows a paged list of records for the store whose id is saved under store_id in the clean_info
 * preferences, loaded through ShopViewModule.loadDelayApprolList. pageIndex drives the paging:
 * pull-to-refresh resets it to 1, the adapter's load-more callback increments it, and the response
 * handler checks whether it is 1 to decide between replacing and appending rows. A failed or empty
 * later page rolls pageIndex back, so the next attempt asks for the same page again. Tapping a row
 * opens ShopDetailActivity with that row's id.
 */
package com.uf.shopmanager.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.OpenOrCloseShopListEntity;
import com.uf.shopmanager.ui.ShopDetailActivity;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.checklist.StoreOcTypeAdapter;

import app.layout.binding.PreCustomerBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class PreOpenCustumerFragment2 extends BaseFragment<PreCustomerBinding> {
    /**
     * 1-based page number sent with each request. It is read again when the response arrives, so
     * it must still hold the requested page at that point.
     */
    protected int pageIndex = 1;
    private StoreOcTypeAdapter adapter;
    /**
     * Never changed here, so the detail screen always receives true under the isDelay key.
     */
    private boolean isDelay = true;

    public static PreOpenCustumerFragment2 newInstance() {
        PreOpenCustumerFragment2 fragment = new PreOpenCustumerFragment2();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initLoadService(View childLayout) {
        // Passes the refresh layout rather than the given child layout to the base load service.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The first request waits for the base class's lazy initialisation instead of running at
        // creation.
        loadList();
    }


    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Paging comes from the adapter's load-more footer rather than from the refresh layout, so
        // only pull-down refresh is enabled here.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1 and clears isShowProgressBar for this one
                // request. loadList sets it back to true after sending.
                pageIndex = 1;
                isShowProgressBar = false;
                loadList();
            }
        });

        // Uses the adapter built in initView, so initView must have run before this method or
        // adapter is null.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                isShowProgressBar = false;
                loadList();

            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the row through the fragment's own adapter field via the outer this,
                // because the callback parameter of the same name shadows it.
                bundle.putString("id", PreOpenCustumerFragment2.this.adapter.getData().get(position).getId());
                bundle.putBoolean("isDelay", isDelay);
                startActivity(ShopDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        adapter = new StoreOcTypeAdapter(R.layout.shopmanager_item_custumer_record_list, new ArrayList<OpenOrCloseShopListEntity.DataEntity>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    protected void onReload2(View v) {
        // A retry from the load service reloads whichever page pageIndex currently points at.
        loadList();
    }

    @Override
    protected PreCustomerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PreCustomerBinding.inflate(inflater, container, false);
    }

    protected void loadList() {
        WeakHashMap<String, String> requestMap = new WeakHashMap<>();

        // The store id is read on every load, so a change in the clean_info preferences takes
        // effect on the next refresh.
        String storesId = SPUtils.getInstance("clean_info").getString("store_id");
        requestMap.put("stores_id", storesId);

        ShopViewModule patrolViewModule = getViewModel(ShopViewModule.class);
        patrolViewModule.getOpenOrCloseListData().observe(this, new Observer<OpenOrCloseShopListEntity>() {
            @Override
            public void onChanged(OpenOrCloseShopListEntity dataEntity) {
                // Return code 0 means data came back. Page 1 replaces the list and ends the
                // pull-down animation, while later pages are appended.
                if ("0".equals(dataEntity.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(dataEntity.getData());
                    } else {
                        adapter.addData(dataEntity.getData());
                    }
                    // A page shorter than pageSize is treated as the last one. On page 1 with
                    // fewer than 4 rows, for example 3, loadMoreEnd(true) hides the end footer
                    // entirely. With 4 or more rows, or on any later page, loadMoreEnd(false)
                    // keeps the no-more footer visible.
                    if (dataEntity.getData().size() < pageSize)
                        adapter.loadMoreEnd(pageIndex == 1 ? dataEntity.getData().size() < 4 : false);
                    else
                        adapter.loadMoreComplete();

                } else if ("002".equals(dataEntity.getReturncode())) {
                    // Code 002 on page 1 clears the list and shows the empty callback. On a later
                    // page it undoes the increment and marks loading as finished.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(dataEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        pageIndex--;
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // Any other code shows the server message. A failed later page undoes the
                    // increment and puts the footer in its failed state, so a retry asks for the
                    // same page.
                    ToastUtils2.show(getActivity(), dataEntity.getReturnmsg());
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        // isShowProgressBar is restored to true once the request has been issued, undoing the
        // false set by refresh or load-more.
        patrolViewModule.loadDelayApprolList(getBaseLoadService(), requestMap, pageIndex, pageSize);
        isShowProgressBar = true;
    }
}
