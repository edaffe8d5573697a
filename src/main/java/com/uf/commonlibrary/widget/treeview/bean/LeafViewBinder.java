/*
 * Binds LeafNode values into item_leaf rows, setting the name and its colour, and in multiple mode
 * the checkbox image as well. The select mode decides which view reacts: in radio mode llParent is
 * the click target and there is no check target. In any other mode llParent is the check target
 * and the click id is 0. No toggle id is given, which matches a leaf having no children. Each
 * constructor sets only one of the inherited mSelectType or mIsBind.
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

public class LeafViewBinder extends TreeNodeAdapter<LeafNode, LeafViewBinder.LeafViewHolder> {
    public LeafViewBinder() {

    }
    public LeafViewBinder(boolean isBind) {
        this.mIsBind=isBind;
    }
    public LeafViewBinder(SelectType selectType){
        this.mSelectType = selectType;
    }
    @Override
    public LeafViewHolder creatViewHolder(View view) {
        return new LeafViewHolder(view);
    }

    @Override
    public void bindViewHolder(LeafViewHolder holder, int position, TreeNode treeNode) {
        ((TextView) holder.findViewById(R.id.tvName)).setText(((LeafNode)treeNode.getValue()).getName());
        if (mSelectType == SelectType.MULTIPLE){//多选显示
            ((ImageView) holder.findViewById(R.id.ivCheck)).setImageResource(treeNode.isChecked() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
            ((TextView) holder.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(),treeNode.isChecked()? R.color.tab_color_blue : R.color.home_item_text4));
            TextView view=holder.findViewById(R.id.tvName);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Applies a 10 pixel left margin. The cast assumes tvName's parent is a RelativeLayout
            // and throws ClassCastException otherwise.
            layoutParams.setMargins(10, 0, 0, 0);
            view.setLayoutParams(layoutParams);
        }else { //单选显示
            // Example: with bind checking on, an unbound leaf stays item_gray even while it is
            // selected. A bound leaf turns tab_color_blue when selected and home_item_text4 when
            // not.
            if (mIsBind&&!((LeafNode)treeNode.getValue()).isBind()){
                ((TextView) holder.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.item_gray));
            }else{
                ((TextView) holder.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(holder.itemView.getContext(),treeNode.isSelected()? R.color.tab_color_blue : R.color.home_item_text4));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_leaf;
    }

    @Override
    public int getCheckedId() {
        if (mSelectType==SelectType.RADIO)
        return 0;
        return R.id.llParent;
    }

    @Override
    public int getToggleId() {
        return 0;
    }

    @Override
    public int getClickId() {
        if (mSelectType==SelectType.RADIO)
            return R.id.llParent;
        return 0;
    }

    class LeafViewHolder extends TreeNodeAdapter.NodeViewHolder{

        public LeafViewHolder(View itemView) {
            super(itemView);
        }
    }
}
