/*
 * Shows a filter screen for work-order lists in one of four modes (left, right, manager, mine) and
 * sends the chosen filters back to the screen that opened it. initView subscribes to four sticky
 * events, and whichever one carries a FilterDataStore sets filterType, keeps the store returned by
 * deepClone(), and builds that mode's FilterItem list into a new FilterAdapter. Selection screens
 * answer through non-sticky events whose handlers copy results into dataStore and refresh the
 * adapter. Confirm copies the selected ids into filterRes through setRes, posts dataStore on the
 * mode's reply event and closes; reset rebuilds the current mode from a reset store.
 */
package com.uf.repair.ui.list.filter;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.ListDividerDecoration;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.repair.R;

import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import repair.binding.ActOrderFilterBinding;

import repair.filter.FilterAdapter;

import repair.filter.FilterItem;

/**
 * dataStore, filterRes, adapter and filterType are shared by every handler, and they are set only
 * once a sticky event has been handled.
 */
public class OrderFilterActivity extends BaseActivity<ActOrderFilterBinding> {

    // Filter type constants
    private static final int FILTER_TYPE_LEFT = 1;
    /**
     * Besides picking the item list, the mode also decides which state array initFilterData loads
     * and which event onConfirmClick posts to.
     */
    private static final int FILTER_TYPE_RIGHT = 2;
    private static final int FILTER_TYPE_MANAGER = 3;
    private static final int FILTER_TYPE_MINE = 4;

    // Filter data
    private FilterRes filterRes;
    /**
     * Holds the object returned by deepClone() of the posted store; all edits on this screen go to
     * it, and this object is what confirm posts back.
     */
    private FilterDataStore dataStore;
    /**
     * Replaced by every setup method, so handlers always refresh whichever adapter was built last.
     */
    private FilterAdapter adapter;

    /**
     * Starts as LEFT but is overwritten by each sticky handler before it calls a setup method, so
     * initFilterData sees the right mode.
     */
    private int filterType = FILTER_TYPE_LEFT;


    //=======================================UI SETUP METHODS=======================================

    private void setupLeftFilters() {
        // Fills option lists only once per store; initFilterData sets the flag at its end, so
        // later rebuilds for the same store skip the loading.
        if (!dataStore.isInitialized()) {
            initFilterData();
        }
        // Items appear in the list in the order they are added; the first argument chooses the
        // item kind and the last is the item's id.
        List<FilterItem> filterItems = new ArrayList<>();
        //工单状态
        filterItems.add(new FilterItem(2, getString(R.string.repair_order_state), dataStore, dataStore.getStateData(), 12));
        filterItems.add(new FilterItem(2, getString(R.string.repair_filter_reinforce), dataStore, dataStore.getReinforceData(), 13));
        //关联客户
        filterItems.add(new FilterItem(2, getString(R.string.repair_relation_customer), dataStore, dataStore.getAccountData(), 9));
        //工单地点
        filterItems.add(new FilterItem(3, getString(R.string.repair_order_place), dataStore, new ArrayList<>(), 10));
        //需求部门
        filterItems.add(new FilterItem(3, getString(R.string.repair_filter_order_department), dataStore, new ArrayList<>(), 4));
        // Items given an empty list here are not filled by this method; their selections live in
        // dataStore lists that the event handlers below update.
        filterItems.add(new FilterItem(4, getString(R.string.repair_bd_person), dataStore, new ArrayList<>(), 5));
        //处理结果
        filterItems.add(new FilterItem(2, getString(R.string.repair_handle_result), dataStore, dataStore.getHandleData(), 14));
        //处理费用
        filterItems.add(new FilterItem(2, getString(R.string.repair_filter_cost), dataStore, dataStore.getCostData(), 15));
        // Cost, handle-result, urgency, appointment and overtime options are read straight from
        // the posted store and are not loaded by initFilterData.
        filterItems.add(new FilterItem(2, getString(R.string.repair_filter_material), dataStore, dataStore.getMaterialData(), 16));
        //是否紧急
        filterItems.add(new FilterItem(2, getString(R.string.repair_is_urgent_state), dataStore, dataStore.getUrgencyData(), 6));
        //是否预约
        filterItems.add(new FilterItem(2, getString(R.string.repair_is_appointment), dataStore, dataStore.getIsAppointmentData(), 100006));
        //是否超时
        filterItems.add(new FilterItem(2, getString(R.string.repair_is_over_time), dataStore, dataStore.getOverTimeData(), 100007));

        // A new adapter is built on every call, so the previous adapter and its view state are
        // dropped.
        adapter = new FilterAdapter(filterItems);
        mBinding.recycleview.setAdapter(adapter);
    }

