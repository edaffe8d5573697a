/*
 * Builds a form screen for creating or editing a facility record. initView reads the edit flag and
 * the optional entity and creates the adapter. initData copies that entity into the form fields
 * and lays out a fixed list of rows. initListener wires the text-edit and image callbacks and the
 * LiveEventBus channels through which picker screens and popups report choices; each handler
 * stores an id in a field and replaces the row at its fixed adapter position. On submit, required
 * fields are checked, new images are uploaded first when there are any, and submitDevice sends
 * every field plus the picture ids to the server.
 */
package com.uf.device.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.popupwindow.SqListPopup;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SelectDepartmentActivity;
import com.uf.commonlibrary.ui.SelectDeviceTypeActivity;
import com.uf.commonlibrary.ui.SelectSystemActivity;
import com.uf.commonlibrary.ui.entity.AboutRecordBean;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.KeyboardVisibilityHelper;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.device.R;
import com.uf.device.entity.CustomBean;
import com.uf.device.entity.DeviceDetailEntity;
import com.uf.device.entity.DeviceDetailItem;
import com.uf.device.entity.UnitListsEntity;
import com.uf.device.ui.list.filter.DeviceFilterDataStore;
import com.uf.device.viewmodel.AddDeviceModule;
import com.uf.device.viewmodel.UnitListsViewModel;

import app.common.CachePaths;
import app.common.Constants2;
import app.device.databinding.ActAddDeviceBinding;
import app.routing.ArouterNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.StringUtils2;
import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;
import imageloader.GlideEngine;
import order.filter.FilterUtils;
import ui.dialog.DetailDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Registered with ARouter under this path, so other modules can open the screen by route string.
 */
@Route(path = "/device/AddDeviceTwoActivity")
public class AddDeviceTwoActivity extends BaseActivity<ActAddDeviceBinding> {

    /////////////////////////编辑///////////////////
    private DeviceDetailEntity.DataEntity entity;

    /////////////////////////常规信息//////////////
    private String state = "1";
    /**
     * Each string field below holds a value that submitDevice sends or a row shows. Edit rows
     * update them through onEditTextClick using the row key, and popup rows update them through
     * the selection handlers.
     */
    private String codeNumber = "";
    private String name = "";
    private String brand = "";
    private String modelNumber = "";
    /**
     * The default "3" is the id of 高级 in the level popup, although initData shows it as 高 when
     * creating a record.
     */
    private String deviceLevel = "3";
    /**
     * Required at submit; onSystemSelected sets it from FilterUtils.getSelectedIds.
     */
    private String systemId = "";
    private String remark = "";

    private String typeId = "";
    private String placeId = "";
    private String placeDesc = "";
    private String serverArea = "";
    private String controlUsers = "";
    private String controlDepartmentId = "";
    /**
     * onSupplierSelected joins the ids of all chosen suppliers into this field with
     * StringUtils2.listToString, while the row shows only the first supplier's name.
     */
    private String factoryId = "";
    private String unitId = "";

    private String longX = "";
    private String wide = "";
    private String high = "";

    private String inDate = "";
    /////////////////////////安装信息//////////////
    private String installDate = "";
    /**
     * Start and warranty dates as the date picker returns them. In edit mode they come from the
     * entity's _name getters, and they are sent as start_time and expire_time.
     */
    private String startTime = "";
    private String expireTime = "";

    /**
     * Latest system list from the wb_select_system channel. It is posted again on wb_sticky_system
     * whenever the system picker is opened.
     */
    private List systemData = new ArrayList();
    /**
     * Keeps the system list and the type and place selections between picker visits. The selected
     * lists supply the id and name of their first entry.
     */
    private DeviceFilterDataStore filterDataStore = new DeviceFilterDataStore();
    /**
     * Posted on sticky_device_type before the type picker opens.
     */
    private List deviceTypeData = new ArrayList();
    /**
     * Suppliers from the last select_supplier_res event, posted again on sticky_select_supplier
     * when that picker opens.
     */
    private List<ItemFilter> supplierData = new ArrayList<>();

    //////////////////////经济信息/////////////////
    private String procurementPrice = "";
    private String depreciationPeriod = "";
    private String residualRate = "";
    //////////////////////技术参数/////////////////
    private String techInfo = "";

    /**
     * Server ids returned by the latest upload. It is null until uploadImagesThenSubmit first runs
     * and is reset there on every run, so submitDevice replaces a null with an empty list.
     */
    private ArrayList<String> picIds;
    /**
     * User-defined title/content pairs. The same list object is handed to the ADD_CUSTOM row, and
     * the custom-item event handlers change it by index.
     */
    private List<CustomBean> customItems = new ArrayList<>();
    /**
     * Pictures in the image row. Entries with an image id are already on the server; entries
     * without one are local picks that still need uploading.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Copies of the pictures already attached to the edited record. Their ids are sent back in pic
     * unless they appear in deletedPicIds.
     */
    private ArrayList<DeviceDetailEntity.DataEntity.PicArrEntity> existingPics = new ArrayList<>();
    /**
     * Ids reported on the deleteImage channel. submitDevice takes them out of the pic list.
     */
    private ArrayList<String> deletedPicIds = new ArrayList<>();

