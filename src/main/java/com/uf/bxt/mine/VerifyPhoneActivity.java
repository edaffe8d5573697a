/*
 * Password-recovery step that shows the phone number from the intent extras with its middle digits
 * masked, requests a verification code through BindPhoneViewModel, and opens NewPasswordActivity
 * when the typed code matches the one returned in the response. The send button is locked behind a
 * countdown of up to 60 seconds. The CountDownHelper statics FLAG_FIRST_IN and curMillis let a
 * countdown started earlier carry on when the screen is opened again.
 */
package com.uf.bxt.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.uf.bxt.R;
import com.uf.bxt.login.entity.VerificationCodeEntity;
import com.uf.bxt.mine.viewmodel.BindPhoneViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding2.VerificationCodeBinding;

import app.util.CountDownHelper;

/**
 * 验证手机
 */
public class VerifyPhoneActivity extends BaseActivity<VerificationCodeBinding> {

    private String phone, verificationCode;
    private CountDownHelper timer;

    @Override
    public void initData() {

    }

    /**
     * If this is not the first entry and fewer than 60 s have passed since curMillis, the
     * remaining time is resumed at once; otherwise a full 60 s timer is only created, to start
     * when a code is sent. Example: curMillis set 20 s ago gives a 40000 ms timer.
     */
    private void startCountDownIfNeeded() {
        if (!CountDownHelper.FLAG_FIRST_IN && CountDownHelper.curMillis + 60000L > System.currentTimeMillis()) {
            createTimer(CountDownHelper.curMillis + 60000L - System.currentTimeMillis());
            timer.timerStart(false);
        } else {
            createTimer(60000L);
        }
    }

    private void onSendCodeClick(View view) {
        if (!TextUtils.isEmpty(phone)) {
            requestVerificationCode(phone);
        } else {
            ToastUtils2.show(this, getString(R.string.please_enter_phone_number));
        }
    }

    private void onSubmitClick(View view) {
        // The code is trimmed both for this empty check and for the comparison below.
        if (TextUtils.isEmpty(mBinding.etVerificationCode.getText().toString().trim())) {
            ToastUtils2.show(this, getString(R.string.input_verification_code));
            return;
        }
        // Compared with the code from the last successful response; before any success
        // verificationCode is null, so no input can match.
        if (mBinding.etVerificationCode.getText().toString().trim().equals(verificationCode)) {
            startActivity(NewPasswordActivity.class);
        } else {
            ToastUtils2.show(this, getString(R.string.verification_tip));
        }
    }

    @Override
    public void initListener() {
        startCountDownIfNeeded();
        mBinding.tvVerificationCode.setOnClickListener(this::onSendCodeClick);
        mBinding.btSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.retrieve_password);
        //获取可用的额外
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            // The extra defaults to "" when the key is absent.
            phone = getIntent().getExtras().getString("phone", "");
        }
        // Masks the middle four digits of each 11-digit run, for example "13812345678" becomes
        // "138****5678"; text without such a run is shown unchanged.
        mBinding.tvPhone.setText("验证手机号 " + phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    private void onVerificationCodeResult(VerificationCodeEntity verificationCodeEntity) {
        if ("0".equals(verificationCodeEntity.getReturncode())) {
            ToastUtils2.show(this, getString(R.string.send_verification_code_sucess));
            verificationCode = verificationCodeEntity.getData().getMailmatch();
            // The countdown starts only after the server confirms the code was sent.
            timer.timerStart(true);
            mBinding.etVerificationCode.requestFocus();
        } else {
            ToastUtils2.show(this, verificationCodeEntity.getReturnmsg());
        }
    }

    private void requestVerificationCode(String phone) {
        BindPhoneViewModel bindPhoneViewModel = getViewModel(BindPhoneViewModel.class);
        bindPhoneViewModel.getVerification(VerifyPhoneActivity.this, phone, "").observe(VerifyPhoneActivity.this, verificationCodeEntity -> {
            onVerificationCodeResult(verificationCodeEntity);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled here so that no tick or finish callback touches the views after destroy.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void createTimer(long millis) {
        timer = new CountDownHelper(millis, 1000) {
            @Override
            public void onFinish() {
                //倒计时结束,设置可点击状态
                mBinding.tvVerificationCode.setText(R.string.verification_code);
                mBinding.tvVerificationCode.setTextColor(ContextCompat.getColor(VerifyPhoneActivity.this, R.color.blue));
                mBinding.tvVerificationCode.setClickable(true);
                // After a shorter, resumed countdown ends, it is replaced with a full 60 s timer
                // so that the next send counts a whole minute.
                if (millis != 60000L) {
                    createTimer(60000L);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvVerificationCode.setClickable(false);
                // The seconds shown use integer division; for example 59500 ms remaining shows
                // "(59)".
                mBinding.tvVerificationCode.setText(getString(R.string.reGet) + "(" + millisUntilFinished / 1000 + ")");
                mBinding.tvVerificationCode.setTextColor(ContextCompat.getColor(VerifyPhoneActivity.this, R.color.yell_B));
            }
        };
    }

    @Override
    public VerificationCodeBinding getViewBinding() {
        return VerificationCodeBinding.inflate(getLayoutInflater());
    }

}
