/*
 * Data holder for a response whose single data object carries summary amounts as Strings, a parts
 * count as a double and a list of OrderPartsEntity rows. All of it is reached through getters and
 * setters with no logic.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class AlreadyGetPartsEntity extends BaseResponse {

    /**
     * Null until set; callers must check it before reading the summary or the parts list.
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
         * Money amounts here are Strings, so sums or comparisons need parsing, and the caller must
         * handle a null or unparseable value.
         */
        private String depot_bill_money;
        private String bill_in_approval_num;
        private String depot_sale_money;
        /**
         * A double rather than an int, so a fractional count such as 2.5 is held as given.
         */
        private double parts_num;
        /**
         * getOrder_parts returns this same list object with no copy; it stays null until set.
         */
        private List<OrderPartsEntity> order_parts;

        public String getDepot_bill_money() {
            return depot_bill_money;
        }

        public void setDepot_bill_money(String depot_bill_money) {
            this.depot_bill_money = depot_bill_money;
        }

        public String getBill_in_approval_num() {
            return bill_in_approval_num;
        }

        public void setBill_in_approval_num(String bill_in_approval_num) {
            this.bill_in_approval_num = bill_in_approval_num;
        }

        public String getDepot_sale_money() {
            return depot_sale_money;
        }

        public void setDepot_sale_money(String depot_sale_money) {
            this.depot_sale_money = depot_sale_money;
        }

        public double getParts_num() {
            return parts_num;
        }

        public void setParts_num(double parts_num) {
            this.parts_num = parts_num;
        }

        public List<OrderPartsEntity> getOrder_parts() {
            return order_parts;
        }

        public void setOrder_parts(List<OrderPartsEntity> order_parts) {
            this.order_parts = order_parts;
        }

        /**
         * One row of the list; because it is static, rows can be built without an enclosing
         * DataEntity.
         */
        public static class OrderPartsEntity {

            /**
             * parts_id is an int, while the other identifying values, model_number and code, are
             * Strings.
             */
            private int parts_id;
            private String model_number;
            private String name;
            /**
             * sale_price is text like the summary amounts, while the quantity num is a double. A
             * line total therefore needs sale_price parsed before multiplying: "12.50" times 2.0
             * gives 25.0.
             */
            private String sale_price;
            private String type_name;
            private String unit_name;
            private double num;
            private String code;

            public int getParts_id() {
                return parts_id;
            }

            public void setParts_id(int parts_id) {
                this.parts_id = parts_id;
            }

            public String getModel_number() {
                return model_number;
            }

            public void setModel_number(String model_number) {
                this.model_number = model_number;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSale_price() {
                return sale_price;
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(String unit_name) {
                this.unit_name = unit_name;
            }

            public double getNum() {
                return num;
            }

            public void setNum(double num) {
                this.num = num;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
