/*
 * Shows what a scanned tag, read as a QR code or by NFC, is bound to (a place, device, point,
 * stores entry and any custom objects) and lets the user bind or unbind them. initView reads three
 * permission flags from shared preferences and sets up two lists. initData then reads the scan
 * result from the intent and calls loadQueryInfo, which rebuilds the rows, both popup menus and
 * the record counts from the reply. Binding goes through selection screens whose results come back
 * on LiveEventBus channels observed in initListener and end in bindObject. Unbinding goes through
 * confirmation dialogs that call unbindObject, and both reload the page on success. initData reads
 * hasViewPermission, which only initView sets, so initView has to run first.
 */
package com.uf.device.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.popupwindow.SqListPopup;
import com.uf.commonlibrary.ui.SelectCustomersActivity;
import com.uf.commonlibrary.ui.SelectObjTempActivity;
import com.uf.commonlibrary.ui.SelectPointActivity;
import com.uf.commonlibrary.ui.adapter.BaseInfoAdapter;
import com.uf.commonlibrary.ui.entity.AboutRecordBean;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PointListEntity;
import com.uf.commonlibrary.ui.entity.QueryBaseInfoBean;
import com.uf.commonlibrary.ui.entity.QueryInfoEntity;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.entity.DeviceDetailItem;
import com.uf.device.ui.list.AllAboutRecordListActivity;

import app.ui.binding.ActQrcodeObjBinding;
import ui.dialog.DetailDialog;
import app.common.PermissionCodes;
import app.routing.ArouterNavigator;
import app.util.StatusBarUtil;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 标牌对象绑定页面
 */
@Route(path = "/device/QrCodeObjActivity")
public class QrCodeObjActivity extends BaseActivity<ActQrcodeObjBinding> implements BaseInfoAdapter.OnItemActionListener {


    /**
     * Set once in initView by checking the "shop_permission" string of the "clean_info"
     * preferences against one permission code each; they gate the whole page, the bottom buttons,
     * the empty-state button and each row's unbind flag.
     */
    private boolean hasViewPermission;
    private boolean hasBindPermission;
    private boolean hasUnbindPermission;

    /**
     * Only one of qrcode and rfid is filled for a scan: the intent's "result" goes to qrcode when
     * scanType is 1 and to rfid otherwise. Both fields are sent on every query and bind call, and
     * rfid on every unbind call.
     */
    private String qrcode = "";
    private String rfid = "";
    /**
     * 1 means a QR scan; every other value takes the NFC wording in the unbind tips and stores the
     * tag in rfid.
     */
    private int scanType = 1;

    /**
     * Shared with bindingAdapter by reference, so loadQueryInfo clears and refills this same list
     * and then notifies the adapter; rows appear in the order place, device, point, stores.
     */
    private List<QueryBaseInfoBean> itemList = new ArrayList<>();
    private BaseInfoAdapter bindingAdapter;
    /**
     * Set in initData from the QR text; the update_data and order_refresh reloads pass this field,
     * while reloads after a bind or unbind pass an empty string.
     */
    private String sourcePlatform = "";


    /**
     * Last stores selection received on the "stores" channel; it is posted again on
     * "sticky_account" before the stores selector opens.
     */
    private List<ItemFilter> itemFilters = new ArrayList<>();

    private int filterType = 0;
    /**
     * Ids of the chosen stores joined by StringUtils2.listToString and sent as the id of a
     * "stores" bind.
     */
    private String storeIds = "";

    /**
     * Ids of the currently bound place, device, point and stores, reset to empty and refilled on
     * each successful query; they feed the record count request and the record list screens.
     */
    private String deviceId = "";
    private String placeId = "";
    private String pointId = "";
    private String storesId = "";
    /**
     * Period for the record counts as a string, starting at "1" and replaced by the position
     * chosen in the detail list.
     */
    private String dateType = "1";

    /**
     * Second list: for each custom object a title row followed by a transparent divider, then one
     * record-count part at the end.
     */
    private DeviceDetailAdapter deviceDetailAdapter;
    private List<DeviceDetailItem> detailItems = new ArrayList<>();
    /**
     * Latest reply data; the row and menu click handlers read it, so they expect a successful
     * query to have run first. iotInfo is handed to the device selector.
     */
    private QueryInfoEntity.DataEntity queryData;
    private QueryInfoEntity.DataEntity.IotInfoEntity iotInfo;

    /**
     * Raw list of custom objects from the last reply, read by casting each element to Obj;
     * objectTempIds keeps one template id per object, duplicates included.
     */
    private List objects;
    /**
     * Rebuilt on every successful query and null before the first one, so the bottom buttons do
     * nothing until then.
     */
    private SqListPopup bindPopup, unbindPopup;
    private List objectTempIds = new ArrayList<>();

