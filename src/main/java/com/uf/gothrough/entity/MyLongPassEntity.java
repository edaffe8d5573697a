/*
 * Holds a response whose payload is one record with user, contact, organisation, date-range, QR
 * code, photo and power-group fields. All three classes are plain data holders whose accessors do
 * no checks, conversion or defaulting. They implement Serializable so the whole object graph can
 * be written with Java serialization, for example into an Intent extra; any field type added must
 * be serializable too.
 */
package com.uf.gothrough.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits the shared response fields from BaseResponse; data stays null until set.
 */
public class MyLongPassEntity extends BaseResponse implements Serializable {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * Replaces the payload wholesale; passing null clears it.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        private String id;
        /**
         * The only numeric field; if never set it reads 0 rather than null.
         */
        private int state;
        /**
         * Kept separately from state; nothing in this class derives one from the other.
         */
        private String state_name;
        private String from_name;
        private String user_house_id;
        private String stores_name;
        private String factory_name;
        private String department_name;
        private String user_type;
        private String user_type_name;
        private String name;
        private String gender_name;
        private String mobile;
        /**
         * qrcode and head_pic are kept as plain strings; their content is not interpreted here.
         */
        private String qrcode;
        private String head_pic;
        private String house_numbers;
        /**
         * Both dates are raw strings; no parsing or start-before-end check happens here.
         */
        private String date_start;
        private String date_end;
        private String out_userid;
        /**
         * A single string alongside the power_group_arr list; the class does not keep the two in
         * agreement.
         */
        private String power_group_ids;
        /**
         * Null until set; it is not replaced with an empty list.
         */
        private List<PowerGroupArrEntity> power_group_arr;

        public String getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public String getFrom_name() {
            return from_name;
        }

        public String getUser_house_id() {
            return user_house_id;
        }

        public String getStores_name() {
            return stores_name;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getUser_type_name() {
            return user_type_name;
        }

        public String getName() {
            return name;
        }

        public String getGender_name() {
            return gender_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getHouse_numbers() {
            return house_numbers;
        }

        public String getDate_start() {
            return date_start;
        }

        public String getDate_end() {
            return date_end;
        }

        public String getOut_userid() {
            return out_userid;
        }

        public String getPower_group_ids() {
            return power_group_ids;
        }

        /**
         * Returns the stored list itself, so changes made by the caller alter this entity.
         */
        public List<PowerGroupArrEntity> getPower_group_arr() {
            return power_group_arr;
        }

        /**
         * Setters store values as given, with no validation.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public void setUser_house_id(String user_house_id) {
            this.user_house_id = user_house_id;
        }

        public void setStores_name(String stores_name) {
            this.stores_name = stores_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public void setUser_type_name(String user_type_name) {
            this.user_type_name = user_type_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGender_name(String gender_name) {
            this.gender_name = gender_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setHouse_numbers(String house_numbers) {
            this.house_numbers = house_numbers;
        }

        public void setDate_start(String date_start) {
            this.date_start = date_start;
        }

        public void setDate_end(String date_end) {
            this.date_end = date_end;
        }

        public void setOut_userid(String out_userid) {
            this.out_userid = out_userid;
        }

        public void setPower_group_ids(String power_group_ids) {
            this.power_group_ids = power_group_ids;
        }

        /**
         * Keeps the caller's list reference rather than a copy.
         */
        public void setPower_group_arr(List<PowerGroupArrEntity> power_group_arr) {
            this.power_group_arr = power_group_arr;
        }

        /**
         * One power group as an id and name pair; Serializable so the list inside DataEntity can
         * be serialized with it.
         */
        public static class PowerGroupArrEntity implements Serializable {
            /**
             * Both strings stay null if never set.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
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
