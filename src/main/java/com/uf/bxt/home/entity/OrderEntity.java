/*
 * Holds work-order statistics: one DataEntity with overall counts, rates and work hours, plus a
 * list of ListsEntity rows giving the same kinds of figures per person alongside name, department,
 * duty and head_pic. Data only flows through setters into fields and back out through getters; no
 * method computes, validates or links any value. Every figure is kept as text, so totals and rates
 * are whatever was stored and are never recomputed from each other.
 */
package com.uf.bxt.home.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class OrderEntity extends BaseResponse {

    /**
     * Null until setData is called, so code reading getData().getLists() must guard both levels
     * against null.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Overall totals, not tied to the rows in lists: if lists holds two rows whose complete_num
     * are "3" and "5", getWorkorder_complete_num still returns whatever was set, not "8".
     */
    public static class DataEntity {

        private String workorder_receipt_num;
        private String workorder_receipt_average;
        private String workorder_complete_num;
        /**
         * Rates are independent strings: setting workorder_complete_num to "8" and
         * workorder_receipt_num to "10" does not make this field "80%" or any derived value, so
         * counts and rates must be set together to stay consistent.
         */
        private String workorder_complete_rate;
        private String workorder_timeout_num;
        private String workorder_timeout_rate;
        private String workorder_number;
        private String work_hour;
        private String work_hour_average;
        /**
         * An absent list stays null rather than empty, so loop code must check before iterating.
         */
        private List<ListsEntity> lists;

        /**
         * Returns the same list object that was stored, not a copy, so edits by the caller change
         * this entity's rows.
         */
        public List<ListsEntity> getLists() {
            return lists;
        }

        public String getWork_hour() {
            return work_hour;
        }

        public String getWork_hour_average() {
            return work_hour_average;
        }

        public String getWorkorder_complete_num() {
            return workorder_complete_num;
        }

        public String getWorkorder_complete_rate() {
            return workorder_complete_rate;
        }

        public String getWorkorder_number() {
            return workorder_number;
        }

        public String getWorkorder_receipt_average() {
            return workorder_receipt_average;
        }

        public String getWorkorder_receipt_num() {
            return workorder_receipt_num;
        }

        public String getWorkorder_timeout_num() {
            return workorder_timeout_num;
        }

        public String getWorkorder_timeout_rate() {
            return workorder_timeout_rate;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public void setWork_hour(String work_hour) {
            this.work_hour = work_hour;
        }

        public void setWork_hour_average(String work_hour_average) {
            this.work_hour_average = work_hour_average;
        }

        public void setWorkorder_complete_num(String workorder_complete_num) {
            this.workorder_complete_num = workorder_complete_num;
        }

        public void setWorkorder_complete_rate(String workorder_complete_rate) {
            this.workorder_complete_rate = workorder_complete_rate;
        }

        public void setWorkorder_number(String workorder_number) {
            this.workorder_number = workorder_number;
        }

        public void setWorkorder_receipt_average(String workorder_receipt_average) {
            this.workorder_receipt_average = workorder_receipt_average;
        }

        public void setWorkorder_receipt_num(String workorder_receipt_num) {
            this.workorder_receipt_num = workorder_receipt_num;
        }

        public void setWorkorder_timeout_num(String workorder_timeout_num) {
            this.workorder_timeout_num = workorder_timeout_num;
        }

        public void setWorkorder_timeout_rate(String workorder_timeout_rate) {
            this.workorder_timeout_rate = workorder_timeout_rate;
        }

        /**
         * One row per person. The two identifier fields, id and out_userid, are kept separately
         * and neither is derived from the other.
         */
        public static class ListsEntity {

            private String duty_name;
            private String department_name;
            private String id;
            private String name;
            private String head_pic;
            private String out_userid;
            /**
             * A per-day figure kept apart from the row's total counts; nothing here divides one by
             * the other.
             */
            private String workorder_num_day;
            private String receipt_num;
            private String complete_num;
            /**
             * Held next to complete_num but never recomputed from it or from receipt_num.
             */
            private String complete_num_rate;
            private String timeout_num;
            private String timeout_rate;
            /**
             * man_hour and man_hour_day are separate strings; changing one leaves the other as it
             * was.
             */
            private String man_hour;
            private String man_hour_day;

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

            public String getTimeout_num() {
                return timeout_num;
            }

            public String getTimeout_rate() {
                return timeout_rate;
            }

            public String getWorkorder_num_day() {
                return workorder_num_day;
            }

            /**
             * Setters overwrite the field without trimming or parsing, so an empty string or null
             * is stored as is.
             */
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

            public void setTimeout_num(String timeout_num) {
                this.timeout_num = timeout_num;
            }

            public void setTimeout_rate(String timeout_rate) {
                this.timeout_rate = timeout_rate;
            }

            public void setWorkorder_num_day(String workorder_num_day) {
                this.workorder_num_day = workorder_num_day;
            }
        }
    }
}
