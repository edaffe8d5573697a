/*
 * Shows the QR tag image and NFC binding of one device passed in through the intent, and lets a
 * user with the unbind permission remove either one. initView reads the id, qrcode and rfid extras
 * and picks the layout: with only a qrcode, the image goes into the NFC image slot and isNfcMode
 * is set; with an rfid, the NFC unbind button shows and any qrcode goes into the separate scan
 * block. Each unbind button opens a confirmation dialog, and on confirm requestUnbind sends the
 * request through ScanViewModel. handleUnbindResponse then clears the field, posts "refresh", and
 * either hides the scan block or closes the screen when nothing is left bound.
 */
package com.uf.device.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.R;

import app.device.databinding.BindingTagBinding;

import ui.dialog.DetailDialog;

import imageloader.GlideManager;

import app.common.PermissionCodes;

/**
 * 绑定标签
 */
public class BindingTagActivity extends BaseActivity<BindingTagBinding> {

    private String deviceId;

    /**
     * 标签编码
     */
    private String qrcode;
    /**
     * NFC编码
     */
    private String rfid;

    /**
     * True when the screen shows only the qrcode, placed in the NFC image view; in that state the
     * NFC unbind button removes the qrcode rather than the rfid.
     */
    private boolean isNfcMode = false;

    /**
     * Read once in initView from the stored shop permission string; without it, neither unbind
     * button is made visible.
     */
    private boolean hasPermission;

    @Override
    public void initListener() {
        mBinding.tvUnbindNfc.setOnClickListener(v -> showUnbindNfcDialog(v));
        mBinding.tvUnbindQrcode.setOnClickListener(v -> showUnbindQrcodeDialog(v));
    }


    /**
     * Unbinds the qrcode only when the user confirmed; the dialog is dismissed either way, the
     * same as confirmUnbindQrcode.
     */
    private void confirmUnbindCode(Dialog dialog, boolean confirm) {
        if (confirm) {
            requestUnbind(true);
        }
        dialog.dismiss();
    }

    private void confirmUnbindNfc(Dialog dialog, boolean confirm) {
        if (confirm) {
            requestUnbind(false);
        }
        dialog.dismiss();
    }

    private void showUnbindNfcDialog(View v) {
        // In NFC mode the NFC button stands for the qrcode, so both the dialog text and the
        // confirm handler switch to the qrcode path.
        if (isNfcMode) {
            new DetailDialog(this, getString(R.string.unbind_device_code_tips), (dialog, confirm) -> confirmUnbindCode(dialog, confirm))
                    .setTitle(getString(R.string.remind))
                    .setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.unbind))
                    .show();
        } else {
            new DetailDialog(this, getString(R.string.unbind_device_nfc_tips), (dialog, confirm) -> confirmUnbindNfc(dialog, confirm))
                    .setTitle(getString(R.string.remind))
                    .setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.unbind))
                    .show();
        }
    }

    private void confirmUnbindQrcode(Dialog dialog, boolean confirm) {
        if (confirm) {
            requestUnbind(true);
        }
        dialog.dismiss();
    }

    private void showUnbindQrcodeDialog(View v) {
        new DetailDialog(this, getString(R.string.unbind_device_code_tips), (dialog, confirm) -> confirmUnbindQrcode(dialog, confirm))
                .setTitle(getString(R.string.remind))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.unbind))
                .show();

    }

    private void handleUnbindResponse(boolean isTag, BaseResponse data) {
        if ("0".equals(data.getReturncode())) {
            ToastUtils2.show(this, getString(R.string.unbind_success));
            // Other screens observing "refresh" are told about every successful unbind, whichever
            // code was removed.
            LiveEventBus.get().with("refresh").post(true);

            // After a qrcode unbind, NFC mode means the qrcode was the only binding, so the screen
            // closes; otherwise the rfid is still bound and only the scan block is hidden.
            if (isTag) {
                qrcode = "";
                if (isNfcMode) {
                    finish();
                } else {
                    mBinding.llScan.setVisibility(View.GONE);
                }
            } else {
                rfid = "";
                // After an rfid unbind, the screen closes if no qrcode remains; otherwise the
                // remaining qrcode is moved into the NFC image slot and NFC mode is switched on,
                // so the NFC button now unbinds the qrcode.
                if (TextUtils.isEmpty(qrcode)) {
                    finish();
                } else {
                    mBinding.llScan.setVisibility(View.GONE);
                    isNfcMode = true;
                    GlideManager.with(this).url(qrcode).placeholder(R.mipmap.placeholder_img).into(mBinding.ivNfc);
                }
            }
        } else {
            // For any return code other than "0", no field or view changes and the server message
            // is shown.
            ToastUtils2.show(this, data.getReturnmsg());
        }


    }

    /**
     * 解绑
     */
    private void requestUnbind(boolean isTag) {
        ScanViewModel viewModel = getViewModel(ScanViewModel.class);
        // Only the chosen code is sent; the other is sent as empty. isTag also decides how the
        // response changes the screen.
        viewModel.getUnbind(this, "device", deviceId, isTag ? qrcode : "", isTag ? "" : rfid).observe(this, data -> {
            handleUnbindResponse(isTag, data);
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        hasPermission = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.UNBIND_TAG_MANAGER);
        mBinding.titleBar.tvTitle.setText(R.string.device_binding_tag);
        deviceId = getIntent().getStringExtra("id");
        qrcode = getIntent().getStringExtra("qrcode");
        rfid = getIntent().getStringExtra("rfid");
        // Example cases: rfid empty and qrcode set gives NFC mode with only the NFC button; both
        // set shows the NFC button plus the scan block with its own button; both empty leaves
        // every unbind control hidden.
        if (TextUtils.isEmpty(rfid)) {
            if (!TextUtils.isEmpty(qrcode)) {
                isNfcMode = true;
                GlideManager.with(this).url(qrcode).placeholder(R.mipmap.placeholder_img).into(mBinding.ivNfc);
                if (hasPermission) {
                    mBinding.tvUnbindNfc.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (hasPermission) {
                mBinding.tvUnbindNfc.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(qrcode)) {
                mBinding.llScan.setVisibility(View.VISIBLE);
                GlideManager.with(this).url(qrcode).placeholder(R.mipmap.placeholder_img).into(mBinding.ivQrcode);
                if (hasPermission) {
                    mBinding.tvUnbindQrcode.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public BindingTagBinding getViewBinding() {
        return BindingTagBinding.inflate(getLayoutInflater());
    }
}
