/*
 * Holds one page of a paged reply: the fields inherited from BaseResponse, four paging values and
 * a list of DataEntity groups. Each group has an id, a category name and its ListsEntity items.
 * The paging values and every item attribute are Strings, so page arithmetic and flag checks need
 * explicit parsing by the caller. Setters keep the reference passed in and getters hand back that
 * same reference, so the lists are shared, not copied.
 */
package com.uf.event.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class EventTypeStartEntity  extends BaseResponse {

    /**
     * number, pagesize, page and pages are independent strings. Nothing here checks that page lies
     * within pages or that data holds at most pagesize groups.
     */
    private String number;
    private String pagesize;
    private String page;
    private String pages;
    /**
     * Null until set; callers must tell a null list apart from an empty one.
     */
    private List<DataEntity> data;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * A category group. Its own id and category_name are separate from the category_id and
     * category_name held on each item, and nothing keeps the two in step.
     */
    public static class DataEntity {

        private String id;
        private String category_name;
        private List<ListsEntity> lists;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        /**
         * One item in a category. Flag-like fields such as state, allow_del, is_system and
         * allow_state are text, so a check must compare string contents with equals or parse them
         * first.
         */
        public static class ListsEntity{

            private String id;
            private String name;
            private String category_id;
            /**
             * icon and icon_url sit side by side with no rule linking one to the other; either may
             * be null.
             */
            private String icon;
            private String desc;
            private String state;
            private String attribute;
            /**
             * sort is text, so ordering items by it directly is lexicographic: "10" comes before
             * "9" unless the values are parsed first.
             */
            private String sort;
            private String allow_del;
            private String is_system;
            private String allow_state;
            private String category_name;
            /**
             * attribute_name and state_name are stored apart from attribute and state; setting one
             * does not update its partner.
             */
            private String attribute_name;
            private String state_name;
            private String icon_url;
            private String set_over;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getAttribute() {
                return attribute;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getAllow_del() {
                return allow_del;
            }

            public void setAllow_del(String allow_del) {
                this.allow_del = allow_del;
            }

            public String getIs_system() {
                return is_system;
            }

            public void setIs_system(String is_system) {
                this.is_system = is_system;
            }

            public String getAllow_state() {
                return allow_state;
            }

            public void setAllow_state(String allow_state) {
                this.allow_state = allow_state;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getAttribute_name() {
                return attribute_name;
            }

            public void setAttribute_name(String attribute_name) {
                this.attribute_name = attribute_name;
            }

            public String getState_name() {
                return state_name;
            }

            public void setState_name(String state_name) {
                this.state_name = state_name;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getSet_over() {
                return set_over;
            }

            public void setSet_over(String set_over) {
                this.set_over = set_over;
            }
        }
    }
}
