/*
 * Holds a paged response as plain mutable data: PoolDetailEntity adds paging values and one
 * DataEntity to whatever BaseResponse carries. DataEntity in turn owns one AssignPicEntity, one
 * LiableUserInfoEntity and lists of OptListsEntity, HistoryLists, OrderListsEntity and
 * RepeatListsEntity records. No method computes, checks or converts anything: each getter returns
 * its field as it is and each setter stores its argument as given, so every field stays null until
 * something sets it. Almost every value is a String, even where page and pagesize show Integer
 * would fit. The nested types are static and Serializable, so the tree can be built, filled and
 * serialized piece by piece in any order of calls.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 执行人：poolDetail  接口
 */
public class PoolDetailEntity extends BaseResponse implements Serializable {

    /**
     * The single nested payload. It stays null until setData runs, so callers must check it before
     * reading any DataEntity field.
     */
    private DataEntity data;
    /**
     * number and pages are kept as String, while page and pagesize are Integer. Code that does
     * arithmetic across them must parse the strings itself, and Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    private String number;
    /**
     * A boxed Integer, so it may be null. Auto-unboxing it, as in int p = getPage(), throws
     * NullPointerException when nothing was set.
     */
    private Integer page;
    private String pages;
    /**
     * Same null rule as page: unboxing an unset pagesize throws NullPointerException.
     */
    private Integer pagesize;

    /**
     * Returns the same DataEntity instance held here, not a copy, so changes made through its
     * setters are visible through this response as well.
     */
    public DataEntity getData() {
        return data;
    }

    public String getNumber() {
        return number;
    }

    public Integer getPage() {
        return page;
    }

    public String getPages() {
        return pages;
    }

    public Integer getPagesize() {
        return pagesize;
    }

    /**
     * Stores the given reference as is; passing null clears the payload.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPagesize(Integer pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing PoolDetailEntity and can be
     * created alone with new PoolDetailEntity.DataEntity(). None of these classes declares
     * serialVersionUID, so Java computes one from each class's structure. Adding, removing or
     * retyping a field changes that value and makes bytes written before the change fail to
     * deserialize with InvalidClassException.
     */
    public static class DataEntity implements Serializable{

        private String id;
        private String pool_name;
        private String sort;
        /**
         * state and state_name are separate fields. Setting one never updates the other, so code
         * that changes state must also set state_name if both are read later.
         */
        private String state;
        private String rbi_way;
        /**
         * recheck_num and recheck_num_name are independent in the same way; nothing here derives
         * the name from the number.
         */
        private String recheck_num;
        private String recheck_num_name;
        private String recheck_code;
        /**
         * liable_user_id is not tied to liable_user_info.getId(): the two can differ, and each
         * must be set on its own.
         */
        private String liable_user_id;
        private String factory_id;
        private String department_id;
        private String stores_id;
        /**
         * start_time, end_time and their _name variants are four independent Strings. No parsing
         * or ordering check between start and end happens here.
         */
        private String start_time;
        private String end_time;
        private String start_time_name;
        private String end_time_name;
        private String target_type;
        private String user_id;
        private String create_time;
        private String update_time;
        private String update_time_name;
        private String task_duration;
        private String state_name;
        private String task_over_time;
        private String is_history;
        private String total_score;
        private String rbi_way_name;
        /**
         * total_bad_norm_num, total_record_num and total_norm_num are stored, not counted from the
         * lists below. They can disagree with the sizes of order_lists or history_lists.
         */
        private String total_bad_norm_num;
        private String temp_id;
        private String thead_power;
        private String target_type_name;
        private String thead_state;
        private String create_time_name;
        private String temp_type_name;
        private String temp_type_id;
        private String temp_name;
        private String temp_check_config;
        private String temp_recheck_num;
        private String task_id;
        private String record_sure;
        private String task_notice_uids;
        private String total_record_num;
        private String total_norm_num;
        private String orderid;
        private String obj_name;
        /**
         * A single object, not a list, and null when the response carried none.
         */
        private AssignPicEntity assign_pic;
        private LiableUserInfoEntity liable_user_info;
        /**
         * Holds DataEntity.OptListsEntity, a different type from the OptListsEntity nested inside
         * OrderListsEntity even though both have the same two fields, so lists of one cannot be
         * assigned to the other.
         */
        private List<OptListsEntity> opt_lists;
        private List<HistoryLists> history_lists;
        private List<OrderListsEntity> order_lists;
        /**
         * Java serialization of a DataEntity succeeds only if each list's runtime class and every
         * element are Serializable. ArrayList is, and all four element types here implement
         * Serializable.
         */
        private List<RepeatListsEntity> repeat_lists;


