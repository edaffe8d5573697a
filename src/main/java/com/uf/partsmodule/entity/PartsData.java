/*
 * Describes one part as a plain mutable bean: catalog attributes, prices, warning thresholds and a
 * per-room stock breakdown. Getters return fields as stored and setters overwrite them without
 * checks, so values pass through unchanged. The nested StockDataEntity list holds room-level stock
 * lines. Unlike the other entity classes in this package, it neither extends BaseResponse nor
 * implements Serializable.
 */
package com.uf.partsmodule.entity;

import java.util.List;

public class PartsData {

    private String bar_code;
    private String code;
    private String del_state;
    /**
     * The ids and names use plural names but are each a single String. Nothing here splits them,
     * so the separator format is whatever the source supplies, and callers must parse it
     * themselves.
     */
    private String depot_room_ids;
    private String depot_room_names;
    private String depot_type_id;
    private String depot_type_name;
    private String depot_unit_id;
    private String depot_unit_name;
    private String desc;
    private String id;
    private String model_number;
    private String name;
    private String name_jc;
    /**
     * A primitive double, so an absent value reads as 0.0 rather than null and cannot be told
     * apart from a real zero. For example, a part whose number was never set returns 0.0 from
     * getNumber.
     */
    private double number;
    /**
     * Prices, counts and money totals are Strings, not numbers. Arithmetic needs an explicit parse
     * such as Double.parseDouble, which throws on null, empty or non-numeric text, so check the
     * value before converting.
     */
    private String on_avg_price;
    private String on_stock_num;
    private String on_total_money;
    private String pic;
    /**
     * The element type is a wildcard. The setter accepts a list of anything, and getPic_arr gives
     * back List<?>, so callers can read elements only as Object and must cast them to the type
     * they expect.
     */
    private List<?> pic_arr;
    private String sale_price;
    /**
     * Each StockDataEntity carries its own depot_room_id and stock figures. The list is null when
     * never set, so iterate it only after a null check.
     */
    private List<StockDataEntity> stock_data;
    private String total_num;
    private String true_type_name;
    /**
     * A primitive int that defaults to 0 when unset, while type_name and true_type_name are
     * separate Strings. Nothing in this class keeps the number and the names consistent.
     */
    private int type;
    private String type_name;
    private String unit_name;
    /**
     * The thresholds are stored as text alongside warning_sign and warning_sign_name. This class
     * never compares stock against them, so any warning state comes from those fields as set, not
     * from a computation here.
     */
    private String warning_max;
    private String warning_min;
    private String warning_sign;
    private String warning_sign_name;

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

    public String getModel_number() {
        return model_number;
    }

    public String getName() {
        return name;
    }

    public String getName_jc() {
        return name_jc;
    }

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

    public String getPic() {
        return pic;
    }

    public List<?> getPic_arr() {
        return pic_arr;
    }

    public String getSale_price() {
        return sale_price;
    }

    public List<StockDataEntity> getStock_data() {
        return stock_data;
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

    public String getWarning_sign_name() {
        return warning_sign_name;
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

    public void setModel_number(String model_number) {
        this.model_number = model_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_jc(String name_jc) {
        this.name_jc = name_jc;
    }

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

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up through getPic_arr.
     */
    public void setPic_arr(List<?> pic_arr) {
        this.pic_arr = pic_arr;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setStock_data(List<StockDataEntity> stock_data) {
        this.stock_data = stock_data;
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

    public void setWarning_sign_name(String warning_sign_name) {
        this.warning_sign_name = warning_sign_name;
    }

    /**
     * One room-level stock line. stock and usable_num are separate counts, and avg_price and
     * total_money are separate amounts, all Strings. This class does not derive usable_num from
     * stock, or total_money from avg_price times stock.
     */
    public static class StockDataEntity {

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

        public void setUsable_num(String usable_num) {
            this.usable_num = usable_num;
        }
    }
}
