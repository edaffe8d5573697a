/*
 * Fetches one parameter-detail set of type "collection" and returns it through a LiveData that
 * getData creates anew on each call.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.ReasonEntity;

import httprequest.FileDownloader;

public class SelectReasonViewModel  extends AndroidViewModel {
    private MutableLiveData< ReasonEntity > reasonData;

    public SelectReasonViewModel(Application application) {
        super(application);
    }

    public MutableLiveData< ReasonEntity > getData(Context context){
        reasonData = new MutableLiveData<>();
        loadReasons(context);
        return reasonData;
    }

    /**
     * The context argument is not handed on: the callback is built with no arguments, while the
     * other loaders give their Context to BxtCallBack.
     */
    private void loadReasons(Context context){
        FileDownloader.post("https://api.example/Hqdb/get_param_detail")
            .parama("type","collection")
            .execute(new BxtCallBack< ReasonEntity>() {
                @Override
                public void onSuccess(ReasonEntity reasonEntity) {
                    reasonData.postValue(reasonEntity);
                }
            });
    }
}