    private void setupRightFilters() {
        if (!dataStore.isInitialized()) {
            initFilterData();
        }
        List<FilterItem> filterItems = new ArrayList<>();
        //需求部门
        filterItems.add(new FilterItem(3, getString(R.string.repair_filter_order_department), dataStore, new ArrayList<>(), 4));
        filterItems.add(new FilterItem(4, getString(R.string.repair_bd_person), dataStore, new ArrayList<>(), 5));
        //是否超时
        filterItems.add(new FilterItem(2, getString(R.string.repair_is_over_time), dataStore, dataStore.getOverTimeData(), 100007));
        //关联客户
        filterItems.add(new FilterItem(2, getString(R.string.repair_relation_customer), dataStore, dataStore.getAccountData(), 9));
        //工单地点
        filterItems.add(new FilterItem(3, getString(R.string.repair_order_place), dataStore, new ArrayList<>(), 10));
        //工单专业
        filterItems.add(new FilterItem(3, getString(R.string.repair_filter_major), dataStore, new ArrayList<>(), 8));

        adapter = new FilterAdapter(filterItems);
        mBinding.recycleview.setAdapter(adapter);
    }

    /**
     * hasUnsolvedReason adds the reason item at index 5, directly after the handle-result item; it
     * is true when the store already has a handle id or when "unsolved_reason" posts "2".
     */
    private void setupManagerFilters(boolean hasUnsolvedReason) {
        if (!dataStore.isInitialized()) {
            initFilterData();
        }
        List<FilterItem> filterItems = new ArrayList<>();
        //创建时间
        filterItems.add(new FilterItem(1, getString(R.string.repair_order_time), dataStore, new ArrayList<>(), 3));
        //工单地点
        filterItems.add(new FilterItem(3, getString(R.string.repair_order_place), dataStore, new ArrayList<>(), 10));
        //是否紧急
        filterItems.add(new FilterItem(2, getString(R.string.repair_is_urgent_state), dataStore, dataStore.getUrgencyData(), 6));
        //是否超时
        filterItems.add(new FilterItem(2, getString(R.string.repair_is_over_time), dataStore, dataStore.getOverTimeData(), 100007));
        //处理结果
        filterItems.add(new FilterItem(2, getString(R.string.repair_handle_result), dataStore, dataStore.getHandleData(), 14));
        //未解决原因
        if (hasUnsolvedReason) {
            filterItems.add(new FilterItem(2, "未解决原因", dataStore, dataStore.getReasonData(), 100009));
            // Position 4 is the handle-result item, just above the reason item that was inserted
            // at index 5.
            mBinding.recycleview.scrollToPosition(4);
        }
        //需求部门
        filterItems.add(new FilterItem(3, getString(R.string.repair_filter_order_department), dataStore, new ArrayList<>(), 4));
        filterItems.add(new FilterItem(4, getString(R.string.repair_bd_person), dataStore, new ArrayList<>(), 5));
        // Receiver-person item; its choices are stored in the receive lists by
        // handleRepairerSelection and sent as repairUid in setRes.
        filterItems.add(new FilterItem(4, getString(R.string.repair_jd_person), dataStore, new ArrayList<>(), 100005));
        //系统
        filterItems.add(new FilterItem(3, getString(R.string.repair_device_system), dataStore, new ArrayList<>(), 100008));
        //关联客户
        filterItems.add(new FilterItem(2, getString(R.string.repair_relation_customer), dataStore, dataStore.getAccountData(), 9));
        //是否代报工单
        filterItems.add(new FilterItem(2, getString(R.string.repair_replace_order), dataStore, dataStore.getInsteadData(), 11));
        //处理费用
        filterItems.add(new FilterItem(2, getString(R.string.repair_filter_cost), dataStore, dataStore.getCostData(), 15));
        filterItems.add(new FilterItem(2, getString(R.string.repair_filter_material), dataStore, dataStore.getMaterialData(), 16));
        //是否预约
        filterItems.add(new FilterItem(2, getString(R.string.repair_is_appointment), dataStore, dataStore.getIsAppointmentData(), 100006));
        filterItems.add(new FilterItem(2, getString(R.string.repair_filter_reinforce), dataStore, dataStore.getReinforceData(), 13));

        adapter = new FilterAdapter(filterItems);
        mBinding.recycleview.setAdapter(adapter);
    }

