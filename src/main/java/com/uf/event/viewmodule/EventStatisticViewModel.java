/*
 * Fetches four event statistics data sets by HTTP POST, all filtered by the same date settings
 * held in public fields. Each public getter creates a new MutableLiveData, stores it in its field,
 * starts the request and returns it, and the success callback posts the response into that field.
 * Because the callback reads the field only when the reply arrives, a second call made before the
 * first reply makes both replies land in the newer LiveData. Only onSuccess is handled here, and
 * the LoadService is handed to BxtCallBack.
 */
package com.uf.event.viewmodule;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.event.entity.EventStatisticAbnormalEntity;
import com.uf.event.entity.EventStatisticComplainEntity;
import com.uf.event.entity.EventStatisticOverViewEntity;

import httprequest.FileDownloader;

import httprequest.RequestBuilder;

import com.kingja.loadsir.core.LoadService;

import app.util.StatisticUtils;

public class EventStatisticViewModel extends AndroidViewModel {

    private MutableLiveData<EventStatisticComplainEntity> complainData;
    private MutableLiveData<EventStatisticOverViewEntity> overViewData;
    private MutableLiveData<EventStatisticAbnormalEntity> tagData;
    private MutableLiveData<EventStatisticAbnormalEntity> abnormalData;
    /**
     * Sent as date_type and read on every request, so a change applies to the next getter call.
     */
    public int dateType = 2;//默认日期类型
    /**
     * Sent as date_search; it defaults to the current month string from StatisticUtils, computed
     * when the view model is created.
     */
    public String date = StatisticUtils.getDatePatternMonth();//默认月份
    /**
     * Not sent with any request here; it only feeds the displayed period text.
     */
    public String weekText = "";

    public EventStatisticViewModel(@NonNull Application application) {
        super(application);
    }

    private void requestComplainData(LoadService service) {

        RequestBuilder requestBuilder = FileDownloader.post("https://api.example/Statistics/event_complaint_statistics");
        requestBuilder.parama("date_type", String.valueOf(dateType));//日期类型
        requestBuilder.parama("date_search", date);

        requestBuilder.execute(new BxtCallBack<EventStatisticComplainEntity>(service) {

            @Override
            public void onSuccess(EventStatisticComplainEntity eventStatisticComplainEntity) {
                // postValue may be called off the main thread and delivers to observers on the
                // main thread; if several values are posted before delivery, only the last is
                // seen.
                complainData.postValue(eventStatisticComplainEntity);
            }

        });
    }

    private void requestOverViewData(LoadService service, String eventTypeId) {

        RequestBuilder requestBuilder = FileDownloader.post("https://api.example/Statistics/event_state_statistics");
        requestBuilder.parama("date_type", String.valueOf(dateType));//日期类型
        requestBuilder.parama("date_search", date);
        // Unlike the other three statistic requests, this one also filters by event type.
        requestBuilder.parama("event_type_id", eventTypeId);

        requestBuilder.execute(new BxtCallBack<EventStatisticOverViewEntity>(service) {

            @Override
            public void onSuccess(EventStatisticOverViewEntity entity) {
                overViewData.postValue(entity);
            }

        });
    }

    private void requestTagData(LoadService service) {

        RequestBuilder requestBuilder = FileDownloader.post("https://api.example/Statistics/tag_exception");
        requestBuilder.parama("date_type", String.valueOf(dateType));//日期类型
        requestBuilder.parama("date_search", date);

        requestBuilder.execute(new BxtCallBack<EventStatisticAbnormalEntity>(service) {

            @Override
            public void onSuccess(EventStatisticAbnormalEntity entity) {
                tagData.postValue(entity);
            }

        });
    }

    private void requestAbnormalData(LoadService service) {

        RequestBuilder requestBuilder = FileDownloader.post("https://api.example/Statistics/abnormal_operation");
        requestBuilder.parama("date_type", String.valueOf(dateType));//日期类型
        requestBuilder.parama("date_search", date);

        requestBuilder.execute(new BxtCallBack<EventStatisticAbnormalEntity>(service) {

            @Override
            public void onSuccess(EventStatisticAbnormalEntity entity) {
                abnormalData.postValue(entity);
            }

        });
    }

    public MutableLiveData<EventStatisticComplainEntity> getData(LoadService service) {
        complainData = new MutableLiveData<>();
        requestComplainData(service);
        return complainData;
    }

    public MutableLiveData<EventStatisticOverViewEntity> getOverViewData(LoadService service,String eventTypeId) {
        overViewData = new MutableLiveData<>();
        requestOverViewData(service,eventTypeId);
        return overViewData;
    }

    /**
     * Tag and abnormal data share EventStatisticAbnormalEntity but sit in separate fields, so
     * their observers never receive each other's replies.
     */
    public MutableLiveData<EventStatisticAbnormalEntity> getTagData(LoadService service) {
        tagData = new MutableLiveData<>();
        requestTagData(service);
        return tagData;
    }

    public MutableLiveData<EventStatisticAbnormalEntity> getAbnormalData(LoadService service) {
        abnormalData = new MutableLiveData<>();
        requestAbnormalData(service);
        return abnormalData;
    }

}
