/*
 * Holds one row of an approval form for a list adapter that chooses a layout per row. The int
 * itemType, returned through getItemType, selects the kind of row, and the remaining fields carry
 * what that row shows or edits. Each constructor fills only the fields its kind of row needs. Most
 * rows also keep the ApprovalJsonEntity they were built from, so code that handles a row can reach
 * its source entry through getmApprovalJsonEntity. The class holds no logic: key and value are
 * fixed at construction, and every other field can be replaced through its setter.
 */
package com.uf.approval.ui;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.approval.entity.ApprovalDetailEntity;

import java.util.List;

public class ApprovalItemEntity implements MultiItemEntity {

    /**
     * Values for itemType, which getItemType reads back to choose a row layout. They are distinct
     * within this class; 21 is skipped. COMPANY_AND_USERINFO_TITLE_PIC is 22 here but 21 in
     * DetailItemEntity, so compare an item type only with the constants of the class that produced
     * the row.
     */
    public static final int KEY_VALUE = 1;
    public static final int TITLE_PIC = 2;
    public static final int TITLE = 3;
    public static final int TITLE2 = 4;
    public static final int ATTACHMENT = 5;
    public static final int RELEVANCE = 6;
    public static final int LINE = 7;
    public static final int KEY_TOP_VIEW = 8;
    public static final int KEY_APPROVAL_NAME = 9;
    public static final int TITLE_SIGN = 10;
    public static final int KEY_LOG = 11;
    public static final int KEY_VALUE_EDIT = 12;
    public static final int DETAIL = 13;
    public static final int USER_KEY_VALUE = 14;
    public static final int DATE_KEY_VALUE = 15;
    public static final int COMPANY = 16;
    public static final int KEY_VALUE_HORIZONTAL = 17;
    public static final int USERINFO = 18;
    public static final int ID_PHOTO = 19;
    public static final int PLACE = 20;
    public static final int COMPANY_AND_USERINFO_TITLE_PIC = 22;
    public static final int ONLY_READ_KEY_VALUE = 23;


    /**
     * No constructor sets this flag, so it stays false until setShowArrow is called.
     */
    private boolean showArrow;

