/*
 * Holds the response body of a device-parameters request. The base response fields come from
 * BaseResponse, and data is a list of DataEntity records, each grouping three lists of parameter
 * rows. Every value is a plain field behind a getter and setter with no logic, so callers get
 * exactly what was bound from the payload. The nested classes are static, so each can be built on
 * its own without an outer instance. Their field names are the JSON keys they are bound to, so
 * renaming a field breaks that binding.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//设备参数
public class DeviceParamsEntity extends BaseResponse{

    /**
     * Stays null until set or bound, so when the key is absent a caller must check getData() for
     * null before iterating it.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One entry of data. Nothing ties the three lists to each other, so they may differ in length,
     * and any of them stays null when its key is missing from the payload.
     */
    public static class DataEntity {
        private List<WorkingParamsEntity> working_params;//设备参数
        private List<BaseParamsEntity> base_params;//设备基本信息
        private List<StateParamsEntity> state_params;//设备状态参数

        public List<BaseParamsEntity> getBase_params() {
            return base_params;
        }

        public List<StateParamsEntity> getState_params() {
            return state_params;
        }

        public List<WorkingParamsEntity> getWorking_params() {
            return working_params;
        }

        public void setBase_params(List<BaseParamsEntity> base_params) {
            this.base_params = base_params;
        }

        public void setState_params(List<StateParamsEntity> state_params) {
            this.state_params = state_params;
        }

        public void setWorking_params(List<WorkingParamsEntity> working_params) {
            this.working_params = working_params;
        }

        /**
         * One state row. Every field here is a String, including state, warning and last_value, so
         * callers compare these values as text rather than as numbers.
         */
        public static class StateParamsEntity {
            private String id;
            private String title;
            private String working_condition_id;
            private String switch_lists_id;
            /**
             * default is a Java keyword and cannot name a field, so the annotation binds the JSON
             * key "default" to defaultX. The getter and setter use the Java name defaultX.
             */
            @SerializedName("default")
            private String defaultX;
            private String state;
            private String last_value;
            private String warning;

            public String getDefaultX() {
                return defaultX;
            }

            public String getId() {
                return id;
            }

            public String getLast_value() {
                return last_value;
            }

            public String getState() {
                return state;
            }

            public String getSwitch_lists_id() {
                return switch_lists_id;
            }

            public String getTitle() {
                return title;
            }

            public String getWarning() {
                return warning;
            }

            public String getWorking_condition_id() {
                return working_condition_id;
            }

            public void setDefaultX(String defaultX) {
                this.defaultX = defaultX;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLast_value(String last_value) {
                this.last_value = last_value;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setSwitch_lists_id(String switch_lists_id) {
                this.switch_lists_id = switch_lists_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWarning(String warning) {
                this.warning = warning;
            }

            public void setWorking_condition_id(String working_condition_id) {
                this.working_condition_id = working_condition_id;
            }
        }

        /**
         * One working-parameter row. min, max and last_value are Strings, so any range check
         * against them must parse them first, and a blank or non-numeric value would make that
         * parse fail.
         */
        public static class WorkingParamsEntity {
            /**
             * Unlike the String ids of the other row types, id is an int. The payload must
             * therefore carry a number under this key, and the field stays 0 when the key is
             * absent.
             */
            private int id;
            private String title;
            private String unit;
            private String unit_id;
            private String min;
            private String max;
            private String last_value;
            private String state;

            public int getId() {
                return id;
            }

            public String getLast_value() {
                return last_value;
            }

            public String getMax() {
                return max;
            }

            public String getMin() {
                return min;
            }

            public String getState() {
                return state;
            }

            public String getTitle() {
                return title;
            }

            public String getUnit() {
                return unit;
            }

            public String getUnit_id() {
                return unit_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLast_value(String last_value) {
                this.last_value = last_value;
            }

            public void setMax(String max) {
                this.max = max;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUnit_id(String unit_id) {
                this.unit_id = unit_id;
            }
        }

        /**
         * One basic-information row. It has the same id, title, unit, unit_id and state fields as
         * the other rows, but it keeps its value in content rather than in last_value.
         */
        public static class BaseParamsEntity {
            private String id;
            private String title;
            private String unit_id;
            private String unit;
            private String content;
            private String state;

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getState() {
                return state;
            }

            public String getTitle() {
                return title;
            }

            public String getUnit() {
                return unit;
            }

            public String getUnit_id() {
                return unit_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUnit_id(String unit_id) {
                this.unit_id = unit_id;
            }
        }
    }
}
