/*
 * Carries a search request as an int type code, a search name and an optional from string; the
 * constants give the known type codes.
 */
package com.uf.commonlibrary.bean;

/**
 * There is no no-argument constructor, so every instance starts with a type and a search name.
 */
public class OrderSearch {
    /**
     * 跳转的标识
     */
    public static final int ORDER_ALREADY_RECEIVE=1;
    public static final int ORDER_POOL=2;
    public static final int ORDER_WAIT_APPROVAL=3;
    public static final int ORDER_WAIT_RESPONSE_DISPATCH=4;
    public static final int ORDER_MY_ORDER=5;
    public static final int ORDER_WAIT_RESPONSE=6;
    public static final int ORDER_WB_ALREADY_RECEIVE=7;
    public static final int ORDER_WB_TASK_POOL=8;
    public static final int ORDER_WB_DISPATCH_TO_ME=9;
    public static final int ORDER_PATROL_DISPATCH_TO_ME=10;
    public static final int ORDER_PATROL_EVENT=11;
    public static final int ORDER_ANNOUNCEMENT=12;
    public static final int ORDER_PATROL_LINE=13;
    public static final int ORDER_MISS_APPROVAL=14;
    public static final int PARTS_BILL_LIST=15;
    public static final int PARTS_MANAGER_LIST=16;
    public static final int ORDER_MANAGER_LIST=17;
    public static final int SEARCH_SELECT_TYPE=18;
    public static final int SEARCH_SELECT_SYSTEM=19;
    public static final int SEARCH_SELECT_DEVICE=20;
    public static final int SEARCH_SELECT_MAINTENANCE_TASK_ORDER=21;
    public static final int SEARCH_SELECT_BUILDING=22;
    public static final int SEARCH_SELECT_LEVEL=23;
    /**
     * type is not checked against the constants; any int is stored. The codes run from 1 to 23
     * with no repeats, so each picks one case in a switch, and a value outside that range matches
     * none of them.
     */
    private int type;

    private String searchName;

    private String from;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public OrderSearch(int type, String searchName,String from) {
        this.type = type;
        this.searchName = searchName;
        this.from=from;
    }

    /**
     * Leaves from null, so getFrom returns null for objects built this way.
     */
    public OrderSearch(int type, String searchName) {
        this.type = type;
        this.searchName = searchName;
    }

    public String getSearchName() {
        return searchName;
    }

    public int getType() {
        return type;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
