/*
 * Holds a response made of a handle_json pair of flags, paging values and a list of DataEntity
 * groups, each group carrying its own list of ListsEntity items. Every member is a plain field
 * with a getter and setter, so nothing is computed or checked and values stay exactly as given.
 * Getters hand back the stored objects and lists themselves, not copies, so editing a returned
 * list changes this response.
 */
package com.uf.fire.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class FireResultEntity extends BaseResponse {

    /**
     * Null until set; when present, its two flags read false unless they were assigned.
     */
    private HandleJsonEntity handle_json;
    /**
     * number, page, pages and pagesize are all kept as text, so arithmetic or comparisons such as
     * page against pages need a parse such as Integer.parseInt first, which throws on null or
     * non-numeric input.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;
    /**
     * Null, not empty, when never set, so code iterating it must check for null first.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public HandleJsonEntity getHandle_json() {
        return handle_json;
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

    public void setHandle_json(HandleJsonEntity handle_json) {
        this.handle_json = handle_json;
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

    public static class HandleJsonEntity {

        private boolean fire_alarm;
        private boolean fire_linkage;

        public boolean isFire_alarm() {
            return fire_alarm;
        }

        public boolean isFire_linkage() {
            return fire_linkage;
        }

        public void setFire_alarm(boolean fire_alarm) {
            this.fire_alarm = fire_alarm;
        }

        public void setFire_linkage(boolean fire_linkage) {
            this.fire_linkage = fire_linkage;
        }
    }

    /**
     * One named group whose lists field holds the items inside it; selected starts false and
     * changes only through setSelected.
     */
    public static class DataEntity {

        private String id;
        private String name;
        private String copy_user;
        private boolean selected;
        private List<ListsEntity> lists;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCopy_user() {
            return copy_user;
        }

        public boolean isSelected() {
            return selected;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCopy_user(String copy_user) {
            this.copy_user = copy_user;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        /**
         * Single item within a group; state is free text and is not checked against any set of
         * values here, and selected, like the group's flag, defaults to false.
         */
        public static class ListsEntity {

            private String id;
            private String name;
            private String state;
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getState() {
                return state;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
