/*
 * Holds one record of base information as private fields with plain getters and setters. The
 * fields cover ids, names, a description, an int type, place values, attribute, energy type, QR
 * code, meter and store names, a parent id, a tag, a code number and an unbind flag. It does not
 * extend BaseResponse and has no nested types. Nothing is derived or checked, and each getter
 * returns exactly what its setter last stored.
 */
package com.uf.commonlibrary.ui.entity;

public class QueryBaseInfoBean {

    private String id;
    private String name;
    private String desc;
    /**
     * type is an int, so an unset value reads as 0 rather than null, and callers cannot tell unset
     * from an explicit 0.
     */
    private int type;
    private String place;
    private String place_id;
    private String true_place;
    private String attribute;
    private String energy_type;
    private String qrcode;
    /**
     * place_ids and true_place_names are single strings. Nothing here splits them or keeps them
     * aligned with place_id and true_place.
     */
    private String place_ids;
    private String true_place_names;

    public String getPlace_ids() {
        return place_ids;
    }

    public void setPlace_ids(String place_ids) {
        this.place_ids = place_ids;
    }

    public String getTrue_place_names() {
        return true_place_names;
    }

    public void setTrue_place_names(String true_place_names) {
        this.true_place_names = true_place_names;
    }

    private String meter_id;
    private String meter_name;
    private String stores_name;
    private String pid;

    public String getPid_true_place() {
        return pid_true_place;
    }

    public void setPid_true_place(String pid_true_place) {
        this.pid_true_place = pid_true_place;
    }

    /**
     * pid_true_place is stored apart from pid; setting pid does not change it.
     */
    private String pid_true_place;
    private String rfid;
    private String code_number;
    /**
     * Defaults to false. Its getter is named isIs_have_unbind because the boolean getter prefix is
     * added to a name that already starts with is.
     */
    private boolean is_have_unbind;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public String getTrue_place() {
        return true_place;
    }

    public void setTrue_place(String true_place) {
        this.true_place = true_place;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getEnergy_type() {
        return energy_type;
    }

    public void setEnergy_type(String energy_type) {
        this.energy_type = energy_type;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getMeter_id() {
        return meter_id;
    }

    public void setMeter_id(String meter_id) {
        this.meter_id = meter_id;
    }

    public String getMeter_name() {
        return meter_name;
    }

    public void setMeter_name(String meter_name) {
        this.meter_name = meter_name;
    }

    public String getStores_name() {
        return stores_name;
    }

    public void setStores_name(String stores_name) {
        this.stores_name = stores_name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }


    /**
     * rfid and code_number are plain strings, returned as set with no format check.
     */
    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public String getCode_number() {
        return code_number;
    }

    public void setCode_number(String code_number) {
        this.code_number = code_number;
    }

    public boolean isIs_have_unbind() {
        return is_have_unbind;
    }

    public void setIs_have_unbind(boolean is_have_unbind) {
        this.is_have_unbind = is_have_unbind;
    }
}