        /**
         * Returns the stored AssignPicEntity itself, so edits through it change this entity.
         */
        public AssignPicEntity getAssign_pic() {
            return assign_pic;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getEnd_time_name() {
            return end_time_name;
        }

        public String getFactory_id() {
            return factory_id;
        }

        /**
         * Returns the live list, or null (not an empty list) when unset. Adding or removing
         * through the returned list changes this entity.
         */
        public List<HistoryLists> getHistory_lists() {
            return history_lists;
        }

        public String getId() {
            return id;
        }

        public String getIs_history() {
            return is_history;
        }

        public String getLiable_user_id() {
            return liable_user_id;
        }

        /**
         * Returns the stored LiableUserInfoEntity itself, or null when unset.
         */
        public LiableUserInfoEntity getLiable_user_info() {
            return liable_user_info;
        }

        public String getObj_name() {
            return obj_name;
        }

        public void setObj_name(String obj_name) {
            this.obj_name = obj_name;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        /**
         * Same sharing rule as getHistory_lists: the list returned is the one held here.
         */
        public List<OptListsEntity> getOpt_lists() {
            return opt_lists;
        }

        /**
         * Returns the held list of OrderListsEntity; each element carries its own opt_lists of the
         * inner OptListsEntity type.
         */
        public List<OrderListsEntity> getOrder_lists() {
            return order_lists;
        }

        public String getPool_name() {
            return pool_name;
        }

        public String getRbi_way() {
            return rbi_way;
        }

        public String getRbi_way_name() {
            return rbi_way_name;
        }

        public String getRecheck_code() {
            return recheck_code;
        }

        public String getRecheck_num() {
            return recheck_num;
        }

        public String getRecheck_num_name() {
            return recheck_num_name;
        }

        public String getRecord_sure() {
            return record_sure;
        }

        /**
         * Returns the held RepeatListsEntity list, or null when none was set.
         */
        public List<RepeatListsEntity> getRepeat_lists() {
            return repeat_lists;
        }

        public String getSort() {
            return sort;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStart_time_name() {
            return start_time_name;
        }

        public String getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public String getStores_id() {
            return stores_id;
        }

        public String getTarget_type() {
            return target_type;
        }

        public String getTarget_type_name() {
            return target_type_name;
        }

        public String getTask_duration() {
            return task_duration;
        }

        public String getTask_id() {
            return task_id;
        }

        /**
         * Reads task_name, which is declared after the setters. Methods may use a field before its
         * textual declaration, so the order has no effect.
         */
        public String getTask_name() {
            return task_name;
        }

        public String getTask_notice_uids() {
            return task_notice_uids;
        }

        public String getTask_over_time() {
            return task_over_time;
        }

        public String getTemp_check_config() {
            return temp_check_config;
        }

        public String getTemp_id() {
            return temp_id;
        }

        public String getTemp_name() {
            return temp_name;
        }

        public String getTemp_recheck_num() {
            return temp_recheck_num;
        }

        public String getTemp_type_id() {
            return temp_type_id;
        }

        public String getTemp_type_name() {
            return temp_type_name;
        }

        public String getThead_power() {
            return thead_power;
        }

        public String getThead_state() {
            return thead_state;
        }

        public String getTotal_bad_norm_num() {
            return total_bad_norm_num;
        }

        public String getTotal_norm_num() {
            return total_norm_num;
        }

        /**
         * Only total_norm_num changes; total_bad_norm_num and total_record_num keep their old
         * values, since no consistency between the totals is kept here.
         */
        public void setTotal_norm_num(String total_norm_num) {
            this.total_norm_num = total_norm_num;
        }

        public String getTotal_record_num() {
            return total_record_num;
        }

        public String getTotal_score() {
            return total_score;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUpdate_time_name() {
            return update_time_name;
        }

        public String getUser_id() {
            return user_id;
        }

        /**
         * Stores the caller's AssignPicEntity reference, so later changes made by the caller show
         * through this entity.
         */
        public void setAssign_pic(AssignPicEntity assign_pic) {
            this.assign_pic = assign_pic;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setEnd_time_name(String end_time_name) {
            this.end_time_name = end_time_name;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later additions by the caller
         * appear here too.
         */
        public void setHistory_lists(List<HistoryLists> history_lists) {
            this.history_lists = history_lists;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_history(String is_history) {
            this.is_history = is_history;
        }

        public void setLiable_user_id(String liable_user_id) {
            this.liable_user_id = liable_user_id;
        }

        public void setLiable_user_info(LiableUserInfoEntity liable_user_info) {
            this.liable_user_info = liable_user_info;
        }

        /**
         * Accepts only a List of DataEntity.OptListsEntity. Passing a list of
         * OrderListsEntity.OptListsEntity does not compile, even though the fields match.
         */
        public void setOpt_lists(List<OptListsEntity> opt_lists) {
            this.opt_lists = opt_lists;
        }

        /**
         * Stores the given list reference unchanged; null is accepted and later read back as null.
         */
        public void setOrder_lists(List<OrderListsEntity> order_lists) {
            this.order_lists = order_lists;
        }

        public void setPool_name(String pool_name) {
            this.pool_name = pool_name;
        }

        public void setRbi_way(String rbi_way) {
            this.rbi_way = rbi_way;
        }

        public void setRbi_way_name(String rbi_way_name) {
            this.rbi_way_name = rbi_way_name;
        }

        public void setRecheck_code(String recheck_code) {
            this.recheck_code = recheck_code;
        }

        public void setRecheck_num(String recheck_num) {
            this.recheck_num = recheck_num;
        }

        public void setRecheck_num_name(String recheck_num_name) {
            this.recheck_num_name = recheck_num_name;
        }

        public void setRecord_sure(String record_sure) {
            this.record_sure = record_sure;
        }

        /**
         * Stores the caller's list reference; nothing here filters duplicate repeat_name entries.
         */
        public void setRepeat_lists(List<RepeatListsEntity> repeat_lists) {
            this.repeat_lists = repeat_lists;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStart_time_name(String start_time_name) {
            this.start_time_name = start_time_name;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setStores_id(String stores_id) {
            this.stores_id = stores_id;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public void setTarget_type_name(String target_type_name) {
            this.target_type_name = target_type_name;
        }

        public void setTask_duration(String task_duration) {
            this.task_duration = task_duration;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        /**
         * Sets the field declared just below, which sits apart from the other String fields.
         */
        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public void setTask_notice_uids(String task_notice_uids) {
            this.task_notice_uids = task_notice_uids;
        }

        public void setTask_over_time(String task_over_time) {
            this.task_over_time = task_over_time;
        }

        public void setTemp_check_config(String temp_check_config) {
            this.temp_check_config = temp_check_config;
        }

        public void setTemp_id(String temp_id) {
            this.temp_id = temp_id;
        }

        public void setTemp_name(String temp_name) {
            this.temp_name = temp_name;
        }

        public void setTemp_recheck_num(String temp_recheck_num) {
            this.temp_recheck_num = temp_recheck_num;
        }

        public void setTemp_type_id(String temp_type_id) {
            this.temp_type_id = temp_type_id;
        }

        public void setTemp_type_name(String temp_type_name) {
            this.temp_type_name = temp_type_name;
        }

        public void setThead_power(String thead_power) {
            this.thead_power = thead_power;
        }

        public void setThead_state(String thead_state) {
            this.thead_state = thead_state;
        }

        public void setTotal_bad_norm_num(String total_bad_norm_num) {
            this.total_bad_norm_num = total_bad_norm_num;
        }

        public void setTotal_record_num(String total_record_num) {
            this.total_record_num = total_record_num;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUpdate_time_name(String update_time_name) {
            this.update_time_name = update_time_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * An ordinary String field like the others, only placed after the accessors; its getter
         * and setter appear above.
         */
        private String task_name;

        /**
         * Static and Serializable like its siblings. All nine values are Strings, and none are
         * validated or converted.
         */
        public static class AssignPicEntity implements Serializable {

            private String id;
            private String user_id;
            private String photo_type;
            /**
             * file_size is text, so comparing sizes needs parsing first. As Strings,
             * "9".compareTo("10") is positive, which ranks "9" above "10".
             */
            private String file_size;
            private String upload_time;
            private String watermark;
            /**
             * photo_file and photo_thumb_file are independent; setting one does not fill in the
             * other.
             */
            private String photo_file;
            private String photo_thumb_file;
            private String file_name;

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

            /**
             * Returns upload_time exactly as stored; no date parsing happens here.
             */
            public String getUpload_time() {
                return upload_time;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getWatermark() {
                return watermark;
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

            public void setWatermark(String watermark) {
                this.watermark = watermark;
            }
        }

        /**
         * Static and Serializable. Its id is separate from DataEntity.liable_user_id, and no code
         * here keeps the two equal.
         */
        public static class LiableUserInfoEntity implements Serializable {

            private String id;
            private String name;
            private String stores_name;
            private String out_userid;
            private String duty_name;
            private String head_pic;
            /**
             * phone is a String, so any characters are kept exactly as set, with no formatting or
             * checking.
             */
            private String phone;
            private String department_name;
            private String factory_name;

            public String getDepartment_name() {
                return department_name;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public String getFactory_name() {
                return factory_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns name as stored; null when the field was never set.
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

            public String getStores_name() {
                return stores_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public void setFactory_name(String factory_name) {
                this.factory_name = factory_name;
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

            public void setStores_name(String stores_name) {
                this.stores_name = stores_name;
            }
        }

        /**
         * Element type of DataEntity.opt_lists: two independent Strings with no fixed set of
         * allowed type values enforced here.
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
         * Element type of DataEntity.history_lists. Its recheck_num, state, state_name and orderid
         * are separate copies from the DataEntity fields of the same names, and nothing ties them
         * together.
         */
        public static class HistoryLists implements Serializable {

            private String recheck_num;
            private String title;
            private String state_name;
            private String state;
            private String orderid;
            private String norm_num;
            /**
             * norm_num and bad_norm_num are stored as given; the code does not check that
             * bad_norm_num stays at or below norm_num.
             */
            private String bad_norm_num;
            /**
             * pool_time_s and pool_time_e are plain text with no check that the start precedes the
             * end.
             */
            private String pool_time_s;
            private String pool_time_e;

            public String getBad_norm_num() {
                return bad_norm_num;
            }

            public String getNorm_num() {
                return norm_num;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getPool_time_e() {
                return pool_time_e;
            }

            public String getPool_time_s() {
                return pool_time_s;
            }

            public String getRecheck_num() {
                return recheck_num;
            }

            /**
             * Returns state only; state_name is read separately through getState_name.
             */
            public String getState() {
                return state;
            }

            public String getState_name() {
                return state_name;
            }

            public String getTitle() {
                return title;
            }

            public void setBad_norm_num(String bad_norm_num) {
                this.bad_norm_num = bad_norm_num;
            }

            public void setNorm_num(String norm_num) {
                this.norm_num = norm_num;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public void setPool_time_e(String pool_time_e) {
                this.pool_time_e = pool_time_e;
            }

            public void setPool_time_s(String pool_time_s) {
                this.pool_time_s = pool_time_s;
            }

            public void setRecheck_num(String recheck_num) {
                this.recheck_num = recheck_num;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setState_name(String state_name) {
                this.state_name = state_name;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Element type of DataEntity.order_lists. Its opt_lists field uses the OptListsEntity
         * declared inside this class, not DataEntity.OptListsEntity.
         */
        public static class OrderListsEntity implements Serializable {

            private String recheck_num;
            private String recheck_num_name;
            private String item_id;
            private String accept_state;
            private String handler_uid;
            private String handler_time;
            private String score;
            private String pool_id;
            /**
             * bad_norm_ids and norm_ids are each one String, not a list, so any splitting is left
             * to callers. bad_norm_num and norm_num are not counted from them.
             */
            private String bad_norm_ids;
            private String record_time;
            private String record_num;
            /**
             * score and bad_score are both text, so summing or comparing them requires parsing
             * first.
             */
            private String bad_score;
            private String id;
            private String item_name;
            private String norm_ids;
            private String norm_num;
            private String bad_norm_num;
            /**
             * Inside this class body the simple name OptListsEntity resolves to the nested class
             * declared further down, which shadows DataEntity.OptListsEntity.
             */
            private List<OptListsEntity> opt_lists;

            public String getAccept_state() {
                return accept_state;
            }

            public String getBad_norm_ids() {
                return bad_norm_ids;
            }

            public String getBad_norm_num() {
                return bad_norm_num;
            }

            public String getBad_score() {
                return bad_score;
            }

            public String getHandler_time() {
                return handler_time;
            }

            public String getHandler_uid() {
                return handler_uid;
            }

            public String getId() {
                return id;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getItem_name() {
                return item_name;
            }

            public String getNorm_ids() {
                return norm_ids;
            }

            public String getNorm_num() {
                return norm_num;
            }

            /**
             * Returns the held list of the inner OptListsEntity type, or null when unset.
             */
            public List<OptListsEntity> getOpt_lists() {
                return opt_lists;
            }

            public String getPool_id() {
                return pool_id;
            }

            public String getRecheck_num() {
                return recheck_num;
            }

            public String getRecheck_num_name() {
                return recheck_num_name;
            }

            public String getRecord_num() {
                return record_num;
            }

            public String getRecord_time() {
                return record_time;
            }

            public String getScore() {
                return score;
            }

            /**
             * Stores accept_state as given, with no restriction on its value.
             */
            public void setAccept_state(String accept_state) {
                this.accept_state = accept_state;
            }

            public void setBad_norm_ids(String bad_norm_ids) {
                this.bad_norm_ids = bad_norm_ids;
            }

            public void setBad_norm_num(String bad_norm_num) {
                this.bad_norm_num = bad_norm_num;
            }

            public void setBad_score(String bad_score) {
                this.bad_score = bad_score;
            }

            public void setHandler_time(String handler_time) {
                this.handler_time = handler_time;
            }

            public void setHandler_uid(String handler_uid) {
                this.handler_uid = handler_uid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public void setNorm_ids(String norm_ids) {
                this.norm_ids = norm_ids;
            }

            public void setNorm_num(String norm_num) {
                this.norm_num = norm_num;
            }

            /**
             * Expects elements of OrderListsEntity.OptListsEntity. To move items from
             * DataEntity.opt_lists, each must be copied into a new object field by field.
             */
            public void setOpt_lists(List<OptListsEntity> opt_lists) {
                this.opt_lists = opt_lists;
            }

            public void setPool_id(String pool_id) {
                this.pool_id = pool_id;
            }

            public void setRecheck_num(String recheck_num) {
                this.recheck_num = recheck_num;
            }

            public void setRecheck_num_name(String recheck_num_name) {
                this.recheck_num_name = recheck_num_name;
            }

            public void setRecord_num(String record_num) {
                this.record_num = record_num;
            }

            public void setRecord_time(String record_time) {
                this.record_time = record_time;
            }

            public void setScore(String score) {
                this.score = score;
            }

            /**
             * A separate class with the same two fields as DataEntity.OptListsEntity. Java
             * serialization records the full nested class name, so serialized bytes of one type
             * cannot be read back as the other.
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

                /**
                 * Stores type as given; null is allowed and later returned as null.
                 */
                public void setType(String type) {
                    this.type = type;
                }
            }
        }

        /**
         * Element type of DataEntity.repeat_lists: a name paired with a count kept as text.
         */
        public static class RepeatListsEntity implements Serializable{

            private String repeat_name;
            /**
             * repeat_num is a String, so summing counts across the list means parsing each value,
             * and parsing fails on null or non-numeric text.
             */
            private String repeat_num;

            public String getRepeat_name() {
                return repeat_name;
            }

            public String getRepeat_num() {
                return repeat_num;
            }

            public void setRepeat_name(String repeat_name) {
                this.repeat_name = repeat_name;
            }

            /**
             * Stores the count text unchanged; no check that it holds digits.
             */
            public void setRepeat_num(String repeat_num) {
                this.repeat_num = repeat_num;
            }
        }
    }
}
