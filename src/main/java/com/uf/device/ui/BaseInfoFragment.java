/*
 * Shows one device's detail as a RecyclerView list and handles the actions offered on it: opening
 * attachments and photos, binding and unbinding QR and NFC tags, opening related devices, and an
 * operations menu gated by stored permission codes. initView reads the "id" and "attribute"
 * arguments and the permissions, then builds the empty adapter with its callbacks and the menu.
 * initData then calls loadDeviceDetail, whose observer turns each successful DeviceViewModel
 * response into the full row list and keeps the entity in deviceData for the later handlers.
 * initListener subscribes to the LiveEventBus keys "refresh", "order_refresh" and "select_result";
 * the first two reload the detail and the third delivers scanned tag values. Two static counters
 * are shared by all instances: sOpenCount gives each view a distinct pageTag so scan results reach
 * only the page that asked, and sLiveCount limits posting "update_data" to when exactly one
 * instance's view is open.
 */
package com.uf.device.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.popupwindow.UnbindTagPopup;
import com.uf.commonlibrary.ui.IndexNfcActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.AboutRecordBean;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.QueryInfoPointEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.MipcaActivityCapture;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.entity.DeviceDetailEntity;
import com.uf.device.entity.DeviceDetailItem;
import com.uf.device.viewmodel.DeviceViewModel;

import app.common.CachePaths;
import app.common.PermissionCodes;

import app.routing.ArouterNavigator;

import ui.dialog.DetailDialog;

import httprequest.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.device.databinding.DeviceFrgBaseInfoBinding;

import app.util.FileOpener;

/**
 * FileName: BaseInfoFragment
 */
public class BaseInfoFragment extends BaseFragment<DeviceFrgBaseInfoBinding> {

    /**
     * Created in initView with an empty list and filled by setNewData each time a detail response
     * succeeds; onItemClick reads rows back through getData, so positions refer to the list last
     * set.
     */
    private DeviceDetailAdapter detailAdapter;

    /**
     * Null until the first successful detail response, then replaced on each later success. The
     * attachment, tag and navigation callbacks read it without a check, while onResetClick and
     * onOperateSelected test it for null first.
     */
    private DeviceDetailEntity.DataEntity deviceData;
    /**
     * Built only when the user holds at least one of the edit, change-state or add-parameter
     * permissions; otherwise btnConfirm is hidden, which keeps onConfirmClick from being reached
     * without a popup.
     */
    private ListBottomPopup operatePopup;
    /**
     * Set in initView to "BaseInfoFragment" followed by the current sOpenCount, for example
     * "BaseInfoFragment3" on the third initView in the process. It is handed to the header row and
     * to the scanner pages as "from", and select_result events whose id differs are ignored.
     */
    private String pageTag;
    /**
     * This flag and the bind, change-state, add-parameter and edit flags are each computed once in
     * initView from the "shop_permission" string, so a permission change only takes effect when
     * the view is created again.
     */
    private boolean hasUnbindPermission;
    private boolean hasChangeStatePermission;
    private boolean hasAddParameterPermission;
    private boolean hasBindPermission;
    /**
     * Kept in a field so onUnbindResult can dismiss the popup that started the unbind once the
     * server confirms it.
     */
    private UnbindTagPopup qrcodeUnbindPopup;
    private UnbindTagPopup nfcUnbindPopup;
    /**
     * Read from the "id" argument; it is the key for loading the detail, for bind and unbind
     * requests, and for the bundle passed to the operation screens.
     */
    private String deviceId;
    /**
     * Read from the "attribute" argument with "1" as the default. Here it only decides whether the
     * add-parameter entry is offered; the row layout in loadDeviceDetail branches on the attribute
     * in the loaded data instead.
     */
    private String attribute;
    private boolean hasEditPermission;
    /**
     * Set from the first parent device while rows are built and read by createDetailIntent(3)
     * right after, so the intent stored in the row carries the id current at that moment; "" is
     * the start value.
     */
    private String parentId = "";
    /**
     * The child-device counterpart of parentId, consumed by createDetailIntent(4).
     */
    private String childId = "";

    /**
     * Incremented in initView and never decremented in this class, so pageTag values built from it
     * stay distinct for each view created in the process, even after older views are destroyed.
     */
    public static int sOpenCount;
    /**
     * Number of instances whose view is open now: incremented in initView and decremented in
     * onDestroyView.
     */
    private static int sLiveCount = 0;

    /**
     * The bundle must carry "id" and may carry "attribute"; initView reads both, so a call with a
     * null bundle would make getArguments() null there.
     */
    public static BaseInfoFragment newInstance(Context context, Bundle bundle) {
        BaseInfoFragment fragment = new BaseInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Balances the increment in initView; the count must drop before the view goes away so a
     * surviving sibling instance sees a value of 1 again and resumes posting update_data.
     */
    @Override
    public void onDestroyView() {
        sLiveCount--;
        super.onDestroyView();
    }

    /**
     * Passing false for attachToParent leaves attaching the inflated root to the fragment
     * framework.
     */
    @Override
    protected DeviceFrgBaseInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DeviceFrgBaseInfoBinding.inflate(inflater, container, false);
    }

    /**
     * Adds nothing to the base behaviour; loading starts through initData instead.
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    /**
     * Called by the base class and again by the refresh and order_refresh observers; every call
     * goes through loadDeviceDetail, which observes the detail LiveData and issues a new request.
     */
    @Override
    public void initData() {
        loadDeviceDetail();
    }

