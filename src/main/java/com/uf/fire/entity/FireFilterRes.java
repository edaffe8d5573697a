/*
 * Collects filter criteria in one serializable object: a time range, sort order, search text,
 * state, place ids, several user-role ids, class and type codes, and a few flags. Every property
 * is a plain string with a getter and a setter and no checks. Most fields start as the empty
 * string, but five start as null. Code that turns this object into request parameters therefore
 * sees two different "unset" values, depending on the field.
 */
package com.uf.fire.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written with Java serialization, and since every
 * field is a String the whole object can be written.
 */
public class FireFilterRes implements Serializable {
    /**
     * Starts as the empty string rather than null, so callers can append or compare it without a
     * null check. Passing null to the setter removes that guarantee.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Unlike its neighbours, this field has no initializer and is null until set. The same holds
     * for isOvertime, turnWorkorder, turnApproval and notIds.
     */
    private String closeState;//状态
    private String sortId = "";//排序方式
    private String isOvertime;//是否超时
    private String searchName = "";
    private String state = "";//消防状态
    private String placeId = "";
    /**
     * Holds several ids in one string. This class fixes no separator, so the value must match
     * whatever code later splits or sends it.
     */
    private String placeIds = "";//区域ids
    /**
     * Each user-id field from here to assignedUid holds one id string for a different role, and
     * each defaults to empty.
     */
    private String userId = "";
    private String approvalUserId = "";
    private String approvalDoUserId = "";
    private String manageUserId = "";
    private String handleUserId = "";
    private String copyUserId = "";
    private String assignedUid = "";
    /**
     * Class, type and parts-type codes default to empty and are passed through as given, with no
     * check that they are known values.
     */
    private String fireClass = "";
    private String fireType = "";
    private String partsType = "";
    private String turnWorkorder;//转工单
    private String turnApproval;//转审批
    private String notIds;//不包括在内

    public String getApprovalDoUserId() {
        return approvalDoUserId;
    }

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public String getAssignedUid() {
        return assignedUid;
    }

    public String getCloseState() {
        return closeState;
    }

    public String getCopyUserId() {
        return copyUserId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFireClass() {
        return fireClass;
    }

    public String getFireType() {
        return fireType;
    }

    public String getHandleUserId() {
        return handleUserId;
    }

    public String getIsOvertime() {
        return isOvertime;
    }

    public String getManageUserId() {
        return manageUserId;
    }

    public String getNotIds() {
        return notIds;
    }

    public String getPartsType() {
        return partsType;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceIds() {
        return placeIds;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getSortId() {
        return sortId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getState() {
        return state;
    }

    public String getTurnApproval() {
        return turnApproval;
    }

    public String getTurnWorkorder() {
        return turnWorkorder;
    }

    public String getUserId() {
        return userId;
    }

    public void setApprovalDoUserId(String approvalDoUserId) {
        this.approvalDoUserId = approvalDoUserId;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public void setAssignedUid(String assignedUid) {
        this.assignedUid = assignedUid;
    }

    public void setCloseState(String closeState) {
        this.closeState = closeState;
    }

    public void setCopyUserId(String copyUserId) {
        this.copyUserId = copyUserId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFireClass(String fireClass) {
        this.fireClass = fireClass;
    }

    public void setFireType(String fireType) {
        this.fireType = fireType;
    }

    public void setHandleUserId(String handleUserId) {
        this.handleUserId = handleUserId;
    }

    public void setIsOvertime(String isOvertime) {
        this.isOvertime = isOvertime;
    }

    public void setManageUserId(String manageUserId) {
        this.manageUserId = manageUserId;
    }

    public void setNotIds(String notIds) {
        this.notIds = notIds;
    }

    public void setPartsType(String partsType) {
        this.partsType = partsType;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceIds(String placeIds) {
        this.placeIds = placeIds;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTurnApproval(String turnApproval) {
        this.turnApproval = turnApproval;
    }

    public void setTurnWorkorder(String turnWorkorder) {
        this.turnWorkorder = turnWorkorder;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
