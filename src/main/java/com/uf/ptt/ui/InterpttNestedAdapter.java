package com.uf.ptt.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter of InterpttNestedListView: groups (which may sit inside other groups, by getParentId)
 * with their children, laid out as one flat list of the rows that are visible. A group's children
 * and inner groups show while it is expanded; a group starts as isGroupExpandedByDefault says,
 * and keeps the state it is given by its group id.
 */
public abstract class InterpttNestedAdapter extends BaseAdapter {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;

    private final Context context;
    private final Map<Integer, Boolean> expandedGroups = new HashMap<>();
    /** Per visible row: {type, group position, child position, depth}. */
    private final List<int[]> flatRows = new ArrayList<>();

    public InterpttNestedAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract Object getChild(int groupPosition, int childPosition);

    public abstract int getChildCount(int groupPosition);

    public abstract int getChildId(int groupPosition, int childPosition);

    public abstract View getChildView(int groupPosition, int childPosition, int depth, View convertView, ViewGroup parent);

    public abstract Object getGroup(int groupPosition);

    public abstract int getGroupCount();

    public abstract int getGroupDepth(int groupPosition);

    public abstract int getGroupId(int groupPosition);

    public abstract View getGroupView(int groupPosition, int depth, View convertView, ViewGroup parent);

    public abstract boolean isGroupExpandedByDefault(int groupPosition);

    /** The group id of the group this one sits in, or -1 at the top. */
    public abstract int getParentId(int groupPosition);

    public boolean isGroupExpanded(int groupPosition) {
        if (groupPosition < 0) {
            return isGroupExpandedByDefault(groupPosition);
        }
        Boolean expanded = expandedGroups.get(getGroupId(groupPosition));
        return expanded != null ? expanded : isGroupExpandedByDefault(groupPosition);
    }

    public void expandGroup(int groupPosition) {
        expandedGroups.put(getGroupId(groupPosition), true);
    }

    public void collapseGroup(int groupPosition) {
        expandedGroups.put(getGroupId(groupPosition), false);
    }

    /** Lays the visible rows out again and redraws. */
    public void rebuildFlatList() {
        flatRows.clear();
        int groupCount = getGroupCount();
        for (int g = 0; g < groupCount; g++) {
            if (getParentId(g) == -1) {
                addGroupRows(g);
            }
        }
        super.notifyDataSetChanged();
    }

    private void addGroupRows(int groupPosition) {
        int depth = getGroupDepth(groupPosition);
        flatRows.add(new int[]{TYPE_GROUP, groupPosition, -1, depth});
        if (!isGroupExpanded(groupPosition)) {
            return;
        }
        int childCount = getChildCount(groupPosition);
        for (int c = 0; c < childCount; c++) {
            flatRows.add(new int[]{TYPE_CHILD, groupPosition, c, depth + 1});
        }
        int groupId = getGroupId(groupPosition);
        int groupCount = getGroupCount();
        for (int g = 0; g < groupCount; g++) {
            if (g != groupPosition && getParentId(g) == groupId) {
                addGroupRows(g);
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        rebuildFlatList();
    }

    /** The row of a group in the flat list, or -1 while it is not shown. */
    public int getVisibleFlatGroupPosition(int groupPosition) {
        for (int i = 0; i < flatRows.size(); i++) {
            int[] row = flatRows.get(i);
            if (row[0] == TYPE_GROUP && row[1] == groupPosition) {
                return i;
            }
        }
        return -1;
    }

    /** The row of a child in the flat list, or -1 while it is not shown. */
    public int getVisibleFlatChildPosition(int groupPosition, int childPosition) {
        for (int i = 0; i < flatRows.size(); i++) {
            int[] row = flatRows.get(i);
            if (row[0] == TYPE_CHILD && row[1] == groupPosition && row[2] == childPosition) {
                return i;
            }
        }
        return -1;
    }

    boolean isGroupRow(int flatPosition) {
        return flatRows.get(flatPosition)[0] == TYPE_GROUP;
    }

    int getGroupPosition(int flatPosition) {
        return flatRows.get(flatPosition)[1];
    }

    int getChildPosition(int flatPosition) {
        return flatRows.get(flatPosition)[2];
    }

    @Override
    public int getCount() {
        return flatRows.size();
    }

    @Override
    public Object getItem(int position) {
        int[] row = flatRows.get(position);
        return row[0] == TYPE_GROUP ? getGroup(row[1]) : getChild(row[1], row[2]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return flatRows.get(position)[0];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] row = flatRows.get(position);
        if (row[0] == TYPE_GROUP) {
            return getGroupView(row[1], row[3], convertView, parent);
        }
        return getChildView(row[1], row[2], row[3], convertView, parent);
    }
}
