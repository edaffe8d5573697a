/*
 * Lets the user approve or reject the item whose id arrives in the intent extras, add a note, and
 * submit the decision. The radio group sets checkState to "1" for agree or "2" for reject. Submit
 * sends id, state and the trimmed note through FireViewModule. On return code "0" it shows a
 * success toast, posts true on the "order_refresh" event and closes the screen; any other code
 * shows the server's message and the screen stays open.
 */
package com.uf.fire.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import app.fire.CheckBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.fire.R;
import com.uf.fire.viewmodule.FireViewModule;

import java.util.WeakHashMap;

public class FireCheckActivity extends BaseActivity<CheckBinding> {

    private String orderId;
    /**
     * Starts as "1", the same value as agree, so submitting without touching the radio group sends
     * approval.
     */
    private String checkState = "1";

    @Override
    public CheckBinding getViewBinding() {
        return CheckBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("审核");
        // Reads extras without a null check, so this screen must be started with an extras bundle
        // holding "id".
        orderId = getIntent().getExtras().getString("id");
    }

    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(v -> onSubmitClick(v));
        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 200, so 37 characters display
                // "37/200".
                mBinding.tvBackupCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbAgree) {
                    checkState = "1";
                } else if (checkedId == R.id.rbReject) {
                    checkState = "2";
                }
            }
        });
    }

    @Override
    public void initData() {

    }


    private void onSubmitClick(View v) {
        submitCheck();
    }

    private void submitCheck() {

        // Keys are id, state and desc.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("id", orderId);
        params.put("state", checkState);
        params.put("desc", mBinding.etBackup.getText().toString().trim());
        // Each tap starts a new request and registers a new observer for its result.
        getViewModel(FireViewModule.class).
                buttonData(this, "https://data.example/Fire_control/exanube_fire", params).
                observe(FireCheckActivity.this, baseResponse -> handleSubmitResult(baseResponse));
    }

    private void handleSubmitResult(BaseResponse baseResponse) {
        if ("0".equals(baseResponse.getReturncode())) {
            ToastUtils2.showSuccess(FireCheckActivity.this, "审核提交成功");

            // Screens listening on "order_refresh" receive true and can reload their lists.
            LiveEventBus.get()
                    .with("order_refresh")
                    .post(true);
            // The screen closes only on success, so after a failure the user can change the input
            // and submit again.
            finish();

        } else {
            ToastUtils2.show(FireCheckActivity.this, baseResponse.getReturnmsg());

        }

    }
}
