/*
 * Hosts a payment web page whose URL arrives as the `"url"` intent extra, and reports the outcome
 * back to the app. The `WebView` runs JavaScript and exposes this activity to the page as
 * `"android"`, so the page can call `getPayResult`. That call either posts `true` on the
 * `"update_data"` event bus channel or shows a failure toast, and then closes the screen in both
 * cases. The `WebView` client shows a loading state while pages load, keeps http and https links
 * in the view, and hands every other scheme to the system. JavaScript is switched off in `onStop`
 * and back on in `onResume`, and `onDestroy` detaches and destroys the view.
 */
package com.uf.approval.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.widget.ToastUtils2;

import approval.binding.ApprovalPassListBinding;

public class ApprovalPayActivity extends BaseActivity<ApprovalPassListBinding> {
    /**
     * Read in `initData`; an empty or missing value loads nothing.
     */
    private String url;


    @Override
    public void initListener() {

    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("支付");
        // The shared layout's submit button is hidden because the result comes from the page
        // instead.
        mBinding.tvSubmit.setVisibility(View.GONE);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.getSettings().setAllowFileAccess(true);
        mBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        mBinding.webView.getSettings().setBlockNetworkImage(false);
        mBinding.webView.getSettings().setBlockNetworkLoads(false);
        mBinding.webView.getSettings().setSupportZoom(true);
        mBinding.webView.getSettings().setBuiltInZoomControls(false);
        mBinding.webView.getSettings().setDisplayZoomControls(true);
        // Page scripts reach this activity's `@JavascriptInterface` methods through the global
        // `"android"` object, e.g. `android.getPayResult(...)`.
        mBinding.webView.addJavascriptInterface(this, "android");
        // An https page may not load http subresources.
        mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        mBinding.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.setWebViewClient(new PayWebViewClient());

    }

    @Override
    protected void onDestroy() {
        // The view is removed from its parent before `destroy`, since a `WebView` still attached
        // to the hierarchy should not be destroyed.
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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed while web history remains, so it steps back a page instead
            // of leaving the screen.
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores JavaScript that `onStop` disabled when the screen left view.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBinding.webView.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    public void goBack(View v) {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        // A null or empty URL only shows a data error toast and leaves the page blank.
        if(!TextUtils.isEmpty(url)){
            mBinding.webView.loadUrl(url);
        }else{
            ToastUtils2.show(this,"数据错误");
        }
    }


    //支付结果
    @JavascriptInterface
    public void getPayResult(String result) {
        // Only the exact string "success" counts; any other value, including null, shows the
        // failure toast. Both paths close the screen.
        if("success".equals(result)){
            // Listeners on the `"update_data"` channel receive `true` so they can refresh after a
            // successful payment.
            LiveEventBus.get().with("update_data").post(true);
        }else{
            ToastUtils2.show(this, "支付失败");
        }
        finish();
    }

    @Override
    public ApprovalPassListBinding getViewBinding() {
        return ApprovalPassListBinding.inflate(getLayoutInflater());
    }

    /**
     * Ties page loading to the activity's load state and decides which URLs stay inside the
     * `WebView`.
     */
    private class PayWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (loadService != null) {
                loadService.showSuccess();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start switches the loading placeholder on, and `onPageFinished` switches
            // it back to success.
            loadService.showCallback(LoadingCallback.class);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the `WebView` load http and https links itself.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }
            // 非 http/https 的 URL 交给系统处理
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils2.show(ApprovalPayActivity.this, "未安装相应程序");
            }
            // Returning true stops the `WebView` from loading the URL, whether or not an app
            // handled it.
            return true;
        }
    }
}
