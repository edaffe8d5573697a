/*
 * Holds one row of a multi-type list. The adapter reads getItemType to pick how the row is drawn,
 * then reads whichever other fields that type uses. Each constructor fixes the type and fills one
 * group of fields, such as a key and value, a picture list, or one of three entity records. Fields
 * a constructor does not touch keep Java defaults, so null, 0 or false. Setters let the code that
 * builds rows adjust them afterwards, and nothing here checks that the filled fields fit the
 * chosen type.
 */
package com.uf.quality.ui;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.quality.entity.PoolDetailEntity;
import com.uf.quality.entity.TaskObjListsEntity;
import com.uf.quality.entity.TempItemListsEntity;

import java.util.List;

/**
 * Implements the adapter library's MultiItemEntity, whose getItemType is what a multi-type adapter
 * uses to choose a layout per row.
 */
public class CheckDetailItem implements MultiItemEntity {
    /**
     * The 28 type codes take the values 1 to 28 with no two equal, though not in declaration order
     * (JI_GOU is 6). A new type needs an unused value such as 29, because two equal codes could
     * not be told apart by the adapter.
     */
    public static final int KEY_VALUE = 1;
    public static final int JI_GOU = 6;
    public static final int TITLE_PIC = 2;
    public static final int TITLE = 3;
    public static final int PEOPLE = 4;
    public static final int KEY_VALUE_V = 5;
    public static final int LINE = 7;
    public static final int CHECK_CONTENT = 8;
    public static final int TOP = 9;
    public static final int TOP_BLUE_BG = 10;
    public static final int CHECK_ITEM = 11;
    public static final int TITLE_HAS_VALUE = 12;
    public static final int KEY_VALUE_ATTACHMENT = 13;
    public static final int KEY_VALUE_ATTACHMENT_PHOTO = 14;
    public static final int TOP2 = 15;
    public static final int REPEAT_TITLE = 16;
    public static final int KEY_VALUE_HORIZONTAL = 17;
    public static final int KEY_VALUE_HORIZONTAL_ICON = 18;
    public static final int ID_PHOTO = 19; //身份证照片
    public static final int PLACE = 20; //地点
    public static final int COMPANY_AND_USERINFO_TITLE_PIC = 21;
    public static final int TITLE_TABLE_VIEW = 22;
    public static final int KEY_VALUE_HAVE_HEADPIC = 23;
    public static final int KEY_PRAISE = 24;

    public static final int EXCEPTION_TITLE = 25; //异常
    public static final int KEY_VALUE_COLOR = 26;
    public static final int EXCEPTION_AROUTER_JUMP = 27;
    public static final int RELEVANCE_WB_OR_PATROL = 28;


    /**
     * The only field every constructor sets; getItemType returns it and setItemType can change it
     * later.
     */
    private int itemType;

    /**
     * Filled only by the constructor taking just a type and a list, or by setFileList.
     */
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> fileList;

    /**
     * Kept as a plain List; setPics and the key-plus-pictures constructor fill it, and getPics
     * returns it under the picture-record element type.
     */
    private List pics;

    /**
     * Filled together with title by the three-argument record-list constructor.
     */
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> eventJsonEntityList;


    /**
     * Each single-entity constructor fills exactly one of these three, so a row normally carries
     * at most one of them unless setters add more.
     */
    private TempItemListsEntity.DataEntity tempItemListsEntity;
    private TaskObjListsEntity.DataEntity taskObjListsEntity;
    private PoolDetailEntity.DataEntity poolDetailEntity;
    private String key;
    private String value;
    /**
     * Starts at 0; only the constructors with a color parameter or setColor change it, so any row
     * built without one reports 0.
     */
    private int color = 0;
    /**
     * Set together with click by the Intent-taking constructors; rows built any other way have a
     * null toWhere.
     */
    private Intent toWhere;
    private boolean click;
    /**
     * showArrow, round, isDecimal, numMax, num, isChecked and dateType are set by no constructor
     * and are filled only through their setters.
     */
    private boolean showArrow;
    private boolean blodLine;
    private String title;
    private int round;
    private String isDecimal;
    private String numMax;
    private boolean num;
    private int position;
    private String dateType;
    private String exceptionId;
    private int isChecked;
    private String uid;

    /**
     * This field and wb_or_patrol_id are set together only by the six-argument constructor, or
     * separately by their setters.
     */
    private String wb_or_patrol_type;

    private String wb_or_patrol_id;
    public int getColor() {
        return color;
    }


    public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> getEventJsonEntityList() {
        return eventJsonEntityList;
    }

    public String getExceptionId() {
        return exceptionId;
    }

