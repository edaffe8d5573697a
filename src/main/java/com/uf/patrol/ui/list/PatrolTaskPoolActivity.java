/*
 * Task-pool screen: it first fetches the patrol type list, then builds three filter groups (type,
 * dot order, sort), fills filterRes with defaults for the current user, and loads a paged list
 * into PatrolListAdapter. Filter selections, search results, a filter store delivered over the bus
 * and order_refresh events all reset pageNo to 1 and call loadData, which reads the shared
 * filterRes. A search fragment added under the tag "close" is removed either by a close event or
 * by the back button before the activity itself closes.
 */
package com.uf.patrol.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.ui.entity.MaintenanceType;
import com.uf.commonlibrary.ui.viewmodel.SelectTypeViewModule;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.entity.PatrolList;
import com.uf.patrol.ui.PatrolDetailActivity;
import com.uf.patrol.ui.list.filter.XJFilterDataStore;
import com.uf.patrol.viewmodel.PatrolListViewModel;

import app.common.PrefsCache;

import app.filter2.FilterGroup;

import patrol.TaskPoolBinding;

import patrol.list.PatrolListAdapter;

import order.filter.FilterUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen under the given router path so it can be opened by path.
 */
@Route(path = "/patrol/PatrolTaskPoolActivity")
public class PatrolTaskPoolActivity extends BaseActivity<TaskPoolBinding> {
    /**
     * Replaced as a whole when a store arrives on patrol_order_right, so the local reference
     * changes over time.
     */
    private XJFilterDataStore filterDataStore = new XJFilterDataStore();
    private PatrolListAdapter adapter;

    /**
     * Page 1 replaces the adapter contents; any higher page appends to them.
     */
    protected int pageNo = 1;
    /**
     * Stays null until the type list has arrived; openSearch checks for this before using it.
     */
    private PatrolFilterRes filterRes;

    /**
     * Attaches an observer to the view model's data and requests page pageNo of pageSize items
     * with the current filterRes.
     */
    private void loadData() {
        PatrolListViewModel viewModel = getViewModel(PatrolListViewModel.class);
        viewModel.getData().observe(this, new Observer<PatrolList>() {
            @Override
            public void onChanged(PatrolList d) {
                // "0" means data was returned, "002" means nothing matched, and any other code is
                // shown as a toast with the returned message.
                if ("0".equals(d.getReturncode())) {
                    if (pageNo == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(d.getData());
                    } else {
                        adapter.addData(d.getData());
                    }
                    // A short page marks the end of paging. With pageSize 10, a first page of 3
                    // items calls loadMoreEnd(true), which hides the end footer; a first page of 7
                    // items calls loadMoreEnd(false), which shows it.
                    if (d.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageNo == 1 && d.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }

                } else if ("002".equals(d.getReturncode())) {
                    mBinding.refreshLayout.finishRefresh();
                    // On page 1 the list is cleared and the empty view is shown; on later pages
                    // the list is kept and paging simply ends.
                    if (pageNo == 1) {
                        adapter.setNewData(d.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    ToastUtils2.show(getApplicationContext(), d.getReturnmsg());
                }
            }
        });
        viewModel.loadData(getBaseLoadService(), pageNo, pageSize, filterRes);
        // Restored after the request so later loads show the progress bar unless a listener clears
        // the flag first.
        mIsShowProgressBar = true;
    }

    /**
     * Fetches patrol types; everything else on the screen (filters, listeners, first list load)
     * waits for that response.
     */
    private void loadFilterTypes() {
        SelectTypeViewModule viewModel = getViewModel(SelectTypeViewModule.class);
        // Only one observer is attached, even though reload calls this method again.
        if (!viewModel.getMainTypeData().hasObservers())
        viewModel.getMainTypeData().observe(this, new Observer<MaintenanceType>() {
            @Override
            public void onChanged(MaintenanceType data) {
                // The type list is rebuilt on every response, with an entry whose id is empty
                // placed first ahead of the returned types.
                filterDataStore.getTypeData().clear();
                filterDataStore.getTypeData().add(new ItemFilter("全部", ""));
                if (ObjectUtils.isNotEmpty(data.getData())) {
                    for (MaintenanceType.DataEntity item : data.getData()) {
                        filterDataStore.getTypeData().add(new ItemFilter(item.getName(), item.getId()));
                    }
                }

                // Dot-order and sort options are filled only while empty, so they are built once
                // and keep their state across reloads.
                if (filterDataStore.getDotOrderData().size() == 0)
                    FilterUtils.setOutOrderList(getResources().getStringArray(R.array.patrol_filter_dot_order), filterDataStore.getDotOrderData());
                if (filterDataStore.getSortData().size() == 0)
                    FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.patrol_filter_task_sort),
                            new String[]{"4", "5"}, filterDataStore.getSortData());
                // Defaults: state "1,2", accepted by the current user, timeout state "1" and sort
                // id "5"; the sort item with id "5" is marked selected so the popup matches the
                // filter.
                filterRes = filterDataStore.getRes();
                filterRes.setState("1,2");
                filterRes.setAcceptUid(PrefsCache.get().getsUserId());
                filterRes.setTimeoutState("1");
                filterRes.setSortId("5");
                FilterUtils.setItemClick(filterDataStore.getSortData(), "5");

                List<FilterGroup> filterGroups = new ArrayList<>();
                // The order of these groups gives the type index handled in onFilterSelected: 0
                // type, 1 dot order, 2 sort.
                filterGroups.add(new FilterGroup(getString(R.string.patrol_type), false, filterDataStore.getTypeData(), true));
                filterGroups.add(new FilterGroup(getString(R.string.patrol_filter_get_sort), false, filterDataStore.getDotOrderData(), true));
                filterGroups.add(new FilterGroup(getString(R.string.patrol_filter_sort), false, filterDataStore.getSortData()));
                mBinding.popFilter.setData(filterGroups);

                // The filter listener and first list load happen only after filterRes has been
                // assigned above.
                bindFilterListener();
                loadData();
            }
        });
        viewModel.getPatrolTypeList(getBaseLoadService(), "");
    }

