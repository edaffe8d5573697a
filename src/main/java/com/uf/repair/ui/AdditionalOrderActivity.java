/*
 * Runs the screen for filing a new repair work order: it prefills fields from intent extras and
 * stored login data, launches picker screens, and takes their answers back through named
 * LiveEventBus channels. On submit it checks every required field and marks the missing ones in
 * orange. When photos are chosen it uploads them first and keeps the returned ids. It then posts a
 * field map through AdditionalOrderViewModel and opens AdditionalHandleActivity for the new order.
 * The location is held in one of three exclusive forms: a public place id, free text, or a store
 * id with its JSON. Each place handler clears the other two forms.
 */
package com.uf.repair.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PlaceListEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.AdditionalEntity;
import com.uf.repair.entity.StoresEntity;
import com.uf.repair.viewmodel.AdditionalOrderViewModel;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import repair.binding.AdditionalOrderBinding;
import app.common.CachePaths;
import app.common.Constants2;
import app.common.PermissionCodes;
import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;
import ui.dialog.DetailDialog;
import imageloader.GlideEngine;
import app.util.ClickUtils;
import app.util.StringUtils2;

/**
 * 添加工单
 */
@Route(path = "/repair/AdditionalOrderActivity")
public class AdditionalOrderActivity extends BaseActivity<AdditionalOrderBinding> implements ImageGridAdapter.OnDeleteListener {
    /**
     * Created in initPhotoView over imageList itself, so any change to imageList must be followed
     * by notifyDataSetChanged for the grid to match.
     */
    ImageGridAdapter imageAdapter;
    /**
     * Photos currently chosen; after the picker returns, each entry's path is its compressed path.
     * The list feeds the grid adapter, is passed back to the picker as the preselection, and its
     * size drives the "n/9" counter and the required-image check.
     */
    ArrayList<LocalMedia> imageList = new ArrayList<>();
    /**
     * 【关联客户】选择列表
     **/
    private ArrayList<PlaceListEntity.DataEntity> customerPlaces = new ArrayList<>();
    private List list = new ArrayList<>();
    private ArrayList list2 = new ArrayList<>();
    /**
     * Free-text location from the "place_text" channel; the other place handlers set it to "" so
     * only one location form is ever submitted.
     */
    private String placeText;
    /**
     * Set only by onFaultSelected; submit is blocked while it is null or empty.
     */
    private String faultTypeId;
    /**
     * 提交空间信息
     **/
    private String spaceId;
    private String spaceName;
    /**
     * Overwritten in initView with the stored user_id, so the reporter defaults to the logged-in
     * user until another is picked; it is sent as fault_id.
     */
    private String bdPersonId = "";
    private String myName;
    private String jdPersonId = "";
    private String jdPersonName;
    /**
     * Comma-joined (via StringUtils2.listToString) ids from the multi-select assignee picker;
     * stays "" when nobody is chosen.
     */
    private String dispatchUserIds = "";
    private String customerId;
    /**
     * Store-mode location; non-empty only after a "stores" event. It counts as a location on its
     * own in the submit check and is sent only when isStoresMode is true.
     */
    private String storeId = "";
    /**
     * Whole selected store entity serialized with Gson, sent as stores_json alongside storeId in
     * store mode.
     */
    private String storeJson = "";
    private String placeId;
    /**
     * Linked-order payload taken from the "replace" event's name field; it is reset to "" before
     * submit unless hasReplaceOrder is set.
     */
    private String replaceJson = "";
    private String pointId;
    private String taskId;
    private String taskPoolId;
    /**
     * 1，是，2，否
     **/
    private int isWjyRelation = 2;
    /**
     * 是否开通关联客户
     **/
    private int relatedStoresSwitch;
    /**
     * 是否使用门店配置
     **/
    private boolean isStoresMode = false;
    /**
     * 是否图片必填 0不用必填，1必填
     **/
    int repairNeedImg;
    /**
     * Intent-supplied or picker-chosen device; every place change resets it to "" because devices
     * belong to a place.
     */
    private String deviceId = "";
    /**
     * Event and fire ids come from intent extras; when present, submit adds event_id or
     * fire_control_id and success posts "refresh" to the bus.
     */
    private String eventId = "";
    private String eventCode = "";
    private String fireId = "";
    private String fireCode = "";
    /**
     * Each picker is built lazily on first tap and set back to null by its destroy callback, so
     * the next tap builds a fresh one.
     */
    private DatePickerDialog bdTimePicker;
    private DatePickerDialog jdTimePicker;
    private DatePickerDialog arriveTimePicker;
    /**
     * Formatted date-time strings shown on screen and submitted as is; "" means the user's picker
     * was destroyed and the field now fails validation.
     */
    private String bdTime = "";
    private String jdTime = "";
    private String arriveTime = "";
    /**
     * True only between a "replace" event and a clear; submit uses it to decide whether
     * replaceJson is kept.
     */
    private boolean hasReplaceOrder = false;
    /**
     * 空间选择弹窗
     **/
    private SlideFromBottomPopup spacePopup;
    /**
     * Controls whether spaceId goes into the submit map; set true when an intent space arrives and
     * toggled by the space popup's yes/no answer.
     */
    private boolean spaceSelected = false;
    /**
     * Ids returned by the image upload; null when no photos are attached, which keeps fault_pic
     * out of the submit map.
     */
    private ArrayList uploadIds;

    /**
     * Reads the related-customer switch from the "clean_info" preferences, falling back to 1
     * (shown) when the key is absent.
     */
    public AdditionalOrderActivity() {
        relatedStoresSwitch = SPUtils.getInstance("clean_info").getInt("related_stores", 1);
    }

