/*
 * Sends each work-order action to its own server endpoint and returns the reply as an
 * OrderDetailBtnProcessEntity through LiveData. The actions are accept, dispatch, reject, close,
 * praise, fault confirm, restart, start, pause verification and mandatory assignment. Each public
 * method creates a LiveData and calls its private request method, which posts the parameters as
 * form fields. The success reply goes to the LiveData that the public method just created. Every
 * action has the same result type, so callers tell the replies apart only by which returned
 * LiveData they observe.
 */
package com.uf.repair.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.repair.entity.OrderDetailBtnProcessEntity;

import httprequest.FileDownloader;

/**
 * 处理按钮
 */
public class OderDetailBtnProcessViewModel extends AndroidViewModel {
    /**
     * Shared by every action below. Each public call points it at a new LiveData, and each reply
     * posts to the instance it held when that action's request was sent.
     */
    private MutableLiveData<OrderDetailBtnProcessEntity> result;

    public OderDetailBtnProcessViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the accept-dispatch request for an order, with eventType passed as the event_type
     * field.
     */
    private void requestAcceptDispatch(final Context context, String orderId, String eventType) {
        // Read from the field right after the public wrapper assigned it, which ties this reply to
        // that call.
        final MutableLiveData<OrderDetailBtnProcessEntity> target = result;
        FileDownloader.post("https://data.service.example/Repair/accept_dispatch_workorder_new")
                .parama("workorder_id", orderId)
                .parama("event_type", eventType)
                .execute(new BxtCallBack<OrderDetailBtnProcessEntity>(context) {
                    @Override
                    public void onSuccess(OrderDetailBtnProcessEntity acceptDispatchEntity) {
                        target.postValue(acceptDispatchEntity);
                    }
                });
    }

    /**
     * Accepts an order; the only field sent is the work-order id.
     */
    private void requestAccept(final Context context, String orderId) {
        final MutableLiveData<OrderDetailBtnProcessEntity> target = result;
        FileDownloader.post("https://data.service.example/Repair/accept_workorder")
                .parama("workorder_id", orderId)
                .execute(new BxtCallBack<OrderDetailBtnProcessEntity>(context) {
                    @Override
                    public void onSuccess(OrderDetailBtnProcessEntity orderEntity) {
                        target.postValue(orderEntity);
                    }
                });
    }

    /**
     * The three ratings go to differently named fields: ratingSpeed to speed_result, ratingService
     * to serve_result and ratingSkill to professional_result. The order of the arguments does not
     * match the order of the fields.
     */
    private void requestPraise(final Context context, String orderId, String praiseContent, String ratingService, String ratingSpeed, String ratingSkill, String praisePic) {
        final MutableLiveData<OrderDetailBtnProcessEntity> target = result;
        FileDownloader.post("https://data.service.example/Repair/add_praise")
                .parama("workorder_id", orderId)
                .parama("praise_notes", praiseContent)
                .parama("speed_result", ratingSpeed)
                .parama("serve_result", ratingService)
                .parama("professional_result", ratingSkill)
                .parama("praise_pic", praisePic)
                .execute(new BxtCallBack<OrderDetailBtnProcessEntity>(context) {
                    @Override
                    public void onSuccess(OrderDetailBtnProcessEntity praiseEntity) {
                        target.postValue(praiseEntity);
                    }
                });
    }

    /**
     * closeType is converted to text for the form; for example, 2 is sent as "2".
     */
    private void requestClose(final Context context, String orderId, int closeType, String closeContent) {
        final MutableLiveData<OrderDetailBtnProcessEntity> target = result;
        FileDownloader.post("https://data.service.example/Repair/close_workorder")
                .parama("workorder_id", orderId)
                .parama("close_type", String.valueOf(closeType))
                .parama("close_notes", closeContent)
                .execute(new BxtCallBack<OrderDetailBtnProcessEntity>(context) {
                    @Override
                    public void onSuccess(OrderDetailBtnProcessEntity closeEntity) {
                        target.postValue(closeEntity);
                    }
                });
    }

