/*
 * Holds one page of device run-history records. The paging counters page, pages, pagesize and
 * number sit beside data, the list of records on that page, and the base response fields come from
 * BaseResponse. Each record is a flat DataEntity of Strings with only getters and setters, so no
 * value is checked, converted or defaulted here. Because the counters are ints, an absent counter
 * reads as 0 rather than null.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

//历史记录列表
public class DeviceRunListsEntity extends BaseResponse{
    /**
     * These four counters are ints, so a key missing from the payload leaves Java's default 0, and
     * a caller cannot tell an absent counter from a real zero.
     */
    private int page;
    private int pages;
    private int pagesize;
    private int number;
    /**
     * Stays null when the key is absent, so for a caller a missing list and an empty page are
     * different cases.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public int getNumber() {
        return number;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * One recorded parameter value. The value comes in two forms, device_param_value and
     * device_param_value_name, and so does the time, as create_time and create_time_name. Each of
     * the four is a separate String, and none is derived from another here.
     */
    public static class DataEntity {
        private String device_id;
        private String device_param_title;
        private String device_param_id;
        private String create_time_name;
        private String opt_user_pic;// 用户头像
        private String create_time;
        private String unit_id;
        private String from_id;
        private String device_param_value;

        private String unit_name;// 单位名称
        private String id;
        private String from_type;
        private String opt_user_name;// 记录此次数据的用户名称
        private String device_param_value_name;// 参数值名称
        private String user_id;
        private String opt_user_department_name;// 用户部门
        /**
         * is_warning is a String here, while the lines in HistoryRecordEntity keep their
         * is_warning as an int, so code that moves between the two must convert the value.
         */
        private String is_warning;
        private String label_id;

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getDevice_param_id() {
            return device_param_id;
        }

        public String getDevice_param_title() {
            return device_param_title;
        }

        public String getDevice_param_value() {
            return device_param_value;
        }
        public String getDevice_param_value_name() {
            return device_param_value_name;
        }

        public String getFrom_id() {
            return from_id;
        }

        public String getFrom_type() {
            return from_type;
        }

        public String getId() {
            return id;
        }

        public String getIs_warning() {
            return is_warning;
        }

        public String getLabel_id() {
            return label_id;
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

        public String getUnit_id() {
            return unit_id;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setDevice_param_id(String device_param_id) {
            this.device_param_id = device_param_id;
        }

        public void setDevice_param_title(String device_param_title) {
            this.device_param_title = device_param_title;
        }

        public void setDevice_param_value(String device_param_value) {
            this.device_param_value = device_param_value;
        }

        public void setDevice_param_value_name(String device_param_value_name) {
            this.device_param_value_name = device_param_value_name;
        }

        public void setFrom_id(String from_id) {
            this.from_id = from_id;
        }

        public void setFrom_type(String from_type) {
            this.from_type = from_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_warning(String is_warning) {
            this.is_warning = is_warning;
        }

        public void setLabel_id(String label_id) {
            this.label_id = label_id;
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

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