    @Override
    public AdditionalOrderBinding getViewBinding() {
        return AdditionalOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Users whose stored role_id is "3" skip every intent prefill; their customer and place
        // come from preferences in initView instead.
        if (!"3".equals(SPUtils.getInstance("clean_info").getString("role_id")) && ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            spaceId = getIntent().getExtras().getString("spaceId");
            spaceName = getIntent().getExtras().getString("spaceName");
            pointId = getIntent().getExtras().getString("pointId");
            taskPoolId = getIntent().getExtras().getString("taskPoolId");
            taskId = getIntent().getExtras().getString("taskId");
            deviceId = getIntent().getExtras().getString("deviceId");
            String deviceName = getIntent().getExtras().getString("deviceName");
            String deviceCode = getIntent().getExtras().getString("deviceCode");
            placeId = getIntent().getExtras().getString("placeId");
            String placeName = getIntent().getExtras().getString("placeName");
            // These four use getStringExtra rather than getExtras().getString; missing keys give
            // null, which TextUtils.isEmpty later treats the same as "".
            eventId = getIntent().getStringExtra("eventId");
            eventCode = getIntent().getStringExtra("eventCode");
            fireId = getIntent().getStringExtra("fireId");
            fireCode = getIntent().getStringExtra("fireCode");
            // A device passed in is shown as name plus code with a space, e.g. "Pump" and "P-01"
            // display as "Pump P-01", and its rows are made visible.
            if (!TextUtils.isEmpty(deviceId)) {
                mBinding.tvOrderDevice.setText("");
                mBinding.tvOrderDeviceName.setText(deviceName + " " + deviceCode);
                mBinding.rlDevice.setVisibility(View.VISIBLE);
                mBinding.llOrderDevice.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(placeId)) {
                mBinding.tvOrderPlace.setText(R.string.repair_public_location);
                mBinding.tvOrderPlaceName.setText(placeName);
                mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
            }
            // An intent space counts as selected by default; the popup is built here because
            // onSpaceClick needs spacePopup to exist.
            if (!TextUtils.isEmpty(spaceId)) {
                spaceSelected = true;
                mBinding.rlOrderSpace.setVisibility(View.VISIBLE);
                mBinding.tvOrderSpace.setText(spaceName);
                initSpacePopup();
            }
        }
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // Every picker screen answers through these named channels; each observer is tied to this
        // activity's lifecycle.
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, this::onRepairerSelected);
        LiveEventBus.get().with("fault", EventBusEntity.class).observe(this, this::onFaultSelected);
        LiveEventBus.get().with("account", CustomerEntity.DataEntity.class).observe(this, this::onCustomerSelected);
        LiveEventBus.get().with("stores", StoresEntity.DataEntity.class).observe(this, this::onStoresSelected);
        LiveEventBus.get().with("place", EventBusEntity.class).observe(this, this::onPlaceSelected);
        LiveEventBus.get().with("place_text", String.class).observe(this, this::applyPlaceText);
        LiveEventBus.get().with("device", EventBusEntity.class).observe(this, this::applyDevice);
        LiveEventBus.get().with("replace", EventBusEntity.class).observe(this, this::applyReplaceOrder);
        // A true value resubmits through submitOrder(true), which leaves check_repeat out of the
        // map.
        LiveEventBus.get().with("select_result", Boolean.class).observe(this, this::onSelectResult);
        mBinding.etOrderDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the running length, e.g. 15 typed characters display "15/200".
                mBinding.tvDescriptionCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a non-empty description clears the warning look; deleting all text leaves
                // the current state until the next submit marks it again.
                if (!ObjectUtils.isEmpty(s.toString())) {
                    mBinding.requiredDescription.setVisibility(View.VISIBLE);
                    mBinding.warningDescription.setVisibility(View.GONE);
                    mBinding.tvDescriptionCount.setTextColor(ContextCompat.getColor(AdditionalOrderActivity.this, R.color.home_item_text4));
                }
            }
        });
    }

    /**
     * 初始化图片选择列表
     */
    public void initPhotoView() {
        // Three-column grid with 10dp spacing; the adapter's extra "+" cell sits at index
        // imageList.size().
        mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        mBinding.gvImage.setHasFixedSize(true);
        imageAdapter = new ImageGridAdapter(R.layout.item_image, imageList);
        imageAdapter.setOnDeleteListener(this);
        mBinding.gvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageItemClick(adapter, view, position));
    }

    @Override
    public void initView() {
        //如果开启客户门店
        if (PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"),
                PermissionCodes.REPAIR_CHARGE)) {
            // Store mode hides the related-customer row and switches submit to
            // stores_id/stores_json from the store picker.
            isStoresMode = true;
            mBinding.llRelationCustomer.setVisibility(View.GONE);
        } else if ("3".equals(SPUtils.getInstance("clean_info").getString("role_id"))) {
            // Role "3" users are tied to their own stored store: the customer is fixed, marked as
            // linked, and cannot be cleared or re-picked.
            customerId = SPUtils.getInstance("clean_info").getString("store_id");
            mBinding.tvRelationCustomer.setText("");
            mBinding.tvRelationCustomerName.setText(SPUtils.getInstance("clean_info").getString("store_name"));
            mBinding.rlCustomer.setVisibility(View.VISIBLE);
            isWjyRelation = 1;
            mBinding.ivDeleteCustomer.setVisibility(View.GONE);
            mBinding.llRelationCustomer.setEnabled(false);
            String placeList = SPUtils.getInstance("clean_info").getString("store_place_list");
            if (ObjectUtils.isNotEmpty(placeList)) {
                // The first stored place becomes the default location; its has_device flag (1
                // means shown) decides whether the device row appears.
                customerPlaces = GsonUtils.fromJson(placeList, new TypeToken<List<PlaceListEntity.DataEntity>>() {
                }.getType());
                placeId = customerPlaces.get(0).getId();
                placeText = "";
                mBinding.tvOrderPlace.setText(R.string.repair_public_location);
                mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                mBinding.tvOrderPlaceName.setText(customerPlaces.get(0).getTrue_place_name());
                mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
                mBinding.requiredPlace.setVisibility(View.VISIBLE);
                mBinding.warningPlace.setVisibility(View.GONE);
                deviceId = "";
                mBinding.tvOrderDevice.setText(getString(R.string.please_select));
                mBinding.tvOrderDeviceName.setText("");
                mBinding.rlDevice.setVisibility(View.GONE);
                if (customerPlaces.get(0).getHas_device() == 1) {
                    mBinding.llOrderDevice.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llOrderDevice.setVisibility(View.GONE);
                }
            }
        }
        // Runs after the branches above and sets the final visibility of the related-customer row,
        // so this switch decides it in every mode.
        if (relatedStoresSwitch == 1) {
            mBinding.llRelationCustomer.setVisibility(View.VISIBLE);
        } else {
            mBinding.llRelationCustomer.setVisibility(View.GONE);
        }
        // 1 makes at least one photo required at submit; any other value, including the default 0,
        // leaves photos optional.
        repairNeedImg = SPUtils.getInstance("clean_info").getInt("repair_need_img", 0);
        if (repairNeedImg == 1) {
            mBinding.requiredImg.setVisibility(View.VISIBLE);
        }
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_additional_order));
        mBinding.tvDescriptionCount.setText("0/200");
        mBinding.tvImageCount.setText("0/9");
        initPhotoView();

        //故障发生时间
        bdTime = DateUtils.long2Str(System.currentTimeMillis(), true);
        mBinding.tvBdTime.setText(DateUtils.long2Str(System.currentTimeMillis(), true));
        //受理时间
        jdTime = DateUtils.long2Str(System.currentTimeMillis(), true);
        mBinding.tvJdTime.setText(DateUtils.long2Str(System.currentTimeMillis(), true));
        //到达时间
        arriveTime = DateUtils.long2Str(System.currentTimeMillis(), true);
        mBinding.tvArriveTime.setText(DateUtils.long2Str(System.currentTimeMillis(), true));
        //上报人，处理人
        bdPersonId = SPUtils.getInstance("clean_info").getString("user_id");
        myName = SPUtils.getInstance("clean_info").getString("my_name");
        jdPersonId = SPUtils.getInstance("clean_info").getString("user_id");
        jdPersonName = SPUtils.getInstance("clean_info").getString("my_name");
        mBinding.tvBdPerson.setText(myName);
        mBinding.tvJdPerson.setText(jdPersonName);
        // Without this permission code the handler row is locked to the logged-in user and its
        // arrow is hidden while keeping its space.
        if (PermissionCodes.hasPermission("540211")) {
            mBinding.rightArrowJdperson.setVisibility(View.VISIBLE);
        } else {
            mBinding.rightArrowJdperson.setVisibility(View.INVISIBLE);
            mBinding.llJdPerson.setEnabled(false);
        }
        // Resets the click-time tracker that ClickUtils.isDoubleClick checks in onSubmitClick.
        ClickUtils.initLastClickTime();
    }

    /**
     * 绑定所有点击事件
     */
    private void bindClickListeners() {
        mBinding.llBdPerson.setOnClickListener(this::onBdPersonClick);
        mBinding.llJdPerson.setOnClickListener(this::onJdPersonClick);
        mBinding.llZyPerson.setOnClickListener(this::onZyPersonClick);
        mBinding.llOrderType.setOnClickListener(this::onOrderTypeClick);
        mBinding.llRelationCustomer.setOnClickListener(this::onCustomerClick);
        mBinding.llOrderPlace.setOnClickListener(this::onPlaceClick);
        mBinding.llOrderDevice.setOnClickListener(this::onDeviceClick);
        mBinding.rlOrderSpace.setOnClickListener(this::onSpaceClick);
        mBinding.llBdTime.setOnClickListener(this::onBdTimeClick);
        mBinding.llJdTime.setOnClickListener(this::onJdTimeClick);
        mBinding.llArriveTime.setOnClickListener(this::onArriveTimeClick);
        mBinding.llReplaceOrder.setOnClickListener(this::onReplaceClick);
        mBinding.ivDeleteCustomer.setOnClickListener(this::onClearCustomer);
        mBinding.ivDeleteDevice.setOnClickListener(this::onClearDevice);
        mBinding.ivDeleteReplace.setOnClickListener(this::onClearReplace);
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Moving focus to the root container first takes focus off the description field before
        // the soft keyboard is hidden.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
    }

    // 1. 点击【上报人】事件
    private void onBdPersonClick(View view) {
        Bundle bundle = new Bundle();
        // The type tag comes back inside the "select_confirm" event and tells onRepairerSelected
        // which of the three person fields to fill.
        bundle.putString("type", "AdditionalOrderActivity1");
        bundle.putSerializable("chooseType", SelectType.RADIO);
        startActivity(ChooseRepairerActivity.class, bundle);
    }

    // 2. 点击【处理人】事件
    private void onJdPersonClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "AdditionalOrderActivity2");
        bundle.putSerializable("chooseType", SelectType.RADIO);
        startActivity(ChooseRepairerActivity.class, bundle);
    }

    // 3. 点击【指派人】事件
    private void onZyPersonClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "AdditionalOrderActivity3");
        // Only the assignee picker is multi-select; reporter and handler use RADIO and read just
        // the first returned entry.
        bundle.putSerializable("chooseType", SelectType.MULTIPLE);
        startActivity(ChooseRepairerActivity.class, bundle);
    }

    // 4. 点击【故障类型】事件
    private void onOrderTypeClick(View view) {
        hideKeyboard();
        startActivity(SelectFaultTypeOneActivity.class);
    }

    // 5. 点击【关联客户】事件
    private void onCustomerClick(View view) {
        hideKeyboard();
        startActivity(SelectCustomerActivity.class);
    }

    // 6. 点击【地点】事件
    private void onPlaceClick(View view) {
        hideKeyboard();
        Bundle bundle = new Bundle();
        // Passes the current location state and the customer's place list so the place screen can
        // start from the existing choice.
        bundle.putString("placeText", placeText);
        bundle.putString("placeId", placeId);
        bundle.putBoolean("isRepair", true);
        bundle.putBoolean("isStores", isStoresMode);
        bundle.putSerializable("customerPlace", customerPlaces);
        startActivity(SelectPlaceActivity.class, bundle);
    }

    // 7. 点击【设备】事件
    private void onDeviceClick(View view) {
        hideKeyboard();
        Bundle bundle = new Bundle();
        // The device list is scoped to the current placeId, which may be "" or null when the
        // location is free text or a store.
        bundle.putString("placeId", placeId);
        startActivity(SelectDeviceActivity.class, bundle);
    }

    // 8. 点击【空间】事件
    private void onSpaceClick(View view) {
        hideKeyboard();
        // Relies on initSpacePopup having run from initData.
        spacePopup.showPopupWindow();
    }

    //9. 点击【故障发生时间】
    private void onBdTimeClick(View view) {
        hideKeyboard();
        showBdTimePicker();
    }

    //10. 点击【受理时间】
    private void onJdTimeClick(View view) {
        hideKeyboard();
        showJdTimePicker();
    }

    //11. 点击【到达时间】
    private void onArriveTimeClick(View view) {
        hideKeyboard();
        showArriveTimePicker();
    }

    //12. 点击【关联工单】
    private void onReplaceClick(View view) {
        hideKeyboard();
        Bundle bundle = new Bundle();
        // Hands the current linked-order JSON to the picker so it can show the existing selection.
        bundle.putString("replace", replaceJson);
        startActivity(ReplaceOrderActivity.class, bundle);
    }

    //13. 点击【清除关联客户】
    private void onClearCustomer(View view) {
        hideKeyboard();
        // Clearing sets the link flag back to 2, so is_wjy_relation is submitted as "2"; the place
        // already taken from the customer is left as it is.
        customerId = "";
        mBinding.tvRelationCustomer.setText(R.string.nothing);
        mBinding.rlCustomer.setVisibility(View.GONE);
        isWjyRelation = 2;
    }

    //14. 点击【清除设备】
    private void onClearDevice(View view) {
        hideKeyboard();
        // Only the device id and its row are reset; the device row itself stays available for a
        // new choice.
        deviceId = "";
        mBinding.tvOrderDevice.setText(R.string.nothing);
        mBinding.rlDevice.setVisibility(View.GONE);
    }

    //15. 点击【清除关联工单】
    private void onClearReplace(View view) {
        hideKeyboard();
        hasReplaceOrder = false;
        replaceJson = "";
        mBinding.tvReplaceOrder.setText(getString(R.string.nothing));
        mBinding.rlReplace.setVisibility(View.GONE);
    }

    //16. 点击【提交】
    private void onSubmitClick(View view) {
        hideKeyboard();
        // Every check runs even after one fails, so all missing fields are marked in a single tap.
        boolean isFilled = true;
        if (TextUtils.isEmpty(bdTime)) {
            mBinding.bdFault.setVisibility(View.GONE);
            mBinding.warningBd.setVisibility(View.VISIBLE);
            mBinding.tvBdTime.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            isFilled = false;
        }

        if (TextUtils.isEmpty(jdTime)) {
            mBinding.jdFault.setVisibility(View.GONE);
            mBinding.warningJd.setVisibility(View.VISIBLE);
            mBinding.tvJdTime.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            isFilled = false;
        }

        if (TextUtils.isEmpty(arriveTime)) {
            mBinding.arriveFault.setVisibility(View.GONE);
            mBinding.warningA.setVisibility(View.VISIBLE);
            mBinding.tvArriveTime.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            isFilled = false;
        }

        if (TextUtils.isEmpty(bdPersonId)) {
            mBinding.bdPersonFault.setVisibility(View.GONE);
            mBinding.warningBdPerson.setVisibility(View.VISIBLE);
            mBinding.tvBdPerson.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            isFilled = false;
        }

        if (TextUtils.isEmpty(jdPersonId)) {
            mBinding.jdPersonFault.setVisibility(View.GONE);
            mBinding.warningJdPerson.setVisibility(View.VISIBLE);
            mBinding.tvJdPerson.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            isFilled = false;
        }

        if (TextUtils.isEmpty(faultTypeId)) {
            mBinding.requiredFault.setVisibility(View.GONE);
            mBinding.warningFault.setVisibility(View.VISIBLE);
            mBinding.tvOrderTypeName.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            isFilled = false;
        }
        // A location passes if any one of its three forms is set; e.g. free text alone with no
        // placeId and no storeId is accepted.
        if (TextUtils.isEmpty(storeId) && TextUtils.isEmpty(placeId) && TextUtils.isEmpty(placeText)) {
            mBinding.requiredPlace.setVisibility(View.GONE);
            mBinding.warningPlace.setVisibility(View.VISIBLE);
            mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            isFilled = false;
        }
        // The description is trimmed, so whitespace-only text counts as empty here and is also
        // trimmed when sent as cause.
        if (TextUtils.isEmpty(mBinding.etOrderDescription.getText().toString().trim())) {
            mBinding.requiredDescription.setVisibility(View.GONE);
            mBinding.warningDescription.setVisibility(View.VISIBLE);
            mBinding.tvDescriptionCount.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            isFilled = false;
        }
        if (repairNeedImg == 1 && imageList.size() == 0) {
            mBinding.requiredImg.setVisibility(View.GONE);
            mBinding.warningImg.setVisibility(View.VISIBLE);
            mBinding.tvImageCount.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            isFilled = false;
        }
        if (isFilled) {
            // A tap that ClickUtils.isDoubleClick flags is dropped with no toast and no dialog.
            if (!ClickUtils.isDoubleClick()) {
                if (!hasReplaceOrder) {
                    replaceJson = "";
                }
                // With photos, upload runs first and its success path opens the confirm dialog;
                // without them uploadIds is nulled so a list left from an earlier upload is not
                // sent.
                if (imageList.size() > 0) {
                    uploadImages();
                } else {
                    uploadIds = null;
                    new DetailDialog(this, "提交后工单将生成，不支持返回修改，是否确认提交？", this::onSubmitConfirm)
                            .setTitle("提示")
                            .setNegativeButton(getString(R.string.cancel))
                            .setPositiveButton(getString(R.string.confirm))
                            .show();
                }
            }
        } else {
            ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
        }
    }

    /**
     * 提交确认弹窗回调
     */
    private void onSubmitConfirm(Dialog dialog, boolean isSubmit) {
        // Both answers dismiss the dialog; only a confirm submits, with check_repeat set to "1".
        if (isSubmit) {
            submitOrder(false);
        }
        dialog.dismiss();
    }

    private void applyDevice(EventBusEntity data) {
        // The device row is only filled in here; placeId and the other location fields are left
        // unchanged.
        deviceId = data.getDevice().getId();
        mBinding.tvOrderDevice.setText("");
        mBinding.tvOrderDeviceName.setText(data.getDevice().getName() + " " + data.getDevice().getCode_number());
        mBinding.rlDevice.setVisibility(View.VISIBLE);
    }

    private void applyReplaceOrder(EventBusEntity data) {
        // The event's name field carries the JSON sent as replace_json, while its id field is the
        // text shown in the row.
        replaceJson = data.getName();
        hasReplaceOrder = true;
        mBinding.tvReplaceOrder.setText("");
        mBinding.tvOrderReplaceName.setText(data.getId());
        mBinding.rlReplace.setVisibility(View.VISIBLE);
    }

    private void applyPlaceText(String data) {
        // Free text replaces any public place or store and hides the device row, because a device
        // is only chosen within a place.
        placeText = data;
        placeId = "";
        mBinding.tvOrderPlace.setText(R.string.custom);
        mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvOrderPlaceName.setText(placeText);
        mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
        mBinding.requiredPlace.setVisibility(View.VISIBLE);
        mBinding.warningPlace.setVisibility(View.GONE);
        mBinding.tvOrderDevice.setText(getString(R.string.please_select));
        mBinding.tvOrderDeviceName.setText("");
        mBinding.rlDevice.setVisibility(View.GONE);
        mBinding.llOrderDevice.setVisibility(View.GONE);
        deviceId = "";
        storeId = "";
        storeJson = "";
    }

    private void onSelectResult(Boolean isSure) {
        if (isSure) {
            submitOrder(true);
        }
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        // The index equal to imageList.size() is the "+" cell; smaller indexes are existing photos
        // and open the full-screen viewer.
        if (position == imageList.size()) {//“+”按钮
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(Constants2.MAX_IMAGE_SIZE)
                    .minSelectNum(1)
                    .selectionData(imageList)
                    .isPageStrategy(true, true)
                    .isCompress(true)
                    .compressQuality(60)
                    .minimumCompressSize(100)
                    .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                            ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> mediaList) {
                            // The picker returns the whole selection, preselected items included,
                            // so the list is rebuilt rather than appended to.
                            imageList.clear();
                            for (LocalMedia item : mediaList) {
                                // The shown path is switched to the compressed copy so grid,
                                // viewer and upload all use the same file.
                                item.setPath(item.getCompressPath());
                                imageList.add(item);
                            }
                            mBinding.tvImageCount.setText(imageList.size() + "/9");
                            if (repairNeedImg == 1) {
                                mBinding.requiredImg.setVisibility(View.VISIBLE);
                                mBinding.warningImg.setVisibility(View.GONE);
                                mBinding.tvImageCount.setTextColor(ContextCompat.getColor(AdditionalOrderActivity.this, R.color.home_item_text4));
                            }
                            imageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            PhotoShowFragment.newInstance(position, imageList).show(getSupportFragmentManager(), "");
        }
    }

    private void onFaultSelected(EventBusEntity data) {
        faultTypeId = data.getId();
        mBinding.tvOrderTypeName.setText(data.getName());
        mBinding.tvOrderTypeName.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvOrderTypeName.setVisibility(View.VISIBLE);
        mBinding.requiredFault.setVisibility(View.VISIBLE);
        mBinding.warningFault.setVisibility(View.GONE);
    }

    private void onRepairerSelected(PostChooseRepairerEntity data) {
        // Single-select results use only element 0, so the pickers must return at least one entry
        // for the reporter and handler types.
        if ("AdditionalOrderActivity1".equals(data.getType())) {
            bdPersonId = data.getData().get(0).getId();
            mBinding.tvBdPerson.setText(data.getData().get(0).getName());
            mBinding.tvBdPerson.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
            mBinding.bdPersonFault.setVisibility(View.VISIBLE);
            mBinding.warningBdPerson.setVisibility(View.GONE);
        } else if ("AdditionalOrderActivity2".equals(data.getType())) {
            jdPersonId = data.getData().get(0).getId();
            mBinding.tvJdPerson.setText(data.getData().get(0).getName());
            mBinding.tvJdPerson.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
            mBinding.jdPersonFault.setVisibility(View.VISIBLE);
            mBinding.warningJdPerson.setVisibility(View.GONE);
        } else if ("AdditionalOrderActivity3".equals(data.getType())) {
            // Ids and names are joined in the same order, e.g. picks A(1) and B(2) give ids joined
            // from [1,2] and names from [A,B]; an empty selection passes empty lists to
            // listToString.
            List<String> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            if (data.getData().size() > 0) {
                for (int i = 0; i < data.getData().size(); i++) {
                    ids.add(data.getData().get(i).getId());
                    names.add(data.getData().get(i).getName());
                }
            }
            dispatchUserIds = StringUtils2.listToString(ids);
            mBinding.tvZyPerson.setText(StringUtils2.listToString(names));
            mBinding.tvZyPerson.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        }
    }

    private void onCustomerSelected(CustomerEntity.DataEntity event) {
        customerId = event.getId();
        mBinding.tvRelationCustomer.setText("");
        mBinding.tvRelationCustomerName.setText(event.getStores_name());
        mBinding.rlCustomer.setVisibility(View.VISIBLE);
        // The previous place list is emptied first; when the new customer has no places, the list
        // stays empty and the current location fields are left as they are.
        customerPlaces.clear();
        if (!ObjectUtils.isEmpty(event.getPlace_lists())) {
            customerPlaces = event.getPlace_lists();
            storeId = "";
            storeJson = "";
            // The customer's first place becomes the location, and the store and free-text forms
            // are cleared to keep the forms exclusive.
            placeId = customerPlaces.get(0).getId();
            placeText = "";
            mBinding.tvOrderPlace.setText(R.string.repair_public_location);
            mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
            mBinding.tvOrderPlaceName.setText(customerPlaces.get(0).getTrue_place_name());
            mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
            mBinding.requiredPlace.setVisibility(View.VISIBLE);
            mBinding.warningPlace.setVisibility(View.GONE);
            deviceId = "";
            mBinding.tvOrderDevice.setText(getString(R.string.please_select));
            mBinding.tvOrderDeviceName.setText("");
            mBinding.rlDevice.setVisibility(View.GONE);
            if (customerPlaces.get(0).getHas_device() == 1) {
                mBinding.llOrderDevice.setVisibility(View.VISIBLE);
            } else {
                mBinding.llOrderDevice.setVisibility(View.GONE);
            }
        }
        // Any customer pick marks the order as linked, whether or not the customer has places.
        isWjyRelation = 1;
    }

    private void onStoresSelected(StoresEntity.DataEntity event) {
        placeText = "";
        placeId = "";
        // The full store entity is kept as JSON, and the label shows store name and room on two
        // lines.
        storeId = event.getStores_id();
        storeJson = GsonUtils.toJson(event);
        mBinding.tvOrderPlace.setText(R.string.repair_store_location);
        mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvOrderPlaceName.setText(event.getStores_name() + "\n" + event.getRoom_name());
        mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
        mBinding.requiredPlace.setVisibility(View.VISIBLE);
        mBinding.warningPlace.setVisibility(View.GONE);
        mBinding.tvOrderDevice.setText(getString(R.string.please_select));
        mBinding.tvOrderDeviceName.setText("");
        mBinding.rlDevice.setVisibility(View.GONE);
        deviceId = "";
        mBinding.llOrderDevice.setVisibility(View.GONE);
    }

    private void onPlaceSelected(EventBusEntity event) {
        placeId = event.getId();
        placeText = "";
        mBinding.tvOrderPlace.setText(R.string.repair_public_location);
        mBinding.tvOrderPlace.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvOrderPlaceName.setText(event.getName());
        mBinding.tvOrderPlaceName.setVisibility(View.VISIBLE);
        mBinding.requiredPlace.setVisibility(View.VISIBLE);
        mBinding.warningPlace.setVisibility(View.GONE);
        deviceId = "";
        mBinding.tvOrderDevice.setText(getString(R.string.please_select));
        mBinding.tvOrderDeviceName.setText("");
        mBinding.rlDevice.setVisibility(View.GONE);
        // The event's code field of 1 means the place can take a device, so only then is the
        // device row shown.
        if (event.getCode() == 1) {
            mBinding.llOrderDevice.setVisibility(View.VISIBLE);
        } else {
            mBinding.llOrderDevice.setVisibility(View.GONE);
            deviceId = "";
        }
        storeId = "";
        storeJson = "";
    }

    @Override
    public void delete(int pos) {
        // Removes by object rather than index, so the first equal entry goes; the counter and grid
        // are refreshed afterwards.
        imageList.remove(imageList.get(pos));
        mBinding.tvImageCount.setText(imageList.size() + "/9");
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化空间选择弹窗
     */
    private void initSpacePopup() {
        if (spacePopup == null) {
            // Built once with the intent's spaceName; later calls keep the existing popup.
            spacePopup = new SlideFromBottomPopup(this, spaceName, getString(R.string.repair_order_space_no), this::onSpaceSelected);
        }
    }

    /**
     * 空间选择回调
     */
    private void onSpaceSelected(Boolean isSure) {
        // A yes answer re-selects the intent space; a no answer keeps spaceId but stops it from
        // being submitted.
        if (isSure) {
            spaceSelected = true;
            mBinding.tvOrderSpace.setText(spaceName);
        } else {
            spaceSelected = false;
            mBinding.tvOrderSpace.setText(R.string.please_select);
        }
        spacePopup.dismiss();
    }

    /**
     * 显示故障发生时间选择器
     */
    private void showBdTimePicker() {
        if (bdTimePicker == null) {
            String time = DateUtils.long2Str(System.currentTimeMillis(), true);
            String endTime = DateUtils.long2Str(System.currentTimeMillis(), false);
            // 故障发生时间选择，选中当前时间
            bdTimePicker = new DatePickerDialog(this, false, true, "2008-01-01", endTime, time, true);
            bdTimePicker.setOnDateSelectFinished(this::onBdTimeSelected);
            bdTimePicker.setOnDismissListener(AdditionalOrderActivity::onBdTimeDismiss);
            // On destroy the value is cleared and the field nulled, so an unconfirmed picker
            // leaves the fault time empty and submit flags it.
            bdTimePicker.setDialogDestroy(this::resetBdTime);
        }
        // Avoids calling show again on a picker that is already on screen.
        if (!bdTimePicker.isShowing()) {
            bdTimePicker.show();
        }
    }

    private void onBdTimeSelected(String time, String cancel) {
        bdTime = time;
        mBinding.tvBdTime.setText(bdTime);
        mBinding.tvBdTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.warningBd.setVisibility(View.GONE);
    }

    private static void onBdTimeDismiss(DialogInterface dialog) {
    }

    /**
     * Uses the normal text colour with the prompt, so the orange warning state appears only after
     * a submit attempt.
     */
    private void resetBdTime() {
        bdTime = "";
        mBinding.tvBdTime.setText(getString(R.string.please_select));
        mBinding.tvBdTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.bdFault.setVisibility(View.VISIBLE);
        bdTimePicker = null;
    }

    private void showJdTimePicker() {
        if (jdTimePicker == null) {
            String time = DateUtils.long2Str(System.currentTimeMillis(), true);
            String endTime = DateUtils.long2Str(System.currentTimeMillis(), false);
            // Accept time allows dates up to 2030-12-31 and starts on the current time string.
            jdTimePicker = new DatePickerDialog(this, false, true, "2008-01-01", "2030-12-31", time, true);
            jdTimePicker.setOnDateSelectFinished(this::onJdTimeSelected);
            jdTimePicker.setOnDismissListener(AdditionalOrderActivity::onJdTimeDismiss);
            jdTimePicker.setDialogDestroy(this::resetJdTime);
        }
        if (!jdTimePicker.isShowing()) {
            jdTimePicker.show();
        }
    }

    private void onJdTimeSelected(String time, String cancel) {
        jdTime = time;
        mBinding.tvJdTime.setText(time);
        mBinding.tvJdTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.warningJd.setVisibility(View.GONE);
    }

    private static void onJdTimeDismiss(DialogInterface dialog) {
    }

    /**
     * Same reset pattern as resetBdTime: clears the value, restores the prompt, and drops the
     * cached picker.
     */
    private void resetJdTime() {
        jdTime = "";
        mBinding.tvJdTime.setText(getString(R.string.please_select));
        mBinding.tvJdTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.jdFault.setVisibility(View.VISIBLE);
        jdTimePicker = null;
    }

    private void showArriveTimePicker() {
        if (arriveTimePicker == null) {
            String time = DateUtils.long2Str(System.currentTimeMillis(), true);
            String endTime = DateUtils.long2Str(System.currentTimeMillis(), false);
            // Arrival time uses the same fixed range as the accept picker.
            arriveTimePicker = new DatePickerDialog(this, false, true, "2008-01-01", "2030-12-31", time, true);
            arriveTimePicker.setOnDateSelectFinished(this::onArriveTimeSelected);
            arriveTimePicker.setOnDismissListener(AdditionalOrderActivity::onArriveTimeDismiss);
            arriveTimePicker.setDialogDestroy(this::resetArriveTime);
        }
        if (!arriveTimePicker.isShowing()) {
            arriveTimePicker.show();
        }
    }

    private void onArriveTimeSelected(String time, String cancel) {
        arriveTime = time;
        mBinding.tvArriveTime.setText(arriveTime);
        mBinding.tvArriveTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.warningA.setVisibility(View.GONE);
    }

    private static void onArriveTimeDismiss(DialogInterface dialog) {
    }

    /**
     * Clears arrivalTime so the next submit marks it as missing until a new time is picked.
     */
    private void resetArriveTime() {
        arriveTime = "";
        mBinding.tvArriveTime.setText(getString(R.string.please_select));
        mBinding.tvArriveTime.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.arriveFault.setVisibility(View.VISIBLE);
        arriveTimePicker = null;
    }

    private void uploadImages() {//上传压缩后的图片

        // Starts a fresh id list on every attempt, so a retry never mixes ids from an earlier
        // failed or partial run.
        uploadIds = new ArrayList();
        List<File> files = new ArrayList<>();
        for (LocalMedia item : imageList) {
            files.add(new File(item.getCompressPath()));
        }

        FileViewModel fileViewModel = getViewModel(FileViewModel.class);
        // Uploads all compressed files in one call; the observer fires when the upload result
        // arrives.
        fileViewModel.getUploadData(files, "").observe(AdditionalOrderActivity.this,
                uploadEntity -> {
                    // On success every returned id is collected in response order before the
                    // confirm dialog opens.
                    if (Constants2.SUCCESS.equals(uploadEntity.getReturncode())) {
                        if ((uploadEntity.getData() != null) && (uploadEntity.getData().size() > 0)) {
                            for (int i = 0; i < uploadEntity.getData().size(); i++) {
                                uploadIds.add(uploadEntity.getData().get(i).getId());
                            }
                            new DetailDialog(AdditionalOrderActivity.this, "提交后工单将生成，不支持返回修改，是否确认提交？", this::onSubmitConfirmNoRepeat)
                                    .setTitle("提示")
                                    .setNegativeButton(getString(R.string.cancel))
                                    .setPositiveButton(getString(R.string.confirm))
                                    .show();
                        }
                    } else {
                        // On failure the user can retry, which calls uploadImages again, or give
                        // up, which leaves the form as it is.
                        new DetailDialog(AdditionalOrderActivity.this, getString(R.string.retry_upload_image), this::onRetryUploadConfirm)
                                .setNegativeButton(getString(R.string.give_up))
                                .setNegativeColor(true)
                                .show();
                    }
                });
    }

    /**
     * 图片上传后的提交确认弹窗回调
     */
    private void onSubmitConfirmNoRepeat(Dialog dialog, boolean isSubmit) {
        if (isSubmit) {
            // Same as onSubmitConfirm: a confirm sends the order with check_repeat "1" and
            // uploadIds already filled.
            submitOrder(false);
        }
        dialog.dismiss();
    }

    /**
     * 重试上传确认弹窗回调
     */
    private void onRetryUploadConfirm(Dialog dialog, boolean isRetry) {
        if (isRetry) {
            // A retry rebuilds the file list from imageList, so photo changes made since the
            // failed try are used.
            uploadImages();
        }
        dialog.dismiss();
    }

    private void submitOrder(boolean checkRepeat) {
        // Builds the request map; the keys are the server field names the ViewModel sends.
        WeakHashMap<String, String> map = new WeakHashMap<>();

        map.put("fault_time", bdTime);
        // The reporter id travels under fault_id and the handler under accept_uid.
        map.put("fault_id", bdPersonId);
        map.put("accept_time", jdTime);
        map.put("accept_uid", jdPersonId);
        map.put("start_time", arriveTime);
        map.put("dispatch_users", dispatchUserIds);
        map.put("faulttype_id", faultTypeId);
        map.put("place_id", placeId);
        map.put("ads_txt", placeText);
        map.put("cause", mBinding.etOrderDescription.getText().toString().trim());
        map.put("device_ids", deviceId);
        map.put("replace_json", replaceJson);
        map.put("is_wjy_relation", String.valueOf(isWjyRelation));

        // The confirm dialogs call with false and add check_repeat "1"; the "select_result" path
        // calls with true and sends the map without it.
        if (!checkRepeat) {
            map.put("check_repeat", "1");
        }

        if (!ObjectUtils.isEmpty(uploadIds)) {
            map.put("fault_pic", StringUtils2.listToString(uploadIds));
        }

        // Store mode sends the picked store and its JSON; otherwise stores_id carries the related
        // customer id.
        if (isStoresMode) {
            map.put("stores_id", storeId);
            map.put("stores_json", storeJson);
        } else {
            map.put("stores_id", customerId);
        }

        // Task fields are sent only when the screen was opened with a pointId.
        if (!TextUtils.isEmpty(pointId)) {
            map.put("point_id", pointId);
            map.put("pool_id", taskPoolId);
            map.put("taskId", taskId);
        }
        if (spaceSelected) {
            map.put("space_id", spaceId);
        }
        if (!TextUtils.isEmpty(eventId)) {
            map.put("event_id", eventId);
        }
        if (!TextUtils.isEmpty(fireId)) {
            map.put("fire_control_id", fireId);
        }
        AdditionalOrderViewModel mainViewModel = getViewModel(AdditionalOrderViewModel.class);
        mainViewModel.addAdditional(this, map)
                .observe(AdditionalOrderActivity.this, this::onSubmitResult);
    }

    /**
     * 提交返回结果
     */
    private void onSubmitResult(AdditionalEntity additionalEntity) {
        // A success code shows the server message and clears the compressed image cache, because
        // the photos are no longer needed.
        if (Constants2.SUCCESS.equals(additionalEntity.getReturncode())) {
            ToastUtils2.showSuccess(AdditionalOrderActivity.this, additionalEntity.getReturnmsg());
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            // Screens opened from an event or fire record are told to reload through the "refresh"
            // channel.
            if (!TextUtils.isEmpty(eventId) || !TextUtils.isEmpty(fireId)) {
                LiveEventBus.get().with("refresh").post(true);
            }
            Bundle bundle = new Bundle();
            bundle.putString("workId", additionalEntity.getData().getWorkorder_id());
            bundle.putSerializable("workorder_confirm_users", (Serializable) additionalEntity.getData().getWorkorder_confirm_users());
            bundle.putSerializable("faultUser", additionalEntity.getData().getFault_user());
            // Opens the handling screen for the new order and closes this form, so back does not
            // return to a submitted form; on failure the form stays filled for another try.
            startActivity(AdditionalHandleActivity.class, bundle);
            finish();
        } else {
            ToastUtils2.showFail(AdditionalOrderActivity.this, additionalEntity.getReturnmsg());
        }
    }
}
