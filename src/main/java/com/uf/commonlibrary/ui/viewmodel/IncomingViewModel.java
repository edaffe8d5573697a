/*
 * Fetches one page of suppliers filtered by type, search name and checking user, and hands it to
 * the caller through a new LiveData on each call. The loader captures the holder before it sends
 * the request, so results from overlapping page requests go back to the caller that asked for
 * them.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.SupplierEntity;

import httprequest.FileDownloader;

public class IncomingViewModel extends AndroidViewModel {
    private MutableLiveData<SupplierEntity> supplierData;

    public IncomingViewModel(Application application) {
        super(application);
    }

    /**
     * 获取供应商
     */
    public MutableLiveData<SupplierEntity> getSupplierList(Context activity,
                                                           String factoryType, String searchName,
                                                           int page, int pagesize, String checkUserId) {
        // A new holder per call, so an observer of page 1 is not sent the result of a later page-2
        // request.
        supplierData = new MutableLiveData<>();
        loadSuppliers(activity, factoryType, searchName, page, pagesize, checkUserId);

        return supplierData;
    }

    /**
     * 获取供应商
     */
    private void loadSuppliers(Context activity, String factoryType, String searchName,
                               int page, int pagesize, String checkUserId) {
        // Captured before the request, so replacing supplierData during a slow response does not
        // move this page to another caller's holder.
        final MutableLiveData<SupplierEntity> target = supplierData;
        // page and pagesize are sent as decimal strings. For example, page 2 with pagesize 20
        // sends "2" and "20".
        FileDownloader.post("https://api.example/Factory/factory_lists")
                .parama("factory_type", factoryType)
                .parama("search_name", searchName)
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pagesize))
                .parama("check_user_id", checkUserId)
                .execute(new BxtCallBack<SupplierEntity>(activity) {
                    @Override
                    public void onSuccess(SupplierEntity entity) {
                        target.postValue(entity);
                    }
                });
    }
}
