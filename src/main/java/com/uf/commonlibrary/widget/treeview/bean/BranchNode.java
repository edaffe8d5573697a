/*
 * Serializable value object for a branch row in the tree view, holding an id, a display name, an
 * alternate name, an integer code and a bind flag. Besides its data, it answers the TreeNodeIds
 * queries with fixed resource ids: the item_branch layout, ivCheck as the check view, tvName as
 * the click view and ivNode as the expand toggle.
 */
package com.uf.commonlibrary.widget.treeview.bean;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.treeview.TreeNodeIds;

import java.io.Serializable;

public class BranchNode implements TreeNodeIds, Serializable {

    private String id;
    private String name;
    private String truename;
    private int code;
    /**
     * BranchViewBinder reads this in single-select mode: when the binder was built with bind
     * checking on, a false value greys out this node's name.
     */
    private boolean isBind;

    /**
     * Leaves truename null, code 0 and isBind false.
     */
    public BranchNode(String id, String name){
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
        return R.layout.item_branch;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getToggleId() {
        return R.id.ivNode;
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

    public BranchNode(String id, String name, String truename){
        this.id=id;
        this.name=name;
        this.truename=truename;
    }

    public BranchNode(String id, String name, String truename,int code){
        this.id=id;
        this.name=name;
        this.truename=truename;
        this.code=code;
    }

    public BranchNode(String id, String name, String truename,int code,boolean isBind){
        this.id=id;
        this.name=name;
        this.truename=truename;
        this.code=code;
        this.isBind=isBind;
    }
}
