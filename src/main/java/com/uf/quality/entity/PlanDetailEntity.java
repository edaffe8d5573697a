/*
 * Holds a tree of plain mutable objects with no logic of their own. The top object extends
 * BaseResponse, is Serializable, and carries one DataEntity plus four scalar values. DataEntity
 * holds mostly strings and four nested holder objects. Each method only reads or writes its own
 * field, so no call depends on another and no call order is required. Any field stays null until
 * its setter runs.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Because this class extends BaseResponse, an instance also carries whatever BaseResponse
 * declares. The accessors below cover only the fields added here.
 */
public class PlanDetailEntity extends BaseResponse implements Serializable {

    /**
     * This holds a single nested object, not a list. getData returns null until setData has been
     * called.
     */
    private DataEntity data;
    /**
     * Stored as text, with no check that it holds digits.
     */
    private String number;
    /**
     * Boxed Integer, so the value can be null. Assigning getPage() to an int while it is null
     * throws NullPointerException through auto-unboxing, and the same holds for pagesize.
     */
    private Integer page;
    /**
     * This is a String while page and pagesize are Integers, so comparing them needs a conversion.
     * For example, Integer.parseInt("3") == 3 is true. parseInt throws NumberFormatException on
     * null or on text that is not a whole number.
     */
    private String pages;
    private Integer pagesize;

    /**
     * Returns the stored reference itself rather than a copy. Changing fields on the returned
     * DataEntity changes what this object holds.
     */
    public DataEntity getData() {
        return data;
    }

    public String getNumber() {
        return number;
    }

    public Integer getPage() {
        return page;
    }

    public String getPages() {
        return pages;
    }

    public Integer getPagesize() {
        return pagesize;
    }

    /**
     * Keeps the reference exactly as passed, with no validation and with null accepted. A second
     * call replaces the first value entirely.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPagesize(Integer pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * Static nested class, so it needs no enclosing PlanDetailEntity instance. For example, new
     * PlanDetailEntity.DataEntity() compiles on its own and is then attached with setData.
     */
    public static class DataEntity {

        /**
         * Every scalar here is a String, including those whose names suggest times, counts or
         * states. Nothing in this class parses or checks them, so any conversion falls to the
         * caller.
         */
        private String base_set_state;
        /**
         * This duration is a separate field from TaskPlanJsonEntity.duration. Setting one never
         * changes the other.
         */
        private String duration;
        private String end_time;
        private String id;
        private String name;
        /**
         * A single String kept alongside notice_users, which holds a List<String>. The two are
         * independent fields, and nothing here keeps them consistent.
         */
        private String notice_uids;
        private NoticeUsersEntity notice_users;
        private String obj_num;
        private String obj_set_state;
        private String over_time;
        /**
         * Both skip_holiday_types fields are independent of each other and of
         * TaskPlanJsonEntity.holiday_types_names. Updating one leaves the others unchanged.
         */
        private String skip_holiday_types;
        private String skip_holiday_types_names;
        private String start_time;
        private String state;
        private String state_name;
        private String target_type;
        private String target_type_name;
        private TaskPlanJsonEntity task_plan_json;
        private String task_type;
        private String task_type_name;
        /**
         * temp_id and temp_name are stored separately from temp_info.getId() and
         * temp_info.getName(). Either pair can be set without the other.
         */
        private String temp_id;
        private TempInfoEntity temp_info;
        private String temp_name;
        private String temp_type_id;
        private String temp_type_name;
        private String update_date;
        private String update_time;
        /**
         * Independent of user_info.getId(). Both may be set, and nothing checks that they match.
         */
        private String user_id;
        private UserInfoEntity user_info;
        /**
         * The wildcard element type means every element reads back as Object and must be cast or
         * checked with instanceof. Through a List<?> reference, the compiler only allows adding
         * null.
         */
        private List<?> fixed_interval_json;

        public String getBase_set_state() {
            return base_set_state;
        }

        public String getDuration() {
            return duration;
        }

        public String getEnd_time() {
            return end_time;
        }

