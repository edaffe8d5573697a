/*
 * Shows the about screen: the installed version name, a server version check, and rows that open
 * web pages, a push-helper page and a hotline dialog. initData runs checkVersion. Its observed
 * result fills downloadUrl, versionName, versionContent and apkSize only when the server's
 * version_id is above the installed version code. These fields are shared state: onUpdateClicked
 * shows the update dialog only once downloadUrl is non-empty, and the dialog's confirm button
 * hands the same fields to the download manager. Until the check reports a newer version, tapping
 * the update row does nothing.
 */
package com.uf.bxt.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.uf.bxt.R;
import com.uf.bxt.mine.entity.VersionEntity;
import com.uf.bxt.mine.viewmodel.PersonalInfoViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.WebViewActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import app.common.PrefsCache;
import ui.dialog.DetailDialog;
import app.ui.binding2.SettingsBinding;

public class AboutActivity extends BaseActivity<SettingsBinding> {
    /**
     * These stay null until handleVersionResult sees a newer version, and a null downloadUrl keeps
     * onUpdateClicked from opening the dialog.
     */
    private String downloadUrl;
    private String apkSize;
    private String versionName, versionContent;
    /**
     * Copied from the server's is_update value only when a newer version exists, otherwise it
     * stays 0.
     */
    private int isUpdate = 0;

    @Override
    public void initData() {
        checkVersion();
    }

    @Override
    public void initListener() {
        mBinding.rlUpdate.setOnClickListener(this::onUpdateClicked);
        mBinding.rlNewFunction.setOnClickListener(this::openNewFunction);
        mBinding.rlPushHelper.setOnClickListener(this::openPushHelper);
        mBinding.rlServiceAgreement.setOnClickListener(this::openServiceAgreement);
        mBinding.rlPrivacyPolicy.setOnClickListener(this::openPrivacyPolicy);
        mBinding.rlSupportHotLine.setOnClickListener(this::showHotlineDialog);
    }

    @Override
    public void initView() {
        //标题
        mBinding.titleBar.tvTitle.setText(R.string.title_settings);
        // The version label is the title_version string followed directly by the installed version
        // name.
        mBinding.tvVersion.setText(getString(R.string.title_version) + AppUtils.getAppVersionName());
    }

    @Override
    public SettingsBinding getViewBinding() {
        return SettingsBinding.inflate(getLayoutInflater());
    }

    private void handleVersionResult(VersionEntity entity) {
        // A returncode of "0" means the check succeeded. Any other code only toasts the server's
        // returnmsg and leaves every update field as it was.
        if ("0".equals(entity.getReturncode())) {
            // Compares numeric codes, not names. For example, server 120 against installed 118
            // stores the update data and shows the new name in the title colour. A server code of
            // 118 or lower shows the latest-version text and hides the arrow.
            if (entity.getData().getVersion_id() > AppUtils.getAppVersionCode()) {
                isUpdate = entity.getData().getIs_update();
                versionName = entity.getData().getVersion_name();
                downloadUrl = entity.getData().getDownload();
                versionContent = entity.getData().getVersion_content();
                apkSize = entity.getData().getSize();

                mBinding.tvUpdate.setText(versionName);
                mBinding.tvUpdate.setTextColor(ContextCompat.getColor(AboutActivity.this, R.color.color_title_background));
            } else {
                mBinding.tvUpdate.setText(R.string.latest_version);
                mBinding.arrowUpdate.setVisibility(View.GONE);
            }
        } else {
            ToastUtils2.show(AboutActivity.this, entity.getReturnmsg());
        }
    }

    private void checkVersion() {
        // The view model is scoped to this activity, and the result is observed with this activity
        // as lifecycle owner, so handleVersionResult runs on the UI side while the screen is
        // alive.
        ViewModelProviders.of(this).get(PersonalInfoViewModel.class)
                .updateVersion(this).observe(this, this::handleVersionResult);
    }

    /**
     * The body is the release notes from the check. Because the dialog is cancelable, back
     * dismisses it without downloading, and only the positive button calls downloadApk.
     */
    private void showUpdateDialog() {
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("发现新版本")
                .setMessage(versionContent)
                //设置个是否允许点击返回键取消的属性
                .setCancelable(true)
                //设置对话款的OK按钮
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //更新应用
                        downloadApk();
                    }
                })
                .create().show();
    }

    private void downloadApk() {
        // Feeds the fields stored by handleVersionResult to the update library. "MB" is appended
        // to the raw size, so a server size of "23.5" is shown as "23.5MB". The upgrade is not
        // forced.
        new DownloadManager.Builder(this)
                .apkUrl(downloadUrl)
                .apkName("AppClientV4.apk")
                .showNewerToast(true)
                .smallIcon(R.mipmap.ic_launcher)
                .apkVersionName(versionName)
                .apkSize(apkSize + "MB")
                .apkDescription(versionContent)
                .enableLog(true)
                .jumpInstallPage(true)
                .dialogButtonTextColor(Color.WHITE)
                .showNotification(true)
                .showBgdToast(false)
                .forcedUpgrade(false)
                .build().download();
    }

    private void onUpdateClicked(View view) {
        // downloadUrl is non-empty only after a successful check that reported a newer version.
        if (ObjectUtils.isNotEmpty(downloadUrl)) showUpdateDialog();
    }

    private void openNewFunction(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // The release-notes page is selected by the installed version code. Each web row passes
        // its own type (1, 2 or 3) together with its url to WebViewActivity.
        bundle.putString("url", "https://web.app-portal.example/releases.html?version=" + AppUtils.getAppVersionCode() + "&app_type=1");
        startActivity(WebViewActivity.class, bundle);
    }

    private void openPushHelper(View view) {
        // Builds the push-helper query from the session token in "clean_info" prefs (empty if
        // absent), the cached cid, the Android version name and "manufacturer->model". The values
        // are concatenated without encoding, so manufacturer "Acme" and model "X1" give
        // system_version=Acme->X1.
        String token = SPUtils.getInstance("clean_info").getString("token", "");
        String cid = PrefsCache.get().getsCid();
        String systemVersion = DeviceUtils.getSDKVersionName();
        String manufacturer = DeviceUtils.getManufacturer() + "->" + DeviceUtils.getModel();

        String url = "https://data.app-portal.example/Software/push_helper?"
                + "&token=" + token
                + "&getui_id=" + cid
                + "&android_system_version=" + systemVersion
                + "&system_version=" + manufacturer;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        startActivity(PushHelperActivity.class, bundle);
    }

    private void openServiceAgreement(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("url", "https://web.app-portal.example/protocol/service");
        startActivity(WebViewActivity.class, bundle);
    }

    private void openPrivacyPolicy(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putString("url", "https://web.app-portal.example/protocol/privacy");
        startActivity(WebViewActivity.class, bundle);
    }

    private void showHotlineDialog(View view) {
        // The dialog text and the dialled number are the same hotline string. Confirming dials it,
        // and every button press dismisses the dialog.
        new DetailDialog(this, getString(R.string.service_hotline_content), ((dialog, confirm) -> {
            if (confirm) PhoneUtils.dial(getString(R.string.service_hotline_content));
            dialog.dismiss();
        }))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.call))
                .show();
    }

}
