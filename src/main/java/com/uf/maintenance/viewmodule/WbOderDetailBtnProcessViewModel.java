/*
 * Drives the action buttons of an order detail screen: accepting or rejecting a dispatch,
 * dispatching, accepting, starting work, review, tagging, closing and submitting a maintenance
 * record. Each public method replaces a LiveData field, starts the matching private request and
 * returns that LiveData at once. The request's success callback posts the parsed reply into the
 * field as it stands when the reply arrives. Every action except tagging shares entityData, while
 * tagging uses responseData, so a second action started before the first answers sends both
 * replies to the second action's LiveData.
 */
package com.uf.maintenance.viewmodule;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.maintenance.entity.WbOrderDetailBtnProcessEntity;

import httprequest.FileDownloader;

public class WbOderDetailBtnProcessViewModel extends AndroidViewModel {
    /**
     * entityData carries WbOrderDetailBtnProcessEntity replies and responseData carries the
     * BaseResponse reply of getTagData. Both stay null until a public method sets them.
     */
    private MutableLiveData entityData, responseData;

    public WbOderDetailBtnProcessViewModel(Application application) {
        super(application);
    }

    /**
     * 接受派单
     */
    public MutableLiveData<WbOrderDetailBtnProcessEntity> acceptDispatchOrder(Context mContext, String tendOrderId) {
        // Assigned before the request starts, so the reply's onSuccess finds this instance in the
        // field.
        entityData = new MutableLiveData();
        requestAcceptDispatch(mContext, tendOrderId);
        return entityData;
    }

    /**
     * 拒绝任务
     */
    public MutableLiveData<WbOrderDetailBtnProcessEntity> rejectDispatchOrder(Context mContext, String orderIds, String reject_note, String dispatch_type) {
        // dispatch_type is passed through unchanged, and the order ids go out under the singular
        // key tend_order_id, unlike dispatchOrder and acceptOrder.
        entityData = new MutableLiveData();
        requestRejectDispatch(mContext, orderIds, reject_note, dispatch_type);
        return entityData;
    }

    /**
     * 派遣
     */
    public MutableLiveData<WbOrderDetailBtnProcessEntity> dispatchOrder(Context mContext, String orderIds, String dispatch_ids, String dispatch_type) {
        // orderIds and dispatch_ids are each sent as one string, exactly as given.
        entityData = new MutableLiveData();
        requestDispatchOrder(mContext, orderIds, dispatch_ids, dispatch_type);
        return entityData;
    }

    /**
     * 接受任务
     */
    public MutableLiveData<WbOrderDetailBtnProcessEntity> acceptOrder(Context mContext, String orderIds) {
        // Uses the same accept endpoint as TaskMessageViewModule.acceptOrder, but the reply is
        // parsed as WbOrderDetailBtnProcessEntity and delivered on entityData.
        entityData = new MutableLiveData();
        requestAcceptOrder(mContext, orderIds);
        return entityData;
    }

    /**
     * 开始作业
     */
    public MutableLiveData<WbOrderDetailBtnProcessEntity> startOrder(Context mContext, String orderId) {
        // Calls the Repair start endpoint with workorder_id; the maintenance-side start is
        // tendStartRepair.
        entityData = new MutableLiveData();
        requestStartRepair(mContext, orderId);
        return entityData;
    }

    /**
     * 工单审核
     */
    public MutableLiveData<WbOrderDetailBtnProcessEntity> faultConfirmOrder(Context mContext, String id, String confirm_state, String fault_confirm_notes, String imageUrl) {
        // imageUrl goes out as user_sign_pic, and confirm_state is passed as given, all as
        // strings.
        entityData = new MutableLiveData();
        requestFaultConfirm(mContext, id, confirm_state, fault_confirm_notes, imageUrl);
        return entityData;
    }

    /**
     * The only action with its own LiveData, so a tag reply never reaches the entityData observers
     * of the other actions.
     */
    public MutableLiveData<BaseResponse> getTagData(Context mContext, String taskPoolId, String id, String event_type) {
        responseData = new MutableLiveData();
        requestAddEvent(mContext, taskPoolId, id, event_type);
        return responseData;
    }

