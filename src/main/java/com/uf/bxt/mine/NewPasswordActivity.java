/*
 * Runs one password screen in two modes chosen by intent extras. In verify mode it checks the old
 * password, then opens either phone binding or a fresh instance of this screen. In reset mode it
 * checks the new password's format and submits it. On success a logged-in user gets the new
 * password posted on LiveEventBus and returns; otherwise the stored password is removed and a
 * dialog sends the user back to login. The same input field, submit button and visibility toggle
 * serve both modes.
 */
package com.uf.bxt.mine;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.bxt.login.LoginActivity;
import com.uf.bxt.mine.viewmodel.NewPasswordViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.util.regex.Pattern;

import app.ui.binding2.PasswordFormBinding;

import ui.dialog.DetailDialog;

public class NewPasswordActivity extends BaseActivity<PasswordFormBinding> {
    private boolean passwordVisible = false;//当前编辑框的密码是否可见
    private boolean isVerify = false;//是否是校验密码
    private boolean isLogin = false;//是否是登录状态
    private boolean isPhone = false;//是否修改手机号

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Focus changes are passed to the field's own onFocusChange first, then the underline view
        // turns the main colour while focused and the line colour otherwise.
        mBinding.etNewPassword.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.etNewPassword.onFocusChange(v, hasFocus);
            if (hasFocus) {
                mBinding.viewNewPassword.setBackgroundColor(ContextCompat.getColor(this, R.color.app_main_color));
            } else {
                mBinding.viewNewPassword.setBackgroundColor(ContextCompat.getColor(this, R.color.line_color));
            }
        });
        mBinding.btSubmit.setOnClickListener(v -> {
            if (!isVerify) { //修改新密码
                // Accepts 6 to 20 letters or digits, not all digits and not all letters: "abc123"
                // passes; "123456", "abcdef" and "ab12" fail. The input is trimmed first.
                String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
                if (!Pattern.matches(regex, mBinding.etNewPassword.getText().toString().trim()))
                    ToastUtils2.show(NewPasswordActivity.this, getString(R.string.load_reset_limit_tip));
                else modifyPassword(mBinding.etNewPassword.getText().toString().trim());
            } else { //验证旧密码
                if (TextUtils.isEmpty(mBinding.etNewPassword.getText().toString().trim())) {
                    ToastUtils2.show(NewPasswordActivity.this, getString(R.string.load_reset_null_tip));
                    return;
                }
                verifyOldPassword(mBinding.etNewPassword.getText().toString().trim());
            }
        });
        // Flips between shown and masked text and swaps the icon. The selection is then reset to
        // the end so the cursor stays after the last character.
        mBinding.ivShowPassword.setOnClickListener(v -> {
            if (!passwordVisible) {
                mBinding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(this,
                        R.drawable.icon_psw_unlook));
                mBinding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.
                        getInstance());
            } else {
                mBinding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(this,
                        R.drawable.icon_psw_lock));
                mBinding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.
                        getInstance());
            }
            passwordVisible = !passwordVisible;
            mBinding.etNewPassword.setSelection(mBinding.etNewPassword.getText().toString().length());
        });
    }

    @Override
    public void initView() {
        // With no extras every flag stays false, which means reset mode while not logged in; a
        // missing key also reads as false.
        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            isVerify = getIntent().getExtras().getBoolean("isVerify");
            isPhone = getIntent().getExtras().getBoolean("isPhone");
            isLogin = getIntent().getExtras().getBoolean("isLogin");
        }
        if (!isVerify) {
            mBinding.titleBar.tvTitle.setText(R.string.settings_reset);
            mBinding.tvTips.setVisibility(View.GONE);
        } else {
            mBinding.passwordNotCorrect.setVisibility(View.GONE);
            mBinding.tvTips.setText(R.string.settings_reset_tips);
            mBinding.tvPasswordTitle.setText(R.string.settings_verify_password);
            mBinding.etNewPassword.setHint(R.string.settings_hint_old_password);
            mBinding.btSubmit.setText(R.string.label_next);
        }
        mBinding.etNewPassword.requestFocus();
    }

    @Override
    public PasswordFormBinding getViewBinding() {
        return PasswordFormBinding.inflate(getLayoutInflater());
    }


    /**
     * 验证旧密码
     *
     * @param oldPassword 旧密码
     */
    private void verifyOldPassword(String oldPassword) {
        NewPasswordViewModel viewModel = getViewModel(NewPasswordViewModel.class);
        viewModel.getCheckData(NewPasswordActivity.this, oldPassword).observe(NewPasswordActivity.this, data -> {
            if ("0".equals(data.getReturncode())) {
                // If this launch carries no extras, the new instance opens in reset mode with
                // isLogin false. Finishing removes the verify screen from the back stack.
                if (isPhone) startActivity(BindPhoneActivity.class);
                else startActivity(NewPasswordActivity.class);
                finish();
            } else {
                ToastUtils2.show(NewPasswordActivity.this, data.getReturnmsg());
            }
        });
    }

    /**
     * 修改密码
     *
     * @param newPassword 新密码
     */
    private void modifyPassword(String newPassword) {
        NewPasswordViewModel viewModel = getViewModel(NewPasswordViewModel.class);
        // The server gets an empty cont when logged in and "1" otherwise.
        String cont = isLogin ? "" : "1";//是否是登录状态
        viewModel.getModifyData(NewPasswordActivity.this, newPassword, cont).observe(NewPasswordActivity.this, data -> {
            if ("0".equals(data.getReturncode())) {
                if (isLogin) { //登录状态修改密码返回上一页
                    // Listeners on "new_password" receive the new password before this screen
                    // closes.
                    LiveEventBus.get().with("new_password").post(newPassword);
                    finish();
                } else { //未登录状态修改密码退出登录
                    // The stored password is removed before the dialog, so it is gone even if the
                    // dialog is never confirmed.
                    SPUtils.getInstance("clean_info").remove("user_password");
                    new DetailDialog(NewPasswordActivity.this, getString(R.string.settings_reset_log_out), (dialog, view) -> {
                        dialog.dismiss();
                        // Confirming clears every open activity before starting login, so back
                        // cannot return to the old screens.
                        ActivityUtils.finishAllActivities();
                        startActivity(LoginActivity.class);
                    }).setTitle(getString(R.string.settings_reset_dialog_tip)).show();
                }
            } else {
                ToastUtils2.show(NewPasswordActivity.this, data.getReturnmsg());
            }
        });
    }
}
