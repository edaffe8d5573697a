/*
 * Base for list items that hold one bottom-line flag; it is false unless the one-argument
 * constructor sets it, and it has no setter.
 */
package com.uf.commonlibrary.bean;

public class BaseRecyclerItem {
    private boolean hasBottomLine = false;

    public boolean hasBottomLine() {
        return hasBottomLine;
    }

    public BaseRecyclerItem(boolean hasBottomLine) {
        this.hasBottomLine = hasBottomLine;
    }

    public BaseRecyclerItem() {
    }
}
