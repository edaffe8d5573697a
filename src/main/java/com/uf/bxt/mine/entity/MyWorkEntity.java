/*
 * Holds a response with one data object that carries five groups of the same three string counts:
 * accept, complete and man_hours. DataDTO keeps a total group next to workorder, patrol, tend and
 * meter groups, and each is a WorkorderDTO, so one reader type serves all five. Every value is a
 * plain string that the setters store and the getters return unchanged, with no parsing or
 * defaults.
 */
package com.uf.bxt.mine.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

public class MyWorkEntity extends BaseResponse {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Each of the five group fields stays null until its setter is called, so a caller reading
     * getTotal() or any other group must check for null before asking for counts.
     */
    public static class DataDTO {

        private WorkorderDTO total;
        private WorkorderDTO workorder;
        private WorkorderDTO patrol;
        private WorkorderDTO tend;
        private WorkorderDTO meter;

        public WorkorderDTO getTotal() {
            return total;
        }

        public void setTotal(WorkorderDTO total) {
            this.total = total;
        }

        public WorkorderDTO getWorkorder() {
            return workorder;
        }

        public void setWorkorder(WorkorderDTO workorder) {
            this.workorder = workorder;
        }

        public WorkorderDTO getPatrol() {
            return patrol;
        }

        public void setPatrol(WorkorderDTO patrol) {
            this.patrol = patrol;
        }

        public WorkorderDTO getTend() {
            return tend;
        }

        public void setTend(WorkorderDTO tend) {
            this.tend = tend;
        }

        public WorkorderDTO getMeter() {
            return meter;
        }

        public void setMeter(WorkorderDTO meter) {
            this.meter = meter;
        }

        /**
         * The three counts are strings, not numbers; a caller that sums or compares them has to
         * parse them and decide what to do on null or non-numeric text.
         */
        public static class WorkorderDTO {
            private String accept;
            private String complete;
            private String man_hours;

            public String getAccept() {
                return accept;
            }

            public void setAccept(String accept) {
                this.accept = accept;
            }

            public String getComplete() {
                return complete;
            }

            public void setComplete(String complete) {
                this.complete = complete;
            }

            public String getMan_hours() {
                return man_hours;
            }

            public void setMan_hours(String man_hours) {
                this.man_hours = man_hours;
            }
        }
    }
}
