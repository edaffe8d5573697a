/*
 * Response bean for an overview of statistics: one DataEntity with summary counters and a list of
 * ListsEntity rows that repeat similar counters. Every figure, including the percentages and
 * counts, is a String, so any math or charting has to parse these values, and parsing fails on a
 * field that was never set and is null. Field names are snake_case with no renaming annotations,
 * so they must stay as written for any name-based filling to reach them. No method here derives
 * one field from another; each getter returns exactly what was stored.
 */
package com.uf.maintenance.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Wraps one DataEntity under data, and getData returns null until it is set.
 */
public class WbOverviewStatistic extends BaseResponse{

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Summary block. It holds query inputs, totals, percentage/sign pairs and the per-row list.
     */
    public static class DataEntity {

        /**
         * date_search and date_type are stored as plain strings with no checking, so this class
         * does not tie them to the dates in lists.
         */
        private String date_search;
        private String date_type;
        /**
         * ontime and overtime counts are separate strings; nothing here adds them or compares them
         * with any total field.
         */
        private String order_ontime_num;
        private String order_overtime_num;
        /**
         * Each _per value has a matching _sign field kept as its own string. This class never
         * applies the sign to the value, so a caller that shows or compares them must read both.
         */
        private String over_per_an_per;
        private String over_per_an_sign;
        private String over_per_mom_per;
        private String over_per_mom_sign;
        /**
         * state1 through state6 are six independent string counters with no relation defined here;
         * the rows in lists also carry a state9.
         */
        private String state1;
        private String state2;
        private String state3;
        private String state4;
        private String state5;
        private String state6;
        /**
         * Day, week, month, year and total counts are stored side by side; nothing here checks
         * that they nest or add up.
         */
        private String task_num_day;
        private String task_num_month;
        private String task_num_total;
        private String task_num_week;
        private String task_num_year;
        /**
         * task_order_num and task_pool_num are separate strings, not derived from the period
         * counters above.
         */
        private String task_order_num;
        private String task_pool_num;
        /**
         * Stored as given, not computed from order_ontime_num and order_overtime_num.
         */
        private String total_over_per;
        /**
         * Null unless set; each element is one row of the breakdown, and the order is whatever was
         * stored.
         */
        private List<ListsEntity> lists;

        public String getDate_search() {
            return date_search;
        }

