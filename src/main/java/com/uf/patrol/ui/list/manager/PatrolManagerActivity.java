/*
 * Shows a paged list of patrol orders with a filter bar, a search overlay and a side filter
 * screen. The filter choices live in an XJFilterDataStore, whose PatrolFilterRes holds the request
 * parameters. Every popup pick, search, refresh or returned filter edits that object, resets
 * pageNum to 1 when the list should restart, and calls loadData. loadData asks PatrolListViewModel
 * for that page and then replaces or extends the adapter's data. Other screens talk to this one
 * only through LiveEventBus channels: filter results come back as a whole store, search text as an
 * OrderSearch, and refresh and close requests as plain values.
 */
package com.uf.patrol.ui.list.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.Constants2;
import app.filter2.FilterGroup;
import app.util.StringUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.http.bxt.ErrorCallback;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.entity.PatrolList;
import com.uf.patrol.ui.PatrolDetailActivity;
import com.uf.patrol.ui.list.OfflineListActivity;
import com.uf.patrol.ui.list.filter.PatrolListFilterActivity;
import com.uf.patrol.ui.list.filter.XJFilterDataStore;
import com.uf.patrol.viewmodel.PatrolListViewModel;

import com.kingja.loadsir.core.Transport;

import order.filter.FilterUtils;

import patrol.OrderManagerBinding;
import patrol.list.PatrolListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Route(path = "/patrol/PatrolManagerActivity")
public class PatrolManagerActivity extends BaseActivity<OrderManagerBinding> {

    /**
     * Page index sent with each request; 1 means the reply replaces the adapter data, any larger
     * value means it is appended.
     */
    protected int pageNum = 1;

    /**
     * Created in initView; initListener registers listeners on it, so initView has to have run
     * first.
     */
    protected PatrolListAdapter orderAdapter;
    /**
     * Request parameters handed to the view model; taken from filterStore and changed in place by
     * popup picks and search text.
     */
    private PatrolFilterRes filterRes;
    /**
     * Option lists for the popup groups and the filter screen; applyFilter replaces the whole
     * store with the one returned from the filter screen.
     */
    private XJFilterDataStore filterStore = new XJFilterDataStore();

    // Maps the clicked statistics entry to the comma separated state ids of the list filter.
    private static String toStateParam(int state, int type) {
        switch (state) {
            case 0: return "1";
            case 1: return "3";
            // Type 1 adds id 6 to the third entry, type 2 adds id 6 to the fourth; an unknown
            // state yields an empty string, which initData treats as no state filter.
            case 2: return type == 1 ? "4,6" : "4";
            case 3: return type == 2 ? "6,7,8,9" : "7,8,9";
            case 4: return "6";
            default: return "";
        }
    }

    private void bindTitleBarListeners() {
        mBinding.titleBar.ivSearch.setOnClickListener(this::onSearchClick);
        mBinding.titleBar.ivFilter.setOnClickListener(this::onFilterClick);
    }

    /**
     * Takes over the store posted back by the filter screen, reloads from page 1, syncs the
     * popup's dot-order and state groups, and retitles the state group (index 1) with the picked
     * state names.
     */
    private void applyFilter(XJFilterDataStore store) {
        filterStore = store;
        pageNum = 1;
        filterRes = store.getRes();
        loadData();
        mBinding.orderList.popFilter.sync(filterStore.getDotOrderData(), filterStore.getStateData());
        StringBuilder sb = new StringBuilder();
        String str = "";
        if (ObjectUtils.isNotEmpty(filterStore.getStateData())) {
            Iterator<ItemFilter> iterator = filterStore.getStateData().iterator();
            while (iterator.hasNext()) {
                ItemFilter next = iterator.next();
                if (next.isSelected()) {
                    sb.append(next.getName());
                    sb.append(",");
                }
            }
            // This drops the trailing comma; with no state picked the names stay empty.
            if (sb.length() > 0) {
                // Selected names "A" and "B" give "A,B," and the substring keeps "A,B".
                str = sb.toString().trim().substring(0, sb.toString().length() - 1);
            }
        }
        // If the joined names equal exactly this string, or none is picked, the generic title is
        // shown instead of the list of names.
        if (!"全部".equals(str) && !str.isEmpty()) {
            mBinding.orderList.popFilter.changeTitle(str, 1);
        } else {
            mBinding.orderList.popFilter.changeTitle("状态", 1);
        }
    }

