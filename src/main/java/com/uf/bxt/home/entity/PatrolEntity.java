/*
 * Holds patrol statistics in the same shape as the work-order summary: one DataEntity with overall
 * patrolpool counts, completion and missed figures and work hours, plus ListsEntity rows per
 * person. Values move only through setters into fields and back out through getters; no method
 * computes, checks or links them. Every figure, counts and rates alike, is kept as text, so any
 * arithmetic or formatting happens in callers.
 */
package com.uf.bxt.home.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class PatrolEntity extends BaseResponse {

    /**
     * Null until setData runs, so a reader must check it before calling getLists or any figure
     * getter.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Overall patrol totals, not summed from lists: two rows with missed_num "1" and "2" leave
     * patrolpool_missed_num at whatever was set, not "3".
     */
    public static class DataEntity {

        private String patrolpool_receipt_num;
        private String patrolpool_receipt_average;
        private String patrolpool_complete_num;
        private String patrolpool_complete_rate;
        /**
         * Missed count and missed rate are stored apart: setting patrolpool_missed_num to "2" with
         * patrolpool_number "10" does not set patrolpool_missed_rate to anything, so both must be
         * supplied together.
         */
        private String patrolpool_missed_num;
        private String patrolpool_missed_rate;
        private String patrolpool_number;
        private String work_hour;
        private String work_hour_average;
        /**
         * Null until setLists is called. The setter keeps the caller's list reference, so later
         * changes to that list are visible through getLists.
         */
        private List<ListsEntity> lists;

        public List<ListsEntity> getLists() {
            return lists;
        }

        public String getPatrolpool_complete_num() {
            return patrolpool_complete_num;
        }

        public String getPatrolpool_complete_rate() {
            return patrolpool_complete_rate;
        }

        public String getPatrolpool_missed_num() {
            return patrolpool_missed_num;
        }

        public String getPatrolpool_missed_rate() {
            return patrolpool_missed_rate;
        }

        public String getPatrolpool_number() {
            return patrolpool_number;
        }

        public String getPatrolpool_receipt_average() {
            return patrolpool_receipt_average;
        }

        public String getPatrolpool_receipt_num() {
            return patrolpool_receipt_num;
        }

        public String getWork_hour() {
            return work_hour;
        }

        public String getWork_hour_average() {
            return work_hour_average;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public void setPatrolpool_complete_num(String patrolpool_complete_num) {
            this.patrolpool_complete_num = patrolpool_complete_num;
        }

        public void setPatrolpool_complete_rate(String patrolpool_complete_rate) {
            this.patrolpool_complete_rate = patrolpool_complete_rate;
        }

        public void setPatrolpool_missed_num(String patrolpool_missed_num) {
            this.patrolpool_missed_num = patrolpool_missed_num;
        }

        public void setPatrolpool_missed_rate(String patrolpool_missed_rate) {
            this.patrolpool_missed_rate = patrolpool_missed_rate;
        }

        public void setPatrolpool_number(String patrolpool_number) {
            this.patrolpool_number = patrolpool_number;
        }

        public void setPatrolpool_receipt_average(String patrolpool_receipt_average) {
            this.patrolpool_receipt_average = patrolpool_receipt_average;
        }

        public void setPatrolpool_receipt_num(String patrolpool_receipt_num) {
            this.patrolpool_receipt_num = patrolpool_receipt_num;
        }

        public void setWork_hour(String work_hour) {
            this.work_hour = work_hour;
        }

        public void setWork_hour_average(String work_hour_average) {
            this.work_hour_average = work_hour_average;
        }

        /**
         * One row per person, with two separate identifiers, id and out_userid, neither derived
         * from the other.
         */
        public static class ListsEntity {

            private String duty_name;
            private String department_name;
            private String id;
            private String name;
            private String head_pic;
            private String out_userid;
            /**
             * patrolpool_num_day and patrolorder_num_day are distinct fields with their own
             * accessors. Writing one never touches the other, so code reading per-day figures must
             * pick the field that was actually filled.
             */
            private String patrolpool_num_day;
            private String receipt_num;
            private String complete_num;
            private String complete_num_rate;
            /**
             * missed_num and missed_rate are independent; the rate is not recomputed when the
             * count changes.
             */
            private String missed_num;
            private String missed_rate;
            /**
             * man_hour and man_hour_day are separate strings; nothing keeps the per-day value in
             * step with the total.
             */
            private String man_hour;
            private String man_hour_day;
            private String patrolorder_num_day;
            /**
             * Has no matching timeout count in this row, unlike the work-order row, and holds only
             * what setTimeout_rate was given.
             */
            private String timeout_rate;

            /**
             * Getters return the stored String unchanged, so an unset field comes back null rather
             * than an empty string or "0".
             */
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

            public String getMissed_num() {
                return missed_num;
            }

            public String getMissed_rate() {
                return missed_rate;
            }

            public String getName() {
                return name;
            }

            public String getOut_userid() {
                return out_userid;
            }

            public String getPatrolorder_num_day() {
                return patrolorder_num_day;
            }

            public String getPatrolpool_num_day() {
                return patrolpool_num_day;
            }

            public String getReceipt_num() {
                return receipt_num;
            }

            public String getTimeout_rate() {
                return timeout_rate;
            }

            /**
             * Setters store the argument directly without trimming or parsing; null and empty
             * strings are kept as given.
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

            public void setMissed_num(String missed_num) {
                this.missed_num = missed_num;
            }

            public void setMissed_rate(String missed_rate) {
                this.missed_rate = missed_rate;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }

            public void setPatrolorder_num_day(String patrolorder_num_day) {
                this.patrolorder_num_day = patrolorder_num_day;
            }

            public void setPatrolpool_num_day(String patrolpool_num_day) {
                this.patrolpool_num_day = patrolpool_num_day;
            }

            public void setReceipt_num(String receipt_num) {
                this.receipt_num = receipt_num;
            }

            public void setTimeout_rate(String timeout_rate) {
                this.timeout_rate = timeout_rate;
            }
        }
    }
}
