/*
 * Describes one row of a patrol or event detail list that a multi-item RecyclerView adapter
 * renders, with getItemType telling the adapter which row layout to use. A caller builds each row
 * by picking one constructor, which sets itemType plus only the fields that layout needs and
 * leaves every other field at its Java default of null, 0 or false. Some fields, such as the log
 * info, the event picture list, the URL, the right-hand text and the display flags, are filled
 * only through setters after construction. Nested types carry the per-row payloads: picture
 * records, a log entry, and inspection points with their device and condition data.
 */
package com.uf.patrol.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements MultiItemEntity so the adapter can read getItemType; the class never checks that
 * itemType is one of the constants below, so any int passes through unchanged.
 */
public class PatrolDetailItem implements MultiItemEntity {

    /**
     * Row-type codes returned by getItemType. They are not contiguous (1, 2, 3, 5, 9, 10, 11, 12,
     * 18, 19), so any code that maps them to layouts has to list each value explicitly, and a new
     * type needs a value not already taken.
     */
    public static final int KEY_VALUE = 1;//一行两个的数据
    public static final int TITLE_CONTENT = 2;//标题下面直接是内容的数据
    public static final int TITLE_PIC = 3;//标题加图片的数据
    public static final int KEY_TOP_BAR = 18;//详情页顶部状态
    public static final int KEY_CLOSE_EVENT = 19;//详情页关联漏检
    public static final int TITLE = 5;//标题
    public static final int LINE = 9;//分割线
    public static final int CENTER_TEXT = 10;//居中文字
    public static final int LIST = 11;//漏检列表
    public static final int TITLE_SIGN = 12;//流程进展
    /**
     * Filled together with the point list by the list constructor; state stays null and order 0
     * for rows built any other way.
     */
    private String state;
    private int order;
    /**
     * Held by reference, not copied, so edits the caller makes to the list after construction or
     * after setPointListsEntity are seen through this item.
     */
    private List<PointListsEntity> mPointListsEntity;
    private LogInfo mLogInfo;
    private String key;
    private String value;
    private boolean isShowArrow;//显示箭头
    private boolean isShowArrowValue;
    private boolean isClick;//点击
    private String toWhere;//详情跳转地点
    /**
     * Passed in by several constructors as a plain int; rows built without one keep 0.
     */
    private int color;
    private boolean isBlodLine;//是否加粗显示
    /**
     * Set by every constructor and the only value getItemType reports; setItemType can reassign it
     * later.
     */
    private int itemType;
    private boolean isShowLookMore;//是否显示查看更多
    private EventDetailEntity.DataEntity dataEntity;
    private boolean isShowText;//不同state显示不同内容的标志符
    private List<PictureEntity> mPictureEntities;
    private List<EventDetailEntity.DataEntity.PicEntity> mPicEntities;
    private String id;//事件id
    /**
     * Separate from id and set only by the four-string constructor or setUid.
     */
    private String uid;
    private String repairstate;
    private String right_text;
    private String url;

    /**
     * Builds a clickable key/value row that also carries an event id; unlike the seven-argument
     * overload that takes an int color fourth, it leaves isShowArrow false.
     */
    public PatrolDetailItem(int itemType, String key, String value, String id, int color, boolean isClick, String toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.id = id;
        this.color = color;
        this.isClick = isClick;
        this.toWhere = toWhere;
    }

    /**
     * One picture attached to a row; every field is a string, and the three constructors fill
     * none, photo_file alone, or id plus photo_file, leaving the rest null.
     */
    public static class PictureEntity {
        private String file_name;
        private String file_size;
        private String id;
        private String photo_file;
        private String photo_thumb_file;
        private String photo_type;
        private String upload_time;
        private String user_id;

        /**
         * Leaves every field null so values can be filled through the setters.
         */
        public PictureEntity() {

        }

        public PictureEntity(String photo_file) {
            this.photo_file = photo_file;
        }

