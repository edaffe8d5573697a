/*
 * Settings screen that shows the current default home page and switch states from the "login" and
 * "clean_info" preference stores, measures cache directory sizes, and routes each row to a child
 * screen, a dialog or a LoginViewModel request. The default-index change and logout both observe
 * LiveData from LoginViewModel, and only a response whose returncode is "0" changes local state.
 * Cache clearing runs in this order: a bottom popup picks a directory group, a confirm dialog
 * follows, then the files are deleted and Glide's disk cache is cleared on a background thread.
 * The popup labels and the delete calls read the paths and sizes that initView stores in fields.
 */
package com.uf.bxt.mine;

import com.uf.bxt.home.BxtMainActivity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.uf.bxt.R;
import com.uf.bxt.login.LoginActivity;
import com.uf.bxt.login.WorkStatisticsDialog;
import com.uf.bxt.login.viewmodel.LoginViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.service.StartFireFloatBallService;
import com.uf.commonlibrary.utlis.DrawOverlaysPermissionUtils;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.CachePaths;
import app.common.PrefsCache;
import app.ui.binding2.SettingsBinding2;
import app.util.CacheSizeUtils;
import com.bumptech.glide.Glide;
import ptt.login.PttLoginManager;
import ui.dialog.DetailDialog;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity<SettingsBinding2> {


    /**
     * Built again on every clean-cache click so its labels carry the current sizes;
     * onCleanCacheChoice dismisses it.
     */
    private SlideFromBottomPopup cleanCachePopup;
    /**
     * Filled from CachePaths in initView; the download pair and the cache pair are each deleted
     * together in onCleanCacheChoice.
     */
    private String downloadDir, cacheDir, patrolCacheDir, downloadPatrolDir;
    /**
     * Size texts shown in the popup labels; they keep "0.00KB" when a directory is missing or
     * measuring it throws, and are reset to "0.00KB" after that group is cleared.
     */
    private String downloadCacheSize = "0.00KB", cacheSize = "0.00KB";

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The choice is stored under "bb_btn" in the "login" store, then a talk login is started
        // with the stored PTT user name, or the session is quit.
        mBinding.switchBb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SPUtils.getInstance("login").put("bb_btn", true);
                PttLoginManager.get().loginTalk(PrefsCache.get().getPttUserName());
            } else {
                SPUtils.getInstance("login").put("bb_btn", false);
                PttLoginManager.get().doQuit();
            }
        });
        mBinding.switchSuspension.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // "ptt_bin" is set to true only when the permission callback reports a grant; a
                // denial unchecks this switch again.
                DrawOverlaysPermissionUtils.requestDrawOverlays(new SettingActivity.DrawOverlayPermissionCallback(this));

            } else {
                SPUtils.getInstance("login").put("ptt_bin", false);
                PttLoginManager.get().closeFloatWindow();
            }
        });
        mBinding.rlDefaultIndex.setOnClickListener(this::onDefaultIndexClick);
        mBinding.rlIndexSort.setOnClickListener(this::onIndexSortClick);
        mBinding.rlAccountSecurity.setOnClickListener(this::onAccountSecurityClick);
        mBinding.rlNoticeSetting.setOnClickListener(this::onNoticeSettingClick);
        mBinding.rlCleanCache.setOnClickListener(this::onCleanCacheClick);
        mBinding.rlFeedback.setOnClickListener(this::onFeedbackClick);
        mBinding.rlAbout.setOnClickListener(this::onAboutClick);
        mBinding.btLogout.setOnClickListener(this::onLogoutClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.item_setting));

        // An unset value counts as 1; any value other than 1 shows the item_jwjk label.
        int defaultIndex = SPUtils.getInstance("clean_info").getInt("default_index", 1);
        if (defaultIndex == 1) {
            mBinding.tvDefaultIndex.setText(getString(R.string.item_jwsy));
        } else {
            mBinding.tvDefaultIndex.setText(getString(R.string.item_jwjk));
        }
        // A uid of "0" hides both the bb row here and the suspension row below.
        if (PrefsCache.get().getsPttIntercomUid().equals("0"))
            mBinding.rlBb.setVisibility(View.GONE);
        // A missing key counts as on, so the switch starts checked for a fresh install.
        boolean bb_btn = SPUtils.getInstance("login").getBoolean("bb_btn", true);
        if (bb_btn) {
            mBinding.switchBb.setChecked(true);
        } else {
            mBinding.switchBb.setChecked(false);
        }

        if (!PrefsCache.get().getsPttIntercomUid().equals("0")) {
            boolean ptt_bin = SPUtils.getInstance("login").getBoolean("ptt_bin", true);
            mBinding.rlSuspension.setVisibility(View.VISIBLE);
            if (ptt_bin) {
                mBinding.switchSuspension.setChecked(true);
            } else {
                mBinding.switchSuspension.setChecked(false);
            }
        } else {
            mBinding.rlSuspension.setVisibility(View.GONE);
        }
        String rootFilePath = CachePaths.get().getBXT_ROOT();
        // Measures the whole root directory for the row label; "0.00KB" is shown as empty text,
        // and if getCacheSize throws, size stays "" and the label is empty too.
        if (FileUtils.isDir(rootFilePath)) {//根目录存在时显示缓存大小
            String size = "";
            try {
                size = CacheSizeUtils.getCacheSize(FileUtils.getFileByPath(rootFilePath));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if ("0.00KB".equals(size)) {
                mBinding.tvCleanCache.setText("");
            } else {
                mBinding.tvCleanCache.setText(size);
            }

        }
        // Stored for later use by the popup and the delete calls, which run only after this method
        // has filled them.
        downloadDir = CachePaths.get().getBXT_DOWNLOAD();
        cacheDir = CachePaths.get().getBXT_CACHE();
        patrolCacheDir = CachePaths.get().getBXT_PATROL_CACHE();
        downloadPatrolDir = CachePaths.get().getBXT_DOWNLOAD_PATROL();

        if (FileUtils.isDir(downloadDir)) {
            try {
                downloadCacheSize = CacheSizeUtils.getCacheSize(FileUtils.getFileByPath(downloadDir));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (FileUtils.isDir(cacheDir)) {
            try {
                cacheSize = CacheSizeUtils.getCacheSize(FileUtils.getFileByPath(cacheDir));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public SettingsBinding2 getViewBinding() {
        return SettingsBinding2.inflate(getLayoutInflater());
    }

    private void onLogoutClick(View v) {
        // Logout is requested only when the user confirms; the dialog closes either way.
        new DetailDialog(SettingActivity.this, getString(R.string.logout_tip), (dialog, isSure) -> {
            if (isSure) logout();
            dialog.dismiss();
        }).setNegativeButton(getString(R.string.cancel)).show();
    }

    private void onDefaultIndexClick(View v) {
        // Confirming sends index 2 and any other answer sends index 1, so a request goes out for
        // either button.
        new WorkStatisticsDialog(SettingActivity.this, getString(R.string.index_remind), (dialog, tag, confirm) -> {
            if (confirm) {
                setDefaultIndex(2);
            } else {
                setDefaultIndex(1);
            }
            dialog.dismiss();
        }).show();
    }

    private void onIndexSortClick(View v) {
        startActivity(IndexSortActivity.class);
    }

    private void onAccountSecurityClick(View v) {
        startActivity(AccountActivity.class);
    }

    private void onNoticeSettingClick(View v) {
        startActivity(NoticeSettingActivity.class);
    }

    private void onCleanCacheClick(View v) {
        // Rebuilt first so the popup labels use the latest values of downloadCacheSize and
        // cacheSize.
        showCleanCachePopup();
        cleanCachePopup.showPopupWindow();
    }

    private void onFeedbackClick(View v) {
        startActivity(FeedbackActivity.class);
    }

    private void onAboutClick(View v) {
        startActivity(AboutActivity.class);
    }

    private void logout() {
        LoginViewModel mLoginViewModel = getViewModel(LoginViewModel.class);
        // The observer is tied to this activity's lifecycle, so onLogoutResult runs only while the
        // screen is active.
        mLoginViewModel.logoutData(this).observe(this, baseResponse -> onLogoutResult(baseResponse));
    }

    private void onLogoutResult(BaseResponse baseResponse) {
        // On success, memory cache, the float ball service, the "clean_info" store, CachePaths and
        // PrefsCache are cleared in turn; any other code only shows the server message.
        if ("0".equals(baseResponse.getReturncode())) {
            CacheMemoryUtils.getInstance().clear();//清理缓存信息
            stopService(new Intent(SettingActivity.this, StartFireFloatBallService.class));

            SPUtils.getInstance("clean_info").clear();//清除默认首页缓存
            CachePaths.get().clearCache();
            PrefsCache.get().clearCache();
            // Every activity, this one included, is finished before the login screen is started.
            ActivityUtils.finishAllActivities();
            startActivity(LoginActivity.class);
        } else {
            ToastUtils2.show(this, baseResponse.getReturnmsg());
        }
    }

    private void setDefaultIndex(int index) {
        LoginViewModel mLoginViewModel = getViewModel(LoginViewModel.class);
        mLoginViewModel.setIndexData(this, index).observe(this, baseResponse -> onDefaultIndexResult(index, baseResponse));
    }

    private void onDefaultIndexResult(int index, BaseResponse baseResponse) {
        // The server message is shown whether or not the change succeeded.
        ToastUtils2.show(SettingActivity.this, baseResponse.getReturnmsg());
        if ("0".equals(baseResponse.getReturncode())) {
            // The new index is kept locally only on success, and the main screen is then reopened
            // while this one closes.
            SPUtils.getInstance("clean_info").put("default_index", index);
            if (index == 1) {
                mBinding.tvDefaultIndex.setText(getString(R.string.item_jwsy));
            } else {
                mBinding.tvDefaultIndex.setText(getString(R.string.item_jwjk));
            }
            startActivity(BxtMainActivity.class);
            finish();
        }
    }

    private void showCleanCachePopup() {
        // Each label joins a string resource with a size text, for example the device_download
        // text followed by "1.20MB"; the callback receives which row was picked.
        cleanCachePopup = new SlideFromBottomPopup(
                this,
                getString(R.string.device_download) + downloadCacheSize,
                getString(R.string.temp_data) + cacheSize,
                (Boolean selected) -> onCleanCacheChoice(selected));
    }

    /**
     * true clears downloadDir and downloadPatrolDir, false clears cacheDir and patrolCacheDir;
     * nothing is deleted until the dialog is confirmed. Example: with downloadCacheSize "1.20MB"
     * and cacheSize "300KB", confirming the download group sets downloadCacheSize to "0.00KB" and
     * the row label to "300KB", the size of the group that remains.
     */
    private void onCleanCacheChoice(Boolean b) {
        if (b) {
            new DetailDialog(SettingActivity.this, getString(R.string.clean_patrol), (dialog, isSure) -> {
                if (isSure) {
                    CacheSizeUtils.cleanApplicationData(downloadDir, downloadPatrolDir);
                    clearImageDiskCache();
                    downloadCacheSize = "0.00KB";
                    mBinding.tvCleanCache.setText(cacheSize);
                    ToastUtils2.show(SettingActivity.this, getString(R.string.delete_succeed));
                }
                dialog.dismiss();
            }).setNegativeButton(getString(R.string.cancel)).show();
        } else {
            new DetailDialog(SettingActivity.this, getString(R.string.clean_patrol), (dialog, isSure) -> {
                if (isSure) {
                    CacheSizeUtils.cleanApplicationData(cacheDir, patrolCacheDir);
                    clearImageDiskCache();
                    cacheSize = "0.00KB";
                    mBinding.tvCleanCache.setText(downloadCacheSize);
                    ToastUtils2.show(SettingActivity.this, getString(R.string.delete_succeed));
                }
                dialog.dismiss();
            }).setNegativeButton(getString(R.string.cancel)).show();
        }
        // The popup closes at once, while the confirm dialog stays open.
        cleanCachePopup.dismiss();
    }

    /**
     * Glide's clearDiskCache must run off the main thread, so it runs on a cached-pool worker;
     * results and failures are ignored.
     */
    private void clearImageDiskCache() {
        // clear disk cache
        ThreadUtils.executeByCached(new ThreadUtils.Task() {
            @Override
            public void onSuccess(Object result) {}
            @Override
            public Object doInBackground() {
                Glide.get(SettingActivity.this).clearDiskCache();
                return null;
            }
            @Override
            public void onFail(Throwable t) {}
            @Override
            public void onCancel() {}
        });
    }

    /**
     * A static nested class that holds an explicit reference to the activity, so that it can
     * uncheck the switch when permission is denied.
     */
    private static class DrawOverlayPermissionCallback implements DrawOverlaysPermissionUtils.PermissionCallback {

        final SettingActivity settingActivity;

        DrawOverlayPermissionCallback(SettingActivity settingActivity) {
            this.settingActivity = settingActivity;
        }

        @Override
        public void onDenied() {
            // The toast uses the application context rather than the activity.
            ToastUtils2.show(Utils.getApp(), Utils.getApp().getString(R.string.permission_denied));
            settingActivity.mBinding.switchSuspension.setChecked(false);
        }

        @Override
        public void onGranted() {
            SPUtils.getInstance("login").put("ptt_bin", true);
            // Called only after "ptt_bin" has been stored as true, so the float ball setting is
            // saved before the ball is set up.
            PttLoginManager.get().ballPermission();
        }
    }

}
