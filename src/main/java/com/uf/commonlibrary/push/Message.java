/*
 * Holds one push payload as Gson builds it in MessageManager.dispatchMessage. The fields are named
 * after the snake_case JSON keys, so Gson's default field naming maps them with no annotations.
 * The getters and setters only read and write those fields.
 */
package com.uf.commonlibrary.push;

public class Message {

    /**
     * 推送标题
     */
    private String notice_title;

    /**
     * 推送内容
     */
    private String notice_body;

    /**
     * Chooses the branch in MessageManager.showNotification. A value that matches no case produces
     * neither a window nor a notification.
     */
    private int notice_type;

    private String name;
    private String shop_id;
    /**
     * Forwarded unchanged, either as the ABOUT_ID intent extra or as the ABOUT_ID route parameter.
     */
    private String about_id;
    /**
     * This field and this_user_id go into the IMExtraBean posted when an IM push has event type 1.
     */
    private String obj_user_id;
    private String this_user_id;
    private String open_url;
    /**
     * Epoch seconds. showNotification subtracts it from the current time in seconds and treats a
     * push 1800 or more seconds old as stale.
     */
    private long send_time;
    /**
     * Sub-type within notice_type, tested by the isReceive helpers in MessageManager; IM also
     * checks it for the value 1.
     */
    private int event_type;
    private String about_more;

    public String getAbout_id() {
        return about_id;
    }

    public void setAbout_id(String about_id) {
        this.about_id = about_id;
    }

    public String getAbout_more() {
        return about_more;
    }

    public void setAbout_more(String about_more) {
        this.about_more = about_more;
    }

    public int getEvent_type() {
        return event_type;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public String getOpen_url() {
        return open_url;
    }

    public void setOpen_url(String open_url) {
        this.open_url = open_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getObj_user_id() {
        return obj_user_id;
    }

    public void setObj_user_id(String obj_user_id) {
        this.obj_user_id = obj_user_id;
    }

    public String getThis_user_id() {
        return this_user_id;
    }

    public void setThis_user_id(String this_user_id) {
        this.this_user_id = this_user_id;
    }

    public String getNotice_title() {
        return notice_title;
    }

    public void setNotice_title(String notice_title) {
        this.notice_title = notice_title;
    }

    public String getNotice_body() {
        return notice_body;
    }

    public void setNotice_body(String notice_body) {
        this.notice_body = notice_body;
    }

    public int getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(int notice_type) {
        this.notice_type = notice_type;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

}
