/*
 * Holds one page of store records with paging values, as a BaseResponse subclass. All four paging
 * values are strings here, whereas OpenOrCloseShopListEntity stores page and pagesize as ints.
 * Each DataEntity record keeps string fields plus a msg_info list. Getters return fields as stored
 * and setters replace them.
 */
package com.uf.shopmanager.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PreShopListEntity extends BaseResponse implements Serializable{

    /**
     * All four are strings, so an ordering check needs parsing. As strings, "10".compareTo("9") is
     * negative, because the character '1' sorts before '9'. Parsed with Integer.parseInt, 10 is
     * correctly greater than 9. parseInt throws on null or non-numeric text.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;
    /**
     * Null until setData runs. getData returns this same list, not a copy.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public String getNumber() {
        return number;
    }

    public String getPage() {
        return page;
    }

    public String getPages() {
        return pages;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * Here oc_type is a String, while PreShopCustumerListEntity.DataEntity stores oc_type as an
     * int, so values cannot be copied between the two without conversion.
     */
    public static class DataEntity implements Serializable {
        private String close_time;
        private String logo_url;
        private String msg_reason;
        private String oc_type;
        private String oc_workbook_id;
        private String open_time;
        private String state;
        private String state_name;
        private String stores_id;
        private String stores_name;
        private String true_place;
        /**
         * A list of strings, null until set. getMsg_info returns the stored reference, so edits
         * made through it change this record.
         */
        private List<String> msg_info;

        public String getClose_time() {
            return close_time;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public String getMsg_reason() {
            return msg_reason;
        }

        public String getOc_type() {
            return oc_type;
        }

        public String getOc_workbook_id() {
            return oc_workbook_id;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public String getStores_id() {
            return stores_id;
        }

        public String getStores_name() {
            return stores_name;
        }

        public String getTrue_place() {
            return true_place;
        }

        public List<String> getMsg_info() {
            return msg_info;
        }

        /**
         * Stores the given list reference as is, with no copying or null check.
         */
        public void setMsg_info(List<String> msg_info) {
            this.msg_info = msg_info;
        }

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public void setMsg_reason(String msg_reason) {
            this.msg_reason = msg_reason;
        }

        public void setOc_type(String oc_type) {
            this.oc_type = oc_type;
        }

        public void setOc_workbook_id(String oc_workbook_id) {
            this.oc_workbook_id = oc_workbook_id;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setStores_id(String stores_id) {
            this.stores_id = stores_id;
        }

        public void setStores_name(String stores_name) {
            this.stores_name = stores_name;
        }

        public void setTrue_place(String true_place) {
            this.true_place = true_place;
        }
    }
}
