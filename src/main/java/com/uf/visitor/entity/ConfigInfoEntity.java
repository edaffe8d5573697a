/*
 * Models a configuration response as a tree of mutable beans. The outer BaseResponse subclass
 * holds one DataEntity, which groups approval settings, a text-and-state pair, a source type with
 * a list of stores, a length string, custom field definitions and a list of reason strings.
 * Getters return the stored references and setters replace them, so any list read through a getter
 * is the live list inside the object. Object fields start as null, the two ints as 0 and the one
 * boolean as false, so readers must handle missing sub-objects.
 */
package com.uf.visitor.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ConfigInfoEntity extends BaseResponse implements Serializable {

    /**
     * This is null until setData is called. Every nested getter chain starts here, so a caller
     * reading getData().getVisit_slas() needs a null check at each level.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private VisitApprovalEntity visit_approval;
        private VisitSlasEntity visit_slas;
        private VisitStoresFromEntity visit_stores_from;
        /**
         * visit_length is text. A caller that needs a number must parse it, and Integer.parseInt
         * throws NumberFormatException on null or "".
         */
        private String visit_length;
        private List<VisitDiyFieldEntity> visit_diy_field;
        /**
         * This list holds plain strings, unlike the other list fields, which hold nested entity
         * types. It is null until set.
         */
        private List<String> visit_reason;

        public VisitApprovalEntity getVisit_approval() {
            return visit_approval;
        }

        public List<VisitDiyFieldEntity> getVisit_diy_field() {
            return visit_diy_field;
        }

        public String getVisit_length() {
            return visit_length;
        }

        public List<String> getVisit_reason() {
            return visit_reason;
        }

        public VisitSlasEntity getVisit_slas() {
            return visit_slas;
        }

        public VisitStoresFromEntity getVisit_stores_from() {
            return visit_stores_from;
        }

        public void setVisit_approval(VisitApprovalEntity visit_approval) {
            this.visit_approval = visit_approval;
        }

        public void setVisit_diy_field(List<VisitDiyFieldEntity> visit_diy_field) {
            this.visit_diy_field = visit_diy_field;
        }

        public void setVisit_length(String visit_length) {
            this.visit_length = visit_length;
        }

        public void setVisit_reason(List<String> visit_reason) {
            this.visit_reason = visit_reason;
        }

        public void setVisit_slas(VisitSlasEntity visit_slas) {
            this.visit_slas = visit_slas;
        }

        public void setVisit_stores_from(VisitStoresFromEntity visit_stores_from) {
            this.visit_stores_from = visit_stores_from;
        }

        public static class VisitApprovalEntity {

            /**
             * approval_uids and approval_uids_arr are separate fields that no code links, so
             * setting one leaves the other unchanged.
             */
            private String approval_uids;
            /**
             * sms_need is an int here and defaults to 0 when never set, whereas
             * VisitorDetailEntity stores a field of the same name as a String.
             */
            private int sms_need;
            private List<ApprovalUidsArrEntity> approval_uids_arr;

            public String getApproval_uids() {
                return approval_uids;
            }

            public List<ApprovalUidsArrEntity> getApproval_uids_arr() {
                return approval_uids_arr;
            }

            public int getSms_need() {
                return sms_need;
            }

            public void setApproval_uids(String approval_uids) {
                this.approval_uids = approval_uids;
            }

            public void setApproval_uids_arr(List<ApprovalUidsArrEntity> approval_uids_arr) {
                this.approval_uids_arr = approval_uids_arr;
            }

            public void setSms_need(int sms_need) {
                this.sms_need = sms_need;
            }

            /**
             * This type shares its simple name with
             * VisitorDetailEntity.DataEntity.ApprovalUidsArrEntity but is a different type. This
             * one carries user_name, while that one carries name plus extra fields, so imports
             * must pick the right nested class.
             */
            public static class ApprovalUidsArrEntity {

                private String id;
                private String department_name;
                private String user_name;

                public String getDepartment_name() {
                    return department_name;
                }

                public String getId() {
                    return id;
                }

                public String getUser_name() {
                    return user_name;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }
            }
        }

        public static class VisitSlasEntity {

            private String content;
            /**
             * state is an int that defaults to 0 when unset, unlike the String state fields
             * elsewhere in this package.
             */
            private int state;

            public String getContent() {
                return content;
            }

            public int getState() {
                return state;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setState(int state) {
                this.state = state;
            }
        }

        public static class VisitStoresFromEntity {

            /**
             * from_type is free text stored next to stores_arr, and no code here relates the two.
             */
            private String from_type;
            private List<StoresArrEntity> stores_arr;

            public String getFrom_type() {
                return from_type;
            }

            public List<StoresArrEntity> getStores_arr() {
                return stores_arr;
            }

            public void setFrom_type(String from_type) {
                this.from_type = from_type;
            }

            public void setStores_arr(List<StoresArrEntity> stores_arr) {
                this.stores_arr = stores_arr;
            }

            public static class StoresArrEntity {

                private String stores_id;
                private String stores_name;
                private String user_id;
                private String user_name;
                /**
                 * This is the only field in the file with an explicit initialiser, so every new
                 * instance starts unselected. Its accessors are isSelected and setSelected, so
                 * JavaBeans introspection sees a property named selected, not isSelected.
                 */
                private boolean isSelected = false;

                public String getStores_id() {
                    return stores_id;
                }

                public String getStores_name() {
                    return stores_name;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getUser_name() {
                    return user_name;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                public void setStores_id(String stores_id) {
                    this.stores_id = stores_id;
                }

                public void setStores_name(String stores_name) {
                    this.stores_name = stores_name;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }
            }
        }

        /**
         * Describes a custom field by id, title and required, all Strings. Because required is
         * text, any check on it must compare strings rather than test a boolean.
         */
        public static class VisitDiyFieldEntity {

            private String id;
            private String title;
            private String required;

            public String getId() {
                return id;
            }

            public String getRequired() {
                return required;
            }

            public String getTitle() {
                return title;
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
    }
}
