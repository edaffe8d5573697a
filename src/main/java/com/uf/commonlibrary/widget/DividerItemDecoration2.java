/*
 * RecyclerView decoration that reserves a gap of height px under each item and fills it with the
 * divider drawable. It can add an extra gap above item 0 and under the last item. getItemOffsets
 * and onDraw apply the same position rules, so the space reserved and the area painted match. The
 * single drawable is given new bounds for every line it paints.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.commonlibrary.R;

/**
 * 竖向列表的分割线：高度、图形、左边距，是否画在最后一项下面
 */
public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int height;
    private final Drawable divider;
    private final int marginLeft;
    private final boolean showLast;
    private final boolean showFirst;

    public DividerItemDecoration2(Context context) {
        this(context, 1, null, 0, false, false);
    }

    public DividerItemDecoration2(Context context, boolean showLast) {
        this(context, 1, null, 0, showLast, false);
    }

    public DividerItemDecoration2(Context context, int height, boolean showLast) {
        this(context, height, null, 0, showLast, false);
    }

    public DividerItemDecoration2(Context context, int height, Drawable divider) {
        this(context, height, divider, 0, false, false);
    }

    public DividerItemDecoration2(Context context, int height, Drawable divider, int marginLeft) {
        this(context, height, divider, marginLeft, false, false);
    }

    public DividerItemDecoration2(Context context, int height, Drawable divider, boolean showLast) {
        this(context, height, divider, 0, showLast, false);
    }

    public DividerItemDecoration2(Context context, int height, Drawable divider, boolean showLast, boolean showFirst) {
        this(context, height, divider, 0, showLast, showFirst);
    }

    /**
     * A height below 1 is raised to 1, and a null drawable becomes a solid line_gray fill;
     * marginLeft insets only the left end of each line.
     */
    private DividerItemDecoration2(Context context, int height, Drawable divider, int marginLeft,
                                   boolean showLast, boolean showFirst) {
        this.height = Math.max(1, height);
        this.divider = divider != null ? divider : new ColorDrawable(ContextCompat.getColor(context, R.color.line_gray));
        this.marginLeft = marginLeft;
        this.showLast = showLast;
        this.showFirst = showFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position, for example while an adapter update is pending, gets no
        // offset.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (showFirst && position == 0) {
            outRect.top = height;
        }
        // Example: with 5 items and showLast false, positions 0 to 3 get a bottom gap and position
        // 4 gets none.
        if (position < count - 1 || showLast) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Lines span the list's inner width, with the left end moved right by marginLeft.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (showFirst && position == 0) {
                // Fills the space above item 0 that getItemOffsets reserved.
                divider.setBounds(left, child.getTop() - height, right, child.getTop());
                divider.draw(c);
            }
            if (position < count - 1 || showLast) {
                // Drawn from the child's bottom into its bottom offset. getBottom is the laid-out
                // position, so the line does not follow translation during item animations.
                int top = child.getBottom();
                divider.setBounds(left, top, right, top + height);
                divider.draw(c);
            }
        }
    }
}
