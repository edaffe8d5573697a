/*
 * Holds one device parameter entry as five strings (id, value, max, min and warning flag), all set
 * together by the only constructor and changeable one at a time through setters.
 */
package com.uf.device.entity;

public class AddDeviceRecordEntity {
    private String device_param_id;
    private String device_param_value;
    private String max;
    private String min;
    private String is_warning;

    /**
     * Arguments go in the order id, value, max, min, warning flag, and because all are Strings a
     * swap is not caught at compile time.
     */
    public AddDeviceRecordEntity(String device_param_id, String device_param_value, String max, String min, String is_warning) {
        this.device_param_id = device_param_id;
        this.device_param_value = device_param_value;
        this.max = max;
        this.min = min;
        this.is_warning = is_warning;
    }

    public String getIs_warning() {
        return is_warning;
    }

    public void setIs_warning(String is_warning) {
        this.is_warning = is_warning;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    /**
     * Reads device_param_value, since there is no separate picture id field.
     */
    public String getPicIds() {
        return device_param_value;
    }

    public void setPicIds(String device_param_value) {
        this.device_param_value = device_param_value;
    }

    /**
     * Returns device_param_id.
     */
    public String getResult() {
        return device_param_id;
    }

    public void setResult(String device_param_id) {
        this.device_param_id = device_param_id;
    }
}
