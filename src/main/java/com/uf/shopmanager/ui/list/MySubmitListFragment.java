/*
 * Shows a paged list of the current user's open and close shop requests, filtered by a state
 * string passed in when the fragment is created. The first load happens in lazyInit. After that,
 * pull-to-refresh, the adapter's load-more footer and the reload hook all call loadList. loadList
 * sends pageNum with the request and observes the view model's list LiveData. The observer then
 * replaces or appends adapter rows and updates the load-more state. Tapping a row opens the shop
 * detail screen with that row's id.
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

import app.checklist.StoreOpenCloseAdapter;
import app.layout.binding.OrderListBinding;

import java.util.ArrayList;
import java.util.WeakHashMap;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * <pre>
 *     desc   : 我提交的
 * </pre>
 */
public class MySubmitListFragment extends BaseFragment<OrderListBinding> {
    /**
     * Read from the "state" argument in initView and sent on every request as the "states"
     * parameter.
     */
    private String state;
    protected StoreOpenCloseAdapter adapter;
    protected int pageNum = 1;
    private boolean isDelay = false;

    /**
     * Use this factory instead of the constructor: initView reads "state" from the arguments, and
     * they are only set here.
     */
    public static MySubmitListFragment newInstance(String state) {
        MySubmitListFragment fragment = new MySubmitListFragment();
        Bundle arg = new Bundle();
        arg.putString("state", state);
        fragment.setArguments(arg);
        return fragment;
    }


    @Override
    protected void initLoadService(View rootView) {
        // Passes the refresh layout instead of rootView, so the loading, empty and error views
        // cover only the list area.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding=true;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The first page is requested here on first display, because initData is empty.
        loadList();
    }

    @Override
    public void initListener() {
        // Load-more is turned off on the refresh layout because paging is driven by the adapter's
        // own load-more footer.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 so the result replaces the adapter data
                // instead of being appended.
                pageNum = 1;
                isShowProgressBar = false;
                loadList();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number moves forward before the request. The error branch in loadList
                // steps it back if that page fails.
                pageNum += 1;
                isShowProgressBar = false;
                loadList();
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the row from the fragment's adapter field, not from the listener parameter
                // that shadows it.
                bundle.putString("id",MySubmitListFragment.this.adapter.getData().get(position).getId());
                bundle.putBoolean("isDelay", isDelay);
                startActivity(ShopDetailActivity.class, bundle);

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        state = getArguments().getString("state");
        // The adapter is created here, so initListener, which dereferences it, must run after
        // initView.
        adapter = new StoreOpenCloseAdapter(R.layout.shopmanager_item_mysubmit_list, new ArrayList<>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    protected void onReload2(View view) {
        loadList();
    }

    @Override
    protected OrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OrderListBinding.inflate(inflater,container,false);
    }

    protected void loadList() {
        WeakHashMap<String, String> hashMap = new WeakHashMap<>();
        // The user id is read from the "clean_info" preferences on every call, so a changed login
        // takes effect on the next load.
        hashMap.put("my_user_id", SPUtils.getInstance("clean_info").getString("user_id"));
        hashMap.put("states", state);

        ShopViewModule viewModel = getViewModel(ShopViewModule.class);
        viewModel.getOpenOrCloseListData().observe(this, new Observer<OpenOrCloseShopListEntity>() {
                    @Override
                    public void onChanged(OpenOrCloseShopListEntity entity) {

                        // Return code "0" means data came back. Page 1 replaces the rows and any
                        // later page is appended.
                        if ("0".equals(entity.getReturncode())) {
                            if (pageNum == 1) {
                                mBinding.refreshLayout.finishRefresh();
                                adapter.setNewData(entity.getData());
                            } else {
                                adapter.addData(entity.getData());
                            }

                            // A page shorter than pageSize is taken as the last one. If pageSize
                            // were 10 and page 1 returned 3 rows, then 3 < 10 and 3 < 4, so
                            // loadMoreEnd(true) is called and the end footer is hidden. With 7
                            // rows it would be loadMoreEnd(false), which shows the end footer.
                            if (entity.getData().size() < pageSize) {
                                adapter.loadMoreEnd(pageNum == 1 && entity.getData().size() < 4);
                            } else {
                                adapter.loadMoreComplete();
                            }

                        } else if ("002".equals(entity.getReturncode())) {
                            // Return code "002" is treated as no data. On page 1 the empty view is
                            // shown, and on later pages the list is just marked as ended.
                            mBinding.refreshLayout.finishRefresh();
                            if (pageNum == 1) {
                                adapter.setNewData(entity.getData());
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                adapter.loadMoreEnd(false);
                            }
                        } else {
                            // On any other code the server message is toasted. On a later page,
                            // pageNum is stepped back so the next load-more retries the same page.
                            // Here the refresh spinner is finished only for page 1.
                            ToastUtils2.show(getActivityContext(), entity.getReturnmsg());
                            if (pageNum == 1) {
                                mBinding.refreshLayout.finishRefresh();
                            } else {
                                pageNum -= 1;
                                adapter.loadMoreFail();
                            }
                        }
                    }
                }
        );
        // isShowProgressBar stays false only for this one call after a refresh or load-more, then
        // is restored to true for later loads.
        viewModel.loadOpenOrCloseList(getBaseLoadService(), hashMap, pageNum, pageSize);
        isShowProgressBar = true;

    }
}
