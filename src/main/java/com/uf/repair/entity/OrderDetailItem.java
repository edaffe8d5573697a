/*
 * Holds the data for one row of a multi-type list whose layout is chosen by an integer type.
 * getItemType returns that type through the MultiItemEntity interface of the
 * BaseRecyclerViewAdapterHelper library. Each constructor sets the type and then only the fields
 * that its row kind reads, so every other field keeps its default of null, false or 0. The nested
 * static classes carry the larger payloads for particular rows: log entries, a top header,
 * evaluation with pictures, a related device and a person. There is no logic here beyond storing
 * values, and all fields are plain mutable state.
 */
package com.uf.repair.entity;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Works like a union. Which fields mean anything depends on the constructor used, so a reader of a
 * row should check getItemType before trusting any other getter.
 */
public class OrderDetailItem implements MultiItemEntity {

    /**
     * Set by every constructor and changeable later through setItemType; it is expected to hold
     * one of the constants below.
     */
    private int itemType;
    //当为紧急时传值
    private int urgentstate;
    /**
     * The type constants are all distinct, but the numbers are not contiguous: 4, 6 and 7 are
     * unused. A new row kind must take a value not already listed here, or two kinds would share
     * one layout.
     */
    public static final int KEY_VALUE = 1;
    public static final int TITLE_CONTENT = 2;
    public static final int TITLE_PIC = 3;
    public static final int ORDERDETAIL_TOP = 8;
    public static final int TITLE = 5;
    public static final int LINE = 9;
    public static final int TITLE_PEOPLE_INFO = 10;
    public static final int TITLE_RELATION_DEVICE = 11;
    public static final int TITLE_SIGN = 12;
    public static final int TITLE_EVALUATION=13;
    public static final int URGENT_KEY_VALUE=14;
    public static final int ABOUT_DEVICE=15;
    public static final int KEY_VALUE_AROUTER=16;
    public static final int KEY_VALUE_COLOR=17;
    public static final int KEY_LOG=18;
    public static final int KEY_RIGHT_VALUE=19;
    public static final int KEY_VALUE_AROUTER_SMALL=20;
    public static final int WHITE_AREA=21;
    public static final int DBD=22;
    public static final int KEY_VALUE_V=23;
    public static final int KEY_VALUE_PLAN=24;
    public static final int RICH_EDITOR=25;

    /**
     * Label and main text. Most text constructors set these, and neither has a setter, so they are
     * fixed once the item is built.
     */
    private String key;
    private String value;
    private String right_text;
    private boolean isShowLookMore;
    /**
     * This list type is OrderDetailEntity's picture class, not PraiseEntity.PicEntity below, so
     * the two picture lists can't be swapped. It is only set by the grid-image constructor and has
     * no setter.
     */
    private List<OrderDetailEntity.DataEntity.PicEntity> pics;
    private boolean isShowText;
    private String url;
    private DetailTop mDetailTop;
    private OrderDetailEntity.DataEntity mDataEntity;
    private PeopleInfo mPeopleInfo;
    private DeviceEntity mDevice;
    private PraiseEntity mPraiseEntity;
    private LogInfo mLogInfo;
    /**
     * Arrow and click flags are set together by the three arrow-style constructors; elsewhere both
     * stay false.
     */
    private boolean isShowArrow;
    private boolean isClick;
    /**
     * Only the (int, boolean) constructor and setBlodLine change this flag.
     */
    private boolean isBlodLine;
    /**
     * Route string, set only by the two constructors that also take an id; the Intent field below
     * is a separate target set by three other constructors.
     */
    private String arouter_to_where;
    private Intent toWhere;
    /**
     * Paired with arouter_to_where in both constructors that set it.
     */
    private String id;
    private String uid;//编辑时的人员id
    private String planId;//编辑时的方案id
    /**
     * Second label, set only by the five-argument constructor that ends in a boolean.
     */
    private String key1;
    /**
     * Set only by the edit constructor, together with planId.
     */
    private String value2;
    private boolean isShowArrowValue;
    /**
     * No constructor sets this; it is filled only through setRepairstate.
     */
    private String repairstate;//走到哪一步了
    //处理时需要传值
    private int color=0;
    //加急状态的条目
    private boolean isShowCS;
    private boolean isShowCLCS;
    private boolean isShowJJ;
    private boolean isShowSF;
    private boolean isShowWL;
    private boolean isShowYY;

