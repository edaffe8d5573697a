/*
 * Holds one page of order log entries as plain data. The outer object carries three paging
 * counters and a list of log entries. Each entry carries text fields plus two lists of person
 * records. Nothing here computes or validates anything: every getter returns the stored field, and
 * every setter stores its argument as given without copying. Lists passed in or handed out are
 * therefore shared with the caller. Instances are filled through the setters and read back through
 * the getters, in any order.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Because it extends BaseResponse, an instance can be passed wherever that base type is expected.
 * The paging counters and entry list sit on top of whatever the base type carries.
 */
public class OrderLogsEntity extends BaseResponse{

    /**
     * The three counters are primitive ints, so they read as 0 until set. A response that never
     * supplies them therefore looks the same as one that sends real zeros.
     */
    private int number;
    private int page;
    private int pages;
    /**
     * Stays null until set, and null is kept distinct from an empty list. Code that iterates the
     * entries must check for null first.
     */
    private List<DataEntity> data;

    /**
     * Returns the stored list itself, not a copy. Adding or removing items through the returned
     * list changes this object's entries.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public int getNumber() {
        return number;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Keeps the caller's list reference, and null is accepted. Later changes the caller makes to
     * that list show through getData.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Being a static nested class, an entry holds no link to an outer OrderLogsEntity and can be
     * created on its own. Every scalar field is a String, including dates, times and ids, so any
     * parsing or comparison is left to the reader.
     */
    public static class DataEntity {

        private String content;
        /**
         * create_date and create_time are two separate strings. Nothing here ties them together or
         * checks their format, so readers that need one moment must combine and parse them
         * themselves.
         */
        private String create_date;
        private String create_time;
        private String id;
        /**
         * log_json is kept as raw text. Any structure inside it is not parsed here and must be
         * decoded by whoever reads it.
         */
        private String log_json;
        private String log_type;
        /**
         * object_ids and operator_ids are single strings that sit beside the typed lists
         * object_ids_lists and operator_ids_lists. Nothing keeps a string and its list consistent,
         * so setting one leaves the other unchanged.
         */
        private String object_ids;
        private String operator_ids;
        private String reject_note;
        /**
         * time_diff is text rather than a number, so using it in arithmetic or ordering requires
         * parsing first.
         */
        private String time_diff;
        private String title;
        private String type;
        /**
         * The two person lists are null until set, and each is set on its own. Having one filled
         * says nothing about the other.
         */
        private List<ObjectIdsListsEntity> object_ids_lists;
        private List<OperatorIdsListsEntity> operator_ids_lists;

