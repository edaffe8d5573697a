/*
 * Holds an order statistics response. DataEntity carries one TotalEntity per order status plus a
 * total slot, and a list of ListsEntity rows. Each row repeats the same eleven status slots along
 * with its own start_time, end_time and x_time strings. TotalEntity is the shared leaf type
 * holding a count, subgroup identity and several ratios, all as strings. TotalEntity and
 * ListsEntity implement Serializable, but DataEntity does not. Rows and leaves can therefore be
 * serialized on their own, while serializing a DataEntity throws NotSerializableException.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResponse and adds one data slot, which stays null until set.
 */
public class OrderStatisticEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * DataEntity does not implement Serializable. It must be taken apart into its Serializable
     * leaves or rows before being passed through Java serialization.
     */
    public static class DataEntity {

        private TotalEntity evaluate;//待评估
        private TotalEntity evaluate_over;//待评价
        private TotalEntity examine;//待考核
        private TotalEntity handle;//待处理
        private TotalEntity pause;//已暂停
        private TotalEntity pausing;//已退回
        private TotalEntity receipt;//待接单
        private TotalEntity total;//合计
        private TotalEntity timeout;//逾期
        private TotalEntity complete;//已完结
        /**
         * receipt_over uses the same TotalEntity type as the other status slots and is independent
         * of them. Any slot may be null if never set.
         */
        private TotalEntity receipt_over;


        /**
         * The per-period rows. The list is null until set and is shared by reference through its
         * getter and setter.
         */
        private List<ListsEntity> lists;

        public TotalEntity getComplete() {
            return complete;
        }

        public TotalEntity getEvaluate() {
            return evaluate;
        }

        public TotalEntity getEvaluate_over() {
            return evaluate_over;
        }

        public TotalEntity getExamine() {
            return examine;
        }

        public TotalEntity getHandle() {
            return handle;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public TotalEntity getPause() {
            return pause;
        }

        public TotalEntity getPausing() {
            return pausing;
        }

        public TotalEntity getReceipt() {
            return receipt;
        }

        /**
         * Returns the stored slot directly, so changes to the returned TotalEntity alter this
         * object.
         */
        public TotalEntity getReceipt_over() {

            return receipt_over;
        }

        public TotalEntity getTimeout() {
            return timeout;
        }

        public TotalEntity getTotal() {
            return total;
        }

        public void setComplete(TotalEntity complete) {
            this.complete = complete;
        }

        public void setEvaluate(TotalEntity evaluate) {
            this.evaluate = evaluate;
        }

        public void setEvaluate_over(TotalEntity evaluate_over) {
            this.evaluate_over = evaluate_over;
        }

        public void setExamine(TotalEntity examine) {
            this.examine = examine;
        }

        public void setHandle(TotalEntity handle) {
            this.handle = handle;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public void setPause(TotalEntity pause) {
            this.pause = pause;
        }

        public void setPausing(TotalEntity pausing) {
            this.pausing = pausing;
        }

        public void setReceipt(TotalEntity receipt) {
            this.receipt = receipt;
        }

        public void setReceipt_over(TotalEntity receipt_over) {
            this.receipt_over = receipt_over;
        }

        public void setTimeout(TotalEntity timeout) {
            this.timeout = timeout;
        }

        public void setTotal(TotalEntity total) {
            this.total = total;
        }

        /**
         * Serializable with no serialVersionUID declared, so the runtime derives one from the
         * class shape. Adding, removing or renaming a field changes it, and bytes written before
         * such a change then fail to read back with InvalidClassException.
         */
        public static class TotalEntity implements Serializable {

            /**
             * num holds the count as text, so callers must parse it before doing arithmetic.
             */
            private String num;
            /**
             * subgroup_id and subgroup_name are set separately and never derived from each other.
             */
            private String subgroup_id;
            private String subgroup_name;
            private String year_on_year;
            /**
             * Every ratio and rate field is a String stored exactly as supplied. Their format and
             * scale are not checked or converted here.
             */
            private String pause_rate;
            private String chain_ratio;
            private String complete_rate;
            private String subgroup_rate;
            private String timeout_rate;



            public String getChain_ratio() {
                return chain_ratio;
            }

            public String getComplete_rate() {
                return complete_rate;
            }

            public String getNum() {
                return num;
            }

            public String getPause_rate() {
                return pause_rate;
            }

            public String getSubgroup_id() {
                return subgroup_id;
            }

            public String getSubgroup_name() {
                return subgroup_name;
            }

            public String getSubgroup_rate() {
                return subgroup_rate;
            }

            public String getTimeout_rate() {
                return timeout_rate;
            }

            public String getYear_on_year() {
                return year_on_year;
            }

            /**
             * Plain assignment with no parsing or checks, and null is kept as given.
             */
            public void setChain_ratio(String chain_ratio) {
                this.chain_ratio = chain_ratio;
            }

            public void setComplete_rate(String complete_rate) {
                this.complete_rate = complete_rate;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setPause_rate(String pause_rate) {
                this.pause_rate = pause_rate;
            }

            public void setSubgroup_id(String subgroup_id) {
                this.subgroup_id = subgroup_id;
            }

            public void setSubgroup_name(String subgroup_name) {
                this.subgroup_name = subgroup_name;
            }

            public void setSubgroup_rate(String subgroup_rate) {
                this.subgroup_rate = subgroup_rate;
            }

            public void setTimeout_rate(String timeout_rate) {
                this.timeout_rate = timeout_rate;
            }

            public void setYear_on_year(String year_on_year) {
                this.year_on_year = year_on_year;
            }
        }

        /**
         * Every field is either a String or a TotalEntity, and both are Serializable. A whole row,
         * including its nested totals, can therefore be written out through Java serialization. No
         * serialVersionUID is declared here either, so field changes break reading rows stored
         * earlier.
         */
        public static class ListsEntity implements Serializable{

            /**
             * Carries the same eleven status slots as DataEntity. Each row is one period's
             * breakdown, held independently of the top-level totals, and nothing here checks that
             * the rows add up to them.
             */
            private TotalEntity handle;
            private TotalEntity evaluate;
            private TotalEntity pause;
            private TotalEntity receipt_over;
            private TotalEntity pausing;
            private TotalEntity evaluate_over;
            private TotalEntity examine;
            private TotalEntity receipt;
            private TotalEntity timeout;
            private TotalEntity complete;
            private TotalEntity total;
            /**
             * The three time strings are stored unparsed. Nothing checks their format or that
             * start_time comes before end_time.
             */
            private String start_time;
            private String end_time;
            private String x_time;

            public TotalEntity getComplete() {
                return complete;
            }

            public String getEnd_time() {
                return end_time;
            }

            public TotalEntity getEvaluate() {
                return evaluate;
            }

            public TotalEntity getEvaluate_over() {
                return evaluate_over;
            }

            public TotalEntity getExamine() {
                return examine;
            }

            public TotalEntity getHandle() {
                return handle;
            }

            public TotalEntity getPause() {
                return pause;
            }

            public TotalEntity getPausing() {
                return pausing;
            }

            public TotalEntity getReceipt() {
                return receipt;
            }

            public TotalEntity getReceipt_over() {
                return receipt_over;
            }

            public String getStart_time() {
                return start_time;
            }

            public TotalEntity getTimeout() {
                return timeout;
            }

            public TotalEntity getTotal() {
                return total;
            }

            public String getX_time() {
                return x_time;
            }

            /**
             * Setters here store references as given. A TotalEntity shared between rows is the
             * same object in each, so a change to it shows in all of them.
             */
            public void setComplete(TotalEntity complete) {
                this.complete = complete;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setEvaluate(TotalEntity evaluate) {
                this.evaluate = evaluate;
            }

            public void setEvaluate_over(TotalEntity evaluate_over) {
                this.evaluate_over = evaluate_over;
            }

            public void setExamine(TotalEntity examine) {
                this.examine = examine;
            }

            public void setHandle(TotalEntity handle) {
                this.handle = handle;
            }

            public void setPause(TotalEntity pause) {
                this.pause = pause;
            }

            public void setPausing(TotalEntity pausing) {
                this.pausing = pausing;
            }

            public void setReceipt(TotalEntity receipt) {
                this.receipt = receipt;
            }

            public void setReceipt_over(TotalEntity receipt_over) {
                this.receipt_over = receipt_over;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setTimeout(TotalEntity timeout) {
                this.timeout = timeout;
            }

            public void setTotal(TotalEntity total) {
                this.total = total;
            }

            public void setX_time(String x_time) {
                this.x_time = x_time;
            }
        }
    }
}
