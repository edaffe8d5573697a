/*
 * Holds a response whose single DataEntity carries a list of ListsEntity rows plus two overall
 * totals, one for bill money and one for budget money. Each row pairs its bill and budget figures
 * with an_per/an_sign, mom_per/mom_sign and a month string. All figures are Strings stored and
 * returned as given, so the caller must parse them before any sum or difference. The totals are
 * not derived from the rows or checked against them here.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class EnergyMoneyStatistic extends BaseResponse {

    /**
     * Stays null until setData runs, so reading getData().getLists() needs a null check first.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private List<ListsEntity> lists;
        /**
         * The two totals are independent fields; changing a row's bill_money or budget_money does
         * not update them.
         */
        private String total_bill_money;
        private String total_budget_money;

        public List<ListsEntity> getLists() {
            return lists;
        }

        public String getTotal_bill_money() {
            return total_bill_money;
        }

        public String getTotal_budget_money() {
            return total_budget_money;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public void setTotal_bill_money(String total_bill_money) {
            this.total_bill_money = total_bill_money;
        }

        public void setTotal_budget_money(String total_budget_money) {
            this.total_budget_money = total_budget_money;
        }

        /**
         * Each *_per field has a matching *_sign field; the two are stored separately and nothing
         * here ties them together, so a reader has to take both to get the full value. month is
         * plain text, and nothing orders the rows by it.
         */
        public static class ListsEntity {

            private String an_per;
            private String an_sign;
            private String bill_money;
            private String budget_money;
            private String mom_per;
            private String mom_sign;
            private String month;

            public String getAn_per() {
                return an_per;
            }

            public String getAn_sign() {
                return an_sign;
            }

            public String getBill_money() {
                return bill_money;
            }

            public String getBudget_money() {
                return budget_money;
            }

            public String getMom_per() {
                return mom_per;
            }

            public String getMom_sign() {
                return mom_sign;
            }

            public String getMonth() {
                return month;
            }

            public void setAn_per(String an_per) {
                this.an_per = an_per;
            }

            public void setAn_sign(String an_sign) {
                this.an_sign = an_sign;
            }

            public void setBill_money(String bill_money) {
                this.bill_money = bill_money;
            }

            public void setBudget_money(String budget_money) {
                this.budget_money = budget_money;
            }

            public void setMom_per(String mom_per) {
                this.mom_per = mom_per;
            }

            public void setMom_sign(String mom_sign) {
                this.mom_sign = mom_sign;
            }

            public void setMonth(String month) {
                this.month = month;
            }
        }
    }
}
