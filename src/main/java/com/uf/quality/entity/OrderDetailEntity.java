/*
 * Holds the detail of one order as a tree of plain data objects. The outer response carries one
 * DataEntity, which holds the order's scores, counts and ids, the handler's profile, lists of
 * handler user ids, and a list of per-rule results with their pictures and reform data. Every
 * class in the tree implements Serializable. Every accessor just stores or returns the reference
 * it is given, with no validation, copying or defaults, so each field stays null until set.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>文件描述：质检工单详情实体类<／p>
 */

public class OrderDetailEntity extends BaseResponse implements Serializable {


    /**
     * This is the single payload object; it is null until setData runs, so callers must check it
     * before reading nested fields.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Despite the shared simple name, this DataEntity is a separate class from
     * NormListsEntity.DataEntity in the same package, so code that uses both must qualify at least
     * one of them.
     */
    public static  class DataEntity  implements Serializable{

        /**
         * Scores and most counts are held as Strings, so arithmetic on them requires parsing,
         * which fails on null or non-numeric text.
         */
        private String bad_score;
        private String diy_allow;
        private String handler_time;
        private String handler_uid;
        /**
         * handler_user_info holds one profile object, while handler_users holds only id lists;
         * nothing here links the two or checks that handler_uid appears among those ids.
         */
        private HandlerUserInfoEntity handler_user_info;
        private HandlerUserEntity handler_users;
        private String id;
        private String item_id;
        private String item_name;
        /**
         * norm_ids is a single String while norm_lists is a list of objects; the setters update
         * each one independently, so nothing keeps them, or norm_num, in agreement.
         */
        private String norm_ids;
        private String norm_num;
        private String pool_id;
        private String recheck_num;
        /**
         * record_num is the only boxed Integer in DataEntity, so it can be null, and unboxing a
         * null into an int throws NullPointerException.
         */
        private Integer record_num;
        private String record_time;
        private String score;
        /**
         * Inside DataEntity, the simple name NormListsEntity resolves to the nested
         * DataEntity.NormListsEntity below, which shadows the top-level NormListsEntity of this
         * package; each element is therefore a per-rule result, not a paged rule list.
         */
        private List<NormListsEntity> norm_lists;

        public String getBad_score() {
            return bad_score;
        }

        public String getDiy_allow() {
            return diy_allow;
        }

        public String getHandler_time() {
            return handler_time;
        }

        public String getHandler_uid() {
            return handler_uid;
        }

        public HandlerUserInfoEntity getHandler_user_info() {
            return handler_user_info;
        }

