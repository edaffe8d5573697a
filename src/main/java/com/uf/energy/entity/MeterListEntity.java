/*
 * Holds one page of meter records: integer paging fields and a list of DataEntity rows. Each row
 * carries identity, status, type, label and location fields as text, a nested PlaceDetailEntity
 * for the location string, and one boolean that appears in no sample. Getters return stored
 * references unchanged, and setters overwrite them with no checks. Any field never set keeps its
 * Java default: null for objects, false for the boolean and 0 for the paging ints.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Silences IDE spell-check warnings on the snake_case names and unused-member warnings on the
 * accessors.
 */
@SuppressWarnings({"SpellCheckingInspection", "unused"})
public class MeterListEntity extends BaseResponse {

    /**
     * page : 1
     * number : 17
     * pages : 1
     * pagesize : 20
     */

    private int page;
    // Paging counts are ints here, so a missing value reads as 0. With the sample number 17 and
    // pagesize 20, ceil(17 / 20) = 1, which matches pages.
    private int number;
    private int pages;
    private int pagesize;
    // Null until setData runs, so iterating the result of getData without a check throws
    // NullPointerException.
    private List<DataEntity> data;

    public int getPage() {
        return page;
    }

    public int getNumber() {
        return number;
    }

    public int getPages() {
        return pages;
    }