        public String getContent() {
            return content;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getLog_json() {
            return log_json;
        }

        public String getLog_type() {
            return log_type;
        }

        public String getObject_ids() {
            return object_ids;
        }

        public String getOperator_ids() {
            return operator_ids;
        }

        public String getReject_note() {
            return reject_note;
        }

        public String getTime_diff() {
            return time_diff;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * Hands back the live list, so changes made through it alter this entry. The same holds
         * for getOperator_ids_lists.
         */
        public List<ObjectIdsListsEntity> getObject_ids_lists() {
            return object_ids_lists;
        }

        public List<OperatorIdsListsEntity> getOperator_ids_lists() {
            return operator_ids_lists;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLog_json(String log_json) {
            this.log_json = log_json;
        }

        public void setLog_type(String log_type) {
            this.log_type = log_type;
        }

        public void setObject_ids(String object_ids) {
            this.object_ids = object_ids;
        }

        public void setOperator_ids(String operator_ids) {
            this.operator_ids = operator_ids;
        }

        public void setReject_note(String reject_note) {
            this.reject_note = reject_note;
        }

        public void setTime_diff(String time_diff) {
            this.time_diff = time_diff;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Stores the given reference without a copy or checks, and null is allowed.
         */
        public void setObject_ids_lists(List<ObjectIdsListsEntity> object_ids_lists) {
            this.object_ids_lists = object_ids_lists;
        }

        public void setOperator_ids_lists(List<OperatorIdsListsEntity> operator_ids_lists) {
            this.operator_ids_lists = operator_ids_lists;
        }

        /**
         * Declares the same 24 String fields as OperatorIdsListsEntity, but the two are separate
         * types. An object of one cannot be used where the other is expected. A field added to one
         * is not added to the other unless done by hand.
         */
        public static class ObjectIdsListsEntity {

            /**
             * bind_place_ids, subgroup_ids and subgroup_names have plural names but are single
             * strings. Splitting them into parts, if needed, is up to the reader.
             */
            private String bind_place_ids;
            private String del_state;
            /**
             * Several fields come in id/name pairs: department, gender, job_state, role, stores,
             * subgroup. Each half is stored independently, so setting an id does not update its
             * name or the reverse.
             */
            private String department_id;
            private String department_name;
            private String duty_name;
            private String email;
            private String gender;
            private String gender_name;
            private String head_pic;
            private String hide_mobile;
            private String id;
            private String job_state;
            private String job_state_name;
            /**
             * mobile and hide_mobile are independent strings. Nothing here derives one from the
             * other, so each must be set on its own.
             */
            private String last_info;
            private String mobile;
            private String name;
            private String out_userid;
            private String role_id;
            private String role_name;
            private String shop_id;
            private String stores_id;
            private String stores_name;
            private String subgroup_ids;
            private String subgroup_names;

            public String getBind_place_ids() {
                return bind_place_ids;
            }

            public String getDel_state() {
                return del_state;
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

            public String getEmail() {
                return email;
            }

            public String getGender() {
                return gender;
            }

            public String getGender_name() {
                return gender_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getHide_mobile() {
                return hide_mobile;
            }

            public String getId() {
                return id;
            }

            public String getJob_state() {
                return job_state;
            }

            public String getJob_state_name() {
                return job_state_name;
            }

            public String getLast_info() {
                return last_info;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getOut_userid() {
                return out_userid;
            }

            public String getRole_id() {
                return role_id;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getStores_id() {
                return stores_id;
            }

            public String getStores_name() {
                return stores_name;
            }

            public String getSubgroup_ids() {
                return subgroup_ids;
            }

            public String getSubgroup_names() {
                return subgroup_names;
            }

            /**
             * Like every setter in this class, this is a plain assignment: no trimming, no format
             * check, and null or empty strings are kept as given.
             */
            public void setBind_place_ids(String bind_place_ids) {
                this.bind_place_ids = bind_place_ids;
            }

            public void setDel_state(String del_state) {
                this.del_state = del_state;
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

            public void setEmail(String email) {
                this.email = email;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setGender_name(String gender_name) {
                this.gender_name = gender_name;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setHide_mobile(String hide_mobile) {
                this.hide_mobile = hide_mobile;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setJob_state(String job_state) {
                this.job_state = job_state;
            }

            public void setJob_state_name(String job_state_name) {
                this.job_state_name = job_state_name;
            }

            public void setLast_info(String last_info) {
                this.last_info = last_info;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }

            public void setRole_id(String role_id) {
                this.role_id = role_id;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public void setStores_id(String stores_id) {
                this.stores_id = stores_id;
            }

            public void setStores_name(String stores_name) {
                this.stores_name = stores_name;
            }

            public void setSubgroup_ids(String subgroup_ids) {
                this.subgroup_ids = subgroup_ids;
            }

            public void setSubgroup_names(String subgroup_names) {
                this.subgroup_names = subgroup_names;
            }
        }

        /**
         * Field-for-field the same as ObjectIdsListsEntity, yet a distinct type. Code handling
         * both lists needs separate handling or conversion for each.
         */
        public static class OperatorIdsListsEntity {

            /**
             * The id/name pairs here behave as in ObjectIdsListsEntity: department, gender,
             * job_state, role, stores, subgroup. Each half is set independently and never derived
             * from the other.
             */
            private String bind_place_ids;
            private String del_state;
            private String department_id;
            private String department_name;
            private String duty_name;
            private String email;
            private String gender;
            private String gender_name;
            private String head_pic;
            private String hide_mobile;
            private String id;
            private String job_state;
            private String job_state_name;
            private String last_info;
            private String mobile;
            private String name;
            private String out_userid;
            private String role_id;
            private String role_name;
            private String shop_id;
            private String stores_id;
            private String stores_name;
            private String subgroup_ids;
            private String subgroup_names;

            public String getBind_place_ids() {
                return bind_place_ids;
            }

            public String getDel_state() {
                return del_state;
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

            public String getEmail() {
                return email;
            }

            public String getGender() {
                return gender;
            }

            public String getGender_name() {
                return gender_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getHide_mobile() {
                return hide_mobile;
            }

            public String getId() {
                return id;
            }

            public String getJob_state() {
                return job_state;
            }

            public String getJob_state_name() {
                return job_state_name;
            }

            public String getLast_info() {
                return last_info;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getOut_userid() {
                return out_userid;
            }

            public String getRole_id() {
                return role_id;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getStores_id() {
                return stores_id;
            }

            public String getStores_name() {
                return stores_name;
            }

            public String getSubgroup_ids() {
                return subgroup_ids;
            }

            public String getSubgroup_names() {
                return subgroup_names;
            }

            /**
             * Plain assignment with no checks, as in every setter of this class. Null and empty
             * values are stored unchanged.
             */
            public void setBind_place_ids(String bind_place_ids) {
                this.bind_place_ids = bind_place_ids;
            }

            public void setDel_state(String del_state) {
                this.del_state = del_state;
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

            public void setEmail(String email) {
                this.email = email;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setGender_name(String gender_name) {
                this.gender_name = gender_name;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setHide_mobile(String hide_mobile) {
                this.hide_mobile = hide_mobile;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setJob_state(String job_state) {
                this.job_state = job_state;
            }

            public void setJob_state_name(String job_state_name) {
                this.job_state_name = job_state_name;
            }

            public void setLast_info(String last_info) {
                this.last_info = last_info;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }

            public void setRole_id(String role_id) {
                this.role_id = role_id;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public void setStores_id(String stores_id) {
                this.stores_id = stores_id;
            }

            /**
             * Updating stores_name leaves stores_id untouched. Callers changing one half of a pair
             * should set the other too if they must stay consistent.
             */
            public void setStores_name(String stores_name) {
                this.stores_name = stores_name;
            }

            public void setSubgroup_ids(String subgroup_ids) {
                this.subgroup_ids = subgroup_ids;
            }

            public void setSubgroup_names(String subgroup_names) {
                this.subgroup_names = subgroup_names;
            }
        }
    }
}
