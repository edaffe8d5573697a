/*
 * Serializable set of work-order filter criteria. It holds about forty string fields for time
 * ranges, states, people, departments, categories and flags. Every field starts as the empty
 * string, so "" marks a criterion that was not chosen and a fresh instance reads no null. Each
 * getter and setter reads or writes one field directly, with no parsing, trimming or cross-field
 * checks. A setter given null stores null, so after that the getter can return null.
 */
package com.uf.commonlibrary.bean;

import java.io.Serializable;

public class FilterRes implements Serializable {
    /**
     * Three start/end pairs cover receive, report and approval times. They are kept as raw
     * strings, and nothing here checks their format or that a start comes before its end.
     */
    private String receiveStartTime = "";
    private String receiveEndTime = "";
    private String reportStartTime = "";
    private String reportEndTime = "";
    private String approvalStartTime = "";
    private String approvalEndTime = "";
    /**
     * orderStateId and state below are two separate fields, even though their comments describe
     * both as an order state id. Setting one never changes the other.
     */
    private String orderStateId = ""; // 工单状态id
    private String faultTypeId = "";
    private String isRelation = "";
    /**
     * These three ids narrow results to a single person in one role. Each is set on its own, and
     * leaving one "" applies no limit for that role.
     */
    private String accountId = ""; // 只看申报人id
    private String employeeId = ""; // 只看接单人id
    private String employeeApprovalId = ""; // 只看审核人id
    private String placeId = "";
    private String state = ""; // 工单状态id
    private String handleId = "";
    private String majorId = "";
    private String deviceSystemId = "";
    /**
     * These option fields (urgency through material) each hold one raw string choice. The class
     * gives no meaning to any value, and "" means no choice.
     */
    private String urgency = "";
    private String reinforce = "";
    private String sort = "";
    private String replace = "";
    private String cost = "";
    private String material = "";
    /**
     * The pause, close and overtime states are independent strings, and nothing here stops them
     * from being combined.
     */
    private String pauseState = ""; // 暂停状态
    private String closeState = "";
    private String overTime = "";
    /**
     * The three department id strings split by role: reporting, approving and receiving. Each is
     * stored as one string, so several ids would have to be packed into it by the caller.
     */
    private String departmentIds = ""; // 报修部门id
    private String departmentApprovalIds = ""; //审核 部门id
    private String departmentReceiveIds = "";
    private String repairUid = "";
    private String receiveTypeIds = "";          // 接单方式
    /**
     * There are two separate user ids for the pause-verification steps, each filtered on its own.
     */
    private String pauseVerifyUid = "";
    private String pauseVerifyOverUid = "";
    private String dispatchType = "";
    /**
     * This is free search text, passed through as given with no trimming.
     */
    private String searchName = "";
    private String isAppointment = "";
    /**
     * Both the return and the not-return order ids can be set at once. The class does not treat
     * them as exclusive.
     */
    private String returnWorkorderId = "";
    private String notReturnWorkorderId = "";

    public String getAccountId() {
        return accountId;
    }

    public String getApprovalEndTime() {
        return approvalEndTime;
    }

    public String getApprovalStartTime() {
        return approvalStartTime;
    }

    public String getCloseState() {
        return closeState;
    }

    public String getCost() {
        return cost;
    }

    public String getDepartmentApprovalIds() {
        return departmentApprovalIds;
    }

    public String getDepartmentIds() {
        return departmentIds;
    }

    public String getDepartmentReceiveIds() {
        return departmentReceiveIds;
    }

    public String getDeviceSystemId() {
        return deviceSystemId;
    }

    public String getDispatchType() {
        return dispatchType;
    }

