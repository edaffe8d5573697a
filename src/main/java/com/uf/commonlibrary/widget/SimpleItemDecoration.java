/*
 * Only forwards both constructors to ListDividerDecoration, so rows get exactly its 1-pixel grey
 * divider and gap.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;

/**
 * 与 ListDividerDecoration 相同的分割线
 */
public class SimpleItemDecoration extends ListDividerDecoration {

    public SimpleItemDecoration() {
        super();
    }

    public SimpleItemDecoration(Context context) {
        super(context);
    }
}
