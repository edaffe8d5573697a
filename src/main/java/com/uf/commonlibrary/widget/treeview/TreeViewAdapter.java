/*
 * Holds the tree as a flat list of the rows on screen, where each node is followed by its expanded
 * descendants, and binds each row through the TreeNodeAdapter whose layout id matches. Selection
 * is shared state: a tap on the click area replaces selectedList with one node, while the check
 * area adds or removes nodes there. A tap on the toggle area only records the node, holder and
 * view and calls toggleClick. The tree changes when lastToggleClickToggle is called afterwards,
 * and that call then reports through toggled.
 */
package com.uf.commonlibrary.widget.treeview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形列表：把展开的节点摊平成一列，按节点值的布局找对应的 TreeNodeAdapter 来画。
 * 点击区（getClickId）单选，勾选区（getCheckedId）多选，展开区（getToggleId）先回调 toggleClick，
 * 由调用方在合适时机调用 lastToggleClickToggle() 真正展开或收起。
 */
public abstract class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept in depth-first order, so a node's visible descendants always sit right after it;
     * removeDescendants depends on this.
     */
    private final List<TreeNode> displayNodes = new ArrayList<>();
    /**
     * Matched to rows by getLayoutId. The first binder also serves values that are not
     * TreeNodeIds, so this list must not be empty.
     */
    private final List<? extends TreeNodeAdapter> binders;
    private List<TreeNode> selectedList = new ArrayList<>();
    private boolean place;
    /**
     * Set by the last toggle-area tap and kept afterwards, so each call to lastToggleClickToggle
     * toggles that same node again.
     */
    private TreeNode lastToggleNode;
    private TreeNodeAdapter.NodeViewHolder lastToggleHolder;
    private View lastToggleView;

    public TreeViewAdapter(List<? extends TreeNode> roots, List<? extends TreeNodeAdapter> binders) {
        this.binders = binders;
        if (roots != null) {
            displayNodes.addAll(flatten(roots));
        }
    }

    public abstract void itemClick(TreeNodeAdapter.NodeViewHolder holder, View view, TreeNode node);

    public abstract void toggleClick(TreeNodeAdapter.NodeViewHolder holder, View view, boolean isToggled, TreeNode node);

    public abstract void toggled(TreeNodeAdapter.NodeViewHolder holder, View view, boolean isToggled, TreeNode node);

    public abstract void checked(TreeNodeAdapter.NodeViewHolder holder, View view, boolean isChecked, TreeNode node);

    /**
     * 位置树：勾选一个节点不连带子节点
     */
    public void isPlace(boolean place) {
        this.place = place;
    }

    public List<TreeNode> getSelectedList() {
        return selectedList;
    }

    /**
     * Takes any list, keeping only TreeNode entries and dropping ones already present (compared by
     * equals). The nodes' own selected and checked flags are not touched.
     */
    public void setSelectedList(List selected) {
        this.selectedList = new ArrayList<>();
        if (selected != null) {
            for (Object o : selected) {
                if (o instanceof TreeNode && !selectedList.contains(o)) {
                    selectedList.add((TreeNode) o);
                }
            }
        }
    }

    public void addSelected(TreeNode node) {
        if (!selectedList.contains(node)) {
            selectedList.add(node);
        }
    }

    /**
     * 当前摊平显示的节点
     */
    public List<TreeNode> getExpandedList() {
        // Returns the adapter's own list, not a copy.
        return displayNodes;
    }

    /**
     * Rebuilds the rows from the new roots' expanded state; selectedList is kept as it was.
     */
    public void notifyData(List roots) {
        displayNodes.clear();
        if (roots != null) {
            displayNodes.addAll(flatten(roots));
        }
        notifyDataSetChanged();
    }

    /**
     * 清除所有选中、勾选
     */
    public void unSelected() {
        // clearSelection walks every child, expanded or not, so collapsed descendants are cleared
        // too.
        for (TreeNode node : displayNodes) {
            clearSelection(node);
        }
        selectedList.clear();
        notifyDataSetChanged();
    }

    private void clearSelection(TreeNode node) {
        node.setSelected(false);
        node.setChecked(false);
        List<TreeNode> children = node.getChildNodes();
        if (children != null) {
            for (TreeNode child : children) {
                clearSelection(child);
            }
        }
    }

    /**
     * 展开或收起最近一次点了展开区的节点
     */
    public void lastToggleClickToggle() {
        TreeNode node = lastToggleNode;
        if (node == null) {
            return;
        }
        // The position is looked up before the toggle. A node no longer on screen (-1) still
        // toggles and is reported, but no rows change.
        int position = displayNodes.indexOf(node);
        boolean expanded = node.toggle();
        if (position >= 0) {
            if (expanded) {
                // Flattening also brings in grandchildren that are already expanded. For example,
                // a node at row 3 with two children, one of them expanded with one child, inserts
                // three rows at 4 to 6.
                List<TreeNode> children = flatten(node.getChildNodes());
                displayNodes.addAll(position + 1, children);
                notifyItemRangeInserted(position + 1, children.size());
            } else {
                int removed = removeDescendants(position);
                notifyItemRangeRemoved(position + 1, removed);
            }
            // The toggled row itself is rebound so that it shows its new state.
            notifyItemChanged(position);
        }
        toggled(lastToggleHolder, lastToggleView, expanded, node);
    }

    private int removeDescendants(int position) {
        TreeNode node = displayNodes.get(position);
        int count = 0;
        // Stops at the first row that is not under this node, which is where its block of
        // descendants ends.
        while (position + 1 < displayNodes.size() && isDescendant(displayNodes.get(position + 1), node)) {
            displayNodes.remove(position + 1);
            count++;
        }
        return count;
    }

    /**
     * Follows parent links up to the root; a node does not count as its own descendant.
     */
    private static boolean isDescendant(TreeNode node, TreeNode ancestor) {
        TreeNode parent = node.getParentNode();
        while (parent != null) {
            if (parent == ancestor) {
                return true;
            }
            parent = parent.getParentNode();
        }
        return false;
    }

    private static List<TreeNode> flatten(List<? extends TreeNode> nodes) {
        List<TreeNode> out = new ArrayList<>();
        if (nodes == null) {
            return out;
        }
        for (TreeNode node : nodes) {
            out.add(node);
            if (node.isExpanded()) {
                out.addAll(flatten(node.getChildNodes()));
            }
        }
        return out;
    }

    @Override
    public int getItemViewType(int position) {
        // The value's layout id serves as the view type, which onCreateViewHolder inflates
        // directly.
        Object value = displayNodes.get(position).getValue();
        if (value instanceof TreeNodeIds) {
            return ((TreeNodeIds) value).getLayoutId();
        }
        return binders.get(0).getLayoutId();
    }

    private TreeNodeAdapter binderFor(int layoutId) {
        for (TreeNodeAdapter binder : binders) {
            if (binder.getLayoutId() == layoutId) {
                return binder;
            }
        }
        throw new IllegalStateException("no binder for layout " + layoutId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return binderFor(viewType).creatViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final TreeNode node = displayNodes.get(position);
        final TreeNodeAdapter binder = binderFor(getItemViewType(position));
        final TreeNodeAdapter.NodeViewHolder holder = (TreeNodeAdapter.NodeViewHolder) viewHolder;
        binder.bindViewHolder(holder, position, node);
        // An id of 0 means the binder has no such area.
        int toggleId = binder.getToggleId();
        if (toggleId != 0) {
            View toggleView = holder.findViewById(toggleId);
            if (toggleView != null) {
                // Captures the node and holder of this bind. toggleClick gets the state the node
                // would switch to, but nothing expands until lastToggleClickToggle is called.
                toggleView.setOnClickListener(v -> {
                    lastToggleNode = node;
                    lastToggleHolder = holder;
                    lastToggleView = v;
                    toggleClick(holder, v, !node.isExpanded(), node);
                });
            }
        }
        int clickId = binder.getClickId();
        if (clickId != 0) {
            View clickView = holder.findViewById(clickId);
            if (clickView != null) {
                clickView.setOnClickListener(v -> {
                    // Earlier selections may be rows that are not on screen, so both lists are
                    // cleared before this node becomes the only selection. Checked flags stay as
                    // they are.
                    for (TreeNode other : displayNodes) {
                        other.setSelected(false);
                    }
                    for (TreeNode other : selectedList) {
                        other.setSelected(false);
                    }
                    node.setSelected(true);
                    selectedList.clear();
                    selectedList.add(node);
                    itemClick(holder, v, node);
                    notifyDataSetChanged();
                });
            }
        }
        int checkedId = binder.getCheckedId();
        if (checkedId != 0) {
            View checkView = holder.findViewById(checkedId);
            if (checkView != null) {
                checkView.setOnClickListener(v -> {
                    boolean isChecked = !node.isChecked();
                    setChecked(node, isChecked);
                    checked(holder, v, isChecked, node);
                    // Every row may change, since unless place is set the check spreads to all
                    // descendants.
                    notifyDataSetChanged();
                });
            }
        }
    }

    /**
     * Checking a parent with two children adds three nodes to selectedList, and unchecking removes
     * the same three; with place set, only the parent changes. Children are reached whether they
     * are expanded or not.
     */
    private void setChecked(TreeNode node, boolean isChecked) {
        node.setChecked(isChecked);
        if (isChecked) {
            addSelected(node);
        } else {
            selectedList.remove(node);
        }
        if (!place && node.getChildNodes() != null) {
            for (Object child : node.getChildNodes()) {
                setChecked((TreeNode) child, isChecked);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the rows on screen, not the nodes in the tree.
        return displayNodes.size();
    }
}
