/*
 * Shows a popup about a bound tag. The title reads as QR code or NFC, a QR image is loaded from a
 * URL in the QR case, and an unbind button can be made visible. Clicks on the unbind text go to
 * the caller's listener, and the close text dismisses the popup.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.uf.commonlibrary.R;

import imageloader.GlideManager;

import razerdp.basepopup.BasePopupWindow;

public class UnbindTagPopup extends BasePopupWindow implements View.OnClickListener {

    private Context popupContext;

    private TextView nameText;
    private TextView unbindText;
    private TextView closeText;
    private View unbindView;
    private ImageView qrcodeImage;

    private boolean isQrcode;
    private boolean showUnbind;
    private String qrcodeUrl;

    private OnUnbindClickListener listener;

    /**
     * setContentView must run before initViews, and the fields must be set first, because
     * initViews looks the views up and reads isQrcode, showUnbind and qrcodeUrl.
     */
    public UnbindTagPopup(Context context, boolean isQrcode, boolean showUnbind, String qrcodeUrl, OnUnbindClickListener listener) {
        super(context);
        setContentView(R.layout.pop_unbind_tag);
        this.popupContext = context;
        this.isQrcode = isQrcode;
        this.showUnbind = showUnbind;
        this.qrcodeUrl = qrcodeUrl;
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        nameText = findViewById(R.id.tvName);
        unbindText = findViewById(R.id.tvUnbind);
        closeText = findViewById(R.id.tvClose);
        unbindView = findViewById(R.id.vUnbind);
        qrcodeImage = findViewById(R.id.ivQrcode);
        if (isQrcode) {
            nameText.setText(R.string.common_qrcode);
            GlideManager.with(popupContext).url(qrcodeUrl).into(qrcodeImage);
        } else {
            nameText.setText(R.string.common_nfc);
        }
        // The unbind views are only ever shown here, never hidden, so when showUnbind is false
        // they keep the visibility set in the layout.
        if (showUnbind) {
            unbindView.setVisibility(View.VISIBLE);
            unbindText.setVisibility(View.VISIBLE);
        }
        closeText.setOnClickListener(this);
        unbindText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An unbind click leaves the popup open, and does nothing when listener is null. The close
        // text is the only other view registered here, so any other click dismisses.
        if (v.getId() == R.id.tvUnbind) {
            if (null != listener) {
                listener.onClick();
            }
        } else {
            dismiss();
        }
    }

    public interface OnUnbindClickListener {
        void onClick();
    }

}
