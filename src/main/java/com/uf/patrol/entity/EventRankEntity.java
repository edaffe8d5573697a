/*
 * Holds the parsed event ranking reply: data wraps a list of rows, one per event type. Counts and
 * rates arrive as strings and must be parsed before any arithmetic. A row can also be built
 * directly through its constructor.
 */
package com.uf.patrol.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 事件排行: the event types of a period with their count and share (rate, 0..1).
 */
public class EventRankEntity extends BaseResponse {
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
            private String count_num;
            private String name;
            private String rate;
            private String patrol_event_type_id;

            /**
             * Takes the four values in the same order as the fields; nothing is parsed or checked.
             */
            public ListsEntity(String count_num, String name, String rate, String patrol_event_type_id) {
                this.count_num = count_num;
                this.name = name;
                this.rate = rate;
                this.patrol_event_type_id = patrol_event_type_id;
            }

            public String getCount_num() {
                return count_num;
            }

            public String getName() {
                return name;
            }

            /**
             * A string, so a share of 0.25 comes back as "0.25" and needs Double.parseDouble
             * before it can be scaled or compared.
             */
            public String getRate() {
                return rate;
            }

            public String getPatrol_event_type_id() {
                return patrol_event_type_id;
            }
        }
    }
}