    private void onSearchClick(View v) {
        dismissAll();
        // Type 7 is the same tag the search_result observer checks for, so only answers meant for
        // this list are applied; the current search name is sent so the search view can start from
        // it.
        LiveEventBus.get().with("stick_search").post(new OrderSearch(7, filterRes.getSearchName()));
        // The fragment is tagged "close" so the close observer and onBackPressed can find and
        // remove it later.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();
    }

    /**
     * Opens the list filtered by a statistics entry and a date-range label; the range is stored as
     * second-based epoch strings.
     */
    public static void start(Context context, int state, String date, int type) {
        Intent intent = new Intent(context, PatrolManagerActivity.class);
        intent.putExtra("orderState", toStateParam(state, type));
        // The label must contain a full-width colon followed by two yyyy.MM.dd dates joined by
        // '-'; the text after the first colon is split into the start and end date.
        String[] parts = date.split("：")[1].split("-");
        // The start day begins at 00:00:00; the millisecond value is divided by 1000 to get
        // seconds.
        String start = String.valueOf(TimeUtils.string2Millis(parts[0] + " 00:00:00", "yyyy.MM.dd HH:mm:ss") / 1000);
        String end;
        // The end part may carry a trailing note in parentheses, which is cut off before parsing;
        // the end is set to 23:59:59 so the whole last day is included.
        if (parts[1].contains("(")) {
            end = String.valueOf(TimeUtils.string2Millis(parts[1].substring(0, parts[1].indexOf("(")) + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000);
        } else {
            end = String.valueOf(TimeUtils.string2Millis(parts[1] + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000);
        }
        intent.putExtra("filterDateStart", start);
        intent.putExtra("filterDateEnd", end);
        context.startActivity(intent);
    }

    private void onFilterClick(View v) {
        dismissAll();
        // The current store is posted on a sticky channel before the filter screen starts so it
        // can show the present choices; its result comes back on "patrol_order_right".
        LiveEventBus.get().with("patrol_sticky_order_manager").post(filterStore);
        startActivity(PatrolListFilterActivity.class);
    }

    /**
     * Group positions follow the order of the groups built in initData: 0 dot order, 1 state, 2
     * sort. The item's id string arrives as orignTitle, and any other position is ignored.
     */
    private void onFilterSelected(int groupPosition, int itemPosition, String orignTitle) {
        switch (groupPosition) {
            case 0:
                filterRes.setDotOrder(orignTitle);
                pageNum = 1;
                loadData();
                break;
            case 1:
                filterRes.setState(orignTitle);
                pageNum = 1;
                loadData();
                break;
            case 2:
                filterRes.setSortId(orignTitle);
                pageNum = 1;
                loadData();
                break;
        }
    }

    private void bindFilterListener() {
        mBinding.orderList.popFilter.setOnSelectedListener(this::onFilterSelected);
    }

    public void dismissAll() {
        mBinding.orderList.popFilter.dismissAll();
    }

    @Override
    protected void initLoadService(View view) {
        super.initLoadService(view);
        // On load failure the error view has its texts recoloured and shows a card that opens the
        // offline list.
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((TextView) view.findViewById(R.id.tv_error_up)).setTextColor(ContextCompat.getColor(PatrolManagerActivity.this, R.color.home_item_text4));
                ((TextView) view.findViewById(R.id.tv_error_dow)).setTextColor(ContextCompat.getColor(PatrolManagerActivity.this, R.color.home_item_text4));
                CardView goOffline = (CardView) view.findViewById(R.id.cv_go_offline);
                goOffline.setVisibility(View.VISIBLE);
                goOffline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PatrolManagerActivity.this.startActivity(new Intent(PatrolManagerActivity.this, OfflineListActivity.class));
                    }
                });
            }
        });
    }

    @Override
    protected void reload(View view) {
        super.reload(view);
        // Retrying from the error or empty view repeats the current page with the same filters.
        loadData();
    }

    @Override
    public void initData() {
        // Each option list is filled only while empty, so a store that already has entries keeps
        // its selections.
        if (filterStore.getDotOrderData().size() == 0) {
            // Ids are paired with the resource array entries in order.
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.patrol_filter_dot_order), new String[]{"0", "2", "1"}, filterStore.getDotOrderData());
        }
        if (filterStore.getStateData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.patrol_filter_state), new String[]{"0", "1", "3", "4", "9", "8", "6", "7"}, filterStore.getStateData());
        }
        if (filterStore.getDotTypeData().size() == 0) {
            FilterUtils.setOutOrderList(getResources().getStringArray(R.array.patrol_filter_dot_type), filterStore.getDotTypeData());
        }
        if (filterStore.getUnusualData().size() == 0) {
            FilterUtils.setOutOrderList(getResources().getStringArray(R.array.patrol_filter_unusual), filterStore.getUnusualData());
        }
        if (filterStore.getEventData().size() == 0) {
            FilterUtils.setOutOrderList(getResources().getStringArray(R.array.patrol_filter_unusual), filterStore.getEventData());
        }
        if (filterStore.getSortData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.patrol_filter_sort), new String[]{"4", "5"}, filterStore.getSortData());
            // The second sort entry (id "5") starts selected, matching the sort id set below.
            filterStore.getSortData().get(0).setSelected(false);
            filterStore.getSortData().get(1).setSelected(true);
        }
        filterRes = filterStore.getRes();
        // These extras are the ones written by start().
        String processState = getIntent().getStringExtra("orderState");
        ItemFilter itemFilter = (ItemFilter) getIntent().getSerializableExtra("faultType");
        String filterDateStart = getIntent().getStringExtra("filterDateStart");
        String filterDateEnd = getIntent().getStringExtra("filterDateEnd");

        StringBuilder sb = new StringBuilder();
        String str = "";
        if (!TextUtils.isEmpty(processState)) {
            List<String> split = StringUtils2.stringToList(processState);
            filterRes.setState(processState);
            // When states are passed, the first state option is deselected so only the passed ids
            // show as selected.
            filterStore.getStateData().get(0).setSelected(false);
            for (ItemFilter little : filterStore.getStateData()) {
                for (String s : split) {
                    if (s.equals(little.getId())) {
                        little.setSelected(true);
                        sb.append(little.getName());
                        sb.append(",");
                    }
                }
            }
            // With processState "4,6", the names of the options with ids 4 and 6 are joined and
            // the trailing comma dropped, giving the state group's title.
            str = sb.toString().trim().substring(0, sb.toString().length() - 1);
        }
        if (itemFilter != null) {
            List<ItemFilter> itemFilters = new ArrayList<>();
            itemFilters.add(itemFilter);
            filterRes.setPatrolType(itemFilter.getId());
            filterStore.getTypeData().addAll(itemFilters);
        }
        if (!TextUtils.isEmpty(filterDateStart) && !TextUtils.isEmpty(filterDateEnd)) {
            filterRes.setReceiveStartTime(filterDateStart);
            filterRes.setReceiveEndTime(filterDateEnd);
            // Stored times are seconds, so they are multiplied by 1000 back to milliseconds to
            // build the label shown for the chosen range.
            filterStore.setOrderStartTime(getString(R.string.repair_select_time, new Object[]{TimeUtils.millis2String(Long.parseLong(filterDateStart) * 1000, Constants2.DATE_FORMAT_YMD_HM1), TimeUtils.millis2String(Long.parseLong(filterDateEnd) * 1000, Constants2.DATE_FORMAT_YMD_HM1)}));
        }
        // The sort always starts at id "5", whatever the passed extras are.
        filterRes.setSortId("5");
        loadData();
        List<FilterGroup> filterGroups = new ArrayList<>();
        // The order in which groups are added sets the group positions used by onFilterSelected.
        filterGroups.add(new FilterGroup(getString(R.string.patrol_filter_get_sort), false, filterStore.getDotOrderData(), true));
        filterGroups.add(new FilterGroup(getString(R.string.patrol_filter_state), false, filterStore.getStateData(), true, false));
        filterGroups.add(new FilterGroup(getString(R.string.patrol_filter_sort), false, filterStore.getSortData()));
        mBinding.orderList.popFilter.setVisibility(View.VISIBLE);
        mBinding.orderList.popFilter.setData(filterGroups);
        // The state title is replaced only when states were passed; otherwise the popup keeps its
        // default titles.
        if (!TextUtils.isEmpty(processState)) {
            mBinding.orderList.popFilter.changeTitle(str, 1);
        }
        bindFilterListener();
    }

    @Override
    public void initListener() {
        bindTitleBarListeners();
        // Paging runs through the adapter's load-more below, not through the refresh layout.
        mBinding.orderList.refreshLayout.setEnableLoadMore(false);
        mBinding.orderList.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Cleared for pull-to-refresh and load-more; loadData sets it back to true once
                // the request is issued, so only that one request runs with it off.
                mIsShowProgressBar = false;
                loadData();
            }
        });
        orderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request; a short or "002" reply then ends
                // load-more.
                pageNum++;
                mIsShowProgressBar = false;
                loadData();
            }
        }, mBinding.orderList.recycleview);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's order id is passed under "id" to the detail screen.
                bundle.putString("id", orderAdapter.getData().get(position).getId());
                startActivity(PatrolDetailActivity.class, bundle);
            }
        });
        LiveEventBus.get().with("patrol_order_right", XJFilterDataStore.class).observe(this, this::applyFilter);
        LiveEventBus.get().with("filter_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only index 0 answers, by re-posting the store for the left-side filter on a
                // sticky channel.
                if (integer == 0) {
                    LiveEventBus.get().with("patrol_sticky_order_left").post(filterStore);
                }
            }

        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                // Answers from searches started elsewhere carry other types and are ignored.
                if (orderSearch.getType() == 7) {
                    filterRes.setSearchName(orderSearch.getSearchName());
                    pageNum = 1;
                    loadData();
                }
            }
        });
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value reloads from page 1; false is ignored.
                if (aBoolean) {
                    pageNum = 1;
                    loadData();
                }
            }
        });
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Removes the search fragment added by onSearchClick, if it is still attached.
                if ("close".equals(s)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.patrol_manager));
        // Starts empty; loadData fills it.
        orderAdapter = new PatrolListAdapter(R.layout.patrol_item_order_list, new ArrayList<>(), 1);
        mBinding.orderList.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.orderList.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.orderList.recycleview.setAdapter(orderAdapter);
        // The load service wraps the refresh layout, so the error and empty views replace the list
        // area.
        initLoadService(mBinding.orderList.refreshLayout);
    }

    /**
     * Observes the view model's result first and then starts the request, so the reply for pageNum
     * is handled against the current pageNum.
     */
    protected void loadData() {
        PatrolListViewModel listViewModel = getViewModel(PatrolListViewModel.class);
        listViewModel.getData().observe(this, new Observer<PatrolList>() {
            @Override
            public void onChanged(PatrolList patrolList) {
                // Code "0" is success: page 1 finishes the refresh and replaces the data, later
                // pages append.
                if ("0".equals(patrolList.getReturncode())) {
                    if (pageNum == 1) {
                        mBinding.orderList.refreshLayout.finishRefresh();
                        orderAdapter.setNewData(patrolList.getData());
                    } else {
                        orderAdapter.addData((Collection<? extends PatrolList.DataEntity>) patrolList.getData());
                    }
                    // A page shorter than pageSize is the last one. With a page size of 10, three
                    // rows on page 1 end load-more with the end footer hidden (fewer than 4 rows),
                    // while seven rows on page 2 end it with the footer shown.
                    if (patrolList.getData().size() < pageSize) {
                        orderAdapter.loadMoreEnd(pageNum == 1 && patrolList.getData().size() < 4);
                    } else {
                        orderAdapter.loadMoreComplete();
                    }
                } else if ("002".equals(patrolList.getReturncode())) {
                    // The empty view is shown only for the first page. A "002" reply on a later
                    // page ends load-more.
                    mBinding.orderList.refreshLayout.finishRefresh();
                    if (pageNum == 1) {
                        orderAdapter.setNewData(patrolList.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        orderAdapter.loadMoreEnd(false);
                    }
                } else {
                    // Any other code stops the refresh spinner and shows the server's message; the
                    // list is left as it was.
                    mBinding.orderList.refreshLayout.finishRefresh();
                    ToastUtils2.show(PatrolManagerActivity.this, patrolList.getReturnmsg());
                }

            }
        });
        listViewModel.loadData(getBaseLoadService(), pageNum, pageSize, filterRes);
        mIsShowProgressBar = true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search fragment and only leaves the screen when none is shown.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public OrderManagerBinding getViewBinding() {
        return OrderManagerBinding.inflate(getLayoutInflater());
    }
}
