/*
 * Wraps the event module's HTTP POST calls: categories, event types, create and close, defaults,
 * start types, detail, logs, type detail, calendar, the paged event list and arbitrary action
 * buttons. Most public methods follow one pattern: create a new MutableLiveData, store it in a
 * field, fire the private request, and return the LiveData for the caller to observe. The callback
 * later posts into whatever that field holds at that time. The event list works differently:
 * getEventListData only creates the LiveData, and loadEventData, which may run many times, posts
 * each page into it. BxtCallBack is built with a Context, a LoadService or no argument.
 */
package com.uf.event.viewmodule;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.event.entity.CalendarEntity;
import com.uf.event.entity.DefaultEntity;
import com.uf.event.entity.EventCategoryEntity;
import com.uf.event.entity.EventDetailEntity;
import com.uf.event.entity.EventFilterRes;
import com.uf.event.entity.EventList;
import com.uf.event.entity.EventLogEntity;
import com.uf.event.entity.EventTypeDetailEntity;
import com.uf.event.entity.EventTypeEntity;
import com.uf.event.entity.EventTypeStartEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import httprequest.RequestBuilder;

import com.kingja.loadsir.core.LoadService;

public class EventViewModel extends AndroidViewModel {
    private MutableLiveData<EventCategoryEntity> categoryData;
    private MutableLiveData<EventTypeEntity> eventTypeData;
    /**
     * Shared by reportData and submitCloseEvent; whichever ran last owns the field, so a create
     * reply that arrives after a close call is posted to the close caller's LiveData.
     */
    private MutableLiveData<BaseResponse> responseData;
    /**
     * Kept apart from responseData, so button actions and create or close results never replace
     * each other's LiveData.
     */
    private MutableLiveData<BaseResponse> buttonResponseData;
    private MutableLiveData<DefaultEntity> defaultData;
    /**
     * Unlike the other fields, this is set only by getEventListData and then reused by every
     * loadEventData call.
     */
    private MutableLiveData<EventList> eventListData;
    private MutableLiveData<EventTypeStartEntity> typeStartData;
    private MutableLiveData<EventDetailEntity> eventDetailData;
    private MutableLiveData<EventLogEntity> logData;
    private MutableLiveData<EventTypeDetailEntity> typeDetailData;
    private MutableLiveData<CalendarEntity> calendarData;

    public EventViewModel(@NonNull Application application) {
        super(application);
    }

    private void requestCategoryData(Context context) {
        RequestBuilder requestBuilder = FileDownloader.post("https://api.example/Event/event_category_lists");

        // Built with the no-argument BxtCallBack, as are the event type and start type requests;
        // the others pass the context.
        requestBuilder.execute(new BxtCallBack<EventCategoryEntity>() {
            @Override
            public void onSuccess(EventCategoryEntity eventCategoryEntity) {
                categoryData.postValue(eventCategoryEntity);
            }
        });
    }

    private void requestEventTypes(Context context, int isSystem, int scene, int attr) {
        RequestBuilder request = FileDownloader.post("https://api.example/Event/event_type_lists");
        request.parama("is_system", String.valueOf(isSystem));
        // state is always sent as "1"; the other three filters come from the caller as numbers
        // converted to strings.
        request.parama("state", "1");
        request.parama("scene", String.valueOf(scene));//场景
        request.parama("attribute", String.valueOf(attr));//类型

        request.execute(new BxtCallBack<EventTypeEntity>() {

            @Override
            public void onSuccess(EventTypeEntity entity) {
                eventTypeData.postValue(entity);
            }
        });
    }

    private void requestAddEvent(Context context, WeakHashMap map) {
        RequestBuilder request = FileDownloader.post("https://api.example/Event/add_new_event");
        // The caller's map becomes the form fields. WeakHashMap entries vanish once their keys are
        // no longer strongly reachable, so callers keep the keys referenced until paramas has read
        // them.
        request.paramas(map);
        request.execute(new BxtCallBack<BaseResponse>(context) {
            @Override
            public void onSuccess(BaseResponse response) {
                responseData.postValue(response);
            }
        });
    }

