/*
 * Lets the user edit patrol event filters and hands the result back over LiveEventBus. A sticky
 * "sticky_order_event" delivery supplies an XJFilterDataStore; the screen keeps the object
 * returned by its deepClone and builds the filter group list from it. Selection screens report
 * back through further bus keys, and each handler replaces the matching list in filterStore and
 * redraws the adapter. Confirm converts the selections into ids on filterRes and posts the store
 * as "patrol_event_filter_res". These handlers dereference filterStore and adapter, so they rely
 * on the sticky delivery having arrived first.
 */
package com.uf.patrol.ui.list.filter;

import com.uf.patrol.R;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.ListDividerDecoration;
import com.uf.patrol.databinding.PatrolEventFilterBinding;
import com.uf.patrol.entity.PatrolFilterRes;

import order.filter.FilterUtils;
import patrol.filter.XJFilterAdapter;
import patrol.filter.XJFilterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PatrolEventFilterActivity extends BaseActivity<PatrolEventFilterBinding> {

    /**
     * Rebuilt on every sticky delivery; every selection handler calls notifyDataSetChanged on it.
     */
    private XJFilterAdapter adapter;
    /**
     * The store's result object, kept separately so handlers can write ids into it; reassigned
     * after reset.
     */
    private PatrolFilterRes filterRes;
    /**
     * Working filter state for this screen, taken from the sticky event and posted back on
     * confirm.
     */
    private XJFilterDataStore filterStore;

    @Override
    public void initData() {
    }

    private void onFilterReady() {
    }



    @Override
    public void initListener() {
        bindClickListeners();

        // Department, place and person choices arrive as events from other screens rather than as
        // activity results.
        LiveEventBus.get().with("department_selected", List.class).observe(this, this::updateDepartmentSelection);
        LiveEventBus.get().with("place", List.class).observe(this, this::updatePlaceSelection);
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, this::applyRepairerSelection);
        LiveEventBus.get().with("patrol_select_event_type", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // The received list replaces the full event type list instead of being merged, so
                // an empty list clears it.
                filterStore.getEventTypeAllData().clear();
                filterStore.getEventTypeAllData().addAll(list);
                adapter.notifyDataSetChanged();
                // Event type ids are recomputed here, from the full list against eventTypeData,
                // unlike the other groups, which are converted only on confirm.
                filterRes.setEventType(FilterUtils.getSelectedIds(filterStore.getEventTypeAllData(), filterStore.getEventTypeData()));
            }
        });
        LiveEventBus.get().with("patrol_select_line", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // Route choices are only stored here; their ids are computed from the checked
                // entries in onConfirmClick.
                filterStore.getLineData().clear();
                filterStore.getLineData().addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        observeStickyStore();
    }

    @Override
    public PatrolEventFilterBinding getViewBinding() {
        return PatrolEventFilterBinding.inflate(getLayoutInflater());
    }

    private void observeStickyStore() {
        // observeSticky also delivers the last value posted before this screen subscribed, which
        // is how the store reaches a newly opened screen.
        LiveEventBus.get().with("sticky_order_event", XJFilterDataStore.class).observeSticky(this, new Observer<XJFilterDataStore>() {
            @Override
            public void onChanged(XJFilterDataStore xjFilterDataStore) {
                // The screen edits the result of deepClone, not the posted instance, and hands its
                // own object back on confirm.
                filterStore = (XJFilterDataStore) xjFilterDataStore.deepClone();
                filterRes = filterStore.getRes();
                setupFilterList();
            }
        });
    }

    private void setupFilterList() {
        if (!filterStore.isInitialized()) {
            onFilterReady();
        }

        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration());


        List<XJFilterItem> groups = new ArrayList<>();
        groups.add(new XJFilterItem(1, getString(R.string.patrol_report_date), filterStore, new ArrayList<>(), 3));
        // The state group appears only when the store has event states to offer; the other five
        // groups are always added.
        if (ObjectUtils.isNotEmpty(filterStore.getEventState()))
            groups.add(new XJFilterItem(2, getString(R.string.patrol_filter_state), filterStore, filterStore.getEventState(), 10027));
        groups.add(new XJFilterItem(3, getString(R.string.patrol_event_type), filterStore, new ArrayList<>(), 25));
        groups.add(new XJFilterItem(3, getString(R.string.patrol_event_place), filterStore, new ArrayList<>(), 10));
        groups.add(new XJFilterItem(3, getString(R.string.patrol_related_line), filterStore, new ArrayList<>(), 26));
        groups.add(new XJFilterItem(4, getString(R.string.patrol_report_man), filterStore, new ArrayList<>(), 5));

        adapter = new XJFilterAdapter(groups);
        recyclerView.setAdapter(adapter);
    }

    private void bindClickListeners() {
        mBinding.titleBar.back.setOnClickListener(this::onBackClick);
        mBinding.bottomBar.reset.setOnClickListener(this::onResetClick);
        mBinding.bottomBar.confirm.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onResetClick(View view) {
        resetFilter();
    }

    private void onConfirmClick(View view) {
        // Ids for type, route, department, reporter and place are collected only on confirm.
        filterRes.setPatrolType(FilterUtils.getCheckedIds(filterStore.getTypeData()));
        filterRes.setRelateLine(FilterUtils.getCheckedIds(filterStore.getLineData()));
        filterRes.setDepartmentId(FilterUtils.getNodeIds(filterStore.getDepartmentSelected()));
        filterRes.setPostManId(FilterUtils.getChoosePeopleIds(filterStore.getChoosePeopleList()));
        filterRes.setPlaceId(FilterUtils.getNodeIds(filterStore.getPlaceSelected()));




        // The whole store is posted, not just filterRes, so the receiver gets the selection lists
        // along with the ids.
        LiveEventBus.get()
                .with("patrol_event_filter_res", XJFilterDataStore.class)
                .post(filterStore);
        finish();
    }

    /**
     * Groups the selected employees by kind: the map is cleared, setEmployeeKind files each
     * employee under a kind id, and then filterList gets one ItemFilter per kind, named via
     * getName and holding that kind's employees as its sub-list. For example, three employees in
     * two kinds give two entries. Their order follows the map's key iteration.
     */
    private void buildEmployeeList(ArrayList<ChooseRepairerEntity.DataEntity> selectList,
                                   Map<String, List<ItemFilter>> employeeMap,
                                   List<ItemFilter> filterList) {
        employeeMap.clear();
        for (ChooseRepairerEntity.DataEntity employee : selectList) {
            filterStore.setEmployeeKind(employee, employeeMap);
        }

        filterList.clear();
        for (String kindId : employeeMap.keySet()) {
            ItemFilter filter = new ItemFilter(filterStore.getName(kindId), kindId);
            filter.setSubList(employeeMap.get(kindId));
            filterList.add(filter);
        }
    }

    /**
     * 更新当前选择的部门数据
     */
    private void updateDepartmentSelection(List departmentList) {
        // Replaces the stored departments with the received list rather than adding to them.
        filterStore.getDepartmentSelected().clear();
        filterStore.getDepartmentSelected().addAll(departmentList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same replace-then-redraw as the department handler, for places.
     */
    private void updatePlaceSelection(List placeList) {
        filterStore.getPlaceSelected().clear();
        filterStore.getPlaceSelected().addAll(placeList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 选择人员之后
     *
     * @param entity 选择的人员数据
     */
    private void applyRepairerSelection(PostChooseRepairerEntity entity) {
        // The entity's type decides which person list is updated; the adapter is redrawn whatever
        // the type.
        updatePersonSelection(entity.getType(), entity.getData());
        adapter.notifyDataSetChanged();
    }



    private void updatePersonSelection(String type, List<ChooseRepairerEntity.DataEntity> selectedList) {
        // Types other than the two cases are ignored. A null type throws NullPointerException,
        // because switch on a String dereferences it.
        switch (type) {
            case "event_report_person":
                filterStore.getChoosePeopleList().clear();
                filterStore.getChoosePeopleList().addAll(selectedList);
                // The grouped map and display list are rebuilt from the whole new selection, so
                // earlier groupings are dropped.
                buildEmployeeList(filterStore.getChoosePeopleList(), filterStore.getEmployeeMap(), filterStore.getEmployeeData());
                break;
            case "event_notify_person":
                filterStore.getNotifyPeopleList().clear();
                filterStore.getNotifyPeopleList().addAll(selectedList);
                buildEmployeeList(filterStore.getNotifyPeopleList(), filterStore.getNotifyEmployeeMap(), filterStore.getNotifyEmployeeData());
                break;
        }
    }

    /**
     * 重置过滤条件
     */
    private void resetFilter() {
        // filterRes is fetched again after reset, so later writes go to whatever result object the
        // store holds afterwards.
        filterStore.reset();
        filterRes = filterStore.getRes();
        // Tells the adapter that the redraw that follows comes from a reset.
        adapter.setReset(true);
        adapter.notifyDataSetChanged();
    }

}
