/*
 * Holds one page of a list response. Paging values and open_remind_num sit at the top level as
 * strings, and data is a list of DataEntity records. Each DataEntity keeps ids and names as plain
 * strings, plus two nested detail objects that each hold four id strings: factory_user_ids,
 * stores_user_ids, user_ids and house_user_ids. Its methods only get or set fields, all references
 * start as null, and every class implements Serializable so a page can be serialized whole.
 */
package com.uf.gothrough.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResponse, so the fields of that base travel with the paging values and the data
 * list.
 */
public class OpenDoorListEntity extends BaseResponse implements Serializable {

    /**
     * Paging values are strings, so a caller must parse them before doing arithmetic.
     * Integer.parseInt("2") returns 2, while null or "abc" throws NumberFormatException.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;
    /**
     * A separate string that is not computed from data.size(), so the two can differ.
     */
    private String open_remind_num;
    /**
     * Null, not empty, until set, so a caller iterating it must check for null first. The stored
     * list must be of a serializable class for the page to serialize.
     */
    private List<DataEntity> data;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public String getOpen_remind_num() {
        return open_remind_num;
    }

    public void setOpen_remind_num(String open_remind_num) {
        this.open_remind_num = open_remind_num;
    }

    /**
     * Returns the stored list itself, so sorting or removing through it changes this object.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable{

        private String id;
        private String create_time;
        private String remind_name;
        private String remind_desc;
        private String remind_time;
        /**
         * walkable_ids and walkable_names are set independently. Nothing here checks that they
         * match in count or order, and the same holds for remind_user_ids and remind_user_names.
         */
        private String walkable_ids;
        private String create_time_name;
        private String remind_user_ids;
        private String remind_user_names;
        /**
         * The flat remind_user_ids string and this detail object are separate fields, so setting
         * one does not fill the other.
         */
        private RemindUserIdsDetailEntity remind_user_ids_detail;
        private String user_ids;
        private String user_names;
        /**
         * Like remind_user_ids_detail, it is null until set and is not derived from the flat
         * user_ids string above.
         */
        private UserIdsDetailEntity user_ids_detail;
        private String walkable_names;
        private String check_related;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getRemind_name() {
            return remind_name;
        }

        public void setRemind_name(String remind_name) {
            this.remind_name = remind_name;
        }

        public String getRemind_desc() {
            return remind_desc;
        }

        public void setRemind_desc(String remind_desc) {
            this.remind_desc = remind_desc;
        }

        public String getRemind_time() {
            return remind_time;
        }

        public void setRemind_time(String remind_time) {
            this.remind_time = remind_time;
        }

        public String getWalkable_ids() {
            return walkable_ids;
        }

        public void setWalkable_ids(String walkable_ids) {
            this.walkable_ids = walkable_ids;
        }


        public String getCreate_time_name() {
            return create_time_name;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public String getRemind_user_ids() {
            return remind_user_ids;
        }

        public void setRemind_user_ids(String remind_user_ids) {
            this.remind_user_ids = remind_user_ids;
        }

        public String getRemind_user_names() {
            return remind_user_names;
        }

        public void setRemind_user_names(String remind_user_names) {
            this.remind_user_names = remind_user_names;
        }

        public RemindUserIdsDetailEntity getRemind_user_ids_detail() {
            return remind_user_ids_detail;
        }

        public void setRemind_user_ids_detail(RemindUserIdsDetailEntity remind_user_ids_detail) {
            this.remind_user_ids_detail = remind_user_ids_detail;
        }

        public String getUser_ids() {
            return user_ids;
        }

        public void setUser_ids(String user_ids) {
            this.user_ids = user_ids;
        }

        public String getUser_names() {
            return user_names;
        }

        public void setUser_names(String user_names) {
            this.user_names = user_names;
        }

        public UserIdsDetailEntity getUser_ids_detail() {
            return user_ids_detail;
        }

        public void setUser_ids_detail(UserIdsDetailEntity user_ids_detail) {
            this.user_ids_detail = user_ids_detail;
        }

        public String getWalkable_names() {
            return walkable_names;
        }

        public void setWalkable_names(String walkable_names) {
            this.walkable_names = walkable_names;
        }

        public String getCheck_related() {
            return check_related;
        }

        public void setCheck_related(String check_related) {
            this.check_related = check_related;
        }

        /**
         * Has the same four fields as UserIdsDetailEntity, yet is a distinct type. A value of one
         * cannot be passed to the other's setter, so copying between them must go field by field.
         */
        public static class RemindUserIdsDetailEntity implements Serializable{

            private String factory_user_ids;
            private String stores_user_ids;
            private String user_ids;
            private String house_user_ids;

            public String getFactory_user_ids() {
                return factory_user_ids;
            }

            public void setFactory_user_ids(String factory_user_ids) {
                this.factory_user_ids = factory_user_ids;
            }

            public String getStores_user_ids() {
                return stores_user_ids;
            }

            public void setStores_user_ids(String stores_user_ids) {
                this.stores_user_ids = stores_user_ids;
            }

            public String getUser_ids() {
                return user_ids;
            }

            public void setUser_ids(String user_ids) {
                this.user_ids = user_ids;
            }

            public String getHouse_user_ids() {
                return house_user_ids;
            }

            public void setHouse_user_ids(String house_user_ids) {
                this.house_user_ids = house_user_ids;
            }
        }

        /**
         * Its user_ids field is separate from DataEntity.user_ids, and neither is filled from the
         * other.
         */
        public static class UserIdsDetailEntity implements Serializable{

            private String factory_user_ids;
            private String stores_user_ids;
            private String user_ids;
            private String house_user_ids;

            public String getFactory_user_ids() {
                return factory_user_ids;
            }

            public void setFactory_user_ids(String factory_user_ids) {
                this.factory_user_ids = factory_user_ids;
            }

            public String getStores_user_ids() {
                return stores_user_ids;
            }

            public void setStores_user_ids(String stores_user_ids) {
                this.stores_user_ids = stores_user_ids;
            }

            public String getUser_ids() {
                return user_ids;
            }

            public void setUser_ids(String user_ids) {
                this.user_ids = user_ids;
            }

            public String getHouse_user_ids() {
                return house_user_ids;
            }

            public void setHouse_user_ids(String house_user_ids) {
                this.house_user_ids = house_user_ids;
            }
        }
    }
}
