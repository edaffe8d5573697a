/*
 * Edits a deep copy of the store that arrives on "sticky_device_history_filter", showing rows for
 * handle time, handle type and handle content. It posts the copy on "device_history_res" when
 * confirmed, while closing the screen discards the copy. The two option lists are filled from
 * string resources only while they are still empty, so a store that already carries options keeps
 * its selections.
 */
package com.uf.device.ui.list.filter;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.device.R;

import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.List;

import app.device.databinding.ActListFilterBinding;

import device.filter.DeviceFilterItem;

public class DeviceHistoryFilterActivity extends BaseActivity<ActListFilterBinding> {
    private FilterAdapter adapter;
    private DeviceFilterRes mRes;
    private DeviceFilterDataStore dataStore;

    @Override
    public void initListener() {
        mBinding.llClose.setOnClickListener(v -> onCloseClicked(v));
        mBinding.footerBar.btnReset.setOnClickListener(v -> onResetClicked(v));
        mBinding.footerBar.btnConfirm.setOnClickListener(v -> onConfirmClicked(v));
    }

    /**
     * The option lists must be filled before the rows are built, because two of the rows receive
     * those lists.
     */
    private void loadItems() {
        initOrderLists();
        List<Object> items = new ArrayList<>();

        items.add(new DeviceFilterItem(1, getString(R.string.device_handle_time), dataStore, new ArrayList<>(), 61));
        items.add(new DeviceFilterItem(2, getString(R.string.device_handle_type), dataStore, dataStore.getOptTypeData(), 62));
        items.add(new DeviceFilterItem(2, getString(R.string.device_handle_content), dataStore, dataStore.getOptContentData(), 63));

        adapter.setNewData(items);
    }

    private void onCloseClicked(View clicked) {
        finish();
    }

    private void onResetClicked(View clicked) {
        resetFilter();
    }

    private void onConfirmClicked(View clicked) {
        // Posts the edited clone directly, so the sender's original stays unchanged if the screen
        // is closed instead.
        LiveEventBus.get().with("device_history_res", DeviceFilterDataStore.class).post(dataStore);
        finish();
    }


    /**
     * Restores store defaults. reset empties neither option list, so the rows keep their entries
     * with the first one selected.
     */
    private void resetFilter() {
        mRes = null;
        mRes = new DeviceFilterRes();
        dataStore.reset();
        adapter.notifyDataSetChanged();
    }

    private void observeStickyFilter() {
        LiveEventBus.get().with("sticky_device_history_filter", DeviceFilterDataStore.class).observeSticky(this, new Observer<DeviceFilterDataStore>() {
            @Override
            public void onChanged(DeviceFilterDataStore dataStore) {
                // Each sticky delivery clones the store, recreates the adapter and reloads the
                // rows.
                DeviceHistoryFilterActivity.this.dataStore = (DeviceFilterDataStore) dataStore.deepClone();
                mRes = DeviceHistoryFilterActivity.this.dataStore.getRes();

                adapter = new FilterAdapter(new ArrayList<>());
                mBinding.recycleview.setLayoutManager(new LinearLayoutManager(DeviceHistoryFilterActivity.this));
                mBinding.recycleview.setAdapter(adapter);
                loadItems();

            }
        });
    }

    /**
     * The empty checks mean calling this again after a rebuild does not append duplicate entries.
     */
    private void initOrderLists() {


        if (dataStore.getOptTypeData().isEmpty()) {
            // Passes the label array from resources, a fixed value array and the target list to
            // FilterUtils.
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.device_history_opt_type), new String[]{"3,4,5", "5", "4", "3"}, dataStore.getOptTypeData());
        }

        if (dataStore.getOptContentData().isEmpty()) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.device_history_opt_content), new String[]{"", "1", "2", "3", "4", "5"}, dataStore.getOptContentData());
        }

    }

    @Override
    public void initView() {
        observeStickyFilter();
    }

    @Override
    public void initData() {

    }

    @Override
    public ActListFilterBinding getViewBinding() {
        return ActListFilterBinding.inflate(getLayoutInflater());
    }

}
