/*
 * Models a single visitor detail response: the outer BaseResponse subclass holds one DataEntity.
 * DataEntity has String fields for state, store name, visit date and time values, reason, visitor
 * contact details and a qrcode, plus a nested PersonInfoEntity and a list of custom field entries.
 * Every member is a plain getter or setter with no validation or derived value, so each field is
 * exactly what was last set, or null if it was never set. Getters return the stored objects
 * themselves, so changing a returned list changes the entity.
 */
package com.uf.visitor.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class MyVisitorDetailEntity extends BaseResponse implements Serializable {

    /**
     * This is null until setData is called, so callers must check it before reading any nested
     * field.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private PersonInfoEntity person_info;
        /**
         * icon_state, state and state_name are three independent Strings. Nothing here derives one
         * from another or keeps them consistent.
         */
        private String icon_state;
        private String id;
        private String state;
        private String state_name;
        private String visit_stores_name;
        private String person_date;
        /**
         * person_time is stored apart from person_time_start and person_time_end, and none of the
         * three is computed from the others.
         */
        private String person_time;
        private String person_reason;
        /**
         * The visit_user_* contact fields are separate from the name, mobile and email inside
         * person_info. Setting one set does not change the other.
         */
        private String visit_user_mobile;
        private String visit_user_name;
        private String visit_user_email;
        private String person_time_start;
        private String person_time_end;
        /**
         * qrcode is an opaque String that this class neither generates nor checks.
         */
        private String qrcode;
        /**
         * This is null when never set, and the list is returned by reference. Callers must
         * therefore tell an empty list apart from a missing one.
         */
        private List<VisitDiyFieldEntity> visit_diy_field;

        public String getIcon_state() {
            return icon_state;
        }

        public String getId() {
            return id;
        }

        public String getPerson_date() {
            return person_date;
        }

        public PersonInfoEntity getPerson_info() {
            return person_info;
        }

        public String getPerson_reason() {
            return person_reason;
        }

        public String getPerson_time() {
            return person_time;
        }

        public String getPerson_time_end() {
            return person_time_end;
        }

        public String getPerson_time_start() {
            return person_time_start;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public List<VisitDiyFieldEntity> getVisit_diy_field() {
            return visit_diy_field;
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

        public void setIcon_state(String icon_state) {
            this.icon_state = icon_state;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPerson_date(String person_date) {
            this.person_date = person_date;
        }

        public void setPerson_info(PersonInfoEntity person_info) {
            this.person_info = person_info;
        }

        public void setPerson_reason(String person_reason) {
            this.person_reason = person_reason;
        }

        public void setPerson_time(String person_time) {
            this.person_time = person_time;
        }

        public void setPerson_time_end(String person_time_end) {
            this.person_time_end = person_time_end;
        }

        public void setPerson_time_start(String person_time_start) {
            this.person_time_start = person_time_start;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setVisit_diy_field(List<VisitDiyFieldEntity> visit_diy_field) {
            this.visit_diy_field = visit_diy_field;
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

        /**
         * Holds name, mobile and email as unchecked text. If person_info is null, none of the
         * three can be reached, so callers should test it first.
         */
        public static class PersonInfoEntity {

            private String name;
            private String mobile;
            private String email;

            public String getEmail() {
                return email;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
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

        /**
         * Unlike ConfigInfoEntity's VisitDiyFieldEntity, this one has content but no id. The two
         * are different nested types and cannot be assigned to each other.
         */
        public static class VisitDiyFieldEntity {

            private String title;
            private String required;
            /**
             * content is text and is null when never set. required is likewise a String, not a
             * boolean.
             */
            private String content;

            public String getContent() {
                return content;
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

            public void setRequired(String required) {
                this.required = required;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
