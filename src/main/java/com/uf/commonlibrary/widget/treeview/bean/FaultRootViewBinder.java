/*
 * Binds FaultRootNode values into item_fault_root rows, showing the name, an expand arrow and a
 * name colour taken from the node's selected state. It names llParent as the toggle view and
 * returns 0 for both the check and click ids, so the row is used only for expanding and
 * collapsing.
 */
package com.uf.commonlibrary.widget.treeview.bean;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.TreeNodeAdapter;

public class FaultRootViewBinder extends TreeNodeAdapter<FaultRootNode, FaultRootViewBinder.FaultRootViewHolder> {
    @Override
    public FaultRootViewHolder creatViewHolder(View view) {
        return new FaultRootViewHolder(view);
    }

    public FaultRootViewBinder() {

    }

    @Override
    public int getCheckedId() {
        return 0;
    }

    @Override
    public int getToggleId() {
        return R.id.llParent;
    }

    public FaultRootViewBinder(SelectType selectType){
        this.mSelectType=selectType;
    }

    @Override
    public void bindViewHolder(FaultRootViewHolder holder, int position, TreeNode treeNode) {
        ((TextView) holder.findViewById(R.id.tvName)).setText(((FaultRootNode)treeNode.getValue()).getName());
        holder.findViewById(R.id.ivNode).setRotation(treeNode.isExpanded() ? 90 : 0);
        // A node without leaves hides the arrow and disables llParent, and GONE keeps no space for
        // the arrow. Both are reset on each bind, so every row follows the node currently bound to
        // it.
        holder.findViewById(R.id.ivNode).setVisibility(treeNode.isHasLeaf() ? View.VISIBLE : View.GONE);
        holder.findViewById(R.id.llParent).setEnabled(treeNode.isHasLeaf());
        ((TextView) holder.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(), treeNode.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fault_root;
    }

    @Override
    public int getClickId() {
        return 0;
    }

    class FaultRootViewHolder extends TreeNodeAdapter.NodeViewHolder {

        public FaultRootViewHolder(View itemView) {
            super(itemView);
        }
    }
}
