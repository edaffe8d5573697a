/*
 * Holds a DataEntity with an overall TotalEntity and a list of FireTypeListsEntity rows, each with
 * a classify id and name. Every count, rate and ratio is a String, so no parsing, summing or range
 * check happens here and callers convert as needed. All members are plain fields whose getters
 * return the stored references.
 */
package com.uf.fire.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class FireTypeEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * Null until set; it is stored apart from the rows, so its num is not derived from them.
         */
        private TotalEntity total;
        private List<FireTypeListsEntity> fire_type_lists;

        public TotalEntity getTotal() {
            return total;
        }

        public List<FireTypeListsEntity> getFire_type_lists() {
            return fire_type_lists;
        }

        public void setTotal(TotalEntity total) {
            this.total = total;
        }

        public void setFire_type_lists(List<FireTypeListsEntity> fire_type_lists) {
            this.fire_type_lists = fire_type_lists;
        }

        /**
         * year_on_year and chain_ratio carry the same names as fields in the overview's
         * FireStateEntity, but the two classes are separate and share no code.
         */
        public static class TotalEntity {

            private String chain_ratio;
            private String num;
            private String year_on_year;

            public String getChain_ratio() {
                return chain_ratio;
            }

            public String getNum() {
                return num;
            }

            public String getYear_on_year() {
                return year_on_year;
            }

            public void setChain_ratio(String chain_ratio) {
                this.chain_ratio = chain_ratio;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setYear_on_year(String year_on_year) {
                this.year_on_year = year_on_year;
            }
        }

        /**
         * One row; rate is stored as given rather than computed from num against the total, so a
         * row with num "2" under a total num of "8" holds whatever rate was set, not necessarily
         * 25.
         */
        public static class FireTypeListsEntity {

            private String fire_classify_id;
            private String fire_classify_name;
            private String num;
            private String rate;

            public String getFire_classify_id() {
                return fire_classify_id;
            }

            public String getFire_classify_name() {
                return fire_classify_name;
            }

            public String getNum() {
                return num;
            }

            public String getRate() {
                return rate;
            }

            public void setFire_classify_id(String fire_classify_id) {
                this.fire_classify_id = fire_classify_id;
            }

            public void setFire_classify_name(String fire_classify_name) {
                this.fire_classify_name = fire_classify_name;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }
    }
}
