/*
 * Exposes two server lists, norms and norm types, to observers through LiveData. getNormList makes
 * a new holder for each call and then starts the request that fills it. The norm-type holder is
 * created once, and loadNormTypeData fills that same holder, which getNormTypeList returns. Each
 * request only posts a value from its success callback.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.common.BaseViewModel;

import com.uf.commonlibrary.entity.NormTypeListsEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.NormListsEntity;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

import java.util.WeakHashMap;

public class ChooseContentClassViewModel extends BaseViewModel {
    /**
     * Null until getNormList runs, so loadNormList must not be called on its own before that. Its
     * callback reads this field when the response arrives, so the response goes to whatever holder
     * is current at that moment.
     */
    private MutableLiveData<NormListsEntity> normList;
    /**
     * Created at construction and never replaced, so getNormTypeList and loadNormTypeData can be
     * called in either order.
     */
    private MutableLiveData<NormTypeListsEntity> normTypeList = new MutableLiveData<>();

    /**
     * 获取规范列表数据源
     *
     * @param activity 当前activity对象
     * @param params   参数
     * @return {@link NormListsEntity}
     */
    public MutableLiveData<NormListsEntity> getNormList(Context activity, WeakHashMap<String, String> params) {
        // A fresh holder per call means observers of an earlier list do not receive this call's
        // result.
        normList = new MutableLiveData<>();
        loadNormList(activity, params);
        return normList;
    }

    /**
     * 获取类型数据源
     */
    public MutableLiveData<NormTypeListsEntity> getNormTypeList() {
        return normTypeList;
    }

    /**
     * 获取规范列表数据源
     */
    public void loadNormList(Context activity, WeakHashMap<String, String> params) {
        FileDownloader.post("https://api.example/Quality/norm_lists")
                .paramas(params)
                .execute(new BxtCallBack<NormListsEntity>(activity) {
                    @Override
                    public void onSuccess(NormListsEntity entity) {
                        normList.postValue(entity);
                    }
                });
    }

    /**
     * 类型数据
     */
    public void loadNormTypeData(LoadService loadService, WeakHashMap<String, String> params) {
        // Each call posts into the same holder, so the newest successful response replaces the one
        // before it.
        FileDownloader.post("https://api.example/Quality/norm_type_lists")
                .paramas(params)
                .execute(new BxtCallBack<NormTypeListsEntity>(loadService) {
                    @Override
                    public void onSuccess(NormTypeListsEntity entity) {
                        normTypeList.postValue(entity);
                    }
                });
    }
}
