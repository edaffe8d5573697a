/*
 * Patrol list filter screen. A sticky event on one of four channels supplies an XJFilterDataStore.
 * The activity keeps a deep clone of it, records the channel as tabIndex 1–4, and builds that
 * tab's rows for XJFilterAdapter. Picks made on other screens arrive on "wb_select_type",
 * "select_confirm" and "department_selected" and are written into the store. Apply writes state,
 * type, patrol-man and department ids into filterRes and posts the store on "patrol_order_left"
 * for tab 1 or "patrol_order_right" for any other tab. Reset restores the store and redraws the
 * rows.
 */
package com.uf.patrol.ui.list.filter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.ListDividerDecoration;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolFilterRes;

import patrol.ListFilterBinding;

import patrol.filter.XJFilterAdapter;
import patrol.filter.XJFilterItem;

import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @desc : 巡检列表筛选页面
 */
public class PatrolListFilterActivity extends BaseActivity<ListFilterBinding> {

    /**
     * Replaced with a new instance each time a sticky event rebuilds the rows, so a handler must
     * not keep a reference to an older adapter.
     */
    private XJFilterAdapter filterAdapter;
    /**
     * Set by the sticky channel that delivered the store: 1 left, 2 right, 3 approval, 4 manager.
     * Apply only tests whether it equals 1.
     */
    private int tabIndex = 1;
    /**
     * Re-read from filterStore.getRes() whenever the store is replaced or reset, so it stays tied
     * to the current store.
     */
    private PatrolFilterRes filterRes;
    /**
     * The clone made from the received store. Every row, picker result and apply action works on
     * this object, not on the sender's instance.
     */
    private XJFilterDataStore filterStore;

    private void bindClickListeners() {
        PatrolListFilterActivity content = this;
        mBinding.titleBar.llClose.setOnClickListener(view -> content.onCloseClick(view));
        mBinding.footerBar.btnReset.setOnClickListener(view -> content.onResetClick(view));
        mBinding.footerBar.btnConfirm.setOnClickListener(view -> content.onApplyClick(view));
    }

