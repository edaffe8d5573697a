/*
 * Collects the inputs for a new channel, checks them, and passes them on to
 * PttAddOrDeletePeopleActivity. Three sources write shared fields: the attribute popup sets
 * channelAttr and may reset endTime, a LiveEventBus "input_result" event sets channelName, and the
 * date picker sets endTime. The submit handler reads all three. The attribute row's click handler
 * expects initView to have already built the popup through createAttrPopup. endTime is always
 * carried as epoch seconds in a String, with "0" for a system channel.
 */
package com.uf.ptt.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.InputActivity;
import com.uf.commonlibrary.ui.entity.StringEventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.ptt.R;

import binding.ActAddChannelBinding;
import app.common.Constants2;
import datetime.util.DatePickerDialog;

public class AddNewChannelActivity extends BaseActivity<ActAddChannelBinding> {

    /**
     * Built once in createAttrPopup and then reused for every tap on the attribute row.
     */
    private SlideFromBottomPopup attrPopup;

    /**
     * An empty string means no attribute has been chosen yet, which is what the submit check
     * tests; the popup sets it to "1" for a system channel and "0" for a temporary one.
     */
    private String channelAttr = "";
    private String channelName = "";
    /**
     * Only written in the temporary-channel branch, where it holds the text shown in tvEndTime.
     */
    private String endTimeText;
    private String endTime = "0"; // end time in seconds
    /**
     * Null until the first showDatePicker call; clearDatePicker sets it back to null, so the next
     * tap builds a new dialog with freshly computed date bounds.
     */
    private DatePickerDialog datePicker;

    @Override
    public void initListener() {
        // Observed with this activity as lifecycle owner; each event replaces channelName, shows
        // it, and swaps the warning back to the required marker.
        LiveEventBus.get()
                .with("input_result", StringEventBusEntity.class)
                .observe(this, entity -> {
                    channelName = entity.getResult();
                    mBinding.tvChannelName.setText(channelName);
                    mBinding.requiredName.setVisibility(View.VISIBLE);
                    mBinding.warningName.setVisibility(View.GONE);
                });

        mBinding.rlChannelAttr.setOnClickListener(v -> attrPopup.showPopupWindow());

        mBinding.rlEndTime.setOnClickListener(v -> showDatePicker());

        // The name is not read from an activity result; this activity only picks it up from the
        // input_result event observed above.
        mBinding.rlChannelName.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.ptt_channel_name));
            bundle.putBoolean("isRequire", true);
            startActivity(InputActivity.class,bundle);
        });

        mBinding.tvSubmit.setOnClickListener(v -> {
            // Both checks run before deciding, so a submit with neither field filled shows both
            // warnings at once.
            boolean isValidate = true;
            if (TextUtils.isEmpty(channelAttr)) {
                isValidate = false;
                mBinding.requiredAttr.setVisibility(View.GONE);
                mBinding.warningAttr.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(channelName)) {
                isValidate = false;
                mBinding.requiredName.setVisibility(View.GONE);
                mBinding.warningName.setVisibility(View.VISIBLE);
            }
            if (isValidate) {
                Bundle bundle = new Bundle();
                bundle.putString("channelAttrId", channelAttr);
                bundle.putString("channelName", channelName);
                // endTime is not validated here; it stays "0" unless a temporary channel was
                // chosen.
                bundle.putString("endTime", endTime);
                bundle.putInt("type", 2);
                startActivity(PttAddOrDeletePeopleActivity.class, bundle);
            } else {
                ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.ptt_add_channel);

        createAttrPopup();
    }

    private void createAttrPopup() {
        // The null guard keeps the popup a single instance; the boolean passed to the callback
        // picks between the system and temporary branches.
        if (null == attrPopup) {
            attrPopup = new SlideFromBottomPopup(this,
                    getString(R.string.ptt_system_channel),
                    getString(R.string.ptt_temporary_channel),
                    isSystemChannel -> {
                        if (isSystemChannel) {
                            channelAttr = "1";
                            mBinding.tvChannelAttr.setText(R.string.ptt_system_channel);

                            mBinding.rlEndTime.setVisibility(View.GONE);

                            // Resets endTime to "0" so a time chosen while temporary was selected
                            // is not sent for a system channel.
                            endTime = "0";
                        } else {
                            channelAttr = "0";
                            mBinding.tvChannelAttr.setText(R.string.ptt_temporary_channel);
                            mBinding.rlEndTime.setVisibility(View.VISIBLE);

                            // The default is now plus 2 × 3,600,000 ms, which is two hours ahead,
                            // formatted with DATE_FORMAT_YMD_HM1. Parsing that text back with the
                            // same pattern and dividing by 1000 makes endTime equal to the shown
                            // text in epoch seconds. Choosing temporary again recomputes this and
                            // overwrites any date picked earlier.
                            endTimeText = TimeUtils.getStringByNow(2, Constants2.DATE_FORMAT_YMD_HM1, 3600 * 1000);
                            endTime = String.valueOf(TimeUtils.string2Millis(endTimeText, Constants2.DATE_FORMAT_YMD_HM1) / 1000);
                            mBinding.tvEndTime.setText(endTimeText);
                        }

                        mBinding.requiredAttr.setVisibility(View.VISIBLE);
                        mBinding.warningAttr.setVisibility(View.GONE);

                        attrPopup.dismiss();
                    });
        }
    }

    private void showDatePicker() {
        if (null == datePicker) {
            // Bounds are computed only when the dialog is built: the start is two hours from now,
            // date only; the preselected value is two hours from now with minutes; the end is 30 ×
            // 86,400,000 ms, which is 30 days ahead.
            String startDateText = TimeUtils.getStringByNow(2,Constants2.DATE_FORMAT_YMD,3600 * 1000);
            String currentDateText = TimeUtils.getStringByNow(2,Constants2.DATE_FORMAT_YMD_HM,3600 * 1000);
            String endDateText = TimeUtils.getStringByNow(30,Constants2.DATE_FORMAT_YMD,24 * 3600 * 1000);
            datePicker = new DatePickerDialog(this, false,true,  startDateText, endDateText, currentDateText,false);
            datePicker.setOnDateSelectFinished((value,periodList) -> {
                // The picked value is parsed with DATE_FORMAT_YMD_HM but shown with
                // DATE_FORMAT_YMD_HM1, so the display uses the same pattern as the default set in
                // the popup.
                long millis = TimeUtils.string2Millis(value, Constants2.DATE_FORMAT_YMD_HM);
                endTime = String.valueOf(millis / 1000);
                mBinding.tvEndTime.setText(TimeUtils.millis2String(millis, Constants2.DATE_FORMAT_YMD_HM1));

            });
            datePicker.setOnDismissListener(dialog -> {
            });

            // Once the dialog reports it is destroyed, the cached reference is dropped, so the
            // next tap builds a new dialog with fresh bounds.
            datePicker.setDialogDestroy(this::clearDatePicker);
        }

        // Repeated taps while the dialog is open do not show it a second time.
        if (!datePicker.isShowing()) {
            datePicker.show();
        }
    }

    private void clearDatePicker(){
        datePicker = null;
    }

    @Override
    public ActAddChannelBinding getViewBinding() {
        return ActAddChannelBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }


}
