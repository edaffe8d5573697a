/*
 * Loads one maintenance order's detail and its operation log, each through its own LiveData. Call
 * getData before getDetail and getWbLogData before getWbLogList. Each getter replaces its field
 * with a new LiveData, and the matching success callback posts to whatever that field holds when
 * the response arrives.
 */
package com.uf.maintenance.viewmodule;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.maintenance.entity.MaintennanceTaskOrderDetailEntity;
import com.uf.maintenance.entity.WbLogEntity;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class MaintenanceOrderDetailViewModel extends ViewModel {
    private MutableLiveData detailData;

    /**
     * Each call discards the previous LiveData, so observers of the earlier instance receive
     * nothing further.
     */
    public MutableLiveData<MaintennanceTaskOrderDetailEntity> getData() {
        detailData = new MutableLiveData<MaintennanceTaskOrderDetailEntity>();
        return detailData;
    }

    public void getDetail(LoadService loadService,String orderId) {
        FileDownloader.post("https://api.maintenance.example/Tend/task_order_detail")
                .parama("order_id", orderId)
                .execute(new BxtCallBack<MaintennanceTaskOrderDetailEntity>(loadService) {
                    @Override
                    public void onSuccess(MaintennanceTaskOrderDetailEntity data) {
                        // postValue lets the network callback hand the result to the main thread;
                        // if several values arrive before that thread runs, only the latest is
                        // delivered.
                        detailData.postValue(data);
                    }
                });
    }

    // 工单操作日志
    private MutableLiveData wbLogData;

    public MutableLiveData<WbLogEntity> getWbLogData() {
        wbLogData = new MutableLiveData<WbLogEntity>();

        return wbLogData;
    }

    /**
     * 获取工单操作日志
     */
    public void getWbLogList(LoadService loadService, String id ) {
        FileDownloader.post("https://api.maintenance.example/Tend/tend_opt_logs")
                .parama("tend_order_id",id)
                .execute(new BxtCallBack<WbLogEntity>(loadService) {
                    @Override
                    public void onSuccess(WbLogEntity path) {
                        wbLogData.postValue(path);
                    }
                });
    }
}
