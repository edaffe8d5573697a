/*
 * Holds one statistics result: a single DataEntity, not a list, with totals and a list of per-part
 * rows, plus int paging values including a page size. The outer class carries paging, DataEntity
 * carries the totals as Strings along with the row list, and PartsListsEntity carries one row.
 * Nothing here computes the totals from the rows; both are stored only as set.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class FactoryStatisticEntity extends BaseResponse {
    /**
     * A single object rather than a list, unlike BillList and BillLog; null until setData is
     * called.
     */
    private DataEntity data;
    private int number;
    private int page;
    private int pages;
    /**
     * Of the responses here, only this one and InventoryChange carry a page size; as an int it
     * defaults to 0, so integer division by it without a check throws ArithmeticException.
     */
    private int pagesize;

    public DataEntity getData() {
        return this.data;
    }

    public int getNumber() {
        return this.number;
    }

    public int getPage() {
        return this.page;
    }

    public int getPages() {
        return this.pages;
    }

    public int getPagesize() {
        return this.pagesize;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * Totals and rows for one result; the totals are Strings, so they stay null until set and need
     * parsing before any arithmetic.
     */
    public static class DataEntity {
        private List<PartsListsEntity> parts_lists;
        /**
         * Stored separately from parts_lists; nothing here keeps it equal to the rows' num values,
         * e.g. rows with num "2" and "3" do not set this to "5".
         */
        private String parts_num;
        private String parts_type_num;
        /**
         * tax_total_money and total_money are two separate totals held as text, with no relation
         * between them enforced here.
         */
        private String tax_total_money;
        private String total_money;

        public List<PartsListsEntity> getParts_lists() {
            return this.parts_lists;
        }

        public String getParts_num() {
            return this.parts_num;
        }

        public String getParts_type_num() {
            return this.parts_type_num;
        }

        public String getTax_total_money() {
            return this.tax_total_money;
        }

        public String getTotal_money() {
            return this.total_money;
        }

        public void setParts_lists(List<PartsListsEntity> parts_lists) {
            this.parts_lists = parts_lists;
        }

        public void setParts_num(String parts_num) {
            this.parts_num = parts_num;
        }

        public void setParts_type_num(String parts_type_num) {
            this.parts_type_num = parts_type_num;
        }

        public void setTax_total_money(String tax_total_money) {
            this.tax_total_money = tax_total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        /**
         * One per-part row; every field, including num, money, tax_money and sequence, is a
         * String.
         */
        public static class PartsListsEntity {
            private String depot_parts_id;
            private String depot_parts_unit;
            private String depot_type_name;
            private String model_number;
            private String money;
            private String name;
            private String num;
            /**
             * Text, so sorting rows on it compares characters: "10" sorts before "9" unless both
             * are parsed to numbers first.
             */
            private String sequence;
            private String tax_money;

            public String getDepot_parts_id() {
                return this.depot_parts_id;
            }

            public String getDepot_parts_unit() {
                return this.depot_parts_unit;
            }

            public String getDepot_type_name() {
                return this.depot_type_name;
            }

            public String getModel_number() {
                return this.model_number;
            }

            public String getMoney() {
                return this.money;
            }

            public String getName() {
                return this.name;
            }

            public String getNum() {
                return this.num;
            }

            public String getSequence() {
                return this.sequence;
            }

            public String getTax_money() {
                return this.tax_money;
            }

            public void setDepot_parts_id(String depot_parts_id) {
                this.depot_parts_id = depot_parts_id;
            }

            public void setDepot_parts_unit(String depot_parts_unit) {
                this.depot_parts_unit = depot_parts_unit;
            }

            public void setDepot_type_name(String depot_type_name) {
                this.depot_type_name = depot_type_name;
            }

            public void setModel_number(String model_number) {
                this.model_number = model_number;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setSequence(String sequence) {
                this.sequence = sequence;
            }

            public void setTax_money(String tax_money) {
                this.tax_money = tax_money;
            }
        }
    }
}
