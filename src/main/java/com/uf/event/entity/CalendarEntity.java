/*
 * Holds a paged response: four paging values kept as strings and a list of DataEntity rows, each
 * with event_state10, event_state40 and times, all read and written through plain getters and
 * setters.
 */
package com.uf.event.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Extends BaseResponse, so the base response fields come along with the paging values and data
 * list declared here.
 */
public class CalendarEntity extends BaseResponse {

    /**
     * The paging values are strings, so callers must parse them before doing arithmetic such as
     * comparing page with pages.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public String getNumber() {
        return number;
    }

    public String getPage() {
        return page;
    }

    public String getPages() {
        return pages;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * One row of data. Every field is a String, stored and returned without conversion or
     * validation.
     */
    public static class DataEntity {

        private String event_state10;
        private String event_state40;
        private String times;

        public String getEvent_state10() {
            return event_state10;
        }

        public String getEvent_state40() {
            return event_state40;
        }

        public String getTimes() {
            return times;
        }

        public void setEvent_state10(String event_state10) {
            this.event_state10 = event_state10;
        }

        public void setEvent_state40(String event_state40) {
            this.event_state40 = event_state40;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }
}
