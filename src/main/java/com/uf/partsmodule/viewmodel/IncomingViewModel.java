/*
 * Sends the storeroom, supplier, supplier-type, customization, operation-type and add-bill
 * requests behind the inbound screens, and hands each reply to a LiveData. Each public method
 * pairs with one private request method. It replaces the matching field, starts the POST and
 * returns the new field, and the request's success callback posts into that field. postValue is
 * used because it may be called from any thread. Only onSuccess is overridden, so failed requests
 * post nothing here and are handled inside BxtCallBack.
 */
package com.uf.partsmodule.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.partsmodule.entity.ActTypeEntity;
import com.uf.partsmodule.entity.CustomListEntity;
import com.uf.partsmodule.entity.Rooms;
import com.uf.partsmodule.entity.SupplierEntity;
import com.uf.partsmodule.entity.SupplierTypeEntity;

import java.util.WeakHashMap;

import httprequest.FileDownloader;

/**
 * Each public getter first replaces its LiveData field with a new instance and then starts the
 * request, so the response lands on the instance just returned. Calling a getter again means
 * earlier instances stop receiving. A response still in flight posts to whichever instance the
 * field holds when it arrives, except the supplier list, whose reply is dropped once a later
 * supplier request has started.
 */
public class IncomingViewModel extends AndroidViewModel {
    /**
     * Each field is written only by its public getter and read by its request's callback. The
     * private request methods rely on the getter having set the field first.
     */
    private MutableLiveData warehouseData;
    private MutableLiveData supplierData;
    private MutableLiveData supplierTypeData;
    private MutableLiveData customData;
    private MutableLiveData actTypeData;
    private MutableLiveData addBillData;

    public IncomingViewModel(Application application) {
        super(application);
    }

    /**
     * 获取操作类型列表
     */
    private void requestActTypes(Context context, String ids, int type, String is_simple) {
        // Always filters with state "1" in addition to the caller's ids, type and is_simple. The
        // type is sent as its decimal text.
        FileDownloader.post("https://api.example/Depot/depot_act_type_lists")
                .parama("ids", ids)
                .parama("type", String.valueOf(type))
                .parama("is_simple", is_simple)
                .parama("state", "1")
                .execute(new BxtCallBack<ActTypeEntity>(context) {
                    @Override
                    public void onSuccess(ActTypeEntity s) {
                        actTypeData.postValue(s);
                    }
                });
    }


    private void requestCustomList(Context context) {
        // Takes no parameters; the whole customization reply is posted as received.
        FileDownloader.post("https://api.example/Depot/warehouse_customization")
                .execute(new BxtCallBack<CustomListEntity>(context) {
                    @Override
                    public void onSuccess(CustomListEntity s) {
                        customData.postValue(s);
                    }
                });
    }

    /**
     * 单据（出入库）添加
     */
    private void requestAddBill(Context context, WeakHashMap<String, String> paramas, String type,
                                String depot_room_id, String data_json, String approval_uids, String desc) {
        // The caller's map is sent together with the named bill fields: type, room, item JSON,
        // approvers and description.
        FileDownloader.post("https://api.example/Depot/add_bill")
                .paramas(paramas)
                .parama("type", type)
                .parama("depot_room_id", depot_room_id)
                .parama("data_json", data_json)
                .parama("approval_uids", approval_uids)
                .parama("desc", desc)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse s) {
                        addBillData.postValue(s);
                    }
                });
    }

    /**
     * 获取供应商列表
     */
    private void requestSupplierList(Context context, String factory_type, String search_name, int page, int pagesize) {
        FileDownloader.post("https://api.example/Factory/factory_lists")
                .parama("factory_type", factory_type)
                .parama("search_name", search_name)
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pagesize))
                .execute(new BxtCallBack<SupplierEntity>(context) {
                    // This field initializer runs when the callback is constructed, which is after
                    // getSupplierList has set the new field. So target is the same instance that
                    // call returns.
                    private final MutableLiveData target = supplierData;

                    @Override
                    public void onSuccess(SupplierEntity s) {
                        // Identity check. Say a page 1 request is followed by a page 2 request
                        // before page 1 answers: supplierData now holds the page 2 instance,
                        // target differs, and the page 1 reply is dropped.
                        if (target == supplierData) {
                            target.postValue(s);
                        }
                    }
                });
    }

    /**
     * 获取供应商分类
     */

    private void requestSupplierTypes(Context context) {
        FileDownloader.post("https://api.example/Factory/factory_type_lists")
                .execute(new BxtCallBack<SupplierTypeEntity>(context) {
                    @Override
                    public void onSuccess(SupplierTypeEntity s) {
                        supplierTypeData.postValue(s);
                    }
                });
    }


    /**
     * 获取库房列表
     */
    private void requestWarehouseList(Context context, int need_approval_uids, int check_type) {
        // Always sends state "1" and is_simple "1". The two integer flags go as decimal text.
        FileDownloader.post("https://api.example/Depot/room_lists")
                .parama("state", "1")
                .parama("is_simple", "1")
                .parama("need_approval_uids", String.valueOf(need_approval_uids))
                .parama("check_type", String.valueOf(check_type))
                .execute(new BxtCallBack<Rooms>(context) {
                    @Override
                    public void onSuccess(Rooms s) {
                        warehouseData.postValue(s);
                    }
                });
    }


    public MutableLiveData<BaseResponse> addBill(Context context, WeakHashMap<String, String> paramas, String type,
                                                 String depot_room_id, String data_json, String approval_uids, String desc) {
        // Assigned before the request starts, so the callback already has its target when the
        // reply arrives.
        addBillData = new MutableLiveData<BaseResponse>();
        requestAddBill(context, paramas, type, depot_room_id, data_json, approval_uids, desc);
        return addBillData;
    }


    public MutableLiveData<ActTypeEntity> getActTypeList(Context context, String ids, int type, String is_simple) {
        actTypeData = new MutableLiveData<ActTypeEntity>();
        requestActTypes(context, ids, type, is_simple);
        return actTypeData;
    }

    public MutableLiveData<CustomListEntity> getCustomList(Context context) {
        customData = new MutableLiveData<CustomListEntity>();
        requestCustomList(context);
        return customData;
    }


    /**
     * Page and pagesize are sent as text. Calling this again cuts off replies to earlier supplier
     * requests still in flight, as the check in requestSupplierList shows.
     */
    public MutableLiveData<SupplierEntity> getSupplierList(Context context, String factory_type, String search_name, int page, int pagesize) {
        supplierData = new MutableLiveData<SupplierEntity>();
        requestSupplierList(context, factory_type, search_name, page, pagesize);
        return supplierData;
    }

    public MutableLiveData<SupplierTypeEntity> getSupplierTypeList(Context context) {
        supplierTypeData = new MutableLiveData<SupplierTypeEntity>();
        requestSupplierTypes(context);
        return supplierTypeData;
    }


    public MutableLiveData<Rooms> getWarehouseList(Context context, int need_approval_uids, int check_type) {
        // Calling this again with other flags redirects any earlier reply still in flight to the
        // new instance.
        warehouseData = new MutableLiveData<Rooms>();
        requestWarehouseList(context, need_approval_uids, check_type);
        return warehouseData;
    }


}
