/*
 * Holds the parsed monthly event record: a total and one row per day, all kept as strings exactly
 * as the reply gives them.
 */
package com.uf.patrol.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 事件记录 of a month: the total and the events reported per day.
 */
public class EventStatisticEntity extends BaseResponse {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * A string; RecordAdapter shows it as-is.
         */
        private String total_num;
        private List<ListsEntity> lists;

        public String getTotal_num() {
            return total_num;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public static class ListsEntity {
            /**
             * RecordAdapter prints date and count_num side by side, one day per line.
             */
            private String date;
            private String count_num;

            public String getDate() {
                return date;
            }

            public String getCount_num() {
                return count_num;
            }
        }
    }
}
