/*
 * Models the full detail of one event inside a response. data holds flat String fields for codes,
 * names and flags, plus nested sections for the exception tag, handling, praise, closing and
 * action buttons. Only AppravalUidsDoArrayEntity and OptListsEntity have setters; every other type
 * exposes getters alone, so once the object is filled from outside, code reads it without changing
 * it. Form records and log entries reuse the WorkBookJsonEntity and EventLogEntity types rather
 * than declaring their own. DataEntity and everything under it is Serializable, as long as those
 * reused types are too.
 */
package com.uf.event.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

/**
 * 事务详情
 */
public class EventDetailEntity extends BaseResponse {
        /**
         * There is no setter, so getData returns null until the field is filled from outside this
         * class; callers should check it first.
         */
        private DataEntity data;

        public DataEntity getData() {
            return data;
        }

    /**
     * Several values come in pairs of separate Strings, such as overtime_term and
     * overtime_term_name, or event_type and event_type_name. Reading one of a pair gives no access
     * to the other.
     */
    public static class DataEntity implements Serializable {
        private String delay_opt_content;

        public String getDelay_opt_content() {
            return delay_opt_content;
        }

        /**
         * Despite the _json suffix this is a nested object, not a String, and delay_time is its
         * only field.
         */
        private HandlerJsonEntity handler_json;

        public HandlerJsonEntity getHandler_json() {
            return handler_json;
        }

        private String overtime_term;

        public String getOvertime_term() {
            return overtime_term;
        }

        /**
         * This is a single String even though the name is plural; any splitting into separate ids
         * is left to the caller.
         */
        private String handler_user_ids;

        public String getHandler_user_ids() {
            return handler_user_ids;
        }

        private TagExceptionEntity tag_exception;

        public TagExceptionEntity getTag_exception() {
            return tag_exception;
        }

        /**
         * Uses the same record type as workbook_json in EventTypeDetailEntity, so form records of
         * an event type and of an event can go through the same handling code.
         */
        private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> event_json;

        public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> getEvent_json() {
            return event_json;
        }

        private PoolIdDetailEntity pool_id_detail;

        public PoolIdDetailEntity getPool_id_detail() {
            return pool_id_detail;
        }

        private OrderIdDetailEntity order_id_detail;

        public OrderIdDetailEntity getOrder_id_detail() {
            return order_id_detail;
        }

        private String pool_type;

        public String getPool_type() {
            return pool_type;
        }

        private String stores_name;

        public String getStores_name() {
            return stores_name;
        }

        private String overtime_term_name;

        public String getOvertime_term_name() {
            return overtime_term_name;
        }

        private String department_name;

        public String getDepartment_name() {
            return department_name;
        }

        private String create_time_time;

        public String getCreate_time_time() {
            return create_time_time;
        }

        /**
         * Unlike handler_user_ids, this is a list, and each entry gives a name and a department
         * name.
         */
        private List<UserIdDetailEntity> user_id_detail;

        public List<UserIdDetailEntity> getUser_id_detail() {
            return user_id_detail;
        }

        private String event_category_name;

        public String getEvent_category_name() {
            return event_category_name;
        }

        private String event_code;

        public String getEvent_code() {
            return event_code;
        }

        /**
         * Both overtime flags are Strings, not booleans, so tests on them must compare text and
         * treat null as a separate case.
         */
        private String is_overtime_handler;

        public String getIs_overtime_handler() {
            return is_overtime_handler;
        }

        private String is_overtime;

        public String getIs_overtime() {
            return is_overtime;
        }

        private String event_type_name;

        public String getEvent_type_name() {
            return event_type_name;
        }

        /**
         * Entries are EventLogEntity.DataEntity objects, so any change to that type changes what
         * this list carries.
         */
        private List<EventLogEntity.DataEntity> event_log;

        public List<EventLogEntity.DataEntity> getEvent_log() {
            return event_log;
        }

        private String event_state_name;

        public String getEvent_state_name() {
            return event_state_name;
        }

        /**
         * Each entry describes one person by id, name, department, duty and head picture.
         */
        private List<DelayApprovalUidsAllEntity> delay_approval_uids_all;

        public List<DelayApprovalUidsAllEntity> getDelay_approval_uids_all() {
            return delay_approval_uids_all;
        }

        private String delay_time_name;

        public String getDelay_time_name() {
            return delay_time_name;
        }

        /**
         * This count is kept as a String, so convert it before any arithmetic or comparison.
         */
        private String delay_num;

        public String getDelay_num() {
            return delay_num;
        }

