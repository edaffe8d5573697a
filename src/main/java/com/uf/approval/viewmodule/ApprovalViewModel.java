/*
 * Sends the approval module's POST requests and exposes each parsed response through a
 * MutableLiveData field. Every getter first replaces its field with a fresh LiveData. Most getters
 * then start the matching load and return that LiveData. getContentData and getListData only
 * create it, and the caller must call loadContentData or loadListData afterwards. Each success
 * callback reads the field when the response arrives, so a response goes to whatever instance the
 * field holds then. Fields shared by more than one request deliver to the LiveData from the getter
 * called last.
 */
package com.uf.approval.viewmodule;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.approval.entity.ApprovalListEntity;
import com.uf.approval.entity.ApprovalListStartEntity;
import com.uf.approval.entity.ApprovalPassEntity;
import com.uf.approval.entity.ApprovalProcessEntity;
import com.uf.approval.entity.ApprovalStartResEntity;
import com.uf.approval.entity.PowerGroupListEntity;
import com.uf.approval.entity.StartApprovalEntity;
import com.uf.approval.entity.TemplateEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import app.common.BaseViewModel;

import httprequest.FileDownloader;

import com.kingja.loadsir.core.LoadService;

public class ApprovalViewModel extends BaseViewModel {

    private MutableLiveData contentData = new MutableLiveData();
    private MutableLiveData templateData = new MutableLiveData();
    private MutableLiveData templateListData = new MutableLiveData();
    private MutableLiveData listData = new MutableLiveData();
    private MutableLiveData detailData = new MutableLiveData();
    /**
     * passData, btnControlData, processData and powerGroupListData start null and are assigned
     * only by their getters, so loadPassData, loadBtnControlData, deleteData, loadProcessData and
     * loadPowerGroupData expect the matching getter to have run first.
     */
    private MutableLiveData passData;
    private MutableLiveData btnControlData;
    private MutableLiveData startData = new MutableLiveData();
    private MutableLiveData startSureData = new MutableLiveData();
    private MutableLiveData processData;
    private MutableLiveData powerGroupListData;

    /**
     * A fresh LiveData per action keeps this result away from observers of an earlier action;
     * deleteDraft replaces the same field, so when an action and a delete are in flight together
     * both responses post into whichever LiveData was created last.
     */
    public MutableLiveData<BaseResponse> btnControl(Context context, String token, String id, String type, String reason, String nextNodeId, String nodeUserIds, String nodeId, String allow_transfer_node) {
        btnControlData = new MutableLiveData<>();
        loadBtnControlData(context, token, id, type, reason, nextNodeId, nodeUserIds, nodeId, allow_transfer_node);
        return btnControlData;
    }

