/*
 * Sends a POST to a caller-given URL with mapOptions passed to paramas, and reports the parsed
 * BaseResponse through LiveData. aboutCommit must run first, since it sets the field that
 * commitData reads.
 */
package com.uf.device.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

public class ObjectTempModifyModule extends ViewModel {
    private MutableLiveData<BaseResponse> commitResult;

    public MutableLiveData<BaseResponse> aboutCommit(Context context,String url, WeakHashMap<String,String> mapOptions){
        commitResult=new MutableLiveData<>();
        commitData(context,url,mapOptions);
        return commitResult;
    }

    public void commitData(Context context,String url, WeakHashMap<String,String> mapOptions){
        // This is null if aboutCommit was never called. It is captured now so the reply reaches
        // this call's LiveData even if aboutCommit runs again.
        final MutableLiveData<BaseResponse> target = commitResult;
        FileDownloader.post(url).paramas(mapOptions).execute(new BxtCallBack<BaseResponse>(context) {
            @Override
            public void onSuccess(BaseResponse data) {
                target.postValue(data);
            }

        });
    }

}
