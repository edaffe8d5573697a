/*
 * Holds a paged response: a list of DataEntity rows next to number, page, pages and pagesize
 * fields, on top of BaseResponse. Getters and setters only pass references, with no checks, so
 * every field starts as null and the paging values stay text until a caller parses them. Both the
 * outer class and DataEntity implement Serializable, but the data field is typed as the List
 * interface. Java serialization therefore succeeds only when the List stored there is itself
 * serializable at run time.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class EnergyHolidayStatistic extends BaseResponse implements Serializable {

    /**
     * Declared as List, so whether this field serializes depends on the implementation passed to
     * setData; a non-serializable List makes writing the object fail with
     * NotSerializableException.
     */
    private List<DataEntity> data;
    /**
     * The paging values are Strings here, unlike the int paging fields of EnergyLableEntity. A
     * check such as page against pages therefore needs parsing first, and a null value makes
     * Integer.parseInt throw.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;

    public List<DataEntity> getData() {
        return data;
    }

    public String getNumber() {
        return number;
    }

    public String getPage() {
        return page;
    }

    public String getPages() {
        return pages;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * Static nested, so a row serializes on its own without an outer instance. Each row carries
     * its own unit, unlike EnergyExpendDetail, where the unit sits once on Data.
     */
    public static class DataEntity implements Serializable {

        private String danyi_amount;
        /**
         * Dates are kept as unparsed Strings, so nothing checks their format or that date_start
         * comes before date_end.
         */
        private String date_end;
        private String date_start;
        private String flat_section_amount;
        private String id;
        private String name;
        private String peak_period_amount;
        private String peak_segment_amount;
        /**
         * total_amount is stored as given; nothing here adds up danyi_amount and the other amount
         * fields or checks that the total equals them.
         */
        private String total_amount;
        private String type;
        private String unit;
        private String valley_section_amount;

        public String getDanyi_amount() {
            return danyi_amount;
        }

        public String getDate_end() {
            return date_end;
        }

        public String getDate_start() {
            return date_start;
        }

        public String getFlat_section_amount() {
            return flat_section_amount;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPeak_period_amount() {
            return peak_period_amount;
        }

        public String getPeak_segment_amount() {
            return peak_segment_amount;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public String getValley_section_amount() {
            return valley_section_amount;
        }

        public void setDanyi_amount(String danyi_amount) {
            this.danyi_amount = danyi_amount;
        }

        public void setDate_end(String date_end) {
            this.date_end = date_end;
        }

        public void setDate_start(String date_start) {
            this.date_start = date_start;
        }

        public void setFlat_section_amount(String flat_section_amount) {
            this.flat_section_amount = flat_section_amount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPeak_period_amount(String peak_period_amount) {
            this.peak_period_amount = peak_period_amount;
        }

        public void setPeak_segment_amount(String peak_segment_amount) {
            this.peak_segment_amount = peak_segment_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValley_section_amount(String valley_section_amount) {
            this.valley_section_amount = valley_section_amount;
        }
    }
}
