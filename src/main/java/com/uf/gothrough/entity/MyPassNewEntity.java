/*
 * Holds one response whose payload, data, is a tree of plain strings and lists, and its methods
 * only get or set fields. A caller reads scalar strings from the top-level DataEntity, then walks
 * its lists: power_group_arr, door_arr, door_pwd_arr and visitor_lists. Each VisitorListsEntity in
 * turn carries its own door_pwd_arr. Every class in the tree implements Serializable, so the whole
 * graph can go through Java object serialization together. Every reference field starts as null
 * until a setter fills it; the one boolean selection flag starts as false.
 */
package com.uf.gothrough.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResponse, so whatever that base holds travels alongside data. No serialVersionUID is
 * declared, so the JVM computes one from the class shape. Adding, removing or retyping a field
 * changes that value, and copies serialized with the older shape then fail to read back with
 * InvalidClassException.
 */
public class MyPassNewEntity extends BaseResponse implements Serializable {

    /**
     * Null until set. getData() returns it as is, so a caller must check it for null before
     * reading any nested value.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataEntity holds no hidden reference to the outer MyPassNewEntity
     * and can be serialized or passed on by itself.
     */
    public static class DataEntity implements Serializable{

        private String head_pic;
        private String name;
        private String mobile;
        private String gender_name;
        private String department_name;
        private String from_name;
        private String stores_name;
        private String factory_name;
        private String house_numbers;
        /**
         * power_group_ids is a single string kept beside the power_group_arr list. Nothing in this
         * class keeps the two in step, so setting one leaves the other unchanged.
         */
        private String power_group_ids;
        /**
         * date_start and date_end are unparsed strings. No format or ordering check happens here,
         * so any comparison of the range is up to the caller.
         */
        private String date_start;
        private String date_end;
        private String user_type;
        private String user_house_id;
        private String out_userid;
        private String id;
        private String qrcode;
        /**
         * These fields are typed as the List interface, which is not itself Serializable.
         * Serializing a DataEntity succeeds only if the stored list is of a serializable class
         * such as ArrayList and every element is serializable.
         */
        private List<PowerGroupArrEntity> power_group_arr;
        private List<DoorArrEntity> door_arr;
        /**
         * The element type is the DoorPwdArrEntity nested inside VisitorListsEntity, which has id,
         * name and door_pwd but no door_code. It is not the sibling DataEntity.DoorPwdArrEntity
         * declared below.
         */
        private List<VisitorListsEntity.DoorPwdArrEntity> door_pwd_arr;
        private List<VisitorListsEntity> visitor_lists;

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getGender_name() {
            return gender_name;
        }

