/*
 * Holds a response whose data is a flat list of entries, each with an id, a name and a
 * department_name, plus a selected flag.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class MaintenanceType extends BaseResponse implements Serializable {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Serializable so the whole list can go through Java serialization with the outer object.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String name;
        private String department_name;
        /**
         * Starts false on every new entry and only setSelected changes it, so a selection kept in
         * these objects has to be cleared by hand.
         */
        private boolean selected;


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

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
