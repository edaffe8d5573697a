/*
 * Holds the detail of one record: a single DataEntity with header values, stored totals and a list
 * of item rows. MyPartsBillDetailEntity wraps the DataEntity, which in turn holds a data_json list
 * of DataJsonEntity rows. The totals are stored fields, not computed from the rows, so they match
 * the rows only if whoever set them made them match.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class MyPartsBillDetailEntity extends BaseResponse {
    /**
     * A single object rather than a list; null until setData is called.
     */
    private DataEntity data;

    public DataEntity getData() {
        return this.data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String code;
        private String create_time;
        private String create_time_name;
        /**
         * List of item rows; null until set and kept by reference, with no check that its size
         * matches parts_num.
         */
        private List<DataJsonEntity> data_json;
        private String depot_room_name;
        private String id;
        private int parts_num;
        /**
         * Text, while sum_num beside it is an int, so the two totals default differently: null
         * versus 0.
         */
        private String sum_money;
        private int sum_num;
        private String user_id;

        public String getCode() {
            return this.code;
        }

        public String getCreate_time() {
            return this.create_time;
        }

        public String getCreate_time_name() {
            return this.create_time_name;
        }

        public List<DataJsonEntity> getData_json() {
            return this.data_json;
        }

        public String getDepot_room_name() {
            return this.depot_room_name;
        }

        public String getId() {
            return this.id;
        }

        public int getParts_num() {
            return this.parts_num;
        }

        public String getSum_money() {
            return this.sum_money;
        }

        public int getSum_num() {
            return this.sum_num;
        }

        public String getUser_id() {
            return this.user_id;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setData_json(List<DataJsonEntity> data_json) {
            this.data_json = data_json;
        }

        public void setDepot_room_name(String depot_room_name) {
            this.depot_room_name = depot_room_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParts_num(int parts_num) {
            this.parts_num = parts_num;
        }

        public void setSum_money(String sum_money) {
            this.sum_money = sum_money;
        }

        public void setSum_num(int sum_num) {
            this.sum_num = sum_num;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public static class DataJsonEntity {
            /**
             * Row fields use int for the id, quantity and price, so all three default to 0 and
             * hold only whole numbers.
             */
            private int depot_parts_id;
            private String model_number;
            private String name;
            private int num;
            private String parts_code;
            /**
             * Whole numbers only; a row product worked in int, e.g. num 2 times price 15, gives
             * 30, and very large products can overflow int silently.
             */
            private int price;
            private String unit_name;

            public int getDepot_parts_id() {
                return this.depot_parts_id;
            }

            public String getModel_number() {
                return this.model_number;
            }

            public String getName() {
                return this.name;
            }

            public int getNum() {
                return this.num;
            }

            public String getParts_code() {
                return this.parts_code;
            }

            public int getPrice() {
                return this.price;
            }

            public String getUnit_name() {
                return this.unit_name;
            }

            public void setDepot_parts_id(int depot_parts_id) {
                this.depot_parts_id = depot_parts_id;
            }

            public void setModel_number(String model_number) {
                this.model_number = model_number;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setParts_code(String parts_code) {
                this.parts_code = parts_code;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setUnit_name(String unit_name) {
                this.unit_name = unit_name;
            }
        }
    }
}
