/*
 * Holds the data for one row of a multi-type list. getItemType returns the code the row was built
 * with, and an adapter built on MultiItemEntity uses that code to choose the row's layout; the
 * other fields are whatever that layout reads. Each constructor fills only the fields its kind of
 * row needs, so every other field keeps the Java default of null, 0 or false until a setter
 * changes it. Rows lead elsewhere either through the Intent in toWhere or through one of the
 * DalreNexEntity or WorkBookJsonEntity objects they carry.
 */
package com.uf.fire.ui;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.fire.entity.DalreNexEntity;

import java.util.List;

public class FireListItem implements MultiItemEntity {
    /**
     * Row type codes run from 1 to 33 with no gaps or repeats. They must stay distinct, because
     * getItemType is the only value that tells one kind of row from another; a new type needs a
     * number past 33.
     */
    public static final int KEY_VALUE = 1;
    public static final int TITLE_PIC = 2;
    public static final int TITLE = 3;
    public static final int TITLE2 = 4;
    public static final int ATTACHMENT = 5;
    public static final int RELEVANCE = 6;
    // 直线
    public static final int LINE = 7;
    public static final int KEY_TOP_VIEW = 8;
    public static final int KEY_APPROVAL_NAME = 9; // 审批人可编辑状态
    public static final int TITLE_SIGN = 10;
    public static final int KEY_LOG = 11;
    public static final int KEY_VALUE_EDIT = 12;
    public static final int DETAIL = 13;
    public static final int USER_KEY_VALUE = 14;
    public static final int DATE_KEY_VALUE = 15;
    public static final int COMPANY = 16;
    // 水平排列key和value
    public static final int KEY_VALUE_HORIZONTAL = 17;
    // 用户头像
    public static final int USERINFO = 18;
    public static final int ID_PHOTO = 19;
    public static final int PLACE = 20;
    // 顶部大单位/姓名/头像/状态布局
    public static final int COMPANY_AND_USERINFO_TITLE_PIC = 21;
    // 表格样式
    public static final int TITLE_TABLE_VIEW = 22;
    // 水平排列key 头像 title
    public static final int KEY_VALUE_HAVE_HEADPIC = 23;
    public static final int KEY_PRAISE = 24;



    //异常订单头部
    public static final int EXCEPTION_TITLE = 25;
    public static final int KEY_VALUE_COLOR = 26;
    //抄送人列表
    public static final int COPY_LIST = 27;
    //异常消防项目记录
    public static final int FIRE_RECORD = 28;
    //查看全部
    public static final int LOOK_ALL = 29;
    //指定key value字体颜色水平排列，背景为灰色
    public static final int KEY_VALUE_HORIZONTAL_GRAYBG = 30;
    //指定key value字体颜色水平排列，底部为标题查看全部，上方图片为灰色
    public static final int TITLE_PIC_GRAYBG = 31;
    //前后排列的左标题和右删除按钮
    public static final int TITLE_AND_EDIT = 32;
    //当前火警数量
    public static final int CURRENT_FIRE_NUM = 33;

    /**
     * No constructor sets showArrow, so it stays false unless setShowArrow is called after
     * construction.
     */
    private boolean showArrow;
    /**
     * Set only by the two divider constructors (itemType with blodLine) or by setBlodLine.
     */
    private boolean blodLine;
    /**
     * key and value have no setters, so the constructors are the only place they are given and
     * they stay fixed for the row's life.
     */
    private String key;
    private String value;
    private String value1;
    private boolean click;
    /**
     * Rows built without a color argument keep 0 here, so a layout reading it gets 0 rather than a
     * chosen color.
     */
    private int color;
    // 是否显示左边的数字。
    private boolean num;
    private String uid;
    /**
     * Exposed through getmDateType and setmDateType, not a getDateType pair, so search by those
     * names when tracing its use.
     */
    private String dateType;
    /**
     * Shared by two kinds of row: picture rows built with a list of pics, and copy-list rows built
     * with a CopyListsEntity.
     */
    private int position;
    private String exceptionId;
    /**
     * numMax and decimal are kept as strings and checked as an int; getIsDecimal and getIsChecked
     * read decimal and checked despite the differing names.
     */
    private String numMax;
    private String decimal;
    private int checked;


