/*
 * Sends two kinds of late order data to the server. addAdditional posts order data and returns an
 * AdditionalEntity, and getData posts processed-order data and returns a BaseResponse. Each public
 * method replaces its own LiveData field and then starts the request whose success callback posts
 * into that field.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.AdditionalEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

/**
 * 提交工单
 */
public class AdditionalOrderViewModel extends AndroidViewModel {
    private MutableLiveData<AdditionalEntity> addResult;
    private MutableLiveData<BaseResponse> processedResult;

    public AdditionalOrderViewModel(@NonNull Application application) {
        super(application);
    }

    private void requestAdditional(final Context context, WeakHashMap<String, String> params) {
        // Sends the caller's parameter map as the form body; the reply is posted only on success.
        FileDownloader.post("https://data.service.example/Repair/add_fault_late")
                .paramas(params)
                .execute(new BxtCallBack<AdditionalEntity>(context) {
                    @Override
                    public void onSuccess(AdditionalEntity entity) {
                        // postValue works from a callback thread; observers receive the value on
                        // the main thread.
                        addResult.postValue(entity);
                    }
                });
    }

    private void loadData(final Context context, WeakHashMap<String, String> params) {
        // Posts the processed-order parameters and delivers the reply through processedResult.
        FileDownloader.post("https://data.service.example/Repair/add_processed_late")
                .paramas(params)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        processedResult.postValue(baseResponse);
                    }
                });
    }

    /**
     * Creates the field's LiveData before the request starts, since the callback posts into that
     * field.
     */
    public MutableLiveData<AdditionalEntity> addAdditional(Context context, WeakHashMap<String, String> params) {
        addResult = new MutableLiveData<>();
        requestAdditional(context, params);
        return addResult;
    }

    /**
     * Same pattern as addAdditional, but it uses the separate processedResult field, so the two
     * calls do not share a LiveData.
     */
    public MutableLiveData<BaseResponse> getData(Context context, WeakHashMap<String, String> params) {
        processedResult = new MutableLiveData<>();
        loadData(context, params);
        return processedResult;
    }
}