    public int getPagesize() {
        return pagesize;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    // Describes one meter. The sample above covers only some fields, so others such as qrcode,
    // rfid and disable_time are null whenever they have not been set.
    public static class DataEntity {
        /**
         * meter_name : 11
         * device_id : 998000156
         * id : 67
         * meter_condition : 0
         * meter_condition_name : 正常
         * desc : 13
         * is_collect : 0
         * code_number : approachcode_test218
         * place_detail : {"true_place":"XXX物业-第1栋[XXX栋]-第1-1单元[XXX单元]-201[XXX室]"}
         */

        private String meter_name;
        private String device_id;
        /**
         * Text despite the numeric sample value 67, so matching against integer ids needs a parse
         * or a string comparison.
         */
        private String id;
        /**
         * Code and display text come in pairs: meter_condition holds the code, 0 in the sample,
         * and meter_condition_name holds the matching label. check_type, desc_type, prepayment and
         * meter_direction each have a *_name partner below, and energy_label_ids pairs with
         * energy_label_names.
         */
        private String meter_condition;
        private String meter_condition_name;
        private String meter_condition_name_before;
        private String desc;
        private String create_time;
        /**
         * Stored as text, 0 in the sample, so checks compare strings such as "0" instead of
         * reading a boolean.
         */
        private String is_collect;
        private String code_number;
        private String qrcode;
        /**
         * A nested object rather than a string; the sample shows it wrapping a single true_place
         * value. It is null if never set, so reading true_place needs a null check on this first.
         */
        private PlaceDetailEntity place_detail;

        /**
         * One string of label names, paired with energy_label_ids below; neither is split into a
         * list here, so any per-label handling falls to callers.
         */
        private String energy_label_names;
        private String check_type;
        private String meter_type_name;
        private String rate;
        private String hot_water_meter;
        private String meter_max_value;
        private String meter_direction;
        private String meter_type;
        private String state_name;
        private String desc_type;
        private String desc_type_name;

        private String check_type_name;
        private String energy_label_ids;
        private String energy_type;
        private String prepayment;
        private String prepayment_name;
        private String meter_direction_name;
        private String rfid;
        /**
         * Like create_time, kept as text, so any date comparison falls to callers, which must
         * parse whatever format was stored.
         */
        private String disable_time;
        private String unit;
        private String device_name;

        // 临时字段
        private boolean isSeletctd;

        public String getMeter_name() {
            return meter_name;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getId() {
            return id;
        }

        public String getMeter_condition() {
            return meter_condition;
        }

        public String getMeter_condition_name() {
            return meter_condition_name;
        }

        public String getMeter_condition_name_before() {
            return meter_condition_name_before;
        }

        public String getDesc() {
            return desc;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public String getCode_number() {
            return code_number;
        }

        public String getQrcode() {
            return qrcode;
        }

        /**
         * Returns the stored nested object, not a copy, so setting true_place through it changes
         * this row.
         */
        public PlaceDetailEntity getPlace_detail() {
            return place_detail;
        }

        public String getEnergy_label_names() {
            return energy_label_names;
        }

        public String getCheck_type() {
            return check_type;
        }

        public String getMeter_type_name() {
            return meter_type_name;
        }

        public String getRate() {
            return rate;
        }

        public String getHot_water_meter() {
            return hot_water_meter;
        }

        public String getMeter_max_value() {
            return meter_max_value;
        }

        public String getMeter_direction() {
            return meter_direction;
        }

        public String getMeter_type() {
            return meter_type;
        }

        public String getState_name() {
            return state_name;
        }

        public String getDesc_type() {
            return desc_type;
        }

        public String getDesc_type_name() {
            return desc_type_name;
        }

        public String getCheck_type_name() {
            return check_type_name;
        }

        public String getEnergy_label_ids() {
            return energy_label_ids;
        }

        public String getEnergy_type() {
            return energy_type;
        }

        public String getPrepayment() {
            return prepayment;
        }

        public String getPrepayment_name() {
            return prepayment_name;
        }

        public String getMeter_direction_name() {
            return meter_direction_name;
        }

        public String getRfid() {
            return rfid;
        }

        public String getDisable_time() {
            return disable_time;
        }

        public String getUnit() {
            return unit;
        }

        public String getDevice_name() {
            return device_name;
        }

        /**
         * Uses the is prefix of a boolean bean property, so bean-style tools see the property as
         * seletctd. The field appears in no sample and starts as false.
         */
        public boolean isSeletctd() {
            return isSeletctd;
        }

        public void setMeter_name(String meter_name) {
            this.meter_name = meter_name;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMeter_condition(String meter_condition) {
            this.meter_condition = meter_condition;
        }

        public void setMeter_condition_name(String meter_condition_name) {
            this.meter_condition_name = meter_condition_name;
        }

        public void setMeter_condition_name_before(String meter_condition_name_before) {
            this.meter_condition_name_before = meter_condition_name_before;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public void setCode_number(String code_number) {
            this.code_number = code_number;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setPlace_detail(PlaceDetailEntity place_detail) {
            this.place_detail = place_detail;
        }

        public void setEnergy_label_names(String energy_label_names) {
            this.energy_label_names = energy_label_names;
        }

        public void setCheck_type(String check_type) {
            this.check_type = check_type;
        }

        public void setMeter_type_name(String meter_type_name) {
            this.meter_type_name = meter_type_name;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setHot_water_meter(String hot_water_meter) {
            this.hot_water_meter = hot_water_meter;
        }

        public void setMeter_max_value(String meter_max_value) {
            this.meter_max_value = meter_max_value;
        }

        public void setMeter_direction(String meter_direction) {
            this.meter_direction = meter_direction;
        }

        public void setMeter_type(String meter_type) {
            this.meter_type = meter_type;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setDesc_type(String desc_type) {
            this.desc_type = desc_type;
        }

        public void setDesc_type_name(String desc_type_name) {
            this.desc_type_name = desc_type_name;
        }

        public void setCheck_type_name(String check_type_name) {
            this.check_type_name = check_type_name;
        }

        public void setEnergy_label_ids(String energy_label_ids) {
            this.energy_label_ids = energy_label_ids;
        }

        public void setEnergy_type(String energy_type) {
            this.energy_type = energy_type;
        }

        public void setPrepayment(String prepayment) {
            this.prepayment = prepayment;
        }

        public void setPrepayment_name(String prepayment_name) {
            this.prepayment_name = prepayment_name;
        }

        public void setMeter_direction_name(String meter_direction_name) {
            this.meter_direction_name = meter_direction_name;
        }

        public void setRfid(String rfid) {
            this.rfid = rfid;
        }

        public void setDisable_time(String disable_time) {
            this.disable_time = disable_time;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this qualifier;
         * renaming the parameter to isSeletctd would make it assign to itself and leave the field
         * unchanged.
         */
        public void setSeletctd(boolean seletctd) {
            isSeletctd = seletctd;
        }

        /**
         * Wraps the single location string. In the sample, true_place joins parts with hyphens,
         * but one part also contains a hyphen (the 1-1), so splitting on '-' does not give one
         * piece per part.
         */
        public static class PlaceDetailEntity {
            /**
             * true_place : XXX物业-第1栋[XXX栋]-第1-1单元[XXX单元]-201[XXX室]
             */

            private String true_place;

            public String getTrue_place() {
                return true_place;
            }

            public void setTrue_place(String true_place) {
                this.true_place = true_place;
            }
        }
    }
}