    public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getFileList() {
        return fileList;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public String getIsDecimal() {
        return isDecimal;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getKey() {
        return key;
    }

    public String getNumMax() {
        return numMax;
    }

    public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getPics() {
        return pics;
    }

    public int getPosition() {
        return position;
    }

    public int getRound() {
        return round;
    }

    public String getTitle() {
        return title;
    }

    public Intent getToWhere() {
        return toWhere;
    }

    public String getUid() {
        return uid;
    }

    public String getValue() {
        return value;
    }

    public String getWb_or_patrol_id() {
        return wb_or_patrol_id;
    }

    public String getWb_or_patrol_type() {
        return wb_or_patrol_type;
    }

    /**
     * The m-prefixed accessors work on the unprefixed fields: getmDateType and setmDateType use
     * dateType, and the same holds for the three entity fields.
     */
    public String getmDateType() {
        return dateType;
    }

    public PoolDetailEntity.DataEntity getmPoolDetailEntity() {
        return poolDetailEntity;
    }

    public TaskObjListsEntity.DataEntity getmTaskObjListsEntity() {
        return taskObjListsEntity;
    }

    public TempItemListsEntity.DataEntity getmTempItemListsEntity() {
        return tempItemListsEntity;
    }

    public boolean isBlodLine() {
        return blodLine;
    }

    public boolean isClick() {
        return click;
    }

    public boolean isNum() {
        return num;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setBlodLine(boolean blodLine) {
        this.blodLine = blodLine;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setEventJsonEntityList(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> eventJsonEntityList) {
        this.eventJsonEntityList = eventJsonEntityList;
    }

    public void setExceptionId(String exceptionId) {
        this.exceptionId = exceptionId;
    }

    public void setFileList(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> fileList) {
        this.fileList = fileList;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public void setIsDecimal(String isDecimal) {
        this.isDecimal = isDecimal;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNum(boolean num) {
        this.num = num;
    }

    public void setNumMax(String numMax) {
        this.numMax = numMax;
    }

    public void setPics(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics) {
        this.pics = pics;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToWhere(Intent toWhere) {
        this.toWhere = toWhere;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWb_or_patrol_id(String wb_or_patrol_id) {
        this.wb_or_patrol_id = wb_or_patrol_id;
    }

    public void setWb_or_patrol_type(String wb_or_patrol_type) {
        this.wb_or_patrol_type = wb_or_patrol_type;
    }

    public void setmDateType(String mDateType) {
        this.dateType = mDateType;
    }

    public void setmPoolDetailEntity(PoolDetailEntity.DataEntity mPoolDetailEntity) {
        this.poolDetailEntity = mPoolDetailEntity;
    }

    public void setmTaskObjListsEntity(TaskObjListsEntity.DataEntity taskObjListsEntity) {
        this.taskObjListsEntity = taskObjListsEntity;
    }

    public void setmTempItemListsEntity(TempItemListsEntity.DataEntity mTempItemListsEntity) {
        this.tempItemListsEntity = mTempItemListsEntity;
    }

    // =========================构造方法===================================
    public CheckDetailItem(int itemType, boolean blodLine) {
        // Row with only a type and the blodLine flag; every other field keeps its default.
        this.itemType = itemType;
        this.blodLine = blodLine;
    }

    public CheckDetailItem(int itemType, String key) {
        // Several two-argument overloads take a reference as the second argument (String, picture
        // list, or one of three entity types), so a bare null there is ambiguous and will not
        // compile without a cast.
        this.itemType = itemType;
        this.key = key;
    }

    public CheckDetailItem(int itemType, String key, boolean click, Intent toWhere) {
        // Key-only row that can be tapped; click and toWhere are stored for whatever code handles
        // the tap.
        this.itemType = itemType;
        this.key = key;
        this.click = click;
        this.toWhere = toWhere;
    }

    public CheckDetailItem(int itemType, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> fileList) {
        // Stores into fileList, unlike the key-plus-pictures constructor, which stores into pics.
        this.itemType = itemType;
        this.fileList = fileList;
    }


    public CheckDetailItem(int itemType, TempItemListsEntity.DataEntity mTempItemListsEntity) {
        this.itemType = itemType;
        this.tempItemListsEntity = mTempItemListsEntity;
    }

    public CheckDetailItem(int itemType, TaskObjListsEntity.DataEntity objListsEntity) {
        this.itemType = itemType;
        this.taskObjListsEntity = objListsEntity;
    }

    public CheckDetailItem(int itemType, PoolDetailEntity.DataEntity mPoolDetailEntity) {
        this.itemType = itemType;
        this.poolDetailEntity = mPoolDetailEntity;
    }

    public CheckDetailItem(int itemType, PoolDetailEntity.DataEntity mPoolDetailEntity, int position) {
        // Same as the pool-entity constructor but also records position.
        this.itemType = itemType;
        this.poolDetailEntity = mPoolDetailEntity;
        this.position = position;
    }

    public CheckDetailItem(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }

    public CheckDetailItem(int itemType, String key, String value, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
    }

    public CheckDetailItem(int itemType, String key, String value, int color, String uid) {
        // Same as the key, value and color constructor, plus uid.
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        this.uid = uid;
    }

    public CheckDetailItem(int itemType, String key, String value, int color, String wb_or_patrol_type, String wb_or_patrol_id) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        this.wb_or_patrol_type = wb_or_patrol_type;
        this.wb_or_patrol_id = wb_or_patrol_id;
    }


    public CheckDetailItem(int itemType, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> eventJsonEntityList,String title) {
        this.itemType = itemType;
        this.eventJsonEntityList = eventJsonEntityList;
        this.title = title;
    }

    public CheckDetailItem(int itemType, String key, String value, boolean click, Intent toWhere) {
        // The overloads starting with (int, String, String, boolean) differ in their last
        // parameters: an Intent, an Intent plus a color, or an exceptionId String. A bare null as
        // the fifth argument is ambiguous between the Intent and String forms.
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.toWhere = toWhere;
    }

    public CheckDetailItem(int itemType, String key, String value, boolean click, Intent toWhere, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.toWhere = toWhere;
        this.color = color;
    }

    public CheckDetailItem(int itemType, String key, String value, boolean click, String exceptionId) {
        // Sets exceptionId in place of an Intent, so toWhere stays null for these rows.
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.exceptionId = exceptionId;
    }

    public CheckDetailItem(int itemType, String key, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics) {
        // Puts the list into pics, not fileList, so getFileList returns null for rows built this
        // way.
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
    }


}
