/*
 * Shows, in a WebView, a web page whose address arrives as the "url" extra. initView reads the URL
 * and configures the WebView, and initData loads pageUrl, which only initView sets. JavaScript is
 * on while the screen is visible and off after onStop. Back presses move through the page history
 * before leaving, and onDestroy detaches and destroys the WebView.
 */
package com.uf.bxt.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.uf.commonlibrary.BaseActivity;

import app.ui.binding.PushHelperBinding;

public class PushHelperActivity extends BaseActivity<PushHelperBinding> {

    private String pageUrl;

    @Override
    public void initData() {
        mBinding.webView.loadUrl(pageUrl);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(2131822337);
        Bundle bundle = getIntent().getExtras();
        // The starting intent must carry a "url" extra; if it has no extras at all, getExtras
        // returns null and this call fails.
        pageUrl = bundle.getString("url");
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.setWebChromeClient(new WebChromeClient());
        mBinding.webView.getSettings().setAllowFileAccess(false);
        mBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        mBinding.webView.getSettings().setUseWideViewPort(true);  // 可任意比例缩放
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        mBinding.webView.getSettings().setBlockNetworkImage(false);
        mBinding.webView.getSettings().setBlockNetworkLoads(false);
        mBinding.webView.getSettings().setSupportZoom(true); // 设置是否支持缩放
        mBinding.webView.getSettings().setBuiltInZoomControls(false); // 设置是否内置缩放控件
        mBinding.webView.getSettings().setDisplayZoomControls(true); // 设置是否显示原生的缩放控件
        // Mixed content is refused, so an https page does not load http resources. File access was
        // turned off above.
        mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        mBinding.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
    }


    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        if (mBinding.webView != null) {
            // History is cleared and the WebView is removed from its parent before destroy() is
            // called; super.onDestroy runs last.
            mBinding.webView.clearHistory();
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
        // Back steps through the page history while there is any. Otherwise the default handling
        // runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding.webView != null) {
            // Turns JavaScript back on, reversing onStop, so scripts run only while the page can
            // be seen.
            mBinding.webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mBinding.webView != null) {
            mBinding.webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public PushHelperBinding getViewBinding() {
        return PushHelperBinding.inflate(getLayoutInflater());
    }
}
