/*
 * Carries the alarm place ranking reply in the same shape as the device ranking: data, then
 * alarm_place, then the rows in lists. Each row names a place by true_place and gives its alarm
 * count and rate. A level that is never assigned stays null, so readers check each step before
 * reaching a row.
 */
package com.uf.firenew.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 报警位置排行 (Alarm/alarm_place_statistics).
 */
public class FireStatisticsPositionEntity extends BaseResponse {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private AlarmPlaceEntity alarm_place;

        public AlarmPlaceEntity getAlarm_place() {
            return alarm_place;
        }

        public static class AlarmPlaceEntity {
            private List<ListsEntity> lists;

            public List<ListsEntity> getLists() {
                return lists;
            }

            public static class ListsEntity {
                private String id;
                private String true_place;
                /**
                 * Both numbers arrive as text and need parsing before any arithmetic.
                 */
                private String num;
                private String rate;

                public String getId() {
                    return id;
                }

                public String getTrue_place() {
                    return true_place;
                }

                public String getNum() {
                    return num;
                }

                public String getRate() {
                    return rate;
                }
            }
        }
    }
}
