/*
 * Pairs a date type code with a date string and, optionally, week text; the constants list the
 * four known codes.
 */
package com.uf.commonlibrary.bean;

public class StatisticDate {
    public final static int DATE_TYPE_YEAR = 1;// 年
    public final static int DATE_TYPE_MONTH = 2;// 月
    public final static int DATE_TYPE_CUSTOM = 3;// 自定义
    public final static int DATE_TYPE_WEEK = 4;// 周
    /**
     * dateType is stored unchecked; any int is accepted, not only 1 to 4.
     */
    private int dateType;
    private String weekText;//周文本

    private String date;

    /**
     * Leaves weekText null; only the three-argument constructor or setWeekText fills it.
     */
    public StatisticDate(int dateType, String date) {
        this.dateType = dateType;
        this.date = date;
    }

    public StatisticDate(int dateType, String date,String weekText) {
        this.dateType = dateType;
        this.date = date;
        this.weekText=weekText;
    }
    public String getDate() {
        return date;
    }

    public int getDateType() {
        return dateType;
    }

    public String getWeekText() {
        return weekText;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setWeekText(String weekText) {
        this.weekText = weekText;
    }
}
