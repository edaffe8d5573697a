package com.uf.commonlibrary.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.PointListEntity;

import app.common.BaseViewModel;
import httprequest.FileDownloader;

/**
 * One page of points, by keyword and by the tag kind the point is to be bound to ("41" QR code,
 * "42" NFC, "" any).
 */
public class SelectPointViewModel extends BaseViewModel {

    /** Each call gets its own LiveData with that page's reply. */
    public MutableLiveData<PointListEntity> getData(Context context, String keyword, String objectType, int page, int pageSize) {
        final MutableLiveData<PointListEntity> data = new MutableLiveData<>();
        FileDownloader.post("https://data.service.example/Space/space_lists")
                .parama("keywords", keyword)
                .parama("object_type", objectType)
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pageSize))
                .execute(new BxtCallBack<PointListEntity>(context) {
                    @Override
                    public void onSuccess(PointListEntity entity) {
                        data.postValue(entity);
                    }
                });
        return data;
    }
}
