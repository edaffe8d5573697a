/*
 * A Serializable id-name pair with a selected flag, so it can be put into a Bundle and the chosen
 * entry in a list can be marked.
 */
package com.uf.commonlibrary.bean;

import java.io.Serializable;

/**
 * id 与名称
 */
public class IdNameBean implements Serializable {
    private String id;
    private String name;
    /**
     * This is false until setSelected changes it.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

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