    /**
     * Opens the detail screen for the tapped row, passing the row type and the id of the matching
     * object from queryData; nothing opens when that object is empty.
     */
    @Override
    public void onClick(int position) {
        // Row types are set in loadQueryInfo: 1 place, 2 device, 3 point, 4 stores.
        if (itemList.get(position).getType()==1){
            if (ObjectUtils.isNotEmpty(queryData.getPlace())){
                Bundle bundle = new Bundle();
                bundle.putInt("type", itemList.get(position).getType());
                bundle.putString("id", queryData.getPlace().getId());
                ArouterNavigator.navigation("/device/ScanCodeDetailActivity",bundle);
            }

        }else if (itemList.get(position).getType()==2){
            if (ObjectUtils.isNotEmpty(queryData.getDevice())){
                Bundle bundle = new Bundle();
                bundle.putInt("type", itemList.get(position).getType());
                bundle.putString("id", queryData.getDevice().getId());
                ArouterNavigator.navigation("/device/ScanCodeDetailActivity",bundle);
            }

        }else if (itemList.get(position).getType()==3){
            // For points and stores the id itself is checked for emptiness, rather than the object
            // as for places and devices.
            if (ObjectUtils.isNotEmpty(queryData.getPoint().getId())){
                Bundle bundle = new Bundle();
                bundle.putInt("type", itemList.get(position).getType());
                bundle.putString("id", queryData.getPoint().getId());
                ArouterNavigator.navigation("/device/ScanCodeDetailActivity",bundle);
            }

        }else if (itemList.get(position).getType()==4) {
            if (ObjectUtils.isNotEmpty(queryData.getStores().getId())){
                Bundle bundle = new Bundle();
                bundle.putInt("type", itemList.get(position).getType());
                bundle.putString("id", queryData.getStores().getId());
                ArouterNavigator.navigation("/device/ScanCodeDetailActivity",bundle);
            }

        }

    }

