/*
 * Holds one record as a tree of plain serializable beans: a BaseResponse subclass wraps one
 * DataEntity, which carries flat string fields plus nested handler, close, parameter, event-log
 * and option sub-objects, each exposed through matching getter and setter pairs. No class computes
 * anything; every getter returns the stored reference and every setter overwrites it, so values
 * are only as consistent as whatever code fills them. Nothing is initialised in a constructor, so
 * every object field, list included, stays null until its setter is called, and the two int fields
 * start at 0. Every class in the tree implements Serializable and none declares a
 * serialVersionUID.
 */
package com.uf.firenew.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Adds a single data field on top of what BaseResponse carries. Because no serialVersionUID is
 * declared, the JVM derives one from the class structure, so adding, removing or retyping any
 * field here changes that id, and objects serialized before the change will then fail to
 * deserialize with InvalidClassException.
 */
public class DalreNexEntity extends BaseResponse implements Serializable {

    /**
     * The whole payload sits behind this one reference. It stays null until setData is called, so
     * any caller that reaches into DataEntity must check for null first.
     */
    private DataEntity data;


    /**
     * Hands back the stored reference, not a copy. Changes made through the returned object are
     * therefore visible to every other holder of this response.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Stores the caller's object as it is, so later changes the caller makes to it show up here
     * too. Passing null clears the payload.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested rather than inner, so an instance holds no hidden reference to the enclosing
     * response. That lets it be created and serialized on its own, without an outer object. All
     * scalar fields are Strings, including those that hold counts, levels or flags. Any arithmetic
     * or comparison therefore needs the caller to parse the value, and parsing null or non-numeric
     * text with Integer.parseInt throws NumberFormatException.
     */
    public static class DataEntity implements Serializable {

        /**
         * Three of the identifier-like strings below (id, unique_code, code_number), plus
         * alarm_code, are held separately. No code here derives one from another or checks that
         * they agree.
         */
        private String id;
        private String unique_code;
        private String code_number;
        private String alarm_code;
        /**
         * The id and name pairs for device, place and device type are independent strings. Setting
         * device_id does not update device_name, so whoever fills the record must keep each pair
         * in step.
         */
        private String device_id;
        private String device_name;
        private String place_id;
        private String true_place;
        private String device_type_id;
        private String device_type_name;
        /**
         * Both addresses are stored as raw strings with no parsing or format check. Something that
         * is not a usable address only shows up where the value is finally opened.
         */
        private String video_url;
        private String monitor_url;
        private String alarm_type_id;
        private String alarm_type_name;
        /**
         * Kept as a String rather than a number, so ordering levels needs parsing first. Compared
         * as text, a level of "10" sorts before "9".
         */
        private String alarm_level;
        private String alarm_content;
        /**
         * alarm_time and alarm_time_name are separate fields, and nothing converts one into the
         * other. If only one of them is set, the other stays null.
         */
        private String alarm_time;
        private String alarm_time_name;
        /**
         * Sits at the top level, while the matching close_result_name sits in CloseEntity. Each
         * CopyListsEntity entry holds its own close_result as well, so the same kind of value can
         * live in up to three places with nothing tying them together.
         */
        private String close_result;
        /**
         * alarm_state and alarm_state_name are stored independently, like the is_overtime pair
         * further down. Changing the state through its setter leaves the name untouched.
         */
        private String alarm_state;
        private String alarm_state_name;
        /**
         * These id fields (approval_uids, approval_uids_do, copy_ids, assigned_uids, handler_ids,
         * handler_uid, manage_ids) are single strings. The related person records live in typed
         * lists inside HandlerEntity and CloseEntity, and no code here splits these strings or
         * checks them against those lists.
         */
        private String approval_uids;
        private String approval_uids_do;
        private String copy_ids;
        private String assigned_uids;
        private String handler_ids;
        private String handler_uid;
        private String manage_ids;
        /**
         * A flag and its name held as two strings. An empty string and null are different values
         * here, and no code folds one into the other.
         */
        private String is_overtime;
        private String is_overtime_name;
        private String alarm_handle_pic;
        /**
         * iot_params_show is one string, while iot_params_json below is a typed list of parameter
         * entries. The two are set through separate setters and nothing keeps them consistent.
         */
        private String iot_params_show;
        private String del_state;
        private String create_time;
        private String turn_approval_ids;
        private String turn_workorder_ids;
        /**
         * Counts for the last day, week and month are stored as strings. For example, summing "3"
         * and "4" needs Integer.parseInt on each to reach 7, and string concatenation would give
         * "34" instead.
         */
        private String last_day_num;
        private String last_week_num;
        private String last_month_num;
        /**
         * Nested objects start out null like every other field. A record with no handler or close
         * section still deserializes, but code that chains getHandler().getOperation_lists() will
         * throw NullPointerException unless it checks each level.
         */
        private HandlerEntity handler;
        private CloseEntity close;
        /**
         * relieve_name and relieve_time are the last plain strings before the list fields. Like
         * the rest, they are independent and start out null.
         */
        private String relieve_name;
        private String relieve_time;
        /**
         * Four list fields follow. None is given an empty list by default, so a missing list is
         * null rather than empty, and callers iterating over one must guard against null.
         */
        private List<IotParamsJsonEntity> iot_params_json;
        private List<EventLogEntity> event_log;
        private List<OptListsEntity> opt_lists;
        /**
         * A list of raw strings, unlike the typed picture entries under CloseEntity. Nothing links
         * the two collections.
         */
        private List<String> pic_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnique_code() {
            return unique_code;
        }

