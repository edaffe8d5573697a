/*
 * Runs a screen for filling in, saving and submitting an approval form whose fields are fetched
 * through ApprovalViewModel. loadData requests a template or a draft, and onContentLoaded posts
 * ApprovalDataUpdater, which fills approvalItems; ApprovalFormAdapter renders that same list.
 * Clicks on top-level fields arrive through the adapter's ClickListener callbacks, and clicks on
 * fields nested inside rows arrive through LiveEventBus channels tagged "LaunchApprovalActivity".
 * Both paths open picker screens whose results come back through further bus events or
 * onActivityResult, update the matching item's result and refresh that row; images and files are
 * compressed and uploaded first, and the returned ids become the result. On save or submit,
 * buildValueMap flattens approvalItems into valueMap, which is sent as JSON. Submit runs
 * validateItems first, and its reply may lead to insurance dialogs or to the next-node screen.
 */
package com.uf.approval.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalListEntity;
import com.uf.approval.entity.PostRelationEntity;
import com.uf.approval.entity.PowerGroupListEntity;
import com.uf.approval.entity.StartApprovalEntity;
import com.uf.approval.ui.list.ApprovalListActivity;
import com.uf.approval.viewmodule.ApprovalViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SelectActivity;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.commonlibrary.widget.filepicker.ui.FilePickerActivity;

import approval.binding.ApprovalLaunchBinding;
import app.common.CachePaths;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import datetime.util.DatePickerDialog;
import ui.dialog.DetailDialog;
import file.util.SelectedFilesHolder;
import approval.form.ApprovalFormAdapter;
import httprequest.FileDownloader;
import imageloader.GlideEngine;
import app.routing.ArouterNavigator;
import app.util.ClickUtils;
import app.util.StringUtils2;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static app.common.Constants2.DATE_FORMAT_YMD;
import static app.common.Constants2.DATE_FORMAT_YMD_HM;

/**
 * Registered with ARouter under this path so the screen can be opened by path; the class also
 * serves as the adapter's ClickListener for top-level items.
 */
@Route(path = "/approval/LaunchApprovalActivity")
public class LaunchApprovalActivity extends BaseActivity<ApprovalLaunchBinding> implements ApprovalFormAdapter.ClickListener {


    /**
     * Id of the form template, passed to loadContentData when fromType is 1 and sent with every
     * save or submit.
     */
    private String recordId;
    /**
     * Title given by the caller; when it is empty, onContentLoaded shows the name from the loaded
     * data instead.
     */
    private String title;
    /**
     * Built in initView over the same approvalItems list instance, so code that changes an item
     * here only has to call notifyItemChanged or notifyDataSetChanged for the row to redraw.
     */
    private ApprovalFormAdapter adapter;
    /**
     * Id and token of the draft this form edits. They start empty for a new form, are read from
     * the intent for a draft, and are replaced from the reply after a draft save or a submit, so a
     * later request is sent against the same record.
     */
    private String approvalId = "";
    private String approvalToken = "";

    /**
     * Insurance id sent with startApproval. It stays empty until the user confirms the insurance
     * dialog; after that, submit is resent with it and the buy-insurance prompt is skipped.
     */
    private String insureId = "";


    /**
     * Operating conditions of the loaded form, read by the rlOperation click; that bar is only
     * made visible when is_have is 1.
     */
    private StartApprovalEntity.DataEntity.OperatingConditionsJsonEntity operatingConditions;
    /**
     * Top-level form items. Items of type check_detail, check_userinfo and check_company hold rows
     * in getLists(), and each row is a list of child items; events for a child carry position
     * (item), position1 (row) and position2 (child).
     */
    List<StartApprovalEntity.DataEntity.ApprovalJsonEntity> approvalItems = new ArrayList<>();
    /**
     * Request payload rebuilt by buildValueMap: each top-level item id maps to its result string,
     * or to a list of row maps for grouped items.
     */
    Map valueMap = new HashMap();
    /**
     * Scratch map for the row being flattened at level 1 of buildValueMap; each level-1 call
     * replaces it, and the level-0 caller then appends it.
     */
    private Map vMap = null;

    /**
     * A value of 1 loads a template by recordId, and any other value loads a draft by approvalId;
     * read from the "from" extra with 1 as the default.
     */
    private int fromType = 1;
    /**
     * Ids and codes of a linked event, fire or alarm record. The codes only feed the label in
     * initView; the ids are forwarded to LaunchNextApprovalActivity after submit.
     */
    private String eventId = "";
    private String eventCode = "";

    private String fireId = "";
    private String fireCode = "";
    private String alarmId = "";
    private String alarmCode = "";

    /**
     * Set from need_insure == 1; switches showDatePicker to the insurance rules: the start must be
     * at least three hours ahead and the span is bounded.
     */
    private boolean needInsure;
    /**
     * Compared with "2" and "3" only to choose the wording of the toast shown when the picked span
     * is too long.
     */
    private String insureType;
    /**
     * Raw list of PowerGroupListEntity.DataEntity. It stays null until observePowerGroups gets a
     * reply with returncode "0", and until then a power-group click does nothing.
     */
    private List powerGroups;


