/*
 * Describes a response whose data is a department tree. Each node keeps string level, id, pid and
 * department values, a true_department string, a selection flag, a list of duty entries and child
 * nodes of the same type in lists. The class and every nested type implement Serializable, and
 * accessors pass field references straight through with no copying or checks.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class Department extends BaseResponse implements Serializable {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable{
        private String level;
        /**
         * Child nodes, null on leaves unless set, so a walk of the tree must stop on null or empty
         * lists.
         */
        private List<DataEntity>lists;
        private String department;
        private String id;
        private String pid;
        /**
         * Duty entries of this node only; child nodes keep their own duty_lists.
         */
        private List<DutyListsEntity> duty_lists;
        /**
         * Kept separately from department, so setting one never changes the other.
         */
        private String  true_department;
        /**
         * Local selection flag that stays false until setSelected(true); selecting a node does not
         * select its children.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public String getTrue_department() {
            return true_department;
        }

        public void setTrue_department(String true_department) {
            this.true_department = true_department;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getLevel() {
            return level;
        }

        public List<DataEntity> getLists() {
            return lists;
        }

        public void setLists(List<DataEntity> lists) {
            this.lists = lists;
        }

        public String getDepartment() {
            return department;
        }

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public List<DutyListsEntity> getDuty_lists() {
            return duty_lists;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setDuty_lists(List<DutyListsEntity> duty_lists) {
            this.duty_lists = duty_lists;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }


        /**
         * One duty entry holding an id and a duty name, both strings and null until set.
         */
        public static class DutyListsEntity implements Serializable{

            private String id;
            private String duty_name;

            public String getId() {
                return id;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }
        }
    }
}
