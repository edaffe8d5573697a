/*
 * Holds one page of list results: paging counters kept as text, plus a list of DataEntity rows.
 * Each row carries scalar fields and two nested objects, one for a responsible user and one for a
 * store. Values go in through plain setters and come out through getters. No method computes,
 * checks or converts anything, so every rule about format or presence rests with whoever fills or
 * reads the object. The only state beyond the stored values is each row's select flag. All nested
 * classes are static, so rows and nested objects can be built without an outer instance.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述:抽查单
 */
public class PoolListsEntity extends BaseResponse implements Serializable {

    /**
     * Stored as a String like the other counters, and nothing here checks that it is numeric.
     * Callers that parse it must handle null: Integer.parseInt(null) throws NumberFormatException.
     */
    private String number;
    /**
     * Because page and pages are text, comparing them as Strings goes wrong across digit counts.
     * "10".compareTo("9") is negative, so parse both before comparing; once parsed, 9 < 10 as
     * expected.
     */
    private String page;
    private String pages;
    /**
     * Nothing ties pagesize to data.size(). Iterate the rows by the list's own size rather than by
     * this value.
     */
    private String pagesize;
    /**
     * Stays null until setData is called; there is no empty-list default, so check for null before
     * iterating.
     */
    private List<DataEntity> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this object's contents.
     */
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
     * Keeps the caller's reference, so later changes the caller makes to that list show up here;
     * passing null clears the rows.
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
     * One row of the list. Every scalar field is a String defaulting to null except select, a
     * boolean defaulting to false; no constructor sets anything.
     */
    public static class DataEntity {
        /**
         * The only primitive field in the row, so it can never be null; it is read through
         * isSelect rather than a getX method.
         */
        private boolean select;

