/*
 * Holds a detail response as a tree of plain, mutable objects. The outer class adds one DataEntity
 * payload to what BaseResponse carries. DataEntity holds scalar fields, a single
 * OperatingConditionsJsonEntity, and lists of EventListsEntiy, OptListsEntity, Assignor,
 * RepairUserHelpArrEntity and ChooseRepairerEntity.DataEntity elements. No method computes or
 * checks anything: each getter returns its field as stored and each setter overwrites it, so an
 * instance reflects the last values written in whatever order. Every type nested below the outer
 * class implements Serializable, so a DataEntity can go through Java serialization whole as long
 * as everything its lists contain can be serialized too.
 */
package com.uf.maintenance.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Adds a single payload field on top of BaseResponse. No member here touches inherited state, so
 * anything the base class carries is read through its own accessors.
 */
public class MaintennanceTaskOrderDetailEntity extends BaseResponse {

    /**
     * Null until setData is called. No default DataEntity is created, so callers must null-check
     * getData() before reaching into it.
     */
    private DataEntity data;

    /**
     * Returns the stored reference itself, so changes made through the result show up in this
     * response object as well.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Replaces the payload wholesale. Passing null is accepted and clears it, after which
     * getData() returns null.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Implementing Serializable means Java serialization writes every non-transient field here,
     * including the nested object and the five lists, so every reachable object must be
     * serializable or writeObject throws NotSerializableException. With no serialVersionUID
     * declared, the runtime derives one from the class shape. Adding, removing or retyping a field
     * therefore makes previously serialized copies fail to read back with InvalidClassException.
     */
    public static class DataEntity implements Serializable {
        /**
         * Most fields are Strings, including ids, dates and several amounts. None is parsed or
         * validated here, so any format rule is for the reading code to apply, and each stays null
         * until set.
         */
        private String accept_time_name;
        private String accept_uids;
        private String complete_time_name;
        private String delay_content;
        private String delay_date;
        private String department_id;
        /**
         * One of the few numeric fields. As a primitive double it reads 0.0 when never set, so an
         * unset amount and an actual zero look the same; the String amounts below, such as
         * manhour_money, read null when unset.
         */
        private double depot_bill_money;
        private String desc_content;
        private String device_code_number;
        private String device_id;
        private String device_name;
        private String dispatch_users;
        private String encode;
        private String encode_all;
        private String end_date;
        private String id;
        /**
         * is_charge and is_picking are ints rather than booleans and read 0 when never set.
         * Nothing here restricts them to particular values, so any range check belongs to the code
         * that reads them.
         */
        private int is_charge;
        private int is_picking;
        private String manage_user_ids;
        /**
         * Kept as a String, so arithmetic with depot_bill_money first needs a parse. For example,
         * Double.parseDouble("12.5") + 3.0 gives 15.5, while a null or non-numeric value throws at
         * that parse rather than here.
         */
        private String manhour_money;
        private String more_desc;
        private String opt_user;
        private String order_desc;
        private String order_end_date;
        private String order_name;
        private String order_start_date;
        private String orderid;
        private String parts_num;
        private String parts_sale_money;
        private String place;
        private String place_id;
        /**
         * rbi_way holds a number and rbi_way_name holds text beside it. The two are set
         * independently, so nothing keeps them consistent if only one is changed.
         */
        private int rbi_way;
        private String rbi_way_name;
        private String sale_desc;
        private String start_date;
        /**
         * state and state_name are likewise separate Strings with no link enforced here; updating
         * one leaves the other as it was.
         */
        private String state;
        private String state_name;
        private String task_desc;
        private String task_name;
        private String tend_order_num;
        private String tend_order_temp_id;
        private String tend_task_pool_id;
        private String tend_type_id;
        private String tend_type_name;
        private String tend_warning_workorder;
        private String department_name;
        /**
         * Primitive int, so it reads 0 until setAssignor_type is called, whatever the assignor
         * list holds. No code in this class ties the two fields together.
         */
        private int assignor_type;
        private String true_place;
        /**
         * A single nested object, not a list. It stays null until set, so
         * getOperating_conditions_json() must be null-checked before its flags are read.
         */
        private OperatingConditionsJsonEntity operating_conditions_json;
        /**
         * All five lists start null rather than empty. In that case their getters return null, so
         * iterating getAssignor() or the others without a null check throws NullPointerException.
         */
        private List<Assignor> assignor;
        private List<EventListsEntiy> event_lists;
        private List<OptListsEntity> opt_lists;
        /**
         * Elements are ChooseRepairerEntity.DataEntity from the common library, while
         * repair_user_help_arr uses the smaller RepairUserHelpArrEntity below. The two lists are
         * stored and returned separately, and nothing merges or compares them.
         */
        private List<ChooseRepairerEntity.DataEntity> repair_user_arr;
        private List<RepairUserHelpArrEntity> repair_user_help_arr;
        private String target_name;
        /**
         * Initialised to false explicitly, which is also the Java default for a boolean field;
         * only setIs_read changes it afterwards.
         */
        private boolean is_read = false;

