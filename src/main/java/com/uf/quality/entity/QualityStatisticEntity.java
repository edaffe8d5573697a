/*
 * Response type on BaseResponse whose data object holds three lists of status counts and one
 * reform_num string. Each list element pairs a state with its state_name, a num and a color, all
 * as text. The three element classes have identical fields but are distinct types, so code that
 * renders one list cannot take another list's elements without converting them.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class QualityStatisticEntity extends BaseResponse implements Serializable {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Any of the three lists may be null when the response lacks it, so readers check each one
         * before iterating.
         */
        private List<PoolListsEntity> pool_lists;
        private List<RecordListsEntity> record_lists;
        private List<ReformListsEntity> reform_lists;
        /**
         * reform_num is text, not a number; a caller that sums or compares it must parse it and
         * handle null or non-numeric values.
         */
        private String reform_num;

        public List<PoolListsEntity> getPool_lists() {
            return pool_lists;
        }

        public List<RecordListsEntity> getRecord_lists() {
            return record_lists;
        }

        public List<ReformListsEntity> getReform_lists() {
            return reform_lists;
        }

        public String getReform_num() {
            return reform_num;
        }

        public static class PoolListsEntity implements Serializable {
            private String color;
            /**
             * num is kept as text, so a value such as "12" must be parsed before any arithmetic.
             */
            private String num;
            private String state;
            private String state_name;

            public String getColor() {
                return color;
            }

            public String getNum() {
                return num;
            }

            public String getState() {
                return state;
            }

            public String getState_name() {
                return state_name;
            }
        }

        public static class RecordListsEntity implements Serializable {
            private String color;
            private String num;
            private String state;
            private String state_name;

            public String getColor() {
                return color;
            }

            public String getNum() {
                return num;
            }

            public String getState() {
                return state;
            }

            public String getState_name() {
                return state_name;
            }
        }

        public static class ReformListsEntity implements Serializable {
            private String color;
            private String num;
            private String state;
            private String state_name;

            public String getColor() {
                return color;
            }

            public String getNum() {
                return num;
            }

            public String getState() {
                return state;
            }

            public String getState_name() {
                return state_name;
            }
        }
    }
}
