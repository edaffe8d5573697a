/*
 * Carries one meter id as a serializable bus message; the constructor requires the id and the
 * setter can replace it.
 */
package com.uf.energy.entity;

import java.io.Serializable;

// 取消收藏的表计(总线消息)
public class AddOrCancelBean implements Serializable {
    private String id;

    public AddOrCancelBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
