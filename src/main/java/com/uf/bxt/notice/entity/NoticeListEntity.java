/*
 * Carries a list of notice records, each with ids, title and description text, type strings, time
 * strings, an int type, an icon link string and one nested about_more object. NoticeListEntity
 * extends BaseResponse and keeps the records in data. Both the outer class and DataEntity
 * implement Serializable, and each getter returns exactly what its setter stored.
 */
package com.uf.bxt.notice.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NoticeListEntity  extends BaseResponse implements Serializable{

    /**
     * Null until setData is called. The getter returns the same list reference, so changes made
     * through it show in this object.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One notice record. Every String defaults to null and the int defaults to 0. No field is
     * checked against any other; for example, notice_id, about_id and shop_id are stored
     * separately with no link enforced between them.
     */
    public static class DataEntity implements Serializable{

        private String id;
        private String user_id;
        private String notice_id;
        private String notice_desc;
        private String notice_title;
        private String shop_id;
        private String about_id;
        private String event_type;
        private String create_time;
        private String notice_type;
        /**
         * create_time and send_time are two separate raw Strings. Nothing compares them or derives
         * one from the other.
         */
        private String send_time;
        /**
         * An int, separate from the String fields event_type and notice_type. The three are set
         * independently, and nothing here checks that they agree.
         */
        private int type;
        private String icon_url;
        /**
         * Null unless setAbout_more is called. The getter returns the stored reference unchanged.
         */
        private AboutMoreBean about_more;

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

        public String getNotice_id() {
            return notice_id;
        }

        public void setNotice_id(String notice_id) {
            this.notice_id = notice_id;
        }

        public String getNotice_desc() {
            return notice_desc;
        }

        public void setNotice_desc(String notice_desc) {
            this.notice_desc = notice_desc;
        }

        public String getNotice_title() {
            return notice_title;
        }

        public void setNotice_title(String notice_title) {
            this.notice_title = notice_title;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getAbout_id() {
            return about_id;
        }

        public void setAbout_id(String about_id) {
            this.about_id = about_id;
        }

        public String getEvent_type() {
            return event_type;
        }

        public void setEvent_type(String event_type) {
            this.event_type = event_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getNotice_type() {
            return notice_type;
        }

        public void setNotice_type(String notice_type) {
            this.notice_type = notice_type;
        }

        public String getSend_time() {
            return send_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public AboutMoreBean getAbout_more() {
            return about_more;
        }

        public void setAbout_more(AboutMoreBean about_more) {
            this.about_more = about_more;
        }
    }
}
