/*
 * Loads subgroup and shift lists in two steps. A getXData call creates and returns the LiveData,
 * and a separate getX call sends the request whose callback posts into that field.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.MajorEntity;
import com.uf.commonlibrary.ui.entity.ShiftListsEntity;

import httprequest.FileDownloader;

public class SelectMajorViewModel extends ViewModel {
    private MutableLiveData majorList;
    private MutableLiveData shiftList;

    /**
     * Must run before getMajor, since onSuccess posts to majorList and it stays null until set
     * here. Calling it again while a request is pending moves that result to the new LiveData.
     */
    public MutableLiveData<MajorEntity> getMajorData() {
        majorList = new MutableLiveData();
        return majorList;
    }

    public void getMajor(Context context) {
        String subGroupLists = "https://data.service.example/Mydb/subgroup_lists";
        FileDownloader.post(subGroupLists)
                .execute(new BxtCallBack<MajorEntity>(context) {
                    @Override
                    public void onSuccess(MajorEntity majorEntity) {
                        majorList.postValue(majorEntity);
                    }
                });
    }

    public MutableLiveData<ShiftListsEntity> getShiftData() {
        shiftList = new MutableLiveData();
        return shiftList;
    }

    /**
     * Needs getShiftData to have set shiftList first, the same order rule as for getMajor; no
     * parameters are sent.
     */
    public void getShift(Context context) {
        String shiftUrl="https://data.service.example/Attendance/shift_lists";
        FileDownloader.post(shiftUrl)
                .execute(new BxtCallBack<ShiftListsEntity>(context) {
                    @Override
                    public void onSuccess(ShiftListsEntity shiftListsEntity) {
                        shiftList.postValue(shiftListsEntity);
                    }
                });
    }
}
