/*
 * Shows a detail web page for one device inside an in-app WebView, addressed by the factory code
 * passed in the launching intent. initView builds the address from that code and the token stored
 * in "clean_info" preferences, then configures the WebView. initData loads it, so it needs
 * initView first. Back navigation goes through the page history before leaving, JavaScript is
 * enabled only between onResume and onStop, and onDestroy detaches and destroys the WebView.
 */
package com.uf.device.ui;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.SPUtils;
import com.uf.commonlibrary.BaseActivity;

import app.device.databinding.IotBinding;

public class IoTDetailWebViewActivity extends BaseActivity<IotBinding> {
    /**
     * Built in initView and loaded by initData.
     */
    private String url;
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String s) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        }

    };

    @Override
    public void initData() {
        mBinding.webView.loadUrl(url);

        // The result callback casts to String and passes it to the typed overload, which does
        // nothing with it.
        mBinding.webView.evaluateJavascript(url, new ValueCallback() {
            @Override
            public void onReceiveValue(Object o) {
                onReceiveValue((String) o);
            }

            public void onReceiveValue(String value) {

            }
        });
    }

    @Override
    public void initListener() {
        mBinding.titleBar.rlBack.setOnClickListener(v -> {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack(); // goBack()表示返回webView的上一页面
            } else {
                onBackPressed();
            }
        });

    }

    @Override
    public void initView() {
        // If the "factory_code" extra is missing, string concatenation puts the text "null" into
        // the no parameter.
        String factoryCode = getIntent().getStringExtra("factory_code");
        // The token falls back to an empty string when none is saved.
        url = "https://web.iot-portal.example/Iot/detail.html?" + "token=" + SPUtils.getInstance(
                "clean_info").getString("token", "") + "&env=pro" + "&no=" + factoryCode;
        mBinding.titleBar.tvTitle.setText("温湿度计详情");


        mBinding.webView.getSettings().setJavaScriptEnabled(true);// 设置支持javascript
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.getSettings().setAllowFileAccess(false);// 是否可访问本地文件
        mBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");// 设置默认的文本编码名称
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);// 将图片调整到适合webview的大小
        mBinding.webView.getSettings().setUseWideViewPort(true);// 将图片调整到适合webview的大小
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true);// 加载图片
        mBinding.webView.getSettings().setBlockNetworkImage(false);// 是否禁止显示网络图片
        mBinding.webView.getSettings().setBlockNetworkLoads(false);// 是否禁止显示所有的网络请求
        mBinding.webView.getSettings().setSupportZoom(true);// 设置是否支持缩放
        mBinding.webView.getSettings().setBuiltInZoomControls(false);// 设置内置的缩放控件。若为false，则该WebView不可缩放
        mBinding.webView.getSettings().setDisplayZoomControls(true);
        // Compatibility mode allows some insecure subresources on the secure page rather than
        // blocking all of them.
        mBinding.webView.getSettings().setMixedContentMode(
                android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mBinding.webView.getSettings()
                .setMediaPlaybackRequiresUserGesture(true);
        mBinding.webView.setWebViewClient(webViewClient);// 重写一下，这样当打开网涌时就不用打开系统的浏览器了
    }

    @Override
    protected void onDestroy() {
        if (mBinding.webView != null) {
            // Clearing history and removing the view from its parent come before destroy, so the
            // WebView is released only after it has left the layout.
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
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        // The back key is consumed only while there is page history; otherwise back handling falls
        // through to the activity.
        if ((keyCoder == KeyEvent.KEYCODE_BACK) && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack(); // goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCoder, event);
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
            // Scripts stay disabled while the screen is stopped, and onResume turns them back on.
            mBinding.webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public IotBinding getViewBinding() {
        return IotBinding.inflate(getLayoutInflater());
    }
}
