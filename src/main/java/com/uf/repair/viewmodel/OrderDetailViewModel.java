/*
 * Loads one work order's details from the server and returns them through LiveData. getData
 * creates a new LiveData, and the request posts the success reply into the instance it captured
 * when it was sent.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.OrderDetailEntity;

import httprequest.FileDownloader;

/**
 * 获取工单详情原型
 */
public class OrderDetailViewModel extends AndroidViewModel {

    private MutableLiveData<OrderDetailEntity> result;

    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
    }

    private void requestDetail(final Context context, String orderId, int confirm) {
        // Captured before sending, so repeated getData calls each get their own reply.
        final MutableLiveData<OrderDetailEntity> target = result;
        FileDownloader.post("https://data.service.example/Repair/repair_con")
                .parama("id", orderId)
                .parama("is_picking", "1")
                .parama("is_workorder_confirm", String.valueOf(confirm))
                .execute(new BxtCallBack<OrderDetailEntity>(context) {
                    @Override
                    public void onSuccess(OrderDetailEntity detailEntity) {
                        target.postValue(detailEntity);
                    }
                });
    }


    /**
     * Assigns result first, because requestDetail reads the field to choose the reply target.
     */
    public MutableLiveData<OrderDetailEntity> getData(Context context, String orderId, int confirm) {
        result = new MutableLiveData<>();
        requestDetail(context, orderId, confirm);
        return result;
    }
}
