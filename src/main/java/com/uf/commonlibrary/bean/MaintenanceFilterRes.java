/*
 * Serializable set of maintenance-order filter criteria. It holds sixteen string fields for
 * receive and report time ranges, order state, category ids, department, search text and several
 * user ids. Every field starts as "", so empty means the criterion is not chosen. Getters and
 * setters pass values straight through with no checks, and a setter given null stores null.
 */
package com.uf.commonlibrary.bean;

import java.io.Serializable;

public class MaintenanceFilterRes implements Serializable {
    /**
     * The time bounds are raw strings, and nothing here checks their format or order.
     */
    private String receiveStartTime = "";
    private String receiveEndTime = "";
    private String reportStartTime = "";
    private String reportEndTime = "";
    private String orderStateId = ""; // 工单状态id
    /**
     * Each id field holds one string. No list parsing or validation is done here.
     */
    private String maintenanceObjId = "";
    private String sortId = "";
    private String systemId = "";
    private String wbType = "";
    private String departmentId = "";
    private String searchName = "";
    private String userId = "";
    /**
     * acceptUid, userId and managerUid are three separate user filters. Setting one does not clear
     * the others.
     */
    private String acceptUid = "";// 负责人

    public String getAcceptUid() {
        return acceptUid;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    /**
     * Reads isTimeOut, which is declared at the bottom of the class. It is still "" on a fresh
     * instance, because field initializers run at construction.
     */
    public String getIsTimeOut() {
        return isTimeOut;
    }

    public String getMaintenanceObjId() {
        return maintenanceObjId;
    }

    /**
     * majorId likewise starts as "" no matter where it is declared.
     */
    public String getMajorId() {
        return majorId;
    }

    public String getManagerUid() {
        return managerUid;
    }

    public String getOrderStateId() {
        return orderStateId;
    }

    public String getReceiveEndTime() {
        return receiveEndTime;
    }

    public String getReceiveStartTime() {
        return receiveStartTime;
    }

    public String getReportEndTime() {
        return reportEndTime;
    }

    public String getReportStartTime() {
        return reportStartTime;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getSortId() {
        return sortId;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getUserId() {
        return userId;
    }

    public String getWbType() {
        return wbType;
    }

    public void setAcceptUid(String acceptUid) {
        this.acceptUid = acceptUid;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setIsTimeOut(String isTimeOut) {
        this.isTimeOut = isTimeOut;
    }

    public void setMaintenanceObjId(String maintenanceObjId) {
        this.maintenanceObjId = maintenanceObjId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public void setManagerUid(String managerUid) {
        this.managerUid = managerUid;
    }

    public void setOrderStateId(String orderStateId) {
        this.orderStateId = orderStateId;
    }

    public void setReceiveEndTime(String receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    public void setReceiveStartTime(String receiveStartTime) {
        this.receiveStartTime = receiveStartTime;
    }

    public void setReportEndTime(String reportEndTime) {
        this.reportEndTime = reportEndTime;
    }

    public void setReportStartTime(String reportStartTime) {
        this.reportStartTime = reportStartTime;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWbType(String wbType) {
        this.wbType = wbType;
    }

    /**
     * These three fields are declared after the methods. They are still initialized before any
     * method can run, so they behave like the fields at the top.
     */
    private String majorId = "";
    private String isTimeOut = "";
    /**
     * The manager filter is kept apart from the owner filter in acceptUid.
     */
    private String managerUid = ""; // 经理id
}
