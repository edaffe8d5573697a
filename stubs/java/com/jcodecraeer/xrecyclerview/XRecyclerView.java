// Stands in for XRecyclerView's com.jcodecraeer.xrecyclerview.XRecyclerView (not served), the list
// inside LockTableView: a RecyclerView whose pull-to-refresh and load-more can be switched; this
// one has neither, so both stay off whatever is set.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {

    private boolean pullRefreshEnabled;
    private boolean loadingMoreEnabled;
    private int refreshProgressStyle;

    public XRecyclerView(Context context) {
        super(context);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
    }

    public void setRefreshProgressStyle(int style) {
        this.refreshProgressStyle = style;
    }
}
