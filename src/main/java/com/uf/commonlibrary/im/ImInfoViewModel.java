/*
 * Fetches IM info for a user id by posting it to a remote endpoint and hands the parsed result to
 * observers through LiveData. Each getImInfo call makes a fresh LiveData and starts one request
 * that fills only that instance.
 */
package com.uf.commonlibrary.im;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;

import httprequest.FileDownloader;

public class ImInfoViewModel extends AndroidViewModel {

    public ImInfoViewModel(Application application) {
        super(application);
    }

    private MutableLiveData<ImInfoEntity> mImData;

    private void loadImInfo(String gid) {
        // Captured locally so a late reply to an earlier call lands in its own LiveData, not in
        // one made by a newer getImInfo call.
        final MutableLiveData<ImInfoEntity> target = mImData;
        FileDownloader.post("https://data.example/User/get_im_info").parama("out_userid", gid).execute(new BxtCallBack<ImInfoEntity>() {
            @Override
            public void onSuccess(ImInfoEntity imInfoEntity) {
                target.postValue(imInfoEntity);
            }
        });
    }


    public MutableLiveData<ImInfoEntity> getImInfo(String gid) {
        mImData = new MutableLiveData<>();
        loadImInfo(gid);
        return mImData;
    }
}
