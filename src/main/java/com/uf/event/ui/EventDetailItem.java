/*
 * Holds one row of a multi-type detail list. Each row has an itemType code chosen from the
 * constants below, plus whichever data that row needs: a key and value pair, a picture list,
 * approver or operation lists, a click target Intent, or ids for a linked record. getItemType
 * hands the code to MultiItemEntity, which a BaseRecyclerViewAdapterHelper multi-type adapter
 * reads to pick the row's layout. Each constructor fills only the fields of its own row shape and
 * leaves the rest at Java defaults (null, 0, false), so callers should read only the fields their
 * type sets. Other fields are filled afterwards through setters.
 */
package com.uf.event.ui;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.event.entity.EventDetailEntity;

import java.util.List;

public class EventDetailItem implements MultiItemEntity {

    /**
     * key - value
     */
    public static final int KEY_VALUE = 1;

    /**
     * 图
     */
    public static final int TITLE_PIC = 2;

    /**
     * 标题
     */
    public static final int TITLE = 3;
    /**
     * 非加粗标题
     */
    public static final int TITLE2 = 4;

    /**
     * 上传图片
     */
    public static final int ATTACHMENT = 5;

    /**
     * 选人员
     */
    public static final int KEY_VALUE_CHOOSE_PEOPLE = 6;
    /**
     * 分割线
     */
    public static final int LINE = 7;
    /**
     * key 和 筛选 一行
     */
    public static final int KEY_TOP_VIEW = 8;
    /**
     * 审批人 审批结果 审批详情签名
     */
    public static final int KEY_APPROVAL_NAME = 9;
    /**
     * 常规 签名 日志是否提交 审批人审批结果 选人员
     */
    public static final int TITLE_SIGN = 10;
    /**
     * 日志
     */
    public static final int KEY_LOG = 11;
    /**
     * 可编辑的key- 多行的key -value
     */
    public static final int KEY_VALUE_EDIT = 12;

    /**
     * 巡更或保养图文详情和巡更配置的详情描述
     */
    public static final int DETAIL = 13;
    /**
     * 巡更或保养图文详情
     */
    public static final int USER_KEY_VALUE = 14;

    /**
     * 保养巡查时间key - value
     */
    public static final int DATE_KEY_VALUE = 15;

    /**
     * 公司名称
     */
    public static final int COMPANY = 16;
    /**
     * 定位信息 和commonitem一样 但是key - value 上下排布
     */
    public static final int KEY_VALUE_HORIZONTAL = 17;

    /**
     * 定位信息
     */
    public static final int USERINFO = 18;

    /**
     * 证件照
     */
    public static final int ID_PHOTO = 19;
    /**
     * Type codes run from 1 to 28 with no gaps or repeats, and a new row type needs a fresh
     * number, since two equal codes would be given the same layout.
     */
    public static final int PLACE = 20;

    /**
     * 老人信息公司图片
     */
    public static final int COMPANY_AND_USERINFO_TITLE_PIC = 21;
    /**
     * 表格
     */
    public static final int TITLE_TABLE_VIEW=22;
    /**
     * Like every code here, this value is only stored and returned through getItemType; nothing in
     * this class behaves differently by type.
     */
    public static final int KEY_VALUE_HAVE_HEADPIC = 23;
    public static final int KEY_PRAISE=24;
    /**
     * 异常表头
     */
    public static final int EXCEPTION_TITLE=25;

    /**
     * 横向关系（KEY-VALUE key 自适应）带颜色区别主次
     */
    public static final int  KEY_VALUE_COLOR =26;
    /**
     * 异常跳转使用  关联巡查巡更 ：特殊配置使用 的行内箭头跳转关联巡查巡更目前注意使用范围
     */
    public static final int EXCEPTION_AROUTER_JUMP = 27;

    /**
     * 关联巡查巡更
     */
    public static final int RELEVANCE_WB_OR_PATROL = 28;

    /**
     * Set by every constructor and changeable through setItemType, which switches the layout the
     * adapter picks for this row.
     */
    private int itemType;

    /**
     * Filled only by the (int, String, String, int, String) constructor or setUid; null for every
     * other row.
     */
    private String uid;
    /**
     * Set only by the (int, boolean) constructor or setBlodLine; false for rows built any other
     * way.
     */
    private boolean blodLine;
    /**
     * This id and wb_or_patrol_type below are filled together by the six-argument constructor, or
     * one at a time by their setters.
     */
    private String wb_or_patrol_id;
    private String wb_or_patrol_type;
    /**
     * Filled only by the approver constructor or its setter, and the getter returns this same list
     * object, so changes made through it show in this item.
     */
    private List appravalUidsDoArrayEntityList;
    private List pics;
    private List operationListsEntityList;
    /**
     * Filled only by the (int, List, String) constructor or setEventJsonEntityList.
     */
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> eventJsonEntityList;

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    /**
     * Plain holder with no constructor argument: it stays 0 until setRound is called, and position
     * below works the same way.
     */
    private int round;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private int position;

    private String title;

    public String getNumMax() {
        return numMax;
    }

    public void setNumMax(String numMax) {
        this.numMax = numMax;
    }

    /**
     * Kept as a String, as is isDecimal below; this class never parses or checks either value.
     */
    private String numMax;


    public boolean isNum() {
        return num;
    }

    public void setNum(boolean num) {
        this.num = num;
    }

    private boolean num;

    public String getIsDecimal() {
        return isDecimal;
    }

    public void setIsDecimal(String isDecimal) {
        this.isDecimal = isDecimal;
    }

    private String isDecimal;

    private String value;

    public void setClick(boolean click) {
        this.click = click;
    }

    /**
     * False by default; only the four constructors that take a click flag, or setClick, make it
     * true.
     */
    private boolean click;


