/*
 * Fetches part types under a pid that match a search string, with getData and loadData called in
 * that order. getData creates partsTypeList, and loadData's callback posts to that field when the
 * reply arrives.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.PartsType;

import httprequest.FileDownloader;

public class SelectPartsModel extends ViewModel {

    private MutableLiveData partsTypeList;

    public MutableLiveData<PartsType> getData() {
        partsTypeList = new MutableLiveData();
        return partsTypeList;
    }

    /**
     * Call getData first: onSuccess posts to partsTypeList, which stays null until getData sets
     * it. No page is sent, and is_truename is fixed at "1".
     */
    public void loadData(Context activity, String pid, String searchContent) {
        FileDownloader.post("https://data.service.example/Depot/depot_type_one_lists")
                .parama("pid", pid)
                .parama("search_name", searchContent)
                .parama("is_truename", "1")
                .execute(new BxtCallBack<PartsType>(activity) {
                    @Override
                    public void onSuccess(PartsType pointListEntity) {
                        partsTypeList.postValue(pointListEntity);
                    }
                });
    }
}
