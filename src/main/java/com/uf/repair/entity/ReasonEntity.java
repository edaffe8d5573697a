/*
 * Holds a list of reason entries, each a DataEntity with a type, key, value, description, sort
 * string, an int pause value and a selected flag. Both classes implement Serializable, so an
 * instance can go through Java serialization as long as the list implementation held in data is
 * serializable too.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ReasonEntity extends BaseResponse implements Serializable{

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Must itself be Serializable because it is reached through data. Without it, serializing the
     * outer object would throw NotSerializableException.
     */
    public static class DataEntity implements Serializable {

        /**
         * pause defaults to 0 and selected to false when unset. sort is a string, so ordering by
         * it is lexical unless it is parsed first.
         */
        private int pause;
        private String type;
        private String param_key;
        private String sort;
        private String param_value;
        private String param_desc;
        private boolean selected;

        public int getPause() {
            return pause;
        }

        public String getType() {
            return type;
        }

        public String getParam_key() {
            return param_key;
        }

        public String getSort() {
            return sort;
        }

        public String getParam_value() {
            return param_value;
        }

        public String getParam_desc() {
            return param_desc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setPause(int pause) {
            this.pause = pause;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setParam_key(String param_key) {
            this.param_key = param_key;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setParam_value(String param_value) {
            this.param_value = param_value;
        }

        public void setParam_desc(String param_desc) {
            this.param_desc = param_desc;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
