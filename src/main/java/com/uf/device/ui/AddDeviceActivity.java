/*
 * Shows a form for creating a device or, when a device entity is passed in, editing one, and sends
 * it to the server. initView reads the intent extras and attaches an empty DeviceDetailAdapter.
 * initData then fills the adapter with a fixed list of rows, and every later update depends on
 * those row positions. Taps on pop rows arrive as "device_pop" events and open a popup, a date
 * picker, the IoT picker or a selection screen. Each result comes back through a listener or a
 * LiveEventBus event, which sets a field and replaces the row at its fixed index. Submitting
 * checks the required fields, uploads any new pictures first, and only then sends every field as
 * one map.
 */
package com.uf.device.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.view.OptionsPickerView;

import app.common.CachePaths;
import app.common.Constants2;
import app.device.databinding.ActAddDeviceBinding;
import app.routing.ArouterNavigator;
import app.util.StringUtils2;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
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
import com.uf.commonlibrary.ui.entity.QueryInfoEntity;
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
import com.uf.device.entity.IotListsEntity;
import com.uf.device.entity.UnitListsEntity;
import com.uf.device.ui.list.filter.DeviceFilterDataStore;
import com.uf.device.viewmodel.AddDeviceModule;
import com.uf.device.viewmodel.IoTListsViewModel;
import com.uf.device.viewmodel.UnitListsViewModel;

import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;
import imageloader.GlideEngine;
import order.filter.FilterUtils;
import ui.dialog.DetailDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 新增设备
 */
@Route(path = "/device/AddDeviceActivity")
public class AddDeviceActivity extends BaseActivity<ActAddDeviceBinding> {

    //----------------- intent extras -----------------
    private QueryInfoEntity.DataEntity.IotInfoEntity iotInfo;
    /**
     * Device being edited, read from the "entity" extra. When it is non-empty, initData copies its
     * values into the fields below and submitDevice sends its id; otherwise the form starts from
     * defaults.
     */
    private DeviceDetailEntity.DataEntity detailEntity;
    /**
     * Read from the "isEdit" extra. When true, initView takes the IoT id, IoT name and factory
     * code from detailEntity, so detailEntity must then be present.
     */
    private boolean isEdit = false;

    //----------------- picker / popup / dialog widgets -----------------
    private DatePickerDialog dateDialog;
    /**
     * The current option popup, kept in a field because onOptionSelected dismisses it after a
     * choice is made.
     */
    private SqListPopup popup;
    /**
     * Built anew by showIotPicker after each successful load; the custom finish, reset and cancel
     * buttons reach the picker through this field.
     */
    private OptionsPickerView iotPicker;

    //----------------- list data -----------------
    private List systemList = new ArrayList<>();
    /**
     * Holds the current system, device type and place selections, which are posted back as sticky
     * data when the matching selection screen is opened again.
     */
    private DeviceFilterDataStore filterStore = new DeviceFilterDataStore();
    /**
     * Posted under "sticky_device_type" just before the device type selection screen starts.
     */
    private List deviceTypeList = new ArrayList<>();

    //----------------- supplier (服务提供商) -----------------
    private List supplierList = new ArrayList<>();
    /**
     * Ids of every chosen supplier, joined by StringUtils2.listToString and sent as factory_id.
     */
    private String factoryId = "";

    //----------------- device metadata -----------------
    private String deviceState = "1";
    /**
     * Each form value from here on is kept as a string and sent unchanged by submitDevice under
     * its own key; an empty string means not set.
     */
    private String codeNumber = "";
    private String deviceName = "";
    private String brand = "";
    private String modelNumber = "";
    /**
     * Default "3" is the id of 高级 in the level popup, and the default deviceState "1" is the id of
     * 正常 in the state popup; initData shows labels for these defaults on a new device.
     */
    private String deviceLevel = "3";
    private String systemId = "";
    /**
     * Only one parent device id is held, whether it comes from the detail entity or from a new
     * pick.
     */
    private String upperDeviceId = "";
    private String typeId = "";
    private String placeId = "";
    private String placeDesc = "";
    private String serverArea = "";
    /**
     * Id of a single responsible person; the person screen is opened in radio mode.
     */
    private String controlUsers = "";
    private String controlDepartmentId = "";
    private String factoryDate = "";
    private String factoryCode = "";
    private String unitId = "";

    //----------------- dimension fields -----------------
    private String longValue = "";
    private String wideValue = "";
    private String highValue = "";
    /**
     * Unit ids: "1" is 米, "2" is 厘米, and any other value is shown as 毫米. The unit popup and the
     * labels built in initData both use this mapping.
     */
    private String longUnit = "1";
    private String wideUnit = "1";
    private String highUnit = "1";

    //----------------- date fields -----------------
    private String inDate = "";
    private String installDate = "";
    private String startTime = "";
    private String expireTime = "";

    //----------------- financial fields -----------------
    private String procurementPrice = "";
    private String depreciationYears = "";
    private String residualRate = "";
    private String techInfo = "";

    //----------------- iot -----------------
    private String iotId = "";
    private String iotName = "";
    /**
     * Read from the "content" extra and sent as-is under "content"; it has no row in the form.
     */
    private String content = "";
    /**
     * Custom title and content pairs. The same list object is wrapped by the ADD_CUSTOM row, so
     * changes made by the event handlers alter what that row holds.
     */
    private List customItems = new ArrayList<>();

    //----------------- form state -----------------
    private boolean formValid = true;
    /**
     * Pictures shown in the picture row. Stored pictures carry an image id and new picks have
     * none; onSubmitClick and the picker result rely on this to tell them apart.
     */
    private ArrayList selectedImages = new ArrayList<>();
    /**
     * Stored pictures copied from detailEntity. Their ids are always added to the pic value on
     * submit, before removed ids are taken out.
     */
    private ArrayList existingPics = new ArrayList<>();
    /**
     * Ids received on the "deleteImage" event. submitDevice removes each of them from the pic id
     * list.
     */
    private ArrayList removedPicIds = new ArrayList<>();
    /**
     * Ids for the pic value. onSubmitClick resets it to null before each submit, uploadImages
     * rebuilds it, and onUploadResult fills it from the response.
     */
    private ArrayList uploadedPicIds;

    /**
     * Row positions are fixed by the order in initData, from 0 (state) to 33 (custom rows). Every
     * handler replaces a row by that index, so adding or moving a row there means updating every
     * setData index.
     */
    private DeviceDetailAdapter detailAdapter;

