/*
 * Header row holding a title, a position and an expanded flag. The two-argument constructor leaves
 * isExpend false, while the three-argument one sets it.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.bean.BaseRecyclerItem;

import fire.filter.data.ExpandableItem;

public class RankingHeader extends BaseRecyclerItem implements ExpandableItem {

    public String title;
    public int position;
    /**
     * Public and mutable, so callers can toggle it directly.
     */
    public boolean isExpend = false;

    public RankingHeader(String title,int position) {
        this.title = title;
        this.position = position;
    }

    public RankingHeader(String title, int position,boolean isExpend) {
        this.title = title;
        this.isExpend = isExpend;
        this.position = position;
    }

}
