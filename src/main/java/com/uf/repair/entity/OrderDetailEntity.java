/*
 * Holds the details of one order as plain serializable data. An outer object carries a single
 * DataEntity, which bundles scalar fields, lists and eleven nested value types. Nothing here
 * computes or validates anything: every method only reads or assigns one field, and PicEntity's
 * two constructors only assign one or two fields. Callers build the tree through setters and read
 * it back through getters, so objects share state only through the references they pass each
 * other. Every class implements Serializable and none declares a serialVersionUID, so each class's
 * stream identity follows from its declared structure.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.DeviceListEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps the payload in one data field next to whatever BaseResponse contributes. Because no
 * serialVersionUID is declared, the JVM computes one from the class shape. Changing the declared
 * fields or non-private methods changes that value, and instances written before the change then
 * fail to read back with InvalidClassException.
 */
public class OrderDetailEntity extends BaseResponse implements Serializable {

    /**
     * Has no initializer, so getData() returns null until setData runs; callers must check it
     * before reaching into the order fields.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * Stores the reference as given, without copying, so later changes made through the passed
     * DataEntity stay visible through getData().
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * None of these fields has an initializer. Each int and the one double read as 0, and each
     * String, List or nested object reads as null until its setter runs. Code that walks a list
     * here must therefore handle null as well as an empty list.
     */
    public static class DataEntity implements Serializable {

