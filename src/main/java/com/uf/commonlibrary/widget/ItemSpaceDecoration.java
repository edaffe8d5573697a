/*
 * Adds a 10 dp gap after each item except the last: on the right when horizontal is true, below
 * otherwise. Under a GridLayoutManager, every item in the last span group is skipped as well.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 条目之间留 10dp 空白；horizontal 为真时留在右边，否则留在下边（网格留在每行之间）
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean horizontal;

    public ItemSpaceDecoration(Context context) {
        this(context, false);
    }

    public ItemSpaceDecoration(Context context, boolean horizontal) {
        this.space = SizeUtils.dp2px(10);
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        // Views with no position and the final item get no gap.
        if (position < 0 || position == last) {
            return;
        }
        // 网格里最后一行的格子都不留，同一行的格子才一样高
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            // Example: with 7 items in 3 columns and the default lookup, the groups are
            // 0,0,0,1,1,1,2, so only item 6 is skipped; with 6 items, items 3 to 5 all skip the
            // gap.
            if (lookup.getSpanGroupIndex(position, grid.getSpanCount()) == lookup.getSpanGroupIndex(last, grid.getSpanCount())) {
                return;
            }
        }
        if (horizontal) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
