/*
 * A feedback form whose submit button is enabled only while the text box is non-empty. The text
 * watcher keeps a length counter against 200 and switches the button between a blue and a gray
 * background. Submitting trims the text, sends it through FeedbackViewModel and toasts the reply;
 * the screen closes only when the returncode is "0".
 */
package com.uf.bxt.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.belletor.pttlib.R;
import com.uf.bxt.mine.viewmodel.FeedbackViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.RichTextActivityBinding;

public class FeedbackActivity extends BaseActivity<RichTextActivityBinding> {

    @Override
    public void initListener() {
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter counts untrimmed characters, so "ab " shows 3/200.
                mBinding.tvCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text also enables the button, and onSubmitClick trims it
                // afterwards.
                if (!ObjectUtils.isEmpty(s.toString())) {
                    mBinding.tvSubmit.setEnabled(true);
                    mBinding.tvSubmit.setBackground(ContextCompat.getDrawable(FeedbackActivity.this, R.drawable.bg_blue_38));
                } else {
                    mBinding.tvSubmit.setEnabled(false);
                    mBinding.tvSubmit.setBackground(ContextCompat.getDrawable(FeedbackActivity.this, R.color.button_bg_gray));
                }
            }
        });
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        mBinding.titleBar.tvTitle.setText(R.string.feedback);
        mBinding.etContent.setHint(R.string.feedback_contents_thanks);
        mBinding.tvCount.setText("0/200");
        // The watcher fires only on edits, so the empty starting state has to be set here to match
        // it.
        mBinding.tvSubmit.setEnabled(false);
        mBinding.tvSubmit.setBackground(ContextCompat.getDrawable(this, R.color.button_bg_gray));
    }

    @Override
    public RichTextActivityBinding getViewBinding() {
        return RichTextActivityBinding.inflate(getLayoutInflater());
    }

    private void onSubmitClick(View view) {
        submitFeedback(mBinding.etContent.getText().toString().trim());
    }

    private void submitFeedback(String content) {
        FeedbackViewModel feedbackViewModel = getViewModel(FeedbackViewModel.class);
        feedbackViewModel.getData(this, content).observe(this, this::onSubmitResult);
    }

    /**
     * The server message is shown for both outcomes, and the form stays open on failure so the
     * text can be resent.
     */
    private void onSubmitResult(BaseResponse baseResponse) {
        ToastUtils2.show(this, baseResponse.getReturnmsg());
        if ("0".equals(baseResponse.getReturncode())) {
            finish();
        }
    }
}
