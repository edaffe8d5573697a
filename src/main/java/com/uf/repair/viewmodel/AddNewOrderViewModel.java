/*
 * Submits a new repair order to the server and hands the created order's details back through
 * LiveData. addRepair makes a fresh LiveData, sends the form parameters, and the success reply is
 * posted to that same LiveData.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.OrderDetailEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

/**
 * 提交工单
 */
public class AddNewOrderViewModel extends AndroidViewModel {
    private MutableLiveData<OrderDetailEntity> result;

    public AddNewOrderViewModel(@NonNull Application application) {
        super(application);
    }

    private void requestAddRepair(final Context context, WeakHashMap<String, String> params) {
        // Captures this call's LiveData before sending, so the reply goes to the caller that
        // started it even if addRepair runs again first.
        final MutableLiveData<OrderDetailEntity> target = result;
        FileDownloader.post("https://data.service.example/Repair/add_fault")
                .paramas(params)
                .execute(new BxtCallBack<OrderDetailEntity>(context) {
                    @Override
                    public void onSuccess(OrderDetailEntity orderDetailEntity) {
                        // postValue can be called from any thread and delivers the value on the
                        // main thread. Only the success path is handled here; this code posts
                        // nothing when a request fails.
                        target.postValue(orderDetailEntity);
                    }
                });
    }

    /**
     * Assigns result before the request method runs, because that method reads the field to choose
     * where the reply goes.
     */
    public MutableLiveData<OrderDetailEntity> addRepair(Context context, WeakHashMap<String, String> params) {
        result = new MutableLiveData<>();
        requestAddRepair(context, params);
        return result;
    }
}
