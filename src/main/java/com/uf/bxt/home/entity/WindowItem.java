package com.uf.bxt.home.entity;

/**
 * One entry of the "+" menu (popup.MorePopupWindow): the id its click dispatches on, its icon and
 * its name.
 */
public class WindowItem {

    private int id;
    private int icon;
    private String name;

    public WindowItem(int id, int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
