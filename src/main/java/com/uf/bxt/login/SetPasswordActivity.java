/*
 * Last registration step: takes the name and phone passed from the previous screen, asks for a
 * password twice, and sends them to LoginViewModel's register call. Submit checks that both fields
 * are filled, both meet the letter-and-digit rule, and both match before it calls register. Each
 * field has an eye icon that switches between masked and plain text, and a focus listener that
 * turns its underline blue while focused.
 */
package com.uf.bxt.login;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.uf.bxt.R;
import com.uf.bxt.login.viewmodel.LoginViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import ui.dialog.DetailDialog;

import java.util.regex.Pattern;

import app.ui.binding2.SetPasswordBinding;

/**
 * 设置密码
 *
 */
public class SetPasswordActivity extends BaseActivity<SetPasswordBinding> {
    /**
     * false means masked. The flag is flipped after each toggle so the next tap does the opposite.
     */
    private boolean isShowPassword = false;//是否显示密码
    private boolean isShowPassword2 = false;//是否显示密码2
    /**
     * Read from the intent in initView under the keys "name" and "mobile", which the registration
     * screen puts there.
     */
    private String mobile, userName;

    @Override
    public void initListener() {
        // Forwards the event to the field's own onFocusChange first. Then it colours the underline
        // blue on focus and back to the normal line colour on blur.
        mBinding.etNewPassword.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.etNewPassword.onFocusChange(v, hasFocus);
            if (hasFocus) {
                mBinding.viewNewPassword.setBackgroundColor(ContextCompat.getColor(this, R.color.ufBlue));
            } else {
                mBinding.viewNewPassword.setBackgroundColor(ContextCompat.getColor(this, R.color.new_line));
            }
        });
        mBinding.etNewPassword1.setOnFocusChangeListener((v, hasFocus) -> {
            mBinding.etNewPassword1.onFocusChange(v, hasFocus);
            if (hasFocus) {
                mBinding.viewNewPassword1.setBackgroundColor(ContextCompat.getColor(this, R.color.ufBlue));
            } else {
                mBinding.viewNewPassword1.setBackgroundColor(ContextCompat.getColor(this, R.color.new_line));
            }
        });
        mBinding.btSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.etNewPassword.getText().toString().trim())) {
                ToastUtils2.show(SetPasswordActivity.this, getString(R.string.please_setting_new_password));
                return;
            }
            if (TextUtils.isEmpty(mBinding.etNewPassword1.getText().toString().trim())) {
                ToastUtils2.show(SetPasswordActivity.this, "请再次输入密码");
                return;
            }
            //6-20位字符，至少1个字母、数字两种密码组合
            if (!Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$", mBinding.etNewPassword.getText().toString().trim())) {
                ToastUtils2.show(SetPasswordActivity.this, getString(R.string.password_prompt));
                return;
            }
            // The same rule as above, applied to the confirm field. The lookaheads reject strings
            // made only of digits or only of letters. For example, "abc123" passes, while
            // "123456", "abcdef", 5 or 21 characters, and any symbol fail.
            if (!Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$", mBinding.etNewPassword1.getText().toString().trim())) {
                ToastUtils2.show(SetPasswordActivity.this, getString(R.string.password_prompt));
                return;
            }
            // The comparison uses trimmed text, so leading or trailing spaces in either field are
            // ignored. The trimmed confirm value is also what register sends.
            if (!mBinding.etNewPassword.getText().toString().trim().equals(mBinding.etNewPassword1.getText().toString().trim())) {
                ToastUtils2.show(SetPasswordActivity.this, "两次输入密码不一致");
                return;
            }
            register();
        });

        mBinding.ivShowPassword.setOnClickListener(v -> {
            // HideReturnsTransformationMethod shows the text in plain form, and
            // PasswordTransformationMethod masks it. Afterwards the cursor is put back at the end
            // of the text.
            if (!isShowPassword) {
                mBinding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_show));
                mBinding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_hide));
                mBinding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isShowPassword = !isShowPassword;
            mBinding.etNewPassword.setSelection(mBinding.etNewPassword.getText().toString().length());
        });
        mBinding.ivShowPassword1.setOnClickListener(v -> {
            if (!isShowPassword2) {
                mBinding.ivShowPassword1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_show));
                mBinding.etNewPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.ivShowPassword1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_hide));
                mBinding.etNewPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isShowPassword2 = !isShowPassword2;
            mBinding.etNewPassword1.setSelection(mBinding.etNewPassword1.getText().toString().length());
        });
    }

    @Override
    public void initView() {
        mBinding.etNewPassword.requestFocus();
        userName = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    public void initData() {

    }

    /**
     * 注册
     */
    private void register() {
        LoginViewModel loginViewModel = getViewModel(LoginViewModel.class);
        // loadService is passed to the view model along with the name, phone and password. On
        // return code "0", a success dialog appears: confirming closes every activity and opens
        // LoginActivity, and the dialog is dismissed either way. Any other return code shows the
        // server's message.
        loginViewModel.getRegister(loadService, userName, mobile, mBinding.etNewPassword1.getText().toString().trim()).observe(this, response -> {
            if ("0".equals(response.getReturncode())) {
                new DetailDialog(SetPasswordActivity.this, getString(R.string.register_success), (dialog, confirm) -> {
                    if (confirm) {
                        ActivityUtils.finishAllActivities();
                        startActivity(LoginActivity.class);
                    }
                    dialog.dismiss();
                }).show();
            } else
                ToastUtils2.show(SetPasswordActivity.this, response.getReturnmsg());
        });
    }

    @Override
    public SetPasswordBinding getViewBinding() {
        return SetPasswordBinding.inflate(getLayoutInflater());
    }
}
