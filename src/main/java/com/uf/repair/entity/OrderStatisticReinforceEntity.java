/*
 * Holds the reinforce statistics payload: a BaseResponse whose data is one DataEntity with an
 * overall count, "have" and "no" reinforce counts and rates, and a list of ListsEntity rows.
 * Values are stored as strings exactly as set. Nothing checks that the two counts add up to
 * all_num.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class OrderStatisticReinforceEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * All counts and rates are text, and unset ones are null. Readers must handle null and
         * parse a value before doing arithmetic with it.
         */
        private String all_num;
        private String have_reinforce_num;
        private String have_reinforce_rate;
        private String no_reinforce_num;
        private String no_reinforce_rate;
        /**
         * Kept by reference without copying. It is null until setLists is called, not an empty
         * list.
         */
        private List<ListsEntity> lists;

        public String getAll_num() {
            return all_num;
        }

        public void setAll_num(String all_num) {
            this.all_num = all_num;
        }

        public String getHave_reinforce_num() {
            return have_reinforce_num;
        }

        public void setHave_reinforce_num(String have_reinforce_num) {
            this.have_reinforce_num = have_reinforce_num;
        }

        public String getHave_reinforce_rate() {
            return have_reinforce_rate;
        }

        public void setHave_reinforce_rate(String have_reinforce_rate) {
            this.have_reinforce_rate = have_reinforce_rate;
        }

        public String getNo_reinforce_num() {
            return no_reinforce_num;
        }

        public void setNo_reinforce_num(String no_reinforce_num) {
            this.no_reinforce_num = no_reinforce_num;
        }

        public String getNo_reinforce_rate() {
            return no_reinforce_rate;
        }

        public void setNo_reinforce_rate(String no_reinforce_rate) {
            this.no_reinforce_rate = no_reinforce_rate;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        /**
         * Each row pairs a people_number with a num and a rate, all strings. Nothing links a row's
         * num to the totals on DataEntity, so the rows need not sum to have_reinforce_num or
         * all_num.
         */
        public static class ListsEntity {

            private String people_number;
            private String num;
            private String rate;

            public String getPeople_number() {
                return people_number;
            }

            public void setPeople_number(String people_number) {
                this.people_number = people_number;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }
    }
}
