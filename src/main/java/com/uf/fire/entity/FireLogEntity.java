/*
 * Holds one page of entries as a response object: BaseResponse, a list of DataEntity entries and
 * the same four string paging values as CalendarEntity. Each entry has opt_type, opt_content,
 * opt_time_name and opt_uid strings. It also links to related items through nested lists of
 * approvals, events, obj_uids people, opt_uid people, pictures and work orders. Six nested classes
 * define those list elements. Like the outer types, they only store and return values, and every
 * list stays null until set.
 */
package com.uf.fire.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class FireLogEntity extends BaseResponse {

    /**
     * Null until set. A page with no entries may therefore be null or an empty list, and readers
     * must handle both.
     */
    private List<DataEntity> data;
    /**
     * Paging values are strings, so working out whether another page follows, for example page "2"
     * against pages "3", needs parsing by the caller.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;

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
     * One entry. Some ids appear twice, once as a plain string and once as a list of objects, such
     * as obj_uids with obj_uids_array and opt_uid with opt_uid_array. The class keeps no link
     * between the two forms, so each must be set on its own.
     */
    public static class DataEntity {
        /**
         * Each related-item list is independent of the others and may be null, empty or filled
         * regardless of them.
         */
        private List<ApprovalArrayEntity> approval_array;
        private List<EventArrayEntity> event_array;
        /**
         * A single string, while event_array holds objects with their own id and event_code;
         * nothing here checks that the two agree.
         */
        private String event_id;
        private String id;
        private String obj_uids;
        private List<ObjUidsArrayEntity> obj_uids_array;
        /**
         * opt_content and show_content are stored separately, and which one is shown is decided
         * outside this class.
         */
        private String opt_content;
        private String opt_time_name;
        /**
         * A type kept as a string, so comparisons against it must use equals rather than ==.
         */
        private String opt_type;
        private String opt_uid;
        private List<OptUidArrayEntity> opt_uid_array;
        /**
         * Each picture element records file and thumbnail paths plus size, type, upload time and
         * uploader.
         */
        private List<PicIdsArrayEntity> pic_ids_array;
        private String show_content;
        private List<WorkorderArrayEntity> workorder_array;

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

        public List<WorkorderArrayEntity> getWorkorder_array() {
            return workorder_array;
        }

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
         * Picture record. file_size and upload_time are strings, so sizes and times need parsing
         * before any arithmetic or ordering.
         */
        public static class PicIdsArrayEntity {

            private String file_name;
            private String file_size;
            private String id;
            /**
             * The full file and the thumbnail are separate fields; setting one neither derives nor
             * changes the other.
             */
            private String photo_file;
            private String photo_thumb_file;
            private String photo_type;
            private String upload_time;
            private String user_id;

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
         * Record with name, phone, department, duty, a head picture and two ids, used for
         * obj_uids_array. Its fields match OptUidArrayEntity one for one, yet the two are distinct
         * types. An element of one list therefore cannot go into the other without copying it
         * field by field.
         */
        public static class ObjUidsArrayEntity {

            private String department_name;
            private String duty_name;
            private String head_pic;
            private String id;
            private String name;
            /**
             * out_userid sits beside id, so each record carries two identifiers, and the class
             * does not relate them.
             */
            private String out_userid;
            private String phone;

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
         * Approval linked to the entry, with a code, creation time, icon, id, name, and a state
         * paired with its display text. Both halves of that pair are strings set independently.
         */
        public static class ApprovalArrayEntity {
            private String code;
            private String create_time;
            private String icon;
            private String id;
            private String name;
            private String state;
            private String state_name;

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
         * Work order linked to the entry. repairstate is a primitive int, so an instance never
         * given one reads 0, while repairstate_name stays null in that case.
         */
        public static class WorkorderArrayEntity {

            private String cause;
            private String fault_time_name;
            private String faulttype_name;
            private String id;
            private String orderid;
            private int repairstate;
            private String repairstate_name;
            /**
             * Declared with a wildcard element type, so its elements come back as Object and any
             * use of them needs a type check or cast by the caller.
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

            public void setRepair_user_array(List<?> repair_user_array) {
                this.repair_user_array = repair_user_array;
            }

            public void setRepairstate(int repairstate) {
                this.repairstate = repairstate;
            }

            public void setRepairstate_name(String repairstate_name) {
                this.repairstate_name = repairstate_name;
            }
        }

        /**
         * Record for opt_uid_array, with the same seven string fields as ObjUidsArrayEntity but a
         * separate type, so the two cannot be swapped.
         */
        public static class OptUidArrayEntity {

            private String department_name;
            private String duty_name;
            private String head_pic;
            private String id;
            private String name;
            private String out_userid;
            private String phone;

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
         * The smallest nested record: just an id and an event code, both strings and both null
         * until set.
         */
        public static class EventArrayEntity {

            private String event_code;
            private String id;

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
    }
}
