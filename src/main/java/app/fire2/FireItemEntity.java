/*
 * Holds the data for one row of a multi-type list. getItemType returns one of the type codes
 * declared here, and a MultiItemEntity-based adapter uses that code to pick the row's layout. The
 * other fields carry whatever that row shows or acts on. Each constructor sets the item type plus
 * a small subset of fields, and every other field keeps its default of null, zero or false until a
 * setter changes it. The class only stores and returns values and has no other logic.
 */
package app.fire2;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.firenew.entity.DalreNexEntity;

import java.util.List;

public class FireItemEntity implements MultiItemEntity {

    /**
     * Row type codes, numbered 1 to 32 without gaps. Each must differ from every other code in
     * this class, including 33 and 34 below, because getItemType hands the code straight to the
     * adapter. No constructor checks the value it is given.
     */
    public static final int
            KEY_VALUE = 1,
            TITLE_PIC = 2,
            TITLE = 3,
            TITLE2 = 4,
            ATTACHMENT = 5,
            ADD_BTN = 6,
            LINE = 7,
            KEY_TOP_VIEW = 8,
            KEY_APPROVAL_NAME = 9,
            TITLE_SIGN = 10,
            KEY_LOG = 11,
            KEY_VALUE_EDIT = 12,
            DETAIL = 13,
            USER_KEY_VALUE = 14,
            DATE_KEY_VALUE = 15,
            COMPANY = 16,
            KEY_VALUE_HORIZONTAL=17,
            KEY_VALUE_HORIZONTAL_HEIGHT50=18,
            ID_PHOTO=19,
            PLACE = 20,
            COMPANY_AND_USERINFO_TITLE_PIC=21,
            TITLE_TABLE_VIEW = 22,
            KEY_VALUE_HAVE_HEADPIC = 23,
            KEY_PRAISE = 24,
            EXCEPTION_TITLE=25,
            KEY_VALUE_COLOR = 26,
            COPY_LIST = 27,
            FIRE_RECORD = 28,
            LOOK_ALL = 29,
            KEY_VALUE_HORIZONTAL_GRAYBG = 30,
            TITLE_PIC_GRAYBG = 31,
            TITLE_AND_EDIT = 32;
    /**
     * The numbering continues here and in the next declaration, so all three groups share one
     * number space.
     */
    public static final int
            CURRENT_FIRE_NUM = 33;
    public static final int
            KEY_VALUE_AROUTER = 34;

    /**
     * Every constructor sets this, and setItemType can later move the row to another layout.
     */
    private int itemType;
    private String key;
    private String value;
    /**
     * No constructor sets title, round or showArrow, so they stay null, 0 and false unless their
     * setters are called.
     */
    private String title;
    private int position;
    private int round;
    /**
     * The explicit zero matches the int default, so any constructor without a color argument
     * leaves color at 0.
     */
    private int color = 0;
    private int margin;
    private boolean showArrow;
    /**
     * This is filled from the constructors' isClick parameter and read through isClick().
     */
    private boolean click;
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics;
    private boolean blodLine;
    private String uniqueName;
    /**
     * checked and isCheckedState are separate values. isChecked/setChecked use the boolean, while
     * getIsChecked/setIsChecked use the int, so changing one never changes the other.
     */
    private boolean checked;
    private DalreNexEntity.DataEntity mDataEntity;
    private Intent toWhere;
    private DalreNexEntity.DataEntity.CloseEntity.CopyListsEntity copyListsEntity;
    private int isCheckedState;
    private String uid;
    /**
     * This is exposed through getmDateType/setmDateType, not accessors named after the field.
     */
    private String dateType;

    /**
     * Only the five-argument String constructor sets device_id and arouter, and it always sets
     * both together.
     */
    private String device_id;
    private String arouter;

    /**
     * No constructor sets exceptionId, num, numMax or isDecimal, so only their setters give them
     * values.
     */
    private String exceptionId;
    private boolean num;
    private String numMax;
    private String isDecimal;

    /**
     * This list is reached only through the setter. The operations list below can also come from a
     * constructor, and both lists use accessors ending in EntityList.
     */
    private List<DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity> appravalUidsDoArrayEntities;
    private List<DalreNexEntity.DataEntity.HandlerEntity.OperationListsEntity> operationListsEntities;
    /**
     * Only the constructor that also takes key, value and an Intent sets this.
     */
    private String value1;

    /**
     * Sets only the type and the blodLine flag, which leaves margin and color at 0.
     */
    public FireItemEntity(int itemType, boolean blodLine) {
        this.itemType = itemType;
        this.blodLine = blodLine;
    }

    /**
     * Like the two-argument form, but this one also sets margin and color.
     */
    public FireItemEntity(int itemType, boolean blodLine, int margin,int color ) {
        this.itemType = itemType;
        this.blodLine = blodLine;
        this.margin = margin;
        this.color = color;
    }

    /**
     * This overload and the one taking (String, String) in the same places both accept a literal
     * null as the last argument. Such a call is therefore ambiguous and needs a cast to compile.
     */
    public FireItemEntity(int itemType, String key, String value, String value1, Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.value1 = value1;
        this.toWhere = toWhere;
    }

    /**
     * key and value have no setters, so they can only be given through constructors like this one.
     */
    public FireItemEntity(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }

