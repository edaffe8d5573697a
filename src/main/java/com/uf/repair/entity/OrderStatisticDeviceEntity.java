/*
 * Holds a device statistics response as plain data. DataEntity has four slots of the same
 * TotalEntity type, and each TotalEntity carries counts, ratios, three rate fields and an optional
 * list of per-period rows. Every value is a String, so numbers are stored as text, and arithmetic
 * or comparison needs parsing by the reader. Getters return the stored references, and setters
 * store them without copying or checks.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Extends BaseResponse, so it can be handled as that base type, with the single data slot added on
 * top.
 */
public class OrderStatisticDeviceEntity extends BaseResponse {

    /**
     * Null until set. Readers must check it before reaching into the four slots.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer instance. Its four slots are independent,
     * and any of them may be null.
     */
    public static class DataEntity {

        /**
         * All four slots share TotalEntity, so each exposes every rate field and the row list,
         * whichever slot it fills. Nothing here clears or fills fields per slot.
         */
        private TotalEntity device;
        private TotalEntity facilities;
        private TotalEntity meter;
        private TotalEntity total;

        public TotalEntity getDevice() {
            return device;
        }

        public TotalEntity getFacilities() {
            return facilities;
        }

        public TotalEntity getMeter() {
            return meter;
        }

        public TotalEntity getTotal() {
            return total;
        }

        public void setDevice(TotalEntity device) {
            this.device = device;
        }

        public void setFacilities(TotalEntity facilities) {
            this.facilities = facilities;
        }

        public void setMeter(TotalEntity meter) {
            this.meter = meter;
        }

        public void setTotal(TotalEntity total) {
            this.total = total;
        }

        public static class TotalEntity {

            /**
             * all_num and num are two separate count strings. Nothing derives one from the other
             * or checks that they agree.
             */
            private String all_num;
            private String chain_ratio;
            private String device_rate;
            private String facilities_rate;
            private String meter_rate;
            private String year_on_year;
            private String num;
            /**
             * Null until set, and the list reference is shared with the caller, not copied.
             */
            private List<ListsEntity> lists;

            public String getAll_num() {
                return all_num;
            }

            public String getChain_ratio() {
                return chain_ratio;
            }

            public String getDevice_rate() {
                return device_rate;
            }

            public String getFacilities_rate() {
                return facilities_rate;
            }

            public String getMeter_rate() {
                return meter_rate;
            }

            public String getYear_on_year() {
                return year_on_year;
            }

            public String getNum() {
                return num;
            }

            public List<ListsEntity> getLists() {
                return lists;
            }

            public void setAll_num(String all_num) {
                this.all_num = all_num;
            }

            public void setChain_ratio(String chain_ratio) {
                this.chain_ratio = chain_ratio;
            }

            public void setDevice_rate(String device_rate) {
                this.device_rate = device_rate;
            }

            public void setFacilities_rate(String facilities_rate) {
                this.facilities_rate = facilities_rate;
            }

            public void setMeter_rate(String meter_rate) {
                this.meter_rate = meter_rate;
            }

            public void setYear_on_year(String year_on_year) {
                this.year_on_year = year_on_year;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setLists(List<ListsEntity> lists) {
                this.lists = lists;
            }

            /**
             * One row of the per-period list. Every field is a String, so counts and times are
             * kept exactly as supplied.
             */
            public static class ListsEntity {

                private String num;
                private String x_time;
                private String handle;
                private String evaluate;
                private String pause;
                private String receipt_over;
                private String evaluate_over;
                private String pausing;
                /**
                 * start_time, end_time and x_time are three unrelated strings here. Nothing checks
                 * that start precedes end or that x_time lies between them.
                 */
                private String end_time;
                private String start_time;
                private String examine;
                private String receipt;

                public String getNum() {
                    return num;
                }

                public String getX_time() {
                    return x_time;
                }

                public String getHandle() {
                    return handle;
                }

                public String getEvaluate() {
                    return evaluate;
                }

                public String getPause() {
                    return pause;
                }

                public String getReceipt_over() {
                    return receipt_over;
                }

                public String getEvaluate_over() {
                    return evaluate_over;
                }

                public String getPausing() {
                    return pausing;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public String getStart_time() {
                    return start_time;
                }

                public String getExamine() {
                    return examine;
                }

                public String getReceipt() {
                    return receipt;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                /**
                 * Stores the value without parsing or range checks, and null is accepted.
                 */
                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public void setX_time(String x_time) {
                    this.x_time = x_time;
                }
            }
        }
    }
}
