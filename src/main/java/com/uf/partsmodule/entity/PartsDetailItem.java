/*
 * Describes one row of a parts detail list for a multi-type RecyclerView adapter. getItemType
 * returns the row kind fixed at construction, and the adapter reads only the payload that kind
 * needs. Each constructor fills a key with a value, a picture list or a person, and every other
 * field keeps its default until a setter runs. Key, value and pics have no setters, so a row keeps
 * them for its whole life.
 */
package com.uf.partsmodule.entity;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PartsDetailItem implements MultiItemEntity {

    private int itemType;
    private String key;
    private String value;
    /**
     * Defaults used when no setter runs: not linked to a bill, an empty bill id, and about type 1.
     */
    private boolean isAboutBill = false;
    private String aboutBillId = "";
    private int aboutType = 1;
    private boolean isShowArrow;
    private boolean isBlodLine;


    private int taxType;

    private int state;

    private Intent toWhere;

    /**
     * Set only by the picture constructor; every other row returns null from getPics.
     */
    private List<PartsDetail.DataEntity.PicArrEntity> pics;
    /**
     * Approval people and part messages have no constructor parameter and arrive only through
     * their setters after construction.
     */
    private List<BillDetail.DataEntity.ApprovalPeople> mApprovalPeople;
    private List<PartsMsg> mPartsMsgs;

    private BillDetail.DataEntity.UserInfoEntity mPerson;

    /**
     * Row kinds returned by getItemType; 4 is not among them, and the constructors accept any int
     * without checking it against these.
     */
    public static final int KEY_VALUE = 1;
    public static final int TITLE_CONTENT = 2;
    public static final int TITLE_PIC = 3;
    public static final int TITLE_PERSON = 5;
    public static final int TITLE_PARTS_MSG_FOUR = 6;
    public static final int TITLE_PARTS_MSG_THREE = 7;

    public PartsDetailItem(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }

    /**
     * The class never starts this Intent itself; it only stores it and returns it from getToWhere.
     */
    public PartsDetailItem(int itemType, String key, String value, boolean isShowArrow, Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.isShowArrow = isShowArrow;
        this.toWhere = toWhere;
    }

    /**
     * Carries an int state for the row, while isShowArrow stays false and toWhere stays null.
     */
    public PartsDetailItem(int itemType, String key, String value, int state) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.state = state;
    }

    public PartsDetailItem(int itemType, String key, List<PartsDetail.DataEntity.PicArrEntity> pics) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
    }

    /**
     * Person rows leave value null, so a view that reads getValue on them gets null.
     */
    public PartsDetailItem(int itemType, String key, BillDetail.DataEntity.UserInfoEntity person) {
        this.itemType = itemType;
        this.key = key;
        this.mPerson = person;
    }


    public String getAboutBillId() {
        return aboutBillId;
    }

    public int getAboutType() {
        return aboutType;
    }

    public List<BillDetail.DataEntity.ApprovalPeople> getApprovalPeople() {
        return mApprovalPeople;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * Name and value pair for a parts message; the single-argument constructor leaves name null,
     * so readers must allow for a missing label.
     */
    public static class PartsMsg {
        public String name;
        public String value;

        public PartsMsg(String value) {
            this.value = value;
        }

        public PartsMsg(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public String getKey() {
        return key;
    }

    public List<PartsMsg> getPartsMsgs() {
        return mPartsMsgs;
    }

    public BillDetail.DataEntity.UserInfoEntity getPerson() {
        return mPerson;
    }

    public List<PartsDetail.DataEntity.PicArrEntity> getPics() {
        return pics;
    }

    public int getState() {
        return state;
    }

    public int getTaxType() {
        return taxType;
    }

    public Intent getToWhere() {
        return toWhere;
    }

    public String getValue() {
        return value;
    }

    public boolean isAboutBill() {
        return isAboutBill;
    }

    public boolean isBlodLine() {
        return isBlodLine;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public void setAboutBill(boolean aboutBill) {
        isAboutBill = aboutBill;
    }

    public void setAboutBillId(String aboutBillId) {
        this.aboutBillId = aboutBillId;
    }

    public void setAboutType(int aboutType) {
        this.aboutType = aboutType;
    }

    public void setApprovalPeople(List<BillDetail.DataEntity.ApprovalPeople> approvalPeople) {
        mApprovalPeople = approvalPeople;
    }

    public void setBlodLine(boolean blodLine) {
        isBlodLine = blodLine;
    }

    public void setPartsMsgs(List<PartsMsg> partsMsgs) {
        mPartsMsgs = partsMsgs;
    }

    public void setPerson(BillDetail.DataEntity.UserInfoEntity person) {
        mPerson = person;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }
}
