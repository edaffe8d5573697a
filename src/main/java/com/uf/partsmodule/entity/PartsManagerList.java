/*
 * Holds a paged list of parts records decoded from a server response, with paging values beside
 * the list and one DataEntity per part. Each DataEntity carries the server's snake_case fields, a
 * group of m-prefixed price, tax, count and money strings, and nested area and stock lists. Every
 * type here implements Serializable, so a whole list or a single record can go through Java
 * serialization as long as the objects inside the lists can too. The setters and getters only
 * store and return values; nothing here converts, checks or computes.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResponse, adding only the paging values and the record list on top of what it
 * already holds.
 */
public class PartsManagerList extends BaseResponse implements Serializable {

    /**
     * Page and pages are strings while number is an int, so comparing the current page with the
     * page count needs parsing first, for example Integer.parseInt of "2" against "5"; a
     * non-numeric value would throw NumberFormatException there.
     */
    private String page;
    private int number;
    private String pages;
    /**
     * Null until set, so callers must check it before iterating; an empty list and a missing list
     * are different states here.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public int getNumber() {
        return number;
    }

    public String getPage() {
        return page;
    }

    public String getPages() {
        return pages;
    }

    /**
     * Replaces the whole record list reference and does not merge with earlier records, which are
     * no longer reachable from this object afterwards.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    /**
     * Static nested class, so a record can be created and serialized on its own without an
     * enclosing PartsManagerList.
     */
    public static class DataEntity implements Serializable {

        /**
         * Prices, stock counts and warning limits are all strings, so any sum or comparison needs
         * parsing by the reader; for example "12.50" and "3" must become numbers before 12.50
         * times 3 can give 37.5.
         */
        private String avg_price;
        private String backup;
        private String bar_code;
        private String code;
        private String del_state;
        private String depot_room_ids;
        private String depot_room_names;
        private String depot_type_id;
        private String depot_type_name;
        private String depot_unit_id;
        private String depot_unit_name;
        private String desc;
        private String id;
        private String last_price;
        private String model_number;
        private String name;
        private String name_jc;
        /**
         * Unlike the string quantities around it, number is a double, so it can hold fractional
         * amounts such as 1.5, and it defaults to 0.0 when absent.
         */
        private double number;
        private String on_avg_price;
        private String on_stock_num;
        private String on_total_money;
        private String sale_price;
        private String total_num;
        private String true_type_name;

        /**
         * The int type defaults to 0 when never set, and readers cannot tell that apart from an
         * explicit 0.
         */
        private int type;
        private String type_name;
        private String unit_name;
        private String warning_max;
        private String warning_min;
        private String warning_sign;
        private String warning_sign_name;
        private String pic;
        /**
         * If targetApprovalUids holds several ids in one string, splitting them is left to the
         * reader, since this class only stores the text.
         */
        private String targetRoomId;
        private String targetApprovalUids;
        /**
         * The m-prefixed fields follow a different naming style from the snake_case ones above,
         * and their accessors drop the prefix, so getTaxPrice returns mTaxPrice; all of them stay
         * null until their setter runs.
         */
        private String mTaxPrice;
        private String mTaxRate;
        private String mUnitPrice;
        private String mTaxSum;
        private String mTotalMoney;
        private String mCount;
        private String mPrice;
        private String mMoney;
        private String mProfitCount;

        /**
         * Money, price and count accessors store and return the text unchanged, with no rounding
         * or formatting, so a value set as "10.0" reads back as "10.0", not "10".
         */
        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        public String getPrice() {
            return mPrice;
        }

