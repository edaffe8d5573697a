/*
 * Holds the data for one row of a multi-type device detail list: an int row kind plus whatever
 * payload that kind needs. Each constructor sets the kind and fills only a few fields. The rest
 * keep Java defaults (null, 0, false), except mWarning, which starts as "0". Code that binds a row
 * reads getItemType to choose a layout and then reads the payload back through the matching
 * getters. Most fields can be replaced later through setters, but key, value, pics and toWhere are
 * fixed once the item is built.
 */
package com.uf.device.entity;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.DeviceManager;
import com.uf.commonlibrary.ui.entity.QueryInfoEntity;
import com.uf.commonlibrary.ui.entity.RelevantVountEntity;
import com.uf.commonlibrary.ui.entity.StoresDetailEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.LineChartType;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MultiItemEntity, so a multi-item adapter from the BaseRecyclerViewAdapterHelper
 * library can map each instance to a view type through getItemType. One class carries every row
 * kind, so on any given instance most fields are null or zero, and a reader should check the item
 * type before trusting a getter.
 */
public class DeviceDetailItem implements MultiItemEntity {
    /**
     * 1,单列key-value
     * 2,保养
     * 3、图片
     * 5、设备标题
     * 6、设计标题加粗
     * 8、设备标题top
     * 9、分割线
     * 10,详情设备状态
     * 11,详情设备工作
     * 12,表格
     * 13,运行参数表格
     * 14,水平key-value
     * 15,附件
     * 16,保养记录部分
     * 17,单列跳转
     * 18,单列key-附件
     * 19,单列key-多图显示
     * 20,可编辑key-v
     * 21,编辑key-value
     * 22,Pop上item
     * 23,单列可以跳转到单位
     * 24,带单位的key-value
     * 25,添加图片itemType
     * 26,添加自定义
     * 27,自定义item
     * 28,带切换的表格
     * 29，脚部标题
     * 30，灰色GB数值
     * 31。左侧竖形
     * 32，维护列表设备
     * 33，出入库带过滤表格
     * 34，许可证/合格证
     * 35.客舱人员表格
     * 36,标题
     * 37,对象详情照片
     */
    public static final int KEY_VALUE = 1;
    /**
     * These constant values are the row kinds, so each must stay distinct: two kinds sharing a
     * number could not be told apart by getItemType. The values skip 4 and 7, and more kinds are
     * declared further down (37, 6, 10, 11, 16). Before adding a kind, check the whole set, not
     * just this run.
     */
    public static final int TITLE_CONTENT = 2;
    public static final int TITLE_PIC = 3;
    public static final int TITLE = 5;
    public static final int TITLE_DEVICE_TOP = 8;
    public static final int LINE = 9;
    public static final int TITLE_TABLE_VIEW = 12;
    public static final int TITLE_PARAMS_TABLE_VIEW = 13;
    public static final int KEY_VALUE_HORIZONTAL = 14;
    public static final int ATTACHMENT = 15;
    public static final int KEY_VALUE_AROUTER=17;
    public static final int KEY_VALUE_ATTACHMENT=18;
    public static final int KEY_VALUE_ATTACHMENT_PHOTO=19;
    public static final int KEY_VALUE_V=20;
    public static final int KEY_VALUE_EDIT=21;
    public static final int KEY_VALUE_POP=22;
    public static final int KEY_VALUE_INTENT=23;
    public static final int KEY_VALUE_UNIT=24;
    public static final int ADD_PIC=25;
    public static final int ADD_CUSTOM=26;
    public static final int CUSTOM_ITEM=27;
    public static final int TITLE_TABLE_VIEW_BASE=28;
    public static final int TITLE_TABLE_VIEW_PARAMS_BASE=29;
    public static final int TITLE_GRAY_GB=30;
    public static final int TITLE_EDIT_ARE=31;
    public static final int TITLE_DEVICE=32;
    public static final int TITLE_TABLE_VIEW_BASE_STORES=33;
    public static final int TITLE_LICENSE=34;
    public static final int TITLE_STORES_PEOPLE=35;
    public static final int TITLE_OBJECT=36;
    /**
     * 38 follows 36 here because 37 is already taken by SHOW_OBJ_DETAIL_PIC, declared three lines
     * below.
     */
    public static final int TITLE_TABLE_VIEW_BASE_OBJ_DETAIL=38;
    public static final int TITLE_BOLD_CENTER=39;
    public static final int SHOW_OBJ_DETAIL_PIC_SINGLE=40;//单图显示
    public static final int SHOW_OBJ_DETAIL_PIC_MORE_SLIDE=41;//多图，滑动
    public static final int SHOW_OBJ_DETAIL_PIC=37;//照片


