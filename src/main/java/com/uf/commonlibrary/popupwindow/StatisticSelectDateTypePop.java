/*
 * Shows a full-width bottom popup with two options labelled by the caller and a cancel button, and
 * reports the choice to the OnDateTypeSelectListener as a Boolean. The constructor sets the
 * content view before bindView so that the three TextViews exist to be labelled and wired.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.uf.commonlibrary.R;

import razerdp.basepopup.BasePopupWindow;

public class StatisticSelectDateTypePop extends BasePopupWindow implements View.OnClickListener {
    private OnDateTypeSelectListener listener;

    public StatisticSelectDateTypePop(Context context, String positiveText, String negativeText, OnDateTypeSelectListener listener) {
        super(context);
        setContentView(R.layout.pop_slide_bottom);
        setWidth(ScreenUtils.getAppScreenWidth());
        this.listener = listener;
        setPopupGravity(Gravity.BOTTOM);
        bindView(positiveText, negativeText);
    }

    private void bindView(String positiveText, String negativeText) {
        TextView mTvPositive = findViewById(R.id.tv_positive);
        TextView mTvNegative = findViewById(R.id.tv_negative);
        TextView mTvCancel = findViewById(R.id.tv_cancel);
        mTvPositive.setText(positiveText);
        mTvNegative.setText(negativeText);
        mTvPositive.setOnClickListener(this);
        mTvNegative.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Cancel skips the listener. Every branch, cancel included, then falls through to dismiss,
        // so any of the three buttons closes the popup.
        if (i == R.id.tv_positive) {
            listener.onClick(Boolean.TRUE);
        } else if (i == R.id.tv_negative) {
            listener.onClick(Boolean.FALSE);
        }
        dismiss();
    }

    //选择回调，true为第一项，false为第二项
    public interface OnDateTypeSelectListener {
        void onClick(Boolean positive);
    }
}
