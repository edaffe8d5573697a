/*
 * Shows the web page named by the "url" intent extra in a WebView with JavaScript on and a bridge
 * object called "android" that lets the page copy text to the clipboard. PassWebViewClient
 * switches the loading overlay on at each page start and to success when the page finishes. The
 * back key walks the page history before leaving the screen. JavaScript is turned off in onStop
 * and on again in onResume, and onDestroy detaches and destroys the WebView.
 */
package com.uf.approval.ui;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.uf.approval.R;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.widget.ToastUtils2;

import approval.binding.ApprovalPassListBinding;

public class PassListActivity extends BaseActivity<ApprovalPassListBinding> {

    /**
     * Address taken from the "url" extra; nothing is loaded when it is missing or empty.
     */
    private String pageUrl;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        pageUrl = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(pageUrl)) {
            mBinding.webView.loadUrl(pageUrl);
        } else {
            // Only a toast is shown on a missing url, so the WebView stays blank.
            ToastUtils2.show(this, "数据错误");
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.approval_pass_list);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.getSettings().setAllowFileAccess(true);
        mBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true);//html中的图片是否可以显示
        mBinding.webView.getSettings().setBlockNetworkImage(false);
        mBinding.webView.getSettings().setBlockNetworkLoads(false);
        //设置可以支持缩放
        mBinding.webView.getSettings().setSupportZoom(true);
        mBinding.webView.getSettings().setBuiltInZoomControls(false);
        mBinding.webView.getSettings().setDisplayZoomControls(true);
        // Exposes this activity to page scripts as window.android; only methods annotated with
        // @JavascriptInterface, here copyToClipboard, are callable from the page.
        mBinding.webView.addJavascriptInterface(this, "android");
        // Blocks http resources inside an https page.
        mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        mBinding.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.setWebViewClient(new PassWebViewClient());

    }

    private class PassWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns the default result, so the WebView itself follows every link.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Replaces the loading overlay with the content once the page has finished.
            if (loadService != null) {
                loadService.showSuccess();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Runs for each navigation inside the WebView, so the overlay reappears on every new
            // page.
            loadService.showCallback(LoadingCallback.class);
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy so the view tree no longer holds
        // it.
        mBinding.webView.clearHistory();
        ViewGroup parent = (ViewGroup) mBinding.webView.getParent();
        if (parent != null) {
            parent.removeView(mBinding.webView);
        }
        mBinding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history; only with no history left does the key fall
        // through to close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables scripts turned off in onStop when the screen returns to the foreground.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBinding.webView.getSettings().setJavaScriptEnabled(false);
    }

    @JavascriptInterface
    public void copyToClipboard(String urlString) {
        // Places the given text on the system clipboard as a plain-text clip labelled "url",
        // replacing the current clip.
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("url", urlString);
        cmb.setPrimaryClip(mClipData);
    }

    @Override
    public ApprovalPassListBinding getViewBinding() {
        return ApprovalPassListBinding.inflate(getLayoutInflater());
    }
}
