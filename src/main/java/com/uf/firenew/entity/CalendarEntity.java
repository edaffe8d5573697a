/*
 * Models a paged response. The paging fields number, pages, page and pagesize are all Strings, so
 * callers parse them before any arithmetic. The data list holds rows of a times value plus three
 * alarm state values. It extends BaseResponse and adds only plain getters and setters.
 */
package com.uf.firenew.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class CalendarEntity extends BaseResponse {

    private String number;
    private String pages;
    private String page;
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
     * One row of the data list. Each value is kept as a String with no parsing and no default, so
     * any field left unset stays null.
     */
    public static class DataEntity {

        private String alarm_state1;
        private String times;
        private String alarm_state4;
        private String alarm_state23;

        /**
         * Although named with fire_state, this accessor pair reads and writes the alarm_state1
         * field; the 23 and 4 pairs below work the same way on alarm_state23 and alarm_state4.
         */
        public String getFire_state1() {
            return alarm_state1;
        }

        public String getFire_state23() {
            return alarm_state23;
        }

        public String getFire_state4() {
            return alarm_state4;
        }

        public String getTimes() {
            return times;
        }

        public void setFire_state1(String fire_state1) {
            this.alarm_state1 = fire_state1;
        }

        public void setFire_state23(String fire_state23) {
            this.alarm_state23 = fire_state23;
        }

        public void setFire_state4(String fire_state4) {
            this.alarm_state4 = fire_state4;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }
}
