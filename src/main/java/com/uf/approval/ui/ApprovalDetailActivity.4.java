package com.uf.approval.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.approval.entity.CompanyAndPeoplePicEventBusEntity;
import com.uf.approval.entity.StartApprovalEntity;
import com.uf.approval.ui.list.ApprovalListActivity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.commonlibrary.widget.filepicker.ui.FilePickerActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import approval.binding.ApprovalActDetailBinding;
import imageloader.GlideEngine;
import file.util.SelectedFilesHolder;
import routing.Router;
import httprequest.FileDownloader;
import ui.dialog.QrShareDialog;
import app.util.ScreenshotSaver;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one approval, reached through the router path above. It handles sharing,
 * related records, attachments and pictures.
 */
@Route(path = "/approval/ApprovalDetailActivity")
public class ApprovalDetailActivity extends BaseActivity<ApprovalActDetailBinding> {

    /**
     * 分享
     */
    private void showShareDialog(View view) {
        // Every use of dataEntities.get(0) assumes the detail has loaded with at least one entry;
        // an empty or null list fails here.
        new QrShareDialog(this, dataEntities.get(0).getName(),
                "审批编号：" + dataEntities.get(0).getCode(), dataEntities.get(0).getQrcode(), "审批单",
                (dialog, isWeChat, shareView) -> handleShareChoice(dialog, isWeChat, shareView)).show();
    }


    //...运行条件
    private void openApprovalStandard(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("content" , operatingConditions.getContent());
        // The condition's files go in as a Serializable extra next to the text content.
        bundle.putSerializable("files" , operatingConditions.getFiles());
        ActivityUtils.startActivity(bundle,
                ApprovalStandardActivity.class,
                R.anim.popwindow_enter, 0);
    }

    //...打开事件详情
    private void openEventDetail(View view) {
        Router.getInstance().build("/event/EventDetailActivity").withString("id",
                dataEntities.get(0).getEvent_detail().getId())
                .navigation(this);
    }

    //...打开消防详情
    private void openDalreNex(View view) {
        Router.getInstance().build("/fire/DalreNexActivity").withString("id",
                dataEntities.get(0).getFire_control_detail().getId())
                .navigation(this);
    }
    //...打开人员信息
    private void openPersonDetail(View view) {
        Router.getInstance().build("/app/PersonDetailActivity").withString("id",
                dataEntities.get(0).getUser_con().getId())
                .navigation(this);
    }

    /**
     * Starts as an empty string so it is never null before a search sets it.
     */
    private String actionParamG = "";

