/*
 * Hosts a chat conversation in a WebView. initData loads the URL passed in the intent, initView
 * configures the WebView and sets the unread red dot from a serialized user list, and initListener
 * wires a red-dot event and file picking. A page that asks for a file goes through the
 * WebChromeClient, which stores the WebView's callback in a field and starts a picker activity.
 * onActivityResult chooses the stored callback by request code, hands it the picked Uri and clears
 * the field. JavaScript is switched on in onResume and off in onStop, and onDestroy detaches and
 * destroys the WebView.
 */
package com.uf.bxt.notice;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.notice.entity.ChatUserEntity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.IMExtraBean;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.WebViewBinding;

/**
 * 聊天页面
 */
public class ChatActivity extends BaseActivity<WebViewBinding> {
    private List<ChatUserEntity.DataEntity> userList = new ArrayList<>();
    /**
     * Id of the other party, compared with incoming red-point events to tell whether a message
     * belongs to this conversation.
     */
    private String otherId;
    /**
     * Pending callback from onShowFileChooser, set only while a picker started with
     * REQUEST_SELECT_FILE is open.
     */
    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Pending single-Uri callback from the openFileChooser overloads, answered under request code
     * 2.
     */
    private ValueCallback fileCallback;

    @Override
    public WebViewBinding getViewBinding() {
        return WebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        //获取传递参数
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("name");
        otherId = getIntent().getStringExtra("otherId");
        boolean isFromGeTui = getIntent().getBooleanExtra("isFromGeTui", false);
        // Appends with an ampersand, so the incoming url must already contain a query string; the
        // token is read from the clean_info preferences and is empty if none is stored.
        if (isFromGeTui) {
            url = url + "&app_type=1&token=" + SPUtils.getInstance("clean_info").getString("token", "");
        }
        mBinding.tvTitle.setText(title);
        mBinding.webView.loadUrl(url);
        mBinding.webView.evaluateJavascript(url, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    @Override
    public void initListener() {

        LiveEventBus.get().with("red_point_refresh", IMExtraBean.class).observe(this, new Observer<IMExtraBean>() {
            @Override
            public void onChanged(IMExtraBean bean) {
                // Shows the dot only for messages from another user; nothing in this listener
                // hides it again.
                if (!bean.getThis_user_id().equals(otherId)) {
                    mBinding.ivRedPoint.setVisibility(View.VISIBLE);
                }

            }
        });

        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            // For Android  >= 5.0
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // make sure there is no existing message
                if (uploadMessage != null) {
                    // The WebView expects every callback to be answered, so a leftover one is
                    // resolved with null, meaning no file, before being replaced.
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;

                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    uploadMessage = null;
                    // With no activity to handle the intent, the callback is dropped, and
                    // returning false tells the WebView the chooser was not shown.
                    return false;
                }
                return true;
            }


            // These overloads are not methods of the public WebChromeClient API, so they run only
            // if the WebView calls them by signature. All three open an image picker under request
            // code 2 and ignore acceptType and capture.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                fileCallback = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), 2);

            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);

            }
        });
    }

    @Override
    public void initView() {
        // Unchecked cast; if the extra is absent or empty, the dot keeps its layout visibility.
        userList = (List<ChatUserEntity.DataEntity>) getIntent().getSerializableExtra("obj");
        if (ObjectUtils.isNotEmpty(userList)) {
            List<Integer> list = new ArrayList();
            for (int i = 0; i < userList.size(); i++) {
                // Indices with is_read equal to 2 are collected only to test whether at least one
                // exists.
                if (userList.get(i).getIs_read() == 2) {
                    list.add(i);
                }
            }
            if (list.size() > 0) {
                mBinding.ivRedPoint.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivRedPoint.setVisibility(View.GONE);

            }
        }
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
        mBinding.webView.addJavascriptInterface(this, "android");
        mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mBinding.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null) {
                return;
            }
            // parseResult yields null when the picker was cancelled or returned nothing, which the
            // page sees as no selection.
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            uploadMessage = null;
        } else if (requestCode == 2) {
            if (fileCallback == null) {
                return;
            }
            // Cancelled or empty results are passed on as null, so the callback is still answered.
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            fileCallback.onReceiveValue(result);
            fileCallback = null;
        }

    }

    @Override
    protected void onDestroy() {
        if (mBinding.webView != null) {
            mBinding.webView.clearHistory();
            // The WebView is removed from its parent first, because destroy must not be called
            // while it is still attached.
            ViewGroup parent = (ViewGroup) mBinding.webView.getParent();
            if (parent != null) {
                parent.removeView(mBinding.webView);
            }
            mBinding.webView.destroy();
        }

        super.onDestroy();
    }

    //设置回退
    //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first and closes the activity only when there is no
        // earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack(); // goBack()表示返回WebView的上一页面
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
            // JavaScript stays off while the activity is not visible and is turned back on in
            // onResume.
            mBinding.webView.getSettings().setJavaScriptEnabled(false);
        }
    }


}
