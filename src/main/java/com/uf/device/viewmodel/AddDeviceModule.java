/*
 * Sends a device-modify request with parameters supplied by the caller and delivers the server's
 * BaseResponse through LiveData.
 */
package com.uf.device.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

public class AddDeviceModule extends ViewModel {
    private MutableLiveData responseData;

    private void loadData(Context context, WeakHashMap<String, String> paramsMap) {
        // Only onSuccess posts, so a request that fails leaves the LiveData without a value.
        FileDownloader.post("https://api.service.example/Device/device_modify").paramas(paramsMap).execute(new BxtCallBack<BaseResponse>(context) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                responseData.postValue(baseResponse);
            }
        });

    }

    /**
     * Each call creates a new LiveData before the request starts, so every caller observes only
     * its own result.
     */
    public MutableLiveData<BaseResponse> addDeviceData(Context context, WeakHashMap<String, String> paramsMap) {
        responseData = new MutableLiveData<BaseResponse>();
        loadData(context, paramsMap);
        return responseData;
    }
}
