/*
 * Describes one row of a multi-type detail list. Each instance carries an itemType constant that a
 * multi-type adapter reads through getItemType, from MultiItemEntity, to choose the row's layout,
 * plus only the fields that row kind needs. Six constructors each fill a different subset, and any
 * field a constructor skips stays null or false until a setter runs. Related people reuse
 * EnergyDetailEntity's nested person type, while header and record rows use the nested DetailTop
 * and MeterRecord holders.
 */
package com.uf.energy.entity;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * @describe 能耗详情的实体
 */
public class EnergyDetailItem implements MultiItemEntity {

    /**
     * The five type constants are distinct values from 1 to 5, declared out of numeric order. A
     * new constant must not reuse a value, or two row kinds would share one layout.
     */
    public static final int TITLE_TOP = 5;
    public static final int KEY_VALUE = 1;//key : value
    public static final int METER_RECORD_LIST = 4;
    public static final int TITLE_CONTENT = 2;
    public static final int LINE = 3;
    /**
     * Nothing checks this value, so an int that matches no constant is stored just the same.
     */
    private int itemType;
    /**
     * key and value have no setters, so they can only be filled through a constructor.
     */
    private String key;//能耗名称：
    private String value;// 暖热表/无/固定设备
    private List<EnergyDetailEntity.DataEntity.ControlUsersListsEntity> mControlUsersListsEntities;//相关人员
    private DetailTop mDetailTop;
    /**
     * isClick and toWhere are set independently. An item can be clickable while toWhere is null,
     * so code that launches toWhere must null-check it first.
     */
    private boolean isClick;//是否能点击
    private Intent toWhere;//若能点击此处就有
    /**
     * key1 is stored whether or not isShowKey1 is true; the flag alone decides whether it is meant
     * to appear.
     */
    private String key1;//字体颜色偏浅的的内容
    private boolean isShowKey1;//若是为true 就显示key1
    private boolean isBlodLine;//是否是粗线条
    private boolean isShowArrow;//是否显示箭头
    private MeterRecord mMeterRecord;

    /**
     * Returns the same list that was passed in, not a copy.
     */
    public List<EnergyDetailEntity.DataEntity.ControlUsersListsEntity> getControlUsersListsEntities() {
        return mControlUsersListsEntities;
    }

    public DetailTop getDetailTop() {
        return mDetailTop;
    }

    @Override
    public int getItemType() {
        // The adapter uses this value to select the layout, so it should equal one of the
        // constants above.
        return itemType;
    }

    public String getKey() {
        return key;
    }

    public String getKey1() {
        return key1;
    }

    public MeterRecord getMeterRecord() {
        return mMeterRecord;
    }

    public Intent getToWhere() {
        return toWhere;
    }

    public String getValue() {
        return value;
    }

    public boolean isBlodLine() {
        return isBlodLine;
    }

