/*
 * Wraps a Data object holding two breakdowns, fire_place and fire_type, each a list of
 * StatisticListEntity rows. Only fire_type also carries a total_number, kept as a String, while
 * fire_place has no total field of its own. All members are plain fields with accessors and no
 * checks, so any level can be null.
 */
package com.uf.fire.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.StatisticListEntity;

import java.util.List;

public class FireStatisticMoreEntity extends BaseResponse {

    /**
     * Null until set; reach the breakdowns through getData() and check each level for null before
     * use.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private FirePlace fire_place;
        private FireType fire_type;

        public FirePlace getFire_place() {
            return fire_place;
        }

        public FireType getFire_type() {
            return fire_type;
        }

        public void setFire_place(FirePlace fire_place) {
            this.fire_place = fire_place;
        }

        public void setFire_type(FireType fire_type) {
            this.fire_type = fire_type;
        }

        public static class FirePlace {
            private List<StatisticListEntity> lists;

            public List<StatisticListEntity> getLists() {
                return lists;
            }

            public void setLists(List<StatisticListEntity> lists) {
                this.lists = lists;
            }
        }

        public static class FireType {
            private List<StatisticListEntity> lists;
            /**
             * Stored text that the code does not tie to the number of rows in lists; parse it
             * before doing arithmetic.
             */
            private String total_number;

            public List<StatisticListEntity> getLists() {
                return lists;
            }

            public String getTotal_number() {
                return total_number;
            }

            public void setLists(List<StatisticListEntity> lists) {
                this.lists = lists;
            }

            public void setTotal_number(String total_number) {
                this.total_number = total_number;
            }
        }
    }
}
