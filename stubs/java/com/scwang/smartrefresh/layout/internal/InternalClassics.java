// Stands in for SmartRefreshLayout 1.x (scwang90): com.scwang.smartrefresh.layout.internal.InternalClassics, what
// the classic header and footer share: an arrow, a spinner in its place while working, and a line of text.
// Built in code.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Builds its views in code as one centred LinearLayout row; the library's class is generic and
 * extends InternalAbstract, a RelativeLayout.
 */
public abstract class InternalClassics extends LinearLayout {

    protected final ImageView mArrowView;
    protected final ProgressBar mProgressView;
    protected final TextView mTitleText;

    protected InternalClassics(Context context, AttributeSet attrs, int minHeightDp, String title) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (minHeightDp * density));
        int size = (int) (20 * density);
        mArrowView = new ImageView(context);
        addView(mArrowView, new LayoutParams(size, size));
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(View.GONE);
        addView(mProgressView, new LayoutParams(size, size));
        mTitleText = new TextView(context);
        mTitleText.setTextSize(16);
        mTitleText.setTextColor(0xFF666666);
        mTitleText.setText(title);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) (10 * density);
        addView(mTitleText, textParams);
    }

    @NonNull
    public View getView() {
        return this;
    }
}