        /**
         * Returns the same list instance that was stored, or null if none was set.
         */
        public List<?> getFixed_interval_json() {
            return fixed_interval_json;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNotice_uids() {
            return notice_uids;
        }

        public NoticeUsersEntity getNotice_users() {
            return notice_users;
        }

        public String getObj_num() {
            return obj_num;
        }

        public String getObj_set_state() {
            return obj_set_state;
        }

        public String getOver_time() {
            return over_time;
        }

        public String getSkip_holiday_types() {
            return skip_holiday_types;
        }

        public String getSkip_holiday_types_names() {
            return skip_holiday_types_names;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public String getTarget_type() {
            return target_type;
        }

        public String getTarget_type_name() {
            return target_type_name;
        }

        public TaskPlanJsonEntity getTask_plan_json() {
            return task_plan_json;
        }

        public String getTask_type() {
            return task_type;
        }

        public String getTask_type_name() {
            return task_type_name;
        }

        public String getTemp_id() {
            return temp_id;
        }

        public TempInfoEntity getTemp_info() {
            return temp_info;
        }

        public String getTemp_name() {
            return temp_name;
        }

        public String getTemp_type_id() {
            return temp_type_id;
        }

        public String getTemp_type_name() {
            return temp_type_name;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public UserInfoEntity getUser_info() {
            return user_info;
        }

        public void setBase_set_state(String base_set_state) {
            this.base_set_state = base_set_state;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        /**
         * Accepts a list of any element type, so List<String> and List<Integer> are both valid
         * arguments. The exact list object is kept.
         */
        public void setFixed_interval_json(List<?> fixed_interval_json) {
            this.fixed_interval_json = fixed_interval_json;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotice_uids(String notice_uids) {
            this.notice_uids = notice_uids;
        }

        public void setNotice_users(NoticeUsersEntity notice_users) {
            this.notice_users = notice_users;
        }

        public void setObj_num(String obj_num) {
            this.obj_num = obj_num;
        }

        public void setObj_set_state(String obj_set_state) {
            this.obj_set_state = obj_set_state;
        }

        public void setOver_time(String over_time) {
            this.over_time = over_time;
        }

        public void setSkip_holiday_types(String skip_holiday_types) {
            this.skip_holiday_types = skip_holiday_types;
        }

        public void setSkip_holiday_types_names(String skip_holiday_types_names) {
            this.skip_holiday_types_names = skip_holiday_types_names;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public void setTarget_type_name(String target_type_name) {
            this.target_type_name = target_type_name;
        }

        public void setTask_plan_json(TaskPlanJsonEntity task_plan_json) {
            this.task_plan_json = task_plan_json;
        }

        public void setTask_type(String task_type) {
            this.task_type = task_type;
        }

        public void setTask_type_name(String task_type_name) {
            this.task_type_name = task_type_name;
        }

        public void setTemp_id(String temp_id) {
            this.temp_id = temp_id;
        }

        public void setTemp_info(TempInfoEntity temp_info) {
            this.temp_info = temp_info;
        }

        public void setTemp_name(String temp_name) {
            this.temp_name = temp_name;
        }

        public void setTemp_type_id(String temp_type_id) {
            this.temp_type_id = temp_type_id;
        }

        public void setTemp_type_name(String temp_type_name) {
            this.temp_type_name = temp_type_name;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_info(UserInfoEntity user_info) {
            this.user_info = user_info;
        }

        /**
         * Three string fields, grouped under DataEntity's task_plan_json. Values are held as
         * given, with no parsing.
         */
        public static class TaskPlanJsonEntity {

            private String duration;
            private String duration_type;
            private String holiday_types_names;

            /**
             * Reads only this nested object's duration. DataEntity.getDuration() is a different
             * field.
             */
            public String getDuration() {
                return duration;
            }

            public String getDuration_type() {
                return duration_type;
            }

            public String getHoliday_types_names() {
                return holiday_types_names;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setDuration_type(String duration_type) {
                this.duration_type = duration_type;
            }

            public void setHoliday_types_names(String holiday_types_names) {
                this.holiday_types_names = holiday_types_names;
            }
        }

        /**
         * Wraps one list of string ids. getUser_ids returns that same list, so adding to or
         * removing from it changes this object's contents.
         */
        public static class NoticeUsersEntity {
            private List<String> user_ids;

            public List<String> getUser_ids() {
                return user_ids;
            }

            /**
             * Stores the given list reference, which may be null or empty. No copy is made and
             * duplicates are not filtered.
             */
            public void setUser_ids(List<String> user_ids) {
                this.user_ids = user_ids;
            }
        }

        /**
         * Seven independent string fields, each with a plain getter and setter. The id and name
         * here do not share storage with DataEntity.user_id or any other field.
         */
        public static class UserInfoEntity {

            private String department_name;
            private String duty_name;
            private String head_pic;
            private String id;
            private String name;
            private String out_userid;
            private String phone;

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

            public String getOut_userid() {
                return out_userid;
            }

            /**
             * Returned exactly as stored, with no formatting or checking applied.
             */
            public String getPhone() {
                return phone;
            }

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

        /**
         * The seven numbered value strings are separate fields rather than an array. Code that
         * wants them in order must call getValue1_str through getValue7_str by name. Adding an
         * eighth value needs a new field plus its getter and setter.
         */
        public static class TempInfoEntity {

            private String check_config;
            private String duration_str;
            private String id;
            private String name;
            /**
             * A count-like value kept as a String. Integer.parseInt("2") gives 2, but parseInt
             * throws NumberFormatException if the field is null or not a whole number.
             */
            private String recheck_num;
            /**
             * Shares its name with DataEntity.target_type_name, but it is a separate field. The
             * two can hold different values.
             */
            private String target_type_name;
            private String temp_type_name;
            private String value1_str;
            private String value2_str;
            private String value3_str;
            private String value4_str;
            private String value5_str;
            private String value6_str;
            private String value7_str;

            public String getCheck_config() {
                return check_config;
            }

            public String getDuration_str() {
                return duration_str;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRecheck_num() {
                return recheck_num;
            }

            public String getTarget_type_name() {
                return target_type_name;
            }

            public String getTemp_type_name() {
                return temp_type_name;
            }

            /**
             * Each numbered getter returns only its own field. For example, getValue1_str never
             * falls back to value2_str when value1_str is null.
             */
            public String getValue1_str() {
                return value1_str;
            }

            public String getValue2_str() {
                return value2_str;
            }

            public String getValue3_str() {
                return value3_str;
            }

            public String getValue4_str() {
                return value4_str;
            }

            public String getValue5_str() {
                return value5_str;
            }

            public String getValue6_str() {
                return value6_str;
            }

            public String getValue7_str() {
                return value7_str;
            }

            public void setCheck_config(String check_config) {
                this.check_config = check_config;
            }

            public void setDuration_str(String duration_str) {
                this.duration_str = duration_str;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRecheck_num(String recheck_num) {
                this.recheck_num = recheck_num;
            }

            public void setTarget_type_name(String target_type_name) {
                this.target_type_name = target_type_name;
            }

            public void setTemp_type_name(String temp_type_name) {
                this.temp_type_name = temp_type_name;
            }

            /**
             * Like every setter in this class, it overwrites the single field it names and touches
             * nothing else.
             */
            public void setValue1_str(String value1_str) {
                this.value1_str = value1_str;
            }

            public void setValue2_str(String value2_str) {
                this.value2_str = value2_str;
            }

            public void setValue3_str(String value3_str) {
                this.value3_str = value3_str;
            }

            public void setValue4_str(String value4_str) {
                this.value4_str = value4_str;
            }

            public void setValue5_str(String value5_str) {
                this.value5_str = value5_str;
            }

            public void setValue6_str(String value6_str) {
                this.value6_str = value6_str;
            }

            /**
             * value7_str is the last numbered slot. No setter fills several numbered values at
             * once.
             */
            public void setValue7_str(String value7_str) {
                this.value7_str = value7_str;
            }
        }
    }
}
