/*
 * Lets the user submit one of four actions on an event, chosen by the integer extra "type": 1 and
 * 4 also send an agree/reject state, 2 sends a return reason, and 3 sends a delay request with a
 * chosen time. initView reads the event id and time values from the launching intent and shapes
 * the screen for the type. The radio group, text watcher and date picker then update the state,
 * remark counter and delayTime fields that submitDelayOrReject reads when submit is tapped. The
 * request goes through EventViewModel.buttonData; on a "0" return code the screen posts true on
 * "order_refresh" and closes, otherwise it shows the server message and stays open.
 */
package com.uf.event.ui;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.event.R;
import com.uf.event.viewmodule.EventViewModel;
import event.binding.JumpButtonBinding;
import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.WeakHashMap;

public class ButtonJumpActivity extends BaseActivity<JumpButtonBinding> {

    private DatePickerDialog dateDialog;

    /**
     * state starts as "1", but initView replaces it with the "state" extra, and the radio group
     * may overwrite it later; only types 1 and 4 send it.
     */
    private String eventId, state = "1",overtimeTerm="",overtimeTermName="",delayTimeName="",delayOptContent="";
    /**
     * Stays 0 when the extra is missing. Any value other than 1 to 4 keeps the layout defaults and
     * submits with an empty URL.
     */
    private int type = 0;
    /**
     * Extra seconds added to overtimeTerm. When empty there is no extension, and the date picker
     * then allows today through 2030-12-31.
     */
    private String handleDelayTime = "";
    /**
     * Unix time in seconds, as text. It starts as overtimeTerm plus handleDelayTime, is replaced
     * when a date is picked, and is the value sent as delay_time.
     */
    private String delayTime = "";

    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        mBinding.rlSelectTime.setOnClickListener(this::onSelectTimeClick);
        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the counter on each edit, so typing five characters shows "5/200".
                mBinding.tvBackupCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves state unchanged.
                if (checkedId == R.id.rbAgree) {
                    state = "1";
                } else if (checkedId == R.id.rbReject) {
                    state = "2";
                }
            }
        });
    }

    @Override
    public void initView() {
        eventId = getIntent().getExtras().getString("id");
        state = getIntent().getExtras().getString("state");
        type = getIntent().getIntExtra("type", 0);
        overtimeTermName = getIntent().getExtras().getString("overtime_term_name");
        overtimeTerm = getIntent().getExtras().getString("overtime_term");
        delayTimeName = getIntent().getExtras().getString("delay_time_name");
        delayOptContent = getIntent().getExtras().getString("delay_opt_content");
        handleDelayTime = getIntent().getExtras().getString("handle_json_delay_time");
        // Both values are parsed as int seconds: overtimeTerm "1700000000" with handleDelayTime
        // "3600" gives delayTime "1700003600". A non-numeric value throws NumberFormatException
        // here.
        if(!TextUtils.isEmpty(handleDelayTime)){
            delayTime = String.valueOf(Integer.parseInt(overtimeTerm)+Integer.parseInt(handleDelayTime));
        }else{
            // Without an extension delayTime equals overtimeTerm, which may be null;
            // timeStamp2Date then returns "".
            delayTime = overtimeTerm;
        }

        // type picks the title, the labels and which rows are visible. Only type 3 shows the time
        // selector, and only type 4 shows the read-only delay details and the agree/reject radios.
        if (type == 1) {
            mBinding.titleBar.tvTitle.setText("拒绝转单");
            mBinding.tvTitleDiscribe.setText("拒绝原因");
            mBinding.tvDescribeMust.setVisibility(View.GONE);
        } else if (type == 2) {
            mBinding.titleBar.tvTitle.setText("退回报事");
            mBinding.tvTitleDiscribe.setText("退回原因");
            mBinding.tvDescribeMust.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            mBinding.titleBar.tvTitle.setText("申请延期");
            mBinding.tvTitleDiscribe.setText("申请原因");
            mBinding.tvCompleteTime.setText(overtimeTermName);
            // Formats delayTime from seconds, so the row starts at the extended deadline.
            mBinding.tvTimValue.setText(timeStamp2Date(delayTime,"yyyy-MM-dd HH:mm"));
            mBinding.rlCompleteTime.setVisibility(View.VISIBLE);
            mBinding.rlSelectTime.setVisibility(View.VISIBLE);
            mBinding.tvDescribeMust.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            mBinding.llRadio.setVisibility(View.VISIBLE);
            mBinding.titleBar.tvTitle.setText("延期审核");
            mBinding.tvTitleDiscribe.setText("审核意见");
            mBinding.rlCompleteTime.setVisibility(View.GONE);
            mBinding.rlSelectTime.setVisibility(View.GONE);
            mBinding.tvDescribeMust.setVisibility(View.GONE);
            mBinding.llDelayApproval.setVisibility(View.VISIBLE);
            mBinding.tvCompleteTime1.setText(overtimeTermName);
            mBinding.tvTimValue1.setText(delayTimeName);
            mBinding.tvReason.setText(delayOptContent);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 提交
     */
    private void onSubmitClick(View view) {
        submitDelayOrReject();
    }

    /**
     * 选择日期
     */
    private void onSelectTimeClick(View view) {
        showDateDialog();
    }

    /**
     * selectedDate is shown as is, then converted with DateUtils.str2Long and divided by 1000, so
     * delayTime holds seconds, the unit that timeStamp2Date and delay_time use.
     */
    private void onTimeSelected(String selectedDate, String dateStr) {
        delayTime = selectedDate;
        mBinding.tvTimValue.setText(selectedDate);
        delayTime = String.valueOf(DateUtils.str2Long(delayTime,true)/1000);
    }

    private static void onDateDialogDismiss(DialogInterface dialog) {
    }

    private void onDateDialogDestroyed() {
        // Clearing dateDialog makes the next tap rebuild it. delayTime keeps the time the screen
        // shows, so delay_time and the rebuilt dialog's bounds still have a value.
        dateDialog = null;
    }

    private void onSubmitResponse(BaseResponse res) {
        // Only a return code of "0" counts as success. Any other code, null included, shows the
        // server message and keeps the screen open for another try.
        if ("0".equals(res.getReturncode())) {
            int type = this.type;
            if (type == 1) {
                ToastUtils2.showSuccess(this, "拒绝成功");
            } else if (type == 2) {
                ToastUtils2.showSuccess(this, "退回成功");
            } else if (type == 3) {
                ToastUtils2.showSuccess(this, "延期申请成功");
            } else if(type == 4){
                ToastUtils2.showSuccess(this, "审核提交成功");
            }
            // 刷新列表
            LiveEventBus.get().with("order_refresh").post(true);
            finish();
        } else {
            ToastUtils2.show(this, res.getReturnmsg());
        }
    }

    private void showDateDialog() {
        // The dialog is built once and reused, so its bounds are fixed when it is built.
        // onDateDialogDestroyed clears it, and the next tap rebuilds it from the current
        // delayTime.
        if (dateDialog == null) {
            String startTime,minDate,defaultDate,endDate;
            //有约束时间时起止日期均为约束日期，否则可选今天至2030-12-31
            if(!TextUtils.isEmpty(handleDelayTime)){
                endDate = timeStamp2Date(delayTime,"yyyy-MM-dd");
                startTime = timeStamp2Date(delayTime,"yyyy-MM-dd");
            }else{
                startTime = DateUtils.long2Str(System.currentTimeMillis(), false);
                endDate = "2030-12-31";
            }
            // min and default both take startTime. With an extension, min and max fall on the same
            // day, so only that date can be chosen.
            minDate = startTime;
            defaultDate = startTime;
            dateDialog = new DatePickerDialog(this, false, true,
                    minDate, endDate, defaultDate, true);
            dateDialog.setOnDateSelectFinished(this::onTimeSelected);
            dateDialog.setOnDismissListener(ButtonJumpActivity::onDateDialogDismiss);
            dateDialog.setDialogDestroy(this::onDateDialogDestroyed);
        }
        // Prevents a second show when the row is tapped repeatedly.
        if (!dateDialog.isShowing()) {
            dateDialog.show();
        }
    }

    private void submitDelayOrReject() {

        // Keys sent: id always; state for types 1 and 4; overtime_term and delay_time for type 3;
        // and opt_content for every type.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        String url = "";
        map.put("id", eventId);
        if (type == 1) {
            url = "https://service.example/Event/accept_transfer_event";
            map.put("state",state);
        } else if (type == 2) {
            url = "https://service.example/Event/reject_event";
        } else if (type == 3) {
            url = "https://service.example/Event/delay_event";
            map.put("overtime_term", overtimeTerm);
            map.put("delay_time", delayTime);
        } else if (type == 4) {
            url = "https://service.example/Event/delay_approval";
            map.put("state",state);
        }
        // The remark is trimmed and sent for every type, even when empty.
        map.put("opt_content", mBinding.etBackup.getText().toString().trim());
        getViewModel(EventViewModel.class)
                .buttonData(ButtonJumpActivity.this, url, map)
                .observe(this, this::onSubmitResponse);
    }


    public String timeStamp2Date(String seconds, String format) {
        // Treats null, "" and the literal text "null" as no time and returns "".
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Appending "000" turns seconds into milliseconds, so "1700000000" becomes 1700000000000L,
        // formatted in the device's default time zone. A non-numeric value throws
        // NumberFormatException.
        return sdf.format(new Date(Long.valueOf(seconds + "000")));
    }

    @Override
    public JumpButtonBinding getViewBinding() {
        return JumpButtonBinding.inflate(getLayoutInflater());
    }
}
