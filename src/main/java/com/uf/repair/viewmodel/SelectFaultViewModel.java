/*
 * Loads either the list of fault-type groups or the faults within one group, and both paths write
 * into the same faultData field. Each getter replaces that field and starts its request. Each
 * callback reads the field when its reply arrives, so whichever getter ran last receives the next
 * reply from either request.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.FaultListEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

public class SelectFaultViewModel extends AndroidViewModel {

    private MutableLiveData< FaultListEntity > faultData;

    public SelectFaultViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<FaultListEntity> getFaultData(Context context) {
        faultData = new MutableLiveData<>();
        loadFaultTypes(context);
        return faultData;
    }

    public MutableLiveData<FaultListEntity> getFaultTypeData(Context context, String typeId,
        String keyWord, WeakHashMap<String, String> weakHashMap) {
        faultData = new MutableLiveData<>();
        loadFaults(context, typeId,keyWord, weakHashMap);
        return faultData;
    }

    /**
     * Posts with no request parameters of its own; the whole group list comes back as one
     * FaultListEntity.
     */
    private void loadFaultTypes(Context context){
        FileDownloader.post("https://api.example/Mydb/faulttype_type_lists")
            .execute(new BxtCallBack< FaultListEntity>(context) {
                @Override
                public void onSuccess(FaultListEntity faultListEntity) {
                    faultData.postValue(faultListEntity);
                }
            });
    }

    /**
     * The group id and search_name are added first, then every entry of the caller's map through
     * paramas. How a map key that repeats one of these is resolved is up to the request builder.
     */
    private void loadFaults(Context context,String id, String keyWord,WeakHashMap weakHashMap){
        FileDownloader.post("https://api.example/Mydb/faulttype_lists")
            .parama("faulttype_type_id",id)
            .parama("search_name",keyWord)
            .paramas(weakHashMap)
            .execute(new BxtCallBack< FaultListEntity>(context) {
                @Override
                public void onSuccess(FaultListEntity faultListEntity) {
                    faultData.postValue(faultListEntity);
                }
            });
    }
}
