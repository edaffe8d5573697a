/*
 * Runs a camera scan through a RemoteView placed in the rim container, and when a code is read
 * hands its text on and finishes. initView reads the launching intent's type and from, builds the
 * scanner with a centred scan box and adds it to the layout. Each lifecycle callback afterwards is
 * forwarded to the scanner, so remoteView has to exist before onStart reaches it. handOn is the
 * one exit for a result.
 */
package com.uf.commonlibrary.widget;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.hmsscankit.RemoteView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.EventBusEntity;

import app.routing.ArouterNavigator;
import app.ui.binding.ScanBinding;

/**
 * The QR scanner. Opened bare (home "+" → scan) it looks the code up on the tag screen
 * (/device/QrCodeObjActivity, result, type 1). Opened with type 2 (binding a QR tag to a point,
 * place or device) it hands the code back on "select_result" as EventBusEntity(from, code, 0),
 * code 0 telling a QR code from an NFC tag.
 */
public class MipcaActivityCapture extends BaseActivity<ScanBinding> {

    /**
     * Side of the square scan box in dp; initView turns it into pixels.
     */
    private static final int SCAN_FRAME_SIZE = 240;
    private RemoteView remoteView;
    private int type;
    private String from;

    @Override
    public ScanBinding getViewBinding() {
        return ScanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.common_scan));
        mBinding.llBottom.setVisibility(View.GONE);
        // A missing type defaults to 1, the look-up path; only 2 posts the code back.
        type = getIntent().getIntExtra("type", 1);
        from = getIntent().getStringExtra("from");

        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // At density 3 on a 1080 by 2340 screen, side is 720 and the box runs from (180, 810) to
        // (900, 1530).
        int side = (int) (density * SCAN_FRAME_SIZE);
        Rect rect = new Rect(width / 2 - side / 2, height / 2 - side / 2, width / 2 + side / 2, height / 2 + side / 2);
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(8191).build();
        remoteView.setOnResultCallback(result -> {
            // Null or empty results are ignored and scanning goes on; only the first result's text
            // is used.
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                handOn(result[0].getOriginalValue());
            }
        });
        remoteView.onCreate(mSavedInstanceState);
        mBinding.rim.addView(remoteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void handOn(String code) {
        if (type == 2) {
            LiveEventBus.get().with("select_result").post(new EventBusEntity(from, code, 0));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("result", code);
            bundle.putInt("type", 1);
            ArouterNavigator.navigation("/device/QrCodeObjActivity", bundle);
        }
        // Both paths close the scanner, so one scan yields one result.
        finish();
    }

    @Override
    public void initListener() {
        // Toggles the scanner's light.
        mBinding.ivLight.setOnClickListener(v -> remoteView.switchLight());
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }
}
