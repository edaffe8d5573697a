/*
 * Gives the adapter library's load-more footer a custom layout and the ids of its loading,
 * load-failed and load-end views; those ids must exist in view_custom_load_more.
 */
package com.uf.commonlibrary.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.uf.commonlibrary.R;

/**
 * 列表底部的加载更多：加载中、加载失败、没有更多
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