    /**
     * These four kinds sit apart from the block above but share its numbering space; their values
     * 6, 10, 11 and 16 fill gaps in it.
     */
    public static final int TITLE_BOLD = 6;//设计标题加粗
    public static final int TITLE_STATE_VIEW=10;
    public static final int TITLE_WORK_VIEW=11;
    public static final int RECORD_PART=16;
    /**
     * Payload for an enclosure-detail row; only the EnclosureDetailEntity.DataEntity constructor
     * and setEnclosuerDataEntity assign it.
     */
    private EnclosureDetailEntity.DataEntity mEnclosuerDataEntity;

    private String title;
    private String key;
    private String value;
    /**
     * Row kind handed out by getItemType. Every constructor takes it as the first argument.
     * setItemType only swaps this number and leaves the payload fields as they were, so the new
     * kind must be able to use the same payload.
     */
    private int itemType;
    /**
     * stateValue, tempValue and valuePosition are filled together by the two array constructors
     * and stored exactly as passed. Any agreement between the two array lengths, or any range for
     * valuePosition, is the caller's responsibility.
     */
    private int[] stateValue;
    private String[] tempValue;
    private int valuePosition;
    /**
     * Stays 0 unless setColor or one of the three constructors with an int color argument supplies
     * a value.
     */
    private int mColor;
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics;
    /**
     * Holds the caller's ArrayList of PictureSelector LocalMedia entries by reference. Changes the
     * caller makes to that list later show through getAddPics.
     */
    private ArrayList<LocalMedia> addPics;//添加照片
    private String id;
    private String type;
    /**
     * Filled by the four constructors that take a checked flag and a unitName argument; the value
     * is stored here under this name.
     */
    private String uniqueName;//拍摄照片唯一名称
    /**
     * A raw List, so one field can carry elements of any type. getListData returns it unchecked,
     * and readers cast the elements to whatever the row kind implies.
     */
    private List mListData;//数据列表
    private List<String> mColumns;//展示列表字段
    /**
     * Set only by the constructor that takes a CustomBean list and an int, or by setPosition;
     * otherwise 0.
     */
    private int position;//下拉框位置
    private QueryInfoEntity.DataEntity.Obj mObjEntity;//项目按钮
    /**
     * The only field with a non-default starting value. Every constructor except the four-string
     * one that takes warning leaves it at the string "0".
     */
    private String mWarning="0";
    private List<CustomBean> mList;
    /**
     * Set by the chart-type constructor and the two key-value constructors whose fourth argument
     * is a boolean; false otherwise.
     */
    private boolean isShowArrow;//是否展示向右
    private int mHight;//字体大小
    private boolean isEdit;
    private String unit;
    /**
     * There is no setter, so the Intent is fixed by the one constructor that takes it and is null
     * on every other item.
     */
    private Intent toWhere;
    /**
     * mMax and mMin are filled only by the six-argument array constructor or their setters.
     * Nothing here checks that max is at least min.
     */
    private int mMax;
    private int mMin;
    private boolean mIsChecked;
    private List<EnclosureEntity.DataEntity> mEnclosureEntityListEntity;
    private List<ChooseRepairerEntity.DataEntity> mRepairListEntity;
    private List<DeviceManager.DataEntity> mDeviceListEntity;
    private List<DeviceDetailEntity.DataEntity.EnclosureArrEntity> mEnclosureArrEntityList;
    /**
     * Package-private, unlike the fields around it, so classes in com.uf.device.entity can read it
     * directly as well as through getLineChartType.
     */
    LineChartType mLineChartType;
    private DetailTop mDetailTop;
    private boolean isBlodLine;
    private boolean isClick;
    private DeviceParamsEntity.DataEntity mDataParamsEntity;
    private DeviceDetailEntity.DataEntity mDataEntity;
    private StoresDetailEntity.DataEntity mStoresDetailEntity;
    private RelevantVountEntity.DataEntity mRelevantVountDataEntity;
    private ShowObjectDetailEntity.DataEntity.ObjectJsonEntity mObjectJsonEntity;

