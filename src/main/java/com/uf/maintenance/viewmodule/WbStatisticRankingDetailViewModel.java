/*
 * Loads one ranking detail page of the statistics screen. The caller sets the public filter
 * fields, then calls getRankingDetailData. That method creates the LiveData once, starts a request
 * built from the fields' current values and returns the same instance every time. The parsed
 * WbStatisticRankingDetailEntity is posted to that instance.
 */
package com.uf.maintenance.viewmodule;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.maintenance.entity.WbStatisticRankingDetailEntity;

import app.common.BaseViewModel;

import httprequest.RequestBuilder;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class WbStatisticRankingDetailViewModel extends BaseViewModel {
    private MutableLiveData rankingDetailData;



    /**
     * These fields are read only when a request is built, so changes take effect on the next
     * getRankingDetailData call.
     */
    public int dateType;
    public int mType;
    public String deviceSystemId = "";
    public String faultTypeId  = "";
    public String subgroupId = "";

    public String subName = "";
    public String nextSubName = "";

    public String date = "";
    public String weekText = "";

    private void loadRankingDetail(LoadService service){
        RequestBuilder requestBuilder = FileDownloader.post("https://api.maintenance.example/Statistics/tend_ranking_detail")
                .parama("date_type",String.valueOf(dateType))
                .parama("date_search",date);
        // Optional filters are added only when TextUtils.isEmpty is false, so the "" defaults and
        // null values leave them out of the request.
        if(!TextUtils.isEmpty(deviceSystemId)){
            requestBuilder.parama("device_system_id", deviceSystemId);
        }
        if(!TextUtils.isEmpty(deviceSystemId) && deviceSystemId.equals("deviceSystemId")){
            requestBuilder.parama("device_system_id", "");
        }
        if(!TextUtils.isEmpty(faultTypeId)){
            requestBuilder.parama("tend_type_id", faultTypeId);
        }
        if(!TextUtils.isEmpty(subgroupId)){
            requestBuilder.parama("subgroup_id", subgroupId);
        }

        requestBuilder.execute (new BxtCallBack<WbStatisticRankingDetailEntity>(service) {
                    @Override
                    public void onSuccess(WbStatisticRankingDetailEntity path) {
                        rankingDetailData.postValue(path);
                    }
                });
    }

    public MutableLiveData<WbStatisticRankingDetailEntity> getRankingDetailData(LoadService loadService){
        // Created once and reused, so an observer attached on the first call keeps receiving each
        // later reload.
        if (rankingDetailData == null) {
            rankingDetailData = new MutableLiveData<>();
        }
        loadRankingDetail(loadService);
        return rankingDetailData;
    }

}
