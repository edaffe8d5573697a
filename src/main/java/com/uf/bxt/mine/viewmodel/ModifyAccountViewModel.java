/*
 * Sends two account requests, a username change and a never-remind call, and both reply through
 * the single result field. Each public method stores a new MutableLiveData in result before its
 * request starts and then returns it. Each success callback posts to result as it stands when the
 * reply arrives, so the two methods share one slot.
 */
package com.uf.bxt.mine.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import httprequest.FileDownloader;

public class ModifyAccountViewModel extends AndroidViewModel {

    private MutableLiveData<BaseResponse> result;

    public ModifyAccountViewModel(Application application) {
        super(application);
    }

    private void changeUsername(Context context,String username) {
        FileDownloader.post("https://api.service.example/User/username_change")
                .parama("username", username)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        result.postValue(baseResponse);
                    }
                });
    }

    /**
     * Unlike changeUsername, this posts no parameters and builds its callback without a Context.
     */
    private void postNeverRemind() {
        FileDownloader.post("https://api.service.example/User/username_never")
                .execute(new BxtCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        result.postValue(baseResponse);
                    }
                });
    }

    public MutableLiveData<BaseResponse> getData(Context context,String username) {
        result = new MutableLiveData<>();
        changeUsername(context,username);
        return result;
    }

    /**
     * Like getData, this replaces result before starting the request, so an observer of an earlier
     * getData object stops receiving later replies.
     */
    public MutableLiveData<BaseResponse> neverRemind() {
        result = new MutableLiveData<>();
        postNeverRemind();
        return result;
    }

}
