/*
 * Holds one page of per-store energy totals: paging fields at the top and a list of DataEntity
 * rows. Each row gives a store, its comma-separated meter ids, a total and that total split into
 * time-band amounts. Every value, paging counts included, is a String, so any arithmetic needs
 * parsing first. The outer class and its row class both implement Serializable, so a whole page,
 * list included, can pass through Java serialization.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Silences IDE spell-check warnings raised by the snake_case names and unused-member warnings for
 * the accessors.
 */
@SuppressWarnings({"SpellCheckingInspection", "unused"})
public class EnergyStoresStatistic extends BaseResponse implements Serializable {

    /**
     * page : 1
     * number : 7
     * pages : 1
     * pagesize : 20
     */

    private String page;
    private String number;
    private String pages;
    // In the sample, pages matches ceil(number / pagesize) = ceil(7 / 20) = 1, so number reads as
    // a row total and pagesize as a page limit.
    private String pagesize;
    private List<DataEntity> data;

    public String getPage() {
        return page;
    }

    public String getNumber() {
        return number;
    }

    public String getPages() {
        return pages;
    }

    public String getPagesize() {
        return pagesize;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    // Must keep implementing Serializable, since the data list holds these rows and serializing
    // the outer object walks into each of them.
    public static class DataEntity implements Serializable {
        /**
         * meter_ids : 44,45,55,56,57,97,121
         * stores_name : 16号店铺
         * total_amount : 128.31
         * unit : 千瓦时
         * danyi_amount : 0.00
         * peak_period_amount : 3.99
         * peak_segment_amount : 8.80
         * flat_section_amount : 96.61
         * valley_section_amount : 18.91
         * stores_id : 14
         */

        private String meter_ids;
        private String stores_name;
        /**
         * In the sample, total_amount equals the five band amounts added: 0.00 + 3.99 + 8.80 +
         * 96.61 + 18.91 = 128.31. Nothing here enforces that, so a sum built from parsed fields
         * may differ by rounding.
         */
        private String total_amount;
        private String unit;
        private String danyi_amount;
        private String peak_period_amount;
        private String peak_segment_amount;
        private String flat_section_amount;
        private String valley_section_amount;
        /**
         * Text like the rest even though the sample value 14 is numeric, so matching it against an
         * int id needs a parse.
         */
        private String stores_id;

        public String getMeter_ids() {
            return meter_ids;
        }

        public String getStores_name() {
            return stores_name;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getUnit() {
            return unit;
        }

        public String getDanyi_amount() {
            return danyi_amount;
        }

        public String getPeak_period_amount() {
            return peak_period_amount;
        }

        public String getPeak_segment_amount() {
            return peak_segment_amount;
        }

        public String getFlat_section_amount() {
            return flat_section_amount;
        }

        public String getValley_section_amount() {
            return valley_section_amount;
        }

        public String getStores_id() {
            return stores_id;
        }

        public void setMeter_ids(String meter_ids) {
            this.meter_ids = meter_ids;
        }

        public void setStores_name(String stores_name) {
            this.stores_name = stores_name;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setDanyi_amount(String danyi_amount) {
            this.danyi_amount = danyi_amount;
        }

        public void setPeak_period_amount(String peak_period_amount) {
            this.peak_period_amount = peak_period_amount;
        }

        public void setPeak_segment_amount(String peak_segment_amount) {
            this.peak_segment_amount = peak_segment_amount;
        }

        public void setFlat_section_amount(String flat_section_amount) {
            this.flat_section_amount = flat_section_amount;
        }

        public void setValley_section_amount(String valley_section_amount) {
            this.valley_section_amount = valley_section_amount;
        }

        public void setStores_id(String stores_id) {
            this.stores_id = stores_id;
        }
    }
}
