/*
 * Runs the login screen: it checks the agreement box and both fields, sends the credentials
 * through LoginViewModel, then follows the server's reply to a forced password change, to project
 * selection or to a user-info fetch. The fields password, chooseShopMode and token carry state
 * across these asynchronous steps, so login must succeed before observeUserInfo, setIndex or the
 * new_password event can rely on them. Once user info arrives, a notice dialog, a workbench choice
 * or a stored default index leads to observeConfig, which saves config, opens BxtMainActivity and
 * finishes this screen. A return from SelectProjectActivity resumes at user info only with result
 * SELECT_PROJECT; any other result triggers a logout request.
 */
package com.uf.bxt.login;

import com.uf.bxt.home.BxtMainActivity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.bxt.login.viewmodel.LoadingViewModel;
import com.uf.bxt.login.viewmodel.LoginViewModel;
import com.uf.bxt.mine.BindPhoneActivity;
import com.uf.bxt.mine.NewPasswordActivity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.entity.UserInfoEntity;
import com.uf.commonlibrary.ui.WebViewActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.CachePaths;
import app.common.PrefsCache;
import app.ui.binding2.LoginBinding;

import ui.dialog.DetailDialog;
import ui.dialog.MessageDialog;

import config.AppConfigStore;

import java.util.WeakHashMap;

