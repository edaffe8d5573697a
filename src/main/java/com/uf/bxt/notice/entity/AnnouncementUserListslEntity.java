/*
 * Response type for one page of user entries tied to an announcement, adding the page fields
 * number, page and pages to the base response. The fields are plain storage, with ints defaulting
 * to 0 and everything else to null when not set. Nothing here checks that page lies within pages
 * or that data's size matches number.
 */
package com.uf.bxt.notice.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class AnnouncementUserListslEntity extends BaseResponse {


    /**
     * All three counters are plain ints and default to 0, so a reply missing them reads as 0
     * rather than as absent.
     */
    private int number;
    private int page;
    private int pages;
    /**
     * The entries for this page; null if the reply sent none.
     */
    private List<DataEntity> data;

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
     * One user row, made only of strings; the read time comes as several separate fields, each
     * returned as set.
     */
    public static class DataEntity {

        private String user_id;
        private String name;
        private String time;
        private String gender;
        private String head_pic;
        /**
         * read_time_name, read_time and read_day_name are independent fields, and none is derived
         * from another here.
         */
        private String read_time_name;
        private String read_time;
        private String read_day_name;
        private String department_name;

        public String getDepartment_name() {
            return department_name;
        }

        public String getGender() {
            return gender;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getName() {
            return name;
        }

        public String getRead_day_name() {
            return read_day_name;
        }

        public String getRead_time() {
            return read_time;
        }

        public String getRead_time_name() {
            return read_time_name;
        }

        public String getTime() {
            return time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRead_day_name(String read_day_name) {
            this.read_day_name = read_day_name;
        }

        public void setRead_time(String read_time) {
            this.read_time = read_time;
        }

        public void setRead_time_name(String read_time_name) {
            this.read_time_name = read_time_name;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
