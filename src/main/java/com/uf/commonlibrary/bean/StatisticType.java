/*
 * Holds a date type code, an event type, a type name and a date string. The no-argument
 * constructor fills in a yearly default for the current year.
 */
package com.uf.commonlibrary.bean;

import com.blankj.utilcode.util.TimeUtils;

public class StatisticType {
    private int dateType;//1:年 2:月 3:自定义

    private int eventType;// TYPE 1

    private String dataTypeName;//TYPE 2

    public String getDataTypeName() {
        return dataTypeName;
    }

    public String getDate() {
        return date;
    }

    public int getDateType() {
        return dateType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    private String date;//日期：yyyy, yyyy-MM, yyyy-MM-dd

    public StatisticType() {
        // 默认按年统计当前年份
        dateType = 1;
        // Formats the device's current time with the pattern yyyy, giving a four-digit year
        // string; eventType stays 0 and dataTypeName stays null.
        date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy");
    }

    /**
     * Leaves eventType at 0.
     */
    public StatisticType(int dateType, String dataTypeName, String date) {
        this.dateType = dateType;
        this.dataTypeName = dataTypeName;
        this.date = date;
    }


}
