/*
 * Loads fire statistics from the server for the selected cycle and hands each reply to the UI
 * through LiveData. Each public getter makes a new MutableLiveData, stores it in its field, starts
 * a POST and returns the holder. The success callback posts to whatever that field holds when the
 * reply arrives. The date_type and date_search parameters come from the public dateType and date
 * fields, which the UI sets before calling a getter.
 */
package com.uf.fire.viewmodule;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.fire.entity.FireStatisticMoreEntity;
import com.uf.fire.entity.FireStatisticOverViewEntity;
import com.uf.fire.entity.FireStatisticPartsEntity;
import com.uf.fire.entity.FireTypeEntity;

import httprequest.RequestBuilder;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

import app.util.StatisticUtils;

public class FireStatisticViewModel extends AndroidViewModel {
    /**
     * Raw-typed holders, each replaced by its getter on every call.
     */
    private MutableLiveData overViewLiveData;
    private MutableLiveData moreLiveData;
    private MutableLiveData partsLiveData;
    private MutableLiveData fireTypeLiveData;

    // 1:本年, 2:本月, 3:本日
    public int dateType = 2;
    /**
     * Starts on the month cycle: dateType 2 paired with the month pattern from StatisticUtils.
     */
    public String date = StatisticUtils.getDatePatternMonth();
    /**
     * Passed to StatisticUtils.getStatisticCycle to build cycle text; no request here sends it.
     */
    public String weekText = "";

    public FireStatisticViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 火警类型统计接口
     */
    private void loadFireTypeData(Context context) {
        RequestBuilder post = FileDownloader.post("https://service.example/Statistics/fire_type_statistics");
        post.parama("date_type", String.valueOf(dateType));
        post.parama("date_search", date);

        // postValue accepts the reply from any thread, and observers receive it on the main
        // thread; observers hear only what onSuccess posts.
        post.execute(new BxtCallBack<FireTypeEntity>() {
            @Override
            public void onSuccess(FireTypeEntity entity) {
                fireTypeLiveData.postValue(entity);
            }
        });
    }

    /**
     * fireClassifys is sent unchanged as fire_classifys alongside the cycle parameters.
     */
    private void loadMoreData(Context context, String fireClassifys) {
        FileDownloader.post("https://service.example/Statistics/fire_place_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .parama("fire_classifys", fireClassifys)
                .execute(new BxtCallBack<FireStatisticMoreEntity>(context) {
                    @Override
                    public void onSuccess(FireStatisticMoreEntity entity) {
                        moreLiveData.postValue(entity);
                    }
                });
    }

    /**
     * 火警状态统计接口
     */
    private void loadOverViewData(LoadService loadService, String fireClasses) {
        FileDownloader.post("https://service.example/Statistics/fire_state_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .parama("fire_classifys", fireClasses)
                .execute(new BxtCallBack<FireStatisticOverViewEntity>(loadService) {
                    @Override
                    public void onSuccess(FireStatisticOverViewEntity resModel) {
                        overViewLiveData.postValue(resModel);
                    }
                });
    }

    /**
     * 部件统计接口
     */
    private void loadPartsData(Context context) {
        FileDownloader.post("https://service.example/Statistics/fire_parts_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .execute(new BxtCallBack<FireStatisticPartsEntity>(context) {
                    @Override
                    public void onSuccess(FireStatisticPartsEntity entity) {
                        partsLiveData.postValue(entity);
                    }
                });
    }

    /**
     * The field is reassigned before loading, so a second call sends any reply still pending from
     * the first call into the new holder.
     */
    public MutableLiveData<FireTypeEntity> getFireTypeData(Context context) {
        fireTypeLiveData = new MutableLiveData<>();
        loadFireTypeData(context);
        return fireTypeLiveData;
    }

    public MutableLiveData<FireStatisticMoreEntity> getMoreData(Context context, String fireClassifys) {
        moreLiveData = new MutableLiveData<>();
        loadMoreData(context, fireClassifys);
        return moreLiveData;
    }

    public MutableLiveData<FireStatisticOverViewEntity> getOverViewData(LoadService loadService, String fireClasses) {
        overViewLiveData = new MutableLiveData<>();
        loadOverViewData(loadService, fireClasses);
        return overViewLiveData;
    }

    /**
     * Earlier holders receive nothing from this request, so callers must observe the returned one,
     * as observePartsData does.
     */
    public MutableLiveData<FireStatisticPartsEntity> getPartsData(Context context) {
        partsLiveData = new MutableLiveData<>();
        loadPartsData(context);
        return partsLiveData;
    }
}
