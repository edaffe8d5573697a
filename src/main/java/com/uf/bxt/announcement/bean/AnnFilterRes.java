/*
 * Mutable holder of the list-request filter. getAnnouncement reads every getter once, while
 * building its POST, and turns each value into one form field. No getter or setter checks or
 * converts its value.
 */
package com.uf.bxt.announcement.bean;

/**
 * 公告列表请求的筛选参数
 */

public class AnnFilterRes {

    /**
     * String filters start as empty strings, so an unset one is sent as an empty value rather than
     * omitted. A setter given null replaces that default.
     */
    private String annType = "";
    private String is_index = "";
    private String order = "";
    private String send_uid = "";
    private String release_type = "";
    private String search_start_time = "";
    private String search_end_time = "";
    private String searchName = "";
    /**
     * page, pageSize and read_type start at 0 and are sent via String.valueOf, so an unset page
     * goes out as "0" and page 3 as "3".
     */
    private int page;
    private int pageSize;
    private int read_type;

    /**
     * Sent under the form name announcement_state.
     */
    public String getAnnType() {
        return annType;
    }

    public void setAnnType(String annType) {
        this.annType = annType;
    }

    public String getIs_index() {
        return is_index;
    }

    public void setIs_index(String is_index) {
        this.is_index = is_index;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getSend_uid() {
        return send_uid;
    }

    public void setSend_uid(String send_uid) {
        this.send_uid = send_uid;
    }

    public String getRelease_type() {
        return release_type;
    }

    public void setRelease_type(String release_type) {
        this.release_type = release_type;
    }

    public String getSearch_start_time() {
        return search_start_time;
    }

    public void setSearch_start_time(String search_start_time) {
        this.search_start_time = search_start_time;
    }

    public String getSearch_end_time() {
        return search_end_time;
    }

    public void setSearch_end_time(String search_end_time) {
        this.search_end_time = search_end_time;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Sent under the form name search_name.
     */
    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public int getRead_type() {
        return read_type;
    }

    public void setRead_type(int read_type) {
        this.read_type = read_type;
    }
}
