/*
 * Loads the current user's bill-flow records one page at a time into a LiveData. getBillRecordData
 * creates the LiveData and must be called first. getBillRecordList then posts its reply into
 * whichever instance the field holds at that moment.
 */
package com.uf.partsmodule.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.partsmodule.entity.PartsBillRecordEntity;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class PartsBillRecordViewModel extends ViewModel {
    private MutableLiveData billRecordData;

    public MutableLiveData<PartsBillRecordEntity> getBillRecordData() {
        billRecordData = new MutableLiveData<PartsBillRecordEntity>();
        return billRecordData;
    }

    //获取单据流转数据
    public void getBillRecordList(LoadService loadService, int page, int pageSize) {
        FileDownloader.post("https://api.example/Depot/user_bill_record")
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<PartsBillRecordEntity>(loadService) {
                    @Override
                    public void onSuccess(PartsBillRecordEntity s) {
                        billRecordData.postValue(s);
                    }
                });
    }
}
