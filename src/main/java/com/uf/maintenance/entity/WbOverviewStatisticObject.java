/*
 * Response bean for a breakdown of counts by kind: device, place and other. A single DataEntity
 * holds totals, a matching rate for each kind and a list of ListsEntity rows that repeat those
 * numbers for each row's time range. Every number is a String, so callers parse before doing math.
 * Nothing here computes a rate or checks that the parts add up to the total.
 */
package com.uf.maintenance.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Wraps one DataEntity under data, and getData returns null until it is set.
 */
public class WbOverviewStatisticObject extends BaseResponse{

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Totals block. Each of device, place and other has a _num and a _rate string, plus all_num.
     */
    public static class DataEntity {

        /**
         * all_num is stored as given; it is not summed from device_num, place_num and other_num
         * here.
         */
        private String all_num;
        private String device_num;
        private String other_num;
        private String place_num;
        /**
         * Null unless set; callers must handle a null list as well as an empty one.
         */
        private List<ListsEntity> lists;
        /**
         * Rates are strings taken as supplied and not divided out from the counts, so they may not
         * match a ratio a caller works out from the _num fields.
         */
        private String device_rate;
        private String other_rate;
        private String place_rate;

        public String getAll_num() {
            return all_num;
        }

        public String getDevice_num() {
            return device_num;
        }

        public String getDevice_rate() {
            return device_rate;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public String getOther_num() {
            return other_num;
        }

        public String getOther_rate() {
            return other_rate;
        }

        public String getPlace_num() {
            return place_num;
        }

        public String getPlace_rate() {
            return place_rate;
        }

        public void setAll_num(String all_num) {
            this.all_num = all_num;
        }

        public void setDevice_num(String device_num) {
            this.device_num = device_num;
        }

        public void setDevice_rate(String device_rate) {
            this.device_rate = device_rate;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public void setOther_num(String other_num) {
            this.other_num = other_num;
        }

        public void setOther_rate(String other_rate) {
            this.other_rate = other_rate;
        }

        public void setPlace_num(String place_num) {
            this.place_num = place_num;
        }

        public void setPlace_rate(String place_rate) {
            this.place_rate = place_rate;
        }

        /**
         * One row of the breakdown. Its total field is named num rather than all_num, so code that
         * reads totals from both levels needs two different getters.
         */
        public static class ListsEntity {

            private String device_num;
            private String device_rate;
            private String end_time;
            private String num;
            private String other_num;
            private String other_rate;
            private String place_num;
            private String place_rate;
            /**
             * start_time, end_time and x_time are independent strings; none is built from the
             * others.
             */
            private String start_time;
            private String x_time;

            public String getDevice_num() {
                return device_num;
            }

            public String getDevice_rate() {
                return device_rate;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getNum() {
                return num;
            }

            public String getOther_num() {
                return other_num;
            }

            public String getOther_rate() {
                return other_rate;
            }

            public String getPlace_num() {
                return place_num;
            }

            public String getPlace_rate() {
                return place_rate;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getX_time() {
                return x_time;
            }

            public void setDevice_num(String device_num) {
                this.device_num = device_num;
            }

            public void setDevice_rate(String device_rate) {
                this.device_rate = device_rate;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setOther_num(String other_num) {
                this.other_num = other_num;
            }

            public void setOther_rate(String other_rate) {
                this.other_rate = other_rate;
            }

            public void setPlace_num(String place_num) {
                this.place_num = place_num;
            }

            public void setPlace_rate(String place_rate) {
                this.place_rate = place_rate;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setX_time(String x_time) {
                this.x_time = x_time;
            }
        }
    }
}
