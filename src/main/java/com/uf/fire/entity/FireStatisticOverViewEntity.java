/*
 * Carries one overview response: a DataEntity bundling a TurnInProcessEntity, state counts with
 * two ratio fields, a time range, a trend series and a list of close reasons whose entries each
 * hold their own sub-list. Serializable is declared on DataEntity and every class nested in it,
 * not on the outer class itself, so the DataEntity tree can go through Java serialization as long
 * as the List instances placed in it are serializable too. Every count, ratio and time is a
 * String, so no arithmetic or format check happens here. The innermost close-reason ListsEntity is
 * the only class here with a declared constructor.
 */
package com.uf.fire.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class FireStatisticOverViewEntity extends BaseResponse {

    /**
     * Null until set; because the Serializable chain begins at this value, it can be passed on by
     * itself, apart from the wrapper.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Each field is null until its setter runs, and the two lists are stored as given, so
     * serializing this object succeeds only if the concrete lists, for example ArrayList, are
     * serializable.
     */
    public static class DataEntity implements Serializable {

        private TurnInProcessEntity turn_in_process;
        private FireStateEntity fire_state;
        private TimeEntity time;
        /**
         * Trend points stay in the order they were set; nothing here sorts them by start_time or
         * x_time.
         */
        private List<FireTrendListsEntity> fire_trend_lists;
        /**
         * Null, not empty, when never set; each entry's own lists field is likewise unchecked and
         * may be null.
         */
        private List<CloseReasonEntity> close_reason;

        public TurnInProcessEntity getTurn_in_process() {
            return turn_in_process;
        }

        public FireStateEntity getFire_state() {
            return fire_state;
        }

        public TimeEntity getTime() {
            return time;
        }

        public List<FireTrendListsEntity> getFire_trend_lists() {
            return fire_trend_lists;
        }

        public List<CloseReasonEntity> getClose_reason() {
            return close_reason;
        }

        public void setTurn_in_process(TurnInProcessEntity turn_in_process) {
            this.turn_in_process = turn_in_process;
        }

        public void setFire_state(FireStateEntity fire_state) {
            this.fire_state = fire_state;
        }

        public void setTime(TimeEntity time) {
            this.time = time;
        }

        public void setFire_trend_lists(List<FireTrendListsEntity> fire_trend_lists) {
            this.fire_trend_lists = fire_trend_lists;
        }

        public void setClose_reason(List<CloseReasonEntity> close_reason) {
            this.close_reason = close_reason;
        }

        /**
         * Three independent text values; no code here relates turn_num to the other two.
         */
        public static class TurnInProcessEntity implements Serializable{

            private String turn_workorder;
            private String turn_num;
            private String turn_approval;

            public String getTurn_workorder() {
                return turn_workorder;
            }

            public String getTurn_num() {
                return turn_num;
            }

            public String getTurn_approval() {
                return turn_approval;
            }

            public void setTurn_workorder(String turn_workorder) {
                this.turn_workorder = turn_workorder;
            }

            public void setTurn_num(String turn_num) {
                this.turn_num = turn_num;
            }

            public void setTurn_approval(String turn_approval) {
                this.turn_approval = turn_approval;
            }
        }

        /**
         * Nine values as text. Nothing checks that unclaimed, in_process, under_review, timeout
         * and closed add up to total_number, and year_on_year and chain_ratio are kept exactly as
         * received, so any formatting characters reach the caller unchanged.
         */
        public static class FireStateEntity implements Serializable{

            private String total_number;
            private String unclaimed;
            private String in_process;
            private String under_review;
            private String timeout;
            private String closed;
            private String close_reason_num;
            private String year_on_year;
            private String chain_ratio;

            public String getTotal_number() {
                return total_number;
            }

            public String getUnclaimed() {
                return unclaimed;
            }

            public String getIn_process() {
                return in_process;
            }

            public String getUnder_review() {
                return under_review;
            }

            public String getTimeout() {
                return timeout;
            }

            public String getClosed() {
                return closed;
            }

            public String getClose_reason_num() {
                return close_reason_num;
            }

            public String getYear_on_year() {
                return year_on_year;
            }

            public String getChain_ratio() {
                return chain_ratio;
            }

            public void setTotal_number(String total_number) {
                this.total_number = total_number;
            }

            public void setUnclaimed(String unclaimed) {
                this.unclaimed = unclaimed;
            }

            public void setIn_process(String in_process) {
                this.in_process = in_process;
            }

            public void setUnder_review(String under_review) {
                this.under_review = under_review;
            }

            public void setTimeout(String timeout) {
                this.timeout = timeout;
            }

            public void setClosed(String closed) {
                this.closed = closed;
            }

            public void setClose_reason_num(String close_reason_num) {
                this.close_reason_num = close_reason_num;
            }

            public void setYear_on_year(String year_on_year) {
                this.year_on_year = year_on_year;
            }

            public void setChain_ratio(String chain_ratio) {
                this.chain_ratio = chain_ratio;
            }
        }

        /**
         * Start and end as text; no date format is imposed and the code never checks that start
         * comes before end.
         */
        public static class TimeEntity implements Serializable{

            private String start_time;
            private String end_time;

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }

        /**
         * One trend point with num and four separate time strings; none is derived from another,
         * so setting one leaves the rest as they were.
         */
        public static class FireTrendListsEntity implements Serializable{

            private String num;
            private String x_time;
            private String end_time;
            private String start_time;
            private String show_time;

            public String getNum() {
                return num;
            }

            public String getX_time() {
                return x_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setX_time(String x_time) {
                this.x_time = x_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }
        }

        /**
         * One close reason with its id, name, num and rate as text, plus its own entries; rate is
         * stored, not computed from num, so the two can disagree.
         */
        public static class CloseReasonEntity implements Serializable{

            private String close_result_id;
            private String close_result_name;
            private String num;
            private String rate;
            private List<ListsEntity> lists;

            public String getClose_result_id() {
                return close_result_id;
            }

            public String getClose_result_name() {
                return close_result_name;
            }

            public String getNum() {
                return num;
            }

            public String getRate() {
                return rate;
            }

            public List<ListsEntity> getLists() {
                return lists;
            }

            public void setClose_result_id(String close_result_id) {
                this.close_result_id = close_result_id;
            }

            public void setClose_result_name(String close_result_name) {
                this.close_result_name = close_result_name;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setLists(List<ListsEntity> lists) {
                this.lists = lists;
            }

            /**
             * Unlike the other classes here it declares a constructor, so the implicit no-argument
             * constructor is gone and code creating one must supply all four values.
             */
            public static class ListsEntity implements Serializable{
                private String close_result_name;
                private String close_result_id;
                private String num;
                private boolean select;

                /**
                 * Parameters run id, name, num, select while the fields are declared name, id,
                 * num, select; new ListsEntity("3", "Other", "5", false) gives id "3" and name
                 * "Other", and swapping the first two arguments would silently swap id and name,
                 * since both are Strings.
                 */
                public ListsEntity(String close_result_id, String close_result_name, String num, boolean select) {
                    this.close_result_name = close_result_name;
                    this.close_result_id = close_result_id;
                    this.num = num;
                    this.select = select;
                }

                public String getClose_result_id() {
                    return close_result_id;
                }

                public String getClose_result_name() {
                    return close_result_name;
                }

                public String getNum() {
                    return num;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setClose_result_id(String close_result_id) {
                    this.close_result_id = close_result_id;
                }

                public void setClose_result_name(String close_result_name) {
                    this.close_result_name = close_result_name;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
