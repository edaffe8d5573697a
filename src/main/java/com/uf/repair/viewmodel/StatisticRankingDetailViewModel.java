/*
 * Loads the detail rows behind one ranking entry, filtered by date and by whichever of device
 * system, fault type and subgroup are set in the public fields. Callers fill the fields, then call
 * getRankingDetailData, which creates its LiveData once and reruns the request on every call.
 */
package com.uf.repair.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.OrderStatisticRankingDetailEntity;

import app.common.BaseViewModel;

import httprequest.RequestBuilder;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

/**
 * 统计 -- 排行榜明细
 */
public class StatisticRankingDetailViewModel extends BaseViewModel {

    public String deviceSystemId = "";
    public String faultTypeId = "";
    public String subgroupId = "";
    public String subName = "";
    public String nextSubName = "";
    public String nextTitleName = "";

    public String date = "";
    public String weekText = "";
    public int dateType;
    public int mType;


    private MutableLiveData< OrderStatisticRankingDetailEntity > rankingDetailData;

    private void loadRankingDetail(LoadService loadService) {
        RequestBuilder builder = FileDownloader.post("https://api.example/Statistics/ranking_detail_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date);
        // Each optional id is sent only when non-empty. TextUtils.isEmpty treats null and ""
        // alike, so neither is sent.
        if (!TextUtils.isEmpty(deviceSystemId)) {
            builder.parama("device_system_id", deviceSystemId);
        }

        // When the field holds the literal text deviceSystemId, a second device_system_id with an
        // empty value is added after the one above. How the builder resolves the repeated key
        // decides what is finally sent.
        if (!TextUtils.isEmpty(deviceSystemId) && deviceSystemId.equals("deviceSystemId")) {
            // 如果是子系统中的全部不传
            builder.parama("device_system_id", "");
        }

        if (!TextUtils.isEmpty(faultTypeId)) {
            builder.parama("faulttype_id", faultTypeId);
        }

        if (!TextUtils.isEmpty(subgroupId)) {
            builder.parama("subgroup_id", subgroupId);
        }

        builder.execute(new BxtCallBack<OrderStatisticRankingDetailEntity>(loadService) {
                    @Override
                    public void onSuccess(OrderStatisticRankingDetailEntity entity) {
                        rankingDetailData.postValue(entity);
                    }
                });
    }

    /**
     * Because the LiveData is reused, observers attached after the first call keep receiving each
     * reload as the filter fields change.
     */
    public MutableLiveData<OrderStatisticRankingDetailEntity> getRankingDetailData(LoadService loadService) {
        if (rankingDetailData == null) {
            rankingDetailData = new MutableLiveData<>();
        }
        loadRankingDetail(loadService);
        return rankingDetailData;
    }

}
