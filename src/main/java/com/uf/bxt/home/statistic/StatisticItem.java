/*
 * Holds one row of a multi-kind statistics list: getItemType tells WorkloadStatisticAdapter which
 * of the four TYPE_ layouts and binders to use. Each constructor sets itemType plus one group of
 * fields. Title rows carry value and type, two-pair rows carry tv1/va1/tv2/va2 and optionally
 * colorType, and list rows carry type and a list of StaffStatistic entries. Any field the chosen
 * constructor skips keeps Java's default of null or 0. The nested StaffStatistic holds one
 * person's figures as strings for list rows.
 */
package com.uf.bxt.home.statistic;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.bxt.home.entity.TabStatistic;

import java.util.List;

/**
 * 数据统计item实体类
 */
public class StatisticItem implements MultiItemEntity {
    /**
     * These are the values returned by getItemType. The adapter switches on them to pick both the
     * layout and the binder, so a new kind needs a constant here and a matching case there.
     */
    public static final int TYPE_TITLE = 0x103;//标题头部
    public static final int TYPE_LIST = 0x104;//人员列表
    public static final int TYPE_MAIN1 = 0x105;//单个布局
    public static final int TYPE_MAIN2 = 0x106;//单个布局


    /**
     * Only the constructors set this, and there is no setter, so a row's kind cannot change after
     * it is created.
     */
    private int itemType ;
    private int icon;
    /**
     * Only the adapter's TYPE_MAIN2 binding reads this. A value of 1 picks the first gradient set;
     * any other value picks the second, including the 0 left by the five-argument constructor.
     */
    private int colorType;
    private String title;
    private String statisticName;
    private String refreshTime;
    /**
     * On title rows this is the value posted when the date view is clicked. On list rows, 3
     * selects the alternate staff row layout and any other value selects the default one.
     */
    private int type;
    private String toWhere;

    /**
     * Each tv field is a label and each va field is its value; in TYPE_MAIN2 rows va2 also sets
     * the percentage bar.
     */
    private String tv1;
    private String va1;
    private String tv2;
    private String va2;

    /**
     * This is only ever assigned a List<StaffStatistic>, through the list constructor or setLists,
     * which is what lets getLists return it as that type.
     */
    private List lists;//人员列表

    private TabStatistic statistic;
    /**
     * The adapter puts this text into the title row's tv_date view.
     */
    private String value;



    /**
     * Builds a two-pair row with an explicit colorType; pass 1 to get the first gradient set in a
     * TYPE_MAIN2 row.
     */
    public StatisticItem(int itemType, String tv1, String va1, String tv2, String va2, int colorType) {
        this.itemType = itemType;
        this.tv1 = tv1;
        this.va1 = va1;
        this.tv2 = tv2;
        this.va2 = va2;
        this.colorType = colorType;
    }
    /**
     * Same as the six-argument form, but colorType stays 0, so a TYPE_MAIN2 row built this way
     * takes the second colour set.
     */
    public StatisticItem(int itemType, String tv1, String va1, String tv2, String va2) {
        this.itemType = itemType;
        this.tv1 = tv1;
        this.va1 = va1;
        this.tv2 = tv2;
        this.va2 = va2;
    }
     /**
      * Builds a title row: value is its displayed text and type is what a click posts.
      */
     public StatisticItem(int itemType, String value, int type) {
        this.itemType = itemType;
        this.value = value;
        this.type=type;
    }


    /**
     * Builds a list row. It stores the caller's list reference as given, so later changes to that
     * list show through getLists.
     */
    public StatisticItem(int itemType, List<StaffStatistic> lists,int type) {
        this.itemType = itemType;
        this.lists = lists;
        this.type=type;
    }

    public int getColorType() {
        return colorType;
    }

    public int getIcon() {
        return icon;
    }

    public int getItemType() {
        return itemType;
    }

    public List<StaffStatistic> getLists() {
        return lists;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public TabStatistic getStatistic() {
        return statistic;
    }

    public String getStatisticName() {
        return statisticName;
    }

    public String getTitle() {
        return title;
    }

    public String getToWhere() {
        return toWhere;
    }

    public String getTv1() {
        return tv1;
    }

    public String getTv2() {
        return tv2;
    }

    public int getType() {
        return type;
    }

    public String getVa1() {
        return va1;
    }

    public String getVa2() {
        return va2;
    }

    public String getValue() {
        return value;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public void setLists(List<StaffStatistic> lists) {
        this.lists = lists;
    }

    public void setTv1(String tv1) {
        this.tv1 = tv1;
    }

    public void setTv2(String tv2) {
        this.tv2 = tv2;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVa1(String va1) {
        this.va1 = va1;
    }

    public void setVa2(String va2) {
        this.va2 = va2;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Holds one person's figures for a TYPE_LIST row. Counts and rates are kept as strings, and
     * the adapter turns the rates into display text and bar scales through StatisticUtils.
     * Accessor names are snake_case over camelCase fields.
     */
    public static class StaffStatistic {

        private String name;

        private String manHour;//工时（小时）
        private String manHourDay;//日均工时（小时）
        private String workorderNumDay;//日均接单量
        private String completeNum;//完成数量
        private String receiptNum;//接单数量
        private String timeoutNum;
        /**
         * Both rates feed StatisticUtils twice: once for the percent label and once for the
         * PercentView scale.
         */
        private String completeNumRate;//完成率
        private String timeoutRate;//超时率

        private String headPic;
        private String departmentName;//部门名称
        private String id;
        /**
         * A per-person value of 3 makes the adapter skip the two man-hour text lines. It is
         * separate from the outer StatisticItem type, which chooses the row layout.
         */
        private int type;
        private String dutyName;//职位名称
        private String outUserId;

        public String getComplete_num() {
            return completeNum;
        }

        public String getComplete_num_rate() {
            return completeNumRate;
        }

        public String getDepartment_name() {
            return departmentName;
        }

        public String getDuty_name() {
            return dutyName;
        }

        public String getHead_pic() {
            return headPic;
        }

        public String getId() {
            return id;
        }

        public String getMan_hour() {
            return manHour;
        }

        public String getMan_hour_day() {
            return manHourDay;
        }

        public String getName() {
            return name;
        }

        public String getOut_userid() {
            return outUserId;
        }

        public String getReceipt_num() {
            return receiptNum;
        }

        public String getTimeout_num() {
            return timeoutNum;
        }

        public String getTimeout_rate() {
            return timeoutRate;
        }

        public int getType() {
            return type;
        }

        public String getWorkorder_num_day() {
            return workorderNumDay;
        }

        public void setComplete_num(String completeNum) {
            this.completeNum = completeNum;
        }

        public void setComplete_num_rate(String completeNumRate) {
            this.completeNumRate = completeNumRate;
        }

        public void setDepartment_name(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setDuty_name(String dutyName) {
            this.dutyName = dutyName;
        }

        public void setHead_pic(String headPic) {
            this.headPic = headPic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMan_hour(String manHour) {
            this.manHour = manHour;
        }

        public void setMan_hour_day(String manHourDay) {
            this.manHourDay = manHourDay;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOut_userid(String outUserId) {
            this.outUserId = outUserId;
        }

        public void setReceipt_num(String receiptNum) {
            this.receiptNum = receiptNum;
        }

        public void setTimeout_num(String timeoutNum) {
            this.timeoutNum = timeoutNum;
        }

        public void setTimeout_rate(String timeoutRate) {
            this.timeoutRate = timeoutRate;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWorkorder_num_day(String workorderNumDay) {
            this.workorderNumDay = workorderNumDay;
        }
    }

}
