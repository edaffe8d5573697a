/*
 * Wraps one detail record in data, a single DataEntity rather than a list. That record carries
 * scalar fields, two nested people objects, option entries and two picture lists. The object only
 * stores what setters give it and hands the same references back through getters; nothing is
 * derived, checked or converted. Its list element types come from PoolDetailEntity and from
 * WorkBookJsonEntity in the common library, so changes to those classes change what this object
 * can hold.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述:整改详情
 */
public class ReformDetailEntity extends BaseResponse implements Serializable {

    /**
     * Starts null; check it before reading any field of the detail.
     */
    private DataEntity data;

    /**
     * Returns the stored DataEntity itself, so edits made through it change this response.
     */
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Every field is a String defaulting to null except the two user objects and the three lists,
     * which also default to null. There is no constructor, no primitive field and no computed
     * value.
     */
    public static class DataEntity {

        private String create_time;
        private String create_time_name;
        private String desc;
        private String handler_uid;
        /**
         * handler_user_info and liable_user_info have different types even though their fields
         * match, so a value of one cannot be assigned to the other.
         */
        private HandlerUserInfoEntity handler_user_info;
        private String id;
        private String item_name;
        private String liable_user_id;
        private LiableUserInfoEntity liable_user_info;
        private String norm_id;
        private String norm_title;
        /**
         * Typed with PoolDetailEntity.DataEntity.OptListsEntity, not the OptListsEntity declared
         * at the end of this class. They are separate types, so a list of one cannot be stored as
         * a list of the other.
         */
        private List<PoolDetailEntity.DataEntity.OptListsEntity> opt_lists;
        /**
         * order_id, orderid and pool_orderid are three separate fields with three setters. Nothing
         * here makes them agree or falls back from one to another.
         */
        private String order_id;
        private String order_record_id;
        private String orderid;
        /**
         * over_time and over_time_name are set independently; changing one never updates the
         * other.
         */
        private String over_time;
        private String over_time_name;
        /**
         * pic_ids is a single String while pic_arr is a list. They are filled separately, so what
         * one holds is not tied to the other.
         */
        private String pic_ids;
        private String pool_id;
        private String pool_name;
        private String pool_orderid;
        private String pool_thead;
        private String problem;
        /**
         * recheck_num and repeat_num are text, so "1" + 1 gives "11". Parse them before
         * arithmetic, and remember that parsing null throws.
         */
        private String recheck_num;
        private String reform_desc;
        /**
         * Text; comparing it with over_time as Strings orders correctly only if both use the same
         * fixed-width format.
         */
        private String reform_over_time;
        private String reform_pic_ids;
        private String state;
        private String state_name;
        /**
         * pic_arr and reform_pic_arr share one element type, so entries can be moved from one list
         * to the other without conversion.
         */
        private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pic_arr;
        private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> reform_pic_arr;
        private String repeat_num;

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getHandler_uid() {
            return handler_uid;
        }

        /**
         * Returns the live nested object or null; edits made through it change this detail.
         */
        public HandlerUserInfoEntity getHandler_user_info() {
            return handler_user_info;
        }

