/*
 * Lists orders for the "工单池" page, always calling loadOrders with type 2. initData fills the
 * store's filter lists when they are empty, seeds filterRes with close state "1" and sort "11",
 * and gives the popup three groups in the order overtime, place, major. Those group indexes are
 * the type numbers used later. Choosing an overtime entry changes the request directly. Place and
 * major are picked in other activities and come back on the "place" and "major" bus channels.
 * Every filter change, search result or refresh request resets page to 1 and reloads, and bus
 * observers answer only events tagged with type 2.
 */
package com.uf.repair.ui.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.ui.SelectMajorActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.repair.R;
import com.uf.repair.entity.ListEntity;
import com.uf.repair.ui.OrderDetailActivity;
import com.uf.repair.ui.SelectPlaceActivity;
import com.uf.repair.ui.list.filter.FilterDataStore;

import app.filter2.FilterGroup;

import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OrderListFragmentR extends BaseOrderListFragment {
    private FilterRes filterRes;
    private String orderState = "";
    private FilterDataStore filterStore = new FilterDataStore();

    private void setupPopTitleListener() {
        // Title types follow the group order set in initData: 1 opens place selection tagged with
        // this fragment's name, and 2 opens major selection in radio mode. Any other type does
        // nothing.
        mBinding.popFilter.setOnTitleClickListener(new SelectPop.OnTitleClickListener() {
            @Override
            public void onClick(int type) {
                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "OrderListFragmentR");
                    startActivity(SelectPlaceActivity.class, bundle);
                } else if (type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selectType", SelectType.RADIO);
                    startActivity(SelectMajorActivity.class, bundle);
                }
            }
        });
    }

    public static OrderListFragmentR newInstance(String orderState, int position) {
        OrderListFragmentR fragment = new OrderListFragmentR();
        Bundle bundle = new Bundle();
        bundle.putString("order_state", orderState);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;

    }

    private void applyFilterStore(FilterDataStore filterDataStore) {
        page = 1;
        filterStore = filterDataStore;
        filterRes = filterStore.getRes();
        // Close state "1" is forced on the incoming request, matching the value initData sets,
        // before the first page is loaded and the popup is synced.
        filterRes.setCloseState("1");
        loadOrders(filterRes,2);
        mBinding.popFilter.sync(filterStore.getStateData(), filterStore.getAccountData());
    }

    private void onPlaceChanged(EventBusEntity eventBusEntity) {
        // An empty place name restores the default "报单位置" title for group 1, while the entity's id
        // is still copied into the request.
        String name = TextUtils.isEmpty(eventBusEntity.getName()) ? "报单位置" : eventBusEntity.getName();
        mBinding.popFilter.changeTitle(name, 1);
        filterRes.setPlaceId(eventBusEntity.getId());
        page = 1;
        loadOrders(filterRes,2);
    }

    private void onFilterSelected(int type, int pos, String id) {

        // Only group 0 (overtime) writes into the request; the other types and pos just trigger a
        // page-1 reload with the unchanged filter.
        if (type == 0) {//超时
            filterRes.setOverTime(id);
        }
        page = 1;
        loadOrders(filterRes,2);
    }

    private void setupFilterSelectedListener() {
        mBinding.popFilter.setOnSelectedListener((type, position, fId) -> onFilterSelected(type, position, fId));
    }


    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadOrders(filterRes,2);
    }


    @Override
    public void initData() {
        // Each list is filled only while empty, so entries already in the store are not appended a
        // second time.
        if (filterStore.getAccountData().isEmpty()) {
            FilterUtils.setOutOrderList(getResources().getStringArray(R.array.repair_account),
                    filterStore.getAccountData());
        }
        if (filterStore.getSortData().isEmpty()) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.repair_sort_left),
                    new String[]{"1", "5", "6"}, filterStore.getSortData());
        }

        if (filterStore.getIsAppointmentData().isEmpty()) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.repair_has_appointment),
                    new String[]{"", "1", "2"}, filterStore.getIsAppointmentData());
        }

        if (filterStore.getOverTimeData().isEmpty()) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.repair_over_time),
                    new String[]{"", "1", "2", "3", "4"}, filterStore.getOverTimeData());
        }


        filterRes = filterStore.getRes();
        filterRes.setCloseState("1");
        filterRes.setSort("11");

        Bundle bundle = getArguments();
        if (bundle != null) {
            orderState = bundle.getString("order_state");
            int position = bundle.getInt("position", 0);
            // Only position 2 uses the argument. The state becomes the overtime filter, and the
            // selection moves from overtime entry 0 (id "") to entry 1 (id "1").
            if (orderState != null && position == 2) {
                filterRes.setOverTime(orderState);
                filterStore.getOverTimeData().get(0).setSelected(false);
                filterStore.getOverTimeData().get(1).setSelected(true);
            }
        }
        // The order of these groups fixes the type numbers the popup reports: 0 overtime, 1 place,
        // 2 major.
        List<FilterGroup> groups = new ArrayList<>();
        groups.add(new FilterGroup(getString(R.string.repair_overtime_state), false, filterStore.getOverTimeData(), true));
        groups.add(new FilterGroup("报单位置", false, true));
        groups.add(new FilterGroup("专业", false, true));
        mBinding.popFilter.setData(groups);

        setupFilterSelectedListener();
        setupPopTitleListener();


    }

    @Override
    public void initListener() {
        // Unlike the "我的接单" page, this page shows the popup filter row.
        mBinding.popFilter.setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshView) {
                page = 1;
                isShowProgressBar = false;
                loadOrders(filterRes,2);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more advances from the current page, for example 3 becomes 4, keeping the
                // same filter.
                page++;
                isShowProgressBar = false;
                loadOrders(filterRes,2);
            }
        }, mBinding.recycleview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // The detail screen gets the id of the tapped row from this fragment's list
                // adapter.
                bundle.putString("id", OrderListFragmentR.this.adapter.getData().get(position).getId());
                startActivity(OrderDetailActivity.class, bundle);
            }
        });


        LiveEventBus
                .get()
                .with("order_right", FilterDataStore.class)
                .observe(this, store -> applyFilterStore(store));

        LiveEventBus
                .get()
                .with("filter_click", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        // Answers only filterType 2 by publishing this page's store on
                        // "sticky_order_right". It does not call dismissAll here; the activity
                        // already dismisses pop-ups on that click.
                        if (integer == 2) {
                            LiveEventBus.get().with("sticky_order_right").post(filterStore);
                        }
                    }
                });

        LiveEventBus
                .get()
                .with("search_click", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        if (integer == 2) {
                            // Publishes the current search name tagged with type 2 on
                            // "stick_search".
                            LiveEventBus.get().with("stick_search").post(new OrderSearch(2, filterRes.getSearchName()));
                        }
                    }
                });
        LiveEventBus
                .get()
                .with("search_result", OrderSearch.class)
                .observe(this, new Observer<OrderSearch>() {
                    @Override
                    public void onChanged(OrderSearch search) {
                        // Only results tagged 2 are applied, so results from the other page's
                        // search leave this query unchanged.
                        if (search.getType() == 2) {
                            filterRes.setSearchName(search.getSearchName());
                            page = 1;
                            loadOrders(filterRes,2);
                        }
                    }
                });

        LiveEventBus
                .get()
                .with("order_refresh", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // A false payload is ignored; true reloads from page 1.
                        if (aBoolean) {
                            page = 1;
                            loadOrders(filterRes,2);
                        }
                    }
                });

        LiveEventBus
                .get()
                .with("place", EventBusEntity.class)
                .observe(this, eventBusEntity -> onPlaceChanged(eventBusEntity));

        LiveEventBus
                .get()
                .with("major", List.class)
                .observe(this, new Observer<List>() {
                    @Override
                    public void onChanged(List itemFilterList) {
                        // The received list fully replaces the major data, and majorId is rebuilt
                        // from it through FilterUtils.getIds.
                        filterStore.getMajorData().clear();
                        filterStore.getMajorData().addAll(itemFilterList);
                        filterRes.setMajorId(FilterUtils.getIds(filterStore.getMajorData()));
                        for (int i = 0; i < filterStore.getMajorData().size(); i++) {

                            // The title changes only when the combined id equals some item's own
                            // id. Id "0" shows the default "专业" title, another match shows that
                            // item's name, and no match leaves the title unchanged.
                            if (filterRes.getMajorId().equals(filterStore.getMajorData().get(i).getId())) {
                                if (filterRes.getMajorId().equals("0")) {
                                    mBinding.popFilter.changeTitle("专业", 2);
                                } else {
                                    mBinding.popFilter.changeTitle(filterStore.getMajorData().get(i).getName(), 2);
                                }
                            }
                        }
                        page = 1;
                        loadOrders(filterRes,2);
                    }
                });


    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onReload2(View view) {
        // Reload repeats the last request with the current page and filter.
        loadOrders(filterRes,2);
    }
}
