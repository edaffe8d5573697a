/*
 * Submits a new visitor record: addVisitorData creates a fresh LiveData, posts the form map to
 * visitor_add and returns that LiveData. The LiveData is set only when the request succeeds. The
 * callback reads the field when the reply arrives, so a later call redirects earlier replies to
 * its newer LiveData.
 */
package com.uf.visitor.viewmodule;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.visitor.entity.AddVisitorEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

public class AddViewModule extends ViewModel {

    private MutableLiveData visitorAddData;

    public MutableLiveData<AddVisitorEntity> addVisitorData(Context mContext, WeakHashMap<String,String> mMap) {
        visitorAddData = new MutableLiveData();
        loadData(mContext, mMap);
        return visitorAddData;
    }

    private void loadData(Context mContext, WeakHashMap<String,String> mMap) {

        FileDownloader.post("https://api.example/Visitor/visitor_add")
                .paramas(mMap).execute(new BxtCallBack<AddVisitorEntity>(mContext) {

            @Override
            public void onSuccess(AddVisitorEntity addVisitorEntity) {
                visitorAddData.postValue(addVisitorEntity);
            }
        });
    }


}
