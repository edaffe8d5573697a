/*
 * Models a paged list response: a list of maintenance order rows plus the current page, the page
 * count and the total row count. Reading data through getData never yields null, because a missing
 * list is replaced by a new empty one. Each row is a DataEntity, a flat holder with a getter and a
 * setter per field. Its fields are strings except timeout, timeout_state and target_type, which
 * are ints.
 */
package com.uf.maintenance.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Status fields common to responses come from BaseResponse; this class adds only the paging data
 * and the row list.
 */
public class MaintenanceList extends BaseResponse {

    /**
     * May be null when the list was never set, or was set to null through setData.
     */
    private List<DataEntity> data;

    /**
     * When data is null, this returns a new empty ArrayList on each call and never stores it.
     * Items added to that list are therefore lost, and two calls return different lists. When data
     * is set, the stored list itself is returned.
     */
    public List<DataEntity> getData() {
        return data==null?new ArrayList<>():data;
    }

    /**
     * 当前页
     */
    private int page;
    /**
     * 总页数
     */
    private int pages;
    /**
     * 总条数
     */
    private int number;
    /**
     * The total row count, which can be larger than the size of the current page's data list. It
     * reads 0 when never set.
     */
    public int getNumber() {
        return number;
    }

    /**
     * Reads 0 when unset. Comparing it with getPages, for example page 3 against pages 3, shows
     * whether this is the last page.
     */
    public int getPage() {
        return page;
    }

    /**
     * Reads 0 when unset, which a caller cannot tell apart from a response with no pages.
     */
    public int getPages() {
        return pages;
    }

    /**
     * Null is accepted here; getData hides it by returning an empty list.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * One work-order row in the list. Dates, times, ids and names are kept as strings exactly as
     * received, so any parsing or formatting is left to the caller.
     */
    public static class DataEntity {

        /**
         * The ids here, such as id, tend_task_id, label_id, place_id and device_id, are strings
         * too, so compare them with equals rather than ==.
         */
        private String accept_order_date;
        private String assign_order_date;
        private String department_name;
        private String start_time;
        private String device_system_name;
        private String info;
        private String order_num;
        private String task_name;
        private String tend_task_pool_id;
        private String label_id;
        private String id;
        private String device_place;
        private String state_name;
        private String tend_task_id;
        private String tend_order_num;
        private String end_time;
        private String label_name;
        private String tend_type_id;
        private String tend_type_name;
        private String order_name;
        /**
         * Unlike most fields, timeout, timeout_state and target_type are ints, so a missing value
         * reads as 0 rather than null.
         */
        private int timeout;
        private String start_date;
        private String end_date;
        private int timeout_state;
        /**
         * The state code is a String while state_name holds its display text, so the two can be
         * checked separately.
         */
        private String state;
        private int target_type;
        private String place_id;
        private String target_name;
        private String device_id;

        /**
         * Returns 0 when the value was never set.
         */
        public int getTimeout_state() {
            return timeout_state;
        }

        public String getAccept_order_date() {
            return accept_order_date;
        }

        public String getAssign_order_date() {
            return assign_order_date;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getDevice_system_name() {
            return device_system_name;
        }

        public String getInfo() {
            return info;
        }

        public String getState() {
            return state;
        }

        /**
         * Returns 0 when the value was never set, like the other int fields.
         */
        public int getTarget_type() {
            return target_type;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getTask_name() {
            return task_name;
        }

        public String getTend_task_pool_id() {
            return tend_task_pool_id;
        }

        public String getLabel_id() {
            return label_id;
        }

        public String getId() {
            return id;
        }

        public String getDevice_place() {
            return device_place;
        }

        public String getPlace_id() {
            return place_id;
        }

        public String getState_name() {
            return state_name;
        }

        public String getTend_task_id() {
            return tend_task_id;
        }

        public String getTend_order_num() {
            return tend_order_num;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getLabel_name() {
            return label_name;
        }

        public String getTend_type_id() {
            return tend_type_id;
        }

        public String getTarget_name() {
            return target_name;
        }

        public String getOrder_name() {
            return order_name;
        }

        /**
         * Returns 0 when unset, so a caller cannot tell a missing timeout from a timeout of 0.
         */
        public int getTimeout() {
            return timeout;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getTend_type_name() {
            return tend_type_name;
        }

        public void setAccept_order_date(String accept_order_date) {
            this.accept_order_date = accept_order_date;
        }

        public void setAssign_order_date(String assign_order_date) {
            this.assign_order_date = assign_order_date;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setDevice_place(String device_place) {
            this.device_place = device_place;
        }

        public void setDevice_system_name(String device_system_name) {
            this.device_system_name = device_system_name;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        /**
         * Stores the row id as given, null included; nothing checks it for uniqueness within the
         * list.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setLabel_id(String label_id) {
            this.label_id = label_id;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public void setOrder_name(String order_name) {
            this.order_name = order_name;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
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

        public void setTarget_name(String target_name) {
            this.target_name = target_name;
        }

        public void setTarget_type(int target_type) {
            this.target_type = target_type;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public void setTend_order_num(String tend_order_num) {
            this.tend_order_num = tend_order_num;
        }

        public void setTend_task_id(String tend_task_id) {
            this.tend_task_id = tend_task_id;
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

        /**
         * Setters store values unchanged; no range or null checks are made on any field.
         */
        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public void setTimeout_state(int timeout_state) {
            this.timeout_state = timeout_state;
        }
    }
}
