/*
 * Loads a paged list of maintenance orders through the base class's loadList, driven by a
 * MaintenanceFilterRes request taken from a WbFilterDataStore. The store also holds the option
 * lists for the dropdown filter. initData fills those lists from string resources, applies the
 * launch arguments written by newInstance to both the request and the selected flags, then fills
 * popFilter. initListener wires pull-to-refresh, load-more, item clicks and several LiveEventBus
 * channels. Most events reset pageIndex to 1 and reload. The filter and search click events hand
 * this fragment's store or search name out, and "wb_order_left" brings an edited store back.
 */
package com.uf.maintenance.ui.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.MaintenanceFilterRes;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.MaintenanceList;
import com.uf.maintenance.ui.MaintenanceDetailActivity;

import app.common.Constants2;
import app.filter2.FilterGroup;
import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Maintenance work order list fragment.
 */
public class MaintenanceListFragmentL extends BaseMaintenanceListFragment {

    /**
     * These start as empty strings, but initData replaces them with argument values, which can be
     * null. Later checks therefore use TextUtils.isEmpty or null tests.
     */
    private String orderState = "";//工单状态
    private String orderObject = "";//工单对象
    private MaintenanceFilterRes filterRes;

    private ItemFilter faultTypeFilter;//故障类型
    private ItemFilter deviceSystemFilter;//设备类别
    private ItemFilter subgroupFilter;//专业

    private String timeoutState = "";//是否超时
    private String startTime = "";//开始时间
    private String endTime = "";//结束时间
    /**
     * A value of 1 selects the left-hand sort options, defaulting to id "7", and adds the stored
     * user id to the request. Any other value uses the right-hand options, defaulting to id "6".
     */
    private int positionFrom;

    /**
     * Holds the request and the option lists together. The "wb_order_left" event replaces the
     * whole object.
     */
    private WbFilterDataStore filterStore = new WbFilterDataStore();

    public MaintenanceListFragmentL() {
        // Required empty public constructor
    }

    /**
     * 选中超时过滤
     */
    private void selectTimeoutFilters() {
        // Acts as a single select: only an item whose id equals timeoutState stays selected. If no
        // id matches, every item ends up cleared.
        for (ItemFilter f : filterStore.getTimeoutData()) {
            f.setSelected(timeoutState.equals(f.getId()));
        }
    }

    /**
     * 选中对象过滤
     */
    private void selectObjFilters() {
        for (ItemFilter f : filterStore.getObjData()) {
            f.setSelected(orderObject.equals(f.getId()));
        }
    }

