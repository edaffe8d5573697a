/*
 * Holds one detail record as plain mutable beans: the outer class adds a single DataEntity to
 * whatever BaseResponse holds. That DataEntity nests event rows, one task-progress block and a
 * list of point rows, and each point row has device, space and condition sub-objects. No method
 * computes anything: each getter returns its field and each setter overwrites it, so the object is
 * filled field by field and read back the same way. Every nested class is static and implements
 * Serializable, so any level can be created without an enclosing instance.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the fields inherited from BaseResponse only if BaseResponse is itself
 * serializable. Otherwise BaseResponse needs an accessible no-arg constructor, and its fields are
 * rebuilt from that constructor instead of being read back. No serialVersionUID is declared, so
 * the JVM derives one from the class shape. Adding, removing or retyping a field changes that
 * value, and bytes written with the old shape then fail to load.
 */
public class PartrolDetailEntity extends BaseResponse implements Serializable {

    /**
     * Null until setData is called, and getData returns it as is, so callers must null-check
     * before reading anything nested inside it.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * Stores the caller's reference, not a copy, so later changes the caller makes to that
     * DataEntity show through this object too.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Because this class is static, a caller or deserializer can build it with new
     * PartrolDetailEntity.DataEntity() and no outer instance. Serializing it also serializes the
     * elements of its lists. Java serialization throws NotSerializableException if the runtime
     * class of any element, or of the list itself, is not serializable.
     */
    public static class DataEntity implements Serializable {
        /**
         * Field names use snake_case. A mapper that binds by field name depends on these exact
         * spellings, so renaming a field changes which input key fills it and leaves the old key
         * unread.
         */
        private String accept_time_name;
        /**
         * Kept as one String, not a list, like assign_user_ids, manage_user_ids, patrol_point_ids
         * and patrol_user_ids. No method here splits or validates these strings, so their
         * separator format is whatever the source supplied.
         */
        private String accept_uids;
        private String approval_desc;
        private String approval_miss_state;
        /**
         * Each code field here has a separate *_name companion, such as approval_miss_state and
         * approval_miss_state_name. The two are stored independently and nothing here derives one
         * from the other, so setting only the code leaves the name as it was.
         */
        private String approval_miss_state_name;
        /**
         * State codes are Strings, so comparisons must use equals rather than ==, and a missing
         * code reads as null, not 0.
         */
        private String approval_state;
        private String approval_time_name;
        private String approval_uid;
        /**
         * This list of ChooseRepairerEntity.DataEntity rows sits beside approval_uid. The class
         * does not keep the id string and the list consistent, so code that changes one must
         * update the other itself. The same holds for assign_user_arr and patrol_user_arr.
         */
        private List<ChooseRepairerEntity.DataEntity> approval_user_arr;
        private String assign_uid;
        private List<ChooseRepairerEntity.DataEntity> assign_user_arr;
        private String assign_user_ids;
        private String del_state;
        /**
         * A primitive int defaults to 0, so a missing department cannot be told apart from an id
         * of 0. A fresh DataEntity reports getDepartment_id() == 0 before any setter runs.
         */
        private int department_id;
        private String department_name;
        /**
         * The raw time and its _name form are both Strings, and no parsing or formatting happens
         * here. Ordering or comparing times needs parsing outside this class.
         */
        private String end_time;
        private String end_time_name;
        /**
         * Null until set, not an empty list.
         */
        private List<EventListsEntiy> event_lists;
        private String id;
        private String manage_user_ids;
        private String miss_desc;
        /**
         * A single nested progress object rather than a list; null when none was provided.
         */
        private OptTaskConEntity opt_task_con;
        private String orderid;
        private String patrol_notice_state;
        private String patrol_over;
        private String patrol_point_ids;
        private String patrol_point_num;
        private String patrol_route_desc;
        private String patrol_route_id;
        private String patrol_route_name;
        private String patrol_task_id;
        private String patrol_type_name;
        private List<ChooseRepairerEntity.DataEntity> patrol_user_arr;
        private String patrol_user_ids;
        private String patrol_warning_workorder;
        /**
         * Like timeout_state, this is an int that reads 0 when it was never set, which callers
         * cannot tell apart from an explicit 0.
         */
        private int rbi_mode;
        /**
         * Typed as String here, while PointListsEntity.sort is an int.
         */
        private String sort;
        private String start_time;
        private String start_time_name;
        private String state;
        private String state_name;
        private String task_code;
        private String task_desc;
        private String task_name;
        /**
         * A primitive int, so it always has a value, with 0 both for a real zero and for a missing
         * value.
         */
        private int timeout_state;
        private String type_name;

