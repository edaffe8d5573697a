// Stands in for SmartRefreshLayout 1.x (scwang90): com.scwang.smartrefresh.layout.footer.ClassicsFooter, the
// classic pull-up footer: an arrow (a spinner while loading) and a line of text telling the state.
// Built in code.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 50, "上拉加载更多");
    }

    /** null: no arrow. */
    public ClassicsFooter setArrowDrawable(Drawable drawable) {
        mArrowView.setImageDrawable(drawable);
        mArrowView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
        return this;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mProgressView.setVisibility(View.GONE);
        mTitleText.setText(success ? "加载完成" : "加载失败");
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText("上拉加载更多");
                // The arrow turns at once here, where the library's ClassicsFooter animates the
                // turn.
                mArrowView.setRotation(180);
                mProgressView.setVisibility(View.GONE);
                break;
            case ReleaseToLoad:
                mTitleText.setText("释放立即加载");
                mArrowView.setRotation(0);
                break;
            case LoadReleased:
            case Loading:
                mTitleText.setText("正在加载...");
                mProgressView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
