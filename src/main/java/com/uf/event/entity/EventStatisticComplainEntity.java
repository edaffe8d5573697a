/*
 * Response for complaint statistics: a BaseResponse whose DataDTO groups a TotalDTO summary, an
 * EventSourceDTO breakdown and a list of EventComplaintListsDTO rows. None of these nested classes
 * implements Serializable, unlike the DataDTO types in the abnormal statistics response. They
 * cannot go through Java serialization as they are. Every scalar value is a String, stored and
 * returned without parsing or checks.
 */
package com.uf.event.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class EventStatisticComplainEntity extends BaseResponse {

    /**
     * Null until setData is called; read total, event_source and the list only after checking it.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * event_complaint_lists, event_source and total are independent fields, so any one may be null
     * while the others are set.
     */
    public static class DataDTO {

        private List<EventComplaintListsDTO> event_complaint_lists;

        private EventSourceDTO event_source;

        private TotalDTO total;

        public List<EventComplaintListsDTO> getEvent_complaint_lists() {
            return event_complaint_lists;
        }

        public EventSourceDTO getEvent_source() {
            return event_source;
        }

        public TotalDTO getTotal() {
            return total;
        }

        public void setEvent_complaint_lists(List<EventComplaintListsDTO> event_complaint_lists) {
            this.event_complaint_lists = event_complaint_lists;
        }

        public void setEvent_source(EventSourceDTO event_source) {
            this.event_source = event_source;
        }

        public void setTotal(TotalDTO total) {
            this.total = total;
        }

        /**
         * Four sources, each with a num and a rate field. The rates are stored as given, not
         * computed from the counts here, so they need not agree with them. A caller wanting a
         * share from the counts computes it, for example 3 of 12 gives 25%.
         */
        public static class EventSourceDTO {
            private String customer_num;
            private String customer_rate;
            private String staff_num;
            private String staff_rate;
            private String supplier_num;
            private String supplier_rate;
            private String tourist_num;
            private String tourist_rate;

            public String getCustomer_num() {
                return customer_num;
            }

            public String getCustomer_rate() {
                return customer_rate;
            }

            public String getStaff_num() {
                return staff_num;
            }

            public String getStaff_rate() {
                return staff_rate;
            }

            public String getSupplier_num() {
                return supplier_num;
            }

            public String getSupplier_rate() {
                return supplier_rate;
            }

            public String getTourist_num() {
                return tourist_num;
            }

            public String getTourist_rate() {
                return tourist_rate;
            }

            public void setCustomer_num(String customer_num) {
                this.customer_num = customer_num;
            }

            public void setCustomer_rate(String customer_rate) {
                this.customer_rate = customer_rate;
            }

            public void setStaff_num(String staff_num) {
                this.staff_num = staff_num;
            }

            public void setStaff_rate(String staff_rate) {
                this.staff_rate = staff_rate;
            }

            public void setSupplier_num(String supplier_num) {
                this.supplier_num = supplier_num;
            }

            public void setSupplier_rate(String supplier_rate) {
                this.supplier_rate = supplier_rate;
            }

            public void setTourist_num(String tourist_num) {
                this.tourist_num = tourist_num;
            }

            public void setTourist_rate(String tourist_rate) {
                this.tourist_rate = tourist_rate;
            }
        }

        /**
         * num, total_num and rate are three separate Strings; rate is not derived from the other
         * two. With num "5" and total_num "20", rate holds whatever text was set, not a computed
         * 25%.
         */
        public static class TotalDTO {
            private String end_time;
            private String num;
            private String rate;
            private String start_time;
            private String total_num;

            public String getEnd_time() {
                return end_time;
            }

            public String getNum() {
                return num;
            }

            public String getRate() {
                return rate;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getTotal_num() {
                return total_num;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }
        }

        /**
         * One complaint row. event_type is text, so matching on it compares strings, and count_num
         * must be parsed before it is summed.
         */
        public static class EventComplaintListsDTO {
            private String count_num;
            private String event_type;
            private String name;
            private String rate;

            public String getCount_num() {
                return count_num;
            }

            public String getEvent_type() {
                return event_type;
            }

            public String getName() {
                return name;
            }

            public String getRate() {
                return rate;
            }

            public void setCount_num(String count_num) {
                this.count_num = count_num;
            }

            public void setEvent_type(String event_type) {
                this.event_type = event_type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }
    }
}
