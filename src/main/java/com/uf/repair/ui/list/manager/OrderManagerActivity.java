/*
 * Shows a paged, pull-to-refresh list of repair orders and rebuilds it whenever a filter changes.
 * All criteria live in filterRes, taken from the FilterDataStore that also backs the option lists
 * shown by the drop-down filter bar and the full filter screen. Each input resets pageNo to 1
 * where needed, updates filterRes and calls loadOrders. Inputs are drop-down picks, intent extras,
 * search text, and LiveEventBus results from the filter, major and fault-type screens. initView
 * must run before initListener and initData so that orderAdapter exists when they use it.
 */
package com.uf.repair.ui.list.manager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.ui.SelectMajorActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.repair.R;
import com.uf.repair.entity.ListEntity;
import com.uf.repair.entity.ReasonEntity;
import com.uf.repair.ui.AddNewOrderActivity;
import com.uf.repair.ui.OrderDetailActivity;
import com.uf.repair.ui.list.filter.FilterDataStore;
import com.uf.repair.ui.list.filter.OrderFilterActivity;
import com.uf.repair.viewmodel.OrderListViewModel;
import com.uf.repair.viewmodel.SelectReasonViewModel;

import repair.binding.ActOrderManagerBinding;
import app.common.Constants2;
import app.filter2.FilterGroup;
import order.filter.FilterUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import repairlist.RepairOrderAdapter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/repair/OrderManagerActivity")
public class OrderManagerActivity extends BaseActivity<ActOrderManagerBinding> {
    /**
     * Created in initView; loadOrders replaces its data on page 1 and appends on later pages.
     */
    protected RepairOrderAdapter orderAdapter;

    /**
     * One-based page requested by loadOrders; pull-to-refresh and every filter change reset it to
     * 1, and load-more increments it.
     */
    protected int pageNo = 1;

    /**
     * Holds the option lists for every filter group and their selected flags;
     * onFilterStoreReceived replaces the whole object with the one sent back from the filter
     * screen.
     */
    private FilterDataStore filterStore = new FilterDataStore();
    /**
     * Always the object returned by filterStore.getRes(), reassigned whenever filterStore is
     * replaced, so edits here change the criteria stored in that store.
     */
    private FilterRes filterRes;

    /**
     * The id "all" is turned into an empty fault type id, so that choice adds no fault type to the
     * query; the chosen name is shown on title slot 2 and the list reloads from page 1.
     */
    private void onFaultTypeSelected(EventBusEntity bus) {
        String faultTypeId = bus.getId().equals("all") ? "" : bus.getId();

        mBinding.popFilter.changeTitle(bus.getName(), 2);
        filterRes.setFaultTypeId(faultTypeId);
        pageNo = 1;
        loadOrders(filterRes, 3);
    }

    /**
     * 筛选菜单数据选中回调
     *
     * @param groupIndex 筛选组索引
     * @param filterIndex 筛选项索引
     * @param id 筛选项id
     */
    private void onFilterSelected(int groupIndex, int filterIndex, String id) {
        // Group indexes follow the order of the FilterGroup list built in initData.
        switch (groupIndex) {
            case 0:
                filterRes.setOrderStateId("");
                filterRes.setCloseState("1");
                // State options carry ids "", "1" to "8" (see initData), so only indexes 1 to 8
                // set a state id; index 0 leaves it empty.
                if (filterIndex > 0 && filterIndex < 9) {
                    filterRes.setOrderStateId(id);
                }
                break;

            case 1:
                filterRes.setUrgency(id);
                break;

            case 2:
                filterRes.setIsRelation(id);
                break;

            case 3:
                filterRes.setSort(id);
                break;
        }
        // Any pick starts again from the first page, so the list is replaced rather than appended.
        pageNo = 1;
        loadOrders(filterRes, 3);
    }

    /**
     * 绑定筛选菜单回调
     */
    private void bindFilterCallback() {
        mBinding.popFilter.setOnSelectedListener((index, indexItem, id) -> {
            onFilterSelected(index, indexItem, id);
        });
    }

