/*
 * Lets a repair worker record how one work order was handled and submit it, saving every edit as a
 * Gson JSON draft in orderCache under workId so an interrupted session can be resumed. initView
 * must run before initData, because it creates orderCache; initView also reads feature switches
 * from the "clean_info" preferences and builds the popups, and initData then restores the draft or
 * the intent's order through loadOrderDetail. Choices made in picker screens come back on
 * LiveEventBus channels and update both the fields and orderDetail. Submitting validates the form
 * and opens the approver chooser; the "choosePeople" event then drives an optional parts check,
 * the media upload, the signature upload and finally submitOrder.
 */
package com.uf.repair.ui;

import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SignActivity;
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
import com.uf.repair.entity.StoresEntity;

import repair.binding.OrderHandleBinding;
import app.common.CachePaths;
import app.common.Constants2;
import app.common.PermissionCodes;
import ui.dialog.DetailDialog;
import imageloader.GlideEngine;
import imageloader.GlideManager;
import com.hw.videoprocessor.util.VideoProgressListener;
import app.routing.ArouterNavigator;
import app.util.DataCache;
import app.util.StringUtils2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class OrderHandleActivity extends BaseActivity<OrderHandleBinding> implements ImageGridAdapter.OnDeleteListener {

    /**
     * Draft store keyed by workId: most edits put the whole orderDetail as JSON here, and
     * handleSubmitResponse removes the entry after a successful submit.
     */
    DataCache orderCache;
    /**
     * Also the key into orderCache and the workorder_id sent by submitOrder.
     */
    String workId;//工单信息id
    /**
     * Read from the intent extra with a default of 0 in initView.
     */
    private int isPicking;//为1时可显示使用物料入口
    /**
     * onSubmitClick demands an unresolved reason only while this is 1.
     */
    private int handleState = 1;//选择处理结果1：未解决 2：已解决
    /**
     * 关联门店id
     */
    private String storesId = "";
    /**
     * Gson JSON of the chosen store; submitOrder sends it only in store mode.
     */
    private String storesJson = "";
    private String deviceId = "";//选择的设备
    private String faultTypeId;//选择的故障类型
    private String customerId;
    private String placeId;//选择的位置
    private String resultId;//选择的未解决原因
    private String maintainPlanId = "";//维保计划id
    /**
     * onCustomerEvent sets 1 and onDeleteCustomerClick sets 2; loadOrderDetail switches to store
     * mode when this is 2 and a stored store exists.
     */
    private int isWjyRelation = 2;//是否关联客户，1是2否
    /**
     * Set to true only by loadOrderDetail; it decides whether stores_id carries storesId or
     * customerId.
     */
    private boolean isStores = false;//判断是否选择关联门店，true是门店，false是公共区域
    OrderDetailEntity.DataEntity orderDetail;//工单详情
    /**
     * Handed to SelectPlaceActivity; stays null until onCustomerEvent assigns it.
     */
    private ArrayList placeList;
    ImageGridAdapter imageAdapter;
    /**
     * The same list instance backs imageAdapter and is replaced by ImageSelectCallback. An entry
     * with an image id is already uploaded; one without is uploaded from its compress path.
     */
    ArrayList<LocalMedia> images = new ArrayList<>();//选择的图片
    /**
     * Filled by the handler once compressVideo finishes; videos are not written to the draft.
     */
    ArrayList<LocalMedia> videos = new ArrayList<>();//选择的视频
    private double partsSaleMoney;//物料费用
    /**
     * A value above 0 makes onChoosePeopleEvent check parts before uploading.
     */
    private double partsNum;//使用零件
    private int haveMateriel;//判断是否开通物料管理
    private int haveCost;//判断是否开通费用管理
    private int isSale;//是否收费，1收费2免费
    /**
     * Created by startUpload when there are images or videos; it collects ids of already uploaded
     * images and ids returned by the upload, and submitOrder joins them into fixed_pic.
     */
    private ArrayList fixedPicIds;//上传后保存工单图片id
    private String contractNumber; //合同编码
    /**
     * "1" is cash and "2" is account deduction, set by onCostTypeSelected, onChargeSelected or
     * updateCostType; empty means none chosen.
     */
    private String costType = ""; //判断是现金还是账扣
    /**
     * From preferences: "1" or "2" fixes the settlement method and locks its row, and any other
     * value lets the user choose.
     */
    private String moneyTypes; //工单现金或账扣
    /**
     * initPhotoView lowers this by one when the video slot is shown, so images and the video share
     * the limit.
     */
    private int maxImgCount = Constants2.MAX_IMAGE_SIZE;//拍照上传图片限制9张
    /**
     * Package-private so ImageSelectCallback and VideoSelectCallback can clear the required
     * warning; 1 makes media required.
     */
    int needImgFrom;//图片上传是否必填
    /**
     * 1 makes the add tile open the camera; any other value opens the gallery.
     */
    private int imgFrom;//图片上传来源
    /**
     * 1 shows the required marker and makes onSubmitClick insist on a signature.
     */
    private int needSign;//签名是否必填
    /**
     * Sent as scene_sign; it is taken from the signature upload result, or from the image id of an
     * entry already in signList.
     */
    private String sceneSignId = "";
    /**
     * Type 3 skips the working-hours check in onSubmitClick.
     */
    private int workingHoursType = 3;//工时计算方式1:小时, 2:分钟, 3:系统计算
    private ListBottomPopup workHourPopup;
    private SlideFromBottomPopup chargePopup;//收费popup，是否收费
    private SlideFromBottomPopup costTypePopup;//费用结算方式popup，现金或账扣
    private SlideFromBottomPopup handleResultPopup;//处理结果popup，已解决或者未解决
    /**
     * Comma-free form is up to StringUtils2.listToString; built in onChoosePeopleEvent from the
     * chosen approvers' ids.
     */
    private String pauseVerifyUids;//审批人id
    /**
     * Signature image; an entry without an image id still has to be compressed and uploaded before
     * submit.
     */
    private ArrayList<LocalMedia> signList = new ArrayList<>();
    /**
     * Approvers from the last chooser result, passed back to SelectApproverActivity on the next
     * submit.
     */
    private ArrayList selectedList = new ArrayList();
    /**
     * Text of etWorkHour after StringUtils2.getDecimal with argument 2, mirrored into the draft.
     */
    private String workingHours;//工时
    private String manhourMoney;//工时费用
    /**
     * Code of the chosen unresolved reason, reset to 0 when resolved, and forwarded to
     * SelectApproverActivity.
     */
    private int hasPause;//判断是否有暂停
    /**
     * Copied from the order in loadOrderDetail; 1 adds the work, fault, place and store ids to the
     * approver screen's bundle.
     */
    private int isWorkorderConfirm;//是否需要工单确认


    /**
     * Builds the three-column image grid and the video slot. With permission code 151 the video
     * slot appears and one image slot is given up, e.g. a limit of 9 becomes 8 images plus 1
     * video. The adapter is given the shared images list, so later changes only need
     * notifyDataSetChanged.
     */
    public void initPhotoView() {
        if (PermissionCodes.hasPermission("151")) {
            mBinding.flVideo.setVisibility(View.VISIBLE);
            maxImgCount--;
        }
        mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        mBinding.gvImage.setHasFixedSize(true);
        // onImageItemClick treats the position just past the last image as the add tile.
        imageAdapter = new ImageGridAdapter(R.layout.item_image, images, maxImgCount);
        imageAdapter.setOnDeleteListener(this);
        mBinding.gvImage.setAdapter(imageAdapter);

        mBinding.ivDelVideo.setOnClickListener(this::onClearVideoClick);
        mBinding.ivVideo.setOnClickListener(this::onVideoClick);

        imageAdapter.setOnItemClickListener(this::onImageItemClick);
    }

    @Override
    public OrderHandleBinding getViewBinding() {
        return OrderHandleBinding.inflate(getLayoutInflater());
    }

    /**
     * Wires every click handler and subscribes to the result channels the picker screens post to;
     * observe(this, ...) ties each subscription to this activity's lifecycle.
     */
    @Override
    public void initListener() {
        binding();

        // Each channel key must equal the key the sending screen posts with, or the result is
        // never delivered here.
        LiveEventBus.get().with("constract_code", String.class)
                .observe(this, this::onContractCodeEvent);
        LiveEventBus.get().with("fault", EventBusEntity.class)
                .observe(this, this::onFaultTypeEvent);
        LiveEventBus.get().with("account", CustomerEntity.DataEntity.class)
                .observe(this, this::onCustomerEvent);
        LiveEventBus.get().with("stores", StoresEntity.DataEntity.class)
                .observe(this, this::onStoresEvent);
        LiveEventBus.get().with("place", EventBusEntity.class)
                .observe(this, this::onPlaceEvent);
        LiveEventBus.get().with("device", EventBusEntity.class)
                .observe(this, this::onDeviceEvent);
        LiveEventBus.get().with("reason", EventBusEntity.class)
                .observe(this, this::onReasonEvent);
        // sign_path and choosePeople carry a tag that the handlers check, so results meant for
        // other screens are ignored.
        LiveEventBus.get().with("sign_path", EventBusEntity.class)
                .observe(this, this::onSignPathEvent);
        LiveEventBus.get().with("part_num", EventBusEntity.class)
                .observe(this, this::onPartNumEvent);
        LiveEventBus.get().with("have_pro", EventBusEntity.class)
                .observe(this, this::onHaveProEvent);
        LiveEventBus.get().with("choosePeople", ListEventBusEntity.class)
                .observe(this, this::onChoosePeopleEvent);
        mBinding.etOrderDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the counter updates while typing; the text reaches the draft in
                // onDescriptionFocusChange.
                mBinding.tvDescriptionCount.setText(s.length() + "/200");

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text undoes the warning that onSubmitClick shows for an empty
                // description.
                if (!ObjectUtils.isEmpty(s.toString())) {
                    mBinding.requiredDescription.setVisibility(View.VISIBLE);
                    mBinding.warningDescription.setVisibility(View.GONE);
                    mBinding.tvDescriptionCount.setTextColor(ContextCompat.getColor(OrderHandleActivity.this, R.color.home_item_text4));
                }

            }
        });
        mBinding.etOrderDescription.setOnFocusChangeListener(this::onDescriptionFocusChange);
    }

    /**
     * Maps each row or button to its handler; initListener calls it before subscribing to events.
     */
    private void binding() {
        mBinding.tvChooseHavePro.setOnClickListener(this::onChooseHaveProClick);
        mBinding.tvChooseHaveProShow.setOnClickListener(this::onClearHaveProClick);
        mBinding.llOrderType.setOnClickListener(this::onOrderTypeClick);
        mBinding.llRelationCustomer.setOnClickListener(this::onCustomerClick);
        mBinding.llOrderPlace.setOnClickListener(this::onPlaceClick);
        mBinding.llOrderDevice.setOnClickListener(this::onDeviceClick);
        mBinding.ivDeleteCustomer.setOnClickListener(this::onDeleteCustomerClick);
        mBinding.ivDeleteDevice.setOnClickListener(this::onDeleteDeviceClick);
        mBinding.llHandleResult.setOnClickListener(this::onHandleResultClick);
        mBinding.rlContractCode.setOnClickListener(this::onContractCodeClick);
        mBinding.rlUseMateriel.setOnClickListener(this::onUseMaterielClick);
        mBinding.rlHandleCharge.setOnClickListener(this::onHandleChargeClick);
        mBinding.rlCostType.setOnClickListener(this::onCostTypeClick);
        mBinding.rlWorkHourCalculate.setOnClickListener(this::onWorkHourCalculateClick);
        mBinding.rlHandleSign.setOnClickListener(this::onHandleSignClick);
        mBinding.btSubmit.setOnClickListener(this::onSubmitClick);
    }


    /**
     * Needs orderCache from initView. A saved draft for workId triggers a dialog whose answer goes
     * to onRestoreCacheChoice; otherwise the order passed in the intent is shown. With no extras
     * nothing is loaded.
     */
    @Override
    public void initData() {
        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            workId = getIntent().getExtras().getString("workId");
            // A non-empty string means an earlier edit of this order was never submitted.
            String orderCacheString = orderCache.getAsString(workId);
            if (!ObjectUtils.isEmpty(orderCacheString)) {
                new DetailDialog(this, getString(R.string.has_cache_is_continue),
                        this::onRestoreCacheChoice).setNegativeButton(getString(R.string.cancel)).show();
            } else {
                orderDetail = ((OrderDetailEntity.DataEntity) getIntent()
                        .getExtras().getSerializable("orderDetailEntity"));
                loadOrderDetail(false);
            }
        }
    }

    /**
     * Reads switches from the "clean_info" preferences with these defaults: material management
     * and cost management 1, required image and required signature 0, image source 2. The photo
     * grid and result popup are built first, because loadOrderDetail later fills the grid adapter.
     */
    @Override
    public void initView() {
        // DataCache.get opens this directory, so it has to exist first.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_ORDER_CACHE());
        orderCache = DataCache.get(FileUtils.getFileByPath(CachePaths.get().getBXT_ORDER_CACHE()));
        isPicking = getIntent().getIntExtra("isPicking", 0);
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_handle));
        mBinding.tvDescriptionCount.setText("0/200");
        mBinding.tvImageCount.setText("0/9");

        initPhotoView();
        initHandleResultPopup();
        haveMateriel = SPUtils.getInstance("clean_info").getInt("have_materiel", 1);
        // The use-material row shows only when picking is 1 and material management is on; without
        // picking the material cost row is hidden.
        if (isPicking == 1) {
            if (haveMateriel == 1) {
                mBinding.vDivider.setVisibility(View.VISIBLE);
                mBinding.rlUseMateriel.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.rlMaterielCost.setVisibility(View.GONE);
        }

        haveCost = SPUtils.getInstance("clean_info").getInt("have_cost", 1);
        moneyTypes = SPUtils.getInstance("clean_info").getString("workorder_has_money_types", "");
        // Cost rows, their dividers, popups and text watchers exist only when cost management is
        // 1, so rlHandleCharge is only made visible here.
        if (haveCost == 1) {
            // The cost divider sits under the material row when that row exists, otherwise the
            // shared divider is used.
            if (haveMateriel == 1) {
                mBinding.vDividerCost.setVisibility(View.VISIBLE);
            } else {
                mBinding.vDivider.setVisibility(View.VISIBLE);
            }
            initChargePopup();
            initCostTypePopup();
            initWorkHourPopup();
            mBinding.rlHandleCharge.setVisibility(View.VISIBLE);
            mBinding.tvBackupCount.setText("0/200");
            mBinding.etWorkHour.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each change writes the decimal text into orderDetail and re-saves the whole
                    // draft.
                    workingHours = StringUtils2.getDecimal(mBinding.etWorkHour, s.toString(), 2);
                    orderDetail.setWorking_hours(workingHours);
                    orderCache.put(workId, GsonUtils.toJson(orderDetail));
                }
            });
            mBinding.etWorkCost.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same pattern as the hours field: the cost text goes into manhour_money and
                    // the draft is saved on every change.
                    manhourMoney = StringUtils2.getDecimal(mBinding.etWorkCost, s.toString(), 2);
                    orderDetail.setManhour_money(manhourMoney);
                    orderCache.put(workId, GsonUtils.toJson(orderDetail));
                }
            });
            mBinding.etOrderBackup.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Remarks are saved on focus loss in onBackupFocusChange, not here.
                    mBinding.tvBackupCount.setText(s.length() + "/200");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mBinding.etOrderBackup.setOnFocusChangeListener(this::onBackupFocusChange);

        }

        // A value of 1 shows the required marker now; onSubmitClick enforces it.
        needImgFrom = SPUtils.getInstance("clean_info").getInt("repair_need_img_from", 0);//判断图片上传是否必填的参数标识
        imgFrom = SPUtils.getInstance("clean_info").getInt("repair_img_from", 2);//判断图片上传的参数标识
        if (needImgFrom == 1) {
            mBinding.requiredImg.setVisibility(View.VISIBLE);
        }
        needSign = SPUtils.getInstance("clean_info").getInt("repair_need_sign", 0);//判断签名是否必填的参数标识
        if (needSign == 1) {
            mBinding.requiredSign.setVisibility(View.VISIBLE);
        }
    }

    // 视频压缩完成后在主线程加入视频
    private final Handler handler = new Handler(new Handler.Callback() {

        // Only what 1, posted by compressVideo, is handled. It always ends the loading state; a
        // null path means compression failed, so the slot goes back to the add icon, otherwise the
        // compressed file becomes the video and the counter updates.
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (loadService != null)
                    loadService.showSuccess();
                if (msg.obj == null) {
                    mBinding.ivVideo.setImageResource(R.mipmap.add_image);
                    mBinding.ivDelVideo.setVisibility(View.GONE);
                    return false;
                }
                String path = (String) msg.obj;
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                videos.add(media);
                mBinding.tvImageCount.setText(videos.size() + images.size() + "/9");
            }

            return false;
        }

    });


    /**
     * 选择有计划
     */
    private void onChooseHaveProClick(View view) {
        startActivity(ChooseHaveProActivity.class);
    }

    /**
     * An empty maintainPlanId makes submitOrder leave out maintain_plan_id.
     */
    private void onClearHaveProClick(View view) {
        mBinding.tvChooseHaveProShow.setVisibility(View.GONE);
        maintainPlanId = "";
    }

    /**
     * 故障类型
     */
    private void onOrderTypeClick(View view) {
        hideKeyboard();//事件传输数据关闭键盘
        // The chosen type arrives on the "fault" channel and is handled by onFaultTypeEvent.
        startActivity(SelectFaultTypeOneActivity.class);
    }

    /**
     * 关联客户
     */
    private void onCustomerClick(View view) {
        hideKeyboard();//事件传输数据关闭键盘
        startActivity(SelectCustomerActivity.class);
    }

    /**
     * 选择位置
     */
    private void onPlaceClick(View view) {
        hideKeyboard();//事件传输数据关闭键盘
        // Sends the current customer's places and the store flag; the choice returns on "place" or
        // "stores".
        Bundle b = new Bundle();
        b.putSerializable("customerPlace", placeList);
        b.putBoolean("isStores", isStores);
        startActivity(SelectPlaceActivity.class, b);
    }

    /**
     * The device list is scoped to the current placeId; the choice returns on "device".
     */
    private void onDeviceClick(View view) {
        hideKeyboard();//事件传输数据关闭键盘
        Bundle b = new Bundle();
        b.putString("placeId", placeId);
        startActivity(SelectDeviceActivity.class, b);
    }

    /**
     * 删除选择的客户
     */
    private void onDeleteCustomerClick(View view) {
        hideKeyboard();//事件传输数据关闭键盘
        customerId = "";
        mBinding.tvRelationCustomer.setText(R.string.nothing);
        mBinding.rlCustomer.setVisibility(View.GONE);
        //处理结算方式的显示与隐藏，费用处于显示状态下
        isWjyRelation = 2;
        mBinding.rlCostType.setVisibility(View.GONE);
        costType = "";
        contractNumber = "";
        orderDetail.setStore_detail(null);
        orderDetail.setStores_id(customerId);
        orderDetail.setIs_wjy_relation(isWjyRelation);

        orderCache.put(workId, GsonUtils.toJson(orderDetail));
    }

    /**
     * 清除设备信息
     */
    private void onDeleteDeviceClick(View view) {
        hideKeyboard();//事件传输数据关闭键盘
        clearDeviceInfo();
    }


    /**
     * 清除设备信息
     */
    private void clearDeviceInfo() {
        deviceId = "";
        mBinding.tvOrderDevice.setText(R.string.nothing);
        mBinding.rlDevice.setVisibility(View.GONE);
        orderDetail.setDevice_lists(new ArrayList<>());
        orderCache.put(workId, GsonUtils.toJson(orderDetail));
    }

    /**
     * 处理结果
     */
    private void onHandleResultClick(View view) {
        hideKeyboard();//事件传输数据关闭键盘
        handleResultPopup.showPopupWindow();
    }

    /**
     * 合同编码
     */
    private void onContractCodeClick(View view) {
        // The chosen code returns on the "constract_code" channel.
        hideKeyboard();
        startActivity(SelectContractCodeActivity.class);
    }

    /**
     * 使用物料
     */
    private void onUseMaterielClick(View view) {
        // Opens the parts route for this work order with item type "1", the same type loadParts
        // queries.
        hideKeyboard();//事件传输数据关闭键盘
        Bundle b = new Bundle();
        b.putString("id", workId);
        b.putString("itemType", "1");
        ArouterNavigator.navigation("/parts/AlreadyGetPartsActivity", b);
    }

    /**
     * 处理有无收费
     */
    private void onHandleChargeClick(View view) {
        hideKeyboard();//事件传输数据关闭键盘
        chargePopup.showPopupWindow();
    }

    /**
     * 费用类型
     */
    private void onCostTypeClick(View view) {
        hideKeyboard();//事件传输数据关闭键盘
        costTypePopup.showPopupWindow();
    }

    /**
     * 处理工时计算方式
     */
    private void onWorkHourCalculateClick(View view) {
        hideKeyboard();//事件传输数据关闭键盘
        workHourPopup.showPopupWindow();
    }

    /**
     * 现场确认
     */
    private void onHandleSignClick(View view) {
        // onSignPathEvent accepts only results whose id equals the "OrderHandleActivity" tag
        // passed here.
        hideKeyboard();//事件传输数据关闭键盘
        Bundle b = new Bundle();
        b.putBoolean("needSign", needSign == 1);
        b.putString("type", "OrderHandleActivity");
        startActivity(SignActivity.class, b);

    }

    /**
     * 图片选择
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Moving focus to the root makes the text fields lose focus, so their focus listeners save
        // the draft before the picker opens.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        if (position == images.size()) {
            PictureSelectionModel pictureSelectionModel = imgFrom == 1 ?
                    PictureSelector.create(this).openCamera(PictureMimeType.ofImage()) :
                    PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
            pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)//微信样式
                    .isMaxSelectEnabledMask(true)//达到最大量禁用其他图片
                    .maxSelectNum(maxImgCount)
                    .minSelectNum(1)
                    .selectionData(images)
                    .isPageStrategy(true, true)
                    .isCompress(true)
                    .compressQuality(60)
                    .minimumCompressSize(100)
                    .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().
                            getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                    .forResult(new ImageSelectCallback(this));
        } else {
            PhotoShowFragment mPhotoShowFragment = PhotoShowFragment.newInstance(position, images);
            mPhotoShowFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 清除视频
     */
    private void onClearVideoClick(View view) {
        videos.clear();
        mBinding.tvImageCount.setText(images.size() + videos.size() + "/9");
        mBinding.ivVideo.setImageResource(R.mipmap.add_image);
        mBinding.ivDelVideo.setVisibility(View.GONE);
    }

    /**
     * 播放视频，没有视频时选择视频
     */
    private void onVideoClick(View view) {
        if (videos.size() > 0) {
            PictureSelector.create(this)
                    .externalPictureVideo(videos.get(0).getPath());
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .isWeChatStyle(true)//微信样式
                    .isMaxSelectEnabledMask(true)//达到最大量禁用其他图片
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .recordVideoSecond(15)
                    .isCompress(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .videoMaxSecond(16)
                    .forResult(new VideoSelectCallback(this));
        }
    }

    /**
     * 提交订单
     */
    private void onSubmitClick(View view) {
        hideKeyboard();//事件传输数据关闭键盘
        boolean isNext = true;
        Bundle b = new Bundle();
        // loadOrderDetail sets faultTypeId to "-1" when the order's faulttype_pid is "0"; that
        // value stops submit with its own toast.
        if (TextUtils.isEmpty(faultTypeId)) {
            mBinding.requiredFault.setVisibility(View.GONE);
            mBinding.warningFault.setVisibility(View.VISIBLE);
            mBinding.tvOrderType.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            isNext = false;
        } else if ("-1".equals(faultTypeId)) {
            mBinding.requiredFault.setVisibility(View.GONE);
            mBinding.warningFault.setVisibility(View.VISIBLE);
            mBinding.tvOrderType.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            ToastUtils2.show(this, "请选择二级故障类型");
            return;
        }
        // Either a store or a place satisfies the location; placeId "0" stops submit with its own
        // toast.
        if (TextUtils.isEmpty(storesId) && TextUtils.isEmpty(placeId)) {
            mBinding.requiredPlace.setVisibility(View.GONE);
            mBinding.warningPlace.setVisibility(View.VISIBLE);
            mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            isNext = false;
        } else if ("0".equals(placeId)) {
            mBinding.requiredPlace.setVisibility(View.GONE);
            mBinding.warningPlace.setVisibility(View.VISIBLE);
            mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            ToastUtils2.show(this, "请选择系统位置");
            return;
        }


        if (TextUtils.isEmpty(mBinding.etOrderDescription.getText().toString().trim())) {
            mBinding.requiredDescription.setVisibility(View.GONE);
            mBinding.warningDescription.setVisibility(View.VISIBLE);
            mBinding.tvDescriptionCount.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            isNext = false;
        }
        // An unresolved result needs a reason id, and "0" counts as none.
        if (handleState == 1 && (TextUtils.isEmpty(resultId) || "0".equals(resultId))) {
            mBinding.requiredResult.setVisibility(View.GONE);
            mBinding.warningResult.setVisibility(View.VISIBLE);
            mBinding.tvHandleResult.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            isNext = false;
        }
        // With permission code 151 a video alone satisfies a required image; without it only
        // images count.
        if (PermissionCodes.hasPermission("151")) {
            if (needImgFrom == 1 && (images.size() == 0 && videos.size() == 0)) {
                mBinding.requiredImg.setVisibility(View.GONE);
                mBinding.warningImg.setVisibility(View.VISIBLE);
                mBinding.tvImageCount.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                isNext = false;
            }
        } else {
            if (needImgFrom == 1 && images.size() == 0) {
                mBinding.requiredImg.setVisibility(View.GONE);
                mBinding.warningImg.setVisibility(View.VISIBLE);
                mBinding.tvImageCount.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                isNext = false;
            }

        }

        if (needSign == 1 && signList.size() == 0) {
            mBinding.requiredSign.setVisibility(View.GONE);
            mBinding.warningSign.setVisibility(View.VISIBLE);
            isNext = false;
        }
        // Hour or minute entry needs a non-zero value while charging, e.g. "0.00" parses to 0 and
        // fails.
        if (isSale == 1 && workingHoursType != 3) { //系统计算时不校验工时
            if (TextUtils.isEmpty(workingHours) || Double.parseDouble(workingHours) == 0) {
                mBinding.requiredHour.setVisibility(View.GONE);
                mBinding.warningHour.setVisibility(View.VISIBLE);
                isNext = false;
            }
        }
        // A missing contract number under account deduction blocks submit with only the general
        // toast, since no row warning is shown.
        if (isSale == 1 && costType.equals("2")) { //账扣时合同编码必填
            if (TextUtils.isEmpty(contractNumber)) {
                isNext = false;
            }
        }
        if (!isNext) {
            ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
        } else {
            if (isWorkorderConfirm == 1) {
                b.putString("workId", workId);
                b.putString("faultId", faultTypeId);
                b.putString("placeId", placeId);
                b.putInt("customConfirm", isWorkorderConfirm);
                if (isStores) {
                    b.putString("storesId", storesId);
                } else {
                    b.putString("storesId", customerId);
                }
            }
            b.putString("type", "OrderHandleActivity");
            b.putSerializable("selectedList", selectedList);
            // Takes the first fault user, so getFault_user_arr must hold at least one entry.
            b.putSerializable("faultUser", (Serializable) orderDetail.getFault_user_arr().get(0));
            b.putInt("hasPause", hasPause);
            startActivity(SelectApproverActivity.class, b);
        }
    }

    /**
     * 压缩视频
     */
    final void compressVideo(String srcPath) {
        loadService.showCallback(LoadingCallback.class);
        String bxt_VIDEO_COMPRESS = CachePaths.get().getBXT_VIDEO_COMPRESS();
        FileUtils.createOrExistsFile(bxt_VIDEO_COMPRESS + "video.mp4");
        final String out = FileUtils.getFileByPath(bxt_VIDEO_COMPRESS + "video.mp4").getAbsolutePath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = out;
                try {
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    int width;
                    int height;
                    int bitrate;
                    try {
                        retr.setDataSource(srcPath);
                        // parseInt throws when a metadata key is missing; the outer catch turns
                        // that into a null result.
                        width = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        height = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        bitrate = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    } finally {
                        // The retriever is released even when reading metadata fails.
                        retr.release();
                    }

                    int outWidth = width / 4;
                    int outHeight = height / 4;

                    com.hw.videoprocessor.VideoProcessor.processor(OrderHandleActivity.this)
                            .input(srcPath)
                            .bitrate(bitrate / 40)
                            .outWidth(outWidth)
                            .outHeight(outHeight)
                            .output(out)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float v) {

                                }
                            }).process();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A null result tells the handler to reset the video slot.
                    result = null;
                }

                // Views may only change on the main thread, so the result goes through handler
                // instead of touching them here.
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Called from the grid's delete action. It removes the image and the fixed_pic entry at the
     * same position, which holds because ImageSelectCallback and loadOrderDetail build both lists
     * in the same order.
     */
    @Override
    public void delete(int position) {
        images.remove(images.get(position));
        orderDetail.getFixed_pic().remove(orderDetail.getFixed_pic().get(position));
        orderCache.put(workId, GsonUtils.toJson(orderDetail));
        mBinding.tvImageCount.setText((images.size() + videos.size()) + "/9");
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Picking a reason means unresolved: state 1 is saved with the reason id and name, and the
     * event code becomes hasPause.
     */
    private void onReasonEvent(EventBusEntity eventBusEntity) {
        resultId = eventBusEntity.getId();
        this.hasPause = eventBusEntity.getCode();
        mBinding.tvHandleResult.setText(getString(R.string.repair_handle_unresolved));
        mBinding.tvHandleResult.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvHandleResultName.setText(eventBusEntity.getName());
        mBinding.tvHandleResultName.setVisibility(View.VISIBLE);
        mBinding.requiredResult.setVisibility(View.VISIBLE);
        mBinding.warningResult.setVisibility(View.GONE);
        handleState = 1;
        orderDetail.setState(handleState);
        orderDetail.setCollection_id(resultId);
        orderDetail.setCollection_name(eventBusEntity.getName());
        orderCache.put(workId, GsonUtils.toJson(orderDetail));
    }

    /**
     * 选择有计划回调
     */
    private void onHaveProEvent(EventBusEntity eventBusEntity) {
        if (!TextUtils.isEmpty(eventBusEntity.getId())) {
            String name = eventBusEntity.getName();
            if (TextUtils.isEmpty(mBinding.etOrderDescription.getText().toString().trim())) {
                mBinding.etOrderDescription.setText(name);
            } else {
                new DetailDialog(this, "是否覆盖当前内容",
                        (dialog, isClick) -> onOverwriteDescriptionChoice(name, dialog, isClick)).setNegativeButton(getString(R.string.cancel)).show();
            }
            maintainPlanId = eventBusEntity.getId();
        } else {
            mBinding.tvChooseHaveProShow.setVisibility(View.GONE);
            maintainPlanId = "";
        }

    }

    /**
     * 是否覆盖描述弹窗
     */
    private void onOverwriteDescriptionChoice(String name, Dialog dialog, boolean sure) {
        if (sure) {
            mBinding.etOrderDescription.setText(name);
        }
        dialog.dismiss();
    }

    /**
     * Continues a submit once approvers are chosen. Only events typed "OrderHandleActivity" count;
     * the list is kept for the next visit and its ids are joined into pauseVerifyUids. With parts
     * used, loadParts(true) checks for parts still in approval first; otherwise uploading starts
     * at once.
     */
    private void onChoosePeopleEvent(ListEventBusEntity eventBusEntity) {
        if ("OrderHandleActivity".equals(eventBusEntity.getType())) {
            loadService.showCallback(LoadingCallback.class);
            selectedList.clear();
            selectedList.addAll(eventBusEntity.getList());
            List uIds = new ArrayList<>();
            for (int i = 0; i < selectedList.size(); i++) {
                // Each element must be a ChooseRepairerEntity.DataEntity, or this cast fails.
                uIds.add(((ChooseRepairerEntity.DataEntity) selectedList.get(i)).getId());
            }
            pauseVerifyUids = StringUtils2.listToString(uIds);
            if (partsNum > 0) {
                loadParts(true);
            } else {
                startUpload();
            }
        }
    }

    /**
     * Saves only when focus leaves and the text is non-empty, so clearing the field keeps the
     * previous text in the draft.
     */
    private void onDescriptionFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(mBinding.etOrderDescription.getText().toString().trim())) {
            orderDetail.setWorkprocess(mBinding.etOrderDescription.getText().toString().trim());
            orderCache.put(workId, GsonUtils.toJson(orderDetail));
        }
    }

    /**
     * Stores faulttype_pid "1" so a restored draft is not mapped to "-1"; loadOrderDetail does
     * that only for "0".
     */
    private void onFaultTypeEvent(EventBusEntity eventBusEntity) {
        faultTypeId = eventBusEntity.getId();
        mBinding.tvOrderType.setText("");
        mBinding.tvOrderType.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvOrderTypeName.setText(eventBusEntity.getName());
        mBinding.tvOrderTypeName.setVisibility(View.VISIBLE);
        mBinding.requiredFault.setVisibility(View.VISIBLE);
        mBinding.warningFault.setVisibility(View.GONE);

        orderDetail.setFaulttype_id(faultTypeId);
        orderDetail.setFaulttype_name(eventBusEntity.getName());
        orderDetail.setFaulttype_pid("1");
        orderCache.put(workId, GsonUtils.toJson(orderDetail));
    }

    /**
     * 客户选择回调
     */
    private void onCustomerEvent(CustomerEntity.DataEntity dataEntity) {
        customerId = dataEntity.getId();
        mBinding.tvRelationCustomer.setText("");
        mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvRelationCustomerName.setText(dataEntity.getStores_name());
        mBinding.rlCustomer.setVisibility(View.VISIBLE);

        if (isSale == 1) {
            updateCostType();
        }

        // Reset first, so a customer without places does not keep the previous customer's list.
        placeList = new ArrayList<>();
        if (!ObjectUtils.isEmpty(dataEntity.getPlace_lists())) {
            placeList = dataEntity.getPlace_lists();
            placeId = dataEntity.getPlace_lists().get(0).getId();
            mBinding.tvOrderPlace.setText("");
            mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
            mBinding.tvOrderPlaceName.setText(dataEntity.getPlace_lists()
                    .get(0).getTrue_place_name());
            mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
            mBinding.requiredPlace.setVisibility(View.VISIBLE);
            mBinding.warningPlace.setVisibility(View.GONE);
            deviceId = "";
            mBinding.tvOrderDevice.setText(getString(R.string.please_select));
            mBinding.tvOrderDeviceName.setText("");
            mBinding.rlDevice.setVisibility(View.GONE);
            // The device row shows only when the first place reports devices.
            if (dataEntity.getPlace_lists().get(0).getHas_device() == 1) {
                mBinding.llOrderDevice.setVisibility(View.VISIBLE);
            } else {
                mBinding.llOrderDevice.setVisibility(View.GONE);
            }
            orderDetail.setPlace_id(placeId);
            orderDetail.setPlace_name(dataEntity.getPlace_lists().get(0).getTrue_place_name());
        }
        isWjyRelation = 1;
        orderDetail.setStore_detail(dataEntity);
        orderDetail.setStores_id(customerId);
        orderDetail.setIs_wjy_relation(isWjyRelation);
        orderCache.put(workId, GsonUtils.toJson(orderDetail));
    }

    /**
     * 关联门店回调
     */
    private void onStoresEvent(StoresEntity.DataEntity storesInfo) {
        storesId = storesInfo.getStores_id();
        storesJson = GsonUtils.toJson(storesInfo);
        placeId = "";
        mBinding.tvOrderPlace.setText(R.string.repair_store_location);
        mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvOrderPlaceName.setText(storesInfo.getStores_name() + "\n" + storesInfo.getRoom_name());
        mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
        mBinding.requiredPlace.setVisibility(View.VISIBLE);
        mBinding.warningPlace.setVisibility(View.GONE);
        mBinding.tvOrderDevice.setText(getString(R.string.please_select));
        mBinding.tvOrderDeviceName.setText("");
        mBinding.rlDevice.setVisibility(View.GONE);
        deviceId = "";
        mBinding.llOrderDevice.setVisibility(View.GONE);
        //如果收费情况下选择门店，需要现金和账扣的判断
        if (isSale == 1) {
            updateCostType();
        }
        orderDetail.setStores_json(storesInfo);
        orderDetail.setStores_id(storesId);
        orderDetail.setPlace_id("");
        orderDetail.setPlace_name("");
        orderCache.put(workId, GsonUtils.toJson(orderDetail));
    }

    /**
     * 关联位置回调
     */
    private void onPlaceEvent(EventBusEntity eventBusEntity) {
        placeId = eventBusEntity.getId();
        mBinding.tvOrderPlace.setText(R.string.repair_public_location);
        mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvOrderPlaceName.setText(eventBusEntity.getName());
        mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
        mBinding.requiredPlace.setVisibility(View.VISIBLE);
        mBinding.warningPlace.setVisibility(View.GONE);
        deviceId = "";
        mBinding.tvOrderDevice.setText(getString(R.string.please_select));
        mBinding.tvOrderDeviceName.setText("");
        mBinding.rlDevice.setVisibility(View.GONE);

        if (eventBusEntity.getCode() == 1) {
            mBinding.llOrderDevice.setVisibility(View.VISIBLE);
        } else {
            mBinding.llOrderDevice.setVisibility(View.GONE);
        }
        storesId = "";
        storesJson = "";
        //清除门店信息
        orderDetail.setStores_id("");
        orderDetail.setStores_json(null);
        orderDetail.setPlace_id(placeId);
        orderDetail.setPlace_name(eventBusEntity.getName());
        orderCache.put(workId, GsonUtils.toJson(orderDetail));
    }


    /**
     * 设备选择回调
     */
    private void onDeviceEvent(EventBusEntity eventBusEntity) {
        deviceId = eventBusEntity.getDevice().getId();
        mBinding.tvOrderDevice.setText("");
        mBinding.tvOrderDeviceName.setText(eventBusEntity.getDevice().getName() + " "
                + eventBusEntity.getDevice().getCode_number());
        mBinding.rlDevice.setVisibility(View.VISIBLE);
        List<DeviceListEntity.DataEntity> deviceList = new ArrayList<>();
        deviceList.add(new DeviceListEntity.DataEntity(deviceId, eventBusEntity.getDevice().getName(),
                eventBusEntity.getDevice().getCode_number()));
        orderDetail.setDevice_lists(deviceList);
        orderCache.put(workId, GsonUtils.toJson(orderDetail));
    }

    /**
     * 合同编号
     */
    private void onContractCodeEvent(String code) {
        contractNumber = code;
        mBinding.tvContractCode.setText(code);
    }

    /**
     * 现金或者账扣结算方式设置和改变
     */
    private void onCostTypeSelected(Boolean isCash) {
        if (isCash) {
            mBinding.rlContractCode.setVisibility(View.GONE);
            mBinding.tvCostType.setText("现金");
            costType = "1";
        } else {
            mBinding.rlContractCode.setVisibility(View.VISIBLE);
            mBinding.tvCostType.setText("账扣");
            costType = "2";
        }
        orderDetail.setIs_has_money_types(costType);
        orderCache.put(workId, GsonUtils.toJson(orderDetail));
        costTypePopup.dismiss();
    }

    /**
     * Resolved clears the reason and hasPause and saves state 2 at once. Unresolved only opens
     * SelectReasonActivity, and the state changes when its "reason" event arrives.
     */
    private void onHandleResultSelected(Boolean isResolved) {
        if (isResolved) {
            handleState = 2;
            resultId = "";
            hasPause = 0;
            mBinding.tvHandleResult.setText(getString(R.string.repair_handle_resolved));
            mBinding.tvHandleResult.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
            mBinding.tvHandleResultName.setVisibility(View.GONE);
            mBinding.requiredResult.setVisibility(View.VISIBLE);
            mBinding.warningResult.setVisibility(View.GONE);
            orderDetail.setState(handleState);
            orderCache.put(workId, GsonUtils.toJson(orderDetail));
        } else {
            startActivity(SelectReasonActivity.class);
        }
        handleResultPopup.dismiss();
    }

    /**
     * 现场确认回调
     */
    private void onSignPathEvent(EventBusEntity eventBusEntity) {
        if ("OrderHandleActivity".equals(eventBusEntity.getId())) {
            List<OrderDetailEntity.DataEntity.PicEntity> picEntities = new ArrayList<>();
            signList.clear();
            if (!TextUtils.isEmpty(eventBusEntity.getName())) {
                signList.add(new LocalMedia(eventBusEntity.getName()));
                GlideManager.with(this).url(
                        eventBusEntity.getName()
                ).placeholder(R.mipmap.placeholder_banner).into(mBinding.ivHandleSign);
                mBinding.llHandleSign.setVisibility(View.GONE);
                if (needSign == 1) {
                    mBinding.requiredSign.setVisibility(View.VISIBLE);
                    mBinding.warningSign.setVisibility(View.GONE);
                }
                picEntities.add(new OrderDetailEntity.DataEntity.PicEntity(eventBusEntity.getName()));
            } else {
                sceneSignId = "";
                mBinding.ivHandleSign.setImageResource(0);
                mBinding.llHandleSign.setVisibility(View.VISIBLE);
                picEntities.clear();
            }
            orderDetail.setScene_sign_pic(picEntities);
            orderCache.put(workId, GsonUtils.toJson(orderDetail));
        }
    }

    /**
     * 已领物料回调
     */
    private void onPartNumEvent(EventBusEntity eventBusEntity) {
        mBinding.tvUseMateriel.setText(String.valueOf(eventBusEntity.getNum()));
        mBinding.tvMaterielCost.setText(eventBusEntity.getName() + getString(R.string.yuan));
    }

    /**
     * Unlike the description, the remark is saved even when empty.
     */
    private void onBackupFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            orderDetail.setSale_desc(mBinding.etOrderBackup.getText().toString().trim());
            orderCache.put(workId, GsonUtils.toJson(orderDetail));
        }
    }

    /**
     * 费用是或否回调
     */
    private void onChargeSelected(Boolean isCharge) {
        if (isCharge) {
            mBinding.tvHandleCharge.setText(getString(R.string.repair_charge));
            isSale = 1;
            mBinding.llCost.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(customerId) || !TextUtils.isEmpty(storesId)) {
                if (PermissionCodes.hasPermission("136")) {
                    mBinding.rlCostType.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlCostType.setVisibility(View.GONE);
                }
                if (moneyTypes.equals("1")) {
                    costType = "1";
                    mBinding.tvCostType.setText("现金");
                    mBinding.rightArrowCostType.setVisibility(View.INVISIBLE);//指示箭头隐藏
                    mBinding.rlCostType.setClickable(false);
                    mBinding.rlContractCode.setVisibility(View.INVISIBLE);
                } else if (moneyTypes.equals("2")) {
                    costType = "2";
                    mBinding.tvCostType.setText("账扣");
                    mBinding.rightArrowCostType.setVisibility(View.INVISIBLE);//指示箭头隐藏
                    mBinding.rlContractCode.setVisibility(View.VISIBLE);//添加合同编码
                    mBinding.rlCostType.setClickable(false);
                } else {
                    mBinding.tvCostType.setText("请选择");
                    mBinding.rightArrowCostType.setVisibility(View.VISIBLE);//指示箭头显示
                    mBinding.rlCostType.setClickable(true);//可以点击
                }
            }

        } else {
            mBinding.tvHandleCharge.setText(getString(R.string.repair_free));
            isSale = 2;
            mBinding.llCost.setVisibility(View.GONE);
            mBinding.rlCostType.setVisibility(View.GONE);
            costType = "";
            contractNumber = "";
        }
        orderDetail.setIs_sale(isSale);
        orderCache.put(workId, GsonUtils.toJson(orderDetail));
        chargePopup.dismiss();
    }

    /**
     * Positions follow initWorkHourPopup's list: 1 is hours, 2 is minutes, and 0 or anything else
     * is system calculation, which hides the entry row. Any switch clears the entered hours in the
     * field and in the draft.
     */
    private void onWorkHourTypeSelected(int position) {
        if (position == 1) {
            workingHoursType = 1;
            mBinding.rlWorkHour.setVisibility(View.VISIBLE);
            mBinding.tvWorkHourCalculate.setText(R.string.repair_hour_calculate);
            mBinding.tvWorkHourUnit.setText(R.string.hour);
        } else if (position == 2) {
            workingHoursType = 2;
            mBinding.rlWorkHour.setVisibility(View.VISIBLE);
            mBinding.tvWorkHourCalculate.setText(R.string.repair_minute_calculate);
            mBinding.tvWorkHourUnit.setText(R.string.minute);
        } else {
            workingHoursType = 3;
            mBinding.rlWorkHour.setVisibility(View.GONE);
            mBinding.tvWorkHourCalculate.setText(R.string.repair_system_calculate);
        }
        workingHours = "";
        mBinding.etWorkHour.setText("");

        orderDetail.setWorking_hours("");
        orderDetail.setWorking_hours_type(workingHoursType);
        orderCache.put(workId, GsonUtils.toJson(orderDetail));
        workHourPopup.dismiss();

    }

    /**
     * Luban filter: true for non-empty paths not ending in .gif in any letter case, so GIF files
     * skip compression.
     */
    private static boolean isNotGif(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * A successful answer during submit checks bill_in_approval_num before uploading; otherwise it
     * updates the part count and cost labels. A failure ends loading and shows the server message,
     * which stops the submit.
     */
    private void onPartsLoaded(boolean submit, OrderPartsEntity orderPartsEntity) {
        if (Constants2.SUCCESS.equals(orderPartsEntity.getReturncode())) {
            if (submit) {
                checkPartsInApproval(orderPartsEntity.getData().getBill_in_approval_num());
            } else {
                partsNum = orderPartsEntity.getData().getParts_num();
                partsSaleMoney = orderPartsEntity.getData().getDepot_sale_money();
                mBinding.tvUseMateriel.setText(String.valueOf(partsNum));
                mBinding.tvMaterielCost.setText(partsSaleMoney + getString(R.string.yuan));
            }
        } else {
            if (loadService != null) {
                loadService.showSuccess();
            }
            ToastUtils2.show(this, orderPartsEntity.getReturnmsg());
        }
    }

    /**
     * Success clears the compressed image cache and the draft, returns result 1 and closes;
     * failure keeps the draft so the user can try again.
     */
    private void handleSubmitResponse(BaseResponse baseResponse) {
        if (loadService != null) {
            loadService.showSuccess();
        }
        if (Constants2.SUCCESS.equals(baseResponse.getReturncode())) {
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            orderCache.remove(workId);
            ToastUtils2.showSuccess(this, baseResponse.getReturnmsg());
            setResult(1);
            finish();
        } else {
            ToastUtils2.showFail(this, baseResponse.getReturnmsg());
        }
    }

    /**
     * Yes rebuilds orderDetail from the JSON draft and also restores the signature; no uses the
     * intent's order and leaves the old draft until the next edit overwrites it.
     */
    private void onRestoreCacheChoice(Dialog dialog, boolean cache) {
        if (cache) {
            String orderCacheString = orderCache.getAsString(workId);
            orderDetail = GsonUtils.fromJson(orderCacheString, OrderDetailEntity.DataEntity.class);
            loadOrderDetail(true);
        } else {
            orderDetail = ((OrderDetailEntity.DataEntity) getIntent()
                    .getExtras().getSerializable("orderDetailEntity"));
            loadOrderDetail(false);
        }
        dialog.dismiss();
    }

    /**
     * A retry re-sends the same files in the same phase; giving up only ends the loading state.
     */
    private void onRetryUploadChoice(List files, boolean includeSign, Dialog dialog, boolean retry) {
        if (retry) {
            uploadFiles(files, includeSign);
        } else if (loadService != null) {
            loadService.showSuccess();
        }
        dialog.dismiss();
    }

    /**
     * Serves both upload phases. The sign phase takes the first returned id as sceneSignId, saves
     * it and submits. The media phase appends the returned ids to fixedPicIds, then reads
     * new-image ids after the videos, since startUpload puts videos first, and goes on to the
     * signature or submits. A failure offers a retry with the same files.
     */
    private void onUploadResult(boolean isSignSubmit, List files, UploadEntity uploadEntity) {
        if (Constants2.SUCCESS.equals(uploadEntity.getReturncode())) {
            if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                List<OrderDetailEntity.DataEntity.PicEntity> submitPics = new ArrayList<>();
                //签名上传完成后保存签名ID并提交工单
                if (isSignSubmit) {
                    sceneSignId = uploadEntity.getData().get(0).getId();
                    submitPics.add(new OrderDetailEntity.DataEntity.PicEntity(
                            uploadEntity.getData().get(0).getId(),
                            uploadEntity.getData().get(0).getImg_url()
                    ));
                    orderDetail.setScene_sign_pic(submitPics);
                    orderCache.put(workId, GsonUtils.toJson(orderDetail));
                    submitOrder();
                } else { //图片资料
                    for (int i = 0; i < uploadEntity.getData().size(); i++) {
                        fixedPicIds.add(uploadEntity.getData().get(i).getId());
                    }
                    // Example: one video and images [A with id, new B, new C] upload [video, B,
                    // C]; A keeps its id, B gets data[1] and C gets data[2].
                    int next = videos.size();
                    for (LocalMedia image : images) {
                        if (!TextUtils.isEmpty(image.getImageId())) {
                            submitPics.add(new OrderDetailEntity.DataEntity.PicEntity(
                                    image.getImageId(), image.getPath()));
                        } else {
                            submitPics.add(new OrderDetailEntity.DataEntity.PicEntity(
                                    uploadEntity.getData().get(next).getId(),
                                    uploadEntity.getData().get(next).getImg_url()
                            ));
                            next++;
                        }
                    }
                    orderDetail.setFixed_pic(submitPics);
                    orderCache.put(workId, GsonUtils.toJson(orderDetail));
                    if (signList.size() > 0) {
                        compressAndUploadImages(signList);
                    } else {
                        submitOrder();
                    }
                }

            }
        } else {
            // 已失败，提示重试
            new DetailDialog(this, getString(R.string.retry_upload_image),
                    (dialog, sure) -> onRetryUploadChoice(files, isSignSubmit, dialog, sure))
                    .setNegativeButton(getString(R.string.give_up)).show();
        }
    }

    /**
     * 加载订单详情
     */
    private void loadOrderDetail(boolean fromCache) {
        if (orderDetail != null) {
            handleState = orderDetail.getState();
            isWjyRelation = orderDetail.getIs_wjy_relation();
            // parts_num must be a numeric string, or parseDouble throws.
            partsNum = Double.parseDouble(orderDetail.getParts_num());
            isWorkorderConfirm = orderDetail.getIs_workorder_confirm();
            // A parent id of "0" becomes the "-1" marker that onSubmitClick rejects with its own
            // toast.
            if (!"0".equals(orderDetail.getFaulttype_pid())) {
                faultTypeId = orderDetail.getFaulttype_id();
            } else {
                faultTypeId = "-1";
            }
            mBinding.tvOrderType.setText("");
            mBinding.tvOrderTypeName.setText(orderDetail.getFaulttype_name());
            mBinding.tvOrderTypeName.setVisibility(View.VISIBLE);
            StoresEntity.DataEntity storesInfo = orderDetail.getStores_json();
            // Store mode applies only with relation 2 and a stored store; otherwise the place,
            // device and linked customer are restored.
            if (isWjyRelation == 2 && !ObjectUtils.isEmpty(storesInfo)) {
                isStores = true;
                mBinding.llRelationCustomer.setVisibility(View.GONE);
                storesId = storesInfo.getStores_id();
                storesJson = GsonUtils.toJson(storesInfo);
                mBinding.tvOrderPlace.setText(R.string.repair_store_location);
                mBinding.tvOrderPlaceName.setText(storesInfo.getStores_name() + "\n" + storesInfo.getRoom_name());
                mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);

            } else {
                placeId = orderDetail.getPlace_id();
                if (!TextUtils.isEmpty(placeId)) {
                    mBinding.tvOrderPlace.setText(R.string.repair_public_location);
                    mBinding.tvOrderPlaceName.setText(orderDetail.getPlace_name());
                    mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
                    if (orderDetail.getHas_device() == 1) {
                        mBinding.llOrderDevice.setVisibility(View.VISIBLE);
                        if (ObjectUtils.isNotEmpty(orderDetail.getDevice_lists())) {
                            deviceId = orderDetail.getDevice_lists().get(0).getId();
                            mBinding.tvOrderDevice.setText("");
                            mBinding.tvOrderDeviceName.setText(orderDetail.getDevice_lists()
                                    .get(0).getName() + " " + orderDetail.getDevice_lists().get(0).getCode_number());
                            mBinding.rlDevice.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    placeId = "";
                }
                CustomerEntity.DataEntity dataEntity = orderDetail.getStore_detail();
                if (isWjyRelation == 1 && ObjectUtils.isNotEmpty(dataEntity)) {
                    customerId = dataEntity.getId();
                    mBinding.tvRelationCustomer.setText("");
                    mBinding.tvRelationCustomerName.setText(dataEntity.getStores_name());
                    mBinding.rlCustomer.setVisibility(View.VISIBLE);
                }
            }

            if (handleState == 2) {
                mBinding.tvHandleResult.setText(getString(R.string.repair_handle_resolved));
            } else if (handleState == 1) {
                if (!TextUtils.isEmpty(orderDetail.getCollection_name())) {
                    resultId = orderDetail.getCollection_id();
                    mBinding.tvHandleResult.setText(getString(R.string.repair_handle_unresolved));
                    mBinding.tvHandleResult.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                    mBinding.tvHandleResultName.setText(orderDetail.getCollection_name());
                    mBinding.tvHandleResultName.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(orderDetail.getWorkprocess())) {
                mBinding.etOrderDescription.setText(orderDetail.getWorkprocess());
                mBinding.tvDescriptionCount.setText(orderDetail.getWorkprocess().length() + "/200");
            }
            if (haveMateriel == 1 && partsNum > 0) {
                mBinding.tvUseMateriel.setText(String.valueOf(partsNum));
            }
            if (orderDetail.getParts_sale_money() > 0) {
                partsSaleMoney = orderDetail.getParts_sale_money();
                mBinding.tvMaterielCost.setText(partsSaleMoney + getString(R.string.yuan));
            } else {
                mBinding.tvMaterielCost.setText(0 + getString(R.string.yuan));
            }
            // Cost values are read only when cost management is on, so isSale stays 0 otherwise.
            if (haveCost == 1) {
                isSale = orderDetail.getIs_sale();
                if (isSale == 1) {
                    workingHoursType = orderDetail.getWorking_hours_type();
                    workingHours = orderDetail.getWorking_hours();

                    mBinding.tvHandleCharge.setText(getString(R.string.repair_charge));
                    mBinding.llCost.setVisibility(View.VISIBLE);
                    if (workingHoursType == 1) {
                        mBinding.rlWorkHour.setVisibility(View.VISIBLE);
                        mBinding.tvWorkHourCalculate.setText(R.string.repair_hour_calculate);
                        mBinding.tvWorkHourUnit.setText(R.string.hour);
                    } else if (workingHoursType == 2) {
                        mBinding.rlWorkHour.setVisibility(View.VISIBLE);
                        mBinding.tvWorkHourCalculate.setText(R.string.repair_minute_calculate);
                        mBinding.tvWorkHourUnit.setText(R.string.minute);
                    }
                    // A stored value of 0 leaves the field empty instead of showing "0".
                    if (!TextUtils.isEmpty(workingHours) && Double.valueOf(workingHours) != 0) {
                        mBinding.etWorkHour.setText(workingHours);
                    }
                    if (!TextUtils.isEmpty(orderDetail.getManhour_money())
                            && !"0".equals(orderDetail.getManhour_money())) {
                        manhourMoney = orderDetail.getManhour_money();
                        mBinding.etWorkCost.setText(manhourMoney);
                    }
                    if (!TextUtils.isEmpty(orderDetail.getSale_desc())) {
                        mBinding.etOrderBackup.setText(orderDetail.getSale_desc());
                        mBinding.tvBackupCount.setText(orderDetail.getSale_desc().length() + "/200");
                    }

                    if (!TextUtils.isEmpty(orderDetail.getIs_has_money_types())) {
                        if (orderDetail.getIs_has_money_types().equals("1")) {
                            costType = "1";
                            mBinding.rlCostType.setVisibility(View.VISIBLE);
                            mBinding.tvCostType.setText("现金");
                            mBinding.rightArrowCostType.setVisibility(View.INVISIBLE);//指示箭头隐藏
                            mBinding.rlContractCode.setVisibility(View.GONE);
                        } else if (orderDetail.getIs_has_money_types().equals("2")) {
                            costType = "2";
                            mBinding.rlCostType.setVisibility(View.VISIBLE);
                            mBinding.tvCostType.setText("账扣");
                            mBinding.rightArrowCostType.setVisibility(View.INVISIBLE);//指示箭头隐藏
                            mBinding.rlContractCode.setVisibility(View.VISIBLE);//添加合同编码
                        } else {
                            mBinding.rlCostType.setVisibility(View.VISIBLE);
                            mBinding.tvCostType.setText("请选择");
                            mBinding.rightArrowCostType.setVisibility(View.VISIBLE);//指示箭头显示
                        }
                    }
                } else {
                    mBinding.tvHandleCharge.setText(getString(R.string.repair_free));
                }
            }

            List<OrderDetailEntity.DataEntity.PicEntity> fixed_pic = orderDetail.getFixed_pic();
            List<OrderDetailEntity.DataEntity.PicEntity> tempPics = new ArrayList<>();
            // Keeps only images that have an id or whose local file still exists, then writes the
            // filtered list back, so fixed_pic and images stay aligned for delete().
            if (fixed_pic != null && fixed_pic.size() > 0) {
                for (int i = 0; i < fixed_pic.size(); i++) {
                    if (!TextUtils.isEmpty(fixed_pic.get(i).getId()) || FileUtils.isFileExists(fixed_pic.get(i).getPhoto_file())) {
                        LocalMedia media = new LocalMedia();
                        media.setImageId(fixed_pic.get(i).getId());
                        media.setPath(fixed_pic.get(i).getPhoto_file());
                        media.setCompressPath(fixed_pic.get(i).getPhoto_file());
                        images.add(media);
                        tempPics.add(new OrderDetailEntity.DataEntity.PicEntity(
                                fixed_pic.get(i).getId(), fixed_pic.get(i).getPhoto_file()
                        ));
                    }
                }
            }
            orderDetail.setFixed_pic(tempPics);
            mBinding.tvImageCount.setText(images.size() + videos.size() + "/9");
            imageAdapter.notifyDataSetChanged();

            List<OrderDetailEntity.DataEntity.PicEntity> scene_sign_pic = orderDetail.getScene_sign_pic();
            // The signature is restored only from a draft; an entry with no id and no file is
            // dropped from orderDetail.
            if (scene_sign_pic != null && scene_sign_pic.size() > 0 && fromCache) {
                if (TextUtils.isEmpty(scene_sign_pic.get(0).getId()) &&
                        !FileUtils.isFileExists(scene_sign_pic.get(0).getPhoto_file())) {
                    orderDetail.setScene_sign_pic(null);
                } else {
                    signList.add(new LocalMedia(scene_sign_pic.get(0).getId(), scene_sign_pic.get(0).getPhoto_file()));
                    GlideManager.with(this).url(signList.get(0).getPath()).placeholder(R.mipmap.placeholder_banner)
                            .into(mBinding.ivHandleSign);
                    mBinding.llHandleSign.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The null check keeps a single charge popup across calls; its choice goes to
     * onChargeSelected.
     */
    private void initChargePopup() {
        if (chargePopup == null) {
            chargePopup = new SlideFromBottomPopup(this, getString(R.string.repair_charge),
                    getString(R.string.repair_free), this::onChargeSelected);
        }
    }

    /**
     * Moving focus to the root first makes the edited field lose focus, so its focus listener
     * saves the draft before the keyboard hides.
     */
    private void hideKeyboard() {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);

    }

    /**
     * Cash is listed first and account deduction second; the choice goes to onCostTypeSelected.
     */
    private void initCostTypePopup() {
        if (costTypePopup == null) {
            costTypePopup = new SlideFromBottomPopup(this, "现金",
                    "账扣", this::onCostTypeSelected);
        }
    }


    /**
     * 更改计费方式
     */
    private void updateCostType() {
        if (moneyTypes.equals("1")) {
            mBinding.rlCostType.setVisibility(View.VISIBLE);
            costType = "1";
            mBinding.tvCostType.setText("现金");
            mBinding.rightArrowCostType.setVisibility(View.INVISIBLE);//指示箭头隐藏
            mBinding.rlCostType.setClickable(false);
            mBinding.rlContractCode.setVisibility(View.INVISIBLE);
        } else if (moneyTypes.equals("2")) {
            mBinding.rlCostType.setVisibility(View.VISIBLE);
            costType = "2";
            mBinding.tvCostType.setText("账扣");
            mBinding.rightArrowCostType.setVisibility(View.INVISIBLE);
            mBinding.rlContractCode.setVisibility(View.VISIBLE);
            mBinding.rlCostType.setClickable(false);
        } else {
            mBinding.rlCostType.setVisibility(View.VISIBLE);
            mBinding.tvCostType.setText("请选择");
            mBinding.rightArrowCostType.setVisibility(View.VISIBLE);//指示箭头显示
            mBinding.rlCostType.setClickable(true);//可以点击
        }
    }

    /**
     * 压缩并上传新签名，已有签名ID时直接提交
     */
    private void compressAndUploadImages(final ArrayList LocalMediaList) {
        final List<File> files = new ArrayList<>();
        final List<String> paths = new ArrayList<>();
        for (int i = 0; i < LocalMediaList.size(); i++) {
            if (TextUtils.isEmpty(((LocalMedia) LocalMediaList.get(i)).getImageId())) {
                paths.add(((LocalMedia) LocalMediaList.get(i)).getPath());
            } else {
                sceneSignId = ((LocalMedia) LocalMediaList.get(0)).getImageId();
            }
        }

        if (paths.size() > 0) {
            top.zibin.luban.Luban.with(this)
                    .load(paths)
                    .ignoreBy(100)
                    .setTargetDir(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                    .filter(OrderHandleActivity::isNotGif)
                    .setCompressListener(new top.zibin.luban.OnCompressListener() {
                        @Override
                        public void onStart() {
                            //正在压缩
                        }

                        @Override
                        public void onSuccess(File file) {
                            //压缩成功
                            files.add(file);
                            // Upload starts only once every path has produced a compressed file.
                            if (files.size() == paths.size()) {
                                uploadFiles(files, true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            //压缩失败
                            if (loadService != null) {
                                // A compression error ends loading and stops the submit.
                                loadService.showSuccess();
                            }
                            ToastUtils2.showFail(OrderHandleActivity.this, e.getMessage());
                        }
                    }).launch();
        } else {
            submitOrder();
        }
    }


    private void initHandleResultPopup() {
        if (handleResultPopup == null) {
            handleResultPopup = new SlideFromBottomPopup(this, getString(R.string.repair_handle_resolved),
                    getString(R.string.repair_handle_unresolved), this::onHandleResultSelected);
        }
    }

    /**
     * List order sets the positions that onWorkHourTypeSelected maps: 0 system, 1 hours, 2
     * minutes.
     */
    private void initWorkHourPopup() {
        if (workHourPopup == null) {
            List<String> strings = new ArrayList<>();
            strings.add(getString(R.string.repair_system_calculate));
            strings.add(getString(R.string.repair_hour_calculate));
            strings.add(getString(R.string.repair_minute_calculate));
            workHourPopup = new ListBottomPopup(this, strings, this::onWorkHourTypeSelected);
        }
    }


    /**
     * Item type "1" matches the parts screen opened by onUseMaterielClick; the answer goes to
     * onPartsLoaded.
     */
    private void loadParts(boolean submit) {
        getViewModel(OrderHandleViewModel.class)
                .getParts(this, workId, "1").observe(this, orderPartsEntity -> onPartsLoaded(submit, orderPartsEntity));
    }

    /**
     * Collects the upload list: videos first, then images without an id by compress path. Ids of
     * uploaded images go straight into fixedPicIds. onUploadResult depends on this order. With
     * nothing to upload it moves on to the signature or submits.
     */
    private void startUpload() {
        final List files = new ArrayList();
        if (videos.size() > 0 || images.size() > 0) {
            // A fresh list on each start keeps ids from an earlier submit attempt out.
            fixedPicIds = new ArrayList();
        }
        if (videos.size() > 0) {
            for (LocalMedia media : videos) {
                files.add(new File(media.getPath()));
            }
        }

        if (images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {//没有图片ID的需要上传，已有ID的直接使用
                if (TextUtils.isEmpty(images.get(i).getImageId())) {
                    files.add(new File(images.get(i).getCompressPath()));
                } else {
                    fixedPicIds.add(images.get(i).getImageId());
                }
            }
        }

        if (files.size() > 0) {
            uploadFiles(files, false);
        } else {
            if (signList.size() > 0) {
                compressAndUploadImages(signList);
            } else {
                submitOrder();
            }
        }
    }

    /**
     * Builds the form from the current fields. Store mode sends storesId with the store JSON,
     * otherwise customerId as stores_id. Cost fields are sent only when cost management is on and
     * the order is charged. money_type is sent only when chosen, and the contract number only with
     * "2". The answer goes to handleSubmitResponse.
     */
    private void submitOrder() {
        WeakHashMap<String, String> params = new WeakHashMap();
        params.put("workorder_id", workId);
        params.put("state", String.valueOf(handleState));
        params.put("faulttype_id", faultTypeId);
        params.put("place_id", placeId);
        params.put("device_ids", deviceId);
        params.put("collection_id", resultId);
        params.put("fixed_pic", StringUtils2.listToString(fixedPicIds));
        params.put("workprocess", mBinding.etOrderDescription.getText().toString().trim());
        params.put("pause_verify_uids", pauseVerifyUids);
        params.put("is_wjy_relation", String.valueOf(isWjyRelation));
        params.put("scene_sign", sceneSignId);
        if (!TextUtils.isEmpty(maintainPlanId)) {
            params.put("maintain_plan_id", maintainPlanId);
        }
        if (isStores) {
            params.put("stores_id", storesId);
            params.put("stores_json", storesJson);
        } else {
            params.put("stores_id", customerId);
        }
        if (haveCost == 1 && isSale == 1) {
            params.put("is_sale", String.valueOf(isSale));
            params.put("working_hours", workingHours);
            params.put("working_hours_type", String.valueOf(workingHoursType));
            params.put("manhour_money", manhourMoney);//添加工时费用
            params.put("sale_desc", mBinding.etOrderBackup.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(costType)) { //判断是否有结算方式
            if (haveCost == 1 && costType.equals("1")) {
                params.put("money_type", costType);
            }
            if (haveCost == 1 && costType.equals("2")) {
                params.put("money_type", costType);
                params.put("contract_number", contractNumber);//添加合同编码
            }
        }
        getViewModel(OrderHandleViewModel.class)
                .getData(this, params).observe(this, this::handleSubmitResponse);
    }


    /**
     * isSignSubmit picks the phase in onUploadResult, and the same files are kept so a failed
     * upload can be retried.
     */
    private void uploadFiles(final List files, boolean isSignSubmit) {
        getViewModel(FileViewModel.class)
                .getUploadData((List<File>) files, "").observe(this, uploadEntity -> onUploadResult(isSignSubmit, files, uploadEntity));
    }

    /**
     * With parts still in approval a notice is shown, and answering it continues the upload;
     * otherwise the upload starts at once.
     */
    private void checkPartsInApproval(int num) {
        if (num > 0) {
            new DetailDialog(this, getString(R.string.repair_has_in_approval_parts), new DetailDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog, boolean sure) {
                    startUpload();
                    dialog.dismiss();
                }
            }).setTitle(getString(R.string.tips)).show();
        } else {
            startUpload();
        }
    }

}
