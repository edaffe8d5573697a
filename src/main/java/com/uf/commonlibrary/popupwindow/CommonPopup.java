/*
 * Full-width popup anchored to the top whose delete button forwards a tap to the listener given at
 * construction.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.ScreenUtils;
import com.uf.commonlibrary.R;

import razerdp.basepopup.BasePopupWindow;

public class CommonPopup extends BasePopupWindow implements View.OnClickListener {
    private OnConfirmClickListener listener;
    Button deleteButton;

    public CommonPopup(Context context, OnConfirmClickListener listener) {
        super(context);
        setContentView(R.layout.pop_common);
        setWidth(ScreenUtils.getAppScreenWidth());
        deleteButton = findViewById(R.id.bt_delete);
        setPopupGravity(Gravity.TOP);
        this.listener = listener;
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The listener must be non-null, and the popup does not dismiss itself here, so closing it
        // is up to the listener.
        listener.onClick();
    }

    public interface OnConfirmClickListener {
        void onClick();
    }
}