    /**
     * 绑定筛选类型标题的点击事件
     */
    private void bindTitleClickListener() {
        mBinding.popFilter.setOnTitleClickListener(new SelectPop.OnTitleClickListener() {
            @Override
            public void onClick(int titlePosition) {
                // Position 1 opens single-choice major selection and position 2 the fault-type
                // picker; their results come back through the "major" and "fault" events observed
                // in initListener.
                if (titlePosition == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selectType", SelectType.RADIO);
                    startActivity(SelectMajorActivity.class, bundle);
                } else if (titlePosition == 2) {
                    ARouter.getInstance().build("/repair/SelectFaultTypeActivity")
                            .withInt("type", 0)
                            .withString("from", "OrderManagerActivity")
                            .withBoolean("isFilter", false)
                            .navigation(OrderManagerActivity.this);
                }
            }
        });
    }

    private void observeReasons() {
        SelectReasonViewModel viewModel = getViewModel(SelectReasonViewModel.class);
        // The result is handled by onReasonsLoaded, which fills the reason list of filterStore.
        viewModel.getData(this).observe(this, reasonEntity -> onReasonsLoaded(reasonEntity));
    }

    /**
     * 读取由外部跳转到此页面的传递参数
     */
    private void readIntentExtras() {
        // Each extra is optional; only non-empty values change filterRes and the matching store
        // entries.
        String orderState = getIntent().getStringExtra("orderState");
        String timeoutState = getIntent().getStringExtra("timeoutState");
        String isCost = getIntent().getStringExtra("isCost");
        String filterDateStart = getIntent().getStringExtra("filterDateStart");
        String filterDateEnd = getIntent().getStringExtra("filterDateEnd");
        ItemFilter faultType = (ItemFilter) getIntent().getSerializableExtra("faultType");
        ItemFilter deviceSystem = (ItemFilter) getIntent().getSerializableExtra("deviceSystem");
        ItemFilter subgroup = (ItemFilter) getIntent().getSerializableExtra("subgroup");
        String departmentId = getIntent().getStringExtra("departmentId");
        String currentUserId = getIntent().getStringExtra("currentUserId");
        String reasonId = getIntent().getStringExtra("reasonId");
        String startTime = getIntent().getStringExtra("timeStart");
        String endTime = getIntent().getStringExtra("timeEnd");

        // Relies on initData filling the handle list before this method runs, so that entry 0
        // exists; the reason filter also carries its own report time range.
        if (!TextUtils.isEmpty(reasonId)) {
            filterRes.setHandleId(reasonId);
            filterStore.getHandleData().get(0).setSelected(true);
            filterRes.setReportStartTime(startTime);
            filterRes.setReportEndTime(endTime);
        }
        if (!TextUtils.isEmpty(orderState)) {
            filterRes.setOrderStateId(orderState);
            // Marks every state option whose id occurs in the passed value, so a combined value
            // can select more than one state.
            for (int i = 0; i < filterStore.getStateData().size(); i++) {
                if (orderState.contains(filterStore.getStateData().get(i).getId())) {
                    filterStore.getStateData().get(i).setSelected(true);
                }
            }
        }
        if (!TextUtils.isEmpty(timeoutState)) {
            filterRes.setOverTime(timeoutState);
        }
        if (!TextUtils.isEmpty(isCost)) {
            filterRes.setCost(isCost);
            for (ItemFilter filter : filterStore.getCostData()) {
                // Exactly the cost option whose id equals isCost stays selected; all others are
                // cleared.
                filter.setSelected(isCost.equals(filter.getId()));
            }
        }
        // Both bounds are needed; the raw values go to filterRes unchanged, while the label shown
        // in the filter screen is built from them.
        if (!TextUtils.isEmpty(filterDateStart) && !TextUtils.isEmpty(filterDateEnd)) {
            filterRes.setReportStartTime(filterDateStart);
            filterRes.setReportEndTime(filterDateEnd);

            // The extras are in seconds, so they are multiplied by 1000 for TimeUtils, which
            // expects milliseconds; for example "1500" becomes 1500000 ms.
            String dateStart = TimeUtils.millis2String(Long.parseLong(filterDateStart) * 1000,
                    Constants2.DATE_FORMAT_YMD_HM1);
            String dateEnd = TimeUtils.millis2String(Long.parseLong(filterDateEnd) * 1000,
                    Constants2.DATE_FORMAT_YMD_HM1);
            filterStore.setFaultOrderTime(
                    getString(R.string.repair_select_time,
                            dateStart,
                            dateEnd));
        }
        if (!TextUtils.isEmpty(departmentId)) {
            filterRes.setDepartmentIds(departmentId);
        }
        if (!TextUtils.isEmpty(currentUserId)) {
            filterRes.setEmployeeId(currentUserId);
        }
        // Wraps the single fault type in a TreeNode so the filter screen shows it as already
        // selected.
        if (faultType != null && !TextUtils.isEmpty(faultType.getId())) {
            List<TreeNode> treeNodes = new ArrayList<>();
            treeNodes.add(new TreeNode(faultType.getId(), faultType.getName(), faultType.getName()));
            filterRes.setFaultTypeId(faultType.getId());
            filterStore.getFaultSelected().addAll(treeNodes);
        }
        if (deviceSystem != null && !TextUtils.isEmpty(deviceSystem.getId())) {
            List<ItemFilter> list = new ArrayList<>();
            list.add(deviceSystem);
            filterRes.setDeviceSystemId(deviceSystem.getId());
            filterStore.getSystemDataSelected().addAll(list);
        }
        // The subgroup is stored as the selected major, and its id becomes the major filter.
        if (subgroup != null && !TextUtils.isEmpty(subgroup.getId())) {
            List<ItemFilter> list = new ArrayList<>();
            list.add(subgroup);
            filterRes.setMajorId(subgroup.getId());
            filterStore.getMajorData().addAll(list);
        }
    }

