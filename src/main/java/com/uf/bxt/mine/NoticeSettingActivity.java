/*
 * Settings screen for notification sound, vibration, new-order alerts and a do-not-disturb window,
 * keeping each choice in the "clean_info" SharedPreferences file. initView reads the stored values
 * into the switches and time labels, and initListener wires each control so that a change is
 * written back at once. The ringtone field holds the current tone preview: each new preview stops
 * the previous one, and onDestroy stops the last. The two do-not-disturb switches share the
 * "no_disturb" key and uncheck each other, and the hour and minute fields give the time pickers
 * their starting position.
 */
package com.uf.bxt.mine;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.uf.bxt.R;
import com.uf.bxt.mine.viewmodel.NoticeViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.PrefsCache;
import app.ui.binding2.SoundSettingsBinding;
import listeners.OnChooseListener;
import app.wheel.PickerItem;
import wheel.TimePicker;

public class NoticeSettingActivity extends BaseActivity<SoundSettingsBinding> {

  /**
   * Tone being previewed, kept so the next preview or onDestroy can stop it; null until the first
   * preview is played.
   */
  private Ringtone ringtone;
  private AudioManager audioManager;
  /**
   * Start and end of the do-not-disturb window, parsed in initView from stored "H:MM" strings and
   * updated by the pickers, so each picker reopens at the last chosen time.
   */
  private int fromHour;
  private int fromMinute;
  private int toHour;
  private int toMinute;
  private String fromTime;
  private String toTime;

  @Override
  public SoundSettingsBinding getViewBinding() {
    return SoundSettingsBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initListener() {
    mBinding.switchSound.setOnCheckedChangeListener((compoundButton, isCheck) -> {
      if (isCheck) {
        mBinding.rlSound.setVisibility(View.VISIBLE);
        // sound is 0 for off, 1 for the system tone and 2 for the bundled R.raw.uf tone; turning
        // sound on stores the checked radio button's tone, or 2 if none is checked.
        SPUtils.getInstance("clean_info").put("sound", mBinding.rbSystemRingtone.isChecked() ? 1 : 2);
      } else {
        mBinding.rlSound.setVisibility(View.GONE);
        SPUtils.getInstance("clean_info").put("sound", 0);
      }
    });

    mBinding.rgSound.setOnCheckedChangeListener((radioGroup, checkId) -> {
      // A preview can only be heard while the ringer is in normal mode
      if (audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
        ToastUtils2.show(this, getString(R.string.toast_opensound));
        return;
      }
      if (ringtone != null) {
        ringtone.stop();
      }
      Uri notification;
      // The checked id picks the tone. The system radio button gives the device's current default
      // notification URI, and any other id gives the bundled raw resource as an android.resource
      // URI. Both the preferences key and the PrefsCache sound type are set to the same value.
      if (mBinding.rbSystemRingtone.getId() == checkId) {
        notification = RingtoneManager
            .getActualDefaultRingtoneUri(NoticeSettingActivity.this, RingtoneManager.TYPE_NOTIFICATION);
        SPUtils.getInstance("clean_info").put("sound", 1);
        PrefsCache.get().setsSoundType(1);
      } else {
        notification = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.uf);
        SPUtils.getInstance("clean_info").put("sound", 2);
        PrefsCache.get().setsSoundType(2);
      }
      ringtone = RingtoneManager.getRingtone(this, notification);
      ringtone.play();
    });

    mBinding.switchVibration.setOnCheckedChangeListener((compoundButton, isCheck) -> {
      if (isCheck) {
        SPUtils.getInstance("clean_info").put("vibration", true);
      } else {
        SPUtils.getInstance("clean_info").put("vibration", false);
      }
    });

    // Status "1" is requested when new-order alerts are switched on and "2" when they are switched
    // off; the reply is passed to onDataResponse.
    mBinding.switchNewOrder.setOnCheckedChangeListener((compoundButton, isCheck) -> {
      if (isCheck) {
        SPUtils.getInstance("clean_info").put("switch_new_order", true);
        requestNoticeData("1");
      } else {
        SPUtils.getInstance("clean_info").put("switch_new_order", false);
        requestNoticeData("2");
      }
    });

    // no_disturb is 0 when off, 1 for this switch and 2 for the timed window shown in
    // llSettingTime.
    mBinding.switchUse.setOnCheckedChangeListener((compoundButton, isCheck) -> {
      if (isCheck) {
        // Unchecking the other switch runs its listener, which writes 0 if it was on, so it must
        // come before the put below. In the other order, 0 would overwrite this switch's 1.
        mBinding.switchTime.setChecked(false);
        SPUtils.getInstance("clean_info").put("no_disturb", 1);
      } else {
        SPUtils.getInstance("clean_info").put("no_disturb", 0);
      }
    });

    mBinding.switchTime.setOnCheckedChangeListener((compoundButton, isCheck) -> {
      if (isCheck) {
        mBinding.switchUse.setChecked(false);
        mBinding.llSettingTime.setVisibility(View.VISIBLE);
        SPUtils.getInstance("clean_info").put("no_disturb", 2);
      } else {
        mBinding.llSettingTime.setVisibility(View.GONE);
        SPUtils.getInstance("clean_info").put("no_disturb", 0);
      }
    });

    mBinding.rlTimeFrom.setOnClickListener(view -> TimePicker.getInstance().setActivity(this)
        .setHour(fromHour)
        .setMin(fromMinute)
        .setCycle(true)
        .setFiveMinuteInterval(true)
        .setTimeSelectCallBack(new OnChooseListener() {
          @Override
          public void onChoose(PickerItem picker, String value, String unit) {
            mBinding.tvTimeFrom.setText(unit + value);
            // value is split on ":" as "H:MM", so "22:30" gives hour 22 and minute 30. The label
            // shows the unit text before the value, but only the bare value is stored.
            fromHour = Integer.valueOf(value.split(":")[0]);
            fromMinute = Integer.valueOf(value.split(":")[1]);
            SPUtils.getInstance("clean_info").put("from_time", value);
            picker.dismiss();
          }
        }).show());

    mBinding.rlTimeTo.setOnClickListener(view -> TimePicker.getInstance().setActivity(this)
        .setHour(toHour)
        .setMin(toMinute)
        .setCycle(true)
        .setFiveMinuteInterval(true)
        .setTimeSelectCallBack(new OnChooseListener() {
          @Override
          public void onChoose(PickerItem picker, String value, String unit) {
            mBinding.tvTimeTo.setText(unit + value);
            toHour = Integer.valueOf(value.split(":")[0]);
            toMinute = Integer.valueOf(value.split(":")[1]);
            SPUtils.getInstance("clean_info").put("to_time", value);
            picker.dismiss();
          }
        }).show());
  }

