/*
 * Shows a detail screen for one scanned target, which is a place, device, point or store chosen by
 * the "type" intent extra, as a list of typed rows in a DeviceDetailAdapter. initView reads the
 * extras, sets the title and the id field for that type, and wires the adapter callbacks. initData
 * then starts a chain of view-model requests: each step appends rows to one shared list and passes
 * it on, and the step that ends the chain hands the list to the adapter. Unbinding a QR code or
 * NFC tag goes through a popup, a confirm dialog and unbindDevice, which posts bus events and
 * closes the screen, while "refresh" and "update_data" events reload the device detail.
 */
package com.uf.device.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.popupwindow.SlideFromBottomCustomPopup;
import com.uf.commonlibrary.popupwindow.UnbindTagPopup;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.AboutRecordBean;
import com.uf.commonlibrary.ui.entity.QueryInfoPlaceEntity;
import com.uf.commonlibrary.ui.entity.QueryInfoPointEntity;
import com.uf.commonlibrary.ui.entity.StoresDetailEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.entity.DeviceDetailEntity;
import com.uf.device.entity.DeviceDetailItem;
import com.uf.device.entity.EnclosureTypeEntity;
import com.uf.device.ui.list.AllAboutRecordListActivity;
import com.uf.device.viewmodel.DeviceViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.common.CachePaths;
import app.common.PermissionCodes;
import app.device.databinding.ActScanCodeBinding;
import ui.dialog.DetailDialog;
import httprequest.FileDownloader;
import app.routing.ArouterNavigator;
import app.util.FileOpener;

import razerdp.basepopup.BasePopupWindow;

/**
 * 扫码查询界面
 */
@Route(path = "/device/ScanCodeDetailActivity")
public class ScanCodeDetailActivity extends BaseActivity<ActScanCodeBinding> {
    //    页码
    private int pageNo = 1;

    /**
     * Built in initView. Every loader ends by replacing the adapter's whole data with setNewData,
     * so rows are never added to the shown list one by one.
     */
    private DeviceDetailAdapter adapter;

    /**
     * Set by loadData when the detail request returns code "0". loadRelevantCount,
     * loadDeviceParams and the attachment and NFC callbacks read it, so on device pages they rely
     * on loadData having filled it first.
     */
    private DeviceDetailEntity.DataEntity deviceInfo;

    /**
     * placeInfo, pointInfo and storeInfo are set by loadPlaceInfo, loadPointInfo and
     * loadStoresInfo. The QR code and NFC callbacks read the one that matches pageType.
     */
    private QueryInfoPlaceEntity.DataEntity placeInfo;
    private QueryInfoPointEntity.DataEntity pointInfo;
    private StoresDetailEntity.DataEntity storeInfo;

    /**
     * The "id" extra. It is sent with the detail, parameter, attachment, staff and unbind
     * requests, and initView copies it into the id field that matches pageType.
     */
    private String targetId;

    /**
     * Built from the open count, e.g. "ScanCodeDetailActivity3" for the third opening, and put on
     * each top row through setTag.
     */
    private String pageTag;
    public static int sOpenCount = 0;
    /**
     * Number of instances open now: incremented in initView and decremented in onDestroy.
     */
    private static int sLiveCount = 0;

    /**
     * initView sets only the id chosen by pageType from targetId, and the others stay empty. All
     * four are sent to the relevant-count request and to the record list screen, so at most one of
     * them carries a value.
     */
    private String deviceId = "";
    private String placeId = "";
    private String spaceId = "";
    private String electricityId = "";
    private String extraId = "";
    private String storesId = "";
    /**
     * Time range sent to the count request and to the record lists. initView sets "1", and
     * seletTime replaces it with the chosen type as a string.
     */
    private String dateType = "";

    //    扫描页传入的界面类型 1：位置界面，2：设备界面，3:点位界面，4：机构界面
    private int pageType = 0;

    //    是否有设备添加参数权限
    private boolean hasAddParamPermission;
    //    是否有设备修改状态权限
    private boolean hasEditStatePermission;
    //    是否有设备编辑权限
    private boolean hasEditPermission;
    //    是否有位置解绑权限
    private boolean hasPlaceUnbindPermission;
    //    是否有编号解绑权限
    private boolean hasCodeUnbindPermission;

    private ListBottomPopup listPopup;
    //    设备附件类型
    private SlideFromBottomCustomPopup attachTypePopup;
    //    扫码所需静态数据
    private String qrcodeValue = "";
    /**
     * Set with qrcodeValue by the QR and NFC click callbacks to "place", "device", "space" or
     * "stores", matching pageType, and passed to unbindDevice as the target type.
     */
    private String qrcodeTargetType = "";

