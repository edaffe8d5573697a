/*
 * Holds one page of records together with paging values, as a plain mutable bean that extends
 * BaseResponse. Each record is a DataEntity holding string fields and three lists: pictures typed
 * by WorkBookJsonEntity, OcJsonArrEntity items and OptListsEntity items. No method computes or
 * checks anything. Every getter returns its stored field and every setter overwrites it, so a
 * caller fills the object first and reads it afterwards. Every type declared here implements
 * Serializable, so the object graph can go through Java serialization.
 */
package com.uf.shopmanager.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import java.io.Serializable;
import java.util.List;

public class OpenOrCloseShopListEntity extends BaseResponse implements Serializable{
    /**
     * Stays null until setData runs. getData hands back this same list object, not a copy, so
     * changes a caller makes to it show up in this entity.
     */
    private List<DataEntity> data;
    /**
     * number and pages are strings, while page and pagesize are ints, so an unset page or pagesize
     * reads as 0 rather than null. Comparing page with pages means parsing first: page 2 against
     * pages "5" needs Integer.parseInt("5"), which throws NumberFormatException on null or
     * non-numeric text.
     */
    private String number;
    private int page;
    private String pages;
    private int pagesize;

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

    /**
     * Static nested, so it can be created without an outer instance. Its scalar fields are strings
     * that nothing parses, so values such as date_start, date_end and is_wulian stay as the given
     * text, and any field never set reads as null.
     */
    public static class DataEntity implements Serializable {
        private String code;
        /**
         * create_time and create_time_name are independent fields, and setting one leaves the
         * other unchanged. The same holds for state with state_name and for oc_type with
         * oc_type_name.
         */
        private String create_time;
        private String create_time_name;
        private String date_end;
        private String date_start;
        private String delay_reason_name;
        private String desc;
        private String desc_error;
        /**
         * The element type comes from WorkBookJsonEntity. Java serialization of a DataEntity that
         * holds pictures succeeds only if that element class is itself serializable.
         */
        private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> desc_pics_arr;
        private String id;
        private String is_wulian;
        /**
         * Both counts are held as strings, so any arithmetic on them, such as comparing json_num
         * with json_num_over, needs parsing by the caller first.
         */
        private String json_num;
        private String json_num_over;
        private List<OcJsonArrEntity> oc_json_arr;
        private String oc_type;
        private String oc_type_name;
        /**
         * Uses this file's own OptListsEntity, whose type is a String. PreShopCustumerListEntity
         * declares a separate OptListsEntity with an int type, so the two classes are not
         * interchangeable.
         */
        private List<OptListsEntity> opt_lists;
        private String state;
        private String state_name;
        private String stores_id;
        private String stores_name;
        private String type;

        public String getCode() {
            return code;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getDate_end() {
            return date_end;
        }

        public String getDate_start() {
            return date_start;
        }

        public String getDelay_reason_name() {
            return delay_reason_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getDesc_error() {
            return desc_error;
        }

        /**
         * Returns the stored list reference directly, or null when it was never set.
         */
        public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getDesc_pics_arr() {
            return desc_pics_arr;
        }

        public String getId() {
            return id;
        }

        public String getIs_wulian() {
            return is_wulian;
        }

        public String getJson_num() {
            return json_num;
        }

        public String getJson_num_over() {
            return json_num_over;
        }

        public List<OcJsonArrEntity> getOc_json_arr() {
            return oc_json_arr;
        }

        public String getOc_type() {
            return oc_type;
        }

        public String getOc_type_name() {
            return oc_type_name;
        }

        public List<OptListsEntity> getOpt_lists() {
            return opt_lists;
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

        public String getType() {
            return type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setDate_end(String date_end) {
            this.date_end = date_end;
        }

        public void setDate_start(String date_start) {
            this.date_start = date_start;
        }

        public void setDelay_reason_name(String delay_reason_name) {
            this.delay_reason_name = delay_reason_name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDesc_error(String desc_error) {
            this.desc_error = desc_error;
        }

        /**
         * Keeps the caller's list reference as given, so later edits to that list are visible
         * here.
         */
        public void setDesc_pics_arr(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> desc_pics_arr) {
            this.desc_pics_arr = desc_pics_arr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_wulian(String is_wulian) {
            this.is_wulian = is_wulian;
        }

        public void setJson_num(String json_num) {
            this.json_num = json_num;
        }

        public void setJson_num_over(String json_num_over) {
            this.json_num_over = json_num_over;
        }

        public void setOc_json_arr(List<OcJsonArrEntity> oc_json_arr) {
            this.oc_json_arr = oc_json_arr;
        }

        public void setOc_type(String oc_type) {
            this.oc_type = oc_type;
        }

        public void setOc_type_name(String oc_type_name) {
            this.oc_type_name = oc_type_name;
        }

        public void setOpt_lists(List<OptListsEntity> opt_lists) {
            this.opt_lists = opt_lists;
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

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Pairs an id string with a title. Both are null until their setters run, and nothing
         * checks that the id is present.
         */
        public static class OcJsonArrEntity implements Serializable {
            private String oc_json_id;
            private String title;

            public String getOc_json_id() {
                return oc_json_id;
            }

            public String getTitle() {
                return title;
            }

            public void setOc_json_id(String oc_json_id) {
                this.oc_json_id = oc_json_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Holds a name and a type as strings, with no validation of either value.
         */
        public static class OptListsEntity implements Serializable {
            private String name;
            private String type;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
