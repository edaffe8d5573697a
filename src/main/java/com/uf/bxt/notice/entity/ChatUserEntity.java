/*
 * Holds a list of chat rows, each carrying message text, time strings, a read flag, a link string
 * and three nested person records. ChatUserEntity extends BaseResponse and keeps its rows in data;
 * each DataEntity owns one ObjUserIdInfoEntity, one OtherPartyInfoEntity and one
 * ThisUserIdInfoEntity. None of these types contains logic: every setter stores exactly what it
 * receives, and every getter returns it unchanged, with no checks or conversion. Each type
 * declared here implements Serializable, so the row list and its nested records can pass through
 * Java serialization together with the outer object.
 */
package com.uf.bxt.notice.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ChatUserEntity  extends BaseResponse implements Serializable{

    /**
     * Stays null until setData is called. The getter returns the same list reference it stored, so
     * items added or removed through it change this object's contents.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One chat row. Its time values are kept as the strings given, with no parsing, so sorting or
     * comparing rows by time needs conversion by the caller.
     */
    public static class DataEntity implements Serializable{
        private String create_time;
        private String create_time_name;
        /**
         * A plain int with no range check. It defaults to 0 when never set, and nothing in these
         * classes attaches a meaning to any particular value.
         */
        private int is_read;
        private String last_create_time;
        private String message;
        private String message_type;
        private String obj_user_id;
        /**
         * Each of the three person fields has its own type, even though all three declare the same
         * six String fields. A record of one type cannot be stored in another's field without
         * copying it field by field.
         */
        private ObjUserIdInfoEntity obj_user_id_info;
        private String open_url;
        private OtherPartyInfoEntity other_party_info;
        private String this_user_id;
        private ThisUserIdInfoEntity this_user_id_info;
        /**
         * Starts false for every new row and changes only through setShowRed. No other field reads
         * or updates it.
         */
        private boolean isShowRed = false;

        /**
         * Under JavaBeans naming, this getter and setShowRed form a property called showRed, not
         * isShowRed, even though the field itself carries the is prefix.
         */
        public boolean isShowRed() {
            return isShowRed;
        }

        public void setShowRed(boolean showRed) {
            isShowRed = showRed;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public String getLast_create_time() {
            return last_create_time;
        }

        public void setLast_create_time(String last_create_time) {
            this.last_create_time = last_create_time;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage_type() {
            return message_type;
        }

        public void setMessage_type(String message_type) {
            this.message_type = message_type;
        }

        public String getObj_user_id() {
            return obj_user_id;
        }

        public void setObj_user_id(String obj_user_id) {
            this.obj_user_id = obj_user_id;
        }

        public ObjUserIdInfoEntity getObj_user_id_info() {
            return obj_user_id_info;
        }

        public void setObj_user_id_info(ObjUserIdInfoEntity obj_user_id_info) {
            this.obj_user_id_info = obj_user_id_info;
        }

        public String getOpen_url() {
            return open_url;
        }

        public void setOpen_url(String open_url) {
            this.open_url = open_url;
        }

        public OtherPartyInfoEntity getOther_party_info() {
            return other_party_info;
        }

        public void setOther_party_info(OtherPartyInfoEntity other_party_info) {
            this.other_party_info = other_party_info;
        }

        public String getThis_user_id() {
            return this_user_id;
        }

        public void setThis_user_id(String this_user_id) {
            this.this_user_id = this_user_id;
        }

        public ThisUserIdInfoEntity getThis_user_id_info() {
            return this_user_id_info;
        }

        public void setThis_user_id_info(ThisUserIdInfoEntity this_user_id_info) {
            this.this_user_id_info = this_user_id_info;
        }

        /**
         * Holds the same six String fields as ThisUserIdInfoEntity and ObjUserIdInfoEntity, with
         * no shared parent type. A change to one field set is therefore not reflected in the other
         * two classes.
         */
        public static class OtherPartyInfoEntity implements Serializable{
            private String department_name;
            private String duty_name;
            private String head_pic;
            private String id;
            private String name;
            /**
             * All six fields, including id and out_userid, are Strings that default to null.
             * Nothing here requires either id to be present or the two ids to match.
             */
            private String out_userid;

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOut_userid() {
                return out_userid;
            }

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }
        }

        /**
         * A separate class with the same layout as OtherPartyInfoEntity. Code that handles both
         * must treat them as distinct types.
         */
        public static class ThisUserIdInfoEntity implements Serializable{
            private String department_name;
            private String duty_name;
            private String head_pic;
            private String id;
            private String name;
            private String out_userid;

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOut_userid() {
                return out_userid;
            }

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }
        }

        /**
         * The third copy of the six-field person layout, used only by the obj_user_id_info field
         * of DataEntity.
         */
        public static class ObjUserIdInfoEntity implements Serializable{
            private String department_name;
            private String duty_name;
            private String head_pic;
            private String id;
            private String name;
            private String out_userid;

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOut_userid() {
                return out_userid;
            }

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }
        }
    }
}
