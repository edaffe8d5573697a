/*
 * Reply bean for the project list: BaseResponse gives the status, and data holds one DataEntity
 * per project with its id, name, expiry flag, department name and duty name.
 */
package com.uf.bxt.login.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * The user's projects (shops), from User/my_shop_lists.
 */
public class ItemProjectEntity extends BaseResponse {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        private String name;
        /**
         * 1 expired, 2 valid.
         */
        private int is_overdue;
        private String department_name;
        private String duty_name;
        /**
         * Set on the client: the project shown as chosen.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getIs_overdue() {
            return is_overdue;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getDuty_name() {
            return duty_name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * This is the only setter in DataEntity, so the screen can mark a chosen project. Every
         * field that comes from the server is read-only here.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