    /**
     * Mine mode shows no person items, which matches setRes skipping the employee id for this
     * mode.
     */
    private void setupMineFilters() {
        if (!dataStore.isInitialized()) {
            initFilterData();
        }
        List<FilterItem> filterItems = new ArrayList<>();
        //创建时间
        filterItems.add(new FilterItem(1, getString(R.string.repair_order_time), dataStore, new ArrayList<>(), 3));
        //工单状态
        filterItems.add(new FilterItem(2, getString(R.string.repair_order_state), dataStore, dataStore.getStateData(), 12));
        //是否紧急
        filterItems.add(new FilterItem(2, getString(R.string.repair_is_urgent_state), dataStore, dataStore.getUrgencyData(), 6));
        //工单类型
        filterItems.add(new FilterItem(3, getString(R.string.repair_order_type), dataStore, new ArrayList<>(), 7));
        //关联客户
        filterItems.add(new FilterItem(2, getString(R.string.repair_relation_customer), dataStore, dataStore.getAccountData(), 9));
        //工单地点
        filterItems.add(new FilterItem(3, getString(R.string.repair_order_place), dataStore, new ArrayList<>(), 10));
        //是否代报工单
        filterItems.add(new FilterItem(2, getString(R.string.repair_replace_order), dataStore, dataStore.getInsteadData(), 11));

        adapter = new FilterAdapter(filterItems);
        mBinding.recycleview.setAdapter(adapter);
    }

    //=======================================DATA INITIALIZATION METHODS=======================================

