/*
 * Holds a ranking response: one data object with range and group keys (date_start, date_end,
 * department_id, subgroup_id), group-wide totals, and a list of per-user rows. The totals in
 * DataEntity (user_num, score_total, score_pre, integral_total, integral_grab_total,
 * praise_score_total) sit beside lists. Its ListsEntity rows carry the same kinds of values for a
 * single user, plus a ranking and an is_self marker. All values are strings stored and returned
 * unchanged, so any counting, sorting or comparing is left to the caller.
 */
package com.uf.bxt.mine.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class RankEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Every field here is null until set; lists in particular may be null rather than empty, so
     * code that iterates it needs a null check first.
     */
    public static class DataEntity {
        private String date_start;
        private String date_end;
        private String department_id;
        private String subgroup_id;
        private String user_num;
        private String score_total;
        private String score_pre;
        private String integral_total;
        private String integral_grab_total;
        private String praise_score_total;
        /**
         * setLists keeps the list it is given and getLists hands back that same object, so a
         * change made through one side is seen through the other.
         */
        private List<ListsEntity> lists;

        public String getDate_start() {
            return date_start;
        }

        public void setDate_start(String date_start) {
            this.date_start = date_start;
        }

        public String getDate_end() {
            return date_end;
        }

        public void setDate_end(String date_end) {
            this.date_end = date_end;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public String getSubgroup_id() {
            return subgroup_id;
        }

        public void setSubgroup_id(String subgroup_id) {
            this.subgroup_id = subgroup_id;
        }

        public String getUser_num() {
            return user_num;
        }

        public void setUser_num(String user_num) {
            this.user_num = user_num;
        }

        public String getScore_total() {
            return score_total;
        }

        public void setScore_total(String score_total) {
            this.score_total = score_total;
        }

        public String getScore_pre() {
            return score_pre;
        }

        public void setScore_pre(String score_pre) {
            this.score_pre = score_pre;
        }

        public String getIntegral_total() {
            return integral_total;
        }

        public void setIntegral_total(String integral_total) {
            this.integral_total = integral_total;
        }

        public String getIntegral_grab_total() {
            return integral_grab_total;
        }

        public void setIntegral_grab_total(String integral_grab_total) {
            this.integral_grab_total = integral_grab_total;
        }

        public String getPraise_score_total() {
            return praise_score_total;
        }

        public void setPraise_score_total(String praise_score_total) {
            this.praise_score_total = praise_score_total;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        /**
         * Each row pairs a user's id and name with their score, integral, integral_grab and
         * praise_score, the per-user counterparts of the totals above.
         */
        public static class ListsEntity {

            private String user_id;
            private String user_name;
            private String score;
            /**
             * ranking is a string, so ordering rows by it as text puts "10" before "2"; parse it
             * to a number before sorting.
             */
            private String ranking;
            private String integral;
            private String integral_grab;
            private String praise_score;
            /**
             * is_self is kept as a string with no conversion; nothing here turns it into a
             * boolean, so callers test its text directly.
             */
            private String is_self;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getRanking() {
                return ranking;
            }

            public void setRanking(String ranking) {
                this.ranking = ranking;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getIntegral_grab() {
                return integral_grab;
            }

            public void setIntegral_grab(String integral_grab) {
                this.integral_grab = integral_grab;
            }

            public String getPraise_score() {
                return praise_score;
            }

            public void setPraise_score(String praise_score) {
                this.praise_score = praise_score;
            }

            public String getIs_self() {
                return is_self;
            }

            public void setIs_self(String is_self) {
                this.is_self = is_self;
            }
        }
    }
}
