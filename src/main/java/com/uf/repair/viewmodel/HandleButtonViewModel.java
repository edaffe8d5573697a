/*
 * Asks the server which handling buttons apply to a work order in a given scene and returns the
 * reply through LiveData. getData makes a fresh LiveData, and the request posts the reply into the
 * instance captured when it was sent.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.HandleButtonEntity;

import httprequest.FileDownloader;

/**
 * 处理按钮
 */
public class HandleButtonViewModel extends AndroidViewModel {
    private MutableLiveData<HandleButtonEntity> result;

    public HandleButtonViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadData(final Context context, String orderId, String moduleType) {
        // Captured before sending, so a later getData call cannot redirect this reply.
        final MutableLiveData<HandleButtonEntity> target = result;
        // moduleType is sent as the scene_id field, next to the order id.
        FileDownloader.post("https://data.service.example/Repair/handle_button")
                .parama("workorder_id", orderId)
                .parama("scene_id", moduleType)
                .execute(new BxtCallBack<HandleButtonEntity>(context) {
                    @Override
                    public void onSuccess(HandleButtonEntity handleButtonEntity) {
                        target.postValue(handleButtonEntity);
                    }
                });
    }

    /**
     * Must set result before loadData runs, because loadData captures the field as its reply
     * target.
     */
    public MutableLiveData<HandleButtonEntity> getData(Context context, String orderId, String moduleType) {
        result = new MutableLiveData<>();
        loadData(context, orderId, moduleType);
        return result;
    }
}
