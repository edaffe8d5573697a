/*
 * Lets the user type a custom place, optionally prefilled from the "placeText" extra. The text is
 * posted on the "place_text" bus channel. The TextWatcher keeps the submit button disabled and
 * grey until the text holds a non-space character. On submit, every activity above
 * AddNewOrderActivity is closed, so that screen receives the text.
 */
package com.uf.repair.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.repair.R;

import app.ui.binding.RichTextActivityBinding;

/**
 * @description 自定义地点
 */
public class CustomPlaceActivity extends BaseActivity<RichTextActivityBinding> {

    @Override
    public void initData() {

    }

    @Override
    public RichTextActivityBinding getViewBinding() {
        return RichTextActivityBinding.inflate(getLayoutInflater());
    }

    private void onSubmitClick(View view) {

        // The text is trimmed before it is posted. Whitespace-only input leaves the button disabled.
        LiveEventBus.get().with("place_text").post(mBinding.etContent.getText().toString().trim());
        // Passing false for the include-self flag keeps AddNewOrderActivity open while the
        // activities above it finish. The final true turns on the transition animation.
        ActivityUtils.finishToActivity(AddNewOrderActivity.class, false, true);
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

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only while the trimmed text is non-empty.
                if (!ObjectUtils.isEmpty(s.toString().trim())) {
                    mBinding.tvSubmit.setEnabled(true);
                    // The background is swapped together with the enabled state, so the blue
                    // drawable marks a button that can be pressed.
                    mBinding.tvSubmit.setBackground(ContextCompat.getDrawable(CustomPlaceActivity.this, R.drawable.btn_corner_blue_bg));
                } else {
                    mBinding.tvSubmit.setEnabled(false);
                    mBinding.tvSubmit.setBackground(ContextCompat.getDrawable(CustomPlaceActivity.this, R.color.button_bg_gray));
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.repair_custom_place);
        mBinding.etContent.setHint(R.string.repair_please_input_place);
        // Starts disabled and grey, the same state the TextWatcher sets for empty text.
        mBinding.tvSubmit.setEnabled(false);
        mBinding.tvSubmit.setBackground(ContextCompat.getDrawable(CustomPlaceActivity.this, R.color.button_bg_gray));

        // Without extras the field stays empty. An empty or missing "placeText" also leaves the
        // hint showing.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            String placeText = getIntent().getExtras().getString("placeText");
            if (!TextUtils.isEmpty(placeText)) {
                mBinding.etContent.setText(placeText);
            }
        }
    }
}
