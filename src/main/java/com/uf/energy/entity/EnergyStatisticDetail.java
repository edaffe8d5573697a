/*
 * Holds one energy statistic result: a top-level rankId plus a single DataEntity with a total,
 * unit, comparison figures and a per-date ListsEntity series. All state is plain fields read and
 * written through getters and setters with no validation or conversion. Every figure therefore
 * stays as text in the form it was set, except energy_type, which is an int. Nothing links rankId
 * to the nested rank_num or rank_per values, so callers read each one on its own.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class EnergyStatisticDetail extends BaseResponse{

    /**
     * rankId : 1
     */

    private DataEntity data;
    /**
     * Kept as a String although the sample above shows 1, so comparing it with a numeric rank
     * needs an explicit parse.
     */
    private String rankId;

    public DataEntity getData() {
        return data;
    }

    public String getRankId() {
        return rankId;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    /**
     * Sample values keep fixed decimals: four places for energy_num and rank_num, and two for the
     * percentages. The string fields preserve that formatting for display without any rounding.
     */
    public static class DataEntity {
        /**
         * energy_num : 0.0000
         * unit : kWh
         * energy_type : 1
         * an_sign : 0
         * an_per : 0.00
         * mom_sign : 0
         * mom_per : 0.00
         * formula : 1
         * rank_num : 0.0000
         * rank_per : 0.00%
         */

        private String energy_num;
        private String unit;
        /**
         * The only numeric field here, so a value that was never set reads as 0 rather than null,
         * and 0 cannot be told apart from absent.
         */
        private int energy_type;
        private String an_sign;
        private String an_per;
        private String mom_sign;
        private String mom_per;
        private String formula;
        private String rank_num;
        /**
         * The sample value 0.00% includes the percent sign, so parsing it as a number needs that
         * sign stripped first; an_per and mom_per in the sample carry no sign.
         */
        private String rank_per;
        /**
         * Stays null until setLists runs, and getLists hands back the stored list itself, so
         * changes made through it alter this object.
         */
        private List<ListsEntity> lists;

        public String getEnergy_num() {
            return energy_num;
        }

        public String getUnit() {
            return unit;
        }

        public int getEnergy_type() {
            return energy_type;
        }

        public String getAn_sign() {
            return an_sign;
        }

        public String getAn_per() {
            return an_per;
        }

        public String getMom_sign() {
            return mom_sign;
        }

        public String getMom_per() {
            return mom_per;
        }

        public String getFormula() {
            return formula;
        }

        public String getRank_num() {
            return rank_num;
        }

        public String getRank_per() {
            return rank_per;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setEnergy_num(String energy_num) {
            this.energy_num = energy_num;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setEnergy_type(int energy_type) {
            this.energy_type = energy_type;
        }

        public void setAn_sign(String an_sign) {
            this.an_sign = an_sign;
        }

        public void setAn_per(String an_per) {
            this.an_per = an_per;
        }

        public void setMom_sign(String mom_sign) {
            this.mom_sign = mom_sign;
        }

        public void setMom_per(String mom_per) {
            this.mom_per = mom_per;
        }

        public void setFormula(String formula) {
            this.formula = formula;
        }

        public void setRank_num(String rank_num) {
            this.rank_num = rank_num;
        }

        public void setRank_per(String rank_per) {
            this.rank_per = rank_per;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        /**
         * One point of the series; date and date_detail do not appear in the sample above, so code
         * reading them must allow null.
         */
        public static class ListsEntity {
            /**
             * num : 0.0000
             * temperature : 0.00
             * humidity : 0.00
             */

            private String num;
            private String date;
            private String date_detail;
            private String temperature;
            private String humidity;

            public String getNum() {
                return num;
            }

            public String getDate() {
                return date;
            }

            public String getDate_detail() {
                return date_detail;
            }

            public String getTemperature() {
                return temperature;
            }

            public String getHumidity() {
                return humidity;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDate_detail(String date_detail) {
                this.date_detail = date_detail;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public void setHumidity(String humidity) {
                this.humidity = humidity;
            }
        }
    }
}
