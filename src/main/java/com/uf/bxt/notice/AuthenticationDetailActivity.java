/*
 * Shows a screen with a fixed title and a copy button. Tapping the button puts a fixed string on
 * the clipboard and shows a confirmation toast. The layout comes from CopyTextBinding, inflated in
 * getViewBinding, and initData loads nothing.
 */
package com.uf.bxt.notice;

import android.view.View;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding2.CopyTextBinding;

import app.util.StringUtils2;

/**
 * 认证提示
 */

public class AuthenticationDetailActivity extends BaseActivity<CopyTextBinding> {

    String noticeId = "";

    @Override
    public void initListener() {
        mBinding.btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtils2.copyContentToClipboard("portal.example",AuthenticationDetailActivity.this);
                ToastUtils2.show(AuthenticationDetailActivity.this,"复制成功");
            }
        });
    }

    @Override
    public void initView() {
        // Null if the launching intent carries no id extra.
        noticeId = getIntent().getStringExtra("id");
        mBinding.titleBar.tvTitle.setText("认证提示");
    }

    @Override
    public void initData() {
    }

    @Override
    public CopyTextBinding getViewBinding() {
        return CopyTextBinding.inflate(getLayoutInflater());
    }
}
