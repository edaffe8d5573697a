/*
 * Carries the alarm types a statistic can be filtered by, under data and alarm_type_lists, each
 * entry an id with its display name.
 */
package com.uf.firenew.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 报警类型 (Alarm/alarm_type_statistics): the alarm types a statistic can be narrowed to.
 */
public class FireTypeEntity extends BaseResponse {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<AlarmTypeListsEntity> alarm_type_lists;

        public List<AlarmTypeListsEntity> getAlarm_type_lists() {
            return alarm_type_lists;
        }

        public static class AlarmTypeListsEntity {
            /**
             * The id is kept as text rather than a number, so compare it with equals, not ==, and
             * expect null if the reply omits it.
             */
            private String alarm_type_id;
            private String alarm_type_name;

            public String getAlarm_type_id() {
                return alarm_type_id;
            }

            public String getAlarm_type_name() {
                return alarm_type_name;
            }
        }
    }
}
