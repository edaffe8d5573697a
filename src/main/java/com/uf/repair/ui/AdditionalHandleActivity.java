/*
 * Collects an additional work-order report (fault time, device, resolved or unresolved outcome
 * with a reason, description, photos, charging and work hours), checks it on the submit button,
 * then opens SelectApproverActivity to pick approvers. Other screens send their results back as
 * LiveEventBus events: "device", "reason", "part_num" and "choosePeople". The "choosePeople" event
 * starts the submit chain: an optional parts-approval check, then the photo upload, then the
 * scene-sign compression and upload, then the final request. Form values are kept both in fields,
 * which build the request, and in orderDetail. PhotoResultCallback also changes selectedMedia and
 * orderDetail, so the two picture lists must stay in step.
 */
package com.uf.repair.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.DeviceListEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.ListEventBusEntity;
import com.uf.commonlibrary.ui.entity.OrderPartsEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.ui.viewmodel.OrderHandleViewModel;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailEntity;
import com.uf.repair.viewmodel.AdditionalOrderViewModel;

import repair.binding.AddtionalHandleBinding;
import app.common.CachePaths;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;
import ui.dialog.DetailDialog;
import imageloader.GlideEngine;
import app.common.Constants2;
import app.routing.ArouterNavigator;
import app.util.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 追加工单提交页面
 * 包含以下功能：
 * 1.可修改故障时间，默认当前时间
 * 2.修改故障发生设备
 * 3.修改处理方式
 * 4.添加故障情况描述
 * 5.相关附件图片
 * 6.选择待审批人员
 */


@SuppressWarnings({"FieldCanBeLocal", "rawtypes", "unchecked", "lambda"})
public class AdditionalHandleActivity extends BaseActivity<AddtionalHandleBinding> implements ImageGridAdapter.OnDeleteListener {

    // Shows selectedMedia in the photo grid. It is package-visible because PhotoResultCallback
    // calls notifyDataSetChanged on it after refilling the list.
    ImageGridAdapter imageAdapter;

    private SlideFromBottomPopup resultPopup;//选择处理方式
    private SlideFromBottomPopup chargePopup;//选择是否收费
    private ListBottomPopup workHourPopup;//选择维修工时计算方式
    // Mirrors the form as the user edits it (devices, state, reason, pictures, hours, charge).
    // submitOrder builds its request from the separate fields and views, not from this object.
    OrderDetailEntity.DataEntity orderDetail = new OrderDetailEntity.DataEntity();
    private DatePickerDialog timeDialog;
    // Image ids for the fixed_pic request parameter. uploadImagesThenSubmit rebuilds it from media
    // that already have an id, and onUploadResult adds the ids returned for new uploads.
    private ArrayList fixedPicIds;//修复后照片
    // The adapter and the picker's selectionData both get this same instance, so it is cleared and
    // refilled in place, never reassigned.
    ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private String workId;//工单ID
    private String faultId;//故障ID
    // Sent unchanged as is_wjy_relation; nothing in this class changes it.
    private int wjyRelation = 2;
    private String storesId;//仓库ID
    private String placeId;//地点ID
    private String deviceIds = "";//故障设备ID
    // When true, submitOrder sends otherStoresId together with storesJson in place of storesId,
    // and the approver bundle carries otherStoresId.
    private boolean useOtherStores = false;
    private String otherStoresId = "";
    private String storesJson = "";
    private int handleState = 1;//处理方式（1-未解决  2 -已解决）
    // While handleState is 1, empty or "0" counts as no reason. Choosing "resolved" resets it to
    // "".
    private String collectionId;//未解决原因类型id
    private int haveMateriel;//物耗单 （0-不显示 1-显示）
    // Set by the "part_num" event or by a non-submit loadParts. A positive value makes approver
    // selection check pending parts approvals before any upload.
    private double partsNum;//物耗个数，默认为0
    private int haveCost;//收费（0-不显示 1-显示）
    // Starts at 0, so the work-hour check and the charge parameters do not apply until the charge
    // popup has been used.
    private int isSale;//是否收费（1-收费  2-免费 ）
    private double depotSaleMoney;//物耗总费用，默认为0
    private String workingHours;//本次工时
    private String manhourMoney;//工时费(元)
    // Only types 1 and 2 require a non-zero workingHours while charging. Type 3 hides the hour
    // input.
    private int workingHoursType = 3;//工时计算方式 1-工时 2-分钟 3-系统自动计算
    // Taken from the reason event's code and cleared to 0 when "resolved" is chosen; passed on to
    // the approver screen.
    private int hasPause;//是否曾经暂停（1-是 0-否）
    // Built from the chosen approvers' ids in the "choosePeople" handler before any upload starts.
    private String pauseVerifyUids;//审批人Id
    // Raw list of ChooseRepairerEntity.DataEntity. It is prefilled from the intent and its
    // contents are replaced by each approver selection.
    private ArrayList selectedApprovers = new ArrayList<>();//审批人集合
    // 1 when the intent carried preset confirm users. Only then are the work, fault, place and
    // store ids added to the approver bundle.
    private int customConfirm;//是否必须选代审批人
    // PhotoResultCallback reads this package-visible flag to clear the image warning.
    int needImage;//是否必须上传图片
    // initView sets this to 2, so adding a photo opens the gallery, not the camera.
    private int useCamera;// 是否启用拍照（1-是 2-否）
    private String sceneSign = "";//现场打卡
    // LocalMedia items. When the list is not empty, these are compressed and uploaded after the
    // fixed photos, and the first returned id becomes sceneSign.
    private ArrayList sceneSignImages = new ArrayList<>();//现场打卡照片
    // Prefilled with the current time. It is cleared when the date dialog is destroyed, which
    // makes the submit check fail until a time is picked again.
    private String repairTime = "";//故障时间
    // Serializable list read from the "workorder_confirm_users" extra; a non-empty list means the
    // approvers are preset.
    private List confirmUsers;
    // Passed through unchanged to the approver screen on submit.
    private ChooseRepairerEntity.DataEntity faultUser;

