/*
 * Shows the place, device and point records linked to a scanned QR code or NFC tag, and lets the
 * user open, bind or unbind each one. initView reads three permission flags from the stored shop
 * permissions and sets up the adapter over the shared beans list. lazyInit then reads the scan
 * type and result from the arguments and runs the first query. handleQueryInfo rebuilds beans from
 * the response, with one row per record type. Row clicks either open a detail screen or start a
 * selection flow; the chosen item comes back over the event bus and is bound, and each successful
 * bind or unbind queries again so the list matches the server.
 */
package com.uf.commonlibrary.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.adapter.BaseInfoAdapter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PointListEntity;
import com.uf.commonlibrary.ui.entity.QueryBaseInfoBean;
import com.uf.commonlibrary.ui.entity.QueryInfoEntity;
import com.uf.commonlibrary.ui.entity.QueryInfoPointEntity;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.PermissionCodes;

import app.routing.ArouterNavigator;

import app.ui.binding.QueryInfoBinding;

import ui.dialog.DetailDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 扫码/扫NFC 得到的基础信息
 * </pre>
 */
public class QueryBaseInfoFragment extends BaseFragment<QueryInfoBinding> implements BaseInfoAdapter.OnItemActionListener {

    /**
     * 二维码扫描结果
     */
    private String scanResult = "";
    /**
     * NFC 扫描结果
     */
    private String scanContent = "";
    /**
     * 扫码类型：1 二维码，其他为 NFC
     */
    private int scanType = 1;

    /**
     * The adapter reads this same list instance, so the handlers change beans in place and then
     * notify the adapter.
     */
    private BaseInfoAdapter adapter;
    private List<QueryBaseInfoBean> beans = new ArrayList<>();

    /**
     * Set in initView from the stored permission string. The view flag gates the whole screen, the
     * bind flag decides whether empty rows appear, and the unbind flag is copied into each row.
     */
    private boolean hasViewPermission;
    private boolean hasBindPermission;
    private boolean hasUnbindPermission;
    /**
     * IoT info from the last successful query; it is passed to the device selection screen when a
     * device is being bound.
     */
    private QueryInfoEntity.DataEntity.IotInfoEntity iotInfo;
    /**
     * Tag derived in lazyInit from the QR text and sent with queries. update_data reloads reuse
     * it, while bind and unbind results query with an empty string.
     */
    private String source = "";

    private void onPlaceEvent(EventBusEntity event) {
        // The desc check keeps only "place" events tagged for this fragment; onClick sends the
        // same tag in its "from" extra.
        if ("QueryBaseInfoFragment".equals(event.getDesc())) {
            bind("place", event.getId());
        }
    }

    private void onDeviceEvent(EventBusEntity event) {
        if ("QueryBaseInfoFragment".equals(event.getMore())) {
            // Device events without a device object are ignored.
            if (ObjectUtils.isNotEmpty(event.getDevice())) {
                bind("device", event.getDevice().getId());
            }
        }
    }

    private void onPointEvent(PointListEntity.DataEntity event) {
        // Point events carry no tag, so any point with a non-empty id is bound.
        if (ObjectUtils.isNotEmpty(event.getId())) {
            bind("space", event.getId());
        }
    }

    private void onDataUpdated(Boolean event) {
        // A true value re-runs the query with the saved source.
        if (event) {
            queryInfo(source);
        }

    }

    private void finishActivity(Dialog dialog, boolean isConfirm) {
        // Used when the user lacks view permission: whichever button is pressed closes both the
        // dialog and the host activity.
        dialog.dismiss();
        getActivity().finish();
    }

    private void onConfirmUnbindPlace(int position, Dialog dialog, boolean isConfirm) {
        // The unbind runs only on confirm, but the dialog is dismissed either way. The row's
        // qrcode and id identify the link to remove.
        if (isConfirm) {
            unbind("place", beans.get(position).getQrcode(), beans.get(position).getId());
        }
        dialog.dismiss();
    }

    private void onConfirmUnbindDevice(int position, Dialog dialog, boolean isConfirm) {
        if (isConfirm) {
            unbind("device", beans.get(position).getQrcode(), beans.get(position).getId());
        }
        dialog.dismiss();
    }

    private void onConfirmUnbindPoint(int position, Dialog dialog, boolean isConfirm) {
        if (isConfirm) {
            unbind("space", beans.get(position).getQrcode(), beans.get(position).getId());
        }
        dialog.dismiss();
    }

