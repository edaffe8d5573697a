package com.uf.commonlibrary.widget.timeWheelView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import listeners.OnWheelChangedListener;
import listeners.OnWheelScrollListener;
import wheel.BaseWheelAdapter;

/**
 * A vertical wheel of items (years, months, days, hours ...): the current item sits in the middle
 * with its neighbours above and below. Dragging moves the current item by the rows dragged over, a
 * tap on a neighbour brings it to the middle. Changing listeners hear every change of the current
 * item; scrolling listeners hear a move by the user start and finish.
 */
public class WheelView extends LinearLayout {

    private BaseWheelAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private float downY;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = itemsCount();
            if (!cyclic && currentItem >= count) {
                currentItem = Math.max(0, count - 1);
            }
            build();
        }

        @Override
        public void onInvalidated() {
            build();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(BaseWheelAdapter viewAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = viewAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        build();
    }

    public BaseWheelAdapter getViewAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        build();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        build();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            build();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void build() {
        removeAllViews();
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        int half = visibleItems / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (cyclic) {
                index = ((index % count) + count) % count;
            }
            View item = index >= 0 && index < count ? adapter.getItem(index, null, this) : adapter.getEmptyItem(null, this);
            if (item == null) {
                item = new View(getContext());
            }
            final int step = offset;
            item.setOnClickListener(v -> moveBy(step));
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    private void moveBy(int steps) {
        if (steps == 0) {
            return;
        }
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingStarted(this);
        }
        int count = itemsCount();
        int target = currentItem + steps;
        if (!cyclic) {
            target = Math.max(0, Math.min(count - 1, target));
        }
        setCurrentItem(target);
        for (OnWheelScrollListener listener : scrollingListeners) {
            listener.onScrollingFinished(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getAction() == MotionEvent.ACTION_MOVE && getChildCount() > 0
                && Math.abs(event.getY() - downY) > rowHeight() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int row = rowHeight();
                if (row > 0) {
                    // dragging down brings the items above into the middle
                    moveBy(-Math.round((event.getY() - downY) / row));
                }
                return true;
            default:
                return true;
        }
    }

    private int rowHeight() {
        return getChildCount() == 0 ? 0 : getHeight() / getChildCount();
    }
}