    private void bindFilterListener() {
        mBinding.popFilter.setOnSelectedListener((type, postion, id) -> onFilterSelected(type, postion, id));
    }

    private void onFilterSelected(int type, int postion, String id) {
        // Any other type index changes nothing in the filter but still reloads from page one.
        switch (type) {
            case 0:
                filterRes.setPatrolType(id);
                break;
            case 1:
                filterRes.setDotOrder(id);
                break;
            case 2:
                filterRes.setSortId(id);
                break;
        }
        pageNo = 1;
        loadData();
    }

    @Override
    protected void reload(View v) {
        super.reload(v);
        // Refetches the types, whose response in turn reloads the list.
        loadFilterTypes();
    }

    @Override
    public void initData() {
        loadFilterTypes();
    }

    @Override
    public void initListener() {
        bindSearchClick();
        // Pull-to-refresh only; paging is driven by the adapter's load-more listener.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                mIsShowProgressBar = false;
                loadData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances to the next page; the response is appended because pageNo is no longer
                // 1.
                pageNo++;
                mIsShowProgressBar = false;
                loadData();
            }
        }, mBinding.recyclerview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle b = new Bundle();
                b.putString("id", adapter.getData().get(position).getId());
                // Items opened from this screen are always opened with isApprove set to true.
                b.putBoolean("isApprove", true);
                startActivity(PatrolDetailActivity.class, b);
            }
        });
        LiveEventBus
                .get()
                .with("patrol_order_right", XJFilterDataStore.class)
                .observe(this, (XJFilterDataStore d) -> onFilterStoreReceived(d));

        LiveEventBus
                .get()
                .with("filter_click", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer from) {
                        // Only a click from source 1 posts the current store on the sticky
                        // channel, so the filter panel can read its state even if it opens later.
                        if (from == 1) {
                            LiveEventBus.get().with("patrol_sticky_order_right").post(filterDataStore);
                        }

                    }
                });

        LiveEventBus
                .get()
                .with("search_result", OrderSearch.class)
                .observe(this, new Observer<OrderSearch>() {
                    @Override
                    public void onChanged(OrderSearch d) {
                        // Type 8 matches the type posted by openSearch, so other lists' search
                        // results are ignored.
                        if (d.getType() == 8) {
                            filterRes.setSearchName(d.getSearchName());
                            pageNo = 1;
                            loadData();
                        }
                    }
                });
        LiveEventBus
                .get()
                .with("close", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if ("close".equals(s)) {
                            // The search fragment is the one added under the tag "close" in
                            // openSearch.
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
                // Only a true value reloads from the first page.
                if (aBoolean) {
                    pageNo = 1;
                    loadData();
                }
            }
        });
    }

    /**
     * Takes over the received store and its filter object, reloads from page one, and resyncs the
     * popup, but only for the dot-order options.
     */
    private void onFilterStoreReceived(XJFilterDataStore d) {
        filterDataStore = d;
        pageNo = 1;
        filterRes = filterDataStore.getRes();
        loadData();
        mBinding.popFilter.sync(filterDataStore.getDotOrderData());
    }

    private void bindSearchClick() {
        mBinding.titleBar.ivSearch.setOnClickListener(v -> openSearch(v));
    }

    private void openSearch(View v) {
        // Without filterRes there is no search name to pass on, so the tap is ignored until the
        // types have loaded.
        if (filterRes == null) return;
        dismissAll();
        // Posts the current search name with type 8 before adding the search fragment into
        // fl_search under the tag "close".
        LiveEventBus.get().with("stick_search").post(new OrderSearch(8, filterRes.getSearchName()));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();
    }

    public void dismissAll() {
        // Guards against the binding not having been created yet.
        if (mBinding != null) {
            mBinding.popFilter.dismissAll();
        }
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("任务池");
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        // The adapter is only created here, and initListener dereferences it.
        adapter = new PatrolListAdapter(R.layout.patrol_item_order_list, new ArrayList<>(), 3);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerview.setAdapter(adapter);
        // Wraps the refresh layout in the load service whose callbacks loadData uses, for example
        // for the empty view.
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    public void onBackPressed() {
        // When the search fragment is open, back removes it instead of leaving the screen.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public TaskPoolBinding getViewBinding() {
        return TaskPoolBinding.inflate(getLayoutInflater());
    }
}
