/*
 * Wraps a single time string, set only at construction, as a BaseRecyclerItem.
 */
package com.uf.commonlibrary.bean;

public class StatisticTopTime extends BaseRecyclerItem {
    private String time;

    public StatisticTopTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

}
