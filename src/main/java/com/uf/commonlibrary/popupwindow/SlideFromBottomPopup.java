/*
 * Shows a bottom sheet with positive, negative and cancel buttons, and sets the first two button
 * labels to the caller's text. Positive and negative report true or false to ButtonClickListener
 * and leave the popup open. Cancel only dismisses.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.uf.commonlibrary.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 确定取消底部弹窗
 */
public class SlideFromBottomPopup extends BasePopupWindow implements View.OnClickListener {
    private ButtonClickListener listener;

    public interface ButtonClickListener {
        /**
         * Receives true for the positive button and false for the negative one. Cancel never
         * reaches it.
         */
        void onClick(Boolean clicked);
    }


    public SlideFromBottomPopup(Context context, String positiveText, String negativeText, ButtonClickListener listener) {
        super(context);
        setContentView(R.layout.pop_slide_bottom);
        setWidth(ScreenUtils.getAppScreenWidth());
        this.listener = listener;
        //底部弹出
        setPopupGravity(Gravity.BOTTOM);
        // Must follow setContentView, because it looks up the three button views in that layout.
        setButtonTexts(positiveText, negativeText);
    }

    private void setButtonTexts(String positiveText, String negativeText) {
        TextView positiveTxt = findViewById(R.id.tv_positive);
        TextView negativeTxt = findViewById(R.id.tv_negative);
        TextView cancelTxt = findViewById(R.id.tv_cancel);

        positiveTxt.setText(positiveText);
        negativeTxt.setText(negativeText);

        positiveTxt.setOnClickListener(this);
        negativeTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_positive) {
            // No dismiss follows this callback or the negative one, so the caller decides whether
            // to close the popup.
            listener.onClick(true);
        } else if (viewId == R.id.tv_negative) {
            listener.onClick(false);
        } else if (viewId == R.id.tv_cancel) {
            dismiss();
        }

    }
}
