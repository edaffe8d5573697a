/*
 * Describes one row of an approval detail screen for a list adapter that picks a layout per row
 * through getItemType. It carries the key/value, picture, attachment and relation fields that
 * ApprovalItemEntity also has. It adds two pairs of int positions (detailPos with detailPos2, and
 * titleNum with position), an expand flag, an isMerge string, a list of source entries, and two
 * nested holders, TopLog and ApprovalName, each attached through its own constructor. Each
 * constructor sets only the fields its kind of row uses, and the rest keep Java defaults. key and
 * value have no setters; every other field can be replaced afterwards.
 */
package com.uf.approval.ui;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.approval.entity.ApprovalDetailEntity;

import java.util.List;

public class DetailItemEntity implements MultiItemEntity {

    /**
     * Values for itemType. They match ApprovalItemEntity from 1 to 20, but here
     * COMPANY_AND_USERINFO_TITLE_PIC is 21 and there is no ONLY_READ_KEY_VALUE. An item type
     * should be checked against this class's constants only.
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
    public static final int ID_PHOTO  = 19;
    public static final int PLACE  = 20;
    public static final int COMPANY_AND_USERINFO_TITLE_PIC = 21;

    /**
     * Set only by the date-row constructor or setmDateType, so it is null on every other row.
     */
    private String dateType;
    /**
     * Stays null for rows built from the key/pics, key/value, key/isMerge/expand, colour,
     * ApprovalName, TopLog, blodLine and list constructors, unless setmApprovalJsonEntity is
     * called.
     */
    private ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity;
    private List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> attachment;
    /**
     * The initializer runs before every constructor body, so any constructor without a power
     * argument leaves 1. For example, new DetailItemEntity(LINE, true).getPower() returns 1 while
     * getIsChecked() returns 0.
     */
    private int power = 1;
    private int isChecked;
    /**
     * Set by the attachment, relation and list constructors; null elsewhere.
     */
    private String titleName;
    private String numMax;
    /**
     * Filled only by the eight-argument list constructor or setApprovalJsonEntityList.
     */
    private List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalJsonEntityList;

    public List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> getApprovalJsonEntityList() {
        return approvalJsonEntityList;
    }