    private DeviceDetailAdapter adapter;

    /**
     * showDatePicker replaces this dialog on every call, and the destroy callback sets it to null.
     */
    private DatePickerDialog datePicker;
    /**
     * The last list popup shown. onPopupOptionSelected dismisses it after storing the choice.
     */
    private SqListPopup optionPopup;


    /**
     * Only chooses the title text in initView.
     */
    private boolean isEdit = false;
    /**
     * Starts true. onSubmitClick clears it on any empty required field and sets it back to true
     * after the failure toast, so each click validates from scratch.
     */
    private boolean formValid = true;

    @Override
    public ActAddDeviceBinding getViewBinding() {
        return ActAddDeviceBinding.inflate(getLayoutInflater());
    }

    /**
     * Expects initView to have already created the adapter and read entity. In edit mode every
     * field is copied from the entity, and the level name comes from its code: "1" gives 低级, "2"
     * gives 中级, and any other value gives 高级. The row order here fixes the adapter positions used
     * by the setData calls: 0 status, 5 level, 6 system, 7 type, 8 place, 11 owner, 12 department,
     * 14 supplier, 15 unit, 16 start, 17 warranty, 18 images, and the last row for custom items.
     */
    @Override
    public void initData() {
        String stateName = "正常";
        String levelName = "高";
        String systemName = "";
        String typeName = "";
        String placeName = "";
        String controlUsersName = "";
        String controlDepartmentName = "";
        String factoryName = "";
        String unitName = "";

        List<DeviceDetailItem> items = new ArrayList<>();

        if (ObjectUtils.isNotEmpty(entity)) {
            state = entity.getState();
            stateName = entity.getState_name();
            codeNumber = entity.getCode_number();
            name = entity.getName();
            brand = entity.getBrand();
            modelNumber = entity.getModel_number();
            deviceLevel = entity.getDevice_level();
            if (deviceLevel.equals("1")) {
                levelName = "低级";
            } else if (deviceLevel.equals("2")) {
                levelName = "中级";
            } else {
                levelName = "高级";
            }
            systemId = entity.getDevice_system_id();
            systemName = entity.getDevice_system_name();
            typeId = entity.getType_id();
            typeName = entity.getType_name();
            placeId = entity.getPlace_id();
            placeName = entity.getPlace_name();
            placeDesc = entity.getPlace_desc();
            serverArea = entity.getServer_area();
            controlUsers = entity.getControl_users();
            controlUsersName = entity.getControl_users_names();
            controlDepartmentId = entity.getControl_department_id();
            controlDepartmentName = entity.getControl_department_name();
            factoryId = entity.getFactory_id();
            factoryName = entity.getFactory_info().getFactory_name();
            unitId = entity.getUnit_id();
            unitName = entity.getUnit_name();
            longX = entity.getLongX();
            wide = entity.getWide();
            high = entity.getHigh();
            inDate = entity.getIn_date();
            installDate = entity.getInstall_date();
            startTime = entity.getStart_time_name();
            expireTime = entity.getExpire_time_name();

            //处理图片
            if (ObjectUtils.isNotEmpty(entity.getPic_arr())) {
                for (int i = 0; i < entity.getPic_arr().size(); i++) {
                    DeviceDetailEntity.DataEntity.PicArrEntity picArrEntity = new DeviceDetailEntity.DataEntity.PicArrEntity();
                    picArrEntity.setId(entity.getPic_arr().get(i).getId());
                    picArrEntity.setPhoto_file(entity.getPic_arr().get(i).getPhoto_file());
                    existingPics.add(picArrEntity);

                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setImageId(entity.getPic_arr().get(i).getId());
                    localMedia.setPath(entity.getPic_arr().get(i).getPhoto_file());
                    selectedMedia.add(localMedia);
                }
            }

            procurementPrice = entity.getProcurement_price();
            depreciationPeriod = entity.getPeriod_of_depreciation();
            residualRate = entity.getResidual_rate();
            techInfo = entity.getTech_info();
            //处理自定义项
            if (ObjectUtils.isNotEmpty(entity.getDiy_json())) {
                for (int i = 0; i < entity.getDiy_json().size(); i++) {
                    CustomBean customBean = new CustomBean();
                    customBean.setTitle(entity.getDiy_json().get(i).getTitle());
                    customBean.setContent(entity.getDiy_json().get(i).getContent());
                    customItems.add(customBean);
                }
            }
        }


        //基础信息
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设施状态", stateName, true, "device_state"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "设施编号", codeNumber, true, "length_50", "device_code"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "设施名称", name, true, "length_20", "device_name"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "品牌", brand, false, "length_20", "device_pp"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "型号", modelNumber, false, "length_20", "device_xh"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设施等级", levelName, true, "device_level"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "所属系统", systemName, true, "device_system"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备类型", typeName, true, "device_device_type"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "安装位置", placeName, true, "device_position"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "位置备注", placeDesc, false, "length_20", "position_note"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "服务区域", serverArea, false, "length_100", "service_area"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "负责人", controlUsersName, false, "device_people"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "所属部门", controlDepartmentName, false, "device_department"));

        // Separator rows take positions 13 and 22, which shifts the indices of every row after
        // them.
        items.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "服务提供商", factoryName, false, "device_supplier"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "规格单位", unitName, false, "device_unit"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "启用时间", startTime, false, "qiyong_date"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "质保到期时间", expireTime, false, "daoqi_date"));
        // The image row at position 18 is built on the selectedMedia list itself.
        items.add(new DeviceDetailItem(DeviceDetailItem.ADD_PIC, "图片", selectedMedia, ""));

        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "购买价格（元）", procurementPrice, false, "number", "price"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "折旧年限（年）", depreciationPeriod, false, "number", "zhejiu_year"));
        items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "残值率（%）", residualRate, false, "number", "canzhilv"));

        items.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));

        // Always the last row; onCustomItemAdded and onCustomItemDeleted find it at size minus
        // one.
        items.add(new DeviceDetailItem(DeviceDetailItem.ADD_CUSTOM, customItems, "", ""));

        adapter.setNewData(items);
    }

    /**
     * Registers the keyboard listener and the event-bus observers, then the submit button and
     * adapter callbacks. It uses the adapter built in initView.
     */
    @Override
    public void initListener() {
        initKeyboardListener();
        registerEventObservers();

        mBinding.tvSubmit.setOnClickListener(v -> onSubmitClick(v));
        adapter.setCallBack(new DeviceDetailAdapter.ItemEventListener() {
            @Override
            public void onEditTextClick(String where, String value) {
                if (where.equals("device_code")) {
                    codeNumber = value;
                } else if (where.equals("device_name")) {
                    name = value;
                } else if (where.equals("device_pp")) {
                    brand = value;
                } else if (where.equals("device_xh")) {
                    modelNumber = value;
                } else if (where.equals("position_note")) {
                    placeDesc = value;
                } else if (where.equals("service_area")) {
                    serverArea = value;
                } else if (where.equals("device_c")) {
                    longX = value;
                } else if (where.equals("device_k")) {
                    wide = value;
                } else if (where.equals("device_g")) {
                    high = value;
                } else if (where.equals("price")) {
                    procurementPrice = value;
                } else if (where.equals("zhejiu_year")) {
                    depreciationPeriod = value;
                } else if (where.equals("canzhilv")) {
                    residualRate = value;
                } else if (where.equals("technology_info")) {
                    techInfo = value;
                }
            }

            @Override
            public void onItemPicClick(ArrayList<LocalMedia> allMedia, int current) {
                selectedMedia = allMedia;
                if (current == selectedMedia.size()) {
                    // The gallery shows images only and allows up to Constants2.MAX_IMAGE_SIZE
                    // picks. It preselects the current list and compresses at quality 60 with
                    // minimumCompressSize 100. Compressed files go to the cache directory when it
                    // exists or can be created; otherwise the save path is empty.
                    PictureSelector.create(AddDeviceTwoActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(true)
                            .isMaxSelectEnabledMask(true)
                            .maxSelectNum(Constants2.MAX_IMAGE_SIZE)
                            .minSelectNum(1)
                            .selectionData(selectedMedia)
                            .isPageStrategy(true, true)
                            .isCompress(true)
                            .compressQuality(60)
                            .minimumCompressSize(100)
                            .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                                    ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Drops the local picks, which have no image id, and keeps the
                                    // server pictures. Iterating backwards means a removal never
                                    // shifts an index that has not been visited yet.
                                    for (int i = selectedMedia.size() - 1; i >= 0; i--) {
                                        if (TextUtils.isEmpty(selectedMedia.get(i).getImageId())) {
                                            selectedMedia.remove(i);
                                        }
                                    }
                                    // Re-adds the picker's new picks and points their path at the
                                    // compressed file that uploadImagesThenSubmit reads later. For
                                    // example, with saved [A] and an earlier pick p1, choosing p1
                                    // and p2 yields [A, p1, p2].
                                    for (LocalMedia media : result) {
                                        if (TextUtils.isEmpty(media.getImageId())) {
                                            media.setPath(media.getCompressPath());
                                            selectedMedia.add(media);
                                        }
                                    }

                                    // Replaces the image row at position 18 so it shows the
                                    // rebuilt list.
                                    DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.ADD_PIC, "图片", selectedMedia, "");
                                    adapter.setData(18, item);
                                }

                                @Override
                                public void onCancel() {
                                }

                            });
                } else {
                    // Opens the full-screen preview at the tapped picture.
                    PhotoShowFragment.newInstance(current, selectedMedia)
                            .show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onNfcClick() {

            }

            @Override
            public void onQrcodeClick() {

            }

            @Override
            public void upAttachmentType() {

            }

            @Override
            public void upLoadAttachment() {

            }

            @Override
            public void seletTime(int position) {
            }

            @Override
            public void onItemClick(int key, int value) {
            }

            @Override
            public void toAboutPage(List<AboutRecordBean> aboutRecordList, int position) {

            }

            @Override
            public void onAttachmentItemClick(int position, int type) {
            }
        });
    }

    /**
     * Sets up the list with a 1dp divider and an empty adapter that initData fills later. It then
     * reads the entity extra that initData and submitDevice check.
     */
    @Override
    public void initView() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            mBinding.titleBar.tvTitle.setText("编辑设施");
        } else {
            mBinding.titleBar.tvTitle.setText("新建设施");
        }

        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_1),
                ContextCompat.getDrawable(this, R.drawable.line_divider_bgcolor), false, false));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<DeviceDetailItem> portalListData = new ArrayList();
        adapter = new DeviceDetailAdapter(portalListData);
        mBinding.recyclerView.setAdapter(adapter);
        entity = (DeviceDetailEntity.DataEntity) getIntent().getSerializableExtra("entity");
    }

    /**
     * 提交到服务端
     */
    private void submitDevice() {
        // The id is added only when editing, and attribute is always "3". Every other field is
        // sent even when it is empty.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        if (ObjectUtils.isNotEmpty(entity)) {
            params.put("id", entity.getId());
        }
        params.put("attribute", "3");
        params.put("state", state);
        params.put("code_number", codeNumber);
        params.put("name", name);
        params.put("brand", brand);
        params.put("model_number", modelNumber);
        params.put("device_level", deviceLevel);
        params.put("device_system_id", systemId);

        params.put("type_id", typeId);
        params.put("place_id", placeId);
        params.put("place_desc", placeDesc);
        params.put("server_area", serverArea);
        params.put("control_users", controlUsers);
        params.put("control_department_id", controlDepartmentId);
        params.put("factory_id", factoryId);
        params.put("unit_id", unitId);
        params.put("start_time", startTime);
        params.put("expire_time", expireTime);

        // picIds is null if no upload has run on this screen. The pic value is built from the
        // uploaded ids plus the existing ids, minus the first occurrence of each deleted id. For
        // example, picIds [a], existing [x, y] and deleted [y] give [a, x], joined by
        // StringUtils2.listToString.
        if (ObjectUtils.isEmpty(picIds)) {
            picIds = new ArrayList<>();
        }
        ArrayList<String> sendIds = new ArrayList<>(picIds);

        if (existingPics.size() > 0) {
            for (int i = 0; i < existingPics.size(); i++) {
                sendIds.add(existingPics.get(i).getId());
            }
        }
        if (deletedPicIds.size() > 0) {
            for (int i = 0; i < deletedPicIds.size(); i++) {
                sendIds.remove(deletedPicIds.get(i));
            }
        }
        params.put("pic", StringUtils2.listToString(sendIds));
        params.put("procurement_price", procurementPrice);
        params.put("period_of_depreciation", depreciationPeriod);
        params.put("residual_rate", residualRate);
        // diy_json is sent only when custom items exist, as their Gson JSON.
        if (customItems.size() > 0) {
            params.put("diy_json", GsonUtils.toJson(customItems));
            LogUtils.i(GsonUtils.toJson(customItems));
        }
        // The server reply is handled in onAddDeviceResult.
        AddDeviceModule viewModel = getViewModel(AddDeviceModule.class);
        viewModel.addDeviceData(this, params).observe(this, literature -> onAddDeviceResult(literature));
    }

    /**
     * 获取规格单位列表
     */
    private void loadUnitLists(String actionName) {
        // Requests the units with empty arguments and passes actionName on, so the popup can later
        // set the right field.
        UnitListsViewModel viewModel = getViewModel(UnitListsViewModel.class);
        viewModel.getUnitLists(this, "", "").observe(this, literature -> onUnitListsLoaded(actionName, literature));
    }

    /**
     * Each observer is tied to this activity's lifecycle. The channels bring picker results,
     * custom-item edits and picture deletions into the handlers below.
     */
    private void registerEventObservers() {
        LiveEventBus.get().with("device_pop", String.class).observe(this, tag -> onItemPopupSelected(tag));

        LiveEventBus.get().with("wb_select_system", List.class).observe(this, selected -> onSystemSelected(selected));

        LiveEventBus.get().with("device_filter_type", List.class).observe(this, selected -> onDeviceTypeSelected(selected));

        LiveEventBus.get().with("place", List.class).observe(this, selected -> onPlaceSelected(selected));

        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, task -> onRepairerSelected(task));

        LiveEventBus.get().with("department_selected", List.class).observe(this, datas -> onDepartmentSelected(datas));

        LiveEventBus.get().with("select_supplier_res", List.class).observe(this, datas -> onSupplierSelected(datas));

        LiveEventBus.get().with("device_add_item", EventBusEntity.class).observe(this, datas -> onCustomItemAdded(datas));

        LiveEventBus.get().with("device_delete_item", EventBusEntity.class).observe(this, datas -> onCustomItemDeleted(datas));

        LiveEventBus.get().with("device_detail_title", EventBusEntity.class).observe(this, datas -> onCustomTitleChanged(datas));

        LiveEventBus.get().with("device_detail_content", EventBusEntity.class).observe(this, datas -> onCustomContentChanged(datas));

        LiveEventBus.get().with("deleteImage", String.class).observe(this, data -> onImageDeleted(data));
    }

    /**
     * 添加设备返回结果
     */
    private void onAddDeviceResult(BaseResponse literature) {
        // Return code "0" means success: the screen shows the message, posts true on order_refresh
        // and closes. Any other code shows the server message and keeps the form open.
        if ("0".equals(literature.getReturncode())) {
            ToastUtils2.showSuccess(AddDeviceTwoActivity.this, literature.getReturnmsg());
            LiveEventBus.get().with("order_refresh").post(true);
            finish();
        } else {
            ToastUtils2.showFail(AddDeviceTwoActivity.this, literature.getReturnmsg());
        }
    }

    /**
     * 规格单位
     */
    private void onUnitListsLoaded(String actionName, UnitListsEntity resource) {
        // A non-zero code shows nothing. Otherwise the entries are mapped to IdNameBean so the
        // same popup used for status and level can list them.
        if ("0".equals(resource.getReturncode())) {
            List<UnitListsEntity.DataEntity> data = resource.getData();
            List<IdNameBean> dataRes = new ArrayList();
            for (int i = 0; i < data.size(); i++) {
                IdNameBean bean = new IdNameBean();
                bean.setId(data.get(i).getId());
                bean.setName(data.get(i).getName());
                dataRes.add(bean);
            }
            showOptionPopup(dataRes, actionName);
        }
    }

    /**
     * 指定负责人选择结果
     */
    private void onRepairerSelected(PostChooseRepairerEntity data) {
        // Uses only the first chosen person and updates the owner row at position 11.
        controlUsers = data.getData().get(0).getId();
        String name = data.getData().get(0).getName();
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "负责人", name, false, "device_people");
        adapter.setData(11, item);
    }

    /**
     * 所属部门选择结果
     */
    private void onDepartmentSelected(List datas) {
        // The department entries arrive as TreeNode objects. The first entry's true name and id
        // fill row 12.
        List<TreeNode> filters = new ArrayList<>();
        filters.addAll(datas);
        String name = filters.get(0).getTrueName();
        controlDepartmentId = filters.get(0).getId();
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "所属部门", name, false, "device_department");
        adapter.setData(12, item);
    }

    /**
     * 服务提供商选择结果
     */
    private void onSupplierSelected(List datas) {
        // Keeps the whole list for the next picker visit and joins every id into factoryId. Row 14
        // shows only the first supplier's name.
        List<String> ids = new ArrayList();
        supplierData = datas;
        for (ItemFilter bean : (List<ItemFilter>) datas) {
            ids.add(bean.getId());
        }
        factoryId = StringUtils2.listToString(ids);
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "服务提供商", supplierData.get(0).getName(), false, "device_supplier");
        adapter.setData(14, item);
    }

    /**
     * 增加自定义项
     */
    private void onCustomItemAdded(EventBusEntity datas) {
        // Inserts a blank item at position1 minus one, so a position1 of 3 inserts at index 2. It
        // then rebuilds the last row from the same list and scrolls to it.
        CustomBean customBean = new CustomBean();
        customItems.add(datas.getPosition1() - 1, customBean);
        DeviceDetailItem itemData = new DeviceDetailItem(DeviceDetailItem.ADD_CUSTOM, customItems, "", "");
        adapter.setData(adapter.getData().size() - 1, itemData);
        mBinding.recyclerView.scrollToPosition(adapter.getData().size() - 1);
    }

    /**
     * 删除自定义项
     */
    private void onCustomItemDeleted(EventBusEntity datas) {
        // Removes the item at position1 with no offset, unlike onCustomItemAdded, then refreshes
        // the last row and scrolls to it.
        customItems.remove(datas.getPosition1());
        DeviceDetailItem itemData = new DeviceDetailItem(DeviceDetailItem.ADD_CUSTOM, customItems, "", "");
        adapter.setData(adapter.getData().size() - 1, itemData);
        mBinding.recyclerView.scrollToPosition(adapter.getData().size() - 1);
    }

    /**
     * 自定义title
     */
    private void onCustomTitleChanged(EventBusEntity datas) {
        // Title and content edits use position rather than position1. They change the bean in
        // place without refreshing the row.
        customItems.get(datas.getPosition()).setTitle(datas.getName());
    }

    /**
     * 自定义content
     */
    private void onCustomContentChanged(EventBusEntity datas) {
        customItems.get(datas.getPosition()).setContent(datas.getName());
    }

    /**
     * 图片删除
     */
    private void onImageDeleted(String deletedPic) {
        // Only records the id; submitDevice drops it from the pic list later.
        deletedPicIds.add(deletedPic);
    }

    /**
     * item点击弹窗
     */
    private void onItemPopupSelected(String action) {
        // Dispatches on the row key. Status and level offer fixed id/name lists in a popup.
        // System, type, place, owner, department and supplier open picker screens, and their
        // results return through registerEventObservers. Units are loaded from the server first,
        // and the date keys open the date picker.
        if (action.equals("device_state")) {   //设备状态
            List<IdNameBean> data = new ArrayList();
            IdNameBean bean = new IdNameBean();
            // Ids 1 to 3 are the state codes sent to the server. Id 1 matches the default state.
            bean.setId("1");
            bean.setName("正常");
            IdNameBean bean2 = new IdNameBean();
            bean2.setId("2");
            bean2.setName("故障");
            IdNameBean bean3 = new IdNameBean();
            bean3.setId("3");
            bean3.setName("报废");
            data.add(bean);
            data.add(bean2);
            data.add(bean3);
            showOptionPopup(data, action);
        } else if (action.equals("device_level")) { //设备等级
            List<IdNameBean> data = new ArrayList();
            IdNameBean bean = new IdNameBean();
            bean.setId("1");
            bean.setName("低级");
            IdNameBean bean2 = new IdNameBean();
            bean2.setId("2");
            bean2.setName("中级");
            IdNameBean bean3 = new IdNameBean();
            bean3.setId("3");
            bean3.setName("高级");
            data.add(bean);
            data.add(bean2);
            data.add(bean3);
            showOptionPopup(data, action);
        } else if (action.equals("device_system")) {    //所属系统
            // The current system list is posted before the picker screen starts.
            LiveEventBus.get().with("wb_sticky_system").post(systemData);
            startActivity(SelectSystemActivity.class);
        } else if (action.equals("device_up_device")) { //上级设备
            ArouterNavigator.navigation("/repair/SelectDeviceActivity", new Bundle());
        } else if (action.equals("device_device_type")) {   //设备类型
            LiveEventBus.get().with("sticky_device_type").post(deviceTypeData);
            startActivity(SelectDeviceTypeActivity.class);
        } else if (action.equals("device_position")) {    //安装位置
            // Posts the current place selection, then opens the place route through ARouter with
            // type 0, flag 5 and isFilter true.
            LiveEventBus.get().with("sticky_place").post(filterDataStore.getPlaceSelected());
            ARouter.getInstance().build("/repair/SelectPlaceActivity")
                    .withInt("type", 0)
                    .withInt("flag", 5)
                    .withBoolean("isFilter", true)
                    .navigation(this);
        } else if (action.equals("device_people")) {
            // The owner picker runs in single-choice mode, and its result arrives on
            // select_confirm.
            Bundle config = new Bundle();
            config.putSerializable("chooseType", SelectType.RADIO);
            startActivity(ChooseRepairerActivity.class, config);
        } else if (action.equals("device_department")) {   //所属部门
            // The department picker receives an empty list each time, so no earlier choice is
            // posted to it.
            LiveEventBus.get().with("sticky_department").post(new ArrayList());
            Intent config = new Intent(this, SelectDepartmentActivity.class);
            config.putExtra("selectType", SelectType.RADIO);
            startActivity(config);
        } else if (action.equals("device_supplier")) {
            // Suppliers are chosen on the /parts/MeterDetailActivity route in single-choice mode,
            // and the previous choice is posted first.
            Bundle config = new Bundle();
            config.putSerializable("selectType", SelectType.RADIO);
            LiveEventBus.get().with("sticky_select_supplier").post(supplierData);
            ArouterNavigator.navigation("/parts/MeterDetailActivity", config);
        } else if (action.equals("device_unit")) {  //规格单位
            loadUnitLists(action);
        } else if (action.equals("jinchang_date")) {    //进场日期
            showDatePicker(action);
        } else if (action.equals("anzhuang_date")) {    //安装日期
            showDatePicker(action);
        } else if (action.equals("qiyong_date")) {  //启用时间
            showDatePicker(action);
        } else if (action.equals("daoqi_date")) {   //到期时间
            showDatePicker(action);
        }
    }

    /**
     * 所属系统选择结果
     */
    private void onSystemSelected(List selected) {
        // Stores the list and copies it into filterDataStore. The id and name are then derived
        // through FilterUtils from that data and the store's selected set, and the result goes to
        // row 6.
        systemData = selected;
        filterDataStore.getSystemData().clear();
        filterDataStore.getSystemData().addAll(systemData);
        systemId = FilterUtils.getSelectedIds(filterDataStore.getSystemData(), filterDataStore.getSystemDataSelected());
        String name = FilterUtils.getSelectedName(filterDataStore.getSystemData(), filterDataStore.getSystemDataSelected());
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "所属系统", name, true, "device_system");
        adapter.setData(6, item);
    }

    /**
     * 设备类型选择结果
     */
    private void onDeviceTypeSelected(List selected) {
        // Keeps the whole selection but uses only its first entry for typeId and for row 7.
        filterDataStore.getDeviceTypeSelected().clear();
        filterDataStore.getDeviceTypeSelected().addAll(selected);
        typeId = filterDataStore.getDeviceTypeSelected().get(0).getId();
        String name = filterDataStore.getDeviceTypeSelected().get(0).getName();
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备类型", name, true, "device_device_type");
        adapter.setData(7, item);
    }

    /**
     * 安装位置选择结果
     */
    private void onPlaceSelected(List selected) {
        // Same pattern for the place: the first selected entry fills placeId and row 8.
        filterDataStore.getPlaceSelected().clear();
        filterDataStore.getPlaceSelected().addAll(selected);
        placeId = filterDataStore.getPlaceSelected().get(0).getId();
        String name = filterDataStore.getPlaceSelected().get(0).getName();
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "安装位置", name, true, "device_position");
        adapter.setData(8, item);
    }

    /**
     * 点击提交
     */
    private void onSubmitClick(View v) {
        // The required fields are state, code, name, level, system, type and place. Any that is
        // null or empty fails validation.
        if (TextUtils.isEmpty(state)) {
            formValid = false;
        }

        if (TextUtils.isEmpty(codeNumber)) {
            formValid = false;
        }

        if (TextUtils.isEmpty(name)) {
            formValid = false;
        }

        if (TextUtils.isEmpty(deviceLevel)) {
            formValid = false;
        }

        if (TextUtils.isEmpty(systemId)) {
            formValid = false;
        }

        if (TextUtils.isEmpty(typeId)) {
            formValid = false;
        }

        if (TextUtils.isEmpty(placeId)) {
            formValid = false;
        }

        if (formValid) {
            // Removes media whose image id equals an existing picture id, leaving the local picks
            // for upload. If any remain, they are uploaded first and submitDevice runs after the
            // upload; otherwise the form is submitted directly.
            if (ObjectUtils.isNotEmpty(selectedMedia)) {    //图片
                for (int i = 0; i < selectedMedia.size(); i++) {
                    for (int j = 0; j < existingPics.size(); j++) {
                        if (selectedMedia.size() > 0 && !TextUtils.isEmpty(selectedMedia.get(i).getImageId()) && selectedMedia.get(i).getImageId().equals(existingPics.get(j).getId())) {
                            selectedMedia.remove(i);
                        }
                    }
                }
                if (selectedMedia.size() > 0) {
                    //有未上传的照片先上传
                    uploadImagesThenSubmit();
                } else {
                    submitDevice();
                }
            } else {
                submitDevice();
            }
        } else {
            formValid = true;
            ToastUtils2.showFail(this, "带*号为必填项");
        }
    }

    /**
     * popup点击回传选中的数据
     */
    private void onPopupOptionSelected(String actionName, List data, int position) {
        // Stores the chosen IdNameBean id in the field for the action and replaces its row: status
        // at 0, level at 5, unit at 15. The popup is dismissed whatever the action.
        if (actionName.equals("device_state")) {
            state = ((IdNameBean) data.get(position)).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备状态", ((IdNameBean) data.get(position)).getName(), true, "device_state");
            adapter.setData(0, item);
        } else if (actionName.equals("device_level")) {
            deviceLevel = ((IdNameBean) data.get(position)).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备等级", ((IdNameBean) data.get(position)).getName(), true, "device_level");
            adapter.setData(5, item);
        } else if (actionName.equals("device_unit")) {
            unitId = ((IdNameBean) data.get(position)).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "规格单位", ((IdNameBean) data.get(position)).getName(), false, "device_unit");
            adapter.setData(15, item);
        }
        optionPopup.dismiss();
    }

    /**
     * 日期选择结果
     */
    private void onDateSelected(String actionName, String date, String time) {
        // Stores the picked date string in the field for the action and replaces its row. The
        // start date goes to row 16 and the warranty date to row 17.
        if (actionName.equals("jinchang_date")) {
            inDate = date;
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "项目进场日期", date, false, "jinchang_date");
            adapter.setData(20, item);
        } else if (actionName.equals("anzhuang_date")) {
            installDate = date;
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "安装日期", date, false, "anzhuang_date");
            adapter.setData(21, item);
        } else if (actionName.equals("qiyong_date")) {
            startTime = date;
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "启用时间", date, false, "qiyong_date");
            adapter.setData(16, item);
        } else if (actionName.equals("daoqi_date")) {
            expireTime = date;
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "质保到期时间", date, false, "daoqi_date");
            adapter.setData(17, item);
        }
    }

    private static void onDateDialogDismiss(DialogInterface dialog) {
        //日期选择器消失
    }

    /**
     * When the dialog reports that it is destroyed, the matching date field is set to empty and
     * the dialog reference is dropped.
     */
    private void onDateDialogDestroy(String actionName) {
        if (actionName.equals("jinchang_date")) {
            inDate = "";
        } else if (actionName.equals("anzhuang_date")) {
            installDate = "";
        } else if (actionName.equals("qiyong_date")) {
            startTime = "";
        } else if (actionName.equals("daoqi_date")) {
            expireTime = "";
        }
        datePicker = null;
    }

    /**
     * 重试确认按钮
     */
    private void onRetryChoice(Dialog dialog, boolean retry) {
        // Retrying restarts the whole upload, which resets picIds. The dialog closes in either
        // case.
        if (retry) {
            uploadImagesThenSubmit();
        }
        dialog.dismiss();
    }

    /**
     * On code "0", each returned id is appended to the picIds that uploadImagesThenSubmit reset,
     * and then the form is submitted. A "0" with no data submits nothing. Any other code shows a
     * dialog that offers retry or give up.
     */
    private void onUploadResult(UploadEntity res) {
        if ("0".equals(res.getReturncode())) {
            if (res.getData() != null && res.getData().size() > 0) {
                for (int i = 0; i < res.getData().size(); i++) {
                    picIds.add(res.getData().get(i).getId());
                }
                submitDevice();
            }
        } else {
            new DetailDialog(this, getString(R.string.retry_upload_image), (dialog, retry) -> onRetryChoice(dialog, retry))
                    .setNegativeButton(getString(R.string.give_up))
                    .setNegativeColor(true)
                    .show();
        }
    }

    /**
     * 键盘监听器
     */
    private void initKeyboardListener() {
        // When the keyboard hides, focus is cleared from the root layout. Showing the keyboard
        // does nothing.
        KeyboardVisibilityHelper keyboardHelper = new KeyboardVisibilityHelper();
        keyboardHelper.setListener(this, new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void keyBoardShow() {

            }

            @Override
            public void keyBoardHide() {
                mBinding.rlMain.clearFocus();
            }
        });
    }

    /**
     * configure data and show popup
     */
    private void showOptionPopup(List data, String actionName) {
        // Each call creates a new popup whose callback captures data and actionName. This way the
        // selection handler knows which list the position indexes and which field to set.
        optionPopup = new SqListPopup(this, data, position -> onPopupOptionSelected(actionName, data, position));
        optionPopup.showPopupWindow();

    }

    /**
     * show date picker
     */
    private void showDatePicker(String actionName) {
        // Opens a picker limited to 2010-12-31 through 2030-12-31, starting on today's date as
        // formatted by DateUtils.long2Str. Each call binds a new dialog's callbacks to actionName.
        String currentDate = DateUtils.long2Str(System.currentTimeMillis(), false);
        datePicker = new DatePickerDialog(this, false, false, "2010-12-31", "2030-12-31",
                currentDate, true);
        datePicker.setOnDateSelectFinished((date, time) -> onDateSelected(actionName, date, time));
        datePicker.setOnDismissListener(dialog -> onDateDialogDismiss(dialog));
        datePicker.setDialogDestroy(() -> onDateDialogDestroy(actionName));
        if (!datePicker.isShowing()) {
            datePicker.show();
        }
    }

    /**
     * 上传图片后提交
     */
    private void uploadImagesThenSubmit() {
        // Shows the loading dialog, resets picIds and uploads the compressed file of every entry
        // in selectedMedia. By this point onSubmitClick has removed the entries that match
        // existing pictures.
        createLoadingDialog(this, "提交中...");
        picIds = new ArrayList<>();
        List<File> upload = new ArrayList<File>();
        for (LocalMedia media : selectedMedia) {
            File file = new File(media.getCompressPath());
            upload.add(file);
        }

        FileViewModel viewModel = getViewModel(FileViewModel.class);
        viewModel.getUploadData(upload, "").observe(this, res -> onUploadResult(res));
    }
}
