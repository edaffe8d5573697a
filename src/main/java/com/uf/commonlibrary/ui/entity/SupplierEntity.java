/*
 * Holds a response carrying a list of supplier records on top of BaseResponse. Each record mixes
 * values that came with the data, all stored as strings, with two pieces of local state, a
 * selected flag and a position, that nothing here fills in. The classes hold no logic; callers
 * read and write each field through its own getter and setter, and the data list reads back null
 * until set.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class SupplierEntity extends BaseResponse {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        private String id;
        private String factory_name;
        private String complete_address;
        /**
         * factory_type and factory_type_name are set separately; the name is not looked up from
         * the type here.
         */
        private String factory_type;
        private String linkman;
        private String bread;
        private String mobile;
        /**
         * default_tax_rate is a string; it is not parsed here, so a null or non-numeric value
         * reaches callers unchanged and any arithmetic must convert it first.
         */
        private String default_tax_rate;
        private String factory_type_name;
        /**
         * selected and position are not tied to any other field: a new record starts with selected
         * false and position 0, and they change only through their setters.
         */
        private boolean selected;
        private int position;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public String getComplete_address() {
            return complete_address;
        }

        public void setComplete_address(String complete_address) {
            this.complete_address = complete_address;
        }

        public String getFactory_type() {
            return factory_type;
        }

        public void setFactory_type(String factory_type) {
            this.factory_type = factory_type;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getBread() {
            return bread;
        }

        public void setBread(String bread) {
            this.bread = bread;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDefault_tax_rate() {
            return default_tax_rate;
        }

        public void setDefault_tax_rate(String default_tax_rate) {
            this.default_tax_rate = default_tax_rate;
        }

        public String getFactory_type_name() {
            return factory_type_name;
        }

        public void setFactory_type_name(String factory_type_name) {
            this.factory_type_name = factory_type_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
