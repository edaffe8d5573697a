/*
 * A plain vertical LinearLayoutManager that also carries the AdapterDataSource given to its
 * constructor; getDataSource hands back that same object, and all layout is left to the
 * superclass.
 */
package com.uf.commonlibrary.widget.stickyheader;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import fire.filter.data.AdapterDataSource;

/**
 * 排行列表的竖排布局，列表数据由 AdapterDataSource 提供
 */
public class StickyLayoutManager extends LinearLayoutManager {
    private final AdapterDataSource dataSource;

    public StickyLayoutManager(Context context, AdapterDataSource dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    public AdapterDataSource getDataSource() {
        return dataSource;
    }
}
