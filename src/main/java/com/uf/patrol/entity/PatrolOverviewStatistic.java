/*
 * Carries a patrol overview statistic response: one DataEntity holds summary values plus a list of
 * ListsEntity rows, and each row holds a breakdown for one entry. Callers reach values by chaining
 * getters, for example getData().getLists().get(0).getState5(). Any link in that chain can be
 * null, because no constructor or initializer sets any field. Every figure, including counts and
 * percentages, is stored as a String, so any arithmetic or charting needs the caller to parse it
 * and to handle null or non-numeric text.
 */
package com.uf.patrol.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used and data starts as null.
 */
public class PatrolOverviewStatistic extends BaseResponse {

    /**
     * Null until setData is called, so callers must check it before reading any summary value.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * No constructor is declared, so every field, including lists, starts as null rather than as
     * an empty string or empty list.
     */
    public static class DataEntity {

        private String date_search;
        private String date_type;
        /**
         * An unset lists is null, not empty, so iterating it directly fails until setLists has
         * stored a list; the stored reference is returned as is, so edits made through it change
         * this object.
         */
        private List<ListsEntity> lists;
        private String over_per_an_per;
        private String over_per_mom_per;
        /**
         * The summary keeps state2 to state6 under the same names as each ListsEntity row, but
         * nothing here sums the rows into these fields or checks that they agree.
         */
        private String state2;
        private String state3;
        private String state4;
        private String state5;
        /**
         * state5 has three companion strings, state5_per, state5_an_per and state5_mom_per, each
         * set by its own setter; changing state5 leaves them unchanged.
         */
        private String state5_an_per;
        private String state5_mom_per;
        private String state5_per;
        private String state6;
        /**
         * The task_num counters for day, week, month, year and total are five independent Strings,
         * and no ordering between them, such as day not exceeding total, is enforced.
         */
        private String task_num_day;
        private String task_num_month;
        private String task_num_total;
        private String task_num_week;
        private String task_num_year;
        private String task_pool_num;
        private String total_over_per;


        /**
         * Getters return the stored values untouched, so a missing value comes back as null.
         */
        public String getDate_search() {
            return date_search;
        }

        public String getDate_type() {
            return date_type;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public String getOver_per_an_per() {
            return over_per_an_per;
        }

        public String getOver_per_mom_per() {
            return over_per_mom_per;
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

        public String getState5_an_per() {
            return state5_an_per;
        }

        public String getState5_mom_per() {
            return state5_mom_per;
        }

        public String getState5_per() {
            return state5_per;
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

        public String getTask_pool_num() {
            return task_pool_num;
        }

        public String getTotal_over_per() {
            return total_over_per;
        }

        /**
         * Setters assign without parsing or validation, so non-numeric text is kept exactly as
         * given.
         */
        public void setDate_search(String date_search) {
            this.date_search = date_search;
        }

        public void setDate_type(String date_type) {
            this.date_type = date_type;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public void setOver_per_an_per(String over_per_an_per) {
            this.over_per_an_per = over_per_an_per;
        }

        public void setOver_per_mom_per(String over_per_mom_per) {
            this.over_per_mom_per = over_per_mom_per;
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

        public void setState5_an_per(String state5_an_per) {
            this.state5_an_per = state5_an_per;
        }

        public void setState5_mom_per(String state5_mom_per) {
            this.state5_mom_per = state5_mom_per;
        }

        public void setState5_per(String state5_per) {
            this.state5_per = state5_per;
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

        public void setTask_pool_num(String task_pool_num) {
            this.task_pool_num = task_pool_num;
        }

        public void setTotal_over_per(String total_over_per) {
            this.total_over_per = total_over_per;
        }

        /**
         * One entry of the breakdown list. Its state2 to state6 fields mirror the summary's names,
         * and pool_num sits alongside start_time, end_time and x_time; all are Strings, and no
         * link between them is enforced.
         */
        public static class ListsEntity {

            private String end_time;
            private String leak_over_per;
            private String over_per;
            private String pool_num;
            private String start_time;
            private String state2;
            private String state3;
            private String state4;
            private String state5;
            private String state6;
            /**
             * x_time is stored separately from start_time and end_time and is not computed from
             * them.
             */
            private String x_time;

            public String getEnd_time() {
                return end_time;
            }

            public String getLeak_over_per() {
                return leak_over_per;
            }

            public String getOver_per() {
                return over_per;
            }

            public String getPool_num() {
                return pool_num;
            }

            public String getStart_time() {
                return start_time;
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

            public String getX_time() {
                return x_time;
            }

            /**
             * As in the summary, these setters only assign, so a row can hold any mix of set and
             * null fields.
             */
            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setLeak_over_per(String leak_over_per) {
                this.leak_over_per = leak_over_per;
            }

            public void setOver_per(String over_per) {
                this.over_per = over_per;
            }

            public void setPool_num(String pool_num) {
                this.pool_num = pool_num;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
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

            public void setX_time(String x_time) {
                this.x_time = x_time;
            }
        }
    }
}
