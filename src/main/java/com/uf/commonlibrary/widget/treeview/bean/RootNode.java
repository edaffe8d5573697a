/*
 * Serializable value object for a top-level tree row, holding an id, a display name, an alternate
 * name, an integer code and a bind flag. It answers the TreeNodeIds queries with the item_root
 * layout, ivCheck as the check view, tvName as the click view and ivNode as the toggle. Unlike
 * BranchNode and LeafNode it has no two-argument constructor, so every constructor takes truename.
 */
package com.uf.commonlibrary.widget.treeview.bean;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.treeview.TreeNodeIds;

import java.io.Serializable;

public class RootNode implements TreeNodeIds, Serializable {

    /**
     * Leaves code at 0 and isBind false; the four- and five-argument constructors set them.
     */
    public RootNode(String id, String name, String truename) {
        this.id = id;
        this.name = name;
        this.truename = truename;
    }

    private String id;
    private String name;
    private String truename;
    private int code;
    /**
     * In RootViewBinder's single-select mode, a false value greys the name when bind checking is
     * on.
     */
    private boolean isBind;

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
        return R.layout.item_root;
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

    public RootNode(String id, String name, String truename,int code){
        this.id=id;
        this.name=name;
        this.truename=truename;
        this.code=code;
    }

    public RootNode(String id, String name, String truename,int code,boolean isBind){
        this.id=id;
        this.name=name;
        this.truename=truename;
        this.code=code;
        this.isBind=isBind;
    }
}
