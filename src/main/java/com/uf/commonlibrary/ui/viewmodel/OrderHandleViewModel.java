/*
 * Gathers the data needed to handle a work order, namely confirming users, managers and parts, and
 * submits the processing result. Each get method creates a new holder, stores it in a field and
 * starts its request. loadParts and loadData capture that holder before the request is sent.
 * loadConfirmUsers and loadManagerUsers read the field when the response arrives, so a newer
 * getter call can receive an older response.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.OrderPartsEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

public class OrderHandleViewModel extends AndroidViewModel {
    /**
     * Read at response time by loadConfirmUsers, so getConfirmData must run first, or the field is
     * null.
     */
    private MutableLiveData<ChooseRepairerEntity> confirmUsersData;
    private MutableLiveData<ChooseRepairerEntity> managerData;
    private MutableLiveData<OrderPartsEntity> partsData;
    private MutableLiveData<BaseResponse> processedData;

    public OrderHandleViewModel(Application application) {
        super(application);
    }

    /**
     * 获取工单确认人员
     */
    public MutableLiveData<ChooseRepairerEntity> getConfirmData(Context context, WeakHashMap<String, String> params) {
        confirmUsersData = new MutableLiveData<>();
        loadConfirmUsers(context, params);

        return confirmUsersData;
    }

    /**
     * 获取管理员
     */
    public MutableLiveData<ChooseRepairerEntity> getManagerData(Context context, String params) {
        managerData = new MutableLiveData<>();
        loadManagerUsers(context, params);

        return managerData;
    }

    /**
     * 获取配件
     */
    public MutableLiveData<OrderPartsEntity> getParts(Context context, String itemId, String itemType) {
        partsData = new MutableLiveData<>();
        loadParts(context, itemId, itemType);

        return partsData;
    }

    /**
     * 获取提交结果
     */
    public MutableLiveData<BaseResponse> getData(Context context, WeakHashMap<String, String> params) {
        processedData = new MutableLiveData<>();
        loadData(context, params);

        return processedData;
    }

    /**
     * 获取工单确认人员
     */
    private void loadConfirmUsers(Context context, WeakHashMap<String, String> params) {
        // No holder is captured here. If getConfirmData is called twice before the first response
        // arrives, both responses post into the second holder.
        FileDownloader.post("https://api.example/Repair/workorder_confirm_users")
                .paramas(params)
                .execute(new BxtCallBack<ChooseRepairerEntity>(context) {
                    @Override
                    public void onSuccess(ChooseRepairerEntity entity) {
                        confirmUsersData.postValue(entity);
                    }
                });
    }

    /**
     * 获取管理员
     */
    private void loadManagerUsers(Context context, String params) {
        // Like loadConfirmUsers, this writes to the field as it stands when the response arrives.
        FileDownloader.post("https://api.example/Repair/workorder_manager_users")
                .parama("fault_id", params)
                .execute(new BxtCallBack<ChooseRepairerEntity>(context) {
                    @Override
                    public void onSuccess(ChooseRepairerEntity entity) {
                        managerData.postValue(entity);
                    }
                });
    }

    /**
     * 获取配件
     */
    private void loadParts(Context context, String itemId, String itemType) {
        // item_type is sent before item_id, the reverse of their order in the
        // signature. need_parts_lists is always "2", and callers cannot change it.
        final MutableLiveData<OrderPartsEntity> target = partsData;
        FileDownloader.post("https://api.example/Depot/reduction_order_parts_together")
                .parama("item_type", itemType)
                .parama("item_id", itemId)
                .parama("need_parts_lists", "2")
                .execute(new BxtCallBack<OrderPartsEntity>(context) {
                    @Override
                    public void onSuccess(OrderPartsEntity entity) {
                        target.postValue(entity);
                    }
                });
    }

    /**
     * 提交结果
     */
    private void loadData(Context context, WeakHashMap<String, String> params) {
        final MutableLiveData<BaseResponse> target = processedData;
        // Sends the caller's map unchanged, and only a successful response's BaseResponse is
        // posted to the captured holder.
        FileDownloader.post("https://api.example/Repair/add_processed")
                .paramas(params)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse entity) {
                        target.postValue(entity);
                    }
                });
    }
}