    /**
     * Returns null for rows built by the (itemType, key, pics), (itemType, key, value), (itemType,
     * blodLine) and (itemType, list, position) constructors, unless setmApprovalJsonEntity has
     * been called.
     */
    public ApprovalDetailEntity.DataEntity.ApprovalJsonEntity getmApprovalJsonEntity() {
        return approvalJsonEntity;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public void setmApprovalJsonEntity(ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity) {
        this.approvalJsonEntity = approvalJsonEntity;
    }

    public String getIsDecimal() {
        return isDecimal;
    }

    public void setIsDecimal(String isDecimal) {
        this.isDecimal = isDecimal;
    }

    public String getNumMax() {
        return numMax;
    }

    public void setNumMax(String numMax) {
        this.numMax = numMax;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Set only by the numeric-row and date-row constructors, or through setType; null for every
     * other row.
     */
    private String type;

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    /**
     * round, isNum and isDecimal are set together only by the thirteen-argument numeric-row
     * constructor. Other rows read 0, false and null.
     */
    private int round;

    public boolean isNum() {
        return isNum;
    }

    public void setNum(boolean num) {
        isNum = num;
    }

    private boolean isNum;
    private String isDecimal;

    public String getmDateType() {
        return dateType;
    }

    public void setmDateType(String dateType) {
        this.dateType = dateType;
    }

    /**
     * Filled only by the date-row constructor or setmDateType.
     */
    private String dateType;
    /**
     * Stored as a raw List. It is filled by the (itemType, list, position) constructor and
     * returned typed by getApprovalJsonEntities.
     */
    private List approvalJsonEntities;
    private boolean blodLine;
    private List relationLists;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Only the click-row constructor and the list constructor set it; it is 0 otherwise.
     */
    private int position;

    public List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> getPics() {
        return pics;
    }

    public void setPics(List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> pics) {
        this.pics = pics;
    }

    public boolean isBlodLine() {
        return blodLine;
    }

    public void setBlodLine(boolean blodLine) {
        this.blodLine = blodLine;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    /**
     * Only the two constructors that take a key with pics fill this list; it is separate from
     * attachment.
     */
    private List pics;

    public List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists> getRelationLists() {
        return relationLists;
    }

    public void setRelationLists(List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists> relationLists) {
        this.relationLists = relationLists;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    /**
     * key and value have no setters, so they hold whatever the chosen constructor passed in, or
     * null.
     */
    private String value;
    private int itemType;
    private String key;
    /**
     * No constructor takes a colour, so it is 0 until setColor is called.
     */
    private int color;
    private boolean click;
    /**
     * Every constructor that sets toWhere also sets click. The click-row constructor with a
     * position sets click but leaves toWhere null.
     */
    private Intent toWhere;

    public Intent getToWhere() {
        return toWhere;
    }

    public void setToWhere(Intent toWhere) {
        this.toWhere = toWhere;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Set only by the attachment and relation constructors.
     */
    private String title;
    public List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> getApprovalJsonEntities() {
        return approvalJsonEntities;
    }

    public void setApprovalJsonEntities(List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalJsonEntities) {
        this.approvalJsonEntities = approvalJsonEntities;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getKey() {
        return key;
    }

    /**
     * Picture row with no source entry: power stays 1, isChecked 0, numMax null.
     */
    public ApprovalItemEntity(int itemType, String key, List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> pics) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
    }

    /**
     * Picture row that also records power, isChecked, numMax and the source entry. It does not set
     * title or attachment.
     */
    public ApprovalItemEntity(int itemType, String key, List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> pics, int power, int isChecked, String numMax, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
        this.power = power;
        this.isChecked = isChecked;
        this.numMax = numMax;
        this.approvalJsonEntity = approvalJsonEntity;
    }

    public ApprovalItemEntity(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }

    /**
     * Numeric input row. It is the only constructor that sets isNum, isDecimal and round; dateType
     * stays null.
     */
    public ApprovalItemEntity(int itemType, String key, String value, int power, int isChecked, boolean click, Intent toWhere, boolean num, String isDecimal, String numMax, int round, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity, String type) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.power = power;
        this.isChecked = isChecked;
        this.click = click;
        this.toWhere = toWhere;
        this.isNum = num;
        this.isDecimal = isDecimal;
        this.numMax = numMax;
        this.round = round;
        this.approvalJsonEntity = approvalJsonEntity;
        this.type = type;
    }

    /**
     * Key/value row with power, the required flag and click navigation. type, dateType and the
     * numeric fields keep their defaults.
     */
    public ApprovalItemEntity(int itemType, String key, String value, int power, int isChecked, boolean click, Intent toWhere, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.power = power;
        this.isChecked = isChecked;
        this.click = click;
        this.toWhere = toWhere;
        this.approvalJsonEntity = approvalJsonEntity;
    }

    /**
     * Date row. Numeric fields stay false, null and 0, and type is set alongside dateType.
     */
    public ApprovalItemEntity(int itemType, String key, String value, int power, int isChecked, boolean click, Intent toWhere, String dateType, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity, String type) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.power = power;
        this.isChecked = isChecked;
        this.click = click;
        this.toWhere = toWhere;
        this.dateType = dateType;
        this.approvalJsonEntity = approvalJsonEntity;
        this.type = type;
    }

    /**
     * Clickable row that holds a position but no Intent. power stays 1 and isChecked 0 because
     * this constructor takes neither.
     */
    public ApprovalItemEntity(int itemType, String key, String value, boolean click, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity, int position) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.approvalJsonEntity = approvalJsonEntity;
        this.position = position;
    }

    /**
     * Carries only the source entry; key, value and title stay null.
     */
    public ApprovalItemEntity(int itemType, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity) {
        this.itemType = itemType;
        this.approvalJsonEntity = approvalJsonEntity;
    }

    /**
     * Sets only blodLine. For example, new ApprovalItemEntity(LINE, true) reads power 1, isChecked
     * 0 and null key and value.
     */
    public ApprovalItemEntity(int itemType, boolean blodLine) {
        this.itemType = itemType;
        this.blodLine = blodLine;
    }

    /**
     * Stores the list in attachment, not pics, so getPics returns null for this row.
     */
    public ApprovalItemEntity(int itemType, List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> attachment, int power, int isChecked, String title, String numMax, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity) {
        this.itemType = itemType;
        this.attachment = attachment;
        this.power = power;
        this.isChecked = isChecked;
        this.title = title;
        this.numMax = numMax;
        this.approvalJsonEntity = approvalJsonEntity;
    }

    /**
     * The list parameter is named attachment, but the code stores it in relationLists.
     * getAttachment stays null and getRelationLists returns the list.
     */
    public ApprovalItemEntity(int itemType, List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists> attachment, int power, int isChecked, String title, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity) {
        this.itemType = itemType;
        this.relationLists = attachment;
        this.power = power;
        this.isChecked = isChecked;
        this.title = title;
        this.approvalJsonEntity = approvalJsonEntity;
    }

    /**
     * Holds a list of source entries and a position. key, value and approvalJsonEntity stay null.
     */
    public ApprovalItemEntity(int itemType, List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalJsonEntities, int position) {
        this.itemType = itemType;
        this.approvalJsonEntities = approvalJsonEntities;
        this.position = position;
    }

    /**
     * Field initializers run before any constructor body, wherever the field is declared.
     * Constructors without a power argument therefore leave it at 1: new
     * ApprovalItemEntity(KEY_VALUE, "k", "v") gives getPower() 1 and getIsChecked() 0.
     */
    private int power = 1;//权限
    private int isChecked;//必填
    private String numMax;
    private ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity;
    /**
     * Filled only by the attachment constructor or setAttachment, independently of pics.
     */
    private List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> attachment;

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> attachment) {
        this.attachment = attachment;
    }
}
