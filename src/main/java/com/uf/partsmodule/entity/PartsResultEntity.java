/*
 * Bundles the room, type, supplier, operator, approver, note, custom JSON and money type choices
 * for a parts operation into one Serializable object. Three constructors fill different subsets
 * and leave the rest null, or 0 for moneyType, and setters can fill the gaps afterwards. Nothing
 * here checks the values or relates them to one another.
 */
package com.uf.partsmodule.entity;

import java.io.Serializable;

public class PartsResultEntity implements Serializable {

    private String roomId;
    private String inRoomId;

    private String typeId;

    private String supplierId;

    private String operator;

    private String approvalUids;

    private String inApprovalUids;

    private String backup;


    /**
     * Custom JSON is stored as raw text; nothing here parses or validates it.
     */
    private String customJson;

    /**
     * Defaults to 0 unless the eight-argument constructor or setMoneyType sets it.
     */
    private int moneyType;


    public String getApprovalUids() {
        return approvalUids;
    }

    public String getBackup() {
        return backup;
    }

    public String getCustomJson() {
        return customJson;
    }

    public String getInApprovalUids() {
        return inApprovalUids;
    }

    public String getInRoomId() {
        return inRoomId;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public String getOperator() {
        return operator;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setApprovalUids(String approvalUids) {
        this.approvalUids = approvalUids;
    }

    public void setBackup(String backup) {
        this.backup = backup;
    }

    public void setCustomJson(String customJson) {
        this.customJson = customJson;
    }

    public void setInApprovalUids(String inApprovalUids) {
        this.inApprovalUids = inApprovalUids;
    }

    public void setInRoomId(String inRoomId) {
        this.inRoomId = inRoomId;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Fills only roomId, approvalUids and backup; inRoomId, typeId and the rest stay null.
     */
    public PartsResultEntity(String roomId, String approvalUids, String backup) {
        this.roomId = roomId;
        this.approvalUids = approvalUids;
        this.backup = backup;
    }

    /**
     * Adds inRoomId and inApprovalUids beside the plain room and approvers; all five parameters
     * are strings, so swapping two of them at a call still compiles.
     */
    public PartsResultEntity(String roomId, String inRoomId, String approvalUids, String inApprovalUids, String backup) {
        this.roomId = roomId;
        this.inRoomId = inRoomId;
        this.approvalUids = approvalUids;
        this.inApprovalUids = inApprovalUids;
        this.backup = backup;
    }

    /**
     * Parameter order is room, type, approvers, operator, supplier, backup, custom JSON, money
     * type, which is not the field order; since the first seven are strings, passing supplier
     * where operator belongs still compiles.
     */
    public PartsResultEntity(String roomId, String typeId, String approvalUids, String operator, String supplierId, String backup, String customJson, int moneyType) {
        this.roomId = roomId;
        this.typeId = typeId;
        this.approvalUids = approvalUids;
        this.operator = operator;
        this.supplierId = supplierId;
        this.backup = backup;
        this.customJson = customJson;
        this.moneyType = moneyType;
    }

}
