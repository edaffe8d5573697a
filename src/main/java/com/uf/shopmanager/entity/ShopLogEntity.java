/*
 * Holds one page of log entries: paging numbers alongside BaseResponse's own fields, and a list of
 * DataEntity records, each pointing to the user it names through UserInfoEntity. Every class here
 * only holds values through getters and setters, with no logic of its own.
 */
package com.uf.shopmanager.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class declares Serializable, but DataEntity and UserInfoEntity do not, so Java
 * serialization of an instance depends on what data holds. No serialVersionUID is declared.
 */
public class ShopLogEntity extends BaseResponse implements Serializable {

    /**
     * The paging fields repeat ShopDetailEntity's layout: number and pages are Strings, page and
     * pagesize are ints that read 0 when unset. Here data is a list rather than a single record,
     * and its getter returns the stored list itself.
     */
    private String number;
    private int page;
    private String pages;
    private int pagesize;
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public String getNumber() {
        return number;
    }

    public int getPage() {
        return page;
    }

    public String getPages() {
        return pages;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * DataEntity has the same fields as ShopDetailEntity.DataEntity.OptInfoEntity but is a
     * separate, non-Serializable class, so a change to one does not carry over to the other.
     */
    public static class DataEntity {

        private String id;
        private String oc_id;
        private String log;
        private String opt_type;
        private String about_ids;
        private String create_time;
        private String create_time_name;
        /**
         * user_info is null until set, so a reader must check it before reading the user's name or
         * department.
         */
        private UserInfoEntity user_info;

        public String getAbout_ids() {
            return about_ids;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getId() {
            return id;
        }

        public String getLog() {
            return log;
        }

        public String getOc_id() {
            return oc_id;
        }

        public String getOpt_type() {
            return opt_type;
        }

        public UserInfoEntity getUser_info() {
            return user_info;
        }

        public void setAbout_ids(String about_ids) {
            this.about_ids = about_ids;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public void setOc_id(String oc_id) {
            this.oc_id = oc_id;
        }

        public void setOpt_type(String opt_type) {
            this.opt_type = opt_type;
        }

        public void setUser_info(UserInfoEntity user_info) {
            this.user_info = user_info;
        }

        /**
         * UserInfoEntity's fields match ShopDetailEntity's nested UserInfoEntity one for one, and
         * every value is stored as given.
         */
        public static class UserInfoEntity {

            private String name;
            private String duty_name;
            private String department_name;
            private String id;
            private String head_pic;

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
        }
    }
}
