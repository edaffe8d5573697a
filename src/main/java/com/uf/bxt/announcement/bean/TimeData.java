package com.uf.bxt.announcement.bean;

/**
 * A section header (a day) in the read and unread lists of an announcement.
 */
public class TimeData {

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
