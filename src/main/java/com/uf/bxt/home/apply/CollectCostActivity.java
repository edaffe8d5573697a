/*
 * Shows a fee-collection web page for the state value it was started with. `initView` reads the
 * "state" extra, picks the title and configures the WebView. `loadCostData` then sends the state
 * and the phone number stored under "my_bind_phone" in the "clean_info" preferences to
 * `TabWorkViewModel`. A return code of "0" loads the returned URL; any other code shows a warning
 * dialog whose button closes the activity. JavaScript is switched off in `onStop` and back on in
 * `onResume`. `onDestroy` clears cookies, cache and history before destroying the WebView.
 */
package com.uf.bxt.home.apply;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.uf.bxt.R;
import com.uf.bxt.home.entity.CollectCostEntity;
import com.uf.bxt.home.work.TabWorkViewModel;
import com.uf.commonlibrary.BaseActivity;

import app.ui.binding2.WebPageBinding;

import ui.dialog.MessageDialog;

@Route(path = "/apply/CollectCostActivity")
public class CollectCostActivity extends BaseActivity<WebPageBinding> {
    /**
     * Holds the raw "state" extra. "2" selects the whole-rent title, and any other value,
     * including null, selects the collect title. The same value is sent with the cost request.
     */
    private String state;

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

        // Loading every link in this same WebView and returning true keeps navigation inside the
        // page instead of handing it to another app.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    @Override
    public void initData() {
        loadCostData();
    }

    private void loadCostData() {
        TabWorkViewModel viewModel = getViewModel(TabWorkViewModel.class);
        // `String.valueOf` turns a null `state` into the text "null` rather than failing. The
        // result is observed with this activity as lifecycle owner, so delivery follows the
        // activity's lifecycle.
        viewModel
                .getCostData(
                        loadService,
                        String.valueOf(state),
                        SPUtils.getInstance("clean_info").getString("my_bind_phone")
                )
                .observe(this,this::handleCostResult);
    }

    private void handleCostResult(CollectCostEntity result){
        // Putting the constant first means a null return code takes the error branch instead of
        // throwing. On success, `getData()` must be non-null for the URL to be read.
        if ("0".equals(result.getReturncode())){
            mBinding.wvMain.loadUrl(result.getData().getUrl());
        }
        else
            new MessageDialog(this, "\u60a8\u7684\u8d26\u53f7\u53ef\u80fd\u5c1a\u672a\u5f00\u901a\u8be5\u670d\u52a1\uff0c\n\u8bf7\u8054\u7cfb\u9879\u76ee\u7ba1\u7406\u5458\u5904\u7406",new DismissListener(this))
                    .setIcon(R.mipmap.ic_warn)
                    .setTitle("\u8eab\u4efd\u8ba4\u8bc1\u672a\u901a\u8fc7")
                    .show();
    }

    @Override
    public void initView() {

        state = getIntent().getStringExtra("state");
        String title;
        // For example, state "2" gives the home_pay_whole_key title, while state "1" or a missing
        // extra gives tab_menu_pay_collect.
        if ("2".equals(state))
            title = getString(R.string.home_pay_whole_key);
        else
            title = getString(R.string.tab_menu_pay_collect);
        mBinding.titleBar.tvTitle.setText(title);

        mBinding.wvMain.getSettings().setJavaScriptEnabled(true);
        mBinding.wvMain.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.wvMain.getSettings().setAllowFileAccess(true);
        mBinding.wvMain.getSettings().setDefaultTextEncodingName("UTF-8");
        //支持内容重新布局
        mBinding.wvMain.getSettings().setLoadWithOverviewMode(true);
        mBinding.wvMain.getSettings().setUseWideViewPort(true);
        //自动加载图片
        mBinding.wvMain.getSettings().setLoadsImagesAutomatically(true);
        mBinding.wvMain.getSettings().setBlockNetworkImage(false);
        mBinding.wvMain.getSettings().setBlockNetworkLoads(false);
        //设置可以支持缩放
        mBinding.wvMain.getSettings().setSupportZoom(true);
        mBinding.wvMain.getSettings().setBuiltInZoomControls(false);
        //设置出现缩放工具
        mBinding.wvMain.getSettings().setDisplayZoomControls(true);
        mBinding.wvMain.getSettings().setDomStorageEnabled(true);
        //不允许https页面加载http资源
        mBinding.wvMain.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        mBinding.wvMain.getSettings().setMediaPlaybackRequiresUserGesture(true);

        mBinding.wvMain.setWebViewClient(webViewClient);
        // The WebView is handed to `initLoadService`, which sets up the loadService that
        // `loadCostData` passes along with the cost request.
        initLoadService(mBinding.wvMain);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        if (mBinding.wvMain != null) {
            // `CookieSyncManager.getInstance` throws unless `createInstance` has been called
            // first, so this line must come before the sync below.
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();
            mBinding.wvMain.setWebViewClient(null);
            mBinding.wvMain.getSettings().setJavaScriptEnabled(false);

            // The view is detached from its parent before `destroy`, because a WebView should not
            // be destroyed while still attached to the view tree.
            ViewGroup parent = (ViewGroup) mBinding.wvMain.getParent();
            if (parent != null) {
                parent.removeView(mBinding.wvMain);
            }
            mBinding.wvMain.clearCache(true);
            mBinding.wvMain.clearHistory();
            mBinding.wvMain.destroy();
        }
        super.onDestroy();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page's own history. Only when there is nothing to go back
        // to does the key fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.wvMain.canGoBack()) {
            mBinding.wvMain.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding.wvMain != null) {
            // This undoes the switch made in `onStop`, so scripts run again when the screen
            // returns to the foreground.
            mBinding.wvMain.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mBinding.wvMain != null) {
            mBinding.wvMain.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public WebPageBinding getViewBinding() {
        return WebPageBinding.inflate(getLayoutInflater());
    }

    /**
     * This static nested class holds an explicit reference to the activity instead of an implicit
     * outer reference. It ignores `confirm`, so any button both dismisses the dialog and finishes
     * the activity.
     */
    static class DismissListener implements MessageDialog.ClickListener{
        private final CollectCostActivity activity;
        DismissListener(CollectCostActivity activity){
            this.activity = activity;
        }
        @Override
        public void onClick(Dialog dialog, boolean confirm) {
            dialog.dismiss();
            activity.finish();
        }
    }
}
