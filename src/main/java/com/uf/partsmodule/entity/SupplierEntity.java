/*
 * Holds a list response of suppliers: a BaseResponse whose data is a list of DataEntity rows, each
 * a shorter form of the supplier record with a selected flag added. Accessors only store and
 * return fields.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class SupplierEntity extends BaseResponse {

    /**
     * getData returns this same list object, null until set; there are no paging fields here.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Compared with SupplierDetailEntity.DataEntity, rows keep id, type, name, contact, bread, tax
     * rate and complete_address but not the separate address parts or del_state.
     */
    public static class DataEntity {
        /**
         * selected is the only non-String field; it starts false and changes only through
         * setSelected.
         */
        private boolean selected;
        private String id;
        private String factory_type;
        private String factory_type_name;
        private String factory_name;
        private String linkman;
        private String mobile;
        private String bread;
        private String default_tax_rate;
        /**
         * complete_address is one String; this row has no province, city or county fields to
         * rebuild it from.
         */
        private String complete_address;


        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getComplete_address() {
            return complete_address;
        }

        public void setComplete_address(String complete_address) {
            this.complete_address = complete_address;
        }
    }
}
