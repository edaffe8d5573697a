/*
 * A name and a selected flag that starts false; getSelected and isSelected both return that one
 * flag.
 */
package com.uf.device.entity;

import java.io.Serializable;

// 弹窗按钮
public class ButtonEntity implements Serializable {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