    //附件类型id
    private String enclosureTypeId = "0";

    /**
     * Both popups are created anew on each click. After a successful unbind, unbindDevice
     * dismisses the QR popup when it was given a non-empty code value, and the NFC popup
     * otherwise.
     */
    private UnbindTagPopup qrcodeUnbindPopup;
    private UnbindTagPopup nfcUnbindPopup;

    /**
     * The "attribute" extra, defaulted to "1" when empty. On device pages it picks the title, and
     * "3" keeps the add-parameter entry out of the action list.
     */
    private String attribute;

    @Override
    protected void onDestroy() {
        // Lowering the live count here lets unbindDevice tell whether another instance of this
        // screen is still open.
        sLiveCount--;
        super.onDestroy();
    }

    @Override
    public ActScanCodeBinding getViewBinding() {
        return ActScanCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The counter is static and is only ever increased here, so it counts every opening of
        // this screen in the process. It gives each instance its own pageTag.
        sOpenCount = sOpenCount + 1;
        sLiveCount = sLiveCount + 1;
        pageTag = "ScanCodeDetailActivity" + sOpenCount;
//        接收传过来的targetId，加载指定设备数据
        targetId = getIntent().getStringExtra("id");
//        接收界面类型
        pageType = getIntent().getIntExtra("type", 2);
//        设定设备类型
        attribute = getIntent().getStringExtra("attribute");
        // A missing or empty extra becomes "1". This keeps the later equals calls on attribute
        // from running on null, and it gives the device title.
        if (TextUtils.isEmpty(attribute)){
            attribute = "1";
        }
//        根据界面类型设定相关参数
        if (pageType == 1) {
            mBinding.titleBar.tvTitle.setText("位置详情");
            placeId = targetId;
        } else if (pageType == 2) {
            // Attribute "1" and any value other than "2" or "3" both give the device title.
            if (attribute.equals("1")){
                mBinding.titleBar.tvTitle.setText("设备详情");
            }else if (attribute.equals("2")){
                mBinding.titleBar.tvTitle.setText("计量表详情");
            }else if (attribute.equals("3")){
                mBinding.titleBar.tvTitle.setText("设施详情");
            }else {
                mBinding.titleBar.tvTitle.setText("设备详情");
            }
            deviceId = targetId;
        } else if (pageType == 3) {
            mBinding.titleBar.tvTitle.setText("点位详情");
            spaceId = targetId;
        } else if (pageType == 4) {
            mBinding.titleBar.tvTitle.setText("机构详情");
            storesId=targetId;
        }
        // Reset to "1" on every initView, so each opening starts with that time range until
        // seletTime changes it.
        dateType="1";
        // Both flags are checked against the permission string stored under "shop_permission" in
        // the "clean_info" preferences. hasCodeUnbindPermission is passed to both unbind popups.
        hasPlaceUnbindPermission = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.BIND_TAG);
        hasCodeUnbindPermission = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.UNBIND_TAG);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceDetailAdapter(new ArrayList<>());
        // The adapter reports every row interaction through this listener, and the activity
        // decides what to load, open or unbind.
        adapter.setCallBack(new DeviceDetailAdapter.ItemEventListener() {
            @Override
            public void onItemClick(int parentPosition, int position) {
                ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                // Photos come from the row at parentPosition. position is the photo index inside
                // that row and is handed to PhotoShowFragment so it opens on that photo.
                for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity locationData : adapter.getData().get(parentPosition).getPics()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(locationData.getPhoto_file());
                    localMediaList.add(localMedia);
                }
                PhotoShowFragment.newInstance(position, localMediaList).show(getSupportFragmentManager(), "");
            }

            @Override
            public void onQrcodeClick() {
                // The code and target key come from the info object that matches pageType. This
                // relies on that type's loader having already stored its info object.
                if (ScanCodeDetailActivity.this.pageType == 1) {
                    qrcodeValue = placeInfo.getQrcode_url();
                    qrcodeTargetType = "place";
                } else if (pageType == 2) {
                    qrcodeValue = deviceInfo.getQrcode();
                    qrcodeTargetType = "device";
                } else if (pageType == 3) {
                    qrcodeValue = pointInfo.getQrcode();
                    qrcodeTargetType = "space";
                }else if (ScanCodeDetailActivity.this.pageType==4){
                    qrcodeValue=storeInfo.getQrcode();
                    qrcodeTargetType="stores";
                }
                // The popup shows the code. Its action opens the confirm dialog only when the user
                // holds the code-unbind permission, and only a confirm calls unbindDevice, with
                // the code and an empty RFID.
                qrcodeUnbindPopup = new UnbindTagPopup(ScanCodeDetailActivity.this, true,hasCodeUnbindPermission, qrcodeValue, () -> {
                    if (hasCodeUnbindPermission) {
                        new DetailDialog(ScanCodeDetailActivity.this, ScanCodeDetailActivity.this.getString(R.string.unbind_place_code_tips), (dialog, isConfirm) -> {
                            if (isConfirm) {
                                unbindDevice(qrcodeTargetType, qrcodeValue, "");
                            }
                            dialog.dismiss();
                        }).setTitle(ScanCodeDetailActivity.this.getString(R.string.remind)).setNegativeButton(ScanCodeDetailActivity.this.getString(R.string.cancel)).setPositiveButton(ScanCodeDetailActivity.this.getString(R.string.unbind)).show();
                    }
                });
                qrcodeUnbindPopup.showPopupWindow();

            }

            @Override
            public void onNfcClick() {
                // Same selection as for the QR code. On this path qrcodeValue is not sent:
                // unbindDevice gets an empty code and the record's RFID instead.
                if (ScanCodeDetailActivity.this.pageType == 1) {
                    qrcodeValue = placeInfo.getQrcode_url();
                    qrcodeTargetType = "place";
                } else if (pageType == 2) {
                    qrcodeValue = deviceInfo.getQrcode();
                    qrcodeTargetType = "device";
                } else if (pageType == 3) {
                    qrcodeValue = pointInfo.getQrcode();
                    qrcodeTargetType = "space";
                }else if (ScanCodeDetailActivity.this.pageType==4){
                    qrcodeValue=storeInfo.getQrcode();
                    qrcodeTargetType="stores";
                }
                // On confirm, only device pages (2) and point pages (3) call unbindDevice with
                // their RFID. Other types just close the dialog without a request.
                nfcUnbindPopup = new UnbindTagPopup(ScanCodeDetailActivity.this, false,hasCodeUnbindPermission, "", () -> {
                    new DetailDialog(ScanCodeDetailActivity.this, ScanCodeDetailActivity.this.getString(R.string.unbind_place_nfc_tips), (dl, isConfirm) -> {
                        if (isConfirm) {
                            if (pageType == 2) {
                                unbindDevice(qrcodeTargetType, "", deviceInfo.getRfid());
                            } else if (pageType == 3) {
                                unbindDevice(qrcodeTargetType, "", pointInfo.getRfid());
                            }
                        }
                        dl.dismiss();
                    }).setTitle(ScanCodeDetailActivity.this.getString(R.string.remind)).setNegativeButton(ScanCodeDetailActivity.this.getString(R.string.cancel)).setPositiveButton(ScanCodeDetailActivity.this.getString(R.string.unbind)).show();
                });
                nfcUnbindPopup.showPopupWindow();
            }

            @Override
            public void onAttachmentItemClick(int parentPosition, int position) {
                // The cache folder is created if needed. A file already cached under the
                // attachment's file name is opened directly; otherwise it is downloaded into that
                // folder and opened on success. The attachment is looked up by position in
                // deviceInfo's enclosure list.
                FileUtils.createOrExistsDir(CachePaths.get().getBXT_DEVICE_CACHE());
                if (FileUtils.isFileExists(CachePaths.get().getBXT_DEVICE_CACHE() + deviceInfo.getEnclosure_arr().get(position).getFile_name())) {
                    FileOpener.getInstance().openFile(ScanCodeDetailActivity.this, CachePaths.get().getBXT_DEVICE_CACHE() + deviceInfo.getEnclosure_arr().get(position).getFile_name());
                } else {
                    FileDownloader.download(deviceInfo.getEnclosure_arr().get(position).getPhoto_file())
                            .execute(CachePaths.get().getBXT_DEVICE_CACHE(), deviceInfo.getEnclosure_arr().get(position).getFile_name(), new BxtCallBack<File>() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void downloadProgress(Progress progress) {
                                    super.downloadProgress(progress);
                                }

                                @Override
                                public void onSuccess(File file) {
                                    FileOpener.getInstance().openFile(ScanCodeDetailActivity.this, file.toString());
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                }
                            });
                }
            }

            @Override
            public void toAboutPage(List<AboutRecordBean> numberList, int position) {
                // "patrol_num", "tend_num" and "repair_num" open AllAboutRecordListActivity with
                // type "3", "4" and "5", together with all four ids and dateType. "reform_num"
                // routes to the quality record list with only the store id and dateType. Any other
                // type does nothing.
                if (numberList.get(position).getNumType().equals("patrol_num")) {
                    Intent intent = new Intent(ScanCodeDetailActivity.this, AllAboutRecordListActivity.class);
                    intent.putExtra("space_id", spaceId);
                    intent.putExtra("place_id", placeId);
                    intent.putExtra("device_id", deviceId);
                    intent.putExtra("stores_id",storesId);
                    intent.putExtra("date_type", dateType);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                } else if (numberList.get(position).getNumType().equals("tend_num")) {
                    Intent intent = new Intent(ScanCodeDetailActivity.this, AllAboutRecordListActivity.class);
                    intent.putExtra("space_id", spaceId);
                    intent.putExtra("place_id", placeId);
                    intent.putExtra("device_id", deviceId);
                    intent.putExtra("stores_id",storesId);
                    intent.putExtra("date_type", dateType);
                    intent.putExtra("type", "4");
                    startActivity(intent);
                } else if (numberList.get(position).getNumType().equals("repair_num")) {
                    Intent intent = new Intent(ScanCodeDetailActivity.this, AllAboutRecordListActivity.class);
                    intent.putExtra("space_id", spaceId);
                    intent.putExtra("place_id", placeId);
                    intent.putExtra("device_id", deviceId);
                    intent.putExtra("stores_id",storesId);
                    intent.putExtra("date_type", dateType);
                    intent.putExtra("type", "5");
                    startActivity(intent);
                } else if (numberList.get(position).getNumType().equals("reform_num")) {
                    Bundle bundle=new Bundle();
                    bundle.putString("stores_id",storesId);
                    bundle.putString("date_type",dateType);
                    ArouterNavigator.navigation("/quality/ReformAboutRecordListActivity",bundle);
                }
            }

            @Override
            public void upAttachmentType() {
                // The popup exists only after loadEnclosureTypes has succeeded, and that runs only
                // on device pages, so a tap before then does nothing.
                if (attachTypePopup != null) {
                    attachTypePopup.showPopupWindow();
                }
            }

            @Override
            public void upLoadAttachment() {
                Bundle bundle=new Bundle();
                // targetId is sent as the device id, since this action comes from the device
                // page's attachment row.
                bundle.putString("deviceId",targetId);
                startActivity(UpLoadAttachAcitivity.class,bundle);
            }

            @Override
            public void onEditTextClick(String id, String value) {

            }

            @Override
            public void onItemPicClick(ArrayList<LocalMedia> localMediaList, int position) {

            }

            @Override
            public void seletTime(int type) {
                // A new time range restarts from page 1 and reruns initData, so the whole list for
                // the current pageType is rebuilt with the new dateType.
                dateType = String.valueOf(type);
                pageNo = 1;
                initData();
            }
        });
        mBinding.recyclerView.setAdapter(adapter);

        // These three flags decide the action entries, which are added in the order edit, change
        // state, add parameter; add parameter is left out when attribute is "3".
        hasEditStatePermission = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.DEVICE_CHANGE_STATE);
        hasAddParamPermission = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.DEVICE_SET_PARAMS);
        hasEditPermission = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.DEVICE_EDIT);
        if (hasEditStatePermission || hasAddParamPermission || hasEditPermission) {
            List<String> list = new ArrayList<>();
            if (hasEditPermission) {
                list.add(getString(com.uf.device.R.string.device_edit));
            }
            if (hasEditStatePermission) {
                list.add(getString(com.uf.device.R.string.device_change_state));
            }
            if (!attribute.equals("3")){
                if (hasAddParamPermission) {
                    list.add(getString(com.uf.device.R.string.device_add_parameter));
                }
            }
        }
    }

    /**
     * This reloads the device detail whatever pageType is. unbindDevice posts this event only
     * while this is the only open instance.
     */
    private void onUpdateDataEvent(boolean result) {
        if (result) {
            //刷新整个界面
            pageNo = 1;
            loadData();
        }
    }

    @Override
    public void initListener() {
        // Both observers are bound to this activity's lifecycle, so events are delivered only
        // while it is active and observation ends when it is destroyed.
        LiveEventBus
                .get().with("refresh", boolean.class).observe(this, this::onRefreshEvent);//刷新事件接收

        LiveEventBus
                .get().with("update_data", Boolean.class).observe(this, this::onUpdateDataEvent);//刷新事件接收
    }

    @Override
    public void initData() {
        // Device pages start with loadData and also fetch attachment types in parallel. The other
        // types start with their own info loader. Each of these loaders continues into
        // loadRelevantCount, and any other pageType loads nothing.
        if (pageType == 1) {
            loadPlaceInfo();
        } else if (pageType == 2) {
            loadData();
            loadEnclosureTypes();
        } else if (pageType == 3) {
            loadPointInfo();
        }
        else if (pageType==4){
            loadStoresInfo();
        }
    }

    /**
     * 刷新事件
     */
    private void onRefreshEvent(boolean isRefresh) {
        if (isRefresh) {
//            刷新整个界面
            pageNo = 1;
            // Like onUpdateDataEvent, this reloads through loadData whatever the pageType is.
            loadData();
        }
    }

    /**
     * 加载位置详情
     */
    private void loadPlaceInfo() {
        ScanViewModel scanViewModel = getViewModel(ScanViewModel.class);
        // The top row holds the place name, QR code and RFID, with type 1 to match pageType. A
        // return code other than "0" shows the server message and stops the chain, so the shown
        // list is left as it was.
        scanViewModel.getPlaceInfo(this, targetId).observe(this, data -> {
            if ("0".equals(data.getReturncode())) {
                placeInfo = data.getData();
                List<DeviceDetailItem> dataList = new ArrayList<>();
                DeviceDetailItem.DetailTop detailTop = new DeviceDetailItem.DetailTop();
                detailTop.setType(1);
                detailTop.setId(placeInfo.getId());
                detailTop.setTag(pageTag);
                detailTop.setTitle(placeInfo.getPlace());
                detailTop.setIv1(placeInfo.getQrcode());
                detailTop.setIv2(placeInfo.getRfid());
                detailTop.setTv2("位置：");

                if (!TextUtils.isEmpty(placeInfo.getTrue_place())) {
                    detailTop.setTv2_value(placeInfo.getTrue_place());
                } else {
                    detailTop.setTv2_value(placeInfo.getTrue_place());
                }
                // Each info loader starts the list with the top row and a divider.
                // loadRelevantCount then appends to this same list object.
                dataList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_DEVICE_TOP, detailTop));
                dataList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
                loadRelevantCount(dataList);
            } else {
                ToastUtils2.show(this, data.getReturnmsg());
            }
        });
    }

    /**
     * 加载点位详情
     */
    private void loadPointInfo() {
        ScanViewModel scanViewModel = getViewModel(ScanViewModel.class);
        // Points fill both text slots: the code goes under "编号：" and the description under "描述：".
        // The top row carries type 3.
        scanViewModel.getPointInfo(this, targetId).observe(this, data -> {
            if ("0".equals(data.getReturncode())) {
                pointInfo = data.getData();
                List<DeviceDetailItem> dataList = new ArrayList<>();
                DeviceDetailItem.DetailTop detailTop = new DeviceDetailItem.DetailTop();
                detailTop.setType(3);
                detailTop.setId(pointInfo.getId());
                detailTop.setTag(pageTag);
                detailTop.setTitle(pointInfo.getName());
                detailTop.setIv1(pointInfo.getQrcode());
                detailTop.setIv2(pointInfo.getRfid());
                detailTop.setTv1("编号：");
                detailTop.setTv1_value(pointInfo.getCode());
                detailTop.setTv2("描述：");
                detailTop.setTv2_value(pointInfo.getDesc());
                dataList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_DEVICE_TOP, detailTop));
                dataList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
                loadRelevantCount(dataList);
            } else {
                ToastUtils2.show(this, data.getReturnmsg());
            }
        });
    }

    /**
     * 加载机构详情
     */
    private void loadStoresInfo(){
        ScanViewModel scanViewModel = getViewModel(ScanViewModel.class);
        scanViewModel.supplierDetail(this,targetId).observe(this, data -> {
            if ("0".equals(data.getReturncode())) {
                // Only the first entry of the returned list is used as the store. A non-"0" code
                // shows the server message.
                if (ObjectUtils.isEmpty(data.getData())) {
                    // An empty store list returns without a message and leaves the adapter
                    // unchanged.
                    return;
                }
                storeInfo=data.getData().get(0);


                List<DeviceDetailItem> dataList = new ArrayList<>();
                DeviceDetailItem.DetailTop detailTop = new DeviceDetailItem.DetailTop();
                detailTop.setType(4);
                detailTop.setId(storeInfo.getId());
                detailTop.setTag(pageTag);
                detailTop.setTitle(storeInfo.getStores_name());
                detailTop.setIv1(storeInfo.getQrcode());
                detailTop.setTv2("位置：");
                detailTop.setTv2_value(storeInfo.getPlace_names());
                dataList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_DEVICE_TOP,detailTop));
                dataList.add(new DeviceDetailItem(DeviceDetailItem.LINE,true));
                loadRelevantCount(dataList);
            } else {
                ToastUtils2.show(this, data.getReturnmsg());
            }
        });
    }

    /**
     * 加载相关记录数量
     */
    private void loadRelevantCount(List<DeviceDetailItem> dataList) {
        ScanViewModel scanViewModel = getViewModel(ScanViewModel.class);
        // All four ids are sent with dateType. Code "0" adds the record-count row and continues by
        // pageType. Code "002" stops without a message and without updating the list. Any other
        // code shows the server message.
        scanViewModel.getRelevantVount(this,deviceId,placeId,spaceId,storesId,dateType).observe(this, d -> {
            if ("0".equals(d.getReturncode())) {
                dataList.add(new DeviceDetailItem(DeviceDetailItem.RECORD_PART, d.getData()));
                dataList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
                // Place pages append the related device list. Device pages add photos, the base
                // table and custom fields, then fetch parameters. Point pages stop here and show
                // the list. Store pages add base info, photos and the license, then fetch staff.
                if (pageType == 1) {
//                位置界面，加载相关设备列表
                    loadDeviceList(dataList);
                } else if (pageType == 2) {
//                设备界面，加载设备详情
                    if (deviceInfo.getPic_arr() != null && deviceInfo.getPic_arr().size() > 0) {
                        // The photo block and its divider are added only when the device has at
                        // least one photo.
                        dataList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_PIC, "图片", deviceInfo.getPic_arr()));
                        dataList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
                    }
                    dataList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_TABLE_VIEW_BASE, deviceInfo));
                    if (ObjectUtils.isNotEmpty(deviceInfo.getDiy_json())) {
                        for (DeviceDetailEntity.DataEntity.DiyJsonEntity entity : deviceInfo.getDiy_json()) {
                            dataList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, entity.getTitle(), entity.getContent()));
                        }
                    }
                    if (ObjectUtils.isNotEmpty(deviceInfo.getDiy_table())) {
                        List<DeviceDetailEntity.DataEntity.DiyTableEntity> diyTables = deviceInfo.getDiy_table();
                        // In each custom table, the first content row becomes the header and the
                        // remaining rows become data. For example,
                        // [["Name","Qty"],["Pump","2"],["Fan","1"]] gives heads Name and Qty with
                        // two data rows. An empty content list gives empty heads and no rows.
                        for (int i = 0; i < diyTables.size(); i++) {
                            String title = diyTables.get(i).getTitle();
                            List<String> heads = new ArrayList<>();
                            List<List<String>> lists = new ArrayList<>();
                            for (int j = 0; j < diyTables.get(i).getContent().size(); j++) {
                                List<String> content = diyTables.get(i).getContent().get(j);
                                if (j == 0) {
                                    for (int k = 0; k < content.size(); k++) {
                                        heads.add(content.get(k));
                                    }
                                } else {
                                    lists.add(content);
                                }
                            }
                            dataList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_TABLE_VIEW, title, lists, heads));
                        }
                    }
                    dataList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
