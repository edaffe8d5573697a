/*
 * Holds a response whose data is a list of entries, each with an id, a name, a true_name and an
 * int has_child.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PartsType extends BaseResponse implements Serializable {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Each entry carries has_child rather than a nested lists field, so children are not part of
     * this object.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String name;
        private String true_name;
        /**
         * Kept as an int; it is 0 when the field was never set.
         */
        private int has_child;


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

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public int getHas_child() {
            return has_child;
        }

        public void setHas_child(int has_child) {
            this.has_child = has_child;
        }
    }
}
