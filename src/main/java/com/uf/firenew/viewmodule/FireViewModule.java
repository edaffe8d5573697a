/*
 * Backs the alarm list, detail, log, calendar, config and result screens with POST requests whose
 * responses are posted into LiveData. Most getters create a fresh LiveData, store it in a field
 * and start their request at once. getFireListData and getDetailData only create and store; the
 * list and detail requests are started separately through loadFireData and loadDalreNexData, so
 * those getters must run first. buttonData sends any url with a parameter map and returns the
 * reply as a BaseResponse.
 */
package com.uf.firenew.viewmodule;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.firenew.entity.CalendarEntity;
import com.uf.firenew.entity.FireConfigEntity;
import com.uf.firenew.entity.DalreNexEntity;
import com.uf.firenew.entity.FireFilterRes;
import com.uf.firenew.entity.FireListEntity;
import com.uf.firenew.entity.FireLogEntity;
import com.uf.fire.entity.FireResultEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class FireViewModule extends AndroidViewModel {
    /**
     * Each holds the object most recently created by its getter; callbacks post into the field,
     * not into the object that existed when their request started.
     */
    private MutableLiveData buttonResponseData;
    private MutableLiveData calendarData;
    private MutableLiveData detailData;
    private MutableLiveData fireConfigData;
    private MutableLiveData fireListData;
    private MutableLiveData logData;
    private MutableLiveData fireResultData;

    public FireViewModule(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts no request: rows arrive only through loadFireData, which posts every page into the
     * object made here. Calling this again replaces the field, so an earlier observer stops
     * getting pages.
     */
    public MutableLiveData<FireListEntity> getFireListData() {
        fireListData = new MutableLiveData<>();
        return fireListData;
    }

    /**
     * Starts the config request at once; the response is posted whenever it arrives, which may be
     * after the caller's observer attaches.
     */
    public MutableLiveData<FireConfigEntity> getFireConfigData(Context context) {
        fireConfigData = new MutableLiveData<>();
        loadFireConfig(context);
        return fireConfigData;
    }

    public MutableLiveData<CalendarEntity> getCalendarData(Context context, String startTime, String endTime) {
        calendarData = new MutableLiveData<>();
        loadCalendar(context, startTime, endTime);
        return calendarData;
    }

    public MutableLiveData<FireLogEntity> getLogData(Context context, String id) {
        logData = new MutableLiveData<>();
        loadLog(context, id);
        return logData;
    }

    /**
     * Like getFireListData, this must be called before loadDalreNexData, which posts into the
     * field set here.
     */
    public MutableLiveData<DalreNexEntity> getDetailData() {
        detailData = new MutableLiveData<>();
        return detailData;
    }

    /**
     * Sends any endpoint and parameter map and hands back the reply typed only as BaseResponse.
     */
    public MutableLiveData<BaseResponse> buttonData(Context context, String url, WeakHashMap<String, String> params) {
        buttonResponseData = new MutableLiveData<>();
        buttonEvent(context, url, params);
        return buttonResponseData;
    }

    /**
     * Starts the result request at once with the fixed state filter.
     */
    public MutableLiveData<FireResultEntity> getResultData(Context context) {
        fireResultData = new MutableLiveData<>();
        loadFireResult(context);
        return fireResultData;
    }

    /**
     * Sends no request parameters.
     */
    private void loadFireConfig(Context context) {
        FileDownloader.post("https://data.vendor.example/Alarm/alarm_config")
                .execute(new BxtCallBack<FireConfigEntity>() {
                    @Override
                    public void onSuccess(FireConfigEntity r) {
                        fireConfigData.postValue(r);
                    }
                });
    }

    /**
     * startTime and endTime go out unchanged, so the caller decides their format.
     */
    private void loadCalendar(Context context, String startTime, String endTime) {
        FileDownloader.post("https://data.vendor.example/Alarm/alarm_calendar_lists")
                .parama("start_time", startTime)
                .parama("end_time", endTime)
                .execute(new BxtCallBack<CalendarEntity>(context) {
                    @Override
                    public void onSuccess(CalendarEntity r) {
                        calendarData.postValue(r);
                    }
                });
    }

    private void loadLog(Context context, String id) {
        FileDownloader.post("https://data.vendor.example/Alarm/alarm_log")
                .parama("id", id)
                .execute(new BxtCallBack<FireLogEntity>(context) {
                    @Override
                    public void onSuccess(FireLogEntity r) {
                        logData.postValue(r);
                    }
                });
    }

    private void loadFireResult(Context context) {
        // state is always sent as the string 1.
        FileDownloader.post("https://data.vendor.example/Fire_control/fire_result")
                .parama("state", "1")
                .execute(new BxtCallBack<FireResultEntity>(context) {
                    @Override
                    public void onSuccess(FireResultEntity r) {
                        fireResultData.postValue(r);
                    }
                });
    }

    /**
     * Public, but it posts into buttonResponseData, so buttonData must have created that object
     * before the response of a direct call arrives.
     */
    public void buttonEvent(Context context, String url, WeakHashMap<String, String> params) {
        FileDownloader.post(url)
                .paramas(params)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        buttonResponseData.postValue(response);
                    }
                });
    }

    /**
     * Requires that getFireListData has run and that res is non-null, since every filter is read
     * from it. Page and size are sent as decimal strings, so page 2 with pageSize 20 sends 2 and
     * 20. Some keys differ from their getter names, such as admin_power taking getHandleUserId and
     * handler_uid taking getUserId; keep each key with the getter it has now.
     */
    public void loadFireData(LoadService loadService, int page, int pageSize, FireFilterRes res) {
        FileDownloader.post("https://data.vendor.example/Alarm/alarm_lists")
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pageSize))
                .parama("start_time", res.getStartTime())
                .parama("end_time", res.getEndTime())
                .parama("fire_classifys", res.getFireClass())
                .parama("alarm_type_ids", res.getFireType())
                .parama("parts_type_ids", res.getPartsType())
                .parama("place_ids", res.getPlaceIds())
                .parama("place_id", res.getPlaceId())
                .parama("manage_user_id", res.getManageUserId())
                .parama("approval_uids", res.getApprovalUserId())
                .parama("approval_uids_do", res.getApprovalDoUserId())
                .parama("search_name", res.getSearchName())
                .parama("alarm_states", res.getState())
                .parama("close_results", res.getCloseState())
                .parama("handler_uid", res.getUserId())
                .parama("admin_power", res.getHandleUserId())
                .parama("assigned_uids", res.getAssignedUid())
                .parama("copy_user_id", res.getCopyUserId())
                .parama("order", res.getSortId())
                .parama("turn_workorder", res.getTurnWorkorder())
                .parama("turn_approval", res.getTurnApproval())
                .parama("is_overtime", res.getIsOvertime())
                .parama("not_ids", res.getNotIds())
                .parama("device_id", res.getDeviceId())
                .execute(new BxtCallBack<FireListEntity>(loadService) {
                    @Override
                    public void onSuccess(FireListEntity r) {
                        // Each page replaces the value held before; the LiveData never holds more
                        // than one page.
                        fireListData.postValue(r);
                    }
                });
    }

    /**
     * Posts the detail into the object from getDetailData; get_log and button pass through
     * unchanged from the caller.
     */
    public void loadDalreNexData(LoadService loadService, String id, String logState, String button) {
        FileDownloader.post("https://data.vendor.example/Alarm/alarm_detail")
                .parama("id", id)
                .parama("get_log", logState)
                .parama("button", button)
                .execute(new BxtCallBack<DalreNexEntity>(loadService) {
                    @Override
                    public void onSuccess(DalreNexEntity r) {
                        detailData.postValue(r);
                    }
                });
    }
}
