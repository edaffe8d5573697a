package com.uf.approval.ui;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import approval.binding.ApprovalActDetailBinding;
import java.util.ArrayList;
import java.util.List;
import app.util.StringUtils2;

/**
 * 审批详情
 */
@Route(path = "/approval/ApprovalDetailActivity")
public class ApprovalDetailActivity extends BaseActivity<ApprovalActDetailBinding> {


    List dataList;
    private ApprovalDetailAdapter adapter;
    private List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalList;
    private String selectedUserIds="";
    private boolean hasLoaded = false;
    List<ChooseRepairerEntity.DataEntity> checkPeopleEntities=new ArrayList<>();


    private void onChooseRepairerResult(PostChooseRepairerEntity event) {
        checkPeopleEntities = event.getData();
        // The event type tells which picker produced the result. Only the types checked here act;
        // any other type changes nothing except checkPeopleEntities.
        if ("ApprovalDetailActivity_countersign".equals(event.getType())) {
            List<String> id = new ArrayList<>();
            for (ChooseRepairerEntity.DataEntity repairersEntity : event.getData()) {
                id.add(repairersEntity.getId());
            }
            // selectedUserIds is replaced on every selection, never appended to. The submitted
            // action entity carries only its type.
            selectedUserIds = StringUtils2.listToString(id);
            ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity = new ApprovalDetailEntity.DataEntity.OptListsEntity();
            optListsEntity.setType(4);
            submitApprovalAction(optListsEntity);
        }

        if ("ApprovalDetailActivity_Btn_Chaosong".equals(event.getType())) {
            List<String> id = new ArrayList<>();
            for (ChooseRepairerEntity.DataEntity repairersEntity : event.getData()) {
                id.add(repairersEntity.getId());
            }
            selectedUserIds = StringUtils2.listToString(id);
            ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity = new ApprovalDetailEntity.DataEntity.OptListsEntity();
            optListsEntity.setType(21);
            submitApprovalAction(optListsEntity);
        } else if ("ApprovalDetailActivity".equals(event.getType()) || "ApprovalDetailAdapter2".equals(event.getType())) {
            // An empty name means the pick belongs to a top-level field at position. In that case
            // only that field's result and empty flag change.
            if (!TextUtils.isEmpty(event.getEventBusEntity().getName())) {
                List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.UserInfoEntity> userInfoEntities = new ArrayList<>();
                List<String> result = new ArrayList<>();
                for (int i = 0; i < event.getData().size(); i++) {
                    ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.UserInfoEntity entity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.UserInfoEntity();
                    entity.setId(event.getData().get(i).getId());
                    entity.setName(event.getData().get(i).getName());
                    userInfoEntities.add(entity);
                    result.add(event.getData().get(i).getId());
                }
                // A non-empty name means the pick came from a field inside a repeated group.
                // position picks the top-level field, position1 the group and position2 the field
                // within it, and all three must be in range.
                approvalList.get(event.getEventBusEntity().getPosition()).getLists().get(event.getEventBusEntity().getPosition1()).get(event.getEventBusEntity().getPosition2()).setResult(StringUtils2.listToString(result));
                approvalList.get(event.getEventBusEntity().getPosition()).getLists().get(event.getEventBusEntity().getPosition1()).get(event.getEventBusEntity().getPosition2()).setEmpty(false);
                approvalList.get(event.getEventBusEntity().getPosition()).getLists().get(event.getEventBusEntity().getPosition1()).get(event.getEventBusEntity().getPosition2()).setUser_info(userInfoEntities);
                approvalList.get(event.getEventBusEntity().getPosition()).getLists().get(event.getEventBusEntity().getPosition1()).get(event.getEventBusEntity().getPosition2()).setChoosePeopleList(checkPeopleEntities);
                // The whole group row is rebuilt as type 13 from the full approvalList and
                // replaces the adapter row at position.
                ApprovalReadOnlyItem item = new ApprovalReadOnlyItem(13, approvalList, event.getEventBusEntity().getPosition());
                adapter.setData(event.getEventBusEntity().getPosition(), item);
            } else {
                List<String> result = new ArrayList<>();
                List<String> userIds = new ArrayList<>();
                for (int i = 0; i < event.getData().size(); i++) {
                    userIds.add(event.getData().get(i).getId());
                    result.add(event.getData().get(i).getName());
                }
                approvalList.get(event.getEventBusEntity().getPosition()).setResult(StringUtils2.listToString(userIds));
                approvalList.get(event.getEventBusEntity().getPosition()).setEmpty(false);
                // The row shows the chosen names, but result keeps the ids. For example, picks (7,
                // Ann) and (9, Bo) store the ids joined and display the names joined. The repairer
                // intent still receives the field's existing user_info, which this branch does not
                // update.
                ApprovalReadOnlyItem item = new ApprovalReadOnlyItem(14, approvalList.get(event.getEventBusEntity().getPosition()).getTitle(), StringUtils2.listToString(result), 2, approvalList.get(event.getEventBusEntity().getPosition()).getIs_checked(), true, buildRepairerIntent(2, approvalList.get(event.getEventBusEntity().getPosition()).getIs_radio(), approvalList.get(event.getEventBusEntity().getPosition()).getUser_info(), event.getEventBusEntity().getPosition()), approvalList.get(event.getEventBusEntity().getPosition()));

                adapter.setData(event.getEventBusEntity().getPosition(), item);
            }

        }
    }

