package com.uf.partsmodule.entity;

/**
 * One label and its value, as a stock-check row shows them.
 */
public class NameValueBean {
    private String name;
    private String value;

    public NameValueBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
