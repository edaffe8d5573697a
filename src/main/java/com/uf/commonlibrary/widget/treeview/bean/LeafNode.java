/*
 * Serializable value object for a leaf row of the tree, with the same fields as BranchNode (id,
 * name, alternate name, code, bind flag) but pointing at the item_leaf layout. It gives ivCheck as
 * the check view and tvName as the click view. It returns 0 as the toggle id because a leaf has no
 * children to expand.
 */
package com.uf.commonlibrary.widget.treeview.bean;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.treeview.TreeNodeIds;

import java.io.Serializable;

public class LeafNode implements TreeNodeIds, Serializable {

    private String id;
    private String name;
    private String truename;
    private int code;
    /**
     * In single-select mode, LeafViewBinder greys the name when this is false and the binder's
     * bind checking is on.
     */
    private boolean isBind;

    public LeafNode(String id, String name){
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

    public int getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_leaf;
    }

    public String getName() {
        return name;
    }

    public String getTruename() {
        return truename;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public LeafNode(String id, String name, String truename){
        this.id=id;
        this.name=name;
        this.truename=truename;
    }

    public LeafNode(String id, String name, String truename,int code){
        this.id=id;
        this.name=name;
        this.truename=truename;
        this.code=code;
    }

    public LeafNode(String id, String name, String truename,int code,boolean isBind){
        this.id=id;
        this.name=name;
        this.truename=truename;
        this.code=code;
        this.isBind=isBind;
    }
    /**
     * Returns 0 in place of a view id, so no toggle view is named for a leaf.
     */
    @Override
    public int getToggleId() {
        return 0;
    }
}
