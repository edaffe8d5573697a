/*
 * Response for event statistics over time: a BaseResponse whose data is a list of DataEntity
 * buckets. Each bucket holds a start and end time, an x_time value, an is_have_event flag and its
 * own list of ListsEntity records. All scalar fields are Strings kept as given with no checks.
 * Bucket order is simply the order of the list that was set.
 */
package com.uf.event.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class EventStatisticEntity extends BaseResponse {

    /**
     * Null until setData runs. The getter returns the stored list itself, so edits made through it
     * change this response.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        private String end_time;
        /**
         * is_have_event is a String flag, not a boolean, so tests against it are text comparisons
         * that must match the exact text the setter received.
         */
        private String is_have_event;
        private String start_time;
        private String x_time;

        /**
         * lists is separate from is_have_event, and nothing checks that a bucket's flag agrees
         * with whether its list is empty. Check lists for null before iterating.
         */
        private List<ListsEntity> lists;

        public String getEnd_time() {
            return end_time;
        }

        public String getIs_have_event() {
            return is_have_event;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getX_time() {
            return x_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setIs_have_event(String is_have_event) {
            this.is_have_event = is_have_event;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setX_time(String x_time) {
            this.x_time = x_time;
        }

        /**
         * One record within a bucket. create_time and create_time_name are set independently, so
         * neither is derived from the other. times is text and must be parsed before any counting.
         */
        public static class ListsEntity {
            private String create_time;
            private String create_time_name;
            private String event_code;
            private String id;
            /**
             * patrol_event_type_id and patrol_event_type_name arrive through separate setters, and
             * nothing here checks that they describe the same type.
             */
            private String patrol_event_type_id;
            private String patrol_event_type_name;
            private String patrol_route_name;
            private String patrol_task_id;
            private String place_desc;
            private String times;

            public String getCreate_time() {
                return create_time;
            }

            public String getCreate_time_name() {
                return create_time_name;
            }

            public String getEvent_code() {
                return event_code;
            }

            public String getId() {
                return id;
            }

            public String getPatrol_event_type_id() {
                return patrol_event_type_id;
            }

            public String getPatrol_event_type_name() {
                return patrol_event_type_name;
            }

            public String getPatrol_route_name() {
                return patrol_route_name;
            }

            public String getPatrol_task_id() {
                return patrol_task_id;
            }

            public String getPlace_desc() {
                return place_desc;
            }

            public String getTimes() {
                return times;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCreate_time_name(String create_time_name) {
                this.create_time_name = create_time_name;
            }

            public void setEvent_code(String event_code) {
                this.event_code = event_code;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPatrol_event_type_id(String patrol_event_type_id) {
                this.patrol_event_type_id = patrol_event_type_id;
            }

            public void setPatrol_event_type_name(String patrol_event_type_name) {
                this.patrol_event_type_name = patrol_event_type_name;
            }

            public void setPatrol_route_name(String patrol_route_name) {
                this.patrol_route_name = patrol_route_name;
            }

            public void setPatrol_task_id(String patrol_task_id) {
                this.patrol_task_id = patrol_task_id;
            }

            public void setPlace_desc(String place_desc) {
                this.place_desc = place_desc;
            }

            public void setTimes(String times) {
                this.times = times;
            }
        }
    }
}
