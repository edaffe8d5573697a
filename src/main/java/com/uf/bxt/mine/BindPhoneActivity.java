/*
 * One screen serves two flows, chosen by extras: binding a phone (isBind) and retrieving a
 * password (isFind). In both, the phone is typed into etNewPassword. Sending a code checks the
 * phone format, requests a code through BindPhoneViewModel and, on success, stores the returned
 * code, the phone it went to and, in find mode, the out_userid. Submit continues only when the
 * typed code and the current phone both match those stored values. It then either opens
 * FindPasswordActivity or binds the phone, which saves it and posts "update_phone". The resend
 * countdown reads class-level fields of CountDownHelper, so reopening the screen resumes the
 * remaining wait.
 */
package com.uf.bxt.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.bxt.login.entity.VerificationCodeEntity;
import com.uf.bxt.mine.viewmodel.BindPhoneViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;
import ui.dialog.DetailDialog;

import app.ui.binding2.ResetPasswordBinding;

import app.util.CountDownHelper;

/**
 * 描述：绑定手机界面
 */
public class BindPhoneActivity extends BaseActivity<ResetPasswordBinding> {
    /**
     * Replaced whenever createTimer runs. onDestroy cancels whichever instance is current.
     */
    private CountDownHelper countDownTimer;
    private boolean isBind = false;
    private boolean isFind = false;
    /**
     * verifyCode and verifyPhone are set only after a successful send. Until then a non-empty
     * typed code never equals them, so submit reports a mismatch.
     */
    private String verifyCode;
    private String verifyPhone;
    /**
     * Set only in the find flow, then forwarded to FindPasswordActivity as "out_user".
     */
    private String outUserId;

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        resumeCountDown();

