/*
 * Response body that extends BaseResponse with a list of DataEntity items. Each item has an id,
 * name, state, energy type, unit and formula fields, plus a list of ListsEntity rows keyed by a
 * date string. Every value except energy_type is kept as a string, so callers parse numbers
 * themselves. EnergyCustomStatisticList rows can carry one of these DataEntity objects in their
 * detail field.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class EnergyCustomStatisticDetail extends BaseResponse {

    /**
     * Null until set; kept as given, not copied.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Shares its first thirteen fields with EnergyCustomStatisticList.DataEntity, which adds
     * energy_unit, unit_type, detail and isClicked, while only this class has lists; nothing
     * copies values between the two.
     */
    public static class DataEntity {

        private String id;
        private String name;
        private String state;
        private String state_name;
        /**
         * 0 until set, and a real 0 looks the same as a value that was never set.
         */
        private int energy_type;
        private String energy_type_name;
        private String unit;
        /**
         * sort, is_collect and total_num are strings, so comparing them as text puts "10" before
         * "9"; parse them before ordering.
         */
        private String sort;
        /**
         * formula and formula_save are two separate strings; nothing here keeps them in step.
         */
        private String formula;
        private String formula_save;
        private String desc;
        private String is_collect;
        private String total_num;
        /**
         * One ListsEntity per date string, in whatever order the list was given; null until set.
         */
        private List<ListsEntity> lists;

        public String getDesc() {
            return desc;
        }

        public int getEnergy_type() {
            return energy_type;
        }

        public String getEnergy_type_name() {
            return energy_type_name;
        }

        public String getFormula() {
            return formula;
        }

        public String getFormula_save() {
            return formula_save;
        }

        public String getId() {
            return id;
        }

        public String getIs_collect() {
            return is_collect;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this entity.
         */
        public List<ListsEntity> getLists() {
            return lists;
        }

        public String getName() {
            return name;
        }

        public String getSort() {
            return sort;
        }

        public String getState() {
            return state;
        }

        public String getState_name() {
            return state_name;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getUnit() {
            return unit;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnergy_type(int energy_type) {
            this.energy_type = energy_type;
        }

        public void setEnergy_type_name(String energy_type_name) {
            this.energy_type_name = energy_type_name;
        }

        public void setFormula(String formula) {
            this.formula = formula;
        }

        public void setFormula_save(String formula_save) {
            this.formula_save = formula_save;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * One date's values: num_self, num_prev and num_prev_year, plus an and mom, each with a
         * _sign and a _per companion; all ten fields are strings, and nothing checks any link
         * between them.
         */
        public static class ListsEntity {

            private String date;
            private String num_self;
            private String num_prev;
            private String num_prev_year;
            /**
             * Each _sign is stored apart from its value, so a sign and the matching an or mom
             * string can disagree without any error.
             */
            private String an_sign;
            private String mom_sign;
            private String mom_per;
            private String an_per;
            private String mom;
            private String an;

            public String getAn() {
                return an;
            }

            public String getAn_per() {
                return an_per;
            }

            public String getAn_sign() {
                return an_sign;
            }

            public String getDate() {
                return date;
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

            public String getNum_prev() {
                return num_prev;
            }

            public String getNum_prev_year() {
                return num_prev_year;
            }

            public String getNum_self() {
                return num_self;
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

            public void setDate(String date) {
                this.date = date;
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

            public void setNum_prev(String num_prev) {
                this.num_prev = num_prev;
            }

            public void setNum_prev_year(String num_prev_year) {
                this.num_prev_year = num_prev_year;
            }

            /**
             * Stores the string as given; an empty or non-numeric value is accepted.
             */
            public void setNum_self(String num_self) {
                this.num_self = num_self;
            }
        }
    }
}