    /**
     * Payload for a log row, passed in with an Intent by the three-argument constructor.
     */
    public static class LogInfo{
        private String repairstate_name;
        private String control_people_do;
        private String hour;
        /**
         * Date and time are kept as two separate strings; nothing here parses or joins them.
         */
        private String ymd;
        private String control_people;

        public String getControl_people() {
            return control_people;
        }

        public void setControl_people(String control_people) {
            this.control_people = control_people;
        }

        public String getRepairstate_name() {
            return repairstate_name;
        }

        public void setRepairstate_name(String repairstate_name) {
            this.repairstate_name = repairstate_name;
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

        public String getYmd() {
            return ymd;
        }

        public void setYmd(String ymd) {
            this.ymd = ymd;
        }
    }
    //拒绝时的标记
    public static class DetailTop{
        /**
         * dispatch_type is the only numeric field of this header; the rest are strings.
         */
        private String log_type;//日志类型
        private int dispatch_type;
        private String department_name;
        private String reject_note;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getLog_type() {
            return log_type;
        }

        public void setLog_type(String log_type) {
            this.log_type = log_type;
        }

        public int getDispatch_type() {
            return dispatch_type;
        }

        public void setDispatch_type(int dispatch_type) {
            this.dispatch_type = dispatch_type;
        }

        public String getReject_note() {
            return reject_note;
        }

        public void setReject_note(String reject_note) {
            this.reject_note = reject_note;
        }
    }

    /**
     * Evaluation payload: a picture list, note text and three integer scores. serve and speed are
     * declared at the bottom of the class, which is legal Java; their getters work the same as the
     * others.
     */
    public static class PraiseEntity{

        private List<PicEntity> evaluation_pic;
        private String evaluation_notes;
        private int professional;

        /**
         * Implements Serializable so a picture can be put into an Intent or Bundle. Note that the
         * enclosing PraiseEntity does not.
         */
        public static class PicEntity implements Serializable {

            private String id;
            private String user_id;
            private String photo_file;
            private String photo_thumb_file;
            private String photo_type;
            private String file_name;
            /**
             * Size and upload time are stored as text, so any arithmetic or sorting on them needs
             * conversion first.
             */
            private String file_size;
            private String upload_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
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

            public String getUpload_time() {
                return upload_time;
            }

            public void setUpload_time(String upload_time) {
                this.upload_time = upload_time;
            }
        }


        public String getEvaluation_notes() {
            return evaluation_notes;
        }

        public void setEvaluation_notes(String evaluation_notes) {
            this.evaluation_notes = evaluation_notes;
        }

        public List<PicEntity> getEvaluation_pic() {
            return evaluation_pic;
        }

        public void setEvaluation_pic(List<PicEntity> evaluation_pic) {
            this.evaluation_pic = evaluation_pic;
        }

        public int getProfessional() {
            return professional;
        }

        public void setProfessional(int professional) {
            this.professional = professional;
        }

        public int getServe() {
            return serve;
        }

        public void setServe(int serve) {
            this.serve = serve;
        }

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        private int serve;
        private int speed;
           }


    /**
     * Related device shown in a device row: name, code number and two place strings.
     */
    public static class DeviceEntity{
        private String name;
        private String code_number;
        private String place_desc;
        private String place_name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode_number() {
            return code_number;
        }

        public void setCode_number(String code_number) {
            this.code_number = code_number;
        }

        public String getPlace_desc() {
            return place_desc;
        }

        public void setPlace_desc(String place_desc) {
            this.place_desc = place_desc;
        }

        public String getPlace_name() {
            return place_name;
        }

        public void setPlace_name(String place_name) {
            this.place_name = place_name;
        }
    }

    /**
     * Person shown in a people-info row; head_pic holds the avatar value as a string.
     */
    public static class PeopleInfo{
        private String name;
        private String department_name;
        private String head_pic;
        private String pass_name;
        private String out_userid;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOut_userid() {
            return out_userid;
        }

        public void setOut_userid(String out_userid) {
            this.out_userid = out_userid;
        }

        public String getPass_name() {
            return pass_name;
        }

        public void setPass_name(String pass_name) {
            this.pass_name = pass_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }
    }

    /**
     * Sets only the bold-line flag besides the type.
     */
    public OrderDetailItem(int itemType, boolean isBlodLine) {
        this.itemType = itemType;
        this.isBlodLine = isBlodLine;
    }

    /**
     * Header row. The DetailTop is stored by reference, so later changes made through the caller's
     * object show up in this row.
     */
    public OrderDetailItem(int itemType, DetailTop dateentity) {
        this.itemType = itemType;
        this.mDetailTop = dateentity;
    }

