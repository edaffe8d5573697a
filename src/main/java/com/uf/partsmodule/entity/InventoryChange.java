/*
 * Holds a paged list of stock change rows in which every paging value, including the page size, is
 * a String. InventoryChange carries the list and the paging text, and DataEntity holds one row.
 * Both are plain holders whose getters return fields as stored and whose setters overwrite them.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class InventoryChange extends BaseResponse {
    private List<DataEntity> data;
    /**
     * number, page, pages and pagesize are all Strings here, so each is null when unset and must
     * be parsed before numeric use, unlike the int paging fields of FactoryStatisticEntity.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;

    public List<DataEntity> getData() {
        return this.data;
    }

    public String getNumber() {
        return this.number;
    }

    public String getPage() {
        return this.page;
    }

    public String getPages() {
        return this.pages;
    }

    public String getPagesize() {
        return this.pagesize;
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

    public static class DataEntity {
        private String create_time_name;
        private String depot_act_type_name;
        private String depot_bill_id;
        private String depot_room_name;
        /**
         * A boxed Double and the only non-String field in a row: it is null when unset, so
         * unboxing it into a double, as arithmetic does, throws NullPointerException.
         */
        private Double money;
        /**
         * Quantity held as text while money is numeric, so combining the two in a calculation
         * needs num parsed first.
         */
        private String num;
        private String type_name;
        private String unit_name;

        public String getCreate_time_name() {
            return this.create_time_name;
        }

        public String getDepot_act_type_name() {
            return this.depot_act_type_name;
        }

        public String getDepot_bill_id() {
            return this.depot_bill_id;
        }

        public String getDepot_room_name() {
            return this.depot_room_name;
        }

        public Double getMoney() {
            return this.money;
        }

        public String getNum() {
            return this.num;
        }

        public String getType_name() {
            return this.type_name;
        }

        public String getUnit_name() {
            return this.unit_name;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setDepot_act_type_name(String depot_act_type_name) {
            this.depot_act_type_name = depot_act_type_name;
        }

        public void setDepot_bill_id(String depot_bill_id) {
            this.depot_bill_id = depot_bill_id;
        }

        public void setDepot_room_name(String depot_room_name) {
            this.depot_room_name = depot_room_name;
        }

        public void setMoney(Double money) {
            this.money = money;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }
    }
}
