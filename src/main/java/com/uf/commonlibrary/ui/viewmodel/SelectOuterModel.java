/*
 * Loads one page of stores_lists, filtered by a search string and an ids value, into a LiveData
 * that getData creates and returns. The callback reads outerList on arrival, so a reply to an
 * earlier call lands in the LiveData from the latest getData call.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.OuterEntity;

import httprequest.FileDownloader;

public class SelectOuterModel extends ViewModel {
    private MutableLiveData outerList;

    public MutableLiveData<OuterEntity> getData(Context context, String searchContent, String ids, int currentPage, int pageSize) {
        outerList = new MutableLiveData();
        loadOuters(context, searchContent, ids, currentPage, pageSize);
        return outerList;
    }

    /**
     * Uses the same endpoint and fixed state and more_place values as the account and department
     * store requests, and also sends ids.
     */
    private void loadOuters(Context activity, String searchContent, String ids, int currentPage, int pageSize) {
        FileDownloader.post("https://data.service.example/Factory/stores_lists")
                .parama("state", "1")
                .parama("more_place", "1")
                .parama("ids", ids)
                .parama("search_name", searchContent)
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<OuterEntity>() {
                    @Override
                    public void onSuccess(OuterEntity departmentmanager) {
                        outerList.postValue(departmentmanager);
                    }
                });
    }
}
