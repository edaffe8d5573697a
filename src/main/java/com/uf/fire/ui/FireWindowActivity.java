/*
 * Full-screen alert shown for a fire event. initView reads the "about_id" and "event_type" extras
 * and starts the alarm: it picks a ringtone by the saved sound type, plays sound and vibration
 * unless the no-disturb window applies, and starts a 5-second timer that closes the screen.
 * initData observes the detail LiveData and requests it for aboutId, so aboutId must already be
 * read when that request runs. The buttons open the detail screen or close the window, and onStop
 * silences sound and vibration.
 */
package com.uf.fire.ui;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.common.PrefsCache;
import app.fire.FireActWindowBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.push.PushTimeManager;
import com.uf.fire.R;
import com.uf.fire.entity.DalreNexEntity;
import com.uf.fire.viewmodule.FireViewModule;

@Route(path = "/fire/FireWindowActivity")
public class FireWindowActivity extends BaseActivity<FireActWindowBinding> {
    /**
     * Never changed here, so finish always applies the slide transition.
     */
    private boolean animateExit = true;
    private String aboutId;
    private int eventType;
    private Ringtone ringtone;

    /**
     * Only event type 15 maps to R.raw.fire. Any other type, including 1 and the default 0, gets
     * R.raw.uf, the app's own tone that the notice settings offer as the custom sound.
     */
    private int getFireSoundRes() {
        return eventType != 1 && eventType == 15 ? R.raw.fire : R.raw.uf;
    }

