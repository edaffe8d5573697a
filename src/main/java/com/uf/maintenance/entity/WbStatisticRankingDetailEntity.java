/*
 * A data holder for a statistics ranking response: the outer object carries one DataEntity, which
 * holds summary figures plus two lists, per-period rows in ListsEntity and ranking rows in
 * RankingListsEntity. Every value, counts and rates included, is stored as a String, so callers
 * must parse before doing arithmetic and must expect null for anything never set. Field names keep
 * their snake_case spelling, so anything that fills these objects by matching names depends on
 * these exact spellings. No validation or derived values are computed here; each accessor only
 * reads or writes its field.
 */
package com.uf.maintenance.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Extends BaseResponse, so the common response fields come from the parent and only the payload is
 * added here.
 */
public class WbStatisticRankingDetailEntity extends BaseResponse {
    /**
     * Null until setData is called; readers should check it before reaching into the nested
     * figures.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Summary figures for one selection, identified by the id/name pairs for device system,
     * subgroup and tend type, with the two detail lists declared further down.
     */
    public static class DataEntity {
        /**
         * Counts and their matching rates sit side by side as raw strings; nothing here keeps a
         * rate consistent with its count.
         */
        private String complete_num;
        private String complete_rate;
        private String device_system_id;
        private String device_system_name;
        private String num;
        private String num_rate;
        private String overtime_num;
        private String overtime_rate;
        private String subgroup_id;
        private String subgroup_name;
        private String tend_type_id;
        private String tend_type_name;

        public String getComplete_num() {
            return complete_num;
        }

        public void setComplete_num(String complete_num) {
            this.complete_num = complete_num;
        }

        public String getComplete_rate() {
            return complete_rate;
        }

        public void setComplete_rate(String complete_rate) {
            this.complete_rate = complete_rate;
        }

        public String getDevice_system_id() {
            return device_system_id;
        }

        public void setDevice_system_id(String device_system_id) {
            this.device_system_id = device_system_id;
        }

        public String getDevice_system_name() {
            return device_system_name;
        }

        public void setDevice_system_name(String device_system_name) {
            this.device_system_name = device_system_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNum_rate() {
            return num_rate;
        }

        public void setNum_rate(String num_rate) {
            this.num_rate = num_rate;
        }

        public String getOvertime_num() {
            return overtime_num;
        }

        public void setOvertime_num(String overtime_num) {
            this.overtime_num = overtime_num;
        }

        public String getOvertime_rate() {
            return overtime_rate;
        }

        public void setOvertime_rate(String overtime_rate) {
            this.overtime_rate = overtime_rate;
        }

        public String getSubgroup_id() {
            return subgroup_id;
        }

        public void setSubgroup_id(String subgroup_id) {
            this.subgroup_id = subgroup_id;
        }

        public String getSubgroup_name() {
            return subgroup_name;
        }

        public void setSubgroup_name(String subgroup_name) {
            this.subgroup_name = subgroup_name;
        }

        public String getTend_type_id() {
            return tend_type_id;
        }

        public void setTend_type_id(String tend_type_id) {
            this.tend_type_id = tend_type_id;
        }

        public String getTend_type_name() {
            return tend_type_name;
        }

        public void setTend_type_name(String tend_type_name) {
            this.tend_type_name = tend_type_name;
        }


        /**
         * Both lists start as null rather than empty, so a missing list and an empty one must be
         * handled separately.
         */
        private List<ListsEntity> lists;
        private List<RankingListsEntity> ranking_lists;

        /**
         * Returns the stored list itself, so changes made through it change this object.
         */
        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public List<RankingListsEntity> getRanking_lists() {
            return ranking_lists;
        }

        public void setRanking_lists(List<RankingListsEntity> ranking_lists) {
            this.ranking_lists = ranking_lists;
        }

        /**
         * One row per time slice, bounded by start_time and end_time with x_time as its own label,
         * holding totals, rates and the per-state counts.
         */
        public static class ListsEntity {
            private String complete_rate;
            private String end_time;
            private String overtime_rate;
            private String start_time;
            /**
             * Only the state fields declared here exist, state1 to state6 and state9; a state with
             * no field has nowhere to be stored.
             */
            private String state1;
            private String state2;
            private String state3;
            private String state4;
            private String state5;
            private String state6;
            private String state9;
            /**
             * Stored separately from the state fields; nothing here checks that it equals their
             * sum.
             */
            private String total;
            private String x_time;

            public String getComplete_rate() {
                return complete_rate;
            }

            public void setComplete_rate(String complete_rate) {
                this.complete_rate = complete_rate;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getOvertime_rate() {
                return overtime_rate;
            }

            public void setOvertime_rate(String overtime_rate) {
                this.overtime_rate = overtime_rate;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getState1() {
                return state1;
            }

            public void setState1(String state1) {
                this.state1 = state1;
            }

            public String getState2() {
                return state2;
            }

            public void setState2(String state2) {
                this.state2 = state2;
            }

            public String getState3() {
                return state3;
            }

            public void setState3(String state3) {
                this.state3 = state3;
            }

            public String getState4() {
                return state4;
            }

            public void setState4(String state4) {
                this.state4 = state4;
            }

            public String getState5() {
                return state5;
            }

            public void setState5(String state5) {
                this.state5 = state5;
            }

            public String getState6() {
                return state6;
            }

            public void setState6(String state6) {
                this.state6 = state6;
            }

            public String getState9() {
                return state9;
            }

            public void setState9(String state9) {
                this.state9 = state9;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getX_time() {
                return x_time;
            }

            public void setX_time(String x_time) {
                this.x_time = x_time;
            }
        }

        /**
         * One ranking entry: a display name with its count and rate, linked back through
         * device_system_id.
         */
        public static class RankingListsEntity {
            private String count_num;
            /**
             * Same field name as in DataEntity, so a ranking row can be matched to a summary by
             * comparing the two strings.
             */
            private String device_system_id;
            private String name;
            private String rate;

            public String getCount_num() {
                return count_num;
            }

            public void setCount_num(String count_num) {
                this.count_num = count_num;
            }

            public String getDevice_system_id() {
                return device_system_id;
            }

            public void setDevice_system_id(String device_system_id) {
                this.device_system_id = device_system_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }
    }
}
