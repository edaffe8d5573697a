/*
 * Draws group headers over a RecyclerView and keeps the current group's header pinned at the top.
 * getItemOffsets leaves a header-sized gap above the first item of each group. onDrawOver draws
 * one header per run of equal ids among the visible children and places it with getHeaderOffset.
 * The top child's header is clamped to the top edge and pushed up as the next group's header
 * reaches it. Header holders come from the adapter and are cached by id, so each id's header is
 * created, bound and measured once; nothing here clears the cache.
 */
package contactlist;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private StickyHeaderAdapter adapter;
    /**
     * Keyed by header id. These holders stay outside the RecyclerView's view hierarchy and are
     * only drawn onto its canvas.
     */
    private LongSparseArray<RecyclerView.ViewHolder> headerCache;

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
        this.headerCache = new LongSparseArray<>();
    }

    /**
     * Returns the cached holder for the position's id. On a miss it creates, binds, measures and
     * lays one out. A cache hit skips binding, so a cached header keeps the text it was first
     * bound with.
     */
    private RecyclerView.ViewHolder getHeaderView(RecyclerView parent, int position) {
        long key = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headerCache.get(key);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            View header = holder.itemView;

            adapter.onBindHeaderViewHolder(holder, position);

            // Width is forced to the parent's width, while height is left unspecified so the
            // header's own layout height decides.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);

            // getChildMeasureSpec subtracts the parent's padding and applies the header's layout
            // params, so match_parent becomes the width inside the padding.
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(),
                    header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(),
                    header.getLayoutParams().height);

            header.measure(childWidth, childHeight);
            // Layout is needed because the header is never attached to the list. Without it,
            // getHeight would stay 0 and getItemOffsets would reserve no gap.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

            headerCache.put(key, holder);
        }

        return holder;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Starts at -1, the NO_HEADER value, which no position that reaches the comparison can
        // have.
        long previousHeaderId = -1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int position = parent.getChildAdapterPosition(child);
            // Children without an adapter position, such as those being removed, are skipped.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }

            if (!hasHeader(position)) {
                continue;
            }

            long headerId = adapter.getHeaderId(position);
            // Only the first child of each run of equal ids draws, so a group gets one header
            // however many of its rows are visible.
            if (headerId != previousHeaderId) {
                previousHeaderId = headerId;
                View header = getHeaderView(parent, position).itemView;

                // save and restore keep the translation limited to this header.
                c.save();

                int left = child.getLeft();
                int top = getHeaderOffset(parent, child, header, position, i);

                c.translate(left, top);

                header.setTranslationX(left);
                header.setTranslationY(top);
                header.draw(c);

                c.restore();
            }
        }
    }

    /**
     * True at position 0 or where the id differs from the previous one. Ids A, A, B give true at
     * positions 0 and 2.
     */
    protected boolean isHeaderPosition(int position) {
        if (position == 0) {
            return true;
        } else {
            return adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        int headerHeight = 0;

        // Only the first item of a group gets a top offset, equal to the header height.
        // getHeaderView has already laid the header out, so the height is set.
        if (position != RecyclerView.NO_POSITION && hasHeader(position) && isHeaderPosition(position)) {
            View header = getHeaderView(parent, position).itemView;
            headerHeight = header.getHeight();
        }

        outRect.set(0, headerHeight, 0, 0);
    }

    public boolean hasHeader(int position) {
        return adapter.getHeaderId(position) != StickyHeaderAdapter.NO_HEADER;
    }

    /**
     * The default top is the child's y minus the header height. A child at 120 with a 40px header
     * gives 80.
     */
    private int getHeaderOffset(RecyclerView parent, View child, View header, int adapterPos, int childPos) {
        int offset = (int) child.getY();
        offset -= header.getHeight();

        // For the top child the header is pinned, and the loop scans later children for the first
        // one with a different id.
        if (childPos == 0) {
            int count = parent.getChildCount();
            long currentId = adapter.getHeaderId(adapterPos);

            // The first visible header is pushed up by the next section's header
            for (int i = 1; i < count; i++) {
                View next = parent.getChildAt(i);
                int nextPos = parent.getChildAdapterPosition(next);

                if (nextPos == RecyclerView.NO_POSITION) {
                    continue;
                }

                long nextId = adapter.getHeaderId(nextPos);
                if (nextId != currentId) {
                    int bottom = (int) next.getY();
                    int height = getHeaderView(parent, nextPos).itemView.getHeight();
                    // The next header spans from next.getY() minus its height up to next.getY().
                    // Subtracting this header's height as well gives the latest top at which this
                    // header still ends above it. With next at 70 and both heights 40, 70-80 gives
                    // -10, so this header moves up 10px.
                    int pinOffset = bottom - (height + header.getHeight());
                    if (pinOffset < 0) {
                        return pinOffset;
                    }
                    // Only the first differing group matters. Without overlap, the pinned position
                    // applies.
                    break;
                }
            }

            // Clamping to 0 keeps the header at the top while its group's first row scrolls above
            // it.
            return Math.max(0, offset);
        } else {
            // Other children draw their header at its natural spot, the gap getItemOffsets
            // reserved above a group's first row.
            return offset;
        }
    }
}
