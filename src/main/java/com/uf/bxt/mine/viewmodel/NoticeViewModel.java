/*
 * Sends one user setting change, new_fault_msg set to the given flag, as a POST and hands the
 * reply back through a LiveData. getData stores a fresh MutableLiveData in result before starting
 * the request and returns it. The success callback then posts the reply to result as it stands at
 * that moment.
 */
package com.uf.bxt.mine.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import httprequest.FileDownloader;

public class NoticeViewModel extends AndroidViewModel {

    private MutableLiveData<BaseResponse> result;

    public NoticeViewModel(Application application) {
        super(application);
    }

    private void updateFaultMessage(Context context,String flag) {
        FileDownloader.post("https://api.service.example/User/user_info_change")
                .parama("new_fault_msg", flag)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        result.postValue(baseResponse);
                    }
                });
    }

    public MutableLiveData<BaseResponse> getData(Context context,String flag) {
        result = new MutableLiveData<>();
        updateFaultMessage(context,flag);
        return result;
    }
}
