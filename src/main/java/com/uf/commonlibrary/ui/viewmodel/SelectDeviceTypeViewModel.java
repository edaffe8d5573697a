/*
 * Keeps one LiveData for the device-type list, created in the constructor, and posts a new value
 * into it each time getDeviceType runs.
 */
package com.uf.commonlibrary.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.DeviceType;

import app.common.BaseViewModel;

import com.kingja.loadsir.core.LoadService;

import httprequest.FileDownloader;

public class SelectDeviceTypeViewModel extends BaseViewModel {
    /**
     * Never replaced, so an observer attached through getDeviceTypeData before or after a request
     * receives every later result.
     */
    private MutableLiveData deviceTypeList;

    public SelectDeviceTypeViewModel() {
        deviceTypeList = new MutableLiveData();
    }

    public MutableLiveData<DeviceType> getDeviceTypeData() {
        return deviceTypeList;
    }

    /**
     * Sends no parameters; the LoadService goes to the callback.
     */
    public void getDeviceType(LoadService loadService) {
        String subGroupLists = "https://data.service.example/Device/device_type_lists";
        FileDownloader.post(subGroupLists)
                .execute(new BxtCallBack<DeviceType>(loadService) {
                    @Override
                    public void onSuccess(DeviceType DeviceTypeEntity) {
                        deviceTypeList.postValue(DeviceTypeEntity);
                    }
                });
    }
}
