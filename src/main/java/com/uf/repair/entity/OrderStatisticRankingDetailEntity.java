/*
 * Holds the ranking-detail statistics payload as a BaseResponse subclass whose data field carries
 * one DataEntity. DataEntity keeps summary counts and rates as strings, plus two lists: lists,
 * with one ListsEntity per time span, and ranking, with one RankingEntity per ranked row. Nothing
 * here parses, checks or computes anything. Every value stays exactly as set, and any field never
 * set stays null, so callers must null-check and parse the numeric strings themselves.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class OrderStatisticRankingDetailEntity extends BaseResponse {

    /**
     * Null until setData is called. getData returns that same object, so edits made through it are
     * seen by every holder of this response.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing response. Its scalar fields
     * are overall figures, while the per-span and per-row figures live in lists and ranking.
     */
    public static class DataEntity {

        /**
         * Every count, rate and ratio is kept as text exactly as set, so code that needs
         * arithmetic must parse it and handle null or non-numeric values. An unset field reads as
         * null, not as zero.
         */
        private String all_num;
        private String num;
        private String rate;
        private String chain_ratio;
        private String pause_num;
        private String pause_rate;
        private String complete_num;
        private String complete_rate;
        private String year_on_year;
        /**
         * The three name fields are independent strings. Setting one does not fill or clear the
         * others, and any of them may be null.
         */
        private String device_system_name;
        private String faulttype_name;
        private String subgroup_name;
        /**
         * Both lists are stored by reference, not copied, so later changes to the caller's list
         * show through getLists and getRanking. Either may be null rather than empty, so check
         * before iterating.
         */
        private List<ListsEntity> lists;
        private List<RankingEntity> ranking;

        public String getSubgroup_name() {
            return subgroup_name;
        }

        public void setSubgroup_name(String subgroup_name) {
            this.subgroup_name = subgroup_name;
        }

        public String getAll_num() {
            return all_num;
        }

        public void setAll_num(String all_num) {
            this.all_num = all_num;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getChain_ratio() {
            return chain_ratio;
        }

        public void setChain_ratio(String chain_ratio) {
            this.chain_ratio = chain_ratio;
        }

        public String getPause_num() {
            return pause_num;
        }

        public void setPause_num(String pause_num) {
            this.pause_num = pause_num;
        }

        public String getPause_rate() {
            return pause_rate;
        }

        public void setPause_rate(String pause_rate) {
            this.pause_rate = pause_rate;
        }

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

        public String getYear_on_year() {
            return year_on_year;
        }

        public void setYear_on_year(String year_on_year) {
            this.year_on_year = year_on_year;
        }

        public String getDevice_system_name() {
            return device_system_name;
        }

        public void setDevice_system_name(String device_system_name) {
            this.device_system_name = device_system_name;
        }

        public String getFaulttype_name() {
            return faulttype_name;
        }

        public void setFaulttype_name(String faulttype_name) {
            this.faulttype_name = faulttype_name;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public List<RankingEntity> getRanking() {
            return ranking;
        }

        public void setRanking(List<RankingEntity> ranking) {
            this.ranking = ranking;
        }

        /**
         * One entry per time span: start_time and end_time bound it, and x_time is a separate
         * label string. The remaining fields are counts and rates for that span, held as unparsed
         * text.
         */
        public static class ListsEntity {

            private String start_time;
            private String end_time;
            /**
             * total is stored as given and is not checked against receipt, handle, pause, examine
             * or evaluate, so these need not add up.
             */
            private String total;
            private String x_time;
            private String receipt;
            private String receipt_over;
            private String handle;
            private String pause;
            private String pausing;
            private String examine;
            /**
             * complete_rate and pause_rate share names with fields on DataEntity but are separate
             * storage. Setting one level never updates the other.
             */
            private String complete_rate;
            private String evaluate;
            private String evaluate_over;
            private String pause_rate;

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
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

            public String getReceipt() {
                return receipt;
            }

            public void setReceipt(String receipt) {
                this.receipt = receipt;
            }

            public String getReceipt_over() {
                return receipt_over;
            }

            public void setReceipt_over(String receipt_over) {
                this.receipt_over = receipt_over;
            }

            public String getHandle() {
                return handle;
            }

            public void setHandle(String handle) {
                this.handle = handle;
            }

            public String getPause() {
                return pause;
            }

            public void setPause(String pause) {
                this.pause = pause;
            }

            public String getPausing() {
                return pausing;
            }

            public void setPausing(String pausing) {
                this.pausing = pausing;
            }

            public String getExamine() {
                return examine;
            }

            public void setExamine(String examine) {
                this.examine = examine;
            }

            public String getComplete_rate() {
                return complete_rate;
            }

            public void setComplete_rate(String complete_rate) {
                this.complete_rate = complete_rate;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public String getEvaluate_over() {
                return evaluate_over;
            }

            public void setEvaluate_over(String evaluate_over) {
                this.evaluate_over = evaluate_over;
            }

            public String getPause_rate() {
                return pause_rate;
            }

            public void setPause_rate(String pause_rate) {
                this.pause_rate = pause_rate;
            }
        }

        /**
         * Declares only a four-argument constructor, so Java supplies no no-argument constructor.
         * Any code creating one must pass num, name, rate and userId.
         */
        public static class RankingEntity {

            /**
             * Assigns by parameter name, and all four parameters are String, so swapped arguments
             * compile and store values in the wrong fields. The id fields not passed here start
             * null.
             */
            public RankingEntity(String num, String name, String rate, String userId) {
                this.num = num;
                this.name = name;
                this.rate = rate;
                this.userId = userId;
            }

            private String num;
            private String name;
            private String rate;
            /**
             * These id fields start null. device_system_id, subgroup_id and faulttype_id can be
             * filled after construction through the setters below.
             */
            private String device_system_id;
            private String userId;
            private String subgroup_id;
            private String faulttype_id;
            private String storeId;
            private String departmentId;

            public String getDevice_system_id() {
                return device_system_id;
            }

            public void setDevice_system_id(String device_system_id) {
                this.device_system_id = device_system_id;
            }

            public String getFaulttype_id() {
                return faulttype_id;
            }

            public void setFaulttype_id(String faulttype_id) {
                this.faulttype_id = faulttype_id;
            }

            public String getSubgroup_id() {
                return subgroup_id;
            }

            public void setSubgroup_id(String subgroup_id) {
                this.subgroup_id = subgroup_id;
            }

            /**
             * Plain accessors: num, name and rate come back exactly as passed to the constructor
             * or a later setter, still as text.
             */
            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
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

            /**
             * userId is the only id field set by the constructor; the others need their own
             * setters.
             */
            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