        public String getDate_type() {
            return date_type;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public String getOrder_ontime_num() {
            return order_ontime_num;
        }

        public String getOrder_overtime_num() {
            return order_overtime_num;
        }

        public String getOver_per_an_per() {
            return over_per_an_per;
        }

        public String getOver_per_an_sign() {
            return over_per_an_sign;
        }

        public String getOver_per_mom_per() {
            return over_per_mom_per;
        }

        public String getOver_per_mom_sign() {
            return over_per_mom_sign;
        }

        public String getState1() {
            return state1;
        }

        public String getState2() {
            return state2;
        }

        public String getState3() {
            return state3;
        }

        public String getState4() {
            return state4;
        }

        public String getState5() {
            return state5;
        }

        public String getState6() {
            return state6;
        }

        public String getTask_num_day() {
            return task_num_day;
        }

        public String getTask_num_month() {
            return task_num_month;
        }

        public String getTask_num_total() {
            return task_num_total;
        }

        public String getTask_num_week() {
            return task_num_week;
        }

        public String getTask_num_year() {
            return task_num_year;
        }

        public String getTask_order_num() {
            return task_order_num;
        }

        public String getTask_pool_num() {
            return task_pool_num;
        }

        public String getTotal_over_per() {
            return total_over_per;
        }

        public void setDate_search(String date_search) {
            this.date_search = date_search;
        }

        public void setDate_type(String date_type) {
            this.date_type = date_type;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public void setOrder_ontime_num(String order_ontime_num) {
            this.order_ontime_num = order_ontime_num;
        }

        public void setOrder_overtime_num(String order_overtime_num) {
            this.order_overtime_num = order_overtime_num;
        }

        public void setOver_per_an_per(String over_per_an_per) {
            this.over_per_an_per = over_per_an_per;
        }

        public void setOver_per_an_sign(String over_per_an_sign) {
            this.over_per_an_sign = over_per_an_sign;
        }

        public void setOver_per_mom_per(String over_per_mom_per) {
            this.over_per_mom_per = over_per_mom_per;
        }

        public void setOver_per_mom_sign(String over_per_mom_sign) {
            this.over_per_mom_sign = over_per_mom_sign;
        }

        public void setState1(String state1) {
            this.state1 = state1;
        }

        public void setState2(String state2) {
            this.state2 = state2;
        }

        public void setState3(String state3) {
            this.state3 = state3;
        }

        public void setState4(String state4) {
            this.state4 = state4;
        }

        public void setState5(String state5) {
            this.state5 = state5;
        }

        public void setState6(String state6) {
            this.state6 = state6;
        }

        public void setTask_num_day(String task_num_day) {
            this.task_num_day = task_num_day;
        }

        public void setTask_num_month(String task_num_month) {
            this.task_num_month = task_num_month;
        }

        public void setTask_num_total(String task_num_total) {
            this.task_num_total = task_num_total;
        }

        public void setTask_num_week(String task_num_week) {
            this.task_num_week = task_num_week;
        }

        public void setTask_num_year(String task_num_year) {
            this.task_num_year = task_num_year;
        }

        public void setTask_order_num(String task_order_num) {
            this.task_order_num = task_order_num;
        }

        public void setTask_pool_num(String task_pool_num) {
            this.task_pool_num = task_pool_num;
        }

        public void setTotal_over_per(String total_over_per) {
            this.total_over_per = total_over_per;
        }

        /**
         * One row of the breakdown. It repeats the order counts and state counters and adds its
         * own time range and labels.
         */
        public static class ListsEntity {

            /**
             * date and x_time are both kept as plain strings, and neither is derived from
             * start_time or end_time.
             */
            private String date;
            private String end_time;
            private String order_num;
            private String order_ontime_num;
            private String order_overtime_num;
            /**
             * over_per and over_time_per are two distinct fields; neither is computed from the
             * other or from the order counts.
             */
            private String over_per;
            private String over_time_per;
            private String start_time;
            /**
             * Rows carry state1 through state6 plus state9, with no state7 or state8, so state9
             * has no counterpart in the summary block.
             */
            private String state1;
            private String state2;
            private String state3;
            private String state4;
            private String state5;
            private String state6;
            private String state9;
            private String x_time;

            public String getDate() {
                return date;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getOrder_num() {
                return order_num;
            }

            public String getOrder_ontime_num() {
                return order_ontime_num;
            }

            public String getOrder_overtime_num() {
                return order_overtime_num;
            }

            public String getOver_per() {
                return over_per;
            }

            public String getOver_time_per() {
                return over_time_per;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getState1() {
                return state1;
            }

            public String getState2() {
                return state2;
            }

            public String getState3() {
                return state3;
            }

            public String getState4() {
                return state4;
            }

            public String getState5() {
                return state5;
            }

            public String getState6() {
                return state6;
            }

            public String getState9() {
                return state9;
            }

            public String getX_time() {
                return x_time;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setOrder_num(String order_num) {
                this.order_num = order_num;
            }

            public void setOrder_ontime_num(String order_ontime_num) {
                this.order_ontime_num = order_ontime_num;
            }

            public void setOrder_overtime_num(String order_overtime_num) {
                this.order_overtime_num = order_overtime_num;
            }

            public void setOver_per(String over_per) {
                this.over_per = over_per;
            }

            public void setOver_time_per(String over_time_per) {
                this.over_time_per = over_time_per;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setState1(String state1) {
                this.state1 = state1;
            }

            public void setState2(String state2) {
                this.state2 = state2;
            }

            public void setState3(String state3) {
                this.state3 = state3;
            }

            public void setState4(String state4) {
                this.state4 = state4;
            }

            public void setState5(String state5) {
                this.state5 = state5;
            }

            public void setState6(String state6) {
                this.state6 = state6;
            }

            public void setState9(String state9) {
                this.state9 = state9;
            }

            public void setX_time(String x_time) {
                this.x_time = x_time;
            }
        }
    }
}
