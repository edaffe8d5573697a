/*
 * A mutable model for one row of a multi-type list. Each instance holds an itemType code from the
 * constants below, plus only the fields that kind of row needs. The many constructors each set
 * itemType and a different subset of fields. Every other field keeps its Java default (null, 0 or
 * false), except power, which starts at 1. getItemType fulfils MultiItemEntity, whose multi-item
 * adapters read it to choose the row's layout. RepairLogEntity, nested at the end, is a string
 * holder passed in through the log-row constructor.
 */
package com.uf.parking.ui;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.parking.entity.RecordBean;
import com.uf.parking.ui.banner.BannerEntity;

import java.util.ArrayList;
import java.util.List;

public class DetailItemEntity implements MultiItemEntity {
    /**
     * Row-kind codes returned by getItemType. A multi-item adapter maps each code to one layout,
     * so two kinds sharing a value would render alike. The sequence jumps from 0x14 to 0x16.
     */
    public static final int KEY_VALUE = 0x01;
    public static final int TITLE_PIC = 0x02;
    public static final int TITLE = 0x03;
    public static final int TITLE2 = 0x04;
    public static final int ATTACHMENT = 0x05;
    public static final int RELEVANCE = 0x06;
    public static final int LINE = 0x07;
    public static final int TITLE_BULE = 0x08;
    public static final int LINE_STROKE = 0x09;
    public static final int TITLE_SIGN = 0x0a;
    public static final int KEY_LOG = 0x0b;
    public static final int KEY_VALUE_EDIT = 0x0c;
    public static final int DETAIL = 0x0d;
    public static final int DETAIL_ITEM = 0x0e;
    public static final int KEY_VALUE_V = 0x0f;
    public static final int COMPANY = 0x10;
    public static final int KEY_VALUE_HORIZONTAL = 0x11;
    public static final int USERINFO = 0x12;
    public static final int ID_PHOTO = 0x13;
    public static final int PLACE = 0x14;
    public static final int COMPANY_AND_USERINFO_TITLE_PIC = 0x16;
    public static final int KEY_VALUE_HAVE_HEADPIC = 0x17;

    public static final int KEY_MAP = 0x18;
    public static final int KEY_RECORD = 0x19;
    public static final int KEY_RECORD_LISTS = 0x1a;

    /**
     * Set by every constructor, and the only field they all set; setItemType can change the kind
     * later.
     */
    private int itemType;
    private boolean click;
    private boolean email;
    private boolean isChecked;
    private boolean phone;
    private boolean showArrow;
    private int color;
    /**
     * Set by the repair-log constructor and the clickable key-value constructor; otherwise null
     * until setToWhere is called.
     */
    private Intent toWhere;
    private String uid;

    private String key;
    private String title;
    private String value;

    private String uniqueName;
    private String type;
    /**
     * Raw List and ArrayList fields. The typed getters return them as generic lists without any
     * check, so an element of the wrong type only fails when a caller reads it.
     */
    private List pics;
    private String mDateType;
    private int num;
    private String isDecimal;
    private String numMax;
    private List listBanner;
    private int round;
    /**
     * Starts at 1, so a row that never calls setPower reports 1 rather than 0.
     */
    private int power = 1;
    private RepairLogEntity logInfo;
    private List mList; //数据
    private int position;
    /**
     * Exposed by getmImages as a list of LocalMedia lists, while mVideosLists is one flat list.
     */
    private ArrayList mImages;
    private ArrayList mVideosLists;
    /**
     * Int flags given only by the ten-argument constructor or their setters; they read 0
     * otherwise.
     */
    private int descMust;
    private int imageMust;
    private int videoMust;
    private boolean blodLine;
    /**
     * Kept apart from num: setNum(boolean) and isNum use this flag, while setNum(int) and getNum
     * use num.
     */
    private boolean numeric;

    public int getNum() {
        return num;
    }

    /**
     * Java picks this overload for a boolean argument, so setNum(true) changes numeric and leaves
     * num as it was.
     */
    public void setNum(boolean numeric) {
        this.numeric = numeric;
    }

    public boolean isNum() {
        return numeric;
    }

