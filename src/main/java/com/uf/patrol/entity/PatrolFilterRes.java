/*
 * Holds the filter criteria for patrol and work-order lists as plain strings, one field per
 * condition. Every field starts as an empty string, so a fresh instance means no filter and every
 * getter returns a non-null value until a setter is passed null. Getters and setters only read and
 * write their field; nothing here checks formats, trims input, or verifies that a start time comes
 * before its end time. The class is Serializable, so a whole filter set can be written out and
 * read back as one object.
 */
package com.uf.patrol.entity;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the JVM derives one from the class shape
 * and adding or removing fields changes it.
 */
public class PatrolFilterRes implements Serializable {

    /**发送时间起始时间 */
    private String receiveStartTime = "";
    /** 发送时间结束时间*/
    private String receiveEndTime = "";
    /** 完成期限起始时间*/
    private String reportStartTime = "";
    /**完成期限结束时间  */
    private String reportEndTime = "";
    /**  状态id*/
    private String orderStateId = "";
    /**  漏检*/
    private String missState = "";
    /**  分类id*/
    private String sortId = "";
    /**
     * Carries no description like its neighbours; it keeps the raw string callers set and defaults
     * to empty.
     */
    private String patrolType = "";
    /**  部门id*/
    private String departmentId= "";
    /**  搜索内容*/
    private String searchName = "";
    /**
     * Also undocumented; stored and returned as given, empty by default.
     */
    private String dotOrder = "";
    /** 是否异常*/
    private String hasUnusual = "";
    /** 是否有事件*/
    private String hasEvent = "";
    /** 任务状态 */
    private String state = "";
    /** 发单人*/
    private String postManId = "";
    /**位置 */
    private String placeId = "";
    /** 设备接听人*/
    private String userId = "";
    /** 接单人*/
    private String acceptUid = "";
    /** 分派人*/
    private String assignUserId = "";
    /**审批人 */
    private String approvalUserId = "";
    /**管理人 */
    private String manageUserId = "";
    /**  事件类型*/
    private String eventType = "";
    /**相关单号 */
    private String relateLine = "";
    /**审批情况  */
    private String approvalState = "";
    /**紧急程度  */
    private String urgencyId = "";
    /** 巡检员*/
    private String patrolManId = "";
    /** 超时 */
    private String timeoutState = "";

    /**
     * Getters return the stored string as is; with the empty defaults, callers can test isEmpty to
     * see whether a criterion was chosen, as long as no setter was handed null.
     */
    public String getAcceptUid() {
        return acceptUid;
    }

    public String getApprovalState() {
        return approvalState;
    }

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public String getAssignUserId() {
        return assignUserId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDotOrder() {
        return dotOrder;
    }

    public String getEventType() {
        return eventType;
    }

    public String getHasEvent() {
        return hasEvent;
    }

    public String getHasUnusual() {
        return hasUnusual;
    }

    public String getManageUserId() {
        return manageUserId;
    }

    public String getMissState() {
        return missState;
    }

    public String getOrderStateId() {
        return orderStateId;
    }

    public String getPatrolManId() {
        return patrolManId;
    }

    public String getPatrolType() {
        return patrolType;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPostManId() {
        return postManId;
    }

    /**
     * Start and end values for each time range are separate fields with no link between them;
     * setting only one side leaves the other empty.
     */
    public String getReceiveEndTime() {
        return receiveEndTime;
    }

    public String getReceiveStartTime() {
        return receiveStartTime;
    }

    public String getRelateLine() {
        return relateLine;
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

    public String getState() {
        return state;
    }

    public String getTimeoutState() {
        return timeoutState;
    }

    public String getUrgencyId() {
        return urgencyId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters overwrite the field with no checks; passing null replaces the empty default with
     * null, which readers of the getters then have to handle.
     */
    public void setAcceptUid(String acceptUid) {
        this.acceptUid = acceptUid;
    }

    public void setApprovalState(String approvalState) {
        this.approvalState = approvalState;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDotOrder(String dotOrder) {
        this.dotOrder = dotOrder;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setHasEvent(String hasEvent) {
        this.hasEvent = hasEvent;
    }

    public void setHasUnusual(String hasUnusual) {
        this.hasUnusual = hasUnusual;
    }

    public void setManageUserId(String manageUserId) {
        this.manageUserId = manageUserId;
    }

    public void setMissState(String missState) {
        this.missState = missState;
    }

    public void setOrderStateId(String orderStateId) {
        this.orderStateId = orderStateId;
    }

    public void setPatrolManId(String patrolManId) {
        this.patrolManId = patrolManId;
    }

    public void setPatrolType(String patrolType) {
        this.patrolType = patrolType;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPostManId(String postManId) {
        this.postManId = postManId;
    }

    /**
     * Accepts any string; its order against receiveStartTime is not enforced here.
     */
    public void setReceiveEndTime(String receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    public void setReceiveStartTime(String receiveStartTime) {
        this.receiveStartTime = receiveStartTime;
    }

    public void setRelateLine(String relateLine) {
        this.relateLine = relateLine;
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

    public void setState(String state) {
        this.state = state;
    }

    public void setTimeoutState(String timeoutState) {
        this.timeoutState = timeoutState;
    }

    public void setUrgencyId(String urgencyId) {
        this.urgencyId = urgencyId;
    }

    /**
     * Ids here and in the other id setters are kept as strings, with no conversion or check that
     * they are numeric.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
