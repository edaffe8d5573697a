/*
 * Holds approval statistics as one DataEntity with three lists: counts per template type, counts
 * per date and counts per state. Every count arrives as a string in num, so anything that computes
 * with it must parse it first. The three row types are separate nested classes, and none of them
 * depends on another.
 */
package com.uf.approval.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 审批统计
 */
public class ApprovalStatisticEntity extends BaseResponse {
        private DataEntity data;

        public DataEntity getData() {
            return data;
        }

    public static class DataEntity implements Serializable {
        private List<TypeListsEntity> type_lists;

        public List<TypeListsEntity> getType_lists() {
            return type_lists;
        }

        private List<ListsEntity> lists;

        public List<ListsEntity> getLists() {
            return lists;
        }

        private List<StateListsEntity> state_lists;

        public List<StateListsEntity> getState_lists() {
            return state_lists;
        }

        public static class ListsEntity implements Serializable {
        private String date_detail;

        public String getDate_detail() {
            return date_detail;
        }

        private String date;

        public String getDate() {
            return date;
        }

        /**
         * A string, so arithmetic needs Integer.parseInt, which throws NumberFormatException when
         * the value is not numeric.
         */
        private String num;
        public String getNum() {
            return num;
        }

        }
        /**
         * One row per state, pairing the state with its count as strings.
         */
        public static class StateListsEntity implements Serializable {
        private String num;

        public String getNum() {
            return num;
        }

        private String state;

        public String getState() {
            return state;
        }

        }
        /**
         * One row per template type, carrying its id, display name and count.
         */
        public static class TypeListsEntity implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        private String num;

        public String getNum() {
            return num;
        }

        private String type_name;

        public String getType_name() {
            return type_name;
        }

        }
    }
}