    /**
     * Sends the chosen employee ids as dispatch_ids and the mode as dispatch_type.
     */
    private void requestDispatch(final Context context, String orderId, String employeeId, String dispatchType) {
        final MutableLiveData<OrderDetailBtnProcessEntity> target = result;
        FileDownloader.post("https://data.service.example/Repair/dispatch_workorder")
                .parama("workorder_id", orderId)
                .parama("dispatch_ids", employeeId)
                .parama("dispatch_type", dispatchType)
                .execute(new BxtCallBack<OrderDetailBtnProcessEntity>(context) {
                    @Override
                    public void onSuccess(OrderDetailBtnProcessEntity dispatchEntity) {
                        target.postValue(dispatchEntity);
                    }
                });
    }

    /**
     * Sends the confirm state, the notes and a signature picture value as separate fields.
     */
    private void requestFaultConfirm(final Context context, String orderId, String confirmState, String confirmContent, String signPic) {
        final MutableLiveData<OrderDetailBtnProcessEntity> target = result;
        FileDownloader.post("https://data.service.example/Repair/fault_confirm")
                .parama("workorder_id", orderId)
                .parama("confirm_state", confirmState)
                .parama("fault_confirm_notes", confirmContent)
                .parama("user_sign_pic", signPic)
                .execute(new BxtCallBack<OrderDetailBtnProcessEntity>(context) {
                    @Override
                    public void onSuccess(OrderDetailBtnProcessEntity faultConfirmEntity) {
                        target.postValue(faultConfirmEntity);
                    }
                });
    }

    /**
     * Sends the rejection note as reject_note with the order id.
     */
    private void requestRejectDispatch(final Context context, String orderId, String rejectNote) {
        final MutableLiveData<OrderDetailBtnProcessEntity> target = result;
        FileDownloader.post("https://data.service.example/Repair/reject_dispatch_workorder")
                .parama("workorder_id", orderId)
                .parama("reject_note", rejectNote)
                .execute(new BxtCallBack<OrderDetailBtnProcessEntity>(context) {
                    @Override
                    public void onSuccess(OrderDetailBtnProcessEntity rejectDispatchEntity) {
                        target.postValue(rejectDispatchEntity);
                    }
                });
    }

    /**
     * departmentId is sent as the dispatch_ids field and the restart text as desc.
     */
    private void requestRestart(final Context context, String orderId, String departmentId, String restartContent) {
        final MutableLiveData<OrderDetailBtnProcessEntity> target = result;
        FileDownloader.post("https://data.service.example/Repair/workorder_restart")
                .parama("workorder_id", orderId)
                .parama("dispatch_ids", departmentId)
                .parama("desc", restartContent)
                .execute(new BxtCallBack<OrderDetailBtnProcessEntity>(context) {
                    @Override
                    public void onSuccess(OrderDetailBtnProcessEntity restartEntity) {
                        target.postValue(restartEntity);
                    }
                });
    }

    /**
     * Starts repair work on an order; only the order id is sent.
     */
    private void requestStart(final Context context, String orderId) {
        final MutableLiveData<OrderDetailBtnProcessEntity> target = result;
        FileDownloader.post("https://data.service.example/Repair/start_repair")
                .parama("workorder_id", orderId)
                .execute(new BxtCallBack<OrderDetailBtnProcessEntity>(context) {
                    @Override
                    public void onSuccess(OrderDetailBtnProcessEntity startEntity) {
                        target.postValue(startEntity);
                    }
                });
    }

    /**
     * verifyResult is sent as the plain result field and verifyContent as desc.
     */
    private void requestPauseVerify(final Context context, String orderId, String verifyResult, String verifyContent) {
        final MutableLiveData<OrderDetailBtnProcessEntity> target = result;
        FileDownloader.post("https://data.service.example/Repair/workorder_pause_verify")
                .parama("workorder_id", orderId)
                .parama("result", verifyResult)
                .parama("desc", verifyContent)
                .execute(new BxtCallBack<OrderDetailBtnProcessEntity>(context) {
                    @Override
                    public void onSuccess(OrderDetailBtnProcessEntity startEntity) {
                        target.postValue(startEntity);
                    }
                });
    }