        /**
         * Returns null when the field was never set. No getter in this class substitutes a
         * default.
         */
        public String getAccept_time_name() {
            return accept_time_name;
        }

        public String getAccept_uids() {
            return accept_uids;
        }

        public String getApproval_desc() {
            return approval_desc;
        }

        public String getApproval_miss_state() {
            return approval_miss_state;
        }

        public String getApproval_miss_state_name() {
            return approval_miss_state_name;
        }

        public String getApproval_state() {
            return approval_state;
        }

        public String getApproval_time_name() {
            return approval_time_name;
        }

        public String getApproval_uid() {
            return approval_uid;
        }

        /**
         * Returns the live list, not a copy. Adding to or removing from it edits this entity, so a
         * caller that needs an independent list must copy it.
         */
        public List<ChooseRepairerEntity.DataEntity> getApproval_user_arr() {
            return approval_user_arr;
        }

        public String getAssign_uid() {
            return assign_uid;
        }

        public List<ChooseRepairerEntity.DataEntity> getAssign_user_arr() {
            return assign_user_arr;
        }

        public String getAssign_user_ids() {
            return assign_user_ids;
        }

        public String getDel_state() {
            return del_state;
        }

        /**
         * Returns 0 both for a real zero and for a field that was never set.
         */
        public int getDepartment_id() {
            return department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getEnd_time_name() {
            return end_time_name;
        }

        /**
         * Needs a null check before iteration, because null is not replaced with an empty list.
         */
        public List<EventListsEntiy> getEvent_lists() {
            return event_lists;
        }

        public String getId() {
            return id;
        }

        public String getManage_user_ids() {
            return manage_user_ids;
        }

        public String getMiss_desc() {
            return miss_desc;
        }

        /**
         * Returns the shared OptTaskConEntity. Changes made through it, such as setPoint_lists,
         * are seen by every holder of this DataEntity.
         */
        public OptTaskConEntity getOpt_task_con() {
            return opt_task_con;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPatrol_notice_state() {
            return patrol_notice_state;
        }

        public String getPatrol_over() {
            return patrol_over;
        }

        public String getPatrol_point_ids() {
            return patrol_point_ids;
        }

        /**
         * Returned as text, so arithmetic needs something like Integer.parseInt, which throws
         * NumberFormatException for null or for text such as "12a". Nothing here checks this count
         * against the size of opt_task_con's point_lists.
         */
        public String getPatrol_point_num() {
            return patrol_point_num;
        }

        public String getPatrol_route_desc() {
            return patrol_route_desc;
        }

        public String getPatrol_route_id() {
            return patrol_route_id;
        }

        public String getPatrol_route_name() {
            return patrol_route_name;
        }

        public String getPatrol_task_id() {
            return patrol_task_id;
        }

        public String getPatrol_type_name() {
            return patrol_type_name;
        }

        public List<ChooseRepairerEntity.DataEntity> getPatrol_user_arr() {
            return patrol_user_arr;
        }

        public String getPatrol_user_ids() {
            return patrol_user_ids;
        }

        public String getPatrol_warning_workorder() {
            return patrol_warning_workorder;
        }

        public int getRbi_mode() {
            return rbi_mode;
        }

        /**
         * Because sort is text, ordering by it is lexicographic: "10" sorts before "9" unless the
         * caller parses it first.
         */
        public String getSort() {
            return sort;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStart_time_name() {
            return start_time_name;
        }

        public String getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public String getTask_code() {
            return task_code;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public String getTask_name() {
            return task_name;
        }

        public int getTimeout_state() {
            return timeout_state;
        }

        public String getType_name() {
            return type_name;
        }

        /**
         * Setters assign without validation or trimming. Passing null clears the field, and
         * passing an empty string stores it as is.
         */
        public void setAccept_time_name(String accept_time_name) {
            this.accept_time_name = accept_time_name;
        }

        public void setAccept_uids(String accept_uids) {
            this.accept_uids = accept_uids;
        }

        public void setApproval_desc(String approval_desc) {
            this.approval_desc = approval_desc;
        }

        public void setApproval_miss_state(String approval_miss_state) {
            this.approval_miss_state = approval_miss_state;
        }

        public void setApproval_miss_state_name(String approval_miss_state_name) {
            this.approval_miss_state_name = approval_miss_state_name;
        }

        public void setApproval_state(String approval_state) {
            this.approval_state = approval_state;
        }

        public void setApproval_time_name(String approval_time_name) {
            this.approval_time_name = approval_time_name;
        }

        public void setApproval_uid(String approval_uid) {
            this.approval_uid = approval_uid;
        }

        /**
         * Stores the caller's list reference, so the caller and this entity share one list
         * afterwards.
         */
        public void setApproval_user_arr(List<ChooseRepairerEntity.DataEntity> approval_user_arr) {
            this.approval_user_arr = approval_user_arr;
        }

        public void setAssign_uid(String assign_uid) {
            this.assign_uid = assign_uid;
        }

        public void setAssign_user_arr(List<ChooseRepairerEntity.DataEntity> assign_user_arr) {
            this.assign_user_arr = assign_user_arr;
        }

        public void setAssign_user_ids(String assign_user_ids) {
            this.assign_user_ids = assign_user_ids;
        }

        public void setDel_state(String del_state) {
            this.del_state = del_state;
        }

        /**
         * Accepts any int, including negatives. No range is enforced.
         */
        public void setDepartment_id(int department_id) {
            this.department_id = department_id;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setEnd_time_name(String end_time_name) {
            this.end_time_name = end_time_name;
        }

        /**
         * Shares the given list with the caller. Passing null makes getEvent_lists return null
         * again.
         */
        public void setEvent_lists(List<EventListsEntiy> event_lists) {
            this.event_lists = event_lists;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setManage_user_ids(String manage_user_ids) {
            this.manage_user_ids = manage_user_ids;
        }

        public void setMiss_desc(String miss_desc) {
            this.miss_desc = miss_desc;
        }

        /**
         * Replaces the whole progress object. Counters and point rows held by the previous object
         * are not merged into the new one.
         */
        public void setOpt_task_con(OptTaskConEntity opt_task_con) {
            this.opt_task_con = opt_task_con;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setPatrol_notice_state(String patrol_notice_state) {
            this.patrol_notice_state = patrol_notice_state;
        }

        public void setPatrol_over(String patrol_over) {
            this.patrol_over = patrol_over;
        }

        public void setPatrol_point_ids(String patrol_point_ids) {
            this.patrol_point_ids = patrol_point_ids;
        }

        /**
         * Stores the count as text without checking that it is numeric.
         */
        public void setPatrol_point_num(String patrol_point_num) {
            this.patrol_point_num = patrol_point_num;
        }

        public void setPatrol_route_desc(String patrol_route_desc) {
            this.patrol_route_desc = patrol_route_desc;
        }

        public void setPatrol_route_id(String patrol_route_id) {
            this.patrol_route_id = patrol_route_id;
        }

        public void setPatrol_route_name(String patrol_route_name) {
            this.patrol_route_name = patrol_route_name;
        }

        public void setPatrol_task_id(String patrol_task_id) {
            this.patrol_task_id = patrol_task_id;
        }

        public void setPatrol_type_name(String patrol_type_name) {
            this.patrol_type_name = patrol_type_name;
        }

        public void setPatrol_user_arr(List<ChooseRepairerEntity.DataEntity> patrol_user_arr) {
            this.patrol_user_arr = patrol_user_arr;
        }

        public void setPatrol_user_ids(String patrol_user_ids) {
            this.patrol_user_ids = patrol_user_ids;
        }

        public void setPatrol_warning_workorder(String patrol_warning_workorder) {
            this.patrol_warning_workorder = patrol_warning_workorder;
        }

        /**
         * No check limits rbi_mode to particular codes. Any int is kept.
         */
        public void setRbi_mode(int rbi_mode) {
            this.rbi_mode = rbi_mode;
        }

        /**
         * Stored as text. See getSort for how that affects ordering.
         */
        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStart_time_name(String start_time_name) {
            this.start_time_name = start_time_name;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setTask_code(String task_code) {
            this.task_code = task_code;
        }

        public void setTask_desc(String task_desc) {
            this.task_desc = task_desc;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        /**
         * Any int is stored, and no mapping to a *_name text happens here.
         */
        public void setTimeout_state(int timeout_state) {
            this.timeout_state = timeout_state;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        /**
         * One event row. All eight fields are Strings, including event_state and event_type, so a
         * value missing from a row reads as null, never 0.
         */
        public static class EventListsEntiy implements Serializable {
            private String create_time_name;
            private String desc;
            private String event_code;
            private String event_state;
            private String event_state_name;
            private String event_type;
            private String event_type_name;
            private String id;

            public String getCreate_time_name() {
                return create_time_name;
            }

            public String getDesc() {
                return desc;
            }

            public String getEvent_code() {
                return event_code;
            }

            /**
             * Returns the code only. event_state_name is held separately and may disagree if only
             * one of the two was set.
             */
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

            /**
             * This id belongs to the event row and is separate from DataEntity.id, though both
             * classes name their getter getId.
             */
            public String getId() {
                return id;
            }

            public void setCreate_time_name(String create_time_name) {
                this.create_time_name = create_time_name;
            }

            public void setDesc(String desc) {
                this.desc = desc;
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

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Its counters are plain ints, each set by its own setter, and no method ties them
         * together. For example, with sum_num 10 and finish 3, getUnfinish still returns whatever
         * setUnfinish last received, not 7.
         */
        public static class OptTaskConEntity implements Serializable {
            private int completed_no;
            private int completed_yes;
            private int finish;
            private String first_time;
            private String last_time;
            private int miss;
            /**
             * Held apart from DataEntity.patrol_task_id, and likewise route_id apart from
             * patrol_route_id. Neither pair is kept in sync.
             */
            private String patrol_task_id;
            /**
             * The per-point rows of this progress block; null until set.
             */
            private List<PointListsEntity> point_lists;
            private String pool_id;
            private String route_id;
            private int sum_num;
            private int unfinish;
            private int unfinish_end;
            private int unfinish_start;

            public int getCompleted_no() {
                return completed_no;
            }

            public int getCompleted_yes() {
                return completed_yes;
            }

            public int getFinish() {
                return finish;
            }

            public String getFirst_time() {
                return first_time;
            }

            public String getLast_time() {
                return last_time;
            }

            public int getMiss() {
                return miss;
            }

            public String getPatrol_task_id() {
                return patrol_task_id;
            }

            /**
             * Returns the live list, so reordering or filtering it in place changes what every
             * holder of this object sees.
             */
            public List<PointListsEntity> getPoint_lists() {
                return point_lists;
            }

            public String getPool_id() {
                return pool_id;
            }

            public String getRoute_id() {
                return route_id;
            }

            /**
             * Returned as stored. A ratio such as finish * 100 / sum_num throws
             * ArithmeticException when sum_num is 0, which is also its value when never set.
             */
            public int getSum_num() {
                return sum_num;
            }

            public int getUnfinish() {
                return unfinish;
            }

            public int getUnfinish_end() {
                return unfinish_end;
            }

            public int getUnfinish_start() {
                return unfinish_start;
            }

            /**
             * Counter setters accept any int, including values larger than sum_num or below zero.
             */
            public void setCompleted_no(int completed_no) {
                this.completed_no = completed_no;
            }

            public void setCompleted_yes(int completed_yes) {
                this.completed_yes = completed_yes;
            }

            public void setFinish(int finish) {
                this.finish = finish;
            }

            public void setFirst_time(String first_time) {
                this.first_time = first_time;
            }

            public void setLast_time(String last_time) {
                this.last_time = last_time;
            }

            public void setMiss(int miss) {
                this.miss = miss;
            }

            public void setPatrol_task_id(String patrol_task_id) {
                this.patrol_task_id = patrol_task_id;
            }

            /**
             * Keeps the caller's list reference rather than copying its rows.
             */
            public void setPoint_lists(List<PointListsEntity> point_lists) {
                this.point_lists = point_lists;
            }

            public void setPool_id(String pool_id) {
                this.pool_id = pool_id;
            }

            public void setRoute_id(String route_id) {
                this.route_id = route_id;
            }

            public void setSum_num(int sum_num) {
                this.sum_num = sum_num;
            }

            public void setUnfinish(int unfinish) {
                this.unfinish = unfinish;
            }

            public void setUnfinish_end(int unfinish_end) {
                this.unfinish_end = unfinish_end;
            }

            public void setUnfinish_start(int unfinish_start) {
                this.unfinish_start = unfinish_start;
            }

            /**
             * One point row. It mixes int codes (check_state, is_device, rbi_way), two booleans
             * (is_offline and is_read) and three nested objects, any of which may be null.
             */
            public static class PointListsEntity implements Serializable {
                private int check_state;
                private String check_time;
                private String check_time_name;
                /**
                 * encode and encode_all are separate Strings. Neither is derived from the other
                 * here.
                 */
                private String encode;
                private String encode_all;
                /**
                 * err_num is an int, so a point with no error count given reads 0.
                 */
                private int err_num;
                private String identical_ids;
                private int is_device;
                /**
                 * Its accessors are isoffline and setIsoffline, unlike the get/is plus field-name
                 * pattern elsewhere. A tool that derives property names from accessors sees names
                 * that differ from the field name is_offline.
                 */
                private boolean is_offline;
                /**
                 * Typed as a nested OperatingConditions object, not a String; null when absent.
                 */
                private OperatingConditions operating_conditions_json;
                private String place_id;
                private String point_code;
                private String point_desc;
                private DeviceInfo point_device_info;
                private String point_id;
                private String point_name;
                private String point_place_name;
                private PointSpaceInfo point_space_info;
                private int rbi_way;
                private int sort;
                private String space_id;
                /**
                 * Initialised to false, the boolean default, so a newly built point reads as
                 * unread until setIs_read(true) is called.
                 */
                private boolean is_read = false;

                public boolean isoffline() {
                    return is_offline;
                }

                public void setIsoffline(boolean is_offline) {
                    this.is_offline = is_offline;
                }

                public int getCheck_state() {
                    return check_state;
                }

                public String getCheck_time() {
                    return check_time;
                }

                public String getCheck_time_name() {
                    return check_time_name;
                }

                public String getEncode() {
                    return encode;
                }

                public String getEncode_all() {
                    return encode_all;
                }

                public int getErr_num() {
                    return err_num;
                }

                public String getIdentical_ids() {
                    return identical_ids;
                }

                /**
                 * An int rather than a boolean, so callers test it against a code value instead of
                 * using it directly in a condition.
                 */
                public int getIs_device() {
                    return is_device;
                }

                public OperatingConditions getOperating_conditions_json() {
                    return operating_conditions_json;
                }

                public String getPlace_id() {
                    return place_id;
                }

                public String getPoint_code() {
                    return point_code;
                }

                public String getPoint_desc() {
                    return point_desc;
                }

                public DeviceInfo getPoint_device_info() {
                    return point_device_info;
                }

                public String getPoint_id() {
                    return point_id;
                }

                public String getPoint_name() {
                    return point_name;
                }

                public String getPoint_place_name() {
                    return point_place_name;
                }

                public PointSpaceInfo getPoint_space_info() {
                    return point_space_info;
                }

                public int getRbi_way() {
                    return rbi_way;
                }

                /**
                 * Returns an int, unlike DataEntity.getSort, so numeric ordering works directly
                 * here: 9 sorts before 10.
                 */
                public int getSort() {
                    return sort;
                }

                public String getSpace_id() {
                    return space_id;
                }

                /**
                 * Reads the is_read flag that setIs_read sets. Nothing else in this class changes
                 * it.
                 */
                public boolean isIs_read() {
                    return is_read;
                }

                public void setCheck_state(int check_state) {
                    this.check_state = check_state;
                }

                public void setCheck_time(String check_time) {
                    this.check_time = check_time;
                }

                public void setCheck_time_name(String check_time_name) {
                    this.check_time_name = check_time_name;
                }

                public void setEncode(String encode) {
                    this.encode = encode;
                }

                public void setEncode_all(String encode_all) {
                    this.encode_all = encode_all;
                }

                public void setErr_num(int err_num) {
                    this.err_num = err_num;
                }

                public void setIdentical_ids(String identical_ids) {
                    this.identical_ids = identical_ids;
                }

                public void setIs_device(int is_device) {
                    this.is_device = is_device;
                }

                /**
                 * The only writer of is_read besides its initialiser.
                 */
                public void setIs_read(boolean is_read) {
                    this.is_read = is_read;
                }

                public void setOperating_conditions_json(OperatingConditions operating_conditions_json) {
                    this.operating_conditions_json = operating_conditions_json;
                }

                public void setPlace_id(String place_id) {
                    this.place_id = place_id;
                }

                public void setPoint_code(String point_code) {
                    this.point_code = point_code;
                }

                public void setPoint_desc(String point_desc) {
                    this.point_desc = point_desc;
                }

                public void setPoint_device_info(DeviceInfo point_device_info) {
                    this.point_device_info = point_device_info;
                }

                public void setPoint_id(String point_id) {
                    this.point_id = point_id;
                }

                public void setPoint_name(String point_name) {
                    this.point_name = point_name;
                }

                public void setPoint_place_name(String point_place_name) {
                    this.point_place_name = point_place_name;
                }

                public void setPoint_space_info(PointSpaceInfo point_space_info) {
                    this.point_space_info = point_space_info;
                }

                public void setRbi_way(int rbi_way) {
                    this.rbi_way = rbi_way;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setSpace_id(String space_id) {
                    this.space_id = space_id;
                }

                /**
                 * Device sub-object of a point. All four fields are Strings and read null when
                 * absent.
                 */
                public static class DeviceInfo implements Serializable {
                    private String attribute;
                    private String code_number;
                    private String id;
                    private String name;

                    public String getAttribute() {
                        return attribute;
                    }

                    public String getCode_number() {
                        return code_number;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setAttribute(String attribute) {
                        this.attribute = attribute;
                    }

                    public void setCode_number(String code_number) {
                        this.code_number = code_number;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }

                /**
                 * is_checked and is_have are ints rather than booleans, so callers test specific
                 * values. A field that was never set reads 0.
                 */
                public static class OperatingConditions implements Serializable {
                    private String content;
                    private int is_checked;
                    private int is_have;

                    public String getContent() {
                        return content;
                    }

                    public int getIs_checked() {
                        return is_checked;
                    }

                    public int getIs_have() {
                        return is_have;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setIs_checked(int is_checked) {
                        this.is_checked = is_checked;
                    }

                    public void setIs_have(int is_have) {
                        this.is_have = is_have;
                    }
                }

                /**
                 * Space sub-object of a point. All three fields are Strings, and its id is
                 * independent of the point's space_id field.
                 */
                public static class PointSpaceInfo implements Serializable {
                    private String desc;
                    private String id;
                    private String name;

                    public String getDesc() {
                        return desc;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