        public void setGender_name(String gender_name) {
            this.gender_name = gender_name;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getFrom_name() {
            return from_name;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public String getStores_name() {
            return stores_name;
        }

        public void setStores_name(String stores_name) {
            this.stores_name = stores_name;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public String getHouse_numbers() {
            return house_numbers;
        }

        public void setHouse_numbers(String house_numbers) {
            this.house_numbers = house_numbers;
        }

        public String getPower_group_ids() {
            return power_group_ids;
        }

        public void setPower_group_ids(String power_group_ids) {
            this.power_group_ids = power_group_ids;
        }

        public String getDate_start() {
            return date_start;
        }

        public void setDate_start(String date_start) {
            this.date_start = date_start;
        }

        public String getDate_end() {
            return date_end;
        }

        public void setDate_end(String date_end) {
            this.date_end = date_end;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getUser_house_id() {
            return user_house_id;
        }

        public void setUser_house_id(String user_house_id) {
            this.user_house_id = user_house_id;
        }

        public String getOut_userid() {
            return out_userid;
        }

        public void setOut_userid(String out_userid) {
            this.out_userid = out_userid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this entity. The result is null, not an empty list, when nothing was set.
         */
        public List<PowerGroupArrEntity> getPower_group_arr() {
            return power_group_arr;
        }

        /**
         * Stores the caller's list reference without copying, so later changes the caller makes to
         * that list show through the getter.
         */
        public void setPower_group_arr(List<PowerGroupArrEntity> power_group_arr) {
            this.power_group_arr = power_group_arr;
        }

        public List<DoorArrEntity> getDoor_arr() {
            return door_arr;
        }

        public void setDoor_arr(List<DoorArrEntity> door_arr) {
            this.door_arr = door_arr;
        }

        /**
         * Returns elements of the three-field VisitorListsEntity.DoorPwdArrEntity type, so
         * getDoor_code() is not available on them.
         */
        public List<VisitorListsEntity.DoorPwdArrEntity> getDoor_pwd_arr() {
            return door_pwd_arr;
        }

        public void setDoor_pwd_arr(List<VisitorListsEntity.DoorPwdArrEntity> door_pwd_arr) {
            this.door_pwd_arr = door_pwd_arr;
        }

        public List<VisitorListsEntity> getVisitor_lists() {
            return visitor_lists;
        }

        public void setVisitor_lists(List<VisitorListsEntity> visitor_lists) {
            this.visitor_lists = visitor_lists;
        }

        /**
         * Element type of power_group_arr, pairing an id string with a name string.
         */
        public static class PowerGroupArrEntity implements Serializable{

            private String id;
            private String name;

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
        }

        /**
         * Element type of door_arr. Unlike VisitorListsEntity.DoorPwdArrEntity, it also holds
         * door_code.
         */
        public static class DoorArrEntity implements Serializable {

            private String id;
            private String name;
            private String door_pwd;
            private String door_code;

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

            public String getDoor_pwd() {
                return door_pwd;
            }

            public void setDoor_pwd(String door_pwd) {
                this.door_pwd = door_pwd;
            }

            public String getDoor_code() {
                return door_code;
            }

            public void setDoor_code(String door_code) {
                this.door_code = door_code;
            }
        }

        /**
         * Has the same four fields as DoorArrEntity but is a separate type, so a DoorArrEntity
         * cannot be assigned where this one is expected. Inside VisitorListsEntity the simple name
         * DoorPwdArrEntity resolves to that class's own nested type, not to this one.
         */
        public static class DoorPwdArrEntity implements Serializable {

            private String id;
            private String name;
            private String door_pwd;
            private String door_code;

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

            public String getDoor_pwd() {
                return door_pwd;
            }

            public void setDoor_pwd(String door_pwd) {
                this.door_pwd = door_pwd;
            }

            public String getDoor_code() {
                return door_code;
            }

            public void setDoor_code(String door_code) {
                this.door_code = door_code;
            }
        }

        /**
         * Element type of visitor_lists. Besides the visit strings, it carries its own
         * door_pwd_arr list and a boolean selection flag.
         */
        public static class VisitorListsEntity implements Serializable {

            private String target_name;
            private String visit_house_id;
            private String visit_stores_id;
            private String visit_house_number;
            private String visit_stores_name;
            private String place_names;
            private String name;
            private String visit_user_name;
            private String visit_user_mobile;
            /**
             * person_date, person_time and the start/end pair are separate strings with no derived
             * link. Setting person_time does not update person_time_start or person_time_end.
             */
            private String person_date;
            private String person_time;
            private String person_time_start;
            private String person_time_end;
            private String car_number;
            private String dateslot;
            /**
             * from is a legal Java field name, so it maps straight to getFrom and setFrom.
             */
            private String from;
            private String visitor_id;
            private String visitor_target_id;
            private String place_id;
            private String qrcode;
            private String approval_pass_id;
            /**
             * Resolves to the nested VisitorListsEntity.DoorPwdArrEntity below. A member type
             * declared in this class shadows the outer DataEntity.DoorPwdArrEntity of the same
             * simple name.
             */
            private List<DoorPwdArrEntity> door_pwd_arr;


            /**
             * A primitive boolean, so it starts false rather than null. It is not transient, so it
             * is serialized with the rest of the object. With a getter named isSelected and a
             * setter named setSelected, JavaBeans introspection sees a property called selected.
             */
            private boolean isSelected;

            public String getTarget_name() {
                return target_name;
            }

            public void setTarget_name(String target_name) {
                this.target_name = target_name;
            }

            public String getVisit_house_id() {
                return visit_house_id;
            }

            public void setVisit_house_id(String visit_house_id) {
                this.visit_house_id = visit_house_id;
            }

            public String getVisit_stores_id() {
                return visit_stores_id;
            }

            public void setVisit_stores_id(String visit_stores_id) {
                this.visit_stores_id = visit_stores_id;
            }

            public String getVisit_house_number() {
                return visit_house_number;
            }

            public void setVisit_house_number(String visit_house_number) {
                this.visit_house_number = visit_house_number;
            }

            public String getVisit_stores_name() {
                return visit_stores_name;
            }

            public void setVisit_stores_name(String visit_stores_name) {
                this.visit_stores_name = visit_stores_name;
            }

            public String getPlace_names() {
                return place_names;
            }

            public void setPlace_names(String place_names) {
                this.place_names = place_names;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getVisit_user_name() {
                return visit_user_name;
            }

            public void setVisit_user_name(String visit_user_name) {
                this.visit_user_name = visit_user_name;
            }

            public String getVisit_user_mobile() {
                return visit_user_mobile;
            }

            public void setVisit_user_mobile(String visit_user_mobile) {
                this.visit_user_mobile = visit_user_mobile;
            }

            public String getPerson_date() {
                return person_date;
            }

            public void setPerson_date(String person_date) {
                this.person_date = person_date;
            }

            public String getPerson_time() {
                return person_time;
            }

            public void setPerson_time(String person_time) {
                this.person_time = person_time;
            }

            public String getPerson_time_start() {
                return person_time_start;
            }

            public void setPerson_time_start(String person_time_start) {
                this.person_time_start = person_time_start;
            }

            public String getPerson_time_end() {
                return person_time_end;
            }

            public void setPerson_time_end(String person_time_end) {
                this.person_time_end = person_time_end;
            }

            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public String getDateslot() {
                return dateslot;
            }

            public void setDateslot(String dateslot) {
                this.dateslot = dateslot;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getVisitor_id() {
                return visitor_id;
            }

            public void setVisitor_id(String visitor_id) {
                this.visitor_id = visitor_id;
            }

            public String getVisitor_target_id() {
                return visitor_target_id;
            }

            public void setVisitor_target_id(String visitor_target_id) {
                this.visitor_target_id = visitor_target_id;
            }

            public String getPlace_id() {
                return place_id;
            }

            public void setPlace_id(String place_id) {
                this.place_id = place_id;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public String getApproval_pass_id() {
                return approval_pass_id;
            }

            public void setApproval_pass_id(String approval_pass_id) {
                this.approval_pass_id = approval_pass_id;
            }

            public List<DoorPwdArrEntity> getDoor_pwd_arr() {
                return door_pwd_arr;
            }

            public void setDoor_pwd_arr(List<DoorPwdArrEntity> door_pwd_arr) {
                this.door_pwd_arr = door_pwd_arr;
            }
            /**
             * Has three fields only, so this type has no field for a door_code value.
             */
            public static class DoorPwdArrEntity implements Serializable{

                private String id;
                private String name;
                private String door_pwd;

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

                public String getDoor_pwd() {
                    return door_pwd;
                }

                public void setDoor_pwd(String door_pwd) {
                    this.door_pwd = door_pwd;
                }
            }

            /**
             * Returns false for a new instance, since the field is never set in a constructor or
             * initializer.
             */
            public boolean isSelected() {
                return isSelected;
            }

            /**
             * The parameter is named selected and the field isSelected, so no this prefix is
             * needed to tell them apart.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
