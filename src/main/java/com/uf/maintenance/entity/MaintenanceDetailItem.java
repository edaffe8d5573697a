/*
 * Holds one row of a maintenance work-order detail list that mixes several row layouts, and
 * reports that row's layout through getItemType for a multi-type list adapter. Each constructor
 * fills only the fields one kind of row needs: a key/value pair, a task detail, a log list, an
 * event list or a point detail. Whatever it leaves out stays null, false or 0 until a setter fills
 * it. The nested DetailTop and PointDetail classes carry plain data for the header and point rows.
 */
package com.uf.maintenance.entity;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MaintenanceDetailItem implements MultiItemEntity {
    /**
     * 维保工单详情Type分类
     */
    public static final int KEY_VALUE = 1; //两列key-value形式
    public static final int TITLE_CONTENT = 2; //一行标题一行长文本,两列key-value形式
    public static final int TITLE = 5; //带隐患总条数的title
    public static final int ORDERDETAIL_TOP = 8; //维保工单详情顶部

    public static final int LINE = 9; //line 10dp

    public static final int KEY_TOP_BAR = 18;
    public static final int KEY_TOP_DISPATCH = 19; //指派信息
    public static final int KEY_VALUE_HAVE_HEADPIC = 22; //两列key-value形式,右侧带图
    public static final int KEY_WB_OBJ = 21; //维保对象
    public static final int KEY_LOG = 23; //备注，工单日志
    public static final int KEY_HEADER_VIEW = 24;
    public static final int EVENT_LISTS = 25;

    public static final int DELAY = 26;

    /**
     * Every constructor sets this field, so every row has a type from the moment it is created.
     */
    private int itemType;
    /**
     * Both this flag and toWhere are set by the clickable constructors. A constructor that takes
     * no Intent leaves toWhere null and isClick false.
     */
    private boolean isClick;
    private Intent toWhere;

    private String key;
    private String value;
    /**
     * Stays 0 unless a constructor with a color parameter or setColor sets it, so rendering code
     * reading it cannot tell "no color" from a color value of 0.
     */
    private int color;
    private boolean isBlodLine;
    private boolean isShowArrow;
    /**
     * Only the payload that matches itemType is expected to be filled; the other payload fields
     * stay null for that row.
     */
    private MaintennanceTaskOrderDetailEntity.DataEntity mTaskDetail;
    private List<WbLogEntity.DataEntity> mLogEntities;
    private DetailTop mDetailTop;
    private List<MaintennanceTaskOrderDetailEntity.DataEntity.EventListsEntiy> mEventListsEntiyList;
    /**
     * No constructor sets this field or mDetailTop; they are only filled through setApprovalPeople
     * and setDetailTop after construction.
     */
    private List<MaintennanceTaskOrderDetailEntity.DataEntity.RepairUserHelpArrEntity> mApprovalPeople;
    private PointDetail mPointDetail;

    /**
     * Builds a row that needs only its type and the isBlodLine flag. Key, value and every payload
     * stay null.
     */
    public MaintenanceDetailItem(int itemType, boolean isBlodLine) {
        this.itemType = itemType;
        this.isBlodLine = isBlodLine;
    }


    /**
     * Builds a point row. The click flag and target Intent are passed separately, so isClick can
     * be true while the Intent is null.
     */
    public MaintenanceDetailItem(int itemType, PointDetail pointDetail, boolean isClick,Intent intent) {
        this.itemType = itemType;
        this.mPointDetail = pointDetail;
        this.isClick = isClick;
        this.toWhere = intent;
    }

    /**
     * Builds a log row with a target Intent but never sets isClick, so isClick stays false.
     */
    public MaintenanceDetailItem(int itemType, List<WbLogEntity.DataEntity> logEntities,Intent intent) {
        this.itemType = itemType;
        this.mLogEntities = logEntities;
        this.toWhere = intent;

    }

    /**
     * Called with a literal null as the second argument, this overload and the list-taking
     * two-argument one are ambiguous to the compiler; the null needs a cast to pick one.
     */
    public MaintenanceDetailItem(int itemType, MaintennanceTaskOrderDetailEntity.DataEntity taskDetail) {
        this.itemType = itemType;
        this.mTaskDetail = taskDetail;
    }


    public MaintenanceDetailItem(int itemType, List<MaintennanceTaskOrderDetailEntity.DataEntity.EventListsEntiy> mEventListsEntiyList) {
        this.itemType = itemType;
        this.mEventListsEntiyList = mEventListsEntiyList;

    }

    /**
     * Stores an Intent and the arrow flag but leaves isClick false and color 0.
     */
    public MaintenanceDetailItem(int itemType,String key, String value, boolean isShowArrow, Intent intent) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.isShowArrow = isShowArrow;
        this.toWhere = intent;
    }

    /**
     * Plain key/value row with no Intent, no arrow and color 0.
     */
    public MaintenanceDetailItem(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }

    public MaintenanceDetailItem(int itemType, String key, String value, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
    }

    /**
     * The only constructor that sets key, value, color, the arrow, the click flag and the Intent
     * all at once.
     */
    public MaintenanceDetailItem(int itemType, String key, String value, int color, boolean isShowArrow, boolean isClick, Intent intent) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        this.isShowArrow = isShowArrow;
        this.isClick = isClick;
        this.toWhere = intent;
    }



    /**
     * Same as the seven-argument constructor without the arrow flag, so isShowArrow stays false.
     */
    public MaintenanceDetailItem(int itemType, String key, String value, int color, boolean isClick, Intent toWhere) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        this.isClick = isClick;
        this.toWhere = toWhere;
    }


    public List<MaintennanceTaskOrderDetailEntity.DataEntity.RepairUserHelpArrEntity> getApprovalPeople() {
        return mApprovalPeople;
    }

    public int getColor() {
        return color;
    }

    public DetailTop getDetailTop() {
        return mDetailTop;
    }

    public List<MaintennanceTaskOrderDetailEntity.DataEntity.EventListsEntiy> getEventListsEntiyList() {
        return mEventListsEntiyList;
    }

    /**
     * The adapter calls this to choose the layout for the row, so it returns whichever type
     * constant the row was built or last set with.
     */
    @Override
    public int getItemType() {
        return itemType;
    }


    public String getKey() {
        return key;
    }


    public List<WbLogEntity.DataEntity> getLogEntities() {
        return mLogEntities;
    }

    public PointDetail getPointDetail() {
        return mPointDetail;
    }

    public MaintennanceTaskOrderDetailEntity.DataEntity getTaskDetail() {
        return mTaskDetail;
    }

    /**
     * Null for rows built without an Intent, so a caller must check it before starting an
     * activity.
     */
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

    public void setApprovalPeople(List<MaintennanceTaskOrderDetailEntity.DataEntity.RepairUserHelpArrEntity> mApprovalPeople) {
        this.mApprovalPeople = mApprovalPeople;
    }

    public void setBlodLine(boolean blodLine) {
        isBlodLine = blodLine;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDetailTop(DetailTop mDetailTop) {
        this.mDetailTop = mDetailTop;
    }

    public void setEventListsEntiyList(List<MaintennanceTaskOrderDetailEntity.DataEntity.EventListsEntiy> mEventListsEntiyList) {
        this.mEventListsEntiyList = mEventListsEntiyList;
    }

    /**
     * Changing the type after the row is shown only takes effect when the adapter binds the row
     * again.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLogEntities(List<WbLogEntity.DataEntity> logEntities) {
        this.mLogEntities = logEntities;
    }

    public void setPointDetail(PointDetail pointDetail) {
        this.mPointDetail = pointDetail;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    public void setTaskDetail(MaintennanceTaskOrderDetailEntity.DataEntity taskDetail) {
        this.mTaskDetail = taskDetail;
    }

    public void setToWhere(Intent toWhere) {
        this.toWhere = toWhere;
    }




    /**
     * Header data for the detail screen, attached through setDetailTop. The int fields read 0 and
     * the strings null until they are set.
     */
    public static class DetailTop {

        private int dispatch_type;
        private String name;
        private int assignor_type;
        private String department_name;
        private String reject_note;
        private String head_pic;

        public int getAssignor_type() {
            return assignor_type;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public int getDispatch_type() {
            return dispatch_type;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getName() {
            return name;
        }

        public String getReject_note() {
            return reject_note;
        }

        public void setAssignor_type(int assignor_type) {
            this.assignor_type = assignor_type;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setDispatch_type(int dispatch_type) {
            this.dispatch_type = dispatch_type;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReject_note(String reject_note) {
            this.reject_note = reject_note;
        }
    }

    /**
     * Plain string holder for a point row. Every field, including id and state, is a String and
     * starts null.
     */
    public static class PointDetail {

        private String target_name;
        private String tv_point_way;
        private String state;
        private String id;
        private String tv_point_state;
        private String tv_location;
        private String tv_num;
        private String tv_name;

        public String getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getTarget_name() {
            return target_name;
        }

        public String getTv_location() {
            return tv_location;
        }

        public String getTv_name() {
            return tv_name;
        }

        public String getTv_num() {
            return tv_num;
        }

        public String getTv_point_state() {
            return tv_point_state;
        }

        public String getTv_point_way() {
            return tv_point_way;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTarget_name(String target_name) {
            this.target_name = target_name;
        }

        public void setTv_location(String tv_location) {
            this.tv_location = tv_location;
        }

        public void setTv_name(String tv_name) {
            this.tv_name = tv_name;
        }

        public void setTv_num(String tv_num) {
            this.tv_num = tv_num;
        }

        public void setTv_point_state(String tv_point_state) {
            this.tv_point_state = tv_point_state;
        }

        public void setTv_point_way(String tv_point_way) {
            this.tv_point_way = tv_point_way;
        }
    }

}
