/*
 * Describes one page of energy records: four int counters for paging and a list of DataEntity
 * summaries, each holding readings, changes, remaining balance and user details for one record as
 * strings. Values move in through setters and out through getters without checks or conversion.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Extends BaseResponse with paging counters and the record list; none of its methods touch
 * inherited members.
 */
public class EnergyRecordListEntity extends BaseResponse{

    /**
     * The four counters are ints, so any that are never set read as 0; nothing checks that page is
     * at most pages or that data holds pagesize items, so page 3 with pages 2 is stored as given.
     */
    private int page;
    private int number;
    private int pages;
    private int pagesize;
    /**
     * Null until setData is called, which is not the same as an empty list; callers iterating it
     * must check for null first.
     */
    private List<DataEntity> data;

    /**
     * Returns the list itself, not a copy, so adding or removing items through it changes what
     * later calls return.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public int getNumber() {
        return number;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public int getPagesize() {
        return pagesize;
    }

    /**
     * Stores the caller's list reference; later changes to that list by the caller show through
     * getData.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * A different type from EnergyRecordEntity.DataEntity despite the same simple name, so code
     * importing both has to qualify one. It adds user_department, user_name, head_pic and
     * duty_name, and has only total_amount rather than per-band amounts.
     */
    public static class DataEntity {
        //共有属性
        private String total_display;                     //总计示数
        private String peak_period_display;               //峰段示数
        private String peak_segment_display;               //尖峰示数
        private String flat_section_display;               //平段示数
        private String valley_section_display;             //谷段示数

        /**
         * Change values are text; a sign, if present, stays inside the string and must be parsed
         * by the caller.
         */
        private String total_around_state;                 //总计变化量
        private String peak_period_around_state;            //峰段变化量
        private String peak_segment_around_state;           //尖峰变化量
        private String flat_section_around_state;            //平段变化量
        private String valley_section_around_state;          //谷段变化量
        private String remaining_money;               //剩余金额
        private String remaining_energy;              //剩余电量

        /**
         * create_time and create_date are set independently; nothing keeps them consistent.
         */
        private String create_time;                       //创建时间
        private String create_date;                       //创建日期
        private String user_department;                   //用户部门名
        private String user_name;                         //用户名

        /**
         * A single string with no separate URL field, unlike the picture fields of
         * EnergyRecordEntity.DataEntity.
         */
        private String head_pic;                          //头像
        private String user_id;                           //数据属主
        private String meter_id;                          //对应表计
        private String id;                                //唯一ID
        private String duty_name;                         //担当名称

        /**
         * The only usage amount in this summary; no per-band usage is held here, and this value is
         * not computed from anything.
         */
        private String total_amount;             //总计用量

        public String getTotal_display() {
            return total_display;
        }

        public void setTotal_display(String total_display) {
            this.total_display = total_display;
        }

        public String getPeak_period_display() {
            return peak_period_display;
        }

        public void setPeak_period_display(String peak_period_display) {
            this.peak_period_display = peak_period_display;
        }

        public String getPeak_segment_display() {
            return peak_segment_display;
        }

        public void setPeak_segment_display(String peak_segment_display) {
            this.peak_segment_display = peak_segment_display;
        }

        public String getFlat_section_display() {
            return flat_section_display;
        }

        public void setFlat_section_display(String flat_section_display) {
            this.flat_section_display = flat_section_display;
        }

        public String getValley_section_display() {
            return valley_section_display;
        }

        public void setValley_section_display(String valley_section_display) {
            this.valley_section_display = valley_section_display;
        }

        public String getTotal_around_state() {
            return total_around_state;
        }

        public void setTotal_around_state(String total_around_state) {
            this.total_around_state = total_around_state;
        }

        public String getPeak_period_around_state() {
            return peak_period_around_state;
        }

        public void setPeak_period_around_state(String peak_period_around_state) {
            this.peak_period_around_state = peak_period_around_state;
        }

        public String getPeak_segment_around_state() {
            return peak_segment_around_state;
        }

        public void setPeak_segment_around_state(String peak_segment_around_state) {
            this.peak_segment_around_state = peak_segment_around_state;
        }

        public String getFlat_section_around_state() {
            return flat_section_around_state;
        }

        public void setFlat_section_around_state(String flat_section_around_state) {
            this.flat_section_around_state = flat_section_around_state;
        }

        public String getValley_section_around_state() {
            return valley_section_around_state;
        }

        public void setValley_section_around_state(String valley_section_around_state) {
            this.valley_section_around_state = valley_section_around_state;
        }

        public String getRemaining_money() {
            return remaining_money;
        }

        public void setRemaining_money(String remaining_money) {
            this.remaining_money = remaining_money;
        }

        public String getRemaining_energy() {
            return remaining_energy;
        }

        public void setRemaining_energy(String remaining_energy) {
            this.remaining_energy = remaining_energy;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getUser_department() {
            return user_department;
        }

        public void setUser_department(String user_department) {
            this.user_department = user_department;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getMeter_id() {
            return meter_id;
        }

        public void setMeter_id(String meter_id) {
            this.meter_id = meter_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDuty_name() {
            return duty_name;
        }

        public void setDuty_name(String duty_name) {
            this.duty_name = duty_name;
        }

        /**
         * Returns total_amount as stored, which is null when the record was filled without it.
         */
        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }
}