        /**
         * handle, praise and close are single nested sections; each is null until filled, so check
         * it before use.
         */
        private HandleEntity handle;

        public HandleEntity getHandle() {
            return handle;
        }

        private PraiseEntity praise;

        public PraiseEntity getPraise() {
            return praise;
        }

        private CloseEntity close;

        public CloseEntity getClose() {
            return close;
        }

        /**
         * Action buttons for the event. Each has a display name and a key, and both can be set
         * after loading.
         */
        private List<OptListsEntity> opt_lists;

        public List<OptListsEntity> getOpt_lists() {
            return opt_lists;
        }

        private String event_type;

        public String getEvent_type() {
            return event_type;
        }

        /**
         * Holds delay_time as its only value, as a String.
         */
        public static class HandlerJsonEntity implements Serializable {
        private String delay_time;

        public String getDelay_time() {
            return delay_time;
        }

        }

        /**
         * Describes the tagged exception: pool, order and object ids with their names, the pool
         * place, the object type and a problem description, all as Strings.
         */
        public static class TagExceptionEntity implements Serializable {
        private String pool_place_name;

        public String getPool_place_name() {
            return pool_place_name;
        }

        private String order_id;

        public String getOrder_id() {
            return order_id;
        }

        private String pool_id;

        public String getPool_id() {
            return pool_id;
        }

        private String pool_name;

        public String getPool_name() {
            return pool_name;
        }

        private String obj_id;

        public String getObj_id() {
            return obj_id;
        }

        private String obj_name;

        public String getObj_name() {
            return obj_name;
        }

        private String order_name;

        public String getOrder_name() {
            return order_name;
        }

        private String problem_describe;

        public String getProblem_describe() {
            return problem_describe;
        }

        private String obj_type;

        public String getObj_type() {
            return obj_type;
        }

        }

        public static class PoolIdDetailEntity implements Serializable {
        }

        public static class OrderIdDetailEntity implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        }

        /**
         * Keeps only a name and a department name for each user.
         */
        public static class UserIdDetailEntity implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        private String department_name;

