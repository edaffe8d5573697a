/*
 * Models a detailed visitor record response: the outer BaseResponse subclass holds one DataEntity.
 * DataEntity gathers 22 String fields for ids, dates, state, codes, a token and visitor contact
 * details, plus one UserInfoEntity and four lists of nested entries for operations, persons,
 * approvers and custom fields. Every member is a plain accessor, so no value is validated,
 * converted or derived, and each field reads null until its setter runs. Getters return the stored
 * references, so lists and nested objects fetched from an instance and then modified are modified
 * in that instance too.
 */
package com.uf.visitor.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and DataEntity implement Serializable, as do ApprovalUidsArrEntity,
 * OptListsEntity, UserInfoEntity, VisitDiyFieldEntity and PersonListsEntity. Java
 * serialization walks every non-transient field, so any field added to a Serializable class must
 * itself be serializable.
 */
public class VisitorDetailEntity extends BaseResponse implements Serializable {

    /**
     * This is null until setData runs. Serializing the outer object also writes this DataEntity
     * and everything it reaches.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        private String id;
        private String user_id;
        /**
         * approval_uids, approval_uids_cur and the approval_uids_arr list are unrelated fields as
         * far as this class goes. Updating one leaves the others as they were.
         */
        private String approval_uids;
        /**
         * visit_stores_id and visit_stores_name are stored side by side with no lookup between
         * them.
         */
        private String visit_stores_id;
        private String person_date;
        private String person_time;
        /**
         * person_num is text, not a count, and nothing compares it with the size of person_lists.
         * A caller wanting a number must parse it and handle null or "" first.
         */
        private String person_num;
        private String person_reason;
        /**
         * visit_user_name, visit_user_mobile and visit_user_email form a contact set separate from
         * user_info and from each entry in person_lists. No code copies values among them.
         */
        private String visit_user_name;
        private String visit_user_mobile;
        private String visit_user_email;
        private String visit_house_number;
        /**
         * state and state_name are independent Strings, and setting state does not refresh
         * state_name. A caller changing one has to set the other itself to keep them matching.
         */
        private String state;
        private UserInfoEntity user_info;
        /**
         * h5_code, code and visitor_token are opaque Strings stored as received. This class never
         * builds or checks them, and they are written along with the rest of DataEntity when it is
         * serialized.
         */
        private String h5_code;
        private String state_name;
        /**
         * create_time and create_date are stored separately, as are person_date and person_time.
         * None is computed from another, so an edit must update each one.
         */
        private String create_time;
        private String visit_stores_name;
        private String create_date;
        private String code;
        /**
         * sms_need is a String here but an int in ConfigInfoEntity's approval settings, so values
         * copied between the two need an explicit conversion.
         */
        private String sms_need;
        private String approval_uids_cur;
        private String visitor_token;
        /**
         * The four lists start as null rather than empty, so callers iterating them must check for
         * null. An empty list passed to a setter is kept as given.
         */
        private List<OptListsEntity> opt_lists;
        /**
         * Each person_lists entry is a separate person with its own name and contacts, independent
         * of the visit_user_* fields on DataEntity.
         */
        private List<PersonListsEntity> person_lists;
        private List<ApprovalUidsArrEntity> approval_uids_arr;
        /**
         * This list uses the nested VisitDiyFieldEntity below, not the same-named classes in
         * ConfigInfoEntity or MyVisitorDetailEntity.
         */
        private List<VisitDiyFieldEntity> visit_diy_field;

        public String getApproval_uids() {
            return approval_uids;
        }

        public List<ApprovalUidsArrEntity> getApproval_uids_arr() {
            return approval_uids_arr;
        }

        public String getApproval_uids_cur() {
            return approval_uids_cur;
        }

