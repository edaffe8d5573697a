/*
 * Lets the user change the account name kept under "my_account" in the "clean_info" preferences.
 * The field is prefilled from that key. Submit checks the trimmed text against a pattern and sends
 * it through ModifyAccountViewModel. A "0" return code stores the new account, publishes it on the
 * "update_account" event channel and shows a result dialog; other codes toast the returned
 * message.
 */
package com.uf.bxt.mine;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.bxt.mine.viewmodel.ModifyAccountViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.util.regex.Pattern;

import app.ui.binding2.AccountBinding;
import ui.dialog.DetailDialog;

/**
 * 修改账号页
 */
public class ModifyAccountActivity extends BaseActivity<AccountBinding> {

    @Override
    public void initListener() {
        mBinding.etAccount.setOnFocusChangeListener((view, hasFocus) -> {
            mBinding.etAccount.onFocusChange(view, hasFocus);
            if (hasFocus){
                mBinding.viewAccount.setBackgroundColor(ContextCompat.getColor(this, R.color.text_login_selected));
            }else {
                mBinding.viewAccount.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        });
        mBinding.btSubmit.setOnClickListener(this::submit);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Falls back to an empty field when no account is stored.
        mBinding.etAccount.setText(SPUtils.getInstance("clean_info").getString("my_account", ""));
        mBinding.etAccount.requestFocus();
    }

    @Override
    public AccountBinding getViewBinding() {
        return AccountBinding.inflate(getLayoutInflater());
    }

    private void submit(View view) {
        // Accepts 6 to 20 ASCII letters and digits, not all digits and not all letters: "abc123"
        // passes, "123456" and "abcdef" fail, and "ab12" is too short.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        if (Pattern.matches(regex, mBinding.etAccount.getText().toString().trim())) {
            requestModify(mBinding.etAccount.getText().toString().trim());
        } else {
            ToastUtils2.show(this, getString(R.string.allow_only));
        }
    }

    private void requestModify(String trim) {
        ModifyAccountViewModel viewModel = getViewModel(ModifyAccountViewModel.class);
        viewModel.getData(this, trim).observe(this, res -> {
            if ("0".equals(res.getReturncode())) {
                // Preferences change only after a "0" reply; can_modify_account is set to the
                // fixed value 9.
                SPUtils.getInstance("clean_info").put("my_account", trim);
                SPUtils.getInstance("clean_info").put("can_modify_account", 9);
                LiveEventBus
                        .get()
                        .with("update_account")
                        .post(trim);
                new DetailDialog(this, trim, true, (dialogInterface, isConfirm) -> {
                    // Only the confirm choice closes the dialog and the screen; otherwise the
                    // callback does nothing.
                    if (isConfirm) {
                        dialogInterface.dismiss();
                        finish();
                    }
                }).setTitle(getString(R.string.save_to_record)).setTips(getString(R.string.change_account_reslut_notice)).show();
            } else {
                ToastUtils2.show(this, res.getReturnmsg());
            }
        });
    }
}
