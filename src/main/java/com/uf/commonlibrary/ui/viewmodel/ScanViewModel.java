/*
 * Fetches lists, details, bind and unbind results and paged records from fixed endpoints, keyed by
 * a scanned code, an RFID value or an id, and exposes each parsed entity through LiveData. A
 * public getter passes its arguments to a private loader. The loader adds them as named POST
 * parameters, turning page numbers into strings, and runs the request with a BxtCallBack typed to
 * the expected entity. The getter returns before any response arrives; onSuccess later calls
 * postValue, which delivers the value on the main thread. Three fields, planList, pointInfo and
 * pointRecord, are each written by two getters.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.DeviceManager;
import com.uf.commonlibrary.ui.entity.PassInfoEntity;
import com.uf.commonlibrary.ui.entity.PatrolRecordEntity;
import com.uf.commonlibrary.ui.entity.PlanListEntity;
import com.uf.commonlibrary.ui.entity.PointRecordEntity;
import com.uf.commonlibrary.ui.entity.QueryInfoEntity;
import com.uf.commonlibrary.ui.entity.QueryInfoPlaceEntity;
import com.uf.commonlibrary.ui.entity.QueryInfoPointEntity;
import com.uf.commonlibrary.ui.entity.RelevantVountEntity;
import com.uf.commonlibrary.ui.entity.StoresDetailEntity;
import com.uf.commonlibrary.ui.entity.WbRecordEntity;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

/**
 * Each public getter creates a new LiveData, stores it in a field and starts one POST. Most
 * responses are posted to whatever that field holds when they arrive. The fields are raw types, so
 * the getter's type argument is the only check on what gets posted.
 */
public class ScanViewModel extends AndroidViewModel {
    /**
     * Each field starts null and is assigned only by a getter, always before that getter calls its
     * loader, so every loader and callback finds it set.
     */
    private MutableLiveData passInfo;
    private MutableLiveData queryInfoList;
    private MutableLiveData pointInfo;
    private MutableLiveData planList;
    private MutableLiveData wbRecord;
    private MutableLiveData patrolRecord;
    /**
     * Holds the unbind reply as a plain BaseResponse; every other result here has an entity type
     * of its own.
     */
    private MutableLiveData unbindResult;
    private MutableLiveData storesDetail;
    private MutableLiveData relevantCount;
    private MutableLiveData placeInfo;
    private MutableLiveData pointRecord;
    private MutableLiveData deviceList;


    /**
     * The Application is only handed to AndroidViewModel, and no request is made until a getter
     * runs.
     */
    public ScanViewModel(Application application) {
        super(application);
    }

    /**
     * Takes no query values: the pass-info request is sent with no parameters, and the Context
     * goes only to the callback.
     */
    public MutableLiveData<PassInfoEntity> getPassInfo(Context context) {
        passInfo = new MutableLiveData();
        loadPassInfo(context);
        return passInfo;
    }

    private void loadPassInfo(Context context) {
        String queryInfoUrl = "https://data.service.example/Approval/get_pass_info";
        FileDownloader.post(queryInfoUrl)
                .execute(new BxtCallBack<PassInfoEntity>(context) {
                    @Override
                    public void onSuccess(PassInfoEntity passInfoEntity) {
                        passInfo.postValue(passInfoEntity);
                    }
                });
    }

    /**
     * qrcode is sent under the name content; all four strings reach the request unchanged.
     */
    public MutableLiveData<QueryInfoEntity> getQueryInfo(Context context, String qrcode, String rfid, String need_meter, String from) {
        queryInfoList = new MutableLiveData();
        loadQueryInfo(context, qrcode, rfid, need_meter, from);
        return queryInfoList;
    }

    private void loadQueryInfo(Context context, String qrcode, String rfid, String need_meter, String from) {
        String queryInfoUrl = "https://data.service.example/Rbi_way/rbi_way_lists";
        FileDownloader.post(queryInfoUrl)
                .parama("content", qrcode)
                .parama("rfid", rfid)
                .parama("need_meter", need_meter)
                .parama("from", from)
                .execute(new BxtCallBack<QueryInfoEntity>(context) {
                    @Override
                    public void onSuccess(QueryInfoEntity queryInfoEntity) {
                        // Example: getQueryInfo runs for code A and then for code B before A's
                        // reply arrives. queryInfoList now holds B's LiveData, so A's entity is
                        // posted there, and the LiveData returned for A never gets a value.
                        queryInfoList.postValue(queryInfoEntity);
                    }
                });
    }

