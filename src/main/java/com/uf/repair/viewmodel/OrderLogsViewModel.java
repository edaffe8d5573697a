/*
 * Loads a work order's process logs from the server and returns them through LiveData. getData
 * replaces the LiveData field and then starts the request, whose success callback posts into that
 * field.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.OrderLogsEntity;

import httprequest.FileDownloader;

/**
 * 流程信息
 */
public class OrderLogsViewModel extends AndroidViewModel {
    private MutableLiveData<OrderLogsEntity> result;

    public OrderLogsViewModel(@NonNull Application application) {
        super(application);
    }

    private void requestLogs(final Context context, String orderId) {
        // Sends only the work-order id.
        FileDownloader.post("https://data.service.example/Repair/workorder_logs")
                .parama("workorder_id", orderId)
                .execute(new BxtCallBack<OrderLogsEntity>(context) {
                    @Override
                    public void onSuccess(OrderLogsEntity orderLogsEntity) {
                        result.postValue(orderLogsEntity);
                    }
                });
    }

    /**
     * Must assign result before requestLogs, because the callback posts into this field.
     */
    public MutableLiveData<OrderLogsEntity> getData(Context context, String orderId) {
        result = new MutableLiveData<>();
        requestLogs(context, orderId);
        return result;
    }
}