    /**
     * The Intent is kept as given, not copied; whoever reads getToWhere gets the same object.
     */
    public OrderDetailItem(int itemType, LogInfo logInfo, Intent itent) {
        this.itemType = itemType;
        this.mLogInfo = logInfo;
        this.toWhere = itent;
    }
    /**
     * Keeps the whole order data object for rows that read many fields from it.
     */
    public OrderDetailItem(int itemType, OrderDetailEntity.DataEntity dateentity) {
        this.itemType = itemType;
        this.mDataEntity = dateentity;
    }
    public OrderDetailItem(int itemType, PeopleInfo peopleInfo) {
        this.itemType = itemType;
        this.mPeopleInfo = peopleInfo;
    }
    public OrderDetailItem(int itemType, DeviceEntity mRelationEntity) {
        this.itemType = itemType;
        this.mDevice = mRelationEntity;
    }

    //九宫格图片
    public OrderDetailItem(int itemType, String key, List<OrderDetailEntity.DataEntity.PicEntity> pics) {
        this.itemType = itemType;
        this.key = key;
        this.pics = pics;
    }

    //更多类型有下箭头，但没有右边value的条目
    public OrderDetailItem(int itemType, String key, String value, boolean isShowArrow, boolean isClick, Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.isShowArrow = isShowArrow;
        this.isClick = isClick;
        this.toWhere = toWhere;
    }
    //更多类型，处理时，有颜色的标题
    public OrderDetailItem(int itemType, String key, String value, boolean isShowArrow, boolean isClick, String arouter, String id,int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.isShowArrow = isShowArrow;
        this.isClick = isClick;
        this.arouter_to_where = arouter;
        this.id = id;
        this.color=color;
    }

    //更多类型有下箭头，且右边跟value的条目
    public OrderDetailItem(int itemType, String key, String value, boolean isShowArrow, boolean isClick,  String arouter, String id) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.isShowArrow = isShowArrow;
        this.isClick = isClick;
        this.arouter_to_where = arouter;
        this.id = id;
    }
    //处理:加急
    public OrderDetailItem(int itemType, String key,
                           boolean isShowCS,boolean isShowCLCS,boolean isShowJJ,
                           boolean isShowSF,boolean isShowWL, boolean isShowYY) {
        this.itemType = itemType;
        this.key = key;
       this.isShowCS=isShowCS;
       this.isShowCLCS=isShowCLCS;
       this.isShowJJ=isShowJJ;
       this.isShowSF=isShowSF;
       this.isShowWL=isShowWL;
       this.isShowYY=isShowYY;

    }