    private void initFilterData() {
        // Only the left and right cases check whether state data is empty before loading; the
        // default case, used by manager and mine modes, loads type data on every call.
        switch (filterType) {
            case FILTER_TYPE_LEFT: {
                if (dataStore.getStateData().size() == 0) {
                    // Passes a fixed ten-entry id array alongside the labels from
                    // repair_order_state_arr, unlike the plain setOrderList used elsewhere.
                    FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.repair_order_state_arr),
                            new String[]{"", "1", "2", "3", "4", "5", "6", "2", "3", "2"}, dataStore.getStateData());
                }
            }
            break;
            case FILTER_TYPE_RIGHT: {
                if (dataStore.getStateData().size() == 0) {
                    FilterUtils.setOrderList(getResources().getStringArray(R.array.repair_order_state_time_right), dataStore.getStateData());
                }
            }
            break;
            default: {
                FilterUtils.setOrderList(getResources().getStringArray(R.array.repair_approval_type), dataStore.getTypeData());
            }
            break;
        }
        // Reinforce options are loaded without an emptiness check, unlike the account, urgency and
        // instead lists below.
        FilterUtils.setOrderList(getResources().getStringArray(R.array.repair_reinforce), dataStore.getReinforceData());
        // Account, urgency and instead lists are filled only when empty, so entries already in the
        // posted store are kept.
        if (dataStore.getAccountData().size() == 0) {
            FilterUtils.setOutOrderList(getResources().getStringArray(R.array.repair_account), dataStore.getAccountData());
        }
        if (dataStore.getUrgencyData().size() == 0) {
            FilterUtils.setOutOrderList(getResources().getStringArray(R.array.repair_urgency), dataStore.getUrgencyData());
        }
        if (dataStore.getInsteadData().size() == 0) {
            FilterUtils.setOutOrderList(getResources().getStringArray(R.array.repair_instead), dataStore.getInsteadData());
        }
        FilterUtils.setOrderList(getResources().getStringArray(R.array.repair_material), dataStore.getMaterialData());
        // Marks the store so that the isInitialized checks at the top of each setup method skip
        // this loading.
        dataStore.setInitialized(true);
    }

    //=======================================EVENT BUS LISTENERS=======================================

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Clicks are bound here, while the sticky subscriptions that build the list are made in
        // initView.
        bindClickListeners();

        // These channels carry raw lists from the selection screens; each handler copies the
        // contents into dataStore and does not keep the posted list.
        LiveEventBus.get().with("department_selected", List.class).observe(this, this::onDepartmentSelected);
        LiveEventBus.get().with("place", List.class).observe(this, this::onPlaceSelected);
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, this::onPeopleChosen);
        LiveEventBus.get().with("reason", List.class).observe(this, this::onReasonSelected);
        LiveEventBus.get().with("wb_select_system", List.class).observe(this, this::onSystemSelected);
        // Lets the handle-result choice show or hide the unsolved-reason item by rebuilding the
        // whole manager list.
        LiveEventBus.get().with("unsolved_reason", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String flag) {
                // "2" adds the unsolved reason filter, anything else clears it
                if (flag.equals("2")) {
                    setupManagerFilters(true);
                } else {
                    // An empty handle id is what the sticky manager handler reads as having no
                    // reason item, so clearing it keeps the store in step with the list built
                    // next.
                    filterRes.setHandleId("");
                    setupManagerFilters(false);
                }
            }
        });
    }

    /**
     * observeSticky delivers the value posted before this screen was opened as soon as the
     * subscription is made, and that delivery builds the list.
     */
    private void observeStickyData() {
        LiveEventBus.get().with("sticky_order_left", FilterDataStore.class).observeSticky(this, new Observer<FilterDataStore>() {
            @Override
            public void onChanged(FilterDataStore filterDataStore) {
                filterType = FILTER_TYPE_LEFT;
                // The cast is needed because deepClone() is not declared to return
                // FilterDataStore.
                dataStore = (FilterDataStore) filterDataStore.deepClone();
                // filterRes is read from the stored copy, so values written by setRes and
                // onSystemSelected travel with the posted dataStore.
                filterRes = dataStore.getRes();
                setupLeftFilters();
            }
        });
        LiveEventBus.get().with("sticky_order_right", FilterDataStore.class).observeSticky(this, new Observer<FilterDataStore>() {
            @Override
            public void onChanged(FilterDataStore filterDataStore) {
                filterType = FILTER_TYPE_RIGHT;
                dataStore = (FilterDataStore) filterDataStore.deepClone();
                filterRes = dataStore.getRes();
                setupRightFilters();
            }
        });
        LiveEventBus.get().with("sticky_order_manager", FilterDataStore.class).observeSticky(this, new Observer<FilterDataStore>() {
            @Override
            public void onChanged(FilterDataStore filterDataStore) {
                filterType = FILTER_TYPE_MANAGER;
                dataStore = (FilterDataStore) filterDataStore.deepClone();
                filterRes = dataStore.getRes();
                // A stored handle id means the reason filter was in use, so the reason item is
                // shown again when the screen reopens.
                if (TextUtils.isEmpty(filterRes.getHandleId())) {
                    setupManagerFilters(false);
                } else {
                    setupManagerFilters(true);
                }
            }
        });
        LiveEventBus.get().with("sticky_order_mine", FilterDataStore.class).observeSticky(this, new Observer<FilterDataStore>() {
            @Override
            public void onChanged(FilterDataStore filterDataStore) {
                filterType = FILTER_TYPE_MINE;
                dataStore = (FilterDataStore) filterDataStore.deepClone();
                filterRes = dataStore.getRes();
                setupMineFilters();
            }
        });
    }

    //=======================================EVENT HANDLERS=======================================

    private void bindClickListeners() {
        // Close finishes without posting, so nothing edited on this screen is sent back.
        mBinding.titleBar.llClose.setOnClickListener(this::onCloseClick);
        mBinding.filterBar.btnReset.setOnClickListener(this::onResetClick);
        mBinding.filterBar.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onResetClick(View v) {
        resetFilters();
    }

    private void onConfirmClick(View v) {
        // Selected ids must be copied into filterRes before posting, or the receiver would get the
        // values it sent in.
        setRes();
        if (filterType == FILTER_TYPE_LEFT) {
            // Replies go on the non-sticky channel matching the mode, e.g. "order_left" for a
            // screen opened through "sticky_order_left".
            LiveEventBus.get().with("order_left", FilterDataStore.class).post(dataStore);
        } else if (filterType == FILTER_TYPE_RIGHT) {
            LiveEventBus.get().with("order_right", FilterDataStore.class).post(dataStore);
        } else if (filterType == FILTER_TYPE_MANAGER) {
            LiveEventBus.get().with("order_manager", FilterDataStore.class).post(dataStore);
        } else {
            LiveEventBus.get().with("order_mine", FilterDataStore.class).post(dataStore);
        }
        finish();
    }

    private void onDepartmentSelected(List treeNodes) {
        // The department choice is applied only while the adapter reports current filter type 4;
        // in any other case the event is ignored.
        if (adapter.getCurrentFilterType() == 4) {
            dataStore.getDepartmentSelected().clear();
            dataStore.getDepartmentSelected().addAll(treeNodes);
            adapter.notifyDataSetChanged();
        }
    }

    private void onPlaceSelected(List treeNodes) {
        dataStore.getPlaceSelected().clear();
        // Only the first node is checked: when its id is empty, the place selection stays cleared
        // and the adapter shows no place.
        if (!TextUtils.isEmpty(((TreeNode) treeNodes.get(0)).getId())) {
            dataStore.getPlaceSelected().addAll(treeNodes);
        }
        adapter.notifyDataSetChanged();
    }

    private void onPeopleChosen(PostChooseRepairerEntity entity) {
        // The entity type names which person field the chosen list belongs to; the adapter is
        // refreshed even when the type matches no case.
        handleRepairerSelection(entity.getType(), entity.getData());
        adapter.notifyDataSetChanged();
    }

    private void onReasonSelected(List list) {
        dataStore.getReasonData().clear();
        dataStore.getReasonData().addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void onSystemSelected(List systems) {
        dataStore.getSystemData().clear();
        dataStore.getSystemData().addAll(systems);
        // Unlike the other selections, the device system id is written to filterRes here instead
        // of in setRes.
        filterRes.setDeviceSystemId(FilterUtils.getSelectedIds(dataStore.getSystemData(), dataStore.getSystemDataSelected()));
        adapter.notifyDataSetChanged();
    }

    //=======================================HELPER METHODS=======================================

    private void handleRepairerSelection(String type, List data) {
        // An unknown type matches no case, so all three person lists are left as they were.
        switch (type) {
            case "order_report_person":
                dataStore.getChoosePeopleList().clear();
                dataStore.getChoosePeopleList().addAll(data);
                updateEmployeeSelection(dataStore.getChoosePeopleList(), dataStore.getEmployeeMap(), dataStore.getEmployeeData());
                break;
            case "order_receive_person":
                dataStore.getChoosePeopleListReceive().clear();
                dataStore.getChoosePeopleListReceive().addAll(data);
                updateEmployeeSelection(dataStore.getChoosePeopleListReceive(), dataStore.getEmployeeMapReceive(), dataStore.getEmployeeDataReceive());
                break;
            case "order_approval_person":
                dataStore.getChoosePeopleListApproval().clear();
                dataStore.getChoosePeopleListApproval().addAll(data);
                updateEmployeeSelection(dataStore.getChoosePeopleListApproval(), dataStore.getEmployeeMapApproval(), dataStore.getEmployeeDataApproval());
                break;
        }
    }

    /**
     * Clears the map and lets setEmployeeKind group the people into it, then rebuilds employeeData
     * with one ItemFilter per map key. The ItemFilter takes its name from getName and its sub-list
     * from the map value. For example, five people grouped under two keys give two ItemFilters, in
     * the map's key order.
     */
    private void updateEmployeeSelection(ArrayList<ChooseRepairerEntity.DataEntity> people, Map employeeMap, List employeeData) {
        employeeMap.clear();
        for (ChooseRepairerEntity.DataEntity repairerEntity : people) {
            dataStore.setEmployeeKind(repairerEntity, employeeMap);
        }
        employeeData.clear();
        for (Object s : employeeMap.keySet()) {
            ItemFilter itemFilter = new ItemFilter(dataStore.getName((String) s), (String) s);
            itemFilter.setSubList((List) employeeMap.get(s));
            employeeData.add(itemFilter);
        }
    }

    /**
     * Reset rebuilds the current mode from the reset store; manager mode comes back without the
     * reason item.
     */
    private void resetFilters() {
        dataStore.reset();
        // filterRes is read again after the reset, so later writes go to the object that dataStore
        // now holds.
        filterRes = dataStore.getRes();
        // This refreshes the old adapter, which the setup call below then replaces.
        adapter.notifyDataSetChanged();
        if (filterType == FILTER_TYPE_LEFT) {
            setupLeftFilters();
        } else if (filterType == FILTER_TYPE_RIGHT) {
            setupRightFilters();
        } else if (filterType == FILTER_TYPE_MINE) {
            setupMineFilters();
        } else {
            setupManagerFilters(false);
        }
    }

    private void setRes() {
        // Turns the selected tree nodes, account and people into id values and writes them into
        // filterRes, which is part of the posted store.
        filterRes.setDepartmentIds(FilterUtils.getNodeIds(dataStore.getDepartmentSelected()));
        filterRes.setFaultTypeId(FilterUtils.getNodeIds(dataStore.getFaultSelected()));
        filterRes.setPlaceId(FilterUtils.getNodeIds(dataStore.getPlaceSelected()));
        filterRes.setAccountId(FilterUtils.getAccountId(dataStore.getAccountSelected()));
        // In mine mode the employee id is not recomputed, so the value already in the posted res
        // is sent back unchanged.
        if (filterType != FILTER_TYPE_MINE) {
            filterRes.setEmployeeId(FilterUtils.getChoosePeopleIds(dataStore.getChoosePeopleList()));
        }
        filterRes.setEmployeeApprovalId(FilterUtils.getChoosePeopleIds(dataStore.getChoosePeopleListApproval()));
        filterRes.setRepairUid(FilterUtils.getChoosePeopleIds(dataStore.getChoosePeopleListReceive()));
    }

    //=======================================ANDROID LIFECYCLE METHODS=======================================

    @Override
    public void initView() {
        // The layout manager and divider are set before the sticky subscription, because that
        // subscription can build the adapter at once.
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new ListDividerDecoration());
        observeStickyData();
    }

    @Override
    public ActOrderFilterBinding getViewBinding() {
        // Inflates the binding that BaseActivity exposes as mBinding, which every method in this
        // screen uses.
        return ActOrderFilterBinding.inflate(getLayoutInflater());
    }
}
