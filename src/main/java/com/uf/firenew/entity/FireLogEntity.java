/*
 * Models a paged log response whose data list holds one DataEntity per logged operation. Each
 * DataEntity keeps its scalar fields as Strings and expands related records into typed lists:
 * approvals, pictures, events, the operating user, target users and work orders. Several scalars
 * sit beside a list of the same kind of record (opt_uid with opt_uid_array, obj_uids with
 * obj_uids_array, event_id with event_array), and nothing here keeps them in step. Paging fields
 * are Strings, and every list and String stays null until set.
 */
package com.uf.firenew.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class FireLogEntity extends BaseResponse {

    /**
     * The paging values are Strings here too. Checking whether page is the last of pages needs
     * both parsed, and Integer.parseInt throws on null or non-numeric text.
     */
    private String number;
    private String pages;
    private String page;
    private String pagesize;
    /**
     * data is null until set; getData hands out this same list, so edits made through it change
     * the entity.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public String getNumber() {
        return number;
    }

    public String getPage() {
        return page;
    }

    public String getPages() {
        return pages;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * One log entry. opt_type, opt_content and show_content are separate Strings, and none is
     * derived from another by these accessors.
     */
    public static class DataEntity {

        /**
         * Each of the six list fields is a typed list of one of the nested classes below; each is
         * null until set and is returned by reference.
         */
        private List<ApprovalArrayEntity> approval_array;
        /**
         * opt_uid is a single String, while opt_uid_array holds OptUidArrayEntity records; setting
         * one does not update the other.
         */
        private String opt_uid;
        private String opt_type;
        private String id;
        private String opt_content;
        /**
         * opt_time_name is the entry's only time field and is a String, so sorting entries by time
         * requires parsing it.
         */
        private String opt_time_name;
        /**
         * obj_uids is one String even though its name is plural, so several ids would share one
         * string. obj_uids_array carries the expanded ObjUidsArrayEntity records separately.
         */
        private String obj_uids;
        private String show_content;
        /**
         * event_id is a single String beside event_array, a list of EventArrayEntity records with
         * id and event_code. A single id may sit beside a list of any length, including an empty
         * one.
         */
        private String event_id;
        private List<PicIdsArrayEntity> pic_ids_array;
        private List<EventArrayEntity> event_array;
        private List<OptUidArrayEntity> opt_uid_array;
        private List<ObjUidsArrayEntity> obj_uids_array;
        private List<WorkorderArrayEntity> workorder_array;

        /**
         * Returns the stored list itself, possibly null, so callers iterating it should check for
         * null first.
         */
        public List<ApprovalArrayEntity> getApproval_array() {
            return approval_array;
        }

        public List<EventArrayEntity> getEvent_array() {
            return event_array;
        }

        public String getEvent_id() {
            return event_id;
        }

        public String getId() {
            return id;
        }

        public String getObj_uids() {
            return obj_uids;
        }

        public List<ObjUidsArrayEntity> getObj_uids_array() {
            return obj_uids_array;
        }

        public String getOpt_content() {
            return opt_content;
        }

        public String getOpt_time_name() {
            return opt_time_name;
        }

        public String getOpt_type() {
            return opt_type;
        }

        public String getOpt_uid() {
            return opt_uid;
        }

        public List<OptUidArrayEntity> getOpt_uid_array() {
            return opt_uid_array;
        }

        public List<PicIdsArrayEntity> getPic_ids_array() {
            return pic_ids_array;
        }

        public String getShow_content() {
            return show_content;
        }

        /**
         * Like the other list getters, this returns the live list, or null when the entry has none
         * set.
         */
        public List<WorkorderArrayEntity> getWorkorder_array() {
            return workorder_array;
        }

        /**
         * Setters store the given list or String reference unchanged, with no copy and no null
         * check.
         */
        public void setApproval_array(List<ApprovalArrayEntity> approval_array) {
            this.approval_array = approval_array;
        }

        public void setEvent_array(List<EventArrayEntity> event_array) {
            this.event_array = event_array;
        }

        public void setEvent_id(String event_id) {
            this.event_id = event_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setObj_uids(String obj_uids) {
            this.obj_uids = obj_uids;
        }

        public void setObj_uids_array(List<ObjUidsArrayEntity> obj_uids_array) {
            this.obj_uids_array = obj_uids_array;
        }

        public void setOpt_content(String opt_content) {
            this.opt_content = opt_content;
        }

        public void setOpt_time_name(String opt_time_name) {
            this.opt_time_name = opt_time_name;
        }

        public void setOpt_type(String opt_type) {
            this.opt_type = opt_type;
        }

        public void setOpt_uid(String opt_uid) {
            this.opt_uid = opt_uid;
        }

        public void setOpt_uid_array(List<OptUidArrayEntity> opt_uid_array) {
            this.opt_uid_array = opt_uid_array;
        }

        public void setPic_ids_array(List<PicIdsArrayEntity> pic_ids_array) {
            this.pic_ids_array = pic_ids_array;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content;
        }

        public void setWorkorder_array(List<WorkorderArrayEntity> workorder_array) {
            this.workorder_array = workorder_array;
        }

        /**
         * One approval record whose fields are all Strings. state and state_name are not linked by
         * any accessor.
         */
        public static class ApprovalArrayEntity {

            private String id;
            private String code;
            private String state;
            private String state_name;
            private String name;
            private String icon;
            /**
             * create_time is stored as text, and approvals are not ordered by it here.
             */
            private String create_time;

            public String getCode() {
                return code;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getState() {
                return state;
            }

            public String getState_name() {
                return state_name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setState_name(String state_name) {
                this.state_name = state_name;
            }
        }

        /**
         * One picture record. photo_file and photo_thumb_file are separate Strings, so a caller
         * that wants a thumbnail must read photo_thumb_file itself; file_size is text, not a
         * number.
         */
        public static class PicIdsArrayEntity {

            private String id;
            private String user_id;
            private String file_name;
            private String photo_file;
            private String photo_thumb_file;
            private String file_size;
            private String photo_type;
            /**
             * upload_time is a String, so ordering pictures by time means parsing it first.
             */
            private String upload_time;

            public String getFile_name() {
                return file_name;
            }

            public String getFile_size() {
                return file_size;
            }

            public String getId() {
                return id;
            }

            public String getPhoto_file() {
                return photo_file;
            }

            public String getPhoto_thumb_file() {
                return photo_thumb_file;
            }

            public String getPhoto_type() {
                return photo_type;
            }

            public String getUpload_time() {
                return upload_time;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public void setFile_size(String file_size) {
                this.file_size = file_size;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPhoto_file(String photo_file) {
                this.photo_file = photo_file;
            }

            public void setPhoto_thumb_file(String photo_thumb_file) {
                this.photo_thumb_file = photo_thumb_file;
            }

            public void setPhoto_type(String photo_type) {
                this.photo_type = photo_type;
            }

            public void setUpload_time(String upload_time) {
                this.upload_time = upload_time;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * A minimal event reference holding only id and event_code.
         */
        public static class EventArrayEntity {

            private String id;
            private String event_code;

            public String getEvent_code() {
                return event_code;
            }

            public String getId() {
                return id;
            }

            public void setEvent_code(String event_code) {
                this.event_code = event_code;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Describes the operating user. It has the same seven String fields as ObjUidsArrayEntity,
         * but the two are distinct classes, so one cannot be assigned or cast to the other; shared
         * handling needs separate code or a copy.
         */
        public static class OptUidArrayEntity {

            private String id;
            private String name;
            /**
             * head_pic, phone, duty_name and department_name are free Strings with no format
             * check, and out_userid is a further id kept apart from id.
             */
            private String head_pic;
            private String phone;
            private String out_userid;
            private String duty_name;
            private String department_name;

            public String getDepartment_name() {
                return department_name;
            }

            public String getDuty_name() {
                return duty_name;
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

            public String getOut_userid() {
                return out_userid;
            }

            public String getPhone() {
                return phone;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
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

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * Describes a target user with the same field set as OptUidArrayEntity; a change to one
         * class's fields is not reflected in the other.
         */
        public static class ObjUidsArrayEntity {

            private String id;
            private String name;
            private String head_pic;
            private String phone;
            private String out_userid;
            private String duty_name;
            private String department_name;

            public String getDepartment_name() {
                return department_name;
            }

            public String getDuty_name() {
                return duty_name;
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

            public String getOut_userid() {
                return out_userid;
            }

            public String getPhone() {
                return phone;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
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

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * One work-order record. repairstate is the only int in this file, so an unset value reads
         * as 0 rather than null, and repairstate_name is kept separately as text.
         */
        public static class WorkorderArrayEntity {

            private String id;
            private String orderid;
            /**
             * cause is free text with no length or format check.
             */
            private String cause;
            private int repairstate;
            private String repairstate_name;
            private String faulttype_name;
            /**
             * fault_time_name is this record's only time field and is kept as text.
             */
            private String fault_time_name;
            /**
             * Declared as List<?>, so elements come back untyped; callers must cast each element,
             * and nothing here tells them its type.
             */
            private List<?> repair_user_array;

            public String getCause() {
                return cause;
            }

            public String getFault_time_name() {
                return fault_time_name;
            }

            public String getFaulttype_name() {
                return faulttype_name;
            }

            public String getId() {
                return id;
            }

            public String getOrderid() {
                return orderid;
            }

            public List<?> getRepair_user_array() {
                return repair_user_array;
            }

            public int getRepairstate() {
                return repairstate;
            }

            public String getRepairstate_name() {
                return repairstate_name;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            public void setFault_time_name(String fault_time_name) {
                this.fault_time_name = fault_time_name;
            }

            public void setFaulttype_name(String faulttype_name) {
                this.faulttype_name = faulttype_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            /**
             * Stores whatever list is passed, of any element type, since the parameter is List<?>;
             * no element check is made.
             */
            public void setRepair_user_array(List<?> repair_user_array) {
                this.repair_user_array = repair_user_array;
            }

            /**
             * Takes an int, so any text state must be parsed before it is stored here.
             */
            public void setRepairstate(int repairstate) {
                this.repairstate = repairstate;
            }

            public void setRepairstate_name(String repairstate_name) {
                this.repairstate_name = repairstate_name;
            }
        }
    }
}
