/*
 * Holds a page of enclosure records. data is a list of DataEntity rows, page, pages, pagesize and
 * number are String paging values, and the base response fields come from BaseResponse. Each row
 * is flatter than the record in EnclosureDetailEntity. It keeps the id, date, pool and type
 * fields, but it has no user display names and no nested photo object, only photo_id and
 * photo_type. None of these classes implements Serializable, and no method does more than get or
 * set a field.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

//设备围护
public class EnclosureEntity extends BaseResponse{

    /**
     * These paging values are Strings, as in EnclosureDetailEntity but unlike the int counters of
     * DeviceRunListsEntity. They need parsing before arithmetic, and a missing key leaves null.
     */
    private String pages;
    private String page;
    private String pagesize;
    private String number;
    /**
     * Stays null when the key is absent, which a caller must tell apart from an empty list.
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
     * One enclosure row. Every field is a String, including the ids and dates, and an absent key
     * leaves its field null.
     */
    public static class DataEntity {
        private String pool_type;
        private String pool_orderid;
        private String update_uid;
        private String update_date;
        private String update_time;
        private String name;
        private String id;
        private String order_id;
        private String device_id;
        private String desc;
        private String create_date;
        private String create_time;
        private String create_uid;
        private String pool_id;
        private String type_name;
        private String type_id;
        /**
         * The row carries only these two photo fields, so photo details beyond them, such as file
         * paths or thumbnails, are not available from a list row.
         */
        private String photo_type;
        private String photo_id;

        public String getCreate_date() {
            return create_date;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_uid() {
            return create_uid;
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

        public String getPhoto_id() {
            return photo_id;
        }

        public String getPhoto_type() {
            return photo_type;
        }

        public String getPool_id() {
            return pool_id;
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

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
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

        public void setPhoto_id(String photo_id) {
            this.photo_id = photo_id;
        }

        public void setPhoto_type(String photo_type) {
            this.photo_type = photo_type;
        }

        public void setPool_id(String pool_id) {
            this.pool_id = pool_id;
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

    }
}
