/*
 * Holds a paged list of DataEntity rows, each carrying an id, a name and an energy_type string, on
 * top of BaseResponse. The paging values are ints, so an absent value reads as 0 rather than null,
 * and nothing checks that page lies within pages.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class EnergyLableEntity extends BaseResponse {

    private List<DataEntity> data;
    /**
     * Primitive ints default to 0, so a response with no paging data looks the same as one that
     * reports zero for number, page, pages and pagesize.
     */
    private int number;
    private int page;
    private int pages;
    private int pagesize;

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

    public int getPagesize() {
        return pagesize;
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

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * Each row holds only three Strings. energy_type is free text here, with no check against a
     * fixed set of values.
     */
    public static class DataEntity {

        private String energy_type;
        private String id;
        private String name;

        public String getEnergy_type() {
            return energy_type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setEnergy_type(String energy_type) {
            this.energy_type = energy_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
