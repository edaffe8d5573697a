/*
 * Loads a task pool's detail and performs accept and dispatch actions on its orders.
 * getMessageData and getRes each create a fresh LiveData for the caller to observe. getMessage
 * posts the parsed TaskMessage to the first. acceptOrder and loadDispatchOrder both post to res,
 * so one observer sees the outcome of either action.
 */
package com.uf.maintenance.viewmodule;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.maintenance.entity.TaskMessage;
import com.uf.maintenance.entity.WbOrderDetailBtnProcessEntity;

import httprequest.FileDownloader;

public class TaskMessageViewModule extends ViewModel {
    /**
     * Raw fields, so res can take both a BaseResponse and a WbOrderDetailBtnProcessEntity. Each
     * field is null until its getter runs.
     */
    private MutableLiveData messageData,res;
    public MutableLiveData<TaskMessage> getMessageData() {
        messageData = new MutableLiveData<TaskMessage>();
        return messageData;
    }

    public MutableLiveData<BaseResponse> getRes() {
        res = new MutableLiveData<BaseResponse>();
        return res;
    }

    /**
     * 加载数据
     */
    public void getMessage( Context context,String poolId,String search_name,String search_place_id,int all_order) {
        // all_order is sent as text, so 1 becomes "1"; the other three values are passed through
        // unchanged.
        FileDownloader.post("https://api.maintenance.example/Tend/task_pool_detail")
                .parama("tend_pool_id", poolId)
                .parama("search_name", search_name)
                .parama("search_place_id", search_place_id)
                .parama("all_order", String.valueOf(all_order))
                .execute (new BxtCallBack<TaskMessage>(context) {
                    @Override
                    public void onSuccess(TaskMessage path) {
                        messageData.postValue(path);
                    }
                });
    }

    /**
     * 接受工单
     */
    public void acceptOrder( Context context,String ids) {
        // ids is sent as one string under tend_order_ids, exactly as given.
        FileDownloader.post("https://api.maintenance.example/Tend/accept_tend_order")
                .parama("tend_order_ids", ids)
                .execute (new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse path) {
                        res.postValue(path);
                    }
                });
    }
    /**
     * Sends the orders in ids with the users in userid, always with dispatch_type "1"; the reply
     * is posted to res just as an accept reply is.
     */
    public void loadDispatchOrder( Context context,String ids ,String userid) {
        FileDownloader.post("https://api.maintenance.example/Tend/dispatch_tend_order")
                .parama("tend_order_ids", ids)
                .parama("dispatch_ids", userid)
                .parama("dispatch_type", "1")
                .execute (new BxtCallBack<WbOrderDetailBtnProcessEntity>(context) {
                    @Override
                    public void onSuccess(WbOrderDetailBtnProcessEntity path) {
                        res.postValue(path);
                    }
                });
    }
}
