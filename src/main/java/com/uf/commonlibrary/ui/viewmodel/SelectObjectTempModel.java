/*
 * Fetches a page of object templates and the detail of a single template, each into a LiveData
 * created per call. Each getter sets its field and calls a loader that copies the field into a
 * final local before sending. A reply therefore always goes to the LiveData returned by the call
 * that started it, even if the getter has run again since.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.bean.ObjTempDetailEntity;
import com.uf.commonlibrary.bean.ObjTempEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import httprequest.FileDownloader;

public class SelectObjectTempModel extends ViewModel {
    private MutableLiveData objTempList;
    private MutableLiveData objTempDetail;

    /**
     * type is sent as power_user_id and notid as not_ids, and state is fixed at "1".
     */
    public MutableLiveData<ObjTempEntity> getObjTempData(Context context, String searchContent, int currentPage, int pageSize, String type, String notid) {
        objTempList = new MutableLiveData();
        loadObjTemps(context, searchContent, currentPage, pageSize, type, notid);
        return objTempList;
    }

    /**
     * Each call replaces objTempDetail; a late response for an earlier id is posted only to the
     * LiveData returned for that id.
     */
    public MutableLiveData<ObjTempDetailEntity> getObjTempDetailData(Context context, String id) {
        objTempDetail = new MutableLiveData();
        loadObjTempDetail(context, id);
        return objTempDetail;
    }

    private void loadObjTemps(Context activity, String searchContent, int currentPage, int pageSize, String type, String notid) {
        // Copied before the request so that a newer getObjTempData call, which replaces
        // objTempList, does not receive this page. Example: page 1 is requested, then page 2; page
        // 1's entity still goes to the first LiveData.
        final MutableLiveData listData = objTempList;
        FileDownloader.post("https://data.service.example/Qrcode/object_temp_lists")
                .parama("state", "1")
                .parama("not_ids", notid)
                .parama("search_name", searchContent)
                .parama("page", String.valueOf(currentPage))
                .parama("pagesize", String.valueOf(pageSize))
                .parama("power_user_id", type)
                .execute(new BxtCallBack<ObjTempEntity>(activity) {
                    @Override
                    public void onSuccess(ObjTempEntity entity) {
                        listData.postValue(entity);
                    }
                });
    }

    private void loadObjTempDetail(Context activity, String id) {
        final MutableLiveData detailData = objTempDetail;
        String placeListsUrl="https://data.service.example/Qrcode/object_temp_detail";
        FileDownloader.post(placeListsUrl)
                .parama("id", id)
                .execute(new BxtCallBack<ObjTempDetailEntity>(activity) {
                    @Override
                    public void onSuccess(ObjTempDetailEntity entity) {
                        detailData.postValue(entity);
                    }
                });
    }
}
