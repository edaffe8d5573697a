/*
 * Shows a titled popup that displays either a QR code loaded from a URL or an NFC caption. A
 * divider and a confirm button are always made visible. All setup happens once, in the
 * constructor, through initViews.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uf.commonlibrary.R;

import imageloader.GlideManager;

import razerdp.basepopup.BasePopupWindow;

/**
 * 二维码弹窗
 */
public class QrCodePopup extends BasePopupWindow {

    public interface QrCodeCallback {

    }

    private LinearLayout container;
    private TextView nameText;
    private TextView confirmButton;
    private View divider;
    private ImageView qrImage;
    /**
     * 是否展示二维码，否则展示NFC
     */
    private boolean showQrCode;
    private Context context;
    /**
     * Image address used only when showQrCode is true.
     */
    private String url;

    public QrCodePopup(Context context, boolean showQrCode, String url, QrCodeCallback callback) {
        super(context);
        setContentView(R.layout.pop_code_show);
        this.context = context;
        this.showQrCode = showQrCode;
        this.url = url;
        // Must follow setContentView, because initViews looks up views in that layout.
        initViews();
    }

    /**
     * 点击操作
     */
    private void onConfirmClick(View view) {
    }

    private void initViews() {
        container = findViewById(R.id.llBg);
        nameText = findViewById(R.id.tvName);
        confirmButton = findViewById(R.id.tvBtn);
        divider = findViewById(R.id.vDivider);
        qrImage = findViewById(R.id.ivQrcode);
        // In QR mode the title is set and GlideManager loads url into qrImage. In NFC mode only
        // the title changes and qrImage is left untouched.
        if (showQrCode) {
            nameText.setText(R.string.common_qrcode);
            GlideManager.with(context).url(url).into(qrImage);
        } else {
            nameText.setText(R.string.common_nfc);
        }
        divider.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(view -> onConfirmClick(view));
    }


}
