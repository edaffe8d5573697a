/*
 * Data holder for a response that carries a default_rate string and a list of DataEntity entries,
 * each exposed through plain getters and setters with no validation or logic.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class ActTypeEntity extends BaseResponse {

    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    private String default_rate;
    /**
     * Null until set; getData returns this same list rather than a copy, so changes made through
     * it affect this object.
     */
    private List<DataEntity> data;

    public String getDefault_rate() {
        return default_rate;
    }

    public void setDefault_rate(String default_rate) {
        this.default_rate = default_rate;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Nested static class, so entries can be created without an ActTypeEntity instance.
     */
    public static class DataEntity {

        private String id;
        private String name;
        /**
         * The only numeric field in an entry; the rest, including state and tax_type, are Strings.
         */
        private int in_money_type;
        private String is_system;
        private String state;
        private String desc;
        private String type;
        private String tax_type_name;
        private String tax_type;
        /**
         * The constructor does not set this, so it starts false; setSelected is the only way to
         * change it.
         */
        private boolean selected;
        private String state_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIn_money_type() {
            return in_money_type;
        }

        public void setIn_money_type(int in_money_type) {
            this.in_money_type = in_money_type;
        }

        public String getIs_system() {
            return is_system;
        }

        public void setIs_system(String is_system) {
            this.is_system = is_system;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTax_type_name() {
            return tax_type_name;
        }

        public void setTax_type_name(String tax_type_name) {
            this.tax_type_name = tax_type_name;
        }

        public String getTax_type() {
            return tax_type;
        }

        public void setTax_type(String tax_type) {
            this.tax_type = tax_type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        /**
         * The only constructor, so every DataEntity made in code needs an id and a name; every
         * other field starts at null, 0 or false until its setter runs.
         */
        public DataEntity(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
