/*
 * Drives a statistics overview screen. Seven loaders read the public date filter fields, each
 * POSTs to one statistics endpoint, and each posts the parsed reply to a LiveData. Callers set the
 * filter fields first, then call a getter; every getter runs its request at once and returns the
 * LiveData the reply will fill. Six getters create their LiveData only on first use and reuse it,
 * so repeated calls with new filters refresh the same observed stream, while the ranking getter
 * makes a new LiveData per call. Each callback receives the caller's LoadService.
 */
package com.uf.repair.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.CostStatisticEntity;
import com.uf.repair.entity.OrderStatisticDeviceEntity;
import com.uf.repair.entity.OrderStatisticEntity;
import com.uf.repair.entity.OrderStatisticRankingEntity;
import com.uf.repair.entity.OrderStatisticReasonEntity;
import com.uf.repair.entity.OrderStatisticReinforceEntity;
import com.uf.repair.entity.OrderStatisticSourceEntity;

import app.common.BaseViewModel;

import httprequest.FileDownloader;

import app.util.StatisticUtils;

import httprequest.RequestBuilder;

import com.kingja.loadsir.core.LoadService;

public class StatisticOverViewViewModel extends BaseViewModel {

    /**
     * Sent as date_type on every request as its decimal string, so the default 2 goes as "2". It
     * is read at request time, so a change affects only later requests.
     */
    public int dateType = 2;
    /**
     * Initialised once from StatisticUtils when the view model is built, and sent as date_search
     * by every loader until a caller overwrites it.
     */
    public String date = StatisticUtils.getDatePatternMonth();
    public String weekText = "";

    /**
     * Each LiveData except the ranking one is created on first use and then reused, so observers
     * attached once keep receiving every reload.
     */
    private MutableLiveData< OrderStatisticEntity > orderStatisticsData;
    private MutableLiveData< OrderStatisticDeviceEntity > orderStatisticsDeviceData;
    private MutableLiveData< OrderStatisticRankingEntity > rankingData;
    private MutableLiveData< OrderStatisticReinforceEntity > orderStatisticsReinforceData;
    private MutableLiveData< OrderStatisticReasonEntity > orderStatisticsReasonData;
    private MutableLiveData< OrderStatisticSourceEntity > sourceStatisticData;
    private MutableLiveData< CostStatisticEntity > costData;

    /**
     * Every loader reads dateType and date when it runs, not when the getter was first called, so
     * each reload uses the current filter.
     */
    private void loadCost(LoadService loadService) {
        FileDownloader.post("https://api.example/Statistics/charge_statistics")
                .parama("date_type", String.valueOf(dateType))
                         .parama("date_search", date)
                         .execute(new BxtCallBack< CostStatisticEntity >(loadService) {
                             @Override
                             public void onSuccess(CostStatisticEntity entity) {
                                 // postValue hands the value to the main thread; if two replies
                                 // land before it runs, observers see only the later one.
                                 costData.postValue(entity);
                             }
                         });
    }

