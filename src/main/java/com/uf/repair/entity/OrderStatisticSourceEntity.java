/*
 * Holds the source statistics payload: a BaseResponse whose data is one DataEntity splitting
 * counts among three sources, staff, customer and temporary. For each source, DataEntity keeps a
 * count, a rate, a year-on-year value and a chain-ratio value, plus all_num as a separate total.
 * Per-period breakdowns go in lists, one ListsEntity per span, and per-user breakdowns go in three
 * lists of the shared UserListsEntity type. All values are strings stored as set, with no parsing,
 * validation or derived totals.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class OrderStatisticSourceEntity extends BaseResponse {

    /**
     * Null until setData is called. getData returns the stored object itself.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so it needs no enclosing response instance to be created.
     */
    public static class DataEntity {

        /**
         * Staff, customer and temporary each follow the same four-field pattern. Keep the groups
         * in step when adding a metric, since nothing links them.
         */
        private String staff_num;
        private String staff_rate;
        private String staff_year_on_year;
        private String staff_chain_ratio;
        private String customer_num;
        private String customer_rate;
        private String customer_year_on_year;
        private String customer_chain_ratio;
        private String temporary_num;
        private String temporary_rate;
        private String temporary_year_on_year;
        private String temporary_chain_ratio;
        /**
         * all_num is not derived. With staff_num "3", customer_num "5" and temporary_num "2",
         * all_num still holds whatever was set, not "10", so readers must not assume the parts sum
         * to it.
         */
        private String all_num;
        /**
         * Per-period rows, stored by reference. The field is null rather than empty when unset.
         */
        private List<ListsEntity> lists;
        /**
         * The three user lists share one row type, so a row's source is known only from which list
         * holds it or from its own user_type string.
         */
        private List<UserListsEntity> staff_lists;
        private List<UserListsEntity> customer_lists;
        private List<UserListsEntity> temporary_lists;

        /**
         * Getters return the stored text unchanged. An unset field gives null, not "0".
         */
        public String getStaff_num() {
            return staff_num;
        }

        public void setStaff_num(String staff_num) {
            this.staff_num = staff_num;
        }

        public String getStaff_rate() {
            return staff_rate;
        }

        public void setStaff_rate(String staff_rate) {
            this.staff_rate = staff_rate;
        }

        public String getStaff_year_on_year() {
            return staff_year_on_year;
        }

        public void setStaff_year_on_year(String staff_year_on_year) {
            this.staff_year_on_year = staff_year_on_year;
        }

        public String getStaff_chain_ratio() {
            return staff_chain_ratio;
        }

        public void setStaff_chain_ratio(String staff_chain_ratio) {
            this.staff_chain_ratio = staff_chain_ratio;
        }

        public String getCustomer_num() {
            return customer_num;
        }

        public void setCustomer_num(String customer_num) {
            this.customer_num = customer_num;
        }

        public String getCustomer_rate() {
            return customer_rate;
        }

        public void setCustomer_rate(String customer_rate) {
            this.customer_rate = customer_rate;
        }

        public String getCustomer_year_on_year() {
            return customer_year_on_year;
        }

        public void setCustomer_year_on_year(String customer_year_on_year) {
            this.customer_year_on_year = customer_year_on_year;
        }

        public String getCustomer_chain_ratio() {
            return customer_chain_ratio;
        }

        public void setCustomer_chain_ratio(String customer_chain_ratio) {
            this.customer_chain_ratio = customer_chain_ratio;
        }

        public String getTemporary_num() {
            return temporary_num;
        }

        public void setTemporary_num(String temporary_num) {
            this.temporary_num = temporary_num;
        }

        public String getTemporary_rate() {
            return temporary_rate;
        }

        public void setTemporary_rate(String temporary_rate) {
            this.temporary_rate = temporary_rate;
        }

        public String getTemporary_year_on_year() {
            return temporary_year_on_year;
        }

        public void setTemporary_year_on_year(String temporary_year_on_year) {
            this.temporary_year_on_year = temporary_year_on_year;
        }

        public String getTemporary_chain_ratio() {
            return temporary_chain_ratio;
        }

        public void setTemporary_chain_ratio(String temporary_chain_ratio) {
            this.temporary_chain_ratio = temporary_chain_ratio;
        }

        public String getAll_num() {
            return all_num;
        }

        public void setAll_num(String all_num) {
            this.all_num = all_num;
        }

        /**
         * Returns the list itself, so adding or removing rows through it changes this DataEntity.
         */
        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        /**
         * Same reference behaviour as getLists: each of the three user-list getters and setters
         * hands over the list object without copying.
         */
        public List<UserListsEntity> getStaff_lists() {
            return staff_lists;
        }

        public void setStaff_lists(List<UserListsEntity> staff_lists) {
            this.staff_lists = staff_lists;
        }

        public List<UserListsEntity> getCustomer_lists() {
            return customer_lists;
        }

        public void setCustomer_lists(List<UserListsEntity> customer_lists) {
            this.customer_lists = customer_lists;
        }

        public List<UserListsEntity> getTemporary_lists() {
            return temporary_lists;
        }

        /**
         * Replaces the list reference. The previous list is neither cleared nor merged.
         */
        public void setTemporary_lists(List<UserListsEntity> temporary_lists) {
            this.temporary_lists = temporary_lists;
        }

        /**
         * One row per time span: start_time and end_time bound it, and x_time is a separate label.
         * The row also holds a count and a rate for each source, plus a total.
         */
        public static class ListsEntity {

            private String start_time;
            private String end_time;
            private String staff_num;
            private String staff_rate;
            private String customer_num;
            private String customer_rate;
            private String temporary_num;
            private String temporary_rate;
            /**
             * total is set on its own and is not computed from staff_num, customer_num and
             * temporary_num.
             */
            private String total;
            private String x_time;

            /**
             * Values are stored and returned without conversion, so a time string keeps whatever
             * format was set.
             */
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

            public String getStaff_num() {
                return staff_num;
            }

            public void setStaff_num(String staff_num) {
                this.staff_num = staff_num;
            }

            public String getStaff_rate() {
                return staff_rate;
            }

            public void setStaff_rate(String staff_rate) {
                this.staff_rate = staff_rate;
            }

            public String getCustomer_num() {
                return customer_num;
            }

            public void setCustomer_num(String customer_num) {
                this.customer_num = customer_num;
            }

            public String getCustomer_rate() {
                return customer_rate;
            }

            public void setCustomer_rate(String customer_rate) {
                this.customer_rate = customer_rate;
            }

            public String getTemporary_num() {
                return temporary_num;
            }

            public void setTemporary_num(String temporary_num) {
                this.temporary_num = temporary_num;
            }

            public String getTemporary_rate() {
                return temporary_rate;
            }

            public void setTemporary_rate(String temporary_rate) {
                this.temporary_rate = temporary_rate;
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
         * Row type reused by staff_lists, customer_lists and temporary_lists. Nothing in the class
         * restricts a row to one source.
         */
        public static class UserListsEntity {

            /**
             * user_id, department_id and stores_id are separate id strings. A row may carry any of
             * them or none, and duplicates across rows are not prevented.
             */
            private String user_id;
            private String department_id;
            private String stores_id;
            private String name;
            /**
             * count_num and rate are text like the other metrics and need parsing before
             * arithmetic.
             */
            private String count_num;
            private String rate;
            /**
             * pid_name and user_type are free strings. No set of allowed values is checked here.
             */
            private String pid_name;
            private String user_type;

            /**
             * Plain get and set pairs. Setting one id never changes another field.
             */
            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getDepartment_id() {
                return department_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public String getStores_id() {
                return stores_id;
            }

            public void setStores_id(String stores_id) {
                this.stores_id = stores_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCount_num() {
                return count_num;
            }

            public void setCount_num(String count_num) {
                this.count_num = count_num;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getPid_name() {
                return pid_name;
            }

            public void setPid_name(String pid_name) {
                this.pid_name = pid_name;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }
        }
    }
}
