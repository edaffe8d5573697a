/*
 * Holds one page of historical parameter readings. data is a list of time-stamped entries that
 * each keep datetime, param_name and value as unparsed Strings. number, page and pages carry the
 * paging state beside the base response fields from BaseResponse.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

//设备历史数据
public class IotParamsHistoryEntity extends BaseResponse {

    /**
     * number is an int, so an absent key reads as 0, while page and pages are Strings that stay
     * null when absent. Unlike the other paged responses, this one has no pagesize.
     */
    private int number;
    private String page;
    private String pages;
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public int getNumber() {
        return number;
    }

    public String getPage() {
        return page;
    }

    public String getPages() {
        return pages;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public static class DataEntity {
        private String datetime;
        private String param_name;
        private String value;

        public String getDatetime() {
            return datetime;
        }

        public String getParam_name() {
            return param_name;
        }

        public String getValue() {
            return value;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setParam_name(String param_name) {
            this.param_name = param_name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