    /**
     * 关闭工单
     */
    public MutableLiveData<WbOrderDetailBtnProcessEntity> closeOrder(Context mContext, String id, int close_type, String close_notes) {
        // close_type is an int and goes out as text, so 2 becomes "2".
        entityData = new MutableLiveData();
        requestCloseOrder(mContext, id, close_type, close_notes);
        return entityData;
    }

    /**
     * 保养-开始作业
     */
    public MutableLiveData<WbOrderDetailBtnProcessEntity> tendStartRepair(Context mContext, String tendOrderId) {
        // The maintenance counterpart of startOrder, keyed by tend_order_id on the Tend endpoint.
        entityData = new MutableLiveData();
        requestTendStartRepair(mContext, tendOrderId);
        return entityData;
    }

    /**
     * 保养 单个工单提交
     *
     * @param tend_order_id                 工单ID
     * @param record_json                   检查项记录 json
     * @param is_sale                       是否新增销售单
     * @param manhour_money                 工时费
     * @param sale_desc                     销售单
     * @param tend_warning_workorder_need   新增维修工单
     */
    public MutableLiveData<WbOrderDetailBtnProcessEntity> addTendRecord(Context mContext,
                                                                        String tend_order_id,
                                                                        String record_json,
                                                                        String is_sale,
                                                                        String manhour_money,
                                                                        String sale_desc,
                                                                        String tend_warning_workorder_need) {
        // All six values are forwarded as strings exactly as given; number-like values such as
        // manhour_money are not parsed or checked here.
        entityData = new MutableLiveData();
        requestAddTendRecord(mContext, tend_order_id, record_json, is_sale, manhour_money, sale_desc, tend_warning_workorder_need);
        return entityData;
    }

    /**
     * 请求 接受派单
     */
    private void requestAcceptDispatch(Context mContext, String tendOrderId) {
        // Only the success path is handled. When onSuccess does not run, the LiveData returned to
        // the caller keeps no value.
        FileDownloader.post("https://api.maintenance.example/Tend/accept_dispatch_tend_order")
                .parama("tend_order_id", tendOrderId)
                .execute(
                        new BxtCallBack<WbOrderDetailBtnProcessEntity>(mContext) {
                            @Override
                            public void onSuccess(WbOrderDetailBtnProcessEntity data) {
                                entityData.postValue(data);
                            }
                        }
                );
    }

    /**
     * 请求 拒绝任务
     */
    private void requestRejectDispatch(Context mContext, String orderIds, String reject_note, String dispatch_type) {
        // Accepting and rejecting a dispatch use endpoints separate from the plain accept, and
        // only the rejection carries a note and a dispatch type.
        FileDownloader.post("https://api.maintenance.example/Tend/reject_dispatch_tend_order")
                .parama("tend_order_id", orderIds)
                .parama("reject_note", reject_note)
                .parama("dispatch_type", dispatch_type)
                .execute(new BxtCallBack<WbOrderDetailBtnProcessEntity>(mContext) {
                    @Override
                    public void onSuccess(WbOrderDetailBtnProcessEntity data) {
                        entityData.postValue(data);
                    }
                });
    }

    /**
     * 请求 派遣
     */
    private void requestDispatchOrder(Context mContext, String orderIds, String dispatch_ids, String dispatch_type) {
        FileDownloader.post("https://api.maintenance.example/Tend/dispatch_tend_order")
                .parama("tend_order_ids", orderIds)
                .parama("dispatch_ids", dispatch_ids)
                .parama("dispatch_type", dispatch_type)
                .execute(new BxtCallBack<WbOrderDetailBtnProcessEntity>(mContext) {
                    @Override
                    public void onSuccess(WbOrderDetailBtnProcessEntity data) {
                        entityData.postValue(data);
                    }
                });
    }

    /**
     * 请求 接受任务
     */
    private void requestAcceptOrder(Context mContext, String orderIds) {
        FileDownloader.post("https://api.maintenance.example/Tend/accept_tend_order")
                .parama("tend_order_ids", orderIds)
                .execute(new BxtCallBack<WbOrderDetailBtnProcessEntity>(mContext) {
                    @Override
                    public void onSuccess(WbOrderDetailBtnProcessEntity data) {
                        entityData.postValue(data);
                    }
                });
    }

