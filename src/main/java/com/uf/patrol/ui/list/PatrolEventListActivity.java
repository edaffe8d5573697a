/*
 * Shows a paged, filterable list of patrol events. A tap either opens an event's detail or, in
 * select mode, picks one event to return. Every request goes through loadData, which reads the
 * shared filterRes and pageIndex; each filter, search, refresh or bus message that changes the
 * query resets pageIndex to 1 first. Filter criteria live in an XJFilterDataStore that is
 * exchanged with the filter screen and the search fragment over LiveEventBus. Those messages carry
 * a per-instance fromTag, so each open list reacts only to replies meant for it. initView must run
 * before initData and initListener because both use the adapter it creates.
 */
package com.uf.patrol.ui.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uf.commonlibrary.BaseActivity;
import app.common.PrefsCache;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import app.filter2.FilterGroup;
import order.filter.FilterUtils;
import com.uf.patrol.R;
import com.uf.patrol.databinding.PatrolEventListBinding;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.ui.EventDetailActivity;
import com.uf.patrol.ui.list.filter.PatrolEventFilterActivity;
import com.uf.patrol.ui.list.filter.XJFilterDataStore;
import com.uf.patrol.viewmodel.PatrolEventViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * App：巡检事件列表
 */

@Route(path = "/patrol/PatrolEventListActivity")
public class PatrolEventListActivity extends BaseActivity<PatrolEventListBinding> {
    /**
     * Counts the instances created so far and only ever grows; it makes fromTag unique, so the
     * second list opened gets "PatrolEventListActivity2".
     */
    public static int instanceCount = 0;
    private PatrolEventAdapter adapter;
    private String fromTag;
    /**
     * 1-based page to request next.
     */
    protected int pageIndex = 1;

    /**
     * Query sent with every request; it is taken from filterStore and replaced whenever a new
     * store arrives.
     */
    private PatrolFilterRes filterRes;

    // 储存筛选的数据
    private XJFilterDataStore filterStore = new XJFilterDataStore();

    /**
     * Set by a row tap in select mode and posted by the confirm button.
     */
    private String selectedEventId;
    private String selectedEventCode;

    private boolean selectMode = false;

    @Override
    public void initData() {

        filterRes = filterStore.getRes();
        // Restricts the list to events managed by the current user.
        filterRes.setManageUserId(PrefsCache.get().getsUserId());

        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            String id = getIntent().getExtras().getString("id");
            String dateSearch = getIntent().getExtras().getString("dateSearch");
            if (!TextUtils.isEmpty(id)) {
                filterRes.setEventType(id);
            }
            if (!TextUtils.isEmpty(dateSearch)) {
                filterRes.setReceiveStartTime(FilterUtils.getTimeStampWithStart(dateSearch));
            }
            selectMode = getIntent().getExtras().getBoolean("select", false);
            if (selectMode) {
                String eventId = getIntent().getExtras().getString("eventId", "");
                adapter.setSelectMode(true);
                mBinding.titleBar.tvTitle.setText("选择事件");
                mBinding.btnConfirm.setVisibility(View.VISIBLE);
                filterRes.setUserId(eventId);
            }
        }
        setupFilter();
        loadData();

