/*
 * Loads a store's detail and submits store add or edit requests. Each result is posted into a
 * LiveData that the public method starting the request creates; supplierDetail and
 * storeAddOrModify both replace their field before sending, and only a successful response is
 * posted.
 */
package com.uf.shopmanager.viewmodule;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.shopmanager.entity.StoresDetailEntity;

import java.util.WeakHashMap;

import httprequest.RequestBuilder;

import httprequest.FileDownloader;

/**
 * 功能：门店详情
 */
public class StoresDetailViewModel extends AndroidViewModel {
    /**
     * Despite its name, this holds the StoresDetailEntity results from stores_detail.
     */
    private MutableLiveData supplierDetailData;
    private MutableLiveData storeResultData;

    public StoresDetailViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<StoresDetailEntity> supplierDetail(Context mContext, String id) {
        supplierDetailData = new MutableLiveData<>();
        // The field is set before the request so the callback has a holder to post into.
        loadStoresDetail(mContext, id);
        return supplierDetailData;
    }

    private void loadStoresDetail(Context mContext, String id) {
        RequestBuilder build = FileDownloader.post("https://api.storemanager.example/Factory/stores_detail");
        build.parama("id", id);
        build.execute(new BxtCallBack<StoresDetailEntity>(mContext) {

            @Override
            public void onSuccess(StoresDetailEntity data) {
                supplierDetailData.postValue(data);
            }

        });
    }
    /**
     * function : 门店添加和修改统一执行方法
     */
    public MutableLiveData<BaseResponse> storeAddOrModify(Context mContext, String url, WeakHashMap<String, String> hashMap) {
        // The URL passed in picks add or modify; both post their BaseResponse here.
        storeResultData=new MutableLiveData<>();
        storeAddOrModifyData(mContext, url, hashMap);
        return storeResultData;
    }

    /**
     * Public: called without storeAddOrModify first, it posts into a null field or into the
     * previous call's holder.
     */
    public void storeAddOrModifyData(Context mContext, String url, WeakHashMap<String, String> hashMap) {
        RequestBuilder build = FileDownloader.post(url);
        build.paramas(hashMap);
        build.execute(new BxtCallBack<BaseResponse>(mContext) {
            @Override
            public void onSuccess(BaseResponse data) {
                storeResultData.postValue(data);
            }

        });
    }
}
