// Stands in for SmartRefreshLayout 1.x (scwang90): com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator,
// makes the header of every SmartRefreshLayout that names none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
