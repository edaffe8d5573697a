/*
 * Loads the detail of one patrol task pool and sends the actions taken on it: accepting, accepting
 * a dispatch, approving, assigning users, refusing, and fetching the offline package. Every public
 * method follows the same order: it stores a new LiveData, starts its private request, and returns
 * that LiveData for the caller to observe. The detail request posts into detailData, and each of
 * the six action requests posts into resultData. Each callback reads its field when the server
 * answers, not when the request starts.
 */
package com.uf.patrol.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;

import httprequest.FileDownloader;

public class PatrolDetailViewModel extends AndroidViewModel {
    private MutableLiveData<PartrolDetailEntity> detailData;
    /**
     * Shared by accept, approve, dispatch, getOffline, getTask and refuse, and each of them
     * replaces it. A reply is therefore delivered to whichever instance was last returned by any
     * of the six when that reply arrives.
     */
    private MutableLiveData<BaseResponse> resultData;

    public PatrolDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Only onSuccess is overridden here and in each sibling request, so a failed call posts
     * nothing and its observer never receives a value.
     */
    private void requestAccept(Context context, String id) {
        FileDownloader.post("https://api.example/Patrol/accept_task_pool")
                .parama("task_pool_id", id)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        resultData.postValue(response);
                    }
                });
    }

    private void requestAcceptDispatch(Context context, String id) {
        FileDownloader.post("https://api.example/Patrol/accept_dispatch_task_pool")
                .parama("task_pool_id", id)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        resultData.postValue(response);
                    }
                });
    }

    /**
     * The approval state is sent as its decimal string, so 1 is sent as "1".
     */
    private void requestApproval(Context context, String id, int approvalState, String approvalDesc) {
        FileDownloader.post("https://api.example/Patrol/approval_task_pool")
                .parama("task_pool_id", id)
                .parama("approval_state", String.valueOf(approvalState))
                .parama("approval_desc", approvalDesc)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        resultData.postValue(response);
                    }
                });
    }

    /**
     * The taskIds argument is sent under assign_user_ids, so it carries the ids of the users the
     * pool is assigned to.
     */
    private void requestAssign(Context context, String taskIds, String taskPoolId) {
        FileDownloader.post("https://api.example/Patrol/assign_task_pool")
                .parama("assign_user_ids", taskIds)
                .parama("task_pool_id", taskPoolId)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        resultData.postValue(response);
                    }
                });
    }

    /**
     * Posts into detailData, which getData sets just before calling this.
     */
    private void requestDetail(Context context, String id) {
        FileDownloader.post("https://api.example/Patrol/task_pool_con")
                .parama("id", id)
                .execute(new BxtCallBack<PartrolDetailEntity>(context) {
                    @Override
                    public void onSuccess(PartrolDetailEntity data) {
                        detailData.postValue(data);
                    }
                });
    }

    private void requestOffline(Context context, String taskPoolId) {
        FileDownloader.post("https://api.example/Patrol/get_offline_zip")
                .parama("task_pool_id", taskPoolId)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        resultData.postValue(response);
                    }
                });
    }

    private void requestRefuse(Context context, String taskPoolId, String refuseDesc) {
        FileDownloader.post("https://api.example/Patrol/refuse_dispatch_task_pool")
                .parama("task_pool_id", taskPoolId)
                .parama("refuse_desc", refuseDesc)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        resultData.postValue(response);
                    }
                });
    }

    public MutableLiveData<BaseResponse> accept(Context context, String taskPoolId) {
        resultData = new MutableLiveData<>();
        // accept sends the dispatch acceptance through requestAcceptDispatch. getTask is the
        // method that uses requestAccept.
        requestAcceptDispatch(context, taskPoolId);
        return resultData;
    }

    /**
     * missState is sent as the approval state and reason as the approval description.
     */
    public MutableLiveData<BaseResponse> approve(Context context, String taskPoolId, int missState,
            String reason) {
        resultData = new MutableLiveData<>();
        requestApproval(context, taskPoolId, missState, reason);
        return resultData;
    }

    public MutableLiveData<BaseResponse> dispatch(Context context, String taskIds,
            String taskPoolId) {
        resultData = new MutableLiveData<>();
        requestAssign(context, taskIds, taskPoolId);
        return resultData;
    }

    /**
     * 详情数据
     */
    public MutableLiveData<PartrolDetailEntity> getData(Context context, String taskId) {
        // The detail has its own field, so fetching it never replaces the LiveData an action is
        // still waiting on.
        detailData = new MutableLiveData<>();
        requestDetail(context, taskId);
        return detailData;
    }

    /**
     * 获取离线包
     */
    public MutableLiveData<BaseResponse> getOffline(Context context, String taskId) {
        resultData = new MutableLiveData<>();
        requestOffline(context, taskId);
        return resultData;
    }

    /**
     * 接收巡检工单
     */
    public MutableLiveData<BaseResponse> getTask(Context context, String taskPoolId) {
        resultData = new MutableLiveData<>();
        requestAccept(context, taskPoolId);
        return resultData;
    }

    /**
     * 拒绝接受巡检工单
     */
    public MutableLiveData<BaseResponse> refuse(Context context, String taskPoolId, String reason) {
        resultData = new MutableLiveData<>();
        requestRefuse(context, taskPoolId, reason);
        return resultData;
    }
}