        public void setUnique_code(String unique_code) {
            this.unique_code = unique_code;
        }

        public String getCode_number() {
            return code_number;
        }

        public void setCode_number(String code_number) {
            this.code_number = code_number;
        }

        public String getAlarm_code() {
            return alarm_code;
        }

        public void setAlarm_code(String alarm_code) {
            this.alarm_code = alarm_code;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getPlace_id() {
            return place_id;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        public String getTrue_place() {
            return true_place;
        }

        public void setTrue_place(String true_place) {
            this.true_place = true_place;
        }

        public String getDevice_type_id() {
            return device_type_id;
        }

        public void setDevice_type_id(String device_type_id) {
            this.device_type_id = device_type_id;
        }

        public String getDevice_type_name() {
            return device_type_name;
        }

        public void setDevice_type_name(String device_type_name) {
            this.device_type_name = device_type_name;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getMonitor_url() {
            return monitor_url;
        }

        public void setMonitor_url(String monitor_url) {
            this.monitor_url = monitor_url;
        }

        public String getAlarm_type_id() {
            return alarm_type_id;
        }

        public void setAlarm_type_id(String alarm_type_id) {
            this.alarm_type_id = alarm_type_id;
        }

        public String getAlarm_type_name() {
            return alarm_type_name;
        }

        public void setAlarm_type_name(String alarm_type_name) {
            this.alarm_type_name = alarm_type_name;
        }

        public String getAlarm_level() {
            return alarm_level;
        }

        public void setAlarm_level(String alarm_level) {
            this.alarm_level = alarm_level;
        }


        public String getAlarm_content() {
            return alarm_content;
        }

        public void setAlarm_content(String alarm_content) {
            this.alarm_content = alarm_content;
        }

        public String getAlarm_time() {
            return alarm_time;
        }

        public void setAlarm_time(String alarm_time) {
            this.alarm_time = alarm_time;
        }

        public String getAlarm_time_name() {
            return alarm_time_name;
        }

        public void setAlarm_time_name(String alarm_time_name) {
            this.alarm_time_name = alarm_time_name;
        }

        public String getClose_result() {
            return close_result;
        }

        public void setClose_result(String close_result) {
            this.close_result = close_result;
        }

        public String getAlarm_state() {
            return alarm_state;
        }

        public void setAlarm_state(String alarm_state) {
            this.alarm_state = alarm_state;
        }

        public String getAlarm_state_name() {
            return alarm_state_name;
        }

        public void setAlarm_state_name(String alarm_state_name) {
            this.alarm_state_name = alarm_state_name;
        }

        public String getApproval_uids() {
            return approval_uids;
        }

        public void setApproval_uids(String approval_uids) {
            this.approval_uids = approval_uids;
        }

        public String getApproval_uids_do() {
            return approval_uids_do;
        }

        public void setApproval_uids_do(String approval_uids_do) {
            this.approval_uids_do = approval_uids_do;
        }

        public String getCopy_ids() {
            return copy_ids;
        }

        public void setCopy_ids(String copy_ids) {
            this.copy_ids = copy_ids;
        }

        public String getAssigned_uids() {
            return assigned_uids;
        }

        public void setAssigned_uids(String assigned_uids) {
            this.assigned_uids = assigned_uids;
        }

        public String getHandler_ids() {
            return handler_ids;
        }

        public void setHandler_ids(String handler_ids) {
            this.handler_ids = handler_ids;
        }

        public String getHandler_uid() {
            return handler_uid;
        }

        public void setHandler_uid(String handler_uid) {
            this.handler_uid = handler_uid;
        }

        public String getManage_ids() {
            return manage_ids;
        }

        public void setManage_ids(String manage_ids) {
            this.manage_ids = manage_ids;
        }

        public String getIs_overtime() {
            return is_overtime;
        }

        public void setIs_overtime(String is_overtime) {
            this.is_overtime = is_overtime;
        }

        public String getIs_overtime_name() {
            return is_overtime_name;
        }

        public void setIs_overtime_name(String is_overtime_name) {
            this.is_overtime_name = is_overtime_name;
        }

        public String getAlarm_handle_pic() {
            return alarm_handle_pic;
        }

        public void setAlarm_handle_pic(String alarm_handle_pic) {
            this.alarm_handle_pic = alarm_handle_pic;
        }

        public String getIot_params_show() {
            return iot_params_show;
        }

        public void setIot_params_show(String iot_params_show) {
            this.iot_params_show = iot_params_show;
        }

        public String getDel_state() {
            return del_state;
        }

        public void setDel_state(String del_state) {
            this.del_state = del_state;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTurn_approval_ids() {
            return turn_approval_ids;
        }

        public void setTurn_approval_ids(String turn_approval_ids) {
            this.turn_approval_ids = turn_approval_ids;
        }

        public String getTurn_workorder_ids() {
            return turn_workorder_ids;
        }

        public void setTurn_workorder_ids(String turn_workorder_ids) {
            this.turn_workorder_ids = turn_workorder_ids;
        }

        public String getLast_day_num() {
            return last_day_num;
        }

        public void setLast_day_num(String last_day_num) {
            this.last_day_num = last_day_num;
        }

        public String getLast_week_num() {
            return last_week_num;
        }

        public void setLast_week_num(String last_week_num) {
            this.last_week_num = last_week_num;
        }

        public String getLast_month_num() {
            return last_month_num;
        }

        public void setLast_month_num(String last_month_num) {
            this.last_month_num = last_month_num;
        }

        /**
         * Returns the stored HandlerEntity directly. Its lists can therefore be changed in place
         * through the returned object.
         */
        public HandlerEntity getHandler() {
            return handler;
        }

        public void setHandler(HandlerEntity handler) {
            this.handler = handler;
        }

        /**
         * Returns null when no close section was set. Callers reading approval or copy lists must
         * check this first.
         */
        public CloseEntity getClose() {
            return close;
        }

        public void setClose(CloseEntity close) {
            this.close = close;
        }

        public String getRelieve_name() {
            return relieve_name;
        }

        public void setRelieve_name(String relieve_name) {
            this.relieve_name = relieve_name;
        }

        public String getRelieve_time() {
            return relieve_time;
        }

        public void setRelieve_time(String relieve_time) {
            this.relieve_time = relieve_time;
        }

        /**
         * Returns the live list, not a copy. Adding to or removing from the result changes this
         * entity's contents, assuming the stored list allows changes.
         */
        public List<IotParamsJsonEntity> getIot_params_json() {
            return iot_params_json;
        }

        public void setIot_params_json(List<IotParamsJsonEntity> iot_params_json) {
            this.iot_params_json = iot_params_json;
        }

        public List<EventLogEntity> getEvent_log() {
            return event_log;
        }

        /**
         * Keeps the caller's list reference. Later changes to that list by the caller are
         * therefore seen through getEvent_log.
         */
        public void setEvent_log(List<EventLogEntity> event_log) {
            this.event_log = event_log;
        }

        public List<OptListsEntity> getOpt_lists() {
            return opt_lists;
        }

        public void setOpt_lists(List<OptListsEntity> opt_lists) {
            this.opt_lists = opt_lists;
        }

        /**
         * Returns the stored reference, which is null when no setter has run.
         */
        public List<String> getPic_url() {
            return pic_url;
        }

        public void setPic_url(List<String> pic_url) {
            this.pic_url = pic_url;
        }

        /**
         * A single parameter reading: id, name, value, code and unit as strings, plus an int flag.
         * It is nested inside DataEntity, so code outside this file refers to it as
         * DalreNexEntity.DataEntity.IotParamsJsonEntity.
         */
        public static class IotParamsJsonEntity implements Serializable {

            private String param_id;
            private String param_name;
            private String param_value;
            private String iot_param_code;
            /**
             * This flag is one of only two primitive fields in the whole tree. Being an int, it
             * cannot be null, so "never set" and an explicit 0 look the same.
             */
            private int iot_is_alarm;
            private String param_unit;

            public String getParam_id() {
                return param_id;
            }

            public void setParam_id(String param_id) {
                this.param_id = param_id;
            }

            public String getParam_name() {
                return param_name;
            }

            public void setParam_name(String param_name) {
                this.param_name = param_name;
            }

            public String getParam_value() {
                return param_value;
            }

            public void setParam_value(String param_value) {
                this.param_value = param_value;
            }

            public String getIot_param_code() {
                return iot_param_code;
            }

            public void setIot_param_code(String iot_param_code) {
                this.iot_param_code = iot_param_code;
            }

            /**
             * Returns 0 for an entry whose flag was never assigned, because that is the int
             * default.
             */
            public int getIot_is_alarm() {
                return iot_is_alarm;
            }

            public void setIot_is_alarm(int iot_is_alarm) {
                this.iot_is_alarm = iot_is_alarm;
            }

            public String getParam_unit() {
                return param_unit;
            }

            public void setParam_unit(String param_unit) {
                this.param_unit = param_unit;
            }
        }

        /**
         * Groups handler details: two display strings and two typed lists. Its getters and setters
         * pass references straight through, the same as in the enclosing class.
         */
        public static class HandlerEntity implements Serializable {

            private String receive_time_name;
            private String receive_time_consuming;
            /**
             * A list of operation entries whose structure is defined just below. It stays null
             * until set.
             */
            private List<OperationListsEntity> operation_lists;
            /**
             * A list of person records. The type has the same eleven fields as
             * CloseUserArrayEntity and the copy-list OptUidArrayEntity, but they are separate
             * types, so a list of one cannot be assigned to a field typed with another.
             */
            private List<HandlerUidArrayEntity> handler_uid_array;

            public String getReceive_time_name() {
                return receive_time_name;
            }

            public void setReceive_time_name(String receive_time_name) {
                this.receive_time_name = receive_time_name;
            }

            public String getReceive_time_consuming() {
                return receive_time_consuming;
            }

            public void setReceive_time_consuming(String receive_time_consuming) {
                this.receive_time_consuming = receive_time_consuming;
            }

            public List<OperationListsEntity> getOperation_lists() {
                return operation_lists;
            }

            public void setOperation_lists(List<OperationListsEntity> operation_lists) {
                this.operation_lists = operation_lists;
            }

            public List<HandlerUidArrayEntity> getHandler_uid_array() {
                return handler_uid_array;
            }

            public void setHandler_uid_array(List<HandlerUidArrayEntity> handler_uid_array) {
                this.handler_uid_array = handler_uid_array;
            }

            /**
             * One operation entry: an int type, state strings with their names, an id, a code, a
             * cause, times and a loosely typed user list. Every paired code and name is stored
             * independently.
             */
            public static class OperationListsEntity implements Serializable {

                private String icon;
                /**
                 * The other int field in the tree. It defaults to 0 when never assigned, so a real
                 * type value of 0 cannot be told apart from a missing one.
                 */
                private int type;
                private String state;

                /**
                 * repairstate has a separate repairstate_name, and state has a separate
                 * state_name. Setting the code does not touch the name.
                 */
                private String repairstate;
                private String create_time_name;
                private String id;
                private String code;
                private String cause;
                private String create_time;
                private String orderid;
                private String name;
                private String state_name;
                private String fault_time_name;
                private String faulttype_name;
                private String repairstate_name;
                /**
                 * Declared as List<?>, so reading an element gives back only Object, and the
                 * compiler rejects adding anything but null through this reference. Callers must
                 * cast each element to whatever type was actually stored.
                 */
                private List<?> repair_user_array;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getRepairstate() {
                    return repairstate;
                }

                public void setRepairstate(String repairstate) {
                    this.repairstate = repairstate;
                }

                public String getCreate_time_name() {
                    return create_time_name;
                }

                public void setCreate_time_name(String create_time_name) {
                    this.create_time_name = create_time_name;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getCause() {
                    return cause;
                }

                public void setCause(String cause) {
                    this.cause = cause;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getOrderid() {
                    return orderid;
                }

                public void setOrderid(String orderid) {
                    this.orderid = orderid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getState_name() {
                    return state_name;
                }

                public void setState_name(String state_name) {
                    this.state_name = state_name;
                }

                public String getFault_time_name() {
                    return fault_time_name;
                }

                public void setFault_time_name(String fault_time_name) {
                    this.fault_time_name = fault_time_name;
                }

                public String getFaulttype_name() {
                    return faulttype_name;
                }

                public void setFaulttype_name(String faulttype_name) {
                    this.faulttype_name = faulttype_name;
                }

                public String getRepairstate_name() {
                    return repairstate_name;
                }

                public void setRepairstate_name(String repairstate_name) {
                    this.repairstate_name = repairstate_name;
                }

                /**
                 * Returns the wildcard list as stored. Any cast of its elements is checked only at
                 * run time and throws ClassCastException on a mismatch.
                 */
                public List<?> getRepair_user_array() {
                    return repair_user_array;
                }

                /**
                 * Accepts a list of any element type. During Java serialization, each element must
                 * itself be Serializable, or writeObject throws NotSerializableException.
                 */
                public void setRepair_user_array(List<?> repair_user_array) {
                    this.repair_user_array = repair_user_array;
                }
            }

            /**
             * A person record made of eleven strings. The same field set is declared again in
             * CloseUserArrayEntity and in CopyListsEntity.OptUidArrayEntity, so a change to one
             * copy does not reach the others.
             */
            public static class HandlerUidArrayEntity implements Serializable {

                private String id;
                private String name;
                private String head_pic;
                private String out_userid;
                private String phone;
                private String department_name;
                private String department_id;
                private String duty_name;
                private String stores_id;
                private String factory_id;
                private String role_id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getHead_pic() {
                    return head_pic;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }

                public String getOut_userid() {
                    return out_userid;
                }

                public void setOut_userid(String out_userid) {
                    this.out_userid = out_userid;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getDepartment_name() {
                    return department_name;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public String getDepartment_id() {
                    return department_id;
                }

                public void setDepartment_id(String department_id) {
                    this.department_id = department_id;
                }

                public String getDuty_name() {
                    return duty_name;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
                }

                public String getStores_id() {
                    return stores_id;
                }

                public void setStores_id(String stores_id) {
                    this.stores_id = stores_id;
                }

                public String getFactory_id() {
                    return factory_id;
                }

                public void setFactory_id(String factory_id) {
                    this.factory_id = factory_id;
                }

                public String getRole_id() {
                    return role_id;
                }

                public void setRole_id(String role_id) {
                    this.role_id = role_id;
                }
            }
        }

        /**
         * Groups closing details. Its display strings sit alongside five typed lists: approvers,
         * completed approvers, closing users, copy entries and pictures.
         */
        public static class CloseEntity implements Serializable {

            /**
             * opt_content has the same name as fields in CopyListsEntity and EventLogEntity. Each
             * is a separate field on a separate object.
             */
            private String opt_content;
            private String close_result_name;
            /**
             * fire_linkage and fire_alarm each have a matching name field. The declaration order
             * here differs from the getter order below, which has no effect on behaviour.
             */
            private String fire_linkage;
            private String fire_linkage_name;
            private String fire_alarm_name;
            private String fire_alarm;
            private String close_time_consuming;
            private String close_time_name;

            /**
             * Both approval lists share the element type AppravalUidsDoArrayEntity. Entries from
             * one list can therefore be moved into the other without conversion.
             */
            private List<AppravalUidsDoArrayEntity> approval_uids_array;
            private List<AppravalUidsDoArrayEntity> approval_uids_do_array;
            /**
             * Holds CloseUserArrayEntity records, a separate type from the approval entries even
             * though it lacks only the approvalState field.
             */
            private List<CloseUserArrayEntity> close_user_array;
            /**
             * Each copy entry carries its own content, result and picture lists. This makes the
             * structure recursive in shape, though not in type.
             */
            private List<CopyListsEntity> copy_lists;
            /**
             * Typed picture entries using PicIdsListsEntity, declared later in this class. Copy
             * entries reuse the same type.
             */
            private List<PicIdsListsEntity> pic_ids_lists;

            public String getOpt_content() {
                return opt_content;
            }

            public void setOpt_content(String opt_content) {
                this.opt_content = opt_content;
            }

            public String getClose_result_name() {
                return close_result_name;
            }

            public void setClose_result_name(String close_result_name) {
                this.close_result_name = close_result_name;
            }

            public String getFire_linkage() {
                return fire_linkage;
            }

            public void setFire_linkage(String fire_linkage) {
                this.fire_linkage = fire_linkage;
            }

            public String getFire_linkage_name() {
                return fire_linkage_name;
            }

            public void setFire_linkage_name(String fire_linkage_name) {
                this.fire_linkage_name = fire_linkage_name;
            }

            /**
             * The getter for fire_alarm comes before the one for fire_alarm_name, the reverse of
             * the field order. Bean introspection works by name, so the order does not matter.
             */
            public String getFire_alarm() {
                return fire_alarm;
            }

            public void setFire_alarm(String fire_alarm) {
                this.fire_alarm = fire_alarm;
            }

            public String getFire_alarm_name() {
                return fire_alarm_name;
            }

            public void setFire_alarm_name(String fire_alarm_name) {
                this.fire_alarm_name = fire_alarm_name;
            }

            public String getClose_time_consuming() {
                return close_time_consuming;
            }

            public void setClose_time_consuming(String close_time_consuming) {
                this.close_time_consuming = close_time_consuming;
            }

            public String getClose_time_name() {
                return close_time_name;
            }

            public void setClose_time_name(String close_time_name) {
                this.close_time_name = close_time_name;
            }

            /**
             * Returns the live approver list, or null when none was set.
             */
            public List<AppravalUidsDoArrayEntity> getApproval_uids_array() {
                return approval_uids_array;
            }

            public void setApproval_uids_array(List<AppravalUidsDoArrayEntity> approval_uids_array) {
                this.approval_uids_array = approval_uids_array;
            }

            public List<AppravalUidsDoArrayEntity> getApproval_uids_do_array() {
                return approval_uids_do_array;
            }

            public void setApproval_uids_do_array(List<AppravalUidsDoArrayEntity> approval_uids_do_array) {
                this.approval_uids_do_array = approval_uids_do_array;
            }

            public List<CloseUserArrayEntity> getClose_user_array() {
                return close_user_array;
            }

            public void setClose_user_array(List<CloseUserArrayEntity> close_user_array) {
                this.close_user_array = close_user_array;
            }

            public List<CopyListsEntity> getCopy_lists() {
                return copy_lists;
            }

            public void setCopy_lists(List<CopyListsEntity> copy_lists) {
                this.copy_lists = copy_lists;
            }

            public List<PicIdsListsEntity> getPic_ids_lists() {
                return pic_ids_lists;
            }

            public void setPic_ids_lists(List<PicIdsListsEntity> pic_ids_lists) {
                this.pic_ids_lists = pic_ids_lists;
            }

            /**
             * A person record with the same eleven string fields as HandlerUidArrayEntity. It is a
             * distinct type and is referenced only by close_user_array.
             */
            public static class CloseUserArrayEntity implements Serializable {

                private String id;
                private String name;
                private String head_pic;
                private String out_userid;
                private String phone;
                private String department_name;
                private String department_id;
                private String duty_name;
                private String stores_id;
                private String factory_id;
                private String role_id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getHead_pic() {
                    return head_pic;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }

                public String getOut_userid() {
                    return out_userid;
                }

                public void setOut_userid(String out_userid) {
                    this.out_userid = out_userid;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getDepartment_name() {
                    return department_name;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public String getDepartment_id() {
                    return department_id;
                }

                public void setDepartment_id(String department_id) {
                    this.department_id = department_id;
                }

                public String getDuty_name() {
                    return duty_name;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
                }

                public String getStores_id() {
                    return stores_id;
                }

                public void setStores_id(String stores_id) {
                    this.stores_id = stores_id;
                }

                public String getFactory_id() {
                    return factory_id;
                }

                public void setFactory_id(String factory_id) {
                    this.factory_id = factory_id;
                }

                public String getRole_id() {
                    return role_id;
                }

                public void setRole_id(String role_id) {
                    this.role_id = role_id;
                }
            }

            /**
             * A person record plus approvalState. It is used as the element type for both approval
             * lists in CloseEntity.
             */
            public static class AppravalUidsDoArrayEntity implements Serializable {

                /**
                 * The only camelCase field in the tree. Its getter and setter are named
                 * getApprovalState and setApprovalState, so its bean property name is
                 * approvalState, while every other property keeps its snake_case name.
                 */
                private String approvalState;
                private String id;
                private String name;
                private String head_pic;
                private String out_userid;
                private String phone;
                private String department_name;
                private String department_id;
                private String duty_name;
                private String stores_id;
                private String factory_id;
                private String role_id;

                public String getApprovalState() {
                    return approvalState;
                }

                public void setApprovalState(String approvalState) {
                    this.approvalState = approvalState;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getHead_pic() {
                    return head_pic;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }

                public String getOut_userid() {
                    return out_userid;
                }

                public void setOut_userid(String out_userid) {
                    this.out_userid = out_userid;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getDepartment_name() {
                    return department_name;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public String getDepartment_id() {
                    return department_id;
                }

                public void setDepartment_id(String department_id) {
                    this.department_id = department_id;
                }

                public String getDuty_name() {
                    return duty_name;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
                }

                public String getStores_id() {
                    return stores_id;
                }

                public void setStores_id(String stores_id) {
                    this.stores_id = stores_id;
                }

                public String getFactory_id() {
                    return factory_id;
                }

                public void setFactory_id(String factory_id) {
                    this.factory_id = factory_id;
                }

                public String getRole_id() {
                    return role_id;
                }

                public void setRole_id(String role_id) {
                    this.role_id = role_id;
                }
            }

            /**
             * One entry in the copy list. It holds its own operation content, times, result
             * strings, and three lists of people and pictures.
             */
            public static class CopyListsEntity implements Serializable {

                private String opt_content;
                private String opt_time;
                private String opt_uid;
                private String obj_uids;
                /**
                 * pic_ids is a single string, while pic_ids_array and pic_ids_lists are typed
                 * lists. The three are set independently and are not cross-checked.
                 */
                private String pic_ids;
                private String opt_type;
                private String result_desc;
                /**
                 * This entry's own result and result name. It is separate from the close_result on
                 * DataEntity and the close_result_name on the enclosing CloseEntity.
                 */
                private String close_result;
                private String close_result_name;
                private String opt_time_name;
                /**
                 * The element type here is CopyListsEntity.OptUidArrayEntity, a different class
                 * from the same-named one inside EventLogEntity. Code outside must use the
                 * qualified name to pick the right one.
                 */
                private List<OptUidArrayEntity> opt_uid_array;
                private List<PicIdsArrayEntity> pic_ids_array;
                /**
                 * Because CopyListsEntity is nested in CloseEntity, the simple name
                 * PicIdsListsEntity resolves to CloseEntity.PicIdsListsEntity. This is the same
                 * type used by the close section's own picture list.
                 */
                private List<PicIdsListsEntity> pic_ids_lists;

                public String getOpt_content() {
                    return opt_content;
                }

                public void setOpt_content(String opt_content) {
                    this.opt_content = opt_content;
                }

                public String getOpt_time() {
                    return opt_time;
                }

                public void setOpt_time(String opt_time) {
                    this.opt_time = opt_time;
                }

                public String getOpt_uid() {
                    return opt_uid;
                }

                public void setOpt_uid(String opt_uid) {
                    this.opt_uid = opt_uid;
                }

                public String getObj_uids() {
                    return obj_uids;
                }

                public void setObj_uids(String obj_uids) {
                    this.obj_uids = obj_uids;
                }

                public String getPic_ids() {
                    return pic_ids;
                }

                public void setPic_ids(String pic_ids) {
                    this.pic_ids = pic_ids;
                }

                public String getOpt_type() {
                    return opt_type;
                }

                public void setOpt_type(String opt_type) {
                    this.opt_type = opt_type;
                }

                public String getResult_desc() {
                    return result_desc;
                }

                public void setResult_desc(String result_desc) {
                    this.result_desc = result_desc;
                }

                public String getClose_result() {
                    return close_result;
                }

                public void setClose_result(String close_result) {
                    this.close_result = close_result;
                }

                public String getClose_result_name() {
                    return close_result_name;
                }

                public void setClose_result_name(String close_result_name) {
                    this.close_result_name = close_result_name;
                }

                public String getOpt_time_name() {
                    return opt_time_name;
                }

                public void setOpt_time_name(String opt_time_name) {
                    this.opt_time_name = opt_time_name;
                }

                public List<OptUidArrayEntity> getOpt_uid_array() {
                    return opt_uid_array;
                }

                public void setOpt_uid_array(List<OptUidArrayEntity> opt_uid_array) {
                    this.opt_uid_array = opt_uid_array;
                }

                public List<PicIdsArrayEntity> getPic_ids_array() {
                    return pic_ids_array;
                }

                public void setPic_ids_array(List<PicIdsArrayEntity> pic_ids_array) {
                    this.pic_ids_array = pic_ids_array;
                }

                public List<PicIdsListsEntity> getPic_ids_lists() {
                    return pic_ids_lists;
                }

                public void setPic_ids_lists(List<PicIdsListsEntity> pic_ids_lists) {
                    this.pic_ids_lists = pic_ids_lists;
                }

                /**
                 * Eleven person fields. Its getters are listed in a different order from its
                 * fields, which has no effect, and the set of fields matches
                 * HandlerUidArrayEntity.
                 */
                public static class OptUidArrayEntity implements Serializable {

                    private String id;
                    private String name;
                    private String head_pic;
                    private String out_userid;
                    private String phone;
                    private String department_name;
                    private String department_id;
                    private String duty_name;
                    private String stores_id;
                    private String factory_id;
                    private String role_id;


                    /**
                     * From here the accessors begin with department_id and end with
                     * department_name. Each pair simply reads or writes one field.
                     */
                    public String getDepartment_id() {
                        return department_id;
                    }

                    public void setDepartment_id(String department_id) {
                        this.department_id = department_id;
                    }

                    public String getDuty_name() {
                        return duty_name;
                    }

                    public void setDuty_name(String duty_name) {
                        this.duty_name = duty_name;
                    }

                    public String getStores_id() {
                        return stores_id;
                    }

                    public void setStores_id(String stores_id) {
                        this.stores_id = stores_id;
                    }

                    public String getFactory_id() {
                        return factory_id;
                    }

                    public void setFactory_id(String factory_id) {
                        this.factory_id = factory_id;
                    }

                    public String getRole_id() {
                        return role_id;
                    }

                    public void setRole_id(String role_id) {
                        this.role_id = role_id;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getHead_pic() {
                        return head_pic;
                    }

                    public void setHead_pic(String head_pic) {
                        this.head_pic = head_pic;
                    }

                    public String getOut_userid() {
                        return out_userid;
                    }

                    public void setOut_userid(String out_userid) {
                        this.out_userid = out_userid;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    public String getDepartment_name() {
                        return department_name;
                    }

                    public void setDepartment_name(String department_name) {
                        this.department_name = department_name;
                    }
                }

                /**
                 * Picture metadata held as eight strings. It has exactly the same fields as
                 * CloseEntity.PicIdsListsEntity, but the two types are not interchangeable in
                 * assignments or casts.
                 */
                public static class PicIdsArrayEntity implements Serializable {

                    private String photo_file;
                    private String photo_thumb_file;
                    private String photo_type;
                    private String user_id;
                    private String id;
                    private String file_name;
                    private String upload_time;
                    /**
                     * The size is a string, so comparing two sizes numerically requires parsing
                     * both. Compared as text, "900" counts as greater than "1000".
                     */
                    private String file_size;

                    public String getPhoto_file() {
                        return photo_file;
                    }

                    public void setPhoto_file(String photo_file) {
                        this.photo_file = photo_file;
                    }

                    public String getPhoto_thumb_file() {
                        return photo_thumb_file;
                    }

                    public void setPhoto_thumb_file(String photo_thumb_file) {
                        this.photo_thumb_file = photo_thumb_file;
                    }

                    public String getPhoto_type() {
                        return photo_type;
                    }

                    public void setPhoto_type(String photo_type) {
                        this.photo_type = photo_type;
                    }

                    public String getUser_id() {
                        return user_id;
                    }

                    public void setUser_id(String user_id) {
                        this.user_id = user_id;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getFile_name() {
                        return file_name;
                    }

                    public void setFile_name(String file_name) {
                        this.file_name = file_name;
                    }

                    public String getUpload_time() {
                        return upload_time;
                    }

                    public void setUpload_time(String upload_time) {
                        this.upload_time = upload_time;
                    }

                    public String getFile_size() {
                        return file_size;
                    }

                    public void setFile_size(String file_size) {
                        this.file_size = file_size;
                    }
                }
            }

            /**
             * Picture metadata shared by CloseEntity.pic_ids_lists and
             * CopyListsEntity.pic_ids_lists. It matches PicIdsArrayEntity field for field.
             */
            public static class PicIdsListsEntity implements Serializable {

                private String photo_file;
                private String photo_thumb_file;
                private String photo_type;
                private String user_id;
                private String id;
                private String file_name;
                private String upload_time;
                private String file_size;

                public String getPhoto_file() {
                    return photo_file;
                }

                public void setPhoto_file(String photo_file) {
                    this.photo_file = photo_file;
                }

                public String getPhoto_thumb_file() {
                    return photo_thumb_file;
                }

                public void setPhoto_thumb_file(String photo_thumb_file) {
                    this.photo_thumb_file = photo_thumb_file;
                }

                public String getPhoto_type() {
                    return photo_type;
                }

                public void setPhoto_type(String photo_type) {
                    this.photo_type = photo_type;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFile_name() {
                    return file_name;
                }

                public void setFile_name(String file_name) {
                    this.file_name = file_name;
                }

                public String getUpload_time() {
                    return upload_time;
                }

                public void setUpload_time(String upload_time) {
                    this.upload_time = upload_time;
                }

                public String getFile_size() {
                    return file_size;
                }

                public void setFile_size(String file_size) {
                    this.file_size = file_size;
                }
            }
        }

        /**
         * One event-log line: result, content, time, type, description and display text, plus ids
         * and three lists. Two of those lists are wildcard-typed.
         */
        public static class EventLogEntity implements Serializable {

            private String close_result;
            private String opt_content;
            private String opt_time_name;
            private String opt_type;
            private String result_desc;
            /**
             * show_content sits next to opt_content and result_desc. No code here builds one from
             * the others; each is set directly.
             */
            private String show_content;

            private String opt_uid;
            private String obj_uids;
            /**
             * A plain string id stored on each log entry. Nothing here checks it against
             * DataEntity's own id.
             */
            private String alarm_control_id;
            private String id;

            /**
             * Both lists are List<?>, so their elements come back as Object and must be cast by
             * the caller. When serialized, each element must be Serializable.
             */
            private List<?> pic_ids_array;
            private List<?> obj_uids_array;
            /**
             * The simple name here resolves to EventLogEntity.OptUidArrayEntity, declared below,
             * not to the class of the same name in CopyListsEntity.
             */
            private List<OptUidArrayEntity> opt_uid_array;

            public String getClose_result() {
                return close_result;
            }

            public void setClose_result(String close_result) {
                this.close_result = close_result;
            }

            public String getOpt_content() {
                return opt_content;
            }

            public void setOpt_content(String opt_content) {
                this.opt_content = opt_content;
            }

            public String getOpt_time_name() {
                return opt_time_name;
            }

            public void setOpt_time_name(String opt_time_name) {
                this.opt_time_name = opt_time_name;
            }

            public String getOpt_type() {
                return opt_type;
            }

            public void setOpt_type(String opt_type) {
                this.opt_type = opt_type;
            }

            public String getResult_desc() {
                return result_desc;
            }

            public void setResult_desc(String result_desc) {
                this.result_desc = result_desc;
            }

            public String getOpt_uid() {
                return opt_uid;
            }

            public void setOpt_uid(String opt_uid) {
                this.opt_uid = opt_uid;
            }

            public String getObj_uids() {
                return obj_uids;
            }

            public void setObj_uids(String obj_uids) {
                this.obj_uids = obj_uids;
            }

            public String getAlarm_control_id() {
                return alarm_control_id;
            }

            public void setAlarm_control_id(String alarm_control_id) {
                this.alarm_control_id = alarm_control_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShow_content() {
                return show_content;
            }

            public void setShow_content(String show_content) {
                this.show_content = show_content;
            }

            /**
             * Returns the wildcard list unchanged. Element types are known only at run time.
             */
            public List<?> getPic_ids_array() {
                return pic_ids_array;
            }

            public void setPic_ids_array(List<?> pic_ids_array) {
                this.pic_ids_array = pic_ids_array;
            }

            public List<?> getObj_uids_array() {
                return obj_uids_array;
            }

            public void setObj_uids_array(List<?> obj_uids_array) {
                this.obj_uids_array = obj_uids_array;
            }

            public List<OptUidArrayEntity> getOpt_uid_array() {
                return opt_uid_array;
            }

            public void setOpt_uid_array(List<OptUidArrayEntity> opt_uid_array) {
                this.opt_uid_array = opt_uid_array;
            }

            /**
             * A smaller person record with seven strings. It lacks department_id, stores_id,
             * factory_id and role_id, so data from the eleven-field records cannot be copied in
             * without dropping those values.
             */
            public static class OptUidArrayEntity implements Serializable {

                private String id;
                private String name;
                private String head_pic;
                private String out_userid;
                private String phone;
                private String department_name;
                private String duty_name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getHead_pic() {
                    return head_pic;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }

                public String getOut_userid() {
                    return out_userid;
                }

                public void setOut_userid(String out_userid) {
                    this.out_userid = out_userid;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getDepartment_name() {
                    return department_name;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public String getDuty_name() {
                    return duty_name;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
                }
            }
        }

        /**
         * One option entry made of four strings: key, display name, description and is_common. It
         * is the last nested type in DataEntity.
         */
        public static class OptListsEntity implements Serializable {

            /**
             * button_key and button_name are stored separately. Nothing maps a key to a name or
             * checks that keys are unique within opt_lists, so duplicates stay as they are.
             */
            private String button_key;
            private String button_name;
            private String desc;
            /**
             * is_common is a String rather than a boolean. Any test against it has to compare
             * text, and an entry that was never set returns null.
             */
            private String is_common;

            public String getButton_key() {
                return button_key;
            }

            public void setButton_key(String button_key) {
                this.button_key = button_key;
            }

            public String getButton_name() {
                return button_name;
            }

            public void setButton_name(String button_name) {
                this.button_name = button_name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            /**
             * Returns the stored text as it is. A caller checking for a particular value should
             * call equals on a constant string rather than on this result, so that a null result
             * gives false instead of throwing NullPointerException.
             */
            public String getIs_common() {
                return is_common;
            }

            public void setIs_common(String is_common) {
                this.is_common = is_common;
            }
        }
    }

}