    private void onEditTextResult(EventBusEntity eventData) {
        showDatePicker(eventData.getPosition2(), eventData, eventData.getName());
    }

    private void onSignatureResult(EventBusEntity eventData) {
        //图片or签名
        List<LocalMedia> selectList = new ArrayList<>();
        // An empty name means nothing was captured, so nothing is uploaded and hasLoaded keeps its
        // value.
        if (!TextUtils.isEmpty(eventData.getName())) {
            // hasLoaded is only ever set to true in this class and is never reset.
            hasLoaded = true;
            selectList.add(new LocalMedia("", eventData.getName(), eventData.getName()));
            // code == -1 is passed as the third upload flag.
            compressAndUploadImages(selectList, eventData, eventData.getCode() == -1, false, hasLoaded);
        }
    }

    private void onClickAttachment(View v) {
        showOptionPopup(v,dataList);
    }

    private void openPictureOrSign(EventBusEntity entity) {
        // position3 == 1 opens the picture viewer; any other value opens the signature screen.
        if (entity.getPosition3() == 1) {//显示图片
            ArrayList<LocalMedia> images = new ArrayList<>();
            for (int j = 0; j < approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getPic_arr().size(); j++) {
                LocalMedia media = new LocalMedia();
                // An image id is set only when the stored id is non-empty. path and realPath both
                // take photo_file.
                if (!TextUtils.isEmpty(approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getPic_arr().get(j).getId())) {
                    media.setImageId(approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getPic_arr().get(j).getId());
                }
                media.setPath(approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getPic_arr().get(j).getPhoto_file());
                media.setRealPath(approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getPic_arr().get(j).getPhoto_file());
                images.add(media);
            }
            PhotoShowFragment showFragment = PhotoShowFragment.newInstance(entity.getPosition2(), images);
            showFragment.show(getSupportFragmentManager(), "");
        } else {//签名
            Bundle bundle = new Bundle();
            bundle.putString("title", approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getTitle());
            bundle.putSerializable("entity", entity);
            // A signature is required only when is_checked is exactly 1.
            bundle.putBoolean("needSign", approvalList.get(entity.getPosition()).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getIs_checked() == 1);
            bundle.putBoolean("isWorkBook", true);
            startActivity(SignActivity.class, bundle);
        }
    }

    /**
     * Appends a new group to the field at position by copying group 0 field by field. Group 0 must
     * exist. The new group starts with group 0's current results.
     */
    private void addListGroup(EventBusEntity eventData) {
        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> lists = new ArrayList<>();
        for (int j = 0; j < approvalList.get(eventData.getPosition()).getLists().get(0).size(); j++) {
            ApprovalDetailEntity.DataEntity.ApprovalJsonEntity entity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity();
            entity.setTitle(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getTitle());
            entity.setId(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getId());
            entity.setType(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getType());
            entity.setIs_checked(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getIs_checked());
            entity.setPic_type(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPic_type());
            entity.setNum_max(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getNum_max());
            entity.setResult(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getResult());
            entity.setPower(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPower());
            // Pictures are copied entry by entry, so the new group gets its own picture list.
            // unit, option, user_info and nested lists are passed over as the same references.
            List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArr = new ArrayList<>();
            // A null or empty picture list in the template gives the copy an empty list rather
            // than null.
            if (ObjectUtils.isNotEmpty(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPic_arr())) {
                for (int p = 0; p < approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPic_arr().size(); p++) {
                    ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity picArrEntity = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity();
                    picArrEntity.setId(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPic_arr().get(p).getId());
                    picArrEntity.setPhoto_thumb_file(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPic_arr().get(p).getPhoto_thumb_file());
                    picArrEntity.setPhoto_file(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getPic_arr().get(p).getPhoto_file());
                    picArr.add(picArrEntity);
                }
            }
            entity.setPic_arr(picArr);
            entity.setUnit(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getUnit());
            entity.setOption(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getOption());
            entity.setUser_info(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getUser_info());
            // decimal_show is cleared rather than copied.
            entity.setDecimal_show("");
            entity.setTrue_place(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getTrue_place());
            entity.setLists(approvalList.get(eventData.getPosition()).getLists().get(0).get(j).getLists());

            lists.add(entity);
        }
        approvalList.get(eventData.getPosition()).getLists().add(lists);
        ApprovalReadOnlyItem item = new ApprovalReadOnlyItem(13, approvalList, eventData.getPosition());
        adapter.setData(eventData.getPosition(), item);
    }

    private void removeListItem(EventBusEntity eventData) {
        // Drops the whole group at index position2 of the field at position, then redraws that
        // field's row.
        approvalList.get(eventData.getPosition()).getLists().remove(eventData.getPosition2());
        ApprovalReadOnlyItem item = new ApprovalReadOnlyItem(13, approvalList, eventData.getPosition());
        adapter.setData(eventData.getPosition(), item);
    }
}
