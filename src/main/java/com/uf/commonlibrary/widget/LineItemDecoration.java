/*
 * Reserves height pixels below each list row and paints divider into that gap; getItemOffsets and
 * onDraw both ask hasLine, so the space and the drawing agree on which rows carry a line.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given height drawn with the given drawable under each row of a vertical list;
 * with drawLast false the last row has none.
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final Drawable divider;
    private final boolean drawLast;

    public LineItemDecoration(Context context, int height, Drawable divider, boolean drawLast) {
        this.height = height;
        this.divider = divider;
        this.drawLast = drawLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasLine(parent, parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With a null divider the rows still get their gap from getItemOffsets; only the painting
        // is skipped.
        if (divider == null) {
            return;
        }
        // Lines span the list's inner width between its left and right padding, not the child's
        // own width.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(parent, parent.getChildAdapterPosition(child))) {
                int top = child.getBottom();
                divider.setBounds(left, top, right, top + height);
                divider.draw(c);
            }
        }
    }

    /**
     * A row without an adapter position gets no line; with drawLast false and 5 items, positions 0
     * to 3 get one and 4 does not; with no adapter every positioned row does.
     */
    private boolean hasLine(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION
                && (drawLast || adapter == null || position < adapter.getItemCount() - 1);
    }
}
