/*
 * Loads one ranking's statistic detail for the period held in date and publishes it through
 * detail, with the ranking id attached.
 */
package com.uf.energy.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.common.BaseViewModel;

import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.energy.entity.EnergyStatisticDetail;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

import app.util.StatisticUtils;

public class EnergyStatisticDetailViewModel extends BaseViewModel {

    /**
     * Set by callers before getDataFromNet; while it holds no value, the request falls back to
     * type 2 and the current month pattern.
     */
    private MutableLiveData<StatisticDate> date = new MutableLiveData<>();
    private MutableLiveData<EnergyStatisticDetail> detail = new MutableLiveData<>();

    public MutableLiveData<EnergyStatisticDetail> getData() {
        return detail;
    }

    public void getDataFromNet(LoadService loadService, String rankId) {
        // dateSearch holds the date type and dateType holds the date string; they are sent as
        // date_type and date_search respectively.
        String dateSearch = String.valueOf(date.getValue() == null ? 2 : date.getValue().getDateType());
        String dateType = date.getValue() == null ?
                StatisticUtils.getDatePatternMonth() : date.getValue().getDate();
        FileDownloader.post("https://api.energy-stats.example/Energy/energy_rank_statistics").parama("rank_id", rankId)
                .parama("date_type", dateSearch)
                .parama("date_search", dateType)
                .execute(new BxtCallBack<EnergyStatisticDetail>(loadService) {

                    @Override
                    public void onSuccess(EnergyStatisticDetail energyStatisticDetail) {
                        // The rank id is stored on the response so observers can tell which
                        // ranking it belongs to.
                        energyStatisticDetail.setRankId(rankId);
                        detail.postValue(energyStatisticDetail);
                    }
                });
    }

    public MutableLiveData<StatisticDate> getDate() {
        return date;
    }
}
