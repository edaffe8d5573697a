/*
 * Holds the user-information response: the inherited BaseResponse fields plus one DataEntity
 * payload with the user's identity, organisation, role, contact details and notice settings.
 * DataEntity and NoticeInfo are plain getter/setter holders with no validation or derived values,
 * and each accessor reads or writes exactly one field. Field names keep the underscore key style,
 * and most accessors mirror them. Two pairs do not: getAccount/setAccount work on username, and
 * getHead/setHead work on head_pic. Lists are stored and returned as the same objects, not copies.
 */
package com.uf.bxt.login.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.PlaceListEntity;

import java.util.ArrayList;
import java.util.List;

public class UserInfoEntity extends BaseResponse {
    /**
     * This field is null until setData is called, so callers must check it before reading user
     * fields.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * This is the user record itself; every field starts as null, or 0 for the int fields, until
     * its setter runs.
     */
    public static class DataEntity {

        /**
         * Nested notice details; null unless set, and getNotice_info returns it without a null
         * check.
         */
        private NoticeInfo          notice_info;
        private String              department_id;
        private String              department_name;
        private String              role_type;
        private String              role_id;
        private String              stores_id;
        private String              out_userid;
        /**
         * This is an int, so a missing value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int                 index_set;
        private String              allptt_uid;
        private String              shop_id;
        private String              id;
        private String              stores_name;
        private String              shop_name;
        private String              username;
        private String              mobile;
        private String              name;
        /**
         * getPower returns this list object itself, so changes made by a caller show up in this
         * entity.
         */
        private List<String>        power;
        private String              allptt_username;
        private String              duty_name;
        /**
         * This is an int flag, so an unset value reads as 0.
         */
        private int                 new_state;
        private String              email;
        private String              intercom_uid;
        /**
         * This is stored as an int code, so an unset gender reads as 0.
         */
        private int                 gender;
        private String              im_token;
        private String              allptt_power;
        /**
         * 空间集合
         */
        private ArrayList<PlaceListEntity.DataEntity> stores_place_lists;
        /**
         * 头像
         */
        private String              head_pic;
        /**
         * 所在分组
         */
        private String              subgroup_names;
        /**
         * Read and written only through getRole_name and setRole_name; nothing ties it to role_id
         * or role_type.
         */
        private String role_name;
        /**
         * 总分
         */
        private String              total_score;



        /**
         * There is no account field; this getter returns username, and setAccount is its matching
         * writer.
         */
        public String getAccount() {
            return username;
        }

        public String getAllptt_power() {
            return allptt_power;
        }

        public String getAllptt_uid() {
            return allptt_uid;
        }

        public String getAllptt_username() {
            return allptt_username;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getDuty_name() {
            return duty_name;
        }

        public String getEmail() {
            return email;
        }

        public int getGender() {
            return gender;
        }

        /**
         * This returns head_pic; getHead and setHead are the only accessors for that field.
         */
        public String getHead() {
            return head_pic;
        }

        public String getId() {
            return id;
        }

        public String getIm_token() {
            return im_token;
        }

        public int getIndex_set() {
            return index_set;
        }

        public String getIntercom_uid() {
            return intercom_uid;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public int getNew_state() {
            return new_state;
        }

        public NoticeInfo getNotice_info() {
            return notice_info;
        }

        public String getOut_userid() {
            return out_userid;
        }

        /**
         * This returns the stored list directly, which may be null when no power list was set.
         */
        public List<String> getPower() {
            return power;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getRole_type() {
            return role_type;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getStores_id() {
            return stores_id;
        }

        public String getStores_name() {
            return stores_name;
        }

        /**
         * This returns the stored ArrayList directly, which may be null.
         */
        public ArrayList<PlaceListEntity.DataEntity> getStores_place_lists() {
            return stores_place_lists;
        }

        public String getSubgroup_names() {
            return subgroup_names;
        }

        public String getTotal_score() {
            return total_score;
        }

        /**
         * This overwrites username, so setting the account changes what getAccount returns.
         */
        public void setAccount(String account) {
            this.username = account;
        }

        public void setAllptt_power(String allptt_power) {
            this.allptt_power = allptt_power;
        }

        public void setAllptt_uid(String allptt_uid) {
            this.allptt_uid = allptt_uid;
        }

        public void setAllptt_username(String allptt_username) {
            this.allptt_username = allptt_username;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setDuty_name(String duty_name) {
            this.duty_name = duty_name;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * This writes head_pic, not a field named head.
         */
        public void setHead(String head) {
            this.head_pic = head;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIm_token(String im_token) {
            this.im_token = im_token;
        }

        public void setIndex_set(int index_set) {
            this.index_set = index_set;
        }

        public void setIntercom_uid(String intercom_uid) {
            this.intercom_uid = intercom_uid;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNew_state(int new_state) {
            this.new_state = new_state;
        }

        public void setNotice_info(NoticeInfo notice_info) {
            this.notice_info = notice_info;
        }

        public void setOut_userid(String out_userid) {
            this.out_userid = out_userid;
        }

        public void setPower(List<String> power) {
            this.power = power;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public void setRole_type(String role_type) {
            this.role_type = role_type;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setStores_id(String stores_id) {
            this.stores_id = stores_id;
        }

        public void setStores_name(String stores_name) {
            this.stores_name = stores_name;
        }

        /**
         * This keeps the caller's list object, so later changes the caller makes to that list are
         * visible through getStores_place_lists.
         */
        public void setStores_place_lists(ArrayList<PlaceListEntity.DataEntity> stores_place_lists) {
            this.stores_place_lists = stores_place_lists;
        }

        public void setSubgroup_names(String subgroup_names) {
            this.subgroup_names = subgroup_names;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        /**
         * This holds the notice payload attached to the user record: text fields plus an int type
         * code.
         */
        public static class NoticeInfo {

            private String content;
            private String name;
            /**
             * This is an int type code, so an unset value reads as 0.
             */
            private int    notice_type;
            private String phone;
            private String title;

            public String getContent() {
                return content;
            }

            public String getName() {
                return name;
            }

            public int getNotice_type() {
                return notice_type;
            }

            public String getPhone() {
                return phone;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNotice_type(int notice_type) {
                this.notice_type = notice_type;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

    }
}
