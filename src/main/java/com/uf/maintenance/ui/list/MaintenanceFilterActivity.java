/*
 * Edits maintenance list filters. A filter store arrives through one of four sticky events; the
 * screen works on a deep clone of it and builds a set of filter rows that depends on which event
 * arrived. Choices made on other screens (system, maintenance type, major, people) return through
 * bus events. These overwrite lists in the clone and write the matching ids into filterRes.
 * Confirm adds the receiving-people ids and posts the clone to "wb_order_left" or
 * "wb_order_right", while close just finishes. Because the clone is separate from the posted
 * store, changes reach the caller only on confirm.
 */
package com.uf.maintenance.ui.list;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.MaintenanceFilterRes;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.ListDividerDecoration;
import com.uf.maintenance.R;

import maintenance.binding.ActMaintenanceFilterBinding;
import order.filter.FilterUtils;
import ui.filter.FilterAdapter;
import ui.filter.FilterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MaintenanceFilterActivity extends BaseActivity<ActMaintenanceFilterBinding> {

    /**
     * Replaced by every setup method; the event observers refresh whichever adapter is current.
     */
    FilterAdapter adapter;

    // source of the sticky filter data: 1 order left, 2 order right, 3 manager left, 4 manager right
    private int mode = 1;

    /**
     * The request-side filter taken from filterStore.getRes(). The observers write selected ids
     * into it, and resetFilter re-fetches it after the store resets.
     */
    private MaintenanceFilterRes filterRes;

    /**
     * A deep clone of the posted store, so edits stay local until confirm posts it back.
     */
    private WbFilterDataStore filterStore;

    @Override
    public void initListener() {
        bindButtons();

        LiveEventBus
                .get()
                .with("wb_select_system", List.class)
                .observe(this, this::onSystemSelected);

        LiveEventBus
                .get()
                .with("wb_select_type", List.class)
                .observe(this, this::onMainTypeSelected);

        LiveEventBus
                .get()
                .with("select_confirm", PostChooseRepairerEntity.class)
                .observe(this, this::onPersonSelected);

        LiveEventBus.get()
                .with("major", List.class)
                .observe(this, new Observer<List>() {
                    @Override
                    public void onChanged(List dataEntities) {
                        // Replaces the major list and stores its ids through FilterUtils.getIds.
                        filterStore.getMajorData().clear();
                        filterStore.getMajorData().addAll(dataEntities);
                        adapter.notifyDataSetChanged();
                        filterRes.setMajorId(FilterUtils.getIds(filterStore.getMajorData()));
                    }
                });

    }

    private void bindButtons() {
        mBinding.titleBar.llClose.setOnClickListener(this::onCloseClick);
        mBinding.footerBar.btnReset.setOnClickListener(this::onResetClick);
        mBinding.footerBar.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onSystemSelected(List dataEntities) {
        filterStore.getSystemData().clear();
        filterStore.getSystemData().addAll(dataEntities);
        // Unlike type and major, system ids are computed from both the full system list and the
        // store's separate selected list.
        filterRes.setSystemId(FilterUtils.getSelectedIds(filterStore.getSystemData(), filterStore.getSystemDataSelected()));
        adapter.notifyDataSetChanged();
    }

    private void onMainTypeSelected(List dataEntities) {
        filterStore.getMainTypeData().clear();
        filterStore.getMainTypeData().addAll(dataEntities);
        filterRes.setWbType(FilterUtils.getIds(filterStore.getMainTypeData()));
        adapter.notifyDataSetChanged();
    }

    private void onPersonSelected(PostChooseRepairerEntity postChooseRepairerEntity) {
        // The event's type decides which people list changes; only "order_receive_person" is
        // handled, and other types only trigger a redraw.
        onPersonListChanged(postChooseRepairerEntity.getType(), postChooseRepairerEntity.getData());
        adapter.notifyDataSetChanged();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onResetClick(View view) {
        resetFilter();
    }

    private void onConfirmClick(View view) {
        // Receiving-people ids are derived only at confirm time. Modes 1 and 4 post to the left
        // channel, 2 and 3 to the right. For example, a screen opened through
        // "wb_sticky_manager_left" (mode 3) answers on "wb_order_right".
        filterRes.setAcceptUid(FilterUtils.getChoosePeopleIds(filterStore.getChoosePeopleListReceive()));
        if (mode == 1 || mode == 4) {
            LiveEventBus.get().with("wb_order_left", WbFilterDataStore.class).post(filterStore);
        } else {
            LiveEventBus.get().with("wb_order_right", WbFilterDataStore.class).post(filterStore);
        }
        finish();
    }

    private void groupEmployees(ArrayList<ChooseRepairerEntity.DataEntity> personList, Map employeeMap, List employeeData) {
        // Lets the store bucket each person into employeeMap through setEmployeeKind. It then adds
        // one ItemFilter per key, named by the store, with that bucket as its sub-list. Group
        // order follows the map's key iteration.
        employeeMap.clear();
        for (ChooseRepairerEntity.DataEntity personEntity : personList) {
            filterStore.setEmployeeKind(personEntity, employeeMap);
        }
        employeeData.clear();
        for (String o : (Set<String>) employeeMap.keySet()) {
            ItemFilter itemFilter = new ItemFilter(filterStore.getName(o), o);
            itemFilter.setSubList((List) employeeMap.get(o));
            employeeData.add(itemFilter);
        }
    }

    private void resetFilter() {
        // Resets the clone in place and re-reads filterRes, since the reset store may hand back a
        // different object.
        filterStore.reset();
        filterRes = filterStore.getRes();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new ListDividerDecoration());
        observeStickyData();
    }

    private void observeStickyData() {
        // Each channel sets mode, clones the store, takes its request object and builds its own
        // rows. If several sticky values are pending, each delivery overwrites all of these, so
        // the last one delivered decides the screen.
        LiveEventBus.get().with("wb_sticky_order_left", WbFilterDataStore.class)
                .observeSticky(this, new Observer<WbFilterDataStore>() {
                    @Override
                    public void onChanged(WbFilterDataStore filterStore) {
                        mode = 1;
                        MaintenanceFilterActivity.this.filterStore = (WbFilterDataStore) filterStore.deepClone();
                        filterRes = MaintenanceFilterActivity.this.filterStore.getRes();
                        setupOrderLeftItems();
                    }
                });

        LiveEventBus.get().with("wb_sticky_order_right", WbFilterDataStore.class)
                .observeSticky(this, new Observer<WbFilterDataStore>() {
                    @Override
                    public void onChanged(WbFilterDataStore filterStore) {
                        mode = 2;
                        MaintenanceFilterActivity.this.filterStore = (WbFilterDataStore) filterStore.deepClone();
                        filterRes = MaintenanceFilterActivity.this.filterStore.getRes();
                        setupOrderRightItems();
                    }
                });

        LiveEventBus.get().with("wb_sticky_manager_left", WbFilterDataStore.class)
                .observeSticky(this, new Observer<WbFilterDataStore>() {
                    @Override
                    public void onChanged(WbFilterDataStore orderFilterStore) {
                        mode = 3;
                        filterStore = (WbFilterDataStore) orderFilterStore.deepClone();
                        filterRes = filterStore.getRes();
                        setupManagerLeftItems();
                    }
                });

        LiveEventBus.get().with("wb_sticky_manager_right", WbFilterDataStore.class)
                .observeSticky(this, new Observer<WbFilterDataStore>() {
                    @Override
                    public void onChanged(WbFilterDataStore orderFilterStore) {
                        mode = 4;
                        filterStore = (WbFilterDataStore) orderFilterStore.deepClone();
                        filterRes = filterStore.getRes();
                        setupManagerRightItems();
                    }
                });
    }


    private void onPersonListChanged(String type, List chooseData) {
        switch (type) {
            case "order_receive_person":
                filterStore.getChoosePeopleListReceive().clear();
                filterStore.getChoosePeopleListReceive().addAll(chooseData);
                groupEmployees(filterStore.getChoosePeopleListReceive(), filterStore.getEmployeeMapReceive(), filterStore.getEmployeeDataReceive());
                break;
            default:
                break;
        }
    }

    private void initStaticData() {
        // Lists are filled only when empty, so values already in the store are never duplicated.
        // Seven value strings accompany the wb_filter_state labels, and the entry "4,5" holds two
        // values in one option.
        if (filterStore.getStateData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.wb_filter_state),
                    new String[]{"0", "1", "2", "3", "4,5", "6", "9"},
                    filterStore.getStateData());
        }

        if (filterStore.getObjData().size() == 0) {
            FilterUtils.setOrderList(getResources().getStringArray(R.array.wb_filter_obj), filterStore.getObjData());
        }


    }

    private void setupOrderLeftItems() {
        // Static lists are seeded only for a store not yet initialized. Each FilterItem gets a row
        // kind first and a key last, both passed through unchanged; rows of kind 3 start with
        // empty lists.
        if (!filterStore.isInitialized()) {
            initStaticData();
        }

        List<FilterItem> dataList = new ArrayList<>();

        dataList.add(new FilterItem(2, getString(R.string.wb_filter_state), filterStore, filterStore.getStateData(), 12));
        dataList.add(new FilterItem(2, getString(R.string.wb_is_timeout), filterStore, filterStore.getTimeoutData(), 100007));
        dataList.add(new FilterItem(3, getString(R.string.wb_filter_maintenance_type), filterStore, new ArrayList<>(), 52));
        dataList.add(new FilterItem(2, getString(R.string.wb_filter_maintenance_obj), filterStore, filterStore.getObjData(), 54));

        adapter = new FilterAdapter(dataList);
        mBinding.recycleview.setAdapter(adapter);

    }

    private void setupOrderRightItems() {
        if (!filterStore.isInitialized()) {
            initStaticData();
        }

        List<FilterItem> dataList = new ArrayList<>();

        dataList.add(new FilterItem(3, getString(R.string.wb_filter_belong_system), filterStore, new ArrayList<>(), 53));
        dataList.add(new FilterItem(3, getString(R.string.wb_filter_maintenance_type), filterStore, new ArrayList<>(), 52));

        adapter = new FilterAdapter(dataList);
        mBinding.recycleview.setAdapter(adapter);

    }

    private void setupManagerLeftItems() {
        if (!filterStore.isInitialized()) {
            initStaticData();
        }

        List<FilterItem> dataList = new ArrayList<>();

        dataList.add(new FilterItem(1, getString(R.string.wb_task_start_time), filterStore, new ArrayList<>(), 17));
        dataList.add(new FilterItem(1, getString(R.string.wb_task_end_time), filterStore, new ArrayList<>(), 3));
        dataList.add(new FilterItem(3, getString(R.string.wb_filter_belong_system), filterStore, new ArrayList<>(), 53));
        dataList.add(new FilterItem(3, getString(R.string.wb_filter_maintenance_type), filterStore, new ArrayList<>(), 52));

        adapter = new FilterAdapter(dataList);
        mBinding.recycleview.setAdapter(adapter);

    }

    private void setupManagerRightItems() {
        if (!filterStore.isInitialized()) {
            initStaticData();
        }

        List<FilterItem> dataList = new ArrayList<>();

        dataList.add(new FilterItem(1, getString(R.string.wb_task_start_time), filterStore, new ArrayList<>(), 17));
        dataList.add(new FilterItem(1, getString(R.string.wb_task_end_time), filterStore, new ArrayList<>(), 3));
        dataList.add(new FilterItem(2, getString(R.string.wb_filter_state), filterStore, filterStore.getStateData(), 12));
        dataList.add(new FilterItem(2, getString(R.string.wb_is_timeout), filterStore, filterStore.getTimeoutData(), 100007));
        dataList.add(new FilterItem(3, getString(R.string.wb_filter_maintenance_type), filterStore, new ArrayList<>(), 52));
        dataList.add(new FilterItem(3, getString(R.string.wb_filter_belong_system), filterStore, new ArrayList<>(), 53));
        dataList.add(new FilterItem(3, getString(R.string.wb_group), filterStore, new ArrayList<>(), 8));
        dataList.add(new FilterItem(2, getString(R.string.wb_filter_maintenance_obj), filterStore, filterStore.getObjData(), 54));
        // The receiving-people row uses kind 4, the only one here; its chosen people come back
        // through "select_confirm".
        dataList.add(new FilterItem(4, getString(R.string.wb_receive_people), filterStore, new ArrayList<>(), 100005));

        adapter = new FilterAdapter(dataList);
        mBinding.recycleview.setAdapter(adapter);
    }


    @Override
    public ActMaintenanceFilterBinding getViewBinding() {
        return ActMaintenanceFilterBinding.inflate(getLayoutInflater());
    }
}
