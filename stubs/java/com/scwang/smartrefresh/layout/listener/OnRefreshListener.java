// Stands in for SmartRefreshLayout 1.x (scwang90): com.scwang.smartrefresh.layout.listener.OnRefreshListener,
// told when the user has pulled the layout to refresh (or autoRefresh() was called).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
