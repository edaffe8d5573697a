/*
 * Models a list response whose top level keeps number, page, pages and pagesize as strings next to
 * a list of DataEntity nodes. Each node can hold its own child nodes in lists, forming a tree that
 * also records id, pid, level and ppath. A node carries its members twice, as a user_ids string
 * and as a user_arr list of UserArrEntity. It carries its power groups twice too, as
 * power_group_ids and as a power_group_arr list of PowerGroupArrEntity. Every class here
 * implements Serializable, so none of the nested types blocks Java serialization of the response.
 */
package com.uf.commonlibrary.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 描    述：部门列表
 */
public class TargetListsEntity extends BaseResponse implements Serializable {

    /**
     * None of the four counters is parsed here; a caller doing page arithmetic must convert them
     * and cope with null or non-numeric text.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;
    /**
     * Holds the top-level nodes; deeper nodes sit in each node's lists, so a search for an id has
     * to walk the tree recursively.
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
     * Lists of this type appear both in the response and in each node's lists, and writing a tree
     * that contains a non-Serializable element throws NotSerializableException, so every nested
     * class implements Serializable.
     */
    public static class DataEntity implements Serializable {

        private String id;
        private String name;
        private String place;
        private String sort;
        /**
         * pid, level and ppath are stored as given and are never checked against where the node
         * actually sits, so nothing here keeps them consistent with the lists that contain the
         * node.
         */
        private String pid;
        private String level;
        private String stores_id;
        private String ppath;
        /**
         * user_ids and user_arr are separate fields with separate setters; updating one leaves the
         * other unchanged, so code that edits members keeps the two in step itself.
         */
        private String user_ids;
        private List<UserArrEntity> user_arr;
        /**
         * 适用权限组id
         */
        private String power_group_ids;

        /**
         * Set independently of power_group_ids; neither setter touches the other field.
         */
        private List<PowerGroupArrEntity> power_group_arr;

        public List<PowerGroupArrEntity> getPower_group_arr() {
            return power_group_arr;
        }

        public void setPower_group_arr(List<PowerGroupArrEntity> power_group_arr) {
            this.power_group_arr = power_group_arr;
        }

        /**
         * 当前部门或下级部门成员标识
         */
        private boolean isSelected;

        /**
         * The field is named isSelected, but its accessors are isSelected and setSelected, so
         * bean-style tools see a property called selected. It starts false and is not derived from
         * any other field here.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Child nodes of the same type, so the structure can nest to any depth; null means no
         * children were set, which code recursing over it has to check.
         */
        private List<DataEntity> lists;

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public List<DataEntity> getLists() {
            return lists;
        }

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public String getPlace() {
            return place;
        }

        public String getPpath() {
            return ppath;
        }

        public String getSort() {
            return sort;
        }

        public String getStores_id() {
            return stores_id;
        }

        public String getUser_ids() {
            return user_ids;
        }

        public List<UserArrEntity> getUser_arr() {
            return user_arr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLists(List<DataEntity> lists) {
            this.lists = lists;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setPpath(String ppath) {
            this.ppath = ppath;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStores_id(String stores_id) {
            this.stores_id = stores_id;
        }

        public void setUser_ids(String user_ids) {
            this.user_ids = user_ids;
        }

        public void setUser_arr(List<UserArrEntity> user_arr) {
            this.user_arr = user_arr;
        }

        public String getPower_group_ids() {
            return power_group_ids;
        }

        public void setPower_group_ids(String power_group_ids) {
            this.power_group_ids = power_group_ids;
        }

        /**
         * Member record whose phone, id and other details are plain strings stored without
         * validation.
         */
        public static class UserArrEntity implements Serializable {

            private String phone;
            private String id;
            private String name;
            private String out_userid;
            private String duty_name;
            private String head_pic;
            private String department_name;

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
         * Pairs an id with a name, as in the sample above.
         */
        public static class PowerGroupArrEntity implements Serializable {
            /**
             * id : 1
             * name : 管理员
             */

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
