/*
 * Loads one factory's detail record and returns it as LiveData. supplierDetail creates the holder
 * before starting the request, so the callback always has a field to write to. Because the loader
 * is private, that public method is the only way to start the request.
 */
package com.uf.partsmodule.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.partsmodule.entity.SupplierDetailEntity;

import httprequest.FileDownloader;

public class SupplierDetailViewModel extends AndroidViewModel {

    private MutableLiveData<SupplierDetailEntity> supplierDetailData;


    public SupplierDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The callback reads the field when the reply arrives. If supplierDetail is called again
     * before an earlier reply lands, that earlier reply is posted to the newer holder.
     */
    private void loadSupplierDetail(Context context, String supplier_id) {
        FileDownloader.post("https://api.parts.example/Factory/factory_detail")
                .parama("id", supplier_id)
                .execute(new BxtCallBack<SupplierDetailEntity>(context) {
                    @Override
                    public void onSuccess(SupplierDetailEntity result) {
                        supplierDetailData.postValue(result);
                    }
                });
    }


    /**
     * Returns the holder right away, before any data arrives. The value appears on it only after a
     * successful reply.
     */
    public MutableLiveData<SupplierDetailEntity> supplierDetail(Context context, String id) {
        supplierDetailData = new MutableLiveData<>();
        loadSupplierDetail(context, id);
        return supplierDetailData;
    }
}