    /**
     * Keeps only the kind and the CustomBean list; read them back with getItemType and getmList.
     */
    public DeviceDetailItem(int itemType, List<CustomBean> list, String title, String color) {
        this.itemType = itemType;
        this.mList = list;
    }

    /**
     * The int third argument makes this overload win over the (int, List, String) enclosure-array
     * constructor when a CustomBean list is passed with a position.
     */
    public DeviceDetailItem(int itemType, List<CustomBean> list, int position) {
        this.itemType = itemType;
        this.mList = list;
        this.position = position;
    }

    public DeviceDetailItem(int itemType, boolean isBlodLine) {
        this.itemType = itemType;
        this.isBlodLine = isBlodLine;
    }

    public DeviceDetailItem(int itemType, boolean isBlodLine, int color) {
        this.itemType = itemType;
        this.isBlodLine = isBlodLine;
        this.mColor = color;
    }


    /**
     * Attaches a DetailTop header object without any device payload; getDataEntity returns null
     * for such an item.
     */
    public DeviceDetailItem(int itemType, DetailTop detailTop) {
        this.itemType = itemType;
        this.mDetailTop = detailTop;
    }

    /**
     * Same as the DetailTop constructor above, but also keeps the device data, so one row can read
     * both the header strings and the full device record.
     */
    public DeviceDetailItem(int itemType, DetailTop detailTop, DeviceDetailEntity.DataEntity data) {
        this.itemType = itemType;
        this.mDetailTop = detailTop;
        this.mDataEntity = data;
    }

    /**
     * Several two-argument constructors each take one unrelated object type. A bare null second
     * argument therefore matches several of them and does not compile; cast null to the intended
     * type.
     */
    public DeviceDetailItem(int itemType, DeviceDetailEntity.DataEntity data) {
        this.itemType = itemType;
        this.mDataEntity = data;
    }

    public DeviceDetailItem(int itemType, StoresDetailEntity.DataEntity data) {
        this.itemType = itemType;
        this.mStoresDetailEntity = data;
    }

    public DeviceDetailItem(int itemType, ShowObjectDetailEntity.DataEntity.ObjectJsonEntity data) {
        this.itemType = itemType;
        this.mObjectJsonEntity = data;
    }

    public DeviceDetailItem(int itemType, RelevantVountEntity.DataEntity data) {
        this.itemType = itemType;
        this.mRelevantVountDataEntity = data;
    }
    public DeviceDetailItem(int itemType, QueryInfoEntity.DataEntity.Obj data) {
        this.itemType = itemType;
        this.mObjEntity = data;
    }
    /**
     * Same payload as the two-argument RelevantVountEntity constructor, plus the type string that
     * getType returns.
     */
    public DeviceDetailItem(int itemType, RelevantVountEntity.DataEntity data,String type) {
        this.itemType = itemType;
        this.mRelevantVountDataEntity = data;
        this.type = type;
    }
    /**
     * Keeps the parameter data and the device data side by side; they are read back through
     * getmDataParamsEntity and getDataEntity.
     */
    public DeviceDetailItem(int itemType, DeviceParamsEntity.DataEntity data,DeviceDetailEntity.DataEntity data2) {
        this.itemType = itemType;
        this.mDataParamsEntity = data;
        this.mDataEntity = data2;
    }