    public String getEmployeeApprovalId() {
        return employeeApprovalId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getFaultTypeId() {
        return faultTypeId;
    }

    public String getHandleId() {
        return handleId;
    }

    public String getIsAppointment() {
        return isAppointment;
    }

    public String getIsRelation() {
        return isRelation;
    }

    public String getMajorId() {
        return majorId;
    }

    public String getMaterial() {
        return material;
    }

    public String getNotReturnWorkorderId() {
        return notReturnWorkorderId;
    }

    public String getOrderStateId() {
        return orderStateId;
    }

    public String getOverTime() {
        return overTime;
    }

    public String getPauseState() {
        return pauseState;
    }

    public String getPauseVerifyOverUid() {
        return pauseVerifyOverUid;
    }

    public String getPauseVerifyUid() {
        return pauseVerifyUid;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getReceiveEndTime() {
        return receiveEndTime;
    }

    public String getReceiveStartTime() {
        return receiveStartTime;
    }

    public String getReceiveTypeIds() {
        return receiveTypeIds;
    }

    public String getReinforce() {
        return reinforce;
    }

    public String getRepairUid() {
        return repairUid;
    }

    public String getReplace() {
        return replace;
    }

    public String getReportEndTime() {
        return reportEndTime;
    }

    public String getReportStartTime() {
        return reportStartTime;
    }

    public String getReturnWorkorderId() {
        return returnWorkorderId;
    }

    public String getSearchName() {
        return searchName;
    }

    /**
     * Reads the selfSubgroup field declared at the end of the class. Its initializer still runs at
     * construction, so this returns "" on a fresh instance.
     */
    public String getSelfSubgroup() {
        return selfSubgroup;
    }

    public String getSort() {
        return sort;
    }

    public String getState() {
        return state;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setApprovalEndTime(String approvalEndTime) {
        this.approvalEndTime = approvalEndTime;
    }

    public void setApprovalStartTime(String approvalStartTime) {
        this.approvalStartTime = approvalStartTime;
    }

    public void setCloseState(String closeState) {
        this.closeState = closeState;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDepartmentApprovalIds(String departmentApprovalIds) {
        this.departmentApprovalIds = departmentApprovalIds;
    }

    public void setDepartmentIds(String departmentIds) {
        this.departmentIds = departmentIds;
    }

    public void setDepartmentReceiveIds(String departmentReceiveIds) {
        this.departmentReceiveIds = departmentReceiveIds;
    }

    public void setDeviceSystemId(String deviceSystemId) {
        this.deviceSystemId = deviceSystemId;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }

    public void setEmployeeApprovalId(String employeeApprovalId) {
        this.employeeApprovalId = employeeApprovalId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setFaultTypeId(String faultTypeId) {
        this.faultTypeId = faultTypeId;
    }

    public void setHandleId(String handleId) {
        this.handleId = handleId;
    }

    public void setIsAppointment(String isAppointment) {
        this.isAppointment = isAppointment;
    }

    public void setIsRelation(String isRelation) {
        this.isRelation = isRelation;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setNotReturnWorkorderId(String notReturnWorkorderId) {
        this.notReturnWorkorderId = notReturnWorkorderId;
    }

    public void setOrderStateId(String orderStateId) {
        this.orderStateId = orderStateId;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public void setPauseState(String pauseState) {
        this.pauseState = pauseState;
    }

    public void setPauseVerifyOverUid(String pauseVerifyOverUid) {
        this.pauseVerifyOverUid = pauseVerifyOverUid;
    }

    public void setPauseVerifyUid(String pauseVerifyUid) {
        this.pauseVerifyUid = pauseVerifyUid;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setReceiveEndTime(String receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    public void setReceiveStartTime(String receiveStartTime) {
        this.receiveStartTime = receiveStartTime;
    }

    public void setReceiveTypeIds(String receiveTypeIds) {
        this.receiveTypeIds = receiveTypeIds;
    }

    public void setReinforce(String reinforce) {
        this.reinforce = reinforce;
    }

    public void setRepairUid(String repairUid) {
        this.repairUid = repairUid;
    }

    public void setReplace(String replace) {
        this.replace = replace;
    }

    public void setReportEndTime(String reportEndTime) {
        this.reportEndTime = reportEndTime;
    }

    public void setReportStartTime(String reportStartTime) {
        this.reportStartTime = reportStartTime;
    }

    public void setReturnWorkorderId(String returnWorkorderId) {
        this.returnWorkorderId = returnWorkorderId;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setSelfSubgroup(String selfSubgroup) {
        this.selfSubgroup = selfSubgroup;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    /**
     * This field is declared after the methods, but Java runs all field initializers before the
     * constructor finishes. It starts as "" just like the fields above.
     */
    private String selfSubgroup = ""; // 只看接单方子集团


}
