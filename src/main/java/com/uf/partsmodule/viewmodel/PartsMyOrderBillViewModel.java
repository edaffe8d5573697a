/*
 * Fetches a user's parts bill records and the detail of one bill, publishing each successful reply
 * through its own LiveData. getMyOrderBillData and getMyOrderBillDetailData create the holders the
 * callbacks write to, so each must be called before its matching request. Calling either getter
 * again swaps in a new holder, and the old one receives nothing further.
 */
package com.uf.partsmodule.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.partsmodule.entity.MyPartsBillDetailEntity;
import com.uf.partsmodule.entity.MyPartsBillEntity;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class PartsMyOrderBillViewModel extends ViewModel {
    private MutableLiveData<MyPartsBillEntity> myOrderBillData;
    private MutableLiveData<MyPartsBillDetailEntity> myOrderBillDetailData;

    /**
     * The bill id is sent as decimal text, and the reply goes to whichever holder
     * getMyOrderBillDetailData created most recently.
     */
    public void getBillDetailList(LoadService myLoadService, int id){
        FileDownloader.post("https://api.parts.example/Depot/bill_user_detail")
                .parama("id", String.valueOf(id))
                .execute(new BxtCallBack<MyPartsBillDetailEntity>(myLoadService) {
                    @Override
                    public void onSuccess(MyPartsBillDetailEntity result) {
                        myOrderBillDetailData.postValue(result);
                    }
                });
    }

    /**
     * Lists bills for the item named by itemType and itemId, with itemId converted to decimal
     * text. Only a successful reply is posted, through the override below.
     */
    public void getBillRecordList(LoadService myLoadService, String itemType, int itemId) {
        FileDownloader.post("https://api.parts.example/Depot/my_parts_bill")
                .parama("item_type", itemType)
                .parama("item_id", String.valueOf(itemId))
                .execute(new BxtCallBack<MyPartsBillEntity>(myLoadService) {
                    @Override
                    public void onSuccess(MyPartsBillEntity result) {
                        myOrderBillData.postValue(result);
                    }
                });
    }

    public MutableLiveData<MyPartsBillEntity> getMyOrderBillData() {
        myOrderBillData = new MutableLiveData<>();
        return myOrderBillData;
    }

    public MutableLiveData<MyPartsBillDetailEntity> getMyOrderBillDetailData() {
        myOrderBillDetailData = new MutableLiveData<>();
        return myOrderBillDetailData;
    }
}
