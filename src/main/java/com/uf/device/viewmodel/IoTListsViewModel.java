/*
 * Fetches the IoT lists with one POST and hands the parsed IotListsEntity to observers through
 * LiveData; each getIotLists call stores a new LiveData in the field before it starts the request.
 */
package com.uf.device.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.device.entity.IotListsEntity;

import httprequest.FileDownloader;

public class IoTListsViewModel extends AndroidViewModel {
    private MutableLiveData<IotListsEntity> iotLists;

    public IoTListsViewModel(Application application) {
        super(application);
    }

    private void loadIotLists(Context context) {
        FileDownloader.post("https://data.energyapp.example/Iot/get_iot_lists")
                .execute(new BxtCallBack<IotListsEntity>(context) {
                    @Override
                    public void onSuccess(IotListsEntity data) {
                        // The field is read when the response arrives, not when the request
                        // starts; only a successful reply posts a value.
                        iotLists.postValue(data);
                    }
                });
    }

    public MutableLiveData<IotListsEntity> getIotLists(Context context) {
        iotLists = new MutableLiveData<>();
        loadIotLists(context);
        return iotLists;
    }
}
