/*
 * Full-screen camera scanner built on the scan kit's RemoteView. initView builds the view with a
 * centred scan box and adds it to the rim layout. It posts the first non-empty decoded value to
 * the "barcode" LiveEventBus channel and then finishes. Each lifecycle callback is forwarded to
 * the RemoteView, so those callbacks depend on initView having set remoteView.
 */
package com.uf.commonlibrary.widget;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.hmsscankit.RemoteView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;

import app.ui.binding.BarcodeActCaptureBinding;

/**
 * The bar-code scanner of the parts lists: a code read hands on as a String on "barcode", which
 * the stock list and the parts picker observe, and the screen closes.
 */
public class BarCodeActivityCapture extends BaseActivity<BarcodeActCaptureBinding> {

    /**
     * Side of the square scan box in dp; initView multiplies it by the screen density.
     */
    private static final int SCAN_FRAME_SIZE = 240;
    private RemoteView remoteView;

    @Override
    public BarcodeActCaptureBinding getViewBinding() {
        return BarcodeActCaptureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.common_scan));
        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        int side = (int) (density * SCAN_FRAME_SIZE);
        // The square is centred on the screen. For example, density 3 gives a side of 720 px, and
        // on a 1080 x 2340 display the box runs from 180,810 to 900,1530.
        Rect rect = new Rect(width / 2 - side / 2, height / 2 - side / 2, width / 2 + side / 2, height / 2 + side / 2);
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(8191).build();
        remoteView.setOnResultCallback(result -> {
            // Null or empty results are ignored, so scanning goes on until a readable value
            // arrives.
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                LiveEventBus.get().with("barcode").post(result[0].getOriginalValue());
                finish();
            }
        });
        remoteView.onCreate(mSavedInstanceState);
        // Index 0 puts the camera preview behind any children the rim already holds.
        mBinding.rim.addView(remoteView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initListener() {
        mBinding.ivTorch.setOnClickListener(v -> remoteView.switchLight());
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
