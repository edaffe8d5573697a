/*
 * Adds nothing to ListDividerDecoration: both constructors pass straight through, so it draws the
 * same 1-pixel grey divider.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;

/**
 * 与 ListDividerDecoration 相同的分割线
 */
public class ListItemDecoration extends ListDividerDecoration {

    public ListItemDecoration() {
        super();
    }

    public ListItemDecoration(Context context) {
        super(context);
    }
}
