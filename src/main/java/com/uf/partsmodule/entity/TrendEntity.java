/*
 * Holds a trend response: a BaseResponse with one DataEntity that pairs a list of ListsEntity rows
 * with a single TotalEntity. Every value inside is a String, and the class does no arithmetic, so
 * any total over the rows, or any check that the rows agree with TotalEntity, is left to the
 * caller.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class TrendEntity extends BaseResponse {

    /**
     * A single DataEntity, null until setData; its lists and total also start null, so a reader
     * passes three null checks to reach a row.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * Returned without a copy, so caller edits change the stored list.
         */
        private List<ListsEntity> lists;
        private TotalEntity total;

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public TotalEntity getTotal() {
            return total;
        }

        public void setTotal(TotalEntity total) {
            this.total = total;
        }

        /**
         * Five totals held as text; nothing here sums ListsEntity rows into them.
         */
        public static class TotalEntity {
            private String parts_type_num;
            private String parts_num;
            private String factory_num;
            private String depot_room_num;
            /**
             * stock_cost also appears in each ListsEntity row, but the two are set independently.
             */
            private String stock_cost;

            public String getParts_type_num() {
                return parts_type_num;
            }

            public void setParts_type_num(String parts_type_num) {
                this.parts_type_num = parts_type_num;
            }

            public String getParts_num() {
                return parts_num;
            }

            public void setParts_num(String parts_num) {
                this.parts_num = parts_num;
            }

            public String getFactory_num() {
                return factory_num;
            }

            public void setFactory_num(String factory_num) {
                this.factory_num = factory_num;
            }

            public String getDepot_room_num() {
                return depot_room_num;
            }

            public void setDepot_room_num(String depot_room_num) {
                this.depot_room_num = depot_room_num;
            }

            public String getStock_cost() {
                return stock_cost;
            }

            public void setStock_cost(String stock_cost) {
                this.stock_cost = stock_cost;
            }
        }

        /**
         * One row; all fields are Strings starting null, including this_time and x_time, so any
         * ordering by time depends on how the text is written, as nothing here parses it.
         */
        public static class ListsEntity {

            private String parts_type_num;
            private String parts_type_name;
            private String depot_room_name;
            private String stock_cost;
            private String this_time;
            /**
             * chain_ratio is kept as text with no format check; parse it before comparing, since
             * String order puts "12" before "9".
             */
            private String chain_ratio;
            private String x_time;

            public String getParts_type_num() {
                return parts_type_num;
            }

            public void setParts_type_num(String parts_type_num) {
                this.parts_type_num = parts_type_num;
            }

            public String getParts_type_name() {
                return parts_type_name;
            }

            public void setParts_type_name(String parts_type_name) {
                this.parts_type_name = parts_type_name;
            }

            public String getDepot_room_name() {
                return depot_room_name;
            }

            public void setDepot_room_name(String depot_room_name) {
                this.depot_room_name = depot_room_name;
            }

            public String getStock_cost() {
                return stock_cost;
            }

            public void setStock_cost(String stock_cost) {
                this.stock_cost = stock_cost;
            }

            public String getThis_time() {
                return this_time;
            }

            public void setThis_time(String this_time) {
                this.this_time = this_time;
            }

            public String getChain_ratio() {
                return chain_ratio;
            }

            public void setChain_ratio(String chain_ratio) {
                this.chain_ratio = chain_ratio;
            }

            public String getX_time() {
                return x_time;
            }

            public void setX_time(String x_time) {
                this.x_time = x_time;
            }
        }
    }
}
