/*
 * Handles one of two submissions for an order, chosen by the "type" extra: type 1 applies for a
 * delay with a picked date and a reason, type 2 posts a plain remark. initView reads the order id
 * and type and adapts the layout, the date picker turns a chosen day into a seconds string held in
 * delayTime, and submitOrder builds the request from that state and the text box. On success it
 * sets result 1 and closes; otherwise it shows the server message.
 */
package com.uf.maintenance.ui;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.maintenance.viewmodule.WbDelayViewModel;

import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.WeakHashMap;

import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;
import maintenance.binding.ActDelayBinding;
import app.common.Constants2;

public class DelayActivity extends BaseActivity<ActDelayBinding> {

    private DatePickerDialog dateDialog;
    private String orderId;

    /**
     * Empty until a date is picked, then a whole-seconds string; resetDialog empties it again.
     */
    private String delayTime = "";
    /**
     * Any value other than 1 or 2, including the default 0, leaves the layout unchanged and makes
     * submitOrder send only the order id to an empty URL.
     */
    private int type = 0;

    @Override
    public void initListener() {


        mBinding.tvSubmit.setOnClickListener(v -> submitOrder());
        mBinding.rlSelectTime.setOnClickListener(v->showDatePicker());
        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200, e.g. "35/200"; this counter does not
                // itself stop longer input.
                mBinding.tvBackupCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public ActDelayBinding getViewBinding() {
        return ActDelayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        orderId = getIntent().getExtras().getString("id");
       type = getIntent().getIntExtra("type",0);
        if (type == 1) {
            mBinding.titleBar.tvTitle.setText("申请延期");
            mBinding.tvTitleDiscribe.setText("延期原因");
            mBinding.rlSelectTime.setVisibility(View.VISIBLE);
            mBinding.tvDescribeMust.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            mBinding.titleBar.tvTitle.setText("备注");
            mBinding.tvTitleDiscribe.setText("备注内容");
            mBinding.rlSelectTime.setVisibility(View.GONE);
        }
    }

    /**
     * 时间戳(秒)转为日期字符串
     *
     * @param timestampString
     */
    public String timeStamp2Date(String timestampString, String formats) {
        // Returns an empty string for null, empty or the literal text "null" before any parsing is
        // tried.
        if (timestampString == null || timestampString.isEmpty() || timestampString.equals("null")) {
            return "";
        }
        if (formats == null || formats.isEmpty()) {
            formats = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formats);

        // Appending "000" turns seconds into milliseconds, e.g. "1600000000" becomes
        // 1600000000000; non-digit input makes Long.valueOf throw NumberFormatException.
        Long timestamp = Long.valueOf(timestampString + "000");
        return sdf.format(new java.util.Date(timestamp));
    }

    private void onDateSelected(String startTime, String endTime) {
        delayTime = startTime;
        mBinding.tvTimValue.setText(startTime);
        // The label keeps the readable date while delayTime is replaced by DateUtils.str2Long's
        // result divided by 1000; integer division drops any remainder.
        delayTime = DateUtils.str2Long(delayTime, true) / 1000 + "";
    }

    private static void onDialogDismissed(DialogInterface dialog) {
    }

    private void showDatePicker() {
        // The dialog is built once and reused; only the destroy callback clears it so a later tap
        // builds a fresh one.
        if (dateDialog == null) {
            String startDate;
            String endDate;
            String defaultStartDate;

            // The selectable range starts today and the initial selection is also today, with a
            // fixed upper bound.
            startDate = DateUtils.long2Str(System.currentTimeMillis(), false);
            defaultStartDate = startDate;

            endDate = "2030-12-31";

            dateDialog = new DatePickerDialog(
                    this, false, true, startDate, endDate, defaultStartDate, true);
            dateDialog.setOnDateSelectFinished((startTime, endTime) -> onDateSelected(startTime, endTime));
            dateDialog.setOnDismissListener(dialog -> onDialogDismissed(dialog));
            dateDialog.setDialogDestroy(() -> resetDialog());
        }
        if (!dateDialog.isShowing()) {
            dateDialog.show();
        }
    }

    private void resetDialog() {
        delayTime = "";
        dateDialog = null;
    }

    private void submitOrder() {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("tend_order_id", orderId);
        String url = "";
        // If no date was picked, delay_time is sent as the empty string.
        if (type == 1) {
            url = "https://api.example/Tend/tend_order_delay";
            params.put("delay_time", delayTime);
            params.put("delay_desc",mBinding.etBackup.getText().toString().trim());
        } else if (type == 2) {
            url = "https://api.example/Tend/tend_order_desc";
            params.put("desc",mBinding.etBackup.getText().toString().trim());
        }
        WbDelayViewModel viewModel = getViewModel(WbDelayViewModel.class);
        // Each tap starts a new request and adds another observer bound to this activity's
        // lifecycle.
        viewModel.buttonData(this, url, params).observe(this, baseResponse -> {
            if (Constants2.SUCCESS.equals(baseResponse.getReturncode())) {
                if(type == 1){
                    ToastUtils2.showSuccess(this,"提交成功");
                }else if(type == 2){
                    ToastUtils2.showSuccess(this,"提交成功");
                }
                // Result code 1 lets the opening screen tell a successful submit apart from
                // backing out.
                setResult(1);
                finish();
            } else {
                ToastUtils2.show(this, baseResponse.getReturnmsg());
            }
        });
    }
}
