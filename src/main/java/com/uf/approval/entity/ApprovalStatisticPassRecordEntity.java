/*
 * Holds pass-record statistics as one DataEntity with two lists. One gives counts per place (id,
 * place, num) and the other counts per date (date, date_detail, num). The per-date row has the
 * same three fields as ApprovalStatisticEntity.DataEntity.ListsEntity but is its own class, so a
 * change to one does not reach the other.
 */
package com.uf.approval.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 通行记录统计
 */
public class ApprovalStatisticPassRecordEntity extends BaseResponse {
        private DataEntity data;

        public DataEntity getData() {
            return data;
        }

    public static class DataEntity implements Serializable {
        private List<PlaceListsEntity> place_lists;

        public List<PlaceListsEntity> getPlace_lists() {
            return place_lists;
        }

        private List<UserListsEntity> user_lists;

        public List<UserListsEntity> getUser_lists() {
            return user_lists;
        }

        public static class PlaceListsEntity implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        private String place;

        public String getPlace() {
            return place;
        }

        /**
         * A string count like the other statistics, so it must be parsed before any arithmetic.
         */
        private String num;

        public String getNum() {
            return num;
        }

        }
        public static class UserListsEntity implements Serializable {
        private String date_detail;

        public String getDate_detail() {
            return date_detail;
        }

        private String date;

        public String getDate() {
            return date;
        }

        private String num;

        public String getNum() {
            return num;
        }

        }
    }
}
