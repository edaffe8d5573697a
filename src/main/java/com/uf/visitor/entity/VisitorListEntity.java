/*
 * Models one page of the visitor list returned by the server, on top of the return code and
 * message carried by BaseResponse. The outer object holds paging values and the list of records.
 * Each DataEntity record nests the creating user, a list of name/type operation entries and a list
 * of visiting persons. There is no logic here, since every member is a plain getter or setter.
 * ApplyVisitorListActivity reads the return code and getData() to fill and page its list, and it
 * reads DataEntity.getId() to open a record's detail screen.
 */
package com.uf.visitor.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class VisitorListEntity extends BaseResponse {

    /**
     * page and pagesize are ints while number and pages are strings. Each accessor keeps its
     * field's own type, so a caller comparing page with pages must convert one of them.
     */
    private int page;
    private String number;
    private String pages;
    private int pagesize;
    /**
     * Rows of this page. When the return code is "0", ApplyVisitorListActivity calls size() on
     * this list with no null check and compares it with its page size to decide whether more pages
     * exist, so the list must be present on success.
     */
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
     * One visitor record. Dates and times are held as separate strings, and state sits beside
     * state_name. Nothing here parses, converts or checks any of these values.
     */
    public static class DataEntity {

        private String code;
        private String create_date;
        private String create_time;
        /**
         * ApplyVisitorListActivity passes this id as the "id" extra to VisitorDetailActivity when
         * the row is tapped.
         */
        private String id;
        private String person_date;
        private String person_time;
        /**
         * sort is the only int in the record; if it is never set it stays 0, the int default.
         */
        private int sort;
        private String state;
        private String state_name;
        private String user_id;
        /**
         * The record's user is held as a nested object rather than as flat fields, and it stays
         * null until setUser_info is called.
         */
        private UserInfoEntity user_info;
        private String visit_house_number;
        private String visit_stores_name;
        private String visit_user_name;
        /**
         * Both lists stay null until set. The getters hand back the stored list itself, so changes
         * made through a returned list show up in this record.
         */
        private List<OptListsEntity> opt_lists;
        private List<PersonListsEntity> person_lists;

        public String getCode() {
            return code;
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

        public String getPerson_date() {
            return person_date;
        }

        public String getPerson_time() {
            return person_time;
        }

        public int getSort() {
            return sort;
        }

        public String getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public UserInfoEntity getUser_info() {
            return user_info;
        }

        public String getVisit_house_number() {
            return visit_house_number;
        }

        public String getVisit_stores_name() {
            return visit_stores_name;
        }

        public String getVisit_user_name() {
            return visit_user_name;
        }

        public List<OptListsEntity> getOpt_lists() {
            return opt_lists;
        }

        public List<PersonListsEntity> getPerson_lists() {
            return person_lists;
        }

        public void setCode(String code) {
            this.code = code;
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

        public void setPerson_date(String person_date) {
            this.person_date = person_date;
        }

        public void setPerson_time(String person_time) {
            this.person_time = person_time;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_info(UserInfoEntity user_info) {
            this.user_info = user_info;
        }

        public void setVisit_house_number(String visit_house_number) {
            this.visit_house_number = visit_house_number;
        }

        public void setVisit_stores_name(String visit_stores_name) {
            this.visit_stores_name = visit_stores_name;
        }

        public void setVisit_user_name(String visit_user_name) {
            this.visit_user_name = visit_user_name;
        }

        public void setOpt_lists(List<OptListsEntity> opt_lists) {
            this.opt_lists = opt_lists;
        }

        public void setPerson_lists(List<PersonListsEntity> person_lists) {
            this.person_lists = person_lists;
        }

        /**
         * Id, name and department of the user attached to a record.
         */
        public static class UserInfoEntity {

            private String department_name;
            private String id;
            private String name;

            public String getDepartment_name() {
                return department_name;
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

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One operation entry, made of a name and a type string.
         */
        public static class OptListsEntity {

            private String name;
            private String type;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Contact data of one visiting person: name, mobile and email, all plain strings with no
         * format checks.
         */
        public static class PersonListsEntity {

            private String email;
            private String mobile;
            private String name;

            public String getEmail() {
                return email;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
