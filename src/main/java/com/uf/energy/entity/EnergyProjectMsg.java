/*
 * Holds a response whose one DataEntity describes areas, counts and a list of
 * EnergyFormatListsEntity items, each with an id, a name, a type code and a type name. Every
 * value, counts included, is a String, and getters return the stored references with no conversion
 * or checks. format_num and format_ids sit next to energy_format_lists, yet no code here keeps
 * them in step with it. A caller that relies on more than one of them must check that they agree.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class EnergyProjectMsg extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * The four area fields are separate Strings; no sum or consistency check across building,
         * public, garage and rental area is done here.
         */
        private String building_area;
        /**
         * building_num is a count held as text; a null or non-numeric value makes Integer.parseInt
         * throw, so a caller has to guard before using it as a number.
         */
        private String building_num;
        private String public_area;
        private String garage_area;
        private String rental_area;
        /**
         * format_num is a String, so comparing it with energy_format_lists.size() needs parsing
         * first. Nothing here keeps the two equal.
         */
        private String format_num;
        /**
         * Holds all ids in a single String rather than a list; no splitting or matching against
         * the format_id values of the list items is done here.
         */
        private String format_ids;
        /**
         * Null until setEnergy_format_lists runs. The list is kept by reference, so a caller that
         * changes it after the set also changes what getEnergy_format_lists returns.
         */
        private List<EnergyFormatListsEntity> energy_format_lists;

        public String getBuilding_area() {
            return building_area;
        }

        public String getBuilding_num() {
            return building_num;
        }

        public String getPublic_area() {
            return public_area;
        }

        public String getGarage_area() {
            return garage_area;
        }

        public String getRental_area() {
            return rental_area;
        }

        public String getFormat_num() {
            return format_num;
        }

        public String getFormat_ids() {
            return format_ids;
        }

        public List<EnergyFormatListsEntity> getEnergy_format_lists() {
            return energy_format_lists;
        }

        public void setBuilding_area(String building_area) {
            this.building_area = building_area;
        }

        public void setBuilding_num(String building_num) {
            this.building_num = building_num;
        }

        public void setPublic_area(String public_area) {
            this.public_area = public_area;
        }

        public void setGarage_area(String garage_area) {
            this.garage_area = garage_area;
        }

        public void setRental_area(String rental_area) {
            this.rental_area = rental_area;
        }

        public void setFormat_num(String format_num) {
            this.format_num = format_num;
        }

        public void setFormat_ids(String format_ids) {
            this.format_ids = format_ids;
        }

        public void setEnergy_format_lists(List<EnergyFormatListsEntity> energy_format_lists) {
            this.energy_format_lists = energy_format_lists;
        }

        /**
         * format_type and format_type_name are stored side by side, and nothing here maps one to
         * the other, so each must be set explicitly.
         */
        public static class EnergyFormatListsEntity {

            private String format_id;
            private String format_name;
            private String format_type;
            private String format_type_name;

            public String getFormat_id() {
                return format_id;
            }

            public String getFormat_name() {
                return format_name;
            }

            public String getFormat_type() {
                return format_type;
            }

            public String getFormat_type_name() {
                return format_type_name;
            }

            public void setFormat_id(String format_id) {
                this.format_id = format_id;
            }

            public void setFormat_name(String format_name) {
                this.format_name = format_name;
            }

            public void setFormat_type(String format_type) {
                this.format_type = format_type;
            }

            public void setFormat_type_name(String format_type_name) {
                this.format_type_name = format_type_name;
            }
        }
    }
}
