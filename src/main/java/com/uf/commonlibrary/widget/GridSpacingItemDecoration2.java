/*
 * Splits spacing across the columns so every cell loses the same width. Every row except the last
 * gets a bottom gap, with rows counted from the item total passed in, not from the adapter.
 */
package com.uf.commonlibrary.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列数、间距（px）、条目总数；最后一行下面不留间距
 */
public class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final int count;

    public GridSpacingItemDecoration2(int spanCount, int spacing, int count) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Example: with 3 columns and spacing 30, left/right are 0/20, 10/10 and 20/0, so each
        // inner gap is 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        int rows = (count + spanCount - 1) / spanCount;
        if (position / spanCount < rows - 1) {
            outRect.bottom = spacing;
        }
    }
}
