/*
 * Loads the operation log of one depot bill, sending the given id string as depot_bill_id. The
 * reply is posted to the holder created by getBillLogData, so that getter must run before
 * getOptRecordList. Each call to the getter replaces the holder, and an earlier holder stops
 * receiving logs.
 */
package com.uf.partsmodule.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.partsmodule.entity.BillLog;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class PartsRecordLogViewModel extends ViewModel {
    private MutableLiveData<BillLog> billLogData;

    public MutableLiveData<BillLog> getBillLogData() {
        billLogData = new MutableLiveData<>();
        return billLogData;
    }

    public void getOptRecordList(LoadService myLoadService, String id) {
        FileDownloader.post("https://api.parts.example/Depot/depot_bill_logs")
                .parama("depot_bill_id", id)
                .execute(new BxtCallBack<BillLog>(myLoadService) {
                    @Override
                    public void onSuccess(BillLog result) {
                        billLogData.postValue(result);
                    }
                });

    }
}
