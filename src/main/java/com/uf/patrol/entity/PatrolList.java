/*
 * Holds one page of patrol task records as a response object: the outer class wraps a list of
 * DataEntity rows and three paging values, and each DataEntity carries the fields of a single
 * task. The outer class inherits from BaseResponse, whose members are not repeated here. Values
 * reach an instance either through the constructors, which fill only part of the state, or through
 * the plain setters. Nothing here validates, copies or derives any value, so each getter returns
 * exactly what was last stored, including null.
 */
package com.uf.patrol.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Only the one-argument constructor is declared, so the compiler adds no no-argument constructor
 * and every direct construction must pass a list; a null list is accepted and stored as is.
 */
public class PatrolList extends BaseResponse {
    /**
     * The list reference passed to the constructor or to setData is kept and handed back by
     * getData, so changes made through either reference show through the other; it may be null.
     */
    private List<DataEntity> data;
    /**
     * number and pages are primitives and read 0 until set, while page is a String and reads null;
     * because page and pages differ in type, comparing them needs a conversion by the caller.
     */
    private int number;
    private String page;
    private int pages;

    /**
     * Sets only the list, so number, page and pages keep their defaults: for example, new
     * PatrolList(rows).getPages() returns 0 and getPage() returns null.
     */
    public PatrolList(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public int getNumber() {
        return number;
    }

    public String getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Replaces the list reference without clearing or merging the old list, and number, page and
     * pages are not recalculated from the new list's size.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * One task row. Most fields are Strings even where their names suggest times, ids or counts,
     * so any parsing or comparison is the caller's job; only missed_state and timeout_state are
     * int. The explicit ten-argument constructor also removes the implicit no-argument one.
     */
    public static class DataEntity {
        /**
         * Each String field starts as null and stays null unless the ten-argument constructor or
         * its own setter assigns it.
         */
        private String accept_time;
        private String accept_uids;
        private String approval_miss_state;
        private String approval_state;
        private String approval_state_name;
        private String create_time_name;
        private String department_id;
        private String department_name;
        private String end_time;
        private String id;
        private String miss_desc;
        /**
         * missed_state is an int, so an unset value reads as 0 and cannot be told apart from a
         * stored 0.
         */
        private int missed_state;
        private String missed_time;
        private String orderid;
        private String patrol_over;
        private String patrol_point_ids;
        private String patrol_point_num;
        private String patrol_route_id;
        private String patrol_route_name;
        private String patrol_task_id;
        private String patrol_user_ids;
        private String rbi_mode;
        private String sort;
        private String start_time;
        private String start_time_name;
        private String end_time_name;
        private String state;
        private String state_name;
        private String task_name;
        /**
         * timeout_state likewise reads 0 when unset, while its paired timeout_state_name is a
         * String that reads null; nothing keeps the two consistent.
         */
        private int timeout_state;
        private String timeout_state_name;
        private String type_name;

        /**
         * Fills ten of the thirty-two fields and leaves the rest at their defaults: for example,
         * getAccept_time() and getPatrol_route_id() return null, and getMissed_state() and
         * getTimeout_state() return 0. start_time_name and end_time_name are set, but start_time
         * and end_time are not, and state is not checked against state_name.
         */
        public DataEntity(String id, String orderid, String state, String state_name, String task_name,
                          String type_name, String department_name, String start_time_name,
                          String end_time_name, String patrol_route_name) {
            this.id = id;
            this.orderid = orderid;
            this.state = state;
            this.state_name = state_name;
            this.task_name = task_name;
            this.type_name = type_name;
            this.department_name = department_name;
            this.start_time_name = start_time_name;
            this.end_time_name = end_time_name;
            this.patrol_route_name = patrol_route_name;
        }

        /**
         * Getters return the stored value unchanged and do not turn a null String into an empty
         * one.
         */
        public String getAccept_time() {
            return accept_time;
        }

        public String getAccept_uids() {
            return accept_uids;
        }

        public String getApproval_miss_state() {
            return approval_miss_state;
        }

        public String getApproval_state() {
            return approval_state;
        }

        public String getApproval_state_name() {
            return approval_state_name;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getDepartment_id() {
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

        public String getId() {
            return id;
        }

        public String getMiss_desc() {
            return miss_desc;
        }

        public int getMissed_state() {
            return missed_state;
        }

        public String getMissed_time() {
            return missed_time;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPatrol_over() {
            return patrol_over;
        }

        public String getPatrol_point_ids() {
            return patrol_point_ids;
        }

        public String getPatrol_point_num() {
            return patrol_point_num;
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

        public String getPatrol_user_ids() {
            return patrol_user_ids;
        }

        public String getRbi_mode() {
            return rbi_mode;
        }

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

        public String getTask_name() {
            return task_name;
        }

        public int getTimeout_state() {
            return timeout_state;
        }

        public String getTimeout_state_name() {
            return timeout_state_name;
        }

        public String getType_name() {
            return type_name;
        }

        /**
         * Each setter only assigns its own field. None validates or rejects null, and none updates
         * a related field such as the matching name string.
         */
        public void setAccept_time(String accept_time) {
            this.accept_time = accept_time;
        }

        public void setAccept_uids(String accept_uids) {
            this.accept_uids = accept_uids;
        }

        public void setApproval_miss_state(String approval_miss_state) {
            this.approval_miss_state = approval_miss_state;
        }

        public void setApproval_state(String approval_state) {
            this.approval_state = approval_state;
        }

        public void setApproval_state_name(String approval_state_name) {
            this.approval_state_name = approval_state_name;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setDepartment_id(String department_id) {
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

        public void setId(String id) {
            this.id = id;
        }

        public void setMiss_desc(String miss_desc) {
            this.miss_desc = miss_desc;
        }

        public void setMissed_state(int missed_state) {
            this.missed_state = missed_state;
        }

        public void setMissed_time(String missed_time) {
            this.missed_time = missed_time;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setPatrol_over(String patrol_over) {
            this.patrol_over = patrol_over;
        }

        public void setPatrol_point_ids(String patrol_point_ids) {
            this.patrol_point_ids = patrol_point_ids;
        }

        public void setPatrol_point_num(String patrol_point_num) {
            this.patrol_point_num = patrol_point_num;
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

        public void setPatrol_user_ids(String patrol_user_ids) {
            this.patrol_user_ids = patrol_user_ids;
        }

        public void setRbi_mode(String rbi_mode) {
            this.rbi_mode = rbi_mode;
        }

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

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public void setTimeout_state(int timeout_state) {
            this.timeout_state = timeout_state;
        }

        public void setTimeout_state_name(String timeout_state_name) {
            this.timeout_state_name = timeout_state_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
