/*
 * Posts the device-system list request with the typed name and pushes each reply into
 * deviceSystemData. Observers of getDeviceSystemData therefore see the latest list after every
 * getSystemList call.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.DeviceSystem;

import app.common.BaseViewModel;
import httprequest.FileDownloader;

/**
 * The device systems, filtered by name, for the system picker and the maintenance list filter.
 */
public class SelectSystemViewModel extends BaseViewModel {
    private final MutableLiveData<DeviceSystem> deviceSystemData = new MutableLiveData<>();

    public MutableLiveData<DeviceSystem> getDeviceSystemData() {
        return deviceSystemData;
    }

    public void getSystemList(Context context, String searchName) {
        // device_num_offline is sent as "0" on every call; only search_name changes between calls.
        FileDownloader.post("https://api.service.example/Hqdb/device_system_lists")
                .parama("device_num_offline", "0")
                .parama("search_name", searchName)
                .execute(new BxtCallBack<DeviceSystem>(context) {
                    @Override
                    public void onSuccess(DeviceSystem deviceSystem) {
                        deviceSystemData.postValue(deviceSystem);
                    }
                });
    }
}