    private void loadOrderStatisticsDevice(LoadService loadService) {
        FileDownloader.post("https://api.example/Statistics/device_workorder_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .execute(new BxtCallBack<OrderStatisticDeviceEntity>(loadService) {
                    @Override
                    public void onSuccess(OrderStatisticDeviceEntity entity) {
                        orderStatisticsDeviceData.postValue(entity);
                    }
                });
    }

    /**
     * timeTypeIndex is sent as overtime_type on every call. subgroup_id is added only for ids
     * other than the literal tested below.
     */
    private void loadOrderStatistics(LoadService loadService,String subGroupID,String
        timeTypeIndex) {
        RequestBuilder builder = FileDownloader.post("https://api.example/Statistics/workorder_statistics")
                .parama("date_type", String.valueOf(dateType))
                                          .parama("date_search", date)
                                          .parama("overtime_type",timeTypeIndex);
        // TextUtils.equals handles null, so a null subGroupID does not match the literal and is
        // passed to parama as subgroup_id. Only an exact match leaves the parameter out.
        if (!TextUtils.equals("zonglan",subGroupID)){
            builder.parama("subgroup_id", subGroupID);
        }
        // The builder is executed after the optional parameter so that subgroup_id, when added, is
        // part of the same request.
        builder.execute(new BxtCallBack< OrderStatisticEntity >(loadService) {
                      @Override
                      public void onSuccess(OrderStatisticEntity entity) {
                          orderStatisticsData.postValue(entity);
                      }
                  });
    }

    private void loadRanking(LoadService loadService,int type) {
        // The current LiveData is captured in a local before the request, so the reply reaches the
        // LiveData its own getter call returned even if getRankingData runs again before the reply
        // arrives. Reading the field inside onSuccess would send an older reply to the newer
        // LiveData.
        final MutableLiveData< OrderStatisticRankingEntity > target = rankingData;
        FileDownloader.post("https://api.example/Statistics/ranking_lists_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .parama("type",String.valueOf(type))
                .execute(new BxtCallBack< OrderStatisticRankingEntity >(loadService) {
                    @Override
                    public void onSuccess(OrderStatisticRankingEntity entity) {
                        target.postValue(entity);
                    }
                });
    }


    private void loadOrderStatisticsReason(LoadService loadService) {
        FileDownloader.post("https://api.example/Statistics/collection_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .execute(new BxtCallBack< OrderStatisticReasonEntity >(loadService) {
                    @Override
                    public void onSuccess(OrderStatisticReasonEntity entity) {
                        orderStatisticsReasonData.postValue(entity);
                    }
                });
    }

    private void loadOrderStatisticsReinforce(LoadService loadService) {
        FileDownloader.post("https://api.example/Statistics/reinforce_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .execute(new BxtCallBack< OrderStatisticReinforceEntity >(loadService) {
                    @Override
                    public void onSuccess(OrderStatisticReinforceEntity entity) {
                        orderStatisticsReinforceData.postValue(entity);
                    }
                });
    }

    private void loadSourceStatistic(LoadService loadService) {
        FileDownloader.post("https://api.example/Statistics/source_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .execute(new BxtCallBack< OrderStatisticSourceEntity >(loadService) {
                    @Override
                    public void onSuccess(OrderStatisticSourceEntity entity) {
                        sourceStatisticData.postValue(entity);
                    }
                });
    }

    /**
     * The null check creates the LiveData once. Every call, the first included, still starts a
     * fresh request, so calling getCost after each filter change reloads into the LiveData
     * observed since the first call.
     */
    public MutableLiveData< CostStatisticEntity > getCost(LoadService loadService) {
        if (costData == null) {
            costData = new MutableLiveData<>();
        }
        loadCost(loadService);
        return costData;
    }

    /**
     * subGroupID and timeTypeIndex are not stored and must be passed again on each reload; date
     * and dateType come from the fields.
     */
    public MutableLiveData< OrderStatisticEntity > getOrderStatistics(LoadService loadService,String subGroupID,String
        timeTypeIndex) {
        if (orderStatisticsData == null) {
            orderStatisticsData = new MutableLiveData<>();
        }
        loadOrderStatistics(loadService,subGroupID,timeTypeIndex);
        return orderStatisticsData;
    }

    public MutableLiveData<OrderStatisticDeviceEntity> getOrderStatisticsDevice(LoadService
        loadService) {
        if (orderStatisticsDeviceData == null) {
            orderStatisticsDeviceData = new MutableLiveData<>();
        }
        loadOrderStatisticsDevice(loadService);
        return orderStatisticsDeviceData;
    }

    /**
     * type picks the ranking list and is sent as its decimal string, so 3 becomes "3". Each call
     * makes a new LiveData that only this call's reply posts to.
     */
    public MutableLiveData<OrderStatisticRankingEntity> getRankingData(LoadService loadService,int type) {
        rankingData = new MutableLiveData<>();
        loadRanking(loadService,type);
        return rankingData;
    }

    public MutableLiveData< OrderStatisticReasonEntity > getOrderStatisticsReason(LoadService loadService) {
        if (orderStatisticsReasonData == null) {
            orderStatisticsReasonData = new MutableLiveData<>();
        }
        loadOrderStatisticsReason(loadService);
        return orderStatisticsReasonData;
    }

    public MutableLiveData< OrderStatisticReinforceEntity > getOrderStatisticsReinforce(LoadService loadService) {
        if (orderStatisticsReinforceData == null) {
            orderStatisticsReinforceData = new MutableLiveData<>();
        }
        loadOrderStatisticsReinforce(loadService);
        return orderStatisticsReinforceData;
    }

    public MutableLiveData< OrderStatisticSourceEntity > getSourceStatisticData(LoadService loadService) {
        if (sourceStatisticData == null) {
            sourceStatisticData = new MutableLiveData<>();
        }
        loadSourceStatistic(loadService);
        return sourceStatisticData;
    }

}
