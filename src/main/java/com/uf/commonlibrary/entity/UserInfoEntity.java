/*
 * Wraps a single DataEntity describing one user in a BaseResponse, rather than a list. DataEntity
 * stores identity, store, department, role and contact fields, a power list of strings and a
 * NoticeInfo record. It also holds a list of UserHouseArrEntiy assignments and a list of
 * PlaceListEntity.DataEntity places. Each accessor reads or writes one field with no checks or
 * derived values, though two accessor pairs differ from their fields: getAccount/setAccount for
 * username and getHead/setHead for head_pic. Every class implements Serializable, so the nested
 * records do not stop the object graph from being written together.
 */
package com.uf.commonlibrary.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.PlaceListEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：用户信息
 */
public class UserInfoEntity extends BaseResponse implements Serializable {

    /**
     * Null until setData runs, so a chained call such as getData().getId() needs a null check
     * first.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Every field is non-transient, so Java serialization writes them all, including notice_info
     * and the three lists. Their element types must also be Serializable, or writing fails with
     * NotSerializableException.
     */
    public static class DataEntity implements Serializable{

        /**
         * user_type and role_type are strings, so any comparison against a code must use string
         * equality.
         */
        private String user_type;
        /**
         * new_state and index_set are primitive ints, so a value that was never set reads as 0 and
         * code cannot tell it apart from an explicit 0.
         */
        private int new_state;
        private int index_set;
        private String id;
        /**
         * stores_id and stores_name, like department_id and department_name, are set
         * independently; nothing here keeps an id and its name in step.
         */
        private String stores_id;
        private String stores_name;
        /**
         * Exposed only through getAccount and setAccount, not getUsername, so anything looking the
         * value up under the bean name username finds no accessor.
         */
        private String username;
        /**
         * As a primitive int, an unset gender reads as 0, the same as the explicit 0 value in the
         * note.
         */
        private int gender;//1男 0 女
        private String duty_name;
        private String department_id;
        private String department_name;
        private String out_userid;
        /**
         * Read and written through getHead and setHead, so the bean property name is head, not
         * head_pic.
         */
        private String head_pic;
        private String face_pic;
        private String name;
        private String mobile;
        private String email;
        private String role_id;
        private String role_name;
        private String role_type;
        /**
         * getPower returns the stored list itself, so changes made by a caller change this object;
         * the list is null when it was never set.
         */
        private List<String> power;
        /**
         * The three allptt fields are independent strings; none is derived from another or from
         * id.
         */
        private String allptt_username;
        private String allptt_uid;
        private String allptt_power;
        /**
         * Nested record that stays null until setNotice_info is called.
         */
        private NoticeInfo notice_info;
        /**
         * 所属主体（商户）名称
         */
        private String shop_name;

        //小号派托许可相关
        private String intercom_uid;

        //小号im 授权
        private String im_token;

        /**
         * 所属主体（商户）id
         */
        private String shop_id;

        public NoticeInfo getNotice_info() {
            return notice_info;
        }

        //分配房源的关系
        private List<UserHouseArrEntiy> user_house_arr;

        public List<UserHouseArrEntiy> getUser_house_arr() {
            return user_house_arr;
        }

        /**
         * Stores the caller's list as is, without copying, so later changes made through that
         * reference show up here.
         */
        public void setUser_house_arr(List<UserHouseArrEntiy> user_house_arr) {

            this.user_house_arr = user_house_arr;

        }

        public void setNotice_info(NoticeInfo notice_info) {
            this.notice_info = notice_info;
        }

        /**
         * 所在分组名称
         */
        private String subgroup_names;
        /**
         * 所在门店绑定的位置列表
         */
        private ArrayList<PlaceListEntity.DataEntity> stores_place_lists;

        /**
         * 用户保洁工作量得分总和
         */
        private String total_score;

        /**
         * Kept as text, so a caller summing or comparing scores must parse it and handle null.
         */
        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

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

        public String getFace_pic() {
            return face_pic;
        }

        public int getGender() {
            return gender;
        }

        public String getHead() {
            return head_pic;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored token string unchanged; this class neither refreshes nor validates
         * it.
         */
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

        public String getOut_userid() {
            return out_userid;
        }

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
         * Typed as ArrayList rather than List, so the matching setter accepts only that class; the
         * PlaceListEntity elements are stored without copying.
         */
        public ArrayList<PlaceListEntity.DataEntity> getStores_place_lists() {
            return stores_place_lists;
        }

        public String getSubgroup_names() {
            return subgroup_names;
        }

        public String getUser_type() {
            return user_type;
        }

        /**
         * Writes username; since the field is private, this setter and getAccount are the only
         * paths to it.
         */
        public void setAccount(String username) {
            this.username = username;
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

        public void setFace_pic(String face_pic) {
            this.face_pic = face_pic;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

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

        public void setStores_place_lists(ArrayList<PlaceListEntity.DataEntity> stores_place_lists) {
            this.stores_place_lists = stores_place_lists;
        }

        public void setSubgroup_names(String subgroup_names) {
            this.subgroup_names = subgroup_names;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        /**
         * Its content field and accessors come before the other fields, but field order has no
         * effect on behaviour; notice_type is an int and reads as 0 when unset.
         */
        public static class NoticeInfo implements Serializable {

            /**
             * 投诉内容
             */
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            private String phone;
            private String title;
            private String name;
            private int notice_type;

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

        /**
         * 关联房间列表
         */
        public static class UserHouseArrEntiy implements Serializable {

            /**
             * Start and end dates are stored as strings, with no parsing and no check that
             * date_start comes before date_end.
             */
            private String date_end;
            private String date_start;
            private String house_user_type;
            private String house_number;//房间号
            /**
             * house_id and house_number are separate strings; neither setter updates the other.
             */
            private String house_id;

            public String getDate_end() {
                return date_end;
            }

            public String getDate_start() {
                return date_start;
            }

            public String getHouse_id() {
                return house_id;
            }

            public String getHouse_number() {
                return house_number;
            }

            public String getHouse_user_type() {
                return house_user_type;
            }

            public void setDate_end(String date_end) {
                this.date_end = date_end;
            }

            public void setDate_start(String date_start) {
                this.date_start = date_start;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public void setHouse_number(String house_number) {
                this.house_number = house_number;
            }

            public void setHouse_user_type(String house_user_type) {
                this.house_user_type = house_user_type;
            }
        }

    }
}