  private void requestNoticeData(String status) {
    NoticeViewModel viewModel = getViewModel(NoticeViewModel.class);

    viewModel.getData(this, status).observe(this, response -> {
      onDataResponse(response);
    });
  }

  private static void onDataResponse(BaseResponse response) {

  }

  @Override
  public void initView() {
    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    mBinding.titleBar.tvTitle.setText(R.string.setting_notice);
    // 1 checks the system tone and 2 the bundled tone. 0, or any other value, leaves the sound
    // switch off and the tone section hidden.
    if (SPUtils.getInstance("clean_info").getInt("sound", 0) == 1) {
      mBinding.switchSound.setChecked(true);
      mBinding.rbSystemRingtone.setChecked(true);
      mBinding.rlSound.setVisibility(View.VISIBLE);
    } else if (SPUtils.getInstance("clean_info").getInt("sound", 0) == 2) {
      mBinding.switchSound.setChecked(true);
      mBinding.rbUfRingtone.setChecked(true);
      mBinding.rlSound.setVisibility(View.VISIBLE);
    }
    if (PrefsCache.isVibration()) {
      mBinding.switchVibration.setChecked(true);
    }
    if (PrefsCache.isOpenNewOrderSound()) {
      mBinding.switchNewOrder.setChecked(true);
    }
    int noDisturb = SPUtils.getInstance("clean_info").getInt("no_disturb", 0);
    if (noDisturb == 1) {
      mBinding.switchUse.setChecked(true);
    } else if (noDisturb == 2) {
      mBinding.switchTime.setChecked(true);
      mBinding.llSettingTime.setVisibility(View.VISIBLE);
    }

    // When nothing is stored the window runs from "22:00" to "8:00". The hour picks the prefix:
    // hours below 12 get the AM text, so 8 shows AM with "8:00", and 22 shows PM with "22:00". The
    // 24-hour string follows the prefix unchanged.
    fromTime = SPUtils.getInstance("clean_info").getString("from_time", "22:00");
    fromHour = Integer.valueOf(fromTime.split(":")[0]);
    fromMinute = Integer.valueOf(fromTime.split(":")[1]);

    if (fromHour < 12) {
      mBinding.tvTimeFrom.setText(getString(R.string.text_time_am) + fromTime);
    } else {
      mBinding.tvTimeFrom.setText(getString(R.string.text_time_pm) + fromTime);
    }

    toTime = SPUtils.getInstance("clean_info").getString("to_time", "8:00");
    toHour = Integer.valueOf(toTime.split(":")[0]);
    toMinute = Integer.valueOf(toTime.split(":")[1]);

    if (toHour < 12) {
      mBinding.tvTimeTo.setText(getString(R.string.text_time_am) + toTime);
    } else {
      mBinding.tvTimeTo.setText(getString(R.string.text_time_pm) + toTime);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops any preview that is still sounding, so it does not go on after the screen closes.
    if (ringtone != null) {
      ringtone.stop();
    }
  }


  @Override
  public void initData() {

  }

}