    /**
     * This shares planList with getPatrolPlan, so starting either replaces the LiveData the other
     * returned. Each response still goes to the LiveData its own call returned.
     */
    public MutableLiveData<PlanListEntity> getWbPlan(LoadService loadService, String qrcode, String rfid, String from, int currentPage, int pageSize) {
        // Set before the loader runs because the loader captures whatever planList holds at that
        // moment.
        planList = new MutableLiveData();
        loadWbPlan(loadService, qrcode, rfid, from, currentPage, pageSize);
        return planList;
    }

    /**
     * Built with the LoadService rather than a Context, like the callbacks of the other plan,
     * place record, point record and device loaders.
     */
    private void loadWbPlan(LoadService loadService, String qrcode, String rfid, String from, int currentPage, int pageSize) {
        String planListUrl = "https://data.service.example/Rbi_way/rbi_way_lists_tend";
        // Captured now so that a later getWbPlan or getPatrolPlan call, which replaces planList,
        // cannot redirect this response.
        final MutableLiveData target = planList;
        // page and pagesize are sent as decimal strings, so currentPage 3 and pageSize 20 become
        // "3" and "20".
        FileDownloader.post(planListUrl)
                .parama("content", qrcode)
                .parama("rfid", rfid)
                .parama("from", from)
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<PlanListEntity>(loadService) {
                    @Override
                    public void onSuccess(PlanListEntity planListEntity) {
                        target.postValue(planListEntity);
                    }
                });
    }

    /**
     * This shares pointInfo with getPointInfo; each response goes to the LiveData its own call
     * returned.
     */
    public MutableLiveData<QueryInfoPointEntity> getBind(Context context, String type, String id, String qrcode, String rfid) {
        // type and id are sent under their own names, and qrcode under content, as in the list
        // request.
        pointInfo = new MutableLiveData();
        loadBind(context, type, id, qrcode, rfid);
        return pointInfo;
    }

    private void loadBind(Context context, String type, String id, String qrcode, String rfid) {
        String bindUrl = "https://data.service.example/Rbi_way/rbi_way_bind";
        // Captured before sending because getPointInfo also replaces pointInfo; this keeps a bind
        // result out of the LiveData a later detail call returns.
        final MutableLiveData target = pointInfo;
        FileDownloader.post(bindUrl)
                .parama("type", type)
                .parama("id", id)
                .parama("content", qrcode)
                .parama("rfid", rfid)
                .execute(new BxtCallBack<QueryInfoPointEntity>(context) {
                    @Override
                    public void onSuccess(QueryInfoPointEntity queryInfoPointEntity) {
                        target.postValue(queryInfoPointEntity);
                    }
                });
    }

    /**
     * Paged like the plan loaders, but the callback gets a Context; task_id is sent as
     * tend_task_id.
     */
    public MutableLiveData<WbRecordEntity> getWbRecord(Context context, String task_id, String temp_id, int currentPage, int pageSize) {

        wbRecord = new MutableLiveData();
        loadWbRecord(context, task_id, temp_id, currentPage, pageSize);
        return wbRecord;
    }

    private void loadWbRecord(Context context, String task_id, String temp_id, int currentPage, int pageSize) {
        String queryInfoUrl = "https://data.service.example/Tend/tend_operation_record";
        // time_group is fixed at "1" and cannot be set by the caller; page values are converted as
        // in loadWbPlan.
        FileDownloader.post(queryInfoUrl)
                .parama("tend_task_id", task_id)
                .parama("temp_id", temp_id)
                .parama("time_group", "1")
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<WbRecordEntity>(context) {
                    @Override
                    public void onSuccess(WbRecordEntity wbRecordEntity) {
                        // Reads wbRecord on arrival instead of capturing it, so a repeated
                        // getWbRecord call receives any earlier page still in flight.
                        wbRecord.postValue(wbRecordEntity);
                    }
                });
    }


    public MutableLiveData<PlanListEntity> getPatrolPlan(LoadService loadService, String qrcode, String rfid, String from, int currentPage, int pageSize) {
        // Fills the same field, with the same PlanListEntity type, as getWbPlan but from a
        // different endpoint, so an observer cannot tell from the value which request produced it.
        planList = new MutableLiveData();
        loadPatrolPlan(loadService, qrcode, rfid, from, currentPage, pageSize);
        return planList;
    }

    private void loadPatrolPlan(LoadService loadService, String qrcode, String rfid, String from, int currentPage, int pageSize) {
        String planListUrl = "https://data.service.example/Rbi_way/rbi_way_lists_patrol";
        // Captured for the same reason as in loadWbPlan.
        final MutableLiveData target = planList;
        FileDownloader.post(planListUrl)
                .parama("content", qrcode)
                .parama("rfid", rfid)
                .parama("from", from)
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<PlanListEntity>(loadService) {
                    @Override
                    public void onSuccess(PlanListEntity planListEntity) {
                        target.postValue(planListEntity);
                    }
                });
    }

    public MutableLiveData<PatrolRecordEntity> getPatrolRecord(Context context, String patrol_task_id, String point_id, int currentPage, int pageSize) {

        patrolRecord = new MutableLiveData();
        loadPatrolRecord(context, patrol_task_id, point_id, currentPage, pageSize);
        return patrolRecord;
    }

    /**
     * patrol_task_id and point_id are sent under those names, with time_group fixed as in
     * loadWbRecord.
     */
    private void loadPatrolRecord(Context context, String patrol_task_id, String point_id, int currentPage, int pageSize) {
        String queryInfoUrl = "https://data.service.example/Patrol/patrol_operation_record";
        FileDownloader.post(queryInfoUrl)
                .parama("patrol_task_id", patrol_task_id)
                .parama("point_id", point_id)
                .parama("time_group", "1")
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<PatrolRecordEntity>(context) {
                    @Override
                    public void onSuccess(PatrolRecordEntity patrolRecordEntity) {
                        patrolRecord.postValue(patrolRecordEntity);
                    }
                });
    }

    /**
     * Returns the raw BaseResponse, so observers get no typed entity for an unbind.
     */
    public MutableLiveData<BaseResponse> getUnbind(Context context, String type, String id, String qrcode, String rfid) {
        unbindResult = new MutableLiveData();
        loadUnbind(context, type, id, qrcode, rfid);
        return unbindResult;
    }

    /**
     * The type argument arrives here as key and is still sent as type. The code is sent under
     * qrcode, not under content as in the list and bind requests.
     */
    private void loadUnbind(Context context, String key, String id, String qrcode, String rfid) {
        String unbindUrl = "https://data.service.example/Rbi_way/rbi_way_unbind";
        FileDownloader.post(unbindUrl)
                .parama("type", key)
                .parama("id", id)
                .parama("qrcode", qrcode)
                .parama("rfid", rfid)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        unbindResult.postValue(baseResponse);
                    }
                });
    }

    /**
     * Sends the id alone; the Context goes only to the callback.
     */
    public MutableLiveData<StoresDetailEntity> supplierDetail(Context context, String id) {
        storesDetail = new MutableLiveData();
        loadStoresDetail(context, id);
        return storesDetail;
    }

    private void loadStoresDetail(Context context, String id) {
        String detailUrl = "https://data.service.example/Factory/stores_detail";
        FileDownloader.post(detailUrl)
                .parama("id", id)
                .execute(new BxtCallBack<StoresDetailEntity>(context) {
                    @Override
                    public void onSuccess(StoresDetailEntity storesDetailEntity) {
                        storesDetail.postValue(storesDetailEntity);
                    }
                });
    }

    /**
     * date_type and the three location ids are passed through unchanged; only supplier_id is
     * renamed on the way.
     */
    public MutableLiveData<RelevantVountEntity> getRelevantVount(Context context, String device_id, String place_id, String space_id, String supplier_id, String date_type) {
        relevantCount = new MutableLiveData();
        loadRelevantCount(context, device_id, place_id, space_id, supplier_id, date_type);
        return relevantCount;
    }

    /**
     * The getter's supplier_id arrives as stores_id and is sent under that name.
     */
    private void loadRelevantCount(Context context, String device_id, String place_id, String space_id, String stores_id, String date_type) {
        String relevantCountUrl = "https://data.service.example/Rbi_way/relevant_count";
        FileDownloader.post(relevantCountUrl)
                .parama("device_id", device_id)
                .parama("place_id", place_id)
                .parama("space_id", space_id)
                .parama("stores_id", stores_id)
                .parama("date_type", date_type)
                .execute(new BxtCallBack<RelevantVountEntity>() {
                    @Override
                    public void onSuccess(RelevantVountEntity relevantVountEntity) {
                        relevantCount.postValue(relevantVountEntity);
                    }
                });
    }

    public MutableLiveData<QueryInfoPlaceEntity> getPlaceInfo(Context context, String id) {
        placeInfo = new MutableLiveData();
        loadPlaceInfo(context, id);
        return placeInfo;
    }

    private void loadPlaceInfo(Context context, String id) {
        String placeInfoUrl = "https://data.service.example/Mydb/place_detail";
        FileDownloader.post(placeInfoUrl)
                .parama("id", id)
                .execute(new BxtCallBack<QueryInfoPlaceEntity>(context) {
                    @Override
                    public void onSuccess(QueryInfoPlaceEntity queryInfoPlaceEntity) {
                        placeInfo.postValue(queryInfoPlaceEntity);
                    }
                });
    }

    /**
     * This shares pointRecord with getPointRecord, but each response goes to the LiveData its
     * own call returned. The start and end times are passed through exactly as
     * given.
     */
    public MutableLiveData<PointRecordEntity> getPlaceRecord(LoadService loadService, String id, String types, String start_time, String end_time, int currentPage, int pageSize) {

        // Set before loading because loadPlaceRecord captures it.
        pointRecord = new MutableLiveData();
        loadPlaceRecord(loadService, id, types, start_time, end_time, currentPage, pageSize);
        return pointRecord;
    }

    private void loadPlaceRecord(LoadService loadService, String id, String type, String start_time, String end_time, int currentPage, int pageSize) {
        String placeRecordUrl = "https://data.service.example/Mydb/place_relevant_lists";
        // getPointRecord replaces the same field, so capturing here keeps this page out of the
        // LiveData a later getPointRecord call returns.
        final MutableLiveData target = pointRecord;
        // id is sent as place_id, and the times are sent exactly as given.
        FileDownloader.post(placeRecordUrl)
                .parama("place_id", id)
                .parama("types", type)
                .parama("start_time", start_time)
                .parama("end_time", end_time)
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<PointRecordEntity>(loadService) {
                    @Override
                    public void onSuccess(PointRecordEntity pointRecordEntity) {
                        target.postValue(pointRecordEntity);
                    }
                });
    }

    /**
     * Shares the QueryInfoPointEntity type and the pointInfo field with getBind, though this
     * request sends only an id.
     */
    public MutableLiveData<QueryInfoPointEntity> getPointInfo(Context context, String id) {
        pointInfo = new MutableLiveData();
        loadPointInfo(context, id);
        return pointInfo;
    }

    /**
     * Requests one page of the device list for place_id; deviceList is read on arrival, so
     * repeated calls can receive an earlier page.
     */
    public MutableLiveData<DeviceManager> getDeviceList(LoadService loadService, String place_id, int currentPage, int pageSize) {
        deviceList = new MutableLiveData();
        loadDeviceList(loadService, place_id, currentPage, pageSize);
        return deviceList;
    }

    private void loadDeviceList(LoadService loadService, String place_id, int currentPage, int pageSize) {
        String listUrl = "https://data.service.example/Device/device_lists";
        FileDownloader.post(listUrl)
                .parama("place_id", place_id)
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<DeviceManager>(loadService) {
                    @Override
                    public void onSuccess(DeviceManager DeviceManager) {
                        deviceList.postValue(DeviceManager);
                    }
                });
    }

    /**
     * Loader for getPointInfo; it captures pointInfo before sending, in the same way loadBind
     * does.
     */
    private void loadPointInfo(Context context, String id) {
        String pointInfoUrl = "https://data.service.example/Space/space_detail";
        final MutableLiveData target = pointInfo;
        FileDownloader.post(pointInfoUrl)
                .parama("id", id)
                .execute(new BxtCallBack<QueryInfoPointEntity>(context) {
                    @Override
                    public void onSuccess(QueryInfoPointEntity queryInfoPointEntity) {
                        target.postValue(queryInfoPointEntity);
                    }
                });
    }

    public MutableLiveData<PointRecordEntity> getPointRecord(LoadService loadService, String space_id, String types, String start_time, String end_time, int currentPage, int pageSize) {

        pointRecord = new MutableLiveData();
        loadPointRecord(loadService, space_id, types, start_time, end_time, currentPage, pageSize);
        return pointRecord;
    }

    private void loadPointRecord(LoadService loadService, String space_id, String types, String start_time, String end_time, int currentPage, int pageSize) {
        String queryInfoUrl = "https://data.service.example/Space/space_history_operation";
        // Captured so a later getPlaceRecord, which replaces pointRecord, cannot receive this
        // page.
        final MutableLiveData target = pointRecord;
        // space_id, types and both times are sent unchanged; only the page numbers are converted
        // to strings.
        FileDownloader.post(queryInfoUrl)
                .parama("space_id", space_id)
                .parama("types", types)
                .parama("start_time", start_time)
                .parama("end_time", end_time)
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<PointRecordEntity>(loadService) {
                    @Override
                    public void onSuccess(PointRecordEntity pointRecordEntity) {
                        target.postValue(pointRecordEntity);
                    }
                });
    }

}
