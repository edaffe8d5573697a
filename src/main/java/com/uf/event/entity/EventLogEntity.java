/*
 * Holds one page of operation log records as a BaseResponse. The outer class carries the paging
 * values and a list of DataEntity records. Each record carries its own lists of pictures, people,
 * approvals, work orders and events, each in its own nested class. Every method is a plain get or
 * set with no checks or conversion, so values come back exactly as they were set, nulls included.
 * The paging values and every scalar but one are Strings, which callers must parse before doing
 * any arithmetic.
 */
package com.uf.event.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

// 日志列表
public class EventLogEntity extends BaseResponse {

    /**
     * number, page, pages and pagesize are Strings, not ints. A caller doing arithmetic on them
     * must parse each one first, for example Integer.parseInt("2") + 1 gives 3 where "2" + 1 gives
     * "21". Null or non-numeric text has to be handled by the caller, because nothing here
     * converts or checks it.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;

    /**
     * Null until setData is called, so callers must check it before iterating. An empty list and a
     * missing list are different states here.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Returns null when the field was never set; no default such as "0" is filled in. The same
     * holds for the other three paging getters.
     */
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

    /**
     * Stores the given list reference without copying it. A later change to the caller's list, or
     * to the list returned by getData, changes what this response holds.
     */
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
     * One log record. Its six list fields each hold a different nested type and are independent of
     * one another, so any of them can be null or empty while the others are filled. Nothing links
     * a record to its neighbours in the outer list.
     */
    public static class DataEntity {
        /**
         * event_id and event_array are separate fields, and nothing here checks that the entries
         * in event_array agree with event_id.
         */
        private String event_id;
        private String id;
        /**
         * obj_uids is a single String, while obj_uids_array holds ObjUidsArrayEntity objects. The
         * two are set independently and nothing keeps them consistent, so code that reads one
         * should not assume the other is filled. The same holds for opt_uid and opt_uid_array.
         */
        private String obj_uids;
        private String opt_content;
        private String opt_time_name;
        /**
         * opt_type is kept as a String, so any code branching on it compares text, not numbers:
         * "1" and "01" are different values here.
         */
        private String opt_type;
        private String opt_uid;
        private String show_content;
        /**
         * Each list field below starts as null rather than an empty list, so callers iterating
         * them need a null check first.
         */
        private List<ApprovalArrayEntity> approval_array;
        private List<EventArrayEntity> event_array;
        private List<ObjUidsArrayEntity> obj_uids_array;
        private List<OptUidArrayEntity> opt_uid_array;
        private List<PicIdsArrayEntity> pic_ids_array;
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

        /**
         * Like every setter in this class, it assigns the reference with no validation. Passing
         * null returns the field to its unset state.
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
         * One picture attached to a record. file_size and upload_time are Strings, so comparing
         * them as they are compares text: "9" sorts after "10". Parse them before sorting or
         * summing.
         */
        public static class PicIdsArrayEntity {
            private String file_name;
            private String file_size;
            private String id;
            /**
             * photo_file and photo_thumb_file are set separately; nothing here derives the
             * thumbnail value from the full file value, so either can be null while the other is
             * set.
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
         * Person entry for obj_uids_array. Its seven fields match OptUidArrayEntity field for
         * field, but the two are separate classes with no shared supertype besides Object. A list
         * of one cannot be assigned to a list of the other without copying each entry.
         */
        public static class ObjUidsArrayEntity {
            private String department_name;
            private String duty_name;
            private String head_pic;
            private String id;
            private String name;
            private String out_userid;
            /**
             * phone is text, so leading zeros or a plus sign survive as set.
             */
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
         * Approval entry. state and state_name are set independently and nothing maps one to the
         * other, so code showing state_name should not assume it matches state.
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
         * Work order entry. It is the only class in this file that mixes scalar types: repairstate
         * is an int while repairstate_name stays a String.
         */
        public static class WorkorderArrayEntity {
            private String cause;
            private String fault_time_name;
            private String faulttype_name;
            private String id;
            private String orderid;
            /**
             * The element type is left open as List<?>. Callers can read elements only as Object
             * and must cast them, and the wildcard lets nothing but null be added through the
             * returned list.
             */
            private List<?> repair_user_array;
            /**
             * Being an int, it reads 0 when never set rather than null, so a missing value and a
             * real 0 cannot be told apart.
             */
            private int repairstate;
            private String repairstate_name;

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
         * Person entry for opt_uid_array, with the same fields as ObjUidsArrayEntity. A field
         * added or renamed in one class has to be mirrored by hand in the other if the two are to
         * stay alike.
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
         * The smallest nested type: an id plus an event_code, both Strings, with no reference back
         * to the DataEntity that holds it.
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
