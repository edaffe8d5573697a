/*
 * Collects a missed-inspection reason for the task pool id in the intent and submits it. The
 * submit button starts disabled and gray, the text watcher keeps the character count and the
 * button state in step with the text, and submit sends the trimmed text through the view model,
 * showing the response message and, on code "0", posting a list refresh event and closing.
 */
package com.uf.patrol.ui;

import android.text.Editable;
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
import com.uf.patrol.viewmodel.LeakReasonViewModel;

import app.ui.binding.RichTextActivityBinding;

/**
 * Description： 漏检原因填写
 */
public class LeakReasonActivity extends BaseActivity<RichTextActivityBinding> {
    private String taskPoolId;

    @Override
    public void initData() {
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            // Left null when there are no extras; submit then sends a null id.
            taskPoolId = getIntent().getExtras().getString("taskPoolId");
        }
    }

    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the typed length, spaces included, against 200, e.g. 5/200.
                mBinding.tvCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled by non-empty trimmed text, the content sent. The button's
                // background is switched together with its enabled state.
                if (!ObjectUtils.isEmpty(s.toString().trim())) {
                    mBinding.tvSubmit.setEnabled(true);
                    mBinding.tvSubmit.setBackground(ContextCompat.getDrawable(LeakReasonActivity.this, R.drawable.shape_rectangle_4dp_bg_blue));
                } else {
                    mBinding.tvSubmit.setEnabled(false);
                    mBinding.tvSubmit.setBackground(ContextCompat.getDrawable(LeakReasonActivity.this, R.drawable.shape_rectangle_4dp_bg_gray));
                }
            }
        });
    }

    private void onSubmitClick(View view) {
        // Trimmed, so a reason of "  ok " is sent as "ok"; the button is enabled only when this
        // trimmed text is non-empty.
        submitReason(taskPoolId,mBinding.etContent.getText().toString().trim());
    }

    private void onSubmitResponse(BaseResponse response) {
        ToastUtils2.show(this, response.getReturnmsg());
        // Any other return code only shows the message and leaves the text in place for another
        // try.
        if ("0".equals(response.getReturncode())) {
            //通知列表刷新
            LiveEventBus.get()
                    .with("refresh")
                    .post(new EventBusEntity("-1", "", 0));
            finish();
        }
    }

    private void submitReason(String taskPoolId, String content) {
        // The response is observed with this activity as owner and handled in onSubmitResponse.
        getViewModel(LeakReasonViewModel.class)
                .getData(this,taskPoolId,content)
                .observe(LeakReasonActivity.this, this::onSubmitResponse);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.patrol_miss_reason);
        mBinding.etContent.setHint(R.string.patrol_input_miss_reason);
        mBinding.tvCount.setText("0/200");
        // Matches the watcher's empty-text state, since afterTextChanged has not run before any
        // typing.
        mBinding.tvSubmit.setEnabled(false);
        mBinding.tvSubmit.setBackground(ContextCompat.getDrawable(LeakReasonActivity.this, R.drawable.shape_rectangle_4dp_bg_gray));
    }

    @Override
    public RichTextActivityBinding getViewBinding() {
        return RichTextActivityBinding.inflate(getLayoutInflater());
    }

}