    private void requestCloseEvent(Context context, WeakHashMap map) {
        RequestBuilder request = FileDownloader.post("https://api.example/Event/close_event");
        request.paramas(map);
        request.execute(new BxtCallBack<BaseResponse>(context) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Posts into responseData, the same field that reportData uses.
                responseData.postValue(response);
            }
        });
    }

    private void requestDefaultData(Context context) {
        RequestBuilder request = FileDownloader.post("https://api.example/Event/event_default");
        request.execute(new BxtCallBack<DefaultEntity>(context) {
            @Override
            public void onSuccess(DefaultEntity defaultEntity) {
                defaultData.postValue(defaultEntity);
            }
        });
    }

    private void requestTypeStart(Context context, WeakHashMap map) {
        RequestBuilder request = FileDownloader.post("https://api.example/Event/event_type_lists_start");
        request.paramas(map);
        request.execute(new BxtCallBack<EventTypeStartEntity>() {
            @Override
            public void onSuccess(EventTypeStartEntity typeStartEntity) {
                typeStartData.postValue(typeStartEntity);
            }
        });
    }

    /**
     * All four values are sent unchanged: power goes out as check_power and tag as get_log.
     */
    private void requestEventDetail(Context context, String id, String button, String power, String tag) {
        RequestBuilder request = FileDownloader.post("https://api.example/Event/event_detail");
        request.parama("id", id);
        request.parama("button", button);
        request.parama("check_power", power);
        request.parama("get_log", tag);
        request.execute(new BxtCallBack<EventDetailEntity>(context) {
            @Override
            public void onSuccess(EventDetailEntity eventDetailEntity) {
                eventDetailData.postValue(eventDetailEntity);
            }
        });
    }

    private void requestTypeDetail(Context context, String id, String problemNeed) {
        RequestBuilder request = FileDownloader.post("https://api.example/Event/event_type_detail");
        request.parama("id", id);
        request.parama("problem_need", problemNeed);
        request.execute(new BxtCallBack<EventTypeDetailEntity>(context) {
            @Override
            public void onSuccess(EventTypeDetailEntity eventDetailEntity) {
                typeDetailData.postValue(eventDetailEntity);
            }
        });
    }

    private void requestLog(Context context, String id) {
        RequestBuilder request = FileDownloader.post("https://api.example/Event/event_log");
        request.parama("id", id);
        request.execute(new BxtCallBack<EventLogEntity>(context) {
            @Override
            public void onSuccess(EventLogEntity eventLogEntity) {
                logData.postValue(eventLogEntity);
            }
        });
    }

    /**
     * start and end are sent unchanged as start_time and end_time.
     */
    private void requestCalendarData(Context context,String start,String end) {
        RequestBuilder request = FileDownloader.post("https://api.example/Event/event_calendar_lists");
        request.parama("start_time", start);
        request.parama("end_time", end);

        request.execute(new BxtCallBack<CalendarEntity>(context) {
            @Override
            public void onSuccess(CalendarEntity calendarEntity) {
                calendarData.postValue(calendarEntity);
            }
        });
    }

    /**
     * Despite its name, this fetches the event type list for the given system flag, scene and
     * attribute.
     */
    public MutableLiveData<EventTypeEntity> getData(Context context, int isSystem, int scene, int attr) {
        eventTypeData = new MutableLiveData<>();
        requestEventTypes(context, isSystem, scene, attr);
        return eventTypeData;
    }

    /**
     * Each call replaces calendarData, so an observer from an earlier call only receives a reply
     * that arrives before the next call replaces the field.
     */
    public MutableLiveData<CalendarEntity> getCalendarData(Context context,String start,String end) {
        calendarData = new MutableLiveData<>();
        requestCalendarData(context,start,end);
        return calendarData;
    }

    /**
     * Fetches one event by id, passing button, power and tag through to the request.
     */
    public MutableLiveData<EventDetailEntity> getDetail(Context context, String id, String button, String power, String tag) {
        eventDetailData = new MutableLiveData<>();
        requestEventDetail(context, id, button, power, tag);
        return eventDetailData;
    }

    public MutableLiveData<EventLogEntity> getLogData(Context context, String id) {
        logData = new MutableLiveData<>();
        requestLog(context, id);
        return logData;
    }

    public MutableLiveData<EventTypeDetailEntity> getTypeDetailData(Context context, String id, String problemNeed) {
        typeDetailData = new MutableLiveData<>();
        requestTypeDetail(context, id, problemNeed);
        return typeDetailData;
    }

    /**
     * Creates a new event from the caller's field map and returns the LiveData that will receive
     * the server's BaseResponse.
     */
    public MutableLiveData<BaseResponse> reportData(Context context, WeakHashMap<String, String> map) {
        responseData = new MutableLiveData<>();
        requestAddEvent(context, map);
        return responseData;
    }

    /**
     * Replaces responseData, so an observer obtained from an earlier reportData call gets no later
     * results.
     */
    public MutableLiveData<BaseResponse> submitCloseEvent(Context context, WeakHashMap<String, String> map) {
        responseData = new MutableLiveData<>();
        requestCloseEvent(context, map);
        return responseData;
    }

    /**
     * Posts to a caller-supplied URL, so one method serves every action button. The LiveData is
     * created before buttonEvent runs so that the callback has a field to post into.
     */
    public MutableLiveData<BaseResponse> buttonData(Context context, String url, WeakHashMap<String, String> map) {
        buttonResponseData = new MutableLiveData<>();
        buttonEvent(context, url, map);
        return buttonResponseData;
    }

    public MutableLiveData<DefaultEntity> getDefaultData(Context context) {
        defaultData = new MutableLiveData<>();
        requestDefaultData(context);
        return defaultData;
    }

    public MutableLiveData<EventCategoryEntity> getCategoryData(Context context) {
        categoryData = new MutableLiveData<>();
        requestCategoryData(context);
        return categoryData;
    }

    /**
     * Sends the caller's map to the start-type list endpoint and returns the LiveData for its
     * EventTypeStartEntity.
     */
    public MutableLiveData<EventTypeStartEntity> getStartData(Context context, WeakHashMap<String, String> map) {
        typeStartData = new MutableLiveData<>();
        requestTypeStart(context, map);
        return typeStartData;
    }

    /**
     * Must be called before loadEventData, because it sets eventListData, which every later page
     * reply is posted into. Calling it again starts a new LiveData, and observers of the old one
     * receive no further pages.
     */
    public MutableLiveData<EventList> getEventListData() {
        eventListData = new MutableLiveData<>();
        return eventListData;
    }

    /**
     * Sends page and, under the key pagesize, the type argument, followed by every filter from the
     * EventFilterRes as its getter returns it. For example, page 2 with type 20 sends page=2 and
     * pagesize=20.
     */
    public void loadEventData(LoadService service, int page, int type, EventFilterRes event) {
        RequestBuilder requestBuilder = FileDownloader.post("https://api.example/Event/event_lists");
        requestBuilder.parama("page", String.valueOf(page));
        requestBuilder.parama("pagesize", String.valueOf(type));
        requestBuilder.parama("start_time", event.getStartTime());             //开始时间
        requestBuilder.parama("end_time", event.getEndTime());                 //结束时间
        requestBuilder.parama("event_ids", event.getEventType());              //事件类型
        requestBuilder.parama("submit_user_id", event.getPostManId());        //上报人 id
        requestBuilder.parama("manage_user_id", event.getManageUserId());
        requestBuilder.parama("approval_uids", event.getApprovalUserId());
        requestBuilder.parama("approval_uids_do", event.getApprovalDoUserId());
        requestBuilder.parama("assigned_uids", event.getAssignUserId());
        requestBuilder.parama("search_name", event.getSearchName());
        requestBuilder.parama("event_state", event.getState());                //各种状态
        requestBuilder.parama("close_state", event.getCloseState());
        requestBuilder.parama("handler_uid", event.getUserId());            //处理人id
        requestBuilder.parama("admin_power", event.getHandleUserId());       //处理人权限
        requestBuilder.parama("submit_type", event.getSubmitType());          //上报方式
        requestBuilder.parama("source", event.getSource());                   //事件来源
        requestBuilder.parama("pool_type", event.getPoolType());
        requestBuilder.parama("relevant_type", event.getRelevantType());
        requestBuilder.parama("relevant_id", event.getRelevantId());
        // The sort id is sent under the key order.
        requestBuilder.parama("order", event.getSortId());
        requestBuilder.parama("turn_workorder", event.getTurnWorkorder());
        requestBuilder.parama("turn_approval", event.getTurnApproval());
        requestBuilder.parama("is_overtime", event.getIsOvertime());
        requestBuilder.parama("not_ids", event.getNotIds());
        requestBuilder.parama("department_id", event.getDepartmentId());     //部门id
        requestBuilder.parama("category_id", event.getCategoryId());         //类型id

        requestBuilder.execute(new BxtCallBack<EventList>(service) {
            @Override
            public void onSuccess(EventList eventListEntity) {
                eventListData.postValue(eventListEntity);
            }
        });
    }

    /**
     * Public, but its callback posts into buttonResponseData, which only buttonData sets
     * beforehand; the normal entry point is therefore buttonData.
     */
    public void buttonEvent(Context context, String url, WeakHashMap<String, String> map) {
        RequestBuilder request = FileDownloader.post(url);
        request.paramas(map);
        request.execute(new BxtCallBack<BaseResponse>(context) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                buttonResponseData.postValue(baseResponse);
            }
        });
    }
}