        public String getId() {
            return id;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getLiable_user_id() {
            return liable_user_id;
        }

        public LiableUserInfoEntity getLiable_user_info() {
            return liable_user_info;
        }

        public String getNorm_id() {
            return norm_id;
        }

        public String getNorm_title() {
            return norm_title;
        }

        /**
         * Returns the live list or null; there is no empty-list default.
         */
        public List<PoolDetailEntity.DataEntity.OptListsEntity> getOpt_lists() {
            return opt_lists;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_record_id() {
            return order_record_id;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getOver_time() {
            return over_time;
        }

        public String getOver_time_name() {
            return over_time_name;
        }

        public String getPic_ids() {
            return pic_ids;
        }

        public String getPool_id() {
            return pool_id;
        }

        public String getPool_name() {
            return pool_name;
        }

        public String getPool_orderid() {
            return pool_orderid;
        }

        public String getPool_thead() {
            return pool_thead;
        }

        public String getProblem() {
            return problem;
        }

        public String getRecheck_num() {
            return recheck_num;
        }

        public String getReform_desc() {
            return reform_desc;
        }

        public String getReform_over_time() {
            return reform_over_time;
        }

        public String getReform_pic_ids() {
            return reform_pic_ids;
        }

        public String getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHandler_uid(String handler_uid) {
            this.handler_uid = handler_uid;
        }

        /**
         * Stores the reference as given. Passing null removes the handler details while
         * handler_uid keeps its value.
         */
        public void setHandler_user_info(HandlerUserInfoEntity handler_user_info) {
            this.handler_user_info = handler_user_info;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public void setLiable_user_id(String liable_user_id) {
            this.liable_user_id = liable_user_id;
        }

        public void setLiable_user_info(LiableUserInfoEntity liable_user_info) {
            this.liable_user_info = liable_user_info;
        }

        public void setNorm_id(String norm_id) {
            this.norm_id = norm_id;
        }

        public void setNorm_title(String norm_title) {
            this.norm_title = norm_title;
        }

        public void setOpt_lists(List<PoolDetailEntity.DataEntity.OptListsEntity> opt_lists) {
            this.opt_lists = opt_lists;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOrder_record_id(String order_record_id) {
            this.order_record_id = order_record_id;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setOver_time(String over_time) {
            this.over_time = over_time;
        }

        public void setOver_time_name(String over_time_name) {
            this.over_time_name = over_time_name;
        }

        public void setPic_ids(String pic_ids) {
            this.pic_ids = pic_ids;
        }

        public void setPool_id(String pool_id) {
            this.pool_id = pool_id;
        }

        public void setPool_name(String pool_name) {
            this.pool_name = pool_name;
        }

        public void setPool_orderid(String pool_orderid) {
            this.pool_orderid = pool_orderid;
        }

        public void setPool_thead(String pool_thead) {
            this.pool_thead = pool_thead;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public void setRecheck_num(String recheck_num) {
            this.recheck_num = recheck_num;
        }

        public void setReform_desc(String reform_desc) {
            this.reform_desc = reform_desc;
        }

        public void setReform_over_time(String reform_over_time) {
            this.reform_over_time = reform_over_time;
        }

        public void setReform_pic_ids(String reform_pic_ids) {
            this.reform_pic_ids = reform_pic_ids;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        /**
         * Returns the stored list itself, so adding an element through it changes this detail.
         */
        public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getPic_arr() {
            return pic_arr;
        }

        public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getReform_pic_arr() {
            return reform_pic_arr;
        }

        public String getRepeat_num() {
            return repeat_num;
        }

        /**
         * Keeps the caller's reference, so later changes to that list are visible here.
         */
        public void setPic_arr(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pic_arr) {
            this.pic_arr = pic_arr;
        }

        public void setReform_pic_arr(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> reform_pic_arr) {
            this.reform_pic_arr = reform_pic_arr;
        }

        public void setRepeat_num(String repeat_num) {
            this.repeat_num = repeat_num;
        }

        /**
         * Nine String fields that default to null; the layout matches LiableUserInfoEntity below
         * field for field.
         */
        public static class HandlerUserInfoEntity {
            private String department_name;
            private String duty_name;
            private String factory_name;
            private String head_pic;
            /**
             * Independent of handler_uid on the outer record; nothing checks that they match.
             */
            private String id;
            private String name;
            private String out_userid;
            private String phone;
            private String stores_name;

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
         * Same nine fields as HandlerUserInfoEntity and as the user class in PoolListsEntity, yet
         * a separate type. Copying between them means calling each setter in turn.
         */
        public static class LiableUserInfoEntity {
            private String department_name;
            private String duty_name;
            private String factory_name;
            private String head_pic;
            /**
             * Not tied to the record's liable_user_id; the two can differ.
             */
            private String id;
            private String name;
            private String out_userid;
            private String phone;
            private String stores_name;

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
         * A name and type pair held as two Strings, each null until set.
         */
        public static class OptListsEntity {
            /**
             * name : 已解决
             * type : 1
             */
            private String name;
            /**
             * Text, so call equals on the literal, as in "1".equals(getType()), which avoids a
             * NullPointerException while the field is null.
             */
            private String type;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            /**
             * Stores the text unchanged; nothing checks it against type.
             */
            public void setName(String name) {
                this.name = name;
            }

            /**
             * Accepts any text, including null; nothing limits it to a known set of values.
             */
            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
