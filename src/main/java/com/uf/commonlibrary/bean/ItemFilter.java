/*
 * A Serializable filter option that can nest. Besides its name, id and two selection flags, it can
 * hold child ItemFilter options and a type number, so the same class serves flat filters and
 * tree-shaped ones. Every field except subName has a setter; subName is set only by the
 * three-string constructor.
 */
package com.uf.commonlibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选项：名称、id、是否选中
 */
public class ItemFilter implements Serializable {
    private String name;
    private String id;
    private boolean selected;
    private boolean selectedThisBtn;
    /** 子节点与本节点对应的键 */
    private String subName;
    /**
     * This is null until setSubList is called. Each child is itself an ItemFilter, so children can
     * have children of their own.
     */
    private List<ItemFilter> subList;
    /**
     * This is -1 until setSubListType is called; this class gives it no other value.
     */
    private int subListType = -1;

    public ItemFilter() {
    }

    public ItemFilter(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public ItemFilter(String name, String subName, String id) {
        this.name = name;
        this.subName = subName;
        this.id = id;
    }

    /**
     * This constructor and the four-argument one take id before name, but the two-string form
     * takes name first. Both are Strings, so swapping them still compiles.
     */
    public ItemFilter(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public ItemFilter(String id, String name, boolean selected, boolean selectedThisBtn) {
        this.id = id;
        this.name = name;
        this.selected = selected;
        this.selectedThisBtn = selectedThisBtn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelectedThisBtn() {
        return selectedThisBtn;
    }

    public void setSelectedThisBtn(boolean selectedThisBtn) {
        this.selectedThisBtn = selectedThisBtn;
    }

    public String getSubName() {
        return subName;
    }

    public List<ItemFilter> getSubList() {
        return subList;
    }

    public void setSubList(List<ItemFilter> subList) {
        this.subList = subList;
    }

    public int getSubListType() {
        return subListType;
    }

    public void setSubListType(int subListType) {
        this.subListType = subListType;
    }
}
