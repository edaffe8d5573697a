/*
 * Holds one response payload as plain mutable objects. The outer type extends BaseResponse and
 * carries a single DataEntity. That DataEntity holds nine summary values as strings and a list of
 * ListsEntity rows, each row with fourteen string fields of its own. Values go in only through
 * setters and come out only through getters. Nothing here computes, parses or checks a value, so
 * each getter returns exactly what was stored, or null if its setter never ran.
 */
package com.uf.bxt.home.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class TendEntity extends BaseResponse {

    /**
     * Null until setData runs, so a chained call such as getData().getLists() throws
     * NullPointerException unless the caller checks for null first.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Every summary value is a String, including the rate and average ones. Any arithmetic or
     * formatting, such as showing a rate as a percentage, must parse the text at the caller, and a
     * null or non-numeric value fails there, not here.
     */
    public static class DataEntity {
        private String tendorder_complete_num;
        private String tendorder_complete_rate;
        private String tendorder_receipt_num;
        private String tendorder_receipt_average;
        private String tendorder_number;
        private String tendorder_timeout_num;
        private String tendorder_timeout_rate;
        private String work_hour;
        private String work_hour_average;

        /**
         * Holds exactly the reference passed to setLists. It is null until that setter runs and
         * may also be empty, so code that loops over it must handle both cases.
         */
        private List<ListsEntity> lists;

        /**
         * Returns the stored list itself, not a copy. Adding or removing rows through the returned
         * list changes what later calls to getLists see.
         */
        public List<ListsEntity> getLists() {
            return lists;
        }

        public String getTendorder_complete_num() {
            return tendorder_complete_num;
        }

        /**
         * Returned as stored text with no range or format enforced. A caller cannot assume the
         * value lies between 0 and 100 or whether it carries a percent sign.
         */
        public String getTendorder_complete_rate() {
            return tendorder_complete_rate;
        }

        public String getTendorder_number() {
            return tendorder_number;
        }

        public String getTendorder_receipt_average() {
            return tendorder_receipt_average;
        }

        public String getTendorder_receipt_num() {
            return tendorder_receipt_num;
        }

        public String getTendorder_timeout_num() {
            return tendorder_timeout_num;
        }

        public String getTendorder_timeout_rate() {
            return tendorder_timeout_rate;
        }

        public String getWork_hour() {
            return work_hour;
        }

        public String getWork_hour_average() {
            return work_hour_average;
        }

        /**
         * Replaces the whole list in one step, and passing null clears it. The caller and this
         * object then share the same list instance.
         */
        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public void setTendorder_complete_num(String tendorder_complete_num) {
            this.tendorder_complete_num = tendorder_complete_num;
        }

        public void setTendorder_complete_rate(String tendorder_complete_rate) {
            this.tendorder_complete_rate = tendorder_complete_rate;
        }

        public void setTendorder_number(String tendorder_number) {
            this.tendorder_number = tendorder_number;
        }

        public void setTendorder_receipt_average(String tendorder_receipt_average) {
            this.tendorder_receipt_average = tendorder_receipt_average;
        }

        public void setTendorder_receipt_num(String tendorder_receipt_num) {
            this.tendorder_receipt_num = tendorder_receipt_num;
        }

        public void setTendorder_timeout_num(String tendorder_timeout_num) {
            this.tendorder_timeout_num = tendorder_timeout_num;
        }

        public void setTendorder_timeout_rate(String tendorder_timeout_rate) {
            this.tendorder_timeout_rate = tendorder_timeout_rate;
        }

        public void setWork_hour(String work_hour) {
            this.work_hour = work_hour;
        }

        public void setWork_hour_average(String work_hour_average) {
            this.work_hour_average = work_hour_average;
        }

        /**
         * One entry of the lists collection. It carries per-row counters and rates alongside the
         * summary ones, but nothing ties a row's values to the DataEntity totals. It defines no
         * equals or hashCode, so two rows holding identical values are still different objects to
         * a HashSet or to List.contains.
         */
        public static class ListsEntity {
            private String complete_num;
            private String tendorder_num_day;
            private String man_hour_day;
            private String duty_name;
            private String complete_num_rate;
            private String id;
            private String name;
            private String man_hour;
            private String department_name;
            private String timeout_rate;
            private String out_userid;
            private String timeout_num;
            private String head_pic;
            private String receipt_num;

            public String getComplete_num() {
                return complete_num;
            }

            public String getComplete_num_rate() {
                return complete_num_rate;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            /**
             * Returns null for a row whose id was never set. Using it as a map key or comparing it
             * with equals needs a null check first, and nothing here keeps ids unique across rows.
             */
            public String getId() {
                return id;
            }

            public String getMan_hour() {
                return man_hour;
            }

            public String getMan_hour_day() {
                return man_hour_day;
            }

            public String getName() {
                return name;
            }

            public String getOut_userid() {
                return out_userid;
            }

            public String getReceipt_num() {
                return receipt_num;
            }

            public String getTendorder_num_day() {
                return tendorder_num_day;
            }

            public String getTimeout_num() {
                return timeout_num;
            }

            public String getTimeout_rate() {
                return timeout_rate;
            }

            public void setComplete_num(String complete_num) {
                this.complete_num = complete_num;
            }

            public void setComplete_num_rate(String complete_num_rate) {
                this.complete_num_rate = complete_num_rate;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMan_hour(String man_hour) {
                this.man_hour = man_hour;
            }

            public void setMan_hour_day(String man_hour_day) {
                this.man_hour_day = man_hour_day;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }

            public void setReceipt_num(String receipt_num) {
                this.receipt_num = receipt_num;
            }

            public void setTendorder_num_day(String tendorder_num_day) {
                this.tendorder_num_day = tendorder_num_day;
            }

            public void setTimeout_num(String timeout_num) {
                this.timeout_num = timeout_num;
            }

            /**
             * Like every setter in this file, it overwrites the field without trimming or format
             * checks, so later reads return the argument exactly as passed.
             */
            public void setTimeout_rate(String timeout_rate) {
                this.timeout_rate = timeout_rate;
            }
        }
    }
}
