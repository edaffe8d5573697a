/*
 * Edits a private deep copy of a device filter store that arrives on the sticky
 * "sticky_device_filter" channel. It shows the store's sections in a RecyclerView through
 * FilterAdapter and posts the edited copy on "device_filter_res" when the user confirms. Picker
 * screens send their selections back over LiveEventBus channels, and each update method replaces
 * one list in the store, recomputes the matching id string in mRes where there is one, and
 * refreshes the adapter. Place and device-type ids are computed only at confirm time, in setRes.
 * mRes must always be the store's own result object, so it is read again after every clone or
 * reset.
 */
package com.uf.device.ui.list.filter;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.device.R;

import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.List;

import app.device.databinding.ActListFilterBinding;

import device.filter.DeviceFilterItem;

public class DeviceFilterActivity extends BaseActivity<ActListFilterBinding> {
    private FilterAdapter adapter;
    /**
     * Alias of dataStore.getRes(), so writes through it land in the object that gets posted.
     */
    private DeviceFilterRes mRes;
    private DeviceFilterDataStore dataStore;

    /**
     * Replaces the whole mater-type option list in place with the picker's list, then passes it
     * with materDataSelected to FilterUtils.getSelectedIds and stores the returned string as
     * materTypeId.
     */
    private void updateMaterType(List data) {
        dataStore.getMaterData().clear();
        dataStore.getMaterData().addAll(data);
        mRes.setMaterTypeId(FilterUtils.getSelectedIds(dataStore.getMaterData(), dataStore.getMaterDataSelected()));

        adapter.notifyDataSetChanged();
    }

    private void updateState(List data) {
        dataStore.getStateData().clear();
        dataStore.getStateData().addAll(data);
        mRes.setStateId(FilterUtils.getSelectedIds(dataStore.getStateData(), dataStore.getStateSelectedData()));

        adapter.notifyDataSetChanged();
    }

    /**
     * Only stores the chosen place nodes. Their ids reach mRes later in setRes, so a picked place
     * takes effect only on confirm. The unchecked cast assumes the "place" channel carries
     * TreeNode elements.
     */
    private void updatePlace(List data) {
        dataStore.getPlaceSelected().clear();
        dataStore.getPlaceSelected().addAll((List<TreeNode>) data);

        adapter.notifyDataSetChanged();
    }

    private void updateDeviceType(List data) {
        dataStore.getDeviceTypeSelected().clear();
        dataStore.getDeviceTypeSelected().addAll((List<TreeNode>) data);
        adapter.notifyDataSetChanged();
    }

    private void updateSystem(List data) {
        dataStore.getSystemData().clear();
        dataStore.getSystemData().addAll(data);
        mRes.setSystemId(FilterUtils.getSelectedIds(dataStore.getSystemData(), dataStore.getSystemDataSelected()));
        adapter.notifyDataSetChanged();

    }


    @Override
    public void initListener() {
        // Each channel below delivers a raw List from a picker screen, and the element type is not
        // checked here.
        LiveEventBus.get().with("wb_select_system", List.class).observe(this, data ->{
            updateSystem(data);
        });
        LiveEventBus.get().with("device_filter_mater_type", List.class).observe(this, data -> {
            updateMaterType(data);
        });
        LiveEventBus.get().with("device_filter_state", List.class).observe(this, data -> {
            updateState(data);
        });
        LiveEventBus.get().with("place", List.class).observe(this, data -> {
            updatePlace(data);
        });
        LiveEventBus.get().with("device_filter_type", List.class).observe(this, data -> {
            updateDeviceType(data);
        });

        bindClickListeners();
    }

    private void onCloseClicked(View clicked) {
        finish();
    }

    private void onResetClicked(View clicked) {
        resetFilter();
    }

    private void onConfirmClicked(View clicked) {
        setRes();
        // Posts the edited clone, not the object received on the sticky channel, so the sender's
        // object stays unchanged if the screen is closed instead.
        LiveEventBus.get().with("device_filter_res", DeviceFilterDataStore.class).post(dataStore);
        finish();
    }

