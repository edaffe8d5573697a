/*
 * Lists patrol tasks assigned to the current user, paged from PatrolListViewModel with a filter of
 * state "2" and the user id from the "clean_info" preferences. Every fetch goes through loadData
 * with the current pageIndex: pull-to-refresh, onResume, a type-10 search result and a true
 * "order_refresh" event reset it to 1, while load-more raises it. The search icon posts the
 * current keyword on "stick_search" and adds OrderListSearchFragment under tag "close", which a
 * "close" event or the back key removes. initData must run before onResume, since loadData reads
 * filter.
 */
package com.uf.patrol.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.entity.PatrolList;
import com.uf.patrol.ui.PatrolDetailActivity;
import com.uf.patrol.viewmodel.PatrolListViewModel;

import patrol.DispatchToMeBinding;

import patrol.list.PatrolListAdapter;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 功能描述:派给我的巡检列表
 */
@Route(path = "/patrol/PatrolDisPatchToMeActivity")
public class PatrolDisPatchToMeActivity extends BaseActivity<DispatchToMeBinding> {
    private PatrolListAdapter adapter;
    private PatrolFilterRes filter;
    /**
     * One-based page counter shared by all listeners; loadData always requests this page.
     */
    protected int pageIndex = 1;

    private void loadData() {
        PatrolListViewModel viewModel = getViewModel(PatrolListViewModel.class);
        viewModel.getData().observe(this, new Observer<PatrolList>() {
            @Override
            public void onChanged(PatrolList list) {
                // On success page 1 replaces the rows and later pages append; a page shorter than
                // pageSize ends paging, hiding the end footer only when page 1 has under 4 rows,
                // e.g. 2 rows.
                if ("0".equals(list.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(list.getData());
                    } else
                        adapter.addData(list.getData());

                    if (list.getData().size() < pageSize) {
                        adapter.loadMoreEnd((pageIndex == 1 && list
                                .getData().size() < 4));
                    } else
                        adapter.loadMoreComplete();
                } else if ("002".equals(list.getReturncode())) {
                    // "002" means no rows: on page 1 the list is cleared and the empty view shown,
                    // on later pages load-more just ends.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(list.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else
                        adapter.loadMoreEnd(false);
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    // Failure rolls the counter back so the next load-more asks for the same page
                    // again, e.g. a failed page 3 leaves pageIndex 2 and the retry raises it to 3.
                    if (pageIndex > 1)
                        pageIndex--;
                    adapter.loadMoreFail();
                    ToastUtils2.show(getApplicationContext(), list.getReturnmsg());
                }
            }
        });
        viewModel.loadData(getBaseLoadService(), pageIndex, pageSize, filter);
        // Set after the request is issued, so refresh and load-more, which clear it first, only
        // affect their own call.
        mIsShowProgressBar = true;
    }

    private void onSearchClick(View v) {
        // Type 10 tags this list's searches; the "search_result" observer ignores other types.
        LiveEventBus.get().with("stick_search").post(new OrderSearch(10, filter.getSearchName()));
        OrderListSearchFragment fragment = OrderListSearchFragment.newInstance();
        // The "close" tag is how onBackPressed and the "close" event find this overlay to remove
        // it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, fragment, "close").commit();
    }

    @Override
    protected void reload(View v) {
        // Reloads the current page; pageIndex is not reset here.
        super.reload(v);
        loadData();
    }

    @Override
    public void initData() {
        filter = new PatrolFilterRes();
        // The state and assignee stay fixed; only the search name changes later.
        filter.setState("2");
        filter.setAssignUserId(SPUtils.getInstance("clean_info").getString("user_id"));

    }

    @Override
    public void initListener() {
        mBinding.titleBar.tvRightText.setOnClickListener(v -> onSearchClick(v));

        // Paging is driven by the adapter's load-more listener below, not the refresh layout.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                pageIndex = 1;
                mIsShowProgressBar = false;
                loadData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                mIsShowProgressBar = false;
                loadData();
                mIsShowProgressBar = true;
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", PatrolDisPatchToMeActivity.this.adapter.getData().get(position).getId());
                startActivity(PatrolDetailActivity.class, bundle);
            }
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                // A new search keyword restarts from page 1 so results replace the previous list.
                if (orderSearch.getType() == 10) {
                    filter.setSearchName(orderSearch.getSearchName());
                    pageIndex = 1;
                    loadData();
                }
            }
        });
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("close".equals(s)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }
            }
        });

        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true triggers a reload; false is ignored.
                if (aBoolean) {
                    pageIndex = 1;
                    loadData();
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.patrol_dispatch_to_me));
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.icon_search);
        adapter = new PatrolListAdapter(R.layout.patrol_item_order_list, new ArrayList<>(), 2);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);
        // Anchors loading and empty views on the refresh layout, where the "002" empty view is
        // shown.
        initLoadService(mBinding.refreshLayout);
    }

    /**
     * Back first closes the search overlay if it is open, and leaves the activity only when none
     * is shown.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData does not fetch, so this first resume performs the initial load, and each return
        // to the screen reloads from page 1.
        pageIndex = 1;
        loadData();
    }

    @Override
    public DispatchToMeBinding getViewBinding() {
        return DispatchToMeBinding.inflate(getLayoutInflater());
    }
}
