/*
 * Models an event list response: a BaseResponse carrying a list of DataEntity rows. Each row holds
 * event fields, a select flag and a nested list of UserIdDetailEntity person records. All three
 * classes only hold values behind getters and setters. Nothing here parses, copies or checks
 * values, so the lists they return are the same objects stored in their fields.
 */
package com.uf.event.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Adds only the data list to what BaseResponse carries; unlike CalendarEntity, it has no paging
 * fields.
 */
public class EventList extends BaseResponse {


    /**
     * Null until setData stores a list.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One event. Most fields are strings, including ids and times, while is_evaluate, is_overtime
     * and is_overtime_handler are ints.
     */
    public static class DataEntity {

        private String id;
        private String create_time_name;
        private String create_time;
        private String event_code;
        private String event_state;
        private String event_state_name;
        private String event_type;
        private String event_type_name;
        private String event_category_id;
        private String event_category_name;
        private String user_id;
        private String desc;
        private String handler_uid;
        private String overtime_term_name;
        /**
         * Both id fields hold their ids in a single String, which this class does not split.
         */
        private String turn_workorder_ids;
        private String turn_approval_ids;
        /**
         * A String kept next to the int is_overtime. The two are separate fields, and nothing here
         * keeps them consistent.
         */
        private String is_overtime_name;
        private String approval_uids;
        /**
         * Primitive int, so it reads 0 rather than null when never set.
         */
        private int is_evaluate;
        private String assigned_uids;
        private int is_overtime;
        private String overtime_term;
        private int is_overtime_handler;
        private String approval_uids_do;
        /**
         * Defaults to false. isSelect and setSelect follow JavaBean naming for a boolean property.
         */
        private boolean select;
        /**
         * Nested person records; null until setUser_id_detail stores a list.
         */
        private List<UserIdDetailEntity> user_id_detail;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getId() {
            return id;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEvent_code() {
            return event_code;
        }

        public String getEvent_state() {
            return event_state;
        }

        public String getEvent_state_name() {
            return event_state_name;
        }

        public String getEvent_type() {
            return event_type;
        }

        public String getEvent_type_name() {
            return event_type_name;
        }

        public String getEvent_category_id() {
            return event_category_id;
        }

        public String getEvent_category_name() {
            return event_category_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getDesc() {
            return desc;
        }

        public String getHandler_uid() {
            return handler_uid;
        }

        public String getOvertime_term_name() {
            return overtime_term_name;
        }

        public String getTurn_workorder_ids() {
            return turn_workorder_ids;
        }

        public String getTurn_approval_ids() {
            return turn_approval_ids;
        }

        public String getIs_overtime_name() {
            return is_overtime_name;
        }

        public String getApproval_uids() {
            return approval_uids;
        }

        /**
         * Returns 0 when the value was never set, as do the other two int getters.
         */
        public int getIs_evaluate() {
            return is_evaluate;
        }

        public String getAssigned_uids() {
            return assigned_uids;
        }

        public int getIs_overtime() {
            return is_overtime;
        }

        public String getOvertime_term() {
            return overtime_term;
        }

        public int getIs_overtime_handler() {
            return is_overtime_handler;
        }

        public String getApproval_uids_do() {
            return approval_uids_do;
        }

        /**
         * Returns the stored list itself, so changes made through it change this row.
         */
        public List<UserIdDetailEntity> getUser_id_detail() {
            return user_id_detail;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEvent_code(String event_code) {
            this.event_code = event_code;
        }

        public void setEvent_state(String event_state) {
            this.event_state = event_state;
        }

        public void setEvent_state_name(String event_state_name) {
            this.event_state_name = event_state_name;
        }

        public void setEvent_type(String event_type) {
            this.event_type = event_type;
        }

        public void setEvent_type_name(String event_type_name) {
            this.event_type_name = event_type_name;
        }

        public void setEvent_category_id(String event_category_id) {
            this.event_category_id = event_category_id;
        }

        public void setEvent_category_name(String event_category_name) {
            this.event_category_name = event_category_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHandler_uid(String handler_uid) {
            this.handler_uid = handler_uid;
        }

        public void setOvertime_term_name(String overtime_term_name) {
            this.overtime_term_name = overtime_term_name;
        }

        public void setTurn_workorder_ids(String turn_workorder_ids) {
            this.turn_workorder_ids = turn_workorder_ids;
        }

        public void setTurn_approval_ids(String turn_approval_ids) {
            this.turn_approval_ids = turn_approval_ids;
        }

        public void setIs_overtime_name(String is_overtime_name) {
            this.is_overtime_name = is_overtime_name;
        }

        public void setApproval_uids(String approval_uids) {
            this.approval_uids = approval_uids;
        }

        public void setIs_evaluate(int is_evaluate) {
            this.is_evaluate = is_evaluate;
        }

        public void setAssigned_uids(String assigned_uids) {
            this.assigned_uids = assigned_uids;
        }

        public void setIs_overtime(int is_overtime) {
            this.is_overtime = is_overtime;
        }

        public void setOvertime_term(String overtime_term) {
            this.overtime_term = overtime_term;
        }

        public void setIs_overtime_handler(int is_overtime_handler) {
            this.is_overtime_handler = is_overtime_handler;
        }

        public void setApproval_uids_do(String approval_uids_do) {
            this.approval_uids_do = approval_uids_do;
        }

        /**
         * Stores the caller's list reference as given, so later changes to that list show up here.
         */
        public void setUser_id_detail(List<UserIdDetailEntity> user_id_detail) {
            this.user_id_detail = user_id_detail;
        }

        /**
         * Details of one person linked to the event; all seven fields are strings.
         */
        public static class UserIdDetailEntity {

            private String name;
            private String id;
            private String out_userid;
            private String head_pic;
            private String phone;
            private String department_name;
            private String duty_name;

            public String getName() {
                return name;
            }

            /**
             * Returns the id as a String; neither it nor out_userid is parsed here.
             */
            public String getId() {
                return id;
            }

            public String getOut_userid() {
                return out_userid;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getPhone() {
                return phone;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }
        }
    }
}
