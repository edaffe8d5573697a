/*
 * List header item that carries a title, a position and an expanded flag as public mutable fields,
 * used as a BaseRecyclerItem that also implements ExpandableItem.
 */
package com.uf.maintenance.entity;

import com.uf.commonlibrary.bean.BaseRecyclerItem;

import fire.filter.data.ExpandableItem;

public class WbRankingHeader extends BaseRecyclerItem implements ExpandableItem {

    public WbRankingHeader(String title, int position) {
        super();
        this.title = title;
        this.position = position;
    }

    public String title;
    public int position;
    /**
     * Field initializers run before the constructor body, so the two-argument constructor leaves
     * this false and the three-argument one overwrites it.
     */
    public boolean isExpend = false;

    public WbRankingHeader(String title, int position, boolean isExpend) {
        super();
        this.title = title;
        this.isExpend = isExpend;
        this.position = position;
    }
}
