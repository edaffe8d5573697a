/*
 * getMainTypeList and getPatrolTypeList differ only in the address they pass to load. load posts
 * the name search and pushes the reply into mainTypeData.
 */
package com.uf.commonlibrary.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.kingja.loadsir.core.LoadService;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.MaintenanceType;

import app.common.BaseViewModel;
import httprequest.FileDownloader;

/**
 * The maintenance types or the patrol types, filtered by name. Both arrive on the same LiveData.
 */
public class SelectTypeViewModule extends BaseViewModel {
    /**
     * Shared by both lists. The LiveData does not record which request a reply came from, so when
     * both requests are in flight, observers see whichever answer arrived last.
     */
    private final MutableLiveData<MaintenanceType> mainTypeData = new MutableLiveData<>();

    public MutableLiveData<MaintenanceType> getMainTypeData() {
        return mainTypeData;
    }

    public void getMainTypeList(LoadService loadService, String searchName) {
        load("https://api.example/Tend/tend_type_lists", loadService, searchName);
    }

    public void getPatrolTypeList(LoadService loadService, String searchName) {
        load("https://api.example/Patrol/patrol_type_lists", loadService, searchName);
    }

    private void load(String url, LoadService loadService, String searchName) {
        FileDownloader.post(url)
                .parama("search_name", searchName)
                .execute(new BxtCallBack<MaintenanceType>(loadService) {
                    @Override
                    public void onSuccess(MaintenanceType maintenanceType) {
                        mainTypeData.postValue(maintenanceType);
                    }
                });
    }
}
