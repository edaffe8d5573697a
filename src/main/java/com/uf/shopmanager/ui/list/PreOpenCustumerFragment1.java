/*
 * Shows a paged list of open and close shop records for the store whose id is saved in the
 * "clean_info" preferences. The first page loads in lazyInit. Pull-to-refresh, the adapter's
 * load-more footer and the reload hook all go through loadList. loadList sends pageNum with the
 * request and observes the view model's list LiveData to replace or append rows. Tapping a row
 * opens the shop detail screen for that record's id.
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

import java.util.ArrayList;
import java.util.WeakHashMap;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * <pre>
 *     desc   : 开店预客
 * </pre>
 */
public class PreOpenCustumerFragment1 extends BaseFragment<PreCustomerBinding> {

    /**
     * Created in initView, before initListener attaches its listeners to it.
     */
    private StoreOcTypeAdapter adapter;

    protected int pageNum = 1;
    private boolean isDelay = false;

    /**
     * No arguments are read by this fragment, so the bundle is empty.
     */
    public static PreOpenCustumerFragment1 newInstance() {
        PreOpenCustumerFragment1 fragment = new PreOpenCustumerFragment1();
        Bundle arg = new Bundle();
        fragment.setArguments(arg);
        return fragment;
    }


    @Override
    protected void initLoadService(View rootView) {
        // Passes the refresh layout so the state views cover just the list area.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Loading starts here because initData does nothing.
        loadList();
    }

    @Override
    public void initListener() {
        // The refresh layout's load-more is turned off, and the adapter footer drives paging
        // instead.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the observer replace the rows instead of appending.
                pageNum = 1;
                isShowProgressBar = false;
                loadList();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request. loadList steps it back on a failed page.
                pageNum += 1;
                isShowProgressBar = false;
                loadList();
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", PreOpenCustumerFragment1.this.adapter.getData().get(position).getId());
                // isDelay is never changed here, so the detail screen always receives false.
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
        adapter = new StoreOcTypeAdapter(R.layout.shopmanager_item_custumer_record_list, new ArrayList<>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    protected void onReload2(View view) {
        loadList();
    }

    @Override
    protected PreCustomerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PreCustomerBinding.inflate(inflater, container, false);
    }

    protected void loadList() {
        WeakHashMap<String, String> hashMap = new WeakHashMap<>();
        // The only filter is the store id, read again from preferences on every load.
        hashMap.put("stores_id", SPUtils.getInstance("clean_info").getString("store_id"));

        ShopViewModule viewModel = getViewModel(ShopViewModule.class);
        viewModel.getOpenOrCloseListData().observe(this, new Observer<OpenOrCloseShopListEntity>() {
                    @Override
                    public void onChanged(OpenOrCloseShopListEntity entity) {
                        // Code "0": page 1 replaces the rows and later pages append.
                        if ("0".equals(entity.getReturncode())) {
                            if (pageNum == 1) {
                                mBinding.refreshLayout.finishRefresh();
                                adapter.setNewData(entity.getData());
                            } else {
                                adapter.addData(entity.getData());
                            }

                            // With a hypothetical pageSize of 20, a first page of 3 rows gives
                            // loadMoreEnd(true), which hides the footer. A third page of 12 rows
                            // gives loadMoreEnd(false), which shows the end footer. A full page of
                            // 20 gives loadMoreComplete.
                            if (entity.getData().size() < pageSize) {
                                adapter.loadMoreEnd(pageNum == 1 && entity.getData().size() < 4);
                            } else {
                                adapter.loadMoreComplete();
                            }

                        } else if ("002".equals(entity.getReturncode())) {
                            // Code "002" shows the empty view on page 1 and ends paging on later
                            // pages.
                            mBinding.refreshLayout.finishRefresh();
                            if (pageNum == 1) {
                                adapter.setNewData(entity.getData());
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                adapter.loadMoreEnd(false);
                            }
                        } else {
                            // On other codes the refresh is always finished. A failed later page
                            // steps pageNum back so load-more retries it.
                            mBinding.refreshLayout.finishRefresh();
                            if (pageNum > 1) {
                                pageNum -= 1;
                                adapter.loadMoreFail();
                            }
                            ToastUtils2.show(getActivity(), entity.getReturnmsg());
                        }
                    }
                }
        );
        // isShowProgressBar is false only during a refresh or load-more request, and goes back to
        // true right after.
        viewModel.loadOpenOrCloseList(getBaseLoadService(), hashMap, pageNum, pageSize);
        isShowProgressBar = true;

    }

}