//                    加载设备参数
                    loadDeviceParams(dataList);
                } else if (pageType == 3) {
                    adapter.setNewData(dataList);
                } else if (pageType == 4) {
                    dataList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_TABLE_VIEW_BASE_STORES,storeInfo));
                    if (storeInfo.getStores_pic_arr()!=null&&storeInfo.getStores_pic_arr().size()>0){
                        dataList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_PIC,"图片：",storeInfo.getStores_pic_arr()));
                        dataList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
                    }
                    // The license row appears only when the license detail exists and has a
                    // non-empty id, and it is preceded by its own divider.
                    if (ObjectUtils.isNotEmpty(storeInfo.getLicense_detail())){
                        if (!TextUtils.isEmpty(storeInfo.getLicense_detail().getId())){
                            dataList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
                            dataList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_LICENSE,storeInfo));
                        }
                    }

                    loadPersons(dataList);
                }
            } else if (!"002".equals(d.getReturncode())) {
                ToastUtils2.show(this, d.getReturnmsg());
            }
        });
    }

    /**
     * 加载机构人员
     */
    private void loadPersons(List<DeviceDetailItem> dataList){
        // The store's staff are requested with user_type "3" and the store id. The keys are string
        // literals, which stay strongly reachable, so the WeakHashMap keeps both entries.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("user_type","3");
        params.put("stores_id",targetId);
        ChoosePeopleViewModel viewModel = getViewModel(ChoosePeopleViewModel.class);
        viewModel.getPersonData(this,params).observe(this, data->{
            // Code "0" adds the staff row before showing the list. Code "002" shows the list
            // without it. Other codes show the message and leave the list unshown.
            if ("0".equals(data.getReturncode())){
                dataList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_STORES_PEOPLE,data.getData()));
                adapter.setNewData(dataList);
            }
            else if ("002".equals(data.getReturncode())){
                adapter.setNewData(dataList);
            }
            else {
                ToastUtils2.show(this,data.getReturnmsg());
            }
        });
    }

    /**
     * 加载设备详情
     */
    private void loadData() {
        DeviceViewModel deviceViewModel = getViewModel(DeviceViewModel.class);
        // The observer is registered before loadDetailData is issued so that the reply reaches it.
        // loadDeviceParams, loadEnclosures and loadEnclosureTypes keep the same order.
        deviceViewModel.getDetailData().observe(this, data -> {
            if ("0".equals(data.getReturncode())) {

                deviceInfo = data.getData();
                List<DeviceDetailItem> dataList = new ArrayList<>();
                DeviceDetailItem.DetailTop detailTop = new DeviceDetailItem.DetailTop();
                detailTop.setType(2);
                detailTop.setId(deviceInfo.getId());
                detailTop.setPlace_id(deviceInfo.getPlace_id());
                detailTop.setTag(pageTag);
                detailTop.setTitle(deviceInfo.getName());
                detailTop.setState(deviceInfo.getState());
                detailTop.setIs_wulian(deviceInfo.getIs_wulian());
                detailTop.setFactory_code(deviceInfo.getFactory_code());
                detailTop.setState_name(deviceInfo.getState_name());

                // The parameter count is set only when the IoT parameter list is non-empty. The
                // attachment count in iv3 is the list size as text, e.g. three attachments give
                // "3", or "" when there are none.
                if (ObjectUtils.isNotEmpty(deviceInfo.getIot_params_json()) && deviceInfo.getIot_params_json().size() > 0) {
                    detailTop.setParams_num(deviceInfo.getIot_params_json().size() + "");
                }
                detailTop.setIv1(deviceInfo.getQrcode());
                detailTop.setIv2(deviceInfo.getRfid());
                if (ObjectUtils.isNotEmpty(deviceInfo.getEnclosure_arr()) && deviceInfo.getEnclosure_arr().size() > 0) {
                    detailTop.setIv3(deviceInfo.getEnclosure_arr().size() + "");
                } else {
                    detailTop.setIv3("");
                }
                detailTop.setIv4(deviceInfo.getIot_id());
                detailTop.setTv_lable(deviceInfo.getDevice_current_states_names());
                detailTop.setTv1("编号：");
                detailTop.setTv1_value(deviceInfo.getCode_number());
                detailTop.setTv2("位置：");

                // When the description is non-empty it is added in parentheses after the true
                // name, e.g. "Floor 2(Room A)". Otherwise only the name is shown.
                if (!TextUtils.isEmpty(deviceInfo.getPlace_desc())) {
                    detailTop.setTv2_value(deviceInfo.getPlace_true_name() + "(" + deviceInfo.getPlace_desc() + ")");
                } else {
                    detailTop.setTv2_value(deviceInfo.getPlace_true_name());
                }
                dataList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_DEVICE_TOP, detailTop, deviceInfo));
                dataList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
                loadRelevantCount(dataList);
            } else {
                ToastUtils2.show(this, data.getReturnmsg());
            }
        });
        deviceViewModel.loadDetailData(loadService, targetId);
    }

    /**
     * 加载设备参数
     */
    private void loadDeviceParams(List<DeviceDetailItem> dataList) {
        DeviceViewModel deviceViewModel = getViewModel(DeviceViewModel.class);
        deviceViewModel.getParamsData().observe(this, data -> {
            if ("0".equals(data.getReturncode())) {
                // Only the first parameter group is shown, together with deviceInfo. Code "002"
                // skips this row and goes on to attachments. Any other code shows the message and
                // ends the chain, so the list is not shown.
                dataList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_TABLE_VIEW_PARAMS_BASE, data.getData().get(0), deviceInfo));
                dataList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
                loadEnclosures(dataList);
            } else if ("002".equals(data.getReturncode())) {
                loadEnclosures(dataList);
            } else {
                ToastUtils2.show(this, data.getReturnmsg());
            }

        });
        deviceViewModel.loadParamsData(loadService, targetId);
    }

    /**
     * 加载设备附件
     */
    private void loadEnclosures(List<DeviceDetailItem> dataList) {
        DeviceViewModel deviceViewModel = getViewModel(DeviceViewModel.class);
        deviceViewModel.getEnclosureData().observe(this, data -> {
            if ("0".equals(data.getReturncode())) {
                // Codes "0" and "002" both add the attachment row with the returned data and show
                // the list, so the attachment row still appears when the server returns "002".
                dataList.add(new DeviceDetailItem(DeviceDetailItem.ATTACHMENT, data.getData(), 0, 0));
                adapter.setNewData(dataList);
            } else if ("002".equals(data.getReturncode())) {
                dataList.add(new DeviceDetailItem(DeviceDetailItem.ATTACHMENT, data.getData(), 0, 0));
                adapter.setNewData(dataList);
            } else {
                ToastUtils2.show(this, data.getReturnmsg());
            }
        });
        // Attachments are filtered by enclosureTypeId, which starts at "0" and is changed by the
        // type popup, and are requested for page pageNo with 20 per page.
        deviceViewModel.loadEnclosureData(loadService, targetId, enclosureTypeId, String.valueOf(pageNo), String.valueOf(20));
    }

    /**
     * 加载设备相关设备列表
     */
    private void loadDeviceList(List<DeviceDetailItem> dataList) {
        ScanViewModel scanViewModel = getViewModel(ScanViewModel.class);
        // Code "0" adds a divider and the related device list row. Code "002" shows the list
        // without them. Any other code shows the message and leaves the list unshown.
        scanViewModel.getDeviceList(getBaseLoadService(), targetId, pageNo, pageSize).observe(this, d -> {
            if ("0".equals(d.getReturncode())) {
                dataList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
                dataList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_DEVICE, d.getData(), 0, 0, 0));
                adapter.setNewData(dataList);
            } else if ("002".equals(d.getReturncode())) {
                adapter.setNewData(dataList);
            } else {
                ToastUtils2.show(this, d.getReturnmsg());
            }
        });
        mIsShowProgressBar = true;
    }

    /**
     * Filled by loadEnclosureTypes and shared with the type popup, which reads the chosen id by
     * position.
     */
    List<IdNameBean> enclosureTypes = new ArrayList<>();

    /**
     * 获取设备附件类型
     */
    private void loadEnclosureTypes() {
        // The list is cleared before the request so that a reload does not duplicate entries. The
        // popup is rebuilt on each successful reply.
        enclosureTypes.clear();
        DeviceViewModel deviceViewModel = getViewModel(DeviceViewModel.class);
        deviceViewModel.getEnclosureTypeData().observe(this, data -> {
            if ("0".equals(data.getReturncode())) {
                for (EnclosureTypeEntity.DataEntity entity : data.getData()) {
                    IdNameBean idNameBean = new IdNameBean();
                    idNameBean.setId(entity.getId());
                    idNameBean.setName(entity.getName());
                    enclosureTypes.add(idNameBean);
                }
                attachTypePopup = new SlideFromBottomCustomPopup(ScanCodeDetailActivity.this, enclosureTypes, new SlideFromBottomCustomPopup.OptionClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Picking a type stores its id, resets to page 1 and reruns the whole
                        // device chain, which ends in loadEnclosures with the new type filter.
                        enclosureTypeId=enclosureTypes.get(position).getId();
                        attachTypePopup.dismiss();
                        pageNo=1;
                        loadData();
                    }
                });
                attachTypePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            } else if (!"002".equals(data.getReturncode())) {
                ToastUtils2.show(this, data.getReturnmsg());
            }
        });
        deviceViewModel.loadEnclosureTypeData(this);
    }

    /**
     * 解绑
     */
    private void unbindDevice(String targetType, String qrcodeValue, String rfid) {
        ScanViewModel scanViewModel = getViewModel(ScanViewModel.class);
        // On code "0", the reply may post "update_data", shows a success toast, dismisses the
        // popup that started the unbind, reloads the device detail, posts "order_refresh" and
        // closes the screen. Other codes show the server message, and the popup stays open.
        scanViewModel.getUnbind(this, targetType, targetId, qrcodeValue, rfid).observe(this, data -> {
                    if ("0".equals(data.getReturncode())) {
                        // The "update_data" refresh is posted only while this is the only open
                        // instance of this screen.
                        if (sLiveCount == 1) {
                            LiveEventBus.get().with("update_data").post(Boolean.TRUE);
                        }
                        ToastUtils2.showSuccess(this, getString(R.string.unbind_success));

                        // The parameter hides the field of the same name. An empty value means the
                        // call came from the NFC path, so the NFC popup is dismissed.
                        if (!TextUtils.isEmpty(qrcodeValue)) {
                            qrcodeUnbindPopup.dismiss();
                        }else {
                            nfcUnbindPopup.dismiss();
                        }


                        loadData();
                        LiveEventBus.get().with("order_refresh").post(Boolean.TRUE);
                        // The screen closes right after the reload request and the "order_refresh"
                        // post, so the reload reply may arrive after finish.
                        finish();
                    } else {
                        ToastUtils2.show(this, data.getReturnmsg());
                    }
                }
        );
    }

}
