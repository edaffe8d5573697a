/*
 * Holds a paged list response: number, page, pages and pagesize describe the paging, and data
 * carries one DataEntity per record. Each record pairs two user ids (user_id_from and user_id)
 * with a name, a face_pic value, a state, an is_self marker and two update-time strings. All
 * fields are strings kept exactly as set, with no parsing or defaults.
 */
package com.uf.bxt.mine.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class RelatedFaceListEntity extends BaseResponse {

    /**
     * The paging fields are strings, so a caller deciding whether to load another page must parse
     * page and pages first; for example, page "2" of pages "3" leaves one more page to fetch.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;
    /**
     * data is null until set, and setData keeps the list it is given rather than a copy.
     */
    private List<DataEntity> data;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        private String id;
        private String user_id_from;
        private String user_id;
        private String name;
        private String face_pic;
        private String state;
        private String is_self;
        /**
         * update_time and update_time_name are separate fields; nothing here derives one from the
         * other, so each must be set on its own.
         */
        private String update_time;
        private String update_time_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id_from() {
            return user_id_from;
        }

        public void setUser_id_from(String user_id_from) {
            this.user_id_from = user_id_from;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFace_pic() {
            return face_pic;
        }

        public void setFace_pic(String face_pic) {
            this.face_pic = face_pic;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getIs_self() {
            return is_self;
        }

        public void setIs_self(String is_self) {
            this.is_self = is_self;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getUpdate_time_name() {
            return update_time_name;
        }

        public void setUpdate_time_name(String update_time_name) {
            this.update_time_name = update_time_name;
        }
    }
}
