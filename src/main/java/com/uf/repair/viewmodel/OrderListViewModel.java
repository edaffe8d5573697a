/*
 * Fetches one page of the repair work-order list, filtered by the values held in a FilterRes, and
 * publishes it through LiveData. The caller first gets the LiveData from getData, then calls
 * loadData once for each page or filter change. Unlike the other view models here, loading takes a
 * LoadService instead of a Context.
 */
package com.uf.repair.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.ListEntity;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class OrderListViewModel extends ViewModel {
    /**
     * Set by getData and read by loadData's callback when the reply arrives.
     */
    private MutableLiveData<ListEntity> result;

    /**
     * Creates a new LiveData on each call, so observers of an earlier instance get no further
     * pages. It must run before loadData, whose callback posts into this field.
     */
    public MutableLiveData<ListEntity> getData() {
        result = new MutableLiveData<>();
        return result;
    }

    /**
     * Sends apiType, page and pageSize as decimal text; page 2 with pageSize 20 sends "2" and
     * "20". Every filter getter is sent under its own server field name. Several names differ,
     * such as getHandleId as collection_id, getCost as is_sale, getMaterial as is_parts,
     * getEmployeeId as fault_id and getMajorId as subgroup_ids.
     */
    public void loadData(LoadService loadService, int apiType, int page, int pageSize, FilterRes filterRes) {
        FileDownloader.post("https://data.service.example/Repair/repair_lists")
                .parama("api_type", String.valueOf(apiType))
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pageSize))
                .parama("fault_start_time", filterRes.getReportStartTime())
                .parama("fault_end_time", filterRes.getReportEndTime())
                .parama("repairstates", filterRes.getOrderStateId())
                .parama("urgent", filterRes.getUrgency())
                .parama("faulttype_id", filterRes.getFaultTypeId())
                .parama("is_wjy_relation", filterRes.getIsRelation())
                .parama("stores_id", filterRes.getAccountId())
                .parama("place_id", filterRes.getPlaceId())
                .parama("state", filterRes.getState())
                .parama("collection_id", filterRes.getHandleId())
                .parama("order", filterRes.getSort())
                .parama("pause_state", filterRes.getPauseState())
                .parama("is_overtime", filterRes.getOverTime())
                .parama("close_state", filterRes.getCloseState())
                .parama("is_reinforce", filterRes.getReinforce())
                .parama("replace_json", filterRes.getReplace())
                .parama("department_ids", filterRes.getDepartmentIds())
                .parama("is_sale", filterRes.getCost())
                .parama("is_parts", filterRes.getMaterial())
                .parama("repair_uid", filterRes.getRepairUid())
                .parama("fault_id", filterRes.getEmployeeId())
                .parama("pause_verify_uid", filterRes.getPauseVerifyUid())
                .parama("pause_verify_over_uid", filterRes.getPauseVerifyOverUid())
                .parama("dispatch_type", filterRes.getDispatchType())
                .parama("subgroup_ids", filterRes.getMajorId())
                .parama("keyword", filterRes.getSearchName())
                .parama("is_appointment", filterRes.getIsAppointment())
                .parama("device_system_id", filterRes.getDeviceSystemId())
                .parama("return_workorder_id", filterRes.getReturnWorkorderId()) // 原工单编号
                .parama("not_return_workorder_id", filterRes.getNotReturnWorkorderId())
                .parama("self_subgroup", filterRes.getSelfSubgroup()) // 分派到自己的处理专业
                .execute(new BxtCallBack<ListEntity>(loadService) {
                    // The LoadService given to BxtCallBack is the loading-state view for this
                    // request; only the success path is handled here.
                    @Override
                    public void onSuccess(ListEntity listEntity) {
                        result.postValue(listEntity);
                    }
                });
    }
}
