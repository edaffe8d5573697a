/*
 * Serializable value object for a fault root row, holding only an id and a display name. It
 * answers the TreeNodeIds queries with the item_fault_root layout, ivCheck as the check view,
 * tvName as the click view and ivNode as the toggle.
 */
package com.uf.commonlibrary.widget.treeview.bean;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.treeview.TreeNodeIds;

import java.io.Serializable;

public class FaultRootNode implements TreeNodeIds, Serializable {

    private String id;
    private String name;

    public FaultRootNode(String id, String name){
        this.id=id;
        this.name=name;
    }

    @Override
    public int getCheckedId() {
        return R.id.ivCheck;
    }

    @Override
    public int getClickId() {
        return R.id.tvName;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fault_root;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getToggleId() {
        return R.id.ivNode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
