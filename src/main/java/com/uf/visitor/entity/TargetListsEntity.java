/*
 * Models a paged list response: the outer BaseResponse subclass carries four paging values as
 * Strings and a list of DataEntity rows. Each row holds ids, a name, two id strings, and two lists
 * of nested user and group entries. Every class here, down to the innermost, implements
 * Serializable and declares only String or List fields. No method computes anything; values are
 * stored and returned exactly as given.
 */
package com.uf.visitor.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TargetListsEntity extends BaseResponse implements Serializable {

    /**
     * page, pagesize, number and pages are all Strings, so arithmetic such as checking whether
     * page is below pages needs parsing first. Integer.parseInt throws NumberFormatException on
     * null, which is what an unset field holds.
     */
    private String page;
    private String pagesize;
    private String number;
    private String pages;
    /**
     * This is null until set, and getData returns the stored list, so adding rows through it
     * changes this object.
     */
    private List<DataEntity> data;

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
     * Rows implement Serializable so the outer list can be serialized with them. A nested type
     * added later without it would make serializing a populated instance throw
     * NotSerializableException.
     */
    public static class DataEntity implements Serializable {

        private String id;
        private String stores_id;
        private String name;
        /**
         * user_ids and power_group_ids are Strings kept beside the user_arr and power_group_arr
         * lists. Nothing here keeps each id string in step with its list, so a change to one must
         * be mirrored by the caller.
         */
        private String user_ids;
        private String power_group_ids;
        private List<UserArrEntity> user_arr;
        private List<PowerGroupArrEntity> power_group_arr;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<PowerGroupArrEntity> getPower_group_arr() {
            return power_group_arr;
        }

        public String getPower_group_ids() {
            return power_group_ids;
        }

        public String getStores_id() {
            return stores_id;
        }

        public List<UserArrEntity> getUser_arr() {
            return user_arr;
        }

        public String getUser_ids() {
            return user_ids;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPower_group_arr(List<PowerGroupArrEntity> power_group_arr) {
            this.power_group_arr = power_group_arr;
        }

        public void setPower_group_ids(String power_group_ids) {
            this.power_group_ids = power_group_ids;
        }

        public void setStores_id(String stores_id) {
            this.stores_id = stores_id;
        }

        public void setUser_arr(List<UserArrEntity> user_arr) {
            this.user_arr = user_arr;
        }

        public void setUser_ids(String user_ids) {
            this.user_ids = user_ids;
        }

        /**
         * Carries both id and out_userid as separate Strings, and this class never relates them.
         */
        public static class UserArrEntity implements Serializable {

            private String out_userid;
            private String id;
            private String name;
            private String head_pic;
            private String department_name;
            private String duty_name;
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
         * The smallest entry type: just an id and a name, both null until set.
         */
        public static class PowerGroupArrEntity implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
