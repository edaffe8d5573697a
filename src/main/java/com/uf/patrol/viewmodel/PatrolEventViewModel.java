/*
 * Backs the patrol event screens: picking a patrol route, reporting a new event, and listing,
 * typing and showing events. Route lines work in two steps. getLineData stores a new LiveData that
 * loadLineData's callbacks later post into, so it must be called before the first load. A report
 * fixes its result LiveData when the request starts. The type, list and detail queries each build
 * a LiveData local to the call and return it, so their results never mix between calls.
 */
package com.uf.patrol.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.event.entity.EventList;
import com.uf.patrol.entity.EventDetailEntity;
import com.uf.patrol.entity.EventTypeEntity;
import com.uf.patrol.entity.LineData;
import com.uf.patrol.entity.PatrolFilterRes;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

import httprequest.RequestBuilder;

public class PatrolEventViewModel extends AndroidViewModel {

    /**
     * Set only by getLineData. loadLineData's callbacks read it when a page arrives, so every page
     * goes to the instance returned most recently.
     */
    private MutableLiveData<LineData> lineData;
    private MutableLiveData<BaseResponse> reportResult;

    public PatrolEventViewModel(Application application) {
        super(application);
    }

    private void requestAddEvent(Context context, WeakHashMap<String, String> params) {
        final MutableLiveData<BaseResponse> result = reportResult;
        FileDownloader
                .post("https://api.example/Event/add_new_event")
                .paramas(params)
                .execute(new BxtCallBack<BaseResponse>(context) {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        result.postValue(response);
                    }
                });
    }

    public MutableLiveData<LineData> getLineData() {
        lineData = new MutableLiveData<>();
        return lineData;
    }

    public void loadLineData(LoadService loadService, String keyword, int page) {
        // Each page holds 50 routes, and state is always "1". Only page and keyword come from the
        // caller.
        RequestBuilder requestBuilder =
                FileDownloader.post("https://api.example/Patrol/patrol_route_lists")
                        .parama("page", String.valueOf(page))
                        .parama("pagesize", String.valueOf(50))
                        .parama("state", "1")
                        .parama("search_name", keyword);
        // Without a LoadService the callback is built with no argument. Otherwise it is built
        // around the given service.
        if (loadService == null) {
            requestBuilder.execute(new BxtCallBack<LineData>() {
                @Override
                public void onSuccess(LineData lines) {
                    lineData.postValue(lines);
                }
            });
        } else {
            requestBuilder.execute(new BxtCallBack<LineData>(loadService) {
                @Override
                public void onSuccess(LineData lines) {
                    lineData.postValue(lines);
                }
            });
        }
    }

    public MutableLiveData<BaseResponse> reportData(Context context,
            WeakHashMap<String, String> params) {
        // A fresh LiveData per report. The callback posts to the instance the field held
        // when the request was sent.
        reportResult = new MutableLiveData<>();
        requestAddEvent(context, params);
        return reportResult;
    }

    /**
     * 事件类型: the enabled event types of the given scene.
     */
    public MutableLiveData<EventTypeEntity> getEventTypes(int scene) {
        // A new LiveData per call, captured by the callback, so two scenes requested together each
        // get their own result.
        MutableLiveData<EventTypeEntity> types = new MutableLiveData<>();
        FileDownloader.post("https://api.example/Event/event_type_lists")
                .parama("state", "1")
                .parama("scene", String.valueOf(scene))
                .execute(new BxtCallBack<EventTypeEntity>() {
                    @Override
                    public void onSuccess(EventTypeEntity entity) {
                        types.postValue(entity);
                    }
                });
        return types;
    }

    /**
     * 巡检事件列表: one page of the events the filter selects.
     */
    public MutableLiveData<EventList> getEventList(LoadService loadService, int page, int pageSize, PatrolFilterRes filter) {
        MutableLiveData<EventList> events = new MutableLiveData<>();
        // Each filter getter maps to one form field, for example getUserId to handler_uid and
        // getPostManId to submit_user_id. page and pageSize are sent as decimal strings.
        FileDownloader.post("https://api.example/Event/event_lists")
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pageSize))
                .parama("event_ids", filter.getEventType())
                .parama("event_state", filter.getState())
                .parama("order", filter.getSortId())
                .parama("manage_user_id", filter.getManageUserId())
                .parama("handler_uid", filter.getUserId())
                .parama("submit_user_id", filter.getPostManId())
                .parama("department_id", filter.getDepartmentId())
                .parama("place_id", filter.getPlaceId())
                .parama("route_ids", filter.getRelateLine())
                .parama("start_time", filter.getReceiveStartTime())
                .parama("search_name", filter.getSearchName())
                .execute(new BxtCallBack<EventList>(loadService) {
                    @Override
                    public void onSuccess(EventList list) {
                        events.postValue(list);
                    }
                });
        return events;
    }

    public MutableLiveData<EventDetailEntity> getEventDetail(Context context, String id) {
        // Like the other queries, it returns a LiveData owned by this call. Only a successful
        // reply posts a value to it.
        MutableLiveData<EventDetailEntity> detail = new MutableLiveData<>();
        FileDownloader.post("https://api.example/Event/event_detail")
                .parama("id", id)
                .execute(new BxtCallBack<EventDetailEntity>(context) {
                    @Override
                    public void onSuccess(EventDetailEntity entity) {
                        detail.postValue(entity);
                    }
                });
        return detail;
    }
}