    private void startRelevanceSelection(EventBusEntity eventBusEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("state", "6");
        bundle.putString("from", "ApprovalDetailActivity_Detail_Add_Relevance");
        // is_radio is read from the item at the three positions. Only those three positions are
        // passed on; position3 is not copied.
        bundle.putInt("is_radio",
                approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).getIs_radio());
        bundle.putSerializable("entity" ,
                new EventBusEntity(eventBusEntity.getPosition(),  eventBusEntity.getPosition1(),  eventBusEntity.getPosition2()));
        startActivity(ApprovalListActivity.class , bundle);
    }

    /**
     * 移除关联项
     */
    private void removeRelation(EventBusEntity eventBusEntity) {
        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).setEmpty(false);
        // The entry picked by position3 is removed from the relation list. The group row is then
        // rebuilt below so the change shows.
        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).getRelation_lists().remove(eventBusEntity.getPosition3());
        // Rebuilds the whole group at position with type code 13 and swaps it into the adapter, so
        // the row redraws from approvalList.
        ApprovalReadOnlyItem readOnlyItem = new ApprovalReadOnlyItem(13, approvalList, eventBusEntity.getPosition());
        adapter.setData(eventBusEntity.getPosition(), readOnlyItem);
    }


    List<ApprovalDetailEntity.DataEntity> dataEntities;
    private String approvalId2;

    private void handleShareChoice(Dialog dialog, boolean isWeChat, View view) {
        if (isWeChat) {
            // Checks that WeChat is installed before asking for permission and authorizing with
            // the QR code.
            if (UMShareAPI.get(ApprovalDetailActivity.this).isInstall(
                    ApprovalDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                requestPermissionAndAuthorize(dataEntities.get(0).getQrcode(), view);
            } else {
                ToastUtils2.show(ApprovalDetailActivity.this, "请安装微信");
            }
        } else {
            //保存到本地
            ScreenshotSaver.saveScreenshotFromView(view, this);
        }
        // The dialog is dismissed on every path, including when WeChat is missing.
        dialog.dismiss();
    }

    private void pickFiles(EventBusEntity eventBusEntity) {
        // Cleared first so files from an earlier pick are not carried over; it is refilled only
        // when the item already has pictures.
        SelectedFilesHolder.getInstance().files.clear();
        Bundle bundle = new Bundle();
        if (ObjectUtils.isNotEmpty(approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).getPic_arr())) {
            ArrayList<FileEntity> list = new ArrayList<>();
            for (int i = 0; i < approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                    .get(eventBusEntity.getPosition2()).getPic_arr().size(); i++) {
                list.add(new FileEntity(approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                        .get(eventBusEntity.getPosition2()).getPic_arr().get(i).getId(),
                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                                .get(eventBusEntity.getPosition2()).getPic_arr().get(i).getFile_name(),
                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                                .get(eventBusEntity.getPosition2()).getPic_arr().get(i).getFile_size(),
                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                                .get(eventBusEntity.getPosition2()).getPic_arr().get(i).getPhoto_file(),
                        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                                .get(eventBusEntity.getPosition2()).getPic_arr().get(i).getPhoto_type()));
            }
            approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                    .get(eventBusEntity.getPosition2()).setFiles(list);
            approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                    .get(eventBusEntity.getPosition2()).setEmpty(false);
            // The holder gets the same FileEntity list just stored on the item, so the picker
            // opens with the current attachments preselected.
            SelectedFilesHolder.getInstance().files.addAll(approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                    .get(eventBusEntity.getPosition2()).getFiles());
        }
        bundle.putSerializable("entity", eventBusEntity);
        // Here position3 is the maximum file count for the picker, not an index into a list.
        SelectedFilesHolder.getInstance().setMaxCount(eventBusEntity.getPosition3());
        startActivityForResult(FilePickerActivity.class, bundle, 103);
    }

    private void removePicture(EventBusEntity eventBusEntity) {
        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).setEmpty(false);
        // Same removal as for relations, applied to pic_arr, followed by the same row rebuild.
        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).getPic_arr().remove(eventBusEntity.getPosition3());
        ApprovalReadOnlyItem readOnlyItem = new ApprovalReadOnlyItem(13, approvalList, eventBusEntity.getPosition());
        adapter.setData(eventBusEntity.getPosition(), readOnlyItem);
    }

    private void searchByKeyword(String keyword) {
        // The keyword is stored before the type-1 action is submitted, so it is already set when
        // that action is sent.
        actionParamG = keyword;
        ApprovalDetailEntity.DataEntity.OptListsEntity optListsEntity = new ApprovalDetailEntity.DataEntity.OptListsEntity();
        optListsEntity.setType(1);
        submitApprovalAction(optListsEntity);
    }

    private void showPictureSelector(EventBusEntity eventBusEntity) {
        // Moves focus onto the root layout, taking it from whatever child held it, before the
        // viewer opens.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> picArr =
                approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                        .get(eventBusEntity.getPosition2()).getPic_arr();
        ArrayList<LocalMedia> picList = new ArrayList<>();
        for (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity photoEntity : picArr) {
            LocalMedia media = new LocalMedia();
            // The image id is set only when present. The photo_file value serves as both path and
            // real path.
            if (!TextUtils.isEmpty(photoEntity.getId()))
                media.setImageId(photoEntity.getId());
            media.setPath(photoEntity.getPhoto_file());
            media.setRealPath(photoEntity.getPhoto_file());
            picList.add(media);
        }
        // When position3 equals the picture count, the tapped slot is the one after the last
        // picture, so it adds pictures instead of previewing. Any smaller value is the index of an
        // existing picture to preview.
        if (eventBusEntity.getPosition3() == picList.size()) {
            // Adding only opens a picker when power is 2; otherwise tapping the add slot does
            // nothing. num_max is parsed with Integer.parseInt, so a null or non-numeric value
            // throws NumberFormatException.
            if (
                    approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                            .get(eventBusEntity.getPosition2()).getPower() == 2) {
                // pic_type 1 opens the camera, otherwise the gallery
                (approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                        .get(eventBusEntity.getPosition2()).getPic_type() == 1
                        ? PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                        : PictureSelector.create(this).openGallery(PictureMimeType.ofImage()))
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)// 是否使用微信图片选择样式
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(Integer.parseInt(
                                approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                                        .get(eventBusEntity.getPosition2()).getNum_max()))// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .selectionData(picList)
                        .isPageStrategy(true, true)
                        .isCompress(false)// 是否压缩 true or false
                        .forResult(new MediaResultCallback(ApprovalDetailActivity.this, eventBusEntity));
            }
        } else {
            // Opens the viewer at the tapped picture's index among the current pictures.
            PhotoShowFragment
                    .newInstance(eventBusEntity.getPosition3(),
                            picList)
                    .show(getSupportFragmentManager(),
                            "");
        }
    }

    private void downloadInsureFile(View view) {
        // The insure file downloads into cachePath; the listener handles the result.
        FileDownloader.download(dataEntities.get(0).getInsure_url())
                .execute(cachePath, "", new ApprovalFileDownloadListener(this));
    }

    // 查看照片
    private void showPhotoPreview(CompanyAndPeoplePicEventBusEntity eventBusEntity) {
        // Same focus handling as showPictureSelector.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        ArrayList<LocalMedia> picList = new ArrayList<>();
        for (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity photoEntity : eventBusEntity.getList()) {
            LocalMedia media = new LocalMedia();
            if (!TextUtils.isEmpty(photoEntity.getId()))
                media.setImageId(photoEntity.getId());
            media.setPath(photoEntity.getPhoto_file());
            media.setRealPath(photoEntity.getPhoto_file());
            picList.add(media);
        }
        // Here getPosition() is the index of the picture to open first within the given list.
        PhotoShowFragment
                .newInstance(eventBusEntity.getPosition(),
                        picList)
                .show(getSupportFragmentManager(),
                        "");
    }

    /**
     * 删除图片并同步ID
     */
    private void removePictureAndSyncIds(EventBusEntity eventBusEntity) {
        // Only the item's data changes here: result becomes the remaining picture ids joined by
        // commas. For ids a, b, c, removing index 1 gives "a,c". The adapter is not refreshed and
        // the empty flag is left as it is.
        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).getPic_arr().remove(eventBusEntity.getPosition3());
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).getPic_arr().size(); i++) {
            stringBuilder.append(approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                    .get(eventBusEntity.getPosition2()).getPic_arr().get(i).getId());
            if (approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                    .get(eventBusEntity.getPosition2()).getPic_arr().size() - 1 != i) {
                stringBuilder.append(",");
            }
        }
        approvalList.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1())
                .get(eventBusEntity.getPosition2()).setResult(stringBuilder.toString());
    }

    private void showSinglePhoto(EventBusEntity eventBusEntity) {
        ArrayList<LocalMedia> picList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        if (!TextUtils.isEmpty(eventBusEntity.getId()))
            media.setImageId(eventBusEntity.getId());
        // The name field carries the photo path; the id is optional, as in the list previews.
        media.setPath(eventBusEntity.getName());
        media.setRealPath(eventBusEntity.getName());
        picList.add(media);
        PhotoShowFragment
                .newInstance(0,
                        picList)
                .show(getSupportFragmentManager(),
                        "");
    }

    private ApprovalDetailAdapter adapter;
    private List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalList;
    private StartApprovalEntity.DataEntity.OperatingConditionsJsonEntity operatingConditions;
    private String cachePath;
}