    /**
     * Every subscription here is tied to this fragment's lifecycle by observe(this, ...), so the
     * observers stop receiving once the fragment is destroyed.
     */
    @Override
    public void initListener() {
        // The reset button opens the repair order screen prefilled with this device (see
        // onResetClick); the confirm button opens the operations menu.
        mBinding.btnReset.setOnClickListener(this::onResetClick);
        mBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
        // Any page can post true on "refresh" to make this page reload the device detail.
        LiveEventBus.get().with("refresh", boolean.class).observe(this, this::onRefreshRequested);
        // A successful bind or unbind here posts "order_refresh" as well, so this observer also
        // fires and reloads the detail a second time after the direct reload.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean refresh) {
                // The Boolean is unboxed, so posts on this key must send true or false rather than
                // null.
                if (refresh) {
                    initData();
                }
            }
        });
        // Scanner and NFC pages post their result here; onSelectResult acts only when the event id
        // equals this page's pageTag.
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, entity -> {
            onSelectResult(entity);
        });
    }

    @Override
    public void initView() {
        // Both counters rise before pageTag is built, so the tag uses the already incremented open
        // count.
        sOpenCount++;
        sLiveCount++;
        pageTag = "BaseInfoFragment" + sOpenCount;
        // "id" is required; a missing value leaves deviceId null for the load, bind and unbind
        // requests.
        deviceId = getArguments().getString("id");
        attribute = getArguments().getString("attribute");
        // An empty or missing attribute is treated as "1", which keeps the add-parameter entry
        // available.
        if (TextUtils.isEmpty(attribute)) {
            attribute = "1";
        }
        // Permissions come from the "shop_permission" entry of the "clean_info" preferences file;
        // each isHave call tests that string for one permission code.
        String permission = SPUtils.getInstance("clean_info").getString("shop_permission");
        hasBindPermission = PermissionCodes.getInstance().isHave(permission, PermissionCodes.BIND_TAG);
        hasUnbindPermission = PermissionCodes.getInstance().isHave(permission, PermissionCodes.UNBIND_TAG);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        List<DeviceDetailItem> list = new ArrayList<>();
        // The adapter starts with an empty list so the RecyclerView can be shown before the detail
        // arrives.
        detailAdapter = new DeviceDetailAdapter(list);
        // Callbacks raised by rows of the adapter; the ones with empty bodies are deliberately
        // ignored on this read-only page.
        detailAdapter.setCallBack(new DeviceDetailAdapter.ItemEventListener() {
            @Override
            public void onItemPicClick(ArrayList<LocalMedia> list, int index) {

            }

            //附件。查看
            @Override
            public void onAttachmentItemClick(int position, int attachmentPosition) {
                // The cache directory is created first so that both the existence check and the
                // download below have a folder to use.
                FileUtils.createOrExistsDir(CachePaths.get().getBXT_DEVICE_CACHE());
                // A cached copy is found by file name alone, so an attachment whose file_name
                // matches a file already in the cache is opened from disk without downloading it
                // again.
                if (FileUtils.isFileExists(CachePaths.get().getBXT_DEVICE_CACHE() + deviceData.getEnclosure_arr().get(attachmentPosition).getFile_name())) {
                    FileOpener.getInstance().openFile(getActivity(), CachePaths.get().getBXT_DEVICE_CACHE() + deviceData.getEnclosure_arr().get(attachmentPosition).getFile_name());
                } else {
                    // The attachment is picked by attachmentPosition in enclosure_arr; its
                    // photo_file URL is downloaded into the cache directory under its file_name,
                    // which also makes the next tap a cache hit.
                    FileDownloader.download(deviceData.getEnclosure_arr().get(attachmentPosition).getPhoto_file())
                            .execute(CachePaths.get().getBXT_DEVICE_CACHE(), deviceData.getEnclosure_arr().get(attachmentPosition).getFile_name(), new BxtCallBack<File>() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void downloadProgress(Progress progress) {
                                    super.downloadProgress(progress);
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Only a successful download opens the file; the empty onStart
                                    // and the pass-through progress and finish handlers leave the
                                    // base callback's behaviour as it is.
                                    FileOpener.getInstance().openFile(getActivity(), file.toString());
                                }

                            });
                }
            }

            @Override
            public void upLoadAttachment() {

            }

            @Override
            public void upAttachmentType() {

            }

            @Override
            public void seletTime(int id) {

            }

            @Override
            public void onEditTextClick(String id, String placeHolder) {

            }

            @Override
            public void onItemClick(int position, int i) {
                // Turns the picture entries of the tapped row into LocalMedia items with only
                // their path set, which is all the preview needs.
                ArrayList<LocalMedia> mediaList = new ArrayList<>();
                for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity entity : detailAdapter.getData().get(position).getPics()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(entity.getPhoto_file());
                    mediaList.add(localMedia);
                }
                // The viewer opens at index i within that row's pictures, for example i = 1 shows
                // the second picture of three first.
                PhotoShowFragment.newInstance(i, mediaList).show(getActivity().getSupportFragmentManager(), "");
            }

            @Override
            public void toAboutPage(List<AboutRecordBean> data, int position) {

            }

            //二维码标签
            @Override
            public void onQrcodeClick() {
                // The QR popup gets true for the QR variant, the unbind permission and the current
                // QR code; choosing unbind in it leads to showQrcodeUnbindDialog.
                qrcodeUnbindPopup = new UnbindTagPopup(getActivity(), true, hasUnbindPermission, deviceData.getQrcode(), this::showQrcodeUnbindDialog);
                qrcodeUnbindPopup.showPopupWindow();
            }

            //NFC标签
            @Override
            public void onNfcClick() {
                // The NFC popup is the false variant and gets an empty string instead of a code;
                // its unbind action leads to showNfcUnbindDialog.
                nfcUnbindPopup = new UnbindTagPopup(getActivity(), false, hasUnbindPermission, "", this::showNfcUnbindDialog);
                nfcUnbindPopup.showPopupWindow();
            }

            private void showQrcodeUnbindDialog() {
                // Without the unbind permission nothing is shown, so no QR unbind request can
                // start from here.
                if (hasUnbindPermission) {
                    new DetailDialog(getActivity(), getString(R.string.unbind_place_code_tips), this::onQrcodeUnbindConfirm)
                            .setTitle(getString(R.string.remind))
                            .setNegativeButton(getString(R.string.cancel))
                            .setPositiveButton(getString(R.string.unbind)).show();
                }
            }

            private void showNfcUnbindDialog() {
                // Confirming this dialog unbinds by the device's rfid (see onNfcUnbindConfirm).
                new DetailDialog(getActivity(), getString(R.string.unbind_place_nfc_tips), this::onNfcUnbindConfirm)
                        .setTitle(getString(R.string.remind))
                        .setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton(getString(R.string.unbind)).show();
            }

            // The dialog is dismissed on both answers; only a positive answer sends the request,
            // with the QR code set and the NFC value empty.
            private void onQrcodeUnbindConfirm(Dialog dialog, boolean b) {
                if (b) {
                    unbindDevice(deviceData.getQrcode(), "");
                }
                dialog.dismiss();
            }

            // Mirrors the QR case with the NFC value set; the empty qrcode tells onUnbindResult to
            // dismiss the NFC popup.
            private void onNfcUnbindConfirm(Dialog dialog, boolean b) {
                if (b) {
                    unbindDevice("", deviceData.getRfid());
                }
                dialog.dismiss();
            }
        });
        mBinding.recyclerView.setAdapter(detailAdapter);
        // These three permissions decide which entries the operations menu gets.
        hasChangeStatePermission = PermissionCodes.getInstance().isHave(permission, PermissionCodes.DEVICE_CHANGE_STATE);
        hasAddParameterPermission = PermissionCodes.getInstance().isHave(permission, PermissionCodes.DEVICE_SET_PARAMS);
        hasEditPermission = PermissionCodes.getInstance().isHave(permission, PermissionCodes.DEVICE_EDIT);
        // Entries are added in a fixed order, edit, change state, add parameter, and
        // onOperateSelected depends on that order to map a tapped index back to an action.
        if (hasChangeStatePermission || hasAddParameterPermission || hasEditPermission) {
            List<String> payList = new ArrayList<>();
            if (hasEditPermission) {
                payList.add(getString(com.uf.device.R.string.device_edit));
            }
            if (hasChangeStatePermission) {
                payList.add(getString(com.uf.device.R.string.device_change_state));
            }
            // Attribute "3" never offers add parameter, even with the permission; with edit and
            // change state also present the menu then has two entries.
            if (!attribute.equals("3")) {
                if (hasAddParameterPermission) {
                    payList.add(getString(com.uf.device.R.string.device_add_parameter));
                }
            }
            // Reaching here means at least one flag is set, but the list can still be empty when
            // add parameter is the only permission and attribute is "3".
            createOperatePopup(payList);
        } else {
            // With none of the three permissions the menu button is hidden and no popup is built.
            mBinding.btnConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * Registers an observer on the detail LiveData and then requests the data; the observer
     * rebuilds the whole row list from each response.
     */
    private void loadDeviceDetail() {
        DeviceViewModel viewModel = getViewModel(DeviceViewModel.class);
        viewModel.getDetailData().observe(this, new Observer<DeviceDetailEntity>() {
            @Override
            public void onChanged(DeviceDetailEntity entity) {
                // Returncode "0" means success; any other code only shows the server message and
                // leaves the rows and deviceData as they were.
                if ("0".equals(entity.getReturncode())) {
                    deviceData = entity.getData();
                    List<DeviceDetailItem> tempList = new ArrayList<>();
                    // The header row collects the title, state, tag values and counts from the
                    // response; it also receives pageTag, the same value that select_result events
                    // are matched against.
                    DeviceDetailItem.DetailTop detailTop = new DeviceDetailItem.DetailTop();
                    detailTop.setId(deviceData.getId());
                    detailTop.setTag(pageTag);
                    detailTop.setTitle(deviceData.getName());
                    detailTop.setState(deviceData.getState());
                    detailTop.setIs_wulian(deviceData.getIs_wulian());
                    detailTop.setFactory_code(deviceData.getFactory_code());
                    detailTop.setState_name(deviceData.getState_name());
                    // The parameter count is set only when the IoT parameter list has entries, for
                    // example three entries give "3"; otherwise it stays unset.
                    if (ObjectUtils.isNotEmpty(deviceData.getIot_params_json()) && deviceData.getIot_params_json().size() > 0) {
                        detailTop.setParams_num(deviceData.getIot_params_json().size() + "");
                    }
                    detailTop.setIv1(deviceData.getQrcode());
                    detailTop.setIv2(deviceData.getRfid());
                    // The attachment count is "" when there are no attachments, for example two
                    // attachments give "2".
                    if (ObjectUtils.isNotEmpty(deviceData.getEnclosure_arr()) && deviceData.getEnclosure_arr().size() > 0) {
                        detailTop.setIv3(deviceData.getEnclosure_arr().size() + "");
                    } else {
                        detailTop.setIv3("");
                    }
                    detailTop.setIv4(deviceData.getIot_id());
                    detailTop.setTv_lable(deviceData.getDevice_current_states_names());
                    detailTop.setTv1("编号：");
                    detailTop.setTv1_value(deviceData.getCode_number());
                    detailTop.setTv2("位置：");
                    // The location shows the description in brackets when present: place name
                    // "Lobby" with description "east side" becomes "Lobby(east side)", and an
                    // empty description leaves just "Lobby".
                    if (!TextUtils.isEmpty(deviceData.getPlace_desc())) {
                        detailTop.setTv2_value(deviceData.getPlace_true_name() + "(" + deviceData.getPlace_desc() + ")");
                    } else {
                        detailTop.setTv2_value(deviceData.getPlace_true_name());
                    }
                    // Rows follow a fixed order: header, separator, basic-info title, the
                    // attribute-specific rows, custom fields, custom tables, separator and finally
                    // the parameter table.
                    tempList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_DEVICE_TOP, detailTop, deviceData));
                    tempList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
                    String con = "基本信息";
                    tempList.add(new DeviceDetailItem(DeviceDetailItem.TITLE, con, "", com.uf.device.R.color.white));
                    String con3 = "-";
                    // Attributes "1", "2" and "3" each get their own set of labelled rows, and
                    // each row is added only when its value is non-empty; any other attribute adds
                    // no labelled rows but still gets the custom fields and parameters below.
                    // getAttribute() must not return null here.
                    if (deviceData.getAttribute().equals("1")) {
                        if (!TextUtils.isEmpty(deviceData.getBrand())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "品牌：", deviceData.getBrand()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getModel_number())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "型号：", deviceData.getModel_number()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getUnit_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "规格单位：", TextUtils.isEmpty(deviceData.getUnit_name()) ? "-" : deviceData.getUnit_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getDevice_level_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "设备等级：", deviceData.getDevice_level_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getDevice_system_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "所属系统：", deviceData.getDevice_system_name()));
                        }
                        // Only the first parent is shown; parentId is assigned before
                        // createDetailIntent(3) runs so the intent stored in the row points at
                        // that parent.
                        if (ObjectUtils.isNotEmpty(deviceData.getPid_ids())) {
                            parentId = deviceData.getPid_ids().get(0).getId();
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "上级设备：", deviceData.getPid_ids().get(0).getName(), true, createDetailIntent(3)));
                        }
                        // The same rule as the parent row holds for the first child device,
                        // through childId and createDetailIntent(4).
                        if (ObjectUtils.isNotEmpty(deviceData.getChild_ids())) {
                            childId = deviceData.getChild_ids().get(0).getId();
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "下级设备：", deviceData.getChild_ids().get(0).getName(), true, createDetailIntent(4)));
                        }
                        if (!TextUtils.isEmpty(deviceData.getType_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "设备类型：", deviceData.getType_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getIot_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "IoT属性：", deviceData.getIot_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getServer_area())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "服务区域：", TextUtils.isEmpty(deviceData.getServer_area()) ? "-" : deviceData.getServer_area()));
                        }
                        if (ObjectUtils.isNotEmpty(deviceData.getControl_users_arr())) {
                            // The responsible-people row shows how many users are listed, for
                            // example two users give "2", and opens ControlUserActivity with the
                            // whole device entity.
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "负责人：", deviceData.getControl_users_arr().size() + "", true, createDetailIntent(2)));
                        }
                        if (!TextUtils.isEmpty(deviceData.getControl_department_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "所属部门：", TextUtils.isEmpty(deviceData.getControl_department_name()) ? "-" : deviceData.getControl_department_name()));
                        }
                        // getFactory_info() must return an object for this check; only its factory
                        // name is read.
                        if (!TextUtils.isEmpty(deviceData.getFactory_info().getFactory_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "服务提供商：", TextUtils.isEmpty(deviceData.getFactory_info().getFactory_name()) ? "-" : deviceData.getFactory_info().getFactory_name()));
                        }
                        if (deviceData.getPic_arr() != null && deviceData.getPic_arr().size() > 0) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_PIC, "图片：", deviceData.getPic_arr()));
                        }
                        //厂家信息
                        if (!TextUtils.isEmpty(deviceData.getFactory_date())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "出厂日期：", TextUtils.isEmpty(deviceData.getFactory_date()) ? "-" : deviceData.getFactory_date()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getFactory_code())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "出厂编号：", TextUtils.isEmpty(deviceData.getFactory_code()) ? "-" : deviceData.getFactory_code()));
                        }
                        // Each unit code is mapped on its own: "1" to 米, "2" to 厘米, "3" to 毫米,
                        // anything else to "". The three unit getters must not return null.
                        String long_u = deviceData.getLong_unit().equals("1") ? "米" : (deviceData.getLong_unit().equals("2") ? "厘米" : (deviceData.getLong_unit().equals("3") ? "毫米" : ""));
                        String wide_u = deviceData.getWide_unit().equals("1") ? "米" : (deviceData.getWide_unit().equals("2") ? "厘米" : (deviceData.getWide_unit().equals("3") ? "毫米" : ""));
                        String high_u = deviceData.getHigh_unit().equals("1") ? "米" : (deviceData.getHigh_unit().equals("2") ? "厘米" : (deviceData.getHigh_unit().equals("3") ? "毫米" : ""));
                        // The size row appears when at least one of length, width and height is
                        // set; for example length "2" unit "1", width "50" unit "2" and height
                        // "30" unit "2" give "2米*50厘米*30厘米".
                        if (!TextUtils.isEmpty(deviceData.getLongX()) || !TextUtils.isEmpty(deviceData.getWide()) || !TextUtils.isEmpty(deviceData.getHigh())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "长*宽*高：", deviceData.getLongX() + long_u + "*" + deviceData.getWide() + wide_u + "*" + deviceData.getHigh() + high_u));
                        }
                        if (!TextUtils.isEmpty(deviceData.getIn_date())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "项目进场时间：", TextUtils.isEmpty(deviceData.getIn_date()) ? "-" : deviceData.getIn_date()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getInstall_date())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "安装时间：", TextUtils.isEmpty(deviceData.getInstall_date()) ? "-" : deviceData.getInstall_date()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getStart_time_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "启用时间：", TextUtils.isEmpty(deviceData.getStart_time_name()) ? "-" : deviceData.getStart_time_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getExpire_time_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "质保到期时间：", TextUtils.isEmpty(deviceData.getExpire_time_name()) ? "-" : deviceData.getExpire_time_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getProcurement_price())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "购买价格：", TextUtils.isEmpty(deviceData.getProcurement_price()) ? "-" : deviceData.getProcurement_price()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getPeriod_of_depreciation())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "折旧年限：", TextUtils.isEmpty(deviceData.getPeriod_of_depreciation()) ? "-" : deviceData.getPeriod_of_depreciation()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getResidual_rate())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "残值率：", TextUtils.isEmpty(deviceData.getResidual_rate()) ? "-" : deviceData.getResidual_rate()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getYearly_depreciation_rate())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "年折旧率：", TextUtils.isEmpty(deviceData.getYearly_depreciation_rate()) ? "-" : deviceData.getYearly_depreciation_rate()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getTech_info())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "技术信息：", !TextUtils.isEmpty(deviceData.getTech_info()) ? deviceData.getTech_info() : con3));
                        }
                    } else if (deviceData.getAttribute().equals("2")) {
                        if (!TextUtils.isEmpty(deviceData.getMeter_direction())) {
                            // Direction "1" is shown as 正转 and every other non-empty value as 倒转.
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, getString(com.uf.device.R.string.device_turn_to), deviceData.getMeter_direction().equals("1") ? "正转" : "倒转"));
                        }
                        if (!TextUtils.isEmpty(deviceData.getMeter_max_value())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE,
                                    getString(com.uf.device.R.string.device_max_num), deviceData.getMeter_max_value()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getRate())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, getString(com.uf.device.R.string.device_rate),
                                    deviceData.getRate()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getBrand())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "品牌：", deviceData.getBrand()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getModel_number())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "型号：", deviceData.getModel_number()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getUnit_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "规格单位：", TextUtils.isEmpty(deviceData.getUnit_name()) ? "-" : deviceData.getUnit_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getDevice_level_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "设备等级：", deviceData.getDevice_level_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getDevice_system_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "所属系统：", deviceData.getDevice_system_name()));
                        }
                        if (ObjectUtils.isNotEmpty(deviceData.getPid_ids())) {
                            parentId = deviceData.getPid_ids().get(0).getId();
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "上级设备：", deviceData.getPid_ids().get(0).getName(), true, createDetailIntent(3)));
                        }
                        if (!TextUtils.isEmpty(deviceData.getType_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "设备类型：", deviceData.getType_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getServer_area())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "服务区域：", TextUtils.isEmpty(deviceData.getServer_area()) ? "-" : deviceData.getServer_area()));
                        }
                        if (ObjectUtils.isNotEmpty(deviceData.getControl_users_arr())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "负责人：", deviceData.getControl_users_arr().size() + "", true, createDetailIntent(2)));
                        }
                        if (!TextUtils.isEmpty(deviceData.getControl_department_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "所属部门：", TextUtils.isEmpty(deviceData.getControl_department_name()) ? "-" : deviceData.getControl_department_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getFactory_info().getFactory_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "服务提供商：", TextUtils.isEmpty(deviceData.getFactory_info().getFactory_name()) ? "-" : deviceData.getFactory_info().getFactory_name()));
                        }
                        if (deviceData.getPic_arr() != null && deviceData.getPic_arr().size() > 0) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_PIC, "图片：", deviceData.getPic_arr()));
                        }
                        //厂家信息
                        if (!TextUtils.isEmpty(deviceData.getFactory_date())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "出厂日期：", TextUtils.isEmpty(deviceData.getFactory_date()) ? "-" : deviceData.getFactory_date()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getFactory_code())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "出厂编号：", TextUtils.isEmpty(deviceData.getFactory_code()) ? "-" : deviceData.getFactory_code()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getIn_date())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "项目进场时间：", TextUtils.isEmpty(deviceData.getIn_date()) ? "-" : deviceData.getIn_date()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getInstall_date())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "安装时间：", TextUtils.isEmpty(deviceData.getInstall_date()) ? "-" : deviceData.getInstall_date()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getStart_time_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "启用时间：", TextUtils.isEmpty(deviceData.getStart_time_name()) ? "-" : deviceData.getStart_time_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getExpire_time_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "质保到期时间：", TextUtils.isEmpty(deviceData.getExpire_time_name()) ? "-" : deviceData.getExpire_time_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getProcurement_price())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "购买价格：", TextUtils.isEmpty(deviceData.getProcurement_price()) ? "-" : deviceData.getProcurement_price()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getPeriod_of_depreciation())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "折旧年限：", TextUtils.isEmpty(deviceData.getPeriod_of_depreciation()) ? "-" : deviceData.getPeriod_of_depreciation()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getResidual_rate())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "残值率：", TextUtils.isEmpty(deviceData.getResidual_rate()) ? "-" : deviceData.getResidual_rate()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getYearly_depreciation_rate())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "年折旧率：", TextUtils.isEmpty(deviceData.getYearly_depreciation_rate()) ? "-" : deviceData.getYearly_depreciation_rate()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getTech_info())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "技术信息：", !TextUtils.isEmpty(deviceData.getTech_info()) ? deviceData.getTech_info() : con3));
                        }
                    } else if (deviceData.getAttribute().equals("3")) {
                        if (!TextUtils.isEmpty(deviceData.getBrand())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "品牌：", deviceData.getBrand()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getModel_number())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "型号：", deviceData.getModel_number()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getUnit_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "规格单位：", TextUtils.isEmpty(deviceData.getUnit_name()) ? "-" : deviceData.getUnit_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getDevice_level_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "设施等级：", deviceData.getDevice_level_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getDevice_system_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "所属系统：", deviceData.getDevice_system_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getType_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "设施类型：", deviceData.getType_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getServer_area())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "服务区域：", TextUtils.isEmpty(deviceData.getServer_area()) ? "-" : deviceData.getServer_area()));
                        }
                        if (ObjectUtils.isNotEmpty(deviceData.getControl_users_arr())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "负责人：", deviceData.getControl_users_arr().size() + "", true, createDetailIntent(2)));
                        }
                        if (!TextUtils.isEmpty(deviceData.getControl_department_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "所属部门：", TextUtils.isEmpty(deviceData.getControl_department_name()) ? "-" : deviceData.getControl_department_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getFactory_info().getFactory_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "服务提供商：", TextUtils.isEmpty(deviceData.getFactory_info().getFactory_name()) ? "-" : deviceData.getFactory_info().getFactory_name()));
                        }
                        if (deviceData.getPic_arr() != null && deviceData.getPic_arr().size() > 0) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_PIC, "图片：", deviceData.getPic_arr()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getStart_time_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "启用时间：", TextUtils.isEmpty(deviceData.getStart_time_name()) ? "-" : deviceData.getStart_time_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getExpire_time_name())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "质保到期时间：", TextUtils.isEmpty(deviceData.getExpire_time_name()) ? "-" : deviceData.getExpire_time_name()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getProcurement_price())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "购买价格：", TextUtils.isEmpty(deviceData.getProcurement_price()) ? "-" : deviceData.getProcurement_price()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getPeriod_of_depreciation())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "折旧年限：", TextUtils.isEmpty(deviceData.getPeriod_of_depreciation()) ? "-" : deviceData.getPeriod_of_depreciation()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getResidual_rate())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "残值率：", TextUtils.isEmpty(deviceData.getResidual_rate()) ? "-" : deviceData.getResidual_rate()));
                        }
                        if (!TextUtils.isEmpty(deviceData.getYearly_depreciation_rate())) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "年折旧率：", !TextUtils.isEmpty(deviceData.getYearly_depreciation_rate()) ? deviceData.getYearly_depreciation_rate() : con3));
                        }
                    }
                    // Custom title and content pairs are appended in the server's order for every
                    // attribute, after the attribute-specific rows.
                    if (ObjectUtils.isNotEmpty(deviceData.getDiy_json())) {
                        for (DeviceDetailEntity.DataEntity.DiyJsonEntity diyJsonEntity : deviceData.getDiy_json()) {
                            tempList.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, diyJsonEntity.getTitle(), diyJsonEntity.getContent()));
                        }
                    }
                    // Each custom table becomes one table row whose first content line is the
                    // header: content [["A","B"],["1","2"],["3","4"]] gives keys [A, B] and values
                    // [[1, 2], [3, 4]].
                    if (ObjectUtils.isNotEmpty(deviceData.getDiy_table())) {
                        List<DeviceDetailEntity.DataEntity.DiyTableEntity> content = deviceData.getDiy_table();
                        for (int m = 0; m < content.size(); m++) {
                            String title = content.get(m).getTitle();
                            List<String> keyList = new ArrayList<>();
                            List<List<String>> valueList = new ArrayList<>();
                            //首行为表头，其余为数据行
                            for (int i = 0; i < content.get(m).getContent().size(); i++) {
                                List<String> list = content.get(m).getContent().get(i);
                                if (i == 0) {
                                    for (int j = 0; j < list.size(); j++) {
                                        keyList.add(list.get(j));
                                    }
                                } else {
                                    valueList.add(list);
                                }
                            }
                            DeviceDetailItem item = new DeviceDetailItem(DeviceDetailItem.TITLE_TABLE_VIEW, title, valueList, keyList);
                            tempList.add(item);
                        }
                    }
                    // The separator is added whether or not a parameter section follows.
                    tempList.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
                    List<List<String>> paramsList = new ArrayList<>();
                    List<DeviceDetailEntity.DataEntity.BaseParamsJsonEntity> base_params_json = deviceData.getBase_params_json();
                    // The parameter title, divider and table are added only when base_params_json
                    // has entries.
                    if (ObjectUtils.isNotEmpty(base_params_json)) {
                        String ti = "参数信息";
                        tempList.add(new DeviceDetailItem(DeviceDetailItem.TITLE, ti, "", com.uf.device.R.color.white));
                        for (int i = 0; i < base_params_json.size(); i++) {
                            List<String> item = new ArrayList<>();
                            String tt = "";
                            String cc = "";
                            // Titles longer than six characters are cut to their first six plus
                            // "...", so an eight-character title shows six characters and the
                            // ellipsis; titles must not be null.
                            if (base_params_json.get(i).getTitle().length() > 6) {
                                tt = base_params_json.get(i).getTitle().substring(0, 6) + "...";
                            } else {
                                tt = base_params_json.get(i).getTitle();
                            }
                            // Empty content is written back into the entity as "" so the
                            // concatenation below never shows "null" for it; this changes the
                            // object held in deviceData.
                            if (TextUtils.isEmpty(base_params_json.get(i).getContent())) {
                                base_params_json.get(i).setContent("");
                            }
                            // Value and unit are joined with no space, for example content "220"
                            // and unit "V" give "220V".
                            cc = base_params_json.get(i).getContent() + base_params_json.get(i).getUnit();
                            item.add(tt);
                            item.add(cc);
                            paramsList.add(item);
                        }
                        tempList.add(new DeviceDetailItem(DeviceDetailItem.LINE, false));
                        tempList.add(new DeviceDetailItem(DeviceDetailItem.TITLE_PARAMS_TABLE_VIEW, paramsList));
                    }
                    // The whole list is replaced, so rows from an earlier response never mix with
                    // the new ones.
                    detailAdapter.setNewData(tempList);


                } else {
                    ToastUtils2.show(getActivity(), entity.getReturnmsg());
                }
            }
        });
        // The request result arrives through the observer registered above; loadService is passed
        // through for the request's loading state.
        viewModel.loadDetailData(loadService, deviceId);
    }

    /**
     *
     * @param type 1.跳转扩展信息 2负责人 3上级设备 4下级设备
     * @return 跳转的Intent，其他类型返回null
     */
    private Intent createDetailIntent(int type) {
        // Types 1 and 2 pass the whole device entity under "entity"; types 3 and 4 pass the
        // related device's id plus this device's attribute; any other type returns null.
        Bundle bundle = new Bundle();
        Intent intent = null;
        if (type == 1) {
            intent = new Intent(getActivity(), DeviceMoreInfo.class);
            bundle.putSerializable("entity", deviceData);
            intent.putExtras(bundle);
        } else if (type == 2) {
            intent = new Intent(getActivity(), ControlUserActivity.class);
            bundle.putSerializable("entity", deviceData);
            intent.putExtras(bundle);
        } else if (type == 3) {
            intent = new Intent(getActivity(), DeviceDetailActivity.class);
            intent.putExtra("id", parentId);
            intent.putExtra("attribute", deviceData.getAttribute());
        } else if (type == 4) {
            intent = new Intent(getActivity(), DeviceDetailActivity.class);
            intent.putExtra("id", childId);
            intent.putExtra("attribute", deviceData.getAttribute());
        }
        return intent;
    }

    /**
     * Needs loaded data; the new order screen gets this device's id, name, code and place, and
     * without data only a toast is shown.
     */
    private void onResetClick(View v) {
        if (deviceData != null) {
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", deviceData.getId());
            bundle.putString("deviceName", deviceData.getName());
            bundle.putString("deviceCode", deviceData.getCode_number());
            bundle.putString("placeId", deviceData.getPlace_id());
            bundle.putString("placeName", deviceData.getPlace_true_name());
            ArouterNavigator.navigation("/repair/AddNewOrderActivity", bundle);
        } else {
            ToastUtils2.show(getActivity(), "数据异常");
        }
    }

    private void onConfirmClick(View v) {
        // Safe to call only when the popup exists, which initView guarantees by hiding this button
        // otherwise.
        operatePopup.showPopupWindow();
    }

    private void createOperatePopup(List<String> payList) {
        // The popup is created once, so a later call keeps the first menu list.
        if (operatePopup == null) {
            operatePopup = new ListBottomPopup(getActivity(), payList, this::onOperateSelected);
        }
    }

    /**
     * The tapped index is shifted back to a fixed action number, 0 edit, 1 change state, 2 add
     * parameter, by skipping the entries the user lacks. For example, without edit permission the
     * menu is [change state, add parameter]: tapping index 0 becomes 1, change state, and tapping
     * index 1 becomes 2, add parameter.
     */
    private void onOperateSelected(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", deviceId);
        bundle.putBoolean("isEdit", true);
        if (ObjectUtils.isNotEmpty(deviceData)) {
            bundle.putSerializable("entity", deviceData);
        }
        if (!hasEditPermission) {
            position++;
        }
        // Runs after the edit shift; with only the add-parameter permission, index 0 becomes 1
        // here and then 2, so it opens the parameter screen.
        if (position >= 1 && !hasChangeStatePermission) {
            position++;
        }
        // Editing and changing state need the loaded entity; adding a parameter can proceed with
        // just the id in the bundle.
        if (position < 2 && deviceData == null) {
            ToastUtils2.show(getActivity(), "数据异常");
            operatePopup.dismiss();
            return;
        }
        // Each attribute has its own edit screen: "1" opens AddDeviceActivity, "2"
        // AddDeviceThreeActivity and "3" AddDeviceTwoActivity; any other attribute opens nothing.
        if (position == 0) {
            if (deviceData.getAttribute().equals("1")) {
                startActivity(AddDeviceActivity.class, bundle);
            } else if (deviceData.getAttribute().equals("2")) {
                startActivity(AddDeviceThreeActivity.class, bundle);
            } else if (deviceData.getAttribute().equals("3")) {
                startActivity(AddDeviceTwoActivity.class, bundle);
            }
        } else if (position == 1) {
            // The state screen receives the current state next to the id and entity.
            bundle.putString("state", deviceData.getState());
            startActivity(ChangeStateActivity.class, bundle);
        } else {
            startActivity(AddParameterActivity.class, bundle);
        }
        // The popup closes after every handled selection, including the case with no screen to
        // open.
        operatePopup.dismiss();
    }

    private void onRefreshRequested(Boolean refresh) {
        // The Boolean is unboxed, so a null post is not accepted here.
        if (refresh) {
            initData();
        }
    }

    private void onSelectResult(EventBusEntity entity) {
        // Events meant for another open instance are dropped; code 0 is a QR scan and any other
        // code an NFC read, both carrying the scanned value in getName().
        if (pageTag.equals(entity.getId())) {
            if (entity.getCode() == 0) {
                //扫描二维码
                new DetailDialog(getActivity(), "是否要绑定该二维码标签", (dialog, yes) -> confirmQrBind(entity, dialog, yes))
                        .setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton("绑定").show();
            } else {
                //扫描nfc
                new DetailDialog(getActivity(), "是否要绑定该NFC标签", (dialog, yes) -> confirmNfcBind(entity, dialog, yes))
                        .setNegativeButton(getString(R.string.cancel))
                        .setPositiveButton("绑定").show();
            }
        }
    }

    /**
     * The scanned value is sent as the QR code with an empty NFC value; the dialog closes on
     * either answer.
     */
    private void confirmQrBind(EventBusEntity entity, Dialog dialog, boolean yes) {
        if (yes) {
            bindDevice(entity.getName(), "");
        }
        dialog.dismiss();
    }

    /**
     * The scanned value goes in as the NFC uid with an empty QR code.
     */
    private void confirmNfcBind(EventBusEntity entity, Dialog dialog, boolean yes) {
        if (yes) {
            bindDevice("", entity.getName());
        }
        dialog.dismiss();
    }

    /**
     * Binds this device under the "device" type with exactly one of qrcode and nfcUid non-empty;
     * qrcode is forwarded so the result handler knows which kind was bound.
     */
    private void bindDevice(String qrcode, String nfcUid) {
        ScanViewModel viewModel = getViewModel(ScanViewModel.class);
        viewModel.getBind(getActivity(), "device", deviceId, qrcode, nfcUid).observe(this, entity -> {
            onBindResult(qrcode, entity);
        });
    }

    /**
     * Unbind follows the same shape as bind; the qrcode value later decides which popup
     * onUnbindResult dismisses.
     */
    private void unbindDevice(String qrcode, String nfc) {
        ScanViewModel viewModel = getViewModel(ScanViewModel.class);
        viewModel.getUnbind(getActivity(), "device", deviceId, qrcode, nfc).observe(this, response -> {
            onUnbindResult(qrcode, response);
        });
    }

    private void onBindResult(String qrcode, QueryInfoPointEntity entity) {
        // Returncode "0" means bound, "006" means the tag already belongs to another device, and
        // any other code shows the server message.
        if ("0".equals(entity.getReturncode())) {
            // update_data is posted only while this is the only open instance.
            if (sLiveCount == 1) {
                LiveEventBus.get().with("update_data").post(true);
            }
            ToastUtils2.showSuccess(getActivity(), getString(R.string.bind_success));
            // The detail is reloaded so the header shows the new tag, and order_refresh is posted
            // for other pages.
            loadDeviceDetail();
            //刷新工单
            LiveEventBus.get().with("order_refresh").post(true);
        } else if ("006".equals(entity.getReturncode())) {
            // A non-empty qrcode means the conflict came from a QR bind, otherwise from an NFC
            // bind; the two cases differ only in message and follow-up handler.
            if (!TextUtils.isEmpty(qrcode)) {
                new DetailDialog(getActivity(), "该二维码已绑定其他设备", (dlg, b) -> {
                    handleQrConflictChoice(entity, dlg, b);
                }).setNegativeButton("去查看")
                        .setPositiveButton("重新扫描")
                        .show();
            } else {
                new DetailDialog(getActivity(), "该NFC已绑定其他设备", (dlg, b) -> {
                    handleNfcConflictChoice(entity, dlg, b);
                }).setNegativeButton("去查看")
                        .setPositiveButton("重新扫描")
                        .show();
            }

        } else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
        }
    }

    /**
     * The positive choice ("重新扫描") reopens the scanner with type 2 and this page's tag. The negative choice ("去查看")
     * opens the device that holds the tag, using the id and attribute returned with the conflict.
     */
    private void handleQrConflictChoice(QueryInfoPointEntity entity, Dialog dialog, boolean positive) {
        Bundle bundle = new Bundle();
        if (positive) {
            bundle.putInt("type", 2);
            bundle.putString("from", pageTag);
            startActivity(MipcaActivityCapture.class, bundle);
        } else {
            bundle.putString("id", entity.getData().getId());
            bundle.putString("attribute", entity.getData().getAttribute());
            startActivity(DeviceDetailActivity.class, bundle);
        }
        // The dialog closes whichever button was used.
        dialog.dismiss();
    }

    /**
     * Same flow as the QR case, but "重新扫描" reopens IndexNfcActivity with type 2 and pageTag, so
     * the next read is again routed back to this page.
     */
    private void handleNfcConflictChoice(QueryInfoPointEntity entity, Dialog dialog, boolean positive) {
        Bundle bundle = new Bundle();
        if (positive) {
            bundle.putInt("type", 2);
            bundle.putString("from", pageTag);
            startActivity(IndexNfcActivity.class, bundle);
        } else {
            bundle.putString("id", entity.getData().getId());
            bundle.putString("attribute", entity.getData().getAttribute());
            startActivity(DeviceDetailActivity.class, bundle);
        }
        dialog.dismiss();
    }

    private void onUnbindResult(String qrcode, BaseResponse response) {
        // On success the matching popup is closed, the detail reloaded and order_refresh posted;
        // on failure only the server message is shown and the popup stays open.
        if ("0".equals(response.getReturncode())) {
            // This uses the same rule as after binding: update_data is posted only while this is
            // the only open instance.
            if (sLiveCount == 1) {
                LiveEventBus.get().with("update_data").post(true);
            }
            ToastUtils2.showSuccess(getActivity(), getString(R.string.unbind_success));
            // The QR popup exists here because the QR unbind can start only from it; an empty
            // qrcode means the request came from the NFC popup.
            if (!TextUtils.isEmpty(qrcode)) {
                qrcodeUnbindPopup.dismiss();
            } else {
                nfcUnbindPopup.dismiss();
            }
            loadDeviceDetail();
            //刷新工单
            LiveEventBus.get().with("order_refresh").post(true);
        } else {
            ToastUtils2.show(getActivity(), response.getReturnmsg());
        }
    }
}
