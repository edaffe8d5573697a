/*
 * Holds one LiveData each for order, patrol and Tend workload statistics, and fills each from a
 * matching load method. Each method posts the same eight form fields to its own endpoint. Only
 * onSuccess writes to the LiveData, through postValue, so results are delivered on the main
 * thread.
 */
package com.uf.bxt.home.statistic;

import androidx.lifecycle.MutableLiveData;

import com.uf.bxt.home.entity.OrderEntity;
import com.uf.bxt.home.entity.PatrolEntity;
import com.uf.bxt.home.entity.TendEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import app.common.BaseViewModel;
import httprequest.FileDownloader;
import com.kingja.loadsir.core.LoadService;

public class WorkloadStatisticViewModel extends BaseViewModel {
    /**
     * Kept for the view model's lifetime, so observers added by the fragment see the last stored
     * result.
     */
    private MutableLiveData<OrderEntity> orderLiveData = new MutableLiveData<>();
    private MutableLiveData<TendEntity> tendLiveData = new MutableLiveData<>();
    private MutableLiveData<PatrolEntity> patrolLiveData = new MutableLiveData<>();

    public MutableLiveData<OrderEntity> getOrderStatisticData() {
        return orderLiveData;
    }

    public MutableLiveData<PatrolEntity> getPatrolDataStatisticData() {
        return patrolLiveData;
    }

    public MutableLiveData<TendEntity> getTendDataStatisticData() {
        return tendLiveData;
    }

    /**
     * All arguments pass through unchanged under the server's field names; the fragment fills
     * receipt_num and complete_num with "desc" or "" as a sort flag.
     */
    public void loadOrderStatisticData(LoadService loadService, String date_type, String date_search,
                                       String department_ids, String receipt_num, String complete_num,
                                       String user_type,String stores_ids,String factory_ids) {
        FileDownloader.post("https://data.service.example/Statistics/workload_statistics")
                .parama("date_type", date_type)
                .parama("date_search", date_search)
                .parama("department_ids", department_ids)
                .parama("receipt_num", receipt_num)
                .parama("complete_num", complete_num)
                .parama("user_type", user_type)
                .parama("stores_ids", stores_ids)
                .parama("factory_ids", factory_ids)
                .execute(new BxtCallBack<OrderEntity>(loadService) {


                    @Override
                    public void onSuccess(OrderEntity orderEntity) {
                        // If several results are posted before the main thread runs, observers
                        // receive only the last one.
                        orderLiveData.postValue(orderEntity);
                    }
                });
    }

    /**
     * Same request shape as loadOrderStatisticData, but against the patrol endpoint and delivering
     * to patrolLiveData.
     */
    public void loadPatrolStatisticData(LoadService loadService, String date_type, String date_search,
                                        String department_ids, String receipt_num, String complete_num,
                                        String user_type, String stores_ids, String factory_ids) {
        FileDownloader.post("https://data.service.example/Statistics/workload_patrol_statistics")
                .parama("date_type", date_type)
                .parama("date_search", date_search)
                .parama("department_ids", department_ids)
                .parama("receipt_num", receipt_num)
                .parama("complete_num", complete_num)
                .parama("user_type", user_type)
                .parama("stores_ids", stores_ids)
                .parama("factory_ids", factory_ids)
                .execute(new BxtCallBack<PatrolEntity>(loadService) {


                    @Override
                    public void onSuccess(PatrolEntity patrolEntity) {
                        patrolLiveData.postValue(patrolEntity);
                    }
                });
    }

    /**
     * Same request shape again, for the Tend endpoint, delivering to tendLiveData.
     */
    public void loadTendStatisticData(LoadService loadService, String date_type, String date_search,
                                      String department_ids, String receipt_num, String complete_num,
                                      String user_type, String stores_ids, String factory_ids) {
        FileDownloader.post("https://data.service.example/Statistics/workload_tend_statistics")
                .parama("date_type", date_type)
                .parama("date_search", date_search)
                .parama("department_ids", department_ids)
                .parama("receipt_num", receipt_num)
                .parama("complete_num", complete_num)
                .parama("user_type", user_type)
                .parama("stores_ids", stores_ids)
                .parama("factory_ids", factory_ids)
                .execute(new BxtCallBack<TendEntity>(loadService) {
                    @Override
                    public void onSuccess(TendEntity tendEntity) {
                        tendLiveData.postValue(tendEntity);
                    }
                });
    }

}