    private void handleQueryInfo(QueryInfoEntity response) {
        // On success the list is rebuilt from scratch; for any other code only the server message
        // is shown and the old rows stay.
        if ("0".equals(response.getReturncode())) {
            iotInfo = response.getData().getIot_info();
            beans.clear();
            QueryBaseInfoBean pointBean = new QueryBaseInfoBean();
            QueryBaseInfoBean placeBean = new QueryBaseInfoBean();
            QueryBaseInfoBean deviceBean = new QueryBaseInfoBean();

            // All three rows get the same unbind flag, taken from the user's permission.
            if (hasUnbindPermission) {
                pointBean.setIs_have_unbind(true);
                placeBean.setIs_have_unbind(true);
                deviceBean.setIs_have_unbind(true);
            } else {
                pointBean.setIs_have_unbind(false);
                placeBean.setIs_have_unbind(false);
                deviceBean.setIs_have_unbind(false);
            }
            // pointBean is filled from the place record (type 1), placeBean from the device record
            // (type 2) and deviceBean from the point record (type 3). A record without an id
            // counts as absent; its row then gets a type only if the user may bind, which leaves
            // an empty-id row that onClick turns into a bind flow.
            if (!ObjectUtils.isEmpty(response.getData().getPlace()) && !TextUtils.isEmpty(response.getData().getPlace().getId())) {
                pointBean.setType(1);
                pointBean.setId(response.getData().getPlace().getId());
                pointBean.setPlace(response.getData().getPlace().getPlace());
                pointBean.setPid_true_place(response.getData().getPlace().getTrue_place());
                // QR scans copy the record's qrcode and NFC scans copy its rfid; the other field
                // is left unset.
                if (scanType == 1) {
                    pointBean.setQrcode(response.getData().getPlace().getQrcode());
                } else {
                    pointBean.setRfid(response.getData().getPlace().getRfid());
                }

            } else {
                if (hasBindPermission) {
                    pointBean.setType(1);
                }
            }
            if (!ObjectUtils.isEmpty(response.getData().getDevice()) && !TextUtils.isEmpty(response.getData().getDevice().getId())) {
                placeBean.setType(2);
                placeBean.setId(response.getData().getDevice().getId());
                placeBean.setAttribute(response.getData().getDevice().getAttribute());
                placeBean.setName(response.getData().getDevice().getName());
                placeBean.setCode_number(response.getData().getDevice().getCode_number());
                placeBean.setTrue_place(response.getData().getDevice().getTrue_place());
                placeBean.setMeter_id(response.getData().getDevice().getMeter_id());
                placeBean.setEnergy_type(response.getData().getDevice().getEnergy_type());
                placeBean.setMeter_name(response.getData().getDevice().getMeter_name());
                if (scanType == 1) {
                    placeBean.setQrcode(response.getData().getDevice().getQrcode());
                } else {
                    placeBean.setRfid(response.getData().getDevice().getRfid());
                }

            } else {
                if (hasBindPermission) {
                    placeBean.setType(2);
                }
            }
            if (!ObjectUtils.isEmpty(response.getData().getPoint()) && !TextUtils.isEmpty(response.getData().getPoint().getId())) {
                deviceBean.setType(3);
                deviceBean.setId(response.getData().getPoint().getId());
                deviceBean.setName(response.getData().getPoint().getName());
                deviceBean.setCode_number(response.getData().getPoint().getCode());
                deviceBean.setDesc(response.getData().getPoint().getDesc());
                if (scanType == 1) {
                    deviceBean.setQrcode(response.getData().getPoint().getQrcode());
                } else {
                    deviceBean.setRfid(response.getData().getPoint().getRfid());
                }

            } else {
                if (hasBindPermission) {
                    deviceBean.setType(3);
                }
            }

            // Rows are added in place, device, point order, and only when their type is non-zero.
            // With bind permission all three rows appear; without it only the records that exist
            // are shown.
            if (pointBean.getType() != 0) {
                beans.add(pointBean);
            }
            if (placeBean.getType() != 0) {
                beans.add(placeBean);
            }
            if (deviceBean.getType() != 0) {
                beans.add(deviceBean);
            }

            adapter.notifyDataSetChanged();

            // The list can be empty only without bind permission, and in that case the no-data
            // view replaces the list.
            if (ObjectUtils.isEmpty(beans)) {
                if (!hasBindPermission) {
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.tvNoData.setText(R.string.scan_no_data);
                    mBinding.recyclerview.setVisibility(View.GONE);
                }
            }
        } else {
            ToastUtils2.show(getActivity(), response.getReturnmsg());
        }
    }

