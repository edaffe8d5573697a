/*
 * Models a paged list response of record rows: the outer object holds the paging fields and a list
 * of DataEntity rows, and each row is a flat set of strings and a few string lists. Both classes
 * only store what is set and return it, with no checks, conversions or links between fields. Both
 * are Serializable, so an instance can be passed or stored whole as long as the lists it holds are
 * serializable too.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The shared response fields come from BaseResponse; only the paging and data fields are declared
 * here.
 */
public class AboutRecordEntity extends BaseResponse implements Serializable {

    /**
     * page, number and pages are ints, so one that is never set reads as 0 rather than null.
     */
    private int page;
    private int number;
    private int pages;
    /**
     * Unlike the other paging fields, pagesize is a String that reads as null when never set, and
     * it must be parsed before use as a number.
     */
    private String pagesize;
    /**
     * Null until set, so callers should check it before iterating.
     */
    private List<DataEntity> data;

    /**
     * Returns the stored value with no range check, so it may be 0 or larger than pages.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Nothing here compares page with pages, so a caller paging forward must make that test
     * itself.
     */
    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * entity.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Keeps the reference it is given; later changes to that list are seen here, and null is
     * stored as is.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One row of data. Every single-value field is a String, including flags and ids, so tests
     * such as checking a warning flag must compare strings, and a field that is never set reads as
     * null.
     */
    public static class DataEntity implements Serializable{

        /**
         * Held as text, so it must be parsed before any arithmetic.
         */
        private String warning_num;
        /**
         * The flag is a String, and nothing here limits which values it may hold.
         */
        private String is_warning;
        private String create_time_name;
        /**
         * The three device_param lists are set and read separately, and nothing keeps their
         * lengths equal, so code that walks them with one index should check each size.
         */
        private List<String> device_param_title;//标题
        private List<String> device_param_value;//值
        private List<String> device_param_unit;//单位
        private String device_id;

        /**
         * create_time and create_time_name are separate fields, and setting one leaves the other
         * unchanged; the same holds for the other _name pairs such as repairstate and urgent.
         */
        private String create_time;
        private String device_param_id;
        private String device_param_value_name;
        private String desc;
        private String patrol_task_pool_id;
        private String tend_task_name;
        private String opt_user_name;
        private String opt_user_department_name;
        private String opt_user_pic;
        private String patrol_point_id;
        private String patrol_point_name;
        private String fault_time_name;
        private String repairstate;
        private String repairstate_name;
        private String route_name;
        private String unit_id;
        private String unit_name;
        private String orderid;
        private String id;
        private String state_name;
        private String from_id;
        private String from_type;
        /**
         * is_overtime and is_overtime_repair are independent strings, and neither is derived from
         * the other or from the time fields.
         */
        private String is_overtime;
        private String close_state;
        private String is_overtime_repair;
        private String start_time_name;
        private String end_time_name;
        private String pause_state;

        /**
         * Kept apart from the single is_warning string; this class never syncs the two.
         */
        private List<String> is_warning_arr;//运行状态异常标识
        private String urgent;//是否为紧急事件
        private String user_id;
        private String label_id;
        private String order_name;
        private String order_desc;
        private String urgent_name;
        private String target_name;
        private String place_name;
        private String cause;
        private String task_name;
        private String faulttype_name;
        private String update_time_name;

        /**
         * The accessors below are plain field reads and writes, with no validation or copying.
         */
        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public String getClose_state() {
            return close_state;
        }

