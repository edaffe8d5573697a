/*
 * Holds the detail response for a single enclosure record. Unlike the list responses, data is one
 * DataEntity rather than a list, while page, pages, pagesize and number are still present and are
 * typed as Strings. The outer class, DataEntity and PhotoArrEntity each implement Serializable.
 * Every field type declared here is either String or one of these Serializable nested classes. No
 * class does anything beyond storing fields behind getters and setters.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;

//设备围护详情
public class EnclosureDetailEntity extends BaseResponse implements Serializable{

    /**
     * The paging values arrive as Strings, so arithmetic on them needs parsing first, and a
     * missing key leaves null rather than 0.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;
    /**
     * data is a single object. If the payload carries a JSON array under this key, a binder such
     * as Gson rejects it with an error rather than picking one element.
     */
    private DataEntity data;

    public DataEntity getData() {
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

    public void setData(DataEntity data) {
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
     * One enclosure record. Creation and update stamps are split into separate date and time
     * Strings, and each uid has a matching display name field. DataEntity declares no
     * serialVersionUID, so Java serialization computes one from the class's structure. Adding,
     * removing or retyping a field changes that value, and copies serialized before the change
     * then fail to deserialize with InvalidClassException.
     */
    public static class DataEntity implements Serializable{
        private String create_uid_name;
        private String update_uid_name;
        private String type_name;
        private String type_id;
        private String update_uid;
        private String update_date;
        private String update_time;
        private String id;
        private String name;
        /**
         * orderid, order_id and pool_orderid are three separate keys bound to three separate
         * fields, so renaming any one of them moves its value to a different key or drops it.
         */
        private String orderid;
        private String device_id;
        private String desc;
        private String create_date;
        private String create_time;
        private String create_uid;
        /**
         * photo_arr holds one PhotoArrEntity object, not a list, so the payload must carry a JSON
         * object under this key; the field stays null when the key is absent.
         */
        private PhotoArrEntity photo_arr;
        private String pool_name;
        /**
         * photo_id is bound independently of photo_arr, and nothing here checks that it matches
         * the id inside photo_arr.
         */
        private String photo_id;
        private String order_id;
        private String pool_type;
        private String pool_id;
        private String order_name;
        private String pool_orderid;
        private String patrol_task_id;

        public String getCreate_date() {
            return create_date;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_uid() {
            return create_uid;
        }

        public String getCreate_uid_name() {
            return create_uid_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_name() {
            return order_name;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPatrol_task_id() {
            return patrol_task_id;
        }

        public PhotoArrEntity getPhoto_arr() {
            return photo_arr;
        }

        public String getPhoto_id() {
            return photo_id;
        }

        public String getPool_id() {
            return pool_id;
        }

        public String getPool_name() {
            return pool_name;
        }

        public String getPool_orderid() {
            return pool_orderid;
        }

        public String getPool_type() {
            return pool_type;
        }

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUpdate_uid() {
            return update_uid;
        }

        public String getUpdate_uid_name() {
            return update_uid_name;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
        }

        public void setCreate_uid_name(String create_uid_name) {
            this.create_uid_name = create_uid_name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOrder_name(String order_name) {
            this.order_name = order_name;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setPatrol_task_id(String patrol_task_id) {
            this.patrol_task_id = patrol_task_id;
        }

        public void setPhoto_arr(PhotoArrEntity photo_arr) {
            this.photo_arr = photo_arr;
        }

        public void setPhoto_id(String photo_id) {
            this.photo_id = photo_id;
        }

        public void setPool_id(String pool_id) {
            this.pool_id = pool_id;
        }

        public void setPool_name(String pool_name) {
            this.pool_name = pool_name;
        }

        public void setPool_orderid(String pool_orderid) {
            this.pool_orderid = pool_orderid;
        }

        public void setPool_type(String pool_type) {
            this.pool_type = pool_type;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUpdate_uid(String update_uid) {
            this.update_uid = update_uid;
        }

        public void setUpdate_uid_name(String update_uid_name) {
            this.update_uid_name = update_uid_name;
        }

        /**
         * One photo entry. photo_file and photo_thumb_file are separate paths, and cache_path is a
         * third. file_size and upload_time are Strings, so comparing sizes or times requires
         * parsing them first.
         */
        public static class PhotoArrEntity implements Serializable{
            private String photo_thumb_file;
            private String upload_time;
            private String photo_type;
            private String cache_path;
            private String file_name;
            private String file_size;
            private String id;
            private String user_id;
            private String photo_file;

            public String getCache_path() {
                return cache_path;
            }

            public String getFile_name() {
                return file_name;
            }

            public String getFile_size() {
                return file_size;
            }

            public String getId() {
                return id;
            }

            public String getPhoto_file() {
                return photo_file;
            }

            public String getPhoto_thumb_file() {
                return photo_thumb_file;
            }

            public String getPhoto_type() {
                return photo_type;
            }

            public String getUpload_time() {
                return upload_time;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setCache_path(String cache_path) {
                this.cache_path = cache_path;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public void setFile_size(String file_size) {
                this.file_size = file_size;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPhoto_file(String photo_file) {
                this.photo_file = photo_file;
            }

            public void setPhoto_thumb_file(String photo_thumb_file) {
                this.photo_thumb_file = photo_thumb_file;
            }

            public void setPhoto_type(String photo_type) {
                this.photo_type = photo_type;
            }

            public void setUpload_time(String upload_time) {
                this.upload_time = upload_time;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