    private void handleUnbindResult(Object response) {
        // The observer hands over an untyped response, which is cast here to BaseResponse.
        BaseResponse responseObject = (BaseResponse) response;
        if ("0".equals(responseObject.getReturncode())) {
            ToastUtils2.show(getActivity(), responseObject.getReturnmsg());
            // On success the query runs again with an empty source, so the row for the removed
            // link is rebuilt.
            queryInfo("");
        } else {
            ToastUtils2.show(getActivity(), responseObject.getReturnmsg());
        }
    }

    private void queryInfo(String source) {
        ScanViewModel mViewModel = getViewModel(ScanViewModel.class);
        // Both scan values are sent; only one of them is filled, depending on scanType.
        mViewModel.getQueryInfo(getActivity(), scanResult, scanContent, "1", source)
                .observe(this, response -> handleQueryInfo(response));
    }

    private void unbind(String type, String id, String detailId) {
        ScanViewModel mViewModel = getViewModel(ScanViewModel.class);
        // The view model receives the detail id before the code, the reverse of this method's
        // parameter order, plus the NFC content.
        mViewModel.getUnbind(getActivity(), type, detailId, id, scanContent)
                .observe(this, response -> handleUnbindResult(response));
    }

    /**
     * The arguments must carry "type" (1 for QR) and "result" with the scanned text; lazyInit
     * reads both.
     */
    public static QueryBaseInfoFragment newInstance(Bundle param) {
        QueryBaseInfoFragment fragment = new QueryBaseInfoFragment();
        fragment.setArguments(param);
        return fragment;
    }

    private void bind(String type, String id) {
        ScanViewModel mViewModel = getViewModel(ScanViewModel.class);
        // Links the scanned code or tag to the chosen record of the given type.
        mViewModel.getBind(getActivity(), type, id, scanResult, scanContent)
                .observe(this, response -> handleBindResult(response));
    }

    private void handleBindResult(QueryInfoPointEntity response) {
        // On success the query runs again so the bound record shows up as a filled row.
        if ("0".equals(response.getReturncode())) {
            ToastUtils2.show(getActivity(), response.getReturnmsg());
            queryInfo("");
        } else {
            ToastUtils2.show(getActivity(), response.getReturnmsg());
        }
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Without view permission a dialog is shown instead, and closing it ends the activity.
        // This check relies on the flags set in initView.
        if (hasViewPermission) {
            Bundle bundle = getArguments();
            // With no arguments nothing is queried and the list stays empty.
            if (bundle != null) {
                scanType = bundle.getInt("type");
                // A QR result is also checked for two host substrings that set source. An NFC
                // result goes to scanContent and leaves source empty.
                if (scanType == 1) {
                    scanResult = bundle.getString("result");
                    if (!TextUtils.isEmpty(scanResult)) {
                        if (scanResult.contains("meetoo.cn")) {
                            source = "meetoo";
                        } else if (scanResult.contains("weixin.qq.com")) {
                            source = "weixin";
                        }
                    }
                } else {
                    scanContent = bundle.getString("result");
                }
                queryInfo(source);
            }
        } else {
            new DetailDialog(getActivity(), getString(R.string.no_powers_view_info), (dialog, isConfirm) -> finishActivity(dialog, isConfirm)).setTitle(getString(R.string.no_powers)).show();
        }
    }


    @Override
    public void initListener() {
        // Pull-to-refresh and load-more are both off; reloads come only from events and from bind
        // or unbind results.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);

        // These channels carry the item chosen in the selection screens opened from onClick, plus
        // the update_data reload signal.
        LiveEventBus.get().with("place", EventBusEntity.class).
                observe(this, event -> onPlaceEvent(event));
        LiveEventBus.get().with("device", EventBusEntity.class).
                observe(this, event -> onDeviceEvent(event));
        LiveEventBus.get().with("point", PointListEntity.DataEntity.class).
                observe(this, event -> onPointEvent(event));
        LiveEventBus.get().with("update_data", boolean.class).
                observe(this, event -> onDataUpdated(event));
    }