        /**
         * id and orderid are separate Strings; nothing in this class ties one to the other or
         * checks their format.
         */
        private String id;
        private String orderid;
        /**
         * collection_id and collection_name are set independently, so changing the id does not
         * update the name, and vice versa.
         */
        private String collection_id;
        private String collection_name;
        private String department_id;
        /**
         * repairstate is a String while state further down is an int, and repairstate_name is a
         * third independent field; keeping them consistent is up to whoever fills the object.
         */
        private String repairstate;
        private String repair_user;
        private String maintain_plan_id;
        private String place_id;
        private String place_name;
        /**
         * faulttype_id, faulttype_pid and faulttype_name are three unrelated Strings as far as
         * this class goes; no lookup joins them.
         */
        private String faulttype_id;
        private String faulttype_pid;
        private String faulttype_name;
        private String fault_id;
        /**
         * urgent and the other int fields are primitives, so a value never supplied and an
         * explicit 0 look the same when read back.
         */
        private int urgent;
        private String subgroup_name;
        private int state;
        private String workprocess;
        private String cause;
        /**
         * parts_sale_money is the only double field, while manhour_money and depot_bill_money are
         * Strings. Arithmetic on those Strings needs a parse step, which throws
         * NumberFormatException on non-numeric text and NullPointerException on null with
         * Double.parseDouble.
         */
        private double parts_sale_money;
        private String scene_sign;
        private String sale_desc;
        private String manhour_money;
        private String depot_bill_money;
        /**
         * is_picking, is_sale and is_must_sign are ints rather than booleans, so any int can be
         * stored; code testing them must choose its own comparison, for example == 1 versus != 0,
         * which differ for a value of 2.
         */
        private int is_picking;
        private int is_sale;
        private int is_must_sign;
        /**
         * instructions_info, fire_control_detail, event_detail, last_log, report and praise each
         * hold one nested object, and each is null until set.
         */
        private InstructionsInfoEntity instructions_info;
        /**
         * man_hours and man_hours_str are two independent Strings; setting one leaves the other
         * untouched.
         */
        private String man_hours_str;
        private String man_hours;
        private int is_wjy_relation;
        private FireControlDetailEntity fire_control_detail;
        private EventDetail event_detail;
        private String repairstate_name;
        private String working_hours;
        /**
         * is_has_money_types is a String, unlike the int is_ fields around it, so comparisons
         * against it must be String comparisons.
         */
        private String is_has_money_types;
        /**
         * close_state and pause_state are Strings, and pause_verify_uids holds all its ids in one
         * String rather than a list; nothing here splits it.
         */
        private String close_state;
        private String pause_state;
        private String pause_verify_uids;
        private String ads_txt;
        private String bill_code;
        private String charge_workorder_need_sign;
        private LastLogEntity last_log;
        /**
         * device_ids is one String while device_lists further down is a typed list; the class does
         * not keep the two in step.
         */
        private String device_ids;
        /**
         * repair_user_help_arr uses RepairUserHelpArrEntity, declared below, while fault_user_arr
         * and the other user lists reuse ChooseRepairerEntity.DataEntity. The two kinds of user
         * records are different types and cannot be assigned to each other.
         */
        private List<RepairUserHelpArrEntity> repair_user_help_arr;
        private List<ChooseRepairerEntity.DataEntity> fault_user_arr;
        /**
         * dispatch_users is a String kept apart from dispatch_user_arr and dispatch_ower_arr;
         * updating one does not touch the others.
         */
        private String dispatch_users;
        private int dispatch_type;
        private String stores_id;
        private String maintain_plan_name;
        private int is_appointment;
        private String parts_num;
        private String appointment_time_name;
        private String fault_time_name;
        /**
         * confirm_user_arr, dispatch_user_arr, user_sign_pic and instructions_user_arr are
         * List<?>, so their elements come out as Object. A reader must check or cast each element,
         * and a wrong cast fails with ClassCastException only at the cast.
         */
        private List<?> confirm_user_arr;
        private List<ConfirmJsonEntity> confirm_json;
        /**
         * For Java serialization of this object to succeed, the runtime list objects and every
         * element in these lists must themselves be serializable; otherwise writeObject throws
         * NotSerializableException.
         */
        private List<DeviceListEntity.DataEntity> device_lists;
        private List<ChooseRepairerEntity.DataEntity> repair_user_arr;
        private List<ChooseRepairerEntity.DataEntity> dispatch_ower_arr;
        private List<?> dispatch_user_arr;
        /**
         * progress holds ProgressEntity records in whatever order the list was built; nothing here
         * sorts or deduplicates them.
         */
        private List<ProgressEntity> progress;
        /**
         * fixed_pic, fault_pic, evaluation_pic and scene_sign_pic all share the PicEntity type, so
         * a picture record can be moved between these lists without conversion.
         */
        private List<PicEntity> fixed_pic;
        private List<PicEntity> fault_pic;
        private List<?> user_sign_pic;
        private List<ReplaceJsonEntity> replace_json;
        private String evaluation_notes;
        private List<PicEntity> evaluation_pic;
        private String evaluation_time_name;
        private List<ChooseRepairerEntity.DataEntity> evaluation_user_arr;
        private List<PicEntity> scene_sign_pic;
        /**
         * report and praise are nested objects rather than lists, so the order carries at most one
         * of each.
         */
        private ReportEntity report;
        private PraiseEntity praise;
        private int timeout_state;
        /**
         * store_detail and stores_json have different types, CustomerEntity.DataEntity and
         * StoresEntity.DataEntity. StoresEntity has no import, so it resolves from this same
         * package.
         */
        private CustomerEntity.DataEntity store_detail;
        private StoresEntity.DataEntity stores_json;
        /**
         * working_hours_type is an int, while working_hours is a String; the class stores both
         * without relating them.
         */
        private int working_hours_type;
        private int has_device;
        private int is_workorder_confirm;
        private int is_overtime;
        private int is_overtime_repair;
        private String task_type;
        private int bill_in_draft;
        /**
         * return_workorder_id is a String kept apart from id and orderid above.
         */
        private String return_workorder_id;
        private List<?> instructions_user_arr;
        /**
         * inspection_end_time and inspection_end_time_name are both Strings and are set
         * independently, so one may be present without the other.
         */
        private String inspection_end_time;
        private String inspection_end_time_name;
        private String repeat_workorder_remind;

        /**
         * Each getter returns the stored reference itself. A list fetched here and then changed
         * alters this DataEntity as well, and a list that was never set comes back as null.
         */
        public String getAds_txt() {
            return ads_txt;
        }

        public String getAppointment_time_name() {
            return appointment_time_name;
        }

        public String getBill_code() {
            return bill_code;
        }

        public int getBill_in_draft() {
            return bill_in_draft;
        }

        public String getCause() {
            return cause;
        }

        public String getCharge_workorder_need_sign() {
            return charge_workorder_need_sign;
        }

        public String getClose_state() {
            return close_state;
        }

        public String getCollection_id() {
            return collection_id;
        }

        public String getCollection_name() {
            return collection_name;
        }