    /**
     * Subscribes to the LiveEventBus channels through which picker screens and nested fields
     * report back, and wires the three buttons. The observers are tied to this activity's
     * lifecycle. Most channels carry an EventBusEntity whose positions locate the item in
     * approvalItems; a code of -1 or a detail type marks a child item inside a row.
     */
    @Override
    public void initListener() {
        // Clicks on child items inside rows. getMore must equal "LaunchApprovalActivity", the tag
        // given to the adapter, so events on this shared channel that are meant for other screens
        // are ignored.
        LiveEventBus.get().with("approval_click", EventBusEntity.class).observe(this, (eventBusEntity) -> {
            if (("LaunchApprovalActivity").equals(eventBusEntity.getMore())) {
                // Moving focus to the root layout takes it off any text field before another
                // screen or dialog opens.
                mBinding.llMain.setFocusable(true);
                mBinding.llMain.setFocusableInTouchMode(true);
                mBinding.llMain.requestFocus();
                Bundle bundle = new Bundle();
                // The child is found at approvalItems[position].lists[position1][position2]; for
                // example, position 2, position1 0 and position2 3 pick the fourth child of the
                // first row of the third item.
                StartApprovalEntity.DataEntity.ApprovalJsonEntity entity = approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2());
                bundle.putString("title", entity.getTitle());
                switch (entity.getType()) {
                    case "check_user":
                        // This type string is the one the "select_confirm" observer matches to
                        // send the chosen users back to a child item instead of a top-level item.
                        bundle.putString("type", "SelectApprovalDetailActivity");
                        bundle.putString("ids", entity.getIds());
                        bundle.putString("storesIds", entity.getStores_ids());
                        bundle.putSerializable("entity", eventBusEntity);
                        bundle.putSerializable("selectedList", entity.getUser_info());
                        // chooseType is set to RADIO only when is_radio is 1; otherwise it is left
                        // unset.
                        if (entity.getIs_radio() == 1) bundle.putSerializable("chooseType", SelectType.RADIO);
                        bundle.putBoolean("is_from_filter", true);
                        startActivity(ChooseRepairerActivity.class, bundle);
                        break;
                    case "check_relation":
                        // The from tag "LaunchApprovalActivity_detail" is the type the
                        // "select_relation" observer matches to route the picked approvals to this
                        // child.
                        bundle.putString("state", "6");
                        bundle.putString("from", "LaunchApprovalActivity_detail");
                        bundle.putInt("is_radio", entity.getIs_radio());
                        bundle.putSerializable("entity", eventBusEntity);
                        startActivity(ApprovalListActivity.class, bundle);
                        break;
                    case "check_userinfo":
                    case "check_company":
                        bundle.putString("title", entity.getTitle());
                        // type 1 for check_userinfo and 2 for check_company. The child's first row
                        // is sent as "json", and the edited copy comes back under request code
                        // 105.
                        bundle.putInt("type", "check_userinfo".equals(entity.getType()) ? 1 : 2);
                        bundle.putSerializable("entity", eventBusEntity);
                        bundle.putSerializable("json", entity.getLists().get(0));
                        startActivityForResult(ApprovalInfoActivity.class, bundle, 105);
                        break;
                    case "check_file":
                        // A num_max of 0 falls back to a limit of 3; num_max 5 allows five. The
                        // holder is a shared singleton that is cleared and then seeded with the
                        // files already attached, so the picker starts from the current selection;
                        // the result returns under request code 103.
                        SelectedFilesHolder.getInstance().setMaxCount(entity.getNum_max() == 0 ? 3 : entity.getNum_max());
                        SelectedFilesHolder.getInstance().files.clear();
                        if (ObjectUtils.isNotEmpty(entity.getFiles()))
                            SelectedFilesHolder.getInstance().files.addAll(entity.getFiles());
                        bundle.putSerializable("entity", eventBusEntity);
                        startActivityForResult(FilePickerActivity.class, bundle, 103);
                        break;
                    case "check_date":
                        // check_date and check_dateslot open the same picker; the last argument
                        // asks for a start and end range.
                        showDatePicker(eventBusEntity.getPosition(), entity, false);
                        break;
                    case "check_place":
                        bundle.putString("title", entity.getTitle());
                        bundle.putSerializable("entity", eventBusEntity);
                        // flag 3 here and 2 for top-level items; the "place" observer treats
                        // results with code -1 as child items.
                        bundle.putInt("flag", 3);
                        ArouterNavigator.navigation("/repair/SelectPlaceActivity", bundle);
                        break;
                    case "check_radio":
                        // type 1 for check_radio and 2 for check_checkbox; the current options go
                        // with the request, and the choice comes back on "select_result".
                        bundle.putInt("type", 1);
                        bundle.putSerializable("entity", eventBusEntity);
                        bundle.putSerializable("optionList", entity.getOption());
                        startActivity(SelectActivity.class, bundle);
                        break;
                    case "check_checkbox":
                        bundle.putInt("type", 2);
                        bundle.putSerializable("entity", eventBusEntity);
                        bundle.putSerializable("optionList", entity.getOption());
                        startActivity(SelectActivity.class, bundle);
                        break;
                    case "check_assign":
                        bundle.putSerializable("entity", eventBusEntity);
                        // needSign follows is_checked == 1; the signature path comes back on the
                        // "sign_path" channel.
                        bundle.putBoolean("needSign", entity.getIs_checked() == 1);
                        bundle.putBoolean("isWorkBook", true);
                        startActivity(SignActivity.class, bundle);
                        break;
                    case "check_dateslot":
                        showDatePicker(eventBusEntity.getPosition(), entity, true);
                        break;
                }
            }
        });
        // Clicks on a sub-entry, at index position3, within a child item: a linked approval or a
        // picture tile.
        LiveEventBus.get().with("approval_item_click", EventBusEntity.class).observe(this, (eventBusEntity -> {
            if (("LaunchApprovalActivity").equals(eventBusEntity.getMore())) {
                mBinding.llMain.setFocusable(true);
                mBinding.llMain.setFocusableInTouchMode(true);
                mBinding.llMain.requestFocus();
                Bundle bundle = new Bundle();
                StartApprovalEntity.DataEntity.ApprovalJsonEntity entity = approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2());
                switch (entity.getType()) {
                    case "check_relation":
                        // Opens the linked approval found at index position3 of the child's
                        // relation list.
                        bundle.putString("id", entity.getRelation_lists().get(eventBusEntity.getPosition3()).getId());
                        startActivity(ApprovalDetailActivity.class, bundle);
                        break;
                    case "check_pic":
                        // position3 equal to the image count means the tile after the last image
                        // was tapped, which adds pictures; with 2 images, index 2 opens the
                        // picker, and 0 or 1 open the preview at that image.
                        if (eventBusEntity.getPosition3() == entity.getImageItems().size()) {
                            // pic_type 1 opens the camera, and any other value opens the gallery.
                            // The images already chosen go in as selectionData so the picker
                            // starts from them, and the result goes to MediaResultListener
                            // together with this event.
                            PictureSelectionModel pictureSelectionModel = (entity.getPic_type() == 1) ? PictureSelector.create(this).openCamera(PictureMimeType.ofImage()) : PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
                            pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())
                                    .isWeChatStyle(true)
                                    .isMaxSelectEnabledMask(true)
                                    .maxSelectNum(entity.getNum_max())
                                    .minSelectNum(1)
                                    .selectionData(entity.getImageItems())
                                    .isPageStrategy(true, true)
                                    .isCompress(false)
                                    .forResult(new MediaResultListener(this, eventBusEntity));

                        } else
                            PhotoShowFragment.newInstance(eventBusEntity.getPosition3(), entity.getImageItems()).show(getSupportFragmentManager(), "");

                        break;
                }
            }
        }));
        LiveEventBus.get().with("approval_num_click", EventBusEntity.class).observe(this, (eventBusEntity -> {
            if (("LaunchApprovalActivity").equals(eventBusEntity.getMore())) {
                // Number or money text typed into a child item is stored as its result and the
                // empty mark is cleared; the row is not refreshed here.
                approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setResult(eventBusEntity.getName());
                approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setEmpty(false);
            }
        }));
        // Result from SelectActivity. A code of -1 marks a child item; otherwise position alone
        // names a top-level item. The result is the keys of the options whose isClick is true,
        // joined by listToString, so with nothing clicked it is the join of an empty list.
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, (eventBusEntity -> {
            List<String> keyList = new ArrayList<>();
            if (eventBusEntity.getCode() == -1) {
                approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setOption(eventBusEntity.getOption());
                for (int j = 0; j < approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).getOption().size(); j++) {
                    if (approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).getOption().get(j).isClick()) {
                        keyList.add(approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).getOption().get(j).getKey());
                    }
                }
                approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setOption(eventBusEntity.getOption());
                approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setResult(StringUtils2.listToString(keyList));
                approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setEmpty(false);
            } else {
                approvalItems.get(eventBusEntity.getPosition()).setOption(eventBusEntity.getOption());
                for (int j = 0; j < approvalItems.get(eventBusEntity.getPosition()).getOption().size(); j++) {
                    if (approvalItems.get(eventBusEntity.getPosition()).getOption().get(j).isClick()) {
                        keyList.add(approvalItems.get(eventBusEntity.getPosition()).getOption().get(j).getKey());
                    }
                }
                approvalItems.get(eventBusEntity.getPosition()).setResult(StringUtils2.listToString(keyList));
                approvalItems.get(eventBusEntity.getPosition()).setEmpty(false);
            }
            // The "payload" argument asks the adapter for a partial bind of the outer row, which
            // also draws its child items.
            adapter.notifyItemChanged(eventBusEntity.getPosition(), "payload");
        }));
        // A signature image path arrives in getName. A path is wrapped in a LocalMedia with an
        // empty id, so compressAndUpload treats it as a new local file; an empty path clears the
        // item's images.
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this, (eventBusEntity -> {
            ArrayList<LocalMedia> localMediaList = new ArrayList<>();
            if (!TextUtils.isEmpty(eventBusEntity.getName())) {
                localMediaList.add(new LocalMedia("", eventBusEntity.getName(), eventBusEntity.getName()));
                // A code of -1 routes the result to the child item; isFile is false, so the upload
                // is stored as images.
                compressAndUpload(localMediaList, eventBusEntity, eventBusEntity.getCode() == -1, false);
            } else {
                if (eventBusEntity.getCode() == -1)
                    approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setImageItems(localMediaList);
                else
                    approvalItems.get(eventBusEntity.getPosition()).setImageItems(localMediaList);
                adapter.notifyItemChanged(eventBusEntity.getPosition(), "payload");
            }
        }));
        // Users chosen in ChooseRepairerActivity. The type set when that screen was opened tells a
        // top-level item ("SelectApprovalActivity") from a child item
        // ("SelectApprovalDetailActivity").
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, (postChooseRepairerEntity -> {
            if (("SelectApprovalActivity").equals(postChooseRepairerEntity.getType())) {
                // user_info may be null on an item that has never been filled, so it is created
                // before being cleared and refilled.
                if (approvalItems.get(postChooseRepairerEntity.getEventBusEntity().getPosition()).getUser_info() == null)
                    approvalItems.get(postChooseRepairerEntity.getEventBusEntity().getPosition()).setUser_info(new ArrayList());
                // Resetting first means an empty selection leaves the result and names empty. The
                // empty mark is then left as it was, so validation still flags a required item.
                approvalItems.get(postChooseRepairerEntity.getEventBusEntity().getPosition()).getUser_info().clear();
                approvalItems.get(postChooseRepairerEntity.getEventBusEntity().getPosition()).setResult("");
                approvalItems.get(postChooseRepairerEntity.getEventBusEntity().getPosition()).setUser_names("");
                if (postChooseRepairerEntity.getData().size() > 0) {
                    approvalItems.get(postChooseRepairerEntity.getEventBusEntity().getPosition()).getUser_info().addAll(postChooseRepairerEntity.getData());
                    List<String> list = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    for (int i = 0; i < approvalItems.get(postChooseRepairerEntity.getEventBusEntity().getPosition()).getUser_info().size(); i++) {
                        list.add(approvalItems.get(postChooseRepairerEntity.getEventBusEntity().getPosition()).getUser_info().get(i).getId());
                        names.add(approvalItems.get(postChooseRepairerEntity.getEventBusEntity().getPosition()).getUser_info().get(i).getName());
                    }
                    // The joined ids become the result sent to the server; the joined names are
                    // only for display. Users (7, A) and (9, B) give listToString of [7, 9] and of
                    // [A, B].
                    approvalItems.get(postChooseRepairerEntity.getEventBusEntity().getPosition()).setResult(StringUtils2.listToString(list));
                    approvalItems.get(postChooseRepairerEntity.getEventBusEntity().getPosition()).setUser_names(StringUtils2.listToString(names));
                    approvalItems.get(postChooseRepairerEntity.getEventBusEntity().getPosition()).setEmpty(false);
                }
                adapter.notifyItemChanged(postChooseRepairerEntity.getEventBusEntity().getPosition(), "payload");
            } else if (("SelectApprovalDetailActivity").equals(postChooseRepairerEntity.getType())) {
                StartApprovalEntity.DataEntity.ApprovalJsonEntity entity = approvalItems.get(postChooseRepairerEntity.getEventBusEntity().getPosition()).getLists().get(postChooseRepairerEntity.getEventBusEntity().getPosition1()).get(postChooseRepairerEntity.getEventBusEntity().getPosition2());
                if (entity.getUser_info() == null) entity.setUser_info(new ArrayList());
                entity.getUser_info().clear();
                entity.setResult("");
                entity.setUser_names("");
                if (postChooseRepairerEntity.getData().size() > 0) {
                    entity.getUser_info().addAll(postChooseRepairerEntity.getData());
                    List<String> list = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    for (int i = 0; i < entity.getUser_info().size(); i++) {
                        list.add(entity.getUser_info().get(i).getId());
                        names.add(entity.getUser_info().get(i).getName());
                    }
                    entity.setResult(StringUtils2.listToString(list));
                    entity.setUser_names(StringUtils2.listToString(names));
                    entity.setEmpty(false);
                }
                adapter.notifyItemChanged(postChooseRepairerEntity.getEventBusEntity().getPosition(), "payload");
            }
        }));
        // Linked approvals chosen in ApprovalListActivity; the type is the from tag given when
        // that screen was opened. An empty selection changes nothing, but the row is still
        // refreshed.
        LiveEventBus.get().with("select_relation", PostRelationEntity.class).observe(this, (postRelationEntity -> {
            if (("LaunchApprovalActivity").equals(postRelationEntity.getType())) {
                if (postRelationEntity.getData().size() > 0) {
                    approvalItems.get(postRelationEntity.getEventBusEntity().getPosition()).setRelation_lists(postRelationEntity.getData());
                    List<String> list = new ArrayList<>();
                    for (ApprovalListEntity.DataEntity entity : postRelationEntity.getData()) {
                        list.add(entity.getId());
                    }
                    approvalItems.get(postRelationEntity.getEventBusEntity().getPosition()).setResult(StringUtils2.listToString(list));
                    approvalItems.get(postRelationEntity.getEventBusEntity().getPosition()).setEmpty(false);
                }
            } else if (("LaunchApprovalActivity_detail").equals(postRelationEntity.getType())) {
                StartApprovalEntity.DataEntity.ApprovalJsonEntity entity = approvalItems.get(postRelationEntity.getEventBusEntity().getPosition()).getLists().get(postRelationEntity.getEventBusEntity().getPosition1()).get(postRelationEntity.getEventBusEntity().getPosition2());
                if (postRelationEntity.getData().size() > 0) {
                    entity.setRelation_lists(postRelationEntity.getData());
                    List<String> list = new ArrayList<>();
                    for (ApprovalListEntity.DataEntity entity1 : postRelationEntity.getData()) {
                        list.add(entity1.getId());
                    }
                    entity.setResult(StringUtils2.listToString(list));
                    entity.setEmpty(false);
                }
            }
            adapter.notifyItemChanged(postRelationEntity.getEventBusEntity().getPosition(), "payload");
        }));
        // Place chosen in SelectPlaceActivity. The name becomes the result, and getMore carries
        // the value stored in true_place; a code of -1 routes to a child item.
        LiveEventBus.get().with("place", EventBusEntity.class).observe(this, (eventBusEntity -> {
            if (eventBusEntity.getCode() == -1) {
                approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setResult(eventBusEntity.getName());
                approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setTrue_place(eventBusEntity.getMore());
                approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setEmpty(false);
            } else {
                approvalItems.get(eventBusEntity.getPosition()).setResult(eventBusEntity.getName());
                approvalItems.get(eventBusEntity.getPosition()).setTrue_place(eventBusEntity.getMore());
                approvalItems.get(eventBusEntity.getPosition()).setEmpty(false);
            }
            adapter.notifyItemChanged(eventBusEntity.getPosition(), "payload");
        }));
        // A true value on "update_data" shows a toast and closes this screen; false is ignored.
        LiveEventBus.get().with("update_data", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils2.show(LaunchApprovalActivity.this, "发起成功");
                    finish();
                }
            }
        });
        // Reopens the operating conditions. Unlike the automatic opening in onContentLoaded, no
        // "from" extra is passed.
        mBinding.rlOperation.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("content", operatingConditions.getContent());
            bundle.putSerializable("files", operatingConditions.getFiles());
            ActivityUtils.startActivity(bundle, ApprovalStandardActivity.class, R.anim.popwindow_enter, 0);
        });
        // Save writes a draft without validation; ClickUtils.isDoubleClick gates repeated taps so
        // a quick double tap does not send two requests.
        mBinding.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils.isDoubleClick()) startApproval(1);

            }
        });
        // Submit validates first. validateItems sets the empty mark on each failing item, and
        // notifyDataSetChanged redraws all rows so those marks show alongside the toast.
        mBinding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateItems(approvalItems)) {
                    if (!ClickUtils.isDoubleClick()) startApproval(0);
                } else {
                    adapter.notifyDataSetChanged();
                    ToastUtils2.show(LaunchApprovalActivity.this, getString(R.string.repair_please_input_correct_info));
                }
            }
        });
    }

    /**
     * Reads the launch extras, sets the label for a linked record and attaches the adapter to the
     * list.
     */
    @Override
    public void initView() {
        //获取传值
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            recordId = getIntent().getExtras().getString("id");
            title = getIntent().getExtras().getString("title");
            eventId = getIntent().getStringExtra("eventId");
            eventCode = getIntent().getStringExtra("eventCode");
            fireId = getIntent().getStringExtra("fireId");
            fireCode = getIntent().getStringExtra("fireCode");
            alarmId = getIntent().getStringExtra("alarmId");
            alarmCode = getIntent().getStringExtra("alarmCode");
            fromType = getIntent().getIntExtra("from", 1);
            approvalId = getIntent().getStringExtra("approvalId");
            approvalToken = getIntent().getStringExtra("approvalToken");
            // All three links share one label. If more than one id is present, the later check
            // overwrites the text, so an alarm wins over a fire and a fire over an event.
            if (!TextUtils.isEmpty(eventId)) {
                mBinding.llEvent.setVisibility(View.VISIBLE);
                mBinding.tvEventCode.setText("关联事务：" + eventCode);
            }
            if (!TextUtils.isEmpty(fireId)) {
                mBinding.llEvent.setVisibility(View.VISIBLE);
                mBinding.tvEventCode.setText("关联报警：" + fireCode);
            }
            if (!TextUtils.isEmpty(alarmId)) {
                mBinding.llEvent.setVisibility(View.VISIBLE);
                mBinding.tvEventCode.setText("关联报警：" + alarmCode);
            }
        }
        // The adapter gets the same tag that the bus observers compare with getMore.
        adapter = new ApprovalFormAdapter(this, approvalItems, "LaunchApprovalActivity");
        adapter.addOnClickListener(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 10dp divider between rows.
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_10), ContextCompat.getDrawable(this, R.drawable.line_divider_bgcolor), false, false));
        mBinding.recyclerview.setAdapter(adapter);
    }

    /**
     * Handles screens started for a result. Codes 102 and 103 are file picks for a top-level item
     * and a child item; 104 and 105 are edited user-info or company rows for a top-level item and
     * a child item. Other codes, a null intent or a result other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (102 == requestCode) {
            if (data != null && resultCode == RESULT_OK) {
                // The final selection is read from the shared holder, not from the intent. Entries
                // with an id were uploaded earlier and are kept as they are; entries without one
                // are local paths that still need uploading.
                List<FileEntity> list = SelectedFilesHolder.getInstance().files;
                EventBusEntity eventBusEntity = (EventBusEntity) data.getSerializableExtra("eventBusEntity");
                List<File> files = new ArrayList<>();
                ArrayList<FileEntity> fileEntityList = new ArrayList<>();
                List<String> imageIdList = new ArrayList<>();
                for (FileEntity fileEntity : list) {
                    if (TextUtils.isEmpty(fileEntity.getId()))
                        files.add(FileUtils.getFileByPath(fileEntity.getPath()));
                    else {
                        fileEntityList.add(fileEntity);
                        imageIdList.add(fileEntity.getId());
                    }
                }
                // isDetail is false and isFile is true: the kept and newly uploaded files become
                // the item's file list, and the result lists the kept ids followed by the new
                // ones.
                uploadImages(files, eventBusEntity, false, true, new ArrayList<>(), imageIdList, fileEntityList);
            }
        } else if (103 == requestCode) {
            if (data != null && resultCode == RESULT_OK) {
                List<FileEntity> list = SelectedFilesHolder.getInstance().files;
                EventBusEntity eventBusEntity = (EventBusEntity) data.getSerializableExtra("eventBusEntity");
                List<File> files = new ArrayList<>();
                ArrayList<FileEntity> fileEntityList = new ArrayList<>();
                List<String> imageIdList = new ArrayList<>();
                for (FileEntity fileEntity : list) {
                    if (TextUtils.isEmpty(fileEntity.getId()))
                        files.add(FileUtils.getFileByPath(fileEntity.getPath()));
                    else {
                        fileEntityList.add(fileEntity);
                        imageIdList.add(fileEntity.getId());
                    }
                }
                // Same as 102, except isDetail is true, so the child named by the returned event's
                // three positions is updated.
                uploadImages(files, eventBusEntity, true, true, new ArrayList<>(), imageIdList, fileEntityList);
            }
        } else if (104 == requestCode) {
            if (data != null && resultCode == RESULT_OK) {
                // The returned row replaces all rows of the item, so the item keeps exactly one
                // row. The item's own result copies the first child's result, or "" when that is
                // empty.
                ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity> list = (ArrayList) data.getSerializableExtra("json");
                int position = data.getIntExtra("position", 0);
                approvalItems.get(position).getLists().clear();
                approvalItems.get(position).getLists().add(list);
                approvalItems.get(position).setEmpty(false);
                if (!TextUtils.isEmpty(list.get(0).getResult())) {
                    approvalItems.get(position).setResult(list.get(0).getResult());
                } else approvalItems.get(position).setResult("");
                adapter.notifyItemChanged(position, "payload");
            }
        } else if (105 == requestCode) {
            if (data != null && resultCode == RESULT_OK) {
                ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity> list = (ArrayList) data.getSerializableExtra("json");
                // Each position defaults to 0 when the extra is missing.
                int position = data.getIntExtra("position", 0);
                int position1 = data.getIntExtra("position1", 0);
                int position2 = data.getIntExtra("position2", 0);
                approvalItems.get(position).getLists().get(position1).get(position2).getLists().clear();
                approvalItems.get(position).getLists().get(position1).get(position2).getLists().add(list);
                approvalItems.get(position).getLists().get(position1).get(position2).setEmpty(false);
                if (!TextUtils.isEmpty(list.get(0).getResult())) {
                    approvalItems.get(position).getLists().get(position1).get(position2).setResult(list.get(0).getResult());
                } else approvalItems.get(position).getLists().get(position1).get(position2).setResult("");

                adapter.notifyItemChanged(position, "payload");
            }
        }
    }

    /**
     * fromType 1 loads the form template by recordId, and other values load a saved draft by
     * approvalId. Both requests feed the same content LiveData, and the observer is attached
     * before the request is made.
     */
    private void loadData() {
        ApprovalViewModel viewModel = getViewModel(ApprovalViewModel.class);
        viewModel.getContentData().observe(this, (contentEntity -> onContentLoaded(contentEntity)));
        if (fromType == 1) viewModel.loadContentData(this, recordId);
        else viewModel.loadDraftData(this, approvalId);

    }

    /**
     * Builds and shows the date picker for one item, top-level or child; position is the outer row
     * to refresh afterwards. date_type 1 picks date and time to the minute, and any other value
     * picks the date only.
     */
    private void showDatePicker(int position, StartApprovalEntity.DataEntity.ApprovalJsonEntity entity, boolean isTwo) {
        DateFormat dateFormat = entity.getDate_type() == 1 ? DATE_FORMAT_YMD_HM : DATE_FORMAT_YMD;
        String title = "";
        String start = "1970-01-01";
        String end = "2070-12-31";
        // Defaults for a form without insurance: the range 1970 to 2070 and a span of "1".
        String span = "1";
        if (needInsure) {
            // For insured forms, span comes from space_num and defaults to "24". The initial value
            // is now plus three hours, and the earliest selectable date is now plus three hours in
            // date-only form.
            span = TextUtils.isEmpty(entity.getSpace_num()) ? "24" : entity.getSpace_num();
            title = TimeUtils.getStringByNow(3, dateFormat, 60 * 60 * 1000);
            start = TimeUtils.getStringByNow(3, DATE_FORMAT_YMD, 60 * 60 * 1000);
        } else {
            if (dateFormat.equals(DATE_FORMAT_YMD_HM)) {
                // Without insurance, the minute format starts one minute from now, and the
                // date-only format starts at the current date.
                title = TimeUtils.getStringByNow(1, DATE_FORMAT_YMD_HM, 60 * 1000);
            } else {
                title = TimeUtils.getNowString(dateFormat);
            }
        }
        // Effectively final copy, so the lambda below can read the span.
        String span1 = span;
        dateDialog = new DatePickerDialog(this, isTwo, entity.getDate_type() == 1, start, end, title, span, false);
        dateDialog.setOnDateSelectFinished((start1, end1) -> {
            if (needInsure) {
                // Insurance checks on the picked value: the start must be at least 180 minutes
                // after now, the end must be after the start, and end minus start must not exceed
                // span × 60 minutes. With span "24", up to 1440 minutes is allowed, and a start
                // 150 minutes ahead is rejected.
                long days = Long.parseLong(span1);

                long minutes = TimeUtils.getTimeSpan(start1, TimeUtils.getNowString(dateFormat), dateFormat, TimeConstants.MIN);
                if (minutes < 180) {
                    ToastUtils2.show(LaunchApprovalActivity.this, "开始时间需在3小时后");
                    return;
                }

                long minutes1 = TimeUtils.getTimeSpan(end1, start1, dateFormat, TimeConstants.MIN);
                if (minutes1 <= 0) {      // 调转
                    ToastUtils2.show(LaunchApprovalActivity.this, "开始时间需小于结束时间");
                    return;
                }

                // With span "72", a 4400-minute range is over the 4320 limit: type "2" reports 72
                // in its message, type "3" reports 72 / 24 = 3, and any other type returns without
                // a toast.
                if (TimeUtils.getTimeSpan(end1, start1, dateFormat, TimeConstants.MIN) > 60 * days) { // 大于最大值
                    if (insureType.equals("2"))
                        ToastUtils2.show(LaunchApprovalActivity.this, "结束时间需在开始时间的" + days + "小时内");
                    else if (insureType.equals("3"))
                        ToastUtils2.show(LaunchApprovalActivity.this, "保险时间段间隔最长" + days / 24 + "天");
                    return;
                }

            }
            // A range is stored as "start - end", and a single date as the start alone.
            entity.setResult(isTwo ? start1 + " - " + end1 : start1);
            entity.setEmpty(false);
            adapter.notifyItemChanged(position, "payload");
        });
        dateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        dateDialog.setDialogDestroy(() -> {

        });
        // Shows the dialog only if it is not already showing.
        if (!dateDialog.isShowing()) dateDialog.show();
    }

    private void startApproval(int type) {// 0 发起审批 1 保存草稿 2 保存草稿并返回
        // Flattens the form into valueMap and sends it with the template id, the draft id and
        // token, insureId and the draft flag; only type 0 is sent as a non-draft. The reply
        // decides the next step below.
        int isDraft = (type == 0) ? 0 : 1;
        buildValueMap(0, approvalItems);
        ApprovalViewModel viewModel = getViewModel(ApprovalViewModel.class);
        viewModel.getStartData(this, recordId, GsonUtils.toJson(valueMap), approvalId, approvalToken, "", insureId, String.valueOf(isDraft)).observe(this, (transactResEntity -> {
            // A returncode other than "0" shows the reply message as a failure toast and leaves
            // the form open.
            if (("0").equals(transactResEntity.getReturncode())) {
                if (type == 1) { // 仅保存
                    ToastUtils2.show(LaunchApprovalActivity.this, "草稿保存成功");
                    // Keeping the returned id and token makes the next save update this draft.
                    approvalId = transactResEntity.getData().get(0).getId();
                    approvalToken = transactResEntity.getData().get(0).getApproval_token();
                } else if (type == 2) { // 保存后返回
                    // Clears the compressed image cache once the draft is stored, then goes back.
                    CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());  //清理压缩路径下的所有文件
                    ToastUtils2.show(LaunchApprovalActivity.this, "草稿保存成功");
                    onBackPressed();
                } else {
                    // has_insurance decides what follows a submit. "1" asks the user to confirm
                    // insurance and resubmits with the returned insure_id; "2" only shows the
                    // message; any other non-empty value prompts to buy insurance unless insureId
                    // is already set, in which case the screen closes.
                    if (!TextUtils.isEmpty(transactResEntity.getData().get(0).getHas_insurance())) {
                        if ("1".equals(transactResEntity.getData().get(0).getHas_insurance())) {
                            new DetailDialog(LaunchApprovalActivity.this, transactResEntity.getReturnmsg(), (dialogInsure, confirmInsure) -> {
                                if (confirmInsure) {
                                    if (ObjectUtils.isNotEmpty(transactResEntity.getData().get(0))) {
                                        insureId = transactResEntity.getData().get(0).getInsure_id();
                                    }
                                    // Resubmits as type 0. insureId is now set, so the reply goes
                                    // through the same handling again.
                                    startApproval(0);
                                }
                                dialogInsure.dismiss();
                            }).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
                        } else {
                            if ("2".equals(transactResEntity.getData().get(0).getHas_insurance())) {
                                new DetailDialog(LaunchApprovalActivity.this, transactResEntity.getReturnmsg(), (dialogWarn, confirmWarn) -> {
                                    dialogWarn.dismiss();
                                }).show();
                            } else {
                                if (TextUtils.isEmpty(insureId)) {
                                    new DetailDialog(LaunchApprovalActivity.this, getString(R.string.approval_baoxian_tips), (dialogService, confirmService) -> {
                                        if (confirmService) {
                                            Bundle bundle = new Bundle();
                                            // Opens the purchase page URL from the reply in
                                            // ApprovalPayActivity.
                                            bundle.putString("url", transactResEntity.getData().get(0).getH5_url());
                                            startActivity(ApprovalPayActivity.class, bundle);
                                        }
                                        dialogService.dismiss();
                                    }).setNegativeButton(getString(R.string.cancel)).setPositiveButton("去购买").setTitle("该申请需购买保险").show();
                                } else {
                                    finish();
                                }
                            }
                        }
                    } else {
                        // No insurance step is needed: the cache is cleared, the new approval's id
                        // and token are kept, and the next-node screen opens with the linked ids.
                        CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());  //清理压缩路径下的所有文件
                        approvalId = transactResEntity.getData().get(0).getId();
                        approvalToken = transactResEntity.getData().get(0).getApproval_token();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", approvalId);
                        bundle.putString("eventId", eventId);
                        bundle.putString("fireId", fireId);
                        bundle.putString("alarmId", alarmId);
                        bundle.putSerializable("nextNode", transactResEntity.getData().get(0).getNext_node_info());
                        startActivity(LaunchNextApprovalActivity.class, bundle);
                    }
                }
            } else {
                ToastUtils2.showFail(LaunchApprovalActivity.this, transactResEntity.getReturnmsg());
            }
        }));
    }

    /**
     * Id of the chosen power group, also written as that item's result.
     */
    private String powerGroupId = "";

    /**
     * Bottom list popup, built on the first power-group click and reused after that.
     */
    private ListBottomPopup powerGroup;

    /**
     * Current date picker, replaced on every showDatePicker call.
     */
    private DatePickerDialog dateDialog;

    /**
     * Dialog offered when an upload reply is not "0".
     */
    private DetailDialog retryDialog;

    /**
     * Top-level item clicks from the adapter. Each case opens the picker for the item's type and
     * passes position, or an EventBusEntity holding only position, so the result can be routed
     * back to approvalItems[position].
     */
    @Override
    public void onClick(int position) {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        Bundle bundle = new Bundle();
        switch (approvalItems.get(position).getType()) {
            case "check_user":
                bundle.putString("type", "SelectApprovalActivity");
                bundle.putString("ids", approvalItems.get(position).getIds());
                bundle.putString("storesIds", approvalItems.get(position).getStores_ids());
                // An EventBusEntity carrying only the position; the "select_confirm" observer for
                // type "SelectApprovalActivity" writes to that top-level item.
                bundle.putSerializable("entity", new EventBusEntity(position, ""));
                bundle.putSerializable("selectedList", approvalItems.get(position).getUser_info());
                bundle.putBoolean("is_from_filter", true);
                if (approvalItems.get(position).getIs_radio() == 1) {
                    bundle.putSerializable("chooseType", SelectType.RADIO);
                }
                startActivity(ChooseRepairerActivity.class, bundle);
                break;

            case "check_relation":
                bundle.putString("state", "6");
                bundle.putString("from", "LaunchApprovalActivity");
                bundle.putInt("is_radio", approvalItems.get(position).getIs_radio());
                bundle.putSerializable("entity", new EventBusEntity(position, ""));
                startActivity(ApprovalListActivity.class, bundle);
                break;
            case "check_userinfo":
                bundle.putString("title", approvalItems.get(position).getTitle());
                bundle.putInt("type", 1);
                bundle.putInt("position", position);
                bundle.putSerializable("json", approvalItems.get(position).getLists().get(0));
                // User-info and company edits on top-level items return under 104, which replaces
                // the item's rows.
                startActivityForResult(ApprovalInfoActivity.class, bundle, 104);
                break;
            case "check_visitor_power_group":
                // Ignored until power groups have loaded.
                if (powerGroups == null) break;
                // The popup is built on the first call only, then shown on each click.
                showPowerGroupPopup(powerGroups, position);
                powerGroup.showPopupWindow();
                break;
            case "check_company":
                bundle.putString("title", approvalItems.get(position).getTitle());
                bundle.putInt("type", 2);
                bundle.putInt("position", position);
                bundle.putSerializable("json", approvalItems.get(position).getLists().get(0));
                startActivityForResult(ApprovalInfoActivity.class, bundle, 104);
                break;
            case "check_file":
                // Top-level file pick: the same rule of 3 when num_max is 0, with the result under
                // 102.
                SelectedFilesHolder.getInstance().setMaxCount(approvalItems.get(position).getNum_max() == 0 ? 3 : approvalItems.get(position).getNum_max());
                SelectedFilesHolder.getInstance().files.clear();
                if (ObjectUtils.isNotEmpty(approvalItems.get(position).getFiles()))
                    SelectedFilesHolder.getInstance().files.addAll(approvalItems.get(position).getFiles());
                bundle.putInt("position", position);
                startActivityForResult(FilePickerActivity.class, bundle, 102);
                break;
            case "check_date":
                showDatePicker(position, approvalItems.get(position), false);
                break;
            case "check_dateslot":
                showDatePicker(position, approvalItems.get(position), true);
                break;
            case "check_place":
                bundle.putString("title", approvalItems.get(position).getTitle());
                bundle.putInt("position", position);
                bundle.putInt("flag", 2);
                ArouterNavigator.navigation("/repair/SelectPlaceActivity", bundle);
                break;
            case "check_radio":
                bundle.putString("title", approvalItems.get(position).getTitle());
                bundle.putInt("type", 1);
                bundle.putInt("position", position);
                bundle.putSerializable("optionList", approvalItems.get(position).getOption());
                startActivity(SelectActivity.class, bundle);
                break;
            case "check_checkbox":
                bundle.putString("title", approvalItems.get(position).getTitle());
                bundle.putInt("type", 2);
                bundle.putInt("position", position);
                bundle.putSerializable("optionList", approvalItems.get(position).getOption());
                startActivity(SelectActivity.class, bundle);
                break;
            case "check_assign":
                bundle.putString("title", approvalItems.get(position).getTitle());
                bundle.putInt("position", position);
                bundle.putBoolean("needSign", approvalItems.get(position).getIs_checked() == 1);
                bundle.putBoolean("isWorkBook", true);
                startActivity(SignActivity.class, bundle);
                break;
        }
    }

    /**
     * Requests the power group list. A reply with a returncode other than "0" leaves powerGroups
     * null.
     */
    private void observePowerGroups() {
        ApprovalViewModel viewModel = getViewModel(ApprovalViewModel.class);
        viewModel.getPowerGroupListData(this).observe(this, (data -> {
            if ("0".equals(data.getReturncode())) {
                powerGroups = data.getData();
            }
        }));
    }

    /**
     * Options are the group names in list order, so an index chosen in the popup maps back to the
     * same entry. The selection handler keeps the list and the position from the call that built
     * the popup; picking stores the id as result and power_group_ids, the name as
     * power_group_name, and clears the empty mark.
     */
    private void showPowerGroupPopup(List list, int position) {
        if (powerGroup == null) {
            List<String> options = new ArrayList<>();
            for (int i = 0; i < list.size(); i++)
                options.add(((PowerGroupListEntity.DataEntity) list.get(i)).getName());
            powerGroup = new ListBottomPopup(LaunchApprovalActivity.this, options, index -> {
                powerGroupId = ((PowerGroupListEntity.DataEntity) list.get(index)).getId();
                approvalItems.get(position).setResult(powerGroupId);
                approvalItems.get(position).setPower_group_ids(powerGroupId);
                approvalItems.get(position).setPower_group_name(options.get(index));
                approvalItems.get(position).setEmpty(false);
                adapter.notifyItemChanged(position, "payload");
                powerGroup.dismiss();
            });
        }
    }

    /**
     * Sub-entry clicks on top-level items: picture tiles and linked approvals, with position1 as
     * the sub-entry index.
     */
    @Override
    public void onItemClick(int position, int position1) {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();

        Bundle bundle = new Bundle();
        switch (approvalItems.get(position).getType()) {
            case "check_pic":
                // Same tile rule as for child items: an index equal to the image count adds
                // pictures, and any other index opens the preview at that image.
                if (position1 == approvalItems.get(position).getImageItems().size()) {
                    PictureSelectionModel pictureSelectionModel = (approvalItems.get(position).getPic_type() == 1) ? PictureSelector.create(this).openCamera(PictureMimeType.ofImage()) : PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
                    pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(true)
                            .isMaxSelectEnabledMask(true)
                            .maxSelectNum(approvalItems.get(position).getNum_max())
                            .minSelectNum(1)
                            .selectionData(approvalItems.get(position).getImageItems())// 是否传入已选图片
                            .isPageStrategy(true, true)
                            .isCompress(false)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> list) {
                                    // All picked images, old and new, go to compressAndUpload as a
                                    // top-level image item.
                                    compressAndUpload(list, new EventBusEntity(position, ""), false, false);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else
                    PhotoShowFragment.newInstance(position1, approvalItems.get(position).getImageItems()).show(getSupportFragmentManager(), "");
                break;
            case "check_relation":
                // Opens the linked approval at index position1.
                bundle.putString("id", approvalItems.get(position).getRelation_lists().get(position1).getId());
                startActivity(ApprovalDetailActivity.class, bundle);
                break;

        }
    }

    /**
     * A number typed into a top-level item is stored as its result, with no row refresh.
     */
    @Override
    public void onNumClick(int position, String value) {
        approvalItems.get(position).setResult(value);
        approvalItems.get(position).setEmpty(false);
    }

    /**
     * On returncode "0", reads the insurance settings and operating conditions from the first data
     * entry, sets the title and posts ApprovalDataUpdater. Any other code hides the form, shows
     * the no-data view and a dialog whose positive button closes the screen.
     */
    private void onContentLoaded(StartApprovalEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            needInsure = entity.getData().get(0).getNeed_insure() == 1;
            insureType = entity.getData().get(0).getInsure_type();
            if (TextUtils.isEmpty(title))
                mBinding.titleBar.tvTitle.setText(entity.getData().get(0).getName());
            else mBinding.titleBar.tvTitle.setText(title);
            operatingConditions = entity.getData().get(0).getOperating_conditions_json();

            long time = 0;
            if (operatingConditions != null && operatingConditions.getIs_have() == 1) {
                // When the conditions must be read (is_checked 1), they open at once and the form
                // update is delayed by 1000 ms; otherwise the delay is 0. In both cases the
                // conditions bar is made visible.
                if (operatingConditions.getIs_checked() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("content", operatingConditions.getContent());
                    bundle.putSerializable("files", operatingConditions.getFiles());
                    bundle.putInt("from", 1);
                    ActivityUtils.startActivity(bundle, ApprovalStandardActivity.class, R.anim.popwindow_enter, 0);
                    time = 1000;
                }
                mBinding.rlOperation.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(new ApprovalDataUpdater(this, entity), time);
        } else {
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.scrollView.setVisibility(View.GONE);
            new DetailDialog(LaunchApprovalActivity.this, entity.getReturnmsg(), (dialog, positiveOrNegative) -> {
                if (positiveOrNegative) finish();
                dialog.dismiss();
            }).show();
        }
    }

    /**
     * Back from the title bar. When form items exist, valueMap is rebuilt and the MD5 of its JSON
     * is compared with originalHash; a difference asks whether to save. Save goes through
     * startApproval(2), which goes back after the draft is stored, and cancel goes back without
     * saving.
     */
    @Override
    public void goBack(View view) {
        if (ObjectUtils.isNotEmpty(approvalItems)) {
            buildValueMap(0, approvalItems);
            if (!originalHash.equals(EncryptUtils.encryptMD5ToString(GsonUtils.toJson(valueMap)))) {
                new DetailDialog(LaunchApprovalActivity.this, getString(R.string.approval_is_sure_save), (dialog, positiveOrNegative) -> {
                    if (positiveOrNegative) {
                        startApproval(2);
                    } else onBackPressed();
                    dialog.dismiss();
                }).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.save)).show();
            } else onBackPressed();
        } else onBackPressed();
    }

    /**
     * MD5 hex string of the valueMap JSON, kept as the unchanged baseline that goBack compares
     * against.
     */
    String originalHash;

    /**
     * Flattens items into id to value. Level 0 clears and fills valueMap for the top list, and
     * level 1 starts a new vMap for one row. Plain items map to their result, and grouped types
     * map to a list of row maps; a check_detail item "d" with two rows of x and y gives d → [{x:
     * rx1, y: ry1}, {x: rx2, y: ry2}]. Null values become "".
     */
    final void buildValueMap(int level, List list) {
        if (level == 0) {
            valueMap.clear();
        } else {
            vMap = new HashMap();
        }

        for (int i = 0; i < list.size(); i++) {
            Object object;
            if ("check_detail".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())
                    || "check_userinfo".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())
                    || "check_company".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())
            ) {
                ArrayList tempList = new ArrayList();
                object = tempList;
                // Inside a row, a grouped child is not recursed into, because that would replace
                // vMap while it is still being filled. Instead, the child's first row is written
                // as a single map.
                if (level == 1) {
                    Map map = new HashMap();
                    ArrayList<StartApprovalEntity.DataEntity.ApprovalJsonEntity> items = ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(0);
                    for (int j = 0; j < items.size(); j++) {
                        map.put(items.get(j).getId(), items.get(j).getResult() == null ? "" : items.get(j).getResult());
                    }
                    tempList.add(map);
                } else {
                    // Each row recurses at level 1, and the fresh vMap it produced is appended;
                    // the next row's call makes a new map, so maps already appended keep their
                    // contents.
                    for (int j = 0; j < ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().size(); j++) {
                        buildValueMap(1, ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j));
                        tempList.add(vMap);
                    }

                }

            } else {
                object = ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult();
            }
            object = object == null ? "" : object;
            if (level == 0) {
                valueMap.put(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getId(), object);
            } else {
                vMap.put(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getId(), object);
            }
        }
        // Logs the whole payload at debug level on every call, including the nested level-1 calls.
        LogUtils.d(GsonUtils.toJson(valueMap));
    }

    /**
     * Returns false if any item fails, after marking each failing item with setEmpty(true) rather
     * than stopping at the first one. check_show items are skipped, and most rules apply only when
     * power is 2 and is_checked is 1.
     */
    private boolean validateItems(List list) {
        boolean isValidated = true;
        for (int i = 0; i < list.size(); i++) {
            if (!"check_show".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {
                // Pictures and signatures need at least one image.
                if ("check_pic".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()) || "check_assign".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1 && ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems())) {
                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                        isValidated = false;
                    }
                } else if ("check_id_photo".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {
                    // ID photos: with one slot, imageItems must be non-empty; with two slots, both
                    // imageItems and imageItems1 must be.
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1) {
                        if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).isOneUploadImage()) {
                            if (ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems())) {
                                ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                isValidated = false;
                            }
                        } else {
                            if (ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems()) || ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getImageItems1())) {
                                ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                isValidated = false;
                            }
                        }
                    }
                } else if ("check_number".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()) || "check_money".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {
                    // Numbers and money, when power is 2: a required empty value fails, and any
                    // non-empty value must be a plain signed decimal. "12", "-3.5" and "+0.25"
                    // pass; "3.", ".5", "1e3" and "1,000" fail. An empty optional value passes.
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2) {
                        if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1 && TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                            ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                            isValidated = false;
                        } else {
                            if (!TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult()) && !Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                                ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                                isValidated = false;
                            }
                        }
                    }
                } else if ("check_file".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {
                    // Files need at least one entry in getFiles.
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1 && ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getFiles())) {
                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                        isValidated = false;
                    }
                } else if ("check_relation".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {
                    // Relations need at least one entry in getRelation_lists.
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1 && ObjectUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getRelation_lists())) {
                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                        isValidated = false;
                    }
                } else if ("check_detail".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()) || "check_userinfo".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType()) || "check_company".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {
                    // Grouped items are checked only when power is 2, and then regardless of
                    // is_checked; the group is marked when any row fails. The local named isEmpty
                    // stays true only while all rows pass.
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() != 2) {
                        continue;
                    }
                    boolean isEmpty = true;
                    for (int j = 0; j < ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().size(); j++) {
                        // every row is validated so that each invalid field gets marked
                        isEmpty = validateItems(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getLists().get(j)) && isEmpty;
                    }
                    if (!isEmpty) {
                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                        isValidated = false;
                    }
                } else if ("check_visitor_power_group".equals(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getType())) {
                    // The power group is checked by the name the popup stores.
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1 && TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower_group_name())) {
                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                        isValidated = false;
                    }
                } else {
                    // Any other type fails when it is required and its result is empty.
                    if (((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getPower() == 2 && ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getIs_checked() == 1 && TextUtils.isEmpty(((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).getResult())) {
                        ((StartApprovalEntity.DataEntity.ApprovalJsonEntity) list.get(i)).setEmpty(true);
                        isValidated = false;
                    }
                }
            }
        }
        return isValidated;
    }

    /**
     * Prepares loaded data for display. pic_arr entries become LocalMedia for picture and
     * signature items and FileEntity for file items, check_user items get joined user names, and
     * user-info and company items copy their first child's result. Children of check_detail rows
     * get the same treatment one level down. The method then refreshes all rows and shows the
     * bottom buttons; with no items, nothing changes.
     */
    final void fillDisplayValues() {
        if (ObjectUtils.isNotEmpty(approvalItems)) {
            for (int i = 0; i < approvalItems.size(); i++) {
                if ("check_pic".equals(approvalItems.get(i).getType()) || "check_assign".equals(approvalItems.get(i).getType())) {
                    // Items without pic_arr keep whatever images they already hold.
                    if (ObjectUtils.isEmpty(approvalItems.get(i).getPic_arr())) continue;
                    ArrayList<LocalMedia> imageItems = new ArrayList<>();
                    for (int j = 0; j < approvalItems.get(i).getPic_arr().size(); j++) {
                        // The LocalMedia gets the server id and the file URL as both paths. Its
                        // non-empty id is what later makes compressAndUpload keep it without
                        // uploading it again.
                        imageItems.add(new LocalMedia(approvalItems.get(i).getPic_arr().get(j).getId(), approvalItems.get(i).getPic_arr().get(j).getPhoto_file(), approvalItems.get(i).getPic_arr().get(j).getPhoto_file()));
                    }
                    approvalItems.get(i).setImageItems(imageItems);
                } else if ("check_file".equals(approvalItems.get(i).getType())) {
                    if (ObjectUtils.isEmpty(approvalItems.get(i).getPic_arr())) continue;
                    ArrayList<FileEntity> files = new ArrayList<>();
                    for (int j = 0; j < approvalItems.get(i).getPic_arr().size(); j++) {
                        files.add(new FileEntity(approvalItems.get(i).getPic_arr().get(j).getId(), approvalItems.get(i).getPic_arr().get(j).getFile_name(), approvalItems.get(i).getPic_arr().get(j).getFile_size(), approvalItems.get(i).getPic_arr().get(j).getPhoto_file(), approvalItems.get(i).getPic_arr().get(j).getPhoto_type()));
                    }
                    approvalItems.get(i).setFiles(files);
                } else if ("check_detail".equals(approvalItems.get(i).getType())) {
                    for (int p = 0; p < approvalItems.get(i).getLists().size(); p++) {
                        for (int pp = 0; pp < approvalItems.get(i).getLists().get(p).size(); pp++) {
                            if ("check_pic".equals(approvalItems.get(i).getLists().get(p).get(pp).getType()) || "check_assign".equals(approvalItems.get(i).getLists().get(p).get(pp).getType())) {
                                if (ObjectUtils.isEmpty(approvalItems.get(i).getLists().get(p).get(pp).getPic_arr()))
                                    continue;
                                ArrayList<LocalMedia> imageItems = new ArrayList<>();
                                for (int j = 0; j < approvalItems.get(i).getLists().get(p).get(pp).getPic_arr().size(); j++) {
                                    imageItems.add(new LocalMedia(approvalItems.get(i).getLists().get(p).get(pp).getPic_arr().get(j).getId(), approvalItems.get(i).getLists().get(p).get(pp).getPic_arr().get(j).getPhoto_file(), approvalItems.get(i).getLists().get(p).get(pp).getPic_arr().get(j).getPhoto_file()));
                                }
                                approvalItems.get(i).getLists().get(p).get(pp).setImageItems(imageItems);
                            } else if ("check_file".equals(approvalItems.get(i).getLists().get(p).get(pp).getType())) {
                                if (ObjectUtils.isEmpty(approvalItems.get(i).getLists().get(p).get(pp).getPic_arr()))
                                    continue;
                                ArrayList<FileEntity> files = new ArrayList<>();
                                for (int j = 0; j < approvalItems.get(i).getLists().get(p).get(pp).getPic_arr().size(); j++) {
                                    files.add(new FileEntity(approvalItems.get(i).getLists().get(p).get(pp).getPic_arr().get(j).getId(), approvalItems.get(i).getLists().get(p).get(pp).getPic_arr().get(j).getFile_name(), approvalItems.get(i).getLists().get(p).get(pp).getPic_arr().get(j).getFile_size(), approvalItems.get(i).getLists().get(p).get(pp).getPic_arr().get(j).getPhoto_file(), approvalItems.get(i).getLists().get(p).get(pp).getPic_arr().get(j).getPhoto_type()));
                                }
                                approvalItems.get(i).getLists().get(p).get(pp).setFiles(files);
                            } else if (("check_userinfo".equals(approvalItems.get(i).getLists().get(p).get(pp).getType())|| "check_company".equals(approvalItems.get(i).getLists().get(p).get(pp).getType()))) {
                                // Requires at least one row with at least one entry in the child's
                                // lists.
                                approvalItems.get(i).getLists().get(p).get(pp).setResult(approvalItems.get(i).getLists().get(p).get(pp).getLists().get(0).get(0).getResult());
                            }else if("check_user".equals(approvalItems.get(i).getLists().get(p).get(pp).getType())){
                                if (ObjectUtils.isNotEmpty(approvalItems.get(i).getLists().get(p).get(pp).getUser_info())) {
                                    List<String> names = new ArrayList<>();
                                    for (int s = 0; s < approvalItems.get(i).getLists().get(p).get(pp).getUser_info().size(); s++) {
                                        names.add(approvalItems.get(i).getLists().get(p).get(pp).getUser_info().get(s).getName());
                                    }
                                    approvalItems.get(i).getLists().get(p).get(pp).setUser_names(StringUtils2.listToString(names));
                                }
                            }
                        }
                    }
                } else if ("check_user".equals(approvalItems.get(i).getType())) {
                    if (ObjectUtils.isNotEmpty(approvalItems.get(i).getUser_info())) {
                        List<String> names = new ArrayList<>();
                        for (int j = 0; j < approvalItems.get(i).getUser_info().size(); j++) {
                            names.add(approvalItems.get(i).getUser_info().get(j).getName());
                        }
                        approvalItems.get(i).setUser_names(StringUtils2.listToString(names));
                    }
                }else if("check_userinfo".equals(approvalItems.get(i).getType())||"check_company".equals(approvalItems.get(i).getType())){
                    // Same rule for top-level items: the result is read from the first entry of
                    // the first row.
                    approvalItems.get(i).setResult(approvalItems.get(i).getLists().get(0).get(0).getResult());
                }
            }
            // Full refresh, since any row may have changed.
            adapter.notifyDataSetChanged();
            mBinding.llBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Splits the picked images into ones that already carry a server id, which are kept, and new
     * local files. The new files are compressed into the compress cache dir before upload. The
     * upload starts only after onSuccess has fired once per new file. When every image already has
     * an id, nothing is compressed or uploaded and the item keeps only those images.
     */
    final void compressAndUpload(List<LocalMedia> list, EventBusEntity eventBusEntity, boolean isDetail, boolean isFile) {
        // The compress target dir has to exist before Luban writes into it.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        List<File> files = new ArrayList<>();

        List<String> localMediaList = new ArrayList<>();
        List<String> imageIdList = new ArrayList<>();
        // Already uploaded images go straight into newImageItems and their ids into imageIdList,
        // so they come first in the final image list and result.
        ArrayList<LocalMedia> newImageItems = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).getImageId())) {
                localMediaList.add(list.get(i).getRealPath());
            } else {
                newImageItems.add(list.get(i));
                imageIdList.add(list.get(i).getImageId());
            }
        }
        if (localMediaList.size() > 0) {
            // ignoreBy(100) sets a 100 KB size threshold below which Luban does not compress; the
            // filter keeps GIFs and empty paths out of compression.
            Luban.with(this).load(localMediaList).ignoreBy(100)
                    .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                    .filter(path -> isCompressible(path))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            files.add(file);
                            if (files.size() == localMediaList.size()) {
                                uploadImages(files, eventBusEntity, isDetail, isFile, newImageItems, imageIdList, new ArrayList<>());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Throwable resultThrowable;
                            String errorMsg;
                            // Unwraps UndeclaredThrowableException to take the message of the
                            // exception it carries, and shows that message in a toast.
                            if (e instanceof UndeclaredThrowableException) {
                                //返回待检查的异常
                                resultThrowable = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
                                errorMsg = resultThrowable != null ? resultThrowable.getMessage() : null;
                            } else {
                                errorMsg = e.getMessage();
                            }
                            ToastUtils2.show(LaunchApprovalActivity.this, errorMsg);
                        }
                    }).launch();
        } else {
            // isDetail picks the child at position, position1, position2 instead of the top-level
            // item. The result is set to the kept ids, and the empty mark is left unchanged.
            StartApprovalEntity.DataEntity.ApprovalJsonEntity item = isDetail ? approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()) : approvalItems.get(eventBusEntity.getPosition());
            item.setImageItems(newImageItems);
            item.setResult(StringUtils2.listToString(imageIdList));
            adapter.notifyItemChanged(eventBusEntity.getPosition(), "payload");
        }
    }

    /**
     * False for null or empty paths and for names ending in .gif in any letter case, such as
     * "a.GIF", so those files skip compression.
     */
    private static boolean isCompressible(String path) {
        if (TextUtils.isEmpty(path)) return false;
        return !path.toLowerCase().endsWith(".gif");
    }

    /**
     * Uploads files with is_file set from isFile, then merges the reply into the lists passed in.
     * Each returned id is appended to imageIdList, and a FileEntity is added to oldFileEntity for
     * files, or a LocalMedia to newImageItems for images. The joined ids become the target item's
     * result: kept ids [11] plus returned [27, 28] give listToString of [11, 27, 28].
     */
    private void uploadImages(List<File> files, EventBusEntity eventBusEntity, boolean isDetail, boolean isFile, ArrayList<LocalMedia> newImageItems, List<String> imageIdList, ArrayList<FileEntity> oldFileEntity) {
        FileDownloader.upload("https://data.example/Mydb/save_img")
                .files(files)
                .parama("is_file", isFile ? "1" : "0")
                .execute(new BxtCallBack<UploadEntity>(loadService) {
                    @Override
                    public void onSuccess(UploadEntity response) {
                        if ("0".equals(response.getReturncode())) {
                            // A "0" reply with no data changes nothing.
                            if (response.getData() != null && response.getData().size() > 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    imageIdList.add(response.getData().get(i).getId());
                                    if (isFile) {
                                        oldFileEntity.add(new FileEntity(response.getData().get(i).getId(), response.getData().get(i).getFile_name(), response.getData().get(i).getFile_size(), response.getData().get(i).getImg_url(), response.getData().get(i).getFile_type()));
                                    } else {
                                        newImageItems.add(new LocalMedia(response.getData().get(i).getId(), response.getData().get(i).getImg_url(), response.getData().get(i).getImg_url()));
                                    }
                                }
                                String result = StringUtils2.listToString(imageIdList);
                                if (isDetail) {
                                    if (isFile) {
                                        approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setFiles(oldFileEntity);
                                    } else {
                                        approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setImageItems(newImageItems);
                                    }
                                    approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setResult(result);
                                    approvalItems.get(eventBusEntity.getPosition()).getLists().get(eventBusEntity.getPosition1()).get(eventBusEntity.getPosition2()).setEmpty(false);
                                } else {
                                    if (isFile) {
                                        approvalItems.get(eventBusEntity.getPosition()).setFiles(oldFileEntity);
                                    } else {
                                        approvalItems.get(eventBusEntity.getPosition()).setImageItems(newImageItems);
                                    }
                                    approvalItems.get(eventBusEntity.getPosition()).setResult(result);
                                    approvalItems.get(eventBusEntity.getPosition()).setEmpty(false);
                                }
                                // Refreshes the outer row in both cases; a child item is redrawn
                                // as part of that row.
                                adapter.notifyItemChanged(eventBusEntity.getPosition(), "payload");
                            }
                        } else {
                            // The retry dialog is built afresh on each failure. Its message and
                            // the arguments its retry re-sends are those of the failed call.
                            retryDialog = null;
                            if (retryDialog == null) {
                                String msg = getString(R.string.retry_upload_image);
                                if (isFile) msg = getString(R.string.retry_upload_file);

                                // Retry calls uploadImages again with the same files and lists,
                                // which the failed attempt left unchanged; give up just closes the
                                // dialog, and the item stays as it was.
                                retryDialog = new DetailDialog(LaunchApprovalActivity.this, msg, (dialog, positiveOrNegative) -> {
                                    if (positiveOrNegative) {
                                        uploadImages(files, eventBusEntity, isDetail, isFile, newImageItems, imageIdList, oldFileEntity);
                                    }
                                    dialog.dismiss();
                                }).setNegativeButton(getString(R.string.give_up));
                            }
                            retryDialog.show();
                        }
                    }
                });
    }

    /**
     * Inflates the layout binding used as mBinding throughout the screen.
     */
    @Override
    public ApprovalLaunchBinding getViewBinding() {
        return ApprovalLaunchBinding.inflate(getLayoutInflater());
    }

    /**
     * Starts the power group request, then the form load.
     */
    @Override
    public void initData() {
        observePowerGroups();
        loadData();
    }

}
