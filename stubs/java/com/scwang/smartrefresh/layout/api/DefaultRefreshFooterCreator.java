// Stands in for SmartRefreshLayout 1.x (scwang90): com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator,
// makes the footer of every SmartRefreshLayout that names none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
