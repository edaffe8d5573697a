/*
 * Drives a form that creates or edits a meter-type device record. The form is a RecyclerView of
 * DeviceDetailItem rows, and each row's position is fixed by the order in which initData adds it.
 * initView reads the edit flag and any existing record from the Intent and creates the adapter.
 * initData copies that record into the fields and builds the rows. initListener wires typed-text
 * callbacks and LiveEventBus results from picker screens; each result updates one field and
 * replaces one row by index. Submitting checks twelve required fields, uploads newly picked
 * pictures first when there are any, then merges picture ids and posts every field as one map
 * through AddDeviceModule.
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
import app.util.StringUtils2;
import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;
import imageloader.GlideEngine;
import order.filter.FilterUtils;
import ui.dialog.DetailDialog;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 新建/编辑计量表
 */
@Route(path = "/device/AddDeviceThreeActivity")
public class AddDeviceThreeActivity extends BaseActivity<ActAddDeviceBinding> {

    /**
     * Holds the form rows. Handlers elsewhere replace rows by fixed index, so the order in
     * initData must stay in step with every setData call (for example, 16 is the 负责人 row and 23 is
     * the picture row).
     */
    private DeviceDetailAdapter adapter;
    private boolean isEdit = false;
    private DeviceDetailEntity.DataEntity deviceEntity;
    /**
     * Last list returned by the system picker. It is posted back on wb_sticky_system each time
     * that picker is reopened.
     */
    private List systemList = new ArrayList<>();
    /**
     * Keeps the system, device-type and place selections. The stored place selection is posted
     * back when the place picker opens again.
     */
    private DeviceFilterDataStore filterStore = new DeviceFilterDataStore();
    private List deviceTypeList = new ArrayList<>();
    /**
     * Last supplier selection. It is reposted to the supplier screen on reopen, and its first
     * entry's name labels the row.
     */
    private List<ItemFilter> supplierList = new ArrayList<>();
    /**
     * Pictures shown in the image row. Entries with a non-empty imageId came from the server
     * record; entries with an empty imageId are local picks that still need uploading.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Picture ids sent as the pic parameter. uploadImages resets it, onImagesUploaded fills it
     * with new ids, and submitDevice merges in the kept server ids.
     */
    private ArrayList picIds;
    /**
     * Server pictures of the record being edited, kept as id plus file. submitDevice re-adds their
     * ids so they stay attached.
     */
    private ArrayList<DeviceDetailEntity.DataEntity.PicArrEntity> existingPics = new ArrayList<>();
    /**
     * Ids reported through the deleteImage event. submitDevice removes them from picIds just
     * before sending.
     */
    private ArrayList<String> deletedPicIds = new ArrayList<>();
    /**
     * Starts true and is cleared by any empty required field in onSubmitClick. After a failed
     * check it is reset to true, so the next tap validates from scratch.
     */
    private boolean formValid = true;

    private String deviceName = "";//计量表名称
    private String state = "1";//设备状态 1：正常 2：故障 3：报废
    private String codeNumber = "";//编号
    private String name = "";//名称
    private String brand = "";//品牌
    private String modelNumber = "";//型号
    private String energyType = "1";//计量类型 1:电, 2:水, 3:燃气, 4:热能

    private String meterMaxValue = "";//最大示数
    private String decimalPlaces = "";//最大示数小数点位数
    private String meterDirection = "1";//转向 1:正转 2:倒转
    private String rate = "";//倍率

    private String deviceLevel = "3";//设备等级 1：低级 2：中级 3：高级
    private String systemId = "";//所属系统id
    private String extraText = "";
    private String typeId = "";//设备种类
    private String placeId = "";//安装位置
    private String placeDesc = "";//安装位置备注
    private String serverArea = "";//服务区域
    private String controlUsers = "";//负责人
    private String controlDepartmentId = "";//所属部门id
    private String factoryId = "";//服务提供商id
    private String unitId = "";//规格单位id

    private String dimensionLong = "";//尺寸长度
    private String dimensionWide = "";//尺寸宽度
    private String dimensionHigh = "";//尺寸高度

    private String inDate = "";//项目进场时间
    private String installDate = "";//安装日期
    private String startTime = "";//启用时间
    private String expireTime = "";//质保时间

    private String procurementPrice = "";//购置价格
    private String depreciationPeriod = "";//折旧周期
    private String residualRate = "";//残值率

    private String techInfo = "";//备注
    private List<CustomBean> customItems = new ArrayList<>();

    /**
     * Display label for the direction row. It keeps the create-mode default unless initData
     * overwrites it from the record.
     */
    String directionLabel = "正转";
    String energyTypeName = "电能";

    /**
     * Popup currently showing. It is kept so onOptionPicked can dismiss it after a choice.
     */
    private SqListPopup popup;

