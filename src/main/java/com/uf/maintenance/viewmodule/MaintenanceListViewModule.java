/*
 * Fetches paged maintenance lists from the server and hands each successful result to the screen
 * through one LiveData. The caller first calls getData to obtain the LiveData, then calls loadData
 * or loadTendData with a page, a page size and a filter. The filter's values become POST
 * parameters, and the response, parsed as MaintenanceList, is posted to the field that getData
 * last set. Both load methods share that field, so whichever request answers last decides what
 * observers see.
 */
package com.uf.maintenance.viewmodule;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.bean.MaintenanceFilterRes;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.maintenance.entity.MaintenanceList;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class MaintenanceListViewModule extends ViewModel {
    /**
     * Raw type so the callbacks can post a MaintenanceList into it. It stays null until getData
     * runs, and the load callbacks read it only when a response arrives.
     */
    private MutableLiveData listData;

    /**
     * Makes a fresh LiveData on every call and replaces the field, so observers of an earlier
     * instance stop receiving results. A response that arrives after this call goes to the new
     * instance even if its request started earlier.
     */
    public MutableLiveData<MaintenanceList> getData() {
        listData = new MutableLiveData<MaintenanceList>();
        return listData;
    }

    /**
     * 加载数据
     */
    public void loadData(LoadService loadService,
                         int type, int page, int PageSize, MaintenanceFilterRes maintenanceFilterRes) {
        // Any type other than 1 selects the task pool list, each branch with its own parameter
        // set; for example type 1 posts to tend_order_lists, while type 2 or 0 posts to
        // task_pool_lists.
        if(type== 1){
             // Page values are sent as text, so page 3 with PageSize 20 goes out as "3" and "20";
             // every filter value is passed exactly as the filter returns it.
             FileDownloader.post("https://api.maintenance.example/Tend/tend_order_lists")
                    .parama("page", String.valueOf(page))
                    .parama("pagesize", String.valueOf(PageSize))
                    .parama("target_type", maintenanceFilterRes.getMaintenanceObjId())
                    .parama("states", maintenanceFilterRes.getOrderStateId())
                    .parama("order", maintenanceFilterRes.getSortId())
                    .parama("start_date_s", maintenanceFilterRes.getReceiveStartTime())
                    .parama("start_date_e", maintenanceFilterRes.getReceiveEndTime())
                    .parama("end_date_s", maintenanceFilterRes.getReportStartTime())
                    .parama("end_date_e", maintenanceFilterRes.getReportEndTime())
                    .parama("department_id", maintenanceFilterRes.getDepartmentId())
                    .parama("tend_type_id", maintenanceFilterRes.getWbType())
                    .parama("user_id", maintenanceFilterRes.getUserId())
                    .parama("accept_uid", maintenanceFilterRes.getAcceptUid())
                    .parama("order_name", maintenanceFilterRes.getSearchName())
                    .parama("is_overtime",maintenanceFilterRes.getIsTimeOut())
                    .parama("device_system_id", maintenanceFilterRes.getSystemId())
                    .parama("subgroup_id",maintenanceFilterRes.getMajorId())
                    .execute (new BxtCallBack<MaintenanceList>(loadService) {
                         // Only the success path is handled here. listData is read at response
                         // time, so getData must have been called before this load or the post has
                         // no target.
                         @Override
                         public void onSuccess(MaintenanceList path) {
                             listData.postValue(path);
                         }
                    });
        }else{
            // The pool list sends search_task_name, manage_user_id and tend_type_ids. It omits the
            // object type, state, department, acceptor, overtime and subgroup filters that the
            // order list sends.
            FileDownloader.post("https://api.maintenance.example/Tend/task_pool_lists")
                    .parama("page", String.valueOf(page))
                    .parama("pagesize", String.valueOf(PageSize))
                    .parama("device_system_id",maintenanceFilterRes.getSystemId())
                    .parama("search_task_name",maintenanceFilterRes.getSearchName())
                    .parama("start_date_s", maintenanceFilterRes.getReceiveStartTime())
                    .parama("start_date_e", maintenanceFilterRes.getReceiveEndTime())
                    .parama("end_date_s", maintenanceFilterRes.getReportStartTime())
                    .parama("end_date_e", maintenanceFilterRes.getReportEndTime())
                    .parama("order",maintenanceFilterRes.getSortId())
                    .parama("user_id", maintenanceFilterRes.getUserId())
                    .parama("manage_user_id",maintenanceFilterRes.getManagerUid())
                    .parama("tend_type_ids",maintenanceFilterRes.getWbType())
                    .parama("search_task_name",maintenanceFilterRes.getSearchName())

                    .execute (new BxtCallBack<MaintenanceList>(loadService) {
                        @Override
                        public void onSuccess(MaintenanceList path) {
                            listData.postValue(path);
                        }
                    });
        }
    }

    /**
     * 加载数据
     */
    public void loadTendData(LoadService loadService,
                             int page, int PageSize,MaintenanceFilterRes maintenanceFilterRes) {
        // Builds the same request as the type 1 branch of loadData, except that the order state
        // goes out under the key state rather than states.
        FileDownloader.post("https://api.maintenance.example/Tend/tend_order_lists")
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(PageSize))
                .parama("target_type", maintenanceFilterRes.getMaintenanceObjId())
                .parama("state", maintenanceFilterRes.getOrderStateId())
                .parama("order", maintenanceFilterRes.getSortId())
                .parama("start_date_s", maintenanceFilterRes.getReceiveStartTime())
                .parama("start_date_e", maintenanceFilterRes.getReceiveEndTime())
                .parama("end_date_s", maintenanceFilterRes.getReportStartTime())
                .parama("end_date_e", maintenanceFilterRes.getReportEndTime())
                .parama("department_id", maintenanceFilterRes.getDepartmentId())
                .parama("tend_type_id", maintenanceFilterRes.getWbType())
                .parama("user_id", maintenanceFilterRes.getUserId())
                .parama("accept_uid", maintenanceFilterRes.getAcceptUid())
                .parama("order_name", maintenanceFilterRes.getSearchName())
                .parama("is_overtime", maintenanceFilterRes.getIsTimeOut())
                .parama("device_system_id", maintenanceFilterRes.getSystemId())
                .parama("subgroup_id", maintenanceFilterRes.getMajorId())
                .execute (new BxtCallBack<MaintenanceList>(loadService) {
                    @Override
                    public void onSuccess(MaintenanceList path) {
                        // Posts into the same field as loadData, so results from both methods land
                        // on one LiveData.
                        listData.postValue(path);
                    }
                });
    }


}
