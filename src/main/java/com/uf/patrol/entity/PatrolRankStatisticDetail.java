/*
 * Holds the detail response for one ranked patrol type: DataEntity pairs the type's id and name
 * with counts and rates, and its lists field holds ListsEntity rows of per-entry figures. Callers
 * reach values by chaining getData() and getLists(), and either can be null until set, because no
 * class here declares a constructor or initializer. Every figure is a String, so any sums or
 * percentages must be parsed by the caller.
 */
package com.uf.patrol.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * The implicit no-argument constructor is used, so data starts as null.
 */
public class PatrolRankStatisticDetail extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * complete_num, missed_num and num are stored independently of their rate strings. Setting
         * a count leaves the matching rate unchanged, and nothing checks that the complete and
         * missed counts add up to num.
         */
        private String complete_num;
        private String complete_rate;
        /**
         * Null rather than empty when unset; getLists returns the stored reference, so a caller's
         * edits reach this object.
         */
        private List<ListsEntity> lists;
        private String missed_num;
        private String missed_rate;
        private String num;
        private String num_rate;
        /**
         * patrol_type_id and patrol_type_name are separate strings, with no check that they belong
         * together.
         */
        private String patrol_type_id;
        private String patrol_type_name;

        public String getComplete_num() {
            return complete_num;
        }

        public String getComplete_rate() {
            return complete_rate;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public String getMissed_num() {
            return missed_num;
        }

        public String getMissed_rate() {
            return missed_rate;
        }

        public String getNum() {
            return num;
        }

        public String getNum_rate() {
            return num_rate;
        }

        public String getPatrol_type_id() {
            return patrol_type_id;
        }

        public String getPatrol_type_name() {
            return patrol_type_name;
        }

        /**
         * Setters accept any string, including null, and do not parse it.
         */
        public void setComplete_num(String complete_num) {
            this.complete_num = complete_num;
        }

        public void setComplete_rate(String complete_rate) {
            this.complete_rate = complete_rate;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public void setMissed_num(String missed_num) {
            this.missed_num = missed_num;
        }

        public void setMissed_rate(String missed_rate) {
            this.missed_rate = missed_rate;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setNum_rate(String num_rate) {
            this.num_rate = num_rate;
        }

        public void setPatrol_type_id(String patrol_type_id) {
            this.patrol_type_id = patrol_type_id;
        }

        public void setPatrol_type_name(String patrol_type_name) {
            this.patrol_type_name = patrol_type_name;
        }

        /**
         * The row shape matches the overview statistic's rows except that total replaces pool_num.
         * The two types are unrelated classes, so a row from one cannot be passed where the other
         * is expected.
         */
        public static class ListsEntity {

            private String end_time;
            private String leak_over_per;
            private String over_per;
            private String start_time;
            private String state2;
            private String state3;
            private String state4;
            private String state5;
            private String state6;
            /**
             * total is not computed from state2 to state6; it holds whatever string was last set.
             */
            private String total;
            private String x_time;

            /**
             * The getters and setters below only read and assign, so each field stays null until
             * it is set individually.
             */
            public String getEnd_time() {
                return end_time;
            }

            public String getLeak_over_per() {
                return leak_over_per;
            }

            public String getOver_per() {
                return over_per;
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

            public String getTotal() {
                return total;
            }

            public String getX_time() {
                return x_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setLeak_over_per(String leak_over_per) {
                this.leak_over_per = leak_over_per;
            }

            public void setOver_per(String over_per) {
                this.over_per = over_per;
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

            public void setTotal(String total) {
                this.total = total;
            }

            public void setX_time(String x_time) {
                this.x_time = x_time;
            }
        }
    }
}