        public HandlerUserEntity getHandler_users() {
            return handler_users;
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

        /**
         * Returns the stored list itself, so additions or removals made by a caller also change
         * this entity.
         */
        public List<NormListsEntity> getNorm_lists() {
            return norm_lists;
        }

        public String getNorm_num() {
            return norm_num;
        }

        public String getPool_id() {
            return pool_id;
        }

        public String getRecheck_num() {
            return recheck_num;
        }

        public Integer getRecord_num() {
            return record_num;
        }

        public String getRecord_time() {
            return record_time;
        }

        public String getScore() {
            return score;
        }

        public void setBad_score(String bad_score) {
            this.bad_score = bad_score;
        }

        public void setDiy_allow(String diy_allow) {
            this.diy_allow = diy_allow;
        }

        public void setHandler_time(String handler_time) {
            this.handler_time = handler_time;
        }

        public void setHandler_uid(String handler_uid) {
            this.handler_uid = handler_uid;
        }

        public void setHandler_user_info(HandlerUserInfoEntity handler_user_info) {
            this.handler_user_info = handler_user_info;
        }

        public void setHandler_users(HandlerUserEntity handler_users) {
            this.handler_users = handler_users;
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

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * up here.
         */
        public void setNorm_lists(List<NormListsEntity> norm_lists) {
            this.norm_lists = norm_lists;
        }

        public void setNorm_num(String norm_num) {
            this.norm_num = norm_num;
        }

        public void setPool_id(String pool_id) {
            this.pool_id = pool_id;
        }

        public void setRecheck_num(String recheck_num) {
            this.recheck_num = recheck_num;
        }

        public void setRecord_num(Integer record_num) {
            this.record_num = record_num;
        }

        public void setRecord_time(String record_time) {
            this.record_time = record_time;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Profile of the handling user, kept as Strings only; every field, phone and head_pic
         * included, is null until set.
         */
        public static class HandlerUserInfoEntity implements Serializable {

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
         * This per-rule result row is distinct from the top-level NormListsEntity of this package
         * despite the same simple name; code outside must write
         * OrderDetailEntity.DataEntity.NormListsEntity to refer to it.
         */
        public static class NormListsEntity  implements Serializable {

            private String desc;
            private String id;
            private String norm_type_id;
            /**
             * problem, result, score and title are free-form Strings; nothing here restricts their
             * values or ties score to the parent's score or bad_score.
             */
            private String problem;
            private String recheck_need;
            private String reform_desc;
            private String reform_id;
            /**
             * The reform_ fields form a second set of data for this rule, all as Strings;
             * reform_state and reform_state_name are set separately, so the two can disagree.
             */
            private String reform_live;
            private String reform_orderid;
            /**
             * Each picture set appears in two forms: as an id String here and in pic_ids, and as
             * object lists in pic_arr and reform_pic_arr; the setters never synchronize one form
             * with the other.
             */
            private String reform_pic_ids;//改正提交图片
            private String reform_state;
            private String reform_state_name;
            private String result;
            private String score;
            private String title;
            private String pic_ids;//提交图片列表
            /**
             * The elements use the nested PicArrEntity type from the common library's
             * WorkBookJsonEntity, so any change to that class changes what these lists hold.
             */
            private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pic_arr;
            private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> reform_pic_arr;

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getNorm_type_id() {
                return norm_type_id;
            }

            public String getProblem() {
                return problem;
            }

            public String getRecheck_need() {
                return recheck_need;
            }

            public String getReform_desc() {
                return reform_desc;
            }

            public String getReform_id() {
                return reform_id;
            }

            public String getReform_live() {
                return reform_live;
            }

            public String getReform_orderid() {
                return reform_orderid;
            }

            public String getReform_state() {
                return reform_state;
            }

            public String getReform_state_name() {
                return reform_state_name;
            }

            public String getResult() {
                return result;
            }

            public String getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNorm_type_id(String norm_type_id) {
                this.norm_type_id = norm_type_id;
            }

            public void setProblem(String problem) {
                this.problem = problem;
            }

            public void setRecheck_need(String recheck_need) {
                this.recheck_need = recheck_need;
            }

            public void setReform_desc(String reform_desc) {
                this.reform_desc = reform_desc;
            }

            public void setReform_id(String reform_id) {
                this.reform_id = reform_id;
            }

            public void setReform_live(String reform_live) {
                this.reform_live = reform_live;
            }

            public void setReform_orderid(String reform_orderid) {
                this.reform_orderid = reform_orderid;
            }

            public void setReform_state(String reform_state) {
                this.reform_state = reform_state;
            }

            public void setReform_state_name(String reform_state_name) {
                this.reform_state_name = reform_state_name;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * java.util.List here names the same interface as the imported List, so these
             * signatures match the field types exactly.
             */
            public java.util.List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getPic_arr() {
                return pic_arr;
            }

            public void setPic_arr(java.util.List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pic_arr) {
                this.pic_arr = pic_arr;
            }

            public String getPic_ids() {
                return pic_ids;
            }

            public void setPic_ids(String pic_ids) {
                this.pic_ids = pic_ids;
            }

            public java.util.List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getReform_pic_arr() {
                return reform_pic_arr;
            }

            public void setReform_pic_arr(java.util.List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> reform_pic_arr) {
                this.reform_pic_arr = reform_pic_arr;
            }

            public String getReform_pic_ids() {
                return reform_pic_ids;
            }

            public void setReform_pic_ids(String reform_pic_ids) {
                this.reform_pic_ids = reform_pic_ids;
            }
        }

        /**
         * Holds three separate id lists for handler users; an id may appear in more than one list,
         * since nothing here checks for overlap or duplicates.
         */
        public static class HandlerUserEntity implements Serializable {
            /**
             * Each list is null until its setter runs, and the getters return the stored list
             * itself, so a caller's edits change this object.
             */
            private List<String> factory_user_ids;
            private List<String> stores_user_ids;
            private List<String> user_ids;

            public List<String> getFactory_user_ids() {
                return factory_user_ids;
            }

            public List<String> getStores_user_ids() {
                return stores_user_ids;
            }

            public List<String> getUser_ids() {
                return user_ids;
            }

            public void setFactory_user_ids(List<String> factory_user_ids) {
                this.factory_user_ids = factory_user_ids;
            }

            public void setStores_user_ids(List<String> stores_user_ids) {
                this.stores_user_ids = stores_user_ids;
            }

            public void setUser_ids(List<String> user_ids) {
                this.user_ids = user_ids;
            }
        }
    }
}