    /**
     * Opens the meter detail with the row's meter id and the row's own id as the device id.
     */
    @Override
    public void onDeviceClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", itemList.get(position).getMeter_id());
        bundle.putString("deviceId", itemList.get(position).getId());
        ArouterNavigator.navigation("/energy/MeterDetailActivity",bundle);
    }

    /**
     * Opens a new repair order prefilled from whichever bound object has the same id as the item.
     * The four checks are separate ifs, not else-ifs, so each object whose id equals the item's id
     * opens its own screen.
     */
    @Override
    public void onRepairClick(QueryBaseInfoBean item) {
        // The device prefill also carries the device's place id and place text, so the order
        // starts with both filled in.
        if (ObjectUtils.isNotEmpty(queryData.getDevice())&&!TextUtils.isEmpty(queryData.getDevice().getId())&&queryData.getDevice().getId().equals(item.getId())){
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", queryData.getDevice().getId());
            bundle.putString("deviceName", queryData.getDevice().getName());
            bundle.putString("deviceCode", queryData.getDevice().getCode_number());
            bundle.putString("placeId", queryData.getDevice().getPlace_id());
            bundle.putString("placeName", queryData.getDevice().getTrue_place());
            ArouterNavigator.navigation( "/repair/AddNewOrderActivity",bundle);
        }
        if (ObjectUtils.isNotEmpty(queryData.getPlace())&&!TextUtils.isEmpty(queryData.getPlace().getId())&&queryData.getPlace().getId().equals(item.getId())){
            Bundle bundle = new Bundle();
            bundle.putString("placeId", queryData.getPlace().getId());
            bundle.putString("placeName", queryData.getPlace().getTrue_place());

            ArouterNavigator.navigation("/repair/AddNewOrderActivity",bundle);
        }
        // A point is sent under the spaceId and spaceName keys.
        if (ObjectUtils.isNotEmpty(queryData.getPoint())&&!TextUtils.isEmpty(queryData.getPoint().getId())&&queryData.getPoint().getId().equals(item.getId())){
            Bundle bundle = new Bundle();
            bundle.putString("spaceId", queryData.getPoint().getId());
            bundle.putString("spaceName", queryData.getPoint().getName());

            ArouterNavigator.navigation("/repair/AddNewOrderActivity",bundle);
        }
        if (ObjectUtils.isNotEmpty(queryData.getStores())&&!TextUtils.isEmpty(queryData.getStores().getId())&&queryData.getStores().getId().equals(item.getId())){
            Bundle bundle = new Bundle();
            bundle.putString("storesId", queryData.getStores().getId());
            bundle.putString("storesName", queryData.getStores().getStores_name());

            ArouterNavigator.navigation("/repair/AddNewOrderActivity",bundle);
        }

    }

    /**
     * Asks for confirmation, then unbinds. A place row is sent as "place", a device row as
     * "device", a stores row as "stores" and any other as "space". The tip text depends on whether the tag was scanned as a QR code or by
     * NFC.
     */
    @Override
    public void onUnbindClick(int position) {
        if (itemList.get(position).getType()==1){
            //解绑位置弹框
            String tips="";
            if (scanType==1) {
                tips = getString(R.string.unbind_place_code_tips);
            }else {
                tips = getString(R.string.unbind_place_nfc_tips);
            }

            // The dialog callback gets true on confirm; the dialog is dismissed either way. The
            // row's qrcode is only set by loadQueryInfo for QR scans, and unbindObject adds the
            // rfid field itself.
            new DetailDialog(this, tips, (dialog, b) -> {
                if (b){
                    unbindObject("place",itemList.get(position).getQrcode(),itemList.get(position).getId());
                }
                dialog.dismiss();
            }).setTitle(getString(R.string.remind))
                    .setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.unbind))
                    .show();
        }else if (itemList.get(position).getType()==2){
            //解绑设备
            String tips="";
            if (scanType==1) {
                tips = getString(R.string.unbind_device_code_tips);
            }else {
                tips = getString(R.string.unbind_device_nfc_tips);
            }

            new DetailDialog(this, tips, (dialog, b) -> {
                if (b){
                    unbindObject("device",itemList.get(position).getQrcode(),itemList.get(position).getId());
                }
                dialog.dismiss();
            }).setTitle(getString(R.string.remind))
                    .setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.unbind))
                    .show();
        }else {
            String tips ="";
            // Only type 4 is treated as stores; every other type reaching this branch uses the
            // point wording and the "space" unbind type.
            boolean stores = itemList.get(position).getType()==4;
            if (scanType==1) {
                tips = getString(stores ? R.string.unbind_stores_code_tips : R.string.unbind_point_code_tips);
            }else {
                tips = getString(stores ? R.string.unbind_stores_nfc_tips : R.string.unbind_point_nfc_tips);
            }
            new DetailDialog(this, tips, (dialog, b) -> {
                if (b){
                    unbindObject(stores ? "stores" : "space",itemList.get(position).getQrcode(),itemList.get(position).getId());
                }
                dialog.dismiss();
            }).setTitle(getString(R.string.remind))
                    .setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.unbind))
                    .show();
        }

    }

    /**
     * With view permission, reads the "type" extra (default 1) and the "result" extra and starts
     * the first query; without it, shows a notice that closes the page.
     */
    @Override
    public void initData() {
        if (hasViewPermission) {
            scanType = getIntent().getIntExtra("type", 1);
            if (scanType == 1) {
                qrcode = getIntent().getStringExtra("result");
                // A QR result containing the first host marker is tagged "meetoo", one containing
                // "weixin.qq.com" is tagged "weixin", and anything else leaves sourcePlatform
                // empty.
                if (!TextUtils.isEmpty(qrcode)) {
                    if (qrcode.contains("qrcode-platform.example")) {
                        sourcePlatform = "meetoo";
                    } else if (qrcode.contains("weixin.qq.com")) {
                        sourcePlatform = "weixin";
                    }
                }
            } else {
                rfid = getIntent().getStringExtra("result");
            }
            loadQueryInfo(sourcePlatform);
        } else {
            //无权限
            new DetailDialog(this, getString(R.string.no_powers_view_info), (dialog, b) -> {
                // Dismissing through the callback also finishes the activity, so the page cannot
                // be used without view permission.
                dialog.dismiss();
                QrCodeObjActivity.this.finish();
            }).setTitle(getString(R.string.no_powers))

                    .show();
        }
    }

    /**
     * The left button opens the unbind menu; the right button and the empty-state button both open
     * the bind menu. The event channels below receive results from the selection screens and
     * refresh requests.
     */
    @Override
    public void initListener() {
        mBinding.btnLeft.setOnClickListener(v -> {
            if (unbindPopup != null) {
                unbindPopup.showPopupWindow();
            }
        });
        mBinding.btnRight.setOnClickListener(v -> {
            if (bindPopup != null) {
                bindPopup.showPopupWindow();
            }
        });
        mBinding.tvBtn.setOnClickListener(v -> {
            if (bindPopup != null) {
                bindPopup.showPopupWindow();
            }
        });
        // Place results are accepted only when desc is "QrCodeObjActivity", so selections made for
        // other screens are ignored.
        LiveEventBus.get().with("place", EventBusEntity.class).observe(this, new Observer<EventBusEntity>() {
            @Override
            public void onChanged(EventBusEntity eventBusEntity) {
                //绑定位置
                if ("QrCodeObjActivity".equals(eventBusEntity.getDesc())){
                    bindObject("place",eventBusEntity.getId());
                }
            }
        });
        LiveEventBus.get().with("device", EventBusEntity.class).observe(this, new Observer<EventBusEntity>() {
            @Override
            public void onChanged(EventBusEntity eventBusEntity) {
                //绑定设备
                if ("QrCodeObjActivity".equals(eventBusEntity.getMore())){
                    if (ObjectUtils.isNotEmpty(eventBusEntity.getDevice())){
                        bindObject("device",eventBusEntity.getDevice().getId());
                    }
                }
            }
        });
        // Point results carry no origin check; any point posted on this channel with a non-empty
        // id is bound to the tag.
        LiveEventBus.get().with("point", PointListEntity.DataEntity.class).observe(this, new Observer<PointListEntity.DataEntity>() {
            @Override
            public void onChanged(PointListEntity.DataEntity point) {
                //绑定点位
                if (ObjectUtils.isNotEmpty(point.getId())){
                    bindObject("space",point.getId());
                }
            }
        });
        // Stores results carry no origin check either; every filter's id is collected, joined and
        // bound in one request.
        LiveEventBus.get().with("stores", EventBusEntity.class).observe(this, new Observer<EventBusEntity>() {
            @Override
            public void onChanged(EventBusEntity eventBusEntity) {
                List<String> ids = new ArrayList<>();
                // The stored filters replace the previous ones so that the next opening of the
                // stores selector starts from this selection.
                itemFilters = eventBusEntity.getItemFilters();
                for (ItemFilter filter : itemFilters) {
                    ids.add(filter.getId());
                }
                storeIds = StringUtils2.listToString(ids);
                filterType = 1;
                //绑定机构
                bindObject("stores", storeIds);

            }
        });

        // A true flag on update_data or order_refresh reloads the page, keeping its rows and
        // counts current after changes made on other screens.
        LiveEventBus.get().with("update_data", boolean.class).observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean flag) {
                if (flag) {
                    loadQueryInfo(sourcePlatform);
                }
            }
        });
        LiveEventBus.get().with("order_refresh", boolean.class).observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean flag) {
                if (flag) {
                    loadQueryInfo(sourcePlatform);
                }
            }
        });
    }

    /**
     * Sets up the status bar and title, reads the permission flags and creates both lists; it must
     * run before initData, which reads hasViewPermission.
     */
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_0065ff));
        StatusBarUtil.setLightMode(this);
        mBinding.tvTitle.setText("标签信息");

        hasViewPermission = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.QUERY_INFO);
        hasBindPermission = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.BIND_TAG);
        hasUnbindPermission = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.UNBIND_TAG);

        // The bottom bar with both buttons is shown only when the user may both bind and unbind;
        // missing either hides the whole bar.
        if (hasBindPermission&&hasUnbindPermission){
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
        }else {
            mBinding.llBottomOutBg.setVisibility(View.GONE);
        }
        // The adapter is given itemList itself, so later clear and add calls show after
        // notifyDataSetChanged.
        bindingAdapter = new BaseInfoAdapter(this, itemList);
        bindingAdapter.addOnClickListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(bindingAdapter);

        mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        deviceDetailAdapter = new DeviceDetailAdapter(detailItems);
        // Only seletTime and toAboutPage act; the other callbacks are left empty on this page.
        deviceDetailAdapter.setCallBack(new DeviceDetailAdapter.ItemEventListener() {
            @Override
            public void seletTime(int position) {
                // The chosen position becomes the period string, e.g. position 2 gives "2", and
                // the counts are reloaded with the custom objects of the last reply.
                dateType = String.valueOf(position);
                loadRelevantVount(objects);
            }

            @Override
            public void onItemClick(int position, int type) {

            }

            @Override
            public void onQrcodeClick() {

            }

            @Override
            public void onNfcClick() {

            }

            @Override
            public void onEditTextClick(String imagePath, String voice) {

            }

            @Override
            public void onItemPicClick(ArrayList<LocalMedia> list, int position) {

            }

            @Override
            public void onAttachmentItemClick(int entryType, int position) {

            }

            @Override
            public void upAttachmentType() {

            }

            @Override
            public void upLoadAttachment() {

            }

            @Override
            public void toAboutPage(List<AboutRecordBean> beans, int posit) {
                // patrol_num, tend_num and repair_num open the record list with all four ids, the
                // period and type "3", "4" or "5"; reform_num opens a different route with only
                // the stores id and period; any other number type does nothing.
                if (beans.get(posit).getNumType().equals("patrol_num")) {
                    Intent intent = new Intent(QrCodeObjActivity.this, AllAboutRecordListActivity.class);
                    intent.putExtra("space_id", pointId);
                    intent.putExtra("place_id", placeId);
                    intent.putExtra("device_id", deviceId);
                    intent.putExtra("stores_id",storesId);
                    intent.putExtra("date_type",dateType);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                }else if (beans.get(posit).getNumType().equals("tend_num")){
                    Intent intent = new Intent(QrCodeObjActivity.this, AllAboutRecordListActivity.class);
                    intent.putExtra("space_id", pointId);
                    intent.putExtra("place_id", placeId);
                    intent.putExtra("device_id", deviceId);
                    intent.putExtra("stores_id",storesId);
                    intent.putExtra("date_type",dateType);
                    intent.putExtra("type", "4");
                    startActivity(intent);
                }else if (beans.get(posit).getNumType().equals("repair_num")){
                    Intent intent = new Intent(QrCodeObjActivity.this, AllAboutRecordListActivity.class);
                    intent.putExtra("space_id", pointId);
                    intent.putExtra("place_id", placeId);
                    intent.putExtra("device_id", deviceId);
                    intent.putExtra("stores_id",storesId);
                    intent.putExtra("date_type",dateType);
                    intent.putExtra("type", "5");
                    startActivity(intent);
                }else if (beans.get(posit).getNumType().equals("reform_num")){
                    Bundle bundle = new Bundle();
                    bundle.putString("stores_id", storesId);
                    bundle.putString("date_type",dateType);
                    ArouterNavigator.navigation("/quality/ReformAboutRecordListActivity",bundle);
                }
            }
        });
        mBinding.recyclerView2.setAdapter(deviceDetailAdapter);

    }

    /**
     * Inflates the layout binding that BaseActivity uses as mBinding.
     */
    @Override
    public ActQrcodeObjBinding getViewBinding() {
        return ActQrcodeObjBinding.inflate(getLayoutInflater());
    }


    /**
     * Queries what the tag is bound to using qrcode, rfid, a fixed "1" and the given platform.
     * Only returncode "0" is handled; any other code leaves the page as it was.
     */
    private void loadQueryInfo(String sourcePlatform) {
        getViewModel(ScanViewModel.class)
                .getQueryInfo(this, qrcode, rfid, "1", sourcePlatform)
                .observe(this, dataEntity -> {

                    if ("0".equals(dataEntity.getReturncode())) {

                        // The reply's data, IoT info and custom objects are kept for the click
                        // handlers, menus and count reloads.
                        queryData=dataEntity.getData();
                        iotInfo=dataEntity.getData().getIot_info();
                        objects = dataEntity.getData().getObject();
                        // Template ids are cleared and refilled so that the custom object selector
                        // gets only the current objects' templates.
                        objectTempIds.clear();
                        for (QueryInfoEntity.DataEntity.Obj o : dataEntity.getData().getObject()) {
                            objectTempIds.add(o.getObject_temp_id());
                        }
                        // Cleared before the rows are rebuilt, so a reply that no longer has an
                        // object drops its row.
                        itemList.clear();


                        // Four candidate rows are prepared, and all four get the same unbind flag
                        // from hasUnbindPermission.
                        QueryBaseInfoBean item1 = new QueryBaseInfoBean();  //位置的
                        QueryBaseInfoBean item2 = new QueryBaseInfoBean();  //设备的
                        QueryBaseInfoBean item3 = new QueryBaseInfoBean(); //点位的
                        QueryBaseInfoBean item4 = new QueryBaseInfoBean(); //机构的

                        if (hasUnbindPermission){
                            item1.setIs_have_unbind(true);
                            item2.setIs_have_unbind(true);
                            item3.setIs_have_unbind(true);
                            item4.setIs_have_unbind(true);
                        }else {
                            item1.setIs_have_unbind(false);
                            item2.setIs_have_unbind(false);
                            item3.setIs_have_unbind(false);
                            item4.setIs_have_unbind(false);
                        }

                        // A present place fills its row with type, id, place texts and either the
                        // qrcode or the rfid, by scanType; when it is absent, the row only gets
                        // its type if the user may bind.
                        if (!ObjectUtils.isEmpty(dataEntity.getData().getPlace())&&!TextUtils.isEmpty(dataEntity.getData().getPlace().getId())){

                            item1.setType(1);
                            item1.setId(dataEntity.getData().getPlace().getId());
                            item1.setPlace(dataEntity.getData().getPlace().getPlace());
                            item1.setPid_true_place(dataEntity.getData().getPlace().getTrue_place());
                            if (scanType == 1) {
                                item1.setQrcode(dataEntity.getData().getPlace().getQrcode());
                            } else {
                                item1.setRfid(dataEntity.getData().getPlace().getRfid());
                            }

                        }else {
                            if (hasBindPermission){
                                item1.setType(1);
                            }
                        }
                        // The device row also carries the meter id, energy type and meter name
                        // that onDeviceClick uses.
                        if (!ObjectUtils.isEmpty(dataEntity.getData().getDevice())&&!TextUtils.isEmpty(dataEntity.getData().getDevice().getId())){
                            item2.setType(2);
                            item2.setId(dataEntity.getData().getDevice().getId());
                            item2.setAttribute(dataEntity.getData().getDevice().getAttribute());
                            item2.setName(dataEntity.getData().getDevice().getName());
                            item2.setCode_number(dataEntity.getData().getDevice().getCode_number());
                            item2.setTrue_place(dataEntity.getData().getDevice().getTrue_place());
                            item2.setMeter_id(dataEntity.getData().getDevice().getMeter_id());
                            item2.setEnergy_type(dataEntity.getData().getDevice().getEnergy_type());
                            item2.setMeter_name(dataEntity.getData().getDevice().getMeter_name());
                            if (scanType == 1) {
                                item2.setQrcode(dataEntity.getData().getDevice().getQrcode());
                            } else {
                                item2.setRfid(dataEntity.getData().getDevice().getRfid());
                            }
                        }else {
                            if (hasBindPermission){
                                item2.setType(2);
                            }
                        }
                        // The point's code goes into code_number, the same field the device row
                        // uses for its code.
                        if (!ObjectUtils.isEmpty(dataEntity.getData().getPoint())&&!TextUtils.isEmpty(dataEntity.getData().getPoint().getId())){
                            item3.setType(3);
                            item3.setId(dataEntity.getData().getPoint().getId());
                            item3.setName(dataEntity.getData().getPoint().getName());
                            item3.setCode_number(dataEntity.getData().getPoint().getCode());
                            item3.setDesc(dataEntity.getData().getPoint().getDesc());
                            if (scanType == 1) {
                                item3.setQrcode(dataEntity.getData().getPoint().getQrcode());
                            } else {
                                item3.setRfid(dataEntity.getData().getPoint().getRfid());
                            }
                        }else {
                            if (hasBindPermission){
                                item3.setType(3);
                            }
                        }

                        // The stores row carries the stores name with its place names and place
                        // ids.
                        if (!ObjectUtils.isEmpty(dataEntity.getData().getStores())&&!TextUtils.isEmpty(dataEntity.getData().getStores().getId())){
                            item4.setType(4);
                            item4.setId(dataEntity.getData().getStores().getId());
                            item4.setStores_name(dataEntity.getData().getStores().getStores_name());
                            item4.setTrue_place_names(dataEntity.getData().getStores().getTrue_place_names());
                            item4.setPlace_ids(dataEntity.getData().getStores().getPlace_ids());
                            if (scanType == 1) {
                                item4.setQrcode(dataEntity.getData().getStores().getQrcode());
                            } else {
                                item4.setRfid(dataEntity.getData().getStores().getRfid());
                            }
                        }else {
                            if (hasBindPermission){
                                item4.setType(4);
                            }
                        }

                        // A row is added only when its object and id are both present. The
                        // matching id field is reset and assigned only here, so it is empty
                        // if a later reply lacks that object.
                        placeId = "";
                        deviceId = "";
                        pointId = "";
                        storesId = "";
                        if (ObjectUtils.isNotEmpty(dataEntity.getData().getPlace())&&!TextUtils.isEmpty(dataEntity.getData().getPlace().getId())) {
                            placeId = dataEntity.getData().getPlace().getId();
                            itemList.add(item1);
                        }

                        if (ObjectUtils.isNotEmpty(dataEntity.getData().getDevice())&&!TextUtils.isEmpty(dataEntity.getData().getDevice().getId())) {
                            deviceId = dataEntity.getData().getDevice().getId();
                            itemList.add(item2);
                        }
                        if (ObjectUtils.isNotEmpty(dataEntity.getData().getPoint())&&!TextUtils.isEmpty(dataEntity.getData().getPoint().getId())) {
                            pointId = dataEntity.getData().getPoint().getId();
                            itemList.add(item3);
                        }
                        if (ObjectUtils.isNotEmpty(dataEntity.getData().getStores())&&!TextUtils.isEmpty(dataEntity.getData().getStores().getId())) {
                            storesId = dataEntity.getData().getStores().getId();
                            itemList.add(item4);
                        }





                        // Both menus are built from the same reply, so the bind menu lists what is
                        // not yet bound and the unbind menu what is bound plus the custom objects.
                        buildBindMenu(dataEntity.getData());
                        buildUnbindMenu(dataEntity.getData());
                        bindingAdapter.notifyDataSetChanged();


                        // With no bound rows the empty-state panel replaces the scroll view, and
                        // its bind button is shown only with bind permission.
                        if (itemList.size()==0){
                            if (hasBindPermission){
                                mBinding.tvBtn.setVisibility(View.VISIBLE);
                            }else {
                                mBinding.tvBtn.setVisibility(View.GONE);
                            }
                            mBinding.rlData.setVisibility(View.VISIBLE);
                            mBinding.scrollView.setVisibility(View.GONE);
                        }else {
                            mBinding.rlData.setVisibility(View.GONE);
                            mBinding.scrollView.setVisibility(View.VISIBLE);
                        }




                        // Counts load only when at least one of the four ids is set; otherwise the
                        // second list is left as it was.
                        if (!TextUtils.isEmpty(placeId)||!TextUtils.isEmpty(deviceId)||!TextUtils.isEmpty(pointId)||!TextUtils.isEmpty(storesId)){
                            loadRelevantVount(dataEntity.getData().getObject());
                        }






                    }
                });

    }

    /**
     * Lists a bind entry for each of place ("0"), device ("1"), point ("2") and stores ("3") that
     * is not bound, and always the custom object entry ("4"). For example, with place and device
     * bound the menu holds "2", "3" and "4".
     */
    private void buildBindMenu(QueryInfoEntity.DataEntity data) {
        List<IdNameBean> list = new ArrayList<>();

        if (!ObjectUtils.isNotEmpty(data.getPlace())||TextUtils.isEmpty(data.getPlace().getId())){
            IdNameBean bean0 = new IdNameBean();
            bean0.setId("0");
            bean0.setName("绑定位置");
            list.add(bean0);
        }
        if (!ObjectUtils.isNotEmpty(data.getDevice())||TextUtils.isEmpty(data.getDevice().getId())){
            IdNameBean bean1 = new IdNameBean();
            bean1.setId("1");
            bean1.setName("绑定设备");
            list.add(bean1);
        }
        if (!ObjectUtils.isNotEmpty(data.getPoint())||TextUtils.isEmpty(data.getPoint().getId())){
            IdNameBean bean2 = new IdNameBean();
            bean2.setId("2");
            bean2.setName("绑定点位");
            list.add(bean2);
        }
        if (!ObjectUtils.isNotEmpty(data.getStores())||TextUtils.isEmpty(data.getStores().getId())){
            IdNameBean bean3 = new IdNameBean();
            bean3.setId("3");
            bean3.setName("绑定机构");
            list.add(bean3);
        }

        IdNameBean bean4 = new IdNameBean();
        bean4.setId("4");
        bean4.setName("绑定自定义对象");
        list.add(bean4);

        // Choices are dispatched by entry id, not by position, because missing entries shift the
        // positions.
        bindPopup = new SqListPopup(this, list,pos->{
            Bundle bundle = new Bundle();

            if (list.get(pos).getId().equals("0")){
                // The place check is repeated against queryData at click time before the selector
                // opens in bind mode.
                if (ObjectUtils.isEmpty(queryData.getPlace())||TextUtils.isEmpty(queryData.getPlace().getId())){
                    bundle.putBoolean("bind", true);
                    bundle.putInt("scanType", scanType);
                    bundle.putString("from", "QrCodeObjActivity");
                    ArouterNavigator.navigation("/repair/SelectPlaceActivity",bundle);
                }
            }else if (list.get(pos).getId().equals("1")){
                //绑定设备
                if (TextUtils.isEmpty(queryData.getDevice().getId())) {
                    bundle.putBoolean("bind", true);
                    bundle.putInt("scanType", scanType);
                    bundle.putString("from", "QrCodeObjActivity");
                    // The device selector also gets the IoT info and the scanned QR text.
                    bundle.putSerializable("iot_obj",iotInfo);
                    bundle.putString("content",qrcode);
                    ArouterNavigator.navigation("/repair/SelectDeviceActivity",bundle);
                }
            }else if (list.get(pos).getId().equals("2")){
                if (TextUtils.isEmpty(queryData.getPoint().getId())) {
                    bundle.putBoolean("bind", true);
                    bundle.putInt("scanType", scanType);
                    bundle.putString("from", "QrCodeObjActivity");
                    startActivity(SelectPointActivity.class, bundle);
                }
            }else if (list.get(pos).getId().equals("3")){
                // The previous stores selection is posted before the selector opens in
                // single-choice mode; its result comes back on the "stores" channel.
                LiveEventBus.get().with("sticky_account").post(itemFilters);
                Intent intentmade = new Intent(QrCodeObjActivity.this, SelectCustomersActivity.class);
                intentmade.putExtra("from", "QrCodeObjActivity");
                intentmade.putExtra("selectType", SelectType.RADIO);
                startActivity(intentmade);
            }else if (list.get(pos).getId().equals("4")){
                //绑定自定义对象
                Intent intentmade = new Intent(QrCodeObjActivity.this, SelectObjTempActivity.class);
                intentmade.putExtra("selectType", SelectType.RADIO);
                intentmade.putExtra("content", qrcode);
                // The templates already used by the tag's custom objects are passed as one joined
                // string.
                intentmade.putExtra("object_temp_id",StringUtils2.listToString(objectTempIds));
                startActivity(intentmade);
            }
            // The popup closes after every choice, including one that opens nothing.
            bindPopup.dismiss();
        });


    }

    /**
     * Lists an unbind entry with ids "0" to "3" for each bound place, device, point and stores,
     * then one entry per custom object keyed by that object's own id and titled with its title.
     */
    private void buildUnbindMenu(QueryInfoEntity.DataEntity data) {
        List<IdNameBean> list = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(data.getPlace())&&!TextUtils.isEmpty(data.getPlace().getId())){
            IdNameBean bean0 = new IdNameBean();
            bean0.setId("0");
            bean0.setName("解绑位置");
            list.add(bean0);
        }
        if (ObjectUtils.isNotEmpty(data.getDevice())&&!TextUtils.isEmpty(data.getDevice().getId())){
            IdNameBean bean1 = new IdNameBean();
            bean1.setId("1");
            bean1.setName("解绑设备");
            list.add(bean1);
        }
        if (ObjectUtils.isNotEmpty(data.getPoint())&&!TextUtils.isEmpty(data.getPoint().getId())){
            IdNameBean bean2 = new IdNameBean();
            bean2.setId("2");
            bean2.setName("解绑点位");
            list.add(bean2);
        }
        if (ObjectUtils.isNotEmpty(data.getStores())&&!TextUtils.isEmpty(data.getStores().getId())){
            IdNameBean bean3 = new IdNameBean();
            bean3.setId("3");
            bean3.setName("解绑机构");
            list.add(bean3);
        }
        for (QueryInfoEntity.DataEntity.Obj o : data.getObject()) {
            IdNameBean bean4 = new IdNameBean();
            bean4.setId(o.getId());
            bean4.setName("解绑 "+o.getTitle());
            list.add(bean4);
        }

        // Fixed ids show the matching confirmation; any other id is looked up among the custom
        // objects.
        unbindPopup = new SqListPopup(this, list, pos -> {
            if (list.get(pos).getId().equals("0")) {
                String tips="";
                if (scanType==1) {
                    tips = getString(R.string.unbind_place_code_tips);
                }else {
                    tips = getString(R.string.unbind_place_nfc_tips);
                }
                new DetailDialog(this, tips, (dialog, b) -> {
                    if (b){
                        unbindObject("place",itemList.get(pos).getQrcode(),itemList.get(pos).getId());
                    }
                    dialog.dismiss();
                }).setTitle(getString(R.string.remind))
                        .setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton(getString(R.string.unbind))
                        .show();
            }else if (list.get(pos).getId().equals("1")) {
                String tips = "";
                if (scanType == 1) {
                    tips = getString(R.string.unbind_device_code_tips);
                } else {
                    tips = getString(R.string.unbind_device_nfc_tips);
                }
                new DetailDialog(this, tips, (dialog, b) -> {
                    if (b){
                        unbindObject("device",itemList.get(pos).getQrcode(),itemList.get(pos).getId());
                    }
                    dialog.dismiss();
                }).setTitle(getString(R.string.remind))
                        .setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton(getString(R.string.unbind))
                        .show();
            }else if (list.get(pos).getId().equals("2")) {
                String tips = "";
                if (scanType == 1) {
                    tips = getString(R.string.unbind_point_code_tips);
                } else {
                    tips = getString(R.string.unbind_point_nfc_tips);
                }
                new DetailDialog(this, tips, (dialog, b) -> {
                    if (b){
                        unbindObject("space",itemList.get(pos).getQrcode(),itemList.get(pos).getId());
                    }
                    dialog.dismiss();
                }).setTitle(getString(R.string.remind))
                        .setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton(getString(R.string.unbind))
                        .show();
            }else if (list.get(pos).getId().equals("3")) {
                String tips = "";
                if (scanType == 1) {
                    tips = getString(R.string.unbind_stores_code_tips);
                } else {
                    tips = getString(R.string.unbind_stores_nfc_tips);
                }
                new DetailDialog(this, tips, (dialog, b) -> {
                    if (b){
                        unbindObject("stores",itemList.get(pos).getQrcode(),itemList.get(pos).getId());
                    }
                    dialog.dismiss();
                }).setTitle(getString(R.string.remind))
                        .setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton(getString(R.string.unbind))
                        .show();
            }else {
                // Every custom object whose id equals the chosen entry's id gets its own
                // confirmation, titled with the object's title and unbound with type "object".
                for (int i=0;i<objects.size();i++) {
                    if (list.get(pos).getId().equals(((QueryInfoEntity.DataEntity.Obj) objects.get(i)).getId())) {
                        String title = "确认要解绑"+((QueryInfoEntity.DataEntity.Obj) objects.get(i)).getTitle();
                        // These locals are captured by the dialog callback; this qrcode hides the
                        // field of the same name inside the loop.
                        String qrcode = ((QueryInfoEntity.DataEntity.Obj) objects.get(i)).getQrcode();
                        String id = ((QueryInfoEntity.DataEntity.Obj) objects.get(i)).getId();
                        new DetailDialog(this, title, (dialog, b) -> {
                            if (b){
                                unbindObject("object",qrcode,id);
                            }
                            dialog.dismiss();
                        }).setTitle(getString(R.string.remind))
                                .setNegativeButton(getString(R.string.cancel))
                                .setPositiveButton(getString(R.string.unbind))
                                .show();
                    }
                }
            }
            // The menu closes right away, while any confirmation dialog stays open.
            unbindPopup.dismiss();
        });
    }


    /**
     * Sends the unbind type, the object id, the given qrcode and the scanned rfid. The reply
     * message is shown either way, and only returncode "0" reloads the page.
     */
    private void unbindObject(String type, String qrcode, String id) {
        getViewModel(ScanViewModel.class)
                .getUnbind(this,type, id,qrcode,rfid)
                .observe(this, dataEntity -> {
                    if ("0".equals(dataEntity.getReturncode())) {
                        ToastUtils2.show(this, dataEntity.getReturnmsg());
                        //刷新页面
                        loadQueryInfo("");
                    } else {
                        ToastUtils2.show(this, dataEntity.getReturnmsg());
                    }
                });
    }

    /**
     * Binds the selected object id to the scanned tag using the qrcode and rfid fields. The reply
     * message is shown either way, and returncode "0" reloads the page.
     */
    private void bindObject(String type,String id) {
        getViewModel(ScanViewModel.class)
                .getBind(this,type, id,qrcode,rfid)
                .observe(this, dataEntity -> {
                    if ("0".equals(dataEntity.getReturncode())) {
                        ToastUtils2.show(this, dataEntity.getReturnmsg());

                        //刷新页面
                        loadQueryInfo("");




                    } else {
                        ToastUtils2.show(this, dataEntity.getReturnmsg());
                    }
                });
    }

    /**
     * Requests the record counts for the four current ids and the period. On "0" it rebuilds the
     * second list: two rows per custom object, then one record part. For example, two objects give
     * five items.
     */
    private void loadRelevantVount(List list) {
        getViewModel(ScanViewModel.class)
                .getRelevantVount(this,deviceId, placeId, pointId,storesId,dateType)
                .observe(this, dataEntity -> {
                    if ("0".equals(dataEntity.getReturncode())) {
                        detailItems.clear();
                        if (ObjectUtils.isNotEmpty(list)&&list.size()>0) {
                            for (int i=0;i<list.size();i++){
                                detailItems.add(new DeviceDetailItem(DeviceDetailItem.TITLE_OBJECT, (QueryInfoEntity.DataEntity.Obj) list.get(i)));
                                detailItems.add(new DeviceDetailItem(DeviceDetailItem.LINE,true,R.color.transparent));
                            }

                        }

                        detailItems.add(new DeviceDetailItem(DeviceDetailItem.RECORD_PART,dataEntity.getData(),dateType));
                        // The same list instance is handed back to the adapter after being
                        // refilled.
                        deviceDetailAdapter.setNewData(detailItems);

                    } else {
                        // Returncode "002" is ignored silently; every other failure shows the
                        // reply message.
                        if ("002".equals(dataEntity.getReturncode())){

                        }else {
                            ToastUtils2.show(this, dataEntity.getReturnmsg());
                        }
                    }
                });
    }

}
