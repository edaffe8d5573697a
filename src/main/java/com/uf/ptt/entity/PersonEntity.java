/*
 * Holds a response whose payload is a list of person records, extending BaseResponse for its
 * shared fields and implementing Serializable so the whole response can be written with Java
 * serialization. Each DataEntity is a flat getter/setter bean whose setters store values as given,
 * with no parsing or checks. The only field with a set starting value is the selection flag, which
 * is false until setSelected changes it.
 */
package com.uf.ptt.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PersonEntity extends BaseResponse implements Serializable {

    /**
     * Stays null until setData is called; getData returns this same list reference, so changes a
     * caller makes to it are seen by every other holder of this response.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }


    /**
     * Static nested, so an instance keeps no reference to the enclosing response and can be
     * serialized or passed around on its own; it must implement Serializable itself for the outer
     * list to serialize.
     */
    public static class DataEntity implements Serializable{
        /**
         * Every id-like field is kept as a String, including department_id and user_id, so
         * comparisons between records need equals rather than numeric checks.
         */
        private String allptt_uid;
        private String current_channel_id; // 当前频道
        private String del_state;
        private String department_id;
        private String department_name; //部门名
        private String duty_name; //职务
        private String gender; // 性别
        private String gender_name; // 性别名
        private String head_pic; // 头像地址
        private String id;
        private String is_hq;
        private String mobile; // 电话号码
        private String out_userid; // 人员ID
        /**
         * user_id, id and out_userid are three separate fields with no link kept between them
         * here; callers must pick the one that matches the key they compare against.
         */
        private String user_id;
        private String name;
        private String update_time; // 更新时间
        /**
         * An int that defaults to 0 when never set, so an unset value can't be told apart from a
         * real 0; power_type_name is stored separately and nothing here keeps the two in
         * agreement.
         */
        private int power_type;
        private String power_type_name;
        /**
         * Also an int defaulting to 0; this class neither reads nor updates it, so any meaning
         * comes only from whoever calls setPosition.
         */
        private int position;
        /**
         * Not derived from any other field; it is a local flag that only setSelected changes, and
         * it starts false for each new instance.
         */
        private boolean isSelected = false; //是否选中

        public String getAllptt_uid() {
            return allptt_uid;
        }

        public String getCurrent_channel_id() {
            return current_channel_id;
        }

        public String getDel_state() {
            return del_state;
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

        public String getGender() {
            return gender;
        }

        public String getGender_name() {
            return gender_name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getId() {
            return id;
        }

        public String getIs_hq() {
            return is_hq;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getOut_userid() {
            return out_userid;
        }

        public int getPosition() {
            return position;
        }

        public int getPower_type() {
            return power_type;
        }

        public String getPower_type_name() {
            return power_type_name;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAllptt_uid(String allptt_uid) {
            this.allptt_uid = allptt_uid;
        }

        public void setCurrent_channel_id(String current_channel_id) {
            this.current_channel_id = current_channel_id;
        }

        public void setDel_state(String del_state) {
            this.del_state = del_state;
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

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGender_name(String gender_name) {
            this.gender_name = gender_name;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_hq(String is_hq) {
            this.is_hq = is_hq;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOut_userid(String out_userid) {
            this.out_userid = out_userid;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setPower_type(int power_type) {
            this.power_type = power_type;
        }

        public void setPower_type_name(String power_type_name) {
            this.power_type_name = power_type_name;
        }

        /**
         * The parameter is named selected, so the plain assignment writes the field without
         * needing this.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
