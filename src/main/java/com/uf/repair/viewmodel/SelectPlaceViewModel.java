/*
 * Searches places in two ways, both ending in the same placeData field. getData lists places under
 * one parent id without paging, and getPlaceData lists places page by page. Each getter swaps in a
 * new LiveData before its request, and a reply posts into whichever LiveData the field holds at
 * that moment.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.PlaceListEntity;

import httprequest.FileDownloader;

public class SelectPlaceViewModel  extends AndroidViewModel {
    private MutableLiveData<PlaceListEntity> placeData;

    public SelectPlaceViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<PlaceListEntity> getData(Context context,String placePid,String
        keyWord, String specialName){
        placeData = new MutableLiveData<>();
         loadOnePlaces(context, placePid,keyWord, specialName);
        return placeData;
    }

    public MutableLiveData<PlaceListEntity> getPlaceData(Context context,
        String keyWord, String specialName, int page, int pageSize){
        placeData = new MutableLiveData<>();
        loadPlaces(context,keyWord, specialName,page,pageSize);
        return placeData;
    }

    /**
     * need_device and is_truename are fixed at "1", and pid carries the parent place id. No page
     * or pagesize is sent, so this request is not paged.
     */
    private void loadOnePlaces(Context context,String placePid,String keyWord, String specialName){
        FileDownloader.post("https://api.example/Mydb/place_one_lists")
            .parama("need_device", "1")
            .parama("pid",placePid)
            .parama("search_name",keyWord)
            .parama("order",specialName)
            .parama("is_truename","1")
            .execute(new BxtCallBack<PlaceListEntity>(context) {
                @Override
                public void onSuccess(PlaceListEntity placeListEntity) {
                    placeData.postValue(placeListEntity);
                }
            });
    }

    /**
     * Unlike loadOnePlaces it sends no pid or need_device, but it does page: page 3 with pageSize
     * 15 goes as "3" and "15".
     */
    private void loadPlaces(Context context, String keyWord, String specialName,int page,int
        pageSize){
        FileDownloader.post("https://api.example/Mydb/place_lists")
            .parama("search_name",keyWord)
            .parama("is_truename","1")
            .parama("order",specialName)
            .parama("page",String.valueOf(page))
            .parama("pagesize",String.valueOf(pageSize))
            .execute(new BxtCallBack<PlaceListEntity>(context) {
                @Override
                public void onSuccess(PlaceListEntity placeListEntity) {
                    placeData.postValue(placeListEntity);
                }
            });
    }
}
