/*
 * Response beans for one task record and the list of order items attached to it. A TaskMessage
 * holds one DataEntity under data, and that DataEntity holds the task's own text fields plus a
 * list of OrderListsEntity rows. No annotations rename any field, so any name-based mapping that
 * fills these objects depends on the exact snake_case field names, and renaming a field changes
 * what it binds to. The row type also works as a multi-type list item: its item type and three
 * extra strings are set only through its constructors.
 */
package com.uf.maintenance.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Adds one field to BaseResponse: a single DataEntity object, not a list.
 */
public class TaskMessage extends BaseResponse{

    /**
     * Stays null until setData is called or the field is filled some other way, so callers of
     * getData must handle null.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Flat record of one task: ids, names, dates, state and counters, all kept as String, plus the
     * nested order list.
     */
    public static class DataEntity {
        /**
         * accept_uids：接收人id
         * manage_user_ids：执行人id
         */


        private String id;
        private String customPositionName;
        /**
         * Dates and times sit in four separate strings with no parsing or checking here, so their
         * format is whatever was stored; comparing or combining them needs parsing done elsewhere.
         */
        private String end_date;
        private String end_time;
        private String start_date;
        private String start_time;
        private String state_name;
        private String task_desc;
        private String task_name;
        /**
         * tend_order_num and tend_order_num_free are kept as strings, so any arithmetic on them
         * needs parsing, and parsing fails when a value was never set and is null.
         */
        private String tend_order_num;
        private String tend_task_id;
        private String tend_type_id;
        private String tend_type_name;
        private String department_id;
        private String department_name;
        private String tend_order_num_free;
        /**
         * accept_uids and manage_user_ids have getters but no setters, so code outside this class
         * cannot assign them. Each is one String, not a list, and nothing here splits it.
         */
        private String accept_uids;
        private String manage_user_ids;
        /**
         * Null unless set; an empty list and a missing one are different states that callers
         * iterating it must both handle.
         */
        private List<OrderListsEntity> order_lists;

        public String getAccept_uids() {
            return accept_uids;
        }

        public String getCustomPositionName() {
            return customPositionName;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getManage_user_ids() {
            return manage_user_ids;
        }

        public List<OrderListsEntity> getOrder_lists() {
            return order_lists;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getState_name() {
            return state_name;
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

        public String getTend_order_num_free() {
            return tend_order_num_free;
        }

        public String getTend_task_id() {
            return tend_task_id;
        }

        public String getTend_type_id() {
            return tend_type_id;
        }

        public String getTend_type_name() {
            return tend_type_name;
        }

        public void setCustomPositionName(String customPositionName) {
            this.customPositionName = customPositionName;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrder_lists(List<OrderListsEntity> order_lists) {
            this.order_lists = order_lists;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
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

        public void setTend_order_num_free(String tend_order_num_free) {
            this.tend_order_num_free = tend_order_num_free;
        }

        public void setTend_task_id(String tend_task_id) {
            this.tend_task_id = tend_task_id;
        }

        public void setTend_type_id(String tend_type_id) {
            this.tend_type_id = tend_type_id;
        }

        public void setTend_type_name(String tend_type_name) {
            this.tend_type_name = tend_type_name;
        }

        /**
         * One order row. Because it implements MultiItemEntity, a BaseRecyclerViewAdapterHelper
         * multi-type adapter reads getItemType to choose the layout for each row.
         */
        public static class OrderListsEntity implements MultiItemEntity {

            private String id;
            private String orderid;
            /**
             * Held as an int and exposed only as getTimeout/setTimeout, so the accessor names do
             * not match the field name.
             */
            private int timeout_state;
            private String order_name;
            private String order_desc;
            private String device_name;
            private String place_name;
            private String true_place_name;
            private String state_name;
            private String target_name;
            private String device_id;
            private String place_id;
            private String state;
            /**
             * Starts at 0 and has no setter, so only the two argument-taking constructors give a
             * row any other item type.
             */
            private int itemType=0;

            /**
             * freeNum, orderNum and tempPositionName have getters only; their values come from the
             * constructors, so rows built with the no-arg constructor leave all three null.
             */
            private String freeNum;
            private String orderNum;
            private String tempPositionName;
            /**
             * Defaults to false and changes only through setSelected; no other code here reads or
             * writes it.
             */
            private boolean isSelected;

            public String getDevice_id() {
                return device_id;
            }

            public String getDevice_name() {
                return device_name;
            }

            public String getFreeNum() {
                return freeNum;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns the value fixed at construction, for example 0 for a row made with the
             * no-arg constructor.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public String getOrder_desc() {
                return order_desc;
            }

            public String getOrder_name() {
                return order_name;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getPlace_id() {
                return place_id;
            }

            public String getPlace_name() {
                return place_name;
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

            public String getTempPositionName() {
                return tempPositionName;
            }

            /**
             * Returns timeout_state; an unset value reads as the int default 0.
             */
            public int getTimeout() {
                return timeout_state;
            }

            public String getTrue_place_name() {
                return true_place_name;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setDevice_id(String device_id) {
                this.device_id = device_id;
            }

            public void setDevice_name(String device_name) {
                this.device_name = device_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrder_desc(String order_desc) {
                this.order_desc = order_desc;
            }

            public void setOrder_name(String order_name) {
                this.order_name = order_name;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public void setPlace_id(String place_id) {
                this.place_id = place_id;
            }

            public void setPlace_name(String place_name) {
                this.place_name = place_name;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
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

            public void setTempPositionName(String tempPositionName) {
                this.tempPositionName = tempPositionName;
            }

            public void setTimeout(int timeout_state) {
                this.timeout_state = timeout_state;
            }

            public void setTrue_place_name(String true_place_name) {
                this.true_place_name = true_place_name;
            }

            /**
             * Sets only the item type and two counters. For example, new OrderListsEntity(1, "2",
             * "5") gives getItemType 1, getFreeNum "2", getOrderNum "5" and getTempPositionName
             * null.
             */
            public OrderListsEntity(int itemType, String freeNum,String orderNum) {
                this.itemType = itemType;
                this.freeNum = freeNum;
                this.orderNum = orderNum;
            }

            /**
             * Same as the three-argument form but also stores tempPositionName, the only way that
             * field gets a value.
             */
            public OrderListsEntity(int itemType,String freeNum,String orderNum,String tempPositionName){
                this.itemType = itemType;
                this.freeNum = freeNum;
                this.orderNum = orderNum;
                this.tempPositionName = tempPositionName;
            }

            /**
             * Leaves every field at its default, including itemType 0 and isSelected false; the
             * other fields can then be filled through setters.
             */
            public OrderListsEntity(){

            }

        }
    }
}
