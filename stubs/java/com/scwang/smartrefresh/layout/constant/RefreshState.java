// Stands in for SmartRefreshLayout 1.x (scwang90): com.scwang.smartrefresh.layout.constant.RefreshState, the
// states a SmartRefreshLayout passes through while pulled, refreshing or loading.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    RefreshReleased,
    LoadReleased,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
