/*
 * Holds a response listing the action buttons for handling a work order, each with an integer key,
 * a display name, a description and an integer common flag.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 描述：工单处理按钮
 */

public class HandleButtonEntity extends BaseResponse {


    /**
     * button_key : 1
     * button_name : 工单转单
     * desc : 将此工单转给其它派单人/维修部维修
     * is_common : 1
     */

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * The sample comment above data describes one element of this class, not the outer response.
     */
    public static class DataEntity {
        /**
         * int fields default to 0 when never set, so a key or flag of 0 cannot be told apart from
         * a missing value.
         */
        private int button_key;
        private String button_name;
        private String desc;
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