    public void setApprovalJsonEntityList(List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalJsonEntityList) {
        this.approvalJsonEntityList = approvalJsonEntityList;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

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

    private boolean num;//是数字类型还是金额类型
    /**
     * isDecimal, numMax and round are set together only by the thirteen-argument numeric
     * constructor; numMax also comes from the picture and attachment constructors.
     */
    private String isDecimal;


    /**
     * No constructor touches this flag, so it is false until setShowArrow is called.
     */
    private boolean showArrow;

    public ApprovalDetailEntity.DataEntity.ApprovalJsonEntity getmApprovalJsonEntity() {
        return approvalJsonEntity;
    }

    public void setmApprovalJsonEntity(ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity) {
        this.approvalJsonEntity = approvalJsonEntity;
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
     * Only the numeric-row constructor sets type. Unlike ApprovalItemEntity's date-row
     * constructor, the date-row constructor here leaves it null.
     */
    private String type;
    /**
     * detailPos and detailPos2 are set as a pair by the numeric, date and positioned-picture
     * constructors. Both stay 0 on all other rows.
     */
    private int detailPos;
    private int detailPos2;

    public int getDetailPos() {
        return detailPos;
    }

    public void setDetailPos(int detailPos) {
        this.detailPos = detailPos;
    }

    public int getDetailPos2() {
        return detailPos2;
    }

    public void setDetailPos2(int detailPos2) {
        this.detailPos2 = detailPos2;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    private int round;

    public boolean isNum() {
        return num;
    }

    public void setNum(boolean num) {
        this.num = num;
    }

    public String getIsDecimal() {
        return isDecimal;
    }

    public void setIsDecimal(String isDecimal) {
        this.isDecimal = isDecimal;
    }

    /**
     * Set by the (itemType, source entry, expand) and (itemType, key, isMerge, expand)
     * constructors; false otherwise until setExpand is called.
     */
    private boolean expand;
    /**
     * Stored as a raw List and returned typed by getPics. Filled by the three constructors that
     * take a key together with pics.
     */
    private List pics;
    /**
     * Filled by the relation constructor even though its parameter is called attachment.
     */
    private List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists> relationLists;
    private boolean blodLine;
    public String getmDateType() {
        return dateType;
    }

    public void setmDateType(String dateType) {
        this.dateType = dateType;
    }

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

    public int getTitleNum() {
        return titleNum;
    }

    public void setTitleNum(int titleNum) {
        this.titleNum = titleNum;
    }

    /**
     * titleNum and position are set together by the key/value/titleNum/position constructor and by
     * the list constructor. Each takes them in a different argument order.
     */
    private int titleNum;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int position;

    public List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists> getRelationLists() {
        return relationLists;
    }

    public void setRelationLists(List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists> relationLists) {
        this.relationLists = relationLists;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    private String value;
    private int itemType;
    private String key;
    /**
     * Only the (itemType, key, value, color) constructor sets a colour; other rows read 0.
     */
    private int color;
    private boolean click;
    /**
     * topLog and approvalName are each filled by their own constructor and stay null on all other
     * rows.
     */
    private TopLog topLog;
    private ApprovalName approvalName;
    /**
     * Set, together with click, by the click-row and TopLog constructors; null elsewhere.
     */
    private Intent toWhere;

    public Intent getToWhere() {
        return toWhere;
    }

    public void setToWhere(Intent toWhere) {
        this.toWhere = toWhere;
    }

    /**
     * Row bound to a source entry plus an expand flag. key, value and power keep null, null and 1.
     */
    public DetailItemEntity(int itemType, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity, boolean expand) {
        this.itemType = itemType;
        this.approvalJsonEntity = approvalJsonEntity;
        this.expand = expand;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public TopLog getTopLog() {
        return topLog;
    }

    public void setTopLog(TopLog topLog) {
        this.topLog = topLog;
    }

    public ApprovalName getApprovalName() {
        return approvalName;
    }

    public void setApprovalName(ApprovalName approvalName) {
        this.approvalName = approvalName;
    }
    /**
     * Set by the key/isMerge/expand and list constructors; null on other rows until setIsMerge is
     * called.
     */
    private String isMerge;
    public String getIsMerge() {
        return isMerge;
    }

    public void setIsMerge(String isMerge) {
        this.isMerge = isMerge;
    }

    /**
     * There is no setter, so the value comes only from a constructor that takes one; rows built
     * without one return null.
     */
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
     * Picture row with key only: power 1, isChecked 0, both detail positions 0.
     */
    public DetailItemEntity(int itemType, String key, List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> pics) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
    }

    /**
     * Picture row with power, the required flag, numMax and the source entry, but without detail
     * positions.
     */
    public DetailItemEntity(int itemType, String key, List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> pics, int power, int isChecked, String numMax, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
        this.power = power;
        this.isChecked = isChecked;
        this.numMax = numMax;
        this.approvalJsonEntity = approvalJsonEntity;
    }

    /**
     * Plain key/value row; every other field keeps its default.
     */
    public DetailItemEntity(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }

    // isMerge is stored along with key and expand
    public DetailItemEntity(int itemType, String key, String isMerge, boolean expand) {
        this.itemType = itemType;
        this.key = key;
        this.isMerge = isMerge;
        this.expand = expand;
    }

    /**
     * Numeric row inside a detail. It is the only constructor that sets num, isDecimal, round and
     * type. click stays false and toWhere null.
     */
    public DetailItemEntity(int itemType, String key, String value, int power, int isChecked, int detailPos, int detailPos2, boolean num, String isDecimal, String numMax, int round, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity, String type) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.power = power;
        this.isChecked = isChecked;
        this.detailPos = detailPos;
        this.detailPos2 = detailPos2;
        this.num = num;
        this.isDecimal = isDecimal;
        this.numMax = numMax;
        this.round = round;
        this.approvalJsonEntity = approvalJsonEntity;
        this.type = type;
    }

    /**
     * Date row with detail positions. Numeric fields and type keep their defaults.
     */
    public DetailItemEntity(int itemType, String key, String value, int power, int isChecked, int detailPos, int detailPos2, String dateType, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.power = power;
        this.isChecked = isChecked;
        this.detailPos = detailPos;
        this.detailPos2 = detailPos2;
        this.dateType = dateType;
        this.approvalJsonEntity = approvalJsonEntity;
    }

    /**
     * Picture row that also records both detail positions. Assignment order does not matter here
     * since every field is set independently.
     */
    public DetailItemEntity(int itemType, String key, List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> pics, int power, int isChecked, int detailPos, int detailPos2, String numMax, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
        this.power = power;
        this.detailPos = detailPos;
        this.isChecked = isChecked;
        this.detailPos2 = detailPos2;
        this.numMax = numMax;
        this.approvalJsonEntity = approvalJsonEntity;
    }

    /**
     * Clickable row with an Intent. Detail positions, titleNum and position stay 0.
     */
    public DetailItemEntity(int itemType, String key, String value, int power, int isChecked, boolean click, Intent toWhere, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity) {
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
     * Key/value row tied to a source entry with titleNum and position. power stays 1 and isChecked
     * 0.
     */
    public DetailItemEntity(int itemType, String key, String value, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity, int titleNum, int position) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.approvalJsonEntity = approvalJsonEntity;
        this.titleNum = titleNum;
        this.position = position;
    }

    /**
     * Coloured key/value row. It has no source entry, and power stays 1.
     */
    public DetailItemEntity(int itemType, String key, String value,int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
    }

    /**
     * Holds only an ApprovalName; key, value and the source entry are null.
     */
    public DetailItemEntity(int itemType, ApprovalName approvalName) {
        this.itemType = itemType;
        this.approvalName = approvalName;
    }

    /**
     * Holds a TopLog along with click handling; key and value stay null.
     */
    public DetailItemEntity(int itemType, TopLog topLog, boolean click, Intent toWhere) {
        this.itemType = itemType;
        this.topLog = topLog;
        this.click = click;
        this.toWhere = toWhere;
    }

    /**
     * Sets only blodLine; every other field keeps its default.
     */
    public DetailItemEntity(int itemType, boolean blodLine) {
        this.itemType = itemType;
        this.blodLine = blodLine;
    }

    /**
     * Stores the picture list in attachment, not pics, and the header text in titleName.
     */
    public DetailItemEntity(int itemType, List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.PicArrEntity> attachment, int power, int isChecked, String titleName, String numMax, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity) {
        this.itemType = itemType;
        this.attachment = attachment;
        this.power = power;
        this.isChecked = isChecked;
        this.titleName = titleName;
        this.numMax = numMax;
        this.approvalJsonEntity = approvalJsonEntity;
    }

    /**
     * Stores the list in relationLists, so getAttachment returns null for this row.
     */
    public DetailItemEntity(int itemType, List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists> attachment, int power, int isChecked, String titleName, ApprovalDetailEntity.DataEntity.ApprovalJsonEntity approvalJsonEntity) {
        this.itemType = itemType;
        this.relationLists = attachment;
        this.power = power;
        this.isChecked = isChecked;
        this.titleName = titleName;
        this.approvalJsonEntity = approvalJsonEntity;
    }

    /**
     * Takes position before titleNum, the reverse of the (itemType, key, value,
     * approvalJsonEntity, titleNum, position) constructor. It also stores isMerge.
     */
    public DetailItemEntity(int itemType, List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity> approvalJsonEntityList, int position, int titleNum, String titleName, String isMerge, int power, int isChecked) {
        this.itemType = itemType;
        this.approvalJsonEntityList = approvalJsonEntityList;
        this.position = position;
        this.titleNum = titleNum;
        this.titleName = titleName;
        this.isMerge = isMerge;
        this.power = power;
        this.isChecked = isChecked;
    }

    /**
     * Value holder for four strings. Its accessors use names that differ from the fields:
     * getTv_control_person and setTv_control_person use controlPerson, getTv_control_person_do
     * uses controlPersonDo, and getTv_des uses description. Renaming one side needs the matching
     * change on the other.
     */
    public static class TopLog {
        private String state;
        private String controlPerson;
        private String controlPersonDo;
        private String description;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTv_control_person() {
            return controlPerson;
        }

        public void setTv_control_person(String tv_control_person) {
            this.controlPerson = tv_control_person;
        }

        public String getTv_control_person_do() {
            return controlPersonDo;
        }

        public void setTv_control_person_do(String tv_control_person_do) {
            this.controlPersonDo = tv_control_person_do;
        }

        public String getTv_des() {
            return description;
        }

        public void setTv_des(String tv_des) {
            this.description = tv_des;
        }
    }


    /**
     * Value holder with three strings. getApproval_name and setApproval_name read and write the
     * approvalName field; there are no checks on any value.
     */
    public static class ApprovalName {
        private String person;
        private String approvalName;
        private String time;

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getApproval_name() {
            return approvalName;
        }

        public void setApproval_name(String approval_name) {
            this.approvalName = approval_name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