        public String getCode() {
            return code;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getH5_code() {
            return h5_code;
        }

        public String getId() {
            return id;
        }

        public List<OptListsEntity> getOpt_lists() {
            return opt_lists;
        }

        public String getPerson_date() {
            return person_date;
        }

        public List<PersonListsEntity> getPerson_lists() {
            return person_lists;
        }

        public String getPerson_num() {
            return person_num;
        }

        public String getPerson_reason() {
            return person_reason;
        }

        public String getPerson_time() {
            return person_time;
        }

        public String getSms_need() {
            return sms_need;
        }

        public String getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public UserInfoEntity getUser_info() {
            return user_info;
        }

        public List<VisitDiyFieldEntity> getVisit_diy_field() {
            return visit_diy_field;
        }

        public String getVisit_house_number() {
            return visit_house_number;
        }

        public String getVisit_stores_id() {
            return visit_stores_id;
        }

        public String getVisit_stores_name() {
            return visit_stores_name;
        }

        public String getVisit_user_email() {
            return visit_user_email;
        }

        public String getVisit_user_mobile() {
            return visit_user_mobile;
        }

        public String getVisit_user_name() {
            return visit_user_name;
        }

        public String getVisitor_token() {
            return visitor_token;
        }

        public void setApproval_uids(String approval_uids) {
            this.approval_uids = approval_uids;
        }

        public void setApproval_uids_arr(List<ApprovalUidsArrEntity> approval_uids_arr) {
            this.approval_uids_arr = approval_uids_arr;
        }

        public void setApproval_uids_cur(String approval_uids_cur) {
            this.approval_uids_cur = approval_uids_cur;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setH5_code(String h5_code) {
            this.h5_code = h5_code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOpt_lists(List<OptListsEntity> opt_lists) {
            this.opt_lists = opt_lists;
        }

        public void setPerson_date(String person_date) {
            this.person_date = person_date;
        }

        public void setPerson_lists(List<PersonListsEntity> person_lists) {
            this.person_lists = person_lists;
        }

        public void setPerson_num(String person_num) {
            this.person_num = person_num;
        }

        public void setPerson_reason(String person_reason) {
            this.person_reason = person_reason;
        }

        public void setPerson_time(String person_time) {
            this.person_time = person_time;
        }

        public void setSms_need(String sms_need) {
            this.sms_need = sms_need;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_info(UserInfoEntity user_info) {
            this.user_info = user_info;
        }

        public void setVisit_diy_field(List<VisitDiyFieldEntity> visit_diy_field) {
            this.visit_diy_field = visit_diy_field;
        }

        public void setVisit_house_number(String visit_house_number) {
            this.visit_house_number = visit_house_number;
        }

        public void setVisit_stores_id(String visit_stores_id) {
            this.visit_stores_id = visit_stores_id;
        }

        public void setVisit_stores_name(String visit_stores_name) {
            this.visit_stores_name = visit_stores_name;
        }

        public void setVisit_user_email(String visit_user_email) {
            this.visit_user_email = visit_user_email;
        }

        public void setVisit_user_mobile(String visit_user_mobile) {
            this.visit_user_mobile = visit_user_mobile;
        }

        public void setVisit_user_name(String visit_user_name) {
            this.visit_user_name = visit_user_name;
        }

        public void setVisitor_token(String visitor_token) {
            this.visitor_token = visitor_token;
        }

        /**
         * This type is Serializable, like its enclosing DataEntity.
         */
        public static class UserInfoEntity implements Serializable {

            /**
             * These are three Strings only. user_info itself is null until setUser_info runs, so
             * reading them through getData().getUser_info() needs a null check.
             */
            private String id;
            private String name;
            private String department_name;

            public String getDepartment_name() {
                return department_name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * This is not the same type as ConfigInfoEntity's ApprovalUidsArrEntity. It has name,
         * state_name, head_pic and allow_modify instead of user_name, so a list of one cannot be
         * assigned to a list of the other.
         */
        public static class ApprovalUidsArrEntity implements Serializable {

            private String id;
            private String name;
            private String department_name;
            private String state_name;
            private String head_pic;
            /**
             * allow_modify is a String, not a boolean, so any test against it must compare text.
             */
            private String allow_modify;

            public String getAllow_modify() {
                return allow_modify;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getState_name() {
                return state_name;
            }

            public void setAllow_modify(String allow_modify) {
                this.allow_modify = allow_modify;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setState_name(String state_name) {
                this.state_name = state_name;
            }
        }

        /**
         * Holds a type and a name as Strings, and this code defines no fixed set of allowed types.
         */
        public static class OptListsEntity implements Serializable {

            private String type;
            private String name;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * This is the fullest of the three same-named VisitDiyFieldEntity types in these files,
         * with id, title, required and content. Entries cannot be moved between them without
         * copying field by field.
         */
        public static class VisitDiyFieldEntity implements Serializable {

            private String id;
            private String title;
            private String required;
            /**
             * content is null until set, and required is text, so nothing here enforces that a
             * required entry has content.
             */
            private String content;

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getRequired() {
                return required;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRequired(String required) {
                this.required = required;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * This type is Serializable. car_number, mobile and email are free text with no format
         * checks in this class.
         */
        public static class PersonListsEntity implements Serializable {

            private String name;
            private String mobile;
            private String email;
            private String car_number;

            public String getCar_number() {
                return car_number;
            }

            public String getEmail() {
                return email;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
