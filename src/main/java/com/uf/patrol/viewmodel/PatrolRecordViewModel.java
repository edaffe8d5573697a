/*
 * Uploads and reads patrol point records: the record of a single point, a whole offline package of
 * files, and the detail of a point already patrolled. Each public method stores a fresh LiveData
 * in its field, starts the matching private request, and returns that LiveData for the caller to
 * observe. The two upload paths share resultData. The record detail uses recordData, which is read
 * when the reply arrives.
 */
package com.uf.patrol.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import java.io.File;
import java.util.WeakHashMap;

import httprequest.FileDownloader;

public class PatrolRecordViewModel extends AndroidViewModel {
    /**
     * getData and uploadOffline share this field. Each call replaces it, and each request keeps the
     * instance that was current when it started.
     */
    private MutableLiveData<BaseResponse> resultData;
    /**
     * Replaced by getRecordData. requestRecordDetail's callback reads it at reply time, so the
     * detail goes to the instance returned most recently.
     */
    private MutableLiveData<WorkBookJsonEntity> recordData;

    public PatrolRecordViewModel(Application application) {
        super(application);
    }

    /**
     * isWarning is sent as patrol_warning_workorder_need, and recordJson is sent as given.
     */
    private void requestAddRecord(Context context, String pointId, String taskPoolId, String taskId,
            String recordJson, String isWarning) {
        final MutableLiveData<BaseResponse> target = resultData;
        FileDownloader.post("https://api.example/Patrol/add_point_record")
                .parama("point_id", pointId)
                .parama("task_pool_id", taskPoolId)
                .parama("task_id", taskId)
                .parama("record_json", recordJson)
                .parama("patrol_warning_workorder_need", isWarning)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        target.postValue(data);
                    }
                });
    }

    private void requestRecordDetail(Context context, String pointId, String taskPoolId) {
        // The point id is sent under the field name id, alongside the task pool id.
        FileDownloader.post("https://api.example/Patrol/point_record_con")
                .parama("id", pointId)
                .parama("task_pool_id", taskPoolId)
                .execute(new BxtCallBack<WorkBookJsonEntity>(context) {
                    @Override
                    public void onSuccess(WorkBookJsonEntity data) {
                        recordData.postValue(data);
                    }
                });
    }

    private void requestUploadOffline(Context context, WeakHashMap<String, File> params) {
        final MutableLiveData<BaseResponse> target = resultData;
        // Unlike the form posts, this request uses upload and sends the files in the map. Only
        // onSuccess posts, so a failed upload leaves the returned LiveData without a value.
        FileDownloader.upload("https://api.example/Patrol/new_upload_offline_zip")
                .files(params)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        target.postValue(data);
                    }

                });
    }

    /**
     * 上传点巡检记录
     */
    public MutableLiveData<BaseResponse> getData(Context context, String pointId,
            String taskPoolId, String taskId, String recordJson, String isWarning) {
        // Must be assigned before requestAddRecord runs, because that method copies the field into
        // its callback target.
        resultData = new MutableLiveData<>();
        requestAddRecord(context, pointId, taskPoolId, taskId, recordJson, isWarning);
        return resultData;
    }

    /**
     * 已巡点详情
     */
    public MutableLiveData<WorkBookJsonEntity> getRecordData(Context context, String pointId,
            String taskPoolId) {
        // Set before the request starts, so the reply's callback finds this instance in the field.
        recordData = new MutableLiveData<>();
        requestRecordDetail(context, pointId, taskPoolId);
        return recordData;
    }

    /**
     * 上传离线包
     */
    public MutableLiveData<BaseResponse> uploadOffline(Context context,
            WeakHashMap<String, File> params) {
        resultData = new MutableLiveData<>();
        requestUploadOffline(context, params);
        return resultData;
    }
}
