// Stands in for BannerViewPager 2.x's com.zhpan.bannerview.holder.ViewHolder (not served): gives the
// layout of one banner page and binds one item to it.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {

    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
