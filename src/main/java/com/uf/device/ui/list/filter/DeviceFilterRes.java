/*
 * Carries filter values as strings, and each one starts as an empty string rather than null, so a
 * reader needs no null check. Filter screens write ids into it as choices change, and it travels
 * inside DeviceFilterDataStore. It implements Serializable because the store's deepClone
 * serializes it; a non-serializable field here would make that clone fall back to an empty store.
 */
package com.uf.device.ui.list.filter;

import java.io.Serializable;

public class DeviceFilterRes implements  Serializable{

    private String property = "";
    /**
     * Set by DeviceFilterActivity each time a system selection list arrives on its channel.
     */
    private String systemId = "";
    /**
     * Recomputed from stateData and stateSelectedData whenever a state selection list arrives.
     */
    private String stateId = "";
    private String sortId = "";
    private String gradeId = "";
    private String searchName = "";
    /**
     * Written only on confirm, from the ids of the selected place nodes.
     */
    private String placeId="";//地点
    /**
     * Reset to an empty string when the mater-type row is removed from the filter list.
     */
    private String materTypeId="";
    /**
     * Written only on confirm, from the ids of the selected device-type nodes.
     */
    private String deviceTypeId="";//设备类型
    private String hasWeibao="";
    private String hasPatrol="";
    private String hasFile="";
    private String checkPower="";

    private String handleTimeStart="";
    private String handleTimeEnd="";
    private String handleType="";
    private String handleContent="";

    public String getCheckPower() {
        return checkPower;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getHandleContent() {
        return handleContent;
    }

    public String getHandleTimeEnd() {
        return handleTimeEnd;
    }

    public String getHandleTimeStart() {
        return handleTimeStart;
    }

    public String getHandleType() {
        return handleType;
    }

    public String getHasFile() {
        return hasFile;
    }

    public String getHasPatrol() {
        return hasPatrol;
    }

    public String getHasWeibao() {
        return hasWeibao;
    }

    public String getMaterTypeId() {
        return materTypeId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getProperty() {
        return property;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getSortId() {
        return sortId;
    }

    public String getStateId() {
        return stateId;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setCheckPower(String checkPower) {
        this.checkPower = checkPower;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setHandleContent(String handleContent) {
        this.handleContent = handleContent;
    }

    public void setHandleTimeEnd(String handleTimeEnd) {
        this.handleTimeEnd = handleTimeEnd;
    }

    public void setHandleTimeStart(String handleTimeStart) {
        this.handleTimeStart = handleTimeStart;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public void setHasFile(String hasFile) {
        this.hasFile = hasFile;
    }

    public void setHasPatrol(String hasPatrol) {
        this.hasPatrol = hasPatrol;
    }

    public void setHasWeibao(String hasWeibao) {
        this.hasWeibao = hasWeibao;
    }

    public void setMaterTypeId(String materTypeId) {
        this.materTypeId = materTypeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

}
