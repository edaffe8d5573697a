/*
 * Binds a work order to other orders or removes that relation, choosing the endpoint from an
 * integer type, and returns the server's generic reply through a LiveData. bindOrRelieveData
 * creates a fresh LiveData, fires the request and returns the LiveData straight away; the reply
 * arrives later via postValue.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import httprequest.FileDownloader;

public class RelationButtonViewModel extends AndroidViewModel {
    private MutableLiveData <BaseResponse> relationData;

    public RelationButtonViewModel(Application application) {
        super(application);
    }

    public MutableLiveData <BaseResponse> bindOrRelieveData(Context context,int type, String orderId, String secondOrderId) {
        relationData = new MutableLiveData<>();
        requestBindOrRelieve(context, type,orderId, secondOrderId);
        return relationData;
    }

    private void requestBindOrRelieve(Context context,int type, String orderId, String secondOrderId){
        // Only type 1 binds, and it sends secondOrderId as bind_ids. Any other value, such as 0 or
        // 2, takes the relieve branch, which sends only the work order id and ignores
        // secondOrderId.
        if (type == 1){
            FileDownloader.post("https://api.example/Repair/bind_relation")
                .parama("workorder_id",orderId)
                .parama("bind_ids", secondOrderId)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        relationData.postValue(baseResponse);
                    }
                });
        }else {
            FileDownloader.post("https://api.example/Repair/relieve_relation")
                .parama("workorder_id",orderId)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        relationData.postValue(baseResponse);
                    }
                });
        }
    }
}
