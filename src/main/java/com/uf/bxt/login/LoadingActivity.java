/*
 * Startup screen that decides where the user goes next and sends them there. On first run (the
 * "login" prefs flag first_loading_1, true by default) it shows the agreement dialog; agreeing
 * leads to the media or storage permission request and then to checkAutoLogin. Later runs skip
 * both and go to checkAutoLogin at once. Auto-login chains three view-model calls in order (login,
 * then user info, then config), each success starting the next. Failures clear the stored
 * credentials and caches. Every navigation is a message posted to LoadingHandler with a 200 ms
 * delay, which starts the target screen and finishes this one.
 */
package com.uf.bxt.login;

import com.uf.bxt.home.BxtMainActivity;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.uf.bxt.R;
import com.uf.bxt.login.entity.ConfigEntity;
import com.uf.bxt.login.entity.LoginEntity;
import com.uf.bxt.login.viewmodel.LoadingViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.entity.UserInfoEntity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.CachePaths;
import app.common.MainApplication;
import app.common.PrefsCache;
import app.ui.binding2.FrameBinding;
import ui.dialog.AgreementDialog;
import ui.dialog.DetailDialog;
import ui.dialog.MessageDialog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;

import config.AppConfigStore;

public class LoadingActivity extends BaseActivity<FrameBinding> {

    /**
     * Static nested handler holding only a weak reference, so queued delayed messages do not keep
     * this activity reachable.
     */
    private LoadingHandler handler;
    /**
     * Read once, at construction, before initView runs. It decides both the agreement dialog and
     * whether checkAutoLogin goes to the guide screen.
     */
    boolean isFirstLoading;
    /**
     * Permission group name handed to PermissionUtils in requestStoragePermission.
     */
    private String[] permissions = new String[]{"STORAGE"};

    public LoadingActivity() {
        isFirstLoading = SPUtils.getInstance("login").getBoolean("first_loading_1", true);
        handler = new LoadingHandler(this);
    }

    @Override
    public FrameBinding getViewBinding() {
        return FrameBinding.inflate(getLayoutInflater());
    }

    // The back key is swallowed while loading.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initView() {
        if (isFirstLoading) {
            AgreementDialog dialog = new AgreementDialog(this, (dialog1, confirmed, checked) ->
                    onPrivacyDialogClick(dialog1, confirmed, checked)).setTitle(getString(R.string.app_name));
            dialog.setPositiveButton(getString(R.string.privacy_agree)).setNegativeButton(getString(R.string.privacy_disagree)).show();
        } else{
            // Later runs record the agreement as given and initialise the SDK here, because the
            // permission path that would otherwise call initSDK is skipped.
            SPUtils.getInstance("yszc").put("is_agree_ys_and_xy", true);
            ((MainApplication) getApplication()).initSDK();
            checkAutoLogin();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }

