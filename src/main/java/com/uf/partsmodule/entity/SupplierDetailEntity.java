/*
 * Holds one supplier's detail record returned as a BaseResponse: the response wraps a single
 * DataEntity whose String fields cover type, name, contact, address parts and tax rate. There is
 * no logic; getters return what setters stored, and every field is null until set.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

public class SupplierDetailEntity extends BaseResponse {

    /**
     * A single record, not a list; getData returns null until setData is called, so callers must
     * check before reading fields.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Record fields; every one is a String, including id and default_tax_rate, so numeric use
     * needs a parse.
     */
    public static class DataEntity {

        /**
         * factory_type and factory_type_name are separate fields; changing one does not touch the
         * other.
         */
        private String factory_type;
        private String factory_type_name;
        private String factory_name;
        private String linkman;
        private String mobile;
        private String del_state;
        /**
         * province, city, county and address are kept apart from complete_address; nothing here
         * builds complete_address from the parts, so an edit to a part leaves complete_address as
         * it was.
         */
        private String province;
        private String city;
        private String county;
        private String address;
        private String id;
        private String complete_address;
        private String bread;
        /**
         * default_tax_rate is plain text with no range check and is kept as whatever was set.
         */
        private String default_tax_rate;

        public String getFactory_type() {
            return factory_type;
        }

        public void setFactory_type(String factory_type) {
            this.factory_type = factory_type;
        }

        public String getFactory_type_name() {
            return factory_type_name;
        }

        public void setFactory_type_name(String factory_type_name) {
            this.factory_type_name = factory_type_name;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDel_state() {
            return del_state;
        }

        public void setDel_state(String del_state) {
            this.del_state = del_state;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getComplete_address() {
            return complete_address;
        }

        public void setComplete_address(String complete_address) {
            this.complete_address = complete_address;
        }

        public String getBread() {
            return bread;
        }

        public void setBread(String bread) {
            this.bread = bread;
        }

        public String getDefault_tax_rate() {
            return default_tax_rate;
        }

        public void setDefault_tax_rate(String default_tax_rate) {
            this.default_tax_rate = default_tax_rate;
        }
    }
}
