/*
 * Binds BranchNode values into item_branch rows, drawing the name, the expand arrow and a
 * selection look that depends on the inherited select mode. Each constructor sets at most one of
 * the inherited mSelectType or mIsBind, and the other keeps the base class value. In multiple mode
 * the ivCheck image and the name colour follow the node's checked state. In any other mode the
 * name colour follows its selected state, and unbound nodes are greyed when bind checking is on.
 */
package com.uf.commonlibrary.widget.treeview.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.TreeNodeAdapter;

public class BranchViewBinder extends TreeNodeAdapter<BranchNode, BranchViewBinder.BranchViewHolder> {
    @Override
    public BranchViewHolder creatViewHolder(View view) {
        return new BranchViewHolder(view);
    }

    public BranchViewBinder(boolean isBind) {
        this.mIsBind=isBind;
    }

    public BranchViewBinder(SelectType selectType){
        this.mSelectType=selectType;
    }

    public BranchViewBinder() {

    }

    @Override
    public void bindViewHolder(BranchViewHolder holder, int position, TreeNode treeNode) {
        ((TextView) holder.findViewById(R.id.tvName)).setText(((BranchNode)treeNode.getValue()).getName());
        // The arrow turns 90 degrees when the node is expanded and stays at 0 when it is
        // collapsed.
        holder.findViewById(R.id.ivNode).setRotation(treeNode.isExpanded() ? 90 : 0);
        if (mSelectType == SelectType.MULTIPLE){//多选显示
            ((ImageView) holder.findViewById(R.id.ivCheck)).setImageResource(treeNode.isChecked() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
            ((TextView) holder.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(),treeNode.isChecked()? R.color.tab_color_blue : R.color.home_item_text4));
            TextView view=holder.findViewById(R.id.tvName);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Sets a 10 pixel left margin on every bind. The cast requires tvName to sit in a
            // RelativeLayout and throws ClassCastException otherwise.
            layoutParams.setMargins(10, 0, 0, 0);
            view.setLayoutParams(layoutParams);
        }else { //单选显示
            if (mIsBind&&!((BranchNode)treeNode.getValue()).isBind()){
                ((TextView) holder.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.item_gray));
            }else{
                ((TextView) holder.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(),treeNode.isSelected()? R.color.tab_color_blue : R.color.home_item_text4));
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_branch;
    }

    @Override
    public int getCheckedId() {
        return R.id.llParent;
    }

    @Override
    public int getToggleId() {
        return R.id.ivNode;
    }

    @Override
    public int getClickId() {
        // Only radio mode names llParent as the click target. Any other mode returns 0, so no view
        // id is given.
        if (mSelectType==SelectType.RADIO)
            return R.id.llParent;
        return 0;
    }

    class BranchViewHolder extends TreeNodeAdapter.NodeViewHolder{

        public BranchViewHolder(View itemView) {
            super(itemView);
        }
    }
}
