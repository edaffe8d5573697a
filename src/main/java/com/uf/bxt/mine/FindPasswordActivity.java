/*
 * Lets a user set a new password for the account passed in the "out_user" extra. Submit trims both
 * typed values and rejects an empty value or a mismatch with a toast. Otherwise it sends the value
 * through NewPasswordViewModel. A "0" return code opens a dialog whose callback closes every
 * activity and opens LoginActivity; any other code toasts the returned message. Two flags, flipped
 * by the eye icons, track whether each field shows its text plainly.
 */
package com.uf.bxt.mine;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.uf.bxt.R;
import com.uf.bxt.login.LoginActivity;
import com.uf.bxt.mine.viewmodel.NewPasswordViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding2.ChangePasswordBinding;
import ui.dialog.DetailDialog;

/**
 * 设置新密码页
 *
 */
public class FindPasswordActivity extends BaseActivity<ChangePasswordBinding> {
    /**
     * Read from the "out_user" extra in initView; stays null when the intent has no extras and is
     * then passed as null to getFindData.
     */
    private String outUser;
    /**
     * False means the new password field is masked; showPassword flips it after each tap, and
     * isShowRepeatPassword does the same for the repeat field.
     */
    private boolean isShowPassword = false;
    private boolean isShowRepeatPassword = false;

    /**
     * 设置监听
     */
    @Override
    public void initListener() {
        mBinding.btSubmit.setOnClickListener(this::submit);
        // The field's own onFocusChange runs before the underline is recolored: selected color
        // while focused, primary color otherwise. The repeat field below follows the same pattern.
        mBinding.etNewPassword.setOnFocusChangeListener((view, hasFocus) -> {
            mBinding.etNewPassword.onFocusChange(view, hasFocus);
            if (hasFocus){
                mBinding.viewNewPassword.setBackgroundColor(ContextCompat.getColor(this, R.color.text_login_selected));
            }else {
                mBinding.viewNewPassword.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        });
        mBinding.etRepeatPassword.setOnFocusChangeListener((view, hasFocus) -> {
            mBinding.etRepeatPassword.onFocusChange(view, hasFocus);
            if (hasFocus){
                mBinding.viewRepeatPassword.setBackgroundColor(ContextCompat.getColor(this, R.color.text_login_selected));
            }else {
                mBinding.viewRepeatPassword.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        });
        mBinding.ivShowPassword.setOnClickListener(this::showPassword);
        mBinding.ivShowRepeatPassword.setOnClickListener(this::showRepeatPassword);
    }

    /**
     * Decides from the flag as it was before the tap. False switches to the open eye and
     * HideReturnsTransformationMethod so the text is readable; true goes back to the closed eye
     * and masking. The flag flips only afterwards.
     */
    private void showPassword(View view) {
        if (!isShowPassword) {
            mBinding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(FindPasswordActivity.this, R.mipmap.eye_open));
            mBinding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mBinding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(FindPasswordActivity.this, R.mipmap.eye_close));
            mBinding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        isShowPassword = !isShowPassword;
        // Puts the cursor after the last character, e.g. index 5 for "abc12".
        mBinding.etNewPassword.setSelection(mBinding.etNewPassword.getText().toString().length());
    }

    private void showRepeatPassword(View view) {
        if (!isShowRepeatPassword) {
            mBinding.ivShowRepeatPassword.setImageDrawable(ContextCompat.getDrawable(FindPasswordActivity.this, R.mipmap.eye_open));
            mBinding.etRepeatPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mBinding.ivShowRepeatPassword.setImageDrawable(ContextCompat.getDrawable(FindPasswordActivity.this, R.mipmap.eye_close));
            mBinding.etRepeatPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        isShowRepeatPassword = !isShowRepeatPassword;
        mBinding.etRepeatPassword.setSelection(mBinding.etRepeatPassword.getText().toString().length());
    }

    /**
     * 提交新密码
     */
    private void submit(View view) {
        // Both values are trimmed, so a field holding only spaces counts as empty and "abc "
        // matches "abc".
        String password = mBinding.etNewPassword.getText().toString().trim();
        String repeatPassword = mBinding.etRepeatPassword.getText().toString().trim();

        // The empty check comes first, so one empty field gives the input_password toast even when
        // the other holds text; only a non-empty, equal pair reaches requestReset.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(repeatPassword)) {
            ToastUtils2.show(this, getString(R.string.input_password));
        } else {
            if (password.equals(repeatPassword)) {
                requestReset(mBinding.etNewPassword.getText().toString().trim());
            } else {
                ToastUtils2.show(this, getString(R.string.toast_not_equal_password));
            }
        }
    }

    /**
     * 请求重置密码
     */
    private void requestReset(String trim) {
        NewPasswordViewModel viewModel = getViewModel(NewPasswordViewModel.class);
        // Observed with this activity as owner, passing outUser, the trimmed password and the
        // fixed flag "1".
        viewModel.getFindData(this, outUser, trim, "1").observe(this, findRes -> {
            if ("0".equals(findRes.getReturncode())) {
                // The callback ignores isConfirm: it dismisses, finishes every activity, then
                // starts LoginActivity, so login opens after the stack is cleared.
                new DetailDialog(this, getString(R.string.toast_login)
                        ,(dialogInterface, isConfirm) -> {dialogInterface.dismiss(); ActivityUtils.finishAllActivities(); startActivity(LoginActivity.class);})
                        .setTitle(getString(R.string.toast_change_password)).show();
            }else {
                ToastUtils2.show(this, findRes.getReturnmsg());
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 页面初始化
     */
    @Override
    public void initView() {
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            outUser = getIntent().getExtras().getString("out_user");
        }

        mBinding.etNewPassword.requestFocus();
    }

    @Override
    public ChangePasswordBinding getViewBinding() {
        return ChangePasswordBinding.inflate(getLayoutInflater());
    }
}
