/*
 * Registration screen that builds an agreement line with two tappable links, guards the send-code
 * button with a 60-second countdown that carries over when the screen is reopened, and checks the
 * name, phone, code and agreement before going on. Tapping send-code asks BindPhoneViewModel for a
 * code. On success the returned code is kept in verifyCode and the countdown starts. Submit
 * compares the typed code with verifyCode on the device and, on a match, passes the name and phone
 * to SetPasswordActivity.
 */
package com.uf.bxt.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.RegexUtils;
import com.uf.bxt.R;
import com.uf.bxt.mine.viewmodel.BindPhoneViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.WebViewActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding2.ResetPasswordBinding2;

import app.util.CountDownHelper;

/**
 * 注册
 *
 */
public class RegisterActivity extends BaseActivity<ResetPasswordBinding2>  {
    /**
     * Only setupCountDown assigns this, so when a resumed countdown finishes it is replaced by a
     * new helper rather than reused.
     */
    private CountDownHelper countDownTimer;
    /**
     * Only a successful code request sets this. Until then it is null, so submit always shows the
     * wrong-code toast, because equals(null) is false.
     */
    private String verifyCode;//验证码
    /**
     * The agreement row flips this, and submit refuses to go on while it is false.
     */
    private Boolean isSelect = false;//是否同意条款
    private boolean isNetwork = false;

    @Override
    public void initListener() {
        String agreeIntro = "我已阅读并同意《示例应用》";
        String serviceAgreement = "服务协议";
        String andWord = "和";
        String privacyAgreement = "隐私协议";
        // Each span covers the word just appended: it starts at ssb.length() minus the word's
        // length and ends at ssb.length(). Each span must therefore be set before the next append.
        // For example, the service word spans the last 4 characters at that moment.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(agreeIntro);
        ssb.append(serviceAgreement);
        // Opens the in-app web view with type 2 for the service agreement. The underline is turned
        // off, so only the colour marks the link.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("url", "https://web.example/protocol/service");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, ssb.length() - serviceAgreement.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.ufBlue)), ssb.length() - serviceAgreement.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(andWord);
        ssb.append(privacyAgreement);
        // Same as the service link, but with type 3 for the privacy agreement.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("url", "https://web.example/protocol/privacy");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, ssb.length() - privacyAgreement.length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.ufBlue)), ssb.length() - privacyAgreement.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the ClickableSpan ranges would not reach their
        // onClick.
        mBinding.tvAppName.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAppName.setText(ssb);

        // Picks up a countdown left over from an earlier visit. If this is the first entry, or at
        // least 60 s have passed since CountDownHelper.curMillis, a full 60000 ms timer is built
        // but not started. Otherwise only the remainder is used and started at once. For example,
        // curMillis 20 s ago gives 40000 ms.
        long millis = 60000L;
        if (CountDownHelper.FLAG_FIRST_IN ||
                CountDownHelper.curMillis + millis <= System.currentTimeMillis()) {
            setupCountDown(millis);
        } else {
            setupCountDown((CountDownHelper.curMillis + millis) - System.currentTimeMillis());
            countDownTimer.timerStart(false);
        }
        mBinding.tvVerificationCode.setOnClickListener(v -> {
            // The phone number is read from the etNewPassword field. If the simple mobile check
            // fails, no code is requested.
            if (!RegexUtils.isMobileSimple(mBinding.etNewPassword.getText().toString().trim())) {
                ToastUtils2.show(RegisterActivity.this, getString(R.string.please_input_correct_phone));
                return;
            }
            getVerification(mBinding.etNewPassword.getText().toString().trim());
        });

        mBinding.rlSelect.setOnClickListener(v -> {
            if (!isSelect) {
                isSelect = true;
                mBinding.ivSelect.setBackgroundResource(R.drawable.icon_sel);
            } else {
                isSelect = false;
                mBinding.ivSelect.setBackgroundResource(R.drawable.icon_sel_fail);
            }
        });

        // Checks run in this order: name, phone, code, agreement. Each failure shows one toast and
        // stops. Only after all pass is the typed code compared with the one kept from the last
        // successful request.
        mBinding.btSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.etNewName.getText().toString().trim())) {
                ToastUtils2.show(this, getString(R.string.please_input_name));
                return;
            }
            if (!RegexUtils.isMobileSimple(mBinding.etNewPassword.getText().toString().trim())) {
                ToastUtils2.show(RegisterActivity.this, getString(R.string.please_input_correct_phone));
                return;
            }
            if (TextUtils.isEmpty(mBinding.etVerificationCode.getText().toString().trim())) {
                ToastUtils2.show(this, getString(R.string.please_inpu_verify_code));
                return;
            }
            if (!isSelect) {
                ToastUtils2.show(this, "请勾选我已阅读并同意");
                return;
            }
            if (mBinding.etVerificationCode.getText().toString().trim().equals(verifyCode)) {
                Bundle bundle1 = new Bundle();
                // The name and phone are passed untrimmed, unlike the trimmed values the checks
                // above used.
                bundle1.putString("name", mBinding.etNewName.getText().toString());
                bundle1.putString("mobile", mBinding.etNewPassword.getText().toString());
                startActivity(SetPasswordActivity.class, bundle1);
            } else {
                ToastUtils2.show(this, getString(R.string.verify_code_is_error));
            }
        });
    }

    @Override
    public void initView() {
        mBinding.etNewName.requestFocus();
    }

    @Override
    public void initData() {

    }

    /**
     * 获取验证码
     */
    private void getVerification(String phone) {
        BindPhoneViewModel viewModel = getViewModel(BindPhoneViewModel.class);
        viewModel.getVerification(this, phone, "").observe(this, verificationCodeEntity -> {
            // Return code "0" means the code was sent. The code from the response data is kept for
            // the comparison on submit, and the full countdown starts. Any other return code shows
            // the server's message.
            if ("0".equals(verificationCodeEntity.getReturncode())) {
                ToastUtils2.show(this, getString(R.string.verify_code_has_been_send));
                verifyCode = verificationCodeEntity.getData().getMailmatch();
                countDownTimer.timerStart(true);
                mBinding.etVerificationCode.requestFocus();
            } else {
                ToastUtils2.show(this, verificationCodeEntity.getReturnmsg());
            }

        });
    }

    /**
     * Builds a countdown of millisInFuture that ticks every 1000 ms, but does not start it. While
     * it ticks, the button is not clickable and shows the seconds left.
     */
    private void setupCountDown(final long millisInFuture) {
        countDownTimer = new CountDownHelper(millisInFuture, 1000) {
            @Override
            public void onFinish() {
                mBinding.tvVerificationCode.setText(R.string.get_verify_code);
                mBinding.tvVerificationCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.ufBlue));
                mBinding.tvVerificationCode.setClickable(true);
                // When a shortened countdown resumed from an earlier visit ends, it is replaced by
                // a fresh 60000 ms one, so the next request waits a full minute.
                if (millisInFuture != 60000L) {
                    setupCountDown(60000L);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvVerificationCode.setClickable(false);
                // millisUntilFinished / 1000 truncates, so for example 59500 ms is shown as 59.
                mBinding.tvVerificationCode.setText(getString(2131822117) + '(' + millisUntilFinished / 1000 + ')');
                mBinding.tvVerificationCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.login_fail_toast));
            }

        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its tick and finish callbacks stop updating this screen's views
        // once it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public ResetPasswordBinding2 getViewBinding() {
        return ResetPasswordBinding2.inflate(getLayoutInflater());
    }
}