    private void startAlarm() {
        // Stops a tone still held from an earlier call so two alarms never play over each other.
        if (ringtone != null) {
            ringtone.stop();
        }
        if (PrefsCache.get().getsSoundType() == 1) { //系统声音
            ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION));
        } else if (PrefsCache.get().getsSoundType() == 2) { //自定义声音
            // Builds an android.resource URI from the package name and the integer resource id,
            // e.g. package + "/" + the id of R.raw.fire.
            ringtone = RingtoneManager.getRingtone(this, Uri.parse("android.resource://" + getPackageName() + "/" + getFireSoundRes()));
        }
        playAlertEffects();
        // Each alarm start also begins the 5-second countdown that finishes the activity.
        closeTimer.start();
    }

    /**
     * 跳入详情页面
     */
    private void openDetail(View v) {
        Bundle bundle = new Bundle();
        // DalreNexActivity receives the alarm id under the key "id", not "about_id".
        bundle.putString("id", aboutId);
        startActivity(DalreNexActivity.class, bundle);
    }

    private void closeWindow(View v) {

        finish();
    }

    private void playAlertEffects() {
        // Effects are skipped only when no-disturb is switched on and the current time also falls
        // inside its range; either condition alone lets them play.
        if (!(PushTimeManager.isNoDisturb() && PushTimeManager.isInTimeRange())) {
            if (PrefsCache.get().getsSoundType() > 0) {
                ringtone.play();
            }
            if (PrefsCache.isVibration()) {
                // Pattern: no delay, then vibrate 2 s and pause 1 s three times (8 s in total);
                // repeat index -1 plays it once.
                VibrateUtils.vibrate(new long[]{0, 2000, 1000, 2000, 1000, 2000}, -1);
            }

        }

    }

    @Override
    public void finish() {
        super.finish();
        // Cancelling here stops a manual close from being followed by a second finish when the
        // countdown expires.
        closeTimer.cancel();
        if (animateExit) {
            overridePendingTransition(R.anim.down_enter, R.anim.up_exit);
        }
    }

    /**
     * Runs 5000 ms in total; ticks every second do nothing, and only onFinish acts.
     */
    private CountDownTimer closeTimer = new CountDownTimer(5000L, 1000L) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            finish();
        }
    };

    @Override
    public void initData() {
        FireViewModule fireViewModule = getViewModel(FireViewModule.class);
        fireViewModule.getDetailData().observe(this, new Observer<DalreNexEntity>() {
            @Override
            public void onChanged(DalreNexEntity fireListItems) {
                mBinding.tvTitle.setText(fireListItems.getData().getFire_type_name());
                // A null or empty parts list leaves the value views as the layout set them; only
                // the title is filled.
                if(ObjectUtils.isNotEmpty(fireListItems.getData().getFire_parts_lists())){
                    if(fireListItems.getData().getFire_parts_lists().size()>0){
                        mBinding.ivFireMore.setVisibility(View.VISIBLE);
                        String position="";
                        // The location text is place name and description joined by "-", only the
                        // place name if the description is empty, or "报警位置未绑定" when no place name
                        // exists.
                        if(!TextUtils.isEmpty(fireListItems.getData().getFire_parts_lists().get(0).getTrue_place_name())){
                            if(!TextUtils.isEmpty(fireListItems.getData().getFire_parts_lists().get(0).getPlace_desc())){
                                position=fireListItems.getData().getFire_parts_lists().get(0).getTrue_place_name()+"-"+fireListItems.getData().getFire_parts_lists().get(0).getPlace_desc();
                            }else{
                                position=fireListItems.getData().getFire_parts_lists().get(0).getTrue_place_name();
                            }
                        }else {
                            position="报警位置未绑定";
                        }
                        // With several parts, texts from the first one get "等" added; e.g. 3 parts
                        // whose first code is A01 show "A01等3个".
                        if(fireListItems.getData().getFire_parts_lists().size()>1){
                            if(TextUtils.isEmpty(fireListItems.getData().getFire_parts_lists().get(0).getName())){
                                mBinding.tvValue.setText("未知");
                            }else {
                                mBinding.tvValue.setText(fireListItems.getData().getFire_parts_lists().get(0).getName()+"等");
                            }
                            mBinding.tvValue1.setText(fireListItems.getData().getFire_parts_lists().get(0).getCode()+"等"+fireListItems.getData().getFire_parts_lists().size()+"个");
                            mBinding.tvValue2.setText(position+"等");
                        }else {
                            if(TextUtils.isEmpty(fireListItems.getData().getFire_parts_lists().get(0).getName())){
                                mBinding.tvValue.setText("未知");
                            }else {
                                mBinding.tvValue.setText(fireListItems.getData().getFire_parts_lists().get(0).getName());
                            }
                            mBinding.tvValue1.setText(fireListItems.getData().getFire_parts_lists().get(0).getCode());
                            mBinding.tvValue2.setText(position);
                        }
                    }else {
                        if(TextUtils.isEmpty(fireListItems.getData().getFire_parts_lists().get(0).getName())){
                            mBinding.tvValue.setText("-");
                        }else {
                            mBinding.tvValue.setText(fireListItems.getData().getFire_parts_lists().get(0).getName());
                        }
                        if(TextUtils.isEmpty(fireListItems.getData().getFire_parts_lists().get(0).getCode())){
                            mBinding.tvValue1.setText("-");
                        }else {
                            mBinding.tvValue1.setText(fireListItems.getData().getFire_parts_lists().get(0).getCode());
                        }
                        if(TextUtils.isEmpty(fireListItems.getData().getFire_parts_lists().get(0).getTrue_place_name())){
                            mBinding.rlPosition.setVisibility(View.GONE);
                        }else {
                            mBinding.rlPosition.setVisibility(View.VISIBLE);
                            String position="";
                            if(!TextUtils.isEmpty(fireListItems.getData().getFire_parts_lists().get(0).getPlace_desc())){
                                position=fireListItems.getData().getFire_parts_lists().get(0).getTrue_place_name()+"-"+fireListItems.getData().getFire_parts_lists().get(0).getPlace_desc();
                            }else{
                                position=fireListItems.getData().getFire_parts_lists().get(0).getTrue_place_name();
                            }
                            mBinding.tvValue2.setText(position);
                        }
                    }
                }


            }
        });
        // Fires the request whose result reaches the observer above; the two empty strings are
        // passed through unchanged.
        fireViewModule.loadDalreNexData(getBaseLoadService(),aboutId,"","");

    }

    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(this::openDetail);
        mBinding.ivClose.setOnClickListener(this::closeWindow);
    }

    @Override
    public void initView() {
        aboutId = getIntent().getStringExtra("about_id");
        eventType = getIntent().getIntExtra("event_type", 0);
        startAlarm();

    }

    @Override
    protected void onStop() {
        super.onStop();
        if(ringtone!=null){
            ringtone.stop();
        }

        // Stopping the ringtone and cancelling vibration here silences the alert whenever the
        // screen leaves view, including after the timer's finish.
        VibrateUtils.cancel();

    }

    @Override
    public FireActWindowBinding getViewBinding() {
        return FireActWindowBinding.inflate(getLayoutInflater());
    }
}
