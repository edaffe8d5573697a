/*
 * Sends a written reason for a missed patrol of one task pool and hands the server's reply to the
 * caller through LiveData.
 */
package com.uf.patrol.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import httprequest.FileDownloader;

public class LeakReasonViewModel extends AndroidViewModel {
    /**
     * Replaced on each getData call. The success callback reads this field when the reply arrives
     * and posts to whatever instance it holds at that moment.
     */
    private MutableLiveData<BaseResponse> reasonResult;

    public LeakReasonViewModel(Application application) {
        super(application);
    }

    /**
     * 填写漏巡原因
     */
    private void submitMissDesc(Context context, String taskPoolId, String missDesc) {
        FileDownloader.post("https://api.example/Patrol/add_task_pool_miss_desc")
                .parama("task_pool_id", taskPoolId)
                .parama("miss_desc", missDesc)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        reasonResult.postValue(response);
                    }
                });
    }

    public MutableLiveData<BaseResponse> getData(Context context, String taskPoolId,
            String missDesc) {
        // The new LiveData must be in the field before submitMissDesc runs, so a reply has
        // somewhere to post. Only onSuccess posts, so a failed request leaves it without a value.
        reasonResult = new MutableLiveData<>();
        submitMissDesc(context, taskPoolId, missDesc);
        return reasonResult;
    }
}
