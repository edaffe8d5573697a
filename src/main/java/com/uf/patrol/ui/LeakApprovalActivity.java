/*
 * Lets a reviewer judge a missed inspection as having a problem or not, add a remark, and submit
 * it for the task pool id from the intent. The two choice buttons set checkResult and swap their
 * highlight, submit validates the choice and the remark, and the view model's approve call returns
 * observable data whose response message is shown as a toast. A return code of "0" posts a list
 * refresh event and closes the screen.
 */
package com.uf.patrol.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.patrol.R;
import com.uf.patrol.viewmodel.PatrolDetailViewModel;
import patrol.LeakReasonBinding;

/**
 * Description： 漏检审核
 */
public class LeakApprovalActivity extends BaseActivity<LeakReasonBinding> {
    /**
     * -1 means no choice yet; 2 is set by the has-problem button and 1 by the no-problem button,
     * and the value is sent as is.
     */
    private int checkResult = -1;
    private String taskPoolId;

    @Override
    public void initData() {
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            // Stays null when the intent has no extras, and is then passed to approve as null.
            taskPoolId = getIntent().getExtras().getString("taskPoolId");
        }
    }

    @Override
    public void initListener() {
        mBinding.tvHasProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkResult = 2;
                mBinding.tvHasProblem.setTextColor(ContextCompat.getColor(LeakApprovalActivity.this, R.color.tab_color_blue));
                mBinding.tvHasProblem.setBackgroundResource(R.drawable.border_blue_blue_bg);
                mBinding.tvNoProblem.setTextColor(ContextCompat.getColor(LeakApprovalActivity.this, R.color.home_item_text1));
                mBinding.tvNoProblem.setBackgroundResource(R.drawable.border_gray_bg);

                mBinding.requiredResult.setVisibility(View.VISIBLE);
                mBinding.warningResult.setVisibility(View.GONE);

                // With a problem found the remark is optional, so both remark markers are hidden.
                mBinding.requiredBackup.setVisibility(View.GONE);
                mBinding.warningBackup.setVisibility(View.GONE);
            }
        });
        mBinding.tvNoProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkResult = 1;
                mBinding.tvNoProblem.setTextColor(ContextCompat.getColor(LeakApprovalActivity.this, R.color.tab_color_blue));
                mBinding.tvNoProblem.setBackgroundResource(R.drawable.border_blue_blue_bg);
                mBinding.tvHasProblem.setTextColor(ContextCompat.getColor(LeakApprovalActivity.this, R.color.home_item_text1));
                mBinding.tvHasProblem.setBackgroundResource(R.drawable.border_gray_bg);

                mBinding.requiredResult.setVisibility(View.VISIBLE);
                mBinding.warningResult.setVisibility(View.GONE);

                // A no-problem result requires a remark, so its required marker is shown.
                mBinding.requiredBackup.setVisibility(View.VISIBLE);
                mBinding.warningBackup.setVisibility(View.GONE);
            }
        });
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live length against 200, e.g. 12/200; this listener does not cap the
                // text itself.
                mBinding.tvCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears a remark warning left by a failed submit and shows the required
                // marker again.
                mBinding.requiredBackup.setVisibility(View.VISIBLE);
                mBinding.warningBackup.setVisibility(View.GONE);
            }
        });
    }

    private void onSubmitClick(View view) {
        // Neither check returns early; each sets its own warning and clears isValid. With choice 1
        // and a remark of only spaces, trim leaves it empty, so the remark warning shows and
        // nothing is sent; with choice 2 an empty remark is sent as an empty string.
        boolean isValid = true;
        if (checkResult == -1) {
            mBinding.requiredResult.setVisibility(View.GONE);
            mBinding.warningResult.setVisibility(View.VISIBLE);
            ToastUtils2.show(this,"请选择审核结果");
            isValid = false;
        }
        if (TextUtils.isEmpty(mBinding.etContent.getText().toString().trim()) && checkResult == 1) {
            mBinding.requiredBackup.setVisibility(View.GONE);
            mBinding.warningBackup.setVisibility(View.VISIBLE);
            ToastUtils2.show(this,"请输入审核备注");
            isValid = false;
        }
        if (isValid) {
            submitApproval();
        }
    }

    private void onApproveResponse(BaseResponse response) {
        ToastUtils2.show(this,response.getReturnmsg());
        // Only code "0" counts as success; any other code keeps the screen open after the toast.
        if ("0".equals(response.getReturncode())) {
            //通知列表刷新
            LiveEventBus.get()
                    .with("refresh")
                    .post(new EventBusEntity("-1", "", 0));
            finish();
        }
    }

    private void submitApproval() {
        // Sends the trimmed remark with the current checkResult; the response reaches
        // onApproveResponse through an observer tied to this activity.
        getViewModel(PatrolDetailViewModel.class)
                .approve(this,taskPoolId,checkResult,mBinding.etContent.getText().toString().trim())
                .observe(this, this::onApproveResponse);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.patrol_miss_state);
        // Starts the counter at 0/200 before any text is typed.
        mBinding.tvCount.setText("0/200");
    }


    @Override
    public LeakReasonBinding getViewBinding() {
        return LeakReasonBinding.inflate(getLayoutInflater());
    }
}
