/*
 * Serializable bean of string query fields for the parts list, each defaulting to the empty
 * string. PartsFilterDataStore owns one instance, writes roomId into it when defaulting to the
 * first store, and replaces it whole on reset, so no field here survives a reset. Numeric and time
 * ranges are start and end strings, stored without parsing or checks.
 */
package com.uf.partsmodule.ui.list.filter;

import java.io.Serializable;

/**
 * 配件筛选请求参数
 */
public class PartsFilterRes implements Serializable {

    /**
     * Start and end are set separately, so either may stay empty while the other holds a value.
     */
    private String unsalableTimeStart = "";//滞销开始时间
    private String unsalableTimeEnd = "";//滞销结束时间
    /**
     * The two optTime fields share one inline label; they are the start and end of an operation
     * time range, paired by name.
     */
    private String optTimeStart = "";//操作时间
    private String optTimeEnd = "";//操作时间
    private String searchName = "";//搜索框内容
    private String hasRepertory = "";//有无库存
    private String repertoryState = "";//库存状态
    private String sort = "";//排序字段
    /**
     * allStores and roomId are separate fields; the store's default-room step sets only roomId.
     */
    private String allStores = "";//仓库范围
    private String partsType = "";//配件分类
    private String roomId = "";//仓库id
    /**
     * The sell price, repertory number and repertory price pairs are all free text, so a
     * non-numeric or reversed range is stored as given.
     */
    private String sellPriceStart = "";//起售价格
    private String sellPriceEnd = "";//起售价格
    private String repertoryNumStart = "";//库存数量
    private String repertoryNumEnd = "";//库存数量
    private String repertoryPriceStart = "";//库存金额
    private String repertoryPriceEnd = "";//库存金额

    /**
     * Unlike the bill result's outInType, this value is not carried over when the store resets.
     */
    private String outInType = "";           //入出库类型
    /**
     * Holds whatever string setIsAll receives; nothing here reads it as a boolean.
     */
    private String isAll = "";

    /**
     * The accessors below read and assign fields directly with no validation, so a setter can also
     * store null.
     */
    public String getAllStores() {
        return allStores;
    }

    public String getHasRepertory() {
        return hasRepertory;
    }

    public String getIsAll() {
        return isAll;
    }

    public String getOptTimeEnd() {
        return optTimeEnd;
    }

    public String getOptTimeStart() {
        return optTimeStart;
    }

    public String getOutInType() {
        return outInType;
    }

    public String getPartsType() {
        return partsType;
    }

    public String getRepertoryNumEnd() {
        return repertoryNumEnd;
    }

    public String getRepertoryNumStart() {
        return repertoryNumStart;
    }

    public String getRepertoryPriceEnd() {
        return repertoryPriceEnd;
    }

    public String getRepertoryPriceStart() {
        return repertoryPriceStart;
    }

    public String getRepertoryState() {
        return repertoryState;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getSellPriceEnd() {
        return sellPriceEnd;
    }

    public String getSellPriceStart() {
        return sellPriceStart;
    }

    public String getSort() {
        return sort;
    }

    public String getUnsalableTimeEnd() {
        return unsalableTimeEnd;
    }

    public String getUnsalableTimeStart() {
        return unsalableTimeStart;
    }

    public void setAllStores(String allStores) {
        this.allStores = allStores;
    }

    public void setHasRepertory(String hasRepertory) {
        this.hasRepertory = hasRepertory;
    }

    public void setIsAll(String all) {
        isAll = all;
    }

    public void setOptTimeEnd(String optTimeEnd) {
        this.optTimeEnd = optTimeEnd;
    }

    public void setOptTimeStart(String optTimeStart) {
        this.optTimeStart = optTimeStart;
    }

    public void setOutInType(String outInType) {
        this.outInType = outInType;
    }

    public void setPartsType(String partsType) {
        this.partsType = partsType;
    }

    public void setRepertoryNumEnd(String repertoryNumEnd) {
        this.repertoryNumEnd = repertoryNumEnd;
    }

    public void setRepertoryNumStart(String repertoryNumStart) {
        this.repertoryNumStart = repertoryNumStart;
    }

    public void setRepertoryPriceEnd(String repertoryPriceEnd) {
        this.repertoryPriceEnd = repertoryPriceEnd;
    }

    public void setRepertoryPriceStart(String repertoryPriceStart) {
        this.repertoryPriceStart = repertoryPriceStart;
    }

    public void setRepertoryState(String repertoryState) {
        this.repertoryState = repertoryState;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setSellPriceEnd(String sellPriceEnd) {
        this.sellPriceEnd = sellPriceEnd;
    }

    public void setSellPriceStart(String sellPriceStart) {
        this.sellPriceStart = sellPriceStart;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setUnsalableTimeEnd(String unsalableTimeEnd) {
        this.unsalableTimeEnd = unsalableTimeEnd;
    }

    public void setUnsalableTimeStart(String unsalableTimeStart) {
        this.unsalableTimeStart = unsalableTimeStart;
    }
}
