/*
 * Serializable set of meter filter criteria. It holds fourteen strings covering energy and meter
 * types, reading type, prepayment, label, on/off state, place, search text, meter condition, data
 * presence, user, reading status and a time range. Each field defaults to "", which marks an unset
 * filter. Accessors read and write fields directly with no checks, and a setter given null stores
 * null.
 */
package com.uf.commonlibrary.bean;

import java.io.Serializable;

public class MeterFilterRes implements Serializable {
    /**
     * The three type filters (energy, reading and meter) are independent strings, and the class
     * enforces no combination of them.
     */
    private String energy_type = ""; // 能源分类
    private String check_type = ""; // 抄表类型
    private String meter_type = ""; // 表计类型
    /**
     * This is stored as a string, not a boolean, so the caller decides which value means yes.
     */
    private String prepayment = "";// 是否是预购电
    private String label_id = ""; // 标签id
    private String state = ""; // 启/停表
    /**
     * place_id and search_name can both be set at once. Nothing here makes them exclusive.
     */
    private String place_id = "";
    private String search_name = "";
    private String meter_condition = ""; // 表况
    private String has_record = ""; // 有无数据
    /**
     * One person id is stored as a plain string.
     */
    private String user_id = ""; // 人员id

    /**
     * Reads cb_status, which is declared below. It is "" on a fresh instance because initializers
     * run at construction.
     */
    public String getCb_status() {
        return cb_status;
    }

    public String getCheck_type() {
        return check_type;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getEnergy_type() {
        return energy_type;
    }

    public String getHas_record() {
        return has_record;
    }

    public String getLabel_id() {
        return label_id;
    }

    public String getMeter_condition() {
        return meter_condition;
    }

    public String getMeter_type() {
        return meter_type;
    }

    public String getPlace_id() {
        return place_id;
    }

    public String getPrepayment() {
        return prepayment;
    }

    public String getSearch_name() {
        return search_name;
    }

    /**
     * The start and end times are plain strings, and nothing checks their order or format.
     */
    public String getStart_time() {
        return start_time;
    }

    public String getState() {
        return state;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCb_status(String cb_status) {
        this.cb_status = cb_status;
    }

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setEnergy_type(String energy_type) {
        this.energy_type = energy_type;
    }

    public void setHas_record(String has_record) {
        this.has_record = has_record;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public void setMeter_condition(String meter_condition) {
        this.meter_condition = meter_condition;
    }

    public void setMeter_type(String meter_type) {
        this.meter_type = meter_type;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public void setPrepayment(String prepayment) {
        this.prepayment = prepayment;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * These three fields are declared after the methods. They are still initialized to "" when the
     * object is built, before any accessor can run.
     */
    private String cb_status = ""; // 抄表状态
    /**
     * The time range bounds can be set one at a time, so one can be "" while the other holds a
     * value.
     */
    private String start_time = "";
    private String end_time = "";
}
