/*
 * Groups the visitor screens' server calls: operation buttons, config info, the target list and
 * two detail lookups. Each call posts its successful reply to its own LiveData field. For buttons,
 * config and targets, one public method creates a new LiveData, starts the request and returns it.
 * For the detail lookups, the getter only creates the LiveData, and the matching load method must
 * be called afterwards. Replies go to whatever LiveData the field holds when they arrive, so
 * calling a creating method again redirects later replies.
 */
package com.uf.visitor.viewmodule;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.visitor.entity.ConfigInfoEntity;
import com.uf.visitor.entity.MyVisitorDetailEntity;
import com.uf.visitor.entity.TargetListsEntity;
import com.uf.visitor.entity.VisitorDetailEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class VisitorViewModule extends ViewModel {
    private MutableLiveData detailData;
    private MutableLiveData myDetailData;

    private MutableLiveData buttonResultData;
    private MutableLiveData targetListData;


    public MutableLiveData<BaseResponse> buttonData(Context mContext, WeakHashMap<String,String> mMap) {
        buttonResultData = new MutableLiveData<>();
        buttonEvent(mContext, mMap);
        return buttonResultData;
    }

    /**
     * Posts the form map to visitor_opt; buttonResultData must already exist, which buttonData
     * ensures by creating it first.
     */
    public void buttonEvent(Context mContext, WeakHashMap<String,String> mMap) {

        FileDownloader.post("https://api.example/Visitor/visitor_opt")
                .paramas(mMap).execute(new BxtCallBack<BaseResponse>(mContext) {

            @Override
            public void onSuccess(BaseResponse mResult) {
                buttonResultData.postValue(mResult);
            }

        });
    }

    /**
     * configData is read only when the reply arrives, so configInfoData assigns it before calling
     * this.
     */
    public void configInfo(Context mContext, WeakHashMap<String, String> mMap) {

        FileDownloader.post("https://api.example/Visitor/config_info")
                .paramas(mMap)
                .execute(new BxtCallBack<ConfigInfoEntity>() {

                    @Override
                    public void onSuccess(ConfigInfoEntity mResult) {
                        configData.postValue(mResult);
                    }

                });
    }

    /**
     * Declared below its first use in configInfo; Java fields are visible throughout the class
     * whatever their order.
     */
    private MutableLiveData configData;

    public MutableLiveData<ConfigInfoEntity> configInfoData(Context mContext, WeakHashMap<String, String> mMap) {
        configData = new MutableLiveData<>();
        configInfo(mContext, mMap);
        return configData;
    }


    public MutableLiveData<VisitorDetailEntity> getDetailData() {
        detailData = new MutableLiveData<>();
        return detailData;
    }

    public MutableLiveData<MyVisitorDetailEntity> getMyDetailData() {
        myDetailData = new MutableLiveData<>();
        return myDetailData;
    }

    /**
     * Sends no parameters; the reply goes to targetListData, which targetLists creates first.
     */
    public void getTargetList(Context mContext) {
        FileDownloader.post("https://api.example/Visitor/visitor_target_lists")
                .execute(new BxtCallBack<TargetListsEntity>(mContext) {

                    @Override
                    public void onSuccess(TargetListsEntity mResult) {
                        targetListData.postValue(mResult);
                    }

                });
    }

    public MutableLiveData<TargetListsEntity> targetLists(Context mContext) {
        targetListData = new MutableLiveData<>();
        getTargetList(mContext);
        return targetListData;
    }


    /**
     * Call getDetailData first; the reply is posted to detailData.
     */
    public void loadVisitorDetailData(LoadService mService, String id) {
        FileDownloader.post("https://api.example/Visitor/visitor_detail")
                .parama("id", id)
                .execute(new BxtCallBack<VisitorDetailEntity>(mService) {

                    @Override
                    public void onSuccess(VisitorDetailEntity responseEntity) {
                        detailData.postValue(responseEntity);
                    }
                });
    }

    /**
     * Sends the id under the name pass_id, not id as in loadVisitorDetailData; call
     * getMyDetailData first.
     */
    public void loadMyVisitorDetailData(LoadService mService, String id) {
        FileDownloader.post("https://api.example/Visitor/my_visitor_detail")
                .parama("pass_id", id)
                .execute(new BxtCallBack<MyVisitorDetailEntity>(mService) {

                    @Override
                    public void onSuccess(MyVisitorDetailEntity mResult) {
                        myDetailData.postValue(mResult);
                    }
                });
    }
}
