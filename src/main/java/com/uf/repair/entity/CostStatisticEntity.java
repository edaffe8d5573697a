/*
 * Holds a cost statistics response whose data carries one overall total, three summary blocks of
 * the same shape for overall, spare-parts and labour cost, and a list of per-period rows. Every
 * value, including amounts and ratios, is kept as a String. Any arithmetic or charting therefore
 * needs the caller to parse it first, and the sample summary num shows it may hold non-numeric
 * text.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 描述：费用统计实体
 */

public class CostStatisticEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * total : {"num":"总费用"}
         * total_sale : {"chain_ratio":"环比(0%)","money":"统计总费用(￥未统计)","num":"￥未统计","rate":"上升","year_on_year":"同比(0%)"}
         * parts_sale : {"chain_ratio":"环比(0%)","money":"备件总费用(￥未统计)","num":"￥未统计","rate":"上升","year_on_year":"同比(0%)"}
         * man_hour : {"chain_ratio":"环比(0%)","money":"人工总费用(￥未统计)","num":"￥未统计","rate":"上升","year_on_year":"同比(0%)"}
         */

        private TotalEntity total;
        /**
         * total_sale, parts_sale and man_hour share TotalSaleEntity, so a change to that class
         * alters all three summary blocks at once.
         */
        private TotalSaleEntity total_sale;
        private TotalSaleEntity parts_sale;
        private TotalSaleEntity man_hour;
        /**
         * Not listed in the sample above; each element is one period row, and the field stays null
         * until setLists is called, so check it before iterating.
         */
        private List<ListsEntity> lists;

        public TotalEntity getTotal() {
            return total;
        }

        public TotalSaleEntity getTotal_sale() {
            return total_sale;
        }

        public TotalSaleEntity getParts_sale() {
            return parts_sale;
        }

        public TotalSaleEntity getMan_hour() {
            return man_hour;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setTotal(TotalEntity total) {
            this.total = total;
        }

        public void setTotal_sale(TotalSaleEntity total_sale) {
            this.total_sale = total_sale;
        }

        public void setParts_sale(TotalSaleEntity parts_sale) {
            this.parts_sale = parts_sale;
        }

        public void setMan_hour(TotalSaleEntity man_hour) {
            this.man_hour = man_hour;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        /**
         * Wraps a single string; in the sample, num holds label text rather than an amount.
         */
        public static class TotalEntity {
            /**
             * num : 总费用
             */

            private String num;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }

        /**
         * Each block pairs a display value num with a money caption and two comparison strings. In
         * the sample, the ratios arrive already formatted with a percent sign inside parentheses,
         * and rate carries a direction word rather than a signed number.
         */
        public static class TotalSaleEntity {
            /**
             * chain_ratio : 环比(0%)
             * money : 统计总费用(￥未统计)
             * num : ￥未统计
             * rate : 上升
             * year_on_year : 同比(0%)
             */

            private String chain_ratio;
            private String money;
            /**
             * The sample value is currency text with no digits, so a parse such as
             * Double.parseDouble would throw NumberFormatException; check the text before
             * converting it.
             */
            private String num;
            private String rate;
            private String year_on_year;

            public String getChain_ratio() {
                return chain_ratio;
            }

            public String getMoney() {
                return money;
            }

            public String getNum() {
                return num;
            }

            public String getRate() {
                return rate;
            }

            public String getYear_on_year() {
                return year_on_year;
            }

            public void setChain_ratio(String chain_ratio) {
                this.chain_ratio = chain_ratio;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setYear_on_year(String year_on_year) {
                this.year_on_year = year_on_year;
            }
        }

        /**
         * One period row, where x_time is the axis label and start_time and end_time bound the
         * period. In the sample, end_time falls at the start of the month after the month that
         * start_time opens.
         */
        public static class ListsEntity {
            /**
             * end_time : 2018-10-01 00:00:00
             * parts_sale : 0.00
             * chain_ratio : 0
             * x_time : 2018年9月
             * start_time : 2018-09-01 00:00:00
             * man_hour : 0.00
             * year_on_year : 0
             */

            private String end_time;
            /**
             * Plain decimal text with two places in the sample, so new BigDecimal(parts_sale)
             * reads it exactly. chain_ratio and year_on_year arrive as bare integers, without the
             * percent sign used in the summary blocks.
             */
            private String parts_sale;
            private String chain_ratio;
            private String x_time;
            private String start_time;
            private String man_hour;
            private String year_on_year;

            public String getEnd_time() {
                return end_time;
            }

            public String getParts_sale() {
                return parts_sale;
            }

            public String getChain_ratio() {
                return chain_ratio;
            }

            public String getX_time() {
                return x_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getMan_hour() {
                return man_hour;
            }

            public String getYear_on_year() {
                return year_on_year;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setParts_sale(String parts_sale) {
                this.parts_sale = parts_sale;
            }

            public void setChain_ratio(String chain_ratio) {
                this.chain_ratio = chain_ratio;
            }

            public void setX_time(String x_time) {
                this.x_time = x_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setMan_hour(String man_hour) {
                this.man_hour = man_hour;
            }

            public void setYear_on_year(String year_on_year) {
                this.year_on_year = year_on_year;
            }
        }
    }
}