    /**
     * 选中状态过滤
     */
    private void selectStateFilters() {
        for (ItemFilter f : filterStore.getStateData()) {
            f.setSelected(orderState.equals(f.getId()));
        }
    }



    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The first page is fetched with whatever filterRes holds at this point. Every call in
        // this class passes 1 as the second argument.
        loadList(filterRes, 1);
    }

    /**
     * 根据新的参数返回
     */
    public static MaintenanceListFragmentL newInstance(String orderState, String orderObject,
                                                       ItemFilter faultTypeFilter,
                                                       ItemFilter deviceSystemFilter,
                                                       ItemFilter subgroupFilter,
                                                       String timeoutState,
                                                       String fromTime,
                                                       String endTime,
                                                       int positionFrom) {
        // These keys must match the ones initData reads back.
        MaintenanceListFragmentL fragment = new MaintenanceListFragmentL();
        Bundle args = new Bundle();
        args.putString("order_state", orderState);
        args.putString("order_object", orderObject);
        args.putSerializable("fault_type", faultTypeFilter);
        args.putSerializable("device_system", deviceSystemFilter);
        args.putSerializable("subgroup", subgroupFilter);
        args.putString("timeoutState", timeoutState);
        args.putString("start_time", fromTime);
        args.putString("end_time", endTime);
        args.putInt("position_from", positionFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // The setters below change this request object, which is the one every later loadList call
        // sends.
        filterRes =  filterStore.getRes();
        if (getArguments() != null) {
            // Read here ahead of the full argument pass, because the sort defaults just below
            // depend on it.
            positionFrom = getArguments().getInt("position_from", 0);
        }

        // Each option list is filled only while empty, so a store that already carries lists keeps
        // their items and selection flags.
        if (filterStore.getTimeoutData().size() == 0) {
            FilterUtils.setOrderList(getResources().getStringArray(R.array.wb_time_out)
                    , filterStore.getTimeoutData());
        }
        if (filterStore.getObjData().size() == 0) {
            FilterUtils.setOrderList(getResources().getStringArray(R.array.wb_filter_obj)
                    , filterStore.getObjData());
        }
        if (filterStore.getStateData().size() == 0) {
            // Names come from the resource array and ids from this array, by position. One option
            // carries the combined id "4,5".
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.wb_filter_state)
                    , new String[]{"0", "1", "2", "3", "4,5", "6", "9"}
                    , filterStore.getStateData());
        }
        // For example, positionFrom 1 gives sort ids 7, 1 and 2, with 7 preselected and written as
        // the request's sortId. Any other value gives 5 and 6, with 6 preselected.
        if (filterStore.getSortData().size() == 0) {
            String[] sorts = getResources().getStringArray(positionFrom == 1
                    ? R.array.wb_sort_left : R.array.wb_sort_right);
            if (positionFrom == 1) {
                FilterUtils.setCustomOrderList(sorts, new String[]{"7","1","2"}
                        , filterStore.getSortData());
                FilterUtils.setItemClick(filterStore.getSortData(),"7");
                filterRes.setSortId("7");
            } else {
                FilterUtils.setCustomOrderList(sorts, new String[]{"5","6"}
                        , filterStore.getSortData());
                FilterUtils.setItemClick(filterStore.getSortData(),"6");
                filterRes.setSortId("6");
            }

        }

        Bundle arg = getArguments();
        if (arg != null) {
            orderState = arg.getString("order_state");
            orderObject = arg.getString("order_object");
            faultTypeFilter = (ItemFilter) arg.getSerializable("fault_type");
            deviceSystemFilter = (ItemFilter) arg.getSerializable("device_system");
            subgroupFilter = (ItemFilter) arg.getSerializable("subgroup");
            timeoutState = arg.getString("timeoutState");
            startTime = arg.getString("start_time");
            endTime = arg.getString("end_time");
            positionFrom = arg.getInt("position_from", 0);
            // Only non-empty arguments are applied, so an empty argument leaves the request at its
            // default.
            if (!TextUtils.isEmpty(orderState)) {
                filterRes.setOrderStateId(orderState);
                selectStateFilters();
            }
            if (!TextUtils.isEmpty(orderObject)) {
                filterRes.setMaintenanceObjId(orderObject);
                selectObjFilters();
            }
            if (!TextUtils.isEmpty(timeoutState)) {
                filterRes.setIsTimeOut(timeoutState);
                selectTimeoutFilters();
            }
            // The passed item is set as the request value and added to the store's list, so the
            // same choice is carried by the store.
            if (faultTypeFilter != null && !TextUtils.isEmpty(faultTypeFilter.getId())) {
                List<ItemFilter> list = new ArrayList<>();
                list.add(faultTypeFilter);
                filterRes.setWbType(faultTypeFilter.getId());
                filterStore.getMainTypeData().addAll(list);
            }
            if (deviceSystemFilter != null && !TextUtils.isEmpty(deviceSystemFilter.getId())) {
                List<ItemFilter> list = new ArrayList<>();
                list.add(deviceSystemFilter);
                filterRes.setSystemId(deviceSystemFilter.getId());
                filterStore.getSystemDataSelected().addAll(list);
            }
            if (subgroupFilter != null && !TextUtils.isEmpty(subgroupFilter.getId())) {
                List<ItemFilter> list = new ArrayList<>();
                list.add(subgroupFilter);
                filterRes.setMajorId(subgroupFilter.getId());
                filterStore.getMajorData().addAll(list);
            }
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                filterRes.setReceiveStartTime(startTime);
                filterRes.setReceiveEndTime(endTime);
                // The arguments hold seconds, and multiplying by 1000 gives the milliseconds
                // TimeUtils expects; for example, "60" becomes 60000. A non-numeric string makes
                // Long.parseLong throw NumberFormatException.
                String startTimeText = TimeUtils.millis2String(Long.parseLong(startTime) * 1000,
                        Constants2.DATE_FORMAT_YMD_HM1);
                String endTimeText = TimeUtils.millis2String(Long.parseLong(endTime) * 1000,
                        Constants2.DATE_FORMAT_YMD_HM1);
                filterStore.setOrderStartTime(getString(R.string.repair_select_time, startTimeText, endTimeText));
            }
        }
        // Only the positionFrom 1 variant limits the list to the user id saved in the "clean_info"
        // preferences.
        if (positionFrom == 1) {
            filterRes.setUserId(SPUtils.getInstance("clean_info")
                    .getString("user_id"));
        }

        // Group order fixes the indexes used elsewhere: 0 is object, 1 is state and 2 is sort.
        // These match the switch in bindFilterSelection and the changeTitle calls below.
        List<FilterGroup> datas = new ArrayList<>();
        datas.add(new FilterGroup(getString(R.string.wb_filter_obj), false, filterStore.getObjData(), true));
        datas.add(new FilterGroup(getString(R.string.wb_filter_state), false, filterStore.getStateData(), true));
        datas.add(new FilterGroup(getString(R.string.wb_filter_order), false, filterStore.getSortData()));
        mBinding.popFilter.setData(datas);
        // Any non-null state, even an empty one, reaches this loop. If no id matches, index stays
        // 0 and the first option's name becomes the title. If several ids match, the last one
        // wins.
        if (orderState != null) {
            int index = 0;
            for (int i = 0; i < filterStore.getStateData().size(); i++) {
                if (orderState.equals(filterStore.getStateData().get(i).getId())) {
                    index = i;
                }
            }
            mBinding.popFilter.changeTitle(filterStore.getStateData().get(index).getName(), 1);
        }
        if (orderObject != null) {
            int index = 0;
            for (int i = 0; i < filterStore.getObjData().size(); i++) {
                if (orderObject.equals(filterStore.getObjData().get(i).getId())) {
                    index = i;
                }
            }
            mBinding.popFilter.changeTitle(filterStore.getObjData().get(index).getName(), 0);
        }
        bindFilterSelection();
    }

    @Override
    public void initListener() {
        //下拉刷新
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and clears the base class's lazyLoaded flag before
                // reloading.
                pageIndex = 1;
                lazyLoaded = false;
                loadList(filterRes, 1);
            }
        });

        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more advances the page and fetches it with the same request.
                pageIndex++;
                lazyLoaded = false;
                loadList(filterRes, 1);
            }
        }, mBinding.recycleview);

        //item点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle data = new Bundle();
                // This reads the fragment's own adapter field rather than the listener parameter,
                // to get the tapped item's id. The detail screen opens with scene 1.
                data.putString("id", MaintenanceListFragmentL.this.adapter
                        .getData().get(position).getId());
                data.putInt("scene", 1);
                startActivity(MaintenanceDetailActivity.class, data);
            }
        });

        //各种监听
        LiveEventBus.get().with("wb_order_left", WbFilterDataStore.class)
                .observe(this, store -> {
                    // A store edited on the filter screen replaces both the local store and the
                    // request, then page 1 is loaded. The filter bar is then synced to the new
                    // store's system and state data.
                    pageIndex = 1;
                    filterStore = store;
                    filterRes = store.getRes();
                    loadList(filterRes, 1);
                    mBinding.popFilter.sync(filterStore.getSystemData(), filterStore.getStateData());
                });

        LiveEventBus.get().with("filter_click", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        // The payload is the activity's current page index. Only 0 and 6 pass this
                        // store on, each to its own sticky channel.
                        if (integer == 0) {
                            LiveEventBus.get().with("wb_sticky_order_left").post(filterStore);
                        } else if (integer == 6) {
                            LiveEventBus.get().with("wb_sticky_manager_right").post(filterStore);
                        }
                    }
                });

        LiveEventBus.get().with("search_click", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        // For page 0 or 6, this sends search type 7 with the current search name.
                        // Results come back on "search_result", and only type 7 is applied.
                        if (integer == 0 || integer == 6) {
                            LiveEventBus.get().with("stick_search")
                                    .post(new OrderSearch(7, filterRes.getSearchName()));
                        }
                    }
                });

        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch search) {
                // A new search term restarts paging from page 1.
                if (search.getType() == 7) {
                    filterRes.setSearchName(search.getSearchName());
                    pageIndex = 1;
                    loadList(filterRes, 1);
                }
            }
        });
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean search) {
                // Only true triggers a reload from page 1. False is ignored.
                if (search) {
                    pageIndex = 1;
                    loadList(filterRes, 1);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // The filter bar is hidden here, even though initData later fills it and binds its
        // listener.
        mBinding.popFilter.setVisibility(View.GONE);
    }

    /**
     * 绑定过滤点击事件
     */
    private void bindFilterSelection() {
        // result is the chosen item's id. Each change resets pageIndex to 1 and reloads, and a
        // group index outside 0–2 changes nothing but still reloads.
        mBinding.popFilter.setOnSelectedListener((indexGroup, indexItem, result) -> {
            switch (indexGroup) {
                case 0://工单对象
                    filterRes.setMaintenanceObjId(result);
                    break;
                case 1://工单状态
                    filterRes.setOrderStateId(result);
                    break;
                case 2://排序
                    filterRes.setSortId(result);
                    break;
                default:
                    break;
            }
            pageIndex = 1;
            loadList(filterRes, 1);
        });
    }

    /**
     * 重新加载
     */
    @Override
    protected void onReload2(View v) {
        // Reload keeps the current pageIndex, so it retries the last requested page rather than
        // page 1.
        loadList(filterRes, 1);
    }
}
