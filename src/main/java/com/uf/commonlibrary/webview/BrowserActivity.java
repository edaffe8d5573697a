/*
 * Shows a page in an in-app WebView. initView turns on JavaScript and DOM storage and hooks page
 * completion to copy the page title into the title bar. initData loads the URL from the intent.
 * The back key steps through the page history before it leaves the screen.
 */
package com.uf.commonlibrary.webview;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.uf.commonlibrary.BaseActivity;

import app.ui.binding2.WebViewBinding2;

/**
 * Shows a web page inside the app (the apply tab's banner links): extra "param_url" is the page;
 * the page's title becomes the screen's title.
 */
public class BrowserActivity extends BaseActivity<WebViewBinding2> {

    @Override
    public WebViewBinding2 getViewBinding() {
        return WebViewBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A page without a title keeps the title bar's current text rather than blanking
                // it.
                if (!TextUtils.isEmpty(view.getTitle())) {
                    mBinding.titleBar.tvTitle.setText(view.getTitle());
                }
            }
        });
    }

    @Override
    public void initListener() {
        mBinding.titleBar.rlBack.setOnClickListener(this::goBack);
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("param_url");
        // With no URL extra nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
