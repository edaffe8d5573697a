/*
 * Holds one page of list results as plain mutable data: a list of records plus four paging values,
 * each record carrying two nested person records. Objects are filled through setters and read
 * through getters, with no validation, derivation or shared state, and every field reads null
 * until it is set. The outer class and all three nested classes implement Serializable, so a
 * filled graph can pass through Java object serialization. None of them declares a
 * serialVersionUID, so the runtime derives one from the class structure, and adding or removing a
 * field makes copies serialized earlier unreadable.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 整改清单实体
 */

public class ReformListsEntity extends BaseResponse implements Serializable {

    /**
     * Records for this page. The getter hands back this same list object, so adding or removing
     * through it changes the entity. It stays null until setData is called, so callers must check
     * before iterating.
     */
    private List<DataEntity> data;
    /**
     * These four paging values are kept as strings exactly as set. Any arithmetic or comparison,
     * such as checking whether page is still below pages, needs parsing first, and
     * Integer.parseInt throws on a null or non-numeric value.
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

    /**
     * Stores the caller's reference without copying, so later changes to that list show through
     * getData.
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
     * One record of the list. A nested static class does not inherit Serializable from its outer
     * class, so it declares it itself; if it did not, serializing a ReformListsEntity whose list
     * holds records would throw NotSerializableException.
     */
    public static class DataEntity implements Serializable {
        /**
         * Each time value has a matching _name field. The two are stored independently and nothing
         * here derives one from the other, so setting create_time leaves create_time_name
         * unchanged.
         */
        private String create_time;
        private String create_time_name;
        private String handler_uid;
        /**
         * Nested person record for the handler, held apart from handler_uid. The two are not kept
         * in sync, so updating one does not change the other, and either can be null while the
         * other is set.
         */
        private HandlerUserInfoEntity handler_user_info;
        private String id;
        private String item_name;
        private String liable_user_id;
        private LiableUserInfoEntity liable_user_info;
        private String norm_id;
        private String norm_title;
        /**
         * id, order_id and orderid are three independent fields; a value set on one is not visible
         * through the others.
         */
        private String order_id;
        private String order_record_id;
        private String orderid;
        private String over_time;
        private String over_time_name;
        private String pool_id;
        private String pool_name;
        private String reform_over_time;
        /**
         * state and state_name are stored separately, with no mapping between them in this class.
         */
        private String state;
        private String state_name;

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getHandler_uid() {
            return handler_uid;
        }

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

        public String getPool_id() {
            return pool_id;
        }

        public String getPool_name() {
            return pool_name;
        }

        public String getReform_over_time() {
            return reform_over_time;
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

        public void setHandler_uid(String handler_uid) {
            this.handler_uid = handler_uid;
        }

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

        public void setPool_id(String pool_id) {
            this.pool_id = pool_id;
        }

        public void setPool_name(String pool_name) {
            this.pool_name = pool_name;
        }

        public void setReform_over_time(String reform_over_time) {
            this.reform_over_time = reform_over_time;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        /**
         * Person details attached to a record. It has the same fields as LiableUserInfoEntity but
         * is a distinct type, so an instance of one cannot be assigned where the other is
         * expected; converting needs a field-by-field copy. It implements Serializable for the
         * same reason DataEntity does.
         */
        public static class HandlerUserInfoEntity implements Serializable {
            private String department_name;
            private String duty_name;
            private String factory_name;
            private String head_pic;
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
         * Shares no code with HandlerUserInfoEntity, so a field added to one is not present on the
         * other.
         */
        public static class LiableUserInfoEntity implements Serializable {
            private String department_name;
            private String duty_name;
            private String factory_name;
            private String head_pic;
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

            /**
             * Setters here assign the argument as given, including null; no trimming or format
             * check is applied to phone or any other value.
             */
            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setStores_name(String stores_name) {
                this.stores_name = stores_name;
            }
        }
    }
}
