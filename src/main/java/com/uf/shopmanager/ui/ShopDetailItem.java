/*
 * Holds the data for one row of a multi-type detail list: implementing MultiItemEntity lets a
 * multi-item adapter from the BaseRecyclerViewAdapterHelper library choose a layout from
 * getItemType. The row's content comes from whichever fields the chosen constructor filled. Each
 * constructor sets itemType plus the fields for one kind of row, and every field it skips keeps
 * its declared default. So a row built without a color stays Color.TRANSPARENT, and valueBefore,
 * valueAfter and mIsWarning stay "". title, round, position, showArrow, mDateType, isNum, numMax
 * and isDecimal are set by no constructor and are only filled through setters after construction.
 */
package com.uf.shopmanager.ui;

import android.content.Intent;
import android.graphics.Color;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailItem implements MultiItemEntity {

    //左边文字 右边文字
    public static final int KEY_VALUE = 0x1;
    //标题 左图片 中间文字
    public static final int TITLE_PIC = 0x2;
    //标题
    public static final int TITLE = 0x3;

    public static final int TITLE2 = 0x4;
    //附件
    public static final int ATTACHMENT = 0x5;
    //关注/巡店/工单
    public static final int RELEVANCE = 0x6;
    //分割线
    public static final int LINE = 0x7;
    //切换采集/修改
    public static final int KEY_TOP_VIEW = 0x8;
    //CKEY 审批人
    public static final int KEY_APPROVAL_NAME = 0x9;
    //CEKY 签到
    public static final int TITLE_SIGN = 0xA;
    //CEKY 小纪录
    public static final int KEY_LOG = 0xB;
    //左边文字 右边文字 可改
    public static final int KEY_VALUE_EDIT = 0xC;
    //详细资料
    public static final int DETAIL = 0xD;
    //KEY VALUE
    public static final int USER_KEY_VALUE = 0xE;
    //左上右下文字
    public static final int KEY_VALUE_V = 0xF;
    //公司文字
    public static final int COMPANY = 0x10;
    //top key——value
    public static final int KEY_VALUE_HORIZONTAL = 0x11;
    //身份证等照片
    public static final int USERINFO = 0x12;
    //地址等照片
    public static final int PLACE = 0x14;
    //身份证照片
    public static final int ID_PHOTO = 0x13;
    //关注
    public static final int KEY_PRAISE = 0x18;
    //巡店历史列表
    public static final int KEY_VALUE_HAVE_HEADPIC = 0x17;
    //公司信息和员工标题照片
    public static final int COMPANY_AND_USERINFO_TITLE_PIC = 0x15;
    //巡店 工作日历 历史
    public static final int TITLE_TABLE_VIEW = 0x16;
    //title下 左上右下文字
    public static final int EXCEPTION_TITLE = 0x19;
    //title下 左上右下文字 可跳转 把id传值过去 去进行跳转
    public static final int EXCEPTION_AROUTER_JUMP = 0x1B;
    //左上右下文字 颜色可修改
    public static final int KEY_VALUE_COLOR = 0x1A;
    //关联工单和巡店
    public static final int RELEVANCE_WB_OR_PATROL = 0x1C;
    //只显示value
    public static final int ONLY_VALUE = 0x1E;
    //ID卡
    public static final int ID_CARD_VIEW = 0x1D;
    //iot参数 左边文字 右边文字
    public static final int KEY_VALUE_IOT_PARAMS = 0x1F;


    /**
     * itemType is what getItemType returns to the adapter; setItemType can change a row's type
     * after it has been built.
     */
    private int itemType;
    private boolean checked;
    private String title;
    private String key;
    private String value;
    private String type;
    private String uniqueName;
    /**
     * pics is declared as a raw List, so getPics hands it back as a PicArrEntity list through an
     * unchecked conversion, and a wrong element type only fails when an element is read.
     */
    private List pics;
    private ArrayList<LocalMedia> imageItems;
    private ArrayList<LocalMedia> imageItems1;
    /**
     * This is the value for every row whose constructor takes no color argument, and getColor
     * returns it until setColor runs.
     */
    private int color = Color.TRANSPARENT;
    /**
     * valueBefore and valueAfter start as "", so their getters return null only if a caller passes
     * null through the six-argument String constructor or the setters.
     */
    private String valueBefore = "";
    private String valueAfter = "";
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> eventJsonEntityList;
    private boolean blodLine;
    private int margin = 0;
    private Intent toWhere;
    private String uid;
    private String wbOrPatrolType;
    private String wbOrPatrolId;
    private boolean click;
    private String exceptionId;
    private int round;
    private String mDateType;
    /**
     * Starts as ""; the four- and six-argument String constructors overwrite it with the caller's
     * value, which may be null.
     */
    private String mIsWarning = "";
    private boolean isNum;
    private String numMax;
    private String isDecimal;
    private boolean showArrow;
    /**
     * No constructor sets position, so it stays 0 until setPosition is called.
     */
    private int position;

    /**
     * Plain key/value row; color, warning and before/after values keep their defaults. A literal
     * null as the third argument is ambiguous against the list constructor below and will not
     * compile without a cast.
     */
    public ShopDetailItem(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }

    public ShopDetailItem(int itemType, String key, String value, String isWarning) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.mIsWarning = isWarning;
    }

    /**
     * Stores the picture list in the raw pics field; value stays null for this kind of row.
     */
    public ShopDetailItem(int itemType, String key, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> reportPicArr) {
        this.itemType = itemType;
        this.key = key;
        this.pics = reportPicArr;
    }

    /**
     * This is the only constructor that sets checked, type and uniqueName; ismIsChecked reads back
     * checked.
     */
    public ShopDetailItem(int itemType, String key, String value, boolean checked, String type, String uniqueName) {
        this.itemType = itemType;
        this.checked = checked;
        this.key = key;
        this.value = value;
        this.type = type;
        this.uniqueName = uniqueName;
    }

    /**
     * This constructor and the next two form a chain, each adding one more setting. When margin or
     * color is left out, margin stays 0 and color stays transparent.
     */
    public ShopDetailItem(int itemType, boolean blodLine) {
        this.itemType = itemType;
        this.blodLine = blodLine;
    }

    public ShopDetailItem(int itemType, boolean blodLine, int margin) {
        this.itemType = itemType;
        this.blodLine = blodLine;
        this.margin = margin;
    }

    public ShopDetailItem(int itemType, boolean blodLine, int margin, int color) {
        this.itemType = itemType;
        this.blodLine = blodLine;
        this.margin = margin;
        this.color = color;
    }

    /**
     * Keeps a click flag and an Intent for getToWhere. The Intent reference is stored as given, so
     * later changes the caller makes to that object show through here.
     */
    public ShopDetailItem(int itemType, String key, String value, boolean click, final Intent toWhere, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.toWhere = toWhere;
        this.color = color;
    }

    public ShopDetailItem(int itemType, String key, String value, int color, String uid) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        this.uid = uid;
    }

    /**
     * The only constructor that fills valueBefore and valueAfter; it also replaces the "" warning
     * default with isWarning.
     */
    public ShopDetailItem(int itemType, String key, String value, String valueBefore, String valueAfter, String isWarning) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.valueBefore = valueBefore;
        this.valueAfter = valueAfter;
        this.mIsWarning = isWarning;
    }

    public ShopDetailItem(int itemType, String key, String value, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
    }

    /**
     * Like the five-argument color constructor, but stores two ids instead of uid; they are read
     * back through getWb_or_patrol_type and getWb_or_patrol_id.
     */
    public ShopDetailItem(int itemType, String key, String value, int color, String wb_or_patrol_type, String wb_or_patrol_id) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        this.wbOrPatrolType = wb_or_patrol_type;
        this.wbOrPatrolId = wb_or_patrol_id;
    }

    /**
     * Differs from the Intent constructor below only in the type of the last parameter, so a
     * literal null there needs a cast to choose between them.
     */
    public ShopDetailItem(int itemType, String key, String value, boolean click, String exceptionId) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.exceptionId = exceptionId;

    }

    public ShopDetailItem(int itemType, String key, String value, boolean click, final Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.toWhere = toWhere;
    }

    public ShopDetailItem(int itemType, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> eventJsonEntityList, String type) {
        this.itemType = itemType;
        this.eventJsonEntityList = eventJsonEntityList;
    }

    /**
     * Two LocalMedia lists are stored side by side and read back through getmImageItems and
     * getmImageItems1.
     */
    public ShopDetailItem(int itemType, ArrayList<LocalMedia> imageItems, ArrayList<LocalMedia> imageItems1) {
        this.itemType = itemType;
        this.imageItems = imageItems;
        this.imageItems1 = imageItems1;
    }

    public int getColor() {
        return color;
    }

    public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> getEventJsonEntityList() {
        return eventJsonEntityList;
    }

    public String getExceptionId() {
        return exceptionId;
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

    public int getMargin() {
        return margin;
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

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns wbOrPatrolId even though the accessor name uses underscores.
     */
    public String getWb_or_patrol_id() {
        return wbOrPatrolId;
    }

    public String getWb_or_patrol_type() {
        return wbOrPatrolType;
    }

    public String getmDateType() {
        return mDateType;
    }

    public ArrayList<LocalMedia> getmImageItems() {
        return imageItems;
    }

    public ArrayList<LocalMedia> getmImageItems1() {
        return imageItems1;
    }

    public String getmIsWarning() {
        return mIsWarning;
    }

    public String getmValueAfter() {
        return valueAfter;
    }

    public String getmValueBefore() {
        return valueBefore;
    }

    public boolean isBlodLine() {
        return blodLine;
    }

    public boolean isClick() {
        return click;
    }

    public boolean isNum() {
        return isNum;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    /**
     * Reads checked, which only the six-argument constructor and setmIsChecked set.
     */
    public boolean ismIsChecked() {
        return checked;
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

    public void setIsDecimal(String isDecimal) {
        this.isDecimal = isDecimal;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    /**
     * Writes isNum, which is read back through isNum().
     */
    public void setNum(boolean num) {
        isNum = num;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public void setWb_or_patrol_id(String wb_or_patrol_id) {
        this.wbOrPatrolId = wb_or_patrol_id;
    }

    public void setWb_or_patrol_type(String wb_or_patrol_type) {
        this.wbOrPatrolType = wb_or_patrol_type;
    }

    public void setmDateType(String mDateType) {
        this.mDateType = mDateType;
    }

    public void setmImageItems(ArrayList<LocalMedia> mImageItems) {
        this.imageItems = mImageItems;
    }

    public void setmImageItems1(ArrayList<LocalMedia> mImageItems) {
        this.imageItems1 = mImageItems;
    }

    public void setmIsChecked(boolean mIsChecked) {
        this.checked = mIsChecked;
    }

    public void setmIsWarning(String mIsWarning) {
        this.mIsWarning = mIsWarning;
    }

    public void setmValueAfter(String valueAfter) {
        this.valueAfter = valueAfter;
    }

    public void setmValueBefore(String valueBefore) {
        this.valueBefore = valueBefore;
    }
}
