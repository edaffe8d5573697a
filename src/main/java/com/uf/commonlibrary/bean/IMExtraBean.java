/*
 * Carries the extra data for a chat notice: the sender's own user id, the other party's id and a
 * notice body. It is built whole through the three-argument constructor and can be changed later
 * by setters.
 */
package com.uf.commonlibrary.bean;

public class IMExtraBean {

    private String this_user_id; // 自己
    private String obj_user_id;  // 对方
    private String notice_body;

    /**
     * The constructor is the only one and takes all three values. There is no empty constructor.
     */
    public IMExtraBean(String this_user_id, String obj_user_id, String notice_body) {
        this.this_user_id = this_user_id;
        this.obj_user_id = obj_user_id;
        this.notice_body = notice_body;
    }

    public String getNotice_body() {
        return notice_body;
    }

    public String getObj_user_id() {
        return obj_user_id;
    }

    public String getThis_user_id() {
        return this_user_id;
    }

    public void setNotice_body(String notice_body) {
        this.notice_body = notice_body;
    }

    public void setObj_user_id(String obj_user_id) {
        this.obj_user_id = obj_user_id;
    }

    public void setThis_user_id(String this_user_id) {
        this.this_user_id = this_user_id;
    }
}
