/*
 * Holds a paged response for person lists: paging counters sit at the top level beside a DataBean
 * payload, which carries intercom counts, a string of excluded user ids and the list of ListsBean
 * person records. Every class here is a plain getter/setter bean that stores values as given,
 * implementing Serializable at each level so the nested structure can be serialized whole. The
 * ListsBean record overlaps with the DataEntity in PersonEntity but uses its own field names, for
 * example phone rather than mobile and intercom_uid rather than current_channel_id, and nothing
 * here converts between the two. As in PersonEntity, a selection flag that starts false is the
 * only field with a set starting value.
 */
package com.uf.ptt.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PttPersonEntity extends BaseResponse implements Serializable {

    /**
     * Null until setData runs; a caller reading getData().getLists() must check both levels for
     * null.
     */
    private DataBean data;

    /**
     * The four paging counters are ints that default to 0 when never set; nothing here checks that
     * page stays within pages or that the list size matches pagesize.
     */
    private int number;
    private int page;
    private int pages;
    private int pagesize;

    /**
     * Returns the stored DataBean itself, not a copy, so a caller's changes to it are shared.
     */
    public DataBean getData() {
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

    public int getPagesize() {
        return pagesize;
    }

    public void setData(DataBean data) {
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

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * Static nested, so it holds no reference to the outer response and can be serialized on its
     * own.
     */
    public static class DataBean implements Serializable{

        /**
         * Both intercom counts are kept as Strings, so a caller must parse them before doing
         * arithmetic and handle null or non-numeric text itself.
         */
        private String intercom_num;
        private String intercom_open_num;
        /**
         * A single String rather than a list; any splitting into separate ids is left to the
         * caller, and null is possible when it was never set.
         */
        private String not_user_ids;
        /**
         * May be null when never set, which differs from an empty list; it is returned by
         * reference from getLists.
         */
        private List<ListsBean> lists;

        public String getIntercom_num() {
            return intercom_num;
        }

        public String getIntercom_open_num() {
            return intercom_open_num;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public String getNot_user_ids() {
            return not_user_ids;
        }

        public void setIntercom_num(String intercom_num) {
            this.intercom_num = intercom_num;
        }

        public void setIntercom_open_num(String intercom_open_num) {
            this.intercom_open_num = intercom_open_num;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public void setNot_user_ids(String not_user_ids) {
            this.not_user_ids = not_user_ids;
        }

        /**
         * Static nested at the second level, so each record can be serialized or passed around
         * apart from its DataBean and response.
         */
        public static class ListsBean implements Serializable{
            /**
             * Declared first and set to false; like the other fields it is local state that only
             * setSelected changes.
             */
            private boolean isSelected = false;

            /**
             * username and name are separate fields with no link kept between them here.
             */
            private String username;
            private String id;
            private String name;
            /**
             * out_userid, id and intercom_uid are independent ids; callers must choose the one
             * that matches the key they compare against.
             */
            private String out_userid;
            private String gender; // 性别
            private String head_pic;
            private String phone; //电话号码
            private String department_id; // 部门ID
            private String department_name; // 部门名
            private String intercom_uid; // 对讲id
            private String duty_name; // 职务名
            /**
             * job_state and job_state_name are stored separately, and nothing here keeps the name
             * in step with the code.
             */
            private String job_state;
            private String job_state_name;
            private String last_info;
            /**
             * An int defaulting to 0 when never set, so 0 and unset look the same.
             */
            private int power_type;
            private String role_id;
            private String role_name;
            /**
             * shop_id, stores_id and stores_name are plain independent strings with no check that
             * they agree.
             */
            private String shop_id;
            /**
             * Kept as a String, not a boolean, so a caller must compare its text to decide whether
             * to hide phone.
             */
            private String hide_mobile; //是否隐藏电话
            private String stores_id;
            private String stores_name;
            private String allptt_uid;
            /**
             * An int defaulting to 0; this class never reads or updates it.
             */
            private int position;
            private String power_channel_name;
            /**
             * subgroup_ids and subgroup_names are two parallel strings; nothing here checks that
             * they hold the same number of entries or the same order.
             */
            private String subgroup_ids;
            private String subgroup_names;
            private String gender_name; //性别
            private String del_state; //是否删除
            /**
             * A single String like not_user_ids; any splitting is left to the caller.
             */
            private String bind_place_ids;
            private String email;

            public String getUsername() {
                return username;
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

            public String getGender() {
                return gender;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getPhone() {
                return phone;
            }

            public String getDepartment_id() {
                return department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getIntercom_uid() {
                return intercom_uid;
            }

            public String getDuty_name() {
                return duty_name;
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

            public int getPower_type() {
                return power_type;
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

            public String getHide_mobile() {
                return hide_mobile;
            }

            public String getStores_id() {
                return stores_id;
            }

            public String getStores_name() {
                return stores_name;
            }

            public String getAllptt_uid() {
                return allptt_uid;
            }

            public int getPosition() {
                return position;
            }

            public String getPower_channel_name() {
                return power_channel_name;
            }

            public String getSubgroup_ids() {
                return subgroup_ids;
            }

            public String getSubgroup_names() {
                return subgroup_names;
            }

            public String getGender_name() {
                return gender_name;
            }

            public String getDel_state() {
                return del_state;
            }

            public String getBind_place_ids() {
                return bind_place_ids;
            }

            public String getEmail() {
                return email;
            }

            /**
             * Pairs with setSelected below, which writes the field without this because its
             * parameter is named selected.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setUsername(String username) {
                this.username = username;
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

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setIntercom_uid(String intercom_uid) {
                this.intercom_uid = intercom_uid;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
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

            public void setPower_type(int power_type) {
                this.power_type = power_type;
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

            public void setHide_mobile(String hide_mobile) {
                this.hide_mobile = hide_mobile;
            }

            public void setStores_id(String stores_id) {
                this.stores_id = stores_id;
            }

            public void setStores_name(String stores_name) {
                this.stores_name = stores_name;
            }

            public void setAllptt_uid(String allptt_uid) {
                this.allptt_uid = allptt_uid;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setPower_channel_name(String power_channel_name) {
                this.power_channel_name = power_channel_name;
            }

            public void setSubgroup_ids(String subgroup_ids) {
                this.subgroup_ids = subgroup_ids;
            }

            public void setSubgroup_names(String subgroup_names) {
                this.subgroup_names = subgroup_names;
            }

            public void setGender_name(String gender_name) {
                this.gender_name = gender_name;
            }

            public void setDel_state(String del_state) {
                this.del_state = del_state;
            }

            public void setBind_place_ids(String bind_place_ids) {
                this.bind_place_ids = bind_place_ids;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
