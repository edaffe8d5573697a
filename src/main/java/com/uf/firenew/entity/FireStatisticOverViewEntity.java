/*
 * Models alarm statistics for one query. alarm_state gives summary figures plus a breakdown, the
 * two trend lists give counts per time slot, and three more sections each wrap only a breakdown
 * list. All breakdowns reuse ListsEntity, so one piece of rendering code can draw any of them.
 * None of these classes is Serializable, and there are getters only.
 */
package com.uf.firenew.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 报警统计总览 (Alarm/alarm_state_statistics): alarm states, trend, escalations, close results and device types; each part lists id, name and count.
 */
public class FireStatisticOverViewEntity extends BaseResponse {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private AlarmStateEntity alarm_state;
        private List<AlarmTrendListsEntity> alarm_trend_lists;
        private List<AlarmResponseTrendListsEntity> alarm_response_trend_lists;
        private TurnInProcessEntity turn_in_process;
        private CloseResultEntity close_result;
        /**
         * The devcie spelling is used in both the field and the getter; renaming either changes
         * the name that callers and any name-based filling rely on.
         */
        private DevcieTypeEntity devcie_type;

        public AlarmStateEntity getAlarm_state() {
            return alarm_state;
        }

        public List<AlarmTrendListsEntity> getAlarm_trend_lists() {
            return alarm_trend_lists;
        }

        public List<AlarmResponseTrendListsEntity> getAlarm_response_trend_lists() {
            return alarm_response_trend_lists;
        }

        public TurnInProcessEntity getTurn_in_process() {
            return turn_in_process;
        }

        public CloseResultEntity getClose_result() {
            return close_result;
        }

        public DevcieTypeEntity getDevcie_type() {
            return devcie_type;
        }

        /**
         * Shared breakdown row for alarm_state, turn_in_process, close_result and devcie_type. num
         * is a String, so totals need parsing; for example, "3" and "5" summed after
         * Integer.parseInt give 8.
         */
        public static class ListsEntity {
            private String id;
            private String name;
            private String num;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }
        }

        public static class AlarmStateEntity {
            /**
             * timeout, year_on_year and chain_ratio are kept as Strings, so any sign or formatting
             * in the text passes through unchanged and must be parsed before math.
             */
            private String timeout;
            private String year_on_year;
            private String chain_ratio;
            private List<ListsEntity> lists;

            public String getTimeout() {
                return timeout;
            }

            public String getYear_on_year() {
                return year_on_year;
            }

            public String getChain_ratio() {
                return chain_ratio;
            }

            public List<ListsEntity> getLists() {
                return lists;
            }
        }

        /**
         * Has the same five fields as AlarmResponseTrendListsEntity but is a separate class, so
         * code typed for one list does not accept the other without a shared interface or copying.
         */
        public static class AlarmTrendListsEntity {
            private String num;
            /**
             * Each slot carries two label texts, x_time and show_time, plus its own start_time and
             * end_time bounds, all as Strings.
             */
            private String x_time;
            private String show_time;
            private String start_time;
            private String end_time;

            public String getNum() {
                return num;
            }

            public String getX_time() {
                return x_time;
            }

            public String getShow_time() {
                return show_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }
        }

        public static class AlarmResponseTrendListsEntity {
            private String num;
            private String x_time;
            private String show_time;
            private String start_time;
            private String end_time;

            public String getNum() {
                return num;
            }

            public String getX_time() {
                return x_time;
            }

            public String getShow_time() {
                return show_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }
        }

        /**
         * turn_in_process, close_result and devcie_type each wrap only a lists field, so their
         * getLists results can be read the same way.
         */
        public static class TurnInProcessEntity {
            private List<ListsEntity> lists;

            public List<ListsEntity> getLists() {
                return lists;
            }
        }

        public static class CloseResultEntity {
            private List<ListsEntity> lists;

            public List<ListsEntity> getLists() {
                return lists;
            }
        }

        public static class DevcieTypeEntity {
            private List<ListsEntity> lists;

            public List<ListsEntity> getLists() {
                return lists;
            }
        }
    }
}