    /**
     * A value of 1 rebuilds the rows with the mater-type row at the top. Any other value first
     * clears the mater-type selection and its id, so the removed row cannot still filter, and then
     * rebuilds without that row.
     */
    private void onSubItemClicked(int item) {
        if (item == 1) {
            loadFilterItems(true);
        } else {
            mRes.setMaterTypeId("");
            dataStore.getMaterDataSelected().clear();
            loadFilterItems(false);
        }
    }

    /**
     * reset() replaces the store's result object, so mRes is read again here. Without this, later
     * setters would write to a detached object that is never posted.
     */
    private void resetFilter() {
        dataStore.reset();
        mRes = dataStore.getRes();
        adapter.notifyDataSetChanged();
    }

    private void observeStickyFilter() {
        LiveEventBus.get().with("sticky_device_filter", DeviceFilterDataStore.class).observeSticky(this, new Observer<DeviceFilterDataStore>() {
            @Override
            public void onChanged(DeviceFilterDataStore dataStore) {
                // Works on a deep clone, so edits reach the sender only through the confirm post.
                // The adapter is created in this callback, so it exists only after the first
                // sticky value arrives.
                DeviceFilterActivity.this.dataStore = (DeviceFilterDataStore) dataStore.deepClone();
                mRes = DeviceFilterActivity.this.dataStore.getRes();

                // Each delivery builds a fresh adapter and attaches it, and the sub-item listener
                // is then bound to that new instance.
                adapter = new FilterAdapter(new ArrayList<>());
                mBinding.recycleview.setLayoutManager(new LinearLayoutManager(DeviceFilterActivity.this));
                mBinding.recycleview.setAdapter(adapter);
                loadFilterItems(false);

                // 绑定监听器
                bindSubItemClick();
            }
        });
    }

    private void bindClickListeners() {
        mBinding.llClose.setOnClickListener(v -> onCloseClicked(v));
        mBinding.footerBar.btnReset.setOnClickListener(v -> onResetClicked(v));
        mBinding.footerBar.btnConfirm.setOnClickListener(v -> onConfirmClicked(v));
    }

    private void bindSubItemClick() {
        adapter.setOnSubItemClickListener(value -> onSubItemClicked(value));
    }


    /**
     * Turns the selected place and device-type nodes into id strings just before the store is
     * posted.
     */
    private void setRes() {
        mRes.setPlaceId(FilterUtils.getNodeIds(dataStore.getPlaceSelected()));
        mRes.setDeviceTypeId(FilterUtils.getNodeIds(dataStore.getDeviceTypeSelected()));
    }

    /**
     * Rebuilds every section row, and isNew adds the mater-type row first. Rows whose first
     * argument is 3 get an empty list, while rows whose first argument is 2 get the store's own
     * option list. The trailing numbers are passed to DeviceFilterItem unchanged.
     */
    private void loadFilterItems(boolean isNew) {
        List<Object> items = new ArrayList<>();

        if (isNew) {
            items.add(new DeviceFilterItem(3, getString(R.string.device_filter_meter_type), dataStore, new ArrayList<>(), 57));

        }

        items.add(new DeviceFilterItem(3, getString(R.string.device_filter_system), dataStore, new ArrayList<>(), 53));
        items.add(new DeviceFilterItem(2, getString(R.string.device_filter_grade), dataStore, dataStore.getGradeData(), 58));
        items.add(new DeviceFilterItem(3, getString(R.string.device_filter_device_type), dataStore, new ArrayList<>(), 59));
        items.add(new DeviceFilterItem(3, getString(R.string.device_filter_place), dataStore, new ArrayList<>(), 10));
        items.add(new DeviceFilterItem(2, "维保", dataStore, dataStore.getWeibaoData(), 70));
        items.add(new DeviceFilterItem(2, "巡检", dataStore, dataStore.getPatrolData(), 71));
        items.add(new DeviceFilterItem(2, "附件", dataStore, dataStore.getFileData(), 72));

        adapter.setNewData(items);

    }


    @Override
    public void initView() {

        // Every part of the screen depends on the sticky store, so view setup waits for it to
        // arrive.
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
