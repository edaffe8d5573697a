/*
 * Wraps a list of Data records, each holding a company_id, two last_time text fields and an int
 * state, through plain accessors with no checks.
 */
package com.uf.bxt.home.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class OfflineDeviceEntity extends BaseResponse {

    private List<Data> data;


    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so a single record can be serialized on its own; its fields are
     * only Strings and an int.
     */
    public static class Data implements Serializable{

        private String company_id;
        private String last_time;
        private String last_time_name;
        /**
         * Defaults to 0 when never set.
         */
        private int state;

        public String getCompany_id() {
            return company_id;
        }

        public String getLast_time() {
            return last_time;
        }

        public String getLast_time_name() {
            return last_time_name;
        }

        public int getState() {
            return state;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }

        public void setLast_time_name(String last_time_name) {
            this.last_time_name = last_time_name;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
