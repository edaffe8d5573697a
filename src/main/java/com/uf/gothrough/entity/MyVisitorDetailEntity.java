/*
 * Wraps a single detail record in data, a DataEntity of strings plus one nested PersonInfoEntity
 * and a list of VisitDiyFieldEntity entries, and its methods only get or set fields. A caller
 * first checks that data is non-null, then reads its strings, person_info and visit_diy_field,
 * each of which is null until set. All classes here implement Serializable, so the full tree can
 * be serialized together.
 */
package com.uf.gothrough.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared in any class here. Changing the fields of a class changes its
 * computed one and stops earlier serialized copies of it from reading back.
 */
public class MyVisitorDetailEntity extends BaseResponse implements Serializable {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so it carries no link to the enclosing response object.
     */
    public static class DataEntity implements Serializable {

        private String visit_user_email;
        private String visit_user_name;
        private String visit_user_mobile;
        private String visit_stores_name;
        /**
         * state, state_name and icon_state sit side by side as independent strings, and none is
         * derived from another. A caller that changes state must also set state_name if it shows
         * that text.
         */
        private String state;
        private String state_name;
        private String icon_state;
        private String person_reason;
        private String id;
        private String qrcode;
        /**
         * The visit date and time fields are unparsed strings, so any format or range check is the
         * caller's.
         */
        private String person_date;
        private String person_time;
        private String person_time_start;
        private String person_time_end;
        /**
         * A single nested object rather than a list, null when absent. Reading
         * getPerson_info().getName() therefore needs a null check first.
         */
        private PersonInfoEntity person_info;
        /**
         * A List interface field, so the stored list and every VisitDiyFieldEntity in it must be
         * serializable for this object to serialize. The element class is.
         */
        private List<VisitDiyFieldEntity> visit_diy_field;

        public String getVisit_user_email() {
            return visit_user_email;
        }

        public void setVisit_user_email(String visit_user_email) {
            this.visit_user_email = visit_user_email;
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

        public String getVisit_stores_name() {
            return visit_stores_name;
        }

        public void setVisit_stores_name(String visit_stores_name) {
            this.visit_stores_name = visit_stores_name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public String getIcon_state() {
            return icon_state;
        }

        public void setIcon_state(String icon_state) {
            this.icon_state = icon_state;
        }

        public String getPerson_reason() {
            return person_reason;
        }

        public void setPerson_reason(String person_reason) {
            this.person_reason = person_reason;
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

        public PersonInfoEntity getPerson_info() {
            return person_info;
        }

        public void setPerson_info(PersonInfoEntity person_info) {
            this.person_info = person_info;
        }

        /**
         * Returns the stored reference, not a copy, so edits made through it change this entity.
         */
        public List<VisitDiyFieldEntity> getVisit_diy_field() {
            return visit_diy_field;
        }

        public void setVisit_diy_field(List<VisitDiyFieldEntity> visit_diy_field) {
            this.visit_diy_field = visit_diy_field;
        }

        public static class PersonInfoEntity implements Serializable {

            private String name;
            private String mobile;
            private String email;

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

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }
        }

        /**
         * required is a String, not a boolean, so a caller must compare its text rather than test
         * it as a flag. title and content are set independently of it.
         */
        public static class VisitDiyFieldEntity implements Serializable {

            private String required;
            private String title;
            private String content;

            public String getRequired() {
                return required;
            }

            public void setRequired(String required) {
                this.required = required;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
