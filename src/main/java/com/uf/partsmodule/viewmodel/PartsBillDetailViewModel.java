/*
 * Loads one bill's detail and runs approve and delete actions on it, posting each reply to its own
 * LiveData. The getters only create and return a fresh LiveData and send nothing. The matching
 * load or action method must run after its getter, because the callbacks post into whatever the
 * field holds and the field starts unset. Each getter call replaces the field, so replies reach
 * only the newest instance.
 */
package com.uf.partsmodule.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.partsmodule.entity.BillDetail;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class PartsBillDetailViewModel extends ViewModel {
    private MutableLiveData billData;
    private MutableLiveData optDelData;
    private MutableLiveData optApprovalData;

    /**
     * Sends the decision, comment and signature picture with the bill id and token. The reply goes
     * to the instance last returned by getOptApprovalRes.
     */
    public void approvalBill(LoadService loadService, String depot_bill_id, String bill_token, String approval_state, String desc, String user_sign_pic) {
        FileDownloader.post("https://api.example/Depot/depot_bill_approval")
                .parama("depot_bill_id", depot_bill_id)
                .parama("bill_token", bill_token)
                .parama("approval_state", approval_state)
                .parama("desc", desc)
                .parama("user_sign_pic", user_sign_pic)
                .execute(new BxtCallBack<BaseResponse>(loadService) {
                    @Override
                    public void onSuccess(BaseResponse s) {
                        optApprovalData.postValue(s);
                    }
                });
    }

    /**
     * Needs both the bill id and its token. The reply goes to the instance last returned by
     * getOptDelRes.
     */
    public void deleteBill(LoadService loadService, String id, String bill_token) {
        FileDownloader.post("https://api.example/Depot/depot_bill_del")
                .parama("id", id)
                .parama("bill_token", bill_token)
                .execute(new BxtCallBack<BaseResponse>(loadService) {
                    @Override
                    public void onSuccess(BaseResponse s) {
                        optDelData.postValue(s);
                    }
                })
        ;
    }


    public MutableLiveData<BillDetail> getBillData() {
        billData = new MutableLiveData<BillDetail>();
        return billData;
    }

    public MutableLiveData<BaseResponse> getOptApprovalRes() {
        optApprovalData = new MutableLiveData<BaseResponse>();
        return optApprovalData;
    }

    public MutableLiveData<BaseResponse> getOptDelRes() {
        optDelData = new MutableLiveData<BaseResponse>();
        return optDelData;
    }

    /**
     * Always asks for need_about "1". The detail is posted to the instance last returned by
     * getBillData.
     */
    public void loadData(LoadService loadService, String id) {
        FileDownloader.post("https://api.example/Depot/bill_detail")
                .parama("id", id)
                .parama("need_about", "1")
                .execute(new BxtCallBack<BillDetail>(loadService) {
                    @Override
                    public void onSuccess(BillDetail s) {
                        billData.postValue(s);
                    }
                });
    }
}
