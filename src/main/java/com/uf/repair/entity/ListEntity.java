/*
 * Response type on BaseResponse for a list of repair-order rows, where each row is fully mutable
 * through its setters. Every server value is a string, including flags and amounts, so readers
 * compare or parse text; only select is a real boolean. setData lets a caller replace the whole
 * list, and each row's setters let code adjust or build rows locally.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * A page of repair orders (Repair/repair_lists), read by every order list of the part.
 */
public class ListEntity extends BaseResponse implements Serializable {

    /**
     * data may be null when the response carries no rows, so readers check it before iterating or
     * appending.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Stores the given list reference without copying, so later changes to the passed list show
     * through getData.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One order row of Repair/repair_lists. select is not sent by the server: it marks the rows
     * picked on the return-order link screen.
     */
    public static class DataEntity implements Serializable {

        /**
         * id and orderid are separate fields; nothing here derives one from the other, so updating
         * one leaves the other unchanged.
         */
        private String id;
        private String orderid;
        private String cause;
        private String place_name;
        private String faulttype_name;
        private String fault_time_name;
        private String end_time_name;
        /**
         * repairstate and repairstate_name are stored apart; setting one does not update the
         * other, so code that changes a state sets both.
         */
        private String repairstate;
        private String repairstate_name;
        private String dispatch_type;
        private String dispatch_type_name;
        private String pause_state;
        /**
         * urgent and the is_ fields below are flags kept as text, so tests compare strings and
         * must allow for null.
         */
        private String urgent;
        private String is_overtime;
        private String is_overtime_repair;
        private String is_appointment;
        private String return_workorder_id;
        /**
         * parts_sale_money is an amount kept as text; any arithmetic needs parsing first, with
         * null or empty text handled.
         */
        private String parts_sale_money;
        /**
         * select is false in every new row, including rows a parse creates, until setSelect
         * changes it.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public String getPlace_name() {
            return place_name;
        }

        public void setPlace_name(String place_name) {
            this.place_name = place_name;
        }

        public String getFaulttype_name() {
            return faulttype_name;
        }

        public void setFaulttype_name(String faulttype_name) {
            this.faulttype_name = faulttype_name;
        }

        public String getFault_time_name() {
            return fault_time_name;
        }

        public void setFault_time_name(String fault_time_name) {
            this.fault_time_name = fault_time_name;
        }

        public String getEnd_time_name() {
            return end_time_name;
        }

        public void setEnd_time_name(String end_time_name) {
            this.end_time_name = end_time_name;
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

        public String getDispatch_type() {
            return dispatch_type;
        }

        public void setDispatch_type(String dispatch_type) {
            this.dispatch_type = dispatch_type;
        }

        public String getDispatch_type_name() {
            return dispatch_type_name;
        }

        public void setDispatch_type_name(String dispatch_type_name) {
            this.dispatch_type_name = dispatch_type_name;
        }

        public String getPause_state() {
            return pause_state;
        }

        public void setPause_state(String pause_state) {
            this.pause_state = pause_state;
        }

        public String getUrgent() {
            return urgent;
        }

        public void setUrgent(String urgent) {
            this.urgent = urgent;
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

        public String getIs_appointment() {
            return is_appointment;
        }

        public void setIs_appointment(String is_appointment) {
            this.is_appointment = is_appointment;
        }

        public String getReturn_workorder_id() {
            return return_workorder_id;
        }

        public void setReturn_workorder_id(String return_workorder_id) {
            this.return_workorder_id = return_workorder_id;
        }

        public String getParts_sale_money() {
            return parts_sale_money;
        }

        public void setParts_sale_money(String parts_sale_money) {
            this.parts_sale_money = parts_sale_money;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Only this row's flag changes; clearing other rows, when a single choice is wanted, is
         * left to the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
