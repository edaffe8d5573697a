/*
 * Edits a fire alarm filter on a private deep copy of the FireFilterDataStore that arrives as the
 * sticky "fireFilterClick" event. Confirm posts the edited copy back as "fireFilterConfirm" and
 * closes; close discards it. Place, department and device choices arrive on their own LiveEventBus
 * channels, are written into the copy's selection lists, and trigger a redraw. The observers in
 * initListener use dataStore and filterAdapter, which exist only after the sticky event has been
 * delivered through refreshList.
 */
package com.uf.firenew.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.firenew.binding.ActFilterBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ListDividerDecoration;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.firenew.entity.FireFilterRes;
import com.uf.firenew.ui.list.filter.FireFilterDataStore;

import fire.filter.ui.FireFilterAdapter;
import fire.filter.ui.FireFilterItem;

import java.util.ArrayList;
import java.util.List;

public class FireFilterActivity extends BaseActivity<ActFilterBinding> {
    private FireFilterDataStore dataStore;

    private FireFilterRes filterRes;
    FireFilterAdapter filterAdapter;

    @Override
    public ActFilterBinding getViewBinding() {
        return ActFilterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new ListDividerDecoration());
        observeFilterClick();
    }

    @Override
    public void initData() {

    }

    private void observeFilterClick() {
        // A sticky observer also receives the last value posted before this activity opened, which
        // is how the data store is handed in.
        LiveEventBus.get().with("fireFilterClick", FireFilterDataStore.class).observeSticky(this, new Observer<FireFilterDataStore>() {
            @Override
            public void onChanged(FireFilterDataStore dataStore1) {
                // Works on a deep clone so that edits, resets or closing without confirming do not
                // change the store held by the sender.
                dataStore = (FireFilterDataStore) dataStore1.deepClone();
                filterRes = dataStore.getRes();
                refreshList();
            }
        });
    }

    /**
     * Builds a new adapter on each call with a single FireFilterItem bound to dataStore, so the
     * list shows that item over the current selections.
     */
    private void refreshList() {
        dataStore.isInitialized();
        List<FireFilterItem> typeItem = new ArrayList<>();
        typeItem.add(new FireFilterItem(3,"报警设备",dataStore, new ArrayList<>(), 100));
        filterAdapter=new FireFilterAdapter(typeItem);
        mBinding.recycleview.setAdapter(filterAdapter);
    }

    @Override
    public void initListener() {
        bindClickListeners();
        LiveEventBus.get().with("place", List.class).observe(this, result -> {
            // Replaces the whole place selection with the posted list instead of adding to it.
            dataStore.getPlaceSelected().clear();
            dataStore.getPlaceSelected().addAll(result);
            filterAdapter.notifyDataSetChanged();
        });
        LiveEventBus.get().with("department_selected", List.class).observe(this, result -> {
            dataStore.getDepartmentSelected().clear();
            dataStore.getDepartmentSelected().addAll(result);
            filterAdapter.notifyDataSetChanged();
        });
        LiveEventBus.get().with("device", EventBusEntity.class).observe(this, event -> {
            // Device selection holds one node at most: the list is cleared and one TreeNode is
            // built from the event's device, with its name passed twice.
            dataStore.getmDeviceSelected().clear();
            List<TreeNode> deviceSelectedList = new ArrayList<>();
            deviceSelectedList.add(new TreeNode(event.getDevice().getId(),event.getDevice().getName(),event.getDevice().getName()));
            dataStore.getmDeviceSelected().addAll(deviceSelectedList);
            filterAdapter.notifyDataSetChanged();
        });
    }

    private void bindClickListeners() {
        mBinding.titleBar.llClose.setOnClickListener(this::onCloseClick);
        mBinding.footerBar.btnReset.setOnClickListener(this::onResetClick);
        mBinding.footerBar.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void resetFilter() {
        // Resets the store, then rebuilds the adapter through refreshList, so the list reflects
        // the cleared state.
        dataStore.reset();
        filterAdapter.notifyDataSetChanged();
        refreshList();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onResetClick(View v) {
        resetFilter();
    }

    private void onConfirmClick(View v) {
        setRes();
        // Posts this activity's edited copy, not the store that was received.
        LiveEventBus.get().with("fireFilterConfirm", FireFilterDataStore.class).post(dataStore);
        finish();
    }

    private void setRes() {


    }
}