    /**
     * Replaces the type list in place, so the rows built over getTypeData() see the new contents.
     */
    private void setTypeList(List list) {
        filterStore.getTypeData().clear();
        filterStore.getTypeData().addAll(list);
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * The store update runs before the redraw, so the people row shows the rebuilt grouping.
     */
    private void onRepairerChosen(PostChooseRepairerEntity repairerEntity) {
        updatePeopleSelection(repairerEntity.getType(), repairerEntity.getData());
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the selected departments in place; apply later turns them into ids through
     * FilterUtils.getNodeIds.
     */
    private void setDepartmentList(List list) {
        filterStore.getDepartmentSelected().clear();
        filterStore.getDepartmentSelected().addAll(list);
        filterAdapter.notifyDataSetChanged();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onResetClick(View view) {
        resetFilters();
    }

    /**
     * Joins the ids of selected states with commas and drops the trailing comma. For example,
     * selected ids 1 and 3 give "1,3,", which becomes "1,3"; with nothing selected the state is
     * "". The type, people and department ids are then read from the store through FilterUtils
     * before the store is posted.
     */
    private void onApplyClick(View view) {
        String state;
        StringBuilder stateBuilder = new StringBuilder();
        for (ItemFilter item : filterStore.getStateData()) {
            if (item.isSelected()) {
                stateBuilder.append(item.getId() + ",");
            }
        }
        if (!TextUtils.isEmpty(stateBuilder.toString().trim())) {
            state = stateBuilder.toString().trim().substring(0, stateBuilder.toString().length() - 1);
        } else {
            state = "";
        }
        filterRes.setState(state);
        //处理巡检类型
        filterRes.setPatrolType(FilterUtils.getIds(filterStore.getTypeData()));
        //执行人
        filterRes.setPatrolManId(FilterUtils.getChoosePeopleIds(filterStore.getChoosePeopleList()));
        //巡检部门
        filterRes.setDepartmentId(FilterUtils.getNodeIds(filterStore.getDepartmentSelected()));

        // Tabs 2, 3 and 4 all post on the right channel.
        if (tabIndex == 1) {
            LiveEventBus.get().with("patrol_order_left", XJFilterDataStore.class).post(filterStore);
        } else {
            LiveEventBus.get().with("patrol_order_right", XJFilterDataStore.class).post(filterStore);
        }
        finish();
    }

    /**
     * Rebuilds the grouped people view from scratch. The map is cleared, setEmployeeKind files
     * each chosen person under a key in employeeMap, and then each key becomes one ItemFilter
     * labelled getName(key), whose sublist is that key's list. The group order follows the map's
     * key iteration order.
     */
    private void buildEmployeeTree(ArrayList choosePeopleList, Map employeeMap, List employeeData) {
        employeeMap.clear();
        for (ChooseRepairerEntity.DataEntity bean : (ArrayList<ChooseRepairerEntity.DataEntity>) choosePeopleList) {
            filterStore.setEmployeeKind(bean, employeeMap);
        }
        employeeData.clear();
        for (String str : (Set<String>) employeeMap.keySet()) {
            ItemFilter cateItem = new ItemFilter(filterStore.getName(str), str);
            cateItem.setSubList((List) employeeMap.get(str));
            employeeData.add(cateItem);
        }
    }
    /**
     * The store resets its own data first. filterRes is then re-read so later apply writes go to
     * whatever getRes now returns, and the adapter's reset flag is set before the redraw.
     */
    private void resetFilters() {
        //重置数据源
        filterStore.reset();
        filterRes = filterStore.getRes();
        //重置adapter
        filterAdapter.setReset(true);
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Each channel sets tabIndex, replaces filterStore with a clone of the posted store, refreshes
     * filterRes and rebuilds the rows for that tab.
     */
    private void observeStickyFilters() {
        LiveEventBus.get().with("patrol_sticky_order_left", XJFilterDataStore.class).observeSticky(this, filterData -> {
            tabIndex = 1;
            //对象深拷贝
            filterStore = (XJFilterDataStore) filterData.deepClone();
            filterRes = filterStore.getRes();
            buildStateFilters();
        });
        LiveEventBus.get().with("patrol_sticky_order_right", XJFilterDataStore.class).observeSticky(this, filterData -> {
            tabIndex = 2;
            filterStore = (XJFilterDataStore) filterData.deepClone();
            filterRes = filterStore.getRes();
            buildSortFilters();
        });
        LiveEventBus.get().with("sticky_order_approval", XJFilterDataStore.class).observeSticky(this, filterData -> {
            tabIndex = 3;
            filterStore = (XJFilterDataStore) filterData.deepClone();
            filterRes = filterStore.getRes();
            buildApprovalFilters();
        });
        LiveEventBus.get().with("patrol_sticky_order_manager", XJFilterDataStore.class).observeSticky(this, filterData -> {
            tabIndex = 4;
            filterStore = (XJFilterDataStore) filterData.deepClone();
            filterRes = filterStore.getRes();
            buildManagerFilters();
        });
    }

    /**
     * 更新已选人员
     */
    private void updatePeopleSelection(String type, List list) {
        // Only "event_report_person" updates the store; other types are ignored. type must not be
        // null, since a switch on a null String throws NullPointerException.
        switch (type) {
            case "event_report_person":
                filterStore.getChoosePeopleList().clear();
                filterStore.getChoosePeopleList().addAll(list);
                buildEmployeeTree(filterStore.getChoosePeopleList(), filterStore.getEmployeeMap(), filterStore.getEmployeeData());
                break;
            default:
                break;
        }

    }

    private void ensureInitialized() {
    }

    /**
     * Approval tab (3): six rows, with approval status in place of the state row.
     */
    private void buildApprovalFilters() {
        if (!filterStore.isInitialized()) {
            ensureInitialized();
        }
        List<XJFilterItem> res = new ArrayList<>();
        res.add(new XJFilterItem(1, getString(R.string.patrol_ask_start_time), filterStore, new ArrayList<>(), 17));
        res.add(new XJFilterItem(1, getString(R.string.patrol_ask_end_time), filterStore, new ArrayList<>(), 3));
        res.add(new XJFilterItem(2, getString(R.string.patrol_approval_status), filterStore, filterStore.getApprovalData(), 24));
        res.add(new XJFilterItem(3, getString(R.string.patrol_type), filterStore, new ArrayList<>(), 20));
        res.add(new XJFilterItem(2, getString(R.string.patrol_point_sort), filterStore, filterStore.getDotOrderData(), 21));
        res.add(new XJFilterItem(2, getString(R.string.patrol_has_unusual), filterStore, filterStore.getUnusualData(), 22));
        filterAdapter = new XJFilterAdapter(res);
        mBinding.recycleview.setAdapter(filterAdapter);
    }

    /**
     * Left tab (1): six rows, including state, patrol type, point order and the unusual flag.
     */
    private void buildStateFilters() {
        if (!filterStore.isInitialized()) {
            ensureInitialized();
        }
        List<XJFilterItem> res = new ArrayList<>();
        res.add(new XJFilterItem(1, getString(R.string.patrol_ask_start_time), filterStore, new ArrayList<>(), 17));
        res.add(new XJFilterItem(1, getString(R.string.patrol_ask_end_time), filterStore, new ArrayList<>(), 3));
        res.add(new XJFilterItem(2, getString(R.string.patrol_filter_state), filterStore, filterStore.getStateData(), 18));
        res.add(new XJFilterItem(3, getString(R.string.patrol_type), filterStore, new ArrayList<>(), 20));
        res.add(new XJFilterItem(2, getString(R.string.patrol_point_sort), filterStore, filterStore.getDotOrderData(), 21));
        res.add(new XJFilterItem(2, getString(R.string.patrol_has_unusual), filterStore, filterStore.getUnusualData(), 22));
        filterAdapter = new XJFilterAdapter(res);
        mBinding.recycleview.setAdapter(filterAdapter);
    }
    /**
     * Manager tab (4): eight rows, adding department and the checking-people row to the left tab's
     * set.
     */
    private void buildManagerFilters() {
        if (!filterStore.isInitialized()) {
            ensureInitialized();
        }
        List<XJFilterItem> res = new ArrayList<>();
        res.add(new XJFilterItem(1, getString(R.string.patrol_ask_start_time), filterStore, new ArrayList<>(), 17));
        res.add(new XJFilterItem(1, getString(R.string.patrol_ask_end_time), filterStore, new ArrayList<>(), 3));
        res.add(new XJFilterItem(2, getString(R.string.patrol_filter_state), filterStore, filterStore.getStateData(), 18));
        res.add(new XJFilterItem(3, getString(R.string.patrol_what_department), filterStore, new ArrayList<>(), 4));
        res.add(new XJFilterItem(3, getString(R.string.patrol_type), filterStore, new ArrayList<>(), 20));
        res.add(new XJFilterItem(2, getString(R.string.patrol_point_sort), filterStore, filterStore.getDotOrderData(), 21));
        res.add(new XJFilterItem(2, getString(R.string.patrol_has_unusual), filterStore, filterStore.getUnusualData(), 22));
        res.add(new XJFilterItem(4, getString(R.string.patrol_check_people), filterStore, new ArrayList<>(), 5));
        filterAdapter = new XJFilterAdapter(res);
        mBinding.recycleview.setAdapter(filterAdapter);
    }

    /**
     * Right tab (2): five rows, with no state or unusual rows but with a department row.
     */
    private void buildSortFilters() {
        if (!filterStore.isInitialized()) {
            ensureInitialized();
        }
        if (!filterStore.isInitialized()) {
            ensureInitialized();
        }
        List<XJFilterItem> res = new ArrayList<>();
        res.add(new XJFilterItem(1, getString(R.string.patrol_ask_start_time), filterStore, new ArrayList<>(), 17));
        res.add(new XJFilterItem(1, getString(R.string.patrol_ask_end_time), filterStore, new ArrayList<>(), 3));
        res.add(new XJFilterItem(3, getString(R.string.patrol_type), filterStore, new ArrayList<>(), 20));
        res.add(new XJFilterItem(3, getString(R.string.patrol_what_department), filterStore, new ArrayList<>(), 4));
        res.add(new XJFilterItem(2, getString(R.string.patrol_point_sort), filterStore, filterStore.getDotOrderData(), 21));
        filterAdapter = new XJFilterAdapter(res);
        mBinding.recycleview.setAdapter(filterAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        bindClickListeners();
        PatrolListFilterActivity content = this;
        // Results from the type, people and department pickers are written into the current
        // filterStore.
        LiveEventBus.get().with("wb_select_type", List.class).observe(this, type -> content.setTypeList(type));
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, repairerEntity -> content.onRepairerChosen(repairerEntity));
        LiveEventBus.get().with("department_selected", List.class).observe(this, departmentSelected -> content.setDepartmentList(departmentSelected));
    }

    @Override
    public void initView() {
        //添加分割线
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new ListDividerDecoration());

        // The rows and filterAdapter exist only after one of the sticky channels delivers a store.
        observeStickyFilters();

    }

    @Override
    public ListFilterBinding getViewBinding() {
        return ListFilterBinding.inflate(getLayoutInflater());
    }
}
