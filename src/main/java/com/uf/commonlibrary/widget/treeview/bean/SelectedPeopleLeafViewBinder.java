/*
 * Binds SelectedPeopleLeafNode values into item_selected_people rows. It fills a one-letter head
 * badge, the name, the department, the status text and a checkbox image that follows the node's
 * checked state. All of this happens only in multiple mode; a binder built with any other select
 * type writes nothing to the row. llParent is the check view, and the click and toggle ids are 0.
 */
package com.uf.commonlibrary.widget.treeview.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.commonlibrary.widget.treeview.TreeNodeAdapter;

public class SelectedPeopleLeafViewBinder extends TreeNodeAdapter<SelectedPeopleLeafNode, SelectedPeopleLeafViewBinder.SelectedPeopleLeafViewHolder> {
    public SelectedPeopleLeafViewBinder() {

    }
    public SelectedPeopleLeafViewBinder(SelectType selectType){
        this.mSelectType = selectType;
    }
    @Override
    public SelectedPeopleLeafViewHolder creatViewHolder(View view) {
        return new SelectedPeopleLeafViewHolder(view);
    }

    @Override
    public void bindViewHolder(SelectedPeopleLeafViewHolder holder, int position, TreeNode treeNode) {
        if (mSelectType == SelectType.MULTIPLE){//多选显示
            ((TextView) holder.findViewById(R.id.iv_man_type_head)).setText(((SelectedPeopleLeafNode)treeNode.getValue()).getName().substring(0, 1));
            ((TextView) holder.findViewById(R.id.tv_man_type_name)).setText(((SelectedPeopleLeafNode)treeNode.getValue()).getName());
            ((ImageView) holder.findViewById(R.id.iv_is_selected)).setImageResource(treeNode.isChecked() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
            ((TextView) holder.findViewById(R.id.tv_man_type_department)).setText(((SelectedPeopleLeafNode)treeNode.getValue()).getDepartment());
            ((TextView) holder.findViewById(R.id.tv_status)).setText(((SelectedPeopleLeafNode)treeNode.getValue()).getStatus());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_selected_people;
    }

    @Override
    public int getCheckedId() {
        return R.id.llParent;
    }

    @Override
    public int getToggleId() {
        return 0;
    }

    @Override
    public int getClickId() {
        return 0;
    }
    class SelectedPeopleLeafViewHolder extends NodeViewHolder{

        public SelectedPeopleLeafViewHolder(View itemView) {
            super(itemView);
        }
    }

}
