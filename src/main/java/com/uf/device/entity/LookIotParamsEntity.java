/*
 * Holds a response payload as nested mutable beans. The top-level object extends BaseResponse and
 * wraps one DataEntity, which carries a device's identifying and IoT state strings plus three
 * lists of nested entries. Data only goes in through setters and comes out through getters. No
 * method validates, converts or derives anything, so every field stays null until it is set. Every
 * type here is a static nested class implementing Serializable, so serializing the outer object
 * writes the whole tree without dragging in any enclosing instance. None declares a
 * serialVersionUID, so adding, removing or retyping a field changes the computed one and breaks
 * reading copies serialized earlier.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the members inherited from BaseResponse only if BaseResponse is itself
 * Serializable. Otherwise they are rebuilt through its no-argument constructor when an instance is
 * read back.
 */
public class LookIotParamsEntity extends BaseResponse implements Serializable {

    /**
     * This is the single payload object, and it is null until setData is called, so callers must
     * check it before reaching into the nested lists.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Every scalar value is kept as a String, including the ones read as states or flags.
     * Comparisons are therefore string comparisons, and an absent value is null rather than a
     * default such as 0 or false.
     */
    public static class DataEntity implements Serializable {

        private String code_number;
        private String id;
        private String device_iot_type;
        private String device_iot_state;
        private String iot_offline_alarm_type_name;
        private String iot_offline_alarm_type;
        private String is_wulian;
        /**
         * The three list fields are stored and returned by reference with no copy. A caller that
         * mutates the list it got from a getter changes this entity, and a list that was never set
         * stays null rather than empty.
         */
        private List<AlarmTypeListsEntity> alarm_type_lists;
        private List<IotParamsEntity> iot_params;
        private List<IotParamsAllEntity> iot_params_all;

        public List<AlarmTypeListsEntity> getAlarm_type_lists() {
            return alarm_type_lists;
        }

        public String getCode_number() {
            return code_number;
        }

        public String getDevice_iot_state() {
            return device_iot_state;
        }

        public String getDevice_iot_type() {
            return device_iot_type;
        }

        public String getId() {
            return id;
        }

        public String getIot_offline_alarm_type() {
            return iot_offline_alarm_type;
        }

        public String getIot_offline_alarm_type_name() {
            return iot_offline_alarm_type_name;
        }

        public List<IotParamsEntity> getIot_params() {
            return iot_params;
        }

        public List<IotParamsAllEntity> getIot_params_all() {
            return iot_params_all;
        }

        public String getIs_wulian() {
            return is_wulian;
        }

        public void setAlarm_type_lists(List<AlarmTypeListsEntity> alarm_type_lists) {
            this.alarm_type_lists = alarm_type_lists;
        }

        public void setCode_number(String code_number) {
            this.code_number = code_number;
        }

        public void setDevice_iot_state(String device_iot_state) {
            this.device_iot_state = device_iot_state;
        }

        public void setDevice_iot_type(String device_iot_type) {
            this.device_iot_type = device_iot_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIot_offline_alarm_type(String iot_offline_alarm_type) {
            this.iot_offline_alarm_type = iot_offline_alarm_type;
        }

        public void setIot_offline_alarm_type_name(String iot_offline_alarm_type_name) {
            this.iot_offline_alarm_type_name = iot_offline_alarm_type_name;
        }

        public void setIot_params(List<IotParamsEntity> iot_params) {
            this.iot_params = iot_params;
        }

        public void setIot_params_all(List<IotParamsAllEntity> iot_params_all) {
            this.iot_params_all = iot_params_all;
        }

        public void setIs_wulian(String is_wulian) {
            this.is_wulian = is_wulian;
        }

        /**
         * Pairs an id with a name as two strings. Nothing in this class links an id to an entry
         * elsewhere in the tree.
         */
        public static class AlarmTypeListsEntity implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One parameter entry with its value, unit and alarm details. param_value is a String, so
         * any numeric parsing or formatting is left to callers.
         */
        public static class IotParamsEntity implements Serializable {

            private String param_value;
            private String iot_param_code;
            private String alarm_type;
            private String param_id;
            private String param_name;
            private String param_unit;
            /**
             * This flag is a String that is null when unset, so a comparison written as
             * "1".equals(getIs_warning()) avoids a NullPointerException where
             * getIs_warning().equals("1") would throw.
             */
            private String is_warning;
            private String alarm_type_name;
            private String iot_is_alarm;

            public String getAlarm_type() {
                return alarm_type;
            }

            public String getAlarm_type_name() {
                return alarm_type_name;
            }

            public String getIot_is_alarm() {
                return iot_is_alarm;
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

            public String getParam_unit() {
                return param_unit;
            }

            public String getParam_value() {
                return param_value;
            }

            public void setAlarm_type(String alarm_type) {
                this.alarm_type = alarm_type;
            }

            public void setAlarm_type_name(String alarm_type_name) {
                this.alarm_type_name = alarm_type_name;
            }

            public void setIot_is_alarm(String iot_is_alarm) {
                this.iot_is_alarm = iot_is_alarm;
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

            public void setParam_unit(String param_unit) {
                this.param_unit = param_unit;
            }

            public void setParam_value(String param_value) {
                this.param_value = param_value;
            }
        }

        /**
         * Carries the same value fields as IotParamsEntity but has no alarm_type, alarm_type_name
         * or is_warning. Code that needs those must read the iot_params list. The two types share
         * no supertype, so one cannot be passed where the other is expected.
         */
        public static class IotParamsAllEntity implements Serializable {

            private String param_value;
            private String iot_param_code;
            private String param_id;
            private String param_name;
            private String param_unit;
            /**
             * iot_is_alarm appears in both entry types, so it is the one alarm-related field
             * readable from either list.
             */
            private String iot_is_alarm;

            public String getIot_is_alarm() {
                return iot_is_alarm;
            }

            public String getIot_param_code() {
                return iot_param_code;
            }

            public String getParam_id() {
                return param_id;
            }

            public String getParam_name() {
                return param_name;
            }

            public String getParam_unit() {
                return param_unit;
            }

            public String getParam_value() {
                return param_value;
            }

            public void setIot_is_alarm(String iot_is_alarm) {
                this.iot_is_alarm = iot_is_alarm;
            }

            public void setIot_param_code(String iot_param_code) {
                this.iot_param_code = iot_param_code;
            }

            public void setParam_id(String param_id) {
                this.param_id = param_id;
            }

            public void setParam_name(String param_name) {
                this.param_name = param_name;
            }

            public void setParam_unit(String param_unit) {
                this.param_unit = param_unit;
            }

            public void setParam_value(String param_value) {
                this.param_value = param_value;
            }
        }
    }
}
