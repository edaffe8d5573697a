/*
 * Submits an approve or reject decision for one alarm, identified by the "id" extra that initView
 * reads. The radio group sets approvalState to "1" for agree or "2" for reject, and the remarks
 * box shows its length out of 200. The submit button posts id, state and trimmed remarks through
 * the view model. On success it posts a refresh on the "order_refresh" event and closes; otherwise
 * it shows the server message.
 */
package com.uf.firenew.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.firenew.R;
import com.uf.firenew.viewmodule.FireViewModule;

import app.firenew.binding.ActCheckBinding;

import java.util.WeakHashMap;

/**
 * 报警审核
 */
public class FireCheckActivity extends BaseActivity<ActCheckBinding> {
    private String alarmId;
    /**
     * Starts as "1" to match agree, so submitting without touching the radio group approves.
     */
    private String approvalState = "1";

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("审核");
        alarmId = getIntent().getExtras().getString("id");
    }

    @Override
    public ActCheckBinding getViewBinding() {
        return ActCheckBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(v -> {
            submitApproval();
        });
        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int startPos, int i1, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int i1, int before) {
                // The counter is the current length, e.g. 12 characters shows "12/200".
                mBinding.tvBackupCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Two separate checks, so any other checked id leaves the previous state
                // unchanged.
                if (checkedId == R.id.rbAgree) {
                    approvalState = "1";
                }

                if (checkedId == R.id.rbReject) {
                    approvalState = "2";
                }
            }
        });
    }

    private void submitApproval() {
        // Rejecting needs remarks. Whitespace-only text counts as empty because it is trimmed
        // first. Approving allows empty remarks.
        if (approvalState.equals("2") && TextUtils.isEmpty(mBinding.etBackup.getText().toString().trim())) {
            ToastUtils2.show(this, "驳回审核意见必填");
            return;
        }

        WeakHashMap<String, String> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("id", alarmId);
        weakHashMap.put("state", approvalState);
        // Remarks are sent trimmed, the same way the check above reads them.
        weakHashMap.put("desc", mBinding.etBackup.getText().toString().trim());

        FireViewModule module = getViewModel(FireViewModule.class);
        module.buttonData(this, "https://data.service.example/Alarm/alarm_approval", weakHashMap).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if ("0".equals(baseResponse.getReturncode())) {
                    ToastUtils2.showSuccess(FireCheckActivity.this, "审核提交成功");
                    // Tells any listener on "order_refresh" to reload before this screen closes.
                    LiveEventBus
                            .get()
                            .with("order_refresh")
                            .post(true);
                    finish();
                } else {
                    ToastUtils2.show(FireCheckActivity.this, baseResponse.getReturnmsg());
                }
            }
        });
    }
}
