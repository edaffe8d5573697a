/*
 * Stores one page of pool records as a list, each record a DataEntity with a nested creator
 * profile. The classes hold values and compute nothing. Unlike the detail entity in this package,
 * the records here carry no obj_lists, all paging values are text, and each record adds a select
 * flag that a caller sets and reads back. Selection state exists only in these objects: every
 * newly created record starts unselected, so a page built from a fresh response starts with every
 * record unselected. A caller reads getData and then each record's fields or getCreate_user_info.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TemporaryPoolListsEntity extends BaseResponse implements Serializable {

    /**
     * Null until set, which differs from an empty page. getData returns null in the first case and
     * an empty list in the second, so callers iterating it must handle both.
     */
    private List<DataEntity> data;
    private String number;
    /**
     * page, pages and pagesize are Strings here, while the detail entity uses Integer for page and
     * pagesize. Checking for another page means parsing both values, for example
     * Integer.parseInt("2") < Integer.parseInt("5"), after first ruling out null.
     */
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
     * A pool record with the same scalar and id fields as the detail entity's DataEntity. It has
     * no obj_lists and adds the select flag.
     */
    public static class DataEntity {

        private String create_time;
        private String create_time_name;
        private String create_uid;
        private CreateUserInfoEntity create_user_info;
        /**
         * List<String> here, while the detail entity types it as List<?>, so elements read from
         * this list are Strings with no cast needed.
         */
        private List<String> department_ids;
        private String end_time;
        private String end_time_name;
        private List<String> factory_ids;
        private String id;
        private String pool_name;
        private String recheck_str;
        private String reform_str;
        /**
         * A primitive boolean, so it is never null and is false on every new record until
         * setSelect(true) is called. isSelect is the only is-style getter across these entities.
         */
        private boolean select;
        private String start_time;
        private String start_time_name;
        private List<String> stores_ids;
        private String target_num;
        private String target_type;
        private String target_type_name;
        private String task_duration;
        private String task_duration_name;
        private String task_id;
        private String temp_id;
        private String temp_name;
        private String temp_type_id;
        private String temp_type_name;
        private String temporary_code;
        /**
         * List<?>, unlike the detail entity's List<String>, so reading a user id as text needs a
         * cast or String.valueOf on each element.
         */
        private List<?> user_ids;

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getCreate_uid() {
            return create_uid;
        }

        public CreateUserInfoEntity getCreate_user_info() {
            return create_user_info;
        }

        public List<String> getDepartment_ids() {
            return department_ids;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getEnd_time_name() {
            return end_time_name;
        }

        public List<String> getFactory_ids() {
            return factory_ids;
        }

        public String getId() {
            return id;
        }

        public String getPool_name() {
            return pool_name;
        }

        public String getRecheck_str() {
            return recheck_str;
        }

        public String getReform_str() {
            return reform_str;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStart_time_name() {
            return start_time_name;
        }

        public List<String> getStores_ids() {
            return stores_ids;
        }

        public String getTarget_num() {
            return target_num;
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

        public String getTask_duration_name() {
            return task_duration_name;
        }

        public String getTask_id() {
            return task_id;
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

        public String getTemporary_code() {
            return temporary_code;
        }

        public List<?> getUser_ids() {
            return user_ids;
        }

        /**
         * Reports the flag as last set by setSelect, or false if it was never set.
         */
        public boolean isSelect() {
            return select;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
        }

        public void setCreate_user_info(CreateUserInfoEntity create_user_info) {
            this.create_user_info = create_user_info;
        }

        public void setDepartment_ids(List<String> department_ids) {
            this.department_ids = department_ids;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setEnd_time_name(String end_time_name) {
            this.end_time_name = end_time_name;
        }

        public void setFactory_ids(List<String> factory_ids) {
            this.factory_ids = factory_ids;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPool_name(String pool_name) {
            this.pool_name = pool_name;
        }

        public void setRecheck_str(String recheck_str) {
            this.recheck_str = recheck_str;
        }

        public void setReform_str(String reform_str) {
            this.reform_str = reform_str;
        }

        /**
         * Toggling the flag means calling setSelect(!isSelect()). Nothing here limits how many
         * records in one list are selected at the same time.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStart_time_name(String start_time_name) {
            this.start_time_name = start_time_name;
        }

        public void setStores_ids(List<String> stores_ids) {
            this.stores_ids = stores_ids;
        }

        public void setTarget_num(String target_num) {
            this.target_num = target_num;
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

        public void setTask_duration_name(String task_duration_name) {
            this.task_duration_name = task_duration_name;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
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

        public void setTemporary_code(String temporary_code) {
            this.temporary_code = temporary_code;
        }

        /**
         * Accepts any list, so element types are not checked when the value is stored.
         */
        public void setUser_ids(List<?> user_ids) {
            this.user_ids = user_ids;
        }

        /**
         * Has the same nine fields as the detail entity's CreateUserInfoEntity, but it is a
         * distinct class. Converting between them means copying each field by hand.
         */
        public static class CreateUserInfoEntity {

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

            /**
             * Stores the text as given. Like the other setters, it neither trims nor rejects null.
             */
            public void setStores_name(String stores_name) {
                this.stores_name = stores_name;
            }
        }
    }
}
