/*
 * Pops up an alert for a new parking event and lets the user open its detail or dismiss it.
 * initView reads the event id and type from the intent and starts the alert, which picks a sound
 * from the stored sound type and plays it along with vibration unless quiet hours apply. initData
 * loads the event's detail through the view model and fills in the title, state label, plate
 * number and appointment time. onStop silences sound and vibration, and finish adds the slide-out
 * animation while useExitAnimation is set.
 */
package com.uf.parking.ui;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.VibrateUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.push.PushTimeManager;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.parking.R;
import com.uf.parking.entity.ParkingDetailEntity;
import com.uf.parking.viewmodel.ParkingViewModule;

import app.common.PrefsCache;
import app.parking.ui.ActWindowBinding;
import app.util.DrawableUtils;

@Route(path = "/parking/WindowActivity")
public class WindowActivity extends BaseActivity<ActWindowBinding> {
    private String aboutId;
    private int eventType;
    private Ringtone ringtone;
    private boolean useExitAnimation = true;
    private CountDownTimer autoCloseTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            WindowActivity.this.finish();
        }
    };

    @Override
    public ActWindowBinding getViewBinding() {
        return ActWindowBinding.inflate(getLayoutInflater());
    }

    /**
     * Maps the event type to a packaged sound: 1 gives new_park, 4 gives new_ti_che and 5 gives
     * new_ti_che_yuyue, and any other type returns the value 1.
     */
    private int getRingtoneResId() {
        int resId = 1;
        switch (this.eventType) {
            case 1:
                return R.raw.new_park;
            case 4:
                return R.raw.new_ti_che;
            case 5:
                return R.raw.new_ti_che_yuyue;
            default:
                return resId;
        }
    }

    private void initRingtone() {
        // Stops any sound already held before replacing it, so a repeat call does not leave the
        // earlier alert playing.
        Ringtone ringtone = this.ringtone;
        if (ringtone != null) {
            ringtone.stop();
        }
        // Sound type 1 uses the device's default notification sound (type 2). Sound type 2 uses
        // the packaged sound for this event. Other values leave ringtone as it was.
        if (PrefsCache.get().getsSoundType() == 1) {
            this.ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION));
        } else if (PrefsCache.get().getsSoundType() == 2) {
            // The resource id becomes an android.resource URI in this package; for event type 1
            // the path ends in the id of new_park.
            this.ringtone = RingtoneManager.getRingtone(this, Uri.parse("android.resource://" + getPackageName() + "/" + getRingtoneResId()));
        }
        playAlert();
    }

    private void onDetailClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", this.aboutId);
        startActivity(ParkingDetailActivity.class, bundle);
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void playAlert() {
        // Alerts fire unless no-disturb is on and the current time is inside its range; if either
        // is false, they go through.
        if (!PushTimeManager.isNoDisturb() || !PushTimeManager.isInTimeRange()) {
            // Sound needs a positive sound type and a ringtone. A type other than 1 or 2 leaves
            // ringtone null on the first call, so nothing plays.
            if (PrefsCache.get().getsSoundType() > 0 && this.ringtone != null) {
                this.ringtone.play();
            }
            if (PrefsCache.isVibration()) {
                // The pattern is a 0 ms delay followed by three 2000 ms buzzes separated by 1000
                // ms pauses, and repeat index -1 plays it once.
                VibrateUtils.vibrate(new long[]{0, 2000, 1000, 2000, 1000, 2000}, -1);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The override comes after super.finish so that it applies to this closing transition.
        if (this.useExitAnimation) {
            overridePendingTransition(R.anim.down_enter, R.anim.up_exit);
        }
    }

    @Override
    public void initData() {
        ParkingViewModule parkingViewModel = getViewModel(ParkingViewModule.class);
        parkingViewModel.getDetailData().observe(this, new Observer<ParkingDetailEntity>() {
            @Override
            public void onChanged(ParkingDetailEntity parkingDetailEntity) {
                if ("0".equals(parkingDetailEntity.getReturncode())) {
                    // Event type 1 sets only the title, while 4 and 5 also set a state text with
                    // its own colored rounded background; other types keep the layout's defaults.
                    if (WindowActivity.this.eventType == 1) {
                        WindowActivity.this.mBinding.tvDialogTitle.setText("新泊车申请");
                    } else if (WindowActivity.this.eventType == 4) {
                        WindowActivity.this.mBinding.tvDialogTitle.setText("新泊车申请");
                        WindowActivity.this.mBinding.tvState.setText("非预约单");
                        WindowActivity.this.mBinding.tvState
                                .setBackground(DrawableUtils.getDrawableRightRadius(WindowActivity.this.mBinding.tvState.getContext(), R.color.color_1ed278, 8.0f));
                    } else if (WindowActivity.this.eventType == 5) {
                        WindowActivity.this.mBinding.tvDialogTitle.setText("新提车申请");
                        WindowActivity.this.mBinding.tvState.setText("预约单");
                        WindowActivity.this.mBinding.tvState
                                .setBackground(DrawableUtils.getDrawableRightRadius(WindowActivity.this.mBinding.tvState.getContext(), R.color.color_ff5b34, 8.0f));
                    }
                    WindowActivity.this.mBinding.tvCarNum.setText("车牌号：" + parkingDetailEntity.getData().getLicense_plate_number());
                    WindowActivity.this.mBinding.tvTime.setText("预约时间：" + parkingDetailEntity.getData().getAppointment_time_name());
                } else if (!"002".equals(parkingDetailEntity.getReturncode())) {
                    ToastUtils2.show(WindowActivity.this, parkingDetailEntity.getReturnmsg());
                }
            }
        });
        parkingViewModel.loadDetailData(getBaseLoadService(), this.aboutId);
    }

    @Override
    public void initListener() {
        this.mBinding.tvDialogSubmit.setOnClickListener(this::onDetailClick);
        this.mBinding.tvDialogCancel.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void initView() {
        this.aboutId = getIntent().getStringExtra("about_id");
        // A missing event_type defaults to 0, which matches no case in getRingtoneResId.
        this.eventType = getIntent().getIntExtra("event_type", 0);
        // Runs only after aboutId and eventType are read, because the choice of sound depends on
        // eventType.
        initRingtone();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops sound and vibration once the popup is no longer visible, whether it was closed or
        // covered.
        Ringtone ringtone = this.ringtone;
        if (ringtone != null) {
            ringtone.stop();
        }
        VibrateUtils.cancel();
    }
}
