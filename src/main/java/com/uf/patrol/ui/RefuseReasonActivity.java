/*
 * Collects a refusal reason for a patrol task and either submits it or hands it back. With "from"
 * at 0, the trimmed text goes to PatrolDetailViewModel.refuse for taskPoolId. Any other value
 * posts the untrimmed text on the "refuse_reason" event and closes the screen. Submit stays
 * disabled until the text has non-blank content.
 */
package com.uf.patrol.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.patrol.R;
import com.uf.patrol.viewmodel.PatrolDetailViewModel;

import app.ui.binding.RichTextActivityBinding;

@Route(path = "/patrol/RefuseReasonActivity")
public class RefuseReasonActivity extends BaseActivity<RichTextActivityBinding> {
    private String taskPoolId;
    /**
     * From the "from" extra, read in initView, and 0 when that extra is absent.
     */
    private int fromMode;

    @Override
    public void initData() {
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            // taskPoolId is only used by the mode 0 submission.
            taskPoolId = getIntent().getExtras().getString("taskPoolId");
        }
    }

    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(v -> {
            if (fromMode == 0) {
                submitRefuse(mBinding.etContent.getText().toString().trim());
            } else {
                LiveEventBus.get().with("refuse_reason").post(mBinding.etContent.getText().toString());
                finish();
            }
        });
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 200; nothing here shortens the
                // text.
                mBinding.tvCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the trimmed text, so whitespace-only input keeps submit disabled.
                if (!ObjectUtils.isEmpty(s.toString().trim())) {
                    mBinding.tvSubmit.setEnabled(true);
                    mBinding.tvSubmit.setBackground(ContextCompat.getDrawable(RefuseReasonActivity.this, R.drawable.btn_corner_blue_bg));
                } else {
                    mBinding.tvSubmit.setEnabled(false);
                    mBinding.tvSubmit.setBackground(ContextCompat.getDrawable(RefuseReasonActivity.this, R.color.button_bg_gray));
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.patrol_refuse_reason);
        mBinding.etContent.setHint(R.string.patrol_please_input_refuse_reason);
        mBinding.tvCount.setText("0/200");
        // Starts disabled with a gray background until afterTextChanged sees non-blank text.
        mBinding.tvSubmit.setEnabled(false);
        mBinding.tvSubmit.setBackground(ContextCompat.getDrawable(RefuseReasonActivity.this, R.color.button_bg_gray));
        fromMode = getIntent().getIntExtra("from", 0);
    }

    private void submitRefuse(String reason) {
        PatrolDetailViewModel statuViewModel = getViewModel(PatrolDetailViewModel.class);
        // The toast shows for every response. Only returncode "0" posts a "refresh" event and
        // finishes, so a failure leaves the screen open for another try.
        statuViewModel.refuse(this, taskPoolId, reason).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastUtils2.show(RefuseReasonActivity.this, baseResponse.getReturnmsg());
                if ("0".equals(baseResponse.getReturncode())) {
                    LiveEventBus.get().with("refresh").post(new EventBusEntity("", "", 0));
                    finish();
                }
            }
        });
    }

    @Override
    public RichTextActivityBinding getViewBinding() {
        return RichTextActivityBinding.inflate(getLayoutInflater());
    }
}