        public String getDepartment_name() {
            return department_name;
        }

        }

        /**
         * Has the same person fields as AppravalUidsDoArrayEntity except approvalState, and has
         * getters only.
         */
        public static class DelayApprovalUidsAllEntity implements Serializable {
        private String department_name;

        public String getDepartment_name() {
            return department_name;
        }

        private String duty_name;

        public String getDuty_name() {
            return duty_name;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String head_pic;

        public String getHead_pic() {
            return head_pic;
        }

        private String id;

        public String getId() {
            return id;
        }

        }

        /**
         * The closing section holds two approver lists, a close reason with linked reason entries,
         * attached pictures, the operation text and the close time text.
         */
        public static class CloseEntity implements Serializable {
        /**
         * approval_uids_array and approval_uids_do_array share one entry type, so entries in
         * either list carry the same fields, including approvalState.
         */
        private List<AppravalUidsDoArrayEntity> approval_uids_array;

        public List<AppravalUidsDoArrayEntity> getApproval_uids_array() {
            return approval_uids_array;
        }

        private List<AppravalUidsDoArrayEntity> approval_uids_do_array;

        public List<AppravalUidsDoArrayEntity> getApproval_uids_do_array() {
            return approval_uids_do_array;
        }

        private String opt_content;

        public String getOpt_content() {
            return opt_content;
        }

        private List<PicIdsListsEntity> pic_ids_lists;

        public List<PicIdsListsEntity> getPic_ids_lists() {
            return pic_ids_lists;
        }

        private String close_reason;

        public String getClose_reason() {
            return close_reason;
        }

        /**
         * Each entry links an id to an event_code and is kept apart from the close_reason String.
         */
        private List<ReasonDescArrEntity> reason_desc_arr;

        public List<ReasonDescArrEntity> getReason_desc_arr() {
            return reason_desc_arr;
        }

        private String close_time_name;

        public String getClose_time_name() {
            return close_time_name;
        }

            public static class ReasonDescArrEntity implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        private String event_code;

        public String getEvent_code() {
            return event_code;
        }

            }

            /**
             * The setters come before the fields they assign, which Java allows, and they let
             * callers build or change entries. approvalState is camelCase, unlike the snake_case
             * fields beside it, so any mapping by field name must use that exact spelling.
             */
            public static class AppravalUidsDoArrayEntity implements Serializable {
        public void setDepartment_name(java.lang.String department_name) {
            this.department_name = department_name;
        }

        public void setDuty_name(java.lang.String duty_name) {
            this.duty_name = duty_name;
        }

        public void setName(java.lang.String name) {
            this.name = name;
        }

        public void setHead_pic(java.lang.String head_pic) {
            this.head_pic = head_pic;
        }

        private java.lang.String id;

        public void setId(java.lang.String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setApprovalState(java.lang.String approvalState) {
            this.approvalState = approvalState;
        }

        private String approvalState;

        public String getApprovalState() {
            return approvalState;
        }

        private String duty_name;

        public String getDuty_name() {
            return duty_name;
        }

        private String department_name;

        public String getDepartment_name() {
            return department_name;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String head_pic;

        public String getHead_pic() {
            return head_pic;
        }

            }
            public static class CloseUserArrayEntity implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

            }
            /**
             * Has the same three String fields as PraisePicListsEntity: a thumbnail file, a full
             * photo file and an id.
             */
            public static class PicIdsListsEntity implements Serializable {
        private String photo_thumb_file;

        public String getPhoto_thumb_file() {
            return photo_thumb_file;
        }

        private String photo_file;

        public String getPhoto_file() {
            return photo_file;
        }

        private String id;

        public String getId() {
            return id;
        }

            }
        }
        /**
         * The handling section holds the operation entries, the accept time text and the handlers,
         * each with an id, a name and a department.
         */
        public static class HandleEntity implements Serializable {
        private List<OperationListsEntity> operation_lists;

        public List<OperationListsEntity> getOperation_lists() {
            return operation_lists;
        }

        private String accept_time_name;

        public String getAccept_time_name() {
            return accept_time_name;
        }

        private List<HandlerUidArrayEntity> handler_uid_array;

        public List<HandlerUidArrayEntity> getHandler_uid_array() {
            return handler_uid_array;
        }

            public static class HandlerUidArrayEntity implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String department_name;

        public String getDepartment_name() {
            return department_name;
        }

            }

            /**
             * Every field is a String except type, which is the only int in this file. type
             * therefore reads 0, not null, when it was never set.
             */
            public static class OperationListsEntity implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        private String state;

        public String getState() {
            return state;
        }

        private String state_name;

        public String getState_name() {
            return state_name;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String code;

        public String getCode() {
            return code;
        }

        private String create_time_name;

        public String getCreate_time_name() {
            return create_time_name;
        }

        private String repairstate;

        public String getRepairstate() {
            return repairstate;
        }

        private String repairstate_name;

        public String getRepairstate_name() {
            return repairstate_name;
        }

        private String faulttype_name;

        public String getFaulttype_name() {
            return faulttype_name;
        }

        private String orderid;

        public String getOrderid() {
            return orderid;
        }

        private String fault_time_name;

        public String getFault_time_name() {
            return fault_time_name;
        }

        private int type;

        public int getType() {
            return type;
        }

            }
        }
        /**
         * The getters are declared before their fields. setButton_name and setButton_key let
         * callers fill in or relabel a button after loading.
         */
        public static class OptListsEntity implements Serializable {
        public String getButton_name() {
            return button_name;
        }

        public String getButton_key() {
            return button_key;
        }

        private java.lang.String button_name;

        public void setButton_name(java.lang.String button_name) {
            this.button_name = button_name;
        }

        private java.lang.String button_key;

        public void setButton_key(java.lang.String button_key) {
            this.button_key = button_key;
        }

        }
        /**
         * The praise section holds three results kept as Strings, plus notes, the send time text
         * and a list of pictures.
         */
        public static class PraiseEntity implements Serializable {
        private String professional_result;

        public String getProfessional_result() {
            return professional_result;
        }

        private String serve_result;

        public String getServe_result() {
            return serve_result;
        }

        private String speed_result;

        public String getSpeed_result() {
            return speed_result;
        }

        private List<PraisePicListsEntity> praise_pic_lists;

        public List<PraisePicListsEntity> getPraise_pic_lists() {
            return praise_pic_lists;
        }

        private String praise_notes;

        public String getPraise_notes() {
            return praise_notes;
        }

        private String send_time_name;

        public String getSend_time_name() {
            return send_time_name;
        }

            public static class PraisePicListsEntity implements Serializable {
        private String photo_thumb_file;

        public String getPhoto_thumb_file() {
            return photo_thumb_file;
        }

        private String photo_file;

        public String getPhoto_file() {
            return photo_file;
        }

        private String id;

        public String getId() {
            return id;
        }

            }
        }
    }
}