        // Default option lists are filled only when empty, so a store that already holds options
        // keeps them.
        if (filterStore.getEventState().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.patrol_event_state), new String[]{"0", "2", "1"}, filterStore.getEventState());
        }

        if (filterStore.getSortData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.patrol_filter_event_sort), new String[]{"1", "2", "1"}, filterStore.getSortData());
        }


        // Tab order must match the parentPosition cases in onFilterSelected: 0 is event type, 1 is
        // state and 2 is sort.
        List<FilterGroup> tabs = new ArrayList<>();
        tabs.add(new FilterGroup(getString(R.string.patrol_event_type), false, filterStore.getEventTypeAllData(), true));
        tabs.add(new FilterGroup(getString(R.string.patrol_event_state), false, filterStore.getEventState(), true));
        tabs.add(new FilterGroup(getString(R.string.patrol_filter_sort), false, filterStore.getSortData()));
        mBinding.filterMenu.setData(tabs);
        setFilterListener();
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // Paging is driven by the adapter's load-more footer, not by the refresh layout.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and clears the progress-bar flag, so the base
                // progress bar is not shown for this request.
                pageIndex = 1;
                mIsShowProgressBar = false;
                loadData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances to the next page; loadData appends rather than replaces because page is
                // no longer 1.
                pageIndex++;
                mIsShowProgressBar = false;
                loadData();
            }
        }, mBinding.recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In select mode a tap marks every row whose id equals the tapped row's id and
                // clears all others, so at most one id is selected. The last matching row supplies
                // the stored id and code.
                if (selectMode) {
                    for (int i = 0; i < PatrolEventListActivity.this.adapter.getData().size(); i++) {
                        if (PatrolEventListActivity.this.adapter.getData().get(i).getId().equals(PatrolEventListActivity.this.adapter.getData().get(position).getId())) {
                            PatrolEventListActivity.this.adapter.getData().get(i).setSelect(true);

                            selectedEventId = PatrolEventListActivity.this.adapter.getData().get(i).getId();
                            selectedEventCode = PatrolEventListActivity.this.adapter.getData().get(i).getEvent_code();
                        } else {
                            PatrolEventListActivity.this.adapter.getData().get(i).setSelect(false);
                        }
                    }
                    PatrolEventListActivity.this.adapter.notifyDataSetChanged();
                } else {
                    // Otherwise the tapped event's id is passed as the "eventId" extra that
                    // EventDetailActivity reads.
                    Bundle bundle = new Bundle();
                    bundle.putString("eventId", PatrolEventListActivity.this.adapter.getData().get(position).getId());
                    startActivity(EventDetailActivity.class,bundle);
                }
            }
        });


        LiveEventBus.get().with("close", String.class).observe(PatrolEventListActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Removes the search fragment that onSearchClick added under the tag "close"; if
                // it is already gone, nothing happens.
                if ("close".equals(s)) {
                    Fragment search = getSupportFragmentManager().findFragmentByTag("close");
                    if (search != null) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.remove(search);
                        transaction.commit();
                    }
                }
            }
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(PatrolEventListActivity.this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch search) {
                // Search results from other list instances carry a different from tag and are
                // ignored.
                if (fromTag.equals(search.getFrom())) {
                    filterRes.setSearchName(search.getSearchName());
                    pageIndex = 1;
                    loadData();
                }
            }
        });

        LiveEventBus.get().with("patrol_event_filter_res", XJFilterDataStore.class).observe(this, this::onFilterResult);

        LiveEventBus.get().with("refresh", Boolean.class).observe(PatrolEventListActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                if (refresh) {
                    pageIndex = 1;
                    loadData();
                }
            }
        });
    }

    private void onFilterResult(XJFilterDataStore store) {
        // Accepts only stores tagged with this instance's fromTag. It then swaps in that store's
        // query, restarts at page 1 and syncs the menu's type and state selections.
        if (fromTag.equals(store.getFrom())) {
            filterStore = store;
            pageIndex = 1;
            filterRes = filterStore.getRes();
            loadData();
            mBinding.filterMenu.sync(filterStore.getEventTypeAllData(), filterStore.getEventState());
        }
    }

    private void bindClickListeners() {
        mBinding.titleBar.btnFilter.setOnClickListener(this::onFilterClick);
        mBinding.titleBar.btnSearch.setOnClickListener(this::onSearchClick);
        mBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // Confirm needs a prior row tap in select mode; without one it only shows a toast.
        if (TextUtils.isEmpty(selectedEventId)) {
            ToastUtils2.show(this, "请选择事件");
            return;
        }
        // Posts the chosen event's id and code as an EventBusEntity on "select_result", then
        // closes the screen.
        LiveEventBus.get().with("select_result").post(new EventBusEntity(selectedEventId,selectedEventCode));
        finish();
    }

    private void onSearchClick(View view) {
        dismissFilterPopup();
        // Sends the current search text and fromTag to the search fragment before it is added, so
        // its reply on "search_result" can be matched back here.
        LiveEventBus.get().with("stick_search").post(new OrderSearch(11, filterRes.getSearchName(), fromTag));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close");
        transaction.commit();
    }

    private void onFilterClick(View view) {
        dismissFilterPopup();
        // The store, fromTag included, is posted before the filter screen opens, so that screen
        // can start from the current criteria and tag its reply on "patrol_event_filter_res".
        LiveEventBus.get().with("sticky_order_event").post(filterStore);
        startActivity(PatrolEventFilterActivity.class);
    }

    @Override
    public void initView() {
        instanceCount++;
        fromTag = PatrolEventListActivity.class.getSimpleName() + instanceCount;
        // Tagging the store lets onFilterResult recognise replies meant for this instance.
        filterStore.setFrom(fromTag);

        mBinding.titleBar.tvTitle.setText(R.string.patrol_event_list);
        adapter = new PatrolEventAdapter(R.layout.patrol_item_event_list, new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerView.setAdapter(adapter);
        // Registers the refresh layout with the base class's load-state handling; loadData passes
        // getBaseLoadService() to each request.
        initLoadService(mBinding.refreshLayout);
    }

    private void setupFilter() {
    }

    private void setFilterListener() {
        mBinding.filterMenu.setOnSelectedListener((parentPosition, childPosition, str) -> {
            onFilterSelected(parentPosition, childPosition, str);
        });
    }

    private void onFilterSelected(int parentPosition, int childPosition, String str) {
        switch (parentPosition) {
            case 0:
                // Event type is single-choice: the chosen item replaces whatever was in the
                // selected list.
                filterRes.setEventType(str);
                // 事件类型为单选
                filterStore.getEventTypeData().clear();
                filterStore.getEventTypeData().add(filterStore.getEventTypeAllData().get(childPosition));
                break;
            case 1:
                // State uses the id of the tapped option rather than the label string passed in.
                filterRes.setState((filterStore.getEventState().get(childPosition).getId()));
                break;
            case 2:
                filterRes.setSortId(str);
                break;
        }
        // Any selection, including a parentPosition outside 0 to 2, restarts at page 1 and
        // reloads.
        pageIndex = 1;
        loadData();
    }

    @Override
    protected void reload(View v) {
        super.reload(v);
        loadData();
    }

    private void loadData() {
        // page is copied so the callback handles the page that was actually requested, even if
        // pageIndex changes before the response arrives.
        int page = pageIndex;
        getViewModel(PatrolEventViewModel.class).getEventList(getBaseLoadService(), page, pageSize, filterRes).observe(this, list -> {
            // The refresh header is finished whether the request succeeded or not.
            mBinding.refreshLayout.finishRefresh();
            if ("0".equals(list.getReturncode())) {
                if (page == 1) {
                    adapter.setNewData(list.getData());
                } else {
                    adapter.addData(list.getData());
                }
                // A page shorter than pageSize ends paging. On page 1, loadMoreEnd(true) hides the
                // end footer, while a short later page, such as page 3, shows it. A full page
                // calls loadMoreComplete, so the next scroll requests another page.
                if (list.getData().size() < pageSize) {
                    adapter.loadMoreEnd(page == 1);
                } else {
                    adapter.loadMoreComplete();
                }
            } else {
                // On failure only a first-page request clears the list; later pages keep the rows
                // already shown.
                if (page == 1) {
                    adapter.setNewData(new ArrayList<>());
                }
                ToastUtils2.show(this, list.getReturnmsg());
            }
        });
        // Restores the progress-bar flag after the request is issued, so only the refresh or
        // load-more call that cleared it runs without a progress bar.
        mIsShowProgressBar = true;
    }

    public void dismissFilterPopup() {
        // Checks that the binding exists before closing any open filter popups.
        if (mBinding != null) {
            mBinding.filterMenu.dismissAll();
        }
    }

    @Override
    public PatrolEventListBinding getViewBinding() {
        return PatrolEventListBinding.inflate(getLayoutInflater());
    }
}
