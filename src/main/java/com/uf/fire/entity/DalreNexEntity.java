/*
 * Models one response as a tree of mutable value holders. DalreNexEntity adds a single DataEntity
 * to whatever BaseResponse carries. DataEntity fans out into three nested objects (CloseEntity,
 * HandlerEntity, TheNearFutureEntity) and into lists of event-log, part and option records, some
 * of which nest further. No type holds logic: each getter returns its field and each setter
 * overwrites it, so values enter through setters, deserialization or reflective field access and
 * leave through getters. Nothing validates, copies or synchronizes, so a list handed to a setter
 * is the very object a later getter returns.
 */
package com.uf.fire.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization writes the data tree together with this object. If BaseResponse does not itself
 * implement Serializable, the language skips that superclass's fields and calls its no-argument
 * constructor when reading back. Keeping its fields in the stream therefore requires BaseResponse
 * to be Serializable too. No serialVersionUID is declared, so the runtime derives one from the
 * class shape. Adding, removing or renaming members changes that value, and bytes written before
 * the change then fail to read with InvalidClassException.
 */
public class DalreNexEntity  extends BaseResponse implements Serializable {

    /**
     * Null until set. A chain such as getData().getFire_code() throws NullPointerException when no
     * DataEntity was ever stored, since nothing here supplies a default.
     */
    private DataEntity data;

    /**
     * Returns the stored reference itself, not a copy. Changes a caller makes to the returned
     * DataEntity are seen by every other holder of this response.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Replaces the whole subtree in one step. Passing null clears it and is not rejected.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static, so an instance can be created without an enclosing DalreNexEntity. A non-static
     * inner class needs an outer instance to be constructed, which a plain no-argument
     * construction cannot supply. The same holds for every nested class below, none of which
     * declares a constructor, so each has only the implicit no-argument one.
     */
    public static class DataEntity implements Serializable {

        /**
         * Every field of DataEntity is a reference and starts as null. Ids, times, states and
         * flag-like values are all kept as String, so code that tests them must compare text. For
         * example, "1".equals(getIs_overtime()) yields false on null without throwing, while
         * getIs_overtime().equals("1") throws NullPointerException. Using == compares identity
         * rather than content.
         */
        private String approval_uids;
        private String approval_uids_do;
        private String assigned_uids;
        /**
         * A separate object that can be null on its own. The close_result String lives directly on
         * DataEntity, while CloseEntity carries close_result_name and the other close details, so
         * the two can disagree or be set one without the other.
         */
        private CloseEntity close;
        private String close_result;
        private String copy_ids;
        private String create_time;
        private String del_state;
        private String fire_code;
        private String fire_state;
        /**
         * fire_state and fire_state_name are stored independently, as is every other pairing of a
         * value with a _name String in this tree. Setting one leaves its partner unchanged, so
         * code that updates a value must also set the matching name if both are read later.
         */
        private String fire_state_name;
        private String fire_time;
        private String fire_time_name;
        private String fire_type_id;
        private String fire_type_name;
        private HandlerEntity handler;
        private String handler_ids;
        private String handler_uid;
        private String id;
        private String is_overtime;
        private String is_overtime_name;
        /**
         * Kept as raw text. This type never parses it, so any structure inside is left to whoever
         * calls getJson().
         */
        private String json;
        private String manage_ids;
        private String test_mode_id;
        private TheNearFutureEntity the_near_future;
        private String turn_approval_ids;
        private String turn_workorder_ids;
        /**
         * The three lists default to null rather than empty. A for-each over getEvent_log() or the
         * other two throws NullPointerException until a list is set, so callers need a null check.
         * Declared element types are not enforced at run time: erasure lets an unchecked list with
         * other elements through, and the mismatch surfaces only as ClassCastException when an
         * element is read as the declared type.
         */
        private List<EventLogEntity> event_log;
        private List<FirePartsListsEntity> fire_parts_lists;
        private List<OptListsEntity> opt_lists;

        /**
         * Each getter below returns its field as stored, with no default or conversion, so an
         * absent value comes back as null.
         */
        public String getApproval_uids() {
            return approval_uids;
        }

        public String getApproval_uids_do() {
            return approval_uids_do;
        }

        public String getAssigned_uids() {
            return assigned_uids;
        }

        public CloseEntity getClose() {
            return close;
        }

        public String getClose_result() {
            return close_result;
        }

