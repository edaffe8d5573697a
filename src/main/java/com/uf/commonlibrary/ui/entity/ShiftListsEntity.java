/*
 * Holds one page of a shift list. The outer object carries the list of DataEntity shifts plus the
 * paging values number, page, pages and pagesize, and each shift is a flat set of Strings. The
 * paging values are Strings, so a caller that pages must parse them before doing arithmetic, and
 * nothing here checks that page lies within pages. Outer and nested classes implement
 * Serializable, and the list stored in data must itself be a serializable implementation for Java
 * serialization to succeed.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ShiftListsEntity extends BaseResponse implements Serializable {

    /**
     * Null until set; only the caller can tell an empty page apart from a missing list.
     */
    private List<DataEntity> data;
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

    public static class DataEntity implements Serializable {

        private String color;
        private String create_time;
        private String id;
        /**
         * is_rest is kept as text, so any flag test is a String comparison done by the caller.
         */
        private String is_rest;
        private String name;
        /**
         * Rest and work times are separate start and end Strings. This class does not check that
         * the end follows the start or that the rest period lies inside the shift.
         */
        private String rest_time_end;
        private String rest_time_start;
        private String time_end;
        private String time_start;
        /**
         * Kept as a String id with no link to any user object here.
         */
        private String user_id;

        public String getColor() {
            return color;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getIs_rest() {
            return is_rest;
        }

        public String getName() {
            return name;
        }

        public String getRest_time_end() {
            return rest_time_end;
        }

        public String getRest_time_start() {
            return rest_time_start;
        }

        public String getTime_end() {
            return time_end;
        }

        public String getTime_start() {
            return time_start;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_rest(String is_rest) {
            this.is_rest = is_rest;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRest_time_end(String rest_time_end) {
            this.rest_time_end = rest_time_end;
        }

        public void setRest_time_start(String rest_time_start) {
            this.rest_time_start = rest_time_start;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public void setTime_start(String time_start) {
            this.time_start = time_start;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
