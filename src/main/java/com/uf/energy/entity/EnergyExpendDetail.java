/*
 * Holds a response payload that adds one nested Data object to what BaseResponse carries; Data
 * groups a list of Lists rows, one extra Lists row kept as the total, and a single unit string.
 * Nothing here computes or checks values: each getter returns the stored reference and each setter
 * replaces it, so any field stays null until something assigns it. Every row value is a String, so
 * a caller must parse values before comparing or summing them.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class EnergyExpendDetail extends BaseResponse {

    /**
     * Null until setData is called, so a caller reaching getData().getLists() has to handle a null
     * Data first.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Kept by reference: the setter stores the list it is given, so later changes a caller
         * makes through that list show up in getLists as well.
         */
        private List<Lists> lists;
        /**
         * Uses the same Lists type as the rows, so the total carries the same eleven fields;
         * nothing here derives it from lists or checks that it matches them.
         */
        private Lists total;
        /**
         * One unit for the whole Data; the rows have no unit field of their own.
         */
        private String unit;

        public List<Lists> getLists() {
            return lists;
        }

        public Lists getTotal() {
            return total;
        }

        public String getUnit() {
            return unit;
        }

        public void setLists(List<Lists> lists) {
            this.lists = lists;
        }

        public void setTotal(Lists total) {
            this.total = total;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * One row of values, all Strings; the an, mom and num groups each sit in separate fields,
         * and no method here relates one group to another or to type and type_name.
         */
        public static class Lists {

            private String an;
            private String an_per;
            private String an_sign;
            private String mom;
            private String mom_per;
            private String mom_sign;
            private String num;
            private String num_last;
            private String num_prev;
            private String type;
            private String type_name;

            public String getAn() {
                return an;
            }

            public String getAn_per() {
                return an_per;
            }

            public String getAn_sign() {
                return an_sign;
            }

            public String getMom() {
                return mom;
            }

            public String getMom_per() {
                return mom_per;
            }

            public String getMom_sign() {
                return mom_sign;
            }

            public String getNum() {
                return num;
            }

            public String getNum_last() {
                return num_last;
            }

            public String getNum_prev() {
                return num_prev;
            }

            public String getType() {
                return type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setAn(String an) {
                this.an = an;
            }

            public void setAn_per(String an_per) {
                this.an_per = an_per;
            }

            public void setAn_sign(String an_sign) {
                this.an_sign = an_sign;
            }

            public void setMom(String mom) {
                this.mom = mom;
            }

            public void setMom_per(String mom_per) {
                this.mom_per = mom_per;
            }

            public void setMom_sign(String mom_sign) {
                this.mom_sign = mom_sign;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setNum_last(String num_last) {
                this.num_last = num_last;
            }

            public void setNum_prev(String num_prev) {
                this.num_prev = num_prev;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }
}
