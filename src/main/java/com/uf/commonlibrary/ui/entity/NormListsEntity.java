/*
 * Holds one page of a list result: paging values sit beside a list of DataEntity rows, each row
 * carrying descriptive strings plus a position number and a selected flag that nothing here ties
 * to the other fields. The outer class adds its fields on top of BaseResponse. Both levels are
 * Serializable, so a whole page can be passed as one object.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NormListsEntity extends BaseResponse implements Serializable {

    /**
     * Boxed Integer rather than int, so an absent value stays null, and unboxing it into an int
     * throws a NullPointerException.
     */
    private Integer page;
    private Integer pagesize;
    /**
     * Kept as strings, unlike page and pagesize, so any arithmetic on them needs parsing first.
     */
    private String number;
    private String pages;
    /**
     * Stored and returned as the same list reference with no copy, so changes made through getData
     * are seen by every holder of this object.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public String getNumber() {
        return number;
    }

    public Integer getPage() {
        return page;
    }

    public String getPages() {
        return pages;
    }

    public Integer getPagesize() {
        return pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPagesize(Integer pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * One row of the list. Every value here, ids and score included, is a String, so ordering or
     * totals need parsing.
     */
    public static class DataEntity implements Serializable {

        private String create_date;
        private String create_time;
        private String desc;
        private String has_operating_conditions;
        private String id;
        private String name;
        private String norm_type_id;
        private String score;
        private String user_id;
        private String user_name;
        /**
         * Primitives, so they read 0 and false until set. Nothing in the class links them to the
         * other fields.
         */
        private int position;
        private boolean selected;

        public String getCreate_date() {
            return create_date;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDesc() {
            return desc;
        }

        public String getHas_operating_conditions() {
            return has_operating_conditions;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNorm_type_id() {
            return norm_type_id;
        }

        public int getPosition() {
            return position;
        }

        public String getScore() {
            return score;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHas_operating_conditions(String has_operating_conditions) {
            this.has_operating_conditions = has_operating_conditions;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNorm_type_id(String norm_type_id) {
            this.norm_type_id = norm_type_id;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