    /**
     * 请求 开始作业
     */
    private void requestStartRepair(Context mContext, String orderId) {
        // Unlike the Tend requests, this request and the review and close requests identify the
        // order as workorder_id.
        FileDownloader.post("https://api.maintenance.example/Repair/start_repair")
                .parama("workorder_id", orderId)
                .execute(new BxtCallBack<WbOrderDetailBtnProcessEntity>(mContext) {
                    @Override
                    public void onSuccess(WbOrderDetailBtnProcessEntity data) {
                        entityData.postValue(data);
                    }
                });
    }

    /**
     * 请求 工单审核
     */
    private void requestFaultConfirm(Context mContext, String id, String confirm_state, String fault_confirm_notes, String imageUrl) {
        FileDownloader.post("https://api.maintenance.example/Repair/fault_confirm")
                .parama("workorder_id", id)
                .parama("confirm_state", confirm_state)
                .parama("fault_confirm_notes", fault_confirm_notes)
                .parama("user_sign_pic", imageUrl)
                .execute(
                        new BxtCallBack<WbOrderDetailBtnProcessEntity>(mContext) {
                            @Override
                            public void onSuccess(WbOrderDetailBtnProcessEntity data) {
                                entityData.postValue(data);
                            }
                        }
                );
    }

    /**
     * 请求 打标签
     */
    private void requestAddEvent(Context mContext, String taskPoolId, String orderId, String eventType) {
        // Sends both the pool id and the order id along with event_type, under the keys
        // tend_task_pool_id and tend_order_id.
        FileDownloader.post("https://api.maintenance.example/Event/add_new_event")
                .parama("tend_task_pool_id", taskPoolId)
                .parama("tend_order_id", orderId)
                .parama("event_type", eventType)
                .execute(new BxtCallBack<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        responseData.postValue(data);
                    }
                });
    }

    /**
     * 关闭工单
     */
    private void requestCloseOrder(Context mContext, String orderId, int close_type, String close_notes) {
        // close_notes is sent as given, and the reply lands on entityData like the other order
        // actions.
        FileDownloader.post("https://api.maintenance.example/Repair/close_workorder")
                .parama("workorder_id", orderId)
                .parama("close_type", String.valueOf(close_type))
                .parama("close_notes", close_notes)
                .execute(new BxtCallBack<WbOrderDetailBtnProcessEntity>(mContext) {
                    @Override
                    public void onSuccess(WbOrderDetailBtnProcessEntity data) {
                        entityData.postValue(data);
                    }
                });
    }

    /**
     * 请求 保养-开始作业
     */
    private void requestTendStartRepair(Context mContext, String orderId) {
        // Same shape as requestStartRepair, but on the Tend endpoint with tend_order_id.
        FileDownloader.post("https://api.maintenance.example/Tend/tend_start_repair")
                .parama("tend_order_id", orderId)
                .execute(new BxtCallBack<WbOrderDetailBtnProcessEntity>(mContext) {
                    @Override
                    public void onSuccess(WbOrderDetailBtnProcessEntity data) {
                        entityData.postValue(data);
                    }
                });
    }

    /**
     * 请求 保养单个工单提交
     */
    private void requestAddTendRecord(Context mContext,
                                      String tend_order_id,
                                      String record_json,
                                      String is_sale,
                                      String manhour_money,
                                      String sale_desc,
                                      String tend_warning_workorder_need) {
        // The order id and record_json go first, followed by the sale, labour-cost and warning
        // fields in the order the method receives them.
        FileDownloader.post("https://api.maintenance.example/Tend/add_tend_record")
                .parama("tend_order_id", tend_order_id)
                .parama("record_json", record_json)


                .parama("is_sale", is_sale)
                .parama("manhour_money", manhour_money)
                .parama("sale_desc", sale_desc)
                .parama("tend_warning_workorder_need", tend_warning_workorder_need)
                .execute(new BxtCallBack<WbOrderDetailBtnProcessEntity>(mContext) {
                    @Override
                    public void onSuccess(WbOrderDetailBtnProcessEntity data) {
                        entityData.postValue(data);
                    }
                });
    }
}
