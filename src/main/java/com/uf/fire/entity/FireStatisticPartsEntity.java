/*
 * Wraps a Data object with two breakdowns, fire_control_parts and fire_parts, each a list of
 * StatisticListEntity rows. It has the same shape as FireStatisticMoreEntity: only fire_parts
 * carries a total_number, as a String, while fire_control_parts has only its list. All members are
 * plain fields with accessors and no checks, so every level can be null.
 */
package com.uf.fire.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.StatisticListEntity;

import java.util.List;

public class FireStatisticPartsEntity extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Each breakdown stays null until its setter runs, and its getter returns the stored
         * object, not a copy.
         */
        private FireControlParts fire_control_parts;
        private FireParts fire_parts;

        public FireControlParts getFire_control_parts() {
            return fire_control_parts;
        }

        public FireParts getFire_parts() {
            return fire_parts;
        }

        public void setFire_control_parts(FireControlParts fire_control_parts) {
            this.fire_control_parts = fire_control_parts;
        }

        public void setFire_parts(FireParts fire_parts) {
            this.fire_parts = fire_parts;
        }

        public static class FireControlParts {
            private List<StatisticListEntity> lists;

            public List<StatisticListEntity> getLists() {
                return lists;
            }

            public void setLists(List<StatisticListEntity> lists) {
                this.lists = lists;
            }
        }

        public static class FireParts {
            private List<StatisticListEntity> lists;
            /**
             * Stored text with no code tying it to the number of rows in lists.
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
