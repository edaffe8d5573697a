/*
 * Holds the data for one row of a multi-type list: getItemType returns one of the constants
 * declared here, and the other fields carry whatever that row kind needs. Each constructor fills
 * only a subset, such as key and value, colour, click target, pictures, related records or linked
 * ids, and leaves the rest at Java defaults: null, false or 0. Values like the arrow flag, title,
 * position, numeric limits, date type and checked state are set afterwards through setters.
 */
package app.workbook.item;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity.DataEntity.RecordJsonEntity;

import java.util.List;

public class WorkItemEntity implements MultiItemEntity {


    /**
     * These values are what getItemType returns; they must stay distinct, because each one selects
     * one kind of row.
     */
    public static final int KEY_VALUE = 1;//key_value
    public static final int TITLE_PIC = 2;//标题和图标
    public static final int TITLE = 3;
    public static final int TITLE2 = 4;//标题和图标2
    public static final int ATTACHMENT = 5;//附件
    public static final int RELEVANCE = 6;//关联
    public static final int LINE = 7;//没有标题只有一条灰色线
    public static final int KEY_TOP_VIEW = 8;//有标题和头像的view
    public static final int KEY_APPROVAL_NAME = 9;//逗号分隔的名字，后面加 >
    public static final int TITLE_SIGN = 10;//标题和签字
    public static final int KEY_LOG = 11;//可查看的尾分割线
    public static final int KEY_VALUE_EDIT = 12;//可编辑的值
    public static final int DETAIL = 13;
    public static final int USER_KEY_VALUE = 14;//可选择头像的值 若显示 key-》key_value
    public static final int DATE_KEY_VALUE = 15;

    public static final int COMPANY = 16;
    public static final int KEY_VALUE_HORIZONTAL = 17;//key_value 横向列表展示值
    public static final int USERINFO = 18;//只有用户头像和名字
    public static final int ID_PHOTO = 19;

    public static final int PLACE = 20;//地点信息（名称+地图+签到图片）
    public static final int COMPANY_AND_USERINFO_TITLE_PIC = 21;
    public static final int TITLE_TABLE_VIEW = 22;//远程表格
    public static final int KEY_VALUE_HAVE_HEADPIC = 23;//key-》header-》name)
    public static final int KEY_PRAISE = 24;//点赞，有数量，

    public static final int EXCEPTION_TITLE = 25;//标题 可以链接 跳转到异常信息
    public static final int KEY_VALUE_COLOR = 26;//key_value COLOR

    public static final int EXCEPTION_AROUTER_JUMP = 27;//异常
    public static final int RELEVANCE_WB_OR_PATROL = 28;//关联偏单，或者巡检任务
    private int itemType;
    private String title;//如果需要点击事件，则放在value里面
    private String value;


    /**
     * Stays 0 whenever a constructor without a colour argument is used.
     */
    private int color = 0;
    private String key;
    private boolean showArrow;
    private boolean blodLine;
    private boolean click;
    private boolean num;
    private String uid;
    private int position;
    private String wb_or_patrol_type;
    private String wb_or_patrol_id;
    private Intent toWhere;
    private List<RecordJsonEntity> eventJsonEntityList;
    private List<RecordJsonEntity.PicArrEntity> pics;

    /**
     * Numeric-input settings that only setters fill; isDecimal is kept as a String, not a boolean.
     */
    private String numMax;
    private String isDecimal;
    private int round;

    private String mDateType;
    private int isChecked;

    private String exceptionId;//异常穿参


    /**
     * 附件/图片
     *
     * @param itemType
     * @param key
     * @param pics
     */
    public WorkItemEntity(int itemType, String key, List<RecordJsonEntity.PicArrEntity> pics) {
        // Attachment rows keep the picture list exactly as passed in; value, colour and click
        // target stay unset.
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
    }

    public String getExceptionId() {
        return exceptionId;
    }

    public void setExceptionId(String exceptionId) {
        this.exceptionId = exceptionId;
    }

