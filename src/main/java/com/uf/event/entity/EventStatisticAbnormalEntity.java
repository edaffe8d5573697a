/*
 * Response for abnormal-event statistics: a BaseResponse whose DataDTO holds one TotalDTO of
 * summary values and four lists that all use the same AbnormalListsDTO row type. DataDTO and both
 * nested classes implement Serializable. A DataDTO can therefore go through Java serialization as
 * long as the List objects stored in it are serializable too. All scalar values are Strings,
 * stored and returned with no parsing or checks.
 */
package com.uf.event.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class EventStatisticAbnormalEntity extends BaseResponse {

    /**
     * Null until setData runs; callers should check it before reaching into total or the lists.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Declares Serializable itself; whether the outer entity is serializable depends on
     * BaseResponse and is not declared here. Serializing a DataDTO also serializes total and every
     * list element, which is why TotalDTO and AbnormalListsDTO implement Serializable too. A
     * non-serializable element would make writing fail with NotSerializableException.
     */
    public static class DataDTO implements Serializable {

        private TotalDTO total;

        /**
         * The four lists share one element type, so code written for one of them handles the
         * others. Each list is null until set, independently of the rest.
         */
        private List<AbnormalListsDTO> lose_lists;
        private List<AbnormalListsDTO> patrol_abnormal_lists;
        private List<AbnormalListsDTO> scanning_lists;
        private List<AbnormalListsDTO> tend_abnormal_lists;

        public List<AbnormalListsDTO> getLose_lists() {
            return lose_lists;
        }

        public List<AbnormalListsDTO> getPatrol_abnormal_lists() {
            return patrol_abnormal_lists;
        }

        public List<AbnormalListsDTO> getScanning_lists() {
            return scanning_lists;
        }

        public List<AbnormalListsDTO> getTend_abnormal_lists() {
            return tend_abnormal_lists;
        }

        public TotalDTO getTotal() {
            return total;
        }

        public void setLose_lists(List<AbnormalListsDTO> lose_lists) {
            this.lose_lists = lose_lists;
        }

        public void setPatrol_abnormal_lists(List<AbnormalListsDTO> patrol_abnormal_lists) {
            this.patrol_abnormal_lists = patrol_abnormal_lists;
        }

        public void setScanning_lists(List<AbnormalListsDTO> scanning_lists) {
            this.scanning_lists = scanning_lists;
        }

        public void setTend_abnormal_lists(List<AbnormalListsDTO> tend_abnormal_lists) {
            this.tend_abnormal_lists = tend_abnormal_lists;
        }

        public void setTotal(TotalDTO total) {
            this.total = total;
        }

        /**
         * Summary values paired with a time range. start_time and end_time are Strings, so
         * comparing them orders text, not time, unless they share a fixed-width format.
         */
        public static class TotalDTO implements Serializable {
            private String end_time;
            private String patrol_num;
            private String patrol_rate;
            private String scanning_lose;
            private String scanning_lose_rate;
            private String start_time;
            private String tend_num;
            private String tend_rate;

            public String getEnd_time() {
                return end_time;
            }

            public String getPatrol_num() {
                return patrol_num;
            }

            public String getPatrol_rate() {
                return patrol_rate;
            }

            public String getScanning_lose() {
                return scanning_lose;
            }

            public String getScanning_lose_rate() {
                return scanning_lose_rate;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getTend_num() {
                return tend_num;
            }

            public String getTend_rate() {
                return tend_rate;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setPatrol_num(String patrol_num) {
                this.patrol_num = patrol_num;
            }

            public void setPatrol_rate(String patrol_rate) {
                this.patrol_rate = patrol_rate;
            }

            public void setScanning_lose(String scanning_lose) {
                this.scanning_lose = scanning_lose;
            }

            public void setScanning_lose_rate(String scanning_lose_rate) {
                this.scanning_lose_rate = scanning_lose_rate;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setTend_num(String tend_num) {
                this.tend_num = tend_num;
            }

            public void setTend_rate(String tend_rate) {
                this.tend_rate = tend_rate;
            }
        }

        /**
         * One row of an abnormal list. count_num and rate are Strings, so a caller totalling rows
         * must parse each one: "3" and "4" give 7 only after Integer.parseInt, while joining them
         * gives "34".
         */
        public static class AbnormalListsDTO implements Serializable {
            private String count_num;
            private String name;
            private String rate;
            /**
             * relevant_type and relevant_type_name are set separately, and nothing keeps the name
             * in step with the type.
             */
            private String relevant_id;
            private String relevant_type;
            private String relevant_type_name;

            public String getCount_num() {
                return count_num;
            }

            public String getName() {
                return name;
            }

            public String getRate() {
                return rate;
            }

            public String getRelevant_id() {
                return relevant_id;
            }

            public String getRelevant_type() {
                return relevant_type;
            }

            public String getRelevant_type_name() {
                return relevant_type_name;
            }

            public void setCount_num(String count_num) {
                this.count_num = count_num;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setRelevant_id(String relevant_id) {
                this.relevant_id = relevant_id;
            }

            public void setRelevant_type(String relevant_type) {
                this.relevant_type = relevant_type;
            }

            public void setRelevant_type_name(String relevant_type_name) {
                this.relevant_type_name = relevant_type_name;
            }
        }
    }
}