        mBinding.tvVerificationCode.setOnClickListener(this::onSendCodeClick);
        mBinding.btSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void resumeCountDown() {
        //检查记录，把剩下的继续计时
        if (CountDownHelper.FLAG_FIRST_IN || CountDownHelper.curMillis + 60000L <= System.currentTimeMillis()) {
            createTimer(60000L);
        } else {
            createTimer(CountDownHelper.curMillis + 60000L - System.currentTimeMillis());
            //开始计时
            countDownTimer.timerStart(false);
        }
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (!ObjectUtils.isEmpty(bundle)) {
            isBind = bundle.getBoolean("isBind", false);
            isFind = bundle.getBoolean("isFind", false);
        }

        // isBind is checked first, so it wins if both flags are set. With neither flag, the
        // layout's own title and hint remain.
        if (isBind) {
            mBinding.tvPasswordTitle.setText(R.string.title_bind_phone);
            mBinding.etNewPassword.setHint(R.string.please_enter_phone_hint);

        } else if (isFind) {
            mBinding.tvPasswordTitle.setText(R.string.title_retrieve_password);
            mBinding.tvVerifyPhone.setVisibility(View.VISIBLE);
            mBinding.etNewPassword.setHint(R.string.please_enter_phone_hint);
            mBinding.btSubmit.setText(R.string.next);
        }

        mBinding.etNewPassword.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public ResetPasswordBinding getViewBinding() {
        return ResetPasswordBinding.inflate(getLayoutInflater());
    }

    private void onSendCodeClick(View view) {
        // The trimmed input must pass RegexUtils.isMobileSimple; otherwise a toast is shown and no
        // request is sent. isFind then picks the retrieval endpoint or the plain verification one.
        if (!RegexUtils.isMobileSimple(mBinding.etNewPassword.getText().toString().trim())) {
            ToastUtils2.show(this, getString(R.string.please_enter_phone));
            return;
        }

        if (isFind) requestFindVerification(mBinding.etNewPassword.getText().toString().trim());
        else requestVerification(mBinding.etNewPassword.getText().toString().trim());
    }

    private void onSubmitClick(View view) {
        if (!RegexUtils.isMobileSimple(mBinding.etNewPassword.getText().toString().trim())) {
            ToastUtils2.show(this, getString(R.string.please_enter_phone));
            return;
        }

        if (TextUtils.isEmpty(mBinding.etVerificationCode.getText().toString().trim())) {
            ToastUtils2.show(this, getString(R.string.please_input_verification_code));
            return;
        }

        // Both checks must hold. If a code is sent to phone A and the user then edits the field to
        // phone B, the correct code is still rejected with the mismatch toast.
        if (mBinding.etVerificationCode.getText().toString().trim().equals(verifyCode)
                && mBinding.etNewPassword.getText().toString().trim().equals(verifyPhone)) {
            if (isFind) {
                Bundle bundle = new Bundle();
                bundle.putString("out_user", outUserId);
                startActivity(FindPasswordActivity.class, bundle);
            } else bindPhone(mBinding.etNewPassword.getText().toString().trim());

        } else {
            ToastUtils2.show(this, getString(R.string.verification_code_mistake));
        }
    }

    //绑定手机
    private void onBindResponse(String phone, BaseResponse entity) {
        // The server message is toasted whatever the code. On "0", the countdown stops, the phone
        // is saved under my_bind_phone, observers of "update_phone" such as AccountActivity
        // receive it, and the screen closes.
        ToastUtils2.show(this, entity.getReturnmsg());

        if ("0".equals(entity.getReturncode())) {
            if (countDownTimer != null) countDownTimer.cancel();

            SPUtils.getInstance("clean_info").put("my_bind_phone", phone);

            LiveEventBus.get().with("update_phone").post(phone);

            this.finish();
        }
    }

    /**
     * The only action of the "046" dialog: any button just closes it.
     */
    private static void dismissDialog(Dialog dialog, boolean confirm) { dialog.dismiss(); }

    //发送找回密码验证码
    private void onFindCodeResult(VerificationCodeEntity entity) {
        // On "0", stores the code and out_userid and starts the countdown. "002", "046" and "014"
        // map to fixed local messages, with "046" shown as a dialog containing the hotline text.
        // Any other code toasts the server message. verifyPhone has already been set by the
        // caller.
        if ("0".equals(entity.getReturncode())) {
            //成功
            ToastUtils2.show(this, getString(R.string.verification_send_done));

            verifyCode = entity.getData().getMailmatch();
            outUserId = entity.getData().getOut_userid();
            // The countdown starts only after a successful send, so a failed request leaves the
            // send button clickable.
            countDownTimer.timerStart(true);

            mBinding.etVerificationCode.requestFocus();

        } else if ("002".equals(entity.getReturncode())) {
            ToastUtils2.show(this, getString(R.string.phone_is_incorrect));

        } else if ("046".equals(entity.getReturncode())) {
            new DetailDialog(this, getString(R.string.contact_hotline_content), ((dialog, confirm) ->
                    dismissDialog(dialog, confirm)))
                    .setTitle(getString(R.string.retrieve_password_failed))
                    .show();

        } else if ("014".equals(entity.getReturncode())) {
            ToastUtils2.show(this, getString(R.string.identity_verification_failed_please_contact_enterprise_administrator));

        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    //发送验证码
    private void onVerificationResult(VerificationCodeEntity entity) {
        // Same handling as the find flow, except that no out_userid is kept and every non-"0" code
        // toasts the server message.
        if ("0".equals(entity.getReturncode())) {
            ToastUtils2.show(this, getString(R.string.verification_send_done));

            verifyCode = entity.getData().getMailmatch();
            countDownTimer.timerStart(true);

            mBinding.etVerificationCode.requestFocus();

        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    //绑定手机
    private void bindPhone(String phoneNumber) {
        String password = "0000";
        BindPhoneViewModel viewModel = getViewModel(BindPhoneViewModel.class);
        // The phone is captured in the lambda, so the number saved and broadcast is the one that
        // passed verification.
        viewModel.getData(this, phoneNumber, password).observe(this, entity ->
                onBindResponse(phoneNumber, entity)
        );
    }

    //请求找回密码验证码
    private void requestFindVerification(String phoneNumber) {
        String clientId = "";
        BindPhoneViewModel viewModel = getViewModel(BindPhoneViewModel.class);
        viewModel.getFindVerification(this, phoneNumber, clientId).observe(this, entity -> {
            // verifyPhone is set before the result handler runs and only on success. It records
            // the exact number the code was sent to.
            if ("0".equals(entity.getReturncode())) verifyPhone = phoneNumber;
            onFindCodeResult(entity);
        });
    }

    //请求验证码
    private void requestVerification(String phoneNumber) {
        String clientId = "";
        BindPhoneViewModel viewModel = getViewModel(BindPhoneViewModel.class);
        viewModel.getVerification(this, phoneNumber, clientId).observe(this, entity -> {
            if ("0".equals(entity.getReturncode())) verifyPhone = phoneNumber;
            onVerificationResult(entity);
        });
    }

    private void createTimer(final long millis) {
        // Ticks every 1000 ms. For example, 42300 ms remaining shows "(42)" through integer
        // division, and the button stays unclickable until onFinish.
        countDownTimer = new CountDownHelper(millis, 1000) {

            @Override
            public void onFinish() {
                // Restores the send button. A timer resumed with less than 60000 ms is then
                // replaced by a fresh 60 s one, so the next send waits the full minute.
                mBinding.tvVerificationCode.setText(R.string.send_code);
                mBinding.tvVerificationCode.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_title_background));
                mBinding.tvVerificationCode.setClickable(true);

                //如果计时参数不为理想值阿，创建一个理想参时器
                if (millis != 60000)
                    createTimer(60000);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvVerificationCode.setClickable(false);
                mBinding.tvVerificationCode.setText(getString(R.string.re_send) + "(" + millisUntilFinished / 1000 + ")");
                mBinding.tvVerificationCode.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.color_line));
            }
        };
    }
}
