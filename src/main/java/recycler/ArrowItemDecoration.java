/*
 * Reserves space above each row past position 0 in getItemOffsets and paints the icon into that
 * space in onDraw; both use gap() so the painted height matches the reserved height. The icon is
 * loaded once in the constructor, and a null icon leaves no gap and draws nothing.
 */
package recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws an icon (an arrow) in a gap above every row but the first, so a list of approvers reads
 * as a chain from the first to the last.
 */
public class ArrowItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable icon;

    public ArrowItemDecoration(Context context, int iconRes) {
        icon = ContextCompat.getDrawable(context, iconRes);
    }

    private int gap() {
        // getIntrinsicHeight returns -1 for drawables with no intrinsic size, so the max keeps the
        // gap at 0 rather than a negative offset.
        return icon == null ? 0 : Math.max(icon.getIntrinsicHeight(), 0);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A view with no adapter position yields -1, so it gets no gap, like the first row.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.set(0, gap(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (icon == null) {
            return;
        }
        int width = icon.getIntrinsicWidth();
        int height = gap();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            int left = parent.getPaddingLeft() + (child.getPaddingLeft() > 0 ? child.getPaddingLeft() : 0);
            // The icon sits in the gap directly above the child: a child at top 300 with a 24px
            // icon gets bounds from 276 to 300.
            int top = child.getTop() - height;
            icon.setBounds(left, top, left + width, top + height);
            icon.draw(c);
        }
    }
}