    public boolean isClick() {
        return isClick;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public boolean isShowKey1() {
        return isShowKey1;
    }

    public void setBlodLine(boolean blodLine) {
        isBlodLine = blodLine;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setControlUsersListsEntities(List<EnergyDetailEntity.DataEntity.ControlUsersListsEntity> controlUsersListsEntities) {
        mControlUsersListsEntities = controlUsersListsEntities;
    }

    public void setDetailTop(DetailTop detailTop) {
        mDetailTop = detailTop;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public void setMeterRecord(MeterRecord meterRecord) {
        mMeterRecord = meterRecord;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    public void setShowKey1(boolean showKey1) {
        isShowKey1 = showKey1;
    }

    public void setToWhere(Intent toWhere) {
        this.toWhere = toWhere;
    }

    /**
     * For example, passing KEY_VALUE with two strings builds a type-1 row with key and value. The
     * click flag stays false, the arrow stays hidden, and toWhere stays null.
     */
    public EnergyDetailItem(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }

    /**
     * Sets only the type and the header holder; key and value stay null.
     */
    public EnergyDetailItem(int itemType, DetailTop detailTop) {
        this.itemType = itemType;
        mDetailTop = detailTop;
    }

    /**
     * The only constructor that sets the people list, arrow, click flag and target Intent
     * together.
     */
    public EnergyDetailItem(int itemType, String key, String value, List<EnergyDetailEntity.DataEntity.ControlUsersListsEntity> controlUsersListsEntities, boolean isShowArrow, boolean isClick, Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.mControlUsersListsEntities = controlUsersListsEntities;
        this.isShowArrow = isShowArrow;
        this.isClick = isClick;
        this.toWhere = toWhere;
    }

    /**
     * The flag comes before key1, so the call order is type, key, flag, key1, value. Swapping key1
     * and value still compiles, because both are Strings.
     */
    public EnergyDetailItem(int itemType, String key, boolean isShowKey1, String key1, String value) {
        this.itemType = itemType;
        this.key = key;
        this.isShowKey1 = isShowKey1;
        this.key1 = key1;
        this.value = value;

    }

    /**
     * Sets only the type and the record holder, leaving key, value and all flags at their
     * defaults.
     */
    public EnergyDetailItem(int itemType, MeterRecord meterRecord) {
        this.itemType = itemType;
        mMeterRecord = meterRecord;
    }

    /**
     * Sets only the type and the thick-line flag; key and value stay null.
     */
    public EnergyDetailItem(int itemType, boolean isBlodLine) {
        this.itemType = itemType;
        this.isBlodLine = isBlodLine;

    }

    /**
     * 用于封装顶上的
     */
    public static class DetailTop {
        /**
         * A plain string holder with no logic. tv1 with tv1_value and tv2 with tv2_value are
         * independent pairs, so each label and its value must be set separately.
         */
        private String id;
        private String device_name;
        private String device_id;
        private String tv_lable;
        private String energy_type;//类型
        /**
         * iv1 and iv2 are only strings; nothing in this class loads or checks them.
         */
        private String iv1;
        private String iv2;
        private String title;
        private String tv1;
        private String tv1_value;//这是值
        private String tv2;
        private String tv2_value;//这是值

        public String getDevice_id() {
            return device_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getEnergy_type() {
            return energy_type;
        }

        public String getId() {
            return id;
        }

        public String getIv1() {
            return iv1;
        }

        public String getIv2() {
            return iv2;
        }

        public String getTitle() {
            return title;
        }

        public String getTv1() {
            return tv1;
        }

        public String getTv1_value() {
            return tv1_value;
        }

        public String getTv2() {
            return tv2;
        }

        public String getTv2_value() {
            return tv2_value;
        }

        public String getTv_lable() {
            return tv_lable;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public void setEnergy_type(String energy_type) {
            this.energy_type = energy_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIv1(String iv1) {
            this.iv1 = iv1;
        }

        public void setIv2(String iv2) {
            this.iv2 = iv2;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTv1(String tv1) {
            this.tv1 = tv1;
        }

        public void setTv1_value(String tv1_value) {
            this.tv1_value = tv1_value;
        }

        public void setTv2(String tv2) {
            this.tv2 = tv2;
        }

        public void setTv2_value(String tv2_value) {
            this.tv2_value = tv2_value;
        }

        public void setTv_lable(String tv_lable) {
            this.tv_lable = tv_lable;
        }
    }

    /**
     * Holds one record row's fields. Unlike the classes in EnergyDetailEntity, it does not
     * implement Serializable.
     */
    public static class MeterRecord {

        private String department_name;
        /**
         * The only int here, so it reads 0 when never set, while the String fields read null.
         */
        private int dispatch_type;
        private String log_type;
        private String name;
        private String reject_note;

        public String getDepartment_name() {
            return department_name;
        }

        public int getDispatch_type() {
            return dispatch_type;
        }

        public String getLog_type() {
            return log_type;
        }

        public String getName() {
            return name;
        }

        public String getReject_note() {
            return reject_note;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setDispatch_type(int dispatch_type) {
            this.dispatch_type = dispatch_type;
        }

        public void setLog_type(String log_type) {
            this.log_type = log_type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReject_note(String reject_note) {
            this.reject_note = reject_note;
        }
    }

}