    /**
     * A bare null as the fourth argument matches both this and the PraiseEntity constructor and
     * will not compile. Casting it, for example (String) null, picks this one.
     */
    public OrderDetailItem(int itemType, String key, String value, String uid) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.uid = uid;

    }

    //塔沸形式的条目
    public OrderDetailItem(int itemType, String key, String key1,String value, boolean isShowArrowValue) {
        this.itemType = itemType;
        this.key = key;
        this.key1 = key1;
        this.value = value;
        this.isShowArrowValue = isShowArrowValue;
    }

    /**
     * Only overload whose fourth argument is an int; it stores that value as urgentstate, not as
     * color.
     */
    public OrderDetailItem(int itemType, String key, String value, int urgentstate) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.urgentstate = urgentstate;
    }

    /**
     * right_text comes before value in the parameters. Since all four are Strings, swapping them
     * compiles, so keep this order when calling.
     */
    public OrderDetailItem(int itemType, String key, String right_text, String value, String url, boolean isShowText, boolean isShowLookMore,Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.right_text = right_text;
        this.isShowLookMore = isShowLookMore;
        this.isShowText = isShowText;
        this.url = url;
        this.toWhere=toWhere;
    }

    //日期
    public OrderDetailItem(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }


    //审核，图片进度
    public OrderDetailItem(int itemType, String key, String value, PraiseEntity rating) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.mPraiseEntity = rating;
    }

    //编辑
    public OrderDetailItem(int itemType, String key, String value, String value2,String planId) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.value2=value2;
        this.planId=planId;
    }

    /**
     * Leaves every field but the type at its default.
     */
    public OrderDetailItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Non-null only for items built by the log, arrow-without-value or right-text constructors, or
     * after setToWhere.
     */
    public Intent getToWhere() {
        return toWhere;
    }

    public void setToWhere(Intent toWhere) {
        this.toWhere = toWhere;
    }

    public String getRepairstate() {
        return repairstate;
    }

    public void setRepairstate(String repairstate) {
        this.repairstate = repairstate;
    }


    public String getKey1() {
        return key1;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }



    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }



    public String getArouter_to_where() {
        return arouter_to_where;
    }

    public void setArouter_to_where(String arouter_to_where) {
        this.arouter_to_where = arouter_to_where;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Read-only accessor; the list can be replaced only by building a new item.
     */
    public List<OrderDetailEntity.DataEntity.PicEntity> getPics() {
        return pics;
    }

    /**
     * The adapter calls this to choose the layout, so the returned value must match one of the
     * type constants.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    public boolean isBlodLine() {
        return isBlodLine;
    }

    public void setBlodLine(boolean blodLine) {
        isBlodLine = blodLine;
    }

    public String getKey() {
        return key;
    }

    /**
     * Null unless the item was built with the log constructor or setmLogInfo was called.
     */
    public LogInfo getmLogInfo() {
        return mLogInfo;
    }

    public void setmLogInfo(LogInfo mLogInfo) {
        this.mLogInfo = mLogInfo;
    }

    /**
     * Null for constructors that take no value, such as the payload-only, picture-grid and urgent
     * ones.
     */
    public String getValue() {
        return value;
    }

    public String getRight_text() {
        return right_text;
    }

    public void setRight_text(String right_text) {
        this.right_text = right_text;
    }

    public boolean isShowLookMore() {
        return isShowLookMore;
    }

    public void setShowLookMore(boolean showLookMore) {
        isShowLookMore = showLookMore;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowText() {
        return isShowText;
    }

    public void setShowText(boolean showText) {
        isShowText = showText;
    }

    /**
     * Non-null only for items built with the data-entity constructor or after setDataEntity.
     */
    public OrderDetailEntity.DataEntity getDataEntity() {
        return mDataEntity;
    }

    public void setDataEntity(OrderDetailEntity.DataEntity mDataEntity) {
        this.mDataEntity = mDataEntity;
    }

    public DetailTop getDetailTop() {
        return mDetailTop;
    }

    public void setDetailTop(DetailTop mDetailTop) {
        this.mDetailTop = mDetailTop;
    }

    public PeopleInfo getPeopleInfo() {
        return mPeopleInfo;
    }

    public void setPeopleInfo(PeopleInfo mPeopleInfo) {
        this.mPeopleInfo = mPeopleInfo;
    }

    public DeviceEntity getDevice() {
        return mDevice;
    }

    public void setDevice(DeviceEntity mDevice) {
        this.mDevice = mDevice;
    }

    public boolean isShowArrowValue() {
        return isShowArrowValue;
    }

    public void setShowArrowValue(boolean showArrowValue) {
        isShowArrowValue = showArrowValue;
    }

    public PraiseEntity getPraiseEntity() {
        return mPraiseEntity;
    }

    public void setPraiseEntity(PraiseEntity mPraiseEntity) {
        this.mPraiseEntity = mPraiseEntity;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    /**
     * Stays 0 unless built with the int-valued four-argument constructor or set here.
     */
    public int getUrgentstate() {
        return urgentstate;
    }

    public void setUrgentstate(int urgentstate) {
        this.urgentstate = urgentstate;
    }

    public boolean isShowCS() {
        return isShowCS;
    }

    public boolean isShowCLCS() {
        return isShowCLCS;
    }

    public boolean isShowJJ() {
        return isShowJJ;
    }

    public boolean isShowSF() {
        return isShowSF;
    }

    public boolean isShowWL() {
        return isShowWL;
    }

    public boolean isShowYY() {
        return isShowYY;
    }

    /**
     * Changes only the reported type. It does not fill the fields the new type reads, so those
     * must be set separately.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setShowCS(boolean showCS) {
        isShowCS = showCS;
    }

    public void setShowCLCS(boolean showCLCS) {
        isShowCLCS = showCLCS;
    }

    public void setShowJJ(boolean showJJ) {
        isShowJJ = showJJ;
    }

    public void setShowSF(boolean showSF) {
        isShowSF = showSF;
    }

    public void setShowWL(boolean showWL) {
        isShowWL = showWL;
    }

    /**
     * The last of the six urgent-flag setters; like the others, it affects only its own flag.
     */
    public void setShowYY(boolean showYY) {
        isShowYY = showYY;
    }
}
