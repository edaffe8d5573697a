/*
 * Screen that edits event list filters held in an EventFilterDataStore and sends them back. It
 * receives the store as a sticky "eventFilterClick" event, works on the object returned by
 * deepClone, and builds the filter rows from it. Selections made on other screens come back on the
 * "place" and "department_selected" channels; they are written into the store and the rows are
 * redrawn. Confirm copies the selected department ids into the store's result and posts the store
 * on "eventFilterConfirm"; reset clears it and rebuilds the rows. dataStore, filterRes and adapter
 * stay null until the sticky event arrives.
 */
package com.uf.event.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.SimpleItemDecoration;
import com.uf.event.entity.EventFilterRes;
import com.uf.event.ui.list.filter.EventFilterDataStore;

import java.util.ArrayList;
import java.util.List;

import event.binding.EventFilterBinding;

import eventfilter.FilterAdapter;

import eventfilter.FilterItem;

import order.filter.FilterUtils;

/**
 * 事件筛选
 */
public class EventFilterActivity extends BaseActivity<EventFilterBinding> {

    /**
     * Result object taken from dataStore.getRes(); it is reassigned whenever the store is replaced
     * or reset.
     */
    private EventFilterRes filterRes;
    FilterAdapter adapter;
    private EventFilterDataStore dataStore;
    /**
     * Caller tag from the "from" extra; the value "2" adds the state filter row.
     */
    private String from;

    @Override
    public void initData() {
    }

    private void buildFilterList() {

        dataStore.isInitialized();
        List<FilterItem> filterItems = new ArrayList<>();
        // The department row is always present; the state row is added only for the "2" caller.
        if (from.equals("2")) {
            filterItems.add(new FilterItem(2, "状态", dataStore, dataStore.getStateData(),73));
        }
        filterItems.add(new FilterItem(3,"提交人部门", dataStore,new ArrayList<>(),4));
         adapter = new FilterAdapter(filterItems);
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        initClickListeners();
        //选择处理地点
        LiveEventBus.get()
                .with("place", List.class)
                .observe(this, this::onPlaceSelected);

        //选择处理部门
        LiveEventBus.get()
                .with("department_selected", List.class)
                .observe(this, this::onDepartmentSelected);
    }

    @Override
    public void initView() {
        from = getIntent().getStringExtra("from");
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new SimpleItemDecoration());
        observeFilterClick();
    }

    @Override
    public EventFilterBinding getViewBinding() {
        return EventFilterBinding.inflate(getLayoutInflater());
    }

    private void initClickListeners() {
        mBinding.titleBar.llClose.setOnClickListener(this::onCloseClick);
        mBinding.footerBar.btnReset.setOnClickListener(this::onResetClick);
        mBinding.footerBar.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void setRes() {
        // Only the department selection is copied into the result here; FilterUtils turns the
        // selected nodes into the id value.
        filterRes.setDepartmentId(FilterUtils.getNodeIds(dataStore.getDepartmentSelected()));
    }

    private void onPlaceSelected(List data) {
        // The previous selection is replaced, not merged.
        dataStore.getPlaceSelected().clear();
        dataStore.getPlaceSelected().addAll(data);
        adapter.notifyDataSetChanged();
    }

    private void onDepartmentSelected(List data) {
        dataStore.getDepartmentSelected().clear();
        dataStore.getDepartmentSelected().addAll(data);
        adapter.notifyDataSetChanged();
    }
    private void onCloseClick(View v) {
        finish();
    }

    private void onResetClick(View v) {
        resetFilters();
    }

    private void onConfirmClick(View v) {
        setRes();
        LiveEventBus.get()
                .with("eventFilterConfirm", EventFilterDataStore.class)
                .post(dataStore);
        finish();
    }

    private void resetFilters() {
        // After reset the result is read again from the store and the rows are rebuilt with a new
        // adapter.
        dataStore.reset();
        filterRes = dataStore.getRes();
        adapter.notifyDataSetChanged();
        buildFilterList();
    }

    private void observeFilterClick() {
        LiveEventBus.get()
                .with("eventFilterClick", EventFilterDataStore.class)
                .observeSticky(this, new Observer<EventFilterDataStore>() {
                    @Override
                    public void onChanged(EventFilterDataStore data) {
                        // Because the observer is sticky, the last posted store is delivered to
                        // this screen even though it was posted before the screen opened.
                        dataStore = (EventFilterDataStore) data.deepClone();
                        filterRes = dataStore.getRes();
                        buildFilterList();
                    }
                });
    }

}