    /**
     * Java erases List element types, so the overloads that take a List differ only in their other
     * arguments. Two trailing ints select the enclosure list, three select the device-manager
     * list, four select the repairer list, and only the list itself is kept. Choose the argument
     * count by the list's element type, or the list will be exposed through the wrong getter.
     */
    public DeviceDetailItem(int itemType, List<EnclosureEntity.DataEntity> list, int tem,int use) {
        this.itemType = itemType;
        this.mEnclosureEntityListEntity = list;
    }
    /**
     * The four trailing ints route the list into mRepairListEntity, as described for the
     * enclosure-list constructor.
     */
    public DeviceDetailItem(int itemType, List<ChooseRepairerEntity.DataEntity> list, int usw,int temp ,int aat,int dut) {
        this.itemType = itemType;
        this.mRepairListEntity = list;
    }
    /**
     * The three trailing ints route the list into mDeviceListEntity.
     */
    public DeviceDetailItem(int itemType, List<DeviceManager.DataEntity> list, int usw,int temp ,int aat) {
        this.itemType = itemType;
        this.mDeviceListEntity = list;
    }
    public DeviceDetailItem(int itemType, EnclosureDetailEntity.DataEntity data) {
        this.itemType = itemType;
        this.mEnclosuerDataEntity = data;
    }


    /**
     * The trailing String is what separates this enclosure-array overload from the two-argument
     * raw-list one. The list goes to mEnclosureArrEntityList, not mListData.
     */
    public DeviceDetailItem(int itemType, List<DeviceDetailEntity.DataEntity.EnclosureArrEntity> list,String type) {
        this.itemType = itemType;
        this.mEnclosureArrEntityList = list;
    }

    /**
     * The only constructor that assigns pics, and pics has no setter, so photo rows must be built
     * here.
     */
    public DeviceDetailItem(int itemType, String key, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
    }

    /**
     * The chart row keeps its label pair and two flags; isShowArrow and isClick are independent,
     * so a row can show an arrow without being clickable.
     */
    public DeviceDetailItem(int itemType, LineChartType chartType, String key, String value, boolean isShowArrow, boolean isClick) {
        this.itemType = itemType;
        this.mLineChartType = chartType;
        this.key = key;
        this.value = value;
        this.isShowArrow = isShowArrow;
        this.isClick = isClick;
    }

    /**
     * Table rows pair a raw element list with the column names. Nothing here checks that each
     * element has a field for every column.
     */
    public DeviceDetailItem(int itemType, String title, List listData, List<String> columns) {
        this.itemType = itemType;
        this.title = title;
        this.mListData = listData;
        this.mColumns = columns;
    }

    /**
     * Any list passed with only a kind lands here, whatever its element type, and goes into
     * mListData rather than into one of the typed list fields.
     */
    public DeviceDetailItem(int itemType, List listData) {
        this.itemType = itemType;
        this.mListData = listData;
    }

    /**
     * Leaves mMax and mMin at 0; use the six-argument form when bounds are needed.
     */
    public DeviceDetailItem(int itemType, int[] stateValue, String[] tempValue, int valuePosition) {
        this.itemType = itemType;
        this.stateValue = stateValue;
        this.tempValue = tempValue;
        this.valuePosition = valuePosition;
    }

    public DeviceDetailItem(int itemType, int[] stateValue, String[] tempValue, int valuePosition,int max,int min) {
        this.itemType = itemType;
        this.stateValue = stateValue;
        this.tempValue = tempValue;
        this.valuePosition = valuePosition;
        this.mMax=max;
        this.mMin=min;
    }

    /**
     * The plainest key-value row. key and value have no setters, so a changed value needs a new
     * item.
     */
    public DeviceDetailItem(int itemType, String key,String value) {
        this.itemType = itemType;
        this.key = key;
        this.value=value;
    }

    /**
     * Keeps the key and the photo list in addPics; read the photos back through getAddPics.
     */
    public DeviceDetailItem(int itemType, String key,  ArrayList<LocalMedia> value,String title) {
        this.itemType = itemType;
        this.key = key;
        this.addPics=value;
    }

