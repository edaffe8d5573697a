/*
 * Fetches the subgroup list and exposes it through one lazily created LiveData, with fetching and
 * exposing split across two methods.
 */
package com.uf.repair.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.MajorEntity;

import httprequest.FileDownloader;

public class WaitApprovalViewModel extends ViewModel {

    private MutableLiveData<MajorEntity> majorData;

    /**
     * The reply posts into the majorData field, so getMajorData must have run before the reply
     * arrives. The request sends no parameters.
     */
    public void getMajor() {
        FileDownloader.post("https://api.example/Mydb/subgroup_lists")
            .execute(new BxtCallBack<MajorEntity>() {
                @Override
                public void onSuccess(MajorEntity majorEntity) {
                    majorData.postValue(majorEntity);
                }
            });
    }

    public MutableLiveData<MajorEntity> getMajorData() {
        if (majorData == null) {
            majorData = new MutableLiveData<>();
        }
        return majorData;
    }

}
