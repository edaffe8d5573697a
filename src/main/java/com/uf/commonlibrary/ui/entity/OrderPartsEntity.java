/*
 * Wraps a BaseResponse around one DataEntity holding three figures: an int count and two doubles.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

/**
 * 备件交易
 */
public class OrderPartsEntity extends BaseResponse {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Not Serializable. Its fields are primitives, so absent values read as 0 or 0.0 rather than
     * null.
     */
    public static class DataEntity {
        private int bill_in_approval_num;
        private double depot_sale_money;
        /**
         * A double, so a whole number still prints with a fraction part: a value of 3 shows as 3.0
         * when turned into text.
         */
        private double parts_num;

        public int getBill_in_approval_num() {
            return bill_in_approval_num;
        }

        public double getDepot_sale_money() {
            return depot_sale_money;
        }

        public double getParts_num() {
            return parts_num;
        }

        public void setBill_in_approval_num(int bill_in_approval_num) {
            this.bill_in_approval_num = bill_in_approval_num;
        }

        public void setDepot_sale_money(double depot_sale_money) {
            this.depot_sale_money = depot_sale_money;
        }

        public void setParts_num(double parts_num) {
            this.parts_num = parts_num;
        }
    }
}
