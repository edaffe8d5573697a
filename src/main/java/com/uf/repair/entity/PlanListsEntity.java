/*
 * Holds a paged list response: number, page, pages and pagesize describe the paging, and data
 * holds one DataEntity per row with ids, names and a description. DataEntity also carries a local
 * selection flag, which stays false until setSelected is called.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class PlanListsEntity extends BaseResponse {

    private String number;
    /**
     * page and pagesize are ints and default to 0 when unset. number and pages are strings and
     * default to null, so readers must treat the two kinds differently.
     */
    private int page;
    private String pages;
    private int pagesize;
    /**
     * Held by reference. It is null rather than empty when unset.
     */
    private List<DataEntity> data;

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

    public List<DataEntity> getData() {
        return data;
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

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        private String id;
        private String name;
        /**
         * Ids and names are stored in separate fields and are not kept in step with each other.
         */
        private String device_type_id;
        private String device_type_name;
        private String faulttype_id;
        private String faulttype_name;
        private String desc;
        /**
         * Defaults to false. The accessors are named setSelected and isSelected, which matches a
         * boolean property called selected rather than the field name isSelected.
         */
        private boolean isSelected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDevice_type_id() {
            return device_type_id;
        }

        public String getDevice_type_name() {
            return device_type_name;
        }

        public String getFaulttype_id() {
            return faulttype_id;
        }

        public String getFaulttype_name() {
            return faulttype_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDevice_type_id(String device_type_id) {
            this.device_type_id = device_type_id;
        }

        public void setDevice_type_name(String device_type_name) {
            this.device_type_name = device_type_name;
        }

        public void setFaulttype_id(String faulttype_id) {
            this.faulttype_id = faulttype_id;
        }

        public void setFaulttype_name(String faulttype_name) {
            this.faulttype_name = faulttype_name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isSelected() {
            return isSelected;
        }
    }
}