    public void setToWhere(Intent toWhere) {
        this.toWhere = toWhere;
    }

    /**
     * Null unless the constructors taking an Intent or setToWhere supply one.
     */
    private Intent toWhere;


    private String key;

    private boolean showArrow;


    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public boolean isClick() {
        return click;
    }

    public Intent getToWhere() {
        return toWhere;
    }

    public String getKey() {
        return key;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    /**
     * An int rather than a boolean, defaulting to 0; this class puts no limit on its range.
     */
    private int isChecked;

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Only the constructors that take a color, or setColor, change it; every other row keeps 0.
     */
    private int color = 0;

    /**
     * Builds a row with no key or value: both stay null, so a layout that shows text gets nothing
     * from this form.
     */
    public EventDetailItem(int itemType, boolean blodLine) {
        this.itemType = itemType;
        this.blodLine = blodLine;
    }

    /**
     * Simplest key and value row: click stays false and toWhere null.
     */
    public EventDetailItem(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }

    public EventDetailItem(int itemType, String key, String value, boolean click) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
    }

    public EventDetailItem(int itemType, String key, String value, boolean click,
                           Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.toWhere = toWhere;
    }

    /**
     * Widest click form. The 4-argument and 5-argument forms above set the same fields, except
     * color and toWhere, which stay at their defaults.
     */
    public EventDetailItem(int itemType, String key, String value, boolean click,
                           Intent toWhere, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.toWhere = toWhere;
        this.color = color;
    }

    public void setPics(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics) {
        this.pics = pics;
    }

    public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getPics() {
        return pics;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isBlodLine() {
        return blodLine;
    }

    public void setBlodLine(boolean blodLine) {
        this.blodLine = blodLine;
    }

    /**
     * Picture row: value stays null, and the list is stored as given rather than copied.
     */
    public EventDetailItem(int itemType, String key, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
    }

    public void setWb_or_patrol_id(String wb_or_patrol_id) {
        this.wb_or_patrol_id = wb_or_patrol_id;
    }

    public void setWb_or_patrol_type(String wb_or_patrol_type) {
        this.wb_or_patrol_type = wb_or_patrol_type;
    }

    public String getWb_or_patrol_id() {
        return wb_or_patrol_id;
    }

    public String getWb_or_patrol_type() {
        return wb_or_patrol_type;
    }

    /**
     * Linked-record row: the type and id are stored together here, unlike the setters, which can
     * set one without the other.
     */
    public EventDetailItem(int itemType, String key, String value, int color, String wb_or_patrol_type, String wb_or_patrol_id) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        this.wb_or_patrol_type = wb_or_patrol_type;
        this.wb_or_patrol_id = wb_or_patrol_id;
    }

    public EventDetailItem(int itemType, String key, String value, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
    }

    /**
     * Same as the four-argument color form, but also records uid for the row.
     */
    public EventDetailItem(int itemType, String key, String value, int color,String uid) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        this.uid=uid;
    }


    /**
     * 审批人
     * @param itemType
     * @param approvalUids
     */
    public EventDetailItem(int itemType, List<EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity> approvalUids,Object text) {
        // text is never read. It only makes this signature differ from the (int, List) and the
        // (int, List, String) constructors, because List parameters with different element types
        // erase to the same type and could not otherwise be overloaded.
        this.itemType = itemType;
        this.appravalUidsDoArrayEntityList=approvalUids;
    }

    public List<EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity> getAppravalUidsDoArrayEntityList() {
        return appravalUidsDoArrayEntityList;
    }

    public void setAppravalUidsDoArrayEntityList(List<EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity> appravalUidsDoArrayEntityList) {
        this.appravalUidsDoArrayEntityList = appravalUidsDoArrayEntityList;
    }

    /**
     * Operation-list row. The two-argument form is free for this list, so it needs no extra marker
     * parameter, unlike the approver and record-list constructors.
     */
    public EventDetailItem(int itemType, List<EventDetailEntity.DataEntity.HandleEntity.OperationListsEntity> operationListsEntities) {
        this.itemType = itemType;
        this.operationListsEntityList=operationListsEntities;
    }

    public List<EventDetailEntity.DataEntity.HandleEntity.OperationListsEntity> getOperationListsEntityList() {
        return operationListsEntityList;
    }

    public void setOperationListsEntityList(List<EventDetailEntity.DataEntity.HandleEntity.OperationListsEntity> operationListsEntityList) {
        this.operationListsEntityList = operationListsEntityList;
    }

    /**
     * 特殊跳转需要其他参数(目前异常使用)
     * @param itemType
     * @param click
     * @param exceptionId
     */
    public EventDetailItem(int itemType,String key, String value,boolean click, String exceptionId) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.exceptionId = exceptionId;
    }

    public void setExceptionId(String exceptionId) {
        this.exceptionId = exceptionId;
    }

    public String getExceptionId() {
        return exceptionId;
    }

    private String exceptionId;

    /**
     * 巡更特殊布局使用带有参数赋值(质检点巡更记录)
     * @param itemType
     * @param eventJsonEntityList
     * @param eventJsonEntityList1
     */

    public EventDetailItem(int itemType, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> eventJsonEntityList,String eventJsonEntityList1) {
        this.itemType = itemType;
        this.eventJsonEntityList=eventJsonEntityList;

    }

    public void setEventJsonEntityList(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> eventJsonEntityList) {
        this.eventJsonEntityList = eventJsonEntityList;
    }

    public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> getEventJsonEntityList() {
        return eventJsonEntityList;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
    /**
     * Read and written only through getmDateType and setmDateType; null until the setter runs.
     */
    private String dateType;

    public String getmDateType() {
        return dateType;
    }

    public void setmDateType(String dateType) {
        this.dateType = dateType;
    }
}
