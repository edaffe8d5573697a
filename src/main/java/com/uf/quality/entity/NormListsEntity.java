/*
 * Holds one page of a rule list response: paging figures plus a list of rule rows, each a
 * DataEntity made of plain string fields. It extends BaseResponse, inheriting that class's fields,
 * and implements Serializable, as its nested row class does, so the whole object can pass through
 * Java serialization. The accessors only store and return references, with no validation or
 * copying.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * <p>文件描述：规则列表实体类<／p>
 */

public class NormListsEntity extends BaseResponse implements Serializable {


    /**
     * number and pages are Strings while pagesize and page are Integers, so callers must parse the
     * first two and unbox the last two.
     */
    private String number;//总条数
    /**
     * A boxed Integer stays null when never set, and auto-unboxing that null into an int throws
     * NullPointerException.
     */
    private Integer pagesize;//返回规则数条数
    private Integer page;//翻页页码
    private String pages;//翻页总页
    /**
     * This field is null until setData is called; getData hands back this same list, so a caller's
     * changes to it show up in this object.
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
     * As a static nested class, a row can be created without an outer instance; it implements
     * Serializable itself because the outer object's list holds these rows.
     */
    public static  class DataEntity implements Serializable {

        /**
         * Every row field is a String, including the score and this flag, so any numeric or yes/no
         * use requires the caller to parse the value.
         */
        private String has_operating_conditions;//是否有工况
        private String create_date;//创建日期
        private String create_time;//创建时间
        private String norm_type_id;//规则类型id
        private String desc;//描述
        private String score;//得分
        private String name;//名字
        private String user_name;//用户名
        private String user_id;//用户id
        private String id;//id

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

        public String getScore() {
            return score;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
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

        public void setScore(String score) {
            this.score = score;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