    private void bindClickListeners() {
        mBinding.titleBar.ivSearch.setOnClickListener(view -> onSearchClicked(view));
        mBinding.titleBar.ivFilter.setOnClickListener(view -> onFilterClicked(view));
        mBinding.btnCreate.setOnClickListener(view -> onCreateClicked(view));
    }

    private void onReasonsLoaded(ReasonEntity entity) {
        // On any return code other than success, the server message is shown and the reason list
        // is left as it was.
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            List<ReasonEntity.DataEntity> list = new ArrayList<>();
            list.addAll(entity.getData());

            List<ItemFilter> reasons = new ArrayList<>();
            // A leading entry with id "0" stands for no reason filter, ahead of the server entries
            // mapped as value to name and key to id.
            reasons.add(new ItemFilter("全部", "0"));
            for (ReasonEntity.DataEntity bean : list) {
                reasons.add(new ItemFilter(bean.getParam_value(), bean.getParam_key()));
            }
            filterStore.getReasonData().addAll(reasons);

            // Marks the reason whose id equals the reasonId extra, so a reason passed in from
            // outside shows as selected.
            for (int i = 0; i < filterStore.getReasonData().size(); i++) {
                // 外部需要筛选报事原因
                if (!TextUtils.isEmpty(getIntent().getStringExtra("reasonId"))
                        && getIntent().getStringExtra("reasonId")
                              .equals(filterStore.getReasonData().get(i).getId())) {
                    filterStore.getReasonData().get(i).setSelected(true);
                }
            }
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    private void onSearchClicked(View view) {
        // Closes any open drop-down first; the current search text is posted on a sticky event so
        // the search fragment can show it when it appears.
        dismissAll();
        LiveEventBus.get()
                    .with("stick_search")
                    .post(new OrderSearch(17, filterRes.getSearchName()));
        // 搜索页以 "close" 为标签添加，返回键与 "close" 事件据此移除
        getSupportFragmentManager().beginTransaction()
                                   .add(R.id.fl_search, OrderListSearchFragment.newInstance(),
                                           "close")
                                   .commit();
    }

    private void onFilterClicked(View view) {
        // Posted as sticky so the filter screen receives the current store even though it
        // subscribes after this post.
        LiveEventBus.get().with("sticky_order_manager").post(filterStore);
        dismissAll();
        startActivity(OrderFilterActivity.class);
    }

    private void onCreateClicked(View view) {
        startActivity(AddNewOrderActivity.class);
    }

    /**
     * Adopts the store returned on the "order_manager" event, including its criteria object, and
     * reloads from page 1.
     */
    private void onFilterStoreReceived(FilterDataStore bus) {
        pageNo = 1;
        filterStore = bus;
        filterRes = filterStore.getRes();
        loadOrders(filterRes, 3);
        // Copies the state selection back into the drop-down so both views agree.
        mBinding.popFilter.sync(filterStore.getStateData());
    }

    /**
     * Attaches a fresh observer to the view model's data, then starts the request with the current
     * pageNo and pageSize; the response branch reads pageNo when it arrives.
     */
    protected void loadOrders(FilterRes filterRes, int tag) {
        OrderListViewModel viewModel = getViewModel(OrderListViewModel.class);
        viewModel.getData().observe(this, new Observer<ListEntity>() {
            @Override
            public void onChanged(ListEntity entity) {
                boolean success = Constants2.SUCCESS.equals(entity.getReturncode());
                if (success) {
                    // Page 1 ends the pull-to-refresh animation and replaces the adapter data;
                    // later pages append to it.
                    if (pageNo == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        orderAdapter.setNewData(entity.getData());
                    } else {
                        orderAdapter.addData(entity.getData());
                    }

                    // A page shorter than pageSize is the last one; on page 1 with fewer than 4
                    // rows the end footer is hidden, so a short list shows no "no more" row.
                    if (entity.getData().size() < pageSize) {
                        orderAdapter.loadMoreEnd(pageNo == 1 && entity.getData().size() < 4);
                    } else {
                        orderAdapter.loadMoreComplete();
                    }
                } else if (Constants2.NODATA.equals(entity.getReturncode())) {
                    if (pageNo == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        orderAdapter.setNewData(entity.getData());
                        // An empty first page clears the list and switches the load service to the
                        // empty view.
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        orderAdapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils2.show(getApplicationContext(), entity.getReturnmsg());
                    if (pageNo == 1) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        // Steps pageNo back after a failed load-more, so the next scroll request
                        // asks for the same page again; for example, a failed page 3 leaves pageNo
                        // at 2 and the retry increments it back to 3.
                        pageNo--;
                        orderAdapter.loadMoreFail();
                    }
                }
            }
        });
        viewModel.loadData(getBaseLoadService(), tag, pageNo, pageSize, filterRes);
        // Set back to true after the request is issued, so the false set by pull-to-refresh or
        // load-more only affects that one request.
        mIsShowProgressBar = true;
    }

    public void dismissAll() {
        // Guards against a call before the binding exists.
        if (mBinding != null) {
            mBinding.popFilter.dismissAll();
        }
    }

    @Override
    protected void reload(View v) {
        super.reload(v);
        // Retries with the current criteria and the current pageNo.
        loadOrders(filterRes, 3);
    }

    @Override
    public void initData() {
        // 生成筛选菜单数据
        if (filterStore.getStateData().size() == 0) {
            // Each list is filled only when still empty, so entries and selections already in the
            // store are kept; state ids "" and "1" to "8" match the index check in
            // onFilterSelected.
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.repair_order_state_arr),
                    new String[]{"", "1", "2", "3", "4", "5", "6", "7", "8"},
                    filterStore.getStateData());
        }
        if (filterStore.getSortData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.repair_sort_left),
                    new String[]{"5", "6"},
                    filterStore.getSortData());
            // Moves the selection to the second sort option, id "6", to match the default sort set
            // on filterRes below.
            filterStore.getSortData().get(0).setSelected(false);
            filterStore.getSortData().get(1).setSelected(true);
        }
        if (filterStore.getAccountData().size() == 0) {
            FilterUtils.setOutOrderList(getResources().getStringArray(R.array.repair_account),
                    filterStore.getAccountData());
        }
        if (filterStore.getUrgencyData().size() == 0) {
            FilterUtils.setOutOrderList(getResources().getStringArray(R.array.repair_urgency),
                    filterStore.getUrgencyData());
        }
        if (filterStore.getIsAppointmentData().isEmpty()) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.repair_has_appointment),
                    new String[]{"", "2", "1"}, filterStore.getIsAppointmentData());
        }
        if (filterStore.getOverTimeData().isEmpty()) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.repair_over_time),
                    new String[]{"", "1", "2", "3", "4"}, filterStore.getOverTimeData());
        }
        if (filterStore.getCostData().isEmpty()) {
            FilterUtils.setOrderList(getResources().getStringArray(R.array.repair_cost),
                    filterStore.getCostData());
        }
        // The handle list is filled without an empty check and must exist before readIntentExtras,
        // which selects its first entry.
        FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.repair_handle),
                new String[]{"", "3", "1", "2"}, filterStore.getHandleData());

        // Taken before readIntentExtras so the extras write into the store's own criteria object.
        filterRes = filterStore.getRes();
        readIntentExtras();
        // Applied after the extras, so these three defaults hold whatever was passed in.
        filterRes.setCloseState("1");
        filterRes.setSort("6");
        filterRes.setSelfSubgroup("1");

        // 获取报事原因列表
        observeReasons();

        // 加载工单列表
        loadOrders(filterRes, 3);

        // The four groups map to indexes 0 to 3 in onFilterSelected; the major and fault-type
        // groups get no option list, and their titles open other screens instead.
        List<FilterGroup> groupData = new ArrayList<>();
        groupData.add(new FilterGroup(getString(R.string.repair_filter_state), false, filterStore.getStateData(), true, false));
        groupData.add(new FilterGroup("专业", false, true));
        groupData.add(new FilterGroup("故障类型", false, true));
        groupData.add(new FilterGroup(getString(R.string.repair_filter_order), false, filterStore.getSortData()));
        mBinding.popFilter.setData(groupData);

        bindFilterCallback();
        bindTitleClickListener();
    }

    @Override
    public void initListener() {
        // 绑定基础控件点击事件
        bindClickListeners();

        // Paging is handled by the adapter's load-more listener, so the refresh layout only does
        // pull-to-refresh.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                mIsShowProgressBar = false;
                loadOrders(filterRes, 3);
            }
        });
        orderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before loading; loadOrders steps it back if the request fails.
                pageNo++;
                mIsShowProgressBar = false;
                loadOrders(filterRes, 3);
            }
        }, mBinding.recycleview);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the clicked order's id to the detail screen.
                bundle.putString("id", orderAdapter.getData().get(position).getId());
                startActivity(OrderDetailActivity.class, bundle);
            }
        });

        LiveEventBus.get().with("order_manager", FilterDataStore.class)
                    .observe(this, bus -> onFilterStoreReceived(bus));
        LiveEventBus.get().with("search_result", OrderSearch.class)
                    .observe(this, new Observer<OrderSearch>() {
                        @Override
                        public void onChanged(OrderSearch bus) {
                            // Only results tagged 17, the same type this screen posts when opening
                            // search, change the search text.
                            if (bus.getType() == 17) {
                                filterRes.setSearchName(bus.getSearchName());
                                pageNo = 1;
                                loadOrders(filterRes, 3);
                            }
                        }
                    });
        LiveEventBus.get().with("order_refresh", Boolean.class)
                    .observe(this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean bus) {
                            // A false value is ignored; only true reloads from page 1.
                            if (bus) {
                                pageNo = 1;
                                loadOrders(filterRes, 3);
                            }
                        }
                    });
        LiveEventBus.get().with("close", String.class)
                    .observe(this, new Observer<String>() {
                        @Override
                        public void onChanged(String bus) {
                            // Removes the search fragment added under the "close" tag, if one is
                            // present.
                            if ("close".equals(bus)) {
                                Fragment fragment =
                                        getSupportFragmentManager().findFragmentByTag("close");
                                if (fragment != null) {
                                    getSupportFragmentManager().beginTransaction().remove(fragment)
                                                               .commit();
                                }
                            }
                        }
                    });
        LiveEventBus.get().with("major", List.class)
                    .observe(this, new Observer<List>() {
                        @Override
                        public void onChanged(List bus) {
                            // Replaces the selected majors with the list sent back and rebuilds
                            // the major filter id from them.
                            pageNo = 1;
                            filterStore.getMajorData().clear();
                            filterStore.getMajorData().addAll(bus);
                            filterRes.setMajorId(FilterUtils.getIds(filterStore.getMajorData()));

                            for (int i = 0; i < filterStore.getMajorData().size(); i++) {
                                // The title changes only when the id from getIds equals one item's
                                // own id; id "0" restores the plain "专业" label, any other match
                                // shows that major's name.
                                if (filterRes.getMajorId().equals(filterStore.getMajorData().get(i).getId())) {
                                    if (filterRes.getMajorId().equals("0")) {
                                        mBinding.popFilter.changeTitle("专业", 1);
                                    } else {
                                        mBinding.popFilter.changeTitle(filterStore.getMajorData().get(i).getName(), 1);
                                    }
                                }
                            }
                            loadOrders(filterRes, 3);
                        }
                    });
        LiveEventBus.get().with("fault", EventBusEntity.class)
                    .observe(this, bus -> onFaultTypeSelected(bus));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_order_manager));
        // Starts empty; the first loadOrders response fills it.
        orderAdapter = new RepairOrderAdapter(R.layout.repair_item_order_list, new ArrayList<>());

        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(orderAdapter);

        // Binds the load service to the refresh layout, which is where loadOrders shows the empty
        // view.
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the search fragment if it is showing, and only leaves the screen when
        // none is attached.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ActOrderManagerBinding getViewBinding() {
        return ActOrderManagerBinding.inflate(getLayoutInflater());
    }

}
