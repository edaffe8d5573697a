package com.uf.shopmanager.entity;

/**
 * A floor tab of the shop overview: the place id, its name, and whether it is the chosen one.
 */
public class NameValueBean {

    private String id;
    private String name;
    private boolean selected;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
