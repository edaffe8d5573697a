/*
 * Wraps a list of WorkBookJsonEntity.DataEntity items; the constructor and setter keep the given
 * list itself, not a copy.
 */
package com.uf.commonlibrary.ui.entity;

import java.util.List;

public class OffLineJsonEntity {


    private List<WorkBookJsonEntity.DataEntity> data;

    public OffLineJsonEntity(List<WorkBookJsonEntity.DataEntity> data) {
        this.data = data;
    }

    public List<WorkBookJsonEntity.DataEntity> getData() {
        return data;
    }

    public void setData(List<WorkBookJsonEntity.DataEntity> data) {
        this.data = data;
    }
}
