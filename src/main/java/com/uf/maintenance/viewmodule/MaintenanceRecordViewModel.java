/*
 * Submits a maintenance record and loads an order's workbook, each result arriving on its own
 * LiveData. Each public method creates its LiveData, stores it in the field, starts the request
 * and returns the LiveData at once. The caller can therefore observe it before the response lands.
 */
package com.uf.maintenance.viewmodule;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

public class MaintenanceRecordViewModel extends AndroidViewModel {
    private MutableLiveData addRecordData, workBookData;

    public MaintenanceRecordViewModel(Application application) {
        super(application);
    }

    /**
     * The field is assigned before addRecord starts the request, so the success callback, which
     * reads the field, has a target.
     */
    public MutableLiveData<BaseResponse> mAddRecordData(Context mContext, String orderId, String record_json, WeakHashMap<String, String> map) {
        addRecordData = new MutableLiveData();
        addRecord(mContext, orderId, record_json, map);
        return addRecordData;
    }

    public MutableLiveData<WorkBookJsonEntity> mRecordData(Context mContext, String orderId) {
        workBookData = new MutableLiveData();
        loadWorkBook(mContext, orderId);
        return workBookData;
    }

    /**
     * The fixed tend_order_id and record_json are added first, then every entry of map through
     * paramas; what happens when map repeats one of those keys depends on the request builder.
     */
    private void addRecord(Context mContext, String orderId, String record_json, WeakHashMap<String, String> map) {
        FileDownloader.post("https://api.maintenance.example/Tend/add_tend_record")
                .parama("tend_order_id", orderId)
                .parama("record_json", record_json)
                .paramas(map)
                .execute(
                        new BxtCallBack<BaseResponse>(mContext) {
                            @Override
                            public void onSuccess(BaseResponse data) {
                                addRecordData.postValue(data);
                            }
                        }
                );
    }

    /**
     * onSuccess reads workBookData when the reply arrives, so a later mRecordData call made before
     * then redirects this result to the newer LiveData.
     */
    private void loadWorkBook(Context mContext, String orderId) {
        FileDownloader.post("https://api.maintenance.example/Tend/tend_order_workbook")
                .parama("tend_order_id", orderId)
                .execute(new BxtCallBack<WorkBookJsonEntity>(mContext) {
                    @Override
                    public void onSuccess(WorkBookJsonEntity data) {
                        workBookData.postValue(data);
                    }
                });
    }
}
