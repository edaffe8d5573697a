/*
 * Loads the maintenance statistics page: a state overview, an object breakdown and a ranking list,
 * each on its own LiveData. Each getter creates a new LiveData, starts the request with the
 * current dateType and date, and returns the LiveData. Each request copies its field into a local
 * before sending. Its reply therefore goes to the LiveData that existed when it started, even if
 * the getter is called again.
 */
package com.uf.maintenance.viewmodule;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.maintenance.entity.WbOverviewStatistic;
import com.uf.maintenance.entity.WbOverviewStatisticObject;
import com.uf.maintenance.entity.WbStatisticRankingEntity;

import app.util.StatisticUtils;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class WbStatisticViewModel extends AndroidViewModel {
    private MutableLiveData overviewData;
    private MutableLiveData rankingData;
    private MutableLiveData objectData;
    /**
     * Sent as date_type on every request and starts at 2; date starts from
     * StatisticUtils.getDatePatternMonth, evaluated once when the view model is built.
     */
    public int dateType = 2;
    public String date = StatisticUtils.getDatePatternMonth();
    public String weekText = "";

    public WbStatisticViewModel(Application application) {
        super(application);
    }

    /**
     * 加载数据
     *
     */
    private void loadOverview(LoadService loadService) {
        // Capturing the field here pins the reply to this request's LiveData; reading overviewData
        // inside onSuccess instead would send an old reply to a newer LiveData.
        final MutableLiveData target = overviewData;
        FileDownloader.post("https://api.maintenance.example/Statistics/tend_state_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .execute(new BxtCallBack<WbOverviewStatistic>(loadService) {
                    @Override
                    public void onSuccess(WbOverviewStatistic data) {
                        target.postValue(data);
                    }
                });
    }

    private void loadObjectStatistics(LoadService loadService) {
        final MutableLiveData target = objectData;
        FileDownloader.post("https://api.maintenance.example/Statistics/object_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .execute(new BxtCallBack<WbOverviewStatisticObject>(loadService) {
                    @Override
                    public void onSuccess(WbOverviewStatisticObject data) {
                        target.postValue(data);
                    }
                });
    }
    /**
     * type is sent as text alongside the date filters, so type 1 becomes "1" and the same date can
     * be queried for different type values.
     */
    private void loadRanking(LoadService loadService,int type ) {
        final MutableLiveData target = rankingData;

         FileDownloader.post("https://api.maintenance.example/Statistics/tend_ranking_lists")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .parama("type", String.valueOf(type))
                  .execute(new BxtCallBack<WbStatisticRankingEntity>(loadService) {
                     @Override
                     public void onSuccess(WbStatisticRankingEntity data) {
                         target.postValue(data);
                     }

                 });
    }



    /**
     * The LiveData must be assigned before the load starts, so that the local captured in
     * loadOverview is this new LiveData and not the previous one or null.
     */
    public MutableLiveData<WbOverviewStatistic> getData(LoadService loadService) {
        overviewData = new MutableLiveData<WbOverviewStatistic>();
        loadOverview(loadService);
        return overviewData;
    }

    public MutableLiveData<WbOverviewStatisticObject> getObectData(LoadService loadService) {
        objectData = new MutableLiveData<WbOverviewStatisticObject>();
        loadObjectStatistics(loadService);
        return objectData;
    }
    public MutableLiveData<WbStatisticRankingEntity> getRankData(LoadService loadService, int type ) {
          rankingData = new MutableLiveData<WbStatisticRankingEntity>();
        loadRanking(loadService,type);
        return rankingData;
    }

}
