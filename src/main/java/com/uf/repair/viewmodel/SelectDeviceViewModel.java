/*
 * Searches devices in a place page by page and delivers the parsed device list through a LiveData
 * that each getData call creates anew before firing the request.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.DeviceListEntity;

import httprequest.FileDownloader;

public class SelectDeviceViewModel extends AndroidViewModel {
    private MutableLiveData< DeviceListEntity > deviceListData;

    public SelectDeviceViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<DeviceListEntity> getData(Context context, String placeId, String
        keyWord, String selectType, String specialName, int page, int pageSize){
        // The field is replaced before loading because the callback posts to whatever the field
        // holds when the reply arrives.
        deviceListData = new MutableLiveData<>();
        loadDevices(context, placeId,keyWord, selectType,specialName,page, pageSize);
        return deviceListData;
    }

    /**
     * selectType is sent as source and specialName as order. The other string inputs pass through
     * unchanged, page and pageSize become decimal strings, and the Context goes only to the
     * callback.
     */
    private void loadDevices(Context context,String placeId, String keyWord, String selectType,
        String specialName,int page,int pageSize){
        FileDownloader.post("https://api.example/Device/device_lists")
            .parama("place_id",placeId)
            .parama("search_name",keyWord)
            .parama("source",selectType)
            .parama("order",specialName)
            .parama("page",String.valueOf(page))
            .parama("pagesize",String.valueOf(pageSize))
            .execute(new BxtCallBack<DeviceListEntity>(context) {
                @Override
                public void onSuccess(DeviceListEntity deviceListEntity) {
                    deviceListData.postValue(deviceListEntity);
                }
            });
    }
}
