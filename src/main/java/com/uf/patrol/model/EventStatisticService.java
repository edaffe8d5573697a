/*
 * Runs the two event statistics requests and hands each reply back as LiveData. Both methods send
 * date_type and date_search, create a new MutableLiveData for every call and return it at once,
 * before the reply arrives. Callers must observe the object they got back. Repeated calls give
 * separate LiveData objects.
 */
package com.uf.patrol.model;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.patrol.entity.EventRankEntity;
import com.uf.patrol.entity.EventStatisticEntity;

import httprequest.FileDownloader;

/**
 * 巡检事件统计: the events of a period (record) and the event types ranked by count.
 */
public class EventStatisticService extends AndroidViewModel {

    public EventStatisticService(Application application) {
        super(application);
    }

    /**
     * dateType and date go out unchanged as date_type and date_search. The returned LiveData stays
     * empty until a reply parses.
     */
    public MutableLiveData<EventStatisticEntity> getEventStatistic(Context context, String dateType, String date) {
        MutableLiveData<EventStatisticEntity> record = new MutableLiveData<>();
        FileDownloader.post("https://data.service.example/Statistics/patrol_event_statistics")
                .parama("date_type", dateType)
                .parama("date_search", date)
                .execute(new BxtCallBack<EventStatisticEntity>(context) {
                    @Override
                    public void onSuccess(EventStatisticEntity entity) {
                        // postValue passes the value to the main thread, so the callback may run
                        // on any thread. Only onSuccess is overridden, so nothing is posted when
                        // the request fails.
                        record.postValue(entity);
                    }
                });
        return record;
    }

    /**
     * Same parameters as getEventStatistic. The reply is parsed into the ranked list of event
     * types.
     */
    public MutableLiveData<EventRankEntity> getEventRank(Context context, String dateType, String date) {
        MutableLiveData<EventRankEntity> rank = new MutableLiveData<>();
        FileDownloader.post("https://data.service.example/Statistics/patrol_event_ranking_lists")
                .parama("date_type", dateType)
                .parama("date_search", date)
                .execute(new BxtCallBack<EventRankEntity>(context) {
                    @Override
                    public void onSuccess(EventRankEntity entity) {
                        // Nothing is posted unless the request succeeds, so a failed request
                        // leaves the returned LiveData with no value.
                        rank.postValue(entity);
                    }
                });
        return rank;
    }
}