    /**
     * Posts into btnControlData as it stands when the response arrives; deleteDraft creates that
     * LiveData first, and a direct call gets no LiveData of its own.
     */
    public void deleteData(Context context, String approvalIds) {
        FileDownloader.post("https://api.example/Approval/approval_del")
                .parama("approval_ids", approvalIds)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse approvalDelete) {
                        btnControlData.postValue(approvalDelete);
                    }
                });
    }

    public MutableLiveData<BaseResponse> deleteDraft(Context context, String approvalIds) {
        btnControlData = new MutableLiveData<>();
        deleteData(context, approvalIds);
        return btnControlData;
    }

    // ++++++++++++++++++++ 审批内容  ++++++++++++

    public MutableLiveData<StartApprovalEntity> getContentData() {
        // Only creates the LiveData; call loadContentData afterwards so the response lands in this
        // instance. getDraftData writes the same field, so a response goes to whichever of the two
        // getters ran last.
        contentData = new MutableLiveData();
        return contentData;
    }

    public MutableLiveData<ApprovalDetailEntity> getDetailData(Context context, String token, String isSpecial) {
        detailData = new MutableLiveData();
        loadDetailData(context, token, isSpecial);
        return detailData;
    }

    public MutableLiveData<StartApprovalEntity> getDraftData(Context context, String approvalId) {
        contentData = new MutableLiveData();
        loadDraftData(context, approvalId);
        return contentData;
    }


    //  ++++++++++++ 审批列表  ++++++++++

    public MutableLiveData<ApprovalListEntity> getListData() {
        // Creates a new LiveData without loading; each later loadListData page posts into this
        // instance until getListData is called again.
        listData = new MutableLiveData();
        return listData;
    }

    public MutableLiveData<ApprovalPassEntity> getPassData(Context context, String approvalPassId) {
        passData = new MutableLiveData<>();
        loadPassData(context, approvalPassId);
        return passData;
    }

    public MutableLiveData<PowerGroupListEntity> getPowerGroupListData(Context context) {
        powerGroupListData = new MutableLiveData<>();
        loadPowerGroupData(context);
        return powerGroupListData;
    }

    public MutableLiveData<ApprovalProcessEntity> getProcessData(Context context, String approvalId) {
        processData = new MutableLiveData<>();
        loadProcessData(context, approvalId);
        return processData;
    }

    public MutableLiveData<ApprovalStartResEntity> getStartData(Context context, String approvalTempId, String approvalJsonResult, String id, String approvalToken, String copyUids, String insureId, String saveTemp) {
        startData = new MutableLiveData<>();
        loadStartData(context, approvalTempId, approvalJsonResult, id, approvalToken, copyUids, insureId, saveTemp);
        return startData;
    }

    public MutableLiveData<BaseResponse> getStartSureData(Context context, String approvalId, String userIds, String insurePositionIds, String insureUids, String carUserInfo) {
        startSureData = new MutableLiveData<>();
        loadStartSureData(context, approvalId, userIds, insurePositionIds, insureUids, carUserInfo);
        return startSureData;
    }


    public MutableLiveData<TemplateEntity> getTemplateData(Context context) {
        templateData = new MutableLiveData<>();
        loadTemplateData(context);
        return templateData;
    }

    public MutableLiveData<ApprovalListStartEntity> getTemplateListData(Context context) {
        templateListData = new MutableLiveData<>();
        loadTemplateListData(context);
        return templateListData;
    }


    //  ----------- 数据请求逻辑 -----------
    public void loadBtnControlData(Context context, String token, String id, String type, String reason, String nextNodeId, String nodeUserIds, String nodeId, String allow_transfer_node) {
        // Some form keys differ from the parameter names: nodeUserIds is sent as user_ids, nodeId
        // as target_node_id and allow_transfer_node as result, while the rest go out under the
        // keys written beside them.
        FileDownloader.post("https://api.example/Approval/approval_opt")
                .parama("approval_token", token)
                .parama("approval_id", id)
                .parama("type", type)
                .parama("reason", reason)
                .parama("next_node_id", nextNodeId)
                .parama("user_ids", nodeUserIds)
                .parama("target_node_id", nodeId)
                .parama("result", allow_transfer_node)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse approvalBtnController) {
                        btnControlData.postValue(approvalBtnController);
                    }
                });
    }


    /**
     * Posts into contentData as it stands when the response arrives, so getContentData has to be
     * called before this.
     */
    public void loadContentData(Context context, String approvalTempId) {
        FileDownloader.post("https://api.example/Approval/approval_start")
                .parama("approval_temp_id", approvalTempId)
                .execute(new BxtCallBack<StartApprovalEntity>(context) {
                    @Override
                    public void onSuccess(StartApprovalEntity startApprovalBean) {
                        contentData.postValue(startApprovalBean);
                    }
                });
    }

    /**
     * Sends token under the id key; loadDraftData uses the same endpoint but sends no is_special
     * and parses the response as StartApprovalEntity into contentData.
     */
    public void loadDetailData(Context context, String token, String isSpecial) {
        FileDownloader.post("https://api.example/Approval/approval_info")
                .parama("id", token)
                .parama("is_special", isSpecial)
                .execute(new BxtCallBack<ApprovalDetailEntity>(context) {
                    @Override
                    public void onSuccess(ApprovalDetailEntity approvalDetailBean) {
                        detailData.postValue(approvalDetailBean);
                    }
                });
    }

    public void loadDraftData(Context context, String approvalId) {
        FileDownloader.post("https://api.example/Approval/approval_info")
                .parama("id", approvalId)
                .execute(new BxtCallBack<StartApprovalEntity>(context) {
                    @Override
                    public void onSuccess(StartApprovalEntity startApprovalBean) {
                        contentData.postValue(startApprovalBean);
                    }
                });
    }

    /**
     * The only loader whose callback is built with a LoadService rather than a Context. page and
     * pagesize go out as decimal strings, for example page 3 with pagesize 20 as "3" and "20", and
     * every filter string is passed through as given.
     */
    public void loadListData(LoadService service, String state, String start_date, String end_date, String approval_type_id, String keyword, String type, String approval_temp_ids, String department_id, String start_user_ids, String order, int page, int pagesize) {

        FileDownloader.post("https://api.example/Approval/approval_lists")
                .parama("state", state)
                .parama("start_date", start_date)
                .parama("end_date", end_date)
                .parama("approval_type_id", approval_type_id)
                .parama("keyword", keyword)
                .parama("type", type)
                .parama("approval_temp_ids", approval_temp_ids)
                .parama("department_id", department_id)
                .parama("start_user_ids", start_user_ids)
                .parama("order", order)
                .parama("page", String.valueOf(page))
                .parama("pagesize", String.valueOf(pagesize))
                .execute(new BxtCallBack<ApprovalListEntity>(service) {
                    @Override
                    public void onSuccess(ApprovalListEntity approvalListBean) {
                        listData.postValue(approvalListBean);
                    }
                });

    }


    public void loadPassData(Context context, String approvalPassId) {
        FileDownloader.post("https://api.example/Approval/approval_pass_detail")
                .parama("approval_pass_id", approvalPassId)
                .execute(new BxtCallBack<ApprovalPassEntity>(context) {
                    @Override
                    public void onSuccess(ApprovalPassEntity approvalPassBean) {
                        passData.postValue(approvalPassBean);
                    }
                });
    }

    /**
     * Sends no form parameters and builds its callback with the no-argument BxtCallBack
     * constructor, as loadTemplateData does.
     */
    public void loadPowerGroupData(Context context) {
        FileDownloader.post("https://api.example/Visitor/power_group_lists")
                .execute(new BxtCallBack<PowerGroupListEntity>() {
                    @Override
                    public void onSuccess(PowerGroupListEntity powerGroupListEntity) {
                        powerGroupListData.postValue(powerGroupListEntity);
                    }
                });
    }

    public void loadProcessData(Context context, String approvalId) {
        FileDownloader.post("https://api.example/Approval/approval_process_lists")
                .parama("approval_id", approvalId)
                .execute(new BxtCallBack<ApprovalProcessEntity>(context) {
                    @Override
                    public void onSuccess(ApprovalProcessEntity approvalProcessBean) {
                        processData.postValue(approvalProcessBean);
                    }
                });

    }


    /**
     * Every argument is sent as a string under its own key; the parsed ApprovalStartResEntity goes
     * into startData, which getStartData replaces on each call.
     */
    public void loadStartData(Context context, String approvalTempId, String approvalJsonResult, String id, String approvalToken, String copyUids, String insureId, String saveTemp) {
        FileDownloader.post("https://api.example/Approval/approval_start_do")
                .parama("approval_temp_id", approvalTempId)
                .parama("approval_json_result", approvalJsonResult)
                .parama("id", id)
                .parama("approval_token", approvalToken)
                .parama("copy_uids", copyUids)
                .parama("insure_id", insureId)
                .parama("save_temp", saveTemp)
                .execute(new BxtCallBack<ApprovalStartResEntity>(context) {
                    @Override
                    public void onSuccess(ApprovalStartResEntity approvalStartBean) {
                        startData.postValue(approvalStartBean);
                    }
                });

    }


    /**
     * Form keys differ from the parameter names: approvalId is sent as id, insurePositionIds as
     * event_id, insureUids as fire_control_id and carUserInfo as alarm_control_id; only user_ids
     * matches its key.
     */
    public void loadStartSureData(Context context, String approvalId, String userIds, String insurePositionIds, String insureUids, String carUserInfo) {
        FileDownloader.post("https://api.example/Approval/approval_start_sure")
                .parama("id", approvalId)
                .parama("user_ids", userIds)
                .parama("event_id", insurePositionIds)
                .parama("fire_control_id", insureUids)
                .parama("alarm_control_id", carUserInfo)
                .execute(new BxtCallBack<BaseResponse>(context) {
                    @Override
                    public void onSuccess(BaseResponse approvalStartSure) {
                        // getStartSureData replaces startSureData on each call, so only the
                        // LiveData from the latest call receives this response.
                        startSureData.postValue(approvalStartSure);
                    }
                });

    }

    public void loadTemplateData(Context context) {
        // The scene value is fixed, so every template request sends the same scene.
        FileDownloader.post("https://api.example/Approval/approval_temp_lists")
                .parama("scene", "9")
                .execute(new BxtCallBack<TemplateEntity>() {
                    @Override
                    public void onSuccess(TemplateEntity templateBean) {
                        templateData.postValue(templateBean);
                    }
                });

    }

    public void loadTemplateListData(Context context) {
        FileDownloader.post("https://api.example/Approval/approval_temp_lists_start")
                .execute(new BxtCallBack<ApprovalListStartEntity>(context) {
                    @Override
                    public void onSuccess(ApprovalListStartEntity startList) {
                        // getTemplateListData creates a new templateListData each time, so a
                        // response reaches the LiveData its own call returned only when no later
                        // call has replaced it.
                        templateListData.postValue(startList);
                    }
                });
    }


}
