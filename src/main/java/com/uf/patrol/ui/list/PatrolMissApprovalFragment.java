/*
 * Shows a paged list of patrol records for one state and sort order, limited to the current user
 * either as manager or as approver depending on the isApproval argument. newInstance packs the
 * arguments, initData turns them into the shared filterRes, and lazyInit performs the first load.
 * Pull-to-refresh, adapter load-more, search results and refresh events all reload through
 * loadList with that same filterRes, so a search name set by one event stays in effect for later
 * reloads.
 */
package com.uf.patrol.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.ui.PatrolDetailActivity;
import com.uf.patrol.ui.list.filter.XJFilterDataStore;

import app.common.PrefsCache;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PatrolMissApprovalFragment extends BasePatrolListFragment {

    /**
     * Supplies the filter object that initData fills in; filterRes below is that object, later
     * mutated by search results.
     */
    private XJFilterDataStore filterDataStore = new XJFilterDataStore();
    private PatrolFilterRes filterRes;
    /**
     * Read once from the arguments; it decides which user field the filter sets and is forwarded
     * to the detail screen as isApprove.
     */
    private boolean approval;

    /**
     * The keys written here must match the ones initData reads back from getArguments().
     */
    public static PatrolMissApprovalFragment newInstance(String state, String sort, boolean isApproval) {
        PatrolMissApprovalFragment fragment = new PatrolMissApprovalFragment();
        Bundle args = new Bundle();
        args.putString("state", state);
        args.putString("sort", sort);
        args.putBoolean("isApproval", isApproval);
        fragment.setArguments(args);
        return fragment;
    }

    private void openOfflineList(View view) {
        startActivity(new Intent(getActivityContext(), OfflineListActivity.class));
    }

    /**
     * filterRes is only assigned in initData, so this first load depends on initData having run
     * first.
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadList(filterRes, 1);
    }

    @Override
    public void initData() {
        String state = getArguments().getString("state");
        String sort = getArguments().getString("sort");
        // A missing key falls back to false, which takes the approver branch below.
        approval = getArguments().getBoolean("isApproval", false);
        filterRes = filterDataStore.getRes();
        filterRes.setState(state);
        filterRes.setSortId(sort);
        // With isApproval true the current user id goes into manageUserId, otherwise into
        // approvalUserId; only one of the two is set.
        if (approval) {
            filterRes.setManageUserId(PrefsCache.get().getsUserId());
        } else {
            filterRes.setApprovalUserId(PrefsCache.get().getsUserId());
        }
    }

    @Override
    public void initListener() {
        // The refresh layout only handles pull-to-refresh; paging is driven by the adapter's
        // load-more listener instead.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from the first page and clears the progress-bar flag so this reload
                // runs without it.
                pageIndex = 1;
                isShowProgressBar = false;
                loadList(filterRes, 1);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the shared page counter before requesting the next page.
                pageIndex++;
                isShowProgressBar = false;
                loadList(filterRes, 1);
            }
        }, mBinding.recycleview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle b = new Bundle();
                b.putString("id", adapter.getData().get(position).getId());
                b.putBoolean("isApprove", approval);
                startActivity(PatrolDetailActivity.class, b);
            }
        });

        // A search tap posts the current search name with type 14 on the stick_search channel so
        // the search screen can start from it; its answer arrives on search_result.
        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LiveEventBus.get().with("stick_search").post(new OrderSearch(14, filterRes.getSearchName()));
            }
        });

        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch d) {
                // Type 14 matches the type posted above, so searches made for other lists are
                // ignored here.
                if (d.getType() == 14) {
                    filterRes.setSearchName(d.getSearchName());
                    pageIndex = 1;
                    loadList(filterRes, 1);
                }
            }
        });

        LiveEventBus.get().with("refresh", EventBusEntity.class).observe(this, new Observer<EventBusEntity>() {
            @Override
            public void onChanged(EventBusEntity d) {
                // Only an id of "-1" triggers a reload from the first page in this observer.
                if ("-1".equals(d.getId())) {
                    pageIndex = 1;
                    loadList(filterRes, 1);
                }
            }
        });

        LiveEventBus.get().with("refresh", EventBusEntity.class).observe(this, new Observer<EventBusEntity>() {
            @Override
            public void onChanged(EventBusEntity d) {
                if ("-1".equals(d.getId())) {//刷新数据
                    pageIndex = 1;
                    loadList(filterRes, 1);
                }else if (TextUtils.isEmpty(d.getId())) {
                    pageIndex = 1;
                    loadList(filterRes, 1);
                }
            }
        });
        // Opens the offline list screen.
        mBinding.tvOffline.setOnClickListener(v -> openOfflineList(v));
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onReload2(View v) {
        // Retries with the current filter, including any search name already applied.
        loadList(filterRes, 1);
    }
}
