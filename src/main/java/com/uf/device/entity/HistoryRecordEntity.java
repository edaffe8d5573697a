/*
 * Holds a list of history entries. data is a list of DataEntity records, each describing one
 * recorded operation with its user, time, title and content, and the base response fields come
 * from BaseResponse. Unlike DeviceRunListsEntity, this response has no paging fields. An entry's
 * content comes in two forms: the opt_content String, and the opt_content_arr list of titled lines
 * that each carry a warning flag. Nothing here derives one form from the other.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

//历史记录
public class HistoryRecordEntity extends BaseResponse{

    /**
     * Stays null when the key is absent, so callers must check before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String opt_user_pic;// 用户头像
        private String orderid;
        private String opt_title;// 记录标题
        private String create_time_name;
        private String create_time;
        private String opt_user_name;// 记录此次数据的用户名称
        private String opt_state_name;
        private String about_id;
        private String opt_uid;

        private String opt_user_department_name;// 用户部门
        /**
         * type is an int, so a missing key reads as 0, which cannot be told apart from a real type
         * 0. This class does not define what each value means.
         */
        private int type; // 记录类型
        private String opt_content;// 记录内容
        /**
         * Bound separately from opt_content, so either one may be null on its own, and the list
         * must be null-checked before it is iterated.
         */
        private List<OptContentArrEntity> opt_content_arr;

        public String getAbout_id() {
            return about_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getOpt_content() {
            return opt_content;
        }

        public List<OptContentArrEntity> getOpt_content_arr() {
            return opt_content_arr;
        }

        public String getOpt_state_name() {
            return opt_state_name;
        }

        public String getOpt_title() {
            return opt_title;
        }

        public String getOpt_uid() {
            return opt_uid;
        }

        public String getOpt_user_department_name() {
            return opt_user_department_name;
        }

        public String getOpt_user_name() {
            return opt_user_name;
        }

        public String getOpt_user_pic() {
            return opt_user_pic;
        }

        public String getOrderid() {
            return orderid;
        }

        public int getType() {
            return type;
        }

        public void setAbout_id(String about_id) {
            this.about_id = about_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setOpt_content(String opt_content) {
            this.opt_content = opt_content;
        }

        public void setOpt_content_arr(List<OptContentArrEntity> opt_content_arr) {
            this.opt_content_arr = opt_content_arr;
        }

        public void setOpt_state_name(String opt_state_name) {
            this.opt_state_name = opt_state_name;
        }

        public void setOpt_title(String opt_title) {
            this.opt_title = opt_title;
        }

        public void setOpt_uid(String opt_uid) {
            this.opt_uid = opt_uid;
        }

        public void setOpt_user_department_name(String opt_user_department_name) {
            this.opt_user_department_name = opt_user_department_name;
        }

        public void setOpt_user_name(String opt_user_name) {
            this.opt_user_name = opt_user_name;
        }

        public void setOpt_user_pic(String opt_user_pic) {
            this.opt_user_pic = opt_user_pic;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One line of opt_content_arr. is_warning is an int here but a String in
         * DeviceRunListsEntity, so code comparing the two must convert it; a missing key reads as
         * 0.
         */
        public static class OptContentArrEntity {
            private String title;
            private int is_warning;

            public int getIs_warning() {
                return is_warning;
            }

            public String getTitle() {
                return title;
            }

            public void setIs_warning(int is_warning) {
                this.is_warning = is_warning;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