        /**
         * Like the other *_name pairs below, create_time and create_time_name are separate fields
         * with separate setters. Nothing here derives one from the other, so updating one leaves
         * its partner unchanged.
         */
        private String create_time;
        private String create_time_name;
        private String department_id;
        private String encode;
        private String end_time;
        private String end_time_name;
        private String factory_id;
        private String id;
        /**
         * A String, not a boolean, so any test on it compares text. While it is null, calling
         * equals on it throws NullPointerException, so call equals on the literal instead.
         */
        private String is_my;
        private String liable_user_id;
        /**
         * Separate from liable_user_id; nothing checks that the two ids agree, and the object
         * stays null until set.
         */
        private LiableUserInfoEntity liable_user_info;
        private String obj_name;
        private String orderid;
        private String pool_name;
        private String qrcode;
        private String rbi_way;
        private String rbi_way_name;
        /**
         * Text, so parse it before doing arithmetic: in Java "2" + 1 concatenates to "21" rather
         * than giving 3.
         */
        private String recheck_num;
        private String recheck_num_name;
        /**
         * Sorting rows by this String puts "10" before "9"; parse it first to get numeric order.
         */
        private String sort;
        private String start_time;
        private String start_time_name;
        private String state;
        private String state_name;
        private String stores_id;
        /**
         * Typed with the outer static StoresInfoEntity rather than a class nested in DataEntity,
         * so that type can be named without going through the row class.
         */
        private StoresInfoEntity stores_info;
        private String target_type;
        private String target_type_name;
        private String task_id;
        private String task_name;
        private String temp_id;
        private String temp_name;
        private String temp_type_id;
        private String temp_type_name;
        private String update_time;
        private String update_time_name;
        private String user_id;

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getEncode() {
            return encode;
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

        public String getId() {
            return id;
        }

        public String getIs_my() {
            return is_my;
        }

        public String getLiable_user_id() {
            return liable_user_id;
        }

        /**
         * Returns the live nested object or null; edits made through it change this row.
         */
        public LiableUserInfoEntity getLiable_user_info() {
            return liable_user_info;
        }

        public String getObj_name() {
            return obj_name;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPool_name() {
            return pool_name;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getRbi_way() {
            return rbi_way;
        }

        public String getRbi_way_name() {
            return rbi_way_name;
        }

        public String getRecheck_num() {
            return recheck_num;
        }

        public String getRecheck_num_name() {
            return recheck_num_name;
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

        public StoresInfoEntity getStores_info() {
            return stores_info;
        }

        public String getTarget_type() {
            return target_type;
        }

        public String getTarget_type_name() {
            return target_type_name;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getTask_name() {
            return task_name;
        }

        public String getTemp_id() {
            return temp_id;
        }

        public String getTemp_name() {
            return temp_name;
        }

        public String getTemp_type_id() {
            return temp_type_id;
        }

        public String getTemp_type_name() {
            return temp_type_name;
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

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setEncode(String encode) {
            this.encode = encode;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_my(String is_my) {
            this.is_my = is_my;
        }

        public void setLiable_user_id(String liable_user_id) {
            this.liable_user_id = liable_user_id;
        }

        public void setLiable_user_info(LiableUserInfoEntity liable_user_info) {
            this.liable_user_info = liable_user_info;
        }

        public void setObj_name(String obj_name) {
            this.obj_name = obj_name;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setPool_name(String pool_name) {
            this.pool_name = pool_name;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setRbi_way(String rbi_way) {
            this.rbi_way = rbi_way;
        }

        public void setRbi_way_name(String rbi_way_name) {
            this.rbi_way_name = rbi_way_name;
        }

        public void setRecheck_num(String recheck_num) {
            this.recheck_num = recheck_num;
        }

        public void setRecheck_num_name(String recheck_num_name) {
            this.recheck_num_name = recheck_num_name;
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

        public void setStores_info(StoresInfoEntity stores_info) {
            this.stores_info = stores_info;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public void setTarget_type_name(String target_type_name) {
            this.target_type_name = target_type_name;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public void setTemp_id(String temp_id) {
            this.temp_id = temp_id;
        }

        public void setTemp_name(String temp_name) {
            this.temp_name = temp_name;
        }

        public void setTemp_type_id(String temp_type_id) {
            this.temp_type_id = temp_type_id;
        }

        public void setTemp_type_name(String temp_type_name) {
            this.temp_type_name = temp_type_name;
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
         * A newly created row reports false here.
         */
        public boolean isSelect() {
            return select;
        }

        /**
         * Changes only this flag and leaves every other field of the row untouched. Nothing else
         * is notified or counted, so any tally of selected rows must be recomputed by the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Person details attached to a row, all plain Strings defaulting to null. Its field set
         * matches the two user classes in ReformDetailEntity, but the types are distinct, so
         * values move between them only by copying each field.
         */
        public static class LiableUserInfoEntity {
            private String department_name;
            private String duty_name;
            private String factory_name;
            private String head_pic;
            /**
             * Independent of the row's liable_user_id; the two may hold different values.
             */
            private String id;
            private String name;
            private String out_userid;
            private String phone;
            /**
             * Shares only a field name with StoresInfoEntity.stores_name. The two objects are
             * filled separately and nothing keeps them equal.
             */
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
    }

    /**
     * Store details for a row: five String fields that default to null, with no validation.
     */
    public static class StoresInfoEntity {
        private String area;
        /**
         * contract_number and shop_number are text, so leading zeros survive: "007" stays "007",
         * whereas parsing it to an int would give 7.
         */
        private String contract_number;
        private String id;
        private String shop_number;
        private String stores_name;

        public String getArea() {
            return area;
        }

        public String getContract_number() {
            return contract_number;
        }

        public String getId() {
            return id;
        }

        public String getShop_number() {
            return shop_number;
        }

        public String getStores_name() {
            return stores_name;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setContract_number(String contract_number) {
            this.contract_number = contract_number;
        }

        /**
         * This id is distinct from the row's stores_id; nothing links the two.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setShop_number(String shop_number) {
            this.shop_number = shop_number;
        }

        public void setStores_name(String stores_name) {
            this.stores_name = stores_name;
        }
    }
}
