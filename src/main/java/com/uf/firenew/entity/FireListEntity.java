/*
 * Models a paged alarm list response in which data holds one DataEntity per alarm. Each DataEntity
 * pairs raw codes with parallel text fields for state, level, time, type and overtime. It also
 * carries place, device and several people-id strings, and nests a list of IotParamsJsonEntity
 * parameter entries. Apart from plain accessors, the only extra is a boolean select flag on each
 * row, and nothing here converts or validates values.
 */
package com.uf.firenew.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class FireListEntity extends BaseResponse {

    /**
     * The paging values are kept as Strings, so comparing page with pages to find the last page
     * means parsing both first, and Integer.parseInt throws on null or non-numeric text.
     */
    private String number;
    private String pages;
    private String page;
    private String pagesize;
    /**
     * data stays null until it is set; getData returns this same list, so changes made through it
     * affect the entity.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public String getNumber() {
        return number;
    }

    public String getPage() {
        return page;
    }

    public String getPages() {
        return pages;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * One alarm row. Every field except select and iot_params_json is a String, so numeric codes
     * and times are kept as text and any unset field reads as null.
     */
    public static class DataEntity {

        private String alarm_code;
        private String alarm_content;
        /**
         * alarm_level, alarm_state, alarm_time and alarm_type_id each sit beside a separate text
         * field (alarm_level_name, alarm_state_name, alarm_time_name, alarm_type_name). No
         * accessor derives one from the other, so updating one leaves its pair unchanged.
         */
        private String alarm_level;
        private String alarm_state;
        private String alarm_time;
        private String alarm_type_id;
        private String device_id;
        private String id;
        private String alarm_state_name;
        /**
         * is_overtime is a String flag with is_overtime_name as separate text; no accessor turns
         * either one into a boolean.
         */
        private String is_overtime;
        // 地址ID
        private String place_id;
        private String alarm_time_name;
        private String alarm_level_name;
        private String alarm_type_name;
        /**
         * handler_uid is singular, while handler_ids, manage_ids, copy_ids and assigned_uids are
         * plural in name. Each of them is still a single String, so any list of several ids is
         * kept inside one string.
         */
        private String handler_uid;
        private String handler_ids;
        // 执行人ids
        private String manage_ids;
        private String copy_ids;
        // 分派人id
        private String assigned_uids;
        private String device_name;
        /**
         * place and true_place are independent fields; setTrue_place takes a parameter named
         * trueplace but writes true_place.
         */
        private String place;
        private String true_place;
        // 是否超时名称
        private String is_overtime_name;
        // 解除人
        private String relieve_name;
        // 解除时间
        private String relieve_time;
        private String close_result;
        /**
         * iot_params_show is a String kept apart from the iot_params_json list; neither one is
         * computed from the other here.
         */
        private String iot_params_show;
        /**
         * This is the only primitive in the row: it defaults to false and, unlike the String
         * fields, can never be null.
         */
        private boolean select;

        /**
         * Nested parameter entries for the alarm; the list is null until set, and the getter
         * returns the same list reference.
         */
        private List<IotParamsJsonEntity> iot_params_json;

        public String getAlarm_code() {
            return alarm_code;
        }

        public String getClose_result() {
            return close_result;
        }

        public String getAlarm_content() {
            return alarm_content;
        }

        public String getAlarm_level() {
            return alarm_level;
        }

        public String getAlarm_state() {
            return alarm_state;
        }

        public String getAlarm_time() {
            return alarm_time;
        }

        public String getAlarm_type_id() {
            return alarm_type_id;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getId() {
            return id;
        }

        public String getAlarm_state_name() {
            return alarm_state_name;
        }

        public String getIs_overtime() {
            return is_overtime;
        }

        public String getAlarm_level_name() {
            return alarm_level_name;
        }

        public String getAlarm_time_name() {
            return alarm_time_name;
        }


        public String getTrue_place() {
            return true_place;
        }

        public String getPlace() {
            return place;
        }

        public String getAlarm_type_name() {
            return alarm_type_name;
        }

        public String getIs_overtime_name() {
            return is_overtime_name;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getHandler_ids() {
            return handler_ids;
        }

        public String getHandler_uid() {
            return handler_uid;
        }

        public String getManage_ids() {
            return manage_ids;
        }

        public String getPlace_id() {
            return place_id;
        }

        public String getAssigned_uids() {
            return assigned_uids;
        }

        public String getCopy_ids() {
            return copy_ids;
        }

        public String getRelieve_name() {
            return relieve_name;
        }

        public List<IotParamsJsonEntity> getIot_params_json() {
            return iot_params_json;
        }

        public String getRelieve_time() {
            return relieve_time;
        }

        public String getIot_params_show() {
            return iot_params_show;
        }

        /**
         * The boolean select uses the is-prefixed accessor form, while all String fields use
         * get-prefixed names.
         */
        public boolean isSelect() {
            return select;
        }

        /**
         * Setters store their arguments unchanged, with no null check and no format check.
         */
        public void setAlarm_code(String alarm_code) {
            this.alarm_code = alarm_code;
        }

        public void setAlarm_content(String alarm_content) {
            this.alarm_content = alarm_content;
        }

        public void setAlarm_level(String alarm_level) {
            this.alarm_level = alarm_level;
        }

        public void setAlarm_state(String alarm_state) {
            this.alarm_state = alarm_state;
        }

        public void setAlarm_state_name(String alarm_state_name) {
            this.alarm_state_name = alarm_state_name;
        }

        public void setAlarm_time(String alarm_time) {
            this.alarm_time = alarm_time;
        }

        public void setAlarm_type_id(String alarm_type_id) {
            this.alarm_type_id = alarm_type_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAlarm_time_name(String alarm_time_name) {
            this.alarm_time_name = alarm_time_name;
        }

        public void setAlarm_level_name(String alarm_level_name) {
            this.alarm_level_name = alarm_level_name;
        }

        public void setIs_overtime(String is_overtime) {
            this.is_overtime = is_overtime;
        }

        public void setTrue_place(String trueplace) {
            this.true_place = trueplace;
        }

        public void setAlarm_type_name(String alarm_type_name) {
            this.alarm_type_name = alarm_type_name;
        }

        public void setIs_overtime_name(String is_overtime_name) {
            this.is_overtime_name = is_overtime_name;
        }

        public void setAssigned_uids(String assigned_uids) {
            this.assigned_uids = assigned_uids;
        }

        public void setClose_result(String close_result) {
            this.close_result = close_result;
        }

        public void setCopy_ids(String copy_ids) {
            this.copy_ids = copy_ids;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public void setHandler_ids(String handler_ids) {
            this.handler_ids = handler_ids;
        }

        public void setHandler_uid(String handler_uid) {
            this.handler_uid = handler_uid;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getIot_params_json.
         */
        public void setIot_params_json(List<IotParamsJsonEntity> iot_params_json) {
            this.iot_params_json = iot_params_json;
        }

        public void setIot_params_show(String iot_params_show) {
            this.iot_params_show = iot_params_show;
        }

        public void setManage_ids(String manage_ids) {
            this.manage_ids = manage_ids;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        public void setRelieve_name(String relieve_name) {
            this.relieve_name = relieve_name;
        }

        public void setRelieve_time(String relieve_time) {
            this.relieve_time = relieve_time;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * One parameter entry inside iot_params_json. All six fields are Strings, including
         * is_warning, so a flag value is compared as text rather than as a boolean.
         */
        public static class IotParamsJsonEntity {

            private String param_id;
            private String iot_param_code;
            private String param_name;
            private String is_warning;
            /**
             * alarm_type and alarm_type_name here are separate from the row's alarm_type_id and
             * alarm_type_name; nothing links the two levels.
             */
            private String alarm_type;
            private String alarm_type_name;

            public String getAlarm_type() {
                return alarm_type;
            }

            public String getAlarm_type_name() {
                return alarm_type_name;
            }

            public String getIot_param_code() {
                return iot_param_code;
            }

            public String getIs_warning() {
                return is_warning;
            }

            public String getParam_id() {
                return param_id;
            }

            public String getParam_name() {
                return param_name;
            }

            public void setAlarm_type(String alarm_type) {
                this.alarm_type = alarm_type;
            }

            public void setAlarm_type_name(String alarm_type_name) {
                this.alarm_type_name = alarm_type_name;
            }

            public void setIot_param_code(String iot_param_code) {
                this.iot_param_code = iot_param_code;
            }

            public void setIs_warning(String is_warning) {
                this.is_warning = is_warning;
            }

            public void setParam_id(String param_id) {
                this.param_id = param_id;
            }

            public void setParam_name(String param_name) {
                this.param_name = param_name;
            }
        }
    }
}
