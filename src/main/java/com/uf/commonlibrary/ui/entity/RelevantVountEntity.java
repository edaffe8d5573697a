/*
 * Holds one count summary: a single DataEntity with a date range and four counters, all kept as
 * Strings. Nothing is parsed or checked here, so the caller converts the counts and dates and
 * handles null for any field not supplied. Both classes implement Serializable, so the object can
 * go where Java serialization is used. With no serialVersionUID declared, changing the fields
 * changes the derived one and breaks reading of older serialized bytes.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;

public class RelevantVountEntity extends BaseResponse implements Serializable{

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        /**
         * Each end of the range arrives as separate date and time Strings. This class does not
         * combine them or check that the start precedes the end.
         */
        private String date_end;
        private String date_end_time;
        private String date_start;
        private String date_start_time;
        private String date_type;
        /**
         * Counters are Strings, so Integer.parseInt throws on null or non-numeric text, and
         * comparing them as text ranks "12" below "9".
         */
        private String patrol_num;
        private String reform_num;
        private String repair_num;
        private String tend_num;

        public String getDate_end() {
            return date_end;
        }

        public String getDate_end_time() {
            return date_end_time;
        }

        public String getDate_start() {
            return date_start;
        }

        public String getDate_start_time() {
            return date_start_time;
        }

        public String getDate_type() {
            return date_type;
        }

        public String getPatrol_num() {
            return patrol_num;
        }

        public String getReform_num() {
            return reform_num;
        }

        public String getRepair_num() {
            return repair_num;
        }

        public String getTend_num() {
            return tend_num;
        }

        public void setDate_end(String date_end) {
            this.date_end = date_end;
        }

        public void setDate_end_time(String date_end_time) {
            this.date_end_time = date_end_time;
        }

        public void setDate_start(String date_start) {
            this.date_start = date_start;
        }

        public void setDate_start_time(String date_start_time) {
            this.date_start_time = date_start_time;
        }

        public void setDate_type(String date_type) {
            this.date_type = date_type;
        }

        public void setPatrol_num(String patrol_num) {
            this.patrol_num = patrol_num;
        }

        public void setReform_num(String reform_num) {
            this.reform_num = reform_num;
        }

        public void setRepair_num(String repair_num) {
            this.repair_num = repair_num;
        }

        public void setTend_num(String tend_num) {
            this.tend_num = tend_num;
        }
    }

}