    /**
     * 姓名 文字
     * @param itemType
     * @param eventJsonEntityList
     * @param name
     */
    public WorkItemEntity(int itemType, List<RecordJsonEntity> eventJsonEntityList, String name) {
        this.itemType = itemType;
        // Only the record list and type are stored from this constructor.
        this.eventJsonEntityList = eventJsonEntityList;
    }

    public WorkItemEntity(int itemType, String key, String value, boolean clickJump, Intent intent) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = clickJump;
        this.toWhere = intent;

    }

    /**
     * This overload and the Intent one differ only in the fifth parameter, so a null literal in
     * that position must be cast to pick one.
     */
    public WorkItemEntity(int itemType, String key, String value, boolean clickJump, String exceptionId) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = clickJump;
        this.exceptionId = exceptionId;
    }

    public WorkItemEntity(int itemType, String key, String value, boolean clickJump, Intent intent, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = clickJump;
        this.toWhere = intent;
        this.color = color;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * A new type takes effect only when the adapter next rebinds or is notified of the change.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    public WorkItemEntity(int itemType, boolean blodLine) {
        this.itemType = itemType;
        this.blodLine = blodLine;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public WorkItemEntity(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }


    public WorkItemEntity(int itemType, String key, String value, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
    }


    /**
     * key-value的view
     *
     * @param itemType
     * @param key
     * @param value
     * @param color    颜色
     */
    public WorkItemEntity(int itemType, String key, String value, int color, String isCanEdit) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        // The fifth argument is stored in uid, so for rows built this way getUid returns that
        // value.
        this.uid = isCanEdit;
    }

    /**
     * 带有值类型，和带Id
     *
     * @param itemType
     * @param key
     * @param value
     * @param color
     * @param wbType
     * @param wbId
     */
    public WorkItemEntity(int itemType, String key, String value, int color, String wbType, String wbId) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        // The linked type and id are kept as given and read back only through their getters.
        this.wb_or_patrol_type = wbType;
        this.wb_or_patrol_id = wbId;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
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

    public String getKey() {
        return key;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }


    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Null unless it was passed to an Intent constructor or set here; the click flag is separate,
     * so a row may be marked clickable without an Intent.
     */
    public Intent getToWhere() {
        return toWhere;
    }

    public void setToWhere(Intent toWhere) {
        this.toWhere = toWhere;
    }

    /**
     * Null for rows not built with the picture constructor and not given a list through setPics.
     */
    public List<RecordJsonEntity.PicArrEntity> getPics() {
        return pics;
    }

    public void setPics(List<RecordJsonEntity.PicArrEntity> pics) {
        this.pics = pics;
    }

    public List<RecordJsonEntity> getEventJsonEntityList() {
        return eventJsonEntityList;
    }

    public void setEventJsonEntityList(List<RecordJsonEntity> eventJsonEntityList) {
        this.eventJsonEntityList = eventJsonEntityList;
    }

    public String getmDateType() {
        return mDateType;
    }

    public void setmDateType(String mDateType) {
        this.mDateType = mDateType;
    }

    public boolean isNum() {
        return num;
    }

    public void setNum(boolean num) {
        this.num = num;
    }

    public String getNumMax() {
        return numMax;
    }

    public void setNumMax(String numMax) {
        this.numMax = numMax;
    }

    public String getIsDecimal() {
        return isDecimal;
    }

    public void setIsDecimal(String isDecimal) {
        this.isDecimal = isDecimal;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public String getWb_or_patrol_type() {
        return wb_or_patrol_type;
    }

    public void setWb_or_patrol_type(String wb_or_patrol_type) {
        this.wb_or_patrol_type = wb_or_patrol_type;
    }

    public String getWb_or_patrol_id() {
        return wb_or_patrol_id;
    }

    public void setWb_or_patrol_id(String wb_or_patrol_id) {
        this.wb_or_patrol_id = wb_or_patrol_id;
    }

    public int getIsChecked() {
        return isChecked;
    }

    /**
     * isChecked is an int, not a boolean, so callers choose the values it takes.
     */
    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