    /**
     * The ids passed in as dispatchIds are sent as the repair_users field.
     */
    private void requestMandatoryAssign(final Context context, String orderId, String dispatchIds) {
        final MutableLiveData<OrderDetailBtnProcessEntity> target = result;
        FileDownloader.post("https://data.service.example/Repair/mandatory_assignment")
                .parama("workorder_id", orderId)
                .parama("repair_users", dispatchIds)
                .execute(new BxtCallBack<OrderDetailBtnProcessEntity>(context) {
                    @Override
                    public void onSuccess(OrderDetailBtnProcessEntity startEntity) {
                        target.postValue(startEntity);
                    }
                });
    }

    /**
     * Each public action below follows the same order: it assigns a fresh LiveData, then calls its
     * request method, which captures that instance, then returns it. If the assignment came after
     * the request call, the reply would go to the previous action's LiveData.
     */
    public MutableLiveData<OrderDetailBtnProcessEntity> acceptDispatchOrder(Context context, String orderId, String eventType) {
        result = new MutableLiveData<>();
        requestAcceptDispatch(context, orderId, eventType);
        return result;
    }

    public MutableLiveData<OrderDetailBtnProcessEntity> acceptOrder(Context context, String orderId) {
        result = new MutableLiveData<>();
        requestAccept(context, orderId);
        return result;
    }

    /**
     * Passes the three ratings straight through in the same order as its own parameters; the
     * request method maps them to the server's field names.
     */
    public MutableLiveData<OrderDetailBtnProcessEntity> addPraise(Context context, String orderId, String praiseContent, String ratingService, String ratingSpeed, String ratingSkill, String praisePic) {
        result = new MutableLiveData<>();
        requestPraise(context, orderId, praiseContent, ratingService, ratingSpeed, ratingSkill, praisePic);
        return result;
    }

    /**
     * closeType stays an int up to the request method, which converts it to text.
     */
    public MutableLiveData<OrderDetailBtnProcessEntity> closeOrder(Context context, String orderId, int closeType, String closeContent) {
        result = new MutableLiveData<>();
        requestClose(context, orderId, closeType, closeContent);
        return result;
    }

    public MutableLiveData<OrderDetailBtnProcessEntity> dispatchOrder(Context context, String orderId, String employeeId, String dispatchType) {
        result = new MutableLiveData<>();
        requestDispatch(context, orderId, employeeId, dispatchType);
        return result;
    }

    public MutableLiveData<OrderDetailBtnProcessEntity> faultConfirmOrder(Context context, String orderId, String confirmState, String confirmContent, String signPic) {
        result = new MutableLiveData<>();
        requestFaultConfirm(context, orderId, confirmState, confirmContent, signPic);
        return result;
    }

    /**
     * Starts the mandatory assignment request, which sends the ids as repair_users.
     */
    public MutableLiveData<OrderDetailBtnProcessEntity> mandatoryDispatchOrder(Context context, String orderId, String dispatchIds) {
        result = new MutableLiveData<>();
        requestMandatoryAssign(context, orderId, dispatchIds);
        return result;
    }

    public MutableLiveData<OrderDetailBtnProcessEntity> rejectDispatchOrder(Context context, String orderId, String rejectNote) {
        result = new MutableLiveData<>();
        requestRejectDispatch(context, orderId, rejectNote);
        return result;
    }

    public MutableLiveData<OrderDetailBtnProcessEntity> startOrder(Context context, String orderId) {
        result = new MutableLiveData<>();
        requestStart(context, orderId);
        return result;
    }

    /**
     * Starts the pause verification request for the order.
     */
    public MutableLiveData<OrderDetailBtnProcessEntity> workorderPauseVerify(Context context, String orderId, String verifyResult, String verifyContent) {
        result = new MutableLiveData<>();
        requestPauseVerify(context, orderId, verifyResult, verifyContent);
        return result;
    }

    /**
     * Starts the restart request, which sends the department id as the dispatch target.
     */
    public MutableLiveData<OrderDetailBtnProcessEntity> workorderRestart(Context context, String orderId, String departmentId, String restartContent) {
        result = new MutableLiveData<>();
        requestRestart(context, orderId, departmentId, restartContent);
        return result;
    }
}
