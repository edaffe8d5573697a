// Stands in for BannerViewPager 2.x's com.zhpan.bannerview.holder.HolderCreator (not served).
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {

    VH createViewHolder();
}
