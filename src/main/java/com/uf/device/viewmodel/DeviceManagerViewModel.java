/*
 * Holds the state behind the device list screen: the current filter values in mRes, the option
 * lists in mDataStore, the page number, and per-tab state for three tabs selected by
 * currentPosition. loadData posts a page of devices into the LiveData most recently created by
 * getData. getDeviceStateList and getSystemList refill option lists inside mDataStore in place.
 * setDataStore and setRefreshRes must run before these requests, and getData must run before
 * loadData.
 */
package com.uf.device.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.DeviceManager;
import com.uf.commonlibrary.ui.entity.DeviceSystem;
import com.uf.device.R;
import com.uf.device.entity.DeviceState;
import com.uf.device.ui.list.filter.DeviceFilterDataStore;
import com.uf.device.ui.list.filter.DeviceFilterRes;

import app.common.BaseViewModel;
import httprequest.FileDownloader;
import com.kingja.loadsir.core.LoadService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceManagerViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> mDismiss = new MutableLiveData<>();
    private MutableLiveData managerData;
    private List<DeviceState.DataEntity> dataEntities;
    public DeviceFilterDataStore mDataStore;
    public DeviceFilterRes mRes;
    /**
     * Read by loadData but never changed in this class, so moving between pages is up to the
     * caller.
     */
    public int mCurrentPage = 1;
    /**
     * Holds one refresh flag and one state id per tab. The value of currentPosition indexes both
     * arrays, so it must stay between 0 and 2.
     */
    private boolean[] refreshFlags = {false, false, false};
    private String[] stateIds = {"", "", ""};
    public MutableLiveData<Integer> currentPosition = new MutableLiveData<>(0);

    /**
     * Searches the groups from the last state-list response in order and returns the lists of the
     * first group whose type matches. If none matches, it returns an empty list, and setStateData
     * then builds only the 'all' option. dataEntities must already have been set by
     * getDeviceStateList.
     */
    private List findListsByType(String type) {
        for (DeviceState.DataEntity entity : dataEntities) {
            if (entity.getType().equals(type)) {
                return entity.getLists();
            }
        }
        return Collections.emptyList();
    }

    public String getStateId() {
        return stateIds[currentPosition.getValue()];
    }

    public MutableLiveData<DeviceManager> getData() {
        // Replaces the LiveData that loadData posts into, so observers of an earlier instance stop
        // receiving pages.
        managerData = new MutableLiveData<DeviceManager>();
        return managerData;
    }

    public boolean isNeedRefresh() {
        return refreshFlags[currentPosition.getValue()];
    }

    public void setStateId(String id) {
        stateIds[currentPosition.getValue()] = id;
    }

    public void setRefreshed() {
        refreshFlags[currentPosition.getValue()] = false;
    }

    public void setAllRefresh() {
        // Marks all three tabs as needing a refresh. setRefreshed then clears only the flag of the
        // current tab, one tab at a time.
        refreshFlags[0] = true;
        refreshFlags[1] = true;
        refreshFlags[2] = true;
    }

    public void setDataStore(DeviceFilterDataStore dataStore) {
        mDataStore = dataStore;
    }

    public void setRefreshRes(DeviceFilterRes mRes) {
        this.mRes = mRes;
    }

    public void loadData(LoadService loadService, int pagesize) {
        // Sends the current page and size together with every filter value from mRes, so mRes must
        // be set first.
        FileDownloader.post("https://api.service.example/Device/device_lists")
                .parama("page", String.valueOf(mCurrentPage))
                .parama("pagesize", String.valueOf(pagesize))
                .parama("attribute", mRes.getProperty())
                .parama("device_system_id", mRes.getSystemId())
                .parama("device_level", mRes.getGradeId())
                .parama("place_id_more", mRes.getPlaceId())
                .parama("energy_type", mRes.getMaterTypeId())
                .parama("type_id", mRes.getDeviceTypeId())
                .parama("search_name", mRes.getSearchName())
                .parama("tend_state", mRes.getHasWeibao())
                .parama("patrol_state", mRes.getHasPatrol())
                .parama("enclosure_state", mRes.getHasFile())
                .parama("order", mRes.getSortId())
                .parama("state", mRes.getStateId())
                .parama("check_power", mRes.getCheckPower())
                .execute(new BxtCallBack<DeviceManager>(loadService) {
                    @Override
                    public void onSuccess(DeviceManager deviceManager) {
                        managerData.postValue(deviceManager);
                    }
                });
    }

    public void getDeviceStateList() {
        FileDownloader.post("https://api.service.example/Device/device_state_lists").execute(new BxtCallBack<DeviceState>() {
            @Override
            public void onSuccess(DeviceState deviceState) {
                // The list is cleared before the null check, so a response without data leaves the
                // property options empty.
                mDataStore.getPropertyData().clear();
                dataEntities = deviceState.getData();
                if (dataEntities == null) return;
                for (int i = 0; i < dataEntities.size(); i++) {
                    // Each group becomes one option, labelled with its type name and identified by
                    // its type.
                    mDataStore.getPropertyData().add(new ItemFilter(dataEntities.get(i).getType_name(), dataEntities.get(i).getType()));
                }
                if (!mDataStore.getPropertyData().isEmpty())
                    mDataStore.getPropertyData().get(0).setSelected(true);
                // Then builds the state options for type "1", taken from the group of that type if
                // there is one.
                if (!dataEntities.isEmpty())
                    setStateData("1");
            }
        });
    }

    public void setStateData(String type) {
        mDataStore.getStateData().clear();
        List<DeviceState.DataEntity.ListsEntity> lists = findListsByType(type);
        List<ItemFilter> filters = new ArrayList<>();
        // An 'all' option with an empty id always comes first. For example, a group with two
        // states yields three options.
        ItemFilter allFilter = new ItemFilter(StringUtils.getString(R.string.device_all), "");
        filters.add(allFilter);
        for (DeviceState.DataEntity.ListsEntity list : lists) {
            filters.add(new ItemFilter(list.getName(), list.getId()));
        }
        mDataStore.getStateData().addAll(filters);
    }

    public void getSystemList(Context context,String name) {
        // Requests the systems whose names match name, with device_num_offline fixed at "0".
        FileDownloader.post("https://api.service.example/Hqdb/device_system_lists").parama("device_num_offline","0").parama("search_name",name).execute(new BxtCallBack<DeviceSystem>() {
            @Override
            public void onSuccess(DeviceSystem deviceSystem) {
                mDataStore.getSystemData().clear();
                List<DeviceSystem.DataEntity> dataEntities = deviceSystem.getData();
                // The 'all' option is added before the null check, so the list is never empty and
                // get(0) below always exists.
                mDataStore.getSystemData().add(new ItemFilter(StringUtils.getString(R.string.device_all),""));
                if (dataEntities != null) {
                    for (int i = 0; i < dataEntities.size(); i++) {
                        mDataStore.getSystemData().add(new ItemFilter(dataEntities.get(i).getType_name(),dataEntities.get(i).getId()));
                    }
                }
                mDataStore.getSystemData().get(0).setSelected(true);
            }
        });
    }
}