    /**
     * Replaces the default "0" in mWarning with the given string. This four-string form is told
     * apart from the LocalMedia form by the type of the third argument.
     */
    public DeviceDetailItem(int itemType, String key, String value, String warning) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.mWarning = warning;
    }

    /**
     * An int fourth argument selects this color form instead of the warning form, whose fourth
     * argument is a String.
     */
    public DeviceDetailItem(int itemType, String key,String value,int color) {
        this.itemType = itemType;
        this.key = key;
        this.value=value;
        this.mColor=color;
    }
    /**
     * Adds mHight to the color form; it is read back with getmHight and stays 0 on items built any
     * other way.
     */
    public DeviceDetailItem(int itemType, String key,String value,int color,int hight) {
        this.itemType = itemType;
        this.key = key;
        this.value=value;
        this.mColor=color;
        this.mHight=hight;
    }

    /**
     * The only constructor that assigns id; otherwise id comes only from setId.
     */
    public DeviceDetailItem(int itemType, String key,String value,String type,String id) {
        this.itemType = itemType;
        this.key = key;
        this.value=value;
        this.type=type;
        this.id=id;
    }
    /**
     * An Intent fifth argument selects this form; a boolean fifth argument selects the click-flag
     * form below.
     */
    public DeviceDetailItem(int itemType, String key,String value,boolean isShowArrow,Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value=value;
        this.isShowArrow = isShowArrow;
        this.toWhere=toWhere;
    }

    public DeviceDetailItem(int itemType, String key,String value,boolean isShowArrow,boolean isClick) {
        this.itemType = itemType;
        this.key = key;
        this.value=value;
        this.isShowArrow = isShowArrow;
        this.isClick=isClick;
    }

    /**
     * The sixth argument is stored in uniqueName, not in unit; only the seven-argument form below
     * also fills unit.
     */
    public DeviceDetailItem(int itemType,String key,  String value,boolean checked,String type,String unitName) {
        this.itemType = itemType;
        this.mIsChecked=checked;
        this.key = key;
        this.value=value;
        this.type=type;
        this.uniqueName=unitName;
    }

    public DeviceDetailItem(int itemType,String key,  String value,boolean checked,String type,String unitName,String unit) {
        this.itemType = itemType;
        this.mIsChecked=checked;
        this.key = key;
        this.value=value;
        this.type=type;
        this.uniqueName=unitName;
        this.unit=unit;
    }

    /**
     * Like the six-argument checked form but without type, so getType returns null for these
     * items.
     */
    public DeviceDetailItem(int itemType,String key,  String value,boolean checked,String unitName) {
        this.itemType = itemType;
        this.mIsChecked=checked;
        this.key = key;
        this.value=value;
        this.uniqueName=unitName;
    }

    /**
     * The boolean sixth argument sets isEdit, which is false for items built by every other
     * constructor.
     */
    public DeviceDetailItem(int itemType,String key,  String value,boolean checked,String unitName,boolean isEdit) {
        this.itemType = itemType;
        this.mIsChecked=checked;
        this.key = key;
        this.value=value;
        this.uniqueName=unitName;
        this.isEdit=isEdit;
    }

    /**
     * Returns the same list reference that was stored, so editing it changes the columns this item
     * reports.
     */
    public List<String> getColumns() {
        return mColumns;
    }

    public ShowObjectDetailEntity.DataEntity.ObjectJsonEntity getmObjectJsonEntity() {
        return mObjectJsonEntity;
    }

    public void setmObjectJsonEntity(ShowObjectDetailEntity.DataEntity.ObjectJsonEntity mObjectJsonEntity) {
        this.mObjectJsonEntity = mObjectJsonEntity;
    }

    public RelevantVountEntity.DataEntity getmRelevantVountDataEntity() {
        return mRelevantVountDataEntity;
    }

    public void setmRelevantVountDataEntity(RelevantVountEntity.DataEntity mRelevantVountDataEntity) {
        this.mRelevantVountDataEntity = mRelevantVountDataEntity;
    }

    public QueryInfoEntity.DataEntity.Obj getmObjEntity() {
        return mObjEntity;
    }

    public void setmObjEntity(QueryInfoEntity.DataEntity.Obj mObjEntity) {
        this.mObjEntity = mObjEntity;
    }

    public StoresDetailEntity.DataEntity getmStoresDetailEntity() {
        return mStoresDetailEntity;
    }

    public void setmStoresDetailEntity(StoresDetailEntity.DataEntity mStoresDetailEntity) {
        this.mStoresDetailEntity = mStoresDetailEntity;
    }

    public ArrayList<LocalMedia> getAddPics() {
        return addPics;
    }

    public void setAddPics(ArrayList<LocalMedia> addPics) {
        this.addPics = addPics;
    }

    public EnclosureDetailEntity.DataEntity getEnclosuerDataEntity() {
        return mEnclosuerDataEntity;
    }

    public void setEnclosuerDataEntity(EnclosureDetailEntity.DataEntity mEnclosuerDataEntity) {
        this.mEnclosuerDataEntity = mEnclosuerDataEntity;
    }

    public DeviceDetailEntity.DataEntity getDataEntity() {
        return mDataEntity;
    }

    public void setDataEntity(DeviceDetailEntity.DataEntity mDataEntity) {
        this.mDataEntity = mDataEntity;
    }

    public DeviceParamsEntity.DataEntity getmDataParamsEntity() {
        return mDataParamsEntity;
    }

    public void setmDataParamsEntity(DeviceParamsEntity.DataEntity mDataParamsEntity) {
        this.mDataParamsEntity = mDataParamsEntity;
    }

    public void setColumns(List<String> columns) {
        this.mColumns = columns;
    }

    public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getPics() {
        return pics;
    }

    /**
     * Returns the kind set at construction or by setItemType; this is the value the
     * MultiItemEntity contract exposes to the adapter.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public LineChartType getLineChartType() {
        return mLineChartType;
    }

    public void setLineChartType(LineChartType lineChartType) {
        this.mLineChartType = lineChartType;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int[] getStateValue() {
        return stateValue;
    }

    public void setStateValue(int[] stateValue) {
        this.stateValue = stateValue;
    }

    public String[] getTempValue() {
        return tempValue;
    }

    public void setTempValue(String[] tempValue) {
        this.tempValue = tempValue;
    }

    public int getValuePosition() {
        return valuePosition;
    }

    public void setValuePosition(int valuePosition) {
        this.valuePosition = valuePosition;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        this.mColor = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    /**
     * The result is raw and may be null on items built without a list; callers cast the elements.
     */
    public List getListData() {
        return mListData;
    }

    public void setListData(List listData) {
        this.mListData = listData;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns "0" unless the warning constructor or setmWarning supplied another string.
     */
    public String getmWarning() {
        return mWarning;
    }

    public void setmWarning(String mWarning) {
        this.mWarning = mWarning;
    }

    public List<CustomBean> getmList() {
        return mList;
    }

    public void setmList(List<CustomBean> mList) {
        this.mList = mList;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    public int getmHight() {
        return mHight;
    }

    public void setmHight(int mHight) {
        this.mHight = mHight;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Null on every item not built with the Intent constructor.
     */
    public Intent getToWhere() {
        return toWhere;
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        this.mMax = max;
    }

    public int getMin() {
        return mMin;
    }

    public void setMin(int min) {
        this.mMin = min;
    }

    public boolean ismIsChecked() {
        return mIsChecked;
    }

    public void setmIsChecked(boolean mIsChecked) {
        this.mIsChecked = mIsChecked;
    }

    /**
     * Non-null only when the list was passed through the two-trailing-int constructor or this
     * class's setter.
     */
    public List<EnclosureEntity.DataEntity> getmEnclosureEntityListEntity() {
        return mEnclosureEntityListEntity;
    }

    public void setmEnclosureEntityListEntity(List<EnclosureEntity.DataEntity> mEnclosureEntityListEntity) {
        this.mEnclosureEntityListEntity = mEnclosureEntityListEntity;
    }

    public List<ChooseRepairerEntity.DataEntity> getmRepairListEntity() {
        return mRepairListEntity;
    }

    public void setmRepairListEntity(List<ChooseRepairerEntity.DataEntity> mRepairListEntity) {
        this.mRepairListEntity = mRepairListEntity;
    }

    public List<DeviceManager.DataEntity> getmDeviceListEntity() {
        return mDeviceListEntity;
    }

    public void setmDeviceListEntity(List<DeviceManager.DataEntity> mDeviceListEntity) {
        this.mDeviceListEntity = mDeviceListEntity;
    }

    public List<DeviceDetailEntity.DataEntity.EnclosureArrEntity> getEnclosureArrEntityList() {
        return mEnclosureArrEntityList;
    }

    public void setEnclosureArrEntityList(List<DeviceDetailEntity.DataEntity.EnclosureArrEntity> enclosureArrEntityList) {
        this.mEnclosureArrEntityList = enclosureArrEntityList;
    }

    public DetailTop getDetailTop() {
        return mDetailTop;
    }

    public void setDetailTop(DetailTop detailTop) {
        this.mDetailTop = detailTop;
    }

    public boolean isBlodLine() {
        return isBlodLine;
    }

    public void setBlodLine(boolean blodLine) {
        isBlodLine = blodLine;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    /**
     * A plain holder of strings and one int, attached to rows through the constructors that take a
     * DetailTop. It has no constructor of its own, so every String starts null and type starts 0
     * until the setters run.
     */
    public static class DetailTop {

        private String id;
        private String is_wulian;
        private String factory_code;
        private String tag;
        /**
         * An int here, unlike the String type of the enclosing item, so the two values cannot be
         * copied into each other without conversion.
         */
        private int type;
        private String state;
        private String title;
        private String tv1;
        private String tv1_value;
        private String tv2;
        private String tv2_value;
        private String tv_lable;
        private String state_name;
        private String place_id;
        /**
         * iv1 to iv4 are four separate strings stored as given; nothing here requires any of them
         * to be set.
         */
        private String iv1;
        private String iv2;
        private String iv3;
        private String iv4;
        /**
         * Held as a String rather than a number, so any counting or comparison needs an explicit
         * parse by the reader.
         */
        private String params_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_wulian() {
            return is_wulian;
        }

        public void setIs_wulian(String is_wulian) {
            this.is_wulian = is_wulian;
        }

        public String getFactory_code() {
            return factory_code;
        }

        public void setFactory_code(String factory_code) {
            this.factory_code = factory_code;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTv1() {
            return tv1;
        }

        public void setTv1(String tv1) {
            this.tv1 = tv1;
        }

        public String getTv1_value() {
            return tv1_value;
        }

        public void setTv1_value(String tv1_value) {
            this.tv1_value = tv1_value;
        }

        public String getTv2() {
            return tv2;
        }

        public void setTv2(String tv2) {
            this.tv2 = tv2;
        }

        public String getTv2_value() {
            return tv2_value;
        }

        public void setTv2_value(String tv2_value) {
            this.tv2_value = tv2_value;
        }

        public String getTv_lable() {
            return tv_lable;
        }

        public void setTv_lable(String tv_lable) {
            this.tv_lable = tv_lable;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public String getPlace_id() {
            return place_id;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        public String getIv1() {
            return iv1;
        }

        public void setIv1(String iv1) {
            this.iv1 = iv1;
        }

        public String getIv2() {
            return iv2;
        }

        public void setIv2(String iv2) {
            this.iv2 = iv2;
        }

        public String getIv3() {
            return iv3;
        }

        public void setIv3(String iv3) {
            this.iv3 = iv3;
        }

        public String getIv4() {
            return iv4;
        }

        public void setIv4(String iv4) {
            this.iv4 = iv4;
        }

        public String getParams_num() {
            return params_num;
        }

        /**
         * Stores the string as given, with no parsing or validation.
         */
        public void setParams_num(String params_num) {
            this.params_num = params_num;
        }
    }

}
