/*
 * Requests suppliers by name, and the people under a supplier or resident, and hands the replies
 * to screens through LiveData. getData builds a fresh LiveData for each call and also stores it in
 * supplierData. loadRepairerData instead posts every reply into the single repairerData returned
 * by getRepairerData, so its observers see each load in turn, with the newest reply replacing the
 * earlier one.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.kingja.loadsir.core.LoadService;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.SupplierEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

/**
 * 供应商，及供应商（或住户）下的人员
 */
public class SelectSupplierModel extends ViewModel {
    private MutableLiveData<SupplierEntity> supplierData;
    private final MutableLiveData<ChooseRepairerEntity> repairerData = new MutableLiveData<>();

    /**
     * 供应商列表，按名称搜索
     */
    public MutableLiveData<SupplierEntity> getData(Context context, String searchName) {
        final MutableLiveData<SupplierEntity> data = new MutableLiveData<>();
        supplierData = data;
        FileDownloader.post("https://api.example/Factory/factory_lists")
                .parama("search_name", searchName)
                .execute(new BxtCallBack<SupplierEntity>(context) {
                    @Override
                    public void onSuccess(SupplierEntity entity) {
                        data.postValue(entity);
                    }
                });
        return data;
    }

    public MutableLiveData<ChooseRepairerEntity> getRepairerData() {
        return repairerData;
    }

    /**
     * 人员列表（user_type 等条件在 params 里）
     */
    public void loadRepairerData(Context context, LoadService loadService, WeakHashMap<String, String> params) {
        // params is sent as given. The callback is built from the LoadService rather than a
        // Context, so BxtCallBack is handed the page's load-state holder.
        FileDownloader.post("https://api.example/Hqdb/sub_user_lists")
                .paramas(params)
                .execute(new BxtCallBack<ChooseRepairerEntity>(loadService) {
                    @Override
                    public void onSuccess(ChooseRepairerEntity entity) {
                        repairerData.postValue(entity);
                    }
                });
    }
}