    /**
     * Result from SelectProjectActivity. Success reloads user info, which may chain on to config
     * and the main screen. Cancel goes to login. Any other result code leaves this screen as it
     * is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_PROJECT) {
            if (resultCode == RESULT_SELECTED_SUCCESS) {
                loadUserInfo();
            } else if (resultCode == RESULT_SELECTED_CANCEL) {
                handler.sendEmptyMessageDelayed(MSG_TO_LOGIN, 200);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending navigation message, so a delayed start cannot fire after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * On API 33 and above, if either READ_MEDIA_IMAGES or READ_MEDIA_VIDEO is missing, both are
     * requested through XXPermissions. Otherwise READ_EXTERNAL_STORAGE is checked. Each path that
     * goes on calls initSDK first.
     */
    private void checkMediaPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && (ContextCompat.checkSelfPermission(LoadingActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(LoadingActivity.this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED)) {
            XXPermissions.with(this).permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.READ_MEDIA_VIDEO).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // A partial grant only shows a toast. No navigation message is posted,
                            // so the screen stays here.
                            if (allGranted) {
                                ((MainApplication) getApplication()).initSDK();
                                continueAfterPermission(LoadingActivity.this);
                            } else {
                                ToastUtils2.show(LoadingActivity.this, "获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // When the system will not prompt again, XXPermissions opens the
                            // permission settings page for the denied entries.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(LoadingActivity.this, permissions);
                            } else {
                                ToastUtils2.show(LoadingActivity.this, "获取权限失败");
                            }
                        }
                    });
        } else {
            int permission = ContextCompat.checkSelfPermission(LoadingActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            // Example: on API 30 with storage not granted, the SDK is initialised and
            // requestStoragePermission runs. On API 33 with both media permissions granted, the
            // first condition fails and the flow falls to the else branch below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && permission != PackageManager.PERMISSION_GRANTED) {
                ((MainApplication) getApplication()).initSDK();
                requestPermission(LoadingActivity.this);
            } else {
                // Already granted (the media permissions on API 33 and above): go on at once.
                ((MainApplication) getApplication()).initSDK();
                continueAfterPermission(LoadingActivity.this);
            }
        }
    }

    /**
     * Requests the storage group through PermissionUtils. A grant continues to checkAutoLogin. A
     * denial shows a DetailDialog whose wording and buttons depend on whether any permission was
     * denied permanently.
     */
    private void requestStoragePermission() {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                continueAfterPermission(LoadingActivity.this);
                LogUtils.d(granted);
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // At least one permission was denied permanently. Confirm opens the app details
                // settings and leaves this dialog showing; cancel exits the app.
                if (!deniedForever.isEmpty()) {
                    DetailDialog dialog1 = new DetailDialog(LoadingActivity.this, getString(R.string.storage_permission_msg), (dialog, confirmed) -> {
                        if (confirmed) {
                            PermissionUtils.launchAppDetailsSettings();
                        } else {
                            AppUtils.exitApp();
                            dialog.dismiss();
                        }
                    }).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.permission_setting));
                    dialog1.show();
                } else {
                    // Denied without "don't ask again". Retry re-enters requestStoragePermission
                    // through requestPermission, and cancel exits the app.
                    DetailDialog dialog1 = new DetailDialog(LoadingActivity.this, getString(R.string.storage_permission_msg2), (dialog, confirmed) -> {
                        if (confirmed) {
                            requestPermission(LoadingActivity.this);
                        } else {
                            AppUtils.exitApp();
                        }
                        dialog.dismiss();
                    }).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.permission_retry));
                    dialog1.show();
                }
                LogUtils.d(deniedForever, denied);
            }
        }).request();
    }

    /**
     * Static bridges used by the permission callbacks to call back into the activity.
     */
    static void requestPermission(LoadingActivity activity) {
        activity.requestStoragePermission();
    }

    static void continueAfterPermission(LoadingActivity activity) {
        activity.checkAutoLogin();
    }

    /**
     * First run goes to the guide screen. Otherwise a non-empty stored user_password triggers
     * login with the stored user_name. Example: not first run and user_password is "", so
     * MSG_TO_LOGIN fires after 200 ms.
     */
    private void checkAutoLogin() {
        SPUtils.getInstance("login").remove("first_loading_2");
        if (isFirstLoading)
            handler.sendEmptyMessageDelayed(MSG_TO_LIKE, 200);
        else {
            if (!TextUtils.isEmpty(SPUtils.getInstance("clean_info").getString("user_password", ""))) {
                login(SPUtils.getInstance("login").getString("user_name", ""),
                        SPUtils.getInstance("clean_info").getString("user_password", ""));
            } else
                handler.sendEmptyMessageDelayed(MSG_TO_LOGIN, 200);
        }
    }

    /**
     * Sends username, password, the app version code as a string and app_type "1". A success value
     * goes to handleLoginResult. An error value is ignored apart from routing to the login screen.
     */
    private void login(String username, String password) {
        WeakHashMap<String, String> hashMap = new WeakHashMap<>();
        hashMap.put("username", username);
        hashMap.put("password", password);
        hashMap.put("version", String.valueOf(AppUtils.getAppVersionCode()));
        hashMap.put("app_type", "1");
        LoadingViewModel viewModel = getViewModel(LoadingViewModel.class);
        viewModel.getData(hashMap).observe(this, this::handleLoginResult);
        viewModel.getErrorData().observe(this, this::handleLoginError);
    }

    /**
     * Fetches config; handleConfigResult ends the chain by going to either the main or the login
     * screen.
     */
    private void loadConfig() {
        LoadingViewModel viewModel = getViewModel(LoadingViewModel.class);
        viewModel.getConfigData().observe(this, this::handleConfigResult);
    }

    private void loadUserInfo() {
        LoadingViewModel viewModel = getViewModel(LoadingViewModel.class);
        viewModel.getUserData().observe(this, this::handleUserInfoResult);
    }

    /**
     * Return code "0" stores the token both in PrefsCache and in the clean_info prefs, then loads
     * user info. Code "014" waits on a dialog. Any other code clears the stored data and goes to
     * login with the server message as a toast.
     */
    private void handleLoginResult(LoginEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            PrefsCache.get().setsToken(entity.getData().getToken());
            SPUtils.getInstance("clean_info").put("token", entity.getData().getToken());
            LogUtils.d("LoadingActivity", "token received");
            loadUserInfo();
        } else if ("014".equals(entity.getReturncode())) {
            DetailDialog detailDialog = new DetailDialog(this, entity.getReturnmsg(), (dialog, confirmed) -> onLoginExpiredConfirm(dialog, confirmed));
            detailDialog.show();
        } else {
            // Clearing clean_info also removes user_password, so the next start does not
            // auto-login.
            SPUtils.getInstance("clean_info").clear();
            CachePaths.get().clearCache();
            PrefsCache.get().clearCache();
            handler.sendEmptyMessageDelayed(MSG_TO_LOGIN, 200);
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }
    
    /**
     * The confirmed flag is not checked: either button clears the same data as a failed login and
     * goes to login.
     */
    private void onLoginExpiredConfirm(Dialog dialog, boolean confirmed) {
        SPUtils.getInstance("clean_info").clear();
        CachePaths.get().clearCache();
        PrefsCache.get().clearCache();
        handler.sendEmptyMessageDelayed(MSG_TO_LOGIN, 200);
        dialog.dismiss();
    }

    private void handleLoginError(String error) {
        handler.sendEmptyMessageDelayed(MSG_TO_LOGIN, 200);
    }

    /**
     * Only a "0" code with non-null data saves the config and reaches the main screen.
     */
    private void handleConfigResult(ConfigEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            // A success with no data falls back to the login screen.
            if (entity.getData() != null) {
                AppConfigStore.saveConfigToSp(entity);
                handler.sendEmptyMessageDelayed(MSG_TO_MAIN, 200);
            } else {
                handler.sendEmptyMessageDelayed(MSG_TO_LOGIN, 200);
            }
        } else {
            SPUtils.getInstance("clean_info").clear();
            CachePaths.get().clearCache();
            PrefsCache.get().clearCache();
            handler.sendEmptyMessageDelayed(MSG_TO_LOGIN, 200);
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * With code "0" and data, a non-empty notice_info shows a notice dialog and holds the flow
     * until the user answers. Without a notice, the user info is saved and the config is loaded.
     * Code "061" asks the user to pick a project. Any other code clears the stored data and goes
     * to login.
     */
    private void handleUserInfoResult(UserInfoEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            if (entity.getData() != null) {
                if (ObjectUtils.isNotEmpty(entity.getData().getNotice_info())) {
                    MessageDialog messageDialog = new MessageDialog(this, entity.getData().getNotice_info().getName()
                            + "\n\n" + entity.getData().getNotice_info().getContent(), (dialog, confirmed) -> {
                        onNoticeDialogClick(entity, dialog, confirmed);
                    }).setTitle(entity.getData().getNotice_info().getTitle());
                    // With a phone number the positive button dials and the negative button
                    // confirms. Without one there is a single confirm button.
                    if (!TextUtils.isEmpty(entity.getData().getNotice_info().getPhone())) {
                        messageDialog.setPositiveButton("联系示例公司");
                        messageDialog.setNegativeButton(getString(R.string.confirm));
                    } else
                        messageDialog.setPositiveButton(getString(R.string.confirm));
                    // notice_type selects the icon: 1 and 2 get their own, and any other value
                    // gets the generic notice icon.
                    if (entity.getData().getNotice_info().getNotice_type() == 1) {
                        messageDialog.setIcon(R.drawable.review_icon);
                    } else if (entity.getData().getNotice_info().getNotice_type() == 2) {
                        messageDialog.setIcon(R.drawable.status_restriction_icon);
                    } else {
                        messageDialog.setIcon(R.drawable.notice_icon);
                    }
                    messageDialog.show();
                } else {
                    AppConfigStore.saveUserInfoToSp(entity);
                    loadConfig();
                }
            } else {
                handler.sendEmptyMessageDelayed(MSG_TO_LOGIN, 200);
            }
        } else if ("061".equals(entity.getReturncode())) {
            DetailDialog dialog = new DetailDialog(this, entity.getReturnmsg(), (dialog1, confirmed) -> {
                onSelectProjectDialogClick(dialog1, confirmed);
            }).setPositiveButton(getString(R.string.confirm));
            dialog.show();
        } else {
            SPUtils.getInstance("clean_info").clear();
            CachePaths.get().clearCache();
            PrefsCache.get().clearCache();
            handler.sendEmptyMessageDelayed(MSG_TO_LOGIN, 200);
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Positive with a phone number dials and keeps the dialog open. Positive without a phone
     * number opens project selection. Negative continues the normal chain only for notice_type 1,
     * and otherwise opens project selection.
     */
    private void onNoticeDialogClick(UserInfoEntity entity, Dialog dialog, boolean confirmed) {
        if (confirmed) {
            if (!TextUtils.isEmpty(entity.getData().getNotice_info().getPhone())) {
                PhoneUtils.dial(entity.getData().getNotice_info().getPhone());
            } else {
                startActivityForResult(SelectProjectActivity.class, REQUEST_SELECT_PROJECT);
                dialog.dismiss();
            }
        } else {
            if (entity.getData().getNotice_info().getNotice_type() == 1) {
                AppConfigStore.saveUserInfoToSp(entity);
                loadConfig();
            } else {
                startActivityForResult(SelectProjectActivity.class, REQUEST_SELECT_PROJECT);
            }
            dialog.dismiss();
        }
    }

    /**
     * Agreeing while the checkbox is ticked saves the flag and moves on to permissions. Agreeing
     * without ticking only shows a toast and keeps the dialog. Disagreeing stores false and exits
     * the app.
     */
    private void onPrivacyDialogClick(Dialog dialog, boolean confirmed, boolean checked) {
        if (confirmed) {
            if (checked) {
                SPUtils.getInstance("yszc").put("is_agree_ys_and_xy", true);
                dialog.dismiss();
                checkMediaPermissions();
            } else
                ToastUtils2.show(this, "请勾选我已阅读并同意");
        } else {
            SPUtils.getInstance("yszc").put("is_agree_ys_and_xy", false);
            AppUtils.exitApp();
        }
    }

    /**
     * The single button always opens project selection, whatever confirmed holds.
     */
    private void onSelectProjectDialogClick(Dialog dialog, boolean confirmed) {
        startActivityForResult(SelectProjectActivity.class, REQUEST_SELECT_PROJECT);
        dialog.dismiss();
    }

    // Request and result codes exchanged with SelectProjectActivity.
    private static final int REQUEST_SELECT_PROJECT = 1001;
    /**
     * The request code and the success result code share the value 1001 without clashing, as they
     * are compared against different parameters in onActivityResult.
     */
    private static final int RESULT_SELECTED_SUCCESS = 1001;
    private static final int RESULT_SELECTED_CANCEL = 1002;

    // Handler messages: where to go after loading.
    private static final int MSG_TO_MAIN = 1;
    /**
     * Sends the user to GuideActivity, used only on first run.
     */
    private static final int MSG_TO_LIKE = 2;
    private static final int MSG_TO_LOGIN = 3;

    /**
     * Created in the activity constructor on the main thread, so the no-argument Handler binds to
     * the main looper. Each handled message starts its target activity and finishes the loading
     * activity.
     */
    private static class LoadingHandler extends Handler {
        WeakReference activityRef;

        LoadingHandler(LoadingActivity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TO_LOGIN:
                    ActivityUtils.startActivity(LoginActivity.class);
                    ((LoadingActivity) activityRef.get()).finish();
                    break;
                case MSG_TO_MAIN:
                    ActivityUtils.startActivity(BxtMainActivity.class);
                    ((LoadingActivity) activityRef.get()).finish();
                    break;
                case MSG_TO_LIKE:
                    ActivityUtils.startActivity(GuideActivity.class);
                    ((LoadingActivity) activityRef.get()).finish();
                    break;
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, so the navigation bar is hidden again whenever it reappears
        // on devices that have one.
        if (BarUtils.isSupportNavBar() && BarUtils.isNavBarVisible(this)) {
            BarUtils.setNavBarVisibility(this, false);
        }
    }
}
