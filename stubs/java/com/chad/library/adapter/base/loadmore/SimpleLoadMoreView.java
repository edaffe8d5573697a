// Stands in for BaseRecyclerViewAdapterHelper 2.x (CymChad): com.chad.library.adapter.base.loadmore.SimpleLoadMoreView,
// the adapter's default footer row (built in code by LoadMoreView).
package com.chad.library.adapter.base.loadmore;

public final class SimpleLoadMoreView extends LoadMoreView {
}
