/*
 * Holds one display record made of a name, an int picture value and two strings, filled and read
 * through plain setters and getters with no checks.
 */
package com.uf.commonlibrary.ui.entity;

public class AboutRecordBean {
    //字段：名称 图片 底下的字符串  字符串 类型
    private String name;
    /**
     * An int, so it reads 0 until setPic is called, while the three string fields read null until
     * set.
     */
    private int pic;
    private String num;
    private String numType;
    public String getName() {
        return name;
    }
    public String getNum() {
        return num;
    }
    public String getNumType() {
        return numType;
    }
    public int getPic() {
        return pic;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setNum(String num) {
        this.num = num;
    }
    public void setNumType(String numType) {
        this.numType = numType;
    }
    public void setPic(int pic) {
        this.pic = pic;
    }
}
