/*
 * Holds the filter criteria for a list query as a flat set of String fields: time range, sort,
 * search text, state, place ids, several user-role ids, device, flags and category values. Most
 * fields start as an empty string, but deviceId, turnWorkorder, turnApproval, notIds, isOvertime
 * and closeState start null, so code reading those six must allow for null. It implements
 * Serializable, and every field is a String, so instances can be written with Java serialization
 * as they are.
 */
package com.uf.firenew.entity;

import java.io.Serializable;

/**
 * 类描述：Fire Filter
 *
 */

public class FireFilterRes implements Serializable{

     // 筛选开始时间
    private String startTime="";
    // 筛选结束时间
    private String endTime="";
    // 排序id
    private String sortId="";
    // 搜索名字
    private String searchName="";
    // 事件状态
    private String state="";
    // 地址ID
    private String placeId="";

    // 地址ID 传多个
    private String placeIds="";
    //用户 ID
    private String userId="";
    /**
     * These four user-id filters start empty like the fields above, so an unset value reads as ""
     * rather than null.
     */
    private String approvalUserId="";
    private String approvalDoUserId="";
    private String manageUserId="";
    private String handleUserId="";
    //设备ID
    private String deviceId;
    // 是否转工单
    private String turnWorkorder;
    /**
     * Like deviceId and turnWorkorder, this field has no initializer and stays null until set.
     */
    private String turnApproval;
    //不包含的id
    private String notIds;
    /**
     * isOvertime and closeState also default to null; a caller that needs "" for an unset flag
     * must set it explicitly.
     */
    private String isOvertime;
    private String closeState;
    //抄送人id
    private String copyUserId="";
    //分派人id
    private String assignedUid="";
    /**
     * fireClass and fireType go back to the empty-string default that most of the filters use.
     */
    private String fireClass="";
    private String fireType="";
    //防护部位id
    private String partsType="";


    /**
     * Getters return the stored reference unchanged and apply no default, so a value set to null
     * reads back as null.
     */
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

    public String getDeviceId() {
        return deviceId;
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

    /**
     * Setters store the argument as given, with no trimming and no null check, so passing null
     * replaces an empty-string default with null.
     */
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    /**
     * startTime and endTime are plain Strings; nothing here checks their format or that the start
     * comes before the end.
     */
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
