/*
 * Response model that adds to BaseResponse a list of action buttons, each with an int key, a name,
 * a description and an int common marker. data is null until setData is called.
 */
package com.uf.commonlibrary.bean;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class HandleButtonEntity extends BaseResponse {
    /**
     * This is written as java.util.List, which is the same type as the imported List used by the
     * getter and setter.
     */
    private java.util.List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * This is an int, so a button missing a key reads as 0.
         */
        private int button_key; // 按钮key
        private String button_name;
        private String desc;
        /**
         * This is an int rather than a boolean, so any value can be stored. It defaults to 0.
         */
        private int is_common;

        public int getButton_key() {
            return button_key;
        }

        public String getButton_name() {
            return button_name;
        }

        public String getDesc() {
            return desc;
        }

        public int getIs_common() {
            return is_common;
        }

        public void setButton_key(int button_key) {
            this.button_key = button_key;
        }

        public void setButton_name(String button_name) {
            this.button_name = button_name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIs_common(int is_common) {
            this.is_common = is_common;
        }
    }

}
