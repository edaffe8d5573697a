/*
 * Shows the filter screen for the waiting-approval order list and hands the edited filter back to
 * the list. It receives a FilterDataStore on the sticky "stick_wait_filter" channel and works on
 * the object returned by its deepClone, so all edits go to that copy. On first use it fills the
 * default option lists, then builds five FilterItem rows on the RecyclerView. Department, place
 * and repairer picks arrive as bus events, are written into the store, and refresh the rows.
 * Confirm copies the picks into the FilterRes as IDs, posts the store on "order_wait_approval" and
 * closes; reset clears the store.
 */
package com.uf.repair.ui.list;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.repair.R;
import com.uf.repair.ui.list.filter.FilterDataStore;

import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import repair.binding.ActOrderFilterBinding;

import repair.filter.FilterAdapter;
import repair.filter.FilterItem;

public class WaitFilterActivity extends BaseActivity<ActOrderFilterBinding> {

    /**
     * Created only in initAdapter, which runs when the sticky store arrives, so resetFilter and
     * the selection handlers need that delivery to have happened first.
     */
    private FilterAdapter adapter;
    private FilterDataStore filterStore;
    /**
     * Result object taken from the store; setRes fills its ID fields only when the user confirms.
     */
    private FilterRes filterRes;

    /**
     * Clears the employee data first so repeated calls do not duplicate rows, then adds one
     * ItemFilter per employeeMap key, named through getName and holding that key's entries as its
     * sub-list.
     */
    private void buildEmployeeData() {
        // 根据employeeKind 生成Data
        filterStore.getEmployeeData().clear();
        Set<String> kind = filterStore.getEmployeeMap().keySet();
        for (String k : kind) {
            ItemFilter ni = new ItemFilter(filterStore.getName(k), k);
            ni.setSubList(filterStore.getEmployeeMap().get(k));
            filterStore.getEmployeeData().add(ni);
        }
    }


    private void resetFilter() {
        filterStore.reset();
        // Read again after reset so that setRes writes into whatever result object the store holds
        // now.
        filterRes = filterStore.getRes();
        adapter.notifyDataSetChanged();
    }

    private void observeStickyFilter() {
        // A sticky observer also gets the last value posted before it subscribed. Each delivery
        // replaces the working store and rebuilds the whole row list.
        LiveEventBus.get().with("stick_wait_filter", FilterDataStore.class).observeSticky(this, new Observer<FilterDataStore>() {
            @Override
            public void onChanged(FilterDataStore entity) {
                filterStore = (FilterDataStore) entity.deepClone();
                filterRes = filterStore.getRes();
                initAdapter();
            }
        });
    }


    /**
     * Reinforce, handle, cost and material lists are refilled on every run. Account, urgency and
     * instead lists are filled only when empty, so entries already in the store, such as account
     * data set by the list fragment, are kept.
     */
    private void initOrderLists() {

        String[] array = getResources().getStringArray(R.array.repair_reinforce);
        FilterUtils.setOrderList(array, filterStore.getReinforceData());

        if(0 == filterStore.getAccountData().size()){
            array = getResources().getStringArray(R.array.repair_account);
            FilterUtils.setOutOrderList(array, filterStore.getAccountData());
        }
        if(0 == filterStore.getUrgencyData().size()){
            array = getResources().getStringArray(R.array.repair_urgency);
            FilterUtils.setOutOrderList(array, filterStore.getUrgencyData());
        }
        if(0 == filterStore.getInsteadData().size()){
            array = getResources().getStringArray(R.array.repair_instead);
            FilterUtils.setOutOrderList(array, filterStore.getInsteadData());
        }

        array = getResources().getStringArray(R.array.repair_handle);
        FilterUtils.setOrderList(array, filterStore.getHandleData());

        array = getResources().getStringArray(R.array.repair_cost);
        FilterUtils.setOrderList(array, filterStore.getCostData());

        array = getResources().getStringArray(R.array.repair_material);
        FilterUtils.setOrderList(array, filterStore.getMaterialData());

        // Marks the lists as filled so later initAdapter calls skip this step for the same store.
        filterStore.setInitialized(true);
    }

    /**
     * Row labels come from entries 0 to 4 of repair_wait_my_approval, so that array needs at least
     * five items. Only the first and fourth rows are bound to store lists (type and account data);
     * the others get new empty lists.
     */
    private void initAdapter() {
        if(!filterStore.isInitialized()){
            // 初始化
            initOrderLists();
        }
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        List<FilterItem> list = new ArrayList<>();
        String[] array = getResources().getStringArray(R.array.repair_wait_my_approval);
        list.add(new FilterItem(2, array[0], filterStore,filterStore.getTypeData(), 2));

        list.add(new FilterItem(3, array[1], filterStore, new ArrayList<>(), 4));
        list.add(new FilterItem(4,array[2], filterStore, new ArrayList<>(), 5));

        list.add(new FilterItem(2, array[3], filterStore, filterStore.getAccountData(), 9));
        list.add(new FilterItem(3, array[4], filterStore, new ArrayList<>(), 10));

        adapter  = new FilterAdapter(list);
        mBinding.recycleview.setAdapter(adapter);
    }

    private void setRes() {
        // Turns the department, place, account and chosen-people selections into ID values on
        // filterRes.
        filterRes.setDepartmentIds(FilterUtils.getNodeIds(filterStore.getDepartmentSelected()));
        filterRes.setPlaceId(FilterUtils.getNodeIds(filterStore.getPlaceSelected()));
        filterRes.setAccountId(FilterUtils.getAccountId(filterStore.getAccountSelected()));
        filterRes.setEmployeeId(FilterUtils.getChoosePeopleIds(filterStore.getChoosePeopleList()));
    }

    private void bindClickListeners() {
        mBinding.titleBar.llClose.setOnClickListener(this::onCloseClick);

        mBinding.filterBar.btnReset.setOnClickListener(this::onResetClick);
        mBinding.filterBar.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onResetClick(View v) {
        resetFilter();
    }

    private void onConfirmClick(View v) {
        setRes();
        // The list fragment takes this store as its own in onFilterStoreReceived and reloads from
        // page one.
        LiveEventBus.get().with("order_wait_approval", FilterDataStore.class).post(filterStore);
        finish();
    }

    /**
     * Replaces the whole department selection with the received list, then redraws the rows.
     */
    private void onDepartmentSelected(List list) {
        filterStore.getDepartmentSelected().clear();
        filterStore.getDepartmentSelected().addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void onPlaceSelected(List place) {
        filterStore.getPlaceSelected().clear();
        filterStore.getPlaceSelected().addAll(place);
        adapter.notifyDataSetChanged();
    }

    private void onRepairerSelected(PostChooseRepairerEntity entity) {
        filterStore.getChoosePeopleList().clear();
        filterStore.getChoosePeopleList().addAll(entity.getData());
        // 重建员工人群
        filterStore.getEmployeeMap().clear();
        for (ChooseRepairerEntity.DataEntity ci : filterStore.getChoosePeopleList()) {
            filterStore.setEmployeeKind(ci);
        }
        buildEmployeeData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        bindClickListeners();
        LiveEventBus.get().with("department_selected", List.class).observe(this, this::onDepartmentSelected);
        LiveEventBus.get().with("place", List.class).observe(this, this::onPlaceSelected);
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, this::onRepairerSelected);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The rows are built only when the sticky store is delivered, not here.
        observeStickyFilter();
    }

    @Override
    public ActOrderFilterBinding getViewBinding() {
        return ActOrderFilterBinding.inflate(getLayoutInflater());
    }
}
