/*
 * Carries one page of records: data is a list of DataEntity entries, and number, page, pages and
 * pagesize are paging values kept as strings. No method does more than get or set a field, and all
 * classes implement Serializable so the page and its records serialize together.
 */
package com.uf.gothrough.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class OpenDoorRecordListEntity extends BaseResponse implements Serializable {

    /**
     * Null until set. The list's own class must be serializable for the page to serialize.
     */
    private List<DataEntity> data;
    /**
     * String paging values need parsing before use. For example, Integer.parseInt("10") gives 10,
     * while null throws NumberFormatException.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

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

    public static class DataEntity implements Serializable {
        /**
         * sort is a boxed Integer and the only non-String field here, so it is null when unset.
         * Unboxing it then, as in int s = getSort(), throws NullPointerException, so any ordering
         * by it needs a rule for nulls.
         */
        private Integer sort;
        private String id;
        private String remind_desc;
        private String remind_user_names;
        private String remind_user_ids;
        private String create_time;
        private String user_name;
        private String user_id;
        private String user_id_from;
        private String door_name;
        /**
         * create_time_name is a separate string from create_time, and neither is computed from the
         * other.
         */
        private String create_time_name;

        public String getCreate_time_name() {
            return create_time_name;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        /**
         * Returns null, not 0, when no sort value was set.
         */
        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemind_desc() {
            return remind_desc;
        }

        public void setRemind_desc(String remind_desc) {
            this.remind_desc = remind_desc;
        }

        public String getRemind_user_names() {
            return remind_user_names;
        }

        public void setRemind_user_names(String remind_user_names) {
            this.remind_user_names = remind_user_names;
        }

        public String getRemind_user_ids() {
            return remind_user_ids;
        }

        public void setRemind_user_ids(String remind_user_ids) {
            this.remind_user_ids = remind_user_ids;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_id_from() {
            return user_id_from;
        }

        public void setUser_id_from(String user_id_from) {
            this.user_id_from = user_id_from;
        }

        public String getDoor_name() {
            return door_name;
        }

        public void setDoor_name(String door_name) {
            this.door_name = door_name;
        }
    }
}
