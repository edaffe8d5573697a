/*
 * Shows a device-use confirmation page in a WebView and lets the page end the screen by calling
 * finishLoginConfirm on the object registered as android. initData loads the url extra and
 * initView sets up the WebView and the bridge. JavaScript is switched off in onStop and back on in
 * onResume, and onDestroy detaches and destroys the view.
 */
package com.uf.bxt.login;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.bxt.R;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding2.WebViewBinding2;

/**
 * 设备使用确认
 */
@Route(path = "/app/LoginConfirmActivity")
public class LoginConfirmActivity extends BaseActivity<WebViewBinding2> {

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Loads the page the caller passed in the url extra.
        String url = getIntent().getStringExtra("url");
        mBinding.webView.loadUrl(url);
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void finishLoginConfirm(int  number) {//1.同意
        if(number==1){
            ToastUtils2.show(LoginConfirmActivity.this,"登录成功");
        }else if(number==2){
            ToastUtils2.show(LoginConfirmActivity.this,"取消登录");
        }
        if(number==3){
            ToastUtils2.show(LoginConfirmActivity.this,"登录失败");

        }
        finish();
    }


    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.device_confirmation);
        // Page script must run for the page to reach the android bridge below.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.getSettings().setAllowFileAccess(false); // 设置不可以访问文件
        mBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8"); // 设置编码格式
        mBinding.webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true); // 加载图片
        mBinding.webView.getSettings().setBlockNetworkImage(false); //阻止加载网络图片
        mBinding.webView.getSettings().setBlockNetworkLoads(false); //阻止加载网络文件
        mBinding.webView.getSettings().setSupportZoom(true); // 设置出现缩放工具
        mBinding.webView.getSettings().setBuiltInZoomControls(false);
        mBinding.webView.getSettings().setDisplayZoomControls(true);
        //H5调用原生
        mBinding.webView.addJavascriptInterface(this, "android");
        // Lets the page load content over both http and https under the WebView's compatibility
        // rules.
        mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mBinding.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);

    }

    @Override
    public WebViewBinding2 getViewBinding() {
        return WebViewBinding2.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // Clears history and removes the WebView from its parent, then destroys it; super runs
        // last.
        if (mBinding.webView != null) {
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {        //Keyboard monitoring, return event
        // Back steps through the WebView's history first and leaves the screen only when there is
        // no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();        //Back in webview page
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns script back on after onStop switched it off.
        if (mBinding.webView != null) {
            mBinding.webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mBinding.webView != null) {
            // Stops page script while the screen is not visible.
            mBinding.webView.getSettings().setJavaScriptEnabled(false);
        }
    }
}
