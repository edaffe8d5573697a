// Stands in for SmartRefreshLayout 1.x (scwang90): com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
// told when the user has pulled up, or scrolled the list to its end, to load more.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
