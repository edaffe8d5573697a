/*
 * Shows the page given by the "url" extra in a WebView, titled according to the "type" extra.
 * initView reads the extras and configures the settings, and initData then loads url, so it
 * depends on initView having run first. JavaScript is switched on in onResume and off in onStop.
 * The back key walks the page history before leaving, and onDestroy detaches and destroys the
 * WebView before the base class tears down.
 */
package com.uf.bxt.mine;

import android.os.Build;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.ObjectUtils;
import com.uf.bxt.R;
import app.ui.binding2.WebViewBinding2;
import com.uf.commonlibrary.BaseActivity;

public class WebViewActivity extends BaseActivity<WebViewBinding2> {

    /**
     * Stays 0 when there are no extras at all, which selects the third title; with extras but no
     * "type" key it defaults to 1.
     */
    private int pageType;
    /**
     * Null when the extras or the key are missing; it is passed unchanged to loadUrl.
     */
    private String url;

    @Override
    public void initData() {
        mBinding.webView.loadUrl(url);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            pageType = getIntent().getExtras().getInt("type", 1);
            url = getIntent().getExtras().getString("url");
        }

        if (pageType == 1) {
            mBinding.titleBar.tvTitle.setText(R.string.str_setting_msg);
        } else if (pageType == 2) {
            mBinding.titleBar.tvTitle.setText(R.string.str_setting_about);
        } else {
            mBinding.titleBar.tvTitle.setText(R.string.str_setting_update);
        }

        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.getSettings().setAllowFileAccess(true); //设置可以访问文件
        mBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");// 设置编码格式
        mBinding.webView.getSettings().setLoadWithOverviewMode(true); //缩放至屏幕的大小
        mBinding.webView.getSettings().setUseWideViewPort(true); //将图片调整到适合WebView的大小
        //支持自动加载图片
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        mBinding.webView.getSettings().setBlockNetworkImage(false);// 解决图片不显示
        mBinding.webView.getSettings().setBlockNetworkLoads(false);
        mBinding.webView.getSettings().setSupportZoom(true);  //支持缩放
        mBinding.webView.getSettings().setBuiltInZoomControls(false);
        mBinding.webView.getSettings().setDisplayZoomControls(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets a secure page also load some plain HTTP subresources under WebView's
            // compatibility rules.
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//5.0以上开启混合模式加载
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Media on the page does not start playing until the user interacts.
            mBinding.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        }
    }

    @Override
    public WebViewBinding2 getViewBinding() {
        return WebViewBinding2.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        if (mBinding.webView != null) {
            mBinding.webView.clearHistory();
            // The WebView is removed from its parent before destroy, since destroy is meant for a
            // detached view.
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
        // Back goes to the previous page while history exists, and only closes the screen when it
        // is empty.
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
            mBinding.webView.getSettings().setJavaScriptEnabled(false);
        }
    }
}
