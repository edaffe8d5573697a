/*
 * Routes list taps to group or child listeners through the adapter's flat row table. The
 * constructor installs one item-click and one item-long-click listener on ListView. Each one asks
 * the adapter whether the tapped position is a group row or a child row, then passes the group and
 * child positions back. setAdapter stores the adapter and rebuilds its rows before ListView sees
 * it. expandGroup records the change and rebuilds. The id passed on is the flat position, since
 * the adapter's getItemId returns it.
 */
package com.uf.ptt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * List of groups and their children (InterpttNestedAdapter), telling taps and long presses on a
 * group row or a child row apart.
 */
public class InterpttNestedListView extends ListView {

    public interface OnNestedGroupClickListener {
        void onNestedGroupClick(AdapterView<?> parent, View view, int groupPosition, long id);
    }

    public interface OnNestedGroupLongClickListener {
        void onNestedGroupLongClick(AdapterView<?> parent, View view, int groupPosition, long id);
    }

    public interface OnNestedChildClickListener {
        void onNestedChildClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id);
    }

    public interface OnNestedChildLongClickListener {
        void onNestedChildLongClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id);
    }

    private InterpttNestedAdapter nestedAdapter;
    private OnNestedGroupClickListener groupClickListener;
    private OnNestedGroupLongClickListener groupLongClickListener;
    private OnNestedChildClickListener childClickListener;
    private OnNestedChildLongClickListener childLongClickListener;

    public InterpttNestedListView(Context context) {
        this(context, null);
    }

    public InterpttNestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses ListView's own single item listener. Calling setOnItemClickListener from outside
        // would replace this dispatcher. For example, with flat rows [group 0, child (0,0), child
        // (0,1), group 1], a tap at position 2 calls onNestedChildClick with group 0, child 1 and
        // id 2.
        super.setOnItemClickListener((parent, view, position, id) -> {
            // Taps before any InterpttNestedAdapter is set are ignored.
            if (nestedAdapter == null) return;
            if (nestedAdapter.isGroupRow(position)) {
                if (groupClickListener != null) {
                    groupClickListener.onNestedGroupClick(parent, view, nestedAdapter.getGroupPosition(position), id);
                }
            } else if (childClickListener != null) {
                childClickListener.onNestedChildClick(parent, view, nestedAdapter.getGroupPosition(position),
                        nestedAdapter.getChildPosition(position), id);
            }
        });
        super.setOnItemLongClickListener((parent, view, position, id) -> {
            // Returning false leaves the long press unconsumed, so ListView treats it as not
            // handled.
            if (nestedAdapter == null) return false;
            if (nestedAdapter.isGroupRow(position)) {
                // With no group long-click listener the press is not consumed either.
                if (groupLongClickListener == null) return false;
                groupLongClickListener.onNestedGroupLongClick(parent, view, nestedAdapter.getGroupPosition(position), id);
            } else {
                if (childLongClickListener == null) return false;
                childLongClickListener.onNestedChildLongClick(parent, view, nestedAdapter.getGroupPosition(position),
                        nestedAdapter.getChildPosition(position), id);
            }
            // True marks the long press as handled once a listener has run.
            return true;
        });
    }

    /**
     * This overload is the one that records nestedAdapter. A call made through a ListAdapter-typed
     * reference reaches ListView.setAdapter instead, so taps are then ignored.
     */
    public void setAdapter(InterpttNestedAdapter adapter) {
        nestedAdapter = adapter;
        if (adapter != null) {
            // The flat rows are built first so that getCount is right when ListView first queries
            // the adapter.
            adapter.rebuildFlatList();
        }
        // A null adapter clears both nestedAdapter and the ListView's adapter.
        super.setAdapter(adapter);
    }

    public void setOnGroupClickListener(OnNestedGroupClickListener listener) {
        groupClickListener = listener;
    }

    public void setOnGroupLongClickListener(OnNestedGroupLongClickListener listener) {
        groupLongClickListener = listener;
    }

    public void setOnChildClickListener(OnNestedChildClickListener listener) {
        childClickListener = listener;
    }

    public void setOnChildLongClickListener(OnNestedChildLongClickListener listener) {
        childLongClickListener = listener;
    }

    /**
     * Stores the expanded state by group id, then rebuilds and redraws. Inner groups show only if
     * every enclosing group is expanded too.
     */
    public void expandGroup(int groupPosition) {
        if (nestedAdapter != null) {
            nestedAdapter.expandGroup(groupPosition);
            nestedAdapter.rebuildFlatList();
        }
    }
}
