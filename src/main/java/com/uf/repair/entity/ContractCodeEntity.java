/*
 * Holds a response whose data is a list of contract entries, each carrying a contract number, a
 * store name, a place description and a boolean selection flag.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 描述：获取合同编号
 */

public class ContractCodeEntity extends BaseResponse {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        private String contract_number;
        private String stores_name;
        /**
         * Starts false for every new entry and changes only through setSelected; isSelected and
         * setSelected together form a boolean bean property named selected.
         */
        private boolean isSelected;//是否选中

        public String getPlace_desc() {
            return place_desc;
        }

        public void setPlace_desc(String place_desc) {
            this.place_desc = place_desc;
        }

        /**
         * Declared after its accessors; field order has no effect on how they read or write it.
         */
        private String place_desc;

        public String getContract_number() {
            return contract_number;
        }

        public String getStores_name() {
            return stores_name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setContract_number(String contract_number) {
            this.contract_number = contract_number;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setStores_name(String stores_name) {
            this.stores_name = stores_name;
        }
    }
}
