/*
 * Abstract base for tree row adapters. Subclasses build a RecyclerView holder from an item view,
 * bind a TreeNode to it by position, and supply the layout and view ids required by TreeNodeIds.
 * Selection mode starts as RADIO and binding state starts false.
 */
package com.uf.commonlibrary.widget.treeview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.uf.commonlibrary.SelectType;

public abstract class TreeNodeAdapter<T, VH extends TreeNodeAdapter.NodeViewHolder> implements TreeNodeIds {

    protected SelectType mSelectType = SelectType.RADIO;
    protected boolean mIsBind = false;

    public abstract VH creatViewHolder(View view);

    public abstract void bindViewHolder(VH viewHolder, int position, TreeNode treeNode);

    @Override
    public abstract int getCheckedId();

    @Override
    public abstract int getClickId();

    @Override
    public abstract int getLayoutId();

    @Override
    public abstract int getToggleId();

    public static class NodeViewHolder extends RecyclerView.ViewHolder {
        public NodeViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Casts the found view to the caller's expected type, so a mismatched type throws
         * ClassCastException where the result is used.
         */
        public <V extends View> V findViewById(int id) {
            return itemView.findViewById(id);
        }
    }
}
