package com.uf.commonlibrary.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.entity.TargetListsEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import java.util.Map;
import java.util.WeakHashMap;

import app.common.BaseViewModel;
import httprequest.FileDownloader;

/**
 * The visit objects of one kind (target_type 1 customer organisation, 2 house, 3 other) for the
 * visit-object picker's tabs, from the visitor target list.
 */
public class SelectTargetViewModel extends BaseViewModel {

    /** Each call gets its own LiveData with that request's reply. */
    public MutableLiveData<TargetListsEntity> targetLists(Context context, Map params) {
        final MutableLiveData<TargetListsEntity> data = new MutableLiveData<>();
        FileDownloader.post("https://api.example/Visitor/visitor_target_lists")
                .paramas(new WeakHashMap<String, String>(params))
                .execute(new BxtCallBack<TargetListsEntity>(context) {
                    @Override
                    public void onSuccess(TargetListsEntity entity) {
                        data.postValue(entity);
                    }
                });
        return data;
    }
}
