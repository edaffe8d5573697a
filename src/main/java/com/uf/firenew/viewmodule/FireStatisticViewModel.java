/*
 * Fetches alarm statistics for the statistics screens: by device, by alarm type, as a state
 * overview and by place. Each public getter creates a new MutableLiveData, stores it in a field,
 * starts a POST request and returns the new object; the callback later posts the response into
 * whatever object that field holds at that moment. All four requests send dateType and date,
 * public fields the fragments share, so those must hold the wanted period before a getter is
 * called.
 */
package com.uf.firenew.viewmodule;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.firenew.entity.FireStatisticOverViewEntity;
import com.uf.firenew.entity.FireStatisticsDeviceEntity;
import com.uf.firenew.entity.FireStatisticsPositionEntity;
import com.uf.firenew.entity.FireTypeEntity;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

import app.util.StatisticUtils;

public class FireStatisticViewModel extends AndroidViewModel {
    public FireStatisticViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Raw-typed holders for the latest LiveData from each getter; calling a getter again while its
     * request is pending sends the earlier response to the newer object, and the old observer gets
     * nothing.
     */
    private MutableLiveData deviceData;
    private MutableLiveData fireTypeData;
    private MutableLiveData overViewData;
    private MutableLiveData positionData;

    /**
     * These defaults are sent as date_type and date_search until a caller changes them; the date
     * starts from StatisticUtils.getDatePatternMonth().
     */
    public int dateType = 2;
    public String date = StatisticUtils.getDatePatternMonth();
    /**
     * Used only for display text through the cycle formatter, never sent in any request here.
     */
    public String weekText = "";

    public MutableLiveData<FireStatisticsDeviceEntity> getDeviceData(Context context, String alarmTypeId, String placeId) {
        deviceData = new MutableLiveData<>();
        loadDeviceData(context, alarmTypeId, placeId);
        return deviceData;
    }

    public MutableLiveData<FireTypeEntity> getFireTypeData(Context context) {
        fireTypeData = new MutableLiveData<>();
        loadFireTypeData(context);
        return fireTypeData;
    }

    /**
     * Passes a LoadService to the callback instead of a Context, and adds the secondary type and
     * scene filters.
     */
    public MutableLiveData<FireStatisticOverViewEntity> getOverViewData(LoadService loadService, String alarmTypeId, String secondaryType, String sceneId) {
        overViewData = new MutableLiveData<>();
        loadOverViewData(loadService, alarmTypeId, secondaryType, sceneId);
        return overViewData;
    }

    public MutableLiveData<FireStatisticsPositionEntity> getPositionData(Context context, String alarmTypeId, String placeId) {
        positionData = new MutableLiveData<>();
        loadPositionData(context, alarmTypeId, placeId);
        return positionData;
    }

    /**
     * dateType and date are read when the request is built, so a later change does not affect a
     * request already sent.
     */
    private void loadDeviceData(Context context, String alarmTypeId, String placeId) {
        FileDownloader.post("https://data.vendor.example/Alarm/alarm_device_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .parama("alarm_type_id", alarmTypeId)
                .parama("place_id", placeId)
                .execute(new BxtCallBack<FireStatisticsDeviceEntity>(context) {
                    @Override
                    public void onSuccess(FireStatisticsDeviceEntity r) {
                        // postValue may be called from any thread and delivers the value on the
                        // main thread.
                        deviceData.postValue(r);
                    }
                });
    }

    private void loadFireTypeData(Context context) {
        FileDownloader.post("https://data.vendor.example/Alarm/alarm_type_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .execute(new BxtCallBack<FireTypeEntity>() {
                    @Override
                    public void onSuccess(FireTypeEntity r) {
                        fireTypeData.postValue(r);
                    }
                });
    }

    private void loadOverViewData(LoadService loadService, String alarmTypeId, String secondaryType, String sceneId) {
        FileDownloader.post("https://data.vendor.example/Alarm/alarm_state_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .parama("alarm_type_id", alarmTypeId)
                .parama("alarm_type_ids", secondaryType)
                .parama("scene_ids", sceneId)
                .execute(new BxtCallBack<FireStatisticOverViewEntity>(loadService) {
                    @Override
                    public void onSuccess(FireStatisticOverViewEntity r) {
                        // If several posts land before the main thread runs, observers see only
                        // the latest value.
                        overViewData.postValue(r);
                    }
                });
    }

    private void loadPositionData(Context context, String alarmTypeId, String placeId) {
        FileDownloader.post("https://data.vendor.example/Alarm/alarm_place_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .parama("alarm_type_id", alarmTypeId)
                .parama("place_id", placeId)
                .execute(new BxtCallBack<FireStatisticsPositionEntity>(context) {
                    @Override
                    public void onSuccess(FireStatisticsPositionEntity r) {
                        positionData.postValue(r);
                    }
                });
    }
}
