package com.uf.commonlibrary.ui.entity;

/**
 * One row of a statistic breakdown: the item's id and name, its count and its share (as the
 * server sends them, text).
 */
public class StatisticListEntity {
    private String id;
    private String name;
    private String num;
    private String rate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getRate() {
        return rate;
    }
}