        public void setPrice(String price) {
            mPrice = price;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getTaxPrice() {
            return mTaxPrice;
        }

        public void setTaxPrice(String taxPrice) {
            mTaxPrice = taxPrice;
        }

        public String getUnitPrice() {
            return mUnitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            mUnitPrice = unitPrice;
        }

        public String getTaxSum() {
            return mTaxSum;
        }

        public void setTaxSum(String taxSum) {
            mTaxSum = taxSum;
        }

        public String getTaxRate() {
            return mTaxRate;
        }

        public void setTaxRate(String taxRate) {
            mTaxRate = taxRate;
        }

        public String getTotalMoney() {
            return mTotalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            mTotalMoney = totalMoney;
        }

        public String getAvg_price() {
            return avg_price;
        }

        public String getBackup() {
            return backup;
        }

        public String getBar_code() {
            return bar_code;
        }

        public String getCode() {
            return code;
        }

        public String getDel_state() {
            return del_state;
        }

        public String getDepot_room_ids() {
            return depot_room_ids;
        }

        public String getDepot_room_names() {
            return depot_room_names;
        }

        public String getDepot_type_id() {
            return depot_type_id;
        }

        public String getDepot_type_name() {
            return depot_type_name;
        }

        public String getDepot_unit_id() {
            return depot_unit_id;
        }

        public String getDepot_unit_name() {
            return depot_unit_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getLast_price() {
            return last_price;
        }

        public String getModel_number() {
            return model_number;
        }

        public String getName() {
            return name;
        }

        public String getName_jc() {
            return name_jc;
        }

        /**
         * Returns the double quantity; 0.0 means either a real zero or a field that was never
         * filled.
         */
        public double getNumber() {
            return number;
        }

        public String getOn_avg_price() {
            return on_avg_price;
        }

        public String getOn_stock_num() {
            return on_stock_num;
        }

        public String getOn_total_money() {
            return on_total_money;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getTrue_type_name() {
            return true_type_name;
        }

        public int getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public String getWarning_max() {
            return warning_max;
        }

        public String getWarning_min() {
            return warning_min;
        }

        public String getWarning_sign() {
            return warning_sign;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public void setBackup(String backup) {
            this.backup = backup;
        }

        public void setBar_code(String bar_code) {
            this.bar_code = bar_code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDel_state(String del_state) {
            this.del_state = del_state;
        }

        public void setDepot_room_ids(String depot_room_ids) {
            this.depot_room_ids = depot_room_ids;
        }

        public void setDepot_room_names(String depot_room_names) {
            this.depot_room_names = depot_room_names;
        }

        public void setDepot_type_id(String depot_type_id) {
            this.depot_type_id = depot_type_id;
        }

        public void setDepot_type_name(String depot_type_name) {
            this.depot_type_name = depot_type_name;
        }

        public void setDepot_unit_id(String depot_unit_id) {
            this.depot_unit_id = depot_unit_id;
        }

        public void setDepot_unit_name(String depot_unit_name) {
            this.depot_unit_name = depot_unit_name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLast_price(String last_price) {
            this.last_price = last_price;
        }

        public void setModel_number(String model_number) {
            this.model_number = model_number;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_jc(String name_jc) {
            this.name_jc = name_jc;
        }

        /**
         * Stores the double as given; negative or fractional values are accepted unchanged.
         */
        public void setNumber(double number) {
            this.number = number;
        }

        public void setOn_avg_price(String on_avg_price) {
            this.on_avg_price = on_avg_price;
        }

        public void setOn_stock_num(String on_stock_num) {
            this.on_stock_num = on_stock_num;
        }

        public void setOn_total_money(String on_total_money) {
            this.on_total_money = on_total_money;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public void setTrue_type_name(String true_type_name) {
            this.true_type_name = true_type_name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public void setWarning_max(String warning_max) {
            this.warning_max = warning_max;
        }

        public void setWarning_min(String warning_min) {
            this.warning_min = warning_min;
        }

        public void setWarning_sign(String warning_sign) {
            this.warning_sign = warning_sign;
        }

        public String getTargetRoomId() {
            return targetRoomId;
        }

        public void setTargetRoomId(String targetRoomId) {
            this.targetRoomId = targetRoomId;
        }

        public String getTargetApprovalUids() {
            return targetApprovalUids;
        }

        public void setTargetApprovalUids(String targetApprovalUids) {
            this.targetApprovalUids = targetApprovalUids;
        }

        /**
         * Pic is a single string, kept apart from pic_arr below; setting one does not change the
         * other.
         */
        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        /**
         * Returns a wildcard list, so elements come back as Object and need a cast; reading it
         * before setPic_arr or decoding gives null.
         */
        public List<?> getPic_arr() {
            return pic_arr;
        }

        public void setPic_arr(List<?> pic_arr) {
            this.pic_arr = pic_arr;
        }

        /**
         * Returns the stored list reference itself, so changes a caller makes through it are seen
         * by every later reader of this record.
         */
        public List<PartsAreaEntity> getParts_area() {
            return parts_area;
        }

        public void setParts_area(List<PartsAreaEntity> parts_area) {
            this.parts_area = parts_area;
        }

        public List<StockDataEntity> getStock_data() {
            return stock_data;
        }

        public void setStock_data(List<StockDataEntity> stock_data) {
            this.stock_data = stock_data;
        }

        public String getProfitCount() {
            return mProfitCount;
        }

        public void setProfitCount(String profitCount) {
            mProfitCount = profitCount;
        }

        /**
         * These list fields sit after the methods that use them, which Java allows, since field
         * order in a class does not affect access.
         */
        private List<?> pic_arr;
        private List<PartsAreaEntity> parts_area;
        private List<StockDataEntity> stock_data;


        /**
         * One area entry for a part, with an area id, a description and a name, all strings that
         * stay null until set; it is Serializable so the parent record can be serialized with it.
         */
        public static class PartsAreaEntity implements Serializable {

            private String depot_room_area_id;
            private String desc;
            private String true_area_name;

            public String getDepot_room_area_id() {
                return depot_room_area_id;
            }

            public String getDesc() {
                return desc;
            }

            public String getTrue_area_name() {
                return true_area_name;
            }

            public void setDepot_room_area_id(String depot_room_area_id) {
                this.depot_room_area_id = depot_room_area_id;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setTrue_area_name(String true_area_name) {
                this.true_area_name = true_area_name;
            }
        }

        /**
         * Per-room stock figures: each entry holds a part id and a room id beside its room name,
         * and stock, usable_num, avg_price and total_money are strings. Checking that a usable
         * number of "8" is below a stock of "10" needs both parsed first, since string order
         * compares them character by character and puts "8" after "10".
         */
        public static class StockDataEntity implements Serializable {

            private String avg_price;
            private String depot_parts_id;
            private String depot_room_id;
            private String depot_room_name;
            private String stock;
            private String total_money;
            private String usable_num;

            public String getAvg_price() {
                return avg_price;
            }

            public String getDepot_parts_id() {
                return depot_parts_id;
            }

            public String getDepot_room_id() {
                return depot_room_id;
            }

            public String getDepot_room_name() {
                return depot_room_name;
            }

            public String getStock() {
                return stock;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getUsable_num() {
                return usable_num;
            }

            public void setAvg_price(String avg_price) {
                this.avg_price = avg_price;
            }

            public void setDepot_parts_id(String depot_parts_id) {
                this.depot_parts_id = depot_parts_id;
            }

            public void setDepot_room_id(String depot_room_id) {
                this.depot_room_id = depot_room_id;
            }

            public void setDepot_room_name(String depot_room_name) {
                this.depot_room_name = depot_room_name;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            /**
             * Like every setter in this file, it stores the value without checking it, so an empty
             * or non-numeric string is kept as given.
             */
            public void setUsable_num(String usable_num) {
                this.usable_num = usable_num;
            }
        }
    }
}
