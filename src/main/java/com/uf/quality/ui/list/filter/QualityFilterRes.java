/*
 * Serializable set of string filter values that travels inside FilterDataStore, including through
 * its deepClone and the event-bus post. Each field defaults to an empty string except inspectIsMe,
 * which starts as "0", and each has a plain getter and setter with no validation or conversion.
 * FilterDataStore.reset puts in a fresh instance, and that is how every value returns to its
 * default.
 */
package com.uf.quality.ui.list.filter;

import java.io.Serializable;

/**
 * Serializable is required because deepClone of the owning store writes this object too; a field
 * added here that cannot be serialized would make deepClone fall back to an empty store.
 */
public class QualityFilterRes implements Serializable {
    /**
     * Time bounds are kept as separate start and end strings, empty by default; nothing here
     * parses them or checks that the start comes before the end.
     */
    private String receiveStartTime = "";
    private String receiveEndTime = "";
    private String reportStartTime = "";
    private String reportEndTime = "";
    /**
     * Identifier and state fields hold whatever string they were given, with no conversion or
     * check in this class.
     */
    private String orderStateId = "";
    private String missState = "";
    private String sortId = "";
    private String patrolType = "";
    private String departmentId = "";
    private String searchName = "";
    private String dotOrder = "";
    private String hasUnusual = "";
    private String hasEvent = "";
    private String state = "";
    private String postManId = "";
    private String placeId = "";
    private String userId = "";
    private String acceptUid = "";
    private String assignUserId = "";
    private String approvalUserId = "";
    private String manageUserId = "";
    private String eventType = "";
    private String relateLine = "";
    private String approvalState = "";
    private String urgencyId = "";
    private String patrolManId = "";
    private String timeoutState = "";
    /**
     * This is the only field that starts with a non-empty value, "0", and a reset restores that
     * "0" because it builds a new instance.
     */
    private String inspectIsMe = "0";
    /**
     * QualityListFilterActivity.refreshFilters reads this value to decide which object-type
     * sub-list row to show, if any.
     */
    private String target_type = "";
    //"特殊情况"
    private String stores_check_types = "";
    private String order = "";
    private String recheck_type = "";

    /**
     * Getters return the stored string as it is; it is null only if a setter was given null.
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

    public String getInspectIsMe() {
        return inspectIsMe;
    }

    public String getManageUserId() {
        return manageUserId;
    }

    public String getMissState() {
        return missState;
    }

    public String getOrder() {
        return order;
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

    public String getReceiveEndTime() {
        return receiveEndTime;
    }

    public String getReceiveStartTime() {
        return receiveStartTime;
    }

    public String getRecheck_type() {
        return recheck_type;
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

    /**
     * Holds the comma-joined ids of the selected special-info options, as written on confirm.
     */
    public String getStores_check_types() {
        return stores_check_types;
    }

    public String getTarget_type() {
        return target_type;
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
     * Setters replace the value without any check, and passing null removes the empty-string
     * default.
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

    public void setInspectIsMe(String inspectIsMe) {
        this.inspectIsMe = inspectIsMe;
    }

    public void setManageUserId(String manageUserId) {
        this.manageUserId = manageUserId;
    }

    public void setMissState(String missState) {
        this.missState = missState;
    }

    public void setOrder(String order) {
        this.order = order;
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

    public void setReceiveEndTime(String receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    public void setReceiveStartTime(String receiveStartTime) {
        this.receiveStartTime = receiveStartTime;
    }

    public void setRecheck_type(String recheck_type) {
        this.recheck_type = recheck_type;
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

    /**
     * Filled on confirm with the selected special-info ids; for example, ids 3 and 5 give "3,5",
     * and no selection gives an empty string.
     */
    public void setStores_check_types(String stores_check_types) {
        this.stores_check_types = stores_check_types;
    }

    /**
     * A new value shows up in the filter rows only after the activity rebuilds them in
     * refreshFilters.
     */
    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public void setTimeoutState(String timeoutState) {
        this.timeoutState = timeoutState;
    }

    public void setUrgencyId(String urgencyId) {
        this.urgencyId = urgencyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