    /**
     * iotFirstLevel and iotSecondLevel are parallel: the list at index i of the second level holds
     * the children of parent i, which is how OptionsPickerView links two columns.
     */
    private ArrayList iotFirstLevel = new ArrayList<>();
    private ArrayList iotSecondLevel = new ArrayList<>();


    /**
     * 软键盘收起时清除焦点
     */
    private void setupKeyboardListener() {
        // Clearing focus from the root layout when the keyboard hides ends editing in the form's
        // text rows; showing the keyboard does nothing.
        new KeyboardVisibilityHelper().setListener(this, new KeyboardVisibilityHelper.KeyboardListener() {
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
     * 弹出选择弹窗
     */
    private void showSelectPopup(List list, String str) {
        // str is the key of the row being chosen. It is passed through so onOptionSelected knows
        // which field and adapter row to update with the picked index.
        popup = new SqListPopup(AddDeviceActivity.this, list, position -> {
            onOptionSelected(str, list, position);
        });
        popup.showPopupWindow();
    }

    /**
     * 弹出日期选择器
     */
    private void showDatePicker(String str) {
        // The picker allows dates from 2010-12-31 to 2030-12-31 and opens on the current date. str
        // is the row key, handed to both the select and the destroy callbacks so they act on the
        // same field.
        String currTime = DateUtils.long2Str(System.currentTimeMillis(), false);
        dateDialog = new DatePickerDialog(AddDeviceActivity.this, false, false, "2010-12-31", "2030-12-31", currTime, true);
        dateDialog.setOnDateSelectFinished((date, datetime) -> {
            onDateSelected(str, date, datetime);
        });
        dateDialog.setOnDismissListener(dialog -> {
            onDateDialogDismissed(dialog);
        });
        dateDialog.setDialogDestroy(() -> {
            onDateDialogDestroyed(str);
        });
        // The dialog is freshly built on each call, so this check only keeps show from being
        // called on a dialog that is already open.
        if (!dateDialog.isShowing()) {
            dateDialog.show();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImages() {
        // Shows a loading dialog, then uploads one file per entry in selectedImages, taken from
        // its compressed path. onSubmitClick has already removed stored pictures, so only new
        // picks get here. The ids come back through onUploadResult, which appends them and then
        // submits.
        createLoadingDialog(AddDeviceActivity.this, "提交中...");
        // A fresh list means a retry from onRetryChoice does not carry ids over from a failed
        // attempt.
        uploadedPicIds = new ArrayList();
        List<File> images = new ArrayList<>();
        for (LocalMedia image : (ArrayList<LocalMedia>) selectedImages) {
            images.add(new File(image.getCompressPath()));
        }
        getViewModel(FileViewModel.class).getUploadData(images, "").observe(AddDeviceActivity.this, result -> {
            onUploadResult(result);
        });
    }

    /**
     * 提交添加设备
     */
    private void submitDevice() {
        // Every value goes out as a string under the server's field name; the response is handled
        // by onSubmitResult.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        // id is added only when a detail entity was passed in, so a new device is sent without
        // one.
        if (ObjectUtils.isNotEmpty(detailEntity)) {
            map.put("id", detailEntity.getId());
        }
        map.put("attribute", "1");
        map.put("state", deviceState);
        map.put("code_number", codeNumber);
        map.put("name", deviceName);
        map.put("brand", brand);
        map.put("model_number", modelNumber);
        map.put("device_level", deviceLevel);
        map.put("device_system_id", systemId);
        map.put("pid_ids", upperDeviceId);
        map.put("type_id", typeId);
        map.put("place_id", placeId);
        map.put("place_desc", placeDesc);
        map.put("server_area", serverArea);
        map.put("control_users", controlUsers);
        map.put("control_department_id", controlDepartmentId);
        map.put("factory_date", factoryDate);
        map.put("factory_code", factoryCode);
        map.put("factory_id", factoryId);
        map.put("unit_id", unitId);
        map.put("long", longValue);
        map.put("wide", wideValue);
        map.put("high", highValue);
        map.put("long_unit", longUnit);
        map.put("wide_unit", wideUnit);
        map.put("high_unit", highUnit);
        map.put("in_date", inDate);
        map.put("install_date", installDate);
        map.put("start_time", startTime);
        map.put("expire_time", expireTime);
        map.put("iot_id", iotId);
        map.put("content", content);
        // onSubmitClick sets this to null when no upload runs, so the list is created here before
        // stored ids are added.
        if (ObjectUtils.isEmpty(uploadedPicIds)) {
            uploadedPicIds = new ArrayList();
        }
        // Pic ids are built from the new uploads, then every stored picture, and then each removed
        // id is taken out; remove(Object) drops one matching entry per call. Example: uploaded
        // [u1], stored [a, b] and removed [a] give [u1, b].
        if (existingPics.size() > 0) {
            for (int i = 0; i < existingPics.size(); i++) {
                uploadedPicIds.add(((DeviceDetailEntity.DataEntity.PicArrEntity) existingPics.get(i)).getId());
            }
        }
        if (removedPicIds.size() > 0) {
            for (int i = 0; i < removedPicIds.size(); i++) {
                uploadedPicIds.remove(removedPicIds.get(i));
            }
        }
        map.put("pic", StringUtils2.listToString(uploadedPicIds));
        map.put("procurement_price", procurementPrice);
        map.put("period_of_depreciation", depreciationYears);
        map.put("residual_rate", residualRate);
        map.put("tech_info", techInfo);
        // diy_json is sent only when at least one custom row exists, and it is also logged.
        if (customItems.size() > 0) {
            map.put("diy_json", GsonUtils.toJson(customItems));
            LogUtils.i(new Object[]{GsonUtils.toJson(customItems)});
        }
        getViewModel(AddDeviceModule.class).addDeviceData(AddDeviceActivity.this, map).observe(AddDeviceActivity.this, response -> {
            onSubmitResult(response);
        });
    }

    /**
     * 加载IOT
     */
    private void loadIotLists() {
        // Both levels are cleared before each load so tapping the IoT row again does not append a
        // second copy of the tree. The picker opens only after the load succeeds.
        iotFirstLevel.clear();
        iotSecondLevel.clear();
        getViewModel(IoTListsViewModel.class)
                .getIotLists(AddDeviceActivity.this).observe(AddDeviceActivity.this, response -> {
                    onIotListsLoaded(response);
                });
    }

    /**
     * 加载计量单位
     */
    private void loadUnitLists(String str) {
        // Units are fetched on every tap of the unit row. str is "device_unit" and is carried to
        // the popup so the choice lands in unitId.
        getViewModel(UnitListsViewModel.class)
                .getUnitLists(AddDeviceActivity.this, "", "").observe(AddDeviceActivity.this, response -> {
                    onUnitListsLoaded(str, response);
                });
    }

    /**
     * 事件订阅
     */
    private void observeEvents() {
        // Each observer is bound to this activity's lifecycle. The keys are shared with the
        // selection screens and adapter rows that post them, so renaming one side breaks the link.
        LiveEventBus.get().with("device_pop", String.class).observe(this, value -> {
            onDetailItemClick(value);
        });
        LiveEventBus.get().with("wb_select_system", List.class).observe(this, value -> {
            onSystemSelected(value);
        });
        LiveEventBus.get().with("device", EventBusEntity.class).observe(this, value -> {
            onParentDeviceSelected(value);
        });
        LiveEventBus.get().with("device_filter_type", List.class).observe(this, value -> {
            onDeviceTypeSelected(value);
        });
        LiveEventBus.get().with("place", List.class).observe(this, value -> {
            onPlaceSelected(value);
        });
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, value -> {
            onRepairerSelected(value);
        });
        LiveEventBus.get().with("department_selected", List.class).observe(this, value -> {
            onDepartmentSelected(value);
        });
        LiveEventBus.get().with("select_supplier_res", List.class).observe(this, value -> {
            onSupplierSelected(value);
        });
        // Add and delete events index customItems through position1, while the title and content
        // events below use position.
        LiveEventBus.get().with("device_add_item", EventBusEntity.class).observe(this, value -> {
            onCustomItemAdded(value);
        });
        LiveEventBus.get().with("device_delete_item", EventBusEntity.class).observe(this, value -> {
            onCustomItemDeleted(value);
        });
        // Title and content events change the matching CustomBean in place and do not refresh the
        // adapter.
        LiveEventBus.get().with("device_detail_title", EventBusEntity.class).observe(this, value -> {
            onCustomTitleChanged(value);
        });
        LiveEventBus.get().with("device_detail_content", EventBusEntity.class).observe(this, value -> {
            onCustomContentChanged(value);
        });
        // A deleted picture only records its id here; submitDevice later takes that id out of the
        // pic value.
        LiveEventBus.get().with("deleteImage", String.class).observe(this, value -> {
            onImageDeleted(value);
        });

    }

    /**
     * IoT属性选择器
     */
    private void showIotPicker() {
        // Builds a two-column picker over the loaded IoT tree, with a custom layout whose finish,
        // reset and cancel buttons replace the default ones.
        iotPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(AddDeviceActivity.this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int firstPos, int secondPos, int options3, View v) {
                // The picked names are joined with a space. A parent "A" with child "B" shows "A
                // B", and a parent without children shows "A " followed by nothing.
                String firstName = iotFirstLevel.size() > 0 ? ((IotListsEntity.DataEntity) iotFirstLevel.get(firstPos)).getPickerViewText() : "";
                String secondName = "";
                if (iotSecondLevel.size() > 0 && ((ArrayList) iotSecondLevel.get(firstPos)).size() > 0) {
                    secondName = ((IotListsEntity.DataEntity) ((ArrayList) iotSecondLevel.get(firstPos)).get(secondPos)).getPickerViewText();
                }
                String combined = firstName + " " + secondName;
                // iotId is read from the second level. A parent with no children leaves it empty.
                iotId = ((ArrayList) iotSecondLevel.get(firstPos)).size() > 0
                        ? ((IotListsEntity.DataEntity) ((ArrayList) iotSecondLevel.get(firstPos)).get(secondPos)).getId()
                        : "";
                // Row 7 is the IoT row set up in initData.
                DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "IoT属性", combined, true, "device_iot");
                detailAdapter.setData(7, item);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener(){
            @Override
            public void customLayout(View v) {
                // When the navigation bar is visible, a bottom margin of its height keeps the
                // buttons above it.
                View bottomPadding = (LinearLayout) v.findViewById(R.id.llMain);
                if (BarUtils.isNavBarVisible(AddDeviceActivity.this)) {
                    android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(-2, -2);
                    params.setMargins(0, 0, 0, BarUtils.getNavBarHeight());
                    bottomPadding.setLayoutParams(params);
                }
                TextView finishBtn = (TextView) v.findViewById(R.id.tv_finish);
                TextView resetBtn = (TextView) v.findViewById(R.id.tv_reset);
                TextView cancelBtn = (TextView) v.findViewById(R.id.tv_cancel);
                finishBtn.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View clickV) {
                        // returnData fires onOptionsSelect with the current wheel positions, which
                        // writes iotId and row 7 before the picker closes.
                        iotPicker.returnData();
                        iotPicker.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View clickV) {
                        // Cancel closes the picker without changing iotId or the row.
                        iotPicker.dismiss();
                    }
                });
                resetBtn.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View clickV) {
                        // Reset clears iotId and puts the placeholder text 请选择 back in row 7.
                        iotId = "";
                        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "IoT属性", "请选择", true, "device_iot");
                        detailAdapter.setData(7, item);
                        iotPicker.dismiss();
                    }
                });
            }
        }).build();
        // The parallel lists link the columns: moving the first column shows the children at the
        // same index in the second.
        iotPicker.setPicker(iotFirstLevel, iotSecondLevel);
        iotPicker.show();
    }

    /**
     * 提交结果处理
     */
    private void onSubmitResult(BaseResponse result) {
        // Return code "0" means success: a toast, an "update_data" event for other screens, then
        // the form closes. Any other code shows the server message and keeps the form open for
        // another try.
        if ("0".equals(result.getReturncode())) {
            ToastUtils2.showSuccess(AddDeviceActivity.this, result.getReturnmsg());
            LiveEventBus.get().with("update_data").post(true);
            finish();
            return;
        }
        ToastUtils2.showFail(AddDeviceActivity.this, result.getReturnmsg());
    }

    /**
     * IoT列表加载结果
     */
    private void onIotListsLoaded(IotListsEntity result) {
        // Each parent is added to the first level, and a copy of its child list goes to the second
        // level at the same index, keeping the two parallel. A non-zero code opens no picker.
        if ("0".equals(result.getReturncode())) {
            for (int i = 0; i < result.getData().size(); i++) {
                iotFirstLevel.add(result.getData().get(i));
                ArrayList secondLevel = new ArrayList();
                for (int j = 0; j < result.getData().get(i).getLists().size(); j++) {
                    secondLevel.add(result.getData().get(i).getLists().get(j));
                }
                iotSecondLevel.add(secondLevel);
            }
            showIotPicker();
        }
    }

    /**
     * 计量单位
     */
    private void onUnitListsLoaded(String str, UnitListsEntity result) {
        // Each unit becomes an IdNameBean so it can share the popup and onOptionSelected with the
        // fixed option lists. A non-zero code shows nothing.
        if ("0".equals(result.getReturncode())) {
            List dataList = result.getData();
            List popupList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                IdNameBean item = new IdNameBean();
                item.setId(((UnitListsEntity.DataEntity) dataList.get(i)).getId());
                item.setName(((UnitListsEntity.DataEntity) dataList.get(i)).getName());
                popupList.add(item);
            }
            showSelectPopup(popupList, str);
        }
    }

    /**
     * 所属设备类型
     */
    private void onDeviceTypeSelected(List value) {
        // The store keeps the full selection for the next visit to the type screen, but only the
        // first entry sets typeId and the label in row 9. The list must not be empty, since get(0)
        // is read.
        filterStore.getDeviceTypeSelected().clear();
        filterStore.getDeviceTypeSelected().addAll(value);
        typeId = filterStore.getDeviceTypeSelected().get(0).getId();
        String typeName = filterStore.getDeviceTypeSelected().get(0).getName();
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备类型", typeName, true, "device_device_type");
        detailAdapter.setData(9, item);
    }

    /**
     * 安装位置
     */
    private void onPlaceSelected(List value) {
        // Follows the type handler: the whole selection is stored for the sticky post, and the
        // first place fills placeId and row 10.
        filterStore.getPlaceSelected().clear();
        filterStore.getPlaceSelected().addAll(value);
        placeId = filterStore.getPlaceSelected().get(0).getId();
        String placeName = filterStore.getPlaceSelected().get(0).getName();
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "安装位置", placeName, true, "device_position");
        detailAdapter.setData(10, item);
    }

    /**
     * 选择负责人
     */
    private void onRepairerSelected(PostChooseRepairerEntity value) {
        // The person screen is opened in radio mode, so only the first entry is read for
        // controlUsers and the name in row 13.
        controlUsers = value.getData().get(0).getId();
        String repairerName = value.getData().get(0).getName();
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "负责人", repairerName, false, "device_people");
        detailAdapter.setData(13, item);
    }

    /**
     * 选择部门
     */
    private void onDepartmentSelected(List value) {
        // The first tree node gives controlDepartmentId, and its getTrueName value is the label in
        // row 14.
        List filterList = new ArrayList();
        filterList.addAll(value);
        String departmentName = ((TreeNode) filterList.get(0)).getTrueName();
        controlDepartmentId = ((TreeNode) filterList.get(0)).getId();
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "所属部门", departmentName, false, "device_department");
        detailAdapter.setData(14, item);
    }

    /**
     * 服务提供商
     */
    private void onSupplierSelected(List value) {
        // The id of every chosen supplier goes into factoryId, but row 18 shows only the first
        // name. supplierList is kept so the next visit posts it back as the preselection.
        List idList = new ArrayList();
        supplierList = value;
        for (ItemFilter supplier : (List<ItemFilter>) value) {
            idList.add(supplier.getId());
        }
        factoryId = StringUtils2.listToString(idList);
        ItemFilter firstSupplier = (ItemFilter) supplierList.get(0);
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "服务提供商", firstSupplier.getName(), false, "device_supplier");
        detailAdapter.setData(18, item);
    }

    /**
     * 新增自定义字段
     */
    private void onCustomItemAdded(EventBusEntity value) {
        // position1 is one past the index to insert at: a value of 3 puts the new empty bean at
        // index 2. The last adapter row (the custom rows, index 33 in initData) is then replaced
        // with a new item over the same list, and the view scrolls to it.
        CustomBean bean = new CustomBean();
        customItems.add(value.getPosition1() - 1, bean);
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.ADD_CUSTOM, customItems, "", "");
        detailAdapter.setData(detailAdapter.getData().size() - 1, item);
        mBinding.recyclerView.scrollToPosition(detailAdapter.getData().size() - 1);
    }

    /**
     * 删除自定义字段
     */
    private void onCustomItemDeleted(EventBusEntity value) {
        // Removes the entry for position1, then redraws the last row and scrolls to it, as the add
        // handler does.
        customItems.remove(value.getPosition1());
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.ADD_CUSTOM, customItems, "", "");
        detailAdapter.setData(detailAdapter.getData().size() - 1, item);
        mBinding.recyclerView.scrollToPosition(detailAdapter.getData().size() - 1);
    }

    /**
     * 自定义title
     */
    private void onCustomTitleChanged(EventBusEntity value) {
        ((CustomBean) customItems.get(value.getPosition())).setTitle(value.getName());
    }

    /**
     * 自定义内容
     */
    private void onCustomContentChanged(EventBusEntity value) {
        ((CustomBean) customItems.get(value.getPosition())).setContent(value.getName());
    }

    /**
     * 删除图片
     */
    private void onImageDeleted(String picId) {
        removedPicIds.add(picId);
    }

    /**
     * 展示item选项
     */
    private void onDetailItemClick(String optError) {
        // Handles a tap on a pop row by its key. Fixed choices (state, level, dimension unit) open
        // the popup with ids 1 to 3, and server lists (units, IoT) load first. The other keys open
        // a selection screen, whose result comes back through an observer in observeEvents.
        List popupList;
        List list2;
        if (optError.equals("device_state")) {
            // State ids are 1 正常, 2 故障 and 3 报废; the id is what deviceState stores and what is
            // sent.
            popupList = new ArrayList();
            IdNameBean normal = new IdNameBean();
            normal.setId("1");
            normal.setName("正常");
            IdNameBean fault = new IdNameBean();
            fault.setId("2");
            fault.setName("故障");
            IdNameBean scrapped = new IdNameBean();
            scrapped.setId("3");
            scrapped.setName("报废");
            popupList.add(normal);
            popupList.add(fault);
            popupList.add(scrapped);
            showSelectPopup(popupList, optError);
        } else if (optError.equals("device_level")) {
            // Level ids 1 to 3 run from 低级 to 高级; initData maps stored values back in the same
            // way.
            popupList = new ArrayList();
            IdNameBean low = new IdNameBean();
            low.setId("1");
            low.setName("低级");
            IdNameBean mid = new IdNameBean();
            mid.setId("2");
            mid.setName("中级");
            IdNameBean high = new IdNameBean();
            high.setId("3");
            high.setName("高级");
            popupList.add(low);
            popupList.add(mid);
            popupList.add(high);
            showSelectPopup(popupList, optError);
        } else if (optError.equals("device_system")) {
            // The current system list is posted as sticky data before the screen starts, so the
            // screen can show the present selection.
            LiveEventBus.get().with("wb_sticky_system").post(systemList);
            startActivity(SelectSystemActivity.class);
        } else if (optError.equals("device_up_device")) {
            ArouterNavigator.navigation("/repair/SelectDeviceActivity", new Bundle());
        } else if (optError.equals("device_device_type")) {
            LiveEventBus.get().with("sticky_device_type").post(deviceTypeList);
            startActivity(SelectDeviceTypeActivity.class);
        } else if (optError.equals("device_position")) {
            // The place screen gets the current place selection plus the extras type 0, flag 5 and
            // isFilter true.
            LiveEventBus.get().with("sticky_place").post(filterStore.getPlaceSelected());
            ARouter.getInstance().build("/repair/SelectPlaceActivity").withInt("type", 0).withInt("flag", 5).withBoolean("isFilter", true).navigation(AddDeviceActivity.this);
        } else if (optError.equals("device_people")) {
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("chooseType", SelectType.RADIO);
            startActivity(ChooseRepairerActivity.class, bundle1);
        } else if (optError.equals("device_department")) {
            // An empty list is posted, so the department screen opens with nothing preselected.
            LiveEventBus.get().with("sticky_department").post(new ArrayList());
            Intent intent2 = new Intent(AddDeviceActivity.this, SelectDepartmentActivity.class);
            intent2.putExtra("selectType", SelectType.RADIO);
            startActivity(intent2);
        } else if (optError.equals("device_supplier")) {
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("selectType", SelectType.RADIO);
            // The supplier chooser is reached through this route in radio mode, with the previous
            // supplier list as its preselection.
            LiveEventBus.get().with("sticky_select_supplier").post(supplierList);
            ArouterNavigator.navigation("/parts/MeterDetailActivity", bundle2);
        } else if (optError.equals("device_unit")) {
            loadUnitLists(optError);
        } else if (optError.equals("jinchang_date") || optError.equals("anzhuang_date")
                || optError.equals("qiyong_date") || optError.equals("daoqi_date")) {
            // The four project dates and the factory date all use the same picker; onDateSelected
            // tells them apart by key.
            showDatePicker(optError);
        } else if (optError.equals("out_date")) {
            showDatePicker(optError);
        } else if (optError.equals("device_c") || optError.equals("device_k") || optError.equals("device_g")) {
            // The three dimension rows share one list of unit choices: 1 米, 2 厘米, 3 毫米.
            list2 = new ArrayList();
            IdNameBean meter = new IdNameBean();
            meter.setId("1");
            meter.setName("米");
            IdNameBean centimeter = new IdNameBean();
            centimeter.setId("2");
            centimeter.setName("厘米");
            IdNameBean millimeter = new IdNameBean();
            millimeter.setId("3");
            millimeter.setName("毫米");
            list2.add(meter);
            list2.add(centimeter);
            list2.add(millimeter);
            showSelectPopup(list2, optError);
        } else if (optError.equals("device_iot")) {
            loadIotLists();
        }
    }

    /**
     * 所属系统
     */
    private void onSystemSelected(List value) {
        // The returned list replaces both systemList, for the next sticky post, and the store's
        // system data. FilterUtils then derives the ids and the display name from that data and
        // the store's selected set, and the name is shown in row 6.
        systemList = value;
        filterStore.getSystemData().clear();
        filterStore.getSystemData().addAll(systemList);
        systemId = FilterUtils.getSelectedIds(filterStore.getSystemData(), filterStore.getSystemDataSelected());
        String systemName = FilterUtils.getSelectedName(filterStore.getSystemData(), filterStore.getSystemDataSelected());
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "所属系统", systemName, true, "device_system");
        detailAdapter.setData(6, item);
    }

    /**
     * 上级设备
     */
    private void onParentDeviceSelected(EventBusEntity value) {
        // Row 8 gets the parent's name; only its id is kept, and it is sent as pid_ids.
        upperDeviceId = value.getDevice().getId();
        DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "上级设备", value.getDevice().getName(), false, "device_up_device");
        detailAdapter.setData(8, item);
    }

    /**
     * Builds all 34 rows in a fixed order, and the indexes used by every setData call come from
     * this order: for example 7 IoT, 15 and 32 dividers, 27 pictures, 33 custom rows. With a
     * detail entity, the fields and labels come from it; otherwise the defaults are used.
     */
    @Override
    public void initData() {
        List itemList = new ArrayList();
        String systemName = "";
        String parentDeviceName = "";
        String typeName = "";
        String placeName = "";
        String userNames = "";
        String deptName = "";
        String supplierName = "";
        String unitName = "";
        String stateName;
        String levelName;
        // Edit path: the server's values overwrite the field defaults, including the unit ids read
        // below.
        if (ObjectUtils.isNotEmpty(detailEntity)) {
            deviceState = detailEntity.getState();
            stateName = detailEntity.getState_name();
            codeNumber = detailEntity.getCode_number();
            deviceName = detailEntity.getName();
            brand = detailEntity.getBrand();
            modelNumber = detailEntity.getModel_number();
            // Level "1" shows 低级, "2" shows 中级, and any other value shows 高级.
            if ((deviceLevel = detailEntity.getDevice_level()).equals("1"))
                levelName = "低级";
            else if (deviceLevel.equals("2"))
                levelName = "中级";
            else
                levelName = "高级";
            systemId = detailEntity.getDevice_system_id();
            systemName = detailEntity.getDevice_system_name();
            // Only the first parent device is used, for both id and name.
            if (ObjectUtils.isNotEmpty(detailEntity.getPid_ids())) {
                upperDeviceId = detailEntity.getPid_ids().get(0).getId();
                parentDeviceName = detailEntity.getPid_ids().get(0).getName();
            } else {
                parentDeviceName = "";
            }
            typeId = detailEntity.getType_id();
            typeName = detailEntity.getType_name();
            placeId = detailEntity.getPlace_id();
            placeName = detailEntity.getPlace_name();
            placeDesc = detailEntity.getPlace_desc();
            serverArea = detailEntity.getServer_area();
            controlUsers = detailEntity.getControl_users();
            userNames = detailEntity.getControl_users_names();
            controlDepartmentId = detailEntity.getControl_department_id();
            deptName = detailEntity.getControl_department_name();
            factoryId = detailEntity.getFactory_id();
            supplierName = detailEntity.getFactory_info().getFactory_name();
            unitId = detailEntity.getUnit_id();
            unitName = detailEntity.getUnit_name();
            longValue = detailEntity.getLongX();
            wideValue = detailEntity.getWide();
            highValue = detailEntity.getHigh();
            longUnit = detailEntity.getLong_unit();
            wideUnit = detailEntity.getWide_unit();
            highUnit = detailEntity.getHigh_unit();
            factoryDate = detailEntity.getFactory_date();
            factoryCode = detailEntity.getFactory_code();
            inDate = detailEntity.getIn_date();
            installDate = detailEntity.getInstall_date();
            // Start and expiry dates are taken from their *_name getters, and these same values
            // are shown in the rows.
            startTime = detailEntity.getStart_time_name();
            expireTime = detailEntity.getExpire_time_name();
            // Each stored picture goes into existingPics and also into selectedImages with its
            // image id set. That id is how onSubmitClick and the picker result tell stored
            // pictures from new picks.
            if (ObjectUtils.isNotEmpty(detailEntity.getPic_arr())) {
                for (int i = 0; i < detailEntity.getPic_arr().size(); i++) {
                    DeviceDetailEntity.DataEntity.PicArrEntity pic = new DeviceDetailEntity.DataEntity.PicArrEntity();
                    pic.setId(detailEntity.getPic_arr().get(i).getId());
                    pic.setPhoto_file(detailEntity.getPic_arr().get(i).getPhoto_file());
                    existingPics.add(pic);
                    LocalMedia media = new LocalMedia();
                    media.setImageId(detailEntity.getPic_arr().get(i).getId());
                    media.setPath(detailEntity.getPic_arr().get(i).getPhoto_file());
                    selectedImages.add(media);
                }
            }
            procurementPrice = detailEntity.getProcurement_price();
            depreciationYears = detailEntity.getPeriod_of_depreciation();
            residualRate = detailEntity.getResidual_rate();
            techInfo = detailEntity.getTech_info();
            // Custom rows are copied into fresh beans, so later edits change only customItems.
            if (ObjectUtils.isNotEmpty(detailEntity.getDiy_json())) {
                for (int i = 0; i < detailEntity.getDiy_json().size(); i++) {
                    CustomBean bean = new CustomBean();
                    bean.setTitle(detailEntity.getDiy_json().get(i).getTitle());
                    bean.setContent(detailEntity.getDiy_json().get(i).getContent());
                    customItems.add(bean);
                }
            }
        } else {
            // New device: the labels shown stand for the default ids deviceState "1" and
            // deviceLevel "3".
            stateName = "正常";
            levelName = "高";
        }
        // Each row carries a title, its value, whether it is required, and the key that taps and
        // edits report back. Edit rows also carry an input rule, such as a length limit or number.
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备状态", stateName, true, "device_state"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "设备编号", codeNumber, true, "length_50", "device_code"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "设备名称", deviceName, true, "length_20", "device_name"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "品牌", brand, false, "length_20", "device_pp"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "型号", modelNumber, false, "length_50", "device_xh"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备等级", levelName, true, "device_level"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "所属系统", systemName, true, "device_system"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "IoT属性", iotName, false, "device_iot"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "上级设备", parentDeviceName, false, "device_up_device"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备类型", typeName, true, "device_device_type"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "安装位置", placeName, true, "device_position"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "位置备注", placeDesc, false, "length_20", "position_note"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "服务区域", serverArea, false, "length_100", "service_area"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "负责人", userNames, false, "device_people"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "所属部门", deptName, false, "device_department"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "出厂日期", factoryDate, false, "out_date"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "出厂编号", factoryCode, false, "length_50", "out_code"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "服务提供商", supplierName, false, "device_supplier"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "规格单位", unitName, false, "device_unit"));
        // Unit labels: "1" is 米, "2" is 厘米, and anything else is 毫米. Example: a stored long_unit
        // of "2" shows 厘米 beside the length.
        String longUnitName;
        if (longUnit.equals("1")) {
            longUnitName = "米";
        } else if (longUnit.equals("2")) {
            longUnitName = "厘米";
        } else {
            longUnitName = "毫米";
        }
        String wideUnitName;
        if (wideUnit.equals("1")) {
            wideUnitName = "米";
        } else if (wideUnit.equals("2")) {
            wideUnitName = "厘米";
        } else {
            wideUnitName = "毫米";
        }
        String highUnitName;
        if (highUnit.equals("1")) {
            highUnitName = "米";
        } else if (highUnit.equals("2")) {
            highUnitName = "厘米";
        } else {
            highUnitName = "毫米";
        }
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_UNIT, "长", longValue, false, "number", "device_c", longUnitName));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_UNIT, "宽", wideValue, false, "number", "device_k", wideUnitName));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_UNIT, "高", highValue, false, "number", "device_g", highUnitName));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "项目进场日期", inDate, false, "jinchang_date"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "安装日期", installDate, false, "anzhuang_date"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "启用时间", startTime, false, "qiyong_date"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "质保到期时间", expireTime, false, "daoqi_date"));
        // The picture row wraps selectedImages itself, just as the last row wraps customItems.
        itemList.add(new DeviceDetailItem(DeviceDetailItem.ADD_PIC, "图片", selectedImages, ""));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "购买价格（元）", procurementPrice, false, "number", "price"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "折旧年限（年）", depreciationYears, false, "number", "zhejiu_year"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "残值率（%）", residualRate, false, "number", "canzhilv"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_EDIT, "技术信息", techInfo, false, "length_1000", "technology_info"));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
        itemList.add(new DeviceDetailItem(DeviceDetailItem.ADD_CUSTOM, customItems, "", ""));
        // setNewData replaces the empty list given to the adapter in initView.
        detailAdapter.setNewData(itemList);
    }

    /**
     * Wires the keyboard listener, the event observers, the submit button and the adapter
     * callbacks. Among the callbacks, only text edits and picture taps do anything.
     */
    @Override
    public void initListener() {
        setupKeyboardListener();
        observeEvents();
        mBinding.tvSubmit.setOnClickListener(view -> {
            onSubmitClick(view);
        });
        detailAdapter.setCallBack(new DeviceDetailAdapter.ItemEventListener() {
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
            public void onItemClick(int status, int position) {
            }

            @Override
            public void onAttachmentItemClick(int position, int subPosition) {
            }

            @Override
            public void toAboutPage(List<AboutRecordBean> data, int viewType) {
            }

            @Override
            public void onEditTextClick(String key, String text) {
                // Maps each edit row's key to its field, and unknown keys are ignored. Dimension
                // keys set only the number; their units come from onOptionSelected.
                if (key.equals("device_code")) {
                    codeNumber = text;
                } else if (key.equals("device_name")) {
                    deviceName = text;
                } else if (key.equals("device_pp")) {
                    brand = text;
                } else if (key.equals("device_xh")) {
                    modelNumber = text;
                } else if (key.equals("position_note")) {
                    placeDesc = text;
                } else if (key.equals("service_area")) {
                    serverArea = text;
                } else if (key.equals("device_c")) {
                    longValue = text;
                } else if (key.equals("device_k")) {
                    wideValue = text;
                } else if (key.equals("device_g")) {
                    highValue = text;
                } else if (key.equals("price")) {
                    procurementPrice = text;
                } else if (key.equals("zhejiu_year")) {
                    depreciationYears = text;
                } else if (key.equals("canzhilv")) {
                    residualRate = text;
                } else if (key.equals("technology_info")) {
                    techInfo = text;
                } else if (key.equals("out_code")) {
                    factoryCode = text;
                }
            }

            @Override
            public void onItemPicClick(ArrayList<LocalMedia> list, int position) {
                // The adapter's list becomes selectedImages, so changes made here show in the
                // picture row.
                selectedImages = list;
                // A tap at index size, one past the last picture, opens the gallery; any other
                // index previews the pictures starting at that one.
                if (position == selectedImages.size()) {
                    // The gallery shows images only, allows at most Constants2.MAX_IMAGE_SIZE, and
                    // preselects the current pictures. Picks are compressed at quality 60 once
                    // past the minimum size of 100, into the compress cache folder, or with an
                    // empty path if that folder cannot be created.
                    PictureSelector.create(AddDeviceActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(true)
                            .isMaxSelectEnabledMask(true)
                            .maxSelectNum(Constants2.MAX_IMAGE_SIZE)
                            .minSelectNum(1)
                            .selectionData(selectedImages)
                            .isPageStrategy(true, true)
                            .isCompress(true)
                            .compressQuality(60)
                            .minimumCompressSize(100)
                            .compressSavePath(FileUtils.createOrExistsDir(
                                    CachePaths.get().getBXT_IMAGE_COMPRESS())
                                    ? CachePaths.get().getBXT_IMAGE_COMPRESS()
                                    : "")
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> list) {
                                    // Only entries without an image id are added, so stored
                                    // pictures passed in through selectionData are not added
                                    // twice. New picks point their path at the compressed file,
                                    // which uploadImages later reads. Earlier new picks come back
                                    // through the preselection, so they are dropped first.
                                    for (int i = selectedImages.size() - 1; i >= 0; i--) {
                                        if (TextUtils.isEmpty(((LocalMedia) selectedImages.get(i)).getImageId())) {
                                            selectedImages.remove(i);
                                        }
                                    }
                                    for (LocalMedia media : list) {
                                        if (TextUtils.isEmpty(media.getImageId())) {
                                            media.setPath(media.getCompressPath());
                                            selectedImages.add(media);
                                        }
                                    }
                                    DeviceDetailItem picItem = new DeviceDetailItem(DeviceDetailItem.ADD_PIC, "图片",
                                            selectedImages, "");
                                    // Row 27 is the picture row.
                                    detailAdapter.setData(27, picItem);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    PhotoShowFragment.newInstance(position, selectedImages)
                            .show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void seletTime(int position) {
            }
        });
    }

    /**
     * 立即提交
     */
    private void onSubmitClick(View view) {
        // Seven fields are required: state, code, name, level, system, type and place. Any empty
        // one sets formValid to false, and the failure branch sets it back to true so the next tap
        // checks again from scratch.
        if (TextUtils.isEmpty(deviceState)) {
            formValid = false;
        }
        if (TextUtils.isEmpty(codeNumber)) {
            formValid = false;
        }
        if (TextUtils.isEmpty(deviceName)) {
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
        // Before uploading, entries in selectedImages whose image id matches a stored picture are
        // removed, leaving only new picks. Example: [stored a, new n] with stored [a] leaves [n],
        // which is uploaded; with no new picks the device is submitted directly.
        if (formValid) {
            // Cleared so that submitDevice, when no upload runs, starts its pic list from empty.
            uploadedPicIds = null;
            if (ObjectUtils.isNotEmpty(selectedImages)) {
                for (int i = 0; i < selectedImages.size(); i++) {
                    for (int j = 0; j < existingPics.size(); j++) {
                        if (selectedImages.size() > 0
                                && !TextUtils.isEmpty(((LocalMedia) selectedImages.get(i)).getImageId())
                                && ((LocalMedia) selectedImages.get(i)).getImageId().equals(
                                ((DeviceDetailEntity.DataEntity.PicArrEntity) existingPics.get(j)).getId())) {
                            selectedImages.remove(i);
                        }
                    }
                }
                if (selectedImages.size() > 0) {
                    uploadImages();
                } else {
                    submitDevice();
                }
            } else {
                submitDevice();
            }
        } else {
            formValid = true;
            ToastUtils2.showFail(AddDeviceActivity.this, "带*号为必填项");
        }
    }

    /**
     * 点击弹窗选择后
     */
    private void onOptionSelected(String str, List data, int position) {
        // Stores the picked id in the field for str and redraws its row: state 0, level 5, unit
        // 19, length 20, width 21, height 22. Dimension rows keep the typed number and change only
        // the unit label.
        if (str.equals("device_state")) {
            deviceState = ((IdNameBean) data.get(position)).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备状态", ((IdNameBean) data.get(position)).getName(), true, "device_state");
            detailAdapter.setData(0, item);
        } else if (str.equals("device_level")) {
            deviceLevel = ((IdNameBean) data.get(position)).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "设备等级", ((IdNameBean) data.get(position)).getName(), true, "device_level");
            detailAdapter.setData(5, item);
        } else if (str.equals("device_unit")) {
            unitId = ((IdNameBean) data.get(position)).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "规格单位", ((IdNameBean) data.get(position)).getName(), false, "device_unit");
            detailAdapter.setData(19, item);
        } else if (str.equals("device_c")) {
            longUnit = ((IdNameBean) data.get(position)).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_UNIT, "长", longValue, false, "number", "device_c", ((IdNameBean) data.get(position)).getName());
            detailAdapter.setData(20, item);
        } else if (str.equals("device_k")) {
            wideUnit = ((IdNameBean) data.get(position)).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_UNIT, "宽", wideValue, false, "number", "device_k", ((IdNameBean) data.get(position)).getName());
            detailAdapter.setData(21, item);
        } else if (str.equals("device_g")) {
            highUnit = ((IdNameBean) data.get(position)).getId();
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_UNIT, "高", highValue, false, "number", "device_g", ((IdNameBean) data.get(position)).getName());
            detailAdapter.setData(22, item);
        }
        // The popup closes after every choice, including keys that update nothing.
        popup.dismiss();
    }

    /**
     * 选择日期后
     */
    private void onDateSelected(String str, String date, String datetime) {
        // Only the date string is stored; datetime is not used. Rows: entry 23, install 24, start
        // 25, expiry 26, factory 16.
        if (str.equals("jinchang_date")) {
            inDate = date;
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "项目进场日期", date, false, "jinchang_date");
            detailAdapter.setData(23, item);
        } else if (str.equals("anzhuang_date")) {
            installDate = date;
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "安装日期", date, false, "anzhuang_date");
            detailAdapter.setData(24, item);
        } else if (str.equals("qiyong_date")) {
            startTime = date;
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "启用时间", date, false, "qiyong_date");
            detailAdapter.setData(25, item);
        } else if (str.equals("daoqi_date")) {
            expireTime = date;
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "质保到期时间", date, false, "daoqi_date");
            detailAdapter.setData(26, item);
        } else if (str.equals("out_date")) {
            factoryDate = date;
            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_POP, "出厂日期", date, false, "out_date");
            detailAdapter.setData(16, item);
        }
    }

    /** 空实现：日期对话框关闭监听 */
    private static void onDateDialogDismissed(DialogInterface dialog) {
    }

    /**
     * 日期销毁时
     */
    private void onDateDialogDestroyed(String str) {
        // When the dialog is destroyed, the field for its key is reset to empty; out_date is not
        // among these keys. The reference is dropped, and the next showDatePicker call builds a
        // new dialog.
        if (str.equals("jinchang_date")) {
            inDate = "";
        } else if (str.equals("anzhuang_date")) {
            installDate = "";
        } else if (str.equals("qiyong_date")) {
            startTime = "";
        } else if (str.equals("daoqi_date")) {
            expireTime = "";
        }
        dateDialog = null;
    }

    /**
     * 上传图片返回处理
     */
    private void onUploadResult(UploadEntity response) {
        // On return code "0", each returned id is appended to uploadedPicIds and the device is
        // submitted; submitDevice runs only when at least one id comes back. Any other code asks
        // whether to retry.
        if ("0".equals(response.getReturncode())) {
            if (response.getData() != null && response.getData().size() > 0) {
                for (int i = 0; i < response.getData().size(); i++) {
                    uploadedPicIds.add(response.getData().get(i).getId());
                }
                submitDevice();
            }
        } else {
            new DetailDialog(
                    AddDeviceActivity.this,
                    getString(R.string.retry_upload_image),
                    (dialog, confirmSubmit) -> onRetryChoice(dialog, confirmSubmit))
                    .setNegativeButton(getString(R.string.give_up))
                    .setNegativeColor(true)
                    .show();
        }
    }

    /**
     * 确认则重新上传图片
     */
    private void onRetryChoice(Dialog dialog, boolean confirmSubmit) {
        // Confirming uploads again through uploadImages, which starts a fresh id list. Either
        // choice closes the dialog.
        if (confirmSubmit) {
            uploadImages();
        }
        dialog.dismiss();
    }

    /**
     * Reads the intent extras and sets up the list. detailAdapter is created here with an empty
     * list and must exist before initData and initListener use it.
     */
    @Override
    public void initView() {
        detailEntity = (DeviceDetailEntity.DataEntity) getIntent().getSerializableExtra("entity");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        iotInfo = (QueryInfoEntity.DataEntity.IotInfoEntity) getIntent().getSerializableExtra("iot_obj");
        content = getIntent().getStringExtra("content");
        // An IoT info extra with a non-empty iot id pre-fills the IoT id, the IoT name and the
        // factory code.
        if (ObjectUtils.isNotEmpty(iotInfo) && !TextUtils.isEmpty(iotInfo.getIot_id())) {
            iotId = iotInfo.getIot_id();
            iotName = iotInfo.getIot_name();
            factoryCode = iotInfo.getFactory_code();
        }
        // In edit mode, those three values come from detailEntity instead, overriding the IoT
        // extra.
        if (isEdit) {
            iotId = detailEntity.getIot_id();
            iotName = detailEntity.getIot_name();
            factoryCode = detailEntity.getFactory_code();
            mBinding.titleBar.tvTitle.setText("编辑设备");
        } else {
            mBinding.titleBar.tvTitle.setText(R.string.device_new);
        }
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(
                this,
                getResources().getDimensionPixelSize(R.dimen.dp_1),
                ContextCompat.getDrawable(this, R.drawable.line_divider_bgcolor),
                false,
                false));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList initList = new ArrayList<>();
        detailAdapter = new DeviceDetailAdapter(initList);
        mBinding.recyclerView.setAdapter(detailAdapter);
    }

    /**
     * Inflates the view binding for this screen's layout.
     */
    @Override
    public ActAddDeviceBinding getViewBinding() {
        return ActAddDeviceBinding.inflate(getLayoutInflater());
    }

}
