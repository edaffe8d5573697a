/*
 * Holds one page of a device list response: paging counters plus a list of DataEntity records,
 * each a flat set of device properties stored as strings. It extends BaseResponse, so whatever
 * that class declares travels with these fields. Setters store values as given and getters return
 * them as stored. Nothing is converted or validated, and the only defaults are Java's zero and
 * null.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class DeviceManager extends BaseResponse {

    /**
     * Kept as an int, unlike page and pagesize, which are strings; nothing here converts between
     * them.
     */
    private int number;
    /**
     * A caller comparing the position with pages must parse it first, e.g. page "2" against pages
     * 5 means later pages exist; a non-numeric value would make Integer.parseInt throw.
     */
    private String page;
    private int pages;
    private String pagesize;
    /**
     * Null until setData is called, so callers should handle null as well as an empty list.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        // Returns the stored list itself, not a copy, so changes by one caller are seen by every
        // other holder of this object.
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

    public String getPagesize() {
        return pagesize;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getData.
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

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * One device record; every field is a String, including ids and the is_ flags, so they need
     * equals rather than == for comparison.
     */
    public static class DataEntity {

        /**
         * Several properties come as a value and its display name side by side: attribute,
         * device_level, device_current_states, type_id and place_id, each with its _name or _names
         * partner. Nothing keeps a pair in step, so setting one leaves the other unchanged.
         */
        private String attribute;
        private String attribute_name;
        private String brand;
        private String code_number;
        private String device_current_states;
        private String device_current_states_names;
        private String device_level;
        private String device_level_name;
        private String id;
        /**
         * Flag held as text; its possible values are not defined here.
         */
        private String is_offline;
        private String is_wulian;
        private String model_number;
        private String name;
        private String place_desc;
        private String place_id;
        private String place_name;
        private String qrcode;
        private String rfid;
        private String server_area;
        private String type_id;
        private String type_name;

        public String getAttribute() {
            return attribute;
        }

        public String getAttribute_name() {
            return attribute_name;
        }

        public String getBrand() {
            return brand;
        }

        public String getCode_number() {
            return code_number;
        }

        public String getDevice_current_states() {
            return device_current_states;
        }

        public String getDevice_current_states_names() {
            return device_current_states_names;
        }

        public String getDevice_level() {
            return device_level;
        }

        public String getDevice_level_name() {
            return device_level_name;
        }

        public String getId() {
            return id;
        }

        public String getIs_offline() {
            return is_offline;
        }

        public String getIs_wulian() {
            return is_wulian;
        }

        public String getModel_number() {
            return model_number;
        }

        public String getName() {
            return name;
        }

        public String getPlace_desc() {
            return place_desc;
        }

        public String getPlace_id() {
            return place_id;
        }

        public String getPlace_name() {
            return place_name;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getRfid() {
            return rfid;
        }

        public String getServer_area() {
            return server_area;
        }

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public void setAttribute_name(String attribute_name) {
            this.attribute_name = attribute_name;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCode_number(String code_number) {
            this.code_number = code_number;
        }

        public void setDevice_current_states(String device_current_states) {
            this.device_current_states = device_current_states;
        }

        public void setDevice_current_states_names(String device_current_states_names) {
            this.device_current_states_names = device_current_states_names;
        }

        public void setDevice_level(String device_level) {
            this.device_level = device_level;
        }

        public void setDevice_level_name(String device_level_name) {
            this.device_level_name = device_level_name;
        }

        /**
         * id is stored as a String, so any numeric ordering must parse it first.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setIs_offline(String is_offline) {
            this.is_offline = is_offline;
        }

        public void setIs_wulian(String is_wulian) {
            this.is_wulian = is_wulian;
        }

        public void setModel_number(String model_number) {
            this.model_number = model_number;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlace_desc(String place_desc) {
            this.place_desc = place_desc;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        public void setPlace_name(String place_name) {
            this.place_name = place_name;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setRfid(String rfid) {
            this.rfid = rfid;
        }

        public void setServer_area(String server_area) {
            this.server_area = server_area;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        /**
         * Like every setter here it stores the reference as passed, so null or blank values are
         * kept as they are.
         */
        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
