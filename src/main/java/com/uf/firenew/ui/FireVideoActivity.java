/*
 * Shows either a recorded alarm video with its alarm details or a live monitoring page in a
 * WebView, chosen by the "type" intent extra. initView reads the extras, builds the fixed row list
 * for the recycler view and, on the live path, swaps the VideoView for the WebView and configures
 * it. initData then starts playback or loads the page, using the type and entity that initView
 * stored, so it must run after initView. The WebView's JavaScript is switched off in onStop and
 * back on in onResume, and the view is detached and destroyed in onDestroy.
 */
package com.uf.firenew.ui;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseActivity;
import com.uf.firenew.entity.DalreNexEntity;

import app.fire2.FireItemEntity;
import app.firenew.binding.VideoBinding;
import dalrenex.DalreNexAdapter;

import java.util.ArrayList;
import java.util.List;

public class FireVideoActivity extends BaseActivity<VideoBinding> {

    private int type = 1;//1=报警 2=实时
    private DalreNexEntity.DataEntity entity;
    private DalreNexAdapter adapter;

    @Override
    public void initListener() {

    }

    private String url = "";

    @Override
    public void initView() {
        // Defaults to 1, so an intent without the extra takes the alarm branch; any value other
        // than 1 takes the live branch.
        type = getIntent().getIntExtra("type", 1);
        // The entity is read without a null check in both branches here and in initData, so
        // callers must always pass it.
        entity = (DalreNexEntity.DataEntity) getIntent().getSerializableExtra("entity");
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        List<FireItemEntity> datas = new ArrayList<>();
        if (type == 1) {
            mBinding.titleBar.tvTitle.setText("报警视频");
            // The first two TITLE rows carry the alarm type name and time as headings, with an
            // empty second field.
            datas.add(new FireItemEntity(FireItemEntity.TITLE, entity.getAlarm_type_name(), ""));
            datas.add(new FireItemEntity(FireItemEntity.TITLE, entity.getAlarm_time_name(), ""));
            datas.add(new FireItemEntity(FireItemEntity.LINE, false));
            datas.add(new FireItemEntity(FireItemEntity.TITLE, "报警信息", ""));
            datas.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL, "设备编号：", entity.getCode_number()));
            datas.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL, "设备名称：", entity.getDevice_name()));
            datas.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL, "设备类型：", entity.getDevice_type_name()));
            datas.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL, "报警位置：", entity.getTrue_place()));
            datas.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL, "报警内容：", entity.getAlarm_content()));
            datas.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL, "报警参数：", entity.getIot_params_show()));
        } else {
            mBinding.titleBar.tvTitle.setText("实时监控");
            datas.add(new FireItemEntity(FireItemEntity.TITLE, "监控位置", ""));
            datas.add(new FireItemEntity(FireItemEntity.TITLE, entity.getTrue_place(), ""));
            // Only the live path swaps views; the alarm path leaves the layout's VideoView in
            // place.
            mBinding.video.setVisibility(View.GONE);
            mBinding.webView.setVisibility(View.VISIBLE);
            initWebView();
        }
        // The adapter is built once from this list, so the rows stay fixed for the activity's
        // lifetime.
        adapter = new DalreNexAdapter(datas);
        mBinding.recyclerview.setAdapter(adapter);

    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        //支持javascript
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 设置js可以直接打开窗口，如window.open()，默认为false
        mBinding.webView.getSettings().setAllowFileAccess(true);// 设置可以访问文件
        mBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBinding.webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mBinding.webView.getSettings().setUseWideViewPort(true); // 将图片调整到适合webView的大小
        mBinding.webView.getSettings().setLoadsImagesAutomatically(true); // 支持自动加载图片

        mBinding.webView.getSettings().setBlockNetworkImage(false); // 设置网页图片是否显示
        mBinding.webView.getSettings().setBlockNetworkLoads(false); // 设置网页是否加载网络资源
        mBinding.webView.getSettings().setSupportZoom(true);// 是否启用缩放手势，包括双击两种缩放功能。
        mBinding.webView.getSettings().setBuiltInZoomControls(false); // 是否显示缩放控件
        mBinding.webView.getSettings().setDisplayZoomControls(true); // 是否显示屏幕上的缩放按钮
        // Exposes this activity's methods to page scripts under the name "android"; the
        // SuppressLint annotation above only silences the lint check for this call.
        mBinding.webView.addJavascriptInterface(this, "android");
        mBinding.webView.getSettings().setMixedContentMode(0);
        mBinding.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);

    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        // Uses the type set in initView so the data source matches the views chosen there.
        if (type == 1) {
            url = entity.getVideo_url();
            Uri uri = Uri.parse(url);
            mBinding.video.setVideoURI(uri);
            // start() is called right after the URI is set; the VideoView begins playback once the
            // media is prepared, and the prepared listener below adds nothing.
            mBinding.video.start();
            mBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                }
            });
        } else {
            url = entity.getMonitor_url();
            mBinding.webView.loadUrl(url);
            // The URL string itself is passed as script, and the result callback ignores its
            // value.
            mBinding.webView.evaluateJavascript(url, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });


        }
    }

    @Override
    public VideoBinding getViewBinding() {
        return VideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // The WebView is cleared, removed from its parent and only then destroyed, all before
        // super.onDestroy().
        if (mBinding.webView != null) {
            mBinding.webView.clearHistory();
            ViewGroup viewGroup = (ViewGroup) mBinding.webView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mBinding.webView);
            }
            mBinding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs for both types, since the WebView exists in the layout even when hidden on the
        // alarm path.
        if (mBinding.webView != null) {
            mBinding.webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mBinding.webView != null) {
            // Turns scripts off while the screen is stopped; onResume turns them back on.
            mBinding.webView.getSettings().setJavaScriptEnabled(false);
        }
    }
}
