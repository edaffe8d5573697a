/*
 * Binds RootNode values into item_root rows. It shows the name, a divider and an expand arrow that
 * appear only when the node has leaves, and a selection look chosen by the inherited select mode.
 * In radio mode llParent is the click target and the check id is 0. In any other mode llParent is
 * the check target and the click id is 0. ivNode is always the toggle view, and each constructor
 * sets only one of the inherited mSelectType or mIsBind.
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

public class RootViewBinder extends TreeNodeAdapter<RootNode, RootViewBinder.RootViewHolder> {
    @Override
    public RootViewHolder creatViewHolder(View view) {
        return new RootViewHolder(view);
    }

    public RootViewBinder() {

    }

    public RootViewBinder(boolean isBind) {
        this.mIsBind=isBind;
    }

    public RootViewBinder(SelectType selectType){
        this.mSelectType=selectType;
    }

    @Override
    public int getCheckedId() {
        if (mSelectType == SelectType.RADIO) return 0;
        return R.id.llParent;
    }

    @Override
    public int getToggleId() {
        return R.id.ivNode;
    }

    @Override
    public void bindViewHolder(RootViewHolder holder, int position, TreeNode treeNode) {
        ((TextView) holder.findViewById(R.id.tvName)).setText(((RootNode)treeNode.getValue()).getName());
        // The divider and the arrow share the hasLeaf test, so a childless root shows neither, and
        // GONE frees their space. Both are set on every bind, so each row follows the node
        // currently bound to it.
        holder.findViewById(R.id.v_divider).setVisibility(treeNode.isHasLeaf() ? View.VISIBLE : View.GONE);
        holder.findViewById(R.id.ivNode).setVisibility(treeNode.isHasLeaf() ? View.VISIBLE : View.GONE);
        // The arrow points at 90 degrees for an expanded node and 0 otherwise, and the rotation is
        // set even when the arrow is hidden.
        holder.findViewById(R.id.ivNode).setRotation(treeNode.isExpanded() ? 90 : 0);
        if (mSelectType == SelectType.MULTIPLE){//多选显示
            ((ImageView) holder.findViewById(R.id.ivCheck)).setImageResource(treeNode.isChecked() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
            ((TextView) holder.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(),treeNode.isChecked()? R.color.tab_color_blue : R.color.home_item_text4));
            TextView view=holder.findViewById(R.id.tvName);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Sets a 10 pixel left margin, which requires tvName to sit inside a RelativeLayout.
            layoutParams.setMargins(10, 0, 0, 0);
            view.setLayoutParams(layoutParams);
        }else { //单选显示
            if (mIsBind&&!((RootNode)treeNode.getValue()).isBind()){
                ((TextView) holder.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.item_gray));
            }else{
                ((TextView) holder.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(),treeNode.isSelected()? R.color.tab_color_blue : R.color.home_item_text4));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_root;
    }

    @Override
    public int getClickId() {
        if (mSelectType==SelectType.RADIO)
            return R.id.llParent;
        return 0;
    }

    class RootViewHolder extends TreeNodeAdapter.NodeViewHolder{

        public RootViewHolder(View itemView) {
            super(itemView);
        }
    }
}
