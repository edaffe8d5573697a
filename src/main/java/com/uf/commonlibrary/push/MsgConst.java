/*
 * Keys and values for the extras and route parameters that MessageManager puts on the notification
 * intent or the ARouter call when it handles a push.
 */
package com.uf.commonlibrary.push;

public class MsgConst {
    /**
     * Key whose value is one of the TO_* strings below, naming the screen the opened activity
     * should show. IM_NAME, OPEN_URL, ABOUT_ID and EVENT_TYPE are extra keys, not values.
     */
    public static final String TO_WHERE = "to_where";
    public static final String TO_MESSAGE = "to_message";
    public static final String TO_ANNOUNCEMENT = "to_announcement";
    public static final String TO_PTT = "to_ptt";
    public static final String TO_IM = "to_im";
    public static final String IM_NAME = "im_name";
    public static final String OPEN_URL = "open_url";
    public static final String TO_ORDER_DETAIL = "to_order_detail";
    public static final String ABOUT_ID = "about_id";
    public static final String TO_PATROL_DETAIL = "to_patrol_detail";
    public static final String TO_PARTS_BILL_DETAIL = "to_parts_bill_detail";
    public static final String TO_MAINTENANCE_DETAIL = "to_maintenance_detail";
    public static final String CONTENT = "content";
    public static final String TO_CHECKINGIN_DETAIL = "to_checkingin_detail";
    public static final String TO_FIRENEW_DETAIL = "to_firenew_detail";
    public static final String TO_VISITOR_DETAIL = "to_visitor_detail";
    public static final String TO_FIRE_DETAIL = "to_fire_detail";
    /**
     * Passed only as an ARouter int parameter, never as a notification extra.
     */
    public static final String EVENT_TYPE = "event_type";
    public static final String TO_QUALITY_DETAIL = "to_quality_detail";
    public static final String TO_PARKING_DETAIL = "to_parking_detail";

}
