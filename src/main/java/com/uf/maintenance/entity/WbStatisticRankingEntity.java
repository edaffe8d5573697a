/*
 * Carries the maintenance ranking reply: data holds one list of rows, each with a name, a count
 * and a rate. All three id fields sit on the same row type, so one class serves every grouping.
 * Any id the reply omits stays null, so a caller reads the one that matches the grouping it asked
 * for.
 */
package com.uf.maintenance.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 维保排名 (Statistics/tend_ranking_lists): one row per maintenance type, device system or group.
 */
public class WbStatisticRankingEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ListsEntity> lists;

        public List<ListsEntity> getLists() {
            return lists;
        }

        public static class ListsEntity {
            private String name;
            /**
             * count_num and rate are text, so they must be parsed before ordering rows or
             * computing with them.
             */
            private String count_num;
            private String rate;
            private String tend_type_id;
            private String device_system_id;
            private String subgroup_id;

            public String getName() {
                return name;
            }

            public String getCount_num() {
                return count_num;
            }

            public String getRate() {
                return rate;
            }

            public String getTend_type_id() {
                return tend_type_id;
            }

            public String getDevice_system_id() {
                return device_system_id;
            }

            public String getSubgroup_id() {
                return subgroup_id;
            }
        }
    }
}