        public String getCopy_ids() {
            return copy_ids;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDel_state() {
            return del_state;
        }

        public String getFire_code() {
            return fire_code;
        }

        public String getFire_state() {
            return fire_state;
        }

        public String getFire_state_name() {
            return fire_state_name;
        }

        public String getFire_time() {
            return fire_time;
        }

        public String getFire_time_name() {
            return fire_time_name;
        }

        public String getFire_type_id() {
            return fire_type_id;
        }

        public String getFire_type_name() {
            return fire_type_name;
        }

        public HandlerEntity getHandler() {
            return handler;
        }

        public String getHandler_ids() {
            return handler_ids;
        }

        public String getHandler_uid() {
            return handler_uid;
        }

        public String getId() {
            return id;
        }

        public String getIs_overtime() {
            return is_overtime;
        }

        public String getIs_overtime_name() {
            return is_overtime_name;
        }

        /**
         * Returns the text exactly as it was set. Any parsing, and its failures on malformed or
         * null input, happens in the caller.
         */
        public String getJson() {
            return json;
        }

        public String getManage_ids() {
            return manage_ids;
        }

        public String getTest_mode_id() {
            return test_mode_id;
        }

        public TheNearFutureEntity getThe_near_future() {
            return the_near_future;
        }

        public String getTurn_approval_ids() {
            return turn_approval_ids;
        }

        public String getTurn_workorder_ids() {
            return turn_workorder_ids;
        }

        /**
         * Returns the live list, not a copy. Adding or removing through it changes this DataEntity
         * directly. If the stored list was created unmodifiable, such calls throw
         * UnsupportedOperationException.
         */
        public List<EventLogEntity> getEvent_log() {
            return event_log;
        }

        public List<FirePartsListsEntity> getFire_parts_lists() {
            return fire_parts_lists;
        }

        public List<OptListsEntity> getOpt_lists() {
            return opt_lists;
        }

        /**
         * Each setter below stores its argument unchanged: no trimming, no null check and no
         * format check. An id or time string in any shape is kept as given.
         */
        public void setApproval_uids(String approval_uids) {
            this.approval_uids = approval_uids;
        }

        public void setApproval_uids_do(String approval_uids_do) {
            this.approval_uids_do = approval_uids_do;
        }

        public void setAssigned_uids(String assigned_uids) {
            this.assigned_uids = assigned_uids;
        }

        /**
         * Keeps the reference, so later changes the caller makes to the passed CloseEntity stay
         * visible here. Both sides share one object.
         */
        public void setClose(CloseEntity close) {
            this.close = close;
        }

        public void setClose_result(String close_result) {
            this.close_result = close_result;
        }

        public void setCopy_ids(String copy_ids) {
            this.copy_ids = copy_ids;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDel_state(String del_state) {
            this.del_state = del_state;
        }

        public void setFire_code(String fire_code) {
            this.fire_code = fire_code;
        }

        public void setFire_state(String fire_state) {
            this.fire_state = fire_state;
        }

        public void setFire_state_name(String fire_state_name) {
            this.fire_state_name = fire_state_name;
        }

        public void setFire_time(String fire_time) {
            this.fire_time = fire_time;
        }

        public void setFire_time_name(String fire_time_name) {
            this.fire_time_name = fire_time_name;
        }

        public void setFire_type_id(String fire_type_id) {
            this.fire_type_id = fire_type_id;
        }

        public void setFire_type_name(String fire_type_name) {
            this.fire_type_name = fire_type_name;
        }

        public void setHandler(HandlerEntity handler) {
            this.handler = handler;
        }

        public void setHandler_ids(String handler_ids) {
            this.handler_ids = handler_ids;
        }

        public void setHandler_uid(String handler_uid) {
            this.handler_uid = handler_uid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_overtime(String is_overtime) {
            this.is_overtime = is_overtime;
        }

        public void setIs_overtime_name(String is_overtime_name) {
            this.is_overtime_name = is_overtime_name;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public void setManage_ids(String manage_ids) {
            this.manage_ids = manage_ids;
        }

        public void setTest_mode_id(String test_mode_id) {
            this.test_mode_id = test_mode_id;
        }

        public void setThe_near_future(TheNearFutureEntity the_near_future) {
            this.the_near_future = the_near_future;
        }

        public void setTurn_approval_ids(String turn_approval_ids) {
            this.turn_approval_ids = turn_approval_ids;
        }

        public void setTurn_workorder_ids(String turn_workorder_ids) {
            this.turn_workorder_ids = turn_workorder_ids;
        }

        /**
         * Keeps the caller's list instance, and caller and entity share it from then on. A caller
         * wanting independent state must copy the list itself before passing it.
         */
        public void setEvent_log(List<EventLogEntity> event_log) {
            this.event_log = event_log;
        }

        public void setFire_parts_lists(List<FirePartsListsEntity> fire_parts_lists) {
            this.fire_parts_lists = fire_parts_lists;
        }

        public void setOpt_lists(List<OptListsEntity> opt_lists) {
            this.opt_lists = opt_lists;
        }

        /**
         * Groups the close details: name and timing Strings, alarm and linkage values each with a
         * matching _name String, free text in opt_content, and five lists. Two lists hold
         * AppravalUidsDoArrayEntity, one holds CloseUserArrayEntity, one holds copy records and
         * one holds picture records. It holds no reference back to DataEntity, so a CloseEntity
         * can be built, serialized or moved on its own.
         */
        public static class CloseEntity implements Serializable {

            private String close_result_name;
            /**
             * Kept as a String, like every other value in this tree apart from two primitives.
             * Arithmetic needs parsing first: Integer.parseInt turns "12" into 12 but throws
             * NumberFormatException for null or for text such as "12m".
             */
            private String close_time_consuming;
            private String close_time_name;
            private String fire_alarm;
            private String fire_alarm_name;
            private String fire_linkage;
            private String fire_linkage_name;
            private String opt_content;
            /**
             * Both approval lists share the element type AppravalUidsDoArrayEntity, so an element
             * can move from one to the other without conversion. The lists themselves are
             * independent and may each be null.
             */
            private List<AppravalUidsDoArrayEntity> approval_uids_array;
            private List<AppravalUidsDoArrayEntity> approval_uids_do_array;
            private List<CloseUserArrayEntity> close_user_array;
            private List<CopyListsEntity> copy_lists;
            private List<PicIdsListsEntity> pic_ids_lists;

            public List<AppravalUidsDoArrayEntity> getApproval_uids_array() {
                return approval_uids_array;
            }

            public List<AppravalUidsDoArrayEntity> getApproval_uids_do_array() {
                return approval_uids_do_array;
            }

            public String getClose_result_name() {
                return close_result_name;
            }

            public String getClose_time_consuming() {
                return close_time_consuming;
            }

            public String getClose_time_name() {
                return close_time_name;
            }

            public List<CloseUserArrayEntity> getClose_user_array() {
                return close_user_array;
            }

            public List<CopyListsEntity> getCopy_lists() {
                return copy_lists;
            }

            public String getFire_alarm() {
                return fire_alarm;
            }

            public String getFire_alarm_name() {
                return fire_alarm_name;
            }

            public String getFire_linkage() {
                return fire_linkage;
            }

            public String getFire_linkage_name() {
                return fire_linkage_name;
            }

            public String getOpt_content() {
                return opt_content;
            }

            public List<PicIdsListsEntity> getPic_ids_lists() {
                return pic_ids_lists;
            }

            /**
             * Stores the list reference. Passing the same list to both approval setters makes the
             * two fields alias one object, so a change made through either getter shows in both.
             */
            public void setApproval_uids_array(List<AppravalUidsDoArrayEntity> approval_uids_array) {
                this.approval_uids_array = approval_uids_array;
            }

            public void setApproval_uids_do_array(List<AppravalUidsDoArrayEntity> approval_uids_do_array) {
                this.approval_uids_do_array = approval_uids_do_array;
            }

            public void setClose_result_name(String close_result_name) {
                this.close_result_name = close_result_name;
            }

            public void setClose_time_consuming(String close_time_consuming) {
                this.close_time_consuming = close_time_consuming;
            }

            public void setClose_time_name(String close_time_name) {
                this.close_time_name = close_time_name;
            }

            public void setClose_user_array(List<CloseUserArrayEntity> close_user_array) {
                this.close_user_array = close_user_array;
            }

            public void setCopy_lists(List<CopyListsEntity> copy_lists) {
                this.copy_lists = copy_lists;
            }

            public void setFire_alarm(String fire_alarm) {
                this.fire_alarm = fire_alarm;
            }

            public void setFire_alarm_name(String fire_alarm_name) {
                this.fire_alarm_name = fire_alarm_name;
            }

            public void setFire_linkage(String fire_linkage) {
                this.fire_linkage = fire_linkage;
            }

            public void setFire_linkage_name(String fire_linkage_name) {
                this.fire_linkage_name = fire_linkage_name;
            }

            public void setOpt_content(String opt_content) {
                this.opt_content = opt_content;
            }

            public void setPic_ids_lists(List<PicIdsListsEntity> pic_ids_lists) {
                this.pic_ids_lists = pic_ids_lists;
            }

            /**
             * A person record with twelve String fields: the eleven of CloseUserArrayEntity plus
             * approvalState. The two are unrelated classes, so an instance of one cannot be
             * assigned or cast to the other. Copying between them means calling each setter in
             * turn.
             */
            public static class AppravalUidsDoArrayEntity implements Serializable {

                /**
                 * The only camel-case name among its snake_case neighbours. Anything that maps
                 * members by name must use approvalState exactly, and its accessors are
                 * getApprovalState and setApprovalState.
                 */
                private String approvalState;
                private String department_id;
                private String department_name;
                private String duty_name;
                private String factory_id;
                private String head_pic;
                /**
                 * Like every class in this file, this one does not override equals or hashCode.
                 * Two instances with identical field values are therefore unequal and act as
                 * distinct keys in a HashSet or HashMap. Matching records by id has to compare the
                 * id Strings with equals.
                 */
                private String id;
                private String name;
                private String out_userid;
                private String phone;
                private String role_id;
                private String stores_id;

                public String getApprovalState() {
                    return approvalState;
                }

                public String getDepartment_id() {
                    return department_id;
                }

                public String getDepartment_name() {
                    return department_name;
                }

                public String getDuty_name() {
                    return duty_name;
                }

                public String getFactory_id() {
                    return factory_id;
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

                public String getRole_id() {
                    return role_id;
                }

                public String getStores_id() {
                    return stores_id;
                }

                /**
                 * Accepts any String including null. Nothing restricts it to a fixed set of
                 * values.
                 */
                public void setApprovalState(String approvalState) {
                    this.approvalState = approvalState;
                }

                public void setDepartment_id(String department_id) {
                    this.department_id = department_id;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
                }

                public void setFactory_id(String factory_id) {
                    this.factory_id = factory_id;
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

                public void setRole_id(String role_id) {
                    this.role_id = role_id;
                }

                public void setStores_id(String stores_id) {
                    this.stores_id = stores_id;
                }
            }

            /**
             * Has the same eleven String fields as CopyListsEntity.OptUidArrayEntity and
             * HandlerUidArrayEntity, yet each is a separate class. A list of one cannot be passed
             * where another is declared. Keeping the three aligned means repeating any change to
             * the field set in each class.
             */
            public static class CloseUserArrayEntity implements Serializable {

                private String department_id;
                private String department_name;
                private String duty_name;
                private String factory_id;
                private String head_pic;
                private String id;
                private String name;
                private String out_userid;
                private String phone;
                private String role_id;
                private String stores_id;

                public String getDepartment_id() {
                    return department_id;
                }

                public String getDepartment_name() {
                    return department_name;
                }

                public String getDuty_name() {
                    return duty_name;
                }

                public String getFactory_id() {
                    return factory_id;
                }

                public String getHead_pic() {
                    return head_pic;
                }

                public String getId() {
                    return id;
                }

                /**
                 * Returns null when no name was set. String concatenation then prints the text
                 * null, so "By " + getName() yields "By null".
                 */
                public String getName() {
                    return name;
                }

                public String getOut_userid() {
                    return out_userid;
                }

                public String getPhone() {
                    return phone;
                }

                public String getRole_id() {
                    return role_id;
                }

                public String getStores_id() {
                    return stores_id;
                }

                /**
                 * Each setter returns void, so calls cannot be chained. No field depends on
                 * another, so a record can be filled by separate statements in any order.
                 */
                public void setDepartment_id(String department_id) {
                    this.department_id = department_id;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
                }

                public void setFactory_id(String factory_id) {
                    this.factory_id = factory_id;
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

                public void setRole_id(String role_id) {
                    this.role_id = role_id;
                }

                public void setStores_id(String stores_id) {
                    this.stores_id = stores_id;
                }
            }

            /**
             * Record held in CloseEntity.copy_lists. It carries operation fields (opt_content,
             * opt_time, opt_type, opt_uid), close_result with its _name text, and pictures in
             * three forms: the pic_ids String, a list of PicIdsArrayEntity and a list of the
             * enclosing CloseEntity's PicIdsListsEntity. Nothing keeps these three in agreement,
             * so a caller must choose which one to read.
             */
            public static class CopyListsEntity implements Serializable {

                private String close_result;
                private String close_result_name;
                private String obj_uids;
                private String opt_content;
                private String opt_time;
                private String opt_time_name;
                private String opt_type;
                private String opt_uid;
                private String pic_ids;
                private String result_desc;
                /**
                 * Inside this class, OptUidArrayEntity resolves to the nested class declared
                 * below, which shadows DataEntity.OptUidArrayEntity. That nested class has eleven
                 * fields where DataEntity's has seven. Moving either declaration changes which
                 * type this list holds.
                 */
                private List<OptUidArrayEntity> opt_uid_array;
                private List<PicIdsArrayEntity> pic_ids_array;
                /**
                 * PicIdsListsEntity is not nested here. The name resolves to the class declared in
                 * the enclosing CloseEntity, the same element type that CloseEntity.pic_ids_lists
                 * uses.
                 */
                private List<PicIdsListsEntity> pic_ids_lists;

                public String getClose_result() {
                    return close_result;
                }

                public String getClose_result_name() {
                    return close_result_name;
                }

                public String getObj_uids() {
                    return obj_uids;
                }

                public String getOpt_content() {
                    return opt_content;
                }

                public String getOpt_time() {
                    return opt_time;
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

                public String getPic_ids() {
                    return pic_ids;
                }

                public String getResult_desc() {
                    return result_desc;
                }

                /**
                 * The return type is the nested CopyListsEntity.OptUidArrayEntity. Outside code
                 * must qualify it, as
                 * DalreNexEntity.DataEntity.CloseEntity.CopyListsEntity.OptUidArrayEntity, or
                 * import it, to avoid resolving to the DataEntity one.
                 */
                public List<OptUidArrayEntity> getOpt_uid_array() {
                    return opt_uid_array;
                }

                public List<PicIdsArrayEntity> getPic_ids_array() {
                    return pic_ids_array;
                }

                public List<PicIdsListsEntity> getPic_ids_lists() {
                    return pic_ids_lists;
                }

                public void setClose_result(String close_result) {
                    this.close_result = close_result;
                }

                public void setClose_result_name(String close_result_name) {
                    this.close_result_name = close_result_name;
                }

                public void setObj_uids(String obj_uids) {
                    this.obj_uids = obj_uids;
                }

                public void setOpt_content(String opt_content) {
                    this.opt_content = opt_content;
                }

                public void setOpt_time(String opt_time) {
                    this.opt_time = opt_time;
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

                public void setPic_ids(String pic_ids) {
                    this.pic_ids = pic_ids;
                }

                public void setResult_desc(String result_desc) {
                    this.result_desc = result_desc;
                }

                /**
                 * Only a List of the nested eleven-field type compiles here. A List of
                 * DataEntity.OptUidArrayEntity is rejected even though its field names are a
                 * subset.
                 */
                public void setOpt_uid_array(List<OptUidArrayEntity> opt_uid_array) {
                    this.opt_uid_array = opt_uid_array;
                }

                public void setPic_ids_array(List<PicIdsArrayEntity> pic_ids_array) {
                    this.pic_ids_array = pic_ids_array;
                }

                public void setPic_ids_lists(List<PicIdsListsEntity> pic_ids_lists) {
                    this.pic_ids_lists = pic_ids_lists;
                }

                /**
                 * Carries department, factory, role and store ids alongside display values such as
                 * name and head_pic. All eleven are Strings that start as null, and nothing
                 * requires any of them to be set.
                 */
                public static class OptUidArrayEntity implements Serializable {

                    private String department_id;
                    private String department_name;
                    private String duty_name;
                    private String factory_id;
                    private String head_pic;
                    private String id;
                    private String name;
                    private String out_userid;
                    private String phone;
                    private String role_id;
                    private String stores_id;

                    public String getDepartment_id() {
                        return department_id;
                    }

                    public String getDepartment_name() {
                        return department_name;
                    }

                    public String getDuty_name() {
                        return duty_name;
                    }

                    public String getFactory_id() {
                        return factory_id;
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

                    public String getRole_id() {
                        return role_id;
                    }

                    public String getStores_id() {
                        return stores_id;
                    }

                    public void setDepartment_id(String department_id) {
                        this.department_id = department_id;
                    }

                    public void setDepartment_name(String department_name) {
                        this.department_name = department_name;
                    }

                    public void setDuty_name(String duty_name) {
                        this.duty_name = duty_name;
                    }

                    public void setFactory_id(String factory_id) {
                        this.factory_id = factory_id;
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

                    public void setRole_id(String role_id) {
                        this.role_id = role_id;
                    }

                    public void setStores_id(String stores_id) {
                        this.stores_id = stores_id;
                    }
                }

                /**
                 * Has the same eight Strings as PicIdsListsEntity, field for field, but is a
                 * separate type. Turning a list of one into the other means building new objects
                 * and copying each field through its setter.
                 */
                public static class PicIdsArrayEntity implements Serializable {

                    private String file_name;
                    /**
                     * Compare sizes numerically only after parsing. As text, "9" sorts after "10"
                     * because String comparison runs character by character.
                     */
                    private String file_size;
                    private String id;
                    private String photo_file;
                    private String photo_thumb_file;
                    private String photo_type;
                    /**
                     * Stored as a String. Lexical order matches time order only if every value
                     * uses one fixed-width format, and nothing here checks that.
                     */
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
            }

            /**
             * Declared inside CloseEntity and used as the element type of both
             * CloseEntity.pic_ids_lists and CopyListsEntity.pic_ids_lists. One picture record can
             * sit in both lists at once, and since it is mutable, a change made through one list
             * shows through the other.
             */
            public static class PicIdsListsEntity implements Serializable {

                private String file_name;
                private String file_size;
                private String id;
                /**
                 * photo_file and photo_thumb_file are independent Strings. Nothing derives one
                 * from the other or checks that both are set.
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
        }

        /**
         * Holds two Strings about receipt and two lists: people in handler_uid_array and records
         * in operation_lists. DataEntity also stores handler_ids and handler_uid as plain Strings
         * beside this object. Nothing keeps those Strings consistent with handler_uid_array.
         */
        public static class HandlerEntity implements Serializable {

            private String receive_time_consuming;
            private String receive_time_name;
            /**
             * Null until set, like every list here. An empty list and a list that was never set
             * differ only in that one is empty and the other null, so callers must handle both.
             */
            private List<HandlerUidArrayEntity> handler_uid_array;
            private List<OperationListsEntity> operation_lists;

            public String getReceive_time_consuming() {
                return receive_time_consuming;
            }

            public String getReceive_time_name() {
                return receive_time_name;
            }

            public List<HandlerUidArrayEntity> getHandler_uid_array() {
                return handler_uid_array;
            }

            public List<OperationListsEntity> getOperation_lists() {
                return operation_lists;
            }

            public void setReceive_time_consuming(String receive_time_consuming) {
                this.receive_time_consuming = receive_time_consuming;
            }

            public void setReceive_time_name(String receive_time_name) {
                this.receive_time_name = receive_time_name;
            }

            public void setHandler_uid_array(List<HandlerUidArrayEntity> handler_uid_array) {
                this.handler_uid_array = handler_uid_array;
            }

            public void setOperation_lists(List<OperationListsEntity> operation_lists) {
                this.operation_lists = operation_lists;
            }

            /**
             * Another eleven-String person record. It has no approvalState, so an approval record
             * copied into it field by field loses that value.
             */
            public static class HandlerUidArrayEntity implements Serializable {

                private String department_id;
                private String department_name;
                private String duty_name;
                private String factory_id;
                private String head_pic;
                private String id;
                private String name;
                private String out_userid;
                private String phone;
                private String role_id;
                private String stores_id;

                public String getDepartment_id() {
                    return department_id;
                }

                public String getDepartment_name() {
                    return department_name;
                }

                public String getDuty_name() {
                    return duty_name;
                }

                public String getFactory_id() {
                    return factory_id;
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

                public String getRole_id() {
                    return role_id;
                }

                public String getStores_id() {
                    return stores_id;
                }

                public void setDepartment_id(String department_id) {
                    this.department_id = department_id;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
                }

                public void setFactory_id(String factory_id) {
                    this.factory_id = factory_id;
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

                public void setRole_id(String role_id) {
                    this.role_id = role_id;
                }

                public void setStores_id(String stores_id) {
                    this.stores_id = stores_id;
                }
            }

            /**
             * One record in HandlerEntity.operation_lists. It mixes ids, names, state codes with
             * their _name Strings, times, cause text and an icon value. type is one of only two
             * primitive fields in this tree, the other being TheNearFutureEntity's flag, and
             * repair_user_array is a wildcard list.
             */
            public static class OperationListsEntity implements Serializable {

                private String cause;
                private String code;
                private String create_time;
                private String create_time_name;
                private String fault_time_name;
                private String faulttype_name;
                private String icon;
                private String id;
                private String name;
                private String orderid;
                /**
                 * There are two separate state pairs: repairstate with repairstate_name, and state
                 * with state_name. They are set independently, and neither is derived from the
                 * other.
                 */
                private String repairstate;
                private String repairstate_name;
                private String state;
                private String state_name;
                /**
                 * Primitive int, so it starts at 0 and can never be null. A record whose type was
                 * never set reads the same as one set to 0. Being a primitive, it is compared with
                 * == directly, unlike the String fields beside it.
                 */
                private int type;
                /**
                 * Wildcard element type: readers get each element only as Object and must cast.
                 * Nothing except null can be added through the returned list.
                 */
                private List<?> repair_user_array;

                public String getCause() {
                    return cause;
                }

                public String getCode() {
                    return code;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getCreate_time_name() {
                    return create_time_name;
                }

                public String getFault_time_name() {
                    return fault_time_name;
                }

                public String getFaulttype_name() {
                    return faulttype_name;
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

                public String getOrderid() {
                    return orderid;
                }

                public String getRepairstate() {
                    return repairstate;
                }

                public String getRepairstate_name() {
                    return repairstate_name;
                }

                public String getState() {
                    return state;
                }

                public String getState_name() {
                    return state_name;
                }

                /**
                 * Returns the primitive, so callers have no null case to handle here.
                 */
                public int getType() {
                    return type;
                }

                /**
                 * Returned as List<?>. A cast such as (String) list.get(0) compiles but throws
                 * ClassCastException at run time when the element is of another type.
                 */
                public List<?> getRepair_user_array() {
                    return repair_user_array;
                }

                public void setCause(String cause) {
                    this.cause = cause;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setCreate_time_name(String create_time_name) {
                    this.create_time_name = create_time_name;
                }

                public void setFault_time_name(String fault_time_name) {
                    this.fault_time_name = fault_time_name;
                }

                public void setFaulttype_name(String faulttype_name) {
                    this.faulttype_name = faulttype_name;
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

                public void setOrderid(String orderid) {
                    this.orderid = orderid;
                }

                public void setRepairstate(String repairstate) {
                    this.repairstate = repairstate;
                }

                public void setRepairstate_name(String repairstate_name) {
                    this.repairstate_name = repairstate_name;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public void setState_name(String state_name) {
                    this.state_name = state_name;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * Takes List<?>, so the element type is not checked at compile time. A list of any
                 * element type is stored as given.
                 */
                public void setRepair_user_array(List<?> repair_user_array) {
                    this.repair_user_array = repair_user_array;
                }
            }
        }

        /**
         * Holds a boolean flag and two holders, AllEntity and ThisTypeEntity, whose String fields
         * have identical names. A fresh instance has the flag false and both holders null.
         */
        public static class TheNearFutureEntity implements Serializable {

            private AllEntity all;
            /**
             * Primitive boolean, so it starts false and cannot be null. Its accessors are
             * isSelect() and setSelect(boolean), which under JavaBeans naming describe a property
             * called select. The field itself is named isSelect, so code matching by field name
             * and code matching by accessor name look for different keys.
             */
            private boolean isSelect;
            private ThisTypeEntity this_type;

            public AllEntity getAll() {
                return all;
            }

            /**
             * Reads the same field that setSelect writes. Toggling is setSelect(!isSelect()),
             * which flips a fresh instance from false to true.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public ThisTypeEntity getThis_type() {
                return this_type;
            }

            public void setAll(AllEntity all) {
                this.all = all;
            }

            /**
             * The parameter is named select, so the assignment needs no this. qualifier. Renaming
             * the parameter to isSelect would make this plain assignment write the parameter to
             * itself and leave the field unchanged.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setThis_type(ThisTypeEntity this_type) {
                this.this_type = this_type;
            }

            /**
             * Holds three Strings with the same names as ThisTypeEntity's, but the classes are
             * distinct. One cannot be passed where the other is declared.
             */
            public static class AllEntity implements Serializable {

                /**
                 * Held as text, so summing needs parsing first. The + operator on Strings
                 * concatenates: "3" + "4" gives "34", not 7.
                 */
                private String seven_day_num;
                private String thirty_day_num;
                private String twenty_four_num;

                public String getSeven_day_num() {
                    return seven_day_num;
                }

                public String getThirty_day_num() {
                    return thirty_day_num;
                }

                public String getTwenty_four_num() {
                    return twenty_four_num;
                }

                public void setSeven_day_num(String seven_day_num) {
                    this.seven_day_num = seven_day_num;
                }

                public void setThirty_day_num(String thirty_day_num) {
                    this.thirty_day_num = thirty_day_num;
                }

                public void setTwenty_four_num(String twenty_four_num) {
                    this.twenty_four_num = twenty_four_num;
                }
            }

            /**
             * Has the same three String fields as AllEntity but keeps its own storage. Setting a
             * value on one has no effect on the other even though the names match.
             */
            public static class ThisTypeEntity implements Serializable {

                private String seven_day_num;
                private String thirty_day_num;
                private String twenty_four_num;

                public String getSeven_day_num() {
                    return seven_day_num;
                }

                public String getThirty_day_num() {
                    return thirty_day_num;
                }

                public String getTwenty_four_num() {
                    return twenty_four_num;
                }

                public void setSeven_day_num(String seven_day_num) {
                    this.seven_day_num = seven_day_num;
                }

                public void setThirty_day_num(String thirty_day_num) {
                    this.thirty_day_num = thirty_day_num;
                }

                public void setTwenty_four_num(String twenty_four_num) {
                    this.twenty_four_num = twenty_four_num;
                }
            }
        }

        /**
         * One entry of DataEntity.event_log. Its opt_uid_array uses DataEntity.OptUidArrayEntity,
         * the seven-field person record, because within this class that simple name finds the
         * member of DataEntity and not the class nested in CopyListsEntity. obj_uids_array and
         * pic_ids_array are wildcard lists, so their elements reach callers only as Object.
         */
        public static class EventLogEntity implements Serializable {

            private String close_result;
            private String fire_control_id;
            private String id;
            private String obj_uids;
            private String opt_content;
            private String opt_time_name;
            private String opt_type;
            private String opt_uid;
            private String result_desc;
            /**
             * Independent of opt_content. Neither is built from the other in this code.
             */
            private String show_content;
            private List<?> obj_uids_array;
            /**
             * Typed with the seven-field OptUidArrayEntity. A record taken from
             * CopyListsEntity.opt_uid_array cannot be added here without copying its seven shared
             * fields into a new object.
             */
            private List<OptUidArrayEntity> opt_uid_array;
            /**
             * Untyped, unlike CopyListsEntity.pic_ids_array, which names PicIdsArrayEntity.
             * Elements read from this list must be cast before use.
             */
            private List<?> pic_ids_array;

            public String getClose_result() {
                return close_result;
            }

            public String getFire_control_id() {
                return fire_control_id;
            }

            public String getId() {
                return id;
            }

            public String getObj_uids() {
                return obj_uids;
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

            public String getResult_desc() {
                return result_desc;
            }

            public String getShow_content() {
                return show_content;
            }

            public List<?> getObj_uids_array() {
                return obj_uids_array;
            }

            public List<OptUidArrayEntity> getOpt_uid_array() {
                return opt_uid_array;
            }

            public List<?> getPic_ids_array() {
                return pic_ids_array;
            }

            public void setClose_result(String close_result) {
                this.close_result = close_result;
            }

            public void setFire_control_id(String fire_control_id) {
                this.fire_control_id = fire_control_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setObj_uids(String obj_uids) {
                this.obj_uids = obj_uids;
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

            public void setResult_desc(String result_desc) {
                this.result_desc = result_desc;
            }

            public void setShow_content(String show_content) {
                this.show_content = show_content;
            }

            /**
             * Stores any list as given. Nothing checks that its entries correspond to the ids held
             * in obj_uids.
             */
            public void setObj_uids_array(List<?> obj_uids_array) {
                this.obj_uids_array = obj_uids_array;
            }

            public void setOpt_uid_array(List<OptUidArrayEntity> opt_uid_array) {
                this.opt_uid_array = opt_uid_array;
            }

            public void setPic_ids_array(List<?> pic_ids_array) {
                this.pic_ids_array = pic_ids_array;
            }
        }

        /**
         * A seven-field person record with the display and contact Strings but none of
         * department_id, factory_id, role_id or stores_id. EventLogEntity.opt_uid_array is its
         * only user in this file, and it is reached from outside as
         * DalreNexEntity.DataEntity.OptUidArrayEntity.
         */
        public static class OptUidArrayEntity implements Serializable {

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

            /**
             * Stored as given. No format check is made, so any text, including null, is accepted.
             */
            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * One entry of DataEntity.fire_parts_lists: a part's ids, code and name, its type id with
         * _name text, a time with _name text, and place values. fire_control_id also appears on
         * EventLogEntity, and nothing here checks that entries in one response share a value.
         */
        public static class FirePartsListsEntity implements Serializable {

            private String code;
            private String fire_control_id;
            private String fire_parts_id;
            /**
             * Same names as DataEntity's fire_time pair but separate storage. A part's time can
             * differ from the top-level one, and nothing copies one into the other.
             */
            private String fire_time;
            private String fire_time_name;
            private String id;
            private String name;
            private String parts_type_id;
            private String parts_type_id_name;
            private String place_desc;
            /**
             * place_id, place_desc and true_place_name are three independent values. None is
             * derived from another here.
             */
            private String place_id;
            private String true_place_name;

            public String getCode() {
                return code;
            }

            public String getFire_control_id() {
                return fire_control_id;
            }

            public String getFire_parts_id() {
                return fire_parts_id;
            }

            public String getFire_time() {
                return fire_time;
            }

            public String getFire_time_name() {
                return fire_time_name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getParts_type_id() {
                return parts_type_id;
            }

            public String getParts_type_id_name() {
                return parts_type_id_name;
            }

            public String getPlace_desc() {
                return place_desc;
            }

            public String getPlace_id() {
                return place_id;
            }

            public String getTrue_place_name() {
                return true_place_name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setFire_control_id(String fire_control_id) {
                this.fire_control_id = fire_control_id;
            }

            public void setFire_parts_id(String fire_parts_id) {
                this.fire_parts_id = fire_parts_id;
            }

            public void setFire_time(String fire_time) {
                this.fire_time = fire_time;
            }

            public void setFire_time_name(String fire_time_name) {
                this.fire_time_name = fire_time_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParts_type_id(String parts_type_id) {
                this.parts_type_id = parts_type_id;
            }

            public void setParts_type_id_name(String parts_type_id_name) {
                this.parts_type_id_name = parts_type_id_name;
            }

            public void setPlace_desc(String place_desc) {
                this.place_desc = place_desc;
            }

            public void setPlace_id(String place_id) {
                this.place_id = place_id;
            }

            public void setTrue_place_name(String true_place_name) {
                this.true_place_name = true_place_name;
            }
        }

        /**
         * One entry of DataEntity.opt_lists, with four Strings. Code that branches on button_key
         * should use equals or handle null first, since a switch on a null String throws
         * NullPointerException.
         */
        public static class OptListsEntity implements Serializable {

            private String button_key;
            private String button_name;
            private String desc;
            /**
             * A String rather than a boolean, so an unset value is null, not false.
             * Boolean.parseBoolean(getIs_common()) returns true only for "true" in any letter
             * case, and returns false for null or any other text, such as "1".
             */
            private String is_common;

            public String getButton_key() {
                return button_key;
            }

            public String getButton_name() {
                return button_name;
            }

            public String getDesc() {
                return desc;
            }

            public String getIs_common() {
                return is_common;
            }

            public void setButton_key(String button_key) {
                this.button_key = button_key;
            }

            public void setButton_name(String button_name) {
                this.button_name = button_name;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIs_common(String is_common) {
                this.is_common = is_common;
            }
        }
    }
}