    /**
     * 每个布局的分割线左右padding 布局内部自行设置
     */
    private int margin;

    public boolean isNum() {
        return num;
    }

    public void setNum(boolean num) {
        this.num = num;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    /**
     * No constructor takes round, so it is 0 until setRound is called.
     */
    private int round;
    private Intent toWhere;

    private int itemType;

    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics;

    /**
     * Both lists are declared as raw List, so the typed getters and setters further down pass them
     * through unchecked conversion, and element types are not checked when a list is stored.
     */
    private List appravalUidsDoArrayEntityList;
    private List operationListsEntityList;

    /**
     * Plain key and value row with a color; showArrow, click, toWhere and the other fields keep
     * their defaults.
     */
    public FireListItem(int itemType, String key, String value, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
    }
    public FireListItem(int itemType, String key,String value,int color,String uid) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        this.uid=uid;
    }
    public FireListItem(int itemType, String key, String value, boolean click, Intent toWhere, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.toWhere = toWhere;
        this.color = color;
    }
    public FireListItem(int itemType, String key, String value, Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.toWhere = toWhere;
    }

    /**
     * This overload and the next differ only in the type of the last argument (Intent or String),
     * so passing a bare null there does not compile; cast the null to pick one.
     */
    public FireListItem(int itemType, String key, String value, boolean click, Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.toWhere = toWhere;
    }

