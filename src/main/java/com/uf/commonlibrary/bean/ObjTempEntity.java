/*
 * Holds one page of a list response: paging values next to a list of DataEntity rows, each row
 * carrying text fields, a sort number and a selection flag. Values are stored exactly as set, with
 * no checks between page, pagesize, pages and the list length.
 */
package com.uf.commonlibrary.bean;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ObjTempEntity extends BaseResponse implements Serializable {

    /**
     * number and pages are strings while page and pagesize are ints. Comparing page with pages
     * therefore needs a parse, such as Integer.parseInt(getPages()), which throws
     * NumberFormatException on null or non-numeric text.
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

    public static class DataEntity {
        private String desc;
        private String id;
        private String state;
        private String state_name;
        private String title;
        /**
         * sort reads 0 until set, so a row that never got a sort value looks the same as one set
         * to 0.
         */
        private int sort;
        /**
         * isSelected starts false on each new row and changes only through setSelected.
         */
        private boolean isSelected;

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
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

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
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

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
