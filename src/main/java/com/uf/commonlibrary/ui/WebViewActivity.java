/*
 * Shows one web page whose URL and title come from intent extras: type 1, 2 and 3 pick three title
 * strings and any other type the fourth. Its WebViewClient hands tel: links to the system dialer,
 * lets the WebView load everything else, and cancels any load with an SSL error. JavaScript is
 * turned on in onResume and off in onStop. The back key first walks the page history, and
 * onDestroy detaches the WebView before destroying it.
 */
package com.uf.commonlibrary.ui;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.binding.LoginConfirmBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;

public class WebViewActivity extends BaseActivity<LoginConfirmBinding> {
    private int titleType;
    private String url;

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Without extras, titleType stays 0, which picks the last title, and url stays null; with
        // extras but no "type", it defaults to 1.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            titleType = getIntent().getExtras().getInt("type", 1);
            url = getIntent().getExtras().getString("url");
        }
        if (titleType == 1) {
            mBinding.titleBar.tvTitle.setText(R.string.new_function);
        } else if (titleType == 2) {
            mBinding.titleBar.tvTitle.setText(R.string.service_agreement);
        } else if (titleType == 3) {
            mBinding.titleBar.tvTitle.setText(R.string.privacy_policy);
        } else {
            mBinding.titleBar.tvTitle.setText(R.string.child_policy);
        }

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return null;
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading the tel: URL, which ACTION_VIEW
                // opens in the dialer instead; other URLs return false and load in place.
                if (url.startsWith("tel:")) {
                    //拨号直接跳转到拨号界面
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else return false;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isDestroyed()) return;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (isDestroyed()) return;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on any certificate error stops that load rather than showing the
                // page.
                handler.cancel();
            }

        });
        WebSettings webSettings = mBinding.webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false); // 不保存表单数据
        // The wide viewport with overview mode fits the page width to the screen; text zoom 100
        // keeps page text from following the system font scale.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);
        webSettings.setSupportZoom(false);// 设置是否支持缩放
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mBinding.webView.loadUrl(url);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // destory()之前从父容器中移除webView
        if (mBinding.webView != null) {
            mBinding.webView.clearHistory();
            // The WebView is removed from its parent before destroy() is called on it.
            ViewGroup parent = (ViewGroup) mBinding.webView.getParent();
            if (parent != null) {
                parent.removeView(mBinding.webView);
            }
            mBinding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the page history while there is any; otherwise the key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack(); //按返回键，浏览器后退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding.webView != null) {
            mBinding.webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mBinding.webView != null) {
            // JavaScript stays off while the activity is stopped and is turned back on in
            // onResume.
            mBinding.webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public LoginConfirmBinding getViewBinding() {
        return LoginConfirmBinding.inflate(getLayoutInflater());
    }
}
