/*
 * Holds one place with a title and its list of per-store date ranges. The class and its nested
 * entries are Serializable so a whole instance can travel as an Intent extra, as
 * ShopCheckPopActivity reads it.
 */
package com.uf.bxt.notice.entity;

import java.io.Serializable;
import java.util.List;

public class AboutMoreBean implements Serializable {


    private String title;
    private String place_name;
    private String place_id;
    /**
     * May be null if never set; ShopCheckPopActivity hands it straight to its adapter.
     */
    private List<ListsEntity> lists;

    public List<AboutMoreBean.ListsEntity> getLists() {
        return lists;
    }

    public String getPlace_id() {
        return place_id;
    }

    public String getPlace_name() {
        return place_name;
    }

    public String getTitle() {
        return title;
    }

    public void setLists(List<ListsEntity> lists) {
        this.lists = lists;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public void setPlace_name(String place_name) {
        this.place_name = place_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Must stay Serializable, since Java serialization of the outer bean fails if any element in
     * lists is not.
     */
    public static class ListsEntity implements Serializable {

        private String stores_id;
        private String stores_name;
        /**
         * Dates are plain strings, returned as set and concatenated as-is for display with no
         * parsing or ordering check.
         */
        private String date_end;
        private String date_start;

        public String getDate_end() {
            return date_end;
        }

        public String getDate_start() {
            return date_start;
        }

        public String getStores_id() {
            return stores_id;
        }

        public String getStores_name() {
            return stores_name;
        }

        public void setDate_end(String date_end) {
            this.date_end = date_end;
        }

        public void setDate_start(String date_start) {
            this.date_start = date_start;
        }

        public void setStores_id(String stores_id) {
            this.stores_id = stores_id;
        }

        public void setStores_name(String stores_name) {
            this.stores_name = stores_name;
        }
    }
}
