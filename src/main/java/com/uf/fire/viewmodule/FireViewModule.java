/*
 * Fetches fire-alarm lists, details, logs, calendar entries, attributes, classifications, results
 * and configuration, and sends the detail-button, certificate and central-control write requests.
 * Most public getters create a fresh MutableLiveData, store it in a field, start a POST and return
 * the holder. Each success callback posts to the field as it stands when the reply arrives.
 * getFireListData and getDetailData only create the holder, so loadFireData and loadDalreNexData
 * must be called after them. editCertificateData and getData share responseLiveData, so whichever
 * ran last receives the reply of either request.
 */
package com.uf.fire.viewmodule;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.fire.entity.CalendarEntity;
import com.uf.fire.entity.FireAttrEntity;
import com.uf.fire.entity.FireClassifyEntity;
import com.uf.fire.entity.FireConfigEntity;
import com.uf.fire.entity.DalreNexEntity;
import com.uf.fire.entity.FireFilterRes;
import com.uf.fire.entity.FireListEntity;
import com.uf.fire.entity.FireLogEntity;
import com.uf.fire.entity.FireResultEntity;

import java.util.WeakHashMap;

import httprequest.RequestBuilder;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class FireViewModule extends AndroidViewModel {
    /**
     * Holder for loadDalreNexData replies; only getDetailData sets it.
     */
    private MutableLiveData detailLiveData;
    /**
     * Holder for loadFireData replies; only getFireListData sets it.
     */
    private MutableLiveData listLiveData;
    private MutableLiveData calendarLiveData;
    private MutableLiveData logLiveData;
    private MutableLiveData attrLiveData;
    private MutableLiveData classifyLiveData;
    /**
     * Set by buttonData; buttonEvent posts into it.
     */
    private MutableLiveData buttonLiveData;
    private MutableLiveData resultLiveData;
    private MutableLiveData configLiveData;
    /**
     * Shared by editCertificateData and getData; loadCertificateData and loadData both post here.
     */
    private MutableLiveData responseLiveData;

    public FireViewModule(@NonNull Application application) {
        super(application);

    }

    /**
     * 火警属性查询
     *
     * @param context 上下文
     */
    private void loadAttrData(Context context) {
        FileDownloader.post("https://service.example/Fire_control/fire_attr")
                .execute(new BxtCallBack<FireAttrEntity>(context) {
                    @Override
                    public void onSuccess(FireAttrEntity entity) {
                        attrLiveData.postValue(entity);
                    }
                });
    }

    /**
     * 消防配置详情接口
     *
     * @param context 上下文
     */
    private void loadConfigData(Context context) {
        FileDownloader.post("https://service.example/Fire_control/fire_config")
                .execute(new BxtCallBack<FireConfigEntity>() {
                    @Override
                    public void onSuccess(FireConfigEntity entity) {
                        configLiveData.postValue(entity);
                    }
                });
    }

    /**
     * start and end go out unchanged as start_time and end_time.
     */
    private void loadCalendarData(Context context, String start, String end) {
        RequestBuilder post = FileDownloader.post("https://service.example/Fire_control/fire_calendar_lists");
        post.parama("start_time", start);
        post.parama("end_time", end);
        post.execute(new BxtCallBack<CalendarEntity>(context) {
            @Override
            public void onSuccess(CalendarEntity entity) {
                calendarLiveData.postValue(entity);
            }
        });
    }

    /**
     * 火警故障分类列表
     *
     * @param context 上下文
     */
    private void loadClassifyData(Context context) {
        RequestBuilder post = FileDownloader.post("https://service.example/Fire_control/fire_classify_lists");
        // Asks for page 1 with a page size of 1000, so up to 1000 classifications arrive in one
        // reply.
        post.parama("page", "1");
        post.parama("pagesize", "1000");
        post.execute(new BxtCallBack<FireClassifyEntity>() {
            @Override
            public void onSuccess(FireClassifyEntity entity) {
                classifyLiveData.postValue(entity);
            }
        });
    }

    private void loadLogData(Context context, String id) {
        RequestBuilder post = FileDownloader.post("https://service.example/Fire_control/fire_log");
        post.parama("id", id);
        post.execute(new BxtCallBack<FireLogEntity>(context) {
            @Override
            public void onSuccess(FireLogEntity entity) {
                logLiveData.postValue(entity);
            }
        });
    }

    /**
     * 处理结果列表
     *
     * @param context 上下文
     */
    private void loadResultData(Context context) {
        // Requests results with state fixed at "1".
        FileDownloader.post("https://service.example/Fire_control/fire_result")
                .parama("state", "1")
                .execute(new BxtCallBack<FireResultEntity>(context) {
                    @Override
                    public void onSuccess(FireResultEntity entity) {
                        resultLiveData.postValue(entity);
                    }
                });
    }

    /**
     * The caller supplies url, so this one holder serves any detail-button action.
     */
    public MutableLiveData<BaseResponse> buttonData(Context context, String url, WeakHashMap<String, String> map) {
        buttonLiveData = new MutableLiveData<>();
        buttonEvent(context, url, map);
        return buttonLiveData;
    }

    // 火警详情里面的按钮操作
    public void buttonEvent(Context context, String url, WeakHashMap<String, String> map) {
        // Posts into buttonLiveData, so buttonData must have run at least once before this is
        // called directly.
        FileDownloader.post(url)
                .paramas(map)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        buttonLiveData.postValue(response);
                    }
                });
    }

    /**
     * @param context 上下文
     * @param map     请求参数
     */
    public MutableLiveData<BaseResponse> editCertificateData(Context context, WeakHashMap<String, String> map) {
        responseLiveData = new MutableLiveData<>();
        loadCertificateData(context, map);
        return responseLiveData;
    }

    /**
     * A later call replaces attrLiveData, so only the newest holder receives replies that arrive
     * afterwards.
     */
    public MutableLiveData<FireAttrEntity> getAttrData(Context context) {
        attrLiveData = new MutableLiveData<>();
        loadAttrData(context);
        return attrLiveData;
    }

    public MutableLiveData<CalendarEntity> getCalendarData(Context context, String start, String end) {
        calendarLiveData = new MutableLiveData<>();
        loadCalendarData(context, start, end);
        return calendarLiveData;
    }

    public MutableLiveData<FireClassifyEntity> getClassifyData(Context context) {
        classifyLiveData = new MutableLiveData<>();
        loadClassifyData(context);
        return classifyLiveData;
    }

    public MutableLiveData<BaseResponse> getData(Context context, WeakHashMap<String, String> map) {
        responseLiveData = new MutableLiveData<>();
        loadData(context, map);
        return responseLiveData;
    }

    /**
     * Only creates the holder. loadDalreNexData must be called after this so that its response
     * reaches the new LiveData.
     */
    public MutableLiveData<DalreNexEntity> getDetailData() {
        detailLiveData = new MutableLiveData<>();
        return detailLiveData;
    }

    public MutableLiveData<FireConfigEntity> getFireConfigData(Context context) {
        configLiveData = new MutableLiveData<>();
        loadConfigData(context);
        return configLiveData;
    }

    /**
     * Only creates the holder; loadFireData must be called after this so that its reply reaches
     * the new LiveData.
     */
    public MutableLiveData<FireListEntity> getFireListData() {
        listLiveData = new MutableLiveData<>();
        return listLiveData;
    }

    public MutableLiveData<FireLogEntity> getLogData(Context context, String id) {
        logLiveData = new MutableLiveData<>();
        loadLogData(context, id);
        return logLiveData;
    }

    public MutableLiveData<FireResultEntity> getResultData(Context context) {
        resultLiveData = new MutableLiveData<>();
        loadResultData(context);
        return resultLiveData;
    }

    /**
     * Posts into responseLiveData, so editCertificateData or getData must have set it first; if
     * both have run, the reply goes to whichever holder was created last.
     */
    public void loadCertificateData(Context context, WeakHashMap<String, String> map) {
        FileDownloader.post("https://service.example/Fire_control/certificate_modify")
                .paramas(map)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        responseLiveData.postValue(response);
                    }
                });
    }

    /**
     * 消防中控台设置接口
     *
     * @param context 上下文
     * @param map     请求参数
     */
    public void loadData(Context context, WeakHashMap<String, String> map) {
        // Like loadCertificateData, this posts into the shared responseLiveData rather than a
        // holder of its own.
        FileDownloader.post("https://service.example/Fire_control/central_control_set")
                .paramas(map)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        responseLiveData.postValue(response);
                    }
                });
    }

    /**
     * page and pageSize go out as decimal strings, and every other parameter comes from the
     * matching FireFilterRes getter, so fireFilterRes must not be null. The reply goes into
     * listLiveData, which getFireListData must have set.
     */
    public void loadFireData(LoadService loadService, int page, int pageSize, FireFilterRes fireFilterRes) {
        FileDownloader.post("https://service.example/Fire_control/fire_lists")
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pageSize))
                .parama("start_time", fireFilterRes.getStartTime())
                .parama("end_time", fireFilterRes.getEndTime())
                .parama("fire_classifys", fireFilterRes.getFireClass())
                .parama("fire_type_ids", fireFilterRes.getFireType())
                .parama("parts_type_ids", fireFilterRes.getPartsType())
                .parama("place_ids", fireFilterRes.getPlaceIds())
                .parama("place_id", fireFilterRes.getPlaceId())
                .parama("manage_user_id", fireFilterRes.getManageUserId())
                .parama("approval_uids", fireFilterRes.getApprovalUserId())
                .parama("approval_uids_do", fireFilterRes.getApprovalDoUserId())
                .parama("search_name", fireFilterRes.getSearchName())
                .parama("fire_states", fireFilterRes.getState())
                .parama("close_results", fireFilterRes.getCloseState())
                .parama("handler_uid", fireFilterRes.getUserId())
                .parama("admin_power", fireFilterRes.getHandleUserId())
                .parama("assigned_uids", fireFilterRes.getAssignedUid())
                .parama("copy_user_id", fireFilterRes.getCopyUserId())
                .parama("order", fireFilterRes.getSortId())
                .parama("turn_workorder", fireFilterRes.getTurnWorkorder())
                .parama("turn_approval", fireFilterRes.getTurnApproval())
                .parama("is_overtime", fireFilterRes.getIsOvertime())
                .parama("not_ids", fireFilterRes.getNotIds())
                .execute(new BxtCallBack<FireListEntity>(loadService) {
                    @Override
                    public void onSuccess(FireListEntity entity) {
                        listLiveData.postValue(entity);
                    }
                });
    }

    /**
     * id, get_log and button are forwarded as given, and the reply goes to the holder set by the
     * latest getDetailData call.
     */
    public void loadDalreNexData(LoadService loadService, String id, String get_log, String button) {
        FileDownloader.post("https://service.example/Fire_control/fire_detail")
                .parama("id", id)
                .parama("get_log", get_log)
                .parama("button", button)
                .execute(new BxtCallBack<DalreNexEntity>(loadService) {
                    @Override
                    public void onSuccess(DalreNexEntity entity) {
                        detailLiveData.postValue(entity);
                    }
                });
    }
}
