/*
 * Shows the account and bound phone stored in "clean_info" prefs and routes taps to the account,
 * phone and password screens. can_modify_account defaults to 9, which counts as not modifiable:
 * the limit hint and arrow are not made visible, and the account row does nothing. Changes made on
 * other screens arrive as LiveEventBus "update_phone" and "update_account" events, which refresh
 * the views, prefs and fields. The bindPhone field picks the password flow: with a bound phone, a
 * bottom popup offers two routes; without one, the new-password screen opens directly. The popup
 * is created lazily once a phone is known.
 */
package com.uf.bxt.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;

import app.ui.binding2.AccountSecurityBinding;

import app.util.StringUtils2;

/**
 * 描述：账号与安全界面
 */
public class AccountActivity extends BaseActivity<AccountSecurityBinding> {
    /**
     * Any value other than 9 allows changing the account. A successful account update sets it to
     * 9, so the row stops responding after one change.
     */
    private int accountModifyFlag;
    private String bindPhone;
    /**
     * Created only once bindPhone is non-empty. onPasswordClick shows it only under that same
     * condition, so it is never used while null.
     */
    private SlideFromBottomPopup bottomPopup;

    @Override
    public void initData() { }

    @Override
    public void initListener() {
        //修改手机号
        LiveEventBus.get().with(
                "update_phone", String.class)
                .observe(this, this::onPhoneUpdated);

        //修改帐号
        LiveEventBus.get().with(
                "update_account", String.class)
                .observe(this, this::onAccountUpdated);

        mBinding.rlAccount.setOnClickListener(this::onAccountClick);
        mBinding.rlPhoneNumber.setOnClickListener(this::onPhoneClick);
        mBinding.rlModifyPassword.setOnClickListener(this::onPasswordClick);
    }

    @Override
    public void initView() {
        //标题
        mBinding.titleBar.tvTitle.setText(R.string.title_account);

        //帐号
        mBinding.tvAccount.setText(SPUtils.getInstance("clean_info").getString("my_account"));

        //检查是否绑定手机号
        if (!ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_bind_phone")))
            //显示手机号
            mBinding.tvPhoneNumber.setText(StringUtils2.hideMobile(SPUtils.getInstance("clean_info").getString("my_bind_phone")));

        //检查是否允许修改帐号
        accountModifyFlag = SPUtils.getInstance("clean_info").getInt("can_modify_account", 9);
        if (accountModifyFlag != 9 ) {
            mBinding.tvAccountLimit.setVisibility(View.VISIBLE);
            mBinding.arrowAccount.setVisibility(View.VISIBLE);
        }

        //获取本地保存的电话号码
        bindPhone = SPUtils.getInstance("clean_info").getString("my_bind_phone", "");
        //初始化popup
        if (!TextUtils.isEmpty(bindPhone)) {
            initPopup();
        }
    }

    @Override
    public AccountSecurityBinding getViewBinding() {
        return AccountSecurityBinding.inflate(getLayoutInflater());
    }

    private void onAccountClick(View view) {
        if (accountModifyFlag != 9) {
            startActivity(ModifyAccountActivity.class);
        }
    }

    private void onPhoneClick(View view) {
        Bundle bundle = new Bundle();
        // Reads prefs again instead of the bindPhone field. A bound phone leads to
        // NewPasswordActivity with isPhone and isVerify. Otherwise BindPhoneActivity opens in bind
        // mode.
        if (!ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_bind_phone"))) {
            bundle.putBoolean("isPhone", true);
            bundle.putBoolean("isVerify", true);
            startActivity(NewPasswordActivity.class, bundle);
        } else {
            bundle.putBoolean("isBind", true);
            startActivity(BindPhoneActivity.class, bundle);
        }
    }

    private void onPasswordClick(View view) {
        if (!TextUtils.isEmpty(bindPhone)) {
            bottomPopup.showPopupWindow();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isVerify", true);
            startActivity(NewPasswordActivity.class, bundle);
        }
    }

    /**
     * confirm true opens the verify-based new-password screen. false passes the current phone to
     * VerifyPhoneActivity. The popup is dismissed in both cases.
     */
    private void onPopupConfirm(Boolean confirm) {
        Bundle bundle = new Bundle();
        if (confirm) {
            bundle.putBoolean("isVerify", true);
            startActivity(NewPasswordActivity.class, bundle);
        } else {
            bundle.putString("phone", bindPhone);
            startActivity(VerifyPhoneActivity.class, bundle);
        }

        bottomPopup.dismiss();
    }

    /**
     * Masks and persists the new phone so later prefs reads see it. It also updates bindPhone and
     * builds the popup, which switches the password row to the popup flow.
     */
    private void onPhoneUpdated(String phone) {
        mBinding.tvPhoneNumber.setText(StringUtils2.hideMobile(phone));
        SPUtils.getInstance("clean_info").put("my_bind_phone", phone);
        bindPhone = phone;
        initPopup();
    }

    private void onAccountUpdated(String account) {
        // The new account is masked with the same helper used for phone numbers.
        mBinding.tvAccount.setText(StringUtils2.hideMobile(account));

        accountModifyFlag = 9;
        mBinding.arrowAccount.setVisibility(View.GONE);
    }

    private void initPopup() {
        // The null check keeps a single popup instance across repeated phone updates.
        if (bottomPopup == null) {
            //初始化底部弹窗
            bottomPopup = new SlideFromBottomPopup(this, getString(R.string.current_phone), getString(R.string.received_no_message), confirm ->
                    onPopupConfirm(confirm)
            );
        }
    }
}
