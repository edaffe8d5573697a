/*
 * Holds a response that extends BaseResponse with a list of DataEntity items and a default_rate
 * string. Each DataEntity carries an id and a name, plus descriptive, state and tax fields that
 * are all kept as strings, along with a boolean selected flag and an int in_money_type. Nothing
 * here computes a value: every accessor reads or writes a single field directly, so code that
 * fills or reads these objects sees exactly what was stored.
 */
package com.uf.commonlibrary.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 附加费实体
 *
 */
public class ActTypeEntity extends BaseResponse {

    /**
     * Null until setData is called; getData hands back the same list instance, so changes made to
     * it change this object.
     */
    private List<DataEntity> data;
    /**
     * Kept as a string, so a caller that parses it for arithmetic has to handle null or
     * non-numeric text itself.
     */
    private String default_rate;

    public List<DataEntity> getData() {
        return data;
    }

    public String getDefault_rate() {
        return default_rate;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setDefault_rate(String default_rate) {
        this.default_rate = default_rate;
    }

    /**
     * The only constructor takes id and name, so Java supplies no no-argument constructor. Every
     * other String field starts null, selected starts false and in_money_type starts 0 until it is
     * set.
     */
    public static class DataEntity {
        /**
         * id : 10
         * type : 10
         * is_system : y
         * name : 临时附加费
         * desc : null
         * state_name : 使用中
         * state : 1
         * tax_type : 1
         * tax_type_name : 不含税
         */

        private String id;
        private String type;
        private String is_system;
        private String name;
        private String desc;
        private String state_name;
        /**
         * state and tax_type hold numeric-looking codes as strings, as in the sample above, so
         * they have to be compared with equals rather than as numbers.
         */
        private String state;
        private String tax_type;
        private String tax_type_name;
        private boolean selected;
        private int in_money_type;

        public DataEntity(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public int getIn_money_type() {
            return in_money_type;
        }

        public String getIs_system() {
            return is_system;
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public String getTax_type() {
            return tax_type;
        }

        public String getTax_type_name() {
            return tax_type_name;
        }

        public String getType() {
            return type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIn_money_type(int in_money_type) {
            this.in_money_type = in_money_type;
        }

        public void setIs_system(String is_system) {
            this.is_system = is_system;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setTax_type(String tax_type) {
            this.tax_type = tax_type;
        }

        public void setTax_type_name(String tax_type_name) {
            this.tax_type_name = tax_type_name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
