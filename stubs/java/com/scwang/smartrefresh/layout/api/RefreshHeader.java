// Stands in for SmartRefreshLayout 1.x (scwang90): com.scwang.smartrefresh.layout.api.RefreshHeader, the view
// shown above the content while it is pulled down and refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {

    @NonNull
    View getView();

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** The refresh has ended; returns how long (ms) to keep the header open to show it. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
