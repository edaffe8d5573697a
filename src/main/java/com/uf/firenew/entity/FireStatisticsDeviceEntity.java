/*
 * Carries the alarm device ranking reply as nested holders: data leads to alarm_device, which
 * leads to the rows in lists, and each row is one device with its alarm count and rate. Nothing in
 * this code assigns a field, so a level the reply leaves out stays null, and callers check each
 * step down the chain before reading a row.
 */
package com.uf.firenew.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 报警设备排行 (Alarm/alarm_device_statistics).
 */
public class FireStatisticsDeviceEntity extends BaseResponse {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private AlarmDeviceEntity alarm_device;

        public AlarmDeviceEntity getAlarm_device() {
            return alarm_device;
        }

        public static class AlarmDeviceEntity {
            private List<ListsEntity> lists;

            public List<ListsEntity> getLists() {
                return lists;
            }

            public static class ListsEntity {
                private String id;
                private String device_name;
                /**
                 * Count and rate stay as text, so they must be parsed before sorting or charting,
                 * and parsing throws on non-numeric text.
                 */
                private String num;
                private String rate;

                public String getId() {
                    return id;
                }

                public String getDevice_name() {
                    return device_name;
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
