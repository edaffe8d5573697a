/*
 * Holds a response whose data is a list of records for a point. Each record gives cause, times,
 * fault and event type names, order, route, task, state and type values, plus a list of people
 * involved. Each record is a static nested DataEntity and each person a static nested
 * OptUserArrEntity inside it; neither implements Serializable. Values are held as Strings or
 * lists, start as null and change only through their setters, with no checks or conversions.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class PointRecordEntity extends BaseResponse {

    /**
     * getData hands back this same list object, so edits made through it change this response.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity  {
        /**
         * Fields and setters are interleaved. Declaration order has no effect, and each getter
         * reads the field of the same name.
         */
        private String cause;

        public String getCause() {
            return cause;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getEvent_more() {
            return event_more;
        }

        public String getFaulttype_name() {
            return faulttype_name;
        }

        public String getId() {
            return id;
        }

        /**
         * Null unless setOpt_user_arr was called, so callers iterating it must handle null.
         */
        public List<OptUserArrEntity> getOpt_user_arr() {
            return opt_user_arr;
        }

        public String getOrder_name() {
            return order_name;
        }

        /**
         * orderid and order_name are stored separately; nothing here links one to the other.
         */
        public String getOrderid() {
            return orderid;
        }

        public String getPatrol_event_type_name() {
            return patrol_event_type_name;
        }

        public String getPatrol_point_id() {
            return patrol_point_id;
        }

        public String getPatrol_route_name() {
            return patrol_route_name;
        }

        public String getPatrol_task_name() {
            return patrol_task_name;
        }

        public String getPatrol_task_pool_id() {
            return patrol_task_pool_id;
        }

        /**
         * state and state_name are set independently, so the name is not derived from the code
         * here. Both must be set for them to agree.
         */
        public String getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public String getTend_type_name() {
            return tend_type_name;
        }

        /**
         * type and type_name follow the same pattern as state: two independent strings.
         */
        public String getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public String getUser_id() {
            return user_id;
        }

        /**
         * create_time and create_time_name are independent strings; setting one leaves the other
         * untouched.
         */
        private String create_time;
        private String create_time_name;
        private String event_more;
        private String faulttype_name;
        private String id;
        private String order_name;
        private String patrol_route_name;

        /**
         * Only these three setters sit among the field declarations; they store their argument as
         * given, like the rest.
         */
        public void setPatrol_task_name(String patrol_task_name) {
            this.patrol_task_name = patrol_task_name;
        }

        private String patrol_task_name;

        public void setPatrol_route_name(String patrol_route_name) {
            this.patrol_route_name = patrol_route_name;
        }

        public void setOrder_name(String order_name) {
            this.order_name = order_name;
        }

        private String orderid;
        private String patrol_event_type_name;
        private String patrol_point_id;
        private String patrol_task_pool_id;
        private String state;
        private String state_name;
        private String task_desc;
        private String tend_type_name;
        private String type;
        private String type_name;
        private String user_id;

        public void setCause(String cause) {
            this.cause = cause;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setEvent_more(String event_more) {
            this.event_more = event_more;
        }

        public void setFaulttype_name(String faulttype_name) {
            this.faulttype_name = faulttype_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOpt_user_arr(List<OptUserArrEntity> opt_user_arr) {
            this.opt_user_arr = opt_user_arr;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setPatrol_event_type_name(String patrol_event_type_name) {
            this.patrol_event_type_name = patrol_event_type_name;
        }

        public void setPatrol_point_id(String patrol_point_id) {
            this.patrol_point_id = patrol_point_id;
        }

        public void setPatrol_task_pool_id(String patrol_task_pool_id) {
            this.patrol_task_pool_id = patrol_task_pool_id;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setTask_desc(String task_desc) {
            this.task_desc = task_desc;
        }

        public void setTend_type_name(String tend_type_name) {
            this.tend_type_name = tend_type_name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Declared last but read and written by getOpt_user_arr and setOpt_user_arr above.
         */
        private List<OptUserArrEntity> opt_user_arr;

        /**
         * One person on a record: department, duty, picture, id, name, outside user id and phone,
         * all strings. It has the same fields as PatrolRecordEntity's OptUserListsDTO but is a
         * separate type, so values must be copied field by field to move between them.
         */
        public static class OptUserArrEntity {
            public String getDepartment_name() {
                return department_name;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * out_userid is a separate identifier from id; both are returned as set.
             */
            public String getOut_userid() {
                return out_userid;
            }

            /**
             * phone is text, so leading zeros or symbols are kept exactly as set.
             */
            public String getPhone() {
                return phone;
            }

            private String department_name;
            private String duty_name;
            private String head_pic;
            private String id;
            private String name;
            private String out_userid;
            private String phone;

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }


        }
    }
}
