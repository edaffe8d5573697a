/*
 * Shows a web page whose address arrives in the launch extras: initView reads the address and
 * configures the WebView, and initData loads it. The back key steps back through page history
 * before it closes the screen. JavaScript is turned off in onStop and on again in onResume.
 * onDestroy detaches the WebView from its layout before destroying it.
 */
package com.uf.visitor.ui;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.uf.commonlibrary.BaseActivity;

import app.ui.binding.LoginConfirmBinding;

public class WebViewActivity extends BaseActivity<LoginConfirmBinding> {
    private String url;

    @Override
    public LoginConfirmBinding getViewBinding() {
        return LoginConfirmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        mBinding.webView.loadUrl(url);
    }

    @Override
    public void initView() {
        // initData loads url, so this must run first; getExtras() returns null when the launching
        // intent carries no extras.
        url = getIntent().getExtras().getString("url");
        mBinding.titleBar.tvTitle.setText("");
        mBinding.webView.getSettings().setJavaScriptEnabled(true);//开启javaScript
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        mBinding.webView.getSettings().setAllowFileAccess(false);//禁止文件访问
        mBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true);  //支持自动加载图片
        mBinding.webView.getSettings().setBlockNetworkImage(false);//设置网页图片可以加载
        mBinding.webView.getSettings().setBlockNetworkLoads(false);  //允许加载网络资源
        mBinding.webView.getSettings().setSupportZoom(true);//支持缩放
        mBinding.webView.getSettings().setBuiltInZoomControls(false);//设置内置缩放控制
        mBinding.webView.getSettings().setDisplayZoomControls(true); //显示WebView缩放按钮
        mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mBinding.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);


    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {

        if (mBinding.webView != null) {
            mBinding.webView.clearHistory();
            // Removes the view from its parent before destroy(), so the layout no longer holds it
            // once it is destroyed.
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
        // While history exists, back goes to the previous page; returning true consumes the key,
        // so the activity stays open.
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
            mBinding.webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mBinding.webView != null) {
            // Pairs with onResume: scripts stay disabled while the screen is stopped.
            mBinding.webView.getSettings().setJavaScriptEnabled(false);
        }
    }
}
