/*
 * Fetches a page of parking records with an HTTP POST and hands the parsed ListEntity to observers
 * through a LiveData. Callers get the LiveData from getData first, then call loadData, whose
 * success callback posts into it.
 */
package com.uf.parking.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.parking.entity.ListEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class ParkingListViewModel extends ViewModel {

    private MutableLiveData listData;

    /**
     * Each call replaces the field with a new instance, so only the LiveData returned most
     * recently receives later results.
     */
    public MutableLiveData<ListEntity> getData() {
        listData = new MutableLiveData<>();
        return listData;
    }

    public void loadData(LoadService loadService, int page, int pageSize, WeakHashMap<String, String> weakHashMap) {
        FileDownloader.post("https://data.service.example/Valet_parking/parking_lists")
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pageSize))
                .paramas(weakHashMap)
                .execute(new BxtCallBack<ListEntity>(loadService) {
                    @Override
                    public void onSuccess(ListEntity response) {
                        listData.postValue(response);
                    }
                });

    }
}
