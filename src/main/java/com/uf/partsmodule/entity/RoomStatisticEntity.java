/*
 * Holds one response body of room statistics: a BaseResponse subclass carrying four paging
 * integers and one DataEntity, which in turn holds two lists of row objects and a set of summary
 * counts and rates. No method computes anything: each getter returns the field as stored and each
 * setter replaces it, so whatever code creates the object fills it in, and readers then take it
 * back field by field. Every count, amount and rate below the paging level is a String, so a
 * reader that needs a number has to parse it and handle null or non-numeric text itself.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Extends BaseResponse, so any fields declared there come along with these; only data and the four
 * paging ints are added here.
 */
public class RoomStatisticEntity extends BaseResponse {

    private DataEntity data;
    /**
     * The four paging fields are primitive ints, so an object whose setters were never called
     * reads 0 for each, not null, and a caller cannot tell a missing value from a real 0.
     */
    private int page;
    private int pagesize;
    private int pages;
    private int number;

    /**
     * Returns the stored DataEntity itself, which is null until setData is called, so callers
     * chaining into getParts_lists() need a null check first.
     */
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Summary block of the statistics: two row lists plus totals and rates, every field starting
     * null.
     */
    public static class DataEntity {

        /**
         * Row list; the getter hands back this same List object, so adding to or removing from it
         * changes what this entity holds.
         */
        private List<PartsListsEntity> parts_lists;
        /**
         * Each of these four count fields has a rate field of matching name below (no_have_rate,
         * nornal_num_rate, to_much_rate, to_little_rate); nothing here derives one from the other
         * or checks that they agree, so both of a pair must be set.
         */
        private String no_have_num;
        private String nornal_num;
        private String to_much_num;
        private String to_little_num;

        /**
         * Second row list, typed DepotTypeListsEntity; like parts_lists it may be null or empty
         * and is returned without a copy.
         */
        private List<DepotTypeListsEntity> depot_type_lists;
        private String have_num;
        private String parts_num;
        /**
         * total_money is text, so summing it needs a parse, and comparing the raw strings orders
         * by characters, for example "900" sorts after "1000".
         */
        private String total_money;
        private String parts_type_num;
        private String no_have_rate;
        private String nornal_num_rate;
        private String to_much_rate;
        private String to_little_rate;

        public List<PartsListsEntity> getParts_lists() {
            return parts_lists;
        }

        public void setParts_lists(List<PartsListsEntity> parts_lists) {
            this.parts_lists = parts_lists;
        }

        public String getNo_have_num() {
            return no_have_num;
        }

        public void setNo_have_num(String no_have_num) {
            this.no_have_num = no_have_num;
        }

        public String getNornal_num() {
            return nornal_num;
        }

        public void setNornal_num(String nornal_num) {
            this.nornal_num = nornal_num;
        }

        public String getTo_much_num() {
            return to_much_num;
        }

        public void setTo_much_num(String to_much_num) {
            this.to_much_num = to_much_num;
        }

        public String getTo_little_num() {
            return to_little_num;
        }

        public void setTo_little_num(String to_little_num) {
            this.to_little_num = to_little_num;
        }

        public List<DepotTypeListsEntity> getDepot_type_lists() {
            return depot_type_lists;
        }

        public void setDepot_type_lists(List<DepotTypeListsEntity> depot_type_lists) {
            this.depot_type_lists = depot_type_lists;
        }

        public String getHave_num() {
            return have_num;
        }

        public void setHave_num(String have_num) {
            this.have_num = have_num;
        }

        public String getParts_num() {
            return parts_num;
        }

        public void setParts_num(String parts_num) {
            this.parts_num = parts_num;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getParts_type_num() {
            return parts_type_num;
        }

        public void setParts_type_num(String parts_type_num) {
            this.parts_type_num = parts_type_num;
        }

        public String getNo_have_rate() {
            return no_have_rate;
        }

        public void setNo_have_rate(String no_have_rate) {
            this.no_have_rate = no_have_rate;
        }

        public String getNornal_num_rate() {
            return nornal_num_rate;
        }

        public void setNornal_num_rate(String nornal_num_rate) {
            this.nornal_num_rate = nornal_num_rate;
        }

        public String getTo_much_rate() {
            return to_much_rate;
        }

        public void setTo_much_rate(String to_much_rate) {
            this.to_much_rate = to_much_rate;
        }

        public String getTo_little_rate() {
            return to_little_rate;
        }

        public void setTo_little_rate(String to_little_rate) {
            this.to_little_rate = to_little_rate;
        }

        /**
         * One row of parts_lists; all six fields are Strings starting null, and num, money and
         * rate carry no numeric checks, so any text a caller sets is kept as is.
         */
        public static class PartsListsEntity {
            private String depot_parts_id;
            private String name;
            private String model_number;
            private String num;
            private String money;
            private String rate;

            public String getDepot_parts_id() {
                return depot_parts_id;
            }

            public void setDepot_parts_id(String depot_parts_id) {
                this.depot_parts_id = depot_parts_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getModel_number() {
                return model_number;
            }

            public void setModel_number(String model_number) {
                this.model_number = model_number;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }

        /**
         * One row of depot_type_lists; shares num, money and rate with PartsListsEntity and adds
         * parts_type_num and sequence.
         */
        public static class DepotTypeListsEntity {
            private String depot_type_id;
            private String depot_type_name;
            private String num;
            private String parts_type_num;
            private String money;
            private String rate;
            /**
             * sequence is a String, so ordering rows by it with String comparison goes by
             * characters and puts "10" before "9"; parse it first to get number order.
             */
            private String sequence;

            public String getDepot_type_id() {
                return depot_type_id;
            }

            public void setDepot_type_id(String depot_type_id) {
                this.depot_type_id = depot_type_id;
            }

            public String getDepot_type_name() {
                return depot_type_name;
            }

            public void setDepot_type_name(String depot_type_name) {
                this.depot_type_name = depot_type_name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getParts_type_num() {
                return parts_type_num;
            }

            public void setParts_type_num(String parts_type_num) {
                this.parts_type_num = parts_type_num;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getSequence() {
                return sequence;
            }

            public void setSequence(String sequence) {
                this.sequence = sequence;
            }
        }
    }
}
