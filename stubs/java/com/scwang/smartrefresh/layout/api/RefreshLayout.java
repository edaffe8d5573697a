// Stands in for SmartRefreshLayout 1.x (scwang90): com.scwang.smartrefresh.layout.api.RefreshLayout, the layout
// as its listeners and its header and footer see it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(@Nullable OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);

    /** Ends the refresh under way (if any): the header says so, then slides away. */
    RefreshLayout finishRefresh();

    /** Ends the load-more under way (if any): the footer says so, then slides away. */
    RefreshLayout finishLoadMore();

    /** Opens the header and refreshes as if pulled; false when it cannot now. */
    boolean autoRefresh();

    @NonNull
    RefreshState getState();

    @NonNull
    ViewGroup getLayout();
}
