/*
 * Binds a root row of a tree list: it supplies the item_root layout and makes llParent the expand
 * toggle. On each bind it reads the node's RootNode value and flags to set the name, hide the
 * divider, show or hide the toggle row, turn the arrow and color the name by selection.
 */
package com.uf.commonlibrary.widget.treeview.bean;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.TreeNodeAdapter;

public class SelectedPeopleRootViewBinder extends TreeNodeAdapter{

    @Override
    public void bindViewHolder(NodeViewHolder viewHolder, int position, TreeNode node) {
        // The cast needs the holder to come from creatViewHolder below; a holder of any other type
        // throws ClassCastException.
        bindViewHolder((RootViewHolder)viewHolder,position,node);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_root;
    }

    @Override
    public int getToggleId() {
        return R.id.llParent;
    }

    @Override
    public int getCheckedId() {
        return 0;
    }

    @Override
    public int getClickId() {
        return 0;
    }

    class RootViewHolder extends NodeViewHolder{
        public RootViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void bindViewHolder(RootViewHolder holder, int position, TreeNode node) {
        ((TextView) holder.findViewById(R.id.tvName)).setText(((RootNode)node.getValue()).getName());
        holder.findViewById(R.id.v_divider).setVisibility(View.GONE);
        // A node without a leaf gets no toggle row, so it cannot be expanded from here.
        holder.findViewById(R.id.llParent).setVisibility(node.isHasLeaf() ? View.VISIBLE : View.GONE);
        // The arrow turns 90 degrees when expanded and 0 when collapsed.
        holder.findViewById(R.id.ivNode).setRotation(node.isExpanded()?90:0);
        ((TextView) holder.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(),node.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
    }

    @Override
    public RootViewHolder creatViewHolder(View view) {
        return new RootViewHolder(view);
    }
}
