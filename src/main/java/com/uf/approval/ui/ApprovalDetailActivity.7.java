package com.uf.approval.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.approval.entity.ApprovalDetailEntity.DataEntity.OptListsEntity;
import com.uf.approval.entity.CompanyAndPeopleEventBusEntity;
import com.uf.approval.entity.StartApprovalEntity;
import com.uf.approval.entity.StartApprovalEntity.DataEntity.NextNodeInfo;
import com.uf.approval.viewmodule.ApprovalViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import approval.binding.ApprovalActDetailBinding;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批详情
 */
@Route(path = "/approval/ApprovalDetailActivity")
public class ApprovalDetailActivity extends BaseActivity<ApprovalActDetailBinding> {
    private ApprovalDetailAdapter adapter;
    private String processId;
    /**
     * Sent as-is with each submission, so it stays "" until a confirm dialog stores the entered
     * text.
     */
    private String approvalType = "";
    private String approvalId;
    private String approvalToken;
    /**
     * Filled from next_node_id in onNextNodeConfirm and sent with every later submission.
     */
    private String approvalMode = "";
    private String actionParamG = "";
    private String actionParamH = "";
    private List approvalList;
    List dataEntities;
    List dataList;

    /**
     * Sent with every submission; stays "1" until setOpinionTag receives a confirmed value.
     */
    private String opinionTag = "1";
    /**
     * Rebuilt from approvalList before each start-data request and sent as JSON.
     */
    private Map formData = new HashMap<>();

