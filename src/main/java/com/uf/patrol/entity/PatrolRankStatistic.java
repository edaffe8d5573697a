/*
 * Holds a ranking response: data wraps a single list whose ListsEntity rows each carry a count, a
 * type id, a name and a rate, all as Strings. No field has an initializer, so data, lists and
 * every row field read null until assigned.
 */
package com.uf.patrol.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class PatrolRankStatistic extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Null until setLists is called; no empty list is created by default.
         */
        private List<ListsEntity> lists;

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public static class ListsEntity {

            /**
             * The parameter order is count_num, patrol_type_id, name, rate, which differs from the
             * field order below, so positional calls must follow this signature. Declaring this
             * constructor also removes the implicit no-argument one.
             */
            public ListsEntity(String count_num, String patrol_type_id, String name, String rate) {
                this.count_num = count_num;
                this.patrol_type_id = patrol_type_id;
                this.name = name;
                this.rate = rate;
            }

            private String count_num;
            private String name;
            private String patrol_type_id;
            private String rate;

            public String getCount_num() {
                return count_num;
            }

            public String getName() {
                return name;
            }

            public String getPatrol_type_id() {
                return patrol_type_id;
            }

            public String getRate() {
                return rate;
            }

            public void setCount_num(String count_num) {
                this.count_num = count_num;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPatrol_type_id(String patrol_type_id) {
                this.patrol_type_id = patrol_type_id;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }
    }
}
