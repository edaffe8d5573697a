/*
 * Carries event filter criteria as strings through plain getters and setters. It implements
 * Serializable, so a filled instance can be passed whole through Java serialization, for example
 * as a Bundle extra. Eighteen fields plus submitType start as empty strings, while the other ten
 * start as null. A caller reading an unset value therefore sees "" for the first group and null
 * for the second, and must handle both.
 */
package com.uf.event.entity;

import java.io.Serializable;

/**
 * Nothing is validated: each setter stores whatever it is given, including null, which replaces an
 * empty-string default.
 */
public class EventFilterRes implements Serializable {
    /**
     * Fields from here through approvalState default to "", so an untouched instance returns empty
     * strings rather than null for them.
     */
    private String startTime = "";
    private String endTime = "";
    private String orderStateId = "";
    private String sortId = "";
    private String searchName = "";
    private String hasUnusual = "";
    private String state = "";
    private String postManId = "";
    private String placeId = "";
    private String userId = "";
    private String assignUserId = "";
    private String approvalUserId = "";
    private String approvalDoUserId = "";
    private String manageUserId = "";
    private String handleUserId = "";
    private String eventType = "";
    private String categoryId = "";
    private String approvalState = "";
    /**
     * Starts as null, unlike the fields above. Its getter and setter sit here rather than with the
     * other accessors.
     */
    private String notIds;
    public String getNotIds() {
        return notIds;
    }

    /**
     * Stores the string as given; no format for the ids inside it is checked.
     */
    public void setNotIds(String notIds) {
        this.notIds = notIds;
    }

    /**
     * These fields start as null, so each getter returns null until its setter is called.
     */
    private String source;
    private String closeState;
    private String isOvertime;
    /**
     * The only field in this second group that defaults to an empty string.
     */
    private String submitType = "";
    private String departmentId;
    private String turnWorkorder;
    private String turnApproval;
    private String poolType;
    private String relevantId;
    private String relevantType;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCloseState() {
        return closeState;
    }

    public void setCloseState(String closeState) {
        this.closeState = closeState;
    }

    public String getIsOvertime() {
        return isOvertime;
    }

    public void setIsOvertime(String isOvertime) {
        this.isOvertime = isOvertime;
    }

    public String getSubmitType() {
        return submitType;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getTurnWorkorder() {
        return turnWorkorder;
    }

    public void setTurnWorkorder(String turnWorkorder) {
        this.turnWorkorder = turnWorkorder;
    }

    public String getTurnApproval() {
        return turnApproval;
    }

    public void setTurnApproval(String turnApproval) {
        this.turnApproval = turnApproval;
    }

    public String getPoolType() {
        return poolType;
    }

    public void setPoolType(String poolType) {
        this.poolType = poolType;
    }

    public String getRelevantId() {
        return relevantId;
    }

    public void setRelevantId(String relevantId) {
        this.relevantId = relevantId;
    }

    public String getRelevantType() {
        return relevantType;
    }

    public void setRelevantType(String relevantType) {
        this.relevantType = relevantType;
    }

    /**
     * Returns "" until setStartTime stores another value; it returns null if null was stored.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrderStateId() {
        return orderStateId;
    }

    public void setOrderStateId(String orderStateId) {
        this.orderStateId = orderStateId;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getHasUnusual() {
        return hasUnusual;
    }

    public void setHasUnusual(String hasUnusual) {
        this.hasUnusual = hasUnusual;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostManId() {
        return postManId;
    }

    public void setPostManId(String postManId) {
        this.postManId = postManId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAssignUserId() {
        return assignUserId;
    }

    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public String getApprovalDoUserId() {
        return approvalDoUserId;
    }

    public void setApprovalDoUserId(String approvalDoUserId) {
        this.approvalDoUserId = approvalDoUserId;
    }

    public String getManageUserId() {
        return manageUserId;
    }

    public void setManageUserId(String manageUserId) {
        this.manageUserId = manageUserId;
    }

    public String getHandleUserId() {
        return handleUserId;
    }

    public void setHandleUserId(String handleUserId) {
        this.handleUserId = handleUserId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Last of the empty-string defaults; like the rest, it returns exactly what setApprovalState
     * last stored.
     */
    public String getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(String approvalState) {
        this.approvalState = approvalState;
    }
}