    /**
     * 人员选择结果回调，转换后更新对应节点数据
     */
    private void applyPickedApprovers(CompanyAndPeopleEventBusEntity entity) {
        ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity> eventBusList = entity.getmList();
        int type = entity.getmType();
        int i = entity.getPosition();

        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> fnXzrEntities = new ArrayList<>();
        for (StartApprovalEntity.DataEntity.ApprovalJsonEntity eventBusEntity : eventBusList) {
            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity xzrEntity =
                    new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity();
            xzrEntity.setId(eventBusEntity.getId());
            xzrEntity.setTitle(eventBusEntity.getTitle());
            xzrEntity.setType(eventBusEntity.getType());
            if (ObjectUtils.isNotEmpty(eventBusEntity.getOption())) {
                xzrEntity.setOption(eventBusEntity.getOption());
            }
            xzrEntity.setIs_checked(eventBusEntity.getIs_checked());
            xzrEntity.setResult(eventBusEntity.getResult());
            xzrEntity.setPower(eventBusEntity.getPower());
            xzrEntity.setRequire(eventBusEntity.getRequire());
            xzrEntity.setRegion(eventBusEntity.getRegion());
            xzrEntity.setUser_names(eventBusEntity.getUser_names());
            if (!TextUtils.isEmpty(String.valueOf(eventBusEntity.getNum_max()))) {
                xzrEntity.setNum_max(String.valueOf(eventBusEntity.getNum_max()));
            }
            if (ObjectUtils.isNotEmpty(eventBusEntity.getImageItems())) {
                xzrEntity.setImageItems(eventBusEntity.getImageItems());
                List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArrEntities = new ArrayList<>();
                for (int g = 0; g < eventBusEntity.getImageItems().size(); g++) {
                    ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity picArrEntity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                    picArrEntity.setId(((LocalMedia) eventBusEntity.getImageItems().get(g)).getImageId());
                    picArrEntity.setPhoto_thumb_file(((LocalMedia) eventBusEntity.getImageItems().get(g)).getPath());
                    picArrEntity.setPhoto_file(((LocalMedia) eventBusEntity.getImageItems().get(g)).getPath());
                    picArrEntities.add(picArrEntity);
                }
                xzrEntity.setPic_arr(picArrEntities);
                // The first entry of the second image list is appended after the regular images.
                // It is only considered when the regular image list is non-empty.
                if (ObjectUtils.isNotEmpty(eventBusEntity.getImageItems1())) {
                    ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity picArrEntity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                    picArrEntity.setId(((LocalMedia) eventBusEntity.getImageItems1().get(0)).getImageId());
                    picArrEntity.setPhoto_thumb_file(((LocalMedia) eventBusEntity.getImageItems1().get(0)).getPath());
                    picArrEntity.setPhoto_file(((LocalMedia) eventBusEntity.getImageItems1().get(0)).getPath());
                    picArrEntities.add(picArrEntity);
                    xzrEntity.setImageItems1(eventBusEntity.getImageItems1());
                }
            }
            // When files are present they replace the picture list built from the image items
            // above, so a pick carrying both images and files keeps only the file entries in
            // pic_arr.
            if (ObjectUtils.isNotEmpty(eventBusEntity.getFiles())) {
                xzrEntity.setFiles(eventBusEntity.getFiles());
                List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArrEntities = new ArrayList<>();
                for (int m = 0; m < eventBusEntity.getFiles().size(); m++) {
                    ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity picArrEntity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                    picArrEntity.setId(((FileEntity) eventBusEntity.getFiles().get(m)).getId());
                    picArrEntity.setPhoto_thumb_file(((FileEntity) eventBusEntity.getFiles().get(m)).getPath());
                    picArrEntity.setPhoto_file(((FileEntity) eventBusEntity.getFiles().get(m)).getPath());
                    picArrEntities.add(picArrEntity);
                }
                xzrEntity.setPic_arr(picArrEntities);
            }
            // Nested groups are copied with fewer fields than the outer entry: option, images,
            // pic_arr and nvq_lists are not carried over, only files.
            if (ObjectUtils.isNotEmpty(eventBusEntity.getLists())) {
                List<List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity>> fnLists = new ArrayList<>();
                for (ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity> eventBusEntities : eventBusEntity.getLists()) {
                    List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalJsonEntities = new ArrayList<>();
                    for (StartApprovalEntity.DataEntity.ApprovalJsonEntity startApprovalEntity : eventBusEntities) {
                        ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity =
                                new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity();
                        approvalJsonEntity.setId(startApprovalEntity.getId());
                        approvalJsonEntity.setTitle(startApprovalEntity.getTitle());
                        approvalJsonEntity.setType(startApprovalEntity.getType());
                        approvalJsonEntity.setIs_checked(startApprovalEntity.getIs_checked());
                        approvalJsonEntity.setResult(startApprovalEntity.getResult());
                        approvalJsonEntity.setPower(startApprovalEntity.getPower());
                        approvalJsonEntity.setRequire(startApprovalEntity.getRequire());
                        approvalJsonEntity.setRegion(startApprovalEntity.getRegion());
                        approvalJsonEntity.setUser_names(startApprovalEntity.getUser_names());

                        if (!TextUtils.isEmpty(String.valueOf(startApprovalEntity.getNum_max()))) {
                            approvalJsonEntity.setNum_max(String.valueOf(startApprovalEntity.getNum_max()));
                        }
                        if (ObjectUtils.isNotEmpty(startApprovalEntity.getFiles())) {
                            approvalJsonEntity.setFiles(startApprovalEntity.getFiles());
                        }
                        approvalJsonEntities.add(approvalJsonEntity);
                    }
                    fnLists.add(approvalJsonEntities);
                }
                xzrEntity.setLists(fnLists);
            }
            if (ObjectUtils.isNotEmpty(eventBusEntity.getNvq_lists())) {
                xzrEntity.setNvq_lists(eventBusEntity.getNvq_lists());
            }
            fnXzrEntities.add(xzrEntity);
        }

        ApprovalReadOnlyItem approvalReadOnlyItem;
        // Detail mode writes the pick into the first group of a nested child node at
        // position1/position2 instead of node i. Item type 13 re-renders row i from the whole
        // approvalList.
        if (entity.ismIsDetail()) {
            ((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))
                    .getLists().get(entity.getPosition1())).get(entity.getPosition2())).getLists().get(0)).clear();
            ((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))
                    .getLists().get(entity.getPosition1())).get(entity.getPosition2())).getLists().get(0)).addAll(fnXzrEntities);
            approvalReadOnlyItem = new ApprovalReadOnlyItem(13, approvalList, i);
        } else {
            ((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getLists().get(0)).clear();
            ((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getLists().get(0)).addAll(fnXzrEntities);
            if (type == 1) {
                // The shown result comes from the first picked entry, so at least one entry must
                // have been picked. Type 1 builds its intent with code 5; any other type uses code
                // 4.
                approvalReadOnlyItem = new ApprovalReadOnlyItem(1,
                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))
                                .getLists().get(0)).get(0)).getResult(),
                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                        true, buildActivityIntent(5, i),
                        (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i));
            } else {
                approvalReadOnlyItem = new ApprovalReadOnlyItem(1,
                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getTitle(),
                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i))
                                .getLists().get(0)).get(0)).getResult(),
                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getPower(),
                        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).getIs_checked(),
                        true, buildActivityIntent(4, i),
                        (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i));
            }
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(i)).setEmpty(false);
        }
        adapter.setData(i, approvalReadOnlyItem);
    }

    /**
     * 处理地点选择回调 嵌套列表节点（code=-1）与普通节点分别更新 UI
     */
    private void updateNodeResult(EventBusEntity entity) {
        // Code -1 marks a place field inside a nested group, addressed by position, position1 and
        // position2. Any other code updates top-level node position directly.
        if (entity.getCode() == -1) {
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition()))
                    .getLists().get(entity.getPosition1())).get(entity.getPosition2())).setResult(entity.getName());
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition()))
                    .getLists().get(entity.getPosition1())).get(entity.getPosition2())).setTrue_place(entity.getMore());
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) ((List) ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition()))
                    .getLists().get(entity.getPosition1())).get(entity.getPosition2())).setEmpty(false);
            // Nested updates re-render the whole row with type 13 rather than a single child.
            ApprovalReadOnlyItem approvalReadOnlyItem = new ApprovalReadOnlyItem(13,
                    approvalList, entity.getPosition());
            adapter.setData(entity.getPosition(), approvalReadOnlyItem);
        } else {
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).setResult(entity.getName());
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).setTrue_place(entity.getMore());
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).setEmpty(false);
            ApprovalReadOnlyItem approvalReadOnlyItem = new ApprovalReadOnlyItem(20,
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getTitle(),
                    ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getTrue_place(),
                    true,
                    (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition()),
                    entity.getPosition());
            adapter.setData(entity.getPosition(), approvalReadOnlyItem);
        }
    }

    /**
     * 验证结果为 true 时关闭当前页面
     */
    private void finishOnTrue(Boolean aBoolean) {
        // Unboxing means a null value cannot be passed here.
        if (aBoolean) {
            this.finish();
        }
    }

    /**
     * 通过 URL 跳转至通行列表页
     */
    private void onPassListClick(View view) {
        Bundle bundle = new Bundle();
        // dataEntities must already hold the loaded detail; only its first element is used.
        bundle.putString("url", ((ApprovalDetailEntity.DataEntity) dataEntities.get(0)).getPass_url());
        startActivity(PassListActivity.class, bundle);
    }

    /**
     * 跳转审批流程页
     */
    private void onProcessTopClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", approvalId);
        startActivity(ApprovalProcessActivity.class, bundle);
    }

    /**
     * 跳转审批流程页
     */
    private void onProcessBottomClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", approvalId);
        startActivity(ApprovalProcessActivity.class, bundle);
    }

    /**
     * 操作按钮点击，按按钮上绑定的操作项处理
     */
    private void onOptLeftClick(View view) {
        ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity =
                (ApprovalDetailEntity.DataEntity.OptListsEntity) ((Button) view).getTag();
        handleOptClick(optListsEntity);
    }

    /**
     * 操作按钮点击，按按钮上绑定的操作项处理
     */
    private void onOptRightClick(View view) {
        ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity =
                (ApprovalDetailEntity.DataEntity.OptListsEntity) ((Button) view).getTag();
        handleOptClick(optListsEntity);
    }

    /**
     * 跳转加签信息页
     */
    private void onAddSignInfoClick(View view) {
        Bundle bundle = new Bundle();
        // The added list is passed as Serializable, so its runtime list type must be serializable
        // for the Bundle.
        bundle.putSerializable("added", (Serializable) ((ApprovalDetailEntity.DataEntity) dataEntities.get(0)).getAdded_arr());
        bundle.putInt("addedType", ((ApprovalDetailEntity.DataEntity) dataEntities.get(0)).getAdded_type());
        ActivityUtils.startActivity(bundle,
                ApprovalAddSignInfoActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 弹窗确认回调：类型一致时按下一节点信息跳转选择下一审批人或直接提交，否则请求发起数据
     */
    private void onNextNodeConfirm(String opt_type, String type, OptListsEntity optListsEntity,
                                   Dialog dialog, boolean status, String content) {
        if (status) {
            approvalType = content;
            NextNodeInfo eventBusNextNodeInfo = ((ApprovalDetailEntity.DataEntity) dataEntities.get(0)).getNext_node_info();
            // approvalMode is overwritten from next_node_id even when the types differ, and later
            // submissions send this value.
            approvalMode = ((ApprovalDetailEntity.DataEntity) dataEntities.get(0)).getNext_node_info().getNext_node_id();
            // When the dialog's opt_type matches the button type, the next-node info decides
            // whether to submit now or pick the next approver. Otherwise the form goes through the
            // start-data request instead.
            if (opt_type.equals(type)) {
                String power_approval_type = eventBusNextNodeInfo.getPower_approval_type();
                // A next_node_id of "1" or "2" submits directly with operation type 1 and skips
                // the approver picker.
                if (approvalMode.equals("1") || approvalMode.equals("2")) {
                    OptListsEntity data = new OptListsEntity();
                    data.setType(1);
                    submitApprovalAction(data);
                } else {
                    // The picker opens only when power_approval_type is "0" and the next node has
                    // no user yet. No submission happens on this path.
                    if ("0".equals(power_approval_type)
                            && ObjectUtils.isEmpty(eventBusNextNodeInfo.getUser_info())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", approvalId);
                        bundle.putString("from", "ApprovalDetailActivity");
                        bundle.putSerializable("nextNode", eventBusNextNodeInfo);
                        startActivity(LaunchNextApprovalActivity.class, bundle);
                    } else {
                        OptListsEntity data = new OptListsEntity();
                        data.setType(1);
                        submitApprovalAction(data);
                    }
                }
            } else {
                requestStartData(optListsEntity.getType());
            }
        }
        // The dialog is dismissed whether the user confirmed or cancelled.
        dialog.dismiss();
    }

    /**
     * 弹窗确认回调，记录输入内容后提交操作
     */
    private void onApproveConfirm(OptListsEntity optListsEntity, Dialog dialog, boolean status, String content) {
        if (status) {
            // The entered text becomes approvalType, which submitApprovalAction sends as part of
            // the request.
            approvalType = content;
            submitApprovalAction(optListsEntity);
        }
        dialog.dismiss();
    }

    /**
     * 收集表单数据后请求发起数据
     */
    private void requestStartData(int type) {
        // formData must be filled from approvalList before it is serialized; otherwise the request
        // carries whatever the map held before. The map is a field, so entries from earlier calls
        // remain unless collectFormResults removes them.
        collectFormResults(0, approvalList);
        LogUtils.d(GsonUtils.toJson(formData));
        getViewModel(ApprovalViewModel.class).getStartData(this, processId,
                GsonUtils.toJson(formData), approvalId, approvalToken, "", "", "0").observe(this, baseResponse ->
                handleStartResult(type, baseResponse));
    }

    /**
     * 弹窗确认回调，确认后提交操作
     */
    private void onRejectConfirm(OptListsEntity optListsEntity, Dialog dialog, boolean status) {
        // approvalType is not updated here, so the submission carries the last value set by
        // another dialog, or "" if none was set.
        if (status) {
            submitApprovalAction(optListsEntity);
        }
        dialog.dismiss();
    }

    /**
     * 提交审批操作，结果交由 handleOptResponse 处理
     */
    private void submitApprovalAction(OptListsEntity optListsEntity) {
        // All request parameters except the operation type come from fields, so callers must set
        // approvalType and approvalMode before this call. opinionTag is "1" unless the user
        // changed it.
        getViewModel(ApprovalViewModel.class).btnControl(this, approvalToken,
                approvalId, String.valueOf(optListsEntity.getType()), approvalType,
                approvalMode, actionParamG, actionParamH, opinionTag).observe(this,
                baseResponse -> handleOptResponse(optListsEntity, baseResponse));
    }

    /**
     * 弹窗确认回调，确认后提交操作
     */
    private void onTransferConfirm(OptListsEntity optListsEntity, Dialog dialog, boolean status) {
        if (status) {
            // As in the reject flow, approvalType keeps its previous value.
            submitApprovalAction(optListsEntity);
        }
        dialog.dismiss();
    }

    /**
     * 按操作项数量设置底部按钮
     */
    private void bindBottomButtons(List<ApprovalDetailEntity.DataEntity> entityList) {
        // With more than two operations, the first two go on the buttons and the rest go into
        // dataList behind the more icon. subList is a view of opt_lists, so opt_lists must not
        // change size while dataList is in use.
        if (entityList.get(0).getOpt_lists() != null && entityList.get(0).getOpt_lists().size() > 2) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setText(entityList.get(0).getOpt_lists().get(0).getName());
            mBinding.btnRight.setText(entityList.get(0).getOpt_lists().get(1).getName());
            mBinding.btnLeft.setTag(entityList.get(0).getOpt_lists().get(0));
            mBinding.btnRight.setTag(entityList.get(0).getOpt_lists().get(1));
            dataList = entityList.get(0).getOpt_lists().subList(2, entityList.get(0).getOpt_lists().size());
        } else if (entityList.get(0).getOpt_lists() != null && entityList.get(0).getOpt_lists().size() == 2) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.btnLeft.setText(entityList.get(0).getOpt_lists().get(0).getName());
            mBinding.btnRight.setText(entityList.get(0).getOpt_lists().get(1).getName());
            mBinding.btnLeft.setTag(entityList.get(0).getOpt_lists().get(0));
            mBinding.btnRight.setTag(entityList.get(0).getOpt_lists().get(1));
        } else if (entityList.get(0).getOpt_lists() != null && entityList.get(0).getOpt_lists().size() == 1) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.btnRight.setText(entityList.get(0).getOpt_lists().get(0).getName());
            mBinding.btnRight.setTag(entityList.get(0).getOpt_lists().get(0));
        } else {
            mBinding.llBottomOutBg.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
        }
    }


    private void setOpinionTag(Dialog dialog1, boolean status, String content) {
        // A cancelled dialog keeps the previous tag. The dialog is not dismissed here.
        if (status) {
            opinionTag = content;
        }
    }
}
