/*
 * Wraps a single DataEntity, not a list, in a BaseResponse subclass, and keeps no paging values.
 * The DataEntity stores string fields named open_time and close_time, each with separate _start
 * and _end variants. It also holds a list of message strings and a list of OptListsEntity items.
 * Accessors only read and write fields. Unlike the records in the other two entities, oc_type and
 * the option type here are ints.
 */
package com.uf.shopmanager.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PreShopCustumerListEntity extends BaseResponse implements Serializable{
    /**
     * Null until setData runs, so a chained call such as getData().getState() throws
     * NullPointerException unless the caller checks for null first.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * close_time, close_time_start and close_time_end are three independent strings, and the
         * open_time fields follow the same pattern. Nothing keeps them consistent: changing
         * close_time_start leaves close_time as it was.
         */
        private String close_time;
        private String close_time_end;
        private String close_time_start;
        private String logo_url;
        /**
         * A list of plain strings. The getter returns this same list, so a caller adding to it
         * changes the entity.
         */
        private List<String> msg_arr;
        /**
         * An int that defaults to 0 when never set, so a stored 0 cannot be told apart from a
         * missing value. oc_type_name is a separate string that setOc_type does not touch.
         */
        private int oc_type;
        private String oc_type_name;
        private String open_time;
        private String open_time_end;
        private String open_time_start;
        private List<OptListsEntity> opt_lists;
        private String state;
        private String state_name;
        private String stores_id;
        private String stores_name;

        public String getClose_time() {
            return close_time;
        }

        public String getClose_time_end() {
            return close_time_end;
        }

        public String getClose_time_start() {
            return close_time_start;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public List<String> getMsg_arr() {
            return msg_arr;
        }

        public int getOc_type() {
            return oc_type;
        }

        public String getOc_type_name() {
            return oc_type_name;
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

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public void setClose_time_end(String close_time_end) {
            this.close_time_end = close_time_end;
        }

        public void setClose_time_start(String close_time_start) {
            this.close_time_start = close_time_start;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public void setMsg_arr(List<String> msg_arr) {
            this.msg_arr = msg_arr;
        }

        public void setOc_type(int oc_type) {
            this.oc_type = oc_type;
        }

        public void setOc_type_name(String oc_type_name) {
            this.oc_type_name = oc_type_name;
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

        /**
         * Differs from the option class in OpenOrCloseShopListEntity because type is an int here,
         * defaulting to 0 when unset.
         */
        public static class OptListsEntity implements Serializable {
            private String name;
            private int type;

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
