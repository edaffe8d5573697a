// Stands in for SmartRefreshLayout 1.x (scwang90): com.scwang.smartrefresh.layout.api.RefreshFooter, the view
// shown below the content while it is pulled up and loads more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {

    @NonNull
    View getView();

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** The load has ended; returns how long (ms) to keep the footer open to show it. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