    @Override
    public void initView() {

        // Permissions are read from the shop_permission entry of the clean_info preferences and
        // checked one code at a time.
        String permissionConcat = SPUtils.getInstance("clean_info").
                getString("shop_permission");
        hasViewPermission = PermissionCodes.getInstance().isHave(permissionConcat, PermissionCodes.QUERY_INFO);
        hasBindPermission = PermissionCodes.getInstance().isHave(permissionConcat, PermissionCodes.BIND_TAG);
        hasUnbindPermission = PermissionCodes.getInstance().isHave(permissionConcat, PermissionCodes.UNBIND_TAG);

        // Registers this fragment for the row callbacks: onClick, onDeviceClick, onUnbindClick and
        // onRepairClick.
        adapter = new BaseInfoAdapter(getActivity(), beans);
        adapter.addOnClickListener(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void onClick(int position) {
        Bundle bundle = new Bundle();
        // A row without an id starts a bind flow in a selection screen, and a row with an id opens
        // the record's detail. Type 1 is the place row, 2 the device row and any other value the
        // point row.
        if (beans.get(position).getType() == 1) {
            if (TextUtils.isEmpty(beans.get(position).getId())) {
                bundle.putBoolean("bind", true);
                bundle.putInt("scanType", scanType);
                // This from tag matches the one onPlaceEvent checks.
                bundle.putString("from", "QueryBaseInfoFragment");
                ArouterNavigator.navigation("/repair/SelectPlaceActivity", bundle);
            } else {
                bundle.putString("id", beans.get(position).getId());
                startActivity(QueryInfoPlaceDetailActivity.class, bundle);
            }
        } else if (beans.get(position).getType() == 2) {
            if (TextUtils.isEmpty(beans.get(position).getId())) {
                bundle.putBoolean("bind", true);
                bundle.putInt("scanType", scanType);
                // The device selection screen also receives the IoT info and the scanned text.
                bundle.putString("from", "QueryBaseInfoFragment");
                bundle.putSerializable("iot_obj", iotInfo);
                bundle.putString("content", scanResult);
                ArouterNavigator.navigation("/repair/SelectDeviceActivity", bundle);
            } else {
                bundle.putString("id", beans.get(position).getId());
                ArouterNavigator.navigation("/device/DeviceDetailActivity", bundle);
            }
        } else {
            if (TextUtils.isEmpty(beans.get(position).getId())) {
                bundle.putBoolean("bind", true);
                bundle.putInt("scanType", scanType);
                // The point selection carries no from tag, and onPointEvent does not check one.
                startActivity(SelectPointActivity.class, bundle);
            } else {
                bundle.putString("id", beans.get(position).getId());
                startActivity(QueryInfoPointDetailActivity.class, bundle);
            }
        }
    }

    @Override
    public void onDeviceClick(int position) {
        Bundle bundle = new Bundle();
        // The meter id and the device id both come from the device row fields set in
        // handleQueryInfo.
        bundle.putString("id", beans.get(position).getMeter_id());
        bundle.putString("deviceId", beans.get(position).getId());
        //跳转仪表详情页面 /energy/MeterDetailActivity
        ArouterNavigator.navigation("/energy/MeterDetailActivity", bundle);
    }

    @Override
    public void onUnbindClick(int position) {
        // Type 1 is taken as the place row, 2 as the device row and any other as the point
        // row; the tip text also depends on scanType.
        if (beans.get(position).getType() == 1) {
            String content;
            if (scanType == 1) {
                content = getString(R.string.unbind_place_code_tips);
            } else {
                content = getString(R.string.unbind_place_nfc_tips);
            }
            // All three branches build the same reminder dialog; they differ only in its text and
            // in which confirm handler runs with the captured position.
            new DetailDialog(getActivity(), content, (dialog, isConfirm) -> onConfirmUnbindPlace(position, dialog, isConfirm)).setTitle(getString(R.string.remind)).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.unbind)).show();
        } else if (beans.get(position).getType() == 2) {
            String content;
            if (scanType == 1) {
                content = getString(R.string.unbind_device_code_tips);
            } else {
                content = getString(R.string.unbind_device_nfc_tips);
            }
            new DetailDialog(getActivity(), content, (dialog, isConfirm) -> onConfirmUnbindDevice(position, dialog, isConfirm)).setTitle(getString(R.string.remind)).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.unbind)).show();
        } else {
            String content;
            if (scanType == 1) {
                content = getString(R.string.unbind_point_code_tips);
            } else {
                content = getString(R.string.unbind_point_nfc_tips);
            }
            new DetailDialog(getActivity(), content, (dialog, isConfirm) -> onConfirmUnbindPoint(position, dialog, isConfirm)).setTitle(getString(R.string.remind)).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.unbind)).show();
        }
    }

    /**
     * Nothing loads here; the first query runs in lazyInit.
     */
    @Override
    public void initData() {

    }

    @Override
    protected QueryInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return QueryInfoBinding.inflate(inflater, container, false);
    }

    /**
     * Repair taps on a row do nothing on this screen.
     */
    @Override
    public void onRepairClick(QueryBaseInfoBean bean) {

    }

}
