/*
 * Serializable bean of string query fields for the bill list, each starting as the empty string,
 * which BillFilterDataStore owns and fills from the user's filter picks. Ranges are stored as
 * separate start and end strings, with no parsing, ordering or format check here.
 */
package com.uf.partsmodule.ui.list.filter;

import java.io.Serializable;

public class BillFilterRes implements Serializable {

    /**
     * Survives BillFilterDataStore.reset, which copies it into the new instance together with sort
     * and searchName; every other field goes back to empty.
     */
    private String outInType = "";            //出入库类型
    private String timeStart = "";            //查询开始时间
    private String timeOver = "";             //查询结束时间
    private String actOptType = "";           //作业类型
    private String roomInId = "";     //入单据目标仓库
    private String roomId = "";     //仓库id
    private String state = "";      //单据状态
    private String sort = "";       //排序字段
    private String searchName = "";//查询条件(搜索框)

    private String selectType = "";

    /**
     * Set to the current user's id when BillFilterDataStore is built with flow 0; the store itself
     * never sets the operator or pick ids.
     */
    private String personApprovalId = "";
    private String personOptId = "";
    private String personPickId = "";


    private String factoryId = "";//供应商id

    /**
     * Lower and upper bounds of a range kept as text; nothing here checks that the start does not
     * exceed the end.
     */
    private String profitAndLossStart = "";
    private String profitAndLossEnd = "";

    private String allotNumStart = "";      //借调数量
    private String allotNumEnd = "";
    private String allotMoneyStart = "";    //借调金额
    private String allotMoneyEnd = "";

    /**
     * The getters and setters below read and assign fields directly, so a setter accepts null as
     * well as any string.
     */
    public String getActOptType() {
        return actOptType;
    }

    public String getAllotMoneyEnd() {
        return allotMoneyEnd;
    }

    public String getAllotMoneyStart() {
        return allotMoneyStart;
    }

    public String getAllotNumEnd() {
        return allotNumEnd;
    }

    public String getAllotNumStart() {
        return allotNumStart;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public String getOutInType() {
        return outInType;
    }

    public String getPersonApprovalId() {
        return personApprovalId;
    }

    public String getPersonOptId() {
        return personOptId;
    }

    public String getPersonPickId() {
        return personPickId;
    }

    public String getProfitAndLossEnd() {
        return profitAndLossEnd;
    }

    public String getProfitAndLossStart() {
        return profitAndLossStart;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomInId() {
        return roomInId;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getSelectType() {
        return selectType;
    }

    public String getSort() {
        return sort;
    }

    public String getState() {
        return state;
    }

    public String getTimeOver() {
        return timeOver;
    }

    public String getTimeStart() {
        return timeStart;
    }


    public void setActOptType(String actOptType) {
        this.actOptType = actOptType;
    }

    public void setAllotMoneyEnd(String allotMoneyEnd) {
        this.allotMoneyEnd = allotMoneyEnd;
    }

    public void setAllotMoneyStart(String allotMoneyStart) {
        this.allotMoneyStart = allotMoneyStart;
    }

    public void setAllotNumEnd(String allotNumEnd) {
        this.allotNumEnd = allotNumEnd;
    }

    public void setAllotNumStart(String allotNumStart) {
        this.allotNumStart = allotNumStart;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setOutInType(String outInType) {
        this.outInType = outInType;
    }

    public void setPersonApprovalId(String personApprovalId) {
        this.personApprovalId = personApprovalId;
    }

    public void setPersonOptId(String personOptId) {
        this.personOptId = personOptId;
    }

    public void setPersonPickId(String personPickId) {
        this.personPickId = personPickId;
    }

    public void setProfitAndLossEnd(String profitAndLossEnd) {
        this.profitAndLossEnd = profitAndLossEnd;
    }

    public void setProfitAndLossStart(String profitAndLossStart) {
        this.profitAndLossStart = profitAndLossStart;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomInId(String roomInId) {
        this.roomInId = roomInId;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTimeOver(String timeOver) {
        this.timeOver = timeOver;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }
}