        public PictureEntity(String id, String photo_file) {
            this.id = id;
            this.photo_file = photo_file;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_size() {
            return file_size;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhoto_file() {
            return photo_file;
        }

        public void setPhoto_file(String photo_file) {
            this.photo_file = photo_file;
        }

        public String getPhoto_thumb_file() {
            return photo_thumb_file;
        }

        public void setPhoto_thumb_file(String photo_thumb_file) {
            this.photo_thumb_file = photo_thumb_file;
        }

        public String getPhoto_type() {
            return photo_type;
        }

        public void setPhoto_type(String photo_type) {
            this.photo_type = photo_type;
        }

        public String getUpload_time() {
            return upload_time;
        }

        public void setUpload_time(String upload_time) {
            this.upload_time = upload_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Builds a titled picture row; value stays null here, and the pictures come back from
     * getPictureEntities as the same list instance passed in.
     */
    public PatrolDetailItem(int itemType, String key, List<PictureEntity> mPictureEntities) {
        this.itemType = itemType;
        this.key = key;
        this.mPictureEntities = mPictureEntities;
    }

    /**
     * Minimal key/value row: color stays 0, isClick and isShowArrow false, toWhere null.
     */
    public PatrolDetailItem(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }

    /**
     * Same as the three-string form but also stores uid; Java picks between this and the int-color
     * overload only by whether the fourth argument is a String or an int.
     */
    public PatrolDetailItem(int itemType, String key, String value, String uid) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.uid = uid;
    }

    /**
     * Builds a row carrying point entries with their state and order; key and value stay null.
     */
    public PatrolDetailItem(int itemType, List<PointListsEntity> mPointListsEntity, String p_state, int p_order) {
        this.itemType = itemType;
        this.mPointListsEntity = mPointListsEntity;
        state = p_state;
        order = p_order;
    }

    /**
     * Key/value row with a color but no click handling: isClick stays false and toWhere null.
     */
    public PatrolDetailItem(int itemType, String key, String value, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
    }

    /**
     * Full key/value row with an explicit arrow flag; the fourth argument is an int color where
     * the event-id constructor takes a String id.
     */
    public PatrolDetailItem(int itemType, String key, String value, int color, boolean isShowArrow, boolean isClick, String toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        this.isShowArrow = isShowArrow;
        this.isClick = isClick;
        this.toWhere = toWhere;
    }

    /**
     * Builds a row that needs only a type and a bold flag; every text and list field stays null.
     */
    public PatrolDetailItem(int itemType, boolean isBlodLine) {
        this.itemType = itemType;
        this.isBlodLine = isBlodLine;
    }

    public boolean isBlodLine() {
        return isBlodLine;
    }

    public void setBlodLine(boolean blodLine) {
        isBlodLine = blodLine;
    }

    /**
     * Like the full key/value row, but stores an event data entity in place of the key, so getKey
     * returns null for rows built this way.
     */
    public PatrolDetailItem(int itemType, EventDetailEntity.DataEntity dataEntity, String value, int color, boolean isShowArrow, boolean isClick, String toWhere) {
        this.itemType = itemType;
        this.dataEntity = dataEntity;
        this.value = value;
        this.color = color;
        this.isShowArrow = isShowArrow;
        this.isClick = isClick;
        this.toWhere = toWhere;
    }

    public List<PointListsEntity> getPointListsEntity() {
        return mPointListsEntity;
    }

    public void setPointListsEntity(List<PointListsEntity> pointListsEntity) {
        this.mPointListsEntity = pointListsEntity;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public LogInfo getmLogInfo() {
        return mLogInfo;
    }

    /**
     * The only way a row gets log info, since no constructor sets it; rows that never call this
     * return null from getmLogInfo.
     */
    public void setmLogInfo(LogInfo mLogInfo) {
        this.mLogInfo = mLogInfo;
    }

    /**
     * Plain string holder for one log entry; hour and ymd are kept as separate strings and nothing
     * here parses or joins them.
     */
    public static class LogInfo {
        private String control_people_do;//操作人
        private String hour;
        private String repairstate_name;
        private String ymd;//日期
        private String control_people;//名字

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
    }

    /**
     * Rows built by a constructor without a click argument report false here.
     */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the itemType set by the constructor or setItemType; a multi-item adapter calls this
     * to choose the row layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getValue() {
        return value;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    /**
     * Separate from isShowArrow and set only through its setter, so it is false unless a caller
     * turns it on.
     */
    public boolean isShowArrowValue() {
        return isShowArrowValue;
    }

    public void setShowArrowValue(boolean showArrowValue) {
        isShowArrowValue = showArrowValue;
    }

    /**
     * No constructor sets this flag, so it reads false until setShowLookMore is called.
     */
    public boolean isShowLookMore() {
        return isShowLookMore;
    }

    public void setShowLookMore(boolean showLookMore) {
        isShowLookMore = showLookMore;
    }

    public EventDetailEntity.DataEntity getDataEntity() {
        return dataEntity;
    }

    public void setDataEntity(EventDetailEntity.DataEntity dataEntity) {
        this.dataEntity = dataEntity;
    }

    /**
     * Null for rows whose constructor takes no destination.
     */
    public String getToWhere() {
        return toWhere;
    }

    public void setToWhere(String toWhere) {
        this.toWhere = toWhere;
    }

    /**
     * Defaults to false; no constructor sets it.
     */
    public boolean isShowText() {
        return isShowText;
    }

    public void setShowText(boolean showText) {
        isShowText = showText;
    }

    /**
     * Returns the stored list itself, or null for rows not built with pictures.
     */
    public List<PictureEntity> getPictureEntities() {
        return mPictureEntities;
    }

    public void setPictureEntities(List<PictureEntity> pictureEntities) {
        mPictureEntities = pictureEntities;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Event picture entries, a different element type from getPictureEntities; each list is filled
     * independently and either can be null.
     */
    public List<EventDetailEntity.DataEntity.PicEntity> getPicEntities() {
        return mPicEntities;
    }

    public void setPicEntities(List<EventDetailEntity.DataEntity.PicEntity> picEntities) {
        mPicEntities = picEntities;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Like url and repairstate, this value is reachable only through its setter and stays null
     * otherwise.
     */
    public String getRight_text() {
        return right_text;
    }

    public void setRight_text(String right_text) {
        this.right_text = right_text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRepairstate() {
        return repairstate;
    }

    public void setRepairstate(String repairstate) {
        this.repairstate = repairstate;
    }

    /**
     * One inspection point inside a point-list row; codes such as err_num and is_device are stored
     * as raw ints and nothing here checks them against the documented ranges.
     */
    public static class PointListsEntity {
        private int check_state;
        private String check_time;
        private String check_time_name;
        private String encode;
        private String encode_all;
        private int err_num;//0表示未开始，1表示故障，2表示未通过，3表示通过,4，表示未巡检,5,表示异常
        private String identical_ids;//指标项目id和名称
        private int is_device;// 0~2自定义，3二维码，4NFC，5中间弹框编辑,6.电子地图
        private PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity.OperatingConditions operating_conditions_json;
        private String place_id;
        private String point_code;
        private String point_desc;
        private PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity.DeviceInfo point_device_info;
        private String point_id;
        private String point_name;
        private String point_place_name;
        private int sort;
        private int rbi_way;
        /**
         * Starts false explicitly and changes only through setIs_read.
         */
        private boolean is_read = false;
        /**
         * Read and written through isoffline and setIsoffline.
         */
        private boolean is_offline;

        public boolean isIs_read() {
            return is_read;
        }

        public void setIs_read(boolean is_read) {
            this.is_read = is_read;
        }

        public int getCheck_state() {
            return check_state;
        }

        public void setCheck_state(int check_state) {
            this.check_state = check_state;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getCheck_time_name() {
            return check_time_name;
        }

        public void setCheck_time_name(String check_time_name) {
            this.check_time_name = check_time_name;
        }

        public String getEncode() {
            return encode;
        }

        public void setEncode(String encode) {
            this.encode = encode;
        }

        public String getEncode_all() {
            return encode_all;
        }

        public void setEncode_all(String encode_all) {
            this.encode_all = encode_all;
        }

        public int getErr_num() {
            return err_num;
        }

        public void setErr_num(int err_num) {
            this.err_num = err_num;
        }

        public String getIdentical_ids() {
            return identical_ids;
        }

        public void setIdentical_ids(String identical_ids) {
            this.identical_ids = identical_ids;
        }

        public int getIs_device() {
            return is_device;
        }

        public void setIs_device(int is_device) {
            this.is_device = is_device;
        }

        public PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity.OperatingConditions getOperating_conditions_json() {
            return operating_conditions_json;
        }

        public void setOperating_conditions_json(PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity.OperatingConditions operating_conditions_json) {
            this.operating_conditions_json = operating_conditions_json;
        }

        public String getPlace_id() {
            return place_id;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        public String getPoint_code() {
            return point_code;
        }

        public void setPoint_code(String point_code) {
            this.point_code = point_code;
        }

        public String getPoint_desc() {
            return point_desc;
        }

        public void setPoint_desc(String point_desc) {
            this.point_desc = point_desc;
        }

        public PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity.DeviceInfo getPoint_device_info() {
            return point_device_info;
        }

        public void setPoint_device_info(PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity.DeviceInfo point_device_info) {
            this.point_device_info = point_device_info;
        }

        public String getPoint_id() {
            return point_id;
        }

        public void setPoint_id(String point_id) {
            this.point_id = point_id;
        }

        public String getPoint_name() {
            return point_name;
        }

        public void setPoint_name(String point_name) {
            this.point_name = point_name;
        }

        public String getPoint_place_name() {
            return point_place_name;
        }

        public void setPoint_place_name(String point_place_name) {
            this.point_place_name = point_place_name;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getRbi_way() {
            return rbi_way;
        }

        public void setRbi_way(int rbi_way) {
            this.rbi_way = rbi_way;
        }

        /**
         * Implements Serializable, unlike the enclosing PointListsEntity, so a device record can
         * be serialized on its own.
         */
        public static class DeviceInfo implements Serializable {
            private String code_number;// 设备编号
            private String id;// 设备id
            private String name;// 设备名称

            public String getCode_number() {
                return code_number;
            }

            public void setCode_number(String code_number) {
                this.code_number = code_number;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Serializable condition entry; is_checked and is_have are ints whose values this class
         * neither limits nor interprets.
         */
        public static class OperatingConditions implements Serializable {
            private String content;
            private int is_checked;
            private int is_have;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getIs_checked() {
                return is_checked;
            }

            public void setIs_checked(int is_checked) {
                this.is_checked = is_checked;
            }

            public int getIs_have() {
                return is_have;
            }

            public void setIs_have(int is_have) {
                this.is_have = is_have;
            }
        }

        /**
         * Sets the offline flag, which starts false as a boolean field default.
         */
        public void setIsoffline(boolean is_offline) {
            this.is_offline = is_offline;
        }

        public boolean isoffline() {
            return is_offline;
        }

    }
}
