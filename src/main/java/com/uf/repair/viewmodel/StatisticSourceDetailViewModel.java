/*
 * Loads one page of source-detail statistics for a department and store, reading all filters and
 * paging from public fields at request time. The reply is posted to a LiveData created on first
 * use.
 */
package com.uf.repair.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.OrderStatisticSourceDetailEntity;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

/**
 * 统计 -- 来源明细
 */
public class StatisticSourceDetailViewModel extends ViewModel {

    public String departmentId = "";
    public String storeId = "";
    public String date = "";
    public String weekText = "";
    public int dateType;
    /**
     * An untouched view model requests page "1" with pagesize "20". Nothing here advances page, so
     * a caller loading the next page increments it before calling the getter again.
     */
    public int page = 1;
    public int pagesize = 20;

    private MutableLiveData< OrderStatisticSourceDetailEntity > sourceDetailData;

    private void loadSourceDetail(LoadService loadService) {
        FileDownloader.post("https://api.example/Statistics/source_detail_statistics")
                .parama("date_type", String.valueOf(dateType))
                .parama("date_search", date)
                .parama("department_id",departmentId)
                .parama("stores_id",storeId)
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pagesize))
                .execute(new BxtCallBack< OrderStatisticSourceDetailEntity >(loadService) {
                    @Override
                    public void onSuccess(OrderStatisticSourceDetailEntity entity) {
                        sourceDetailData.postValue(entity);
                    }
                });
    }

    /**
     * Every call reruns the request with the current field values and returns the same LiveData
     * once it exists.
     */
    public MutableLiveData< OrderStatisticSourceDetailEntity > getSourceDetailStatisticData(LoadService loadService) {
        if (sourceDetailData == null) {
            sourceDetailData = new MutableLiveData<>();
        }
        loadSourceDetail(loadService);
        return sourceDetailData;
    }

}
