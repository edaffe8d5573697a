/*
 * Feeds each touch the RecyclerView passes to its item touch listeners into one gesture detector,
 * and turns a detected tap or long press into a call to the subclass with the row under the
 * finger. onInterceptTouchEvent always returns false, so the list keeps scrolling and rows still
 * receive their own touches; the listener only watches. A subclass must be added to the same
 * RecyclerView it was constructed with, since holderAt searches that view.
 */
package recycler;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells a tap and a long press on a list's rows, with the row's view holder (e.g. to start a
 * drag on a long press).
 */
public abstract class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final GestureDetectorCompat gestureDetector;

    public RecyclerItemTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        RecyclerView.ViewHolder vh = holderAt(e);
                        if (vh != null) {
                            onItemClick(vh);
                        }
                        // Returning true marks the tap as handled by the detector; the result does
                        // not reach RecyclerView, since onInterceptTouchEvent ignores it.
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        RecyclerView.ViewHolder vh = holderAt(e);
                        if (vh != null) {
                            onLongClick(vh);
                        }
                    }
                });
    }

    private RecyclerView.ViewHolder holderAt(MotionEvent e) {
        // Touches outside any row, such as empty space below the last one, find no child, so
        // neither callback fires.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        return child == null ? null : recyclerView.getChildViewHolder(child);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onLongClick(RecyclerView.ViewHolder vh);
}
