/*
 * Carries a paged list of banner records with paging counters and a gap_time value, all moved in
 * and out through plain getters and setters with no checks. The outer class holds the paging
 * numbers, while DataEntity holds one record's id, title, pic, type, region_ids, more and
 * adver_num as text.
 */
package com.uf.bxt.home.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class Banner extends BaseResponse{

    /**
     * The int fields stay 0 until set, so a 0 here cannot be told apart from a value never
     * supplied.
     */
    private int gap_time;
    private int page;
    private int pagesize;
    private int pages;
    private int number;
    /**
     * Null until setData is called. The setter stores the given list reference, so later changes
     * to that list show through getData.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public int getGap_time() {
        return gap_time;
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

    public void setGap_time(int gap_time) {
        this.gap_time = gap_time;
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
     * Every field is a String, numeric-looking ones included, so a caller that needs a number from
     * id or adver_num must parse it and handle null or non-numeric text.
     */
    public static class DataEntity {

        private String id;
        private String title;
        private String pic;
        private String type;
        private String region_ids;
        private String more;
        private String adver_num;

        public String getAdver_num() {
            return adver_num;
        }

        public String getId() {
            return id;
        }

        public String getMore() {
            return more;
        }

        public String getPic() {
            return pic;
        }

        public String getRegion_ids() {
            return region_ids;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setAdver_num(String adver_num) {
            this.adver_num = adver_num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRegion_ids(String region_ids) {
            this.region_ids = region_ids;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