/**
 * LoginActivity
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseActivity<LoginBinding> {
    /**
     * Whether the agreement box is ticked. It starts false on each new instance, and btLogin
     * refuses to log in while it is false.
     */
    private Boolean ischeck = false;
    /**
     * True while the password is shown as plain text; ivShowPassword flips it after swapping the
     * transformation.
     */
    private Boolean isOpenPwd = false;
    /**
     * Password of the current login, taken either from the submitted field or from the
     * new_password event, and written to clean_info as user_password once a workbench index is
     * settled.
     */
    private String password;
    /**
     * Copy of need_choose_shop from the login reply. 1 sends the user to SelectProjectActivity
     * first, 2 makes observeUserInfo show the exit-project dialog, and any other value goes
     * straight to user info. It stays 0 unless login reached the need_change == 0 branch.
     */
    private int chooseShopMode;
    /**
     * Serves both as the request code for SelectProjectActivity and as the result code that
     * activity must return for login to go on.
     */
    public static final int SELECT_PROJECT = 1001;
    private String token;

    /**
     * Retries login with the current field texts, skipping the agreement and empty-field checks
     * that btLogin makes.
     */
    @Override
    protected void reload(View view) {
        login(mBinding.etLoginUsername.getText().toString(),mBinding.etLoginPassword.getText().toString());
    }

    @Override
    public void initListener() {
        // Fires when another screen posts on the new_password key, so a user sent to
        // NewPasswordActivity picks up here. login does not set chooseShopMode when a change was
        // required, so the value from earlier stands, 0 on a fresh screen, which takes the
        // observeUserInfo branch.
        LiveEventBus.get().with("new_password", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String text) {
                password = text;
                if (chooseShopMode == 1) {
                    startActivityForResult(SelectProjectActivity.class, SELECT_PROJECT);
                } else {
                    observeUserInfo();
                }
            }
        });
        mBinding.etLoginUsername.setOnFocusChangeListener((view, hasFocus) -> {
            // Hands the focus change to the field's own onFocusChange before recolouring the
            // underline view: main colour on focus, line colour off it.
            mBinding.etLoginUsername.onFocusChange(view,hasFocus);
            if (hasFocus) {
                mBinding.viewLoginUsername.setBackgroundColor(ContextCompat.getColor(this, R.color.cl_main));
            } else {
                mBinding.viewLoginUsername.setBackgroundColor(ContextCompat.getColor(this, R.color.cl_line));
            }
        });

        mBinding.etLoginPassword.setOnFocusChangeListener((view, hasFocus) -> {
            mBinding.etLoginPassword.onFocusChange(view,hasFocus);
            if (hasFocus) {
                mBinding.viewLoginPassword.setBackgroundColor(ContextCompat.getColor(this, R.color.cl_main));
            } else {
                mBinding.viewLoginPassword.setBackgroundColor(ContextCompat.getColor(this, R.color.cl_line));
            }
        });

        // Toggles the agreement flag and swaps the checkbox image to match.
        mBinding.ivSelect.setOnClickListener(view -> {
            if (!ischeck) {
                ischeck = true;
                mBinding.ivSelect.setBackgroundResource(R.mipmap.app_icon_selected);
            } else {
                ischeck = false;
                mBinding.ivSelect.setBackgroundResource(R.mipmap.app_icon_unchecked);
            }
        });
        mBinding.tvForgetPassword.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFind", true);
            startActivity(BindPhoneActivity.class,bundle);
        });
        mBinding.tvRegister.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFind", true);
            startActivity(RegisterActivity.class,bundle);
        });

        // Checks run in order: agreement, then username, then password. Each failure shows one
        // toast and stops. The raw texts are sent untrimmed, so a username of spaces passes
        // TextUtils.isEmpty.
        mBinding.btLogin.setOnClickListener(view -> {
            if (!ischeck) {
                ToastUtils2.show(this, "请勾选我已阅读并同意");
                return;
            }

            if (TextUtils.isEmpty(mBinding.etLoginUsername.getText().toString())) {
                ToastUtils2.show(this, getString(R.string.login_input_username_remind));
                return;
            }
            if (TextUtils.isEmpty(mBinding.etLoginPassword.getText().toString())) {
                ToastUtils2.show(this, getString(R.string.login_receiving_password_remind));
                return;
            }
            login(mBinding.etLoginUsername.getText().toString(),mBinding.etLoginPassword.getText().toString());

        });
        mBinding.ivShowPassword.setOnClickListener(view -> {
            //Eye switch
            if (!isOpenPwd) {
                mBinding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.app_icon_password_open));
                mBinding.etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.app_icon_password_close));
                mBinding.etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isOpenPwd = !isOpenPwd;
            // Moves the cursor to the end of the text after the transformation swap.
            mBinding.etLoginPassword.setSelection(mBinding.etLoginPassword.getText().toString().length());
        });

    }

    @Override
    public void initView() {
        /**
         * set account
         */
        String name = SPUtils.getInstance("login").getString("user_name", "");
        // Prefills the username that login saved under user_name in the login prefs after an
        // earlier successful login.
        if (!TextUtils.isEmpty(name)){
            mBinding.etLoginUsername.setText(name);
        }
        // The agreement line is a plain prefix followed by two four-character clickable parts.
        // Each span covers 0 to 4, the whole of its own SpannableString, before it is appended.
        SpannableStringBuilder style = new SpannableStringBuilder();

        style.append("我已阅读并同意《安达管理V4》");

        //Set the links and color of the service agreement and privacy agreement
        SpannableString service = new SpannableString("服务协议");
        // Opens WebViewActivity with type 2 and the service-agreement url; the privacy part below
        // uses type 3.
        service.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("url", "https://web.anda.example/protocol/service");
                startActivity(intent);
            }

            @Override
            //Cancel the underline of the link
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the link text, since updateDrawState above only removes the underline.
        service.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.cl_main)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.append(service);
        style.append("和");
        SpannableString pri = new SpannableString("隐私协议");
        pri.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("url", "https://web.anda.example/protocol/privacy");
                startActivity(intent);
            }

            @Override
            //Cancel the underline of the link
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        pri.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.cl_main)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.append(pri);

        //Binding links
        mBinding.tvAppName.setMovementMethod(LinkMovementMethod.getInstance());
        // Content settings
        mBinding.tvAppName.setText(style);
        // Runs only when the caller passed logout=true. The msg extra is shown if it is non-empty,
        // otherwise a fixed expiry text; confirming clears the clean_info prefs and both caches,
        // then closes the dialog.
        if (getIntent().getBooleanExtra("logout", false)){
            String message="";
            if (!TextUtils.isEmpty(getIntent().getStringExtra("msg"))){
                message = getIntent().getStringExtra("msg");
            }else {
                message = "您的账号已过期";
            }
            new DetailDialog(this, message, (dialog1, confirm) ->{
                SPUtils.getInstance("clean_info").clear();
                CachePaths.get().clearCache();//清除路径缓存
                PrefsCache.get().clearCache();

                dialog1.dismiss();
            }).setTitle(getString(R.string.common_remind))
                    .setPositiveButton(getString(R.string.common_confirm)).show();
        }
    }

    /**
     * Sends a logout request. On code 0 it clears the clean_info prefs and both caches; any other
     * code only shows the server's message.
     */
    private void observeLogout(){
        LoginViewModel viewModel = getViewModel(LoginViewModel.class);
        viewModel.logoutData(this).observe(this, responseInfo -> {
            if ("0".equals(responseInfo.getReturncode())) {
                SPUtils.getInstance("clean_info").clear();
                CachePaths.get().clearCache();//清除路径缓存
                PrefsCache.get().clearCache();
            }else{
                ToastUtils2.show(this,responseInfo.getReturnmsg());
            }
        });
    }
    /**
     * Fetches the user's profile and picks the next step. On code 0 with data the profile is saved
     * first. Then chooseShopMode 2 shows the exit-project dialog; otherwise any notice is shown;
     * otherwise index_set 0 forces a workbench choice and any other value goes straight to config.
     * Code 061 leads to project selection, other codes only toast, and code 0 with empty data does
     * nothing.
     */
    private void observeUserInfo() {
        LoginViewModel viewModel = getViewModel(LoginViewModel.class);
        viewModel.getUserData(this).observe(this, userInfoEntity -> {
            if ("0".equals(userInfoEntity.getReturncode())) {
                if (ObjectUtils.isNotEmpty(userInfoEntity.getData())) {
                    AppConfigStore.saveUserInfoToSp(userInfoEntity);
                    if (chooseShopMode == 2) {
                         // Shows the shop name stored in clean_info with department and duty as a
                         // remark; the callback goes on to the workbench dialog.
                         new DetailDialog(this,SPUtils.getInstance("clean_info").getString("shop_name"), true, (dialog1, confirm) ->{
                            showIndexDialog(dialog1,confirm);
                        } ).setTitle(getString(R.string.login_exit_project))
                                 .setRemark(userInfoEntity.getData().getDepartment_name()+"-"+userInfoEntity.getData().getDuty_name()).show();
                    } else {
                        if (ObjectUtils.isNotEmpty(userInfoEntity.getData().getNotice_info())) {
                            // Dialog body is the notice name, a blank line, then the content.
                            MessageDialog dialog = new MessageDialog(this, userInfoEntity.getData().getNotice_info().getName()+"\n"+"\n"+userInfoEntity.getData().getNotice_info().getContent(), (dialog1, confirm) ->{
                              onNoticeConfirmed(userInfoEntity,dialog1,confirm);

                            }).setTitle(userInfoEntity.getData().getNotice_info().getTitle());

                            // With a phone number the positive button becomes a contact button and
                            // confirm moves to the negative button, which reaches
                            // onNoticeConfirmed as confirm == false.
                            if (TextUtils.isEmpty(userInfoEntity.getData().getNotice_info().getPhone())) {
                                dialog.setPositiveButton(getString(R.string.common_confirm));
                            } else {
                                dialog.setPositiveButton("联系安达");
                                dialog.setNegativeButton(getString(R.string.common_confirm));
                            }

                            // notice_type 1 takes the follow icon, 2 the remind icon, and any
                            // other value the information icon.
                            if (userInfoEntity.getData().getNotice_info().getNotice_type() == 1) {
                                dialog.setIcon(R.mipmap.app_icon_tip_follow);
                            }else if (userInfoEntity.getData().getNotice_info().getNotice_type() == 2) {
                                dialog.setIcon(R.mipmap.app_icon_tip_remind);
                            }else {
                                dialog.setIcon(R.mipmap.app_icon_tip_information);
                            }
                            dialog.show();
                        } else {
                            if (userInfoEntity.getData().getIndex_set() == 0) {
                                // index_set 0 means no default workbench yet. The dialog can't be
                                // closed by back or by an outside touch, so its callback is the
                                // only way on.
                                WorkStatisticsDialog repairDialog = new WorkStatisticsDialog(this, getString(R.string.login_select_workbench), (dialog1, confirm,is_service) -> {
                                    onIndexConfirmed(dialog1,confirm,is_service);
                                });
                                repairDialog.setCancelable(false);
                                repairDialog.setCanceledOnTouchOutside(false);
                                repairDialog.show();
                            } else {
                                // A default workbench already exists, so it is stored with the
                                // password and config loads directly.
                                SPUtils.getInstance("clean_info").put("user_password", password);
                                SPUtils.getInstance("clean_info").put("default_index", userInfoEntity.getData().getIndex_set());
                                observeConfig();
                            }
                        }
                    }
                }
            }else if ("061".equals(userInfoEntity.getReturncode())) {
                new DetailDialog(this,userInfoEntity.getReturnmsg(), (dialog1, confirm) ->{
                    onProjectSelectConfirmed(dialog1,confirm);
                })
                        .setPositiveButton(getString(R.string.common_confirm)).show();
            } else {
                ToastUtils2.show(LoginActivity.this, userInfoEntity.getReturnmsg());
            }

        });
    }

    /**
     * Positive button: with a phone number it opens the dialer and leaves the dialog open; without
     * one it opens project selection and closes. Negative button, shown only when a phone exists:
     * notice_type 1 stores the password and index_set and loads config, and any other type opens
     * project selection; both then close the dialog.
     */
    private void onNoticeConfirmed(UserInfoEntity userInfoEntity, Dialog dialog1, boolean confirm) {
        if (confirm) {
            if (!TextUtils.isEmpty(userInfoEntity.getData().getNotice_info().getPhone())) {
                PhoneUtils.dial(userInfoEntity.getData().getNotice_info().getPhone());
            }else {
                startActivityForResult(SelectProjectActivity.class, SELECT_PROJECT);
                dialog1.dismiss();
            }
        } else {
            if (userInfoEntity.getData().getNotice_info().getNotice_type() == 1) {
                SPUtils.getInstance("clean_info").put("user_password", password);
                SPUtils.getInstance("clean_info").put("default_index", userInfoEntity.getData().getIndex_set());
                observeConfig();
            }else {
                startActivityForResult(SelectProjectActivity.class, SELECT_PROJECT);

            }
            dialog1.dismiss();
        }
    }

    /**
     * Replaces the exit-project dialog with the non-cancellable workbench dialog. The confirm
     * argument is not read.
     */
    private void showIndexDialog(Dialog dialog1,boolean confirm) {
        WorkStatisticsDialog repairDialog = new WorkStatisticsDialog(this, getString(R.string.login_select_workbench), (dialog2, confirm2,is_service) -> {
            onIndexConfirmed(dialog2,confirm2,is_service);
        });
        repairDialog.setCancelable(false);
        repairDialog.setCanceledOnTouchOutside(false);
        repairDialog.show();
        dialog1.dismiss();
    }

    /**
     * Maps the choice to the value sent to the server: is_service true gives 2, false gives 1. The
     * dialog closes before the setIndex reply arrives.
     */
    private void onIndexConfirmed(Dialog dialog2,boolean confirm2,boolean is_service) {
        if (is_service) {
            setIndex(2);
        } else {
            setIndex(1);
        }
        dialog2.dismiss();
    }

    /**
     * Last step of every successful path. It loads app config, saves it, opens BxtMainActivity and
     * finishes this screen. Code 0 with empty data does nothing, leaving the user here with no
     * message.
     */
    private void observeConfig() {
        LoadingViewModel viewModel = getViewModel(LoadingViewModel.class);
        viewModel.getConfigData().observe(this, configEntity -> {
            if ("0".equals(configEntity.getReturncode())) {
                if (ObjectUtils.isNotEmpty(configEntity.getData())) {
                    AppConfigStore.saveConfigToSp(configEntity);
                    startActivity(BxtMainActivity.class);
                    finish();
                }
            } else {
                ToastUtils2.show(LoginActivity.this, configEntity.getReturnmsg());
            }
        });
    }

    /**
     * Any button sends the user to project selection and closes the dialog.
     */
    private void onProjectSelectConfirmed(Dialog dialog,boolean confirm) {
        startActivityForResult(SelectProjectActivity.class,SELECT_PROJECT);
        dialog.dismiss();
    }


    @Override
    public LoginBinding getViewBinding() {
        return LoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    /**
     * Sends username, password, app_type 1 and the app's version code as a string.
     */
    private void login(String name, String psw) {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("username", name);
        params.put("password", psw);
        params.put("version", String.valueOf(AppUtils.getAppVersionCode()));
        params.put("app_type", "1");
        LoginViewModel viewModel = getViewModel(LoginViewModel.class);
        viewModel.getData(loadService, params).observe(this, entity -> {
            if ("0".equals(entity.getReturncode())) {
                if (ObjectUtils.isNotEmpty(entity.getData())) {
                    // The token goes into PrefsCache and clean_info, and the username is saved for
                    // next time, before need_change is checked.
                    token = entity.getData().getToken();
                    PrefsCache.get().setsToken(token);
                    SPUtils.getInstance("login").put("user_name",name);
                    SPUtils.getInstance("clean_info").put("token",token);
                    LogUtils.d("LoginActivity",name);
                    // need_change 0 goes on with the flow. Any other value opens
                    // NewPasswordActivity with isLogin, and the flow comes back through the
                    // new_password event.
                    if (entity.getData().getNeed_change() == 0) {
                        password = psw;
                        chooseShopMode = entity.getData().getNeed_choose_shop();
                        if (chooseShopMode == 1) {
                            startActivityForResult(SelectProjectActivity.class, SELECT_PROJECT);
                        } else {
                            observeUserInfo();
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isLogin", true);
                        startActivity(NewPasswordActivity.class, bundle);
                    }
                } else {
                    // Code 0 with empty data is still treated as a failure.
                    ToastUtils2.show(LoginActivity.this, "无法登录");
                }
            } else if ("014".equals(entity.getReturncode())) {
                // Code 014 shows the server message in a dialog whose buttons only close it.
                new DetailDialog(this, entity.getReturnmsg(), (dialog1, confirm) ->{

                    closeDialog(dialog1,confirm);})
                        .show();
            } else {
                ToastUtils2.show(LoginActivity.this, entity.getReturnmsg());
            }
        });
    }

    /**
     * Callback for the 014 dialog: whatever the confirm flag, it just closes.
     */
    private static void closeDialog(Dialog dialog1,boolean confirm) {
        dialog1.dismiss();
    }

    /**
     * Saves the chosen workbench on the server. Only after code 0 are the password and
     * default_index stored locally and config loaded. On failure the user gets a toast and stays
     * on the login screen, since the workbench dialog has already been dismissed.
     */
    private void setIndex(int is_service) {
        LoginViewModel viewModel = getViewModel(LoginViewModel.class);
        viewModel.setIndexData(LoginActivity.this, is_service).observe(LoginActivity.this, simpleResponse -> {
            if ("0".equals(simpleResponse.getReturncode())) {
                SPUtils.getInstance("clean_info").put("user_password", password);
                SPUtils.getInstance("clean_info").put("default_index",is_service);
                observeConfig();
            } else {
                ToastUtils2.show(this, simpleResponse.getReturnmsg());
            }
        });
    }
    /**
     * Only SELECT_PROJECT requests are handled. A matching result code resumes at user info; any
     * other code, including a back press, logs out on the server.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PROJECT){
            if (resultCode == SELECT_PROJECT){
               observeUserInfo();
            }else {
                observeLogout();
            }
        }
    }
}
