/*
 * Holds a list of per-type energy comparison rows, each with current and earlier totals, their
 * differences, sign flags and a unit. The class only stores these values and computes none of
 * them. Its sample shows one row per rank_id, 1 to 3, each with its own unit.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class EnergyTypeStatistic extends BaseResponse {

    /**
     * data : [{"last_num":"0.0000","prev_num":"0.0000","self_num":"0.0000","an_num":"0.0000","an_sign":0,"mom_num":"0.0000","mom_sign":0,"unit":"kWh","rank_id":1},{"last_num":"0.0000","prev_num":"0.0000","self_num":"0.0000","an_num":"0.0000","an_sign":0,"mom_num":"0.0000","mom_sign":0,"unit":"m³","rank_id":2},{"last_num":"784.4260","prev_num":"848.0717","self_num":"129.8800","an_num":"-718.1917","an_sign":-1,"mom_num":"-63.6457","mom_sign":-1,"unit":"元","rank_id":3}]
     */

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * The sample's third row shows how the differences relate. mom_num = last_num − prev_num =
     * 784.4260 − 848.0717 = −63.6457, and an_num = self_num − prev_num = 129.8800 − 848.0717 =
     * −718.1917. Both are negative and both signs are −1.
     */
    public static class DataEntity {
        /**
         * last_num : 0.0000
         * prev_num : 0.0000
         * self_num : 0.0000
         * an_num : 0.0000
         * an_sign : 0
         * mom_num : 0.0000
         * mom_sign : 0
         * unit : kWh
         * rank_id : 1
         */

        private String last_num;
        private String prev_num;
        private String self_num;
        private String an_num;
        /**
         * The sample gives the sign as a number (0 or −1) although the field is a String, so
         * comparisons should parse it or compare text such as "-1".
         */
        private String an_sign;
        private String mom_num;
        private String mom_sign;
        private String unit;
        /**
         * Text like the rest even though the sample values are 1, 2 and 3.
         */
        private String rank_id;

        public String getLast_num() {
            return last_num;
        }

        public String getPrev_num() {
            return prev_num;
        }

        public String getSelf_num() {
            return self_num;
        }

        public String getAn_num() {
            return an_num;
        }

        public String getAn_sign() {
            return an_sign;
        }

        public String getMom_num() {
            return mom_num;
        }

        public String getMom_sign() {
            return mom_sign;
        }

        public String getUnit() {
            return unit;
        }

        public String getRank_id() {
            return rank_id;
        }

        public void setLast_num(String last_num) {
            this.last_num = last_num;
        }

        public void setPrev_num(String prev_num) {
            this.prev_num = prev_num;
        }

        public void setSelf_num(String self_num) {
            this.self_num = self_num;
        }

        public void setAn_num(String an_num) {
            this.an_num = an_num;
        }

        public void setAn_sign(String an_sign) {
            this.an_sign = an_sign;
        }

        public void setMom_num(String mom_num) {
            this.mom_num = mom_num;
        }

        public void setMom_sign(String mom_sign) {
            this.mom_sign = mom_sign;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setRank_id(String rank_id) {
            this.rank_id = rank_id;
        }
    }
}
