/*
 * Plain holder for a name and a description. Unlike the response entities beside it, it is neither
 * Serializable nor a BaseResponse subclass.
 */
package com.uf.event.entity;

/**
 * 已选位置/机构的一行：名称和描述
 */
public class NameDesBean {
    private String name;
    private String des;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