    /**
     * Stores exceptionId in place of an Intent, for rows whose click handling works from that id.
     */
    public FireListItem(int itemType, String key, String value, boolean click, String exceptionId) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.exceptionId = exceptionId;
    }

    /**
     * Divider-style row: key, value and color stay null or 0, and only blodLine is set.
     */
    public FireListItem(int itemType, boolean blodLine) {
        this.itemType = itemType;
        this.blodLine = blodLine;
    }

    /**
     * Divider with a side padding in margin, which each layout applies itself, and a color.
     */
    public FireListItem(int itemType, boolean blodLine, int margin, int color) {
        this.itemType = itemType;
        this.blodLine = blodLine;
        this.margin = margin;
        this.color = color;
    }

    public FireListItem(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }

    /**
     * The only constructor that fills value1, which carries a second value beside value.
     */
    public FireListItem(int itemType, String key, String value, String value1, Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.value1 = value1;
        this.toWhere = toWhere;
    }

    public FireListItem(int itemType, Intent toWhere) {
        this.itemType = itemType;
        this.toWhere = toWhere;
    }

    public FireListItem(int itemType, String key, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
    }

    /**
     * Same as the previous constructor but also records position next to the pictures.
     */
    public FireListItem(int itemType, String key, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics, int position) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
        this.position = position;
    }

    /**
     * This constructor and the TheNearFutureEntity one below both take a single object after
     * itemType, so a bare null in that place is ambiguous and must be cast.
     */
    public FireListItem(int itemType, DalreNexEntity.DataEntity.FirePartsListsEntity firePartsListsEntity) {
        this.itemType = itemType;
        this.firePartsListsEntity = firePartsListsEntity;
    }
    public DalreNexEntity.DataEntity.FirePartsListsEntity getFirePartsListsEntity() {
        return firePartsListsEntity;
    }
    public void setFirePartsListsEntity(DalreNexEntity.DataEntity.FirePartsListsEntity firePartsListsEntity) {
        this.firePartsListsEntity = firePartsListsEntity;
    }
    private DalreNexEntity.DataEntity.FirePartsListsEntity firePartsListsEntity;

    public FireListItem(int itemType, DalreNexEntity.DataEntity.TheNearFutureEntity theNearFutureEntity) {
        this.itemType = itemType;
        this.theNearFutureEntity = theNearFutureEntity;
    }
    public DalreNexEntity.DataEntity.TheNearFutureEntity getTheNearFutureEntity() {
        return theNearFutureEntity;
    }
    public void setTheNearFutureEntity(DalreNexEntity.DataEntity.TheNearFutureEntity theNearFutureEntity) {
        this.theNearFutureEntity = theNearFutureEntity;
    }
    private DalreNexEntity.DataEntity.TheNearFutureEntity theNearFutureEntity;


    /**
     * The only constructor that takes a list alone after itemType; it fills
     * operationListsEntityList, stored in the raw field declared above.
     */
    public FireListItem(int itemType, List<DalreNexEntity.DataEntity.HandlerEntity.OperationListsEntity> operationListsEntityList) {
        this.itemType = itemType;
        this.operationListsEntityList=operationListsEntityList;
    }
    public List<DalreNexEntity.DataEntity.HandlerEntity.OperationListsEntity> getOperationListsEntityList() {
        return operationListsEntityList;
    }

    public void setOperationListsEntityList(List<DalreNexEntity.DataEntity.HandlerEntity.OperationListsEntity> operationListsEntityList) {
        this.operationListsEntityList = operationListsEntityList;
    }

    /**
     * Copy-list row: keeps one CopyListsEntity and the position it was given, which shares the
     * field used by picture rows.
     */
    public FireListItem(int itemType, DalreNexEntity.DataEntity.CloseEntity.CopyListsEntity copyListsEntity, int position) {
        this.itemType = itemType;
        this.copyListsEntity=copyListsEntity;
        this.position=position;
    }

    public DalreNexEntity.DataEntity.CloseEntity.CopyListsEntity getCopyListsEntity() {
        return copyListsEntity;
    }

    public void setCopyListsEntity(DalreNexEntity.DataEntity.CloseEntity.CopyListsEntity copyListsEntity) {
        this.copyListsEntity = copyListsEntity;
    }

    private DalreNexEntity.DataEntity.CloseEntity.CopyListsEntity copyListsEntity;


    /**
     * No constructor fills this list, so it is null until setAppravalUidsDoArrayEntityList is
     * called.
     */
    public List<DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity> getAppravalUidsDoArrayEntityList() {
        return appravalUidsDoArrayEntityList;
    }

    public void setAppravalUidsDoArrayEntityList(List<DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity> appravalUidsDoArrayEntityList) {
        this.appravalUidsDoArrayEntityList = appravalUidsDoArrayEntityList;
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

    /**
     * Required by MultiItemEntity; the adapter reads this code to decide which layout to inflate
     * and bind for the row.
     */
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

    public String getValue() {
        return value;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public boolean isBlodLine() {
        return blodLine;
    }

    public void setBlodLine(boolean blodLine) {
        this.blodLine = blodLine;
    }

    public Intent getToWhere() {
        return toWhere;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setPics(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics) {
        this.pics = pics;
    }

    public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getPics() {
        return pics;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only settable through setTitle; no constructor assigns it, so it starts as null.
     */
    private String title;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getmDateType() {
        return dateType;
    }

    public void setmDateType(String dateType) {
        this.dateType = dateType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getExceptionId() {
        return exceptionId;
    }

    public void setExceptionId(String exceptionId) {
        this.exceptionId = exceptionId;
    }

    public String getNumMax() {
        return numMax;
    }

    public void setNumMax(String numMax) {
        this.numMax = numMax;
    }

    public String getIsDecimal() {
        return decimal;
    }

    public void setIsDecimal(String decimal) {
        this.decimal = decimal;
    }

    public int getIsChecked() {
        return checked;
    }

    public void setIsChecked(int checked) {
        this.checked = checked;
    }
}
