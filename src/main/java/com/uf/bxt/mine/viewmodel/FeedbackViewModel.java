/*
 * Submits a feedback text as a POST with a single content parameter and hands the reply to the
 * caller through a LiveData. getData creates a fresh MutableLiveData, stores it in result, starts
 * the request and returns it. The success callback then posts the reply to whatever result holds
 * when it fires.
 */
package com.uf.bxt.mine.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import httprequest.FileDownloader;

public class FeedbackViewModel extends AndroidViewModel {

    private MutableLiveData<BaseResponse> result;

    public FeedbackViewModel(Application application) {
        super(application);
    }

    private void submitFeedback(Context context, String content) {
        FileDownloader.post("https://api.service.example/Hqdb/add_comment")
                .parama("content", content)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        result.postValue(baseResponse);
                    }
                });
    }

    public MutableLiveData<BaseResponse> getData(Context context, String content) {
        result = new MutableLiveData<>();
        submitFeedback(context, content);
        return result;
    }
}