    // Reads the work id, preset confirm users and fault user from the intent extras. Without
    // extras all three stay null, which gives customConfirm 0 and an empty approver list.
    @Override
    public void initData() {
        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            workId = getIntent().getExtras().getString("workId");
            confirmUsers = (List) getIntent().getSerializableExtra("workorder_confirm_users");
            faultUser = (ChooseRepairerEntity.DataEntity) getIntent().getSerializableExtra("faultUser");
        }
        if (confirmUsers != null && confirmUsers.size() > 0) {
            customConfirm = 1;
            selectedApprovers.addAll(confirmUsers);
        } else {
            // The else branch assigns a fresh empty list, so selectedApprovers is never null when
            // the "choosePeople" handler uses it.
            customConfirm = 0;
            selectedApprovers = new ArrayList();
        }
    }

    // Wires the clicks, text watchers and bus observers. Each observer is bound to this activity's
    // lifecycle through observe(this, ...), so events stop arriving once the activity is
    // destroyed.
    @Override
    public void initListener() {
        //故障时间点击事件
        mBinding.llClTime.setOnClickListener(view -> {
            hideKeyboard();
            showDatePicker();

        });
        //选择故障设备
        mBinding.llOrderDevice.setOnClickListener(view -> {

            hideKeyboard();
            Bundle bundle = new Bundle();
            bundle.putString("placeId", placeId);
            // SelectDeviceActivity reports its choice back through the "device" bus event handled
            // further down.
            startActivity(SelectDeviceActivity.class, bundle);
        });
        //删除已选设备
        mBinding.ivDeleteDevice.setOnClickListener(view -> {
            hideKeyboard();
            // Resetting the id to "" makes submitOrder send an empty device_ids, and orderDetail
            // gets an empty device list.
            deviceIds = "";
            mBinding.tvOrderDevice.setText(R.string.nothing);
            mBinding.rlDevice.setVisibility(View.GONE);
            orderDetail.setDevice_lists(new ArrayList<>());
        });

        //选择处理方式
        mBinding.llHandleResult.setOnClickListener(view -> {

            hideKeyboard();

            // resultPopup is built in initView, so this click relies on initView having run first.
            resultPopup.showPopupWindow();
        });
        //已领物料
        mBinding.rlUseMateriel.setOnClickListener(view -> {

            hideKeyboard();
            Bundle bundle = new Bundle();
            bundle.putString("id", workId);
            bundle.putString("itemType", "1");
            // Opens the parts screen with itemType "1", the same type that loadParts asks the
            // server for.
            ArouterNavigator.navigation("/parts/AlreadyGetPartsActivity", bundle);
        });
        //是否收费
        mBinding.rlHandleCharge.setOnClickListener(view -> {

            hideKeyboard();
            // chargePopup and workHourPopup exist only when haveCost is 1, and that is also the
            // only case in which rlHandleCharge is made visible.
            chargePopup.showPopupWindow();
        });
        //工时计算方式
        mBinding.rlWorkHourCalculate.setOnClickListener(view -> {

            hideKeyboard();
            workHourPopup.showPopupWindow();
        });
        mBinding.btSubmit.setOnClickListener(view -> {

            hideKeyboard();
            Bundle bundle = new Bundle();
            // Each check below can only lower this flag. Every invalid field is therefore
            // highlighted in one pass, not just the first.
            boolean isCommit = true;

            //故障时间
            if (TextUtils.isEmpty(repairTime)) {
                isCommit = false;
                mBinding.clFault.setVisibility(View.GONE);
                mBinding.warningCl.setVisibility(View.VISIBLE);
                mBinding.tvClTime.setTextColor(ContextCompat.getColor(AdditionalHandleActivity.this, R.color.order_list_orange));
            }
            //判断是否填写故障描述
            if (TextUtils.isEmpty(mBinding.etOrderDescription.getText().toString().trim())) {
                isCommit = false;
                mBinding.requiredDescription.setVisibility(View.GONE);
                mBinding.warningDescription.setVisibility(View.VISIBLE);
                mBinding.tvDescriptionCount.setTextColor(ContextCompat.getColor(AdditionalHandleActivity.this, R.color.order_list_orange));

            }
            //判断是否填写原因
            if (handleState == 1) {
                if (TextUtils.isEmpty(collectionId) || "0".equals(collectionId)) {
                    isCommit = false;
                    mBinding.requiredResult.setVisibility(View.GONE);
                    mBinding.warningResult.setVisibility(View.VISIBLE);
                    mBinding.tvHandleResult.setTextColor(ContextCompat.getColor(AdditionalHandleActivity.this, R.color.order_list_orange));

                }
            }
            //判断是否必须上传图片
            if (needImage == 1) {
                if (selectedMedia.size() == 0) {
                    isCommit = false;
                    mBinding.requiredImg.setVisibility(View.GONE);
                    mBinding.warningImg.setVisibility(View.VISIBLE);
                    mBinding.tvImageCount.setTextColor(ContextCompat.getColor(AdditionalHandleActivity.this, R.color.order_list_orange));
                }
            }
            //工时
            if (isSale == 1) {//收费
                // Example: charging, type 1 and workingHours "0" gives parseDouble 0, so
                // submission is blocked. Type 3 skips the check whatever was typed. workingHours
                // comes from StringUtils2.getDecimal applied to the edit text.
                if (workingHoursType != 3 && (TextUtils.isEmpty(workingHours) || Double.parseDouble(workingHours) == 0)) {
                    isCommit = false;
                    mBinding.requiredHour.setVisibility(View.GONE);
                    mBinding.warningHour.setVisibility(View.VISIBLE);
                }
            }
            if (isCommit) {
                // The ids and the store are bundled only when approvers were preset. selectedList,
                // faultUser and hasPause are always sent.
                if (customConfirm == 1) {
                    bundle.putString("workId", workId);
                    bundle.putString("faultId", faultId);
                    bundle.putString("placeId", placeId);
                    bundle.putInt("customConfirm", customConfirm);
                    if (useOtherStores) {
                        bundle.putString("storesId", otherStoresId);
                    } else {
                        bundle.putString("storesId", storesId);
                    }
                }
                bundle.putString("type", "AdditionalHandleActivity");
                bundle.putSerializable("selectedList", selectedApprovers);
                bundle.putSerializable("faultUser", faultUser);
                bundle.putInt("hasPause", hasPause);
                // Submission continues only when SelectApproverActivity posts "choosePeople" with
                // the type "AdditionalHandleActivity".
                startActivity(SelectApproverActivity.class, bundle);
            } else {
                ToastUtils2.show(AdditionalHandleActivity.this, getString(R.string.repair_please_input_correct_info));
            }
        });
        //选择设备
        LiveEventBus.get().with("device", EventBusEntity.class).observe(this, data -> {
            // Replaces any earlier device. orderDetail ends up with a one-element device list
            // built from the event's id, name and code number.
            deviceIds = data.getDevice().getId();
            mBinding.tvOrderDevice.setText("");
            mBinding.tvOrderDeviceName.setText(data.getDevice().getName() + " " + data.getDevice().getCode_number());
            mBinding.rlDevice.setVisibility(View.VISIBLE);
            List<DeviceListEntity.DataEntity> listCode = new ArrayList<>();
            listCode.add(new DeviceListEntity.DataEntity(deviceIds, data.getDevice().getName(), data.getDevice().getCode_number()));
            orderDetail.setDevice_lists(listCode);
        });
        //选择原因
        LiveEventBus.get().with("reason", EventBusEntity.class).observe(this, data -> {
            // A reason picked in SelectReasonActivity forces the unresolved state, stores the
            // reason id and takes the pause flag from the event's code.
            collectionId = data.getId();
            hasPause = data.getCode();
            mBinding.tvHandleResult.setText(getString(R.string.repair_handle_unresolved));
            mBinding.tvHandleResult.setTextColor(ContextCompat.getColor(AdditionalHandleActivity.this, R.color.home_item_text4));
            mBinding.tvHandleResultName.setText(data.getName());
            mBinding.tvHandleResultName.setVisibility(View.VISIBLE);
            mBinding.requiredResult.setVisibility(View.VISIBLE);
            mBinding.warningResult.setVisibility(View.GONE);
            handleState = 1;
            orderDetail.setState(handleState);
            orderDetail.setCollection_id(collectionId);
            orderDetail.setCollection_name(data.getName());
        });
        //物耗
        LiveEventBus.get().with("part_num", EventBusEntity.class).observe(this, data -> {
            // Only the count and the displayed cost come from the event; depotSaleMoney is not
            // changed here.
            partsNum = data.getNum();
            mBinding.tvUseMateriel.setText(String.valueOf(partsNum));
            mBinding.tvMaterielCost.setText(data.getName() + getString(R.string.yuan));

        });
        //选择审批人
        LiveEventBus.get().with("choosePeople", ListEventBusEntity.class).observe(this, data -> {
            // The type filter ignores selections posted on the same channel for other screens.
            if ("AdditionalHandleActivity".equals(data.getType())) {
                // The loading layer stays up across the whole chain. showSuccess removes it in the
                // submit-result, compression-error, parts-error and retry give-up handlers.
                loadService.showCallback(LoadingCallback.class);
                selectedApprovers.clear();
                selectedApprovers.addAll(data.getList());
                //拼接选择的审批人Id
                List<String> list = new ArrayList<>();
                for (int j = 0; j < selectedApprovers.size(); j++) {
                    list.add(((ChooseRepairerEntity.DataEntity) selectedApprovers.get(j)).getId());
                }
                pauseVerifyUids = StringUtils2.listToString(list);
                // When parts were used, the server is asked about pending parts approvals first
                // through loadParts(true). Otherwise the upload starts at once.
                if (partsNum > 0) {
                    loadParts(true);
                } else {
                    uploadImagesThenSubmit();
                }
            }
        });
        //故障描述
        mBinding.etOrderDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: 15 typed characters shows "15/200".
                mBinding.tvDescriptionCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only clears the warning. Emptying the text again does not bring the warning
                // back; only the next submit check does.
                if (!ObjectUtils.isEmpty(s.toString())) {
                    mBinding.requiredDescription.setVisibility(View.VISIBLE);
                    mBinding.warningDescription.setVisibility(View.GONE);
                    mBinding.tvDescriptionCount.setTextColor(ContextCompat.getColor(AdditionalHandleActivity.this, R.color.home_item_text4));

                }
            }
        });
        // The description is copied into orderDetail when focus leaves the field. submitOrder
        // reads the edit text directly.
        mBinding.etOrderDescription.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!TextUtils.isEmpty(mBinding.etOrderDescription.getText().toString().trim())) {
                    orderDetail.setWorkprocess(mBinding.etOrderDescription.getText().toString().trim());
                }
            }
        });

    }

    // Sets up a three-column grid over selectedMedia. A click whose position equals
    // selectedMedia.size(), one past the last photo, opens the picker; any other position opens
    // the full-screen viewer at that photo.
    public void initPhotoView() {
        mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10f), false));
        mBinding.gvImage.setHasFixedSize(true);
        imageAdapter = new ImageGridAdapter(R.layout.item_image, selectedMedia);
        imageAdapter.setOnDeleteListener(this);
        mBinding.gvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Moves focus to the root layout so any focused edit text loses it and its focus
            // listener copies its text into orderDetail.
            mBinding.llMain.setFocusable(true);
            mBinding.llMain.setFocusableInTouchMode(true);
            mBinding.llMain.requestFocus();
            // The picker gets selectionData(selectedMedia) and returns the whole selection, which
            // PhotoResultCallback uses to replace the list. Compressed files go to the
            // image-compress cache directory when it can be created; otherwise an empty path is
            // passed.
            if (position == selectedMedia.size()) {
                (useCamera == 1 ? PictureSelector.create(AdditionalHandleActivity.this).openCamera(PictureMimeType.ofImage())
                        : PictureSelector.create(AdditionalHandleActivity.this).openGallery(PictureMimeType.ofImage()))
                        //图片加载引擎
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)// 是否开启微信相册风格
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(Constants2.MAX_IMAGE_SIZE)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .selectionData(selectedMedia)// 是否传入已选图片
                        .isPageStrategy(true, true)// 分页模式
                        .isCompress(true)//是否压缩
                        .compressQuality(60)//压缩质量，范围0-100
                        .minimumCompressSize(100)//图片压缩临界值
                        .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                        .forResult(new PhotoResultCallback(this));
            } else {
                // Opens the viewer over the same selectedMedia list, starting at the tapped
                // position.
                PhotoShowFragment.newInstance(position, selectedMedia).show(getSupportFragmentManager(), "");
            }

        });
    }

    // Sets defaults and builds popups, then reads feature switches from the "clean_info"
    // SharedPreferences. have_materiel and have_cost default to 1 (shown) and repair_need_img_from
    // defaults to 0. The charge-related watchers and popups are set up only when have_cost is 1.
    @Override
    public void initView() {
        // Makes sure the order cache directory exists before anything writes to it.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_ORDER_CACHE());
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_additional_order));
        mBinding.tvDescriptionCount.setText("0/200");
        //图片数量
        mBinding.tvImageCount.setText("0/9");
        //故障发生时间
        String minuteTime = DateUtils.long2Str(System.currentTimeMillis(), true);
        // The default fault time is the moment the screen opens, formatted by DateUtils.long2Str
        // with true, the same format the date dialog starts from.
        repairTime = minuteTime;
        mBinding.tvClTime.setText(DateUtils.long2Str(System.currentTimeMillis(), true));

        // initPhotoView must run before any picker result arrives, because PhotoResultCallback
        // calls imageAdapter.
        initPhotoView();

        initResultPopup();

        SPUtils spUtils = SPUtils.getInstance("clean_info");
        haveMateriel = spUtils.getInt("have_materiel", 1);//物耗单 （0-不显示 1-显示）
        if (haveMateriel == 1) {
            mBinding.vDivider.setVisibility(View.VISIBLE);
            mBinding.rlUseMateriel.setVisibility(View.VISIBLE);

        }

        haveCost = spUtils.getInt("have_cost", 1);//收费（0-不显示 1-显示）
        if (haveCost == 1) {
            // Only one divider is shown above the charge row: vDividerCost when the materials row
            // is visible, otherwise vDivider.
            if (haveMateriel == 1) {
                mBinding.vDividerCost.setVisibility(View.VISIBLE);
            } else {
                mBinding.vDivider.setVisibility(View.VISIBLE);
            }
            initChargePopup();
            initWorkHourPopup();
            mBinding.rlHandleCharge.setVisibility(View.VISIBLE);
            mBinding.tvBackupCount.setText("0/200");//备注计数
            //本次工时
            mBinding.etWorkHour.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The value returned by getDecimal becomes the workingHours string that is
                    // validated on submit and sent as working_hours.
                    workingHours = StringUtils2.getDecimal(mBinding.etWorkHour, s.toString(), 2);
                    orderDetail.setWorking_hours(workingHours);
                }
            });
            //工时费
            mBinding.etWorkCost.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The value returned by getDecimal is sent as manhour_money when charging.
                    manhourMoney = StringUtils2.getDecimal(mBinding.etWorkCost, s.toString(), 2);
                    orderDetail.setManhour_money(manhourMoney);
                }
            });
            //备注
            mBinding.etOrderBackup.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinding.tvBackupCount.setText(s.length() + "/200");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mBinding.etOrderBackup.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    // The remark is copied into orderDetail when focus leaves the field.
                    // submitOrder reads the edit text directly as sale_desc.
                    orderDetail.setSale_desc(mBinding.etOrderBackup.getText().toString().trim());
                }
            });
        }
        //是否必须上传图片
        needImage = spUtils.getInt("repair_need_img_from", 0);
        //是否启用拍照（1-是 2-否）
        useCamera = 2;
        // Shows the required marker for photos. The submit check then blocks submission while
        // selectedMedia is empty.
        if (needImage == 1) {//必须上传图片
            mBinding.requiredImg.setVisibility(View.VISIBLE);
        }
    }

    // Removes the photo at position from both selectedMedia and orderDetail's fixed-picture list.
    // Both lists must have the same order and length, as PhotoResultCallback builds them;
    // remove(get(position)) drops the first equal element. The counter is then refreshed, for
    // example 3 photos become "2/9".
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void delete(int position) {
        selectedMedia.remove(selectedMedia.get(position));
        orderDetail.getFixed_pic().remove(orderDetail.getFixed_pic().get(position));
        mBinding.tvImageCount.setText(selectedMedia.size() + "/9");
        imageAdapter.notifyDataSetChanged();
    }

    // Asks for confirmation before leaving. Only the positive answer finishes the activity, and
    // the dialog is dismissed either way.
    @Override
    public void onBackPressed() {
        //退出确认
        new DetailDialog(this, "确认要退出吗？", (dialog, isCommit) -> {
            if (isCommit) {
                finish();
            }
            dialog.dismiss();
        }).setTitle("提示").setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
    }

    // Built once. The first option (charge) sets isSale to 1 and shows the cost section; the
    // second (free) sets 2 and hides it.
    private void initChargePopup() {
        if (chargePopup == null) {
            //是否收费
            chargePopup = new SlideFromBottomPopup(AdditionalHandleActivity.this, getString(R.string.repair_charge), getString(R.string.repair_free), checked -> {
                if (checked) {
                    mBinding.tvHandleCharge.setText(getString(R.string.repair_charge));
                    isSale = 1;
                    mBinding.llCost.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvHandleCharge.setText(getString(R.string.repair_free));
                    isSale = 2;
                    mBinding.llCost.setVisibility(View.GONE);
                }
                orderDetail.setIs_sale(isSale);
                chargePopup.dismiss();
            });
        }
    }

    // Built once. "Resolved" sets state 2 and clears the reason and pause flag. "Unresolved" opens
    // SelectReasonActivity, whose "reason" event sets state 1.
    private void initResultPopup() {
        if (resultPopup == null) {
            //处理方式
            resultPopup = new SlideFromBottomPopup(AdditionalHandleActivity.this, getString(R.string.repair_handle_resolved), getString(R.string.repair_handle_unresolved), checked -> {
                if (checked) {
                    handleState = 2;
                    collectionId = "";
                    hasPause = 0;
                    mBinding.tvHandleResult.setText(getString(R.string.repair_handle_resolved));
                    mBinding.tvHandleResult.setTextColor(ContextCompat.getColor(AdditionalHandleActivity.this, R.color.home_item_text4));
                    mBinding.tvHandleResultName.setVisibility(View.GONE);
                    mBinding.requiredResult.setVisibility(View.VISIBLE);
                    mBinding.warningResult.setVisibility(View.GONE);
                    orderDetail.setState(handleState);
                } else {
                    startActivity(SelectReasonActivity.class);
                }
                resultPopup.dismiss();
            });
        }
    }

    // The dialog is built lazily and reused, with a range of 2008-01-01 to 2030-12-31. Its destroy
    // callback sets it to null, so the next click builds a new dialog starting from the
    // then-current time.
    private void showDatePicker() {
        if (timeDialog == null) {
            String startTime = DateUtils.long2Str(System.currentTimeMillis(), true);
            DateUtils.long2Str(System.currentTimeMillis(), false);
            timeDialog = new DatePickerDialog(this, false, true,
                    "2008-01-01", //设置起始时间
                    "2030-12-31", //设置结束时间
                    startTime,//设置当前时间
                    true
            );
            //设置时间回调
            timeDialog.setOnDateSelectFinished((selectedStart, selectedEnd) -> {
                // Only the start value of the selection is used as the fault time.
                repairTime = selectedStart;
                mBinding.tvClTime.setText(selectedStart);
                mBinding.tvClTime.setTextColor(ContextCompat.getColor(AdditionalHandleActivity.this, R.color.home_item_text4));
                mBinding.warningCl.setVisibility(View.GONE);
            });

            //设置弹窗关闭监听
            timeDialog.setOnDismissListener(dialog -> {

            });
            //设置关闭事件
            timeDialog.setDialogDestroy(() -> {
                // Clearing repairTime here makes the submit check flag the fault time as missing.
                repairTime = "";
                mBinding.tvClTime.setText(getString(R.string.please_select));
                mBinding.tvClTime.setTextColor(ContextCompat.getColor(AdditionalHandleActivity.this, R.color.home_item_text4));
                mBinding.clFault.setVisibility(View.VISIBLE);
                timeDialog = null;
            });
        }
        // Prevents a second show call while the dialog is already on screen, for example after
        // rapid clicks.
        if (!timeDialog.isShowing()) {
            timeDialog.show();
        }

    }


    // Maps list positions to types: 0 is system (3), 1 is hours (1), 2 is minutes (2). Each choice
    // clears the entered hours, so switching from hours to minutes never reuses the old number.
    private void initWorkHourPopup() {
        if (workHourPopup == null) {
            //工时计算方式
            List<String> workList = new ArrayList<>();
            workList.add(getString(R.string.repair_system_calculate));
            workList.add(getString(R.string.repair_hour_calculate));
            workList.add(getString(R.string.repair_minute_calculate));
            workHourPopup = new ListBottomPopup(AdditionalHandleActivity.this, workList, position -> {
                if (position == 1) {//工时
                    workingHoursType = 1;
                    mBinding.rlWorkHour.setVisibility(View.VISIBLE);
                    mBinding.tvWorkHourCalculate.setText(R.string.repair_hour_calculate);
                    mBinding.tvWorkHourUnit.setText(R.string.hour);
                } else if (position == 2) {//分钟
                    workingHoursType = 2;
                    mBinding.rlWorkHour.setVisibility(View.VISIBLE);
                    mBinding.tvWorkHourCalculate.setText(R.string.repair_minute_calculate);
                    mBinding.tvWorkHourUnit.setText(R.string.minute);
                } else {//系统自动计算
                    workingHoursType = 3;
                    mBinding.rlWorkHour.setVisibility(View.GONE);
                    mBinding.tvWorkHourCalculate.setText(R.string.repair_system_calculate);
                }
                workingHours = "";
                mBinding.etWorkHour.setText("");
                orderDetail.setWorking_hours("");
                orderDetail.setWorking_hours_type(workingHoursType);
                workHourPopup.dismiss();
            });
        }

    }

    // Splits selectedMedia into media that already have an image id, whose ids go straight into
    // fixedPicIds, and new media, uploaded from their compressed path. The stages run in order:
    // new photos, then scene-sign images, then submitOrder, and each stage falls through to the
    // next when it has nothing to do. Example: three photos, two with ids, give fixedPicIds two
    // entries and one uploaded file, whose id onUploadResult then adds.
    private void uploadImagesThenSubmit() {
        List<File> imageList = new ArrayList<>();
        if (selectedMedia.size() > 0) {
            // Recreated on each run, so a repeated approver selection does not duplicate ids.
            fixedPicIds = new ArrayList<>();
            for (int k = 0; k < selectedMedia.size(); k++) {
                if (TextUtils.isEmpty(selectedMedia.get(k).getImageId())) {
                    imageList.add(new File(selectedMedia.get(k).getCompressPath()));
                } else {
                    fixedPicIds.add(selectedMedia.get(k).getImageId());
                }
            }
        }
        if (imageList.size() > 0) {
            uploadFiles(imageList, false);
        } else if (sceneSignImages.size() > 0) {
            compressAndUpload(sceneSignImages);
        } else {
            submitOrder();
        }
    }

    // isSceneSign tells onUploadResult which stage just finished. The file list is handed on so a
    // failed batch can be retried as it is.
    private void uploadFiles(List<File> list, boolean isSceneSign) {
        getViewModel(FileViewModel.class).getUploadData(list, "").observe(this, data -> onUploadResult(isSceneSign, list, data));


    }

    // Requesting focus on the root also makes the edit texts' focus-loss listeners save their text
    // before the keyboard is hidden.
    private void hideKeyboard() {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
    }

    // Media that already have an image id set sceneSign directly. The rest are compressed with
    // Luban below the ignoreBy(100) threshold, skipping empty paths and ".gif" files. When nothing
    // needs compressing, the order is submitted at once.
    private void compressAndUpload(ArrayList list) {
        List<File> compressedFiles = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (int k = 0; k < list.size(); k++) {
            if (TextUtils.isEmpty(((LocalMedia) list.get(k)).getImageId())) {
                paths.add(((LocalMedia) list.get(k)).getPath());
            } else {
                sceneSign = ((LocalMedia) list.get(0)).getImageId();
            }
        }
        if (paths.size() > 0) {
            Luban.with(AdditionalHandleActivity.this)
                    .load(paths)
                    .ignoreBy(100)
                    //压缩图片保存地址
                    .setTargetDir(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            compressedFiles.add(file);
                            // Luban calls onSuccess once per file, so the upload waits until the
                            // number of compressed files equals the number of paths.
                            if (compressedFiles.size() == paths.size()) {
                                uploadFiles(compressedFiles, true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 压缩失败
                            if (loadService != null) {
                                // A compression failure removes the loading layer and shows the
                                // error; the submission stops here.
                                loadService.showSuccess();
                            }
                            ToastUtils2.showFail(AdditionalHandleActivity.this, e.getMessage());
                        }
                    }).launch();
        } else {
            submitOrder();
        }
    }

    // With isSubmit true, the result is used to check pending parts approvals and then continue
    // the submission. With false, it only refreshes the parts count and cost shown.
    private void loadParts(boolean isSubmit) {
        getViewModel(OrderHandleViewModel.class).getParts(this, workId, "1")
                .observe(this, data -> onPartsLoaded(isSubmit, data));
    }

    // Builds the request from the fields and the current text of the edit texts. The charge
    // parameters are added only when the cost feature is on and charging was chosen.
    private void submitOrder() {
        WeakHashMap<String, String> params = new WeakHashMap();
        params.put("workorder_id", workId);
        params.put("repair_time", repairTime);
        params.put("state", String.valueOf(handleState));
        params.put("faulttype_id", faultId);
        params.put("place_id", placeId);
        params.put("device_ids", deviceIds);
        params.put("collection_id", collectionId);

        params.put("fixed_pic", StringUtils2.listToString(fixedPicIds));
        params.put("workprocess", mBinding.etOrderDescription.getText().toString().trim());
        params.put("pause_verify_uids", pauseVerifyUids);
        params.put("is_wjy_relation", String.valueOf(wjyRelation));

        // sceneSign stays "" unless a scene-sign image id was set during compression or upload.
        params.put("scene_sign", sceneSign);
        if (useOtherStores) {
            params.put("stores_id", otherStoresId);
            params.put("stores_json", storesJson);
        } else {
            params.put("stores_id", storesId);
        }

        // Example: haveCost 1 with isSale 2 (free) sends no is_sale, hour or fee parameters.
        if (haveCost == 1 && isSale == 1) {
            params.put("is_sale", String.valueOf(isSale));
            //本次工时
            params.put("working_hours", workingHours);
            //计算方式
            params.put("working_hours_type", String.valueOf(workingHoursType));
            //工时费
            params.put("manhour_money", manhourMoney);
            params.put("sale_desc", mBinding.etOrderBackup.getText().toString().trim());
        }
        // The server response arrives in onSubmitResult.
        getViewModel(AdditionalOrderViewModel.class).getData(this, params)
                .observe(this, data -> onSubmitResult(data));
    }

    // When parts are waiting for approval, a notice is shown first. Its callback continues the
    // upload whatever button was pressed, so the notice only informs.
    private void checkPartsApproval(int countIn) {
        if (countIn > 0) {
            //物料待审批
            new DetailDialog(AdditionalHandleActivity.this, getString(R.string.repair_has_in_approval_parts), new DetailDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog, boolean isCommit) {

                    uploadImagesThenSubmit();
                    dialog.dismiss();
                }

            }).setTitle(getString(R.string.tips)).show();
        } else {
            uploadImagesThenSubmit();
        }
    }

    // A non-success return code removes the loading layer and shows the server message, which ends
    // the chain in either mode.
    private void onPartsLoaded(boolean isSubmit, OrderPartsEntity data) {
        if (Constants2.SUCCESS.equals(data.getReturncode())) {
            if (isSubmit) {
                checkPartsApproval(data.getData().getBill_in_approval_num());
            } else {
                partsNum = data.getData().getParts_num();
                depotSaleMoney = data.getData().getDepot_sale_money();
                mBinding.tvUseMateriel.setText(String.valueOf(partsNum));
                mBinding.tvMaterielCost.setText(depotSaleMoney + getString(R.string.yuan));
            }
        } else {
            if (loadService != null) {
                loadService.showSuccess();
            }
            ToastUtils2.show(AdditionalHandleActivity.this, data.getReturnmsg());
        }
    }

    // The loading layer is removed in both cases. On success the compressed-image cache directory
    // is emptied and the screen closes; on failure it stays open.
    private void onSubmitResult(BaseResponse data) {
        if (loadService != null) {
            loadService.showSuccess();
        }
        if (Constants2.SUCCESS.equals(data.getReturncode())) {
            //清空压缩图片目录缓存
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            ToastUtils2.showSuccess(AdditionalHandleActivity.this, data.getReturnmsg());
            //提示成功
            finish();
        } else {
            ToastUtils2.showFail(AdditionalHandleActivity.this, data.getReturnmsg());

        }
    }

    @Override
    public AddtionalHandleBinding getViewBinding() {
        return AddtionalHandleBinding.inflate(getLayoutInflater());
    }

    // Callback of the retry dialog. It receives the same file list and stage flag that failed, so
    // a retry repeats exactly that stage.
    private void onRetryUpload(List list, boolean isSceneSign, Dialog dialog, boolean isCommit) {
        if (isCommit) {
            // Retries only the failed batch, with the same scene-sign flag; giving up closes the
            // dialog and hides the loading layer.
            uploadFiles(list, isSceneSign);
        } else if (loadService != null) {
            loadService.showSuccess();
        }
        dialog.dismiss();
    }

    // Routes a successful upload to the next step by stage. Scene-sign results lead to
    // submitOrder; photo results continue with the scene-sign images or submit. A failed upload
    // offers a retry dialog instead.
    private void onUploadResult(boolean isSceneSign, List list, UploadEntity data) {
        if (Constants2.SUCCESS.equals(data.getReturncode())) {
            if (data.getData() != null && data.getData().size() > 0) {
                List<OrderDetailEntity.DataEntity.PicEntity> listPic = new ArrayList<>();
                if (isSceneSign) {
                    // Only the first returned id is used as the scene sign.
                    sceneSign = data.getData().get(0).getId();
                    listPic.add(new OrderDetailEntity.DataEntity.PicEntity(data.getData().get(0).getId(), data.getData().get(0).getImg_url()));
                    orderDetail.setScene_sign_pic(listPic);
                    submitOrder();
                } else {
                    for (int k = 0; k < data.getData().size(); k++) {
                        // Adds to fixedPicIds, which already holds the ids of media uploaded
                        // earlier, so the request lists both.
                        fixedPicIds.add(data.getData().get(k).getId());
                        listPic.add(new OrderDetailEntity.DataEntity.PicEntity(data.getData().get(k).getId(), data.getData().get(k).getImg_url()));
                    }
                    // orderDetail's picture list is replaced by only the entries returned from
                    // this upload.
                    orderDetail.setFixed_pic(listPic);
                    if (sceneSignImages.size() > 0) {
                        compressAndUpload(sceneSignImages);
                    } else {
                        submitOrder();
                    }
                }

            }
        } else {
            //重传图
            new DetailDialog(AdditionalHandleActivity.this, getString(R.string.retry_upload_image), (dialog, isCommit) -> onRetryUpload(list, isSceneSign, dialog, isCommit))
                    .setNegativeButton(getString(R.string.give_up)).show();

        }
    }
}