    public void setNum(int num) {
        this.num = num;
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

    /**
     * Unchecked: returns whatever list the banner constructor or setListBanner stored.
     */
    public List<BannerEntity> getListBanner() {
        return listBanner;
    }

    public void setListBanner(List<BannerEntity> listBanner) {
        this.listBanner = listBanner;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public ArrayList<ArrayList<LocalMedia>> getmImages() {
        return mImages;
    }

    public void setmImages(ArrayList<ArrayList<LocalMedia>> mImages) {
        this.mImages = mImages;
    }

    public ArrayList<LocalMedia> getmVideosLists() {
        return mVideosLists;
    }

    public void setmVideosLists(ArrayList<LocalMedia> mVideosLists) {
        this.mVideosLists = mVideosLists;
    }

    /**
     * Reads logInfo, which the repair-log constructor or setmLogInfo sets.
     */
    public RepairLogEntity getmLogInfo() {
        return logInfo;
    }

    public void setmLogInfo(RepairLogEntity logInfo) {
        this.logInfo = logInfo;
    }

    public List<RecordBean> getmList() {
        return mList;
    }

    public void setmList(List<RecordBean> mList) {
        this.mList = mList;
    }

    /**
     * Only itemType is set; key, value and every other field keep their defaults.
     */
    public DetailItemEntity(int itemType) {
        this.itemType = itemType;
    }

    //repair log
    public DetailItemEntity(int itemType, RepairLogEntity logInfo, Intent intent) {
        this.itemType = itemType;
        this.logInfo = logInfo;
        this.toWhere = intent;
    }

    /**
     * The String argument is never read. It exists because List<BannerEntity> and List<RecordBean>
     * both erase to List, so without it this constructor would clash with (int, List<RecordBean>).
     * Any string selects the banner form.
     */
    public DetailItemEntity(int itemType, List<BannerEntity> mList, String none) {
        this.itemType = itemType;
        this.listBanner = mList;
    }

    public DetailItemEntity(int itemType, List<RecordBean> mList) {
        this.itemType = itemType;
        this.mList = mList;
    }

    /**
     * Same as the two-argument list form, but also records position; position is 0 in that form.
     */
    public DetailItemEntity(int itemType, List<RecordBean> mList, int position) {
        this.itemType = itemType;
        this.mList = mList;
        this.position = position;
    }

    public DetailItemEntity(int itemType, List<RecordBean> mList, ArrayList<ArrayList<LocalMedia>> mImages,ArrayList<LocalMedia> mVideosLists ) {
        this.itemType = itemType;
        this.mList = mList;
        this.mImages = mImages;
        this.mVideosLists = mVideosLists;
    }

    /**
     * Extends the four-argument form with position; the must-flags stay 0.
     */
    public DetailItemEntity(int itemType, List<RecordBean> mList, int position, ArrayList<ArrayList<LocalMedia>> mImages,ArrayList<LocalMedia> mVideosLists ) {
        this.itemType = itemType;
        this.mList = mList;
        this.position = position;
        this.mImages = mImages;
        this.mVideosLists = mVideosLists;
    }

    /**
     * The last three arguments come in the order descMust, videoMust, imageMust, which differs
     * from the field order. Callers must match this order, or the flags swap silently.
     */
    public DetailItemEntity(int itemType, List<RecordBean> mList, int position, ArrayList<ArrayList<LocalMedia>> mImages,ArrayList<LocalMedia> mVideosLists ,int descMust, int videoMust, int imageMust) {
        this.itemType = itemType;
        this.mList = mList;
        this.position = position;
        this.mImages = mImages;
        this.mVideosLists = mVideosLists;
        this.descMust = descMust;
        this.videoMust = videoMust;
        this.imageMust = imageMust;
    }

    public boolean isBlodLine() {
        return blodLine;
    }

    public void setBlodLine(boolean blodLine) {
        this.blodLine = blodLine;
    }

    /**
     * blodLine is set only here or through setBlodLine; every other constructor leaves it false.
     */
    public DetailItemEntity(int itemType, boolean blodLine) {
        this.itemType = itemType;
        this.blodLine = blodLine;
    }

    /**
     * Picture row: key plus a list of picture entries; value stays null.
     */
    public DetailItemEntity(int itemType, String key, List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
    }

    public DetailItemEntity(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }

    public DetailItemEntity(int itemType, String key, String value, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
    }

    /**
     * Like the coloured key-value form, with a uid added; uid is otherwise null until setUid.
     */
    public DetailItemEntity(int itemType, String key, String value, int color, String uid) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        this.uid = uid;
    }

    /**
     * Clickable key-value row: click marks it as tappable and toWhere holds the Intent to open.
     */
    public DetailItemEntity(int itemType, String key, String value, boolean click, Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.toWhere = toWhere;
    }


    /**
     * Key-only row; color stays 0 unless the next overload or setColor sets it.
     */
    public DetailItemEntity(int itemType, String key) {
        this.itemType = itemType;
        this.key = key;
    }

    public DetailItemEntity(int itemType, String key, int color) {
        this.itemType = itemType;
        this.key = key;
        this.color = color;
    }

    /**
     * The widest key-value form: it sets the checked, phone and email flags together with type and
     * uniqueName.
     */
    public DetailItemEntity(int itemType, String key, String value, boolean isChecked, boolean phone, boolean email, String type, String uniqueName) {
        this.itemType = itemType;
        this.isChecked = isChecked;
        this.phone = phone;
        this.email = email;
        this.key = key;
        this.value = value;
        this.type = type;
        this.uniqueName = uniqueName;
    }

    /**
     * Same as the eight-argument form, but phone and email stay false.
     */
    public DetailItemEntity(int itemType, String key, String value, boolean isChecked, String type, String uniqueName) {
        this.itemType = itemType;
        this.isChecked = isChecked;
        this.key = key;
        this.value = value;
        this.type = type;
        this.uniqueName = uniqueName;
    }

    /**
     * The six-argument form plus a colour.
     */
    public DetailItemEntity(int itemType, String key, String value, boolean isChecked, String type, String uniqueName, int color) {
        this.itemType = itemType;
        this.isChecked = isChecked;
        this.key = key;
        this.value = value;
        this.type = type;
        this.uniqueName = uniqueName;
        this.color = color;
    }

    public String getmDateType() {
        return mDateType;
    }

    public void setmDateType(String value) {
        this.mDateType = value;
    }

    /**
     * Reads isChecked, the flag that the eight-, six- and seven-argument constructors set.
     */
    public boolean ismIsChecked() {
        return isChecked;
    }

    public void setmIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isPhone() {
        return phone;
    }

    public void setPhone(boolean phone) {
        this.phone = phone;
    }

    public boolean isEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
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

    public Intent getToWhere() {
        return toWhere;
    }

    public void setToWhere(Intent toWhere) {
        this.toWhere = toWhere;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * key and value have no setters, so they can only be given through a constructor.
     */
    public String getKey() {
        return key;
    }

    /**
     * No constructor sets title; it stays null until setTitle is called.
     */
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

    public void setClick(boolean click) {
        this.click = click;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getImageMust() {
        return imageMust;
    }

    public void setImageMust(int imageMust) {
        this.imageMust = imageMust;
    }

    public int getVideoMust() {
        return videoMust;
    }

    public void setVideoMust(int videoMust) {
        this.videoMust = videoMust;
    }

    public int getDescMust() {
        return descMust;
    }

    public void setDescMust(int descMust) {
        this.descMust = descMust;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The adapter reads this to pick the layout, so the value must be one of the kind constants
     * above.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getPics() {
        return pics;
    }

    public void setPics(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pics) {
        this.pics = pics;
    }

    /**
     * Plain holder of five strings for one repair-log row. All of them start null, and the class
     * adds nothing beyond getters and setters.
     */
    public static class RepairLogEntity {
        private String control_people;

        public String getControl_people() {
            return control_people;
        }

        public void setControl_people(String control_people) {
            this.control_people = control_people;
        }

        public String getControl_people_do() {
            return control_people_do;
        }

        public void setControl_people_do(String control_people_do) {
            this.control_people_do = control_people_do;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getRepairstate_name() {
            return repairstate_name;
        }

        public void setRepairstate_name(String repairstate_name) {
            this.repairstate_name = repairstate_name;
        }

        public String getYmd() {
            return ymd;
        }

        public void setYmd(String ymd) {
            this.ymd = ymd;
        }

        /**
         * Declared after their accessors; field order has no effect on behaviour.
         */
        private String control_people_do;
        private String hour;
        private String repairstate_name;
        private String ymd;


    }

}
