/*
 * Shows a paged list of maintenance orders for the current user, filtered by a
 * MaintenanceFilterRes that initData builds with fixed order-state and sort ids and the stored
 * user id. The first load, pull-to-refresh, load-more, search results, retry and return from the
 * detail screen all set pageIndex and then call loadData. loadData's observer either replaces the
 * adapter's rows on page 1 or appends them on later pages. Search runs in an
 * OrderListSearchFragment added under the tag "close", which both the "close" event and the back
 * key remove.
 */
package com.uf.maintenance.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.Constants2;
import app.maintenance.adapter.MaintenanceListAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.MaintenanceFilterRes;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.MaintenanceList;
import com.uf.maintenance.ui.MaintenanceDetailActivity;
import com.uf.maintenance.viewmodule.MaintenanceListViewModule;
import maintenance.binding.ActDispatchToMeBinding;

import java.util.ArrayList;

/**
 * 给我派单列表界面
 */
@Route(path = "/maintenance/WbDisPatchToMeActivity")
public class WbDisPatchToMeActivity extends BaseActivity<ActDispatchToMeBinding> {
    /**
     * 1-based page number sent with each request; any reset to 1 makes the next response replace
     * the list instead of appending to it.
     */
    protected int pageIndex = 1;
    /**
     * Request filter shared by every load; after initData, this class changes only its search
     * name, from search results.
     */
    private MaintenanceFilterRes filterRes;
    /**
     * Created in initView; initListener attaches listeners to it, so initView must have run before
     * initListener or this is still null.
     */
    protected MaintenanceListAdapter adapter;

    /**
     * Retries with the current pageIndex and filter; it does not go back to page 1.
     */
    @Override
    protected void reload(View v) {
        super.reload(v);
        loadData();
    }

    @Override
    public void initData() {
        filterRes = new MaintenanceFilterRes();
        filterRes.setOrderStateId("1");
        filterRes.setSortId("4");
        // Reads the user id from the "clean_info" preferences file; SPUtils returns an empty
        // string when the key is missing.
        filterRes.setUserId(SPUtils.getInstance("clean_info").getString("user_id"));
        loadData();
    }

    @Override
    public void initListener() {
        mBinding.titleBar.tvRightText.setOnClickListener(v -> openSearch(v));
        // Paging is driven by the adapter's load-more footer, so the refresh layout only handles
        // pull-to-refresh.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(layout -> {
            pageIndex = 1;
            // Cleared so this load runs without the progress bar; loadData sets the flag back to
            // true once the request is sent.
            mIsShowProgressBar = false;
            loadData();
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Called by the adapter when the footer scrolls into view; loadData's observer
                // appends the next page because pageIndex is now above 1.
                pageIndex++;
                mIsShowProgressBar = false;
                loadData();
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read through WbDisPatchToMeActivity.this because the callback's
                // adapter parameter hides the field.
                Bundle bundle = new Bundle();
                // 进入详情页面
                bundle.putString("id", WbDisPatchToMeActivity.this.adapter.getData().get(position).getId());
                bundle.putInt("scene", 2);
                // Request code 1 is matched in onActivityResult to reload the list.
                startActivityForResult(MaintenanceDetailActivity.class, bundle, 1);
            }
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch search) {
                // Only type 9, the type openSearch posts, belongs to this screen; the search name
                // stays in filterRes, so later refreshes and pages keep it.
                if (search.getType() == 9) {
                    pageIndex = 1;
                    filterRes.setSearchName(search.getSearchName());
                    loadData();
                }
            }
        });
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("close".equals(s)) {
                    // openSearch adds the search fragment under the tag "close".
                    Fragment f = getSupportFragmentManager().findFragmentByTag("close");
                    if (f != null)
                        getSupportFragmentManager().beginTransaction().remove(f).commit();
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.wb_dispatch_to_me));
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.icon_search);
        adapter = new MaintenanceListAdapter(R.layout.wb_item_order_list, new ArrayList(), 3);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);
        // The load service wrapping the refresh layout is what loadData switches to the empty view
        // when page 1 has no data.
        initLoadService(mBinding.refreshLayout);
    }


    private void loadData() {
        MaintenanceListViewModule model = getViewModel(MaintenanceListViewModule.class);
        // Handles three outcomes: success fills or extends the list, NODATA empties page 1 or ends
        // paging, and any other code stops the refresh spinner and shows the server message.
        model.getData().observe(this, new Observer<MaintenanceList>() {
            @Override
            public void onChanged(MaintenanceList dataEntity) {
                if (Constants2.SUCCESS.equals(dataEntity.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData((dataEntity.getData()));
                    } else {
                        adapter.addData(dataEntity.getData());
                    }
                    if (dataEntity.getData().size() < pageSize) {
                        // A page shorter than pageSize means no more data. The argument hides the
                        // end footer: a first page of 3 rows gives true and no footer, while a
                        // first page of 6 rows, with pageSize above 6, shows it.
                        adapter.loadMoreEnd(pageIndex == 1 && dataEntity.getData().size() < 4);
                    } else {
                        // A full page keeps load-more enabled, so the next scroll to the end
                        // requests pageIndex + 1.
                        adapter.loadMoreComplete();
                    }

                } else if (Constants2.NODATA.equals(dataEntity.getReturncode())) {
                    // On later pages "002" ends the load-more footer.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(dataEntity.getData());
                        // The rows are reset first so an earlier list does not stay behind the
                        // empty view.
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    // The rows already shown are kept.
                    ToastUtils2.show(getApplicationContext(), dataEntity.getReturnmsg());
                }
            }
        });
        // Sends the request; its response arrives through the observer registered above.
        model.loadTendData(getBaseLoadService(), pageIndex, pageSize, filterRes);
        mIsShowProgressBar = true;
    }

    private void openSearch(View view) {
        // Type 9 is the type the "search_result" observer accepts, so results from this search
        // come back to this screen.
        LiveEventBus.get().with("stick_search").post(new OrderSearch(9, filterRes.getSearchName()));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a return from the detail screen (request 1) with result code 1 reloads, starting
        // again at page 1.
        if (requestCode == 1 && resultCode == 1) {
            pageIndex = 1;
            loadData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search fragment; only when none is shown does it leave the
        // screen.
        Fragment f = getSupportFragmentManager().findFragmentByTag("close");
        if (f != null) {
            getSupportFragmentManager().beginTransaction().remove(f).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ActDispatchToMeBinding getViewBinding() {
        return ActDispatchToMeBinding.inflate(getLayoutInflater());
    }

}
