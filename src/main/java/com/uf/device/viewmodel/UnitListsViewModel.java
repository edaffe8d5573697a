/*
 * Loads unit lists filtered by state and search_name with a POST, and returns a fresh LiveData per
 * getUnitLists call, which the reply fills.
 */
package com.uf.device.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.device.entity.UnitListsEntity;

import httprequest.FileDownloader;

public class UnitListsViewModel extends AndroidViewModel {
    private MutableLiveData<UnitListsEntity> unitLists;

    public UnitListsViewModel(Application application) {
        super(application);
    }

    private void loadUnitLists(Context context, String state, String searchName) {
        // Captured before the request, so each reply lands in the LiveData its own getUnitLists
        // call returned, even if a later call replaces the field.
        final MutableLiveData<UnitListsEntity> target = unitLists;
        FileDownloader.post("https://data.energyapp.example/Mydb/unit_lists")
                .parama("state", state)
                .parama("search_name", searchName)
                .execute(new BxtCallBack<UnitListsEntity>(context) {
                    @Override
                    public void onSuccess(UnitListsEntity data) {
                        target.postValue(data);
                    }
                });
    }

    public MutableLiveData<UnitListsEntity> getUnitLists(Context context, String state, String searchName) {
        // An earlier LiveData receives no results from later calls.
        unitLists = new MutableLiveData<>();
        loadUnitLists(context, state, searchName);
        return unitLists;
    }
}
