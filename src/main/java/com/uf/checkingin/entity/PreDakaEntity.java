/*
 * Models a response that carries a data object alongside whatever it inherits from BaseResponse.
 * That data object holds an attendance id, a clock-time-set string, a type string and one record
 * each for today and yesterday. Each day record has an arrangement name, a shift id and name, a
 * list of fixed location entries and a list of state entries with titles. Every class here is a
 * plain holder: setters store what they are given without checks, and getters return the same
 * objects, including the live List references, so a caller that edits a returned list changes this
 * object. Every nested type implements Serializable because Java serialization of the outer object
 * fails with NotSerializableException when it reaches a member that does not.
 */
package com.uf.checkingin.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResponse, so the return code and message that callers read through getReturncode and
 * getReturnmsg come from there, while data holds the payload. Data stays null until setData is
 * called, so callers must check it before reaching into it.
 */
public class PreDakaEntity extends BaseResponse implements Serializable {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Payload for the whole response. Every field is a String or a nested holder, so
     * numeric-looking values such as the id or the type arrive as text and need parsing and null
     * checks before use.
     */
    public static class DataEntity implements Serializable {

        private String attendance_id;
        /**
         * Kept as raw text; nothing in this class reads or splits it, so its format is decided
         * entirely by whoever fills it.
         */
        private String clock_time_set;
        /**
         * Today and yesterday use two separate nested types with the same members. They are not
         * interchangeable: a list typed for TodayEntity cannot be passed where YesterdayEntity's
         * list type is expected, so code handling both days must treat each type on its own.
         */
        private TodayEntity today;
        private String type;
        private YesterdayEntity yesterday;

        public String getAttendance_id() {
            return attendance_id;
        }

        public void setAttendance_id(String attendance_id) {
            this.attendance_id = attendance_id;
        }

        public String getClock_time_set() {
            return clock_time_set;
        }

        public void setClock_time_set(String clock_time_set) {
            this.clock_time_set = clock_time_set;
        }

        public TodayEntity getToday() {
            return today;
        }

        public void setToday(TodayEntity today) {
            this.today = today;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public YesterdayEntity getYesterday() {
            return yesterday;
        }

        public void setYesterday(YesterdayEntity yesterday) {
            this.yesterday = yesterday;
        }

        /**
         * Shift arrangement for the current day. Both lists may be null or empty, and nothing here
         * supplies a default, so loops over them need a null check first.
         */
        public static class TodayEntity implements Serializable {

            private String arrange_name;
            /**
             * Each entry is a named point with an id, latitude, longitude and range, all held as
             * strings.
             */
            private List<FixedArrEntity> fixed_arr;
            private List<ListsEntity> lists;
            private String shift_id;
            private String shift_name;

            public String getArrange_name() {
                return arrange_name;
            }

            public void setArrange_name(String arrange_name) {
                this.arrange_name = arrange_name;
            }

            public List<FixedArrEntity> getFixed_arr() {
                return fixed_arr;
            }

            public void setFixed_arr(List<FixedArrEntity> fixed_arr) {
                this.fixed_arr = fixed_arr;
            }

            public List<ListsEntity> getLists() {
                return lists;
            }

            public void setLists(List<ListsEntity> lists) {
                this.lists = lists;
            }

            public String getShift_id() {
                return shift_id;
            }

            public void setShift_id(String shift_id) {
                this.shift_id = shift_id;
            }

            public String getShift_name() {
                return shift_name;
            }

            public void setShift_name(String shift_name) {
                this.shift_name = shift_name;
            }

            /**
             * Coordinates and range are stored as strings, so any distance check built on them
             * must first parse them, for example with Double.parseDouble, and must handle null or
             * non-numeric text, which this class never rejects.
             */
            public static class FixedArrEntity implements Serializable {

                private String id;
                private String latitude;
                private String longitude;
                private String name;
                private String range;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRange() {
                    return range;
                }

                public void setRange(String range) {
                    this.range = range;
                }
            }

            /**
             * One status line: a state code, its display name and a title. The state is kept as
             * text, so compare it with equals rather than as a number.
             */
            public static class ListsEntity implements Serializable {

                private String state;
                private String state_name;
                private String title;

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getState_name() {
                    return state_name;
                }

                public void setState_name(String state_name) {
                    this.state_name = state_name;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Same members as TodayEntity, field by field, but with its own nested FixedArrEntity and
         * ListsEntity. A change to one day's shape has to be repeated here to keep the two records
         * matching.
         */
        public static class YesterdayEntity implements Serializable {

            private String arrange_name;
            private List<FixedArrEntity> fixed_arr;
            private List<ListsEntity> lists;
            private String shift_id;
            private String shift_name;

            public String getArrange_name() {
                return arrange_name;
            }

            public void setArrange_name(String arrange_name) {
                this.arrange_name = arrange_name;
            }

            public List<FixedArrEntity> getFixed_arr() {
                return fixed_arr;
            }

            public void setFixed_arr(List<FixedArrEntity> fixed_arr) {
                this.fixed_arr = fixed_arr;
            }

            public List<ListsEntity> getLists() {
                return lists;
            }

            public void setLists(List<ListsEntity> lists) {
                this.lists = lists;
            }

            public String getShift_id() {
                return shift_id;
            }

            public void setShift_id(String shift_id) {
                this.shift_id = shift_id;
            }

            public String getShift_name() {
                return shift_name;
            }

            public void setShift_name(String shift_name) {
                this.shift_name = shift_name;
            }

            /**
             * A distinct class from TodayEntity.FixedArrEntity despite having identical fields, so
             * moving data between them means copying each field.
             */
            public static class FixedArrEntity implements Serializable {

                private String id;
                private String latitude;
                private String longitude;
                private String name;
                private String range;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRange() {
                    return range;
                }

                public void setRange(String range) {
                    this.range = range;
                }
            }

            /**
             * A distinct class from TodayEntity.ListsEntity, with the same three string fields and
             * the same lack of checks.
             */
            public static class ListsEntity implements Serializable {

                private String state;
                private String state_name;
                private String title;

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getState_name() {
                    return state_name;
                }

                public void setState_name(String state_name) {
                    this.state_name = state_name;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