    /**
     * The only constructor that fills device_id and arouter.
     */
    public FireItemEntity(int itemType, String key, String value, String device_id, String arouter) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.device_id = device_id;
        this.arouter = arouter;
    }

    /**
     * With a literal null as the fourth argument, this overload is chosen over the color one,
     * since null cannot be an int.
     */
    public FireItemEntity(int itemType, String key, String value, Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.toWhere = toWhere;
    }

    /**
     * Key/value row with an explicit color. toWhere stays null and click stays false.
     */
    public FireItemEntity(int itemType,String key, String value, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
    }

    /**
     * Same as the color form, and it also stores uid.
     */
    public FireItemEntity(int itemType,String key, String value, int color, String uid) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        this.uid = uid;
    }

    /**
     * Keeps the given list reference itself, so later changes to that list show up through
     * getOperationListsEntityList.
     */
    public FireItemEntity(int itemType, List<DalreNexEntity.DataEntity.HandlerEntity.OperationListsEntity> operationListsEntities) {
        this.itemType = itemType;
        this.operationListsEntities = operationListsEntities;
    }

    /**
     * Stores one copy-list entry and its position. key and value stay null.
     */
    public FireItemEntity(int itemType, DalreNexEntity.DataEntity.CloseEntity.CopyListsEntity copyListsEntity, int position) {
        this.itemType = itemType;
        this.copyListsEntity = copyListsEntity;
        this.position = position;
    }

    /**
     * Wraps a whole data entity, readable again through getmDataEntity.
     */
    public FireItemEntity(int itemType, DalreNexEntity.DataEntity mDataEntity) {
        this.itemType = itemType;
        this.mDataEntity = mDataEntity;
    }

    /**
     * Sets only the type and the Intent, so key and value stay null.
     */
    public FireItemEntity(int itemType, Intent toWhere) {
        this.itemType = itemType;
        this.toWhere = toWhere;
    }

    /**
     * The checked argument sets the boolean field, not isCheckedState. A literal null for
     * uniqueName is ambiguous against the Intent overload below.
     */
    public FireItemEntity(int itemType, String key, String value, boolean checked, String uniqueName) {
        this.itemType = itemType;
        this.checked = checked;
        this.key = key;
        this.value = value;
        this.uniqueName = uniqueName;
    }

    /**
     * The isClick argument is stored in click. A literal null last argument clashes with the
     * uniqueName overload above.
     */
    public FireItemEntity(int itemType,String key, String value, boolean isClick, Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = isClick;
        this.toWhere = toWhere;
    }

    /**
     * Same as the previous constructor, and it also sets the color.
     */
    public FireItemEntity(int itemType,String key, String value, boolean isClick, Intent toWhere, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = isClick;
        this.toWhere = toWhere;
        this.color = color;
    }

    /**
     * Picture-list row. position stays 0 unless the four-argument form or setPosition sets it.
     */
    public FireItemEntity(int itemType,String key, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
    }

    /**
     * Same as the previous constructor, and it also records the position.
     */
    public FireItemEntity(int itemType,String key, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics, int position) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
        this.position = position;
    }

    /**
     * The accessor name differs from the field name operationListsEntities.
     */
    public List<DalreNexEntity.DataEntity.HandlerEntity.OperationListsEntity> getOperationListsEntityList() {
        return operationListsEntities;
    }

    public void setOperationListsEntityList(List<DalreNexEntity.DataEntity.HandlerEntity.OperationListsEntity> operationListsEntities) {
        this.operationListsEntities = operationListsEntities;
    }

    public List<DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity> getAppravalUidsDoArrayEntityList() {
        return appravalUidsDoArrayEntities;
    }

    public void setAppravalUidsDoArrayEntityList(List<DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity> appravalUidsDoArrayEntities) {
        this.appravalUidsDoArrayEntities = appravalUidsDoArrayEntities;
    }

    /**
     * The lowercase m after get comes from the field name mDataEntity.
     */
    public DalreNexEntity.DataEntity getmDataEntity() {
        return mDataEntity;
    }

    public void setmDataEntity(DalreNexEntity.DataEntity mDataEntity) {
        this.mDataEntity = mDataEntity;
    }

    public Intent getToWhere() {
        return toWhere;
    }

    public void setToWhere(Intent toWhere) {
        this.toWhere = toWhere;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isBlodLine() {
        return blodLine;
    }

    public void setBlodLine(boolean blodLine) {
        this.blodLine = blodLine;
    }

    /**
     * The adapter calls this to choose the layout, so the value must be one of the type codes
     * above.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * There is no matching setter, so the key only changes by building a new entity.
     */
    public String getKey() {
        return key;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    /**
     * Like the key, the value has no setter.
     */
    public String getValue() {
        return value;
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

    public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getPics() {
        return pics;
    }

    public void setPics(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics) {
        this.pics = pics;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getMargin() {
        return margin;
    }
    public void setMargin(int margin) {
        this.margin = margin;
    }

    public DalreNexEntity.DataEntity.CloseEntity.CopyListsEntity getCopyListsEntity() {
        return copyListsEntity;
    }

    public void setCopyListsEntity(DalreNexEntity.DataEntity.CloseEntity.CopyListsEntity copyListsEntity) {
        this.copyListsEntity = copyListsEntity;
    }

    /**
     * This writes isCheckedState, not the boolean read by isChecked().
     */
    public void setIsChecked(int isChecked) {
        this.isCheckedState = isChecked;
    }

    public int getIsChecked() {
        return isCheckedState;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * This reads dateType, despite the m in the method name.
     */
    public String getmDateType() {
        return dateType;
    }

    public void setmDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getArouter() {
        return arouter;
    }

    public void setArouter(String arouter) {
        this.arouter = arouter;
    }

    public String getExceptionId() {
        return exceptionId;
    }

    public void setExceptionId(String exceptionId) {
        this.exceptionId = exceptionId;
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
}