        public void setClose_state(String close_state) {
            this.close_state = close_state;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getDevice_param_id() {
            return device_param_id;
        }

        public void setDevice_param_id(String device_param_id) {
            this.device_param_id = device_param_id;
        }

        public String getDevice_param_value_name() {
            return device_param_value_name;
        }

        public void setDevice_param_value_name(String device_param_value_name) {
            this.device_param_value_name = device_param_value_name;
        }

        public String getEnd_time_name() {
            return end_time_name;
        }

        public void setEnd_time_name(String end_time_name) {
            this.end_time_name = end_time_name;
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

        public String getFrom_id() {
            return from_id;
        }

        public void setFrom_id(String from_id) {
            this.from_id = from_id;
        }

        public String getFrom_type() {
            return from_type;
        }

        public void setFrom_type(String from_type) {
            this.from_type = from_type;
        }

        /**
         * Returns id only; orderid and the other id fields are stored separately.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_overtime() {
            return is_overtime;
        }

        public void setIs_overtime(String is_overtime) {
            this.is_overtime = is_overtime;
        }

        public String getIs_overtime_repair() {
            return is_overtime_repair;
        }

        public void setIs_overtime_repair(String is_overtime_repair) {
            this.is_overtime_repair = is_overtime_repair;
        }

        public String getIs_warning() {
            return is_warning;
        }

        public void setIs_warning(String is_warning) {
            this.is_warning = is_warning;
        }

        public String getLabel_id() {
            return label_id;
        }

        public void setLabel_id(String label_id) {
            this.label_id = label_id;
        }

        public String getOpt_user_department_name() {
            return opt_user_department_name;
        }

        public void setOpt_user_department_name(String opt_user_department_name) {
            this.opt_user_department_name = opt_user_department_name;
        }

        public String getOpt_user_name() {
            return opt_user_name;
        }

        public void setOpt_user_name(String opt_user_name) {
            this.opt_user_name = opt_user_name;
        }

        public String getOpt_user_pic() {
            return opt_user_pic;
        }

        public void setOpt_user_pic(String opt_user_pic) {
            this.opt_user_pic = opt_user_pic;
        }

        public String getOrder_desc() {
            return order_desc;
        }

        public void setOrder_desc(String order_desc) {
            this.order_desc = order_desc;
        }

        public String getOrder_name() {
            return order_name;
        }

        public void setOrder_name(String order_name) {
            this.order_name = order_name;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getPatrol_point_id() {
            return patrol_point_id;
        }

        public void setPatrol_point_id(String patrol_point_id) {
            this.patrol_point_id = patrol_point_id;
        }

        public String getPatrol_point_name() {
            return patrol_point_name;
        }

        public void setPatrol_point_name(String patrol_point_name) {
            this.patrol_point_name = patrol_point_name;
        }

        public String getPatrol_task_pool_id() {
            return patrol_task_pool_id;
        }

        public void setPatrol_task_pool_id(String patrol_task_pool_id) {
            this.patrol_task_pool_id = patrol_task_pool_id;
        }

        public String getPause_state() {
            return pause_state;
        }

        public void setPause_state(String pause_state) {
            this.pause_state = pause_state;
        }

        public String getPlace_name() {
            return place_name;
        }

        public void setPlace_name(String place_name) {
            this.place_name = place_name;
        }

        public String getRepairstate() {
            return repairstate;
        }

        public void setRepairstate(String repairstate) {
            this.repairstate = repairstate;
        }

        public String getRepairstate_name() {
            return repairstate_name;
        }

        public void setRepairstate_name(String repairstate_name) {
            this.repairstate_name = repairstate_name;
        }

        public String getRoute_name() {
            return route_name;
        }

        public void setRoute_name(String route_name) {
            this.route_name = route_name;
        }

        public String getStart_time_name() {
            return start_time_name;
        }

        public void setStart_time_name(String start_time_name) {
            this.start_time_name = start_time_name;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public String getTarget_name() {
            return target_name;
        }

        public void setTarget_name(String target_name) {
            this.target_name = target_name;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getTend_task_name() {
            return tend_task_name;
        }

        public void setTend_task_name(String tend_task_name) {
            this.tend_task_name = tend_task_name;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getUpdate_time_name() {
            return update_time_name;
        }

        public void setUpdate_time_name(String update_time_name) {
            this.update_time_name = update_time_name;
        }

        public String getUrgent() {
            return urgent;
        }

        public void setUrgent(String urgent) {
            this.urgent = urgent;
        }

        public String getUrgent_name() {
            return urgent_name;
        }

        public void setUrgent_name(String urgent_name) {
            this.urgent_name = urgent_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getWarning_num() {
            return warning_num;
        }

        public void setWarning_num(String warning_num) {
            this.warning_num = warning_num;
        }

        /**
         * Returns the live list, so editing it edits this row.
         */
        public List<String> getDevice_param_title() {
            return device_param_title;
        }

        /**
         * Stores the given reference without copying it, and a null argument sets the titles to
         * null.
         */
        public void setDevice_param_title(List<String> device_param_title) {
            this.device_param_title = device_param_title;
        }

        public List<String> getDevice_param_value() {
            return device_param_value;
        }

        public void setDevice_param_value(List<String> device_param_value) {
            this.device_param_value = device_param_value;
        }

        public List<String> getDevice_param_unit() {
            return device_param_unit;
        }

        public void setDevice_param_unit(List<String> device_param_unit) {
            this.device_param_unit = device_param_unit;
        }

        /**
         * Returns the live list or null, since nothing gives it a default.
         */
        public List<String> getIs_warning_arr() {
            return is_warning_arr;
        }

        /**
         * Replaces the whole list reference, and this row can be serialized only if the list
         * passed here is itself serializable.
         */
        public void setIs_warning_arr(List<String> is_warning_arr) {
            this.is_warning_arr = is_warning_arr;
        }
    }
}
