/*
 * Holds one page of rows as a response object: the inherited BaseResponse part, a list of
 * DataEntity rows and four paging values. Each row carries three state strings and a time string.
 * No method computes anything, so every getter returns exactly what its setter last stored, or
 * null if the setter never ran.
 */
package com.uf.fire.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class CalendarEntity extends BaseResponse {

    /**
     * Null until setData is called, so an unset page and an empty page are different cases, and
     * readers must check for both.
     */
    private List<DataEntity> data;
    /**
     * All paging values are kept as strings, so any numeric use, such as comparing page with
     * pages, needs parsing by the caller.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;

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
     * One row of the page; its four fields are plain strings and no format is enforced here.
     */
    public static class DataEntity {
        private String fire_state1;
        private String fire_state23;
        private String fire_state4;
        private String times;


        public String getFire_state1() {
            return fire_state1;
        }

        public String getFire_state23() {
            return fire_state23;
        }

        public String getFire_state4() {
            return fire_state4;
        }

        public String getTimes() {
            return times;
        }

        public void setFire_state1(String fire_state1) {
            this.fire_state1 = fire_state1;
        }

        public void setFire_state23(String fire_state23) {
            this.fire_state23 = fire_state23;
        }

        public void setFire_state4(String fire_state4) {
            this.fire_state4 = fire_state4;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }
}
