/*
 * Holds the reply to the shop configuration request, which LoadingViewModel.fetchConfig receives
 * through a BxtCallBack<ConfigEntity> and posts unchanged to its LiveData. It extends
 * BaseResponse, so the shared response fields sit beside the settings here. Four nested holder
 * types carry the structured parts: ReturnWorkOrder for one object, DataEntity with its
 * ShopTelEntity entries for one list, and NoticeTypeListsEntity for the other. The members are
 * private fields with public getter and setter pairs and no logic, so each value is read back
 * exactly as it was stored.
 */
package com.uf.bxt.login.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * @func: 整数据配置
 */
public class ConfigEntity extends BaseResponse {

    /**
     * The int fields are primitives, so a setting that is never set reads as 0, and a caller
     * cannot tell a missing setting from an explicit zero.
     */
    private int workorder_img_from_id;
    private int workorder_img_from;
    private int workorder_scene_sign;
    /**
     * Nested object that stays null until set, so callers must check it before calling getIs_open
     * or getInterval_time on it.
     */
    private ReturnWorkOrder return_workorder_json;
    /**
     * Kept as a String rather than a parsed type, so any splitting or conversion is left to the
     * caller; it is null when never set.
     */
    private String workorder_has_money_types;
    private int workorder_has_parts;
    private int workorder_has_money;
    private int close_notes_need;
    private int fault_need_img;
    /**
     * Like workorder_has_money_types, a String that stays null until set and is handed back
     * without any checking.
     */
    private String personal_storeroom;
    private int related_stores;
    private int evaluate_star;
    /**
     * The three decimal settings are plain ints with no range check here, so a negative or very
     * large value passes through unchanged to whatever code reads it.
     */
    private int total_price_decimal;
    private int unit_price_decimal;
    private int number_decimal;
    /**
     * A String with no allowed set of values enforced here; any comparison against expected values
     * happens in the reading code.
     */
    private String depot_valuation_method;
    private int charge_workorder_need_sign;
    private int number;
    /**
     * Both lists start as null and stay null until setData or setNotice_type_lists runs, so
     * callers iterating them need a null check first.
     */
    private List<DataEntity> data;
    private List<NoticeTypeListsEntity> notice_type_lists;

    public int getWorkorder_img_from_id() {
        return workorder_img_from_id;
    }

    public void setWorkorder_img_from_id(int workorder_img_from_id) {
        this.workorder_img_from_id = workorder_img_from_id;
    }

    public int getWorkorder_img_from() {
        return workorder_img_from;
    }

    public void setWorkorder_img_from(int workorder_img_from) {
        this.workorder_img_from = workorder_img_from;
    }

    public int getWorkorder_scene_sign() {
        return workorder_scene_sign;
    }

    public void setWorkorder_scene_sign(int workorder_scene_sign) {
        this.workorder_scene_sign = workorder_scene_sign;
    }

    public ReturnWorkOrder getReturn_workorder_json() {
        return return_workorder_json;
    }

    public void setReturn_workorder_json(ReturnWorkOrder return_workorder_json) {
        this.return_workorder_json = return_workorder_json;
    }

    public String getWorkorder_has_money_types() {
        return workorder_has_money_types;
    }

    public void setWorkorder_has_money_types(String workorder_has_money_types) {
        this.workorder_has_money_types = workorder_has_money_types;
    }

    public int getWorkorder_has_parts() {
        return workorder_has_parts;
    }

    public void setWorkorder_has_parts(int workorder_has_parts) {
        this.workorder_has_parts = workorder_has_parts;
    }

    public int getWorkorder_has_money() {
        return workorder_has_money;
    }

    public void setWorkorder_has_money(int workorder_has_money) {
        this.workorder_has_money = workorder_has_money;
    }

    public int getClose_notes_need() {
        return close_notes_need;
    }

    public void setClose_notes_need(int close_notes_need) {
        this.close_notes_need = close_notes_need;
    }

    public int getFault_need_img() {
        return fault_need_img;
    }

    public void setFault_need_img(int fault_need_img) {
        this.fault_need_img = fault_need_img;
    }

    public String getPersonal_storeroom() {
        return personal_storeroom;
    }

    public void setPersonal_storeroom(String personal_storeroom) {
        this.personal_storeroom = personal_storeroom;
    }

    public int getRelated_stores() {
        return related_stores;
    }

    public void setRelated_stores(int related_stores) {
        this.related_stores = related_stores;
    }

    public int getEvaluate_star() {
        return evaluate_star;
    }

    public void setEvaluate_star(int evaluate_star) {
        this.evaluate_star = evaluate_star;
    }

    public int getTotal_price_decimal() {
        return total_price_decimal;
    }

    public void setTotal_price_decimal(int total_price_decimal) {
        this.total_price_decimal = total_price_decimal;
    }

    public int getUnit_price_decimal() {
        return unit_price_decimal;
    }

    public void setUnit_price_decimal(int unit_price_decimal) {
        this.unit_price_decimal = unit_price_decimal;
    }

    public int getNumber_decimal() {
        return number_decimal;
    }

    public void setNumber_decimal(int number_decimal) {
        this.number_decimal = number_decimal;
    }

    public String getDepot_valuation_method() {
        return depot_valuation_method;
    }

    public void setDepot_valuation_method(String depot_valuation_method) {
        this.depot_valuation_method = depot_valuation_method;
    }

    public int getCharge_workorder_need_sign() {
        return charge_workorder_need_sign;
    }

    public void setCharge_workorder_need_sign(int charge_workorder_need_sign) {
        this.charge_workorder_need_sign = charge_workorder_need_sign;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<NoticeTypeListsEntity> getNotice_type_lists() {
        return notice_type_lists;
    }

    public void setNotice_type_lists(List<NoticeTypeListsEntity> notice_type_lists) {
        this.notice_type_lists = notice_type_lists;
    }

    /**
     * Static nested holder for return_workorder_json: is_open is an int but interval_time is a
     * String, so a caller that needs a number must parse it and handle a null or non-numeric value
     * itself.
     */
    public static class ReturnWorkOrder {

        private int is_open;
        private String interval_time;

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public String getInterval_time() {
            return interval_time;
        }

        public void setInterval_time(String interval_time) {
            this.interval_time = interval_time;
        }
    }

    /**
     * Element type of the data list; each element carries only a list of ShopTelEntity entries,
     * which is itself null until set.
     */
    public static class DataEntity {
        private List<ShopTelEntity> shop_tel;

        public List<ShopTelEntity> getShop_tel() {
            return shop_tel;
        }

        public void setShop_tel(List<ShopTelEntity> shop_tel) {
            this.shop_tel = shop_tel;
        }

        /**
         * Name and number pair, both Strings, so the number keeps any leading zeros, spaces or
         * plus sign exactly as given.
         */
        public static class ShopTelEntity {

            private String tel_name;
            private String tel_number;

            public String getTel_name() {
                return tel_name;
            }

            public void setTel_name(String tel_name) {
                this.tel_name = tel_name;
            }

            public String getTel_number() {
                return tel_number;
            }

            public void setTel_number(String tel_number) {
                this.tel_number = tel_number;
            }
        }
    }

    /**
     * Id and name pair for each entry of notice_type_lists; the class is static, so it can be
     * built without an outer ConfigEntity instance, unlike LoginEntity.DataEntity.
     */
    public static class NoticeTypeListsEntity {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
