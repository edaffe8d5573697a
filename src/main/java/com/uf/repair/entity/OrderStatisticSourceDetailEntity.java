/*
 * Holds the source-detail payload: one DataEntity naming a department and a store by id and name,
 * an overall num, and a list of per-user ListsEntity rows, each with a count and a rate.
 * Everything is a plain string kept as set. Unset fields are null, and nothing is checked or
 * derived.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class OrderStatisticSourceDetailEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * Ids and names are separate fields. Setting an id does not fill in or clear its matching
         * name, so the two can disagree if only one is updated.
         */
        private String department_id;
        private String stores_id;
        private String department_name;
        private String stores_name;
        private String num;
        /**
         * Stored by reference without copying. It may be null instead of empty, so guard before
         * iterating.
         */
        private List<ListsEntity> lists;

        public String getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public String getStores_id() {
            return stores_id;
        }

        public void setStores_id(String stores_id) {
            this.stores_id = stores_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getStores_name() {
            return stores_name;
        }

        public void setStores_name(String stores_name) {
            this.stores_name = stores_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        /**
         * One row per user, keyed by user_id. count_num and rate are text that the reader must
         * parse, and rows with duplicate user_id values are not prevented.
         */
        public static class ListsEntity {

            private String user_id;
            private String name;
            private String count_num;
            private String rate;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCount_num() {
                return count_num;
            }

            public void setCount_num(String count_num) {
                this.count_num = count_num;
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
