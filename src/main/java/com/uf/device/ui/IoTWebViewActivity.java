/*
 * Shows an H5 page inside a WebView, with the login token read from shared preferences and
 * appended to the page address as a query parameter. initView builds that address, applies the
 * WebView settings and installs a client that keeps link clicks inside the view. initData then
 * loads the address, so it depends on initView having set url first. The title-bar back button and
 * the hardware back key both step back through the WebView history, and they only leave the
 * activity when there is no history left. JavaScript is switched off in onStop and back on in
 * onResume, and onDestroy detaches and destroys the WebView.
 */
package com.uf.device.ui;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.uf.commonlibrary.BaseActivity;

import app.device.databinding.IotBinding;

/**
 * description : 物联终端用的
 * 使用webview嵌入H5, 登录token存到h5的网页参数中
 */
@Route(path = "/device/IoTWebViewActivity")
public class IoTWebViewActivity extends BaseActivity<IotBinding> {


    /**
     * Assigned only in initView and null before that, so loading it in initData needs initView to
     * have run first.
     */
    private String url;

    @Override
    public void initData() {

        mBinding.webView.loadUrl(url);
        mBinding.webView.evaluateJavascript(url, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    @Override
    public void initListener() {

        // The title-bar button goes through onBackClick, which gives it the same history-first
        // behaviour as the hardware back key in onKeyDown.
        mBinding.titleBar.rlBack.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * Installed at the end of initView; the page start and finish hooks are empty, so the only
     * behaviour it changes is link handling.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        // Loading the link in this same view and returning true keeps navigation inside the
        // WebView; each such load adds a history entry, which is what canGoBack later finds.
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            return true;
        }
    };

    @Override
    public void initView() {

        // The token comes from the "clean_info" preference file and falls back to an empty string
        // when none is stored; the env and iot_id query values are fixed.
        url = "https://web.iot-portal.example/Iot/index.html?token=" + SPUtils.getInstance("clean_info").getString("token", "") + "&env=pro&iot_id=" +
                "100";

        mBinding.titleBar.tvTitle.setText("环境监测");

        // This is the first point where JavaScript is turned on; onStop and onResume switch it off
        // and on again over the activity's lifetime.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.getSettings().setAllowFileAccess(false);
        mBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // 是否加载进入页面就展示全部内容。比如false，进入页面缩放到屏幕内显示全部内容。true，进入页面根据缩放因子显示
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);

        // 是否支持viewport属性
        mBinding.webView.getSettings().setUseWideViewPort(true);

        // 解析html之前是否加载网络图片, 若为false，所有的图片都不会加载
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true);

        // 是否同通过设置http的方式阻止网络图片的加载
        mBinding.webView.getSettings().setBlockNetworkImage(false);

        //是否通过设置http的方式阻止网络资源的加载
        mBinding.webView.getSettings().setBlockNetworkLoads(false);

        // 是否支持缩放
        mBinding.webView.getSettings().setSupportZoom(true);
        // 是否有缩放按钮
        mBinding.webView.getSettings().setBuiltInZoomControls(false);
        // 是否显示缩放按钮
        mBinding.webView.getSettings().setDisplayZoomControls(true);

        // 设置是否支持https请求和http请求混合
        mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 是否允许播放多媒体HTML5音频/视频 视频需要用户操作来播放
        mBinding.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);

        mBinding.webView.setWebViewClient(webViewClient);
    }


    private void onBackClick(View v) {

        // The page goes back while it has history, and the activity only closes once the WebView
        // is at its first page.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // 销毁 WebView
        if (mBinding.webView != null) {
            // The WebView is removed from its parent before destroy(), because a WebView should be
            // detached from the view tree before it is destroyed.
            mBinding.webView.clearHistory();
            ViewGroup parent = (ViewGroup) mBinding.webView.getParent();
            if (parent != null) {
                parent.removeView(mBinding.webView);
            }
            mBinding.webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 只拦截web页面返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed, and only when the page has history; every other key and a
        // back press on the first page go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onStop() {
        super.onStop();
        if(null != mBinding.webView){
            // Turning JavaScript off while the activity is stopped keeps page scripts from running
            // in the background; onResume turns it back on.
            mBinding.webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(null != mBinding.webView) {
            mBinding.webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    public IotBinding getViewBinding() {
        return IotBinding.inflate(getLayoutInflater());
    }
}
