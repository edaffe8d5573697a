/*
 * Posts a caller-chosen URL with caller-supplied form fields and publishes the server's reply on
 * one LiveData.
 */
package com.uf.maintenance.viewmodule;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

public class WbDelayViewModel extends AndroidViewModel {
    /**
     * Initialised at construction, so buttonEvent called without buttonData still has a target;
     * buttonData swaps in a new instance on every call.
     */
    private MutableLiveData responseData = new MutableLiveData();

    public WbDelayViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponse> buttonData(Context mContext, String url, WeakHashMap<String, String> map) {
        responseData = new MutableLiveData();
        buttonEvent(mContext, url, map);
        return responseData;
    }


    /**
     * The callback reads responseData when the reply arrives, so after a later buttonData call the
     * reply goes to the newest LiveData.
     */
    public void buttonEvent(Context mContext, String url, WeakHashMap<String, String> map) {
        FileDownloader.post(url)
                .paramas(map)
                .execute(
                        new BxtCallBack<BaseResponse>(mContext) {
                            @Override
                            public void onSuccess(BaseResponse data) {
                                responseData.postValue(data);
                            }
                        }
                );
    }
}
