/*
 * Holds a list of place records, each carrying total_arr entries and stores_arr shop entries, as
 * plain objects with one getter and one setter per field and no logic. The outer class adds a
 * single data list to BaseResponse and declares Serializable. DataEntity, TotalArrEntity and
 * StoresArrEntity do not, so whether an instance passes Java serialization depends on what data
 * holds. Values are stored exactly as given, with no parsing, copying or validation.
 */
package com.uf.shopmanager.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class's members, and any
 * change to its fields makes earlier serialized forms unreadable.
 */
public class ShopLeveFloorEntity extends BaseResponse implements Serializable {


    /**
     * data is null until set. getData returns the stored list itself, so changes made through it
     * change this object.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        private String id;
        /**
         * pid and level are kept as plain Strings. Nothing here links a record to the one whose id
         * matches its pid, so any tree built from these records has to be assembled by the caller.
         * Sorting by level compares text, so "10" comes before "2".
         */
        private String pid;
        private String place;
        /**
         * total_num is a separate String. It is not computed from the num values in total_arr, so
         * the two can disagree if they are filled in separately.
         */
        private String total_num;
        private String level;
        private List<TotalArrEntity> total_arr;
        private List<StoresArrEntity> stores_arr;

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getPid() {
            return pid;
        }

        public String getPlace() {
            return place;
        }

        public List<StoresArrEntity> getStores_arr() {
            return stores_arr;
        }

        public List<TotalArrEntity> getTotal_arr() {
            return total_arr;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setStores_arr(List<StoresArrEntity> stores_arr) {
            this.stores_arr = stores_arr;
        }

        public void setTotal_arr(List<TotalArrEntity> total_arr) {
            this.total_arr = total_arr;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        /**
         * num is a String like total_num, so summing these entries means parsing each one;
         * Integer.parseInt throws on null or non-numeric text. color is kept as the text it was
         * given.
         */
        public static class TotalArrEntity {

            private String name;
            private String num;
            private String state;
            private String color;

            public String getColor() {
                return color;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getState() {
                return state;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setState(String state) {
                this.state = state;
            }
        }

        /**
         * The six time fields are independent Strings with no ordering check, so open_time_start
         * may come after open_time_end without any error here. logo and logo_url are likewise
         * separate values.
         */
        public static class StoresArrEntity {

            private String id;
            private String oc_id;
            private String stores_id;
            private String stores_name;
            private String logo;
            private String logo_url;
            private String place_id;
            private String state;
            private String state_name;
            private String oc_type;
            private String open_time;
            private String close_time;
            private String open_time_start;
            private String open_time_end;
            private String close_time_start;
            private String close_time_end;
            /**
             * tempPlaceName is the only camelCase field in these classes. A mapper that matches on
             * field names looks for the key tempPlaceName, not a snake_case form.
             */
            private String tempPlaceName;
            /**
             * msg_info is a list of plain Strings; it is null until set, and the getter returns
             * the stored list itself.
             */
            private List<String> msg_info;

            public String getClose_time() {
                return close_time;
            }

            public String getClose_time_end() {
                return close_time_end;
            }

            public String getClose_time_start() {
                return close_time_start;
            }

            public String getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public List<String> getMsg_info() {
                return msg_info;
            }

            public String getOc_id() {
                return oc_id;
            }

            public String getOc_type() {
                return oc_type;
            }

            public String getOpen_time() {
                return open_time;
            }

            public String getOpen_time_end() {
                return open_time_end;
            }

            public String getOpen_time_start() {
                return open_time_start;
            }

            public String getPlace_id() {
                return place_id;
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

            public String getTempPlaceName() {
                return tempPlaceName;
            }

            public void setClose_time(String close_time) {
                this.close_time = close_time;
            }

            public void setClose_time_end(String close_time_end) {
                this.close_time_end = close_time_end;
            }

            public void setClose_time_start(String close_time_start) {
                this.close_time_start = close_time_start;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public void setMsg_info(List<String> msg_info) {
                this.msg_info = msg_info;
            }

            public void setOc_id(String oc_id) {
                this.oc_id = oc_id;
            }

            public void setOc_type(String oc_type) {
                this.oc_type = oc_type;
            }

            public void setOpen_time(String open_time) {
                this.open_time = open_time;
            }

            public void setOpen_time_end(String open_time_end) {
                this.open_time_end = open_time_end;
            }

            public void setOpen_time_start(String open_time_start) {
                this.open_time_start = open_time_start;
            }

            public void setPlace_id(String place_id) {
                this.place_id = place_id;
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

            public void setTempPlaceName(String tempPlaceName) {
                this.tempPlaceName = tempPlaceName;
            }
        }
    }
}