        /**
         * Returns the live confirm_json list; adding or removing entries through it changes the
         * order data directly.
         */
        public List<ConfirmJsonEntity> getConfirm_json() {
            return confirm_json;
        }

        public List<?> getConfirm_user_arr() {
            return confirm_user_arr;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getDepot_bill_money() {
            return depot_bill_money;
        }

        public String getDevice_ids() {
            return device_ids;
        }

        public List<DeviceListEntity.DataEntity> getDevice_lists() {
            return device_lists;
        }

        public List<ChooseRepairerEntity.DataEntity> getDispatch_ower_arr() {
            return dispatch_ower_arr;
        }

        public int getDispatch_type() {
            return dispatch_type;
        }

        public List<?> getDispatch_user_arr() {
            return dispatch_user_arr;
        }

        public String getDispatch_users() {
            return dispatch_users;
        }

        public String getEvaluation_notes() {
            return evaluation_notes;
        }

        public List<PicEntity> getEvaluation_pic() {
            return evaluation_pic;
        }

        public String getEvaluation_time_name() {
            return evaluation_time_name;
        }

        public List<ChooseRepairerEntity.DataEntity> getEvaluation_user_arr() {
            return evaluation_user_arr;
        }

        public EventDetail getEvent_detail() {
            return event_detail;
        }

        public String getFault_id() {
            return fault_id;
        }

        public List<PicEntity> getFault_pic() {
            return fault_pic;
        }

        public String getFault_time_name() {
            return fault_time_name;
        }

        public List<ChooseRepairerEntity.DataEntity> getFault_user_arr() {
            return fault_user_arr;
        }

        public String getFaulttype_id() {
            return faulttype_id;
        }

        public String getFaulttype_name() {
            return faulttype_name;
        }

        public String getFaulttype_pid() {
            return faulttype_pid;
        }

        public FireControlDetailEntity getFire_control_detail() {
            return fire_control_detail;
        }

        public List<PicEntity> getFixed_pic() {
            return fixed_pic;
        }

        public int getHas_device() {
            return has_device;
        }

        public String getId() {
            return id;
        }

        public String getInspection_end_time() {
            return inspection_end_time;
        }

        public String getInspection_end_time_name() {
            return inspection_end_time_name;
        }

        public InstructionsInfoEntity getInstructions_info() {
            return instructions_info;
        }

        public List<?> getInstructions_user_arr() {
            return instructions_user_arr;
        }

        public int getIs_appointment() {
            return is_appointment;
        }

        public String getIs_has_money_types() {
            return is_has_money_types;
        }

        public int getIs_must_sign() {
            return is_must_sign;
        }

        public int getIs_overtime() {
            return is_overtime;
        }

        public int getIs_overtime_repair() {
            return is_overtime_repair;
        }

        public int getIs_picking() {
            return is_picking;
        }

        public int getIs_sale() {
            return is_sale;
        }

        public int getIs_wjy_relation() {
            return is_wjy_relation;
        }

        public int getIs_workorder_confirm() {
            return is_workorder_confirm;
        }

        public LastLogEntity getLast_log() {
            return last_log;
        }

        public String getMaintain_plan_id() {
            return maintain_plan_id;
        }

        public String getMaintain_plan_name() {
            return maintain_plan_name;
        }

        public String getMan_hours() {
            return man_hours;
        }

        public String getMan_hours_str() {
            return man_hours_str;
        }

        public String getManhour_money() {
            return manhour_money;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getParts_num() {
            return parts_num;
        }

        /**
         * Returns 0.0 when parts_sale_money was never assigned, which cannot be told apart from an
         * explicit zero.
         */
        public double getParts_sale_money() {
            return parts_sale_money;
        }

        public String getPause_state() {
            return pause_state;
        }

        public String getPause_verify_uids() {
            return pause_verify_uids;
        }

        public String getPlace_id() {
            return place_id;
        }

        public String getPlace_name() {
            return place_name;
        }

        public PraiseEntity getPraise() {
            return praise;
        }

        public List<ProgressEntity> getProgress() {
            return progress;
        }

        public String getRepair_user() {
            return repair_user;
        }

        public List<ChooseRepairerEntity.DataEntity> getRepair_user_arr() {
            return repair_user_arr;
        }

        public List<RepairUserHelpArrEntity> getRepair_user_help_arr() {
            return repair_user_help_arr;
        }

        public String getRepairstate() {
            return repairstate;
        }

        public String getRepairstate_name() {
            return repairstate_name;
        }

        public String getRepeat_workorder_remind() {
            return repeat_workorder_remind;
        }

        public List<ReplaceJsonEntity> getReplace_json() {
            return replace_json;
        }

        public ReportEntity getReport() {
            return report;
        }

        public String getReturn_workorder_id() {
            return return_workorder_id;
        }

        public String getSale_desc() {
            return sale_desc;
        }

        public String getScene_sign() {
            return scene_sign;
        }

        public List<PicEntity> getScene_sign_pic() {
            return scene_sign_pic;
        }

        public int getState() {
            return state;
        }

        public CustomerEntity.DataEntity getStore_detail() {
            return store_detail;
        }

        public String getStores_id() {
            return stores_id;
        }

        public StoresEntity.DataEntity getStores_json() {
            return stores_json;
        }

        public String getSubgroup_name() {
            return subgroup_name;
        }

        public String getTask_type() {
            return task_type;
        }

        public int getTimeout_state() {
            return timeout_state;
        }

        public int getUrgent() {
            return urgent;
        }

        public List<?> getUser_sign_pic() {
            return user_sign_pic;
        }

        public String getWorking_hours() {
            return working_hours;
        }

        public int getWorking_hours_type() {
            return working_hours_type;
        }

        public String getWorkprocess() {
            return workprocess;
        }

        /**
         * Each setter assigns its argument with no null check and no copy. Passing null clears the
         * value, and a list passed in stays shared with the caller.
         */
        public void setAds_txt(String ads_txt) {
            this.ads_txt = ads_txt;
        }

        public void setAppointment_time_name(String appointment_time_name) {
            this.appointment_time_name = appointment_time_name;
        }

        public void setBill_code(String bill_code) {
            this.bill_code = bill_code;
        }

        public void setBill_in_draft(int bill_in_draft) {
            this.bill_in_draft = bill_in_draft;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public void setCharge_workorder_need_sign(String charge_workorder_need_sign) {
            this.charge_workorder_need_sign = charge_workorder_need_sign;
        }

        public void setClose_state(String close_state) {
            this.close_state = close_state;
        }

        public void setCollection_id(String collection_id) {
            this.collection_id = collection_id;
        }

        public void setCollection_name(String collection_name) {
            this.collection_name = collection_name;
        }

        public void setConfirm_json(List<ConfirmJsonEntity> confirm_json) {
            this.confirm_json = confirm_json;
        }

        public void setConfirm_user_arr(List<?> confirm_user_arr) {
            this.confirm_user_arr = confirm_user_arr;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setDepot_bill_money(String depot_bill_money) {
            this.depot_bill_money = depot_bill_money;
        }

        public void setDevice_ids(String device_ids) {
            this.device_ids = device_ids;
        }

        public void setDevice_lists(List<DeviceListEntity.DataEntity> device_lists) {
            this.device_lists = device_lists;
        }

        public void setDispatch_ower_arr(List<ChooseRepairerEntity.DataEntity> dispatch_ower_arr) {
            this.dispatch_ower_arr = dispatch_ower_arr;
        }

        public void setDispatch_type(int dispatch_type) {
            this.dispatch_type = dispatch_type;
        }

        public void setDispatch_user_arr(List<?> dispatch_user_arr) {
            this.dispatch_user_arr = dispatch_user_arr;
        }

        public void setDispatch_users(String dispatch_users) {
            this.dispatch_users = dispatch_users;
        }

        public void setEvaluation_notes(String evaluation_notes) {
            this.evaluation_notes = evaluation_notes;
        }

        public void setEvaluation_pic(List<PicEntity> evaluation_pic) {
            this.evaluation_pic = evaluation_pic;
        }

        public void setEvaluation_time_name(String evaluation_time_name) {
            this.evaluation_time_name = evaluation_time_name;
        }

        public void setEvaluation_user_arr(List<ChooseRepairerEntity.DataEntity> evaluation_user_arr) {
            this.evaluation_user_arr = evaluation_user_arr;
        }

        public void setEvent_detail(EventDetail event_detail) {
            this.event_detail = event_detail;
        }

        public void setFault_id(String fault_id) {
            this.fault_id = fault_id;
        }

        public void setFault_pic(List<PicEntity> fault_pic) {
            this.fault_pic = fault_pic;
        }

        public void setFault_time_name(String fault_time_name) {
            this.fault_time_name = fault_time_name;
        }

        public void setFault_user_arr(List<ChooseRepairerEntity.DataEntity> fault_user_arr) {
            this.fault_user_arr = fault_user_arr;
        }

        public void setFaulttype_id(String faulttype_id) {
            this.faulttype_id = faulttype_id;
        }

        public void setFaulttype_name(String faulttype_name) {
            this.faulttype_name = faulttype_name;
        }

        public void setFaulttype_pid(String faulttype_pid) {
            this.faulttype_pid = faulttype_pid;
        }

        public void setFire_control_detail(FireControlDetailEntity fire_control_detail) {
            this.fire_control_detail = fire_control_detail;
        }

        public void setFixed_pic(List<PicEntity> fixed_pic) {
            this.fixed_pic = fixed_pic;
        }

        public void setHas_device(int has_device) {
            this.has_device = has_device;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInspection_end_time(String inspection_end_time) {
            this.inspection_end_time = inspection_end_time;
        }

        public void setInspection_end_time_name(String inspection_end_time_name) {
            this.inspection_end_time_name = inspection_end_time_name;
        }

        public void setInstructions_info(InstructionsInfoEntity instructions_info) {
            this.instructions_info = instructions_info;
        }

        public void setInstructions_user_arr(List<?> instructions_user_arr) {
            this.instructions_user_arr = instructions_user_arr;
        }

        public void setIs_appointment(int is_appointment) {
            this.is_appointment = is_appointment;
        }

        public void setIs_has_money_types(String is_has_money_types) {
            this.is_has_money_types = is_has_money_types;
        }

        public void setIs_must_sign(int is_must_sign) {
            this.is_must_sign = is_must_sign;
        }

        public void setIs_overtime(int is_overtime) {
            this.is_overtime = is_overtime;
        }

        public void setIs_overtime_repair(int is_overtime_repair) {
            this.is_overtime_repair = is_overtime_repair;
        }

        public void setIs_picking(int is_picking) {
            this.is_picking = is_picking;
        }

        public void setIs_sale(int is_sale) {
            this.is_sale = is_sale;
        }

        public void setIs_wjy_relation(int is_wjy_relation) {
            this.is_wjy_relation = is_wjy_relation;
        }

        public void setIs_workorder_confirm(int is_workorder_confirm) {
            this.is_workorder_confirm = is_workorder_confirm;
        }

        public void setLast_log(LastLogEntity last_log) {
            this.last_log = last_log;
        }

        public void setMaintain_plan_id(String maintain_plan_id) {
            this.maintain_plan_id = maintain_plan_id;
        }

        public void setMaintain_plan_name(String maintain_plan_name) {
            this.maintain_plan_name = maintain_plan_name;
        }

        public void setMan_hours(String man_hours) {
            this.man_hours = man_hours;
        }

        public void setMan_hours_str(String man_hours_str) {
            this.man_hours_str = man_hours_str;
        }

        public void setManhour_money(String manhour_money) {
            this.manhour_money = manhour_money;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setParts_num(String parts_num) {
            this.parts_num = parts_num;
        }

        /**
         * Accepts any double, including negatives and NaN; nothing here clamps or rounds the
         * value.
         */
        public void setParts_sale_money(double parts_sale_money) {
            this.parts_sale_money = parts_sale_money;
        }

        public void setPause_state(String pause_state) {
            this.pause_state = pause_state;
        }

        public void setPause_verify_uids(String pause_verify_uids) {
            this.pause_verify_uids = pause_verify_uids;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        public void setPlace_name(String place_name) {
            this.place_name = place_name;
        }

        public void setPraise(PraiseEntity praise) {
            this.praise = praise;
        }

        public void setProgress(List<ProgressEntity> progress) {
            this.progress = progress;
        }

        public void setRepair_user(String repair_user) {
            this.repair_user = repair_user;
        }

        public void setRepair_user_arr(List<ChooseRepairerEntity.DataEntity> repair_user_arr) {
            this.repair_user_arr = repair_user_arr;
        }

        public void setRepair_user_help_arr(List<RepairUserHelpArrEntity> repair_user_help_arr) {
            this.repair_user_help_arr = repair_user_help_arr;
        }

        public void setRepairstate(String repairstate) {
            this.repairstate = repairstate;
        }

        public void setRepairstate_name(String repairstate_name) {
            this.repairstate_name = repairstate_name;
        }

        public void setRepeat_workorder_remind(String repeat_workorder_remind) {
            this.repeat_workorder_remind = repeat_workorder_remind;
        }

        public void setReplace_json(List<ReplaceJsonEntity> replace_json) {
            this.replace_json = replace_json;
        }

        public void setReport(ReportEntity report) {
            this.report = report;
        }

        public void setReturn_workorder_id(String return_workorder_id) {
            this.return_workorder_id = return_workorder_id;
        }

        public void setSale_desc(String sale_desc) {
            this.sale_desc = sale_desc;
        }

        public void setScene_sign(String scene_sign) {
            this.scene_sign = scene_sign;
        }

        public void setScene_sign_pic(List<PicEntity> scene_sign_pic) {
            this.scene_sign_pic = scene_sign_pic;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStore_detail(CustomerEntity.DataEntity store_detail) {
            this.store_detail = store_detail;
        }

        public void setStores_id(String stores_id) {
            this.stores_id = stores_id;
        }

        public void setStores_json(StoresEntity.DataEntity stores_json) {
            this.stores_json = stores_json;
        }

        public void setSubgroup_name(String subgroup_name) {
            this.subgroup_name = subgroup_name;
        }

        public void setTask_type(String task_type) {
            this.task_type = task_type;
        }

        public void setTimeout_state(int timeout_state) {
            this.timeout_state = timeout_state;
        }

        public void setUrgent(int urgent) {
            this.urgent = urgent;
        }

        public void setUser_sign_pic(List<?> user_sign_pic) {
            this.user_sign_pic = user_sign_pic;
        }

        public void setWorking_hours(String working_hours) {
            this.working_hours = working_hours;
        }

        public void setWorking_hours_type(int working_hours_type) {
            this.working_hours_type = working_hours_type;
        }

        public void setWorkprocess(String workprocess) {
            this.workprocess = workprocess;
        }

        /**
         * Pairs event_code with id, both Strings and both null until set; no other state is
         * attached.
         */
        public static class EventDetail implements Serializable {

            private String event_code;
            private String id;

            public String getEvent_code() {
                return event_code;
            }

            public String getId() {
                return id;
            }

            public void setEvent_code(String event_code) {
                this.event_code = event_code;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Holds one element of confirm_json. It stores date as a String and time as an int with
         * nothing linking them, so code must not assume one is derived from the other.
         */
        public static class ConfirmJsonEntity implements Serializable {

            private String date;
            private String department_name;
            private String head_pic;
            private String pass_name;
            /**
             * sign_pic_id is an int and sign_pic_url a String, both set separately; a 0 id can
             * mean either unset or an actual 0.
             */
            private int sign_pic_id;
            private String sign_pic_url;
            /**
             * time is a primitive int, so it reads 0 when absent.
             */
            private int time;
            private String user_id;
            private String user_name;


            public String getDate() {
                return date;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getPass_name() {
                return pass_name;
            }

            public int getSign_pic_id() {
                return sign_pic_id;
            }

            public String getSign_pic_url() {
                return sign_pic_url;
            }

            public int getTime() {
                return time;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setPass_name(String pass_name) {
                this.pass_name = pass_name;
            }

            public void setSign_pic_id(int sign_pic_id) {
                this.sign_pic_id = sign_pic_id;
            }

            public void setSign_pic_url(String sign_pic_url) {
                this.sign_pic_url = sign_pic_url;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

        }

        /**
         * Has the same two-field shape as EventDetail but is a separate type, so instances of one
         * cannot stand in for the other.
         */
        public static class FireControlDetailEntity implements Serializable {

            private String fire_code;
            private String id;

            public String getFire_code() {
                return fire_code;
            }

            public String getId() {
                return id;
            }

            public void setFire_code(String fire_code) {
                this.fire_code = fire_code;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * All nine fields are Strings. collection_name and workprocess share names with DataEntity
         * fields but are stored independently, so setting one copy never updates the other.
         */
        public static class ReportEntity implements Serializable {

            private String accept_time_name;
            private String collection_name;
            private String end_time_name;
            private String labor_time_name;
            private String real_faulttype_name;
            private String real_place_name;
            private String real_repairstate_name;
            private String start_time_name;
            private String workprocess;

            public String getAccept_time_name() {
                return accept_time_name;
            }

            public String getCollection_name() {
                return collection_name;
            }

            public String getEnd_time_name() {
                return end_time_name;
            }

            public String getLabor_time_name() {
                return labor_time_name;
            }

            public String getReal_faulttype_name() {
                return real_faulttype_name;
            }

            public String getReal_place_name() {
                return real_place_name;
            }

            public String getReal_repairstate_name() {
                return real_repairstate_name;
            }

            public String getStart_time_name() {
                return start_time_name;
            }

            public String getWorkprocess() {
                return workprocess;
            }

            public void setAccept_time_name(String accept_time_name) {
                this.accept_time_name = accept_time_name;
            }

            public void setCollection_name(String collection_name) {
                this.collection_name = collection_name;
            }

            public void setEnd_time_name(String end_time_name) {
                this.end_time_name = end_time_name;
            }

            public void setLabor_time_name(String labor_time_name) {
                this.labor_time_name = labor_time_name;
            }

            public void setReal_faulttype_name(String real_faulttype_name) {
                this.real_faulttype_name = real_faulttype_name;
            }

            public void setReal_place_name(String real_place_name) {
                this.real_place_name = real_place_name;
            }

            public void setReal_repairstate_name(String real_repairstate_name) {
                this.real_repairstate_name = real_repairstate_name;
            }

            public void setStart_time_name(String start_time_name) {
                this.start_time_name = start_time_name;
            }

            public void setWorkprocess(String workprocess) {
                this.workprocess = workprocess;
            }
        }

        /**
         * Holds three Strings. The field and its accessors keep the spelling opt_contnet, and
         * callers reach the value only through getOpt_contnet and setOpt_contnet.
         */
        public static class InstructionsInfoEntity implements Serializable {

            private String opt_data;
            private String opt_name;
            private String opt_contnet;

            public String getOpt_contnet() {
                return opt_contnet;
            }

            public String getOpt_data() {
                return opt_data;
            }

            public String getOpt_name() {
                return opt_name;
            }

            public void setOpt_contnet(String opt_contnet) {
                this.opt_contnet = opt_contnet;
            }

            public void setOpt_data(String opt_data) {
                this.opt_data = opt_data;
            }

            public void setOpt_name(String opt_name) {
                this.opt_name = opt_name;
            }
        }

        /**
         * Holds one log record. object_ids and operator_ids are Strings, while object_ids_lists
         * and operator_ids_lists are lists, and nothing here keeps the String and list forms in
         * step.
         */
        public static class LastLogEntity implements Serializable {

            private String id;
            private String create_date;
            private String create_time;
            /**
             * time_diff is stored as text alongside create_date and create_time; no time
             * arithmetic happens in this class.
             */
            private String time_diff;
            private String object_ids;
            private String operator_ids;
            /**
             * object_ids_lists is List<?>, so elements need a cast, while operator_ids_lists is
             * typed as ChooseRepairerEntity.DataEntity.
             */
            private List<?> object_ids_lists;
            private List<ChooseRepairerEntity.DataEntity> operator_ids_lists;
            private String log_type;
            /**
             * log_json is held as a raw String; nothing in this class parses it.
             */
            private String log_json;
            private String title;
            private String content;
            private String type;
            private String reject_note;

            public String getContent() {
                return content;
            }

            public String getCreate_date() {
                return create_date;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            public String getLog_json() {
                return log_json;
            }

            public String getLog_type() {
                return log_type;
            }

            public String getObject_ids() {
                return object_ids;
            }

            public List<?> getObject_ids_lists() {
                return object_ids_lists;
            }

            public String getOperator_ids() {
                return operator_ids;
            }

            public List<ChooseRepairerEntity.DataEntity> getOperator_ids_lists() {
                return operator_ids_lists;
            }

            public String getReject_note() {
                return reject_note;
            }

            public String getTime_diff() {
                return time_diff;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLog_json(String log_json) {
                this.log_json = log_json;
            }

            public void setLog_type(String log_type) {
                this.log_type = log_type;
            }

            public void setObject_ids(String object_ids) {
                this.object_ids = object_ids;
            }

            public void setObject_ids_lists(List<?> object_ids_lists) {
                this.object_ids_lists = object_ids_lists;
            }

            public void setOperator_ids(String operator_ids) {
                this.operator_ids = operator_ids;
            }

            public void setOperator_ids_lists(List<ChooseRepairerEntity.DataEntity> operator_ids_lists) {
                this.operator_ids_lists = operator_ids_lists;
            }

            public void setReject_note(String reject_note) {
                this.reject_note = reject_note;
            }

            public void setTime_diff(String time_diff) {
                this.time_diff = time_diff;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Declares no no-arg constructor, so new PicEntity() does not compile and callers must
         * supply at least photo_file. Java deserialization still works, because the first
         * non-serializable superclass is Object.
         */
        public static class PicEntity implements Serializable {

            private String id;
            private String photo_file;
            private String photo_type;
            private String photo_thumb_file;
            private String upload_time;
            private String file_name;
            private String user_id;
            private String file_size;


            /**
             * Sets id and photo_file, leaving the other six fields null until their setters run.
             */
            public PicEntity(String id, String photo_file) {
                this.id = id;
                this.photo_file = photo_file;
            }

            /**
             * Sets only photo_file. For example, new PicEntity("a.jpg") gives getPhoto_file()
             * equal to "a.jpg" while getId() and getPhoto_thumb_file() both return null.
             */
            public PicEntity(String photo_file) {
                this.photo_file = photo_file;
            }

            public String getFile_name() {
                return file_name;
            }

            public String getFile_size() {
                return file_size;
            }

            public String getId() {
                return id;
            }

            public String getPhoto_file() {
                return photo_file;
            }

            public String getPhoto_thumb_file() {
                return photo_thumb_file;
            }

            public String getPhoto_type() {
                return photo_type;
            }

            public String getUpload_time() {
                return upload_time;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public void setFile_size(String file_size) {
                this.file_size = file_size;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPhoto_file(String photo_file) {
                this.photo_file = photo_file;
            }

            public void setPhoto_thumb_file(String photo_thumb_file) {
                this.photo_thumb_file = photo_thumb_file;
            }

            public void setPhoto_type(String photo_type) {
                this.photo_type = photo_type;
            }

            public void setUpload_time(String upload_time) {
                this.upload_time = upload_time;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * Pairs a word String with an int state that defaults to 0; nothing restricts which ints
         * state may hold.
         */
        public static class ProgressEntity implements Serializable {

            private String word;
            private int state;

            public int getState() {
                return state;
            }

            public String getWord() {
                return word;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }

        /**
         * Four Strings describing a helper; unlike ChooseRepairerEntity.DataEntity records, it has
         * only these fields here.
         */
        public static class RepairUserHelpArrEntity implements Serializable {

            private String id;
            private String name;
            private String head_pic;
            private String duty_name;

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

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * id is an int here, unlike the String ids elsewhere in this file, and is_required is an
         * int flag that reads 0 when never set.
         */
        public static class ReplaceJsonEntity implements Serializable {

            private String content;
            private int id;
            private int is_required;
            private String name;

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public int getIs_required() {
                return is_required;
            }

            public String getName() {
                return name;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_required(int is_required) {
                this.is_required = is_required;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Holds three int scores, each 0 until set. Nothing here restricts their range, so any
         * averaging or display code must apply its own bounds.
         */
        public static class PraiseEntity implements Serializable {

            private int professional;
            private int serve;
            private int speed;

            public int getProfessional() {
                return professional;
            }

            public int getServe() {
                return serve;
            }

            public int getSpeed() {
                return speed;
            }

            public void setProfessional(int professional) {
                this.professional = professional;
            }

            public void setServe(int serve) {
                this.serve = serve;
            }

            public void setSpeed(int speed) {
                this.speed = speed;
            }
        }
    }
}
