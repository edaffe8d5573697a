/*
 * Holds a list of fault entries, each with ids, a description, fault type, subgroup, task and
 * urgency fields, a pid, a has_child value and a local selected flag. Both the response and each
 * entry are Serializable, so either can be passed where a Serializable value is needed.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class FaultListEntity extends BaseResponse implements Serializable {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * No constructor is declared, so every String starts null, has_child starts 0 and selected
     * starts false.
     */
    public static class DataEntity implements Serializable{

        private String id;
        private String desc;
        private String faulttype;
        private String subgroup;
        private String subgroup_id;
        private String task_type;
        private String faultintegral;
        /**
         * A String, so comparisons must be on text, and a missing value is null.
         */
        private String urgent_state;
        private String pid;
        /**
         * An int rather than a boolean; it defaults to 0 when unset, and nothing here ties it to
         * the pid of other entries.
         */
        private int has_child;
        private String faulttype_type_name;
        /**
         * Sits beside the fields filled from the response and starts false. Because it is not
         * transient, it is included when an entry is serialized.
         */
        private boolean selected;

        public String getDesc() {
            return desc;
        }

        public String getFaultintegral() {
            return faultintegral;
        }

        public String getFaulttype() {
            return faulttype;
        }

        public String getFaulttype_type_name() {
            return faulttype_type_name;
        }

        public int getHas_child() {
            return has_child;
        }

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getSubgroup() {
            return subgroup;
        }

        public String getSubgroup_id() {
            return subgroup_id;
        }

        public String getTask_type() {
            return task_type;
        }

        public String getUrgent_state() {
            return urgent_state;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFaultintegral(String faultintegral) {
            this.faultintegral = faultintegral;
        }

        public void setFaulttype(String faulttype) {
            this.faulttype = faulttype;
        }

        public void setFaulttype_type_name(String faulttype_type_name) {
            this.faulttype_type_name = faulttype_type_name;
        }

        public void setHas_child(int has_child) {
            this.has_child = has_child;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSubgroup(String subgroup) {
            this.subgroup = subgroup;
        }

        public void setSubgroup_id(String subgroup_id) {
            this.subgroup_id = subgroup_id;
        }

        public void setTask_type(String task_type) {
            this.task_type = task_type;
        }

        public void setUrgent_state(String urgent_state) {
            this.urgent_state = urgent_state;
        }
    }
}
