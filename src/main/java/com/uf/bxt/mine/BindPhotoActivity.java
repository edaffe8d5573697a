/*
 * Binds a phone number to the account in two steps. The send-code button asks for a verification
 * response and caches its match value together with the phone it was requested for. The confirm
 * button then checks the typed code and phone against that cache before sending the bind request.
 * A resend countdown, kept in static fields of CountDownHelper, carries on across reopening the
 * screen. resumeCountdown must run before any click, because the send-code handler starts
 * countDownTimer without a null check.
 */
package com.uf.bxt.mine;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.bxt.databinding.ActivityBindPhotoBinding;
import com.uf.bxt.mine.viewmodel.BindPhoneViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.util.ClickUtils;
import app.util.CountDownHelper;

/**
 * 绑定手机号
 */
public class BindPhotoActivity extends BaseActivity<ActivityBindPhotoBinding> {

    /**
     * Set only from a successful verification response and null until then, so confirm fails the
     * comparison and shows the mismatch toast.
     */
    private String mailMatch;
    /**
     * Phone the cached match belongs to, so editing the number after requesting a code makes
     * confirm fail.
     */
    private String mailPhone;
    /**
     * Replaced by each startCountdown call; cancelled on a successful bind and in onDestroy so its
     * callbacks stop updating views.
     */
    private CountDownHelper countDownTimer;

    private boolean isBind = false;

    /**
     * 上次倒计时开始不足一分钟且未结束时，继续剩余的倒计时
     */
    private void resumeCountdown() {
        // Resumes only when the static start time is under a minute old and this is not the first
        // entry. For example, starting 20 s ago gives 60000 - 20000 = 40000 ms, and that timer
        // starts at once; otherwise a full 60 s timer is built but not started.
        if (!CountDownHelper.FLAG_FIRST_IN && CountDownHelper.curMillis + 60 * 1000 > System.currentTimeMillis()) {
            startCountdown(CountDownHelper.curMillis + 60 * 1000 - System.currentTimeMillis());
            countDownTimer.timerStart(false);
        } else {
            startCountdown(60 * 1000);
        }
    }

    /**
     * 绑定手机号
     */
    private void bindPhone(String phone, String code) {
        BindPhoneViewModel viewModel = getViewModel(BindPhoneViewModel.class);
        viewModel.getData(this, phone, code)
                .observe(this, response -> {
                    ToastUtils2.show(this, response.getReturnmsg());
                    // Success is returncode "0"; the message toast is shown for every response,
                    // successful or not.
                    if ("0".equals(response.getReturncode())) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }

                        SPUtils.getInstance("clean_info").put("my_bind_phone", phone);

                        // Listeners on "update_phone" receive the new number before this screen
                        // finishes.
                        LiveEventBus.get().with("update_phone").post(phone);
                        finish();
                    }
                });
    }

    private void fetchMailMatch(String phone, String code) {
        BindPhoneViewModel viewModel = getViewModel(BindPhoneViewModel.class);
        viewModel.getVerification(this, phone, code).observe(this, entity -> {
            ToastUtils2.show(this, entity.getReturnmsg());
            if ("0".equals(entity.getReturncode())) {
                mailMatch = entity.getData().getMailmatch();
                mailPhone = phone;
            }
        });
    }

    private void startCountdown(long millis) {
        countDownTimer = new CountDownHelper(millis, 1000) {
            @Override
            public void onFinish() {
                mBinding.tvSendCode.setText(R.string.str_send_verify_code);
                mBinding.tvSendCode.setTextColor(ContextCompat.getColor(BindPhotoActivity.this, R.color.bg_btn_login1));
                mBinding.tvSendCode.setClickable(true);
                // A shortened resumed run is followed by a fresh, unstarted 60 s timer, so the
                // next send click counts a full minute.
                if (millis != 60 * 1000) {
                    startCountdown(60 * 1000);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvSendCode.setClickable(false);
                // Integer division floors the seconds, e.g. 59500 ms shows 59.
                mBinding.tvSendCode.setText(getString(R.string.str_re_send) + "(" + millisUntilFinished / 1000 + ")");
                mBinding.tvSendCode.setTextColor(ContextCompat.getColor(BindPhotoActivity.this, R.color.C666666));
            }
        };
    }

    @Override
    public void initListener() {
        resumeCountdown();

        mBinding.tvSendCode.setOnClickListener(view -> {
            if (!RegexUtils.isMobileSimple(mBinding.etPhone.getText().toString().trim())) {
                ToastUtils2.show(this, getString(R.string.str_payph_alert));
                return;
            }
            // The code field is sent as typed, possibly empty, and the countdown starts straight
            // away whatever the response.
            fetchMailMatch(mBinding.etPhone.getText().toString().trim(), mBinding.etCode.getText().toString().trim());
            countDownTimer.timerStart(true);
        });

        mBinding.btnConfirm.setOnClickListener(view -> {
            if (!RegexUtils.isMobileSimple(mBinding.etPhone.getText().toString().trim())) {
                ToastUtils2.show(this, getString(R.string.str_payph_alert));
                return;
            }

            if (TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())) {
                ToastUtils2.show(this, getString(R.string.str_input_code_alert));
                return;
            }

            // 验证码与接口返回的匹配值比对一致后再绑定
            if (mBinding.etCode.getText().toString().trim().equals(mailMatch)
                    && mBinding.etPhone.getText().toString().trim().equals(mailPhone)) {
                // isFastClick drops rapid repeat taps so one confirm sends one bind request; the
                // code argument is the fixed "0000" because the typed code was already matched
                // here.
                if (!ClickUtils.isFastClick()) {
                    bindPhone(mBinding.etPhone.getText().toString().trim(), "0000");
                }
            } else {
                ToastUtils2.show(this, getString(R.string.str_yanzm_alert));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Without extras isBind stays false and the layout's default title and hint remain.
        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            isBind = getIntent().getExtras().getBoolean("isBind", false);
        }

        if (isBind) {
            mBinding.tvTitle.setText(R.string.str_str_bind_phone);
            mBinding.etPhone.setHint(R.string.str_phone_num);
        }
    }

    @Override
    public ActivityBindPhotoBinding getViewBinding() {
        return ActivityBindPhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
