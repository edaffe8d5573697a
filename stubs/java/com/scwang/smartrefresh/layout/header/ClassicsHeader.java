// Stands in for SmartRefreshLayout 1.x (scwang90): com.scwang.smartrefresh.layout.header.ClassicsHeader, the
// classic pull-down header: an arrow (a spinner while refreshing) and a line of text telling the state.
// Built in code.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 60, "下拉可以刷新");
    }

    public ClassicsHeader setArrowResource(int resId) {
        mArrowView.setImageResource(resId);
        return this;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mProgressView.setVisibility(View.GONE);
        mArrowView.setVisibility(View.GONE);
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("下拉可以刷新");
                mArrowView.setVisibility(View.VISIBLE);
                // Arrow rotations in this stub jump straight to 0 or 180, while the library's
                // ClassicsHeader animates the turn.
                mArrowView.setRotation(0);
                mProgressView.setVisibility(View.GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                mArrowView.setRotation(180);
                break;
            case RefreshReleased:
            case Refreshing:
                mTitleText.setText("正在刷新...");
                mArrowView.setVisibility(View.GONE);
                mProgressView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