    /**
     * Requires initView to have run first, because adapter and deviceEntity are set there. In
     * create mode deviceEntity is empty, so the rows show the field defaults: state 1 labelled 正常,
     * level 3 labelled 高, energy type 1 labelled 电能, direction 1 labelled 正转.
     */
    @Override
    public void initData() {
        List<DeviceDetailItem> list = new ArrayList<>();
        String levelStr = "高";
        String systemName = "";
        String deviceTypeName = "";
        String placeName = "";
        String controlUsersName = "";
        String departmentName = "";
        String unitName = "";
        String factoryName = "";
        String stateName = "正常";

        // Edit mode: copies every server value into the fields submitDevice sends. Display names
        // stay in locals that are only used to label rows.
        if(ObjectUtils.isNotEmpty(deviceEntity)){
            state = deviceEntity.getState();
            stateName = deviceEntity.getState_name();
            codeNumber = deviceEntity.getCode_number();
            name = deviceEntity.getName();
            brand = deviceEntity.getBrand();
            modelNumber = deviceEntity.getModel_number();
            deviceLevel = deviceEntity.getDevice_level();
            // Maps the level code to a label. 1 gives 低级, 2 gives 中级, and any other value,
            // including 3, gives 高级.
            if (deviceLevel.equals("1")) {
                levelStr = "低级";
            } else if (deviceLevel.equals("2")) {
                levelStr = "中级";
            } else {
                levelStr = "高级";
            }
            systemId = deviceEntity.getDevice_system_id();
            systemName = deviceEntity.getDevice_system_name();
            typeId = deviceEntity.getType_id();
            deviceTypeName = deviceEntity.getType_name();
            placeId = deviceEntity.getPlace_id();
            placeName = deviceEntity.getPlace_name();
            placeDesc = deviceEntity.getPlace_desc();
            serverArea = deviceEntity.getServer_area();
            controlUsers = deviceEntity.getControl_users();
            controlUsersName = deviceEntity.getControl_users_names();
            controlDepartmentId = deviceEntity.getControl_department_id();
            departmentName = deviceEntity.getControl_department_name();
            factoryId = deviceEntity.getFactory_id();
            factoryName = deviceEntity.getFactory_info().getFactory_name();
            unitId = deviceEntity.getUnit_id();
            unitName = deviceEntity.getUnit_name();
            dimensionLong = deviceEntity.getLongX();
            dimensionWide = deviceEntity.getWide();
            dimensionHigh = deviceEntity.getHigh();
            inDate = deviceEntity.getIn_date();
            installDate = deviceEntity.getInstall_date();
            startTime = deviceEntity.getStart_time_name();
            expireTime = deviceEntity.getExpire_time_name();
            // Each server picture is recorded twice: once in existingPics so its id can be resent,
            // and once as a LocalMedia whose imageId is set, which marks it as already uploaded
            // for the picker and upload logic.
            if(ObjectUtils.isNotEmpty(deviceEntity.getPic_arr())){
                for(int i = 0;i<deviceEntity.getPic_arr().size();i++){
                    DeviceDetailEntity.DataEntity.PicArrEntity entity = new DeviceDetailEntity.DataEntity.PicArrEntity();
                    entity.setId(deviceEntity.getPic_arr().get(i).getId());
                    entity.setPhoto_file(deviceEntity.getPic_arr().get(i).getPhoto_file());
                    existingPics.add(entity);

                    LocalMedia media = new LocalMedia();
                    media.setImageId(deviceEntity.getPic_arr().get(i).getId());
                    media.setPath(deviceEntity.getPic_arr().get(i).getPhoto_file());
                    selectedMedia.add(media);
                }

            }
            procurementPrice = deviceEntity.getProcurement_price();
            depreciationPeriod = deviceEntity.getPeriod_of_depreciation();
            residualRate = deviceEntity.getResidual_rate();
            techInfo = deviceEntity.getTech_info();
            deviceName = deviceEntity.getName();
            meterMaxValue = deviceEntity.getMeter_max_value();
            meterDirection = deviceEntity.getMeter_direction();
            energyType = deviceEntity.getEnergy_type();
            energyTypeName = deviceEntity.getEnergy_type_name();
            decimalPlaces = deviceEntity.getDecimal_places();
            // Any direction other than 1 is labelled 倒转, matching the two options offered by the
            // meter_direction popup.
            if(deviceEntity.getMeter_direction().equals("1")){
                directionLabel = "正转";
            }else{
                directionLabel = "倒转";
            }
            rate = deviceEntity.getRate();

            // Copies each custom title/content pair into a new CustomBean. customItems is then
            // what the last row edits and what is sent as diy_json.
            if (ObjectUtils.isNotEmpty(deviceEntity.getDiy_json())) {
                for (int i = 0; i < deviceEntity.getDiy_json().size(); i++) {
                    CustomBean bean = new CustomBean();
                    bean.setTitle(deviceEntity.getDiy_json().get(i).getTitle());
                    bean.setContent(deviceEntity.getDiy_json().get(i).getContent());
                    customItems.add(bean);
                }
            }
        }

        // Row order here defines the indexes used by setData elsewhere: 0 state, 5 energy type, 7
        // decimal places, 8 direction, 10 level, 11 system, 12 type, 13 position, 16 person, 17
        // department, 19 supplier, 20 unit, 21 start, 22 expiry, 23 pictures, 26 custom items.
        // Rows marked true are the ones onSubmitClick requires.
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP,"计量表状态",stateName, true, "device_state"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "计量表编号", codeNumber, true, "length_50", "device_code"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "计量表名称", deviceName, true, "length_20", "device_name"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "品牌", brand, false, "length_20", "device_pp"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "型号", modelNumber, false, "length_50", "device_xh"));
        // Passes isEdit into the energy-type row. onOptionPicked rebuilds this row with the same
        // flag.
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP,"计量类型", energyTypeName, true, "energy_type",isEdit));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "最大示数", meterMaxValue, true, "number", "meter_max_value"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP,"最大示数小数点位数", decimalPlaces, true, "decimal_places"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP,"转向",directionLabel, true, "meter_direction"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "倍率", rate, true, "", "rate"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备等级", levelStr, true, "device_level"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP,"所属系统", systemName, true, "device_system"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP,"设备类型", deviceTypeName, true, "device_device_type"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP,"安装位置", placeName, true, "device_position"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT,"位置备注", placeDesc, false, "", "position_note"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT,"服务区域", serverArea, false, "", "service_area"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "负责人", controlUsersName, false, "device_people"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "所属部门", departmentName, false, "device_department"));


        // A LINE row separates groups and still takes a position, which is why the supplier row
        // sits at 19 rather than 18.
        list.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));

        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "服务提供商", factoryName, false, "device_supplier"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "规格单位", unitName, false, "device_unit"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "启用时间", startTime, false, "qiyong_date"));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "质保到期时间", expireTime, false, "daoqi_date"));

        // The row receives the selectedMedia list object itself. Picker results later rebuild this
        // row at index 23 with the current list.
        list.add(new DeviceDetailItem(DeviceDetailItem.ADD_PIC, "图片", selectedMedia, ""));
        list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "购买价格（元）", procurementPrice, false, "number", "price"));

        list.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
        // The custom-items row is always last. onAddItem and onDeleteItem therefore address it as
        // size minus one.
        list.add(new DeviceDetailItem(DeviceDetailItem.ADD_CUSTOM, customItems, "", ""));
        adapter.setNewData(list);
    }

    /**
     * Wires the callbacks. Of all the adapter callbacks, only typed text and picture taps do
     * anything; the others have empty bodies.
     */
    @Override
    public void initListener() {

        setupKeyboardListener();
        observeEvents();
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        adapter.setCallBack(new DeviceDetailAdapter.ItemEventListener() {
            @Override
            public void onItemClick(int layoutType, int position) {

            }

            @Override
            public void onQrcodeClick() {

            }

            @Override
            public void onNfcClick() {

            }

            @Override
            public void seletTime(int position) {

            }

            @Override
            public void upLoadAttachment() {

            }

            @Override
            public void upAttachmentType() {

            }

            @Override
            public void toAboutPage(List<AboutRecordBean> list, int type) {

            }

            @Override
            public void onAttachmentItemClick(int position, int ket) {

            }

            // Stores typed text into the field matched by the row tag. Tags with no branch are
            // ignored, and nothing is redrawn because the row already shows the text.
            @Override
            public void onEditTextClick( String tag, String content) {
                if (tag.equals("device_code")) {
                    codeNumber = content;
                } else if (tag.equals("device_name")) {
                    deviceName = content;
                } else if (tag.equals("device_pp")) {
                    brand = content;
                } else if (tag.equals("device_xh")) {
                    modelNumber = content;
                }
                else if (tag.equals("position_note")) {
                    placeDesc = content;
                }
                else if (tag.equals("service_area")) {
                    serverArea = content;
                }
                else if (tag.equals("device_c")) {
                    dimensionLong = content;
                }
                else if (tag.equals("device_k")) {
                    dimensionWide = content;
                }
                else if (tag.equals("device_g")) {
                    dimensionHigh = content;
                }
                else if (tag.equals("price")) {
                    procurementPrice = content;
                }
                else if (tag.equals("zhejiu_year")) {
                    depreciationPeriod = content;
                }
                else if (tag.equals("canzhilv")) {
                    residualRate = content;
                }
                else if(tag.equals("technology_info")){
                    techInfo = content;
                }else if(tag.equals("meter_max_value")){
                    meterMaxValue = content;
                }else if(tag.equals("rate")){
                    rate = content;
                }
            }

            // Takes over the list the adapter hands in. A tap on the position just past the last
            // picture (the add tile) opens the gallery; any other position opens a viewer at that
            // picture.
            @Override
            public void onItemPicClick(ArrayList<LocalMedia> list, int position) {
                selectedMedia = list;
                if (position == selectedMedia.size()) {
                    // Current picks are passed in as selectionData so the gallery starts with them
                    // checked. Compressed copies are written to the compress cache directory when
                    // it exists or can be created; otherwise an empty path is passed.
                    PictureSelector.create(AddDeviceThreeActivity.this)
                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(true)// 是否使用微信图片选择风格
                            .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                            .maxSelectNum(Constants2.MAX_IMAGE_SIZE)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .selectionData(selectedMedia)// 是否传入已选图片
                            .isPageStrategy(true, true)// 是否开启分页策略
                            .isCompress(true)// 是否压缩
                            .compressQuality(60)
                            .minimumCompressSize(100)
                            .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Earlier picked files come back in result, so the previous
                                    // ones are replaced rather than kept.
                                    for (int i = selectedMedia.size() - 1; i >= 0; i--) {
                                        // Only server pictures, which have a non-empty imageId,
                                        // survive this pass. For example, [server s1, local p1]
                                        // becomes [s1] before the new result is appended.
                                        if (TextUtils.isEmpty(selectedMedia.get(i).getImageId())) {
                                            selectedMedia.remove(i);
                                        }
                                    }
                                    // New picks are stored under their compressed path, which is
                                    // also the path uploadImages reads.
                                    for (LocalMedia media : result) {
                                        if (TextUtils.isEmpty(media.getImageId())) {
                                            //需要上传的图片
                                            media.setPath(media.getCompressPath());
                                            selectedMedia.add(media);
                                        }
                                    }
                                    DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.ADD_PIC, "图片", selectedMedia, "");
                                    // Index 23 is the picture row in the list built by initData.
                                    adapter.setData(23, item);
                                }

                                @Override
                                public void onCancel() {
                                    // 取消
                                }
                            });
                } else {
                    // A tap on an existing picture shows the full-screen viewer starting at that
                    // index.
                    PhotoShowFragment.newInstance(position, selectedMedia).show(getSupportFragmentManager(), "");
                }
            }
        });
    }

    /**
     * Validates the twelve required fields against the rows marked true in initData. When any is
     * empty it shows a prompt and sends nothing.
     */
    private void onSubmitClick(View v) {

        if(TextUtils.isEmpty(state)){
            formValid = false;
        }

        if(TextUtils.isEmpty(codeNumber)){
            formValid = false;
        }

        if(TextUtils.isEmpty(deviceName)){
            formValid = false;
        }

        if(TextUtils.isEmpty(energyType)){
            formValid = false;
        }

        if(TextUtils.isEmpty(meterMaxValue)){
            formValid = false;
        }

        if(TextUtils.isEmpty(decimalPlaces)){
            formValid = false;
        }

        if(TextUtils.isEmpty(meterDirection)){
            formValid = false;
        }

        if(TextUtils.isEmpty(rate)){
            formValid = false;
        }

        if(TextUtils.isEmpty(deviceLevel)){
            formValid = false;
        }

        if(TextUtils.isEmpty(systemId)){
            formValid = false;
        }

        if(TextUtils.isEmpty(typeId)){
            formValid = false;
        }

        if(TextUtils.isEmpty(placeId)){
            formValid = false;
        }

        // With pictures present, server pictures are taken out of selectedMedia so only newly
        // picked files are uploaded. Server pictures are still sent by id from existingPics.
        if(formValid){
            if(ObjectUtils.isNotEmpty(selectedMedia)){
                // 去掉已上传过的原有图片，只保留需要上传的新图片
                for(int i = 0; i<selectedMedia.size();i++){
                    for(int j = 0; j<existingPics.size();j++){
                        if(selectedMedia.size()>0&&!TextUtils.isEmpty(selectedMedia.get(i).getImageId())){
                            if(selectedMedia.get(i).getImageId().equals(existingPics.get(j).getId())){
                                selectedMedia.remove(i);
                            }
                        }
                    }
                }

                // When new files remain, submission happens later, from onImagesUploaded, once
                // upload ids are known. Otherwise the record is sent straight away.
                if(selectedMedia.size()>0){
                    uploadImages();
                }else{
                    submitDevice();
                }

            }else{
                submitDevice();
            }

        }else{
            // Reset so the next tap is not rejected by this failed attempt.
            formValid = true;
            ToastUtils2.showSuccess(AddDeviceThreeActivity.this,"带*号为必填项");
        }



    }

    /**
     * Runs before initData uses its results. The adapter starts with an empty list, which initData
     * replaces.
     */
    @Override
    public void initView() {
        // isEdit only changes the title and the flag passed to the energy-type row. Whether the
        // map carries an id depends on deviceEntity instead.
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        if(isEdit){
            mBinding.titleBar.tvTitle.setText("编辑计量表");
        }else{
            mBinding.titleBar.tvTitle.setText("新建计量表");
        }


        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(AddDeviceThreeActivity.this,
                getResources().getDimensionPixelSize(R.dimen.dp_1), ContextCompat.getDrawable(this, R.drawable.line_divider_bgcolor), false, false));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(AddDeviceThreeActivity.this));

        List<DeviceDetailItem> list = new ArrayList<>();

        adapter = new DeviceDetailAdapter(list);
        mBinding.recyclerView.setAdapter(adapter);
        // May be null in create mode; initData and submitDevice both check it with
        // ObjectUtils.isNotEmpty.
        deviceEntity = (DeviceDetailEntity.DataEntity) getIntent().getSerializableExtra("entity");


    }

    @Override
    public ActAddDeviceBinding getViewBinding() {
        return ActAddDeviceBinding.inflate(getLayoutInflater());
    }

    //键盘弹起监听
    private void setupKeyboardListener() {
        // Clears focus from the root layout when the keyboard hides, so the focused edit row loses
        // focus.
        new KeyboardVisibilityHelper().setListener(this, new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void keyBoardShow() {

            }

            @Override
            public void keyBoardHide() {
                (mBinding.rlMain).clearFocus();
            }
        });
    }

    /**
     * Every observer is bound to this activity's lifecycle through observe(this, ...). Each event
     * key routes to one handler below.
     */
    private void observeEvents() {
        //设备项点击事件
        LiveEventBus.get().with("device_pop", String.class).observe(this, s -> {
            onDeviceItemClick(s);
        });

        //所属系统筛选结果事件
        LiveEventBus.get().with("wb_select_system", List.class).observe(this, list -> {
            onSystemSelected(list);
        });
        //设备类型筛选结果事件
        LiveEventBus.get().with("device_filter_type", List.class).observe(this, list -> {
            onDeviceTypeSelected(list);
        });
        //位置筛选结果事件
        LiveEventBus.get().with("place", List.class).observe(this, list -> {
            onPlaceSelected(list);
        });

        //负责人添加结果事件
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, postEntity -> {
            onRepairerSelected(postEntity);
        });
        //部门选择结果
        LiveEventBus.get().with("department_selected", List.class).observe(this, nodes -> {
            onDepartmentSelected(nodes);
        });
        //服务提供商选择结果
        LiveEventBus.get().with("select_supplier_res", List.class).observe(this, list -> {
            onSupplierSelected(list);
        });

        //自定义项添加事件
        LiveEventBus.get().with("device_add_item", EventBusEntity.class).observe(this, entity -> {
            onAddItem(entity);
        });
        //自定义项删除事件
        LiveEventBus.get().with("device_delete_item", EventBusEntity.class).observe(this, entity -> {
            onDeleteItem(entity);
        });
        //更新自定义项title事件
        LiveEventBus.get().with("device_detail_title", EventBusEntity.class).observe(this, entity -> {
            onItemTitleChanged(entity);
        });
        //更新自定义项content事件
        LiveEventBus.get().with("device_detail_content", EventBusEntity.class).observe(this, entity -> {
            onItemContentChanged(entity);
        });
        //删除图片事件
        LiveEventBus.get().with("deleteImage", String.class).observe(this, s -> {
            onImageDeleted(s);
        });
    }

    /**
     * Builds the request from the current fields. attribute is always 2 on this screen, and id is
     * added only when editing an existing record.
     */
    private void submitDevice() {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        if(ObjectUtils.isNotEmpty(deviceEntity)){
            map.put("id", deviceEntity.getId());
        }
        //设备计量表属性
        map.put("attribute", "2");
        //状态
        map.put("state", state);
        //编号
        map.put("code_number", codeNumber);
        //名称
        map.put("name", deviceName);
        //品牌
        map.put("brand", brand);
        //型号
        map.put("model_number", modelNumber);
        //计量类型
        map.put("energy_type", energyType);
        //最大示数
        map.put("meter_max_value", meterMaxValue);
        //最大示数小数点位数
        map.put("decimal_places", decimalPlaces);
        //转向
        map.put("meter_direction", meterDirection);
        //倍率
        map.put("rate", rate);
        //等级
        map.put("device_level", deviceLevel);
        //所属系统id
        map.put("device_system_id", systemId);
        //设备种类id
        map.put("type_id", typeId);
        //位置
        map.put("place_id", placeId);
        //位置备注
        map.put("place_desc", placeDesc);
        //服务区域
        map.put("server_area", serverArea);
        //负责人
        map.put("control_users", controlUsers);
        //部门id
        map.put("control_department_id", controlDepartmentId);
        //厂商id
        map.put("factory_id", factoryId);
        //规格单位id
        map.put("unit_id", unitId);
        //启用时间
        map.put("start_time", startTime);
        //质保到期时间
        map.put("expire_time", expireTime);
        //上传图片
        if(ObjectUtils.isEmpty(picIds)){
            // picIds is empty here when no upload ran, for example an edit with only server
            // pictures.
            picIds = new ArrayList<>();
        }
        // Worked example: server pictures a and b, upload returns c, and b was deleted. picIds
        // goes from [c] to [c, a, b], then becomes [c, a] after the removal step below.
        if(existingPics.size()>0){
            //有原有的图片id
            for(int i = 0;i<existingPics.size();i++){
                if(!picIds.contains(existingPics.get(i).getId())){
                    picIds.add(existingPics.get(i).getId());
                }
            }
        }
        if(deletedPicIds.size()>0){
            //有删除的历史图片id
            for(int i = 0;i<deletedPicIds.size();i++){
                picIds.remove(deletedPicIds.get(i));
            }
        }
        // Ids are joined into one string by StringUtils2.listToString.
        map.put("pic", StringUtils2.listToString(picIds));
        //采购价格
        map.put("procurement_price", procurementPrice);
        // diy_json is sent only when at least one custom item exists, serialized with Gson.
        if(customItems.size()>0){
            map.put("diy_json", GsonUtils.toJson(customItems));
            LogUtils.i(GsonUtils.toJson(customItems));
        }

        // The response is handled in onSubmitResult.
        AddDeviceModule module = getViewModel(AddDeviceModule.class);
        module.addDeviceData(this, map).observe(this, response -> {
            onSubmitResult(response);
        });

    }

    /**
     * Fetches units with empty arguments, then shows them as a popup tagged with the given tag.
     */
    private void loadUnits(String tag){
        UnitListsViewModel module = getViewModel(UnitListsViewModel.class);
        module.getUnitLists(AddDeviceThreeActivity.this,"","").observe(this, entity -> {
            onUnitsLoaded(tag, entity);
        });
    }

    private void onSubmitResult(BaseResponse response) {
        // Return code 0 means success. The screen posts order_refresh and closes; any other code
        // shows the server message and keeps the form open.
        if ("0".equals(response.getReturncode())) {

            ToastUtils2.showSuccess(AddDeviceThreeActivity.this,response.getReturnmsg());
            LiveEventBus.get().with("order_refresh").post(true);
            finish();
        } else {
            ToastUtils2.showFail(AddDeviceThreeActivity.this,response.getReturnmsg());
        }
    }

    /**
     * Converts the unit list to id/name pairs for the popup. For a non-zero return code nothing is
     * shown.
     */
    private void onUnitsLoaded(String tag, UnitListsEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            List<UnitListsEntity.DataEntity> unitList = entity.getData();
            List<IdNameBean> dataList = new ArrayList<>();
            for (int i = 0; i < unitList.size(); i++) {
                IdNameBean bean = new IdNameBean();
                bean.setId(unitList.get(i).getId());
                bean.setName(unitList.get(i).getName());
                dataList.add(bean);
            }
            showPopup(dataList, tag);
        }
    }

    /**
     * The chooser is opened in RADIO mode, and only the first returned person is used. An empty
     * data list would make get(0) throw.
     */
    private void onRepairerSelected(PostChooseRepairerEntity entity) {
        controlUsers = entity.getData().get(0).getId();
        String controlUsersName = entity.getData().get(0).getName();
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "负责人", controlUsersName, false, "device_people");
        adapter.setData(16, item);
    }

    /**
     * Copies the nodes and reads the first entry as a TreeNode, using its true name as the label
     * and its id as the department id.
     */
    private void onDepartmentSelected(List nodes) {
        List list = new ArrayList<>();
        list.addAll(nodes);
        String departName = ((TreeNode) list.get(0)).getTrueName();
        controlDepartmentId = ((TreeNode) list.get(0)).getId();
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "所属部门", departName, false, "device_department");
        adapter.setData(17, item);
    }

    /**
     * All selected supplier ids are joined into factoryId, but only the first supplier's name
     * labels row 19. For example, suppliers A and B give a joined id string with the label A.
     */
    private void onSupplierSelected(List list) {
        List idList = new ArrayList<>();
        supplierList = list;

        for (ItemFilter itemFilter : supplierList) {
            idList.add(itemFilter.getId());
        }
        factoryId = StringUtils2.listToString(idList);


        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "服务提供商", supplierList.get(0).getName(), false, "device_supplier");
        adapter.setData(19, item);
    }

    /**
     * Inserts a blank item at position1 minus one. For example, position1 3 inserts at index 2.
     * The value must fall between 0 and the list size or add throws. The last row is then rebuilt
     * and scrolled into view.
     */
    private void onAddItem(EventBusEntity entity) {

        CustomBean bean = new CustomBean();
        customItems.add(entity.getPosition1()-1,bean);
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.ADD_CUSTOM,customItems,"","");
        adapter.setData(adapter.getData().size()-1,item);
        mBinding.recyclerView.scrollToPosition(adapter.getData().size()-1);
    }

    /**
     * Removes the entry given by position1 and rebuilds and scrolls to the last row, just as
     * onAddItem does.
     */
    private void onDeleteItem(EventBusEntity entity) {
        customItems.remove(entity.getPosition1());
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.ADD_CUSTOM,customItems,"","");
        adapter.setData(adapter.getData().size()-1,item);
        mBinding.recyclerView.scrollToPosition(adapter.getData().size()-1);
    }

    /**
     * Title and content edits write straight into customItems without redrawing, because the row
     * already shows the typed text.
     */
    private void onItemTitleChanged(EventBusEntity entity) {
        customItems.get(entity.getPosition()).setTitle(entity.getName());
    }

    private void onItemContentChanged(EventBusEntity entity) {
        customItems.get(entity.getPosition()).setContent(entity.getName());
    }

    /**
     * Only records the id. The actual removal from picIds happens in submitDevice.
     */
    private void onImageDeleted(String imgId) {
        deletedPicIds.add(imgId);
    }

    /**
     * Routes a row tap by tag. Fixed choices open a SqListPopup built here; other tags open a
     * picker screen whose result returns through one of the observeEvents keys; date tags open the
     * date picker.
     */
    private void onDeviceItemClick(String tag) {
        if (tag.equals("device_state")) {
            List<IdNameBean> list = new ArrayList<>();
            IdNameBean bean1 = new IdNameBean();
            bean1.setId("1");
            bean1.setName("正常");
            IdNameBean bean2 = new IdNameBean();
            bean2.setId("2");
            bean2.setName("故障");
            IdNameBean bean3 = new IdNameBean();
            bean3.setId("3");
            bean3.setName("报废");
            list.add(bean1);
            list.add(bean2);
            list.add(bean3);
            showPopup(list, tag);
        } else if (tag.equals("device_level")) {
            List<IdNameBean> list = new ArrayList<>();
            IdNameBean bean1 = new IdNameBean();
            bean1.setId("1");
            bean1.setName("低级");
            IdNameBean bean2 = new IdNameBean();
            bean2.setId("2");
            bean2.setName("中级");
            IdNameBean bean3 = new IdNameBean();
            bean3.setId("3");
            bean3.setName("高级");
            list.add(bean1);
            list.add(bean2);
            list.add(bean3);
            showPopup(list, tag);
        } else if (tag.equals("energy_type")) {
            List<IdNameBean> list = new ArrayList<>();
            IdNameBean bean1 = new IdNameBean();
            bean1.setId("1");
            bean1.setName("电");
            IdNameBean bean2 = new IdNameBean();
            bean2.setId("2");
            bean2.setName("水");
            IdNameBean bean3 = new IdNameBean();
            bean3.setId("3");
            bean3.setName("燃气");
            IdNameBean bean4 = new IdNameBean();
            bean4.setId("4");
            bean4.setName("热能");
            list.add(bean1);
            list.add(bean2);
            list.add(bean3);
            list.add(bean4);
            showPopup(list, tag);
        } else if (tag.equals("decimal_places")) {
            // Offers one to six decimal places. Both the id and the label are the digit itself.
            List<IdNameBean> list = new ArrayList<>();
            IdNameBean bean1 = new IdNameBean();
            bean1.setId("1");
            bean1.setName("1");
            IdNameBean bean2 = new IdNameBean();
            bean2.setId("2");
            bean2.setName("2");
            IdNameBean bean3 = new IdNameBean();
            bean3.setId("3");
            bean3.setName("3");
            IdNameBean bean4 = new IdNameBean();
            bean4.setId("4");
            bean4.setName("4");
            IdNameBean bean5 = new IdNameBean();
            bean5.setId("5");
            bean5.setName("5");
            IdNameBean bean6 = new IdNameBean();
            bean6.setId("6");
            bean6.setName("6");
            list.add(bean1);
            list.add(bean2);
            list.add(bean3);
            list.add(bean4);
            list.add(bean5);
            list.add(bean6);
            showPopup(list, tag);
        } else if (tag.equals("meter_direction")) {
            List<IdNameBean> list = new ArrayList<>();
            IdNameBean bean1 = new IdNameBean();
            bean1.setId("1");
            bean1.setName("正转");
            IdNameBean bean2 = new IdNameBean();
            bean2.setId("2");
            bean2.setName("倒转");
            list.add(bean1);
            list.add(bean2);
            showPopup(list, tag);
        } else if (tag.equals("device_system")) {
            // The previous system list is published before the selector opens, so earlier choices
            // can be shown there.
            LiveEventBus.get().with("wb_sticky_system").post(systemList);
            startActivity(SelectSystemActivity.class);
        } else if (tag.equals("device_up_device")) {
            ArouterNavigator.navigation("/repair/SelectDeviceActivity",new Bundle());
        } else if (tag.equals("device_device_type")) {
            LiveEventBus.get().with("sticky_device_type").post(deviceTypeList);
            startActivity(SelectDeviceTypeActivity.class);
        } else if (tag.equals("device_position")) {
            // The stored place selection is published before the place picker opens. Its result
            // returns on the place key.
            LiveEventBus.get().with("sticky_place").post(filterStore.getPlaceSelected());
            ARouter.getInstance().build("/repair/SelectPlaceActivity")
                    .withInt("type", 0)
                    .withInt("flag", 5)
                    .withBoolean("isFilter", true)
                    .navigation(AddDeviceThreeActivity.this);
        } else if (tag.equals("device_people")) {
            Bundle b = new Bundle();
            b.putSerializable("chooseType", SelectType.RADIO);
            startActivity(ChooseRepairerActivity.class, b);
        } else if (tag.equals("device_department")) {
            // An empty list is published, so the department picker opens with nothing preselected.
            LiveEventBus.get().with("sticky_department").post(new ArrayList<>());
            Intent intent = new Intent(AddDeviceThreeActivity.this,SelectDepartmentActivity.class);
            intent.putExtra("selectType",SelectType.RADIO);
            startActivity(intent);
        } else if (tag.equals("device_supplier")) {
            Bundle b = new Bundle();
            b.putSerializable("selectType", SelectType.RADIO);
            // Opens in RADIO mode with the last supplier list published. The result arrives
            // through the select_supplier_res observer.
            LiveEventBus.get().with("sticky_select_supplier").post(supplierList);
            ArouterNavigator.navigation("/parts/MeterDetailActivity", b);
        } else if (tag.equals("device_unit")) {

            // Units are loaded from the server on each tap before the popup appears.
            loadUnits(tag);
        } else if (tag.equals("jinchang_date") || tag.equals("anzhuang_date")
        || tag.equals("qiyong_date")|| tag.equals("daoqi_date")) {
            showDatePicker(tag);
        }
    }

    /**
     * Stores the full returned list in the filter store, then derives comma-style ids and names
     * through FilterUtils from that data and the store's selected set.
     */
    private void onSystemSelected(List list) {
        systemList = list;
        filterStore.getSystemData().clear();
        filterStore.getSystemData().addAll(systemList);
        systemId = FilterUtils.getSelectedIds(filterStore.getSystemData(), filterStore.getSystemDataSelected());
        String systemName = FilterUtils.getSelectedName(filterStore.getSystemData(), filterStore.getSystemDataSelected());
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "所属系统", systemName, true, "device_system");
        adapter.setData(11, item);
    }

    /**
     * Only the first selected type is used. An empty list would make get(0) throw.
     */
    private void onDeviceTypeSelected(List list) {
        filterStore.getDeviceTypeSelected().clear();
        filterStore.getDeviceTypeSelected().addAll(list);
        typeId = filterStore.getDeviceTypeSelected().get(0).getId();
        String typeName = filterStore.getDeviceTypeSelected().get(0).getName();
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备类型", typeName, true, "device_device_type");
        adapter.setData(12, item);
    }

    /**
     * Only the first place is used for id and label; the whole list is kept for the next reopen.
     */
    private void onPlaceSelected(List list) {
        filterStore.getPlaceSelected().clear();
        filterStore.getPlaceSelected().addAll(list);
        placeId = filterStore.getPlaceSelected().get(0).getId();
        String placeName = filterStore.getPlaceSelected().get(0).getName();
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "安装位置", placeName, true, "device_position");
        adapter.setData(13, item);
    }

    /**
     * Each choice reaches onOptionPicked with the tag, so one popup routine serves every
     * fixed-choice row.
     */
    private void showPopup(List<IdNameBean> dataList, String tag) {
        popup = new SqListPopup(this, dataList, (index) -> {
            //选中结果
            onOptionPicked(tag, dataList, index);
        });
        popup.showPopupWindow();
    }

    /**
     * Saves the chosen id into the field for the tag and rebuilds the row at its fixed index. The
     * popup is dismissed whichever tag matched.
     */
    private void onOptionPicked(String tag, List<IdNameBean> dataList, int index) {
        if (tag.equals("device_state")) {
            state = dataList.get(index).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备状态", dataList.get(index).getName(), true, "device_state");
            adapter.setData(0, item);

        } else if (tag.equals("device_level")) {
            deviceLevel = dataList.get(index).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备等级", dataList.get(index).getName(), true, "device_level");
            adapter.setData(10, item);
        } else if (tag.equals("device_unit")) {
            unitId = dataList.get(index).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "规格单位", dataList.get(index).getName(), false, "device_unit");
            adapter.setData(20, item);
        } else if (tag.equals("energy_type")) {
            energyType = dataList.get(index).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "计量类型", dataList.get(index).getName(), true, "energy_type", isEdit);
            adapter.setData(5, item);
        } else if (tag.equals("decimal_places")) {
            decimalPlaces = dataList.get(index).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "最大示数小数点位数", dataList.get(index).getName(), true, "decimal_places");
            adapter.setData(7, item);
        } else if (tag.equals("meter_direction")) {
            meterDirection = dataList.get(index).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "转向", dataList.get(index).getName(), true, "meter_direction");
            adapter.setData(8, item);
        }
        popup.dismiss();
    }

    /**
     * Dialog currently in use. The destroy callback sets it to null.
     */
    private DatePickerDialog dateDialog;

    /**
     * Offers dates between the two bounds, starting at the current time. Picking stores the date
     * string; destroying the dialog clears the field for the same tag.
     */
    private void showDatePicker(String tag) {
        String curTime = DateUtils.long2Str(System.currentTimeMillis(), false);
        dateDialog = new DatePickerDialog(this, false, false,
                "2010-12-31", "2030-12-31", curTime, true);

        dateDialog.setOnDateSelectFinished((dateString, timeString) -> {
            onDateSelected(tag, dateString, timeString);
        });
        dateDialog.setOnDismissListener(dialog -> onDateDialogDismissed(dialog));
        //销毁
        dateDialog.setDialogDestroy(() -> {
            onDateDialogDestroyed(tag);
        });

        boolean isShow = dateDialog.isShowing();
        if (!isShow) {
            dateDialog.show();
        }
    }

    /**
     * Only the date part is stored. qiyong_date and daoqi_date map to rows 21 and 22 of the list
     * built by initData.
     */
    private void onDateSelected(String tag, String dateString, String timeString) {
        if (tag.equals("jinchang_date")) {
            inDate = dateString;
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "项目进场日期", dateString, false, "jinchang_date");
            adapter.setData(20, item);
        } else if (tag.equals("anzhuang_date")) {
            installDate = dateString;
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "安装日期", dateString, false, "anzhuang_date");
            adapter.setData(21, item);
        }else if (tag.equals("qiyong_date")) {
            startTime = dateString;
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "启用时间", dateString, false, "qiyong_date");
            adapter.setData(21, item);
        } else if (tag.equals("daoqi_date")) {
            expireTime = dateString;
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "质保到期时间", dateString, false, "daoqi_date");
            adapter.setData(22, item);
        }
    }

    private static void onDateDialogDismissed(DialogInterface dialog) {
    }

    /**
     * Clears the value for the tag and drops the dialog reference once the dialog is destroyed.
     */
    private void onDateDialogDestroyed(String tag) {
        if (tag.equals("jinchang_date")) {
            inDate = "";
        } else if (tag.equals("anzhuang_date")) {
            installDate = "";
        }else if (tag.equals("qiyong_date")) {
            startTime = "";
        } else if (tag.equals("daoqi_date")) {
            expireTime = "";
        }
        dateDialog = null;
    }

    /**
     * Shows a loading dialog and starts from an empty picIds, so a retry does not keep ids from an
     * earlier attempt. Every remaining entry in selectedMedia is uploaded from its compressed
     * path.
     */
    private void uploadImages() {
        createLoadingDialog(AddDeviceThreeActivity.this, "提交中...");
        picIds = new ArrayList<>();
        List<File> fileList = new ArrayList<>();
        for (LocalMedia media : selectedMedia) {
            File file = new File(media.getCompressPath());
            fileList.add(file);
        }
        FileViewModel module = getViewModel(FileViewModel.class);
        module.getUploadData(fileList, "")
                .observe(this, this::onImagesUploaded);
    }

    /**
     * On success with at least one returned id, collects the ids and submits. A success with no
     * data submits nothing. On failure it asks whether to retry.
     */
    private void onImagesUploaded(UploadEntity result) {
        if ("0".equals(result.getReturncode())) {
            if (result.getData() != null && result.getData().size() > 0) {
                for (int i = 0; i < result.getData().size(); i++) {
                    picIds.add(result.getData().get(i).getId());
                }
                submitDevice();
            }
        } else {
            new DetailDialog(AddDeviceThreeActivity.this, getString(R.string.retry_upload_image),
                    (dialog, confirm) -> onRetryChoice(dialog, confirm))
                    .setNegativeButton(getString(R.string.give_up))
                    .setNegativeColor(true)
                    .show();
        }
    }

    /**
     * Confirming re-runs the whole upload; either choice closes the dialog.
     */
    private void onRetryChoice(Dialog dialog, boolean confirm) {
        if (confirm) {
            uploadImages();
        }
        dialog.dismiss();
    }


}
