/*
 * Holds one page of records from a list response on top of BaseResponse. It has the paging
 * counters number, pages, page and pagesize, plus a list of DataEntity rows. Every field in both
 * classes is a String, counters, identifiers and times included, so any numeric or date use needs
 * parsing by the caller. Nothing checks that page lies within pages or that data holds at most
 * pagesize rows.
 */
package com.uf.parking.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class ListEntity extends BaseResponse {

    /**
     * Kept as text. Integer.parseInt(getNumber()) throws NumberFormatException for null or for any
     * text that is not a decimal integer.
     */
    private String number;
    /**
     * The counters are independent strings. For example, page "3" with pages "2" is stored without
     * complaint, so comparing the parsed values before stepping to another page is left to the
     * caller.
     */
    private String pages;
    private String page;
    private String pagesize;
    /**
     * Null until set; an empty list and null stay distinct.
     */
    private List<DataEntity> data;

    public String getNumber() {
        return number;
    }

    public String getPages() {
        return pages;
    }

    public String getPage() {
        return page;
    }

    public String getPagesize() {
        return pagesize;
    }

    /**
     * Returns the live list reference, so edits made through it alter this response.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One record. Several values come in pairs, such as create_time with create_time_name and
     * state with state_name. The class keeps them as unrelated fields, so setting one never
     * updates the other.
     */
    public static class DataEntity {

        private String id;
        private String create_time;
        private String uid;
        private String license_plate_number;
        private String mobile;
        private String name;
        private String state;
        private String notes;
        /**
         * A String, not a Boolean, so testing it takes a string comparison. The class itself does
         * not interpret the text.
         */
        private String is_car_pickup_appointment;
        private String appointment_time;
        private String return_time;
        private String username;
        /**
         * return_user_id, pickup_user_id and uid are separate strings with no link enforced
         * between them or their _name partners.
         */
        private String return_user_id;
        private String return_user_id_name;
        private String return_time_name;
        private String appointment_time_name;
        private String car_pickup_appointment_time_name;
        private String create_time_name;
        private String state_name;
        private String pickup_user_id;
        private String pickup_user_id_name;
        private String stop_time;
        private String orderid;
        private String pickup_time;

        public String getId() {
            return id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUid() {
            return uid;
        }

        public String getLicense_plate_number() {
            return license_plate_number;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }

        public String getNotes() {
            return notes;
        }

        public String getIs_car_pickup_appointment() {
            return is_car_pickup_appointment;
        }

        public String getAppointment_time() {
            return appointment_time;
        }

        public String getReturn_time() {
            return return_time;
        }

        public String getUsername() {
            return username;
        }

        public String getReturn_user_id() {
            return return_user_id;
        }

        public String getReturn_user_id_name() {
            return return_user_id_name;
        }

        public String getReturn_time_name() {
            return return_time_name;
        }

        public String getAppointment_time_name() {
            return appointment_time_name;
        }

        public String getCar_pickup_appointment_time_name() {
            return car_pickup_appointment_time_name;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getState_name() {
            return state_name;
        }

        public String getPickup_user_id() {
            return pickup_user_id;
        }

        public String getPickup_user_id_name() {
            return pickup_user_id_name;
        }

        public String getStop_time() {
            return stop_time;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPickup_time() {
            return pickup_time;
        }

        /**
         * Setters assign without trimming or validation, so a null value simply replaces the
         * previous one.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setLicense_plate_number(String license_plate_number) {
            this.license_plate_number = license_plate_number;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setIs_car_pickup_appointment(String is_car_pickup_appointment) {
            this.is_car_pickup_appointment = is_car_pickup_appointment;
        }

        public void setAppointment_time(String appointment_time) {
            this.appointment_time = appointment_time;
        }

        public void setReturn_time(String return_time) {
            this.return_time = return_time;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setReturn_user_id(String return_user_id) {
            this.return_user_id = return_user_id;
        }

        public void setReturn_user_id_name(String return_user_id_name) {
            this.return_user_id_name = return_user_id_name;
        }

        public void setReturn_time_name(String return_time_name) {
            this.return_time_name = return_time_name;
        }

        public void setAppointment_time_name(String appointment_time_name) {
            this.appointment_time_name = appointment_time_name;
        }

        public void setCar_pickup_appointment_time_name(String car_pickup_appointment_time_name) {
            this.car_pickup_appointment_time_name = car_pickup_appointment_time_name;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setPickup_user_id(String pickup_user_id) {
            this.pickup_user_id = pickup_user_id;
        }
        public void setPickup_user_id_name(String pickup_user_id_name) {
            this.pickup_user_id_name = pickup_user_id_name;
        }

        public void setStop_time(String stop_time) {
            this.stop_time = stop_time;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        /**
         * No constructor, equals or hashCode is defined. Two rows with equal values compare
         * unequal under equals, so matching rows means comparing a field such as id directly.
         */
        public void setPickup_time(String pickup_time) {
            this.pickup_time = pickup_time;
        }
    }
}
