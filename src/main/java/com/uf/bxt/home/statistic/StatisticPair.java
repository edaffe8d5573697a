/*
 * Read-only pairing of a title with its number, both kept as strings.
 */
package com.uf.bxt.home.statistic;

public class StatisticPair {
    private String title, num;

    public StatisticPair(String title, String num) {
        this.title = title;
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }
}
