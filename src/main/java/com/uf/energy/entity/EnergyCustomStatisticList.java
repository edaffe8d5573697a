/*
 * Paged response body: BaseResponse plus page and pagesize as strings, pages and number as ints,
 * and a list of DataEntity rows. Each row repeats the descriptive fields of
 * EnergyCustomStatisticDetail.DataEntity, adds energy_unit and unit_type, can hold a detail
 * object, and keeps a clicked flag that only setClicked changes here.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class EnergyCustomStatisticList extends BaseResponse {

    /**
     * page and pagesize are strings while pages and number are ints, so comparing page with pages
     * needs a parse, e.g. Integer.parseInt("3") == 3.
     */
    private String page;
    private String pagesize;
    /**
     * pages and number read 0 until set; a real 0 cannot be told apart from one that was never
     * set.
     */
    private int pages;
    private int number;
    /**
     * Null until setData; kept as given.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public int getNumber() {
        return number;
    }

    public String getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * A separate class from EnergyCustomStatisticDetail.DataEntity; the shared fields are not
     * linked, so setting a name here does not change the name held in detail.
     */
    public static class DataEntity {

        private String id;
        private String name;
        private String state;
        private String state_name;
        /**
         * The only int field in the row; 0 until set.
         */
        private int energy_type;
        private String energy_type_name;
        private String unit;
        private String sort;
        private String formula;
        private String formula_save;
        private String desc;
        private String is_collect;
        private String total_num;
        /**
         * energy_unit and unit_type exist only on list rows, not in the detail DataEntity.
         */
        private String energy_unit;
        private String unit_type;
        /**
         * Null until setDetail; it holds a reference to the given object, so edits to that object
         * show through getDetail.
         */
        private EnergyCustomStatisticDetail.DataEntity detail;
        /**
         * Starts false; no constructor or other method here touches it except setClicked.
         */
        private boolean isClicked=false;

        public String getDesc() {
            return desc;
        }

        /**
         * Returns the stored object itself, or null if setDetail was never called.
         */
        public EnergyCustomStatisticDetail.DataEntity getDetail() {
            return detail;
        }

        public int getEnergy_type() {
            return energy_type;
        }

        public String getEnergy_type_name() {
            return energy_type_name;
        }

        public String getEnergy_unit() {
            return energy_unit;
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

        public String getUnit_type() {
            return unit_type;
        }

        public boolean isClicked() {
            return isClicked;
        }

        /**
         * Assigns without this. because the parameter is named clicked, not isClicked.
         */
        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Replaces the reference; passing null drops the attached detail.
         */
        public void setDetail(EnergyCustomStatisticDetail.DataEntity detail) {
            this.detail = detail;
        }

        public void setEnergy_type(int energy_type) {
            this.energy_type = energy_type;
        }

        public void setEnergy_type_name(String energy_type_name) {
            this.energy_type_name = energy_type_name;
        }

        public void setEnergy_unit(String energy_unit) {
            this.energy_unit = energy_unit;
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

        public void setUnit_type(String unit_type) {
            this.unit_type = unit_type;
        }


    }
}
