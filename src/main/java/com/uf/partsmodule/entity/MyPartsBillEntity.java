/*
 * Holds an unpaged list of summary rows, one DataEntity per entry, whose getters and setters read
 * and overwrite fields as stored. Codes and counts are held as int or double, and display values
 * as Strings.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class MyPartsBillEntity extends BaseResponse {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return this.data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One summary row; bill_id is a String while depot_act_type_id is an int, so the ids in a row
     * are not all held the same way.
     */
    public static class DataEntity {
        private String bill_id;
        /**
         * bill_type, depot_act_type_id and state are int codes that default to 0 when unset;
         * nothing here maps them to names, and the matching *_name Strings are stored separately
         * and never checked against them.
         */
        private int bill_type;
        private String code;
        private String create_time_name;
        private int depot_act_type_id;
        private String depot_act_type_name;
        private String depot_room_name;
        private int state;
        private String state_name;
        private String sum_money_txt;
        /**
         * A double, so quantities such as 1.5 fit, but string concatenation shows whole values
         * with a trailing ".0", e.g. 3 prints as "3.0".
         */
        private double sum_num;

        public String getBill_id() {
            return this.bill_id;
        }

        public int getBill_type() {
            return this.bill_type;
        }

        public String getCode() {
            return this.code;
        }

        public String getCreate_time_name() {
            return this.create_time_name;
        }

        public int getDepot_act_type_id() {
            return this.depot_act_type_id;
        }

        public String getDepot_act_type_name() {
            return this.depot_act_type_name;
        }

        public String getDepot_room_name() {
            return this.depot_room_name;
        }

        public int getState() {
            return this.state;
        }

        public String getState_name() {
            return this.state_name;
        }

        public String getSum_money_txt() {
            return this.sum_money_txt;
        }

        public double getSum_num() {
            return this.sum_num;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public void setBill_type(int bill_type) {
            this.bill_type = bill_type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setDepot_act_type_id(int depot_act_type_id) {
            this.depot_act_type_id = depot_act_type_id;
        }

        public void setDepot_act_type_name(String depot_act_type_name) {
            this.depot_act_type_name = depot_act_type_name;
        }

        public void setDepot_room_name(String depot_room_name) {
            this.depot_room_name = depot_room_name;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setSum_money_txt(String sum_money_txt) {
            this.sum_money_txt = sum_money_txt;
        }

        public void setSum_num(double sum_num) {
            this.sum_num = sum_num;
        }
    }
}
