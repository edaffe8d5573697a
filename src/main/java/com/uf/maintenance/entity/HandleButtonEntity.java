/*
 * Models a response whose data is a list of handle buttons, each with an integer key, a display
 * name, a description and an integer is_common value, exposed only through plain getters and
 * setters.
 */
package com.uf.maintenance.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class HandleButtonEntity extends BaseResponse {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * The accessors keep the snake_case field spelling, for example getButton_key rather than
     * getButtonKey, so renaming a field means renaming its accessors too.
     */
    public static class DataEntity {
        private int button_key;
        private String button_name;
        private String desc;
        private int is_common;

        public int getButton_key() {
            return button_key;
        }

        public void setButton_key(int button_key) {
            this.button_key = button_key;
        }

        public String getButton_name() {
            return button_name;
        }

        public void setButton_name(String button_name) {
            this.button_name = button_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getIs_common() {
            return is_common;
        }

        public void setIs_common(int is_common) {
            this.is_common = is_common;
        }
    }
}