        /**
         * Getters run no logic. Calling them in any order or repeatedly returns the same stored
         * values until a setter changes them.
         */
        public String getAccept_time_name() {
            return accept_time_name;
        }

        public String getAccept_uids() {
            return accept_uids;
        }

        /**
         * Returns the stored list without copying, so adding or removing elements through the
         * result changes this entity's own list. The same holds for every list getter in this
         * class.
         */
        public List<Assignor> getAssignor() {
            return assignor;
        }

        public int getAssignor_type() {
            return assignor_type;
        }

        public String getComplete_time_name() {
            return complete_time_name;
        }

        public String getDelay_content() {
            return delay_content;
        }

        public String getDelay_date() {
            return delay_date;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public double getDepot_bill_money() {
            return depot_bill_money;
        }

        public String getDesc_content() {
            return desc_content;
        }

        public String getDevice_code_number() {
            return device_code_number;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getDispatch_users() {
            return dispatch_users;
        }

        public String getEncode() {
            return encode;
        }

        public String getEncode_all() {
            return encode_all;
        }

        public String getEnd_date() {
            return end_date;
        }

        public List<EventListsEntiy> getEvent_lists() {
            return event_lists;
        }

        /**
         * id and orderid are distinct fields with separate getters. Nothing here ties them, so a
         * value set in one never appears in the other.
         */
        public String getId() {
            return id;
        }

        public int getIs_charge() {
            return is_charge;
        }

        public int getIs_picking() {
            return is_picking;
        }

        public String getManage_user_ids() {
            return manage_user_ids;
        }

        public String getManhour_money() {
            return manhour_money;
        }

        public String getMore_desc() {
            return more_desc;
        }

        public OperatingConditionsJsonEntity getOperating_conditions_json() {
            return operating_conditions_json;
        }

        public List<OptListsEntity> getOpt_lists() {
            return opt_lists;
        }

        public String getOpt_user() {
            return opt_user;
        }

        public String getOrder_desc() {
            return order_desc;
        }

        public String getOrder_end_date() {
            return order_end_date;
        }

        public String getOrder_name() {
            return order_name;
        }

        public String getOrder_start_date() {
            return order_start_date;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getParts_num() {
            return parts_num;
        }

        public String getParts_sale_money() {
            return parts_sale_money;
        }

        public String getPlace() {
            return place;
        }

        public String getPlace_id() {
            return place_id;
        }

        public int getRbi_way() {
            return rbi_way;
        }

        public String getRbi_way_name() {
            return rbi_way_name;
        }

        /**
         * The element type comes from the common library, so any code that reads this list needs
         * ChooseRepairerEntity available at compile time.
         */
        public List<ChooseRepairerEntity.DataEntity> getRepair_user_arr() {
            return repair_user_arr;
        }

        public List<RepairUserHelpArrEntity> getRepair_user_help_arr() {
            return repair_user_help_arr;
        }

        public String getSale_desc() {
            return sale_desc;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public String getTarget_name() {
            return target_name;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public String getTask_name() {
            return task_name;
        }

        public String getTend_order_num() {
            return tend_order_num;
        }

        public String getTend_order_temp_id() {
            return tend_order_temp_id;
        }

        public String getTend_task_pool_id() {
            return tend_task_pool_id;
        }

        public String getTend_type_id() {
            return tend_type_id;
        }

        public String getTend_type_name() {
            return tend_type_name;
        }

        public String getTend_warning_workorder() {
            return tend_warning_workorder;
        }

        public String getTrue_place() {
            return true_place;
        }

        /**
         * Named isIs_read because the JavaBean rule for a boolean puts "is" before the capitalised
         * field name is_read. Renaming the field or this method changes the property name that
         * bean-based tools derive.
         */
        public boolean isIs_read() {
            return is_read;
        }

        /**
         * Setters overwrite without checks. A null argument is stored as null, and for String
         * fields an empty string is kept as given, distinct from null.
         */
        public void setAccept_time_name(String accept_time_name) {
            this.accept_time_name = accept_time_name;
        }

        public void setAccept_uids(String accept_uids) {
            this.accept_uids = accept_uids;
        }

        /**
         * Stores the caller's list reference as it is, so later edits the caller makes to that
         * list are visible here. Like the other list setters, it accepts null.
         */
        public void setAssignor(List<Assignor> assignor) {
            this.assignor = assignor;
        }

        public void setAssignor_type(int assignor_type) {
            this.assignor_type = assignor_type;
        }

        public void setComplete_time_name(String complete_time_name) {
            this.complete_time_name = complete_time_name;
        }

        public void setDelay_content(String delay_content) {
            this.delay_content = delay_content;
        }

        public void setDelay_date(String delay_date) {
            this.delay_date = delay_date;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setDepot_bill_money(double depot_bill_money) {
            this.depot_bill_money = depot_bill_money;
        }

        public void setDesc_content(String desc_content) {
            this.desc_content = desc_content;
        }

        public void setDevice_code_number(String device_code_number) {
            this.device_code_number = device_code_number;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public void setDispatch_users(String dispatch_users) {
            this.dispatch_users = dispatch_users;
        }

        public void setEncode(String encode) {
            this.encode = encode;
        }

        public void setEncode_all(String encode_all) {
            this.encode_all = encode_all;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setEvent_lists(List<EventListsEntiy> event_lists) {
            this.event_lists = event_lists;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_charge(int is_charge) {
            this.is_charge = is_charge;
        }

        public void setIs_picking(int is_picking) {
            this.is_picking = is_picking;
        }

        /**
         * The only writer of is_read after construction. It may be called in any order relative to
         * the other setters, since no setter reads another field.
         */
        public void setIs_read(boolean is_read) {
            this.is_read = is_read;
        }

        public void setManage_user_ids(String manage_user_ids) {
            this.manage_user_ids = manage_user_ids;
        }

        public void setManhour_money(String manhour_money) {
            this.manhour_money = manhour_money;
        }

        public void setMore_desc(String more_desc) {
            this.more_desc = more_desc;
        }

        public void setOperating_conditions_json(OperatingConditionsJsonEntity operating_conditions_json) {
            this.operating_conditions_json = operating_conditions_json;
        }

        public void setOpt_lists(List<OptListsEntity> opt_lists) {
            this.opt_lists = opt_lists;
        }

        public void setOpt_user(String opt_user) {
            this.opt_user = opt_user;
        }

        public void setOrder_desc(String order_desc) {
            this.order_desc = order_desc;
        }

        public void setOrder_end_date(String order_end_date) {
            this.order_end_date = order_end_date;
        }

        public void setOrder_name(String order_name) {
            this.order_name = order_name;
        }

        public void setOrder_start_date(String order_start_date) {
            this.order_start_date = order_start_date;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setParts_num(String parts_num) {
            this.parts_num = parts_num;
        }

        public void setParts_sale_money(String parts_sale_money) {
            this.parts_sale_money = parts_sale_money;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        public void setRbi_way(int rbi_way) {
            this.rbi_way = rbi_way;
        }

        public void setRbi_way_name(String rbi_way_name) {
            this.rbi_way_name = rbi_way_name;
        }

        public void setRepair_user_arr(List<ChooseRepairerEntity.DataEntity> repair_user_arr) {
            this.repair_user_arr = repair_user_arr;
        }

        public void setRepair_user_help_arr(List<RepairUserHelpArrEntity> repair_user_help_arr) {
            this.repair_user_help_arr = repair_user_help_arr;
        }

        public void setSale_desc(String sale_desc) {
            this.sale_desc = sale_desc;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setTarget_name(String target_name) {
            this.target_name = target_name;
        }

        public void setTask_desc(String task_desc) {
            this.task_desc = task_desc;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public void setTend_order_num(String tend_order_num) {
            this.tend_order_num = tend_order_num;
        }

        public void setTend_order_temp_id(String tend_order_temp_id) {
            this.tend_order_temp_id = tend_order_temp_id;
        }

        public void setTend_task_pool_id(String tend_task_pool_id) {
            this.tend_task_pool_id = tend_task_pool_id;
        }

        public void setTend_type_id(String tend_type_id) {
            this.tend_type_id = tend_type_id;
        }

        public void setTend_type_name(String tend_type_name) {
            this.tend_type_name = tend_type_name;
        }

        public void setTend_warning_workorder(String tend_warning_workorder) {
            this.tend_warning_workorder = tend_warning_workorder;
        }

        public void setTrue_place(String true_place) {
            this.true_place = true_place;
        }

        /**
         * Nested record with one text field and two int flags. is_checked and is_have are
         * independent ints that read 0 when unset, and nothing here requires one to be set when
         * the other is.
         */
        public static class OperatingConditionsJsonEntity implements Serializable {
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
         * One entry of event_lists. Apart from select and the two int flags, every field is a
         * String stored verbatim; no value is parsed or checked, including the ids and the
         * create_time values.
         */
        public static class EventListsEntiy implements Serializable {
            private String approval_uids;
            private String approval_uids_do;
            private String assigned_uids;
            private String create_time;
            private String create_time_name;
            private String desc;
            private String event_code;
            private String event_state;
            private String event_state_name;
            private String event_type;
            private String event_type_name;
            private String handler_uid;
            private String id;
            /**
             * is_evaluate and is_overtime are ints that read 0 when unset. is_overtime_name is a
             * separate String, so the numeric flag and its text stay in step only if whoever sets
             * them keeps them so.
             */
            private int is_evaluate;
            private int is_overtime;
            private String is_overtime_name;
            /**
             * A plain boolean, false until setSelect(true). The class keeps no other record of
             * which entries are selected, so clearing a selection means calling setSelect(false)
             * on each entry in the list.
             */
            private boolean select;
            private String turn_approval_ids;
            private String turn_workorder_ids;
            private String user_id;

            public String getApproval_uids() {
                return approval_uids;
            }

            public String getApproval_uids_do() {
                return approval_uids_do;
            }

            public String getAssigned_uids() {
                return assigned_uids;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCreate_time_name() {
                return create_time_name;
            }

            public String getDesc() {
                return desc;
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

            public String getHandler_uid() {
                return handler_uid;
            }

            public String getId() {
                return id;
            }

            public int getIs_evaluate() {
                return is_evaluate;
            }

            public int getIs_overtime() {
                return is_overtime;
            }

            public String getIs_overtime_name() {
                return is_overtime_name;
            }

            public String getTurn_approval_ids() {
                return turn_approval_ids;
            }

            public String getTurn_workorder_ids() {
                return turn_workorder_ids;
            }

            public String getUser_id() {
                return user_id;
            }

            public boolean isSelect() {
                return select;
            }

            public void setApproval_uids(String approval_uids) {
                this.approval_uids = approval_uids;
            }

            public void setApproval_uids_do(String approval_uids_do) {
                this.approval_uids_do = approval_uids_do;
            }

            public void setAssigned_uids(String assigned_uids) {
                this.assigned_uids = assigned_uids;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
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

            public void setHandler_uid(String handler_uid) {
                this.handler_uid = handler_uid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_evaluate(int is_evaluate) {
                this.is_evaluate = is_evaluate;
            }

            public void setIs_overtime(int is_overtime) {
                this.is_overtime = is_overtime;
            }

            public void setIs_overtime_name(String is_overtime_name) {
                this.is_overtime_name = is_overtime_name;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setTurn_approval_ids(String turn_approval_ids) {
                this.turn_approval_ids = turn_approval_ids;
            }

            public void setTurn_workorder_ids(String turn_workorder_ids) {
                this.turn_workorder_ids = turn_workorder_ids;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * One entry of opt_lists, pairing a button_key with a button_name. Both are Strings and
         * null until set. The list keeps whatever order the setter was given, since nothing here
         * sorts it.
         */
        public static class OptListsEntity implements Serializable {
            private String button_key;
            private String button_name;

            public String getButton_key() {
                return button_key;
            }

            public String getButton_name() {
                return button_name;
            }

            public void setButton_key(String button_key) {
                this.button_key = button_key;
            }

            public void setButton_name(String button_name) {
                this.button_name = button_name;
            }
        }

        /**
         * One element of the assignor list: a flat record of Strings with no numeric or boolean
         * fields, so every value, including ids such as role_id and shop_id, is null until its
         * setter runs.
         */
        public static class Assignor implements Serializable {
            private String bind_place_ids;
            private String del_state;
            /**
             * These department fields are separate from DataEntity's fields of the same names;
             * setting one never changes the other.
             */
            private String department_id;
            private String department_name;
            private String duty_name;
            private String email;
            private String gender;
            private String gender_name;
            private String head_pic;
            private String hide_mobile;
            private String id;
            private String job_state;
            private String job_state_name;
            private String last_info;
            private String mobile;
            private String name;
            private String out_userid;
            private String phone;
            private String role_id;
            private String role_name;
            private String shop_id;
            private String stores_id;
            private String stores_name;
            private String subgroup_ids;
            private String subgroup_names;
            private String username;

            public String getBind_place_ids() {
                return bind_place_ids;
            }

            public String getDel_state() {
                return del_state;
            }

            public String getDepartment_id() {
                return department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public String getEmail() {
                return email;
            }

            public String getGender() {
                return gender;
            }

            public String getGender_name() {
                return gender_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getHide_mobile() {
                return hide_mobile;
            }

            public String getId() {
                return id;
            }

            public String getJob_state() {
                return job_state;
            }

            public String getJob_state_name() {
                return job_state_name;
            }

            public String getLast_info() {
                return last_info;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getOut_userid() {
                return out_userid;
            }

            public String getPhone() {
                return phone;
            }

            public String getRole_id() {
                return role_id;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getStores_id() {
                return stores_id;
            }

            public String getStores_name() {
                return stores_name;
            }

            public String getSubgroup_ids() {
                return subgroup_ids;
            }

            public String getSubgroup_names() {
                return subgroup_names;
            }

            public String getUsername() {
                return username;
            }

            public void setBind_place_ids(String bind_place_ids) {
                this.bind_place_ids = bind_place_ids;
            }

            public void setDel_state(String del_state) {
                this.del_state = del_state;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setGender_name(String gender_name) {
                this.gender_name = gender_name;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setHide_mobile(String hide_mobile) {
                this.hide_mobile = hide_mobile;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setJob_state(String job_state) {
                this.job_state = job_state;
            }

            public void setJob_state_name(String job_state_name) {
                this.job_state_name = job_state_name;
            }

            public void setLast_info(String last_info) {
                this.last_info = last_info;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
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

            public void setRole_id(String role_id) {
                this.role_id = role_id;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public void setStores_id(String stores_id) {
                this.stores_id = stores_id;
            }

            public void setStores_name(String stores_name) {
                this.stores_name = stores_name;
            }

            public void setSubgroup_ids(String subgroup_ids) {
                this.subgroup_ids = subgroup_ids;
            }

            public void setSubgroup_names(String subgroup_names) {
                this.subgroup_names = subgroup_names;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Element type of repair_user_help_arr. Its four fields share names with fields of
         * Assignor, but the classes are unrelated types. An Assignor cannot be added to this list
         * without copying its values into a new RepairUserHelpArrEntity.
         */
        public static class RepairUserHelpArrEntity implements Serializable {
            private String duty_name;
            private String head_pic;
            private String id;
            private String name;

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

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            /**
             * Setters here, like all others in the file, return void, so calls cannot be chained
             * and each must be a separate statement.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
